/*
 * A callback that takes an InputStream and does nothing with it, not even reading it.
 */
package com.velviria.base.util

import java.io.InputStream

internal val PreDownLoadFileSuccess: (protocolsInfo: InputStream) -> Unit = {}
