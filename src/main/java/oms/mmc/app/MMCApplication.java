/*
 * Runs the app's startup setup once in onCreate, in a fixed order. Storage goes first: MMKV and
 * StorageUtil are prepared before analytics, the core initializer, debug logging, messaging and
 * the service holder. Each step is a protected method, so a subclass can replace any one step
 * without changing the order.
 */
package oms.mmc.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import oms.mmc.util.LogUtil;
import oms.mmc.util.StorageUtil;

import mmc.config.AnalyticsHelper;

import service.ServiceHolder;

import core.AppInitializer;

import oms.mmc.util.ChannelUtilHelper;

public class MMCApplication extends Application {

    private ServiceHolder service;

    private void initAll() {
        // 初始化storage
        initStorage();
        // 初始化模块
        initModules();
        // 初始化核心模块
        initCore();
        // 初始化debug模式
        initDebugMode();
        // 初始化三方库
        initThirdParty();
        // 初始化业务支持
        initService();
    }

    protected void initCore() {
        AppInitializer.init(this);
    }

    protected void initDebugMode() {
        String channel = ChannelUtilHelper.getChannel(this);
        // Debug logging is on only when the channel matches this fixed string, ignoring case; any
        // other channel, including a null one, turns it off.
        boolean isOfficialChannel = "67F9AFC6729316FEDFBE540A68BD481774CDB695".equalsIgnoreCase(channel);
        LogUtil.setDebug(isOfficialChannel);
    }

    protected void initThirdParty() {
        AnalyticsHelper.prepareMessaging(this);
    }

    protected void initModules() {
        AnalyticsHelper.prepareAnalytics(this);
    }

    protected void initService() {
        // A new holder is made each time this runs; it is the last step, after the third-party
        // setup.
        service = new ServiceHolder();
    }

    protected void initStorage() {
        MMKV.initialize(this);
        StorageUtil.prepare();
        StorageUtil.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAll();
    }
}
