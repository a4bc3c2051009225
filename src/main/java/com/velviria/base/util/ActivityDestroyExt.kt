package com.velviria.base.util

import android.app.Activity

/** True when there is no activity, or it is finishing or already destroyed. */
fun Activity?.isDestroy(): Boolean = this == null || isFinishing || isDestroyed
