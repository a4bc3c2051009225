/*
 * Builds endpoint URL strings by joining the host getters from ApiBase with fixed paths. Each val
 * is computed once, when the object is first initialized, so it keeps the host value returned at
 * that moment.
 */
package config

/**
 * API路径
 */
object ApiPaths : ApiBase() {
    /**
     * Returns the same singleton, so callers can reach every URL through instance as well as
     * directly.
     */
    val instance: ApiPaths get() = this
    /**
     * JvmField exposes the value to Java as a plain static field; vals without it, such as
     * shareIndexUrl, are read through generated getters instead.
     */
    @JvmField
    val contentUrl = getApiHost() + "/message/content"
    @JvmField
    val unreadUrl = getApiHost() + "/message/unread"
    @JvmField
    val readUrl = getApiHost() + "/message/read"
    @JvmField
    val dropUrl = getApiHost() + "/message/drop"
    @JvmField
    val statUrl = getApiHost() + "/message/stat"

    /**
     * The activation endpoint is the only URL built on getActivationHost, so it can point to a
     * different server from the message endpoints.
     */
    @JvmField
    val activationConsumeUrl = getActivationHost() + "/activation_code/consume"

    @JvmField
    val vipFindUrl = getApiHost() + "/vip/user/new/find/v2"

    /** 邀请有礼 */
    /* 插入领取福利日志 */
    @JvmField
    val invitationWelfareLogUrl = getApiHost() + "/app_component/invitation/welfare/log"

    /* 获取或生成邀请码 */
    @JvmField
    val invitationCodeGenerateUrl = getApiHost() + "/app_component/invitation/code/generate"
    /* 获取用户邀请码状态 */
    @JvmField
    val invitationUserCodeStatusUrl = getApiHost() + "/app_component/invitation/user/code/status"
    /* 处理邀请码验证 */
    @JvmField
    val invitationVerifyUrl = getApiHost() + "/app_component/invitation/verify"

    /**
     * These two URLs use the app-one host rather than the API host; luopanDiskUrl below is the
     * only one built on the luopan host.
     */
    val shareIndexUrl = getAppOneHost() + "/appone/wzbz/share/index"
    val introUrl = getAppOneHost() + "/appone/wzbz/intro"

    /**
     * AI排盘
     */
    @JvmField
    val luopanDiskUrl = getLuopanHost() + "/luopan/smart/disk"

    /**
     * 时辰八字
     */
    val healthTimestampUrl = getApiHost() + "/algorithm/health/timestamp"

    /**
     * 根据公历获取八字等详细信息
     */
    val baziHuangliUrl = getApiHost() + "/algorithm/v2/bazi/huangli"

    /**
     * 反馈
     */
    val feedbackUrl = getApiHost() + "/app_component/feedback"

    /* 图片上传 */
    val uploadImageUrl = getApiHost() + "/app_component/upload/image"

    /* 万宗课程 */
    val wanzongCourseUrl = getApiHost() + "/app_component/wanzong_course"
}
