/*
 * Carries the options for one SelteTor dialog request, such as its message, cache behavior, close
 * icon and creation hooks. The companion's enabled flag and globalOnShow callback exist once per
 * process and are shared by every instance, so changing them affects all configs.
 */
package seltetor

import ad.AdBlockListener
import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callback.BCDataListener
import com.lzy.okgo.cache.CacheMode
import oms.mmc.seltetor.SelteTor
import oms.mmc.seltetor.R
import oms.mmc.repository.dto.model.BCData
import theme.ThemeConfig

class SelteTorConfig {

    /**
     * These fields are global and shared by every SelteTorConfig instance.
     */
    companion object {
        /** 是否启用，默认不启用 */
        @JvmField
        var enabled: Boolean = false;

        /** 全局的弹窗回调 */
        @JvmField
        var globalOnShow: ((Activity?, BCData) -> Unit)? = null
    }
    /** 标记 */
    var tag: String = "0"
        private set
    var message: String = ""
    var dismissOnTouch: Boolean = false
        private set
    /**
     * No backing field: every read returns null.
     */
    val adPolicy: ThemeConfig?
        get() = null
    /**
     * OkGo's IF_NONE_CACHE_REQUEST serves cached data when present and only otherwise makes a
     * network request.
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST
        private set
    /** 请求弹窗数据时是否使用缓存（BcApi.fetchBc 的 isOpenCache） */
    var isCancelable: Boolean = false
    var titleProvider: (() -> String)? = null
    var cacheEnabled: Boolean = true
    var showSkip: Boolean = false
    var closeIconRes: Int = R.drawable.bc_dialog_close
        private set
    var theme: BCDataListener? = null
    var dialogStyle: AdBlockListener? = null
        private set
    var creator: ((FragmentActivity, SelteTorConfig, BCData) -> SelteTor)? = null
        private set
    var binder: ((SelteTor, ViewGroup) -> Unit)? = null
        private set
}
