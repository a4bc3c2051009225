package com.velviria.bazi.bazipan.viewmodel

import oms.mmc.fast.vm.BaseViewModel

/**
 * 排盘规则 业务基类
 */
open class PanRuleBaseViewModel : BaseViewModel()
