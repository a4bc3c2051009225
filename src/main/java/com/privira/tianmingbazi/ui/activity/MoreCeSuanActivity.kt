/*
 * An ad-collection list screen that reports a fixed page id, titles its list config with the
 * more-cesuan string and is opened through launch.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Context
import android.content.Intent

import com.wanzong.bazi.gm.R

import ui.list.FastListConfig

import oms.mmc.bcpage.base.BaseAdCollectionActivity

import resource.ResourceHelper

class MoreCeSuanActivity : BaseAdCollectionActivity() {
    override fun getPageId(): String = "355"

    override fun configure(config: FastListConfig) {
        super.configure(config)
        // Set after super.configure, so this tag replaces any tag the base configuration wrote.
        config.tag = ResourceHelper.getString(R.string.home_more_cesuan)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MoreCeSuanActivity::class.java))
        }
    }
}
