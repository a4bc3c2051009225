/*
 * Hosts a single rule-settings fragment, chosen from the string "ruleType" in the launching
 * intent's extras. The base class asks getFragmentClass for the class to show, and this activity
 * answers by mapping each known key to one fragment class, including list and edit variants for
 * several rule kinds. Any other value falls through to a default.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.base.BaseBaZiCommonActivity
import com.velviria.bazi.bazipan.ui.fragment.PanRuleAgeConfigFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleAlgTypeFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleDiZhiZangGanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleGanZhiRelationEditFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleGanZhiRelationFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleGeJuEditFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleGeJuFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleMingGongShenGongFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleRenYuanSiLingFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaDefineFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaDetailFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaPositionEditFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaRelationEditFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaSystemFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleShenShaTypeEditFragment
import com.velviria.bazi.bazipan.ui.fragment.PanRuleZaoWanZiFragment

import statusbar.StatusBarHelper

class PanRuleCommonFragmentActivity : BaseBaZiCommonActivity() {

    companion object {}

    /**
     * The default status bar is applied after super.setupWindow, so it comes after whatever window
     * setup the base class performs.
     */
    override fun setupWindow() {
        super.setupWindow()
        StatusBarHelper.applyDefaultStatusBar(this)
    }

    override fun getFragmentClass(): Class<*> {
        // When extras are absent or the key is missing, ruleType is the empty string, and this is
        // resolved by the else branch below.
        val ruleType = intent.extras?.getString("ruleType") ?: ""
        // Matching is exact and case-sensitive: "geJu" opens the list fragment and "geJuEdit"
        // opens the edit fragment, while a differently cased key such as "GeJu" matches no branch.
        return when (ruleType) {
            "renYuanSiLing" -> {
                PanRuleRenYuanSiLingFragment::class.java
            }
            "ageConfig" -> {
                PanRuleAgeConfigFragment::class.java
            }
            "algConfig" -> {
                PanRuleAlgTypeFragment::class.java
            }
            "zaoWanZiConfig" -> {
                PanRuleZaoWanZiFragment::class.java
            }
            "zangGan" -> {
                PanRuleDiZhiZangGanFragment::class.java
            }
            "ganZhiRelation" -> {
                PanRuleGanZhiRelationFragment::class.java
            }
            "ganZhiRelationEdit" -> {
                PanRuleGanZhiRelationEditFragment::class.java
            }
            "geJu" -> {
                PanRuleGeJuFragment::class.java
            }
            "geJuEdit" -> {
                PanRuleGeJuEditFragment::class.java
            }
            "mingGongShenGong" -> {
                PanRuleMingGongShenGongFragment::class.java
            }
            "shenShaSystem" -> {
                PanRuleShenShaSystemFragment::class.java
            }
            "shenShaTotal" -> {
                // The key "shenShaTotal" maps to PanRuleShenShaFragment; the key and the class
                // name do not share the same word.
                PanRuleShenShaFragment::class.java
            }
            "shenShaDefine" -> {
                PanRuleShenShaDefineFragment::class.java
            }
            "shenShaDetail" -> {
                PanRuleShenShaDetailFragment::class.java
            }
            "shenShaDetailTypeEdit" -> {
                PanRuleShenShaTypeEditFragment::class.java
            }
            "shenShaDetailPositionEdit" -> {
                PanRuleShenShaPositionEditFragment::class.java
            }
            "shenShaDetailRelationEdit" -> {
                PanRuleShenShaRelationEditFragment::class.java
            }
            else -> {
                // Unknown, empty or missing keys fall back to the same fragment as
                // "ganZhiRelation", so a mistyped key shows that page and raises no error.
                PanRuleGanZhiRelationFragment::class.java
            }
        }
    }
}
