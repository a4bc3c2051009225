/*
 * Holds the user's addresses, which Gson reads from the address_list field.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AddressResponseDataBean(
    @SerializedName("address_list") val addressList: List<AddressDetailBean>,
) : Serializable
