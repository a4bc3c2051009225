package config

/**
 * 商品id
 */
object ProductIds {
    /**
     * Ids are string constants, in descending numeric order from idOne to idThree.
     */
    val idOne = "103450003"
    val idTwo = "103450002"
    val idThree = "103450001"
}
