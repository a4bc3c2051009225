/*
 * Keeps a process-wide province→city→county region tree loaded by initCityData. It answers lookups
 * by province and city code, or by county id, with linear scans. Every lookup returns an empty
 * list or "" until the repository callback has filled the tree.
 */
package com.velviria.bazi.bazipan.archive

import com.velviria.bazi.bazipan.bean.AddressRegionBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository

/**
 * The private constructor forces access through the companion's lazy instance, so every caller
 * shares one tree.
 */
class TimeRegionManager private constructor() {

    private val regions = arrayListOf<AddressRegionBean>()
    private val regionMap = HashMap<String, List<AddressRegionBean>>()

    /**
     * 获取指定省、市下面的所有县级地区列表
     */
    fun getCounties(provinceCode: String, cityCode: String): List<AddressRegionBean> {
        // Returns the counties of the first province matching provinceCode and the first of its
        // cities matching cityCode. An empty list comes back when either code is not found.
        regions.forEach {
            if (it.code == provinceCode) {
                it.child.forEach { cityBean ->
                    if (cityBean.code == cityCode) {
                        return cityBean.child
                    }
                }
            }
        }

        return emptyList()
    }

    fun getCities(provinceCode: String): List<AddressRegionBean> {
        regions.forEach {
            if (it.code == provinceCode) return it.child
        }
        return emptyList()
    }

    /**
     * 根据县级地区id获取地址全名
     */
    fun getAddressNameByCountyId(countyId: String): String {
        // Matches on county id, not code, and returns the three names separated by single spaces.
        regions.forEach { provinceBean ->
            provinceBean.child.forEach { cityBean ->
                cityBean.child.forEach { countyBean ->
                    if (countyBean.id == countyId) {
                        return "${provinceBean.name} ${cityBean.name} ${countyBean.name}"
                    }
                }
            }
        }
        return ""
    }

    fun getProvinces(): ArrayList<AddressRegionBean> {
        // Returns the live internal list, so changes made by a caller alter the shared tree.
        return regions
    }

    val provinceList: List<AddressRegionBean>
        get() = regions

    fun initCityData() {
        BaZiSuanFaRepository.getAddressData {
            // A null result leaves the previously loaded regions in place; a non-null result
            // replaces them wholesale.
            if (it != null) {
                regions.clear()
                regions.addAll(it)
            }
        }
    }

    companion object {
        /**
         * The JVM getter name makes Java callers see instance(). getInstance and getInstanceLazy
         * both return the same lazy value, whose initialization is synchronized by default.
         */
        @get:JvmName("instance")
        val instance by lazy { TimeRegionManager() }
        fun getInstance() = instance
        fun getInstanceLazy() = instance
    }
}
