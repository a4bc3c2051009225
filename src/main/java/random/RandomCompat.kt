/*
 * Returns a SecureRandomImpl from createRandom on API 34 (UPSIDE_DOWN_CAKE) and later, or when the
 * SDK level can't be read, and defers to the inherited createRandom otherwise.
 */
package random

import android.os.Build
import compat.SuppressCompat
import platformrandom.SecureRandomImpl
import kotlin.random.Random

open class RandomCompat : SuppressCompat() {
    private fun isSdkAtLeast(sdk: Int) = SdkIntHolder.SDK_INT?.let { it >= sdk } ?: true

    override fun createRandom(): Random {
        return if (isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            SecureRandomImpl()
        } else {
            super.createRandom()
        }
    }

    /**
     * Its own copy, because SuppressCompat's holder is private to that class.
     */
    private object SdkIntHolder {
        @JvmField
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.let {
            if (it > 0) it else null
        }
    }
}
