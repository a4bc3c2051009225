/*
 * Closes a resource that may be null. With no pending cause, a close failure propagates; otherwise
 * it is attached to cause as a suppressed exception.
 */
package io

/**
 * 关闭资源；若已有异常，则将关闭时的异常附加到该异常上
 */
fun closeSuppressed(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e2: Throwable) {
                cause.addSuppressed(e2);
            }
        }
    }
}
