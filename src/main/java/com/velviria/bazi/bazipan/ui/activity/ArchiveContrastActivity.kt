/*
 * Lets the user put up to three archives side by side. A Compose row at the top shows three slots,
 * and a ViewPager below holds one page per slot that cannot be swiped. Each slot has its own
 * MutableLiveData, and selectedArchive marks which archive is shown. Taps, deletes and the add
 * flow write these values and then call refreshPages, which can rebuild a slot's page, moves the
 * pager to the selected slot and bumps updateTimeLiveData so the row redraws. updateEmptyView
 * swaps the pager for one add prompt when all three slots are empty.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.databinding.ActivityArchiveConstrastBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanActivity
import com.velviria.bazi.bazipan.ui.fragment.PanXiPanInArchiveContrastFragment
import com.velviria.bazi.bazipan.util.VellaVexAnalysisHelper
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.compose.fast.ext.compose
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem

class ArchiveContrastActivity : BaseBaZiPanActivity<ActivityArchiveConstrastBinding>() {
    private var pagerAdapter: FastPagerAdapter? = null
    /**
     * Created in onCreate and registered as a lifecycle observer; it is null until then.
     */
    private var analysisHelper: VellaVexAnalysisHelper? = null

    /**
     * Written at the end of every refreshPages call with the current time in milliseconds.
     */
    private val updateTimeLiveData = MutableLiveData<Long>()
    /**
     * Slots 0, 1 and 2; a null value means the slot is empty and shows the add button.
     */
    private val firstArchive = MutableLiveData<BaZiArchive>()
    private val secondArchive = MutableLiveData<BaZiArchive>()
    private val thirdArchive = MutableLiveData<BaZiArchive>()
    /**
     * Compared by equality with the slot values to decide highlighting and which pager page is
     * current; null when nothing is selected.
     */
    private val selectedArchive = MutableLiveData<BaZiArchive>()

    /**
     * Holds exactly three entries after initView, one per slot index; setPageFragment replaces
     * entries in place and never adds or removes any.
     */
    private val pageItems = arrayListOf<TabItem>()
    @Composable
    private fun ArchiveInfoView() {
        // Observed so the row recomposes whenever the pages are refreshed
        updateTimeLiveData.compose
        // The row gets a white background only when all three slots are empty; otherwise only the
        // slot boxes are painted.
        var showModifier = Modifier.fillMaxWidth()
        if (hasNoArchives()) {
            showModifier = showModifier.background(Color.White)
        }
        Row(
            modifier = showModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The index is the slot position, passed on so refreshPages and setPageFragment touch
            // the matching pager page.
            listOf(firstArchive, secondArchive, thirdArchive).forEachIndexed { index, liveData ->
                val archive = liveData.value
                // The callbacks read liveData.value at click time rather than the captured
                // archive, so they act on what the slot holds then.
                SingleArchiveInfoView(
                    archiveInfo = archive,
                    selectCallback = {
                        setSelectedArchive(liveData.value, index)
                    }, deleteCallback = {
                        clearArchive(liveData, index)
                    }, addCallback = {
                        goAddOrChangeArchive(liveData, index)
                    }
                )
            }
        }
    }

    @Composable
    private fun RowScope.SingleArchiveInfoView(
        archiveInfo: BaZiArchive?,
        selectCallback: () -> Unit,
        deleteCallback: () -> Unit,
        addCallback: () -> Unit,
    ) {
        val aComposeValue = archiveInfo
        if (aComposeValue != null) {
            // Equality, not position, decides highlighting; a matching slot is drawn in the theme
            // colour with white text.
            val selected = selectedArchive.value == aComposeValue
            val bg = if (selected) colorResource(R.color.bazi_theme_color) else Color.White
            val textColor = if (selected) Color.White else colorResource(R.color.bazi_text_color_999)
            // weight(1f) splits the row evenly between the three slots; the outer Box lets the
            // delete icon sit over the top-right corner of the name box.
            Box(Modifier.weight(1f).fillMaxHeight()) {
                Box(Modifier.fillMaxSize().padding(7.dp).background(bg, RoundedCornerShape(6.dp)).debouncedClickable {
                    selectCallback()
                }) {
                    // Passes 2 as the name length limit under large font scale, otherwise 4.
                    Text(
                        text = aComposeValue.getShowNameWithJudgeLength(if (FontScaleUtil.isLargeFontScale()) 2 else 4),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 15.sp
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.archive_contrast_icon_delete),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 4.dp)
                        .size(17.dp).debouncedClickable {
                            deleteCallback()
                        }
                )
            }
        } else {
            // For an empty slot the whole padded area is the add button.
            Row(Modifier.weight(1f).fillMaxHeight().padding(7.dp)
                .background(Color.White, shape = RoundedCornerShape(6.dp)).debouncedClickable {
                    addCallback()
                }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.archive_contrast_icon_add),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
                var txt = stringResource(id = R.string.archive_contrast_add)
                // Under large font scale only the first two characters of the add label are shown.
                if (FontScaleUtil.isLargeFontScale()) {
                    txt = txt.substring(0, 2)
                }
                Text(
                    text = txt,
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(id = R.color.bazi_text_color_999),
                    fontSize = 15.sp
                )
            }
        }
    }
    /**
     * Empties one slot, drops the selection if it pointed at that archive, picks a fallback
     * selection, then rebuilds that slot's page.
     */
    private fun clearArchive(data: MutableLiveData<BaZiArchive>, index: Int) {
        if (selectedArchive.value == data.value) {
            selectedArchive.value = null
        }
        data.value = null
        // When nothing is selected, the last filled slot wins here, so the selection moves to the
        // last remaining archive; an existing selection is kept.
        if (selectedArchive.value == null) {
            for (liveData in listOf(firstArchive, secondArchive, thirdArchive)) {
                if (liveData.value != null) {
                    selectedArchive.value = liveData.value
                }
            }
        }

        updateEmptyView()
        // true makes refreshPages replace page index with a blank SupportFragment, because the
        // slot value is now null.
        refreshPages(index, true)
    }

    /**
     * Opens the add/list screen in "justSelect" mode and fills the given slot with the archive
     * returned under the "archive" extra. A null result or a missing extra leaves everything
     * unchanged. The new archive also becomes the selection, so the pager jumps to it.
     */
    private fun goAddOrChangeArchive(archiveData: MutableLiveData<BaZiArchive>, index: Int) {
        ActivityManager.goAddArchiveAndList(this, "justSelect") {
            (it?.getSerializableExtra("archive") as BaZiArchive?)?.let { ar ->
                archiveData.value = ar
                selectedArchive.value = ar
                updateEmptyView()
                refreshPages(index, true)
            }
        }
    }

    private fun hasNoArchives(): Boolean {
        return firstArchive.value == null && secondArchive.value == null && thirdArchive.value == null
    }

    /**
     * Changes the selection only: the page at index is kept (bindFragment false), and refreshPages
     * moves the pager to whichever slot equals the new selection.
     */
    private fun setSelectedArchive(archive: BaZiArchive?, index: Int) {
        this.selectedArchive.value = archive
        refreshPages(index, false)
    }


    /**
     * Builds the page for one slot: a blank SupportFragment when the slot is empty, otherwise a
     * PanXiPanInArchiveContrastFragment that receives the archive under
     * "archiveFromFragmentArgument".
     */
    private fun setPageFragment(archive: BaZiArchive?, index: Int) {
        val fragment = if (archive == null) SupportFragment() else PanXiPanInArchiveContrastFragment().apply {
            arguments = Bundle().apply {
                putSerializable("archiveFromFragmentArgument", archive)
            }
        }
        // The id is recordId when it parses as a Long, else the slot index; for example, recordId
        // "abc" in slot 2 gives 2. The clash check that follows scans every current entry,
        // including the one being replaced, so putting the same id back at the same index adds the
        // current time in milliseconds to it.
        val id = archive?.recordId?.toLongOrNull() ?: index.toLong()
        // Keep page ids unique within the adapter
        pageItems[index] = TabItem(fragment, id = if (pageItems.map { it.id }.contains(id)) id + System.currentTimeMillis() else id)
        // Tells the adapter that only this position changed.
        pagerAdapter?.notifyItemChanged(index)
    }

    /**
     * bindFragment true rebuilds the page at index from that slot's current value; false only
     * re-syncs the pager position and the top row.
     */
    private fun refreshPages(index: Int, bindFragment: Boolean) {
        if (bindFragment) {
            when(index) {
                0 -> {
                    setPageFragment(firstArchive.value, index)
                }
                1 -> setPageFragment(secondArchive.value, index)
                2 -> setPageFragment(thirdArchive.value, index)
            }
        }
        var currentPage = -1
        // If the same archive sits in several slots, the last matching index wins; with no
        // selection currentPage stays -1 and the pager is not moved.
        listOf(firstArchive, secondArchive, thirdArchive).forEachIndexed { idx, ar ->
            if (ar.value != null && selectedArchive.value == ar.value) {
                currentPage = idx
            }
        }
        if (currentPage in 0..<pageItems.size) {
            binding.ArchiveContrastViewPager.setCurrentItem(currentPage, false)
        }
        // Bumped on every call, including selection-only ones, so the Compose row re-reads the
        // slot and selection values.
        updateTimeLiveData.value = System.currentTimeMillis()
    }

    /**
     * Shows the single add prompt instead of the pager only when all three slots are empty.
     */
    private fun updateEmptyView() {
        if (hasNoArchives()) {
            binding.ArchiveContrastViewPager.visibility = View.GONE
            binding.ArchiveContrastTvAdd.visibility = View.VISIBLE
        } else {
            binding.ArchiveContrastViewPager.visibility = View.VISIBLE
            binding.ArchiveContrastTvAdd.visibility = View.GONE
        }
    }

    override fun initView() {
        // The slot row is Compose, hosted in a ComposeView added to the existing top container at
        // full width and wrap-content height.
        binding.ArchiveContrastFlTopArchiveInfo.addView(ComposeView(this).apply {
            setContent {
                ArchiveInfoView()
            }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The empty-state prompt always fills slot 0.
        binding.ArchiveContrastTvAdd.setOnClickListener { goAddOrChangeArchive(firstArchive, 0) }
        // Three blank placeholders with ids 0, 1 and 2 must exist before the adapter is built,
        // because setPageFragment replaces entries by index.
        pageItems.add(TabItem(SupportFragment(), id = 0))
        pageItems.add(TabItem(SupportFragment(), id = 1))
        pageItems.add(TabItem(SupportFragment(), id = 2))
        pagerAdapter = FastPagerAdapter(this, pageItems)
        // With three pages, a limit of 3 keeps every page retained beside the current one.
        binding.ArchiveContrastViewPager.offscreenPageLimit = 3
        binding.ArchiveContrastViewPager.adapter = pagerAdapter
        // Swiping is off, so the page changes only through refreshPages when a slot is selected,
        // filled or cleared.
        binding.ArchiveContrastViewPager.isUserInputEnabled = false
    }

    override fun inflateViewBinding(): ActivityArchiveConstrastBinding {
        return ActivityArchiveConstrastBinding.inflate(layoutInflater)
    }

    /**
     * Forwards to the helper; does nothing while analysisHelper is still null.
     */
    fun runVellaVexAnalysis(type: Int, dataList: List<String>, vellavexYChars: List<String>?) {
        analysisHelper?.showAnalysisByType(type, dataList, vellavexYChars)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is registered as an observer right after super.onCreate, so it receives this
        // activity's lifecycle events.
        analysisHelper = VellaVexAnalysisHelper(this)
        lifecycle.addObserver(analysisHelper!!)
    }
}
