/*
 * Shows a centered popup that introduces one special pattern: a block of intro text built from the
 * bean's markDec entries, followed by a bordered table. The table has a fixed header row, then one
 * block per geJuTable entry. Each block has a yellow type cell on the left, with a name column and
 * a description column beside it. Every description line of an entry becomes one 30dp row in both
 * columns. The three columns use the weights 1, 1.5 and 3 in both the header and the blocks, which
 * is what keeps the columns lined up. The 0.5dp divider boxes use the same color as the outer
 * border.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as commonR
import com.velviria.base.ext.join
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleGeJuTeShuGeBean
import com.velviria.bazi.bazipan.bean.RuleGeJuTeShuGeTableBean
import com.velviria.bazi.bazipan.ui.component.commonDialogContainer
import com.velviria.composedialog.core.CCenterPopupView

/**
 * 盘面规则---特殊格局---特殊格局介绍框
 */
class PanRuleGeJuTeShuGeIntroduceDialog(
    context: Context,
    private val geJuBean: RuleGeJuTeShuGeBean
) : CCenterPopupView(context) {

    /**
     * Bold cell: the Box takes its whole size from the caller's modifier and centers white 11sp
     * bold text in it. It is only used on the yellow backgrounds of the header and the type cell,
     * where white text stays readable.
     */
    @Composable
    private fun GeJuIntroduceTableCommonValueBoldView(
        modifier: Modifier, content: String
    ) {
        Box(
            modifier = modifier
        ) {
            Text(
                text = content,
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorResource(id = R.color.white),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Normal cell: the 5dp padding is applied after the caller's size modifier, so it insets the
     * centered text inside the given 30dp height rather than growing the cell.
     */
    @Composable
    private fun GeJuIntroduceTableCommonValueNormalView(
        modifier: Modifier, content: String
    ) {
        Box(
            modifier = modifier
                .padding(5.dp)
        ) {
            Text(
                text = content,
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorResource(id = commonR.color.base_text_color_333),
                fontSize = 11.sp
            )
        }
    }

    @Composable
    private fun GeJuIntroduceTableOneTypeView(
        modifier: Modifier, bean: RuleGeJuTeShuGeTableBean, isLastItem: Boolean
    ) {
        // The block height is 30dp per entry in bean.dec, so 3 entries give 90dp and an empty list
        // gives a 0dp block. This must match the 30.dp cell height used in both columns below.
        val rowHeight = (bean.dec.size * 30).dp
        Row(
            modifier = modifier
                .height(rowHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the last block rounds its bottom-start corner, by 8dp, so the yellow fill
            // follows the table's rounded border. Other blocks keep square corners because another
            // block sits below them.
            val typeCellModifier = if (isLastItem) Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(
                    colorResource(id = commonR.color.base_theme_yellow),
                    shape = RoundedCornerShape(bottomStart = 8.dp)
                )
            else
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        colorResource(id = commonR.color.base_theme_yellow)
                    )
            GeJuIntroduceTableCommonValueBoldView(
                modifier = typeCellModifier,
                content = bean.title
            )
            VerticalLine()
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Name column: one 30dp cell per entry, each followed by a divider, and a null
                // title is shown as an empty string.
                bean.dec.forEach {
                    GeJuIntroduceTableCommonValueNormalView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        content = it.title ?: ""
                    )
                    HorizontalLine()
                }
            }
            VerticalLine()
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Description column: this iterates bean.dec in the same order as the name column,
                // so the cell at index i here belongs to the same entry as name cell i. The text
                // is the entry's dec passed to join with an empty separator argument.
                bean.dec.forEach {
                    GeJuIntroduceTableCommonValueNormalView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        content = join(it.dec, "")
                    )
                    HorizontalLine()
                }
            }
        }
    }

    /**
     * Header row: 30dp tall, with its top corners rounded by 8dp to match the table border. It
     * uses the same 1, 1.5 and 3 weights as each block so the header labels sit over their
     * columns.
     */
    @Composable
    private fun GeJuIntroduceTableTitleView(
        modifier: Modifier,
    ) {
        Row(
            modifier = modifier
                .height(30.dp)
                .background(
                    colorResource(id = commonR.color.base_theme_yellow),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GeJuIntroduceTableCommonValueBoldView(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                content = stringResource(id = R.string.pan_rule_geju_introduce_dialog_type_title)
            )
            VerticalLine()
            GeJuIntroduceTableCommonValueBoldView(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.5f),
                content = stringResource(id = R.string.pan_rule_geju_introduce_dialog_name_title)
            )
            VerticalLine()
            GeJuIntroduceTableCommonValueBoldView(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(3f),
                content = stringResource(id = R.string.pan_rule_geju_introduce_dialog_origin_title)
            )
        }
    }

    /**
     * Table: the 0.5dp padding applied after the 0.5dp border keeps the yellow header and block
     * fills inside the border stroke, so they do not paint over it.
     */
    @Composable
    private fun GeJuIntroduceTableView(
        modifier: Modifier, geJuBean: RuleGeJuTeShuGeBean
    ) {
        Column(
            modifier = modifier
                .border(
                    0.5.dp,
                    colorResource(commonR.color.color_D8D8D8),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(0.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GeJuIntroduceTableTitleView(
                modifier = Modifier
                    .fillMaxWidth()
            )
            HorizontalLine()
            // A divider is drawn only between blocks, so the last block meets the bottom border
            // directly. With a single entry, index 0 is also the last index, so that block gets
            // the rounded corner.
            geJuBean.geJuTable.forEachIndexed { index, item ->
                val isLastItem = (index == geJuBean.geJuTable.size - 1)
                GeJuIntroduceTableOneTypeView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    bean = item,
                    isLastItem = isLastItem
                )
                if (!isLastItem) {
                    HorizontalLine()
                }
            }
        }
    }

    /**
     * Horizontal divider, 0.5dp tall, full width, in the border color.
     */
    @Composable
    private fun HorizontalLine() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(commonR.color.color_D8D8D8))
        )
    }

    /**
     * Vertical divider: fillMaxHeight relies on the parent Row having a fixed height, either 30dp
     * in the header or rowHeight in a block.
     */
    @Composable
    private fun VerticalLine() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .background(colorResource(commonR.color.color_D8D8D8))
        )
    }

    /**
     * Dialog content for CCenterPopupView: commonDialogContainer supplies the frame and the title,
     * and its close callback dismisses this popup.
     */
    @Composable
    override fun InitView() {
        commonDialogContainer(
            Modifier,
            title = geJuBean.title,
            clickCloseCallback = { dismiss() }
        ) {
            // The scroll modifier comes after the size and padding modifiers, so the intro text
            // and the table scroll together inside the padded area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each markDec entry with a non-null dec is turned into one string through
                // joinLines, and entries whose dec is null are skipped. The collected strings are
                // then joined again into the single text block below.
                val list = arrayListOf<String>()
                geJuBean.markDec.forEach {
                    val line = it.dec?.joinLines()
                    if (line != null) {
                        list.add(line)
                    }
                }
                Text(
                    text = list.joinLines(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.black),
                    fontSize = 15.sp
                )
                // The table sits under the intro text, with 15dp of top padding separating the
                // two.
                GeJuIntroduceTableView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    geJuBean = geJuBean
                )
            }
        }
    }
}
