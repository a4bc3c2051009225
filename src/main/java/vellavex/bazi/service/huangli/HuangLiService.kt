package vellavex.bazi.service.huangli

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 黄历服务
 */
interface HuangLiService : IProvider
