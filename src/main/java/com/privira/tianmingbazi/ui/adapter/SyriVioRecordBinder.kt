/*
 * Binds one invite record row, showing its time, its title and a days line built from a format
 * string with the record's action prefix and day count. A divider line is shown under each row
 * except the last one in the adapter.
 */
package com.privira.tianmingbazi.ui.adapter

import android.view.View
import android.widget.TextView
import binder.BaseItemBinder
import com.privira.tianmingbazi.bean.SyriVioSingleRecordBean
import com.wanzong.bazi.gm.R
import oms.mmc.fast.multitype.RViewHolder
import resource.ResourceHelper

class SyriVioRecordBinder :
    BaseItemBinder<SyriVioSingleRecordBean>() {


    override fun getLayoutId(): Int {
        return R.layout.item_vip_invite_record
    }

    override fun bind(
        adapterViewHolder: RViewHolder,
        item: SyriVioSingleRecordBean,
    ) {
        var title = adapterViewHolder.getView(R.id.ItemSyriVioRecordTvTitle) as TextView
        var tvTime = adapterViewHolder.getView(R.id.ItemSyriVioRecordTvTime) as TextView
        var tvDays = adapterViewHolder.getView(R.id.ItemSyriVioRecordTvDays) as TextView
        var vLine = adapterViewHolder.getView<View>(R.id.ItemSyriVioRecordLine)
        tvTime.text = item.created_at
        title.text = item.title
        tvDays.text = ResourceHelper.getString(
            R.string.vip_invite_record_days_tip,
            item.getActionPrefix(),
            item.day,
        )


        // With 3 items, positions 0 and 1 show the line and position 2 hides it; with no adapter
        // the count falls back to 0, so the last index becomes -1.
        if (adapterViewHolder.bindingAdapterPosition < (adapterViewHolder.bindingAdapter?.itemCount
                ?: 0) - 1) {
            vLine.visibility = View.VISIBLE
        } else {
            vLine.visibility = View.GONE
        }
    }
}
