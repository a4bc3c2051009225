/*
 * Shows a centered popup that lists rule pattern descriptions under one heading, inside the shared
 * dialog container. InitView builds one padded, scrolling column and renders one content block for
 * each entry of dec, in list order. Each block draws the entry's bold yellow title, then its
 * description lines, then its sub-entries. A null title, dec or subDec on an entry leaves that
 * part out of its block.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.bean.RuleGeJuMarkDecBean
import com.velviria.bazi.bazipan.ui.component.commonDialogContainer
import com.velviria.composedialog.core.CCenterPopupView

/**
 * The title goes to the container header. An empty dec list gives an empty but still closable
 * body.
 */
class PanRuleGeJuCommonIntroduceDialog(context: Context,
                                       private val title: String,
                                       private val dec: List<RuleGeJuMarkDecBean>) :
    CCenterPopupView(context) {

    /**
     * Every element has its own top padding, so blocks stack with gaps and no separate dividers.
     */
    @Composable
    private fun GeJuIntroduceCommonContentView(modifier: Modifier, bean: RuleGeJuMarkDecBean) {
        Column(modifier) {
            bean.title?.let {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 15.dp
                        )
                )
            }
            // The description is a list of lines, which joinLines merges into one Text.
            bean.dec?.let {
                Text(
                    text = joinLines(it),
                    fontSize = 15.sp,
                    color = colorResource(id = R.color.black),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                )
            }
            // Each sub-entry puts its 11 sp description above its 12 sp yellow title, the reverse
            // of the parent's order.
            bean.subDec?.forEach { subBean ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                ) {
                    Text(
                        text = joinLines(subBean.dec),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp),
                        color = colorResource(id = R.color.black),
                        fontSize = 11.sp
                    )
                    // A null sub title becomes empty text, so the 10 dp gap stays in place.
                    Text(
                        text = subBean.title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    @Composable
    override fun InitView() {
        // The container's close button calls dismiss(), which closes this popup.
        commonDialogContainer(modifier = Modifier, title = title, clickCloseCallback = { dismiss() }) {
            // Padding comes before verticalScroll, so the 15 dp margins stay fixed while the
            // content scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        bottom = 15.dp
                    )
                    .verticalScroll(state = rememberScrollState())
            ) {
                this@PanRuleGeJuCommonIntroduceDialog.dec.forEach {
                    GeJuIntroduceCommonContentView(Modifier.fillMaxWidth(), it)
                }
            }
        }
    }
}
