/*
 * Holds three product id strings; the month and year lookups return idTwo and idThree.
 */
package config

/**
 * 商品id
 */
object ProductIds {
    val idOne = "103450003"
    val idTwo = "103450002"
    val idThree = "103450001"

    /** VIP 价格查询：三个月档（VipPayFragment.threeMonth，见 VipPayHelper）的支付点 */
    fun getMonthProductId() = idTwo

    /** VIP 价格查询：一年档（VipPayFragment.year）的支付点 */
    fun getYearProductId() = idThree
}
