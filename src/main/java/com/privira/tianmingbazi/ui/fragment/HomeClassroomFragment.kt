/*
 * Shows a classroom web page in a WebView and keeps back navigation in step with whichever top bar
 * is showing. The URL is rebuilt from the current language and the AppStatusManager active flag
 * when the view is created and on each status change; the listener is registered only for the
 * view's lifetime. While the status is active, this fragment's own top bar is shown. Otherwise,
 * the back state goes to a parent HomeClassroomPagerFragment, if there is one.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.velviria.base.ui.WebBrowserWithSupportFragment
import com.velviria.base.util.LanguageUtil
import com.wanzong.bazi.gm.R
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.web.WebIntentParams

/**
 * 课堂 fragment
 */
class HomeClassroomFragment : WebBrowserWithSupportFragment(), AppStatusListener {
    /**
     * Own top bar, made visible only while the app status is active (see initViews, onVipActive,
     * onVipInactive); every use is null-safe.
     */
    private var topBar: TopBarView? = null

    /**
     * Returns the parent only when it is a HomeClassroomPagerFragment, so under any other parent
     * the forwarding calls become no-ops.
     */
    private fun findParentPagerFragment(): HomeClassroomPagerFragment? {
        return parentFragment?.run {
            return@run if (this is HomeClassroomPagerFragment) {
                this
            } else {
                null
            }
        }
    }

    private fun loadHomeUrl() {
        // The path segment depends on whether the language is exactly "zh_CN", and model is 1 when
        // the status is active, else 0; e.g. active with zh_CN gives .../guji?model=1.
        val url = "https://hd.classroom.example/bazisuanming/${if (LanguageUtil.getLanguage() == "zh_CN") {
            "guji"
        } else {
            "gujift"
        }}?model=${if (AppStatusManager.getInstance().isActive) {
            1
        } else {
            0
        }}"
        // Overwrites params.url, so this URL no longer carries the mmc_lang parameter appended in
        // newInstance.
        params.url = url
        webView.loadUrl(url)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        topBar = view.findViewById(R.id.HomeClassroomTopBar)
        topBar?.setBackIconClickCallback {
            webView.goBack()
        }
        if (AppStatusManager.getInstance().isActive) {
            topBar?.visibility = View.VISIBLE
        }
        // Lets the pager's back icon step back in this WebView; nothing happens when there is no
        // pager parent.
        findParentPagerFragment()?.setTopBarBackClick {
            webView.goBack()
        }
    }

    /**
     * Consumes the back press while WebView history remains; only on the first page does the base
     * fragment handle it.
     */
    override fun onBackPressedSupport(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun initWebViewClient() {
        webHelper.setWebViewClient(ResourceLoadListener(activity))
    }

    override fun onVipInactive() {
        loadHomeUrl()
        topBar?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_classroom, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppStatusManager.getInstance().removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppStatusManager.getInstance().addListener(this)
        loadHomeUrl()
    }

    override fun onVipActive() {
        loadHomeUrl()
        topBar?.visibility = View.VISIBLE
    }

    inner class ResourceLoadListener(activity: FragmentActivity?) : PageClient(activity) {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Rechecked on every resource load so the back icon follows history as pages change.
            val canGoBack = view?.canGoBack() == true
            topBar?.let {
                if (it.visibility == View.VISIBLE) {
                    it.setBackIconVisibility(if (canGoBack) View.VISIBLE else View.GONE)
                    // This return leaves onLoadResource, so while the own top bar is visible the
                    // pager is not told the back state.
                    return
                }
            }
            findParentPagerFragment()?.setCanGoBack(canGoBack)
        }
    }

    companion object {

        fun newInstance(params: WebIntentParams): HomeClassroomFragment {
            val fragment = HomeClassroomFragment()
            val bundle = Bundle()
            bundle.putParcelable("com_velviria_web_intent_params", params)
            // Appends mmc_lang with "&" when a query already exists, else "?"; e.g. ...?model=1
            // becomes ...?model=1&mmc_lang=zh_CN.
            params.url = params.url + (if (params.url.contains("?")) "&" else "?") + "mmc_lang=${LanguageUtil.getLanguage()}"
            fragment.arguments = bundle
            return fragment
        }
    }
}
