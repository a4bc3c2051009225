/*
 * Router-provided interface for opening home pages and tabs, launching for a result and showing
 * fragments; ServiceManager resolves an implementation from the router and caches it.
 */
package vellavex.bazi.service.home

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.velviria.base.bean.JumpContentBean

interface HomeService : IProvider {

    /**
     * 打开首页
     */
    fun openHome(context: Context)

    /**
     * Results arrive through the callback, not a return value, as an Int together with an Intent.
     */
    fun launchForResult(
        activity: FragmentActivity,
        callback: (Int, Intent) -> Unit
    )

    /**
     * 开启主页
     */
    fun startHome(context: Context, isLaunchModule: Boolean)

    /**
     * 打开八字页面
     */
    fun openModule(context: Context, module: Int)

    /**
     * 打开首页Tab
     */
    fun openTab(context: Context, tab: Int)

    /**
     * 打开设置页面
     */
    fun openSettings(context: Context)

    /**
     * 打开我的页面
     */
    fun openProfile(context: Context)

    /**
     * 跳转到内容页面
     */
    fun jumpToContent(context: Context, bean: JumpContentBean)

    /**
     * 主页面是否显示
     */
    fun isAvailable(): Boolean

    fun showFragment(fragment: Fragment)
}
