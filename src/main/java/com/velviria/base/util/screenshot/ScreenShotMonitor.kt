/*
 * Detects screenshots while an activity is shown and forwards them to ScreenShotEventDispatcher.
 * On API 34 and above, start registers an Activity screen-capture callback that calls
 * handleScreenShot. Below 34, it first gets the image-read permission, then registers content
 * observers on the internal and external image stores. Each change passes its URI, the current
 * activity and startTime to handleMediaContentChange. One shared instance from getInstance is
 * meant to get start and stop in pairs. The listening and callbackRegistered flags record which
 * mechanism is active, so stop undoes only that one.
 */
package com.velviria.base.util.screenshot

import android.Manifest
import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.lang.ref.WeakReference
import oms.mmc.actresult.launcher.RequestPermissionLauncher

class ScreenShotMonitor {

    private var internalObserver: MediaObserver? = null
    private var externalObserver: MediaObserver? = null
    /**
     * Held weakly so the shared monitor does not keep a finished activity alive; reads return null
     * once it has been collected.
     */
    private var activity: Activity? by WeakReferenceDelegate<Activity> { null }
    /**
     * Set when the observers are registered and reset to 0 when listening ends; sent with every
     * media change.
     */
    private var startTime: Long = 0L
    private var listening: Boolean = false
    private var callbackRegistered: Boolean = false
    /**
     * Observers built with this handler get onChange on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Android 14+ reports screenshots directly; older versions watch the media store instead
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= 34) Activity.ScreenCaptureCallback(::dispatchScreenCapture) else null

    fun start(weakActivity: WeakReference<Activity>, permissionLauncher: RequestPermissionLauncher) {
        // Does nothing if the activity has already been collected.
        val real = weakActivity.get() ?: return
        // Updated before the listening check, so a newer activity becomes current even while the
        // existing observers stay registered.
        activity = real

        // Prevents registering observers twice; the capture callback belongs to each activity.
        if (listening) {
            return
        }
        // This path never sets listening, so every start on API 34 and above registers the
        // callback on the activity it was given.
        if (Build.VERSION.SDK_INT >= 34) {
            registerCaptureCallback(real)
            return
        }
        // API 33 uses the media-images permission; older versions use external storage read.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        try {
            if (permissionLauncher.hasPermission(permission)) {
                registerObservers(real)
            } else {
                // Observers are registered only inside the lambda passed to the launcher, on the
                // same activity.
                permissionLauncher.requestPermission(permission, "这是说明这是说明这是说明这是说明这是说明这是说明") { registerObservers(real) }
            }
        } catch (e: Exception) {
            // Launcher failures are printed and swallowed, leaving the monitor not listening.
            e.printStackTrace()
        }
    }

    fun stop(weakActivity: WeakReference<Activity>) {
        val real = weakActivity.get() ?: return
        // A newer activity has taken over, so its listening is left in place.
        val current = activity
        // Example: A starts, then B starts, so activity is B; stop(A) returns here and B keeps
        // listening, while stop(B) goes on to tear down.
        if (current != null && current !== real) return
        activity = null
        if (listening) {
            unregisterObservers(real)
        }
        if (callbackRegistered) {
            unregisterCaptureCallback(real)
        }
    }

    private fun registerCaptureCallback(real: Activity) {
        if (Build.VERSION.SDK_INT >= 34 && screenCaptureCallback != null) {
            real.registerScreenCaptureCallback(real.mainExecutor, screenCaptureCallback)
            callbackRegistered = true
        }
    }

    private fun unregisterCaptureCallback(real: Activity) {
        if (Build.VERSION.SDK_INT >= 34 && screenCaptureCallback != null) {
            try {
                real.unregisterScreenCaptureCallback(screenCaptureCallback)
                callbackRegistered = false
                startTime = 0
            } catch (e: IllegalStateException) {
                callbackRegistered = false
                // Kotlin's error() throws IllegalStateException, so the flag is cleared before the
                // exception goes on to the caller.
                error("$e")
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun registerObservers(real: Activity) {
        // New observers are built on every registration.
        internalObserver = MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler)
        externalObserver = MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler)
        startTime = System.currentTimeMillis()
        internalObserver?.let {
            real.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT > 28,
                it
            )
        }
        externalObserver?.let {
            real.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT > 28,
                it
            )
        }
        listening = true
    }

    private fun unregisterObservers(real: Activity) {
        try {
            internalObserver?.let {
                real.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            error("$e")
        }
        internalObserver = null

        try {
            externalObserver?.let {
                real.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            error("$e")
        }
        externalObserver = null

        listening = false
        startTime = 0
    }

    /**
     * An inner class, so it reads the monitor's current activity and startTime when each change
     * arrives, not when it was registered.
     */
    private inner class MediaObserver(private val uri: Uri, handler: Handler) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            ScreenShotEventDispatcher.instance.handleMediaContentChange(
                uri,
                activity,
                startTime
            )
        }
    }

    private fun dispatchScreenCapture() {
        ScreenShotEventDispatcher.instance.handleScreenShot("")
    }

    companion object {
        /**
         * Renames the generated getter so its JVM name does not clash with getInstance() below.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { ScreenShotMonitor() }
        fun getInstance(): ScreenShotMonitor = instance
    }

}
