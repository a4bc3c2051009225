/*
 * Open base view model for pages that need an archive, holding a private text field.
 */
package com.velviria.bazi.bazipan.viewmodel

import oms.mmc.fast.vm.BaseViewModel

/**
 * 需要八字档案的页面所用的ViewModel基类
 */
open class BaseNeedArchiveViewModel : BaseViewModel() {
    private var emptyText = ""

}
