/*
 * Centralizes navigation to the app's chart, archive and rule screens: each method builds an
 * Intent with extras under fixed string keys and starts the target activity. Screens that return
 * data are opened through resultLauncher on a FragmentActivity, and the caller's lambda runs from
 * the result. When that launcher is null, nothing opens. Every rule screen targets
 * PanRuleCommonFragmentActivity, is told apart by a ruleType string and is gated by
 * runWhenLoggedIn. The chart screen is gated by runWithArchive, which needs at least one stored
 * archive, and neither gate resumes the requested action afterwards.
 */
package com.velviria.bazi.bazipan.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.RuleEditGanZhiRelationNeedBean
import com.velviria.bazi.bazipan.bean.RuleEditShenShaNeedBean
import com.velviria.bazi.bazipan.bean.RuleEditYueLingNeedBean
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.ui.activity.ArchiveContrastActivity
import com.velviria.bazi.bazipan.ui.activity.ArchiveListWithAddActivity
import com.velviria.bazi.bazipan.ui.activity.ArchiveUpdateActivity
import com.velviria.bazi.bazipan.ui.activity.GanZhiRelationHelpActivity
import com.velviria.bazi.bazipan.ui.activity.GanZhiRelationTotalActivity
import com.velviria.bazi.bazipan.ui.activity.HePanInputActivity
import com.velviria.bazi.bazipan.ui.activity.PanJiePanHelperMenuActivity
import com.velviria.bazi.bazipan.ui.activity.PanRuleCommonFragmentActivity
import com.velviria.bazi.bazipan.ui.activity.PanShenShaAnalysisTotalActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalSettingActivity
import com.velviria.bazi.bazipan.ui.activity.QuickVellaVexStartActivity
import java.io.Serializable
import oms.mmc.actresult.core.resultLauncher
import me.yokeyword.fragmentation.SupportFragment
import toast.ToastUtil
import app.login.LoginManager

/**
 * 页面跳转管理类
 */
