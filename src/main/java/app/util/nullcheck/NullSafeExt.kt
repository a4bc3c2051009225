package app.util.nullcheck

/*
 * The call forms callers use for NullSafeInvokers: the block runs only when every value is
 * non-null, and its result is returned; otherwise null.
 */

fun <T1, T2, R> T1?.notNull2(v2: T2?, block: (T1, T2) -> R): R? =
    NullSafeInvokers.invokeIfNonNull2(this, v2, block)

fun <T1, T2, R> safeLet(v1: T1?, v2: T2?, block: (T1, T2) -> R): R? =
    NullSafeInvokers.invokeIfNonNull2(v1, v2, block)

fun <T1, T2, R> T1?.nonNullInvoke(v2: T2?, block: (T1, T2) -> R): R? =
    NullSafeInvokers.invokeIfNonNull2(this, v2, block)

fun <T1, T2, T3, R> T1?.nonNullInvoke(v2: T2?, v3: T3?, block: (T1, T2, T3) -> R): R? =
    NullSafeInvokers.invokeIfNonNull3(this, v2, v3, block)

fun <T1, T2, T3, T4, R> T1?.nonNullInvoke(v2: T2?, v3: T3?, v4: T4?, block: (T1, T2, T3, T4) -> R): R? =
    NullSafeInvokers.invokeIfNonNull4(this, v2, v3, v4, block)
