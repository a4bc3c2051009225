/*
 * Shows a Compose screen for custom four-pillar shen sha: a fixed "add" row sits on top of a
 * scrollable card that lists every entry from the view model. setData shows a loading indicator
 * and asks the view model for all config data, hiding the indicator in the callback. The list
 * redraws when the view model's update-time LiveData changes. Tapping a row, or confirming a name
 * in the add dialog, opens the detail screen with that entry's list index, and the detail result
 * goes back to the view model with the same index.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditShenShaNeedBean
import com.velviria.bazi.bazipan.bean.RuleShenShaSingleShenShaBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.ui.dialog.PanRuleShenShaAddEditNameDialog
import com.velviria.bazi.bazipan.viewmodel.PanRuleShenShaCommonViewModel
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onClick

/**
 * 神煞  自定义四柱神煞
 */
@Suppress("unused")
class PanRuleShenShaDefineFragment : BaseBaZiComposeFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the list and update time persist across
     * recompositions and are shared by the Compose tree, the click handlers and setData.
     */
    private val viewModel: PanRuleShenShaCommonViewModel by viewModels()

    @Composable
    override fun InitView() {
        // The shared container supplies the page title; everything below is its content slot.
        commonFragmentContainer(
            title = stringResource(R.string.pan_rule_shensha_define_title),
        ) {
            // The add row keeps its own height, while the list column gets weight(1f) to take the
            // rest of the height and scroll on its own, so the add row never scrolls away.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //添加自定义神煞
                ShenShaDefineAddItemView(modifier = Modifier.fillMaxWidth())

                //神煞列表
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 15.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //监听更新时间，数据变化时触发重组
                    val updateFlag = observeValue(viewModel.updateTimeLiveData)
                    //神煞列表
                    val shenShaList = viewModel.shenShaLiveData.value ?: emptyList()
                    // shenShaList reads LiveData.value directly, which Compose does not track;
                    // only the observed updateFlag above causes this block to recompose. A null
                    // value becomes an empty list, so the white card is still drawn, with no rows.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(start = 15.dp, end = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each row's position is passed along so that the detail screen's result
                        // can be applied to the same slot in the view model's list.
                        shenShaList.forEachIndexed { index, ruleShenShaSingleShenShaBean ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(55.dp)
                                    .onClick {
                                        // The index and bean are captured when the row is
                                        // composed, so a tap uses the list as it was at the last
                                        // recomposition.
                                        goShenShaDetail(index, ruleShenShaSingleShenShaBean)
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                //名称
                                Text(
                                    text = ruleShenShaSingleShenShaBean.name,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = colorResource(id = R.color.black),
                                    fontSize = 16.sp
                                )
                                // Status text and arrow are grouped at the row's right edge,
                                // opposite the name.
                                Row(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    //状态
                                    Text(
                                        text = if (ruleShenShaSingleShenShaBean.isShow == 0) {
                                            // Only isShow == 0 shows the "open" label; any other
                                            // value, e.g. 1, falls to the "close" label below.
                                            stringResource(id = R.string.pan_rule_status_open)
                                        } else {
                                            stringResource(id = R.string.pan_rule_status_close)
                                        },
                                        modifier = Modifier,
                                        color = colorResource(id = com.velviria.base.R.color.base_text_color_666),
                                        fontSize = 16.sp
                                    )
                                    //箭头
                                    Image(
                                        painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 5.dp)
                                            .size(11.dp)
                                    )
                                }
                            }
                            // Dividers go only between rows: for three entries, indices 0 and 1
                            // get one and index 2 does not; a single entry gets none.
                            if (index < shenShaList.size - 1) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(0.5.dp)
                                        .background(color = colorResource(id = com.velviria.base.R.color.color_D8D8D8)),
                                )
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * 打开神煞详情
     */
    private fun goShenShaDetail(index: Int, bean: RuleShenShaSingleShenShaBean) {
        // The same argument pattern (bean, null, true) is used for both existing entries and newly
        // added ones, since both paths end here.
        val needData = RuleEditShenShaNeedBean(bean, null, true)
        // The result lambda forwards the result code and data together with the captured index,
        // leaving the view model to decide how to apply them.
        ActivityManager.goShenShaDetail(this@PanRuleShenShaDefineFragment, needData) { code, data ->
            viewModel.onShenShaEditResult(index, code, data)
        }
    }

    /**
     * 自定义 神煞--打开自定义名称的 dialog , 然后跳转到详情页面
     */
    private fun handleClickAddShenSha() {
        // On confirm, the new bean is registered with the view model first, because
        // addDefineShenSha returns the index that the detail result must later target; opening
        // detail before adding would leave no valid slot.
        PanRuleShenShaAddEditNameDialog(
            context = _mActivity,
            confirmCallback = { name ->
                val bean = RuleShenShaSingleShenShaBean(0, name, emptyList())
                val index = viewModel.addDefineShenSha(bean)
                goShenShaDetail(index, bean)
            },
        ).showNow()
    }

    //加载数据
    override fun setData() {
        // The base setup runs before loading starts, so the indicator is shown on top of whatever
        // the base class prepares.
        super.setData()
        // The loading indicator stays until the view model's completion callback runs.
        showLoading()
        // The list itself is not set here; the view model fills its LiveData, and the UI picks it
        // up through the update-time observation in InitView.
        viewModel.getAllShenShaConfigData(false) {
            dismissLoading()
        }
    }

    /**
     * 自定义 添加神煞
     */
    @Composable
    fun ShenShaDefineAddItemView(modifier: Modifier) {
        // then(modifier) applies the caller's width first. onClick comes before padding, so the
        // full 55dp box, padding included, responds to taps.
        Box(
            modifier = Modifier
                .then(modifier)
                .height(55.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .onClick {
                    handleClickAddShenSha()
                }
                .padding(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Label on the left, add icon on the right, both vertically centred inside the padded
            // box.
            Text(
                text = stringResource(id = R.string.pan_rule_shensha_define_add_title),
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )
            // FillBounds stretches the drawable to exactly 18dp on both sides, whatever its own
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.pan_rule_shensha_icon_add),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
