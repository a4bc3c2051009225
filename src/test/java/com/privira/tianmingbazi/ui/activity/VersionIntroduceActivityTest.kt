/*
 * Checks the about screen's update check and its version pages against ProgramRun's server store.
 * With only a version-introduction entry saved, 检查更新 answers with the latest-version toast. 版本介绍
 * leads through VersionListActivity to VersionDetailActivity, which shows the entry's
 * introduction. After the first activity is torn down, an app_versions row for this package is
 * saved, and a fresh launch's check must start a market intent.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** U5: about page's update check against the version service, and the version list with its detail. */
@RunWith(RobolectricTestRunner::class)
class VersionIntroduceActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun checkUpdateSaysLatestThenOpensTheStoreForANewerBuild() {
        ProgramRun.consented()
        val store = ProgramRun.server.store()
        store.save("pay_versions", JSONObject().put("title", "V2.1.0 更新").put("introduction", "新增合盘分析"))

        // Nothing newer published: the check says so.
        val first = Robolectric.buildActivity(VersionIntroduceActivity::class.java).setup()
        // The click is repeated on every pass of the wait, so the loop ends as soon as the latest
        // toast reads 当前已是最新版本.
        ProgramRun.waitUntil("the latest-version answer") {
            compose.onNodeWithText("检查更新").performClick()
            ShadowToast.getTextOfLatestToast() == "当前已是最新版本"
        }
        // The version list and a version's detail.
        compose.onNodeWithText("版本介绍").performClick()
        val list = ProgramRun.follow(first.get(), VersionListActivity::class.java)
        // assertExists throws while the node is missing; runCatching turns that into false, so the
        // wait keeps polling.
        ProgramRun.waitUntil("the version list") { runCatching { compose.onNodeWithText("V2.1.0 更新").assertExists() }.isSuccess }
        compose.onNodeWithText("V2.1.0 更新").performClick()
        ProgramRun.idle()
        ProgramRun.follow(list, VersionDetailActivity::class.java)
        compose.onNodeWithText("新增合盘分析").assertExists()
        // Destroying the first instance leaves a single 检查更新 node, so the later onNodeWithText
        // lookups do not match two.
        first.pause().stop().destroy()

        // A newer build for this package: the check opens its store page.
        val pkg = first.get().packageName
        // A version code of 99999 is above the installed build's, which makes this row the newer
        // build for the package.
        store.save("app_versions", JSONObject().put("package", pkg).put("version_code", 99999)
            .put("version_name", "9.9.9").put("title", "八字").put("url", ProgramRun.server.baseUrl() + "/apk"))
        val second = ProgramRun.launch(VersionIntroduceActivity::class.java)
        var opened: Intent? = null
        ProgramRun.waitUntil("the store page") {
            compose.onNodeWithText("检查更新").performClick()
            opened = shadowOf(second).nextStartedActivity
            opened != null
        }
        // The started intent must carry the market details URI for this package, not the url
        // stored in the row.
        assertEquals("market://details?id=$pkg", opened!!.dataString)
    }
}
