/*
 * Maps route paths to class names. On navigate, it loads the class by name and acts by its kind:
 * an Activity is started from the stored Application with the bundle as extras, a Fragment is
 * built with the bundle as arguments, and an IProvider is created once per path, initialised and
 * cached. init must run first, since navigate returns null while no Application is stored. Unknown
 * paths and class names that cannot be found are logged and give null.
 */
package router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 页面与服务路由。
 *
 * ARouter 的路由表要扫描 APK 的 dex 才能得到，这里直接以路径 -> 类名登记每个带
 * `@Route(path = ...)` 注解的类。类按名字加载，未登记的路径不做任何事并返回 null。
 */
object RouterHelper {

    private const val TAG = "RouterHelper"

    /** 与各类上 @Route 注解的 path 一一对应 */
    private val routes: Map<String, String> = mapOf(
        "/baziPan/hoursDetail" to "com.velviria.bazi.bazipan.ui.activity.FortuneDailyHourDetailActivity",
        "/baziPan/celebrityList" to "com.velviria.bazi.bazipan.ui.activity.CelebrityListActivity",
        "/baziPan/service" to "com.velviria.bazi.bazipan.BaZiPanServiceImpl",
        "/tools/festival" to "com.valretec.tools.festival.ui.activity.FestivalActivity",
        "/tools/course_detail" to "com.valretec.tools.school.ui.activity.CourseDetailActivity",
        "/tools/course_teacher_page" to "com.valretec.tools.school.ui.activity.CourseTeacherPageActivity",
        "/tools/wannianli" to "com.valretec.tools.oldhuangli.ui.activity.OldHuangLiActivity",
        "/tools/compass" to "com.valretec.tools.compass.ui.activity.SmartCompassActivity",
        "/tools/lunar_translate" to "com.valretec.tools.lunartrans.ui.activity.LunarTranslateActivity",
        "/tools/hours" to "com.valretec.tools.hour.ui.activity.TwelveHourActivity",
        "/home/service" to "com.privira.tianmingbazi.impl.HomeServiceImpl",
    )

    /** 服务（IProvider）只创建一次 */
    private val providers = HashMap<String, IProvider>()

    /**
     * Set by init; also the Context every Activity is started from and every provider is
     * initialised with.
     */
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun navigate(path: String): Any? = navigate(path, null)

    /**
     * Activity：带上 bundle 启动，返回 null；Fragment：返回以 bundle 为参数的新实例；
     * 服务：返回已初始化的单例。路径未登记或类不可用时返回 null。
     */
    @JvmStatic
    fun navigate(path: String, bundle: Bundle?): Any? {
        // Before init, every path gives null, even a known one.
        val context = application ?: return null
        val className = routes[path]
        if (className == null) {
            Log.w(TAG, "no route for path $path")
            return null
        }
        // The class is looked up by name on each call; only providers are cached.
        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, "route target $className of $path not found")
            return null
        }
        return when {
            // Activity is checked before Fragment and IProvider, so a class that matches more than
            // one is handled by the first match.
            Activity::class.java.isAssignableFrom(clazz) -> {
                val intent = Intent(context, clazz)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                // Started from the Application context, so it needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                null
            }
            Fragment::class.java.isAssignableFrom(clazz) -> {
                // Needs a no-argument constructor. A new instance is made on every call, and a
                // null bundle leaves it with no arguments.
                val fragment = clazz.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = bundle
                fragment
            }
            // Locking the map makes two threads asking for one path share one instance; init runs
            // once, inside the lock, before the provider is returned.
            IProvider::class.java.isAssignableFrom(clazz) -> synchronized(providers) {
                providers.getOrPut(path) {
                    (clazz.getDeclaredConstructor().newInstance() as IProvider).also { it.init(context) }
                }
            }
            else -> null
        }
    }

    /** 取路径对应的目标（服务或 Fragment），与 navigate 相同 */
    @JvmStatic
    fun navigation(path: String): Any? = navigate(path, null)
}
