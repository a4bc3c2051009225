/*
 * Binds one archive row of the archive list: name, gender and zodiac, solar and lunar birth text,
 * four colored pillar cells, group or example labels, a real-time marker and whether the row is
 * the current archive. The row runs in one of two modes held in isSelectionMode. In normal mode
 * the row and its buttons make the archive current through ArchiveManager and open the chart
 * screen via ActivityManager. In selection mode a tap toggles the row in selectedArchives. Mode
 * changes and select-all clear or fill that list, then rebind every row through the adapter.
 */
package com.velviria.bazi.bazipan.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import resource.ResourceHelper
import binder.BaseItemBinder
import oms.mmc.fast.multitype.RViewHolder
import analytics.EventTracker

/**
 * editExtraCallback receives the archive and the row's adapter position when the remarks text is
 * tapped; context is used only to start the chart screens.
 */
class ArchiveListArchiveItemBinder(
    private val context: Context,
    private val editExtraCallback: (BaZiArchive, Int) -> Unit
)
    : BaseItemBinder<BaZiArchive>() {

    /** 是否处于选择模式 */
    private var isSelectionMode = false

    /** 已选中的档案列表 */
    private val selectedArchives = ArrayList<BaZiArchive>()

    /**
     * Invoked after the status label has made this row's archive current and the list has been
     * notified.
     */
    private var onSwitchCallback: (() -> Unit)? = null

    fun setOnSwitchCallback(callback: (() -> Unit)?) {
        onSwitchCallback = callback
    }

    /**
     * Receives the archive and the row view on a long press; it is wired only when a row is bound
     * in normal mode.
     */
    private var onItemLongClick: ((BaZiArchive, View) -> Unit)? = null

    fun setOnItemLongClick(callback: ((BaZiArchive, View) -> Unit)?) {
        this.onItemLongClick = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.item_archvie_list_archive
    }

    override fun onBindViewHolder(holder: RViewHolder, item: BaZiArchive) {

        val ivManagerStatus = holder.getView<ImageView>(R.id.ArchiveListItemIvManagerStatus)
        val tvName = holder.getView<TextView>(R.id.ArchiveListItemTvName)
        val tvGenderAndShengXiao = holder.getView<TextView>(R.id.ArchiveListItemTvGenderAndShengXiao)
        val tvSolarBirth = holder.getView<TextView>(R.id.ArchiveListItemTvSolarBirth)
        val tvLunarBirth = holder.getView<TextView>(R.id.ArchiveListItemTvLunarBirth)
        val tvSelectedStatus = holder.getView<TextView>(R.id.ArchiveListItemTvSelectedStatus)
        val tvExtraContent = holder.getView<TextView>(R.id.ArchiveListItemTvExtraContent)
        val tvExampleFlag = holder.getView<TextView>(R.id.ArchiveListItemTvExampleFlag)

        val tvBaZiYear = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiYear)
        val tvBaZiMonth = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiMonth)
        val tvBaZiDay = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiDay)
        val tvBaZiHour = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiHour)
        val ivRealTimeFlag = holder.getView<ImageView>(R.id.ArchiveListItemIvRealTimeFlag)
        val tvGroupName = holder.getView<TextView>(R.id.ArchiveListItemTvGroupName)

        // 三大功能按钮
        val tvGoVellaVex = holder.getView<TextView>(R.id.ArchiveListItemTvGoVellaVex)
        val tvGoAnalysis = holder.getView<TextView>(R.id.ArchiveListItemTvGoAnalysis)
        val tvGoPiDuan = holder.getView<TextView>(R.id.ArchiveListItemTvGoPiDuan)

        // 大字体模式下，按字体缩放比例调整按钮图标大小
        val fontScaleUtil = FontScaleUtil
        // Icons are rescaled only above the large-font threshold; e.g. fontScale 1.5 gives
        // iconScale 1.25, so a 48 px wide icon becomes 60 px.
        if (fontScaleUtil.isLargeFontScale()) {
            val iconScale = fontScaleUtil.fontScale / 1.2f
            setScaledDrawable(tvGoVellaVex, R.drawable.archive_item_vellavex, iconScale)
            setScaledDrawable(tvGoAnalysis, R.drawable.archive_item_analysis, iconScale)
            setScaledDrawable(tvGoPiDuan, R.drawable.archive_item_piduan, iconScale)
        }

        tvName.text = item.name
        tvSolarBirth.text = ResourceHelper.getString(R.string.base_pan_pan_title_solar) + item.solarBirthStr
        tvLunarBirth.text = ResourceHelper.getString(R.string.base_pan_pan_title_lunar) + item.lunarBirthStr

        tvExtraContent.text = item.remarks

        // 生肖
        val easternZodiac = PanDataParseUtil.getZodiacAnimal(item.birthday)
        val genderText = if (item.isMale) R.string.archive_input_tip_male else R.string.archive_input_tip_female
        tvGenderAndShengXiao.text = ResourceHelper.getString(genderText) + " · " + easternZodiac

        val baziArray = arrayListOf(tvBaZiYear, tvBaZiMonth, tvBaZiDay, tvBaZiHour)
        // Cells are blanked first because recycled rows keep the previous archive's text, which an
        // empty or short pillar string would otherwise leave visible.
        baziArray.forEach { it.text = "" }
        val archiveBaZiGanZhiStr = item.archiveBaZiGanZhi
        if (archiveBaZiGanZhiStr.isNotEmpty()) {
            // The string is comma-separated and each part fills the cell at the same index, in the
            // order year, month, day, hour; e.g. three parts leave the hour cell blank.
            val archiveBaZiGanZhi = archiveBaZiGanZhiStr.split(",")
            archiveBaZiGanZhi.forEachIndexed { index, gz ->
                baziArray[index].text = buildGanZhiSpan(gz)
            }
        }

        if (item.isExample) {
            tvExampleFlag.visibility = View.VISIBLE
            tvGroupName.visibility = View.GONE
        } else {
            tvExampleFlag.visibility = View.GONE
            // Group id "1" shows no group label; any other id, with null read as an empty string,
            // is looked up by name through ArchiveManager.
            if ("1" == item.groupId) {
                tvGroupName.visibility = View.GONE
            } else {
                tvGroupName.text = ArchiveManager.getInstance().getGroupName(item.groupId ?: "")
                tvGroupName.visibility = View.VISIBLE
            }
        }

        if (item.appRealTimeValue.isNullOrEmpty()) {
            ivRealTimeFlag.visibility = View.GONE
        } else {
            ivRealTimeFlag.visibility = View.VISIBLE
        }

        // A disabled status label marks the current archive; the enabled label is the tap target
        // that switches to this row.
        if (ArchiveManager.getInstance().isCurrentArchive(item)) {
            tvSelectedStatus.isEnabled = false
            tvSelectedStatus.text = ResourceHelper.getString(R.string.archive_list_item_selected)
        } else {
            tvSelectedStatus.isEnabled = true
            tvSelectedStatus.text = ResourceHelper.getString(R.string.archive_list_item_normal)
        }

        if (isSelectionMode) {
            ivManagerStatus.visibility = View.VISIBLE
            // Matching is by recordId, so the icon stays right even when the list holds new
            // instances of a selected record.
            if (isSelected(item)) {
                ivManagerStatus.setImageResource(R.drawable.archive_list_manager_selected)
            } else {
                ivManagerStatus.setImageResource(R.drawable.archive_list_manager_normal)
            }
            // In selection mode a row tap only toggles selection; the child button listeners set
            // by an earlier normal-mode bind are not cleared here.
            holder.itemView.setOnClickListener {
                onSelectionClick(item, ivManagerStatus, it)
            }
        } else {
            ivManagerStatus.visibility = View.GONE
            val vOnListener = View.OnClickListener { v ->
                if (isSelectionMode) {
                    return@OnClickListener
                }
                when (v) {
                    tvSelectedStatus -> {
                        EventTracker.onEvent("V106_dangan_switch_files|\u5207\u6362\u6863\u6848")
                        // The archive is made current and the list refreshed before the callback
                        // runs, so the callback already sees the new state.
                        switchCurrentArchive(item)
                        onSwitchCallback?.invoke()
                    }
                    // adapterPosition is read at click time, so it reflects the row's current
                    // position rather than its position at bind time.
                    tvExtraContent -> editExtraCallback(item, holder.adapterPosition)
                    tvGoVellaVex -> openVellaVex(item)
                    tvGoAnalysis -> openMingShu(item)
                    tvGoPiDuan -> openPiDuan(item)
                }
            }
            
            // Set OnClickListener for container and other elements
            holder.itemView.setOnClickListener { 
                onItemClickDefault(item, it)
            }
            holder.itemView.setOnLongClickListener {
                onItemLongClickHandler(item, it)
            }
            
            tvSelectedStatus.setOnClickListener(vOnListener)
            tvExtraContent.setOnClickListener(vOnListener)
            tvGoVellaVex.setOnClickListener(vOnListener)
            tvGoAnalysis.setOnClickListener(vOnListener)
            tvGoPiDuan.setOnClickListener(vOnListener)
        }
    }

    // onItemClick 具体事件
    private fun onItemClickDefault(item: BaZiArchive, view: View) {
        // 跳转到排盘页面
        openVellaVex(item)
    }

    // onItemLongClick 具体事件
    private fun onItemLongClickHandler(item: BaZiArchive, view: View): Boolean {
        onItemLongClick?.invoke(item, view)
        // Returns true to consume the press, so no click follows it, even when no long-click
        // callback is set.
        return true
    }

    /**
     * Flips only this row's icon and the list entry, with no rebind; the add happens only when
     * isSelected is false, so this path never stores a record twice.
     */
    private fun onSelectionClick(item: BaZiArchive, ivManagerStatus: ImageView, it: View) {
        if (isSelected(item)) {
            ivManagerStatus.setImageResource(R.drawable.archive_list_manager_normal)
            removeSelected(item)
        } else {
            ivManagerStatus.setImageResource(R.drawable.archive_list_manager_selected)
            selectedArchives.add(item)
        }
    }

    // ===== 选择相关 =====

    fun enterSelectionMode() {
        isSelectionMode = true
        // Both mode changes drop any previous selection and rebind all rows, so the icons and
        // listeners match the new mode.
        selectedArchives.clear()
        refresh()
    }

    fun exitSelectionMode() {
        isSelectionMode = false
        selectedArchives.clear()
        refresh()
    }

    /**
     * Returns the live list, not a copy, so a later clear, mode change or select-all changes what
     * the caller holds.
     */
    fun getSelectedArchives(): ArrayList<BaZiArchive> {
        return selectedArchives
    }

    fun clearSelected() {
        selectedArchives.clear()
        refresh()
    }

    /** 全选：将数据列表中的所有档案加入已选列表 */
    fun refreshSelectedFromData() {
        selectedArchives.clear()
        // adapter.items can hold other item types; only BaZiArchive entries are selected, and they
        // replace the former selection.
        for (data in adapter.items) {
            if (data is BaZiArchive) {
                selectedArchives.add(data)
            }
        }
        refresh()
    }

    private fun isSelected(archive: BaZiArchive): Boolean {
        return selectedArchives.any { it.recordId == archive.recordId }
    }

    private fun removeSelected(archive: BaZiArchive) {
        // Removes by recordId, so an equal record from reloaded data still matches the stored
        // instance.
        val target = selectedArchives.findLast { it.recordId == archive.recordId }
        if (target != null) {
            selectedArchives.remove(target)
        }
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
    }

    private fun switchCurrentArchive(archive: BaZiArchive) {
        ArchiveManager.getInstance().setCurrentArchive(archive)
        // The whole list is rebound because the row that was current before must also flip its
        // status label.
        adapter.notifyDataSetChanged()
    }

    // 以下是功能按钮的点击事件
    private fun openVellaVex(archive: BaZiArchive) {
        // Each open first makes the archive current, which also rebinds the list, before the chart
        // screen starts.
        switchCurrentArchive(archive);

        // The jump type is "mingpan" when the isGoXiPanDirectly setting is on, otherwise "base".
        val jumpType = if (PanSettingManager.getLazyInstance().isGoXiPanDirectly())
            "mingpan"
        else
            "base"

        ActivityManager.goMingPan(context, archive, "vellavex", jumpType);
    }

    private fun openMingShu(archive: BaZiArchive) {
        switchCurrentArchive(archive);
        ActivityManager.goMingPan(context, archive, "mingshu");
    }

    private fun openPiDuan(archive: BaZiArchive) {
        switchCurrentArchive(archive);
        ActivityManager.goMingPan(context, archive, "piduan");
    }

    private fun buildGanZhiSpan(ganzhi: String): SpannableString {
        // Only the first two characters are used, and shorter strings give an empty cell. For
        // example, the pillar "AB" becomes "A\nB", with gan colored at index 0 and zhi at index 2,
        // skipping the newline at index 1.
        if (ganzhi.length > 1) {
            val gan = ganzhi[0].toString()
            val zhi = ganzhi[1].toString()
            val b_color_gan: Int = PanDataParseUtil.getZhuColor(gan)
            val b_color_zhi: Int = PanDataParseUtil.getZhuColor(zhi)

            val sp = gan + "\n" + zhi
            val ssb = SpannableString(sp)
            ssb.setSpan(ForegroundColorSpan(ResourceHelper.getColor(b_color_gan)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(ResourceHelper.getColor(b_color_zhi)), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return ssb
        }
        return SpannableString("")
    }

    private fun setScaledDrawable(textView: TextView, drawableRes: Int, scale: Float) {
        // Returns without change if the drawable can't be loaded. Bounds are set by hand because
        // setCompoundDrawables draws with the drawable's existing bounds, and the call replaces
        // all four compound drawables with just the left one.
        val drawable = ResourceHelper.getDrawable(drawableRes) ?: return
        val w = (drawable.minimumWidth * scale).toInt()
        val h = (drawable.minimumHeight * scale).toInt()
        drawable.setBounds(0, 0, w, h)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
