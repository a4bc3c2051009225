/*
 * Keeps filter state for the archive list and draws the invite share image. The setters only store
 * values. Each getArchives call filters ArchiveManager's current list by group, then name search,
 * then gender, then the four-pillar match. reloadArchives refreshes the manager's list and then
 * calls back, after which getArchives gives the new data.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.velviria.base.ext.appendQueryParam
import com.velviria.base.status.VipManager
import com.velviria.base.util.QrCodeUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean
import config.ApiPaths
import environment.AppEnvironment
import oms.mmc.util.DensityUtil

class ArchiveListViewModel : ArchiveCommonViewModel() {
    /**
     * The value "1" means all groups, so no group filtering is done.
     */
    private var selectedGroupId = "1"
    private var searchContent = ""
    /**
     * A comma-separated list that is checked for the exact items "male" and "female".
     */
    private var genderFilter = ""
    private var selectStatus = SiZhuSelectStatusBean()

    fun getArchives(): List<BaZiArchive> = filterArchives()

    fun setFilter(genderFlag: String, selectStatusBean: SiZhuSelectStatusBean) {
        genderFilter = genderFlag
        selectStatus = selectStatusBean
    }

    fun setSelectedGroupId(selectedGroupId: String) {
        this.selectedGroupId = selectedGroupId
    }

    fun setSearchContent(searchContent: String) {
        this.searchContent = searchContent
    }

    fun reloadArchives(finishCallback: () -> Unit) {
        // The callback only signals completion, and the caller must then call getArchives to read
        // the reloaded list.
        ArchiveManager.getInstance().loadArchives {
            finishCallback()
        }
    }

    /**
     * The QR code encodes shareIndexUrl with authorize_code added, plus invitation_code only when
     * the VIP code is not empty.
     */
    fun createInviteBitmap(): Bitmap {
        val context = AppEnvironment.getInstance().context
        //二维码生成
        val baseUrl = ApiPaths.shareIndexUrl.appendQueryParam(
            "authorize_code",
            ArchiveManager.getInstance().getAuthorizeCode()
        )
        // 邀请注册码加上
        val vipCode = VipManager.getInstanceLazy().vipCode
        val url = if (vipCode.isEmpty()) {
            baseUrl
        } else {
            baseUrl.appendQueryParam(
                "invitation_code",
                vipCode
            )
        }
        val codeBitmap = QrCodeUtil.createQrCode(url, true)
        // 组合邀请图
        val srcBmp = BitmapFactory.decodeResource(context.resources, R.drawable.archive_invite_input_bg)
        //二维码底图
        val codeBgBmp = BitmapFactory.decodeResource(context.resources, R.drawable.archive_invite_input_code_bg)
        // 二维码中心：水平居中，垂直在60%位置
        val codeCenterW = (srcBmp.width / 2f).toInt()
        // The centre point is half the width and three fifths of the height. For example, a
        // 1000x1600 background gives a centre at (500, 960).
        val codeCenterH = (srcBmp.height * 3 / 5f).toInt()
        //bitmap副本
        val destBmp = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.width, srcBmp.height)
        // Canvas needs a mutable bitmap and decoded resources are immutable, so drawing happens on
        // this ARGB_8888 copy.
        val mutableBmp = destBmp.copy(Bitmap.Config.ARGB_8888, true) // 可修改像素
        val canvas = Canvas(mutableBmp)
        //二维码底图
        canvas.drawBitmap(
            codeBgBmp,
            Rect(0, 0, codeBgBmp.width, codeBgBmp.height),
            Rect(
                codeCenterW - codeBgBmp.width / 2,
                codeCenterH - codeBgBmp.height / 2,
                codeCenterW - codeBgBmp.width / 2 + codeBgBmp.width,
                codeCenterH - codeBgBmp.height / 2 + codeBgBmp.height
            ), Paint()
        )
        // 二维码(二维码背景宽度 - 15dp内Padding)
        val codeMaxWidth = codeBgBmp.width - DensityUtil.dipToPx(context, 15f)
        // The code area is a square whose side is the backing width minus 15dp. For example, a
        // 300px backing at density 3 gives 300 - 45 = 255px, and the QR bitmap is scaled into that
        // square whatever its own size.
        val codeMaxHeight = codeMaxWidth
        // 底部二维码
        canvas.drawBitmap(
            codeBitmap,
            Rect(0, 0, codeBitmap.width, codeBitmap.height),
            Rect(
                codeCenterW - codeMaxWidth / 2,
                codeCenterH - codeMaxHeight / 2,
                codeCenterW - codeMaxWidth / 2 + codeMaxWidth,
                codeCenterH - codeMaxHeight / 2 + codeMaxHeight
            ), Paint()
        )
        return mutableBmp
    }

    private fun filterArchives(): List<BaZiArchive> {

        val sourceList = ArchiveManager.getInstance().getArchives().let { allList ->
            if (selectedGroupId == "1") {
                allList
            } else {
                // A group id with no archives yields an empty list rather than null.
                allList.groupBy { it.groupId }[selectedGroupId] ?: listOf()
            }
        }.let { groupList ->
            if (searchContent.isEmpty()) {
                groupList
            } else {
                groupList.filter {
                    // The match works both ways: the query "abc" matches names "abcd" and "ab". An
                    // archive with an empty name always matches, since any string contains "".
                    it.name.contains(searchContent) || searchContent.contains(it.name)
                }
            }
        }.let { searchFilterList ->
            val contentList = genderFilter.split(",")
            // With "male,female" no gender filter applies. With "male" only male archives stay.
            // Any other non-empty value, such as "female" or "x", keeps only non-male archives.
            val hasMix = (contentList.contains("male") && contentList.contains("female"))
            // 传入的有含男有含女时，不执行性别过滤
            if (genderFilter.isEmpty() || hasMix) {
                return@let searchFilterList
            }
            // 有明确性别过滤时
            searchFilterList.filter {
                if (contentList.contains("male")) {
                    it.isMale
                } else {
                    !it.isMale
                }
            }
        }.filter {
            // The stem and branch filter runs last, on what the group, search and gender steps
            // left.
            matchesFilter(it.archiveBaZiGanZhi, selectStatus)
        }
        return sourceList
    }
}
