package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds every returned address in a non-nullable list.
 */
data class AddressResponseDataBean(
    @c_2("address_list") val addressList: List<AddressDetailBean>,
) : Serializable
