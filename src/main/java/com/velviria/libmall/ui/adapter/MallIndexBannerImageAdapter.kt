/*
 * Banner adapter for AdContentModel entries; the override hands the base class each item's img, or
 * null for a null item.
 */
package com.velviria.libmall.ui.adapter

import oms.mmc.bcpage.adapter.BannerImageAdapter
import oms.mmc.repository.dto.model.AdContentModel

class MallIndexBannerImageAdapter(list: MutableList<AdContentModel>) : BannerImageAdapter<AdContentModel>(list) {


    override fun c(item: AdContentModel?): Any? {
        return item?.img
    }


}
