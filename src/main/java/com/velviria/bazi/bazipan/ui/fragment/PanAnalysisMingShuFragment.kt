/*
 * Shows a menu of analysis section titles above a lazy list of analysis sections, and keeps the
 * menu, the list and the view model in step. One selected index in LiveData is shared by a folded
 * single-row menu and by an unfolded grid drawn over a dimmed scrim. A tap in either menu goes
 * through clickMenuCallback, which scrolls the row, stores the selection, folds the menu and asks
 * the view model to open that section. getAnalysisData loads the data and then calls refreshList,
 * which rebuilds the list through otherContentView. That method picks the pay guide, the thirteen
 * content sections or an error text from view model values read at that moment, and fold changes
 * and purchases also end in refreshList.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.velviria.base.ext.adaptive
import com.velviria.base.ext.drawableBackground
import com.velviria.base.status.AppStatusManager
import com.velviria.base.status.VipManager
import com.velviria.base.util.AppCheckUtil
import com.velviria.base.util.DeviceUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisMingZhuTeDian
import com.velviria.bazi.bazipan.viewmodel.ArchiveAnalysisViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue

class PanAnalysisMingShuFragment : PanMingShuCommonFragment() {
    private val viewModel: ArchiveAnalysisViewModel by viewModels()
    /**
     * Uses the main dispatcher so scroll animations run on the UI thread; SupervisorJob keeps one
     * failed launch from cancelling the others started from this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // true while the menu shows as the folded single row
    private val menuExpanded = MutableLiveData(true)
    /**
     * Index of the highlighted menu title, read by both the folded row and the unfolded grid; it
     * starts at the first title.
     */
    private val selectedIndex = MutableLiveData(0)

    /**
     * The scroll is only launched here and runs asynchronously, so the selection, fold and view
     * model call happen at once; if the row has not been composed yet, lazyListState is null and
     * only the scroll is skipped.
     */
    internal val clickMenuCallback: (Int) -> Unit = { index ->
        coroutineScope.launch {
            lazyListState?.animateScrollToItem(index)
        }
        selectedIndex.value = index
        updateFoldState(true)
        viewModel.openAnalysisItem(index)
    }
    /**
     * Set each time the folded row composes, so that the click callback and the scroll observer
     * can move that row; it stays null until the row first appears.
     */
    private var lazyListState: LazyListState? = null

    override fun setData() {
        super.setData()
        // Maps the value from getScrollIndexData onto a menu index by subtracting 2 and clamping
        // at 0: a value of 5 selects title 3, while 0, 1 and 2 all select title 0. Setting
        // selectedIndex recolours both menu views through their observers.
        getScrollIndexData().observe(this) {
            val index = (it - 2).coerceAtLeast(0)
            selectedIndex.value = index
            coroutineScope.launch {
                lazyListState?.animateScrollToItem(index)
            }
        }
    }

    @Composable
    override fun BoxScope.MostTopFrameContent() {
        // Reads the current value without observing it; false means the menu is unfolded, so the
        // grid is drawn on top of a dimmed full-size scrim.
        if (menuExpanded.value == false) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000))
                    .click {
                        updateFoldState(true)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                MingShuMenuViewFullStatus()
            }
        }
    }

    @Composable
    override fun TopContentViewAboveUserInfo() {
        super.TopContentViewAboveUserInfo()

        // In tools status, and before analysisTotal holds data, no menu row is drawn, so
        // lazyListState is not assigned from here in those cases.
        if (AppStatusManager.instance.isToolsStatus()) {
            return
        }

        if (viewModel.analysisTotal.value == null) {
            return
        }

        MingShuMenuFoldStatus()
    }

    @Composable
    internal fun MenuTitleView(
        modifier: Modifier,
        title: String,
        isCurrentSelected: Boolean,
        clickCallback: () -> Unit,
    ) {
        val menuTitleShape = RoundedCornerShape(6.dp)
        // Selected titles get a filled theme-colour background and white text; the others get a
        // light fill, a 0.5dp theme-colour border and theme-colour text. The caller's modifier is
        // applied before the background, so any size or padding it carries frames the fill.
        val menuTitleSelectedModifier =
            if (isCurrentSelected) Modifier.then(modifier).background(
                colorResource(R.color.bazi_theme_color),
                shape = menuTitleShape
            )
            else Modifier.then(modifier)
                .background(
                    Color(0xFFF7ECDF),
                    shape = menuTitleShape
                )
                .border(
                    0.5.dp, colorResource(R.color.bazi_theme_color), menuTitleShape
                )

        Box(
            Modifier.then(menuTitleSelectedModifier).click {
                clickCallback()
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                title,
                color = if (isCurrentSelected) colorResource(com.velviria.base.R.color.white) else colorResource(
                    R.color.bazi_theme_color
                ),
                fontSize = 13.sp,
                modifier = Modifier
            )
        }
    }

    @Composable
    private fun MenuArrowView(isCurrentFold: Boolean) {
        // A 30dp touch target around a 15dp arrow. The arrow stays unrotated while folded and is
        // turned 180 degrees when unfolded, and a tap requests the opposite of the state passed
        // in.
        Box(
            modifier = Modifier
                .size(30.dp)
                .click {
                    updateFoldState(!isCurrentFold)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.pan_analysis_menu_down),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(15.dp)
                    .rotate(if (isCurrentFold) 0f else 180f)
            )
        }
    }

    @Composable
    private fun MingShuMenuFoldStatus() {
        // Observing the LiveData here makes the row recompose whenever any path changes the
        // selection.
        val currentSelectedIndex = selectedIndex.observeAsValue() ?: 0
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp.adaptive())
                .paint(
                    painterResource(id = R.drawable.pan_top_tab_bg),
                    contentScale = ContentScale.FillBounds
                )
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)
        ) {
            // Stores the remembered state in the fragment field on every composition, so code
            // outside composition can animate this row.
            lazyListState = rememberLazyListState()
            LazyRow(
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp.adaptive()),
                state = lazyListState ?: rememberLazyListState(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val menuTitleList = viewModel.menuTitles
                // The list position serves as the menu index, and that same number goes to
                // selectedIndex, to the row scroll and to openAnalysisItem.
                itemsIndexed(menuTitleList) { index, title ->
                    MenuTitleView(
                        Modifier,
                        title = title,
                        isCurrentSelected = index == currentSelectedIndex
                    ) {
                        clickMenuCallback(index)
                    }
                }
            }

            // The row always shows the arrow in its folded pose, so tapping it calls
            // updateFoldState(false) and asks for the grid overlay.
            MenuArrowView(isCurrentFold = true)
        }
    }

    @Composable
    private fun MingShuMenuViewFullStatus() {
        val currentSelectedIndex = selectedIndex.observeAsValue() ?: 0
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawableBackground(R.drawable.mingshu_menu_title_bg)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 20.dp)
        ) {
            val isTablet = DeviceUtil.isTablet()
            // Tablets get 3 columns and other devices 4; for example, 10 titles fill 4 rows on a
            // tablet and 3 rows otherwise.
            val spanCount = if (isTablet) 3 else 4
            val lazyGridState = rememberLazyGridState()
            LazyVerticalGrid(
                columns = GridCells.Fixed(spanCount),
                modifier = Modifier.weight(1f),
                state = lazyGridState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val menuTitleList = viewModel.menuTitles
                itemsIndexed(menuTitleList) { index, title ->
                    MenuTitleView(
                        Modifier,
                        title = title,
                        isCurrentSelected = index == currentSelectedIndex
                    ) {
                        // A tap here also folds the menu through clickMenuCallback, so picking a
                        // title closes the overlay as well as selecting it.
                        clickMenuCallback(index)
                    }
                }
            }

            MenuArrowView(isCurrentFold = false)
        }
    }

    /**
     * Returns early when the state is unchanged, which avoids a needless refreshList; otherwise it
     * stores the new value, where true means folded, and rebuilds the list. For example, a row
     * arrow tap passes false while the value is true, so the value flips and the list is
     * refreshed.
     */
    private fun updateFoldState(isFolded: Boolean) {
        if (isFolded == menuExpanded.value) {
            return
        }

        menuExpanded.value = isFolded
        refreshList()
    }

    private fun mingShuCommonContentView(
        scope: LazyListScope,
        analysisData: ArchiveAnalysisTotalBean,
        isCurrentFold: Boolean
    ) {
        // Read as a snapshot, not observed, and passed only to section 3; null counts as
        // collapsed.
        val isContentExpanded = viewModel.getContentExpanded().value ?: false
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
        // Adds thirteen fixed sections at positions 0 to 12, each as its own lazy item, all
        // sharing the same 15dp side padding and the same isCurrentFold flag.
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 0, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 1, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 2, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(
                position = 3,
                modifier = modifier,
                bean = analysisData,
                isCurrentFold = isCurrentFold,
                isContentExpanded = isContentExpanded,
            )
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 4, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 5, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 6, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 7, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 8, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 9, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 10, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 11, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
        scope.item {
            PanAnalysisMingShuFragmentCommonItem(position = 12, modifier = modifier, bean = analysisData, isCurrentFold = isCurrentFold)
        }
    }

    private fun mingShuErrorTipView(scope: LazyListScope, message: String) {
        // A single plain text item that carries the view model's error message.
        scope.item {
            Text(message)
        }
    }

    /**
     * After a purchase the status is requested again and the list is rebuilt, so that
     * otherContentView reads the values afresh.
     */
    override fun onVipPurchased() {
        super.onVipPurchased()
        viewModel.refreshStatus()
        refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Requests the status again on every resume without rebuilding the list.
        viewModel.refreshStatus()
    }

    override fun LazyListScope.otherContentView() {
        val archive = getPanViewModel().archive
        // A null archive counts as not an example.
        val isExample = archive?.isExample == true
        val isVip = viewModel.vipStatus.value ?: false

        val totalBean = viewModel.analysisTotal.value
        val errorMessage = viewModel.errorMessage.value

        // True for VIP users and for example archives; this value is passed to every content
        // section as isCurrentFold.
        val isFold = isVip || isExample
        // Tools status shows only the pay guide, and only once data exists. Otherwise data takes
        // precedence over an error message, and when neither is present nothing is added.
        if (AppStatusManager.instance.isToolsStatus()) {
            totalBean?.let {
                mingShuGuidePayView(this, it)
            }
        } else {
            if (totalBean != null) {
                mingShuCommonContentView(this, totalBean, isFold)
            } else if (!errorMessage.isNullOrEmpty()) {
                mingShuErrorTipView(this, errorMessage)
            }
        }
    }

    override fun getAnalysisData() {
        // Without a selected archive nothing loads and the loading indicator is never shown.
        val archive = getSelectedArchive() ?: return
        showLoading()
        // The callback rebuilds the list before hiding the loader, so the new content is in place
        // by the time the indicator goes away.
        viewModel.loadMingShuData(archive) {
            refreshList()
            hideLoading()
        }
    }

    private fun mingShuGuidePayView(
        scope: LazyListScope,
        analysisData: ArchiveAnalysisTotalBean,
    ) {
        // Wraps the tools-status view as a single list item.
        scope.item {
            MingShuNotVipStatusView(analysisData)
        }
    }

    @Composable
    private fun MingShuNotVipStatusView(
        analysisData: ArchiveAnalysisTotalBean?,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // This check uses AppCheckUtil and VipManager directly rather than the view model's
            // vipStatus. Both must hold for the simple content to show; otherwise the pay guide is
            // drawn.
            if (AppCheckUtil.isAppChecked() && VipManager.instance.isVip()) {
                MingShuToolsStatusSimpleContentView(analysisData)
            } else {
                MingShuToolsStatusGuidePayView()
            }
        }
    }

    @Composable
    private fun MingShuToolsStatusGuidePayView() {
        // aspectRatio comes after the side padding, so on a 360dp-wide screen the box is 336dp
        // wide and about 336 / 0.522 ≈ 644dp tall, plus 12dp of bottom padding.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                .aspectRatio(0.522f), contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.mingshu_guide_pay_shadow_tools_status),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The 30dp bottom padding lies outside the painted button background, so the visible
            // button sits about 15dp above the box centre. The inner 15dp padding lies inside the
            // background and sets the button's height around the row. A tap starts startPay.
            Box(
                Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 30.dp)
                    .paint(
                        painterResource(id = R.drawable.bazi_confirm_btn_bg),
                        contentScale = ContentScale.FillBounds
                    )
                    .padding(top = 15.dp, bottom = 15.dp)
                    .click { startPay() },
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.bazi_mingshu_lock),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(20.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        stringResource(R.string.archive_mingshu_open_vip_title_tools_status),
                        color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    private fun MingShuToolsStatusSimpleContentView(analysisData: ArchiveAnalysisTotalBean?) {
        // Draws nothing when the data is null; otherwise it shows only mingZhuXingGeTeDian with
        // 10dp padding.
        if (analysisData == null) return

        val mingZhuTeDian = analysisData.mingZhuXingGeTeDian

        ArchiveAnalysisMingZhuTeDian(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            mingZhuTeDian,
            true,
        )
    }
}
