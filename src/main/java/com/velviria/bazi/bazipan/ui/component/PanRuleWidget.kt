/*
 * Compose building blocks for a rule settings page: a hairline divider, a title row with a
 * trailing Material switch, a tappable rounded reset row with an icon, and a titled page wrapper.
 * The capitalised Pan and CommonTitleBarPage functions forward their arguments to the lowercase
 * helpers or the shared container. None of these composables holds state. The switch shows
 * whatever value the caller passes, so the caller must store the reported value and recompose for
 * it to change.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ext.scaleDp
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R

import oms.mmc.compose.fast.ext.clickableNoRipple

/**
 * Draws a 0.5.dp full-width line. The caller's modifier comes before fillMaxWidth, so any padding
 * the caller adds insets the line rather than widening it.
 */
@Composable
fun ruleCommonLine(modifier: Modifier){
    /** 分割线  */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(colorResource(id = BaseR.color.color_D8D8D8))
    )

}

/**
 * The row's height comes from the caller's modifier, because the title box uses fillMaxHeight
 * inside it. The default title colour is resolved from resources when the function is called.
 */
@Composable
fun ruleCommonWithSwitchItemView(modifier: Modifier,title:String,originValueIsOpen:Boolean=false,changeValueCallback:(Boolean) -> Unit,titleColor: Color = colorResource(id = BaseR.color.base_text_color_666),titleSize: TextUnit = 16.sp,titleWeight: FontWeight = FontWeight.Normal){
      Row(modifier = modifier,Arrangement.Start, Alignment.CenterVertically) {

         // Weight 1 gives the title all the width left after the fixed 55.dp switch slot, so a
         // long title wraps instead of pushing the switch off the row.
         Box(modifier = Modifier
             .fillMaxHeight()
             .weight(1.0f), contentAlignment = Alignment.TopStart) {
             Text(title, modifier = Modifier.align(Alignment.CenterStart),  color =titleColor, fontSize =titleSize, fontWeight = titleWeight)
         }

          Box(modifier = Modifier.width(55.dp), contentAlignment = Alignment.CenterEnd) {

              // Both track alphas are set to 1.0 so the track colours show at full strength.
              val colors = androidx.compose.material.SwitchDefaults.colors(
                  checkedThumbColor = colorResource(id = BaseR.color.white),
                  checkedTrackColor = colorResource(id = BaseR.color.base_theme_yellow),
                  checkedTrackAlpha = 1.0f, //选中轨道的 alpha 通道
                  uncheckedThumbColor = colorResource(id = BaseR.color.base_text_color_999),
                  uncheckedTrackColor = colorResource(id = BaseR.color.base_color_ccc),
                  uncheckedTrackAlpha = 1.0f
              )
              // checked is read straight from originValueIsOpen, so a tap only calls
              // changeValueCallback with the new value. If the caller does not feed that value
              // back, the switch stays where it was.
              Switch(
                  checked = originValueIsOpen,
                  onCheckedChange = changeValueCallback,
                  modifier = Modifier
                      .width( 42.dp)
                      .height( 30.dp),
                  colors = colors
              )
          }


      }

}


@Composable
fun ruleResetItemView(modifier: Modifier,title:String,clickCallback:() -> Unit){
    // Only the height goes through scaleDp, while the corner radius and padding stay fixed dp. The
    // background and click handler come before padding, so the whole rounded card, including its
    // 15.dp inset, is painted and tappable.
    Box(
        modifier = modifier
            .height(scaleDp(55.dp))
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .clickableNoRipple {
                clickCallback.invoke()
            }
            .padding(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart),
            color = colorResource(id = R.color.black),
            fontSize = 16.sp
        )
        // The text aligns to CenterStart and the icon to CenterEnd, so both sit inside the same
        // padded box.
        Image(painter = painterResource(id = R.drawable.pan_rule_reset_icon), contentDescription = "",modifier = Modifier.align(Alignment.CenterEnd))
    }
}

/**
 * 规则页面：标题栏 + 内容，点击返回由调用方处理
 */
@Composable
fun CommonTitleBarPage(
    title: String,
    backIconCallback: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The back callback is passed on as given, including null, and content becomes the container's
    // contentScope.
    commonFragmentContainer(
        title = title,
        backIconClickHandler = backIconCallback,
        contentScope = content
    )
}

/**
 * 规则重置按钮
 */
@Composable
fun PanRuleResetView(modifier: Modifier, title: String, clickCallback: () -> Unit) {
    ruleResetItemView(modifier = modifier, title = title, clickCallback = clickCallback)
}

/**
 * 标题 + 开关
 */
@Composable
fun PanRuleSwitchTitleView(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    changeCallback: (Boolean) -> Unit,
    titleColor: Color = colorResource(id = BaseR.color.base_text_color_666),
    titleFontSize: TextUnit = 16.sp,
) {
    // titleWeight is not exposed here, so switch rows built this way always use FontWeight.Normal.
    // checked is mapped onto originValueIsOpen.
    ruleCommonWithSwitchItemView(
        modifier = modifier,
        title = title,
        originValueIsOpen = checked,
        changeValueCallback = changeCallback,
        titleColor = titleColor,
        titleSize = titleFontSize
    )
}
