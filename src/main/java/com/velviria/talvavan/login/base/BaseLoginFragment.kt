package com.velviria.talvavan.login.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.login.LoginManager
import app.login.LoginProvider
import com.velviria.talvavan.login.R
import oms.mmc.fastlist.view.TopBarView

/**
 * Base of the login screens hosted by LoginDisplayActivity: a top bar (back closes the screen),
 * the screen's own content (createView) and a bottom bar with the customer-service link, which
 * hideBottomBar may hide. loginHandler is the app's LoginProvider.
 */
abstract class BaseLoginFragment : Fragment() {

    private lateinit var topBar: TopBarView
    private lateinit var bottomLayout: LinearLayout

    protected val loginHandler: LoginProvider?
        get() = LoginManager.getInstance().loginProvider

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        topBar = TopBarView(context)
        topBar.setBackIconClickCallback { activity?.onBackPressed() }
        root.addView(topBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(createView(inflater, root, savedInstanceState),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        bottomLayout = LinearLayout(context)
        bottomLayout.gravity = Gravity.CENTER
        val kefu = TextView(context)
        kefu.id = R.id.talvavan_login_kefu_btn
        kefu.setText(R.string.talvavan_login_kefu_text)
        kefu.setPadding(0, 24, 0, 24)
        kefu.setOnClickListener { loginHandler?.openCustomerService(activity) }
        bottomLayout.addView(kefu)
        root.addView(bottomLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
    }

    /** Screens that want no bottom bar hide getBottomLayout() here; by default it shows. */
    open fun hideBottomBar() {
    }

    fun getTopBar(): TopBarView = topBar

    fun getBottomLayout(): View = bottomLayout

    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)
}
