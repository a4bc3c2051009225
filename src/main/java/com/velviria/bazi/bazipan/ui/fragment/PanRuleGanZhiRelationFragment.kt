/*
 * Renders a rule-settings screen with two groups of relation rules, tianGan and diZhi, where each
 * row shows its type name and on/off text and opens an edit screen when tapped. setData asks the
 * view model to load the rules behind a loading indicator. InitView reads the view model's lists
 * again whenever its observed updateTime changes. A tapped row is paired with the default rule at
 * the same index in the same group. The edit result goes back to the view model with that group
 * flag and index, so list order must match between current and default data.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditGanZhiRelationNeedBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationSingleRelationBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView
import com.velviria.bazi.bazipan.viewmodel.PanRuleGanZhiRelationViewModel

import oms.mmc.compose.fast.ext.fastClickable
import oms.mmc.compose.fast.ext.observeValue

class PanRuleGanZhiRelationFragment : BaseBaZiComposeFragment() {
    /**
     * Scoped to this fragment, so the loaded lists live as long as the fragment does.
     */
    private val viewModel: PanRuleGanZhiRelationViewModel by viewModels()

    /**
     * Draws one white rounded card: a 55dp bold title row, then one 55dp tappable row per item. An
     * empty list leaves only the title.
     */
    @Composable
    private fun RelationGroupView(modifier: Modifier, title: String, isTianGan: Boolean, items: List<RuleGanZhiRelationSingleRelationBean>) {
        Column(modifier = modifier
            .background(colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
            .padding(15.dp, 0.dp, 15.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            contentAlignment = Alignment.CenterStart) {
                Text(
                    text = title,
                    color = colorResource(com.velviria.base.R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold)
            }
            // The index is the item's position in this list, so the same list order must hold in
            // the view model for the default lookup and the result to land on the right entry.
            items.forEachIndexed{index, bean ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .fastClickable {
                        goRelationItemDetail(isTianGan, index, bean)
                    },
                    contentAlignment = Alignment.TopStart) {

                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = bean.typeName,
                        color = colorResource(com.velviria.base.R.color.base_text_color_666),
                        fontSize = 16.sp)

                    Row(modifier= Modifier.align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = bean.onOffShowStr,
                            color = colorResource(com.velviria.base.R.color.base_text_color_666),
                            fontSize = 16.sp)

                        Image(
                            painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(11.dp),
                            contentDescription = "")
                    }

                    // This divider has no alignment of its own, so it takes the box's TopStart and
                    // draws along the top edge of each row, including a line just under the title
                    // for the first item.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = colorResource(com.velviria.base.R.color.color_D8D8D8)))
                }
            }
        }
    }

    private fun goRelationItemDetail(isTianGan: Boolean, index: Int, curBean: RuleGanZhiRelationSingleRelationBean) {
        // Gives null when ruleResBean or its default is null, or when the default list is shorter
        // than the index. For example, three default diZhi entries and index 5 give null, and the
        // edit screen then gets no default.
        val defaultBean = viewModel.ruleResBean?.default?.run {
            if(isTianGan) tianGan
            else diZhi }?.getOrNull(index)

        val bean = RuleEditGanZhiRelationNeedBean(curBean, defaultBean)
        // The callback passes the edit screen's result code and intent straight to the view model
        // with the group flag and index captured here, so the view model decides what to apply.
        ActivityManager.goGanZhiRelationEdit(this, bean, null) { code, intent ->
            viewModel.onRelationResult(isTianGan, index, code, intent)
        }
    }

    @Composable
    override fun InitView() {
        val modifier = Modifier.fillMaxSize().background(colorResource(R.color.bazi_page_bg_color))

        Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            ComposeTopBar(modifier = Modifier.fillMaxWidth(), title = stringResource(id = R.string.pan_rule_ganzhi_relation_title), true)

            // weight(1F) gives this scrolling column all the height left below the top bar, so
            // only the rules scroll and the bar stays fixed.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .padding(15.dp)
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Observed so that its changes trigger recomposition
                val updateTime = observeValue(viewModel.updateTime)

                // These are read after updateTime is observed, so a change that bumps updateTime
                // makes them run again and pick up the new lists.
                val tianGanRelations = viewModel.tianGanRelations.value
                val diZhiRelations = viewModel.diZhiRelations.value

                ruleResetItemView(modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.pan_rule_ganzhi_relation_reset_all),
                    clickCallback = {
                    showLoading()
                    viewModel.resetToDefault {
                        // The loading indicator is hidden only when resetToDefault calls this
                        // back. If the callback never comes, the indicator stays up.
                        dismissLoading()
                    }
                })

                // A null list skips its whole card, so the screen shows only the reset row until
                // loading fills the lists.
                tianGanRelations?.run {
                    RelationGroupView(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                        title = stringResource(id = R.string.pan_rule_ganzhi_relation_tiangan_title),
                        isTianGan = true,
                        items = this)
                }

                diZhiRelations?.run {
                    RelationGroupView(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                        title = stringResource(id = R.string.pan_rule_ganzhi_relation_dizhi_title),
                        isTianGan = false,
                        items = this)
                }
            }
        }
    }

    /**
     * Loading is shown before the request starts and is hidden only in the load callback.
     */
    override fun setData() {
        showLoading()
        viewModel.loadRuleData {
            dismissLoading()
        }
    }

}
