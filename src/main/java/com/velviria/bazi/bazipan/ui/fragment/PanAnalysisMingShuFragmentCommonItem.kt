/*
 * Maps a 命书 section index to its composable. Each view receives the matching part of
 * ArchiveAnalysisTotalBean, with isCurrentFold as its show-content switch.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisGanQingQinPiView
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisMingZhuTeDian
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisView
import com.velviria.bazi.bazipan.ui.component.mingshu.MingShuMingGeQinPiView
import com.velviria.bazi.bazipan.ui.component.mingshu.MingShuZhenDuanZongJieView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisCaiYunQinPiView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisGuiRenXiaoRenQinPiView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisJiaTingQinPiView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisMingGongJieXiView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisShiNianYunShiView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisShiShenXiangJieView
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisView
import com.velviria.bazi.bazipan.ui.component.mingshu.daYunZongLunView

/**
 * 命书的一个栏目，position 与菜单标题（ArchiveAnalysisViewModel.menuTitles）一一对应：
 * 0 诊断总结、1 性格特点、2 命格、3 情感、4 事业、5 财富、6 健康、7 家庭、8 贵人、9 大运、
 * 10 十年运势、11 命宫、12 十神。isCurrentFold 为 true 时显示完整内容，否则显示解锁引导。
 * isContentExpanded 只随情感栏目（3）传入，情感栏目的展示不随它变化。
 */
@Composable
fun PanAnalysisMingShuFragmentCommonItem(
    position: Int,
    modifier: Modifier,
    bean: ArchiveAnalysisTotalBean,
    isCurrentFold: Boolean,
    isContentExpanded: Boolean = false,
) {
    // A position outside 0 to 12 matches no branch, so nothing is drawn and no error is raised.
    when (position) {
        // Sections 0 and 9 take their data from bean functions, getMingPanZhenDuanZongJie and
        // getDaYunZongLun; every other section reads a field directly.
        0 -> MingShuZhenDuanZongJieView(modifier, bean.getMingPanZhenDuanZongJie(), isCurrentFold)
        1 -> ArchiveAnalysisMingZhuTeDian(modifier, bean.mingZhuXingGeTeDian, isCurrentFold)
        2 -> MingShuMingGeQinPiView(modifier, bean.baZiMingGeQinPi, isCurrentFold)
        // Here the emotion section is unlocked by isCurrentFold alone. MingShuYinYuanQinPiItem
        // also accepts isCommentSuccess, so the two paths can differ for the same data.
        3 -> ArchiveAnalysisGanQingQinPiView(modifier, bean.yinYuanQinPi, isCurrentFold)
        // Positions 4 and 6 call two distinct functions whose names differ only in the case of the
        // first letter, so swapping their imports changes which view draws.
        4 -> archiveAnalysisView(modifier, bean.shiYeQinPi, isCurrentFold)
        5 -> archiveAnalysisCaiYunQinPiView(modifier, bean.caiYunQinPi, isCurrentFold)
        6 -> ArchiveAnalysisView(modifier, bean.jianKangWeiJiQinPi, isCurrentFold)
        7 -> archiveAnalysisJiaTingQinPiView(modifier, bean.jiaTingQinPi, isCurrentFold)
        8 -> archiveAnalysisGuiRenXiaoRenQinPiView(modifier, bean.guiRenXiaoRenQinPi, isCurrentFold)
        9 -> daYunZongLunView(modifier, bean.getDaYunZongLun(), isCurrentFold)
        10 -> archiveAnalysisShiNianYunShiView(modifier, bean.shiNianYunShiYuCe, isCurrentFold)
        11 -> archiveAnalysisMingGongJieXiView(modifier, bean.mingGongJieXi, isCurrentFold)
        // Section 12 is the only one given two fields, shiShenJieXi and diShiMiMi, and both share
        // one flag.
        12 -> archiveAnalysisShiShenXiangJieView(modifier, bean.shiShenJieXi, bean.diShiMiMi, isCurrentFold)
    }
}
