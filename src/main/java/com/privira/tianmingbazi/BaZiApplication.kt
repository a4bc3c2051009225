/*
 * Application entry that prepares storage, environment, logging and third-party SDKs before any
 * screen runs. MMKV starts in attachBaseContext; onCreate then sets up the environment and
 * channel, calls the base class, fixes the logging flags and splits by process. The main process
 * sets up payment, routing, image loading, the top bar and pull-to-refresh defaults, while other
 * processes only give WebView its own data directory. Push and analytics pre-initialization run
 * last, in every process.
 */
package com.privira.tianmingbazi

import mmc.config.AnalyticsHelper
import mmc.config.OnlineParams
import android.content.Context
import android.os.Build
import android.webkit.WebView
import seltetor.SelteTorConfig
import com.velviria.base.BaseApplication
import com.velviria.base.util.FastGlideImageLoader
import com.velviria.base.util.FontScaleUtil
import com.velviria.base.util.SvgaHelper
import com.velviria.base.util.Utils
import com.velviria.base.util.WebParamsHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.taobao.accs.utl.ALog
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.wanzong.bazi.gm.R
import debugtools.DebugHelper
import config.AppConfig
import environment.AppEnvironment
import framework.TopBarConfig
import imageloader.ImageLoaderManager
import config.KeyConfig
import app.activity.LifecycleRegistrar
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.util.LogUtil
import process.ProcessInfo
import router.RouterHelper
import app.init.AppInitializer
import statistics.StatConfig
import toolkit.InitCallback
import paycore.PayResultDispatcher
import resource.ResourceHelper

/**
 * 八字App的Application类。
 * 初始化各个模块，配置日志、账号SDK、推送等功能。
 */
class BaZiApplication : BaseApplication() {

    /**
     * attachBaseContext runs before onCreate, so MMKV storage is ready for everything that
     * onCreate and the base class set up.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MMKV.initialize(base)
    }

    override fun onCreate() {
        // 初始化环境配置
        AppEnvironment.getInstance().init(this)
        // 设置渠道提供者
        AppInitializer.setChannelProvider()
        // The base onCreate runs only after the environment and channel provider are set, so its
        // setup can read them.
        super.onCreate()

        configureLogging()
        AppInitializer.initIfAgreed(this, true)
        Utils.init(this)

        // Setup for the main process only; the else branch covers every other process of the app.
        if (ProcessInfo.isMainProcess()) {
            initAccountSdk()
            initAppModules()
            initLibraries()
        } else {
            initWebView()
        }

        // Sits outside the branch, so Umeng push and analytics are prepared in every process.
        initUmeng()
    }

    private fun initLibraries() {
        // 初始化框架参数
        AppConfig.setup(this, FontScaleUtil.loadFontScale())
        LifecycleRegistrar.register(this)
        // 配置顶部栏
        configureTopBar()
        // 注册图片加载器实现
        ImageLoaderManager.getInstance().register(FastGlideImageLoader())
        // 初始化 SVGA 动画框架
        SvgaHelper.installHttpCache(this)
        // 配置下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            createRefreshFooter(context)
        }
    }

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // Sets the layout's theme colors to white and the 666 text color before the classic header
        // is built.
        layout.setPrimaryColorsId(R.color.white, R.color.base_text_color_666)
        return ClassicsHeader(context)
    }

    private fun createRefreshFooter(context: Context): RefreshFooter {
        return ClassicsFooter(context)
    }

    private fun initAppModules() {
        RouterHelper.init(this)
        DebugHelper.init(this)
    }

    private fun configureLogging() {
        LogUtil.setDebug(false)
        OnlineParams.getInstance().setSandbox(false)
        BCPageConfig.enabled = false
        SelteTorConfig.enabled = false
        StatConfig.enabled = false

        // The debug helpers, the Umeng log switch and the ALog flags all follow LogUtil.debug, so
        // they turn on or off together with it.
        if (LogUtil.debug) {
            DebugHelper.enableDebug()
            DebugHelper.enableLogging()
            DebugHelper.enableTracing()
            AnalyticsHelper.setLogEnabled(LogUtil.debug)
            ALog.isUseTlog = LogUtil.debug
            ALog.isPrintLog = LogUtil.debug
        }
    }

    private fun configureTopBar() {
        TopBarConfig.textColor = R.color.base_text_color_333
        // textColor stores a resource id, but the background is resolved to a color value here.
        TopBarConfig.backgroundColor = resources.getColor(R.color.white)
        // The title size is 17dp converted to pixels for the current screen density.
        TopBarConfig.titleSize = ResourceHelper.dpToPx(17f)
        TopBarConfig.backIcon = R.drawable.base_common_back
    }

    private class SdkInitCallback internal constructor() : InitCallback {
        override fun onInit(context: Context) {
            // Runs when a pay screen asks for customer service (PayResultDispatcher). onRelease does nothing.
            WebParamsHelper.launchWebPage(context)
        }

        override fun onRelease(context: Context) {
        }
    }

    private fun initAccountSdk() {
        // Passes the app package name, a key from KeyConfig and the callback; this runs only in
        // the main process.
        PayResultDispatcher.init(
            false,
            "com.wanzong.bazi.gm",
            KeyConfig.defaultKey,
            SdkInitCallback()
        )
    }

    private fun initUmeng() {
        val appKey = AnalyticsHelper.getUmengAppKey(this)
        val channel = AnalyticsHelper.getUmengChannel(this)
        val messageSecret = AnalyticsHelper.getUmengMessageSecret(this)

        // Both calls share the key read above, and preInit rather than full init is what runs
        // here.
        PushAgent.setup(this, appKey, messageSecret)
        UMConfigure.preInit(this, appKey, channel)
    }

    private fun initWebView() {
        // setDataDirectorySuffix exists from Android P, where each process that uses WebView needs
        // its own data directory; it must be called before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessInfo.getProcessName()
            // Keeps the main process on the default WebView directory.
            if (!ProcessInfo.isMainProcess()) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
