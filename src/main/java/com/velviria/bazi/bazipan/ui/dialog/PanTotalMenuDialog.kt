/*
 * Draws a Compose popup menu with a rounded panel of text entries and an arrow image beneath it,
 * and shows it above an anchor view. Each entry first dismisses the popup and then either runs
 * clickShortcutCallback, opens an activity through ActivityManager, or asks the home service to
 * open the profile screen. The entries are separated by dividers that all share one modifier.
 * AppStatusManager's isActive flag decides whether the two input entries are added at the end.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.base.ext.scaleDp
import com.velviria.base.status.AppStatusManager
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.composedialog.core.CAttachPopupView
import oms.mmc.compose.fast.ext.fastClick
import vellavex.bazi.service.ServiceManager

class PanTotalMenuDialog(context: Context) : CAttachPopupView(context) {

  /**
   * This is run after the popup is dismissed when the shortcut entry is tapped. While it is null,
   * that tap only closes the menu.
   */
  var clickShortcutCallback: (() -> Unit)? = null
  var clickFortuneCallback: ((String) -> Unit)? = null

  @Composable
  override fun InitView() {

    // The flag is read when InitView composes. When it is true the menu has three entries, and
    // when it is false it has five.
    val isActive = AppStatusManager.instance.isActive

    Column(
      modifier = Modifier.width(scaleDp(88.dp)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The rounded panel holds the entries and centres them horizontally, with 10dp of padding
      // above and below the list.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            color = Color(color = 0xD9333333),
            shape = RoundedCornerShape(6.dp),
          )
          .padding(
            start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp,
          ),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        val color = colorResource(com.velviria.base.R.color.color_F9E59F)
        // Every divider reuses this modifier. Padding comes before height and background, so each
        // divider box is 20.5dp tall and 40dp narrower than the panel, but only its 0.5dp middle
        // strip is painted.
        val dividerModifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp,
          )
          .height(0.5.dp)
          .background(color = colorResource(com.velviria.base.R.color.base_text_color_999))

        // Every entry dismisses the popup before it acts, so the menu is already closing when
        // navigation or the callback starts.
        Text(modifier = Modifier
          .fastClick {
            dismiss()
            clickShortcutCallback?.invoke()
          }, text = stringResource(R.string.pan_total_menu_shortcut), color = color, fontSize = 14.sp
        )

        Box(modifier = dividerModifier)

        Text(modifier = Modifier
          .fastClick {
            dismiss()
            ActivityManager.goPanJiePanHelperMenu(context)
          }, text = stringResource(R.string.pan_total_menu_jiepan), color = color, fontSize = 14.sp
        )

        Box(modifier = dividerModifier)

        Text(modifier = Modifier
          .fastClick {
            dismiss()
            // When getHomeService returns null, the tap only closes the menu.
            ServiceManager.instance.getHomeService()?.openProfile(context)
          }, text = stringResource(R.string.pan_total_menu_feedback), color = color, fontSize = 14.sp
        )

        if (!isActive) {
          Box(modifier = dividerModifier)

          Text(modifier = Modifier
            .fastClick {
              dismiss()
              ActivityManager.goHeHunInput(context)
            }, text = stringResource(R.string.hehun_input_title), color = color, fontSize = 14.sp
          )

          Box(modifier = dividerModifier)

          Text(modifier = Modifier
            .fastClick {
              dismiss()
              ActivityManager.goPanInputSingle(context)
            }, text = stringResource(R.string.hepan_input_title), color = color, fontSize = 14.sp
          )
        }
      }

      // The arrow image sits below the panel, aligned to its right edge and 17dp in from it.
      Image(
        modifier = Modifier
          .align(Alignment.End)
          .padding(end = 17.dp),
        painter = painterResource(R.drawable.pan_total_menu_dialog_arrow), contentDescription = ""
      )
    }
  }


  /**
   * The popup is placed above the anchor view and is set to be destroyed on dismiss, which
   * PanSettingDialog's showAt does not set.
   */
  fun showAt(attachView: View) {
    popup.PopupFactory.Builder(context)
      .atView(attachView)
      .popupPosition(PopupPosition.Top)
      .isDestroyOnDismiss(true)
      .asCustom(this)
      .show()
  }

}
