/*
 * Holds one section of a marriage analysis with its title, content, unlock flag, pay prompt and
 * score text.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合婚分析的一小节：已解锁时显示 title，否则显示付费提示 titleWhenNotPay；content（文字或 View）存于 any。
 * 也可按 isNeedPay / tipsPremise 的名字构造，含义相同。
 */
class BaZiAnalysisCommonDataBean(
    val title: String,
    content: Any?,
    willPayContent: Boolean,
    paymentInstruction: String = "",
    val scoreText: String = "",
) {
    val any: Any? = content
    val isUnlocked: Boolean = willPayContent
    val titleWhenNotPay: String = paymentInstruction

    /**
     * This constructor only reorders the arguments: isNeedPay is passed on as the unlock flag.
     */
    constructor(title: String, isNeedPay: Boolean, content: Any?, tipsPremise: String = "") :
        this(title, content, isNeedPay, tipsPremise)
}
