package com.privira.tianmingbazi.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.velviria.base.util.FontScaleUtil
import com.velviria.base.util.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** U6: the slider starts at the saved scale's step; confirming saves that step's scale and the restart tip restarts from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ChangeFontSizeActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun confirmingAStepSavesItsScaleAndRestarts() {
        ProgramRun.consented()
        // A scale chosen on an earlier visit (step 2 of 0..4) is where the slider starts; confirming saves it.
        FontScaleUtil.setFontScale(1.4f)
        val activity = ProgramRun.launch(ChangeFontSizeActivity::class.java)
        val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        assertEquals(2f, slider.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current, 0.001f)
        // The slider is a slider's height under 确定, which stays in sight (its thumb once filled the screen over it).
        val confirm = compose.onNodeWithText("确定").fetchSemanticsNode().boundsInRoot
        assertFalse(slider.fetchSemanticsNode().boundsInRoot.overlaps(confirm))
        MmkvUtil.putFloat("key_saved_font_scale_config", 1.0f)
        compose.onNodeWithText("确定").performSemanticsAction(SemanticsActions.OnClick)
        ProgramRun.idle()
        assertEquals(1.4f, MmkvUtil.getFloat("key_saved_font_scale_config", 1f), 0.001f)

        compose.onNodeWithText("立即重启").performClick()
        ProgramRun.idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSliderEndsAreTheScaleBounds() {
        ProgramRun.consented()
        // The slider runs over steps 0..4: a saved 1.0 puts it at the left end, 1.8 at the right, and
        // confirming there saves the same bound back.
        for ((scale, step) in listOf(1.0f to 0f, 1.8f to 4f)) {
            FontScaleUtil.setFontScale(scale)
            val screen = Robolectric.buildActivity(ChangeFontSizeActivity::class.java).setup()
            val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            val info = slider.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo]
            assertEquals(0f..4f, info.range)
            assertEquals(step, info.current, 0.001f)
            MmkvUtil.putFloat("key_saved_font_scale_config", 0f)
            compose.onNodeWithText("确定").performSemanticsAction(SemanticsActions.OnClick)
            ProgramRun.idle()
            assertEquals(scale, MmkvUtil.getFloat("key_saved_font_scale_config", -1f), 0.001f)
            screen.pause().stop().destroy()
        }
    }
}
