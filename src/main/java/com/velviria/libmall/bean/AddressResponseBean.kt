/*
 * Wraps the address-list reply: the list payload plus message and code strings.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class AddressResponseBean(
    val data: AddressResponseDataBean,
    val msg: String,
    val code: String
) : Serializable
