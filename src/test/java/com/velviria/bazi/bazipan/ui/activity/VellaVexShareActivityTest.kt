/*
 * Checks the chart page's screenshot share. The test first posts an online param naming a local
 * 750x264 QR image to the test server, then runs the inits and waits until OnlineParams reports
 * that path. After that it adds an archive and opens its chart page. 截图分享 on the chart makes a
 * shot, which travels to the share screen as a MemoryBigData extra holding PNG bytes. The share
 * screen is recreated to show that it keeps the shot, and its confirm saves the image and returns
 * RESULT_OK. Delivering that result back to the chart page makes it start an image chooser.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.base.util.MemoryBigData
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import javax.imageio.ImageIO

/** P2: the chart page's 截图分享 shoots the chart, adds the app's QR strip and watermark, opens the share screen; its confirm saves and shares the image. */
@RunWith(RobolectricTestRunner::class)
class VellaVexShareActivityTest {

    /**
     * Ten rounds of a 100 ms real sleep followed by 100 ms of main-looper time, so background
     * threads and the callbacks they post both make progress.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Closes the screens this test opened, so their compositions end with it. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun chartShotOpensTheShareScreenAndIsShared() {
        ProgramRun.consented()
        // The QR strip the operator's online param names (750x264, as the app's own), here a local image.
        val qr = File.createTempFile("share_qr", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(750, 264, BufferedImage.TYPE_INT_RGB), "png", qr)
        // The param is posted before initIfAgreed, so the online params loaded during init can
        // pick up the QR path.
        val c = URL(ProgramRun.server.baseUrl() + "/standin/online-params?appid=YOUR_APP_ID").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(("share_app_qr_code=" + URLEncoder.encode(qr.path, "UTF-8")).toByteArray()) }
        assertEquals(200, c.responseCode)
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        ProgramRun.waitUntil("the online params") { OnlineParams.getInstance().getParam("share_app_qr_code", "") == qr.path }
        // The birthday string is yyyyMMddHHmmss, here 1990-01-01 08:30:00.
        ProgramRun.addArchive("李四", "male", "19900101083000")

        val from = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }
        ActivityManager.goMingPan(from.get(), ArchiveManager.getInstance().currentArchive)
        // The chart page is built from the exact intent that goMingPan started, so it receives the
        // archive extra.
        val panPage = Robolectric.buildActivity(PanTotalInfoActivity::class.java, shadowOf(from.get()).nextStartedActivity).setup().also { opened.add(it) }
        val pan = panPage.get()
        settle()
        // nextStartedActivityForResult removes one entry per call. This loop empties the queue of
        // the chart page's own starts, so the next entry found is the share screen.
        while (shadowOf(pan).nextStartedActivityForResult != null) Unit // the starts so far (the chart page's own)

        // The menu at the chart's share icon, its 截图分享.
        pan.findViewById<View>(R.id.PanTotalIvShotcut).performClick()
        settle()
        ComposeScreen.tap(pan, "截图分享")
        // This waits up to 30 settles, about 30 seconds of wall time, using peek so the entry
        // stays queued for the take on the next line.
        repeat(30) { if (shadowOf(pan).peekNextStartedActivityForResult() == null) settle() }
        val started = shadowOf(pan).nextStartedActivityForResult ?: error("no share screen")
        assertEquals(VellaVexShareActivity::class.java.name, started.intent.component?.className)
        val shot = (started.intent.getSerializableExtra("bitmapData") as MemoryBigData<*>).get() as ByteArray
        val shotBitmap = BitmapFactory.decodeByteArray(shot, 0, shot.size)
        val chartWidth = pan.findViewById<View>(R.id.PanTotalViewPager).width
        assertEquals(chartWidth, shotBitmap.width)
        // The QR strip is scaled to the chart width. At a width of 1080, 264 * 1080 / 750 is 380
        // in integer math, so the shot must be taller than the strip alone.
        assertTrue(shotBitmap.height > 264 * chartWidth / 750) // the chart above the QR strip

        // The chart page is paused and stopped the way the system does when the share screen opens
        // over it.
        panPage.pause().stop()
        // Made again at once, as a turned screen is: it keeps the shot.
        val sharePage = Robolectric.buildActivity(VellaVexShareActivity::class.java, started.intent).setup().recreate()
        val share = sharePage.get()
        settle()
        val texts = ComposeScreen.texts(share)
        // Both the title and the confirm button read 截图分享, with 取消 between them, so the order of
        // this list matters.
        assertEquals(texts.toString(), listOf("截图分享", "取消", "截图分享"), texts.filter { it == "截图分享" || it == "取消" })
        // The permission is granted before the confirm, so saving to the gallery is not held up by
        // a permission request.
        shadowOf(share.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Index 1 picks the second 截图分享 node, the confirm button by the order checked above.
        ComposeScreen.tap(share, "截图分享", 1)
        assertEquals("截图已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(share).resultCode)
        assertTrue(share.isFinishing)
        sharePage.pause().stop().destroy()

        // This hands the share screen's result code and data to the chart page as its activity
        // result, then resumes the page so it can act on them.
        shadowOf(pan).receiveResult(started.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        panPage.start().resume()
        settle()
        val chooser = shadowOf(pan).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
    }
}
