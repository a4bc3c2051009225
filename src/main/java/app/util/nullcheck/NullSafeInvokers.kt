/*
 * Each method checks its arguments for null in order and calls block, with the values smart-cast
 * to non-null types, only when none is null.
 */
package app.util.nullcheck

/**
 * 多个参数全部非空时执行回调并返回其结果，否则返回 null。
 */
object NullSafeInvokers {
    fun <T1, T2, T3, T4, R> invokeIfNonNull4(
        v1: T1?,
        v2: T2?,
        v3: T3?,
        v4: T4?,
        block: (T1, T2, T3, T4) -> R,
    ): R? {
        // Any null skips block entirely: invokeIfNonNull4(1, "a", null, 2) returns null without
        // calling it; a null result can also come from block itself.
        return if (v1 != null && v2 != null && v3 != null && v4 != null) {
            block(v1, v2, v3, v4)
        } else {
            null
        }
    }

    /**
     * 执行 3 路非空校验并调用。
     */
    fun <T1, T2, T3, R> invokeIfNonNull3(
        v1: T1?,
        v2: T2?,
        v3: T3?,
        block: (T1, T2, T3) -> R,
    ): R? {
        return if (v1 != null && v2 != null && v3 != null) {
            block(v1, v2, v3)
        } else {
            null
        }
    }

    /**
     * 执行 2 路非空校验并调用。
     */
    fun <T1, T2, R> invokeIfNonNull2(
        v1: T1?,
        v2: T2?,
        block: (T1, T2) -> R,
    ): R? {
        return if (v1 != null && v2 != null) {
            block(v1, v2)
        } else {
            null
        }
    }
}
