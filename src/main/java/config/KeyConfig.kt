/*
 * Holds two key strings and exposes the primary one as defaultKey.
 */
package config

/**
 * key
 */
object KeyConfig {
    private val primaryKey = "YOUR_PRIMARY_KEY"
    private val secondaryKey = "YOUR_SECONDARY_KEY"
    val defaultKey: String
        get() = primaryKey
}
