/*
 * Shows an update prompt as a centered popup filled from an UpdateInfoModel, and starts the
 * download through the shared UpdateVersionHelper. The two-argument constructor fills the lateinit
 * fields that every other method reads. setData then hooks the helper's progress callback into two
 * LiveData fields, InitView observes them to relabel the update button, and onDismiss swaps the
 * callback for a no-op. The isForceUpdate flag picks one of two layouts: optional updates get a
 * cancel button and an ignore-this-version checkbox, and close once the update starts, while
 * forced updates stay open and show download progress. Showing the dialog stores the current time
 * in BaZiStorage.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.debouncedClickable
import com.velviria.composedialog.core.CCenterPopupView
import com.privira.tianmingbazi.util.BaZiStorage
import com.wanzong.bazi.gm.R
import java.util.Locale
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.version.update.UpdateInfoModel
import oms.mmc.version.update.UpdateVersionHelper
import toast.ToastUtil

/**
 * Instances must come through the two-argument constructor below, since it alone sets the lateinit
 * fields that setData, InitView and the click handlers read.
 */
class GuideUpdateAppDialog protected constructor(context: Context
) : CCenterPopupView(context) {

    private lateinit var activity: FragmentActivity
    private lateinit var updateInfo: UpdateInfoModel
    /**
     * Holds the latest progress value from the helper. The button formats it with a percent sign
     * and treats exactly 100f as finished, so values are read on a 0 to 100 scale.
     */
    private lateinit var progressLiveData: MutableLiveData<Float>
    /**
     * Starts false so the update button works on the first tap. Afterwards it mirrors the helper's
     * isRunStart flag and gates the button's click handler.
     */
    private lateinit var downloadingLiveData: MutableLiveData<Boolean>

    protected constructor(
        activity: FragmentActivity,
        updateInfo: UpdateInfoModel) : this(activity) {
        this.activity = activity
        this.updateInfo = updateInfo
        this.progressLiveData = MutableLiveData()
        this.downloadingLiveData = MutableLiveData(false)
    }

    /**
     * Registers on the helper singleton, so progress from any running download lands in this
     * dialog's LiveData until onDismiss replaces the listener. LiveData only allows assigning
     * value on the main thread.
     */
    override fun setData() {
        super.setData()
        // UpdateVersionHelper: progress update
        UpdateVersionHelper.getInstance().setOnProgressListener { isRunStart, progress ->
            progressLiveData.value = progress
            downloadingLiveData.value = isRunStart
        }
    }

    @Composable
    override fun InitView() {
        // Box stacks its children, so the Column's 105dp top padding places the text over the
        // lower part of the header image rather than below it.
        Box(
            modifier = Modifier
                .width(315.dp)
                .background(Color.White, RoundedCornerShape(10.dp)),
        ) {
            // The checkbox state lives only in the composition. It is read when the cancel button
            // is tapped and is not saved when toggled.
            val isSelectedIgnoreUpdate = remember { mutableStateOf(false) }

            Image(
                painter = painterResource(id = R.drawable.app_update_dialog_top_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 105.dp, end = 25.dp, bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.app_update_dialog_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = stringResource(id = R.string.app_update_dialog_version_tip, updateInfo.appVerion),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 3.dp),
                    color = colorResource(id = R.color.base_text_color_666),
                    fontSize = 15.sp
                )

                Text(
                    text = stringResource(id = R.string.app_update_dialog_content_tip),
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color.Black,
                    fontSize = 15.sp
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .background(
                            color = colorResource(id = R.color.base_page_bg_color),
                            shape = RoundedCornerShape(7.dp)
                        )
                        .padding(15.dp)
                ) {
                    Text(
                        text = updateInfo.appContent,
                        color = colorResource(id = R.color.base_text_color_666),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 25.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Forced updates get no cancel button. Because showNow also blocks outside
                    // taps and back presses, nothing in this class dismisses the dialog in that
                    // mode.
                    if (!updateInfo.isForceUpdate) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(45.dp)
                                .background(
                                    color = colorResource(id = R.color.base_color_eee),
                                    shape = RoundedCornerShape(23.dp)
                                )
                                .click {
                                    // Passes the checkbox state, so cancelling with the box ticked
                                    // also records this version as ignored.
                                    onIgnoreChoice(isSelectedIgnoreUpdate.value)
                                }
                        ) {
                            Text(
                                text = stringResource(id = R.string.app_update_dialog_cancel),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = R.color.base_text_color_333),
                                fontSize = 17.sp,
                            )
                        }

                        Spacer(modifier = Modifier.width(20.dp))
                    }

                    // The label defaults to update now. Only forced updates subscribe to the
                    // LiveData, because optional updates dismiss as soon as the download starts.
                    var btnText = stringResource(id = R.string.app_update_dialog_update_now)
                    if (updateInfo.isForceUpdate) {
                        val isDownloading = downloadingLiveData.observeValue() ?: false
                        val progress = progressLiveData.observeValue() ?: 0f
                        if (isDownloading) {
                            // For example, progress 37.5f while downloading becomes 37.50%. The
                            // default locale can change the decimal separator.
                            val progressText = String.format(Locale.getDefault(), "%.2f", progress) + "%"
                            btnText = stringResource(id = R.string.app_update_dialog_download_progress, progressText)
                        } else {
                            // This is exact float equality, so the success label appears only when
                            // the last reported progress was precisely 100f and downloading has
                            // stopped. Any other idle value keeps the update-now label.
                            if (progress == 100f) {
                                btnText = stringResource(id = R.string.app_update_dialog_download_success)
                            }
                        }
                    }

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(45.dp)
                            .background(
                                color = Color(0xFF3D60CD),
                                shape = RoundedCornerShape(23.dp)
                            )
                            .debouncedClickable {
                                // Comparing against false lets the first tap through, since the
                                // initial value is false. Taps are ignored while the helper
                                // reports a running download, so a second download is not started
                                // from this button.
                                if (downloadingLiveData.value == false) {
                                    startUpdate()
                                }
                            }
                    ) {
                        Text(
                            text = btnText,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(id = R.color.white),
                            fontSize = 17.sp,
                        )
                    }
                }

                // The footer follows the same split as the button row: forced updates show the
                // wifi tip text, and optional ones show the ignore checkbox.
                if (updateInfo.isForceUpdate) {
                    Text(
                        text = stringResource(id = R.string.app_update_dialog_wifi_tip),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 15.dp),
                        color = colorResource(id = R.color.base_text_color_666),
                        fontSize = 13.sp,
                    )
                } else {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = if (isSelectedIgnoreUpdate.value) R.drawable.guide_update_cb_selected else R.drawable.guide_update_cb_normal),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .click {
                                    // Flipping the remembered state recomposes this Image, which
                                    // swaps between the selected and normal checkbox drawables.
                                    isSelectedIgnoreUpdate.value = !isSelectedIgnoreUpdate.value
                                }
                                .padding(5.dp)
                        )

                        Text(
                            text = stringResource(id = R.string.app_update_dialog_ignore),
                            color = colorResource(id = R.color.base_text_color_666),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // System.currentTimeMillis gives epoch milliseconds, so the stored value is the moment
        // this popup appeared.
        BaZiStorage.instance.setGuideUpdateDialogLastShowTime(System.currentTimeMillis())
    }

    override fun onDismiss() {
        super.onDismiss()
        // The app-wide helper outlives the dialog, so it drops the listener that writes its LiveData.
        UpdateVersionHelper.getInstance().setOnProgressListener { _, _ -> }
    }

    override fun showNow() {
        // Outside taps and back presses are disabled, so the only exits are the cancel button and
        // starting an optional update.
        popup.PopupFactory.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    /**
     * Dismisses in both cases. The version, keyed by appVerion, is saved as ignored only when the
     * checkbox was ticked.
     */
    private fun onIgnoreChoice(isChoice: Boolean) {
        if (isChoice) {
            BaZiStorage.instance.setGuideUpdateIgnoredVersion(updateInfo.appVerion)
        }
        dismiss()
    }

    private fun startUpdate() {
        // Hands the activity and model to the helper, which reports progress back through the
        // listener set in setData. Forced updates keep the dialog open so the button can show that
        // progress.
        UpdateVersionHelper.getInstance().handleUpdateNow(activity, updateInfo)
        ToastUtil.show(activity, R.string.app_update_dialog_start_tip)
        if (!updateInfo.isForceUpdate) {
            dismiss()
        }
    }


}