object ActivityManager {
    /**
     * 档案列表（可添加）页面跳转
     */
    fun goAddArchiveAndList(context: Context, fromSource: String = "xingpan", callback: ((Intent?) -> Unit)? = null) {
        // The source tag travels as the "fromSource" extra. Callers that omit it get "xingpan",
        // the same value goArchiveListForXingPan passes.
        val intent = Intent(context, ArchiveListWithAddActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fromSource", fromSource)
        intent.putExtras(bundle)
        // Only a FragmentActivity can launch for a result here. Any other Context starts the list
        // as a plain screen, so callback is never invoked on that path.
        if (context is FragmentActivity) {
            // If resultLauncher() yields null, the safe call skips the launch entirely and the
            // list screen does not open.
            context.resultLauncher()?.launch(intent) { result ->
                result.resultCode.let { resultCode ->
                    val intent = result.data
                    // Cancelled and other result codes are dropped, so callback sees only
                    // RESULT_OK. The Intent it receives may still be null if the list screen set
                    // no data.
                    if (resultCode == Activity.RESULT_OK) {
                        callback?.invoke(intent)
                    }
                }
            }
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * 以 xingpan 来源跳转档案列表页
     */
    fun goArchiveListForXingPan(context: Context, callback: ((Intent?) -> Unit)? = null) {
        // Also used by runWithArchive, which calls it without a callback.
        goAddArchiveAndList(context, "xingpan", callback)
    }

    /**
     * 档案对比页面跳转
     */
    fun goArchiveContrast(context: Context) {
        context.startActivity(Intent(context, ArchiveContrastActivity::class.java))
    }

    /**
     * 档案编辑页跳转
     */
    fun goArchiveUpdate(activity: FragmentActivity, baZiArchive: BaZiArchive, callback: ((Int, Intent?) -> Unit)? = null) {
        val intent = Intent(activity, ArchiveUpdateActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("archive", baZiArchive)
        intent.putExtras(bundle)
        // Without a callback, a plain start is used and no result is registered.
        if (callback != null) {
            // Every result code is forwarded, not just RESULT_OK, so the caller must check the Int
            // itself; for example, RESULT_CANCELED arrives as 0.
            activity.resultLauncher()?.launch(intent) { result -> callback.invoke(result.resultCode, result.data) }
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * 合婚输入页面跳转
     */
    fun goHeHunInput(context: Context) {
        val intent = Intent(context, HePanInputActivity::class.java)
        val bundle = Bundle()
        // HePanInputActivity serves both entry points, and only the "isHeHun" flag differs: true
        // here and false in goPanInputSingle.
        bundle.putBoolean("isHeHun", true)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 合盘输入页面跳转（非合婚模式）
     */
    fun goPanInputSingle(context: Context) {
        val intent = Intent(context, HePanInputActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isHeHun", false)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 排盘 - 解盘助手
     */
    fun goPanJiePanHelperMenu(context: Context) {
        context.startActivity(Intent(context, PanJiePanHelperMenuActivity::class.java))
    }

    /**
     * 六爻起卦: the program holds no 起卦 screen, so the new-user guide's hint for it opens nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goQiGua(context: Context) {
    }

    /**
     * 打开命盘
     */
    fun goMingPan(context: Context, archive: BaZiArchive?, totalTab: String = "vellavex", panTab: String = "base") {
        // The whole launch is skipped when no archive exists, and runWithArchive sends the user to
        // the archive list instead.
        runWithArchive(context) {
            // An explicit archive wins; otherwise the manager's current archive is used.
            // runWithArchive only checks that the list is non-empty, so whatever currentArchive
            // holds is passed as is.
            val tempArchive = archive ?: ArchiveManager.getInstance().currentArchive
            val intent = Intent(context, PanTotalInfoActivity::class.java)
            intent.putExtra("archive", tempArchive)
            // totalTab picks the top-level tab and panTab the sub-page, defaulting to "vellavex"
            // and "base". startVellaVexActivity reuses this method and overrides only panTab.
            intent.putExtra("totalTab", totalTab)
            intent.putExtra("panTab", panTab)
            context.startActivity(intent)
        }
    }

    /**
     * 打开排盘页并定位到指定的盘（pageTag 即 panTab，如 "mingpan"）
     */
    fun startVellaVexActivity(context: Context, archive: BaZiArchive?, pageTag: String = "base") =
        goMingPan(context, archive, panTab = pageTag)

    /**
     * 总盘设置页面跳转
     */
    fun goVellaVexTotalSetting(activity: FragmentActivity, tab: String = "common", callback: (() -> Unit)? = null) {
        // The chosen tab is sent as "totalTab", the same key goMingPan uses for its top-level tab.
        val intent = Intent(activity, PanTotalSettingActivity::class.java)
        intent.putExtra("totalTab", tab)
        // The callback takes no arguments and runs only on RESULT_OK; the result Intent is never
        // read.
        activity.resultLauncher()?.launch(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callback?.invoke()
            }
        }
    }

    fun goVellaVexTotalSetting(fragment: SupportFragment, tab: String = "common", callback: (() -> Unit)? = null) {
        // The Intent is built from fragment.activity, but the launch below uses requireActivity(),
        // which throws IllegalStateException when the fragment is not attached, so call this only
        // while the fragment is attached.
        val intent = Intent(fragment.activity, PanTotalSettingActivity::class.java)
        intent.putExtra("totalTab", tab)
        fragment.requireActivity().resultLauncher()?.launch(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callback?.invoke()
            }
        }
    }

    /**
     * 干支关系说明页面跳转
     */
    fun goGanZhiRelationHelp(context: Context) {
        context.startActivity(Intent(context, GanZhiRelationHelpActivity::class.java))
    }

    /**
     * 干支关系完整版
     */
    fun goGanZhiRelationTotal(context: Context, archive: BaZiArchive?, tuShiDataStr: String, ganZhiDataStr: String, tab: String) {
        // Falls back to the current archive. If that is also null, the call returns without
        // opening anything or telling the user.
        val tempArchive = archive ?: ArchiveManager.getInstance().currentArchive
        if (tempArchive != null) {
            val intent = Intent(context, GanZhiRelationTotalActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("archive", tempArchive)
            bundle.putString("tab", tab)
            // Both strings are handed on unchanged under "siZhuTuShiStr" and "siZhuGanZhiStr",
            // keys that differ from the parameter names.
            bundle.putString("siZhuTuShiStr", tuShiDataStr)
            bundle.putString("siZhuGanZhiStr", ganZhiDataStr)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 神煞分析完整版
     */
    fun goPanShenShaAnalysisTotal(context: Context, archive: BaZiArchive?, tab: String = "shishen") {
        // Same fallback as goGanZhiRelationTotal: with no explicit or current archive, nothing
        // opens. The tab defaults to "shishen".
        val tempArchive = archive ?: ArchiveManager.getInstance().currentArchive
        if (tempArchive != null) {
            val intent = Intent(context, PanShenShaAnalysisTotalActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("archive", tempArchive)
            bundle.putString("tab", tab)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 快速排盘开始页面跳转
     */
    fun goQuickVellaVexStart(context: Context) {
        context.startActivity(Intent(context, QuickVellaVexStartActivity::class.java))
    }

    /*****************
     *  盘规则相关页面跳转  *
     *****************/
    /**
     * 规则 - 命宫身宫
     */
    fun goMingGongShenGongRule(context: Context) {
        // Each rule shortcut below only picks a fixed ruleType string for the shared
        // PanRuleCommonFragmentActivity and inherits the login gate of goPanRuleCommonByType.
        goPanRuleCommonByType(context, "mingGongShenGong")
    }

    /**
     * 规则 - 人元司令
     */
    fun goRenYuanSiLingRule(context: Context) {
        goPanRuleCommonByType(context, "renYuanSiLing")
    }

    /**
     * 规则 - 藏干
     */
    fun goZangGanConfig(context: Context) {
        goPanRuleCommonByType(context, "zangGan")
    }

    /**
     * 规则 - 神煞总览页面
     */
    fun goShenShaTotal(context: Context) {
        goPanRuleCommonByType(context, "shenShaTotal")
    }

    /**
     * 规则 - 神煞体系
     */
    fun goShenShaSystem(context: Context) {
        goPanRuleCommonByType(context, "shenShaSystem")
    }

    /**
     * 规则 - 计算模式
     */
    fun goAlgConfig(context: Context) {
        goPanRuleCommonByType(context, "algConfig")
    }

    /**
     * 规则 - 早晚子配置
     */
    fun goZaoWanZiConfig(context: Context) {
        goPanRuleCommonByType(context, "zaoWanZiConfig")
    }

    /**
     * 规则 - 岁数
     */
    fun goAgeConfig(context: Context) {
        goPanRuleCommonByType(context, "ageConfig")
    }

    /**
     * 规则 - 格局
     */
    fun goGeJuRule(context: Context) {
        goPanRuleCommonByType(context, "geJu")
    }

    /**
     * 规则 - 格局编辑
     */
    fun goGeJuEdit(fragment: Fragment, bean: RuleEditYueLingNeedBean, title: String?, callback: ((Int, Intent?) -> Unit)?) {
        // Edit screens go through goPanRuleWithCallback, so the bean is sent in and the screen's
        // result reaches the caller's callback.
        goPanRuleWithCallback(fragment, "geJuEdit", bean, title, callback)
    }

    /**
     * 规则 - 神煞定义
     */
    fun goShenShaDefine(context: Context) {
        goPanRuleCommonByType(context, "shenShaDefine")
    }

    /**
     * 规则 - 神煞定义 - 神煞详情
     */
    fun goShenShaDetail(fragment: Fragment, shenShaBean: RuleEditShenShaNeedBean, callback: ((Int, Intent?) -> Unit)?) {
        // No title is passed here, so the "title" extra is absent for the detail screen.
        goPanRuleWithCallback(fragment, "shenShaDetail", shenShaBean, null, callback)
    }

    /**
     * 规则 - 神煞定义 - 神煞详情 - 条件 - 类型编辑
     */
    fun goShenShaDetailTypeEdit(fragment: Fragment, conditionBean: RuleShenShaConditionBean, title: String?, callback: ((Int, Intent?) -> Unit)?) {
        goPanRuleWithCallback(fragment, "shenShaDetailTypeEdit", conditionBean, title, callback)
    }

    /**
     * 规则 - 神煞定义 - 神煞详情 - 条件 - 关系编辑
     */

    fun goShenShaDetailRelationEdit(fragment: Fragment, conditionBean: RuleShenShaConditionBean, title: String?, callback: ((Int, Intent?) -> Unit)?) {
        goPanRuleWithCallback(fragment, "shenShaDetailRelationEdit", conditionBean, title, callback)
    }

    /**
     * 规则 - 神煞定义 - 神煞详情 - 条件 - 位置编辑
     */
    fun goShenShaDetailPositionEdit(fragment: Fragment, conditionBean: RuleShenShaConditionBean, title: String?, callback: ((Int, Intent?) -> Unit)?) {
        goPanRuleWithCallback(fragment, "shenShaDetailPositionEdit", conditionBean, title, callback)
    }

    /**
     * 规则 - 干支关系
     */
    fun goGanZhiRelationConfig(context: Context) {
        goPanRuleCommonByType(context, "ganZhiRelation")
    }

    /**
     * 规则 - 干支关系编辑
     */
    fun goGanZhiRelationEdit(fragment: Fragment, bean: RuleEditGanZhiRelationNeedBean, title: String?, callback: ((Int, Intent?) -> Unit)?) {
        goPanRuleWithCallback(fragment, "ganZhiRelationEdit", bean, title, callback)
    }

    /**
     * 规则 - 所有盘的公共跳转
     */
    fun goPanRuleCommonByType(context: Context, type: String) {
        // Without a valid login the screen does not open; a toast is shown and the login flow
        // starts instead.
        runWhenLoggedIn(context) {
            val intent = Intent(context, PanRuleCommonFragmentActivity::class.java)
            val bundle = Bundle()
            // The single "ruleType" extra is the only thing that tells one rule page from another.
            bundle.putString("ruleType", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    /**
     * 带页面跳转 & 下级页面回传值
     */
    fun goPanRuleWithCallback(fragment: Fragment, type: String, bean: Serializable, title: String?, callback: ((Int, Intent?) -> Unit)?) {

        // A detached fragment has no context; in that case nothing happens and callback is never
        // called.
        fragment.context?.let {
            runWhenLoggedIn(it) {
                val intent = Intent(it, PanRuleCommonFragmentActivity::class.java)
                val bundle = Bundle()
                bundle.putString("ruleType", type)
                // The bean must be Serializable because it travels inside the Bundle.
                bundle.putSerializable("bean", bean)
                // The title is put only when non-null, so the receiver sees no "title" key rather
                // than a null value.
                if (title != null) {
                    bundle.putString("title", title)
                }
                intent.putExtras(bundle)
                // Launched through the host activity's launcher; if that launcher is null, nothing
                // opens and callback never runs.
                fragment.requireActivity().resultLauncher()?.launch(intent) { result ->
                    val resultCode = result.resultCode
                    val data = result.data
                    // All result codes are forwarded with their data, which leaves the OK check to
                    // each caller.
                    callback?.invoke(resultCode, data)
                }
            }
        }
    }

    /**
     * 已登录时执行，否则提示并跳转登录
     */
    private fun runWhenLoggedIn(context: Context, action: () -> Unit) {
        // Login validity is read at call time and the action is not queued, so after logging in
        // the user must trigger the navigation again.
        if (LoginManager.getInstance().isValidLogin) {
            action()
        } else {
            ToastUtil.show(context, R.string.pan_rule_login_tip)
            LoginManager.getInstance().loginProvider.openLogin(context)
        }
    }

    /**
     * 存在档案时执行，否则提示并跳转档案列表
     */
    private fun runWithArchive(context: Context, action: () -> Unit) {
        // Only whether the whole archive list is empty is checked, not whether a current archive
        // is selected.
        if (ArchiveManager.getInstance().archives.isEmpty()) {
            ToastUtil.show(context, R.string.archive_empty_need_add_first)
            // Opens the archive list with no callback, so adding an archive there does not resume
            // the original action.
            goArchiveListForXingPan(context)
        } else {
            action()
        }
    }

}
