/*
 * Models one delivery address that is read from and sent to the mall service, with Gson mapping
 * the snake_case field names. The secondary constructor builds a new address from form input. The
 * isDefault and isTop flags are stored as 0/1 integers. The boolean getters and setIsDefault
 * convert them to and from booleans. parseToAddAddressHttpParams copies only the editable fields
 * into request parameters, leaving out id, userId, isDel and the timestamps.
 */
package com.velviria.libmall.bean

import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AddressDetailBean(
    val id: String? = null,
    val channel: String,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("username") var userName: String,
    var mobile: String,
    var area: Int,
    var country: String,
    var province: String,
    var city: String,
    var district: String,
    var street: String,
    var address: String,
    @SerializedName("is_default") var isDefault: Int = 0,
    @SerializedName("is_top") var isTop: Int = 0,
    @SerializedName("is_del") val isDel: Int = 0,
    @SerializedName("created_at") val createdTime: String? = null,
    @SerializedName("updated_at") val updateTime: String? = null,
) : Serializable {

    /**
     * The channel comes from the mall config when this constructor runs, and area is fixed at 1.
     * id, userId and the timestamps stay null, and both flags start at 0.
     */
    constructor(
        userName: String,
        userMobile: String,
        country: String,
        province: String,
        city: String,
        district: String,
        street: String,
        address: String
    ) : this(
        channel = MallManager.getInstanceLazy().getMallConfig().getChannel(),
        userName = userName,
        mobile = userMobile,
        area = 1,
        country = country,
        province = province,
        city = city,
        district = district,
        street = street,
        address = address
    )

    val isCurrentDefaultAddress: Boolean get() {
        return isDefault == 1
    }

    val isCurrentTopAddress: Boolean get() {
        return isTop == 1
    }

    /**
     * Appends the parts with no separator, so province "A", city "B" and empty district, street
     * and address give "AB". The country is left out.
     */
    val fullShowAddress: String get() {
        return StringBuffer().append(province).append(city).append(district).append(street)
            .append(address).toString()
    }

    /**
     * The flags are sent as their 0/1 integers, so calling setIsDefault(true) before this puts
     * is_default=1.
     */
    fun parseToAddAddressHttpParams(): HttpParams {
        return HttpParams().apply {
            put("channel", channel)
            put("username", userName)
            put("mobile", mobile)
            put("area", area)
            put("country", country)
            put("province", province)
            put("city", city)
            put("district", district)
            put("street", street)
            put("address", address)
            put("is_default", isDefault)
            put("is_top", isTop)
        }
    }

    fun setIsDefault(b: Boolean) {
        isDefault = if (b) {
            1
        } else {
            0
        }
    }
}
