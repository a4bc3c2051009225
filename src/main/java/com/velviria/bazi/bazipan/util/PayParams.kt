/*
 * Extension that returns the same PayParams receiver unchanged.
 */
package com.velviria.bazi.bazipan.util

import com.talvavan.pay.model.PayParams

fun PayParams.asPayParams(): PayParams = this
