/*
 * Hosts a scrolling Compose page built around one BaZi archive and leaves the list rows and
 * several extra slots to subclasses. The archive comes from the activity-wide
 * PanTotalPageViewModel first, and otherwise from the fragment arguments read in loadArguments.
 * refreshOnResume compares the stored recordId and birthday with the current archive and calls
 * onBirthdayChanged or onArchiveChanged. InitView lays out a LazyColumn whose first item is the
 * full archive box, followed by a sticky header. Once the list scrolls, that header shows a
 * compact archive view. handleScreenshot scrolls the same list one page at a time so a caller can
 * capture it.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.login.LoginManager
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.panDetailTopArchiveStickyView
import com.velviria.bazi.bazipan.ui.component.panDetailTopArchiveView
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vellavex.bazi.service.ServiceManager

abstract class PanDetailNeedArchiveFragment : BaseBaZiComposeFragment() {
    private var archive: BaZiArchive? = null
    private var needCheck = false
    private var birthday: Long = 0
    private var listState: LazyListState? = null
    private val viewModel: PanTotalPageViewModel by activityViewModels()
    protected fun getPanViewModel(): PanTotalPageViewModel = viewModel
    /**
     * Runs on the main thread with a SupervisorJob, so a failing child does not cancel the scope.
     * onDestroyView cancels only the children, which leaves the scope usable when the view is
     * created again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onDestroyView() {
        // Stops any handleScreenshot loop still running and clears the flag, so a recreated view
        // does not keep the sticky archive view hidden.
        scope.coroutineContext.cancelChildren()
        screenshotRunning.value = false
        super.onDestroyView()
    }

    /** 当前档案对应的ID */
    private var recordId = "0";

    /**
     * While true, StickyContent leaves out the compact archive view, so it cannot appear in
     * captured pages.
     */
    protected var screenshotRunning = MutableLiveData(false)

    private val firstVisibleIndex = MutableLiveData(0)

    /** 紧凑布局 */
    protected val compactLayout = FontScaleUtil.isLargeFontScale()

    /**
     * Computed once from the font scale. For example, a scale of 1.2 gives 1.0.
     */
    private val halfScreenHeight = FontScaleUtil.loadFontScale() / 1.2f

    /** 吸顶部分 整体内容 */
    @Composable
    private fun StickyContent(firstVisibleItem: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.bazi_page_bg_color))
        ) {
            val running = screenshotRunning.observeAsState(false)
            // Item 0 of the list is the full archive box, so the compact copy appears only after
            // that item has scrolled off. This avoids showing both at once.
            if (firstVisibleItem > 0 && !running.value) {
                TopArchiveStickyView()
            }
            TopStickyOtherContentView()
        }
    }

    /** 顶部排盘框的布局 */
    @Composable
    private fun TopArchiveNormalView() {
        // 获取当前排盘框归属的档案
        val archive = getCurrentArchive() ?: return
        // Reached only when an archive exists. With none, neither the box nor
        // TopNormalArchiveViewOtherContent is drawn.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
        ) {
            // 显示排盘框
            panDetailTopArchiveView(
                modifier = Modifier.fillMaxWidth(),
                archive = archive,
                currentArchiveShowBirthday = birthday,
                isShowChangeArchiveBtn = !archive.isCelebrityPersonArchive && showArchiveInfo(),
                clickChangeArchiveCallback = {
                    // 点击后弹出切换档案界面
                    showArchiveDialog()
                }
            )
            // Declared on BoxScope, so subclass content is laid over the archive view inside the
            // same padded box.
            TopNormalArchiveViewOtherContent()
        }
    }

    /**
     * 吸顶后的排盘框
     */
    @Composable
    private fun TopArchiveStickyView() {
        // 获取当前排盘框归属的档案
        val archive = getCurrentArchive() ?: return
        // 显示排盘框
        panDetailTopArchiveStickyView(
            modifier = Modifier.fillMaxWidth(), archive = archive, currentArchiveShowBirthday = birthday
        )
    }

    private fun showArchiveDialog() {
        viewModel.changeArchive(_mActivity)
    }

    /** 是否展示档案信息，默认展示 */
    protected open fun showArchiveInfo(): Boolean{
        return true;
    }

    /** 生辰更新回调 */
    open fun onBirthdayChanged() {

    }

    /** 刷新时调用 */
    override fun refreshOnResume() {
        super.refreshOnResume()
        // A recordId of "0" means no archive was known at load time. If a different record is now
        // current, its birthday and id are adopted and onBirthdayChanged runs, and any pending
        // needCheck is left for the next resume. Otherwise, a needCheck set by setNeedCheck
        // compares birthdays once.
        if (recordId != "0" && recordId != getCurrentArchive()?.recordId){
            // 如果已经有一个初始值，则优先根据recordId判断
            birthday = getCurrentArchive()?.birthday ?: 0L
            onBirthdayChanged()
            // Stores the new id so the next resume does not take this branch again for the same
            // archive.
            recordId = getCurrentArchive()?.recordId ?: "0"
        } else if (needCheck) {
            if (getCurrentArchive()?.birthday != birthday) {
                birthday = getCurrentArchive()?.birthday ?: 0L
                onArchiveChanged()
            }
            // Cleared even when nothing changed, so each setNeedCheck(true) causes at most one
            // comparison.
            needCheck = false
        }
    }

    /** 档案信息更新 */
    open fun onArchiveChanged() {

    }

    fun setNeedCheck(value: Boolean) {
        needCheck = value;
    }

    protected fun setBirthday(value:Long){
        birthday = value;
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun InitView() {
        // 订阅滚动时间，变化时触发重组（列表内容读它，变化时重建列表项）
        val scrollTime = lastScrollTime.observeAsState()
        Box(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color))
        ) {
            Column(Modifier.fillMaxSize()) {
                TopContentViewAboveUserInfo()
                // 获取listState
                listState = rememberLazyListState()
                // 当前列表顶部对应的索引
                val firstItem by remember { derivedStateOf { getListState()?.firstVisibleItemIndex ?: 0 } }
                // The derived state recomposes only when the index changes, not on every pixel of
                // offset. rememberLazyListState hands back the same instance on each pass, so
                // reassigning listState keeps getListState stable.
                firstVisibleIndex.value = firstItem
                // weight(1f) gives the list all the height left below TopContentViewAboveUserInfo.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = listState!!,
                ) {
                    // The value is discarded. Reading it here makes every recordScrollTime call
                    // rebuild the items.
                    scrollTime.value
                    item {
                        TopArchiveNormalView()
                    }
                    // As item 1 with a fixed key, this header stays pinned to the top while the
                    // subclass rows scroll beneath it.
                    stickyHeader(key = "topInfo") {
                        // 顶部内容
                        StickyContent(firstItem)
                    }
                    addListItems(this)
                }
            }

            // Declared after the Column inside the Box, so it is drawn above the whole list.
            MostTopFrameContent()
        }
    }

    abstract fun addListItems(listScope: LazyListScope)

    override fun loadArguments() {
        super.loadArguments()
        // as? yields null when the argument is missing or of another type; then a record id
        // (archiveId, as ArchiveAnalysisNavigation passes it) names the archive.
        archive = arguments?.getSerializable("archiveFromFragmentArgument") as? BaZiArchive
            ?: arguments?.getString("archiveId")?.let { ArchiveManager.getInstance().findArchiveById(it) }
        // Read through getCurrentArchive, so an archive already held by the view model takes
        // precedence over the argument.
        birthday = getCurrentArchive()?.birthday ?: 0L
        recordId = getCurrentArchive()?.recordId ?: "0"
    }

    /** 置顶元素构建，处于栏目最顶部 */
    @Composable
    protected open fun BoxScope.MostTopFrameContent() {

    }

    @Composable
    protected open fun TopContentViewAboveUserInfo() {

    }

    @Composable
    protected open fun BoxScope.TopNormalArchiveViewOtherContent() {

    }


    @Composable
    protected open fun ColumnScope.TopStickyOtherContentView() {

    }

    private val lastScrollTime = MutableLiveData<Long>()
    protected fun recordScrollTime(){
        // Only the change matters: InitView reads this value to force the list items to rebuild.
        lastScrollTime.value = System.currentTimeMillis()
    }

    /** 必须在列表初始化完成后调用才有结果 */
    fun getListState(): LazyListState? = listState
    protected open fun getCurrentArchive(): BaZiArchive? {
        // The shared view model's archive wins, and the argument archive is only a fallback.
        return viewModel.archive ?: archive
    }
    protected fun getBirthday(): Long = birthday
    protected fun getFirstVisibleIndex(): MutableLiveData<Int> = firstVisibleIndex
    protected fun getHalfScreenHeight(): Float = halfScreenHeight

    protected fun goPayVip() {
        // If no home service is available, nothing happens. onVipPurchased runs only when the
        // result is RESULT_OK and the logged-in user is now a VIP.
        ServiceManager.getInstance().getHomeService()?.launchForResult(
            _mActivity
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                val userInfo = LoginManager.getInstance().userInfo
                if (userInfo?.isVip() == true) {
                    onVipPurchased()
                }
            }
        }
    }

    open fun onVipPurchased(){

    }

    /**
     * 分享截图方法
     *
     * 从顶部开始按页面高度逐次滚动列表，每次滚动后通过scrollCallback回传滚动距离，
     * 滚动到底后回到顶部并调用finishCallback
     */
    fun handleScreenshot(
        scrollCallback: ((Float) -> Unit),
        finishCallback: () -> Unit
    ) {
        scope.launch {
            // Returns before setting screenshotRunning if InitView has not yet composed the list.
            val cacheListState = listState ?: return@launch
            // 回到顶部开始滚动
            screenshotRunning.value = true
            recordScrollTime()
            // The page step is the fragment view's height. For example, with a step of 2000 and
            // 3200 px of scrollable range, the callbacks receive 2000 at the top, then 2000 and
            // 1200.
            val offset = view?.height?.toFloat()?: 0f
            cacheListState.scrollToItem(0)
            // The pause gives a frame time to draw the new position before the caller captures it.
            delay(50)
            scrollCallback.invoke(offset)

            while (cacheListState.canScrollForward) {
                val lastScrollSize = cacheListState.scrollBy(offset)
                // scrollBy returns the distance actually moved, which is shorter on the last step.
                // A move of zero is not reported.
                if(lastScrollSize> 0F){
                    scrollCallback.invoke(lastScrollSize)
                }
                delay(50)
            }
            // The list is returned to the top before finishCallback runs. The running flag is
            // cleared afterwards, so the compact sticky view reappears only after capturing ends.
            cacheListState.scrollToItem(0)
            finishCallback()
            screenshotRunning.value = false

        }
    }



}
