/*
 * Shows a centered popup that presents analysis entries, each made of a title and titled sections
 * drawn with Compose. With two or more entries a RecyclerView first lists their titles. Tapping a
 * row stores that entry in selectedAnalysis and switches to the content pane, and the back button
 * returns to the list. The Compose tree reads selectedAnalysis, so setting that LiveData is what
 * changes the text, while showResultView sets the header title separately. onCreate binds the
 * views and builds the adapter, so it must run before any view switch happens.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisSingleBean
import com.velviria.bazi.bazipan.bean.TitleDecListBean
import com.velviria.bazi.bazipan.databinding.DialogPanInfoAnalysisBinding
import oms.mmc.compose.fast.ext.observeAsValue
import popup.PopupFactory as PopupLauncher

@SuppressLint("ViewConstructor")
class PanInfoAnalysisDialog(
    context: Context,
    private val analysisData: List<VellaVexShenShaAnalysisSingleBean>
) : CenterPopupView(context) {

    private lateinit var viewBinding: DialogPanInfoAnalysisBinding
    private lateinit var composeView: ComposeView
    private var adapter: ShenShaListAdapter? = null
    /**
     * Holds the entry on screen. Set it before calling showResultView, because that method reads
     * its title. Null selects the empty-analysis message.
     */
    private val selectedAnalysis = MutableLiveData<VellaVexShenShaAnalysisSingleBean?>()
    /**
     * Backs the list adapter and is filled only when there are two or more entries. Its order
     * matches analysisData, so one row position indexes both lists.
     */
    private val titles = ArrayList<String>()

    @Composable
    private fun AnalysisContentView(modifier: Modifier) {
        // The value read here decides between drawing the entry's sections and drawing the empty
        // message.
        val analysis = selectedAnalysis.observeAsValue()

        Column(modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp).verticalScroll(rememberScrollState())) {
            if (analysis != null) {
                analysis.dec.forEach { part -> AnalysisContentPartView(Modifier.fillMaxWidth(), part) }
            } else {
                Text(
                    text = stringResource(R.string.pan_info_analysis_dialog_empty_analysis),
                    modifier = Modifier,
                    fontSize = 15.sp,
                    color = colorResource(com.velviria.base.R.color.black),
                )
            }
        }
    }

    @Composable
    private fun AnalysisContentPartView(modifier: Modifier, data: TitleDecListBean) {
        val title = data.title
        val content = data.dec.joinLines()

        Column(modifier) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 5.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = colorResource(com.velviria.base.R.color.base_theme_yellow),
            )
            Text(
                text = content,
                modifier = Modifier.padding(top = 6.dp),
                fontSize = 15.sp,
                color = colorResource(com.velviria.base.R.color.black),
                lineHeight = 21.sp
            )
        }
    }

    private fun initAdapter() {
        adapter = ShenShaListAdapter()
        viewBinding.PanInfoAnalysisDialogRvShenList.adapter = adapter
    }

    private fun showResultView() {
        viewBinding.PanInfoAnalysisDialogRvShenList.visibility = View.GONE
        viewBinding.PanInfoAnalysisDialogFlContent.visibility = View.VISIBLE
        // The back button is needed only when a list exists. With zero or one entry this branch is
        // skipped, so the button keeps its layout default.
        if (analysisData.size > 1) {
            viewBinding.PanInfoAnalysisDialogIvBack.visibility = View.VISIBLE
        }
        // With no entries the value is null, so the header shows empty text.
        viewBinding.PanInfoAnalysisDialogTvTitle.text = selectedAnalysis.value?.title
    }

    private fun showGoAnalysisView() {
        viewBinding.PanInfoAnalysisDialogTvTitle.setText(R.string.pan_info_analysis_dialog_go_analysis_title)
        viewBinding.PanInfoAnalysisDialogRvShenList.visibility = View.VISIBLE
        viewBinding.PanInfoAnalysisDialogFlContent.visibility = View.GONE
        if (analysisData.size > 1) {
            viewBinding.PanInfoAnalysisDialogIvBack.visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pan_info_analysis
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogPanInfoAnalysisBinding.bind(contentView)

        initAdapter()
        viewBinding.PanInfoAnalysisDialogIvClose.setOnClickListener {
            dismiss()
        }
        viewBinding.PanInfoAnalysisDialogIvBack.setOnClickListener {
            showGoAnalysisView()
        }
        composeView = ComposeView(context)
        composeView.setContent {
            AnalysisContentView(Modifier.fillMaxSize())
        }
        // Both -1 values are MATCH_PARENT, so the Compose view fills the content frame.
        viewBinding.PanInfoAnalysisDialogFlContent.addView(composeView, ViewGroup.LayoutParams(-1, -1))

        // A single analysis (or none) is shown directly; several are listed by title first.
        when (analysisData.size) {
            // With no entries the content pane shows the empty-analysis text drawn by
            // AnalysisContentView.
            0 -> {
                selectedAnalysis.value = null
                showResultView()
            }

            1 -> {
                selectedAnalysis.value = analysisData[0]
                showResultView()
            }

            else -> {
                // For example, three entries produce three title rows, the back button hidden, and
                // no selection until a row is tapped.
                showGoAnalysisView()
                titles.addAll(analysisData.map { it.title })
                // The adapter was attached in initAdapter while titles was still empty, so without
                // this notify the list would stay blank.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds and shows this popup with destroy-on-dismiss enabled. Callers build a new dialog when
     * they need to show it again.
     */
    fun showAnalysisPopup() {
        PopupLauncher.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    inner class ShenShaListAdapter : RecyclerView.Adapter<ShenShaItemViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return titles.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShenShaItemViewHolder {
            val view = inflater.inflate(R.layout.item_pan_info_analysis_shen_list, parent, false)
            return ShenShaItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShenShaItemViewHolder, position: Int) {
            holder.valueView.text = titles[position]
            // The listener is rebound on every bind, so a recycled holder always opens the entry
            // at its current position. Indexing analysisData is valid because titles mirrors it.
            holder.itemView.setOnClickListener {
                selectedAnalysis.value = analysisData[position]
                showResultView()
            }
        }
    }

    inner class ShenShaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The lookup runs once per holder and is reused on each rebind.
         */
        val valueView: TextView = itemView.findViewById(R.id.ItemPanInfoAnalysisTvValue)
    }
}
