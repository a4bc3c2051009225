/*
 * Gates app entry on privacy consent: onCreate checks the stored flag and either goes straight
 * home or shows the privacy dialog. Accepting stores the flag, initializes the SDK and goes home.
 * Rejecting shows a reject-tip dialog whose agree choice reopens the privacy dialog and whose
 * other choice finishes the activity. The companion functions only forward to the private methods,
 * so the dialog callbacks route back through them.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.utils.MMCHostManage
import com.privira.tianmingbazi.ui.dialog.PermissionPrivacyDialog
import com.privira.tianmingbazi.ui.dialog.PrivacyRejectTipDialog
import com.privira.tianmingbazi.util.BaZiStorage

import app.init.AppInitializer

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPrivacyState()
    }

    private fun initSdkAndEnter() {
        // Initialization runs only on the accept path; when consent was already stored,
        // checkPrivacyState calls enterHome directly and skips this call.
        AppInitializer.init(application, false)
        enterHome()
    }

    private fun enterHome() {
        refreshHostData()    // refresh host config
        navigateToHome()
    }

    private fun refreshHostData() {
        MMCHostManage.getInstance().refreshLocalHostData(null)
    }

    private fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back on home does not
        // return here.
        finish()
    }

    private fun checkPrivacyState() {
        // If user already agreed before, skip the dialog and enter directly.
        if (BaZiStorage.getInstance().isAgreedPrivacy()) {
            enterHome()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        PermissionPrivacyDialog(this) { agreed ->
            if (agreed) {
                BaZiStorage.getInstance().setAgreedPrivacy(true)
                onPrivacyAccepted(this)
            } else {
                onPrivacyRejected(this)
            }
        }.showNow()
    }

    private fun showRejectDialog() {
        PrivacyRejectTipDialog(this) { agreed ->
            if (agreed) {
                openPrivacyDialog(this)
            } else {
                finish()
            }
        }.showNow()
    }

    override fun onBackPressed() {
        // back is disabled on the splash screen
    }

    companion object {
        fun onPrivacyAccepted(activity: SplashActivity) {
            activity.initSdkAndEnter()
        }

        fun openPrivacyDialog(activity: SplashActivity) {
            activity.showPrivacyDialog()
        }

        fun onPrivacyRejected(activity: SplashActivity) {
            activity.showRejectDialog()
        }

    }
}
