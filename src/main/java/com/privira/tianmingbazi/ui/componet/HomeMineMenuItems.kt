/*
 * Builds the Compose menu for the "mine" page as three titled white cards of icon-and-label tiles,
 * each tile running a click lambda that opens a screen, shows a dialog or shares a link.
 * HomeMineMenuItemsView decides which tiles exist from the app-active flag, two view-model values
 * and an online config JSON, collects them as MineMenuItemBean lists and passes each list to
 * MineItemsGroupView. MineItemsGroupView lays a list out in a four-column grid with a computed
 * height. SingleMyMenuItemView draws one tile, optionally overlaying a flag drawn from an inflated
 * layout or loaded through Glide.
 */
package com.privira.tianmingbazi.ui.componet

import analytics.EventTracker
import android.content.Intent
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.base.ext.getBoolean
import com.velviria.base.ext.scaleDp
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.FontScaleUtil
import com.velviria.base.util.ShareUtil
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.NewUserTipActivity
import com.privira.tianmingbazi.bean.MineMenuItemBean
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.activity.MineSettingActivity
import com.privira.tianmingbazi.ui.activity.MyOrderActivity
import com.privira.tianmingbazi.ui.fragment.HomeMineFragment
import com.privira.tianmingbazi.viewmodel.HomeMineViewModel
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import oms.mmc.compose.fast.ext.fastClickable
import oms.mmc.util.AppMetaData
import resource.ResourceHelper

/**
 * The tile lists and their lambdas are rebuilt on every recomposition, and each lambda captures
 * the activity and fragment passed in here.
 */
