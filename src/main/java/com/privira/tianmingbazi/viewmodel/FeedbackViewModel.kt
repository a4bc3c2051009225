/*
 * Collects the images picked for feedback, publishes the current list through imagesLiveData, and
 * on submit uploads them before sending the feedback text. addImage, removeImage and clearImages
 * edit the private images list. submitFeedback reads imagesLiveData to decide whether uploads are
 * needed. uploadImg then starts one uploadImgAsync per distinct path, waits for all of them and
 * hands back the URLs, which are serialized to JSON and sent with the content to
 * SyriVioApi.submitFeedback.
 */
package com.privira.tianmingbazi.viewmodel

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.GsonUtils
import com.velviria.base.bean.CommonRespBean
import com.velviria.base.ext.copyToClipboard
import com.privira.tianmingbazi.bean.UploadImgBean
import com.wanzong.bazi.gm.R
import compressor.ImageCompressor
import config.ApiPaths
import convert.JsonConverter as JsonResponseConverter
import http.HttpRequests
import java.io.File
import kotlinx.coroutines.Deferred
import oms.mmc.fast.vm.BaseViewModel
import resource.ResourceHelper
import toast.ToastUtil
import oms.mmc.util.FileUtils
import app.syrivio.SyriVioApi

class FeedbackViewModel : BaseViewModel() {

    /**
     * Holds every accepted Uri in selection order; duplicates are allowed here and are removed
     * only at upload time.
     */
    private val images = ArrayList<Uri>()
    val imagesLiveData = MutableLiveData<List<Any>>()

    private fun uploadImg(
        activity: FragmentActivity,
        call: ((List<String>, Boolean) -> Unit)
    ) {
        launchUI {
            val imgMap = mutableMapOf<String, Deferred<UploadImgBean?>>()
            val imgPathSet: MutableSet<String?> = HashSet()

            // Keeps the first Uri for each path so the same file is uploaded once; a null path
            // passes once because the set stores null, and is then skipped below.
            val rawImages = mutableListOf<Uri>()
            for (image in images) {
                if (imgPathSet.add(image.path)) {
                    rawImages.add(image)
                }
            }

            // All uploads are started before any is awaited, so they run concurrently.
            for (image in rawImages) {
                imgMap[image.path ?: continue] = uploadImgAsync(activity, image)
            }

            val imgUrlMap = mutableMapOf<String, String>()
            var hasError = false
            // One failed upload marks the whole batch as failed, but the remaining results are
            // still collected.
            for ((k, v) in imgMap) {
                val task = v.await()
                if (task != null) {
                    imgUrlMap[k] = task.url
                } else {
                    hasError = true
                }
            }

            val imgStrList = mutableListOf<String>()
            // Rebuilds the URLs in the original selection order: a path picked twice yields its
            // URL twice, and failed or null-path images are left out.
            for (image in images) {
                val getImgUrl = imgUrlMap[image.path ?: continue] ?: continue
                imgStrList.add(getImgUrl)
            }

            call.invoke(imgStrList, !hasError)
        }
    }

    /**
     * Returns null when the Uri gives no file, compression returns null, or the response has no
     * body.
     */
    private suspend fun uploadImgAsync(
        activity: Context,
        image: Uri
    ): Deferred<UploadImgBean?> = async {
        val request = HttpRequests.postRequest(ApiPaths.uploadImageUrl)
        val files = ArrayList<File>()
        FileUtils.getFile(image, activity)?.let {
            ImageCompressor.create(activity, it).compress()?.let { file ->
                files.add(file)
            }
        }

        var responseBean: UploadImgBean? = null
        if (files.isNotEmpty()) {
            request.addFileParams("file", files)
            request.converter(JsonResponseConverter<CommonRespBean<UploadImgBean>>(UploadImgResponseType().type))
            val bodyBean = request.adapt().execute()?.body() as CommonRespBean<*>?
            if (bodyBean != null) {
                responseBean = bodyBean.data as UploadImgBean?
            }
        }
        responseBean
    }

    fun addImage(context: Context, uri: Uri): String? {
        val path = FileUtils.getPath(context, uri)
        // 判断是否是gif，如果是直接返回，不支持上传
        if (path != null && path.endsWith(".gif")) {
            ToastUtil.show(context, "不能上传Gif图片")
            // The empty string marks a rejection, while success returns the path, which may itself
            // be null.
            return ""
        }
        // 判断图片大小，超过 2MB 不添加
        if (path != null && path.isNotEmpty()) {
            try {
                val f = File(path)
                // 2097152 bytes is 2 × 1024 × 1024, so a 3 MB file is refused and a file of
                // exactly 2 MB is accepted.
                if (f.length() > 2097152L) {
                    copyToClipboard(this, ResourceHelper.getString(R.string.feedback_img_too_large))
                    return ""
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        // Also reached when the path is null or reading the size threw, so such images are
        // accepted without the checks.
        images.add(uri)
        // Publishes a copy so observers do not hold the list that later edits change.
        imagesLiveData.value = images.toList()
        return path
    }

    fun clearImages() {
        images.clear()
        imagesLiveData.value = images
    }

    fun removeImage(index: Int) {
        // Negative indexes are ignored, but an index at or past the size still throws from
        // removeAt.
        if (index < 0) return
        images.removeAt(index)
        imagesLiveData.value = images.toList()
    }

    fun submitFeedback(
        activity: FragmentActivity,
        content: String,
        callback: (Boolean, String?) -> Unit
    ) {
        var imageStr: String = ""

        if (imagesLiveData.value.isNullOrEmpty()) {
            SyriVioApi.submitFeedback(content, imageStr) { success, msg ->
                callback.invoke(success, msg)
            }
        } else {
            uploadImg(activity) { imgUrlArr, success ->
                if (success) {
                    imageStr = GsonUtils.toJson(imgUrlArr)
                    SyriVioApi.submitFeedback(content, imageStr) { result, msg ->
                        callback.invoke(result, msg)
                    }
                } else {
                    // If any image failed to upload, the feedback itself is not sent.
                    callback.invoke(false, ResourceHelper.getString(R.string.feedback_img_upload_fail))
                }
            }
        }
    }

}
