/*
 * An exception handler that does nothing with the exception it receives.
 */
package com.velviria.base.util

internal val PreDownLoadFileFailure: (Exception) -> Unit = {}
