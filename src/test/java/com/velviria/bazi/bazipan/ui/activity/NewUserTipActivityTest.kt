package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.NewUserGuideActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** P15: the new-user tips, from the mine tab's 新手指南: a tip's pages in turn, then home; the guide. */
@RunWith(RobolectricTestRunner::class)
class NewUserTipActivityTest {

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        ProgramRun.idle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
    }

    @Test
    fun tipsPageThroughToHomeAndTheGuideOpens() {
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val tips = ProgramRun.launch(NewUserTipActivity::class.java, Intent(context, NewUserTipActivity::class.java))
        // The list shows its title, then each item's word in reading order.
        assertEquals(listOf("新手指引", "排盘", "分析", "分享", "档案", "设置", "新手引导"), ProgramRun.texts(tips))

        // 分享 opens the detail at its page; 下一页 walks to the last page, whose button opens home's first tab.
        tips.click(R.id.NewUserTipItemShare)
        val detail = ProgramRun.follow(tips, NewUserTipDetailActivity::class.java)
        assertEquals("分享", detail.text(R.id.NewUserTipDetailTvTitle))
        assertTrue(detail.findViewById<View>(R.id.NewUserTipDetailLayoutShare).isShown)
        assertFalse(detail.findViewById<View>(R.id.NewUserTipDetailLayoutVellaVex).isShown)
        // Recreated (the screen turned), the detail keeps its one page in its container.
        val turned = Robolectric.buildActivity(NewUserTipDetailActivity::class.java, detail.intent).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.size)
        assertEquals("分享", turned.text(R.id.NewUserTipDetailTvTitle))
        // The tip shows its title (截图分享) above its two contents.
        val shareTexts = ProgramRun.texts(detail.findViewById(R.id.NewUserTipDetailLayoutShare))
        assertEquals("截图分享", shareTexts.firstOrNull())
        assertEquals(3, shareTexts.size)
        assertEquals("下一页 档案", detail.text(R.id.NewUserTipDetailTvNext))
        detail.click(R.id.NewUserTipDetailTvNext)
        assertEquals("档案", detail.text(R.id.NewUserTipDetailTvTitle))
        assertTrue(detail.findViewById<View>(R.id.NewUserTipDetailLayoutRecord).isShown)
        detail.click(R.id.NewUserTipDetailTvNext)
        assertEquals("设置", detail.text(R.id.NewUserTipDetailTvTitle))
        assertEquals("开始使用", detail.text(R.id.NewUserTipDetailTvNext))
        detail.click(R.id.NewUserTipDetailTvNext)
        val home = shadowOf(detail).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(0, home.getIntExtra("tabIndex", -1))

        // The guide entry opens the guide screen.
        tips.click(R.id.NewUserTipItemGuide)
        val guide = shadowOf(tips).nextStartedActivity
        assertEquals(NewUserGuideActivity::class.java.name, guide.component!!.className)
        assertTrue(guide.getBooleanExtra("isFromSettingPage", false))
    }
}
