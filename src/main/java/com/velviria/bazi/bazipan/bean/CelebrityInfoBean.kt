/*
 * A plain class, not a data class, so equals falls back to object identity.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

class CelebrityInfoBean(val celebrity: List<SinglePersonInfo>) : Serializable
