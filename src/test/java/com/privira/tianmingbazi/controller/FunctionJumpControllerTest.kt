/*
 * Checks module navigation in two ways. The first test opens keys from the home activity through
 * FunctionJumpController.openModule and reads which activity was started. The second test scans
 * the source tree for @Route declarations and for string paths passed to RouterHelper. It then
 * checks that each route resolves to its declared class and that each navigated path resolves to
 * something, apart from a known set with no screen in this source.
 */
package com.privira.tianmingbazi.controller

import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.impl.HomeServiceImpl
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.VipPayActivity
import com.valretec.tools.compass.ui.activity.SmartCompassActivity
import com.velviria.bazi.bazipan.BaZiPanServiceImpl
import com.velviria.bazi.bazipan.ui.activity.ArchiveListActivity
import com.velviria.bazi.bazipan.ui.activity.CelebrityListActivity
import com.velviria.bazi.bazipan.ui.activity.FortuneDailyHourDetailActivity
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import testing.ProgramRun
import vellavex.bazi.service.ServiceManager
import java.io.File

/** S4 module router: FunctionJumpController.openModule from home, and the route table behind it. */
@RunWith(RobolectricTestRunner::class)
class FunctionJumpControllerTest {

    /** Paths navigated in the code whose screens are not in this source (the 黄历 module, month/year detail). */
    private val noTargetInSource = setOf("/huangli/main", "/huangli/zeri", "/baziPan/monthDetail", "/baziPan/yearDetail")

    private fun enterHome(): HomeActivity {
        ProgramRun.server
        // What the app's start queued before the test is not this test's.
        ProgramRun.forgetStarts()
        return ProgramRun.agreedHome()
    }

    private fun HomeActivity.open(key: String, data: String? = null): String? {
        // Pops every start already queued, so the name returned below is the one openModule
        // caused. The loop body is empty because reading the queue consumes it.
        while (shadowOf(this).nextStartedActivity != null) Unit
        FunctionJumpController.getInstance().openModule(this, key, data)
        // Runs the main looper's queued work so that the start is recorded before it is read.
        ProgramRun.idle()
        // Returns null when nothing was started, which is the case for an unknown key.
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun openModuleStartsTheModulesScreen() {
        val home = enterHome()
        assertEquals(ArchiveListActivity::class.java.name, home.open("archive_list"))
        assertEquals(VipPayActivity::class.java.name, home.open("vip"))
        assertEquals(SmartCompassActivity::class.java.name, home.open("compass"))
        assertEquals(FortuneDailyHourDetailActivity::class.java.name, home.open("hoursDetail"))
        assertEquals(CelebrityListActivity::class.java.name, home.open("celebrity"))
        // Messages need a login: not logged in, the login screen opens instead.
        assertEquals(LoginDisplayActivity::class.java.name, home.open("module_message"))
        // For change_tab the data string is the tab index, so "4" moves the pager to its fifth
        // page.
        home.open("change_tab", "4")
        assertEquals(4, home.getViewPager()!!.currentItem)
        // An unknown key starts nothing and shows the not-supported toast instead.
        assertEquals(null, home.open("no_such_module"))
        assertEquals(home.getString(R.string.function_version_not_support), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun everyRouteAndEveryNavigatedPathHasATarget() {
        RouterHelper.init(ApplicationProvider.getApplicationContext())
        // Takes whichever source directory exists, so the test runs from the module directory or
        // from one level below it.
        val sources = listOf(File("../src/main/java"), File("src/main/java")).first { it.isDirectory }
        val routes = HashMap<String, String>()
        val navigated = HashSet<String>()
        // Captures the @Route path and the first class declared after it. The lazy match pairs
        // each annotation with its nearest following class.
        val routeRe = Regex("""@Route\(path = "([^"]+)"\)[\s\S]*?class (\w+)""")
        // Collects literal paths given to navigate or navigation. The next pattern also catches
        // any navigation call whose path starts with a slash, such as service lookups.
        val navRe = Regex("""RouterHelper\.(?:navigate|navigation)\("([^"]+)"""")
        val navSvcRe = Regex("""navigation\("(/[^"]+)"\)""")
        sources.walk().filter { it.isFile && (it.name.endsWith(".kt") || it.name.endsWith(".java")) }.forEach { f ->
            val text = f.readText()
            // Reads the file's package so the route maps to a fully qualified name. A file with no
            // package line gives an empty prefix.
            val pkg = Regex("""^package ([\w.]+)""", RegexOption.MULTILINE).find(text)?.groupValues?.get(1) ?: ""
            routeRe.findAll(text).forEach { routes[it.groupValues[1]] = "$pkg.${it.groupValues[2]}" }
            navRe.findAll(text).forEach { navigated.add(it.groupValues[1]) }
            navSvcRe.findAll(text).forEach { navigated.add(it.groupValues[1]) }
        }
        // At least ten routes must be found, which fails the test if the scan matched almost
        // nothing.
        assertTrue(routes.size >= 10)

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        fun target(path: String): String? {
            val result = RouterHelper.navigate(path)
            ProgramRun.idle()
            // navigate returns an object for routes such as services, and that object's class is
            // the target. Otherwise the target is the activity started on the application.
            return result?.javaClass?.name ?: shadowOf(app).nextStartedActivity?.component?.className
        }
        // The path is the assertion message, so a failure names the broken route.
        routes.forEach { (path, cls) -> assertEquals(path, cls, target(path)) }
        val missing = navigated.filter { it !in noTargetInSource && target(it) == null }
        assertEquals(emptyList<String>(), missing)

        assertTrue(ServiceManager.getInstance().getHomeService() is HomeServiceImpl)
        // The service path must resolve to its implementation, just as the home service must
        // through ServiceManager.
        assertTrue(RouterHelper.navigation("/baziPan/service") is BaZiPanServiceImpl)
    }
}
