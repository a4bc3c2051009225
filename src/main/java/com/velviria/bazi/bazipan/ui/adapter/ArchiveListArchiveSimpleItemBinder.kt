/*
 * Binds a compact archive row showing the name, the solar birth text, the remarks and a male or
 * female avatar. Tapping the row hands the archive to clickCallback; the binder keeps no selection
 * state of its own.
 */
package com.velviria.bazi.bazipan.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import resource.ResourceHelper
import viewext.setOnClickCallback
import binder.BaseItemBinder
import oms.mmc.fast.multitype.RViewHolder

class ArchiveListArchiveSimpleItemBinder(
    private val clickCallback: (BaZiArchive) -> Unit
) : BaseItemBinder<BaZiArchive>() {

    override fun getLayoutId(): Int {
        return R.layout.item_archvie_list_archive_simple
    }

    override fun onBindViewHolder(holder: RViewHolder, item: BaZiArchive) {
        val ivAvatar = holder.getView<ImageView>(R.id.ArchiveListItemIvAvatar)
        val tvName = holder.getView<TextView>(R.id.ArchiveListItemTvName)
        val tvBirth = holder.getView<TextView>(R.id.ArchiveListItemTvBirth)
        val tvExtraContent = holder.getView<TextView>(R.id.ArchiveListItemTvExtraContent)

        tvName.text = item.name
        // The birth line is the shared solar title string followed by the archive's solar birth
        // text.
        tvBirth.text = ResourceHelper.getString(R.string.base_pan_pan_title_solar) + item.solarBirthStr
        tvExtraContent.text = item.remarks

        if (item.isMale) {
            ivAvatar.setImageResource(R.drawable.pan_common_archive_avatar_male)
        } else {
            ivAvatar.setImageResource(R.drawable.pan_common_archive_avatar_female)
        }

        // The listener is reset on every bind, so a recycled row always reports the archive it
        // currently shows.
        holder.itemView.setOnClickCallback {
            clickCallback(item)
        }
    }
}
