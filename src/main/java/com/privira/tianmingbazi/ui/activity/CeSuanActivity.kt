/*
 * Activity whose page is CommonCeSuanFragment, returned through getFragmentClass; the companion
 * start method builds an explicit intent from any Context, attaches a bundle with the string extra
 * pageId set to 41, and launches it.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.privira.tianmingbazi.ui.fragment.CommonCeSuanFragment
import oms.mmc.fast.base.BaseCommonActivity

class CeSuanActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return CommonCeSuanFragment::class.java
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CeSuanActivity::class.java)
            val bundle = Bundle().apply {
                putString("pageId", "41")
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
