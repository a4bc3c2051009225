/*
 * Each overridden draw goes straight to one SecureRandom held for the object's life.
 */
package platformrandom

import java.security.SecureRandom
import kotlin.random.Random

/**
 * A Kotlin Random whose bits come from the platform's SecureRandom.
 */
class SecureRandomImpl : Random() {
    private val source = SecureRandom()

    override fun nextBits(bitCount: Int): Int {
        if (bitCount <= 0) return 0
        // Keeps the top bitCount bits: for 8, ushr 24 leaves a value in 0..255.
        return source.nextInt() ushr (32 - bitCount)
    }

    override fun nextInt(): Int = source.nextInt()

    override fun nextLong(): Long = source.nextLong()

    override fun nextBytes(array: ByteArray): ByteArray {
        source.nextBytes(array)
        return array
    }
}
