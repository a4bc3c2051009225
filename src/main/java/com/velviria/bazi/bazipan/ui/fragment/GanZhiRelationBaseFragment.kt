/*
 * Abstract base for the ganzhi relation Compose pages. It shares one activity-scoped view model
 * and provides helpers that turn each siZhu pillar into a display string.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.fragment.app.activityViewModels
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanPanInfoData
import com.velviria.bazi.bazipan.viewmodel.PanGanZhiRelationViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 干支关系页面的基类
 */
abstract class GanZhiRelationBaseFragment : BaseComposeFragment() {
    protected val viewModel by activityViewModels<PanGanZhiRelationViewModel>()

    fun getZhiShenValues(data: VellaVexDataMingPanPanInfoData?): List<String>? {
        // Produces one string per pillar from its first zhiShen entry. A missing entry or value
        // becomes an empty string, so the list length always matches siZhu, and the result is null
        // when data or siZhu is null.
        return data?.siZhu?.map { it.zhiShen.getOrNull(0)?.value.orEmpty() }
    }

    fun getShiShenValues(data: VellaVexDataMingPanPanInfoData?): List<String>? {
        return data?.siZhu?.map { it.shiShen.value.orEmpty() }
    }
}
