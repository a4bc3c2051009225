package platform

import kotlin.random.Random

/**
 * The platform operations whose implementation depends on the runtime's level: attaching a
 * suppressed exception and making the default random source. Subclasses pick the newer
 * implementation where the platform has it; this base works on every level.
 */
open class PlatformThrowables {

    /** Throwable.addSuppressed, called reflectively so it works where the method is missing. */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
                .invoke(cause, exception)
        } catch (ignored: Exception) {
            // the runtime keeps no suppressed exceptions
        }
    }

    open fun createRandom(): Random = Random(System.nanoTime() xor System.identityHashCode(this).toLong())
}
