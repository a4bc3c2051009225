package vellavex.bazi.service.bazipan

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 八字盘服务
 */
interface BaZiPanService : IProvider
