/*
 * Builds the invite-friends screen in Compose: a background image, a top bar, a scrolling body
 * with an intro image, an invite info card and a preview of invite records, and a fixed bottom
 * banner that shows the invite code. The data comes from the fragment's view model through two
 * observed values: the invite info bean and the invite code. setData starts the load and shows a
 * loading state until the load callback runs. Until the info bean arrives, the body stays blank.
 * Several areas of the screen call shareInvite, which renders the code into a share bitmap and
 * shows a share dialog. The "more" link opens the full records activity.
 */
package com.privira.tianmingbazi.ui.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.base.ui.dialog.CommonShareDialog
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.privira.tianmingbazi.bean.SyriVioInfoBean
import com.privira.tianmingbazi.bean.SyriVioSingleRecordBean
import com.privira.tianmingbazi.ui.activity.SyriVioRecordActivity
import com.privira.tianmingbazi.util.InviteShareImage
import com.privira.tianmingbazi.viewmodel.SyriVioFriendViewModel
import com.wanzong.bazi.gm.R
import resource.ResourceHelper
import oms.mmc.compose.fast.ext.clickable
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 邀请好友
 */
class SyriVioFriendFragment : BaseBaZiComposeFragment() {
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment. The same instance serves the composables that render, setData that loads, and
     * shareInvite that reads the code.
     */
    private val viewModel by viewModels<SyriVioFriendViewModel>()

    /**
     * Draws each record as a fixed 66dp row. The title and creation time are stacked on the left,
     * and the day tip is bold on the right. The row height is fixed, so the total height grows
     * linearly with the list size: three records take 198dp.
     */
    @Composable
    private fun renderRecordList(modifier: Modifier, list: List<SyriVioSingleRecordBean>) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index is used only to decide whether a divider follows the row.
            list.forEachIndexed { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier,
                            text = item.title,
                            fontSize = 15.sp,
                            color = colorResource(R.color.black),
                        )

