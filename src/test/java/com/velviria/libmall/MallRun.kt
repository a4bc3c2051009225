package com.velviria.libmall

import android.app.Activity
import android.os.Looper
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.wanzong.bazi.gm.R as AppR
import loginui.LoginUIHelper
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.json.JSONObject
import testing.ProgramRun

/** What the mall tests share: home after a first launch's consent, a login, goods in the shop. */
internal object MallRun {
    private var accounts = 0

    /** First launch: agree on the splash's privacy dialog, which runs the app's init and opens home. */
    fun enterHome(): HomeActivity {
        return ProgramRun.agreedHome().also { startedElsewhere() }
    }

    /**
     * Drops screens started outside the flow under test: the pay SDK's init callback opens the
     * feedback page once an earlier test in this JVM has set its url handler (a stand-in fault
     * the shell scope mends in PayResultDispatcher.init).
     */
    private fun startedElsewhere() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        while (shadowOf(app).peekNextStartedActivity() != null) shadowOf(app).nextStartedActivity
    }

    /** Home with a new account registered and logged in through the login screens' helper. */
    fun enterHomeLoggedIn(): HomeActivity {
        val home = enterHome()
        var done: Boolean? = null
        LoginUIHelper().register(home, "1390000${System.nanoTime() % 10000}${accounts++}", "secret123") { done = it }
        waitUntil("login") { done != null }
        check(done == true) { "login failed" }
        waitUntil("mall user") { MallManager.instance.getMallConfig().getUserId().isNotEmpty() }
        return home
    }

    fun waitUntil(what: String, on: Activity? = null, condition: () -> Boolean) {
        repeat(200) {
            // The clock moves on too, so animations (a pager's page change) run their frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        error("$what never came" + (on?.let { "; texts: ${ProgramRun.texts(it)}" } ?: ""))
    }

    fun waitForText(activity: Activity, text: String) =
        waitUntil("\"$text\" on ${activity.javaClass.simpleName} (${ProgramRun.texts(activity)})") {
            ProgramRun.texts(activity).contains(text)
        }

    /** A goods record of the shop (mall_goods), as the operator stores it; returns its id. */
    fun goods(name: String, price: Double, vararg skus: Pair<String, Double>, extra: JSONObject.() -> Unit = {}): String {
        val record = JSONObject().put("goods_name", name).put("price", price).put("origin_price", price + 10)
            .put("goods_count", 50).put("thumb", "http://127.0.0.1:1/$name.png")
        val skuList = JSONArray()
        skus.forEachIndexed { i, (skuName, skuPrice) ->
            skuList.put(JSONObject().put("id", "${i + 1}").put("sku", "S${i + 1}").put("sku_name", skuName).put("price", skuPrice))
        }
        record.put("goods_sku", skuList)
        record.extra()
        return ProgramRun.server.store().save("mall_goods", record).getString("id")
    }

    fun userRows(collection: String): List<JSONObject> {
        val user = MallManager.instance.getMallConfig().getUserId()
        val all = ProgramRun.server.store().list(collection)
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("_user") == user }
    }
}
