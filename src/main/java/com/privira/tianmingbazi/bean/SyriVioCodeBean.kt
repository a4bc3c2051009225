/*
 * Wraps one code string in a Serializable data class with value equality.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable

data class SyriVioCodeBean(val code: String): Serializable
