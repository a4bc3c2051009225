/*
 * Shows a version information screen built with Compose: the app icon, the installed version name,
 * and a white card of four tappable rows for rating, version history, feedback and update
 * checking. setData starts an update lookup, and its callback stores the result in the updateInfo
 * LiveData. InitView observes that value to show a badge on the update row, and checkUpdate reads
 * the same value when the row is tapped. Until the lookup answers, the value is null, so the badge
 * stays hidden and tapping the update row does nothing.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ui.component.ComposeTopBar
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.util.AppMetaData
import oms.mmc.util.ChannelUtilHelper
import oms.mmc.version.update.UpdateInfoModel
import oms.mmc.version.update.UpdateRepository
import vellavex.bazi.service.ServiceManager
import com.velviria.base.ext.showToast

/**
 * 版本介绍页
 */
class VersionIntroduceActivity : BaseComposeActivity() {

    /**
     * Latest update lookup result. Only the setData callback writes it; InitView reads it through
     * observeAsValue and checkUpdate reads it directly. It stays null until that callback fires.
     */
    private val updateInfo = MutableLiveData<UpdateInfoModel>()

    @Composable
    private fun ItemLine() {
        // Half-dp separator between card rows. Each row except the last is followed by one.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorResource(id = R.color.base_color_eee)
        )
    }

    /**
     * Draws one 60dp card row with the title on the left and a gray arrow on the right. The whole
     * padded box is the click target, routed through debouncedClickable rather than a plain
     * clickable.
     */
    @Composable
    private fun MenuItemView(
        title: String,
        clickCallback: () -> Unit,
        rightContainer: @Composable (RowScope.() -> Unit)? = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 10.dp, end = 10.dp)
                .debouncedClickable { clickCallback() },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Optional trailing content is drawn before the arrow, so it sits just left of it.
                // It is invoked with this Row as receiver, so callers can use RowScope modifiers.
                rightContainer?.invoke(this)
                Image(
                    painter = painterResource(id = R.drawable.common_arrow_gray),
                    contentDescription = "",
                    modifier = Modifier.size(13.dp)
                )
            }
        }

    }


    // 检测是否更新
    private fun checkUpdate() {
        // Returns silently when no lookup result has arrived yet, so a tap before the fetch
        // completes gives no feedback at all.
        val info = updateInfo.value ?: return
        // With a result that reports no update, shows the version_introduce_current_latest toast
        // and stops. Otherwise it falls through to the same store page that goAddScore opens.
        if (!info.isHasUpdate) {
            R.string.version_introduce_current_latest.showToast()
            return
        }
        AppMetaData.openAppMarket(this)
    }

    /**
     * Rating and updating share one destination: both call AppMetaData.openAppMarket with this
     * activity.
     */
    private fun goAddScore() {
        AppMetaData.openAppMarket(this)
    }

    private fun openFeedback() {
        // The home service is nullable here; when it is null, tapping the feedback row does
        // nothing.
        val model = ServiceManager.Companion.lazyInstance.getHomeService()
        model?.openProfile(this)
    }

    private fun openVersionList() {
        val intent = Intent(this, VersionListActivity::class.java)
        startActivity(intent)
    }

    override fun setData() {
        super.setData()
        // Runs the lookup each time setData is called. The callback assigns the value directly,
        // which LiveData only permits on the main thread.
        UpdateRepository.fetchUpdateInfoDefaultChannel(this) {
            updateInfo.value = it
        }
    }

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.version_introduce_title)
            )
            Image(
                painter = painterResource(id = R.drawable.icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 30.dp)
                    .size(75.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            // Read during composition and passed as the format argument of the version tip string.
            val versionName = ChannelUtilHelper.getVersionName(this@VersionIntroduceActivity)
            Text(
                text = stringResource(R.string.version_introduce_version_tip, versionName),
                color = colorResource(R.color.base_text_color_333),
                fontSize = 14.sp,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 30.dp)
                    .background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {


                // 去加分
                MenuItemView(
                    title = stringResource(id = R.string.version_introduce_go_add_score),
                    clickCallback = { goAddScore() })
                ItemLine()

                // 版本简介
                MenuItemView(
                    title = stringResource(id = R.string.version_introduce_version_summery),
                    clickCallback = { openVersionList() })
                ItemLine()

                // 我要反馈
                MenuItemView(
                    title = stringResource(id = R.string.version_introduce_feed_back),
                    clickCallback = { openFeedback() })
                ItemLine()


                // Subscribes this composition to updateInfo, so the card recomposes when the fetch
                // result arrives. A null value before then is treated as no update.
                val info = updateInfo.observeAsValue()
                // 检测是否有新版本
                val hasUpdate = info?.isHasUpdate ?: false

                // Last row, with no divider after it. The badge image appears only while the
                // observed result reports an update.
                MenuItemView(
                    title = stringResource(id = R.string.version_introduce_check_update),
                    clickCallback = { checkUpdate() },
                    rightContainer = {
                        if (hasUpdate) {
                            Image(
                                painter = painterResource(id = R.drawable.setting_version_update_flag),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                )
            }


        }
    }

}
