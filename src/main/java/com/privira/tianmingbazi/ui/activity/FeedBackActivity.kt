/*
 * Runs a feedback screen where the user types text, attaches images and submits both through
 * FeedbackViewModel. initView wires up the character counter, the image list observer and the
 * submit click. The view model holds the picked images and publishes each change through
 * imagesLiveData, which rebuilds the thumbnail row. Text over maxContentLength is refused before
 * any submit call, and a successful submit clears both text and images. Messages meant for the
 * user are handed to copyToClipboard.
 */
package com.privira.tianmingbazi.ui.activity

import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanActivity
import com.privira.tianmingbazi.databinding.ActivityFeecbackBinding
import com.privira.tianmingbazi.ui.view.ReadyUploadImageView
import com.privira.tianmingbazi.viewmodel.FeedbackViewModel
import com.wanzong.bazi.gm.R
import resource.ResourceHelper
import viewext.setOnClickEvent
import oms.mmc.actresult.launcher.ImagePickLauncher
import util.FileUriHelper

class FeedBackActivity : BaseBaZiPanActivity<ActivityFeecbackBinding>() {
    /**
     * Scoped to this activity; it holds the image list and performs the submit.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    // 最大内容长度
    private val maxContentLength = 400

    // 图片选择器
    private val imagePickerLauncher = ImagePickLauncher(this)

    private fun submitContent() {
        val text = viewBinding.FeedbackEtInputContent.text.toString()
        // Example: 401 characters gives the too-long message and sends nothing, while exactly 400
        // is submitted.
        if (text.length > maxContentLength) {
            copyToClipboard(
                this,
                ResourceHelper.getFormatString(R.string.feedback_content_too_long, maxContentLength.toString())
            )
        } else {
            // On failure, a null msg falls back to the common tip string.
            viewModel.submitFeedback(this, text) { success, msg ->
                if (success) {
                    copyToClipboard(this, ResourceHelper.getString(R.string.feedback_submit_success))
                    // Input is cleared only on success, so a failed submit keeps the text and
                    // images.
                    clearInput()
                } else {
                    copyToClipboard(
                        this,
                        msg ?: ResourceHelper.getString(R.string.feedback_submit_fail_common_tip)
                    )
                }

            }
        }
    }

    private fun launchImagePicker() {
        // A null result is ignored; any other result goes to the view model, which updates
        // imagesLiveData.
        imagePickerLauncher.pickImage(
            "需要申请图片查看权限，用于您选择并上传",
        ) { result ->
            if (result == null) return@pickImage

            //通过ViewModel加载图片
            viewModel.addImage(this@FeedBackActivity, result)
        }

    }

    private fun setupImageUpload() {
        // One 90dp-square params object is shared by every thumbnail added below.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams(
                ResourceHelper.dp2px(90),
                ResourceHelper.dp2px(90)
            )
        )
        // Each emission clears and rebuilds the whole row, so the views follow the latest list.
        viewModel.imagesLiveData.observe(this) { list ->
            viewBinding.imageHolder.removeAllViews()
            // The index is the entry's position in this emission's list, so removeImage(index)
            // targets that entry even when earlier entries were skipped.
            list.toList().forEachIndexed { index, uri ->
                if (uri is Uri) {
                    val path = FileUriHelper.getFilePath(this, uri)
                    // Entries that are not a Uri, or whose path is null, get no view but still
                    // count toward list.size.
                    if (path != null) {
                        val itemView = ReadyUploadImageView(this, null)
                        itemView.setImagePath(path)
                        itemView.removeCallback = {
                            viewModel.removeImage(index)
                        }
                        viewBinding.imageHolder.addView(itemView, params)
                    }

                }
            }
            // 添加过一张图以上 添加图片的提示就消失了
            if (list.size > 1) {
                // Hidden once the list holds two or more entries; with zero or one the tip stays
                // visible and clickable.
                viewBinding.FeedbackImageAddTip.visibility = View.GONE
            } else {
                viewBinding.FeedbackImageAddTip.visibility = View.VISIBLE
            }
        }

        viewBinding.FeedbackImageAddTip.setOnClickEvent {
            launchImagePicker()
        }
    }

    private fun setupContentCounter() {
        viewBinding.inputCountTip.text = "0/$maxContentLength"

        val errorColor = Color.parseColor("#FF3230")
        val hintColor = ResourceHelper.getColor(R.color.bazi_text_color_999)

        viewBinding.FeedbackEtInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts UTF-16 chars, whitespace included.
                val len = s.toString().length
                val text = "$len/$maxContentLength"

                // For example, 401/400 turns red while 400/400 keeps the hint colour.
                val color = if (len > maxContentLength) errorColor else hintColor
                viewBinding.inputCountTip.setTextColor(color)
                viewBinding.inputCountTip.text = text

                //输入变化时候，确认是否可以提交了
                viewBinding.FeedbackTvSubmit.isEnabled = len > 0
            }
        })
    }

    private fun clearInput() {
        // Setting empty text fires afterTextChanged, which resets the counter to 0 and disables
        // submit.
        viewBinding.FeedbackEtInputContent.setText("")
        viewModel.clearImages()
    }

    override fun createViewBinding(): ActivityFeecbackBinding {
        return ActivityFeecbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 显示字符数量
        setupContentCounter()
        // 初始化上传图片
        setupImageUpload()

        viewBinding.FeedbackTvSubmit.setOnClickEvent {
            submitContent()
        }
    }
}
