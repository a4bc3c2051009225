package oms.mmc.seltetor

/**
 * 由 SelteTorConfig.creator 为一条 BCData 创建、再由 binder 放进容器的弹窗内容。
 */
interface SelteTor
