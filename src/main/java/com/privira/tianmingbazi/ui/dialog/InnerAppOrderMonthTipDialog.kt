/*
 * Renders a fixed-width centred popup that lists month strings and reports which one was tapped.
 * InitView stacks a dark header with rounded top corners over a white body with rounded bottom
 * corners, so the two pieces read as one card. Each entry of monthStrList becomes one clickable
 * row. A tap closes the popup and then passes the raw entry, not the formatted label, to
 * selectCallback.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.ext.click

/**
 * Holds the month list and the selection callback for the popup's lifetime. Both are fixed at
 * construction.
 */
class InnerAppOrderMonthTipDialog(
    context: Context,
    private val monthStrList: List<String>,
    private val selectCallback: (String) -> Unit
) : CCenterPopupView(context) {

    @Composable
    override fun InitView() {

        Column(
            modifier = Modifier.width(255.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    colorResource(id = R.color.base_text_color_2b3043),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )) {

                Text(
                    text = "请选择查看月份",
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.base_theme_color),
                    fontSize = 16.sp
                )
            }

            // Rows follow list order. An empty list leaves only this body's padding below the
            // header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp
                        )
                    )
                    .padding(top = 20.dp, bottom = 25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                monthStrList.forEach {

                    // Each entry is read as a four-digit year followed by the month, and an entry
                    // shorter than four characters makes substring throw. For "202403" the year is
                    // "2024" and the month is "03", which gives the label "2024年03月".
                    val year = it.substring(0, 4)
                    val month = it.substring(4)
                    val ymStr = "$year" + "年" + "$month" + "月"

                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp)
                            .click {
                                dismiss()
                                selectCallback.invoke(it)
                            }) {

                        Text(text = ymStr, color = colorResource(id = R.color.base_text_color_333), fontSize = 15.sp)
                    }
                }
            }
        }
    }
}
