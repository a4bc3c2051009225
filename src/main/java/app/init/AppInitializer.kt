/*
 * Starts the app's third-party SDKs and shared libraries at launch. Callers either use
 * initIfAgreed, which runs init only once privacy consent has been stored, or call init directly.
 * setChannelProvider separately routes metadata lookups to ChannelUtil. Inside init, only the main
 * process runs the push, analytics, SDK, HTTP, login and Adjust setup, in a fixed order, while the
 * component setup runs in every process.
 */
package app.init

import android.app.Application
import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.velviria.base.util.ChannelUtil
import com.privira.tianmingbazi.impl.AdjustLifecycleCallbacks
import com.privira.tianmingbazi.impl.BaZiLoginMsgClickHandle
import com.privira.tianmingbazi.impl.ModuleRouter
import com.privira.tianmingbazi.util.BaZiStorage
import com.umeng.message.PushAgent

import component.ComponentManager

import http.HttpRequests

import interceptor.DefaultInterceptor

import mmc.config.AnalyticsHelper
import mmc.config.OnlineParams

import oms.mmc.util.AppMetaData
import oms.mmc.util.LogUtil

import process.ProcessInfo

import sdk.SdkConfig
import sdk.SdkManager

import app.login.LoginManager

/**
 * 应用初始化管理器。
 * 集中管理 SDK 和工具库的初始化流程。
 */
object AppInitializer {

    /**
     * Maps the three channel metadata keys to ChannelUtil lookups, and any other key yields an
     * empty string.
     */
    private fun resolveMeta(ctx: Context, key: String): String = when (key) {
        "MARKET_CHANNEL" -> ChannelUtil.getMarketChannel(ctx)
        "UMENG_CHANNEL" -> ChannelUtil.getUmengChannel(ctx)
        "MARKET_ID" -> ChannelUtil.getMarketId(ctx)
        else -> ""
    }

    private fun initAdjust(application: Application) {
        // The environment follows LogUtil.debugMode rather than the isDebug flag given to init, so
        // the two can differ.
        val environment = if (LogUtil.debugMode) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val adjustConfig = AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", environment)
        Adjust.onCreate(adjustConfig)
        if (LogUtil.debugMode) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }

        // From here on, activity lifecycle events are passed to AdjustLifecycleCallbacks.
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initMmcConfig() {
        // The same id is written twice, once as a header and once as a request parameter, each
        // under both the "v3-app-id" and "mmc-v3-id" keys.
        HttpRequests.getInstance().initHeaderInfo("wzbz", "YOUR_APP_ID")
        HttpRequests.getInstance().initParamsInfo("wzbz", "YOUR_APP_ID")
        HttpRequests.getInstance().getHeaders().put("v3-app-id", "YOUR_APP_ID")
        HttpRequests.getInstance().getHeaders().put("mmc-v3-id", "YOUR_APP_ID")
        // Spreading an empty BooleanArray passes no optional flags to put.
        HttpRequests.getInstance().getParams().put("v3-app-id", "YOUR_APP_ID", *BooleanArray(0))
        HttpRequests.getInstance().getParams().put("mmc-v3-id", "YOUR_APP_ID", *BooleanArray(0))
    }

    private fun initUserAuth(application: Application) {
        LoginManager.getInstance().setLoginProvider(BaZiLoginMsgClickHandle())
        LoginManager.getInstance().init(application, false)
    }

    private fun initCrashReport(application: Application) {
        // Exceptions from the component setup are caught and printed, so init still returns
        // normally when this step fails.
        try {
            val cm = ComponentManager.getInstance()
            cm.addInterceptor(DefaultInterceptor())
            cm.setRouter(ModuleRouter())
            cm.init(application, "com.privira.tianmingbazi")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun initIfAgreed(application: Application, isDebug: Boolean) {
        // Without stored consent nothing is initialized, not even the component setup that init
        // runs in every process.
        if (BaZiStorage.getInstance().isAgreedPrivacy()) {
            AppInitializer.init(application, isDebug)
        }
    }

    /**
     * 设置渠道信息提供者
     */
    @JvmStatic
    fun setChannelProvider() {
        // The lambda forwards every metadata lookup to resolveMeta, so the key "UMENG_CHANNEL"
        // returns ChannelUtil.getUmengChannel(ctx).
        AppMetaData.setMetaValueProvider { ctx, key ->
            resolveMeta(ctx, key)
        }
    }

    /**
     * 执行所有初始化
     * @param application Application 实例
     * @param isDebug 是否调试模式
     */
    @JvmStatic
    fun init(application: Application, isDebug: Boolean) {
        // Secondary processes skip this block and only reach initCrashReport below.
        if (ProcessInfo.isMainProcess()) {
            // 关闭 Umeng 推送的包监听
            PushAgent.getInstance(application).setPackageListenerEnable(false)
            initLibraries(application)
            initSdk(application, isDebug)
            initMmcConfig()
            initUserAuth(application)
            initAdjust(application)
        }

        initCrashReport(application)
    }

    private fun initSdk(application: Application, isDebug: Boolean) {
        // apply returns the SdkConfig itself, so params is the configured object whatever the
        // chained setters return.
        val params = SdkConfig().apply {
            setAppId("YOUR_APP_ID")
                .setServerAppId("YOUR_APP_ID")
                .setAppKey("")
                .setProductCode("B08")
                .setChannel("wzbz")
                .setRouter(ModuleRouter())
                .setDebug(isDebug)
        }
        // The config is handed to SdkManager before its init call, and OnlineParams gets the same
        // app id in between.
        SdkManager.getInstance().setConfig(params)
        OnlineParams.getInstance().setAppId("YOUR_APP_ID")
        SdkManager.getInstance().init(application)
    }

    private fun initLibraries(application: Application) {
        // Umeng analytics is set up first, then error reporting, both before the SDK and HTTP
        // setup in init.
        AnalyticsHelper.initUmeng(application)

        AnalyticsHelper.initErrorReporting(application)
    }
}
