package oms.mmc.util

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.json.JSONObject
import java.io.File
import java.util.Properties

/**
 * App-level helpers of the framework: configuration values (assets/app.properties, manifest
 * meta-data, an app-supplied provider), opening URLs and the app store, saving and sharing images.
 */
object AppMetaData {

    private var metaValueProvider: ((Context, String) -> String?)? = null

    /** The app answers meta-data keys first; an empty answer falls back to the manifest. */
    @JvmStatic
    fun setMetaValueProvider(provider: (Context, String) -> String?) {
        metaValueProvider = provider
    }

    /**
     * Whether the context is a restricted one (Context.CONTEXT_RESTRICTED: the package's code and
     * resources are not loaded into it); what it is handed is not to be kept.
     */
    @JvmStatic
    fun isRestricted(context: Context): Boolean = context.isRestricted

    /** A value of assets/app.properties, or null. */
    @JvmStatic
    fun getProperty(context: Context, key: String): String? = try {
        context.assets.open("app.properties").use { input ->
            Properties().apply { load(input) }.getProperty(key)
        }
    } catch (e: Exception) {
        null
    }

    /** The provider's value for the key, else the manifest meta-data value, or null. */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String? {
        val provided = metaValueProvider?.invoke(context, key)
        if (!provided.isNullOrEmpty()) return provided
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /** JSON of the web page's launch values, handed to the page's script. */
    @JvmStatic
    fun buildJson(
        context: Context?, source: String?, isShowLoading: Boolean, title: String?, channel: String?, returnUrl: String?
    ): String = JSONObject().apply {
        put("source", source ?: "")
        put("isShowLoading", isShowLoading)
        put("title", title ?: "")
        put("channel", channel ?: "")
        put("returnUrl", returnUrl ?: "")
        put("packageName", context?.packageName ?: "")
    }.toString()

    private fun start(context: Context?, intent: Intent): Boolean {
        if (context == null) return false
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Opens the URL outside the app; with [chooser] the user picks the app. */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?, chooser: Boolean = false): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return start(context, if (chooser) Intent.createChooser(intent, null) else intent)
    }

    /** Downloads the file at the URL with the system download manager. */
    @JvmStatic
    fun downloadApk(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false
        return try {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "download.apk")
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Opens the store page of the app with package [packageName], in the store app or the web. */
    @JvmStatic
    @JvmOverloads
    fun openMarket(context: Context?, packageName: String? = context?.packageName): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        if (start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) return true
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    /** Opens this app's store page. */
    @JvmStatic
    fun openAppMarket(context: Context?): Boolean = openMarket(context)

    /** Opens this app's store page for a rating. */
    @JvmStatic
    fun openGoodComment(context: Context?): Boolean = openMarket(context)

    /** Opens this app's store page for the comment the guide asked for. */
    @JvmStatic
    fun markShown(context: Context?): Boolean = openMarket(context)

    /** Opens a WeChat mini program page through WeChat's link scheme. */
    @JvmStatic
    fun openMiniProgram(context: Context?, wxAppId: String?, miniProgramId: String?, path: String?): Boolean {
        val uri = Uri.parse("weixin://dl/business/").buildUpon()
            .appendQueryParameter("appid", wxAppId ?: "")
            .appendQueryParameter("username", miniProgramId ?: "")
            .appendQueryParameter("path", path ?: "")
            .build()
        return start(context, Intent(Intent.ACTION_VIEW, uri))
    }

    /** A content Uri for a file of the app, through the app's FileProvider. */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** Saves the image to the system gallery; true when saved. */
    @JvmStatic
    fun saveImage(context: Context?, bitmap: Bitmap?, name: String?): Boolean {
        if (context == null || bitmap == null) return false
        return try {
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, name) != null
        } catch (e: Exception) {
            false
        }
    }

    /** Shares a web page (title, description and link) through the system share sheet. */
    @JvmStatic
    fun shareWebPage(context: Context?, title: String?, desc: String?, url: String?): Boolean {
        val text = listOfNotNull(title, desc, url).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            .putExtra(Intent.EXTRA_TEXT, text)
        return start(context, Intent.createChooser(intent, title))
    }

    /**
     * Shares a web page with a thumbnail: the thumbnail is saved to the gallery in the given format
     * and attached to the share.
     */
    @JvmStatic
    fun shareWebPageWithThumb(
        context: Context?, bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int,
        title: String?, desc: String?, url: String?
    ): Boolean {
        if (context == null) return false
        val thumbUri = try {
            val out = java.io.ByteArrayOutputStream()
            bitmap?.compress(format, quality, out)
            val bytes = out.toByteArray()
            val thumb = if (bytes.isEmpty()) null else android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            thumb?.let { MediaStore.Images.Media.insertImage(context.contentResolver, it, title, desc) }
        } catch (e: Exception) {
            null
        }
        if (thumbUri == null) return shareWebPage(context, title, desc, url)
        val text = listOfNotNull(title, desc, url).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(thumbUri))
            .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(context, Intent.createChooser(intent, title))
    }
}
