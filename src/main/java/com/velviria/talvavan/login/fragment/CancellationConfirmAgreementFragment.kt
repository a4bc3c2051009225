/*
 * Shows the account-cancellation agreement step: it names the account to be cancelled, shows the
 * agreement text, and offers a link to the full agreement page. onCreate creates the helper.
 * onViewCreated sets the title, wires the views in initViews, then requests the agreement info
 * that fills agreementInfo and agreementTv. Confirming opens the next cancellation screen for a
 * result. A returned RESULT_OK is passed to this activity, which then finishes.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import loginui.LoginUIHelper
import util.StringUtil as StringUtils
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import oms.mmc.app.WebBrowserActivity
import toast.ToastUtil
import app.http.HttpResponse
import app.http.ResponseListener

open class CancellationConfirmAgreementFragment : BaseLoginFragment() {
    private lateinit var mLoginUIHelper: LoginUIHelper
    private lateinit var agreementTv: TextView
    /**
     * Stays null until the agreement request succeeds; until then, clicking the link in the hint
     * does nothing.
     */
    private var agreementInfo: AgreementInfo? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, container, false)
    }

    fun initViews(view: View) {
        val logoutAccountTv = findViewById<TextView>(R.id.talvavan_logout_account_hint_tv)
        val logoutAccount = arguments?.getString("LOGOUT_ACCOUNT")
        logoutAccountTv.text = getString(R.string.lingji_cancellation_account_hint, logoutAccount)

        val hint = getString(R.string.lingji_cancellation_agreement_confirm_hint)
        val ssb = SpannableString(hint)
        // The hint string must be at least 13 characters long, or setSpan throws. Characters 0 to
        // 12 are grey and the rest is the clickable link.
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.talvavan_login_color_666666)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val agreement = agreementInfo?.foot
                agreement?.let {
                    WebBrowserActivity.start(context, it.url, "", it.title)
                }
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = false
                paint.color = resources.getColor(R.color.talvavan_login_color_F9E59F)
            }
        }, 13, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val agreementConfirmTv = findViewById<TextView>(R.id.talvavan_logout_confirm_agreement_tv)
        agreementTv = findViewById(R.id.talvavan_logout_agreement_tv)

        agreementConfirmTv.text = ssb
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; a highlight colour
        // of 0 removes the tint when it is pressed.
        agreementConfirmTv.movementMethod = LinkMovementMethod.getInstance()
        agreementConfirmTv.highlightColor = 0

        // An optional class name for the next screen, read from the arguments.
        val clsName = arguments?.getString("CANCELLATION_CONFIRM_FRAGMENT")
        findViewById<TextView>(R.id.talvavan_logout_confirm_tv).setOnClickListener {
            // A null or empty account shows a toast instead of moving on.
            if (!StringUtils.isEmpty(logoutAccount)) {
                val bundle = Bundle().apply {
                    putString("LOGOUT_ACCOUNT", logoutAccount)
                }
                var confirmFragment: CancellationConfirmFragment? = null
                // A null or unknown name, a class without a no-arg constructor, or a class that is
                // not a CancellationConfirmFragment throws here. The empty catch then leaves
                // confirmFragment null, so the default class is used. The instance is only used to
                // get its class.
                try {
                    val clz = Class.forName(clsName)
                    confirmFragment = clz.getDeclaredConstructor().newInstance() as CancellationConfirmFragment
                } catch (e: Exception) {
                }
                val clazz = if (confirmFragment != null) confirmFragment!!::class.java else CancellationConfirmFragment::class.java
                // Request code 20000, but onActivityResult acts on any RESULT_OK whatever the
                // request code.
                LoginDisplayActivity.startForResult(activity, clazz, bundle, 20000)
            } else {
                ToastUtil.show(activity, R.string.lingji_get_account_failed_tips)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginUIHelper = LoginUIHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.lingji_cancellation_account_title)
        initViews(view)
        mLoginUIHelper.requestAgreementInfo(activity, object : ResponseListener<AgreementInfo>{
            override fun onSuccess(body: AgreementInfo?) {
                body?.let {
                    agreementInfo = it
                    // The content pieces are joined with no separator between them.
                    agreementTv.text = it.content.joinToString("")
                }
            }

            // Errors and the other callbacks are ignored, so agreementTv keeps its layout text and
            // the link stays inactive.
            override fun onError(error: error.HttpError?) {
            }

            override fun onResponse(response: HttpResponse?) {
            }

            override fun onFinish() {
            }
        })
    }

    companion object
}
