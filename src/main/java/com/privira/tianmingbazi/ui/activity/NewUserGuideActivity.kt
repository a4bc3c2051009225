/*
 * Shows a four-page swipeable guide of images over a full-screen background, with a skip button, a
 * next/finish button, a row of page dots and an SVGA animation overlay that is hidden while the
 * pager is scrolling. The companion start method puts a boolean extra into the Intent. initData
 * reads it into fromSettingPage, which only changes the label of the button on the last page.
 * initData also creates the SvgaHelper that the overlay's view factory uses to play its animation.
 * Tapping the overlay passes the current page to navigateByPage, which opens a different screen
 * for each of pages 0 to 3.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velviria.base.util.SvgaHelper
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.opensource.svgaplayer.SVGAImageView
import com.wanzong.bazi.gm.R
import setup.ActivitySetup
import kotlinx.coroutines.launch
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.click

class NewUserGuideActivity : BaseComposeActivity() {

    /**
     * Assigned in initData. The overlay factory calls play through a safe call, so no animation
     * starts if this is still null when the view is built.
     */
    private var svgaHelper: SvgaHelper? = null

    /**是否从 设置页面 启动**/
    private var fromSettingPage: Boolean = false

    companion object {
        /**
         * Extra key written by start and read back in initData.
         */
        private const val IS_FROM_SETTING_PAGE = "isFromSettingPage"

        /**
         * The extra is added only when the flag is true, and initData reads a missing extra as
         * false, so the default call and passing false end the same way.
         */
        fun start(context: Context, fromSettingPage: Boolean = false) {
            val intent = Intent(context, NewUserGuideActivity::class.java)
            if (fromSettingPage) {
                intent.putExtra(IS_FROM_SETTING_PAGE, true)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Draws one 6dp pager dot, filled with the theme color when its page is current and with the
     * translucent grey otherwise.
     */
    @Composable
    private fun CircleIndicatorView(isSelected: Boolean) {

        // 选中状态颜色
        val circleColor = if (isSelected) {
            colorResource(R.color.base_theme_color)
        } else {
            Color(0x4D333333) // 0.3
        }

        // 绘制
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(6.dp)
                .background(
                    color = circleColor,
                    shape = RoundedCornerShape(6.dp)
                )
        )
    }

    @Composable
    override fun InitView() {
        // The order of this list fixes the page indexes 0 to 3, and navigateByPage maps those
        // indexes to destinations, so reordering images changes where each page's overlay tap
        // leads.
        val guideImgResIdList = listOf(
            R.drawable.new_user_guide_img_1,
            R.drawable.new_user_guide_img_2,
            R.drawable.new_user_guide_img_3,
            R.drawable.new_user_guide_img_4
        )
        // Here 4, so the last page index is 3. That index decides when the skip button is hidden,
        // when the main button finishes, and which label it shows.
        val pageCount = guideImgResIdList.size

        // 初始化 PagerState
        val pagerState = rememberPagerState(pageCount = { pageCount })
        // 协程作用域
        val coroutineScope = rememberCoroutineScope()

        // Starts true so the overlay appears on the first composition, before any scroll has
        // happened.
        var isShowAnimationView by remember { mutableStateOf(true) }
        //监听list是否滑动，停止的时候，才显示出来
        LaunchedEffect(pagerState) {
            // Emits whenever scrolling starts or stops; the collect parameter shadows the outer
            // pagerState and holds that boolean. Because the overlay is removed during a swipe and
            // composed again afterwards, its factory runs again and restarts the animation.
            snapshotFlow { pagerState.isScrollInProgress }
                .collect { pagerState -> isShowAnimationView = !pagerState }
        }

        // 全屏背景（fill 整个页面）
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.new_user_guide_bg), contentScale = ContentScale.FillBounds)
        ) {
            // The pager's weight(1f) gives it all the height left after the skip slot, the button
            // and the dots.
            Column(modifier = Modifier.fillMaxSize()) {
                // 跳过按钮（右上角）
                if (pagerState.currentPage == pageCount - 1) {
                    // 使用占位视图来做一种隐藏 占着位置不影响布局
                    Spacer(
                        Modifier
                            .align(Alignment.End)
                            .padding(top = 50.dp, end = 15.dp)
                            .size(60.dp, 28.dp)
                    )
                } else {
                    // Shown on every page but the last. Its 60x28dp size matches the Spacer above,
                    // so hiding it does not shift the pager.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 50.dp, end = 15.dp)
                            .size(60.dp, 28.dp)
                            .background(Color(0x33000000), RoundedCornerShape(14.dp))
                            .click {
                                // 调用协程滚动到最后一页
                                coroutineScope.launch {
                                    // Jumps straight to the last page without animating, unlike
                                    // the main button, which animates one page at a time.
                                    pagerState.scrollToPage(pagerState.pageCount - 1)
                                }
                            }
                    ) {
                        Text(
                            text = stringResource(R.string.new_user_guide_skip),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 15.sp
                        )
                    }
                }

                // 分页容器
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { pageIndex ->
                    // 引导页图片
                    androidx.compose.foundation.Image(
                        painter = painterResource(guideImgResIdList[pageIndex]),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // 启动按钮
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 25.dp)
                        .height(40.dp)
                        .background(
                            color = colorResource(R.color.base_theme_color),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .click {
                            // On the last page the button closes the guide; on any other page it
                            // animates forward by one. For example, a tap on page 2 scrolls to
                            // page 3, and the next tap calls finish.
                            if (pagerState.currentPage == pagerState.pageCount - 1) {
                                finish()
                            } else {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(
                                        pagerState.currentPage + 1
                                    )
                                }
                            }
                        }
                        .padding(start = 35.dp, end = 35.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The last page reads "i know" when opened from settings and "start app"
                    // otherwise; every earlier page reads "next".
                    val btnText = if (pagerState.currentPage == pagerState.pageCount - 1) {
                        if (fromSettingPage) {
                            stringResource(R.string.new_user_guide_i_know)
                        } else {
                            stringResource(R.string.new_user_guide_start_app)
                        }
                    } else {
                        stringResource(R.string.new_user_guide_next)
                    }
                    Text(
                        text = btnText,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // 底部指示器
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp, bottom = 35.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    // Draws one dot per page and puts a 6dp gap only between dots, so four pages
                    // give four dots and three spacers.
                    for (index in 0 until pagerState.pageCount) {
                        CircleIndicatorView(index == pagerState.currentPage)
                        if (index < pagerState.pageCount - 1) {
                            Spacer(Modifier.width(6.dp))
                        }
                    }
                }
            }

            //引导页动画提示视图
            if (isShowAnimationView) {
                // Placed after the Column inside the same Box, so it is drawn on top of the pager,
                // centered and lifted by 100dp of bottom padding.
                AndroidView(
                    factory = { context ->
                        SVGAImageView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            loops = -1
                            // Runs each time the factory builds a new view, which happens again
                            // after every scroll because of the isShowAnimationView toggle.
                            svgaHelper?.play("new_user_guide_click.svga", this)
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 100.dp)
                        .size(330.dp, 210.dp)
                        .click {
                            // Reads currentPage when the tap happens, so the destination follows
                            // the page that is visible at that moment.
                            navigateByPage(pagerState.currentPage)
                        }
                )
            }

        }


    }

    /**
     * Reads the flag and creates the helper before calling super.initData, so both are set before
     * the base class's own setup and the two ActivitySetup calls that follow.
     */
    override fun initData() {
        svgaHelper = SvgaHelper(this)
        this.fromSettingPage = intent.getBooleanExtra(IS_FROM_SETTING_PAGE, false)
        super.initData()
        ActivitySetup.prepare(this)
        ActivitySetup.configure(this)
    }

    /**
     * Looks up the archive with id "-1" on every call, even for pages whose destination does not
     * take it. Pages 0 and 2 both open the ming pan screen with that archive, choosing the tab
     * "mingpan" or "mingshu". Page 1 opens the helper menu and page 3 opens qigua. Any other index
     * matches no branch and does nothing.
     */
    private fun navigateByPage(page: Int) {
        val archive =
            ArchiveManager.getInstance().findArchiveById("-1")
        when (page) {
            0 -> {
                //跳转到命盘
                ActivityManager.goMingPan(this, archive, panTab = "mingpan")
            }
            1 -> {
                ActivityManager.goPanJiePanHelperMenu(this)
            }
            2 -> {
                //属相命书
                ActivityManager.goMingPan(this, archive, "mingshu")
            }
            3 -> {
                //六爻起卦
                ActivityManager.goQiGua(this)
            }
        }
    }


}
