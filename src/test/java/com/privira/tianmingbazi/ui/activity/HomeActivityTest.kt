package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.privira.tianmingbazi.ui.dialog.VersionUnavailableDialog
import com.privira.tianmingbazi.ui.fragment.HomeArchivePagerFragment
import com.privira.tianmingbazi.ui.fragment.HomeClassroomPagerFragment
import com.privira.tianmingbazi.ui.fragment.HomeMineFragment
import com.privira.tianmingbazi.ui.fragment.HomeToolsFragment
import com.velviria.base.ui.BaZiWebBrowserActivity
import com.velviria.bazi.bazipan.ui.fragment.ArchiveInputFragment
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import com.lzy.okgo.cache.CacheStore
import mmc.config.OnlineParams
import oms.mmc.util.ChannelUtilHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import vellavex.bazi.service.ServiceManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import com.privira.tianmingbazi.util.BaZiStorage

/** S3 home shell: HomeActivity as the splash opens it after consent. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /** First launch: agree on the splash's privacy dialog, which runs the app's init and opens home. */
    private fun enterHome(): HomeActivity {
        // Online params are fetched once per process; a test starts as a fresh process would.
        CacheStore.clear()
        OnlineParams::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ProgramRun.server
        // What the app's start queued before the test (it runs before the server is up) is not this test's.
        ProgramRun.forgetStarts()
        return ProgramRun.agreedHome()
    }

    private fun startedFrom(activity: HomeActivity): String? {
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun backPress(activity: HomeActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramRun.idle()
    }

    private fun findDialog(root: View): VersionUnavailableDialog? {
        if (root is VersionUnavailableDialog) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findDialog(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun homeShowsFiveTabsSwitchesThemAsksLoginOnceADayAndExitsOnTheSecondBack() {
        val home = enterHome()
        assertEquals(
            listOf(ArchiveInputFragment::class.java, HomeArchivePagerFragment::class.java, HomeToolsFragment::class.java,
                HomeClassroomPagerFragment::class.java, HomeMineFragment::class.java),
            home.getTabList()!!.map { it.fragment.javaClass })
        // A new user's first home opens the new-user guide once; not logged in, the first home of the day
        // opens the login screen.
        assertEquals(NewUserGuideActivity::class.java.name, startedFrom(home))
        assertEquals(LoginDisplayActivity::class.java.name, startedFrom(home))
        assertNull(findDialog(home.window.decorView))

        ProgramRun.clickText(home, home.getString(R.string.home_tab_mine))
        assertEquals(4, home.getViewPager()!!.currentItem)
        ProgramRun.clickText(home, home.getString(R.string.home_tab_archive))
        assertEquals(1, home.getViewPager()!!.currentItem)

        // Another home the same day does not ask again; the next day does.
        val again = ProgramRun.launch(HomeActivity::class.java)
        assertNull(startedFrom(again))
        // Asked yesterday: asked again today.
        BaZiStorage.getInstance().setLastAutoGoLoginTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis)
        assertEquals(LoginDisplayActivity::class.java.name, startedFrom(ProgramRun.launch(HomeActivity::class.java)))

        // Back once: toast, stays; again within 2 s: exits. After 2 s the window starts over.
        backPress(home)
        assertEquals(home.getString(R.string.home_click_again_to_exist), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        Thread.sleep(2100)
        backPress(home)
        assertFalse(home.isFinishing)
        backPress(home)
        assertTrue(home.isFinishing)
    }

    @Test
    fun launchExtrasOpenTheModuleOrPageAndTabIndexSelectsTheTab() {
        val first = enterHome()
        assertEquals(NewUserGuideActivity::class.java.name, startedFrom(first))
        assertEquals(LoginDisplayActivity::class.java.name, startedFrom(first))
        assertEquals(0, first.getViewPager()!!.currentItem)

        val app = first.application
        val module = ProgramRun.launch(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("moduleName", "module_cesuan"))
        assertEquals(CeSuanActivity::class.java.name, startedFrom(module))

        val url = ProgramRun.server.baseUrl() + "/gm/privacy.html"
        val web = ProgramRun.launch(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("moduleName", url).putExtra("isWeb", true))
        val page = shadowOf(web).nextStartedActivity
        assertEquals(BaZiWebBrowserActivity::class.java.name, page.component!!.className)
        assertEquals(url, page.getParcelableExtra<oms.mmc.web.WebIntentParams>("com_velviria_web_intent_params")!!.url)

        // The home service's openTab brings the tab index to the running home (single top).
        ServiceManager.getInstance().getHomeService()!!.openTab(web, 3)
        val tabIntent = shadowOf(web).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, tabIntent.component!!.className)
        val running = Robolectric.buildActivity(HomeActivity::class.java).setup()
        ProgramRun.idle()
        running.newIntent(tabIntent)
        ProgramRun.idle()
        assertEquals(3, running.get().getViewPager()!!.currentItem)
    }

    /** The operator's online param on the server (the stand-in's online-params store). */
    private fun setKillSwitch(value: String) {
        val c = URL(ProgramRun.server.baseUrl() + "/standin/online-params?appid=YOUR_APP_ID").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(("version_unavailable_config=" + URLEncoder.encode(value, "UTF-8")).toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    @Test
    fun versionListedInTheKillSwitchShowsTheUnavailableDialogOnTheNextStart() {
        val version = ChannelUtilHelper.getVersionName(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        setKillSwitch("0.9.0,$version")
        try {
            enterHome()
            // The app's start fetched the params; the next start reads them.
            val deadline = System.nanoTime() + 10_000_000_000L
            while (OnlineParams.getInstance().getParam("version_unavailable_config", "").isEmpty() && System.nanoTime() < deadline) {
                Thread.sleep(50)
                ProgramRun.idle()
            }
            val next = ProgramRun.follow(ProgramRun.launch(SplashActivity::class.java), HomeActivity::class.java)
            assertTrue(findDialog(next.window.decorView)?.isShown == true)
        } finally {
            // Later tests share the server and the HTTP cache.
            setKillSwitch("")
            CacheStore.clear()
        }
    }
}
