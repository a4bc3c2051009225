package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.privira.tianmingbazi.util.BaZiStorage
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.wanzong.bazi.gm.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL

/**
 * What the job tests share: the stand-in server on this machine (every host of the app points at it),
 * consent given as a user who agreed once, steps of the main looper, and the texts of a screen.
 */
object ProgramRun {
    val server: StandInServer by lazy { StandInServer.start(0).publish() }

    /** The server runs and the privacy consent is stored, as after a first launch's agree. */
    fun consented() {
        server
        BaZiStorage.getInstance().setAgreedPrivacy(true)
    }

    /** Drops the records of [collection] that the server holds (it starts with its operator's data), so a test's own records stand alone. */
    fun clear(collection: String) {
        val all = server.store().list(collection)
        for (i in 0 until all.length()) server.store().delete(collection, all.getJSONObject(i).getString("id"))
    }

    /** Runs the main looper until [cond] holds (requests answer on other threads), at most 15 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** An archive (solar birth time, hour known) added as the input page adds it; it is the current archive then. */
    fun addArchive(name: String, gender: String, birthday: String): BaZiArchive {
        var added = false
        ArchiveManager.getInstance().addRecord(RecordModel().apply {
            this.name = name; this.gender = gender; this.birthday = birthday; calendarType = "solar"; defaultHour = "no"
        }) { added = it }
        waitUntil("archive $name") { added }
        return ArchiveManager.getInstance().currentArchive!!
    }

    /** An account on the stand-in server, as the register screen would make it. */
    fun register(phone: String, password: String) {
        val c = URL(server.baseUrl() + "/talvavan/v1/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("account=$phone&password=$password".toByteArray()) }
        check(c.responseCode == 200)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Two seconds of the main looper's clock, 100 ms a step, with real time for the other threads. */
    fun settle() = repeat(20) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The first fragment of type [F] of this activity or of its fragments' children. */
    inline fun <reified F : Fragment> FragmentActivity.find(): F = supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    /** As [waitUntil], with the main looper's clock running on 100 ms a step (for what the app posts delayed), at most 300 steps. */
    fun waitUntilClocked(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    /** Drops the starts that screens made and nobody followed, so they do not reach the next test. */
    fun forgetStarts() {
        while (shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity != null) Unit
    }

    /** The last shown view of [cls] under [root] (a dialog closed before may still be leaving the window). */
    fun <T : View> lastShown(root: View, cls: Class<T>): T? {
        if (!root.isShown) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) lastShown(root.getChildAt(i), cls)?.let { return it }
        return if (cls.isInstance(root)) cls.cast(root) else null
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /** The activity that [from] started last, launched as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: error("nothing was started from ${from.javaClass.simpleName}")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return launch(cls, next)
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** A first launch as a user makes it: the splash's privacy box ticked and agreed (the app's init runs, home is started). */
    fun agreedSplash(): SplashActivity {
        server
        val splash = launch(SplashActivity::class.java)
        splash.window.decorView.findViewById<CheckBox>(R.id.PrivacyDialog_cbAgree).isChecked = true
        splash.window.decorView.findViewById<View>(R.id.PrivacyDialog_tvAgree).performClick()
        idle()
        return splash
    }

    /** The home that a first launch's agree opens. */
    fun agreedHome(): HomeActivity = follow(agreedSplash(), HomeActivity::class.java)

    /** Clicks the shown view whose text is [text] and runs what the click posts. */
    fun clickText(activity: Activity, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val view = find(activity.window.decorView) ?: error("no \"$text\" on screen; texts: ${texts(activity)}")
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }
}
