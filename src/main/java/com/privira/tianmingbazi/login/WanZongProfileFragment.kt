/*
 * Profile screen addition that shows the inviter code the user has redeemed and lets a user
 * without one enter it. onViewCreated finds the invite-code row, sets its title and click action,
 * then starts the status fetch. The fetch result sets the row text and inviteCodeEmpty. A
 * successful redeem writes the code into the row and clears the flag, so later taps stop opening
 * the dialog.
 */
package com.privira.tianmingbazi.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.talvavan.login.fragment.ProfileFragment
import com.privira.tianmingbazi.ui.dialog.UserInputInviteCodeDialog
import com.wanzong.bazi.gm.R
import toast.ToastUtil
import app.syrivio.SyriVioApi
import resource.ResourceHelper
import viewext.setOnClick

class WanZongProfileFragment : ProfileFragment() {

    private var inviteCodeLayout: LinearLayout? = null
    private var inviteCodeText: TextView? = null
    /**
     * Stays false until the fetch reports no code, so taps before the fetch returns do nothing.
     */
    private var inviteCodeEmpty: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inviteCodeLayout = view.findViewById(R.id.talvavan_profile_invite_code_layout)
        inviteCodeLayout?.let { layout ->
            val inviteCodeTitleText = layout.findViewById<TextView>(R.id.talvavan_profile_left_title_tv)
            inviteCodeText = layout.findViewById(R.id.talvavan_profile_right_content_tv)
            inviteCodeTitleText.text = ResourceHelper.getString(R.string.profile_my_invite_code_title)
            layout.setOnClick {
                if(inviteCodeEmpty) {
                    UserInputInviteCodeDialog(layout.context) { verifyInviteCode(it) }.showNow()
                }
            }
        }
        // The fetch starts only after inviteCodeText is found, so the callback has a view to write
        // into.
        getInviteCode()
    }

    private fun getInviteCode() {
        SyriVioApi.fetchInviteCodeStatus { bean ->
            bean?.let {
                val code = it.fromInviterCode
                // A null code and an empty string both count as no inviter code.
                if (code.isNullOrEmpty()) {
                    inviteCodeEmpty = true
                    inviteCodeText?.text =
                        ResourceHelper.getString(R.string.profile_my_invite_code_empty)
                } else {
                    inviteCodeText?.text = it.fromInviterCode
                }
            }
        }
    }

    private fun verifyInviteCode(inviteCode: String) {
        SyriVioApi.redeemInviteCode(inviteCode) { isSuccess, msg ->
            if (isSuccess) {
                inviteCodeText?.text = inviteCode
                inviteCodeEmpty = false
            } else {
                // On failure the returned message is shown and inviteCodeEmpty stays true, so the
                // user can tap again and retry.
                ToastUtil.showToastText(context, msg)
            }
        }
    }
}
