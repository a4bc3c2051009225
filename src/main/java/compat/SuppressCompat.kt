/*
 * Attaches one exception as suppressed to another: directly through Throwable.addSuppressed from
 * API 19 on, otherwise through the PlatformThrowables base.
 */
package compat

import platform.PlatformThrowables

open class SuppressCompat : PlatformThrowables() {
    /**
     * A null SDK_INT (lookup failed or value not positive) counts as new enough, so the direct
     * path is taken.
     */
    private fun isSdkAtLeast(sdk: Int) = SdkIntHolder.SDK_INT?.let { it >= sdk } ?: true

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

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