@Composable
fun HomeMineMenuItemsView(
    fragment: HomeMineFragment,
    activity: FragmentActivity,
    viewModel: HomeMineViewModel,
    modifier: Modifier
) {
    val menuItemGroupModifier = Modifier
        .fillMaxWidth()
        .padding(top = 12.dp)
    // Read once per composition. When it is true, the common group holds only order, good comment
    // and setting.
    val appActive = AppStatusManager.getInstance().isActive
    // A null value counts as false. This one controls only whether the QQ group tile is added.
    val showPan = viewModel.isShowQQGroupEnter.value ?: false
    val showVip = viewModel.isNeedUpdateVersion.value ?: false

    // The default string is used only when the online param is absent. Only isShowAlgTypeSelect is
    // read from it, with false passed as the default, so the algorithm-type tile stays hidden
    // unless the config enables it.
    val configJson = OnlineParams.getInstance().getParam("function_open_status_config", "{\"isShowMingPanTab\":true,\"isShowAlgTypeSelect\":false}")
    val isShowAlgTypeSelect = configJson.getBoolean("isShowAlgTypeSelect", false)

    Column(modifier = modifier) {
        // 常用
        val commonTitle = stringResource(id = R.string.mine_item_common_title)
        // Insertion order is display order, filled left to right, four tiles per row.
        val commonItemList = mutableListOf<MineMenuItemBean>().apply {
            add(MineMenuItemBean(R.drawable.mine_icon_order, R.string.mine_item_order) {
                EventTracker.logEvent("V106_mine_dingdan|我的_订单")
                val orderIntent = Intent(activity, MyOrderActivity::class.java)
                activity.startActivity(orderIntent)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_good_comment, R.string.mine_item_mine_good_comment) {
                // 好评
                AppMetaData.openGoodComment(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting, R.string.mine_item_mine_setting) {
                // 设置
                val settingIntent = Intent(activity, MineSettingActivity::class.java)
                activity.startActivity(settingIntent)
            })
            // With the app not active, the common group grows to seven tiles, or eight with the QQ
            // group. That gives two grid rows instead of one.
            if (!appActive) {
                add(MineMenuItemBean(R.drawable.mine_icon_share, R.string.mine_item_mine_share) {
                    // 分享
                    EventTracker.logEvent("V106_mine_share_APP|我的_分享app")
                    shareAppLink(activity)
                })
                // QQ群
                if (showPan) {
                    add(MineMenuItemBean(R.drawable.mine_icon_qq_group, R.string.mine_item_mine_qq_group) {
                        fragment.showQqGroupDialog()
                    })
                }
                add(MineMenuItemBean(R.drawable.mine_icon_new_user_tip, R.string.mine_item_new_user_tip) {
                    EventTracker.logEvent("V106_mine_new_guide|我的_新手指南")
                    val tipIntent = Intent(activity, NewUserTipActivity::class.java)
                    activity.startActivity(tipIntent)
                })
                // Because this path contains ".svga", SingleMyMenuItemView draws the flag from an
                // inflated layout rather than through Glide.
                add(MineMenuItemBean(R.drawable.mine_icon_invite_friend, R.string.mine_item_mine_invite_user, flagImgPath = "mine_vip_invite_flag.svga") {
                    fragment.openService()
                })
                add(MineMenuItemBean(R.drawable.mine_icon_offical_web, R.string.mine_item_mine_offical_web) {
                    // The URL is fetched from online params at click time, so a changed config
                    // applies without recomposing.
                    val url = OnlineParams.getInstance().getParam("official_web_url", "https://official.example")
                    FunctionJumpController.getInstance().openWebUrl(activity, url)
                })
            }
        }

        // The first card gets no top padding. The later cards use menuItemGroupModifier for a 12dp
        // gap above them.
        MineItemsGroupView(Modifier.fillMaxWidth(), commonTitle, commonItemList)


        // 排盘设置
        val panSettingTitle = stringResource(id = R.string.mine_item_pan_setting_title)
        val panSettingList = mutableListOf<MineMenuItemBean>().apply {
            add(MineMenuItemBean(R.drawable.mine_icon_setting_common, R.string.mine_item_mine_pan_setting_common) {
                // 常用偏好设置
                EventTracker.logEvent("V106_mine_pianhao_setting|我的_偏好设置")
                // All three settings tiles open the same screen and differ only by the key string
                // passed: "common", "mingpan" or "xipan".
                ActivityManager.goVellaVexTotalSetting(activity, "common")
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_mingpan, R.string.mine_item_mine_pan_setting_mingpan) {
                // 命盘设置
                EventTracker.logEvent("V106_mine_minpan_setting|我的_命盘设置")
                ActivityManager.goVellaVexTotalSetting(activity, "mingpan")
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_xipan, R.string.mine_item_mine_pan_setting_xipan) {
                // 细盘设置
                EventTracker.logEvent("V106_mine_xipan_setting|我的_细盘设置")
                ActivityManager.goVellaVexTotalSetting(activity, "xipan")
            })
            // Without this tile the group has three items in one row. With it there are four,
            // still one row.
            if (isShowAlgTypeSelect) {
                add(MineMenuItemBean(R.drawable.mine_icon_setting_liupai, R.string.mine_item_mine_pan_setting_liupai) {
                    ActivityManager.goAlgConfig(activity)
                })
            }
        }

        MineItemsGroupView(menuItemGroupModifier, panSettingTitle, panSettingList)

        // 规则
        val panRuleTitle = stringResource(id = R.string.mine_item_pan_rule_title)
        // Eight rule tiles fill exactly two rows of four.
        val panRuleList = mutableListOf<MineMenuItemBean>().apply {
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_zishi, R.string.mine_item_mine_pan_rule_zishi) {
                // 早晚子时
                ActivityManager.goZaoWanZiConfig(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_ganzhi, R.string.mine_item_mine_pan_rule_ganzhi) {
                // 干支关系
                ActivityManager.goGanZhiRelationConfig(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_canggan, R.string.mine_item_mine_pan_rule_canggang) {
                // 藏干普查
                ActivityManager.goZangGanConfig(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_siling, R.string.mine_item_mine_pan_rule_siling) {
                // 司令
                ActivityManager.goRenYuanSiLingRule(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_shensha, R.string.mine_item_mine_pan_rule_shensha) {
                // 神煞汇总
                ActivityManager.goShenShaTotal(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_minggong, R.string.mine_item_mine_pan_rule_minggong) {
                // 命宫身宫
                ActivityManager.goMingGongShenGongRule(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_age, R.string.mine_item_mine_pan_rule_age) {
                // 虚岁设置
                ActivityManager.goAgeConfig(activity)
            })
            add(MineMenuItemBean(R.drawable.mine_icon_setting_rule_geju, R.string.mine_item_mine_pan_rule_geju) {
                // 格局
                ActivityManager.goGeJuRule(activity)
            })
        }

        MineItemsGroupView(menuItemGroupModifier, panRuleTitle, panRuleList)
    }
}

/**
 * Wraps a titled group in a rounded white card and sizes its grid to show every row at once.
 */
@Composable
private fun MineItemsGroupView(
    modifier: Modifier,
    title: String,
    list: MutableList<MineMenuItemBean>
) {
    // The background comes before the padding in the chain, so the white rounded shape also covers
    // the 12dp and 15dp inset area.
    val groupBgModifier = Modifier
        .background(
            color = colorResource(id = R.color.white),
            shape = RoundedCornerShape(8.dp)
        ).padding(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 15.dp)

    Column(
        modifier = modifier.then(groupBgModifier)
    ) {
        Text(
            text = title,
            color = colorResource(id = R.color.black),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Ceiling division by the column count. For example, 7 items gives 7 / 4 = 1 with
        // remainder 3, so 2 rows, and 8 items gives exactly 2. An empty list gives 0 rows and a
        // zero-height grid.
        val rowCount = if (list.size % 4 == 0) {
            list.size / 4
        } else {
            list.size / 4 + 1
        }
        // The tile height goes through scaleDp, and the same value sizes each cell below, so the
        // grid height matches the cells exactly.
        val singleItemHeight = scaleDp(80.dp)
        // For example, 2 rows make the grid twice the scaled 80dp. This fixed height gives the
        // lazy grid a bounded size, so all rows show without inner scrolling.
        val rowsHeight = rowCount * singleItemHeight
        // Grid layout
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth().height(rowsHeight)
        ) {
            // Each cell takes the full column width and the shared height, and the click handler
            // goes on the cell's modifier through fastClickable.
            items(list.size) { itemIndex ->
                val bean = list[itemIndex]
                // height 为row的高， 宽为均分, 将高平均到每一行
                SingleMyMenuItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(singleItemHeight)
                        .fastClickable {
                            // Runs the bean's own action, such as starting an activity or calling
                            // into the fragment.
                            bean.clickCallback.invoke()
                        },
                    icon = bean.iconResId,
                    title = bean.titleResId,
                    flagImgPath = bean.flagImgPath
                )
            }
        }
    }
}

/**
 * Draws a column of a 33dp icon and a 13sp label, with an optional flag pinned to the top-right
 * corner of the Box.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SingleMyMenuItemView(
    modifier: Modifier, // 接收外部传入的修饰符
    icon: Int, // 图标资源的ID
    title: Int, // 文本资源的ID
    flagImgPath: String? = null, // 标记图片的路径，可选参数
) {

    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val fontScaleUtil = FontScaleUtil
            // Only applied when isLargeFontScale is true. For example, a fontScale of 1.5 gives
            // 1.5 / 1.2 = 1.25, so the icon is drawn 25% larger. Modifier.scale changes drawing
            // only, not the 33dp layout slot.
            val scale = fontScaleUtil.fontScale / 1.2f
            var imgScaleModifier: Modifier = Modifier
            if (fontScaleUtil.isLargeFontScale()) {
                imgScaleModifier = Modifier.scale(scale = scale)
            }
            // 图标和标题
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(33.dp).then(imgScaleModifier)
            )
            // The label has no maxLines limit, so long text at large font scales can grow past the
            // fixed cell height.
            Text(
                text = stringResource(id = title),
                modifier = Modifier.padding(top = 5.dp),
                color = colorResource(id = R.color.black),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }

        // 这一部分处理标记图片的显示
        if (!flagImgPath.isNullOrEmpty()) {
            // Uses contains rather than a suffix check, so any path with ".svga" anywhere in it
            // takes this branch. The layout is inflated and the path value itself is not used.
            if (flagImgPath.contains(".svga")) {
                // 使用AndroidView集成传统的SVGA视图
                AndroidView(
                    factory = {
                        // 提供创建View的逻辑
                        LayoutInflater.from(it).inflate(R.layout.view_home_mine_vip_invite_flag, null)
                    },
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            } else {
                // Any other non-empty path is handed to Glide as the model. The flag is drawn at a
                // scaled 16dp, inset 6dp from the top and 25dp from the right edge.
                GlideImage(
                    model = flagImgPath, // 图片的URL
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 6.dp, end = 25.dp)
                        .size(scaleDp(16.dp)),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

}

/**
 * The share text is the localized title wrapped in 【】 followed directly by the URL. For example,
 * 【title】 plus the fallback URL when the online param is missing. It is passed as the third
 * argument, with empty strings before it and null after.
 */
private fun shareAppLink(activity: FragmentActivity) {
    val url = OnlineParams.getInstance().getParam("app_share_url", "https://share.example/app/intro")
    ShareUtil.shareImage(activity, "", "", "【" + ResourceHelper.getString(R.string.mine_share_web_title) + "】" + url, null)
}
