/*
 * Registers an implementation of BaZiPanService at route "/baziPan/service"; its init takes a
 * context and does nothing.
 */
package com.velviria.bazi.bazipan

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import vellavex.bazi.service.bazipan.BaZiPanService

/**
 * 八字排盘服务实现
 *
 */
@Route(path = "/baziPan/service")
class BaZiPanServiceImpl : BaZiPanService {

    override fun init(context: Context) {

    }
}
