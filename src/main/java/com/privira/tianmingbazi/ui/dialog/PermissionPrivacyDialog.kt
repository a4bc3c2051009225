/*
 * Shows a consent popup for the privacy policy and user agreement and reports the choice as a
 * Boolean. onCreate fills the title and body from string resources formatted with the APP_NAME and
 * COMPANY metadata. It also turns the bracketed names in the body and checkbox label into tappable
 * links that open PrivacyWebActivity. Rejecting always reports false, while agreeing reports true
 * only when the checkbox is ticked or missing. showNow builds the popup with back-press and
 * outside-touch dismissal turned off.
 */
package com.privira.tianmingbazi.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.velviria.base.util.ChannelUtil
import com.privira.tianmingbazi.ui.activity.PrivacyWebActivity
import com.wanzong.bazi.gm.R
import popup.PopupFactory as PopupHelper
import resource.ResourceHelper
import toast.ToastUtil

@SuppressLint("ViewConstructor")
class PermissionPrivacyDialog(context: Activity, private val callback: (Boolean) -> Unit) : CenterPopupView(context),
    View.OnClickListener {
    /**
     * Activity used to start the policy pages and show the toast. It is assigned in init.
     */
    var context: Activity
    /**
     * Null until onCreate finds the checkbox view.
     */
    private var checkBox: CheckBox? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_permission
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.PrivacyDialog_tvReject -> {
                dismiss()
                callback.invoke(false)
            }

            R.id.PrivacyDialog_tvAgree -> {
                val cb = checkBox
                // A null checkbox counts as consent, so agree also works before onCreate has run.
                // Otherwise an unticked box keeps the popup open and shows a toast asking the user
                // to accept both documents.
                if (cb == null || cb.isChecked) {
                    dismiss()
                    callback.invoke(true)
                } else {
                    ToastUtil.showToast(context, "请阅读并同意《隐私政策》和《用户协议》")
                }
            }
        }
    }

    init {
        this.context = context
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.PrivacyDialog_tvTitle)
        val tvContent = findViewById<TextView>(R.id.PrivacyDialog_tvContent)
        val tvCbAgree = findViewById<TextView>(R.id.PrivacyDialogTvCbAgreeContent)
        checkBox = findViewById<View>(R.id.PrivacyDialog_cbAgree) as CheckBox
        findViewById<TextView>(R.id.PrivacyDialog_tvAgree).setOnClickListener(this)
        findViewById<TextView>(R.id.PrivacyDialog_tvReject).setOnClickListener(this)
        val appName = ChannelUtil.getMetaDataString("APP_NAME")
        val company = ChannelUtil.getMetaDataString("COMPANY")
        val title = ResourceHelper.getFormattedString(R.string.privacy_dialog_title, appName)
        // appName fills the first and third format arguments, and company fills the second.
        val content = ResourceHelper.getFormattedString(R.string.privacy_dialog_content, appName, company, appName)
        tvTitle.text = title
        tvContent.text = makeClickableText(content)
        // LinkMovementMethod is needed for the ClickableSpans in this text to receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val pvCbAgreeContent = ResourceHelper.getString(R.string.privacy_dialog_checkbox_agree)
        tvCbAgree.text = makeClickableText(pvCbAgreeContent)
        tvCbAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The privacy link spans from the first 《 to the first 》, and the user agreement link spans
     * from the last 《 to the last 》. Both brackets are included because the end index is
     * exclusive. For "A《B》C《D》" the spans are 1 to 4 and 5 to 8. With a single bracketed name both
     * spans cover the same range, and with none the text is returned without spans.
     */
    private fun makeClickableText(str: String): SpannableString {
        val spannableString = SpannableString(str)
        val privacyStartIdx = str.indexOf("《")
        val privacyEndIdx = str.indexOf("》")
        val userAgreementStartIdx = str.lastIndexOf("《")
        val userAgreementEndIdx = str.lastIndexOf("》")
        if (privacyStartIdx != -1 && privacyEndIdx != -1 && privacyEndIdx > privacyStartIdx) {
            val clickSpan: ClickableLinkSpan =
                ClickableLinkSpan({
                    launchPrivacyPolicyPage()
                })
            spannableString.setSpan(
                clickSpan,
                privacyStartIdx,
                privacyEndIdx + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (userAgreementStartIdx != -1 && userAgreementEndIdx != -1 && userAgreementEndIdx > userAgreementStartIdx) {
            val clickSpan: ClickableLinkSpan =
                ClickableLinkSpan({
                    launchUserAgreementPage()
                })
            spannableString.setSpan(
                clickSpan,
                userAgreementStartIdx,
                userAgreementEndIdx + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 隐私政策
     */
    private fun launchPrivacyPolicyPage() {
        val intent = Intent(context, PrivacyWebActivity::class.java)
        // The index extra is the only difference between the two launches: 2 here and 1 for the
        // user agreement.
        intent.putExtra("index", 2)
        context.startActivity(intent)
    }

    /**
     * 用户协议
     */
    private fun launchUserAgreementPage() {
        val intent = Intent(context, PrivacyWebActivity::class.java)
        intent.putExtra("index", 1)
        context.startActivity(intent)
    }

    override fun showNow() {
        // The width limit is 30dp less than the app width.
        val maxWidth: Int = XPopupUtils.getAppWidth(getContext()) - ResourceHelper.dp(30)
        PopupHelper.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .maxWidth(maxWidth)
            .asCustom(this).show()
    }

    /**
     * Runs the given callback on tap and draws the linked text in the theme color with no
     * underline.
     */
    inner class ClickableLinkSpan(private val clickCallback: () -> Unit) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            clickCallback.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ResourceHelper.getColor(R.color.base_theme_color)
        }
    }
}
