/*
 * Provides a protected match test shared by the archive view models. It checks a comma-separated
 * four-pillar string against the stem and branch fields of a SiZhuSelectStatusBean.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean
import oms.mmc.fast.vm.BaseViewModel

open class ArchiveCommonViewModel : BaseViewModel() {

    /**
     * Each pillar's first character is compared as the stem and its second as the branch, and an
     * empty bean field matches anything. For example, "甲子,乙丑,丙寅,丁卯" matches when yearGan is "甲"
     * and dayZhi is "寅", but fails when dayZhi is "卯".
     */
    protected fun matchesFilter(bazi: String, bean: SiZhuSelectStatusBean): Boolean {
        // 如果是空条件，是匹配任意值的
        if (bean.isEmptyFilter()) {
            return true
        }
        val ganzhiFour: List<String> = bazi.split(",")
        // A string with fewer than four pillars counts as a match, and any parts after the fourth
        // are ignored.
        if (ganzhiFour.size < 4) {
            return true
        }
        // Each of the first four parts needs at least two characters, because a shorter part
        // throws StringIndexOutOfBoundsException here.
        val yearGan = ganzhiFour[0][0].toString()
        val yearZhi = ganzhiFour[0][1].toString()
        val monthGan = ganzhiFour[1][0].toString()
        val monthZhi = ganzhiFour[1][1].toString()
        val dayGan = ganzhiFour[2][0].toString()
        val dayZhi = ganzhiFour[2][1].toString()
        val hourGan = ganzhiFour[3][0].toString()
        val hourZhi = ganzhiFour[3][1].toString()
        if (bean.yearGan.isNotEmpty()) {
            if (bean.yearGan != yearGan) {
                return false
            }
        }
        if (bean.yearZhi.isNotEmpty()) {
            if (bean.yearZhi != yearZhi) {
                return false
            }
        }
        if (bean.monthGan.isNotEmpty()) {
            if (bean.monthGan != monthGan) {
                return false
            }
        }
        if (bean.monthZhi.isNotEmpty()) {
            if (bean.monthZhi != monthZhi) {
                return false
            }
        }
        if (bean.dayGan.isNotEmpty()) {
            if (bean.dayGan != dayGan) {
                return false
            }
        }
        if (bean.dayZhi.isNotEmpty()) {
            if (bean.dayZhi != dayZhi) {
                return false
            }
        }
        if (bean.hourGan.isNotEmpty()) {
            if (bean.hourGan != hourGan) {
                return false
            }
        }
        if (bean.hourZhi.isNotEmpty()) {
            if (bean.hourZhi != hourZhi) {
                return false
            }
        }
        return true
    }
}
