/*
 * Course detail screen. It plays the course video named in the intent extras, shows the author's
 * texts, and links to the author's guide and the teacher page. The base class loads the author and
 * then calls setUIData. Player-wide VideoConfig values are set before setup, and every player is
 * released when the activity pauses.
 */
package com.valretec.tools.school.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.base.R
import com.velviria.base.util.MiniProgramManager
import com.valretec.tools.databinding.SchoolActivityCourseDetailLayoutBinding
import com.valretec.tools.school.bean.AuthorModel

import resource.ResourceHelper
import viewutils.ViewClickHelper

import imageloader.ImageLoaderManager

import oms.mmc.fastvideoplayer.core.VideoConfig
import oms.mmc.fastvideoplayer.ui.view.AGVideo

import router.RouterHelper

/** 
 * 课程详情页
 */
@Route(path = "/tools/course_detail")
class CourseDetailActivity : BaseCoursePageActivity<SchoolActivityCourseDetailLayoutBinding>() {

    override fun setupActivity() {

        // These VideoConfig fields are set on the class itself, not on a player instance, so they
        // also apply to players created later elsewhere.
        VideoConfig.showBackWhenNormalScreen = false

        VideoConfig.darkTheme = true

        VideoConfig.statusBarColor = ResourceHelper.getColor(R.color.base_theme_color)

        super.setupActivity()
    }

    override fun setUIData(author: AuthorModel) {

        // The video title, URL and cover come from intent extras, not from the author model. Only
        // the texts and the guide link come from author.
        val coverUrl = intent.getStringExtra("video_cover_image")
        val title = intent.getStringExtra("title")
        val videoUrl = intent.getStringExtra("video_url")
        val vVideoPlayer = viewBinding.videoPlayer

        vVideoPlayer.setUp(videoUrl, title)

        val helper = ImageLoaderManager.getInstance()

        // When getImageLoader() returns null, the cover is not loaded and playback setup carries
        // on.
        helper.getImageLoader()?.let {
            it.loadImage(this, coverUrl, vVideoPlayer.vPosterImage)
        }

        vVideoPlayer.startVideoAfterPreloading()

        vVideoPlayer.setJzVideoListener(object : AGVideo.JzVideoListener {
            override fun nextClick() {

            }

            override fun throwingScreenClick() {

            }

            override fun selectPartsClick() {

            }

            override fun speedClick() {

            }

            override fun backClick() {

            }

            override fun updateScreenChanged(screen: Int) {
                // A screen value of exactly 1 hides the top bar, and any other value shows it
                // again.
                if (screen == 1) {
                    viewBinding.topBarView.setVisibility(View.GONE)
                } else {
                    viewBinding.topBarView.setVisibility(View.VISIBLE)
                }
            }

            override fun onCompletion() {
                // The complete button appears only after playback finishes. It opens the same
                // guide link as detailButton, and its click handler is attached again on each
                // completion.
                viewBinding.completeButton.setVisibility(View.VISIBLE)
                val button = viewBinding.completeButton
                ViewClickHelper.setOnClick(button) {
                    MiniProgramManager.getInstance().open(this@CourseDetailActivity, author.guide.url)
                }
            }
        })

        viewBinding.titleText.setText(title)
        viewBinding.authorText.setText(author.authorName)

        val infoLayout = viewBinding.infoLayout
        ViewClickHelper.setOnClick(infoLayout) {
            // The whole extras bundle is forwarded, including author_index, so the teacher page
            // resolves the same author from the same loaded model.
            RouterHelper.navigate("/tools/course_teacher_page", intent.extras)
        }

        viewBinding.theoryText.setText(author.theory)
        viewBinding.courseIntroText.setText(author.courseIntro)
        viewBinding.guideText.setText(author.guide.text)
        val button = viewBinding.detailButton

        ViewClickHelper.setOnClick(button) {
            MiniProgramManager.getInstance().open(this@CourseDetailActivity, author.guide.url)
        }
    }

    override fun createViewBinding(): SchoolActivityCourseDetailLayoutBinding {
        return SchoolActivityCourseDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun handleBackPressed() {
        // When AGVideo.backPress() returns true the player has handled the back press, so the
        // activity stays open.
        if (AGVideo.backPress()) {
            return
        }
        super.handleBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing on every pause stops playback when the screen is left. It also means the video
        // does not resume by itself on return.
        AGVideo.releaseAllVideos()
    }
}