                        Text(
                            modifier = Modifier.padding(top = 5.dp),
                            text = item.created_at,
                            fontSize = 12.sp,
                            color = colorResource(R.color.base_text_color_999),
                        )
                    }

                    // The tip is built from a format string with two arguments: the record's
                    // action prefix and its day value, in that order. Changing the resource's
                    // placeholders means keeping this argument order.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        text = stringResource(R.string.vip_invite_record_days_tip, item.getActionPrefix(), item.day),
                        fontSize = 15.sp,
                        color = colorResource(R.color.color_F59B26),
                        fontWeight = FontWeight.Bold
                    )

                    // Dividers go only between rows, never under the last one. With 3 records,
                    // rows 0 and 1 get one and row 2 does not. With a single record the test is 0
                    // < 0, so no divider is drawn.
                    if (index < list.size - 1) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .height(0.5.dp)
                                .background(color = colorResource(R.color.base_color_ddd))
                        )
                    }
                }
            }
        }
    }

    /**
     * Placeholder used by renderInviteRecords when the record list is empty. The whole column is
     * clickable and starts a share, so tapping the empty state acts like the invite button.
     */
    @Composable
    private fun renderEmptyRecord(modifier: Modifier) {
        Column(
            modifier = Modifier.then(modifier).clickable { shareInvite() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.fast_list_status_view_img_empty),
                contentDescription = ""
            )

            Text(
                modifier = Modifier
                    .padding(top = 10.dp),
                text = stringResource(R.string.vip_invite_record_empty),
                fontSize = 13.sp,
                color = colorResource(R.color.base_text_color_999),
            )
        }
    }

    /**
     * Bottom banner whose image fills the width and sets its own height. The invite code is drawn
     * over it at a fixed offset of 115dp from the start and 20dp from the bottom, so the offsets
     * must match the artwork. A tap anywhere on the banner starts a share.
     */
    @Composable
    private fun renderBottomFloat(modifier: Modifier) {
        Box(
            modifier = Modifier.then(modifier).clickable { shareInvite() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(R.drawable.vip_invite_bottom_float),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // The code is observed separately from the info bean, so the banner renders even
            // before the info has loaded. While the code is null, an empty string is shown,
            // leaving only the small white padded box visible.
            val code = viewModel.getInviteCode().observeAsValue()

            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 115.dp, bottom = 20.dp)
                    .background(
                        colorResource(R.color.white),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(2.dp)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = code ?: "",
                    fontSize = 17.sp,
                    color = Color(0xFFC2704B)
                )
            }
        }
    }

    /**
     * Card summarising the invite offer. It holds an icon, a title and tip, a go-invite button, a
     * benefits note and the count of successful invites taken from the bean.
     */
    @Composable
    private fun renderInviteInfo(modifier: Modifier, model: SyriVioInfoBean) {
        // Modifier order matters here. The first 15dp horizontal padding acts as an outer margin,
        // the background is painted inside it, and the final 15dp padding insets the content
        // within the white card.
        Column(
            modifier = Modifier
                .then(modifier)
                .padding(start = 15.dp, end = 15.dp)
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.vip_invite_icon_friend),
                    contentDescription = "",
                    modifier = Modifier.size(47.dp)
                )

                // weight(1f) gives the text column whatever width the 47dp icon and the 78dp
                // button leave over. Long titles therefore wrap instead of pushing the button off
                // the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp, end = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.vip_invite_info_title),
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.vip_invite_info_vip_tip),
                        color = colorResource(R.color.base_text_color_666),
                        fontSize = 14.sp
                    )
                }

                //邀请按钮
                Box(
                    modifier = Modifier
                        .size(width = 78.dp, height = 33.dp)
                        .background(
                            color = colorResource(R.color.base_theme_yellow),
                            shape = RoundedCornerShape(17.dp)
                        )
                        .clickable { shareInvite() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(R.string.vip_invite_info_go_invite),
                        fontSize = 16.sp,
                        color = colorResource(R.color.white),
                    )
                }
            }


            //vip专享权益
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp)
                    .background(color = Color(0xFFFFF4E2), RoundedCornerShape(4.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.vip_invite_info_vip_pay_tip),
                    fontSize = 14.sp,
                    color = Color(0xFFB57E3E)
                )
            }

            //邀请成功次数提醒
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp)
                    .background(color = Color(0xFFFFF3E9), shape = RoundedCornerShape(11.dp))
                    .padding(start = 12.dp, top = 3.dp, end = 12.dp, bottom = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The inviteNum from the bean fills the count placeholder of the format string.
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.vip_invite_info_already_invite_num, model.inviteNum),
                    fontSize = 12.sp,
                    color = Color(0xFFEC8635)
                )
            }
        }
    }

    /**
     * Records section with a header row and a white body card. Only the right-hand "more" row in
     * the header is clickable. The body has a 200dp minimum height, so the card keeps its size
     * when the list is short or empty.
     */
    @Composable
    private fun renderInviteRecords(modifier: Modifier, bean: SyriVioInfoBean) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //标题
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    text = stringResource(R.string.vip_invite_record_title),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // The click handler sits on this inner row, not the whole header, so tapping the
                // title does nothing.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { openInviteRecords() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.vip_invite_record_more),
                        fontSize = 12.sp,
                        color = colorResource(R.color.base_text_color_999),
                    )
                    Image(
                        painter = painterResource(R.drawable.vip_invite_more_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(10.dp)
                    )
                }
            }

            //内容
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .heightIn(min = 200.dp)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bean's list decides between the empty placeholder and the row list. The
                // placeholder gets an extra 40dp top padding to sit lower within the 200dp minimum
                // height.
                val list = bean.list
                if (list.isEmpty()) {//空
                    renderEmptyRecord(Modifier.fillMaxWidth().padding(top = 40.dp))
                } else {
                    renderRecordList(Modifier.fillMaxWidth(), list)
                }
            }
        }
    }

    /**
     * Scrollable body. It reads the info bean and renders the intro image, the info card and the
     * records section from that single bean, so all three always show the same data snapshot.
     */
    @Composable
    private fun renderContent(modifier: Modifier) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //数据未加载时不显示内容
            val inviteInfo = viewModel.getInviteInfo().observeAsValue()
            // Column's content lambda is inline, so this return leaves renderContent. While the
            // info is null, nothing inside the Column is emitted, but the Column still takes its
            // weighted space in InitView.
            val bean = inviteInfo ?: return

            //介绍
            Image(
                painterResource(R.drawable.vip_invite_top_introduce),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            //邀请信息
            renderInviteInfo(Modifier.fillMaxWidth(), bean)

            //邀请记录
            renderInviteRecords(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        top = 20.dp
                    ), bean
            )
        }
    }

    /**
     * Root layout. A background image fills the width at aspect ratio 1.415, so its height is
     * width / 1.415: a 360dp-wide screen gives about 254dp. The column above it stacks the
     * transparent top bar, the weighted scrolling body and the fixed banner, so the image shows
     * through behind the bar and the top of the body.
     */
    @Composable
    override fun InitView() {
        // Box children are drawn in order, so the background image is placed first and the column
        // is painted over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_page_bg_color)),
            contentAlignment = Alignment.TopStart
        ) {
            //背景
            Image(
                painter = painterResource(R.drawable.vip_invite_top_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.415f),
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题栏
                ComposeTopBar(
                    Modifier.fillMaxWidth(),
                    title = stringResource(R.string.vip_invite_title),
                    bgColor = R.color.oms_mmc_transparent,
                    titleColor = ResourceHelper.getColor(R.color.black),
                    backResId = R.drawable.base_common_back_black,
                )

                //内容布局
                renderContent(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(
                            bottom = 5.dp
                        )
                        .verticalScroll(rememberScrollState())
                )

                // The banner sits outside the scroll region and after the weighted body, so it
                // stays pinned at the bottom with a fixed 100dp height. The body's weight(1f)
                // takes only the space left above it.
                renderBottomFloat(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            end = 15.dp,
                            bottom = 10.dp,
                        )
                        .height(100.dp)
                )
            }
        }
    }

    /**
     * Runs super first, then shows the loading state and asks the view model to load the invite
     * info. The loading state is dismissed in the callback passed to loadInviteInfo. The screen
     * itself updates through the observed values, not through this callback.
     */
    override fun setData() {
        super.setData()
        showLoading()
        viewModel.loadInviteInfo {
            dismissLoading()
        }
    }

    //分享邀请
    private fun shareInvite() {
        // Reads the code's current value at tap time instead of observing it. If the code has not
        // loaded yet it is null, and the share image is built with an empty string.
        val code = viewModel.getInviteCode().value
        //生成图片
        val bm = InviteShareImage.createInviteShareBitmap(code ?: "")
        // The bitmap is created on each tap and passed to a new share dialog. showNow displays it
        // immediately, titled with the share title string.
        CommonShareDialog(_mActivity, ResourceHelper.getString(R.string.vip_invite_share_title), bm).showNow()
    }

    //跳转邀请记录
    private fun openInviteRecords() {
        // Starts the records activity from the host activity without any extras, so that screen
        // must load its own data.
        Intent(_mActivity, SyriVioRecordActivity::class.java).also {
            _mActivity.startActivity(it)
        }
    }
}
