/*
 * Shows a screenshot handed in through the intent and lets the user save it, optionally with the
 * top band that carries user info painted over by a fixed cover. initFromIntent decodes the bytes
 * and sets gender and topHeight. InitView then shows the image with a bottom card, and its switch
 * swaps the shown bitmap between the original and the one built by createShareBitmap. The confirm
 * button asks for a media or storage permission through permissionLauncher, and
 * saveBitmapAndFinish then writes the shown bitmap, returns it as PNG bytes in the result intent
 * and closes. initFromIntent must run before InitView, since the view draws nothing while bitmap
 * is null.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.util.MemoryBigData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.util.ShotCutUtil
import resource.ResourceHelper
import java.io.ByteArrayOutputStream
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.click
import oms.mmc.util.DensityUtil
import analytics.EventTracker

class VellaVexShareActivity : BaseComposeActivity() {
    /**
     * Height in pixels of the top band that createShareBitmap covers; it is set to 85dp converted
     * by DensityUtil only when the screenshot bytes are present, and stays 0 otherwise.
     */
    private var topHeight = 0

    /**
     * Decoded screenshot; stays null when the extra is missing or does not hold a ByteArray, and
     * InitView then renders nothing.
     */
    private var bitmap: Bitmap? = null

    private var permissionLauncher: RequestPermissionLauncher? = null

    /**
     * Picks the avatar drawn on the cover; any value other than "male" selects the female avatar.
     */
    private var gender = "male"

    override fun initFromIntent() {
        // The shot stays in memory until the screen closes, so a screen made again (turned) has it too.
        ((intent.getSerializableExtra("bitmapData") as? MemoryBigData<*>)
            ?.get() as ByteArray?)?.apply {
                // decodeByteArray returns null for bytes it cannot decode, which leaves bitmap
                // null with the same effect as a missing extra.
                bitmap = BitmapFactory.decodeByteArray(this, 0, size)
                gender = intent.getStringExtra("gender") ?: "male"

                topHeight = DensityUtil.dp2px(this@VellaVexShareActivity, 85f)
            }
        // The launcher is created here, before the view is built, so the confirm button finds it
        // set; while it is null, checkPermissionAndSave does nothing.
        super.initFromIntent()
        permissionLauncher = RequestPermissionLauncher(this@VellaVexShareActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing screen calls getAndRemove on the holder; a recreation is not finishing,
        // so it skips this call and the new instance can still read the bytes in initFromIntent.
        if (isFinishing) (intent.getSerializableExtra("bitmapData") as? MemoryBigData<*>)?.getAndRemove()
    }

    @Composable
    override fun InitView() {
        // Returning early leaves the screen empty instead of failing when no screenshot arrived.
        val sourceBitmap = bitmap ?: return

        // Holds whichever bitmap is on screen; the switch replaces it and the confirm button saves
        // this current value, so what is saved matches what is shown.
        val bitmap = remember {
            mutableStateOf(sourceBitmap)
        }

        // Starts false, matching the first display of the unmodified source bitmap.
        val switchChecked = remember {
            mutableStateOf(false)
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // ContentScale.Inside only shrinks an image that is too large and never enlarges it,
            // and the card below is drawn over its lower part.
            Image(
                modifier = Modifier.fillMaxSize(),
                bitmap = bitmap.value.asImageBitmap(),
                contentDescription = "",
                contentScale = ContentScale.Inside,
            )

            // The first padding sets the card's outer margin, the white background is drawn inside
            // it, and the second padding sets the inner space; swapping their order would change
            // where the white area ends.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = 15.dp,
                        top = 0.dp,
                        end = 15.dp,
                        bottom = 30.dp
                    )
                    .background(
                        shape = RoundedCornerShape(8.dp),
                        color = Color.White
                    )
                    .padding(
                        start = 18.dp,
                        top = 33.dp,
                        end = 18.dp,
                        bottom = 23.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.pan_shotcut_tip_dialog_title),
                    color = colorResource(id = R.color.black),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    modifier = Modifier.padding(
                        top = 30.dp
                    ),
                    text = stringResource(id = R.string.pan_shotcut_tip_dialog_content),
                    color = colorResource(id = R.color.bazi_text_color_666),
                    fontSize = 17.sp,

                    )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                        .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .weight(1f)
                            .background(
                                shape = RoundedCornerShape(8.dp),
                                color = colorResource(id = R.color.bazi_color_eee)
                            )
                            .click {
                                // Cancel closes without calling setResult, so the caller gets the
                                // default canceled result.
                                finish()
                            }
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(id = R.string.pan_shotcut_tip_dialog_cancel),
                            color = colorResource(id = R.color.bazi_theme_color),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.width(15.dp))

                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .weight(1f)
                            .background(
                                shape = RoundedCornerShape(8.dp),
                                color = colorResource(id = com.velviria.base.R.color.base_theme_color)
                            )
                            .click {
                                // Passes the bitmap currently shown, so the covered version is
                                // saved when the switch is on.
                                checkPermissionAndSave(bitmap.value)
                            }
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(id = R.string.pan_shotcut_tip_dialog_confirm),
                            color = colorResource(id = R.color.bazi_theme_color),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 25.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The half scale is applied at draw time, so the switch still takes its full
                    // layout size in the row. Each toggle rebuilds from sourceBitmap rather than
                    // the shown bitmap, so switching off returns the untouched original and
                    // switching on again draws a fresh cover.
                    Switch(
                        modifier = Modifier.scale(0.5f),
                        checked = switchChecked.value,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = colorResource(id = com.velviria.base.R.color.base_color_ddd),
                            uncheckedBorderColor = colorResource(id = com.velviria.base.R.color.base_color_ddd),
                        ),
                        onCheckedChange = {
                            EventTracker.report("")
                            switchChecked.value = it
                            bitmap.value = createShareBitmap(
                                sourceBitmap, gender, switchChecked.value
                            )
                        }

                    )
                    Text(
                        modifier = Modifier.padding(start = 1.dp),
                        text = stringResource(id = R.string.pan_shotcut_tip_dialog_hide_tip),
                        color = colorResource(id = R.color.bazi_theme_color),
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }

    /**
     * Returns the input itself when hideUserInfo is false; otherwise returns a new bitmap of the
     * same size whose top topHeight pixels are painted over.
     */
    private fun createShareBitmap(
        bitmap: Bitmap,
        gender: String,
        hideUserInfo: Boolean,
    ): Bitmap {
        if (!hideUserInfo) {
            return bitmap
        }
        val mph = Paint()
        mph.setAntiAlias(true)

        // RGB_565 has no alpha channel and uses 2 bytes per pixel, so transparent areas come out
        // opaque; a 1080x2400 shot takes about 5.2 MB.
        val newB = Bitmap.createBitmap(
            bitmap.width, bitmap.height, Bitmap.Config.RGB_565
        )
        val cv = Canvas(newB)
        cv.drawBitmap(bitmap, 0f, 0f, mph) //在 0，0坐标开始画入原始的大图

        mph.setColor(android.graphics.Color.WHITE)
        mph.setStyle(Paint.Style.FILL)
        // White is filled first, so the 10-pixel gaps left on each side of the cover, and any
        // transparent parts of it, show white instead of the screenshot below.
        cv.drawRect(0f, 0f, newB.getWidth().toFloat(), topHeight.toFloat(), mph)


        //画出面板封面
        val hideUserInfoViewBg = BitmapFactory.decodeResource(
            resources,
            R.drawable.pan_shotcut_hide_user_info_bg
        )
        // The cover is stretched from its own full size into the band from x=10 to width-10 and
        // y=0 to topHeight; for a 1080-pixel-wide shot with topHeight 255 the target is 10..1070
        // by 0..255.
        cv.drawBitmap(
            hideUserInfoViewBg, android.graphics.Rect(
                0, 0, hideUserInfoViewBg.width, hideUserInfoViewBg.height
            ), android.graphics.Rect(
                10, 0, newB.width - 10, topHeight
            ), mph
        )

        var hideUserInfoViewTitle = ""
        var hideUserInfoViewAvatar: Bitmap?

        if (gender == "male") {
            hideUserInfoViewTitle = ResourceHelper.formatString(R.string.pan_shotcut_hide_user_info_view_title, "")
            hideUserInfoViewAvatar = BitmapFactory.decodeResource(
                resources, R.drawable.pan_common_archive_avatar_male
            )
        } else {
            hideUserInfoViewTitle = ResourceHelper.formatString(R.string.pan_shotcut_hide_user_info_view_title, "")
            hideUserInfoViewAvatar = BitmapFactory.decodeResource(
                resources, R.drawable.pan_common_archive_avatar_female
            )
        }
        /*
         * 参数一：为图片
         * 参数二：为从图片左边代开多远
         * 参数三：为从图片上边代开多远
         */
        cv.drawBitmap(
            hideUserInfoViewAvatar!!, (topHeight / 3f), (topHeight / 5.1f), mph
        )

        // Avatar and text positions follow topHeight: with topHeight 255 the avatar's top-left
        // lands at x=85, y=50 and the text baseline at x=280.5, y=157.5, where the added 30 pixels
        // do not scale with density.
        mph.setColor(android.graphics.Color.BLACK)
        // The text size is 16dp turned into pixels, so it keeps the same look across screen
        // densities.
        mph.setTextSize(DensityUtil.dp2px(this, 16f).toFloat())
        cv.drawText(
            hideUserInfoViewTitle, (topHeight * 1.1f), (topHeight / 2f + 30), mph
        ) //绘制上去字，开始未知x,y采用那只笔绘制

        return newB
    }

    private fun checkPermissionAndSave(bitmap: Bitmap) {
        // From Android 13 (TIRAMISU) the image read permission is requested; older versions ask
        // for write access to external storage.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        // saveBitmapAndFinish is given to the launcher as the callback, so saving only happens
        // through the permission request, together with the explanation string passed alongside
        // it.
        permissionLauncher?.requestPermission(
            permission, ResourceHelper.getString(R.string.pan_total_permission)
        ) { saveBitmapAndFinish(bitmap) }
    }

    private fun saveBitmapAndFinish(bitmap: Bitmap) {
        // On success the screen closes with the image as its result; on failure it stays open, so
        // the user can try again or cancel.
        if (ShotCutUtil.instance.saveBitmap(this, bitmap)) {
            copyToClipboard(
                this, ResourceHelper.getString(R.string.pan_jietu_success)
            )
            val intent = Intent()
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
            // The result uses the same extra key and MemoryBigData wrapper that initFromIntent
            // reads.
            intent.putExtra(
                "bitmapData", MemoryBigData.of(baos.toByteArray())
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            copyToClipboard(
                this,
                ResourceHelper.getString(R.string.pan_jietu_fail)
            )
        }
    }
}
