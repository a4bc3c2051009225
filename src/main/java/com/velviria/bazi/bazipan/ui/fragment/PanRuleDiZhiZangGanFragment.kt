/*
 * Renders a Compose screen that lists each entry of the view model's diZhiNames beside text built
 * from the matching index list in ruleData.condition, and lets the user open an edit activity for
 * any row. setData shows a loading indicator and starts the load, and the load's callback
 * dismisses it. InitView reads updateTime and ruleData from the view model, so the screen
 * recomposes when either changes. Tapping a row sends its index and list to the edit activity. The
 * launcher's result callback then passes the result code, the data and that same index back to the
 * view model.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.base.ext.join
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.activity.PanRuleDiZhiZangGanEditActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleCommonLine
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView
import com.velviria.bazi.bazipan.viewmodel.PanRuleDiZhiZangGanViewModel
import oms.mmc.actresult.core.getActResultLauncher
import oms.mmc.compose.fast.ext.noRippleClickable
import oms.mmc.compose.fast.ext.observeValue

class PanRuleDiZhiZangGanFragment : BaseBaZiComposeFragment() {

    /**
     * Fragment-scoped view model shared by setData, InitView and the row click handler.
     */
    private val viewModelDelegate by viewModels<PanRuleDiZhiZangGanViewModel>()

    /**
     * Packs one row into extras: the row index as an Int, and the stem index list joined with a
     * comma separator into one String.
     */
    private fun startEditActivity(diZhiIndex: Int, zangGanList: List<Int>) {
        val zangGanListStr = join(zangGanList, ",")
        val intent = Intent(requireContext(), PanRuleDiZhiZangGanEditActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("diZhiIndex", diZhiIndex)
        bundle.putString("zangGanListStr", zangGanListStr)
        intent.putExtras(bundle)
        // The safe call launches nothing when no launcher is returned. The callback captures
        // diZhiIndex, so the result is applied to the row that was tapped rather than to any later
        // one.
        requireActivity().getActResultLauncher()?.launch(intent) {
            viewModelDelegate.onZangGanResult(diZhiIndex, it.resultCode, it.data)
        }
    }

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color))
        ) {

            val title = stringResource(id = R.string.pan_rule_zanggan_title)
            ComposeTopBar(modifier = Modifier.fillMaxWidth(), title = title)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Reading this state makes the view recompose when it changes
                val refreshTime = viewModelDelegate.updateTime.observeValue()
                // Until the load sets ruleData, this returns early and leaves the scroll area
                // below the top bar empty. A later recomposition reads it again.
                val ruleData = viewModelDelegate.ruleData.value ?: return
                ruleResetItemView(modifier = Modifier.fillMaxWidth(), title = stringResource(id = R.string.pan_rule_ganzhi_relation_reset_item)) {
                    // Loading is shown before the reset starts, and the reset's completion
                    // callback is the only place it is dismissed here.
                    showLoading()
                    viewModelDelegate.resetToDefault { dismissLoading() }
                }
                val dizhiNames = viewModelDelegate.diZhiNames
                val zangGans = ruleData.condition
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                        .background(
                            colorResource(id = R.color.white),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(start = 15.dp, end = 15.dp)
                ) {
                    // Rows are paired with names by position, so they are drawn only when both
                    // lists have the same length. For example, 12 names and 11 condition lists
                    // leave the white card empty instead of indexing past the end.
                    if (dizhiNames.size == zangGans.size) {
                        dizhiNames.forEachIndexed { index, name ->
                            val zangGan = zangGans[index]
                            // The row's right-hand label is built from its index list by the view
                            // model.
                            val zangGanName = viewModelDelegate.indexesToNames(zangGan)
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .noRippleClickable {
                                    // Uses the index and list from this composition, so the edit
                                    // activity opens with the values currently shown.
                                    startEditActivity(index, zangGan)
                                }
                            ) {
                                Text(
                                    text = name,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = colorResource(id = R.color.black),
                                    fontSize = 16.sp
                                )
                                Row(modifier = Modifier.align(Alignment.CenterEnd),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = zangGanName,
                                        color = colorResource(id = com.velviria.base.R.color.base_text_color_999),
                                        fontSize = 16.sp
                                    )
                                    Image(
                                        painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 5.dp)
                                            .size(11.dp)
                                    )
                                }
                                // A divider goes under every row except the last. With 12 rows,
                                // indexes 0 through 10 get a line and index 11 does not.
                                if (index < dizhiNames.size - 1) {
                                    ruleCommonLine(modifier = Modifier.align(Alignment.BottomCenter))
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Starts the first load. InitView draws rows only once this fills ruleData.
     */
    override fun setData() {
        showLoading()
        viewModelDelegate.loadRuleData { dismissLoading() }
    }
}
