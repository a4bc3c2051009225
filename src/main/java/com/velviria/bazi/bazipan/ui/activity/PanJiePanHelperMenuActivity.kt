/*
 * Shows a two-column grid of helper items fetched from BaZiSuanFaRepository, where each tile opens
 * PanJiePanHelperResultActivity. loadData shows a loading indicator, requests the items, then
 * dismisses the indicator and stores the list in itemsLiveData. InitView observes that LiveData,
 * so the grid appears and recomposes once a list is set. Tapping a tile passes the item's title
 * and image URL to the result screen. The status bar is set to white with dark icons to match the
 * white top bar.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.R as BaseR
import com.velviria.base.ext.scaleDp
import com.velviria.base.ext.throttleClick
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.JiePanHelperItemBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseLoadingComposeActivity
import oms.mmc.compose.fast.ext.observeAsValue
import resource.ResourceHelper
import statusbar.StatusBarHelper

class PanJiePanHelperMenuActivity : BaseLoadingComposeActivity() {

    /**
     * Has no value until the repository callback sets one, so nothing below the top bar is drawn
     * before the request completes.
     */
    private val itemsLiveData = MutableLiveData<List<JiePanHelperItemBean>>()

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringResource(id = R.string.jiepan_helper_title)
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                bgColor = R.color.white,
                titleColor = ResourceHelper.getColor(R.color.black),
                backResId = BaseR.drawable.base_common_back_with_bg
            )

            // The result is nullable, and the ?.let below skips the whole grid while no list has
            // been set.
            val items = itemsLiveData.observeAsValue()

            items?.let {
                // weight(1f) lets the grid fill the Column's height left below the top bar, so it
                // scrolls inside that space.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // Each tile keeps a fixed scaled height of 40 dp, so its text size is reduced
                    // below to fit long titles.
                    items(items) { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(scaleDp(40.dp))
                                .background(Color.White, RoundedCornerShape(6.dp))
                                .throttleClick {
                                    startResultActivity(item)
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The base size drops from 15 to 14 when the system font scale counts
                            // as large.
                            val textSize =
                                if (FontScaleUtil.isLargeFontScale()) 14 else 15
                            Text(
                                text = item.title,
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = R.color.black),
                                // Shrink the font by one step per character beyond 7
                                fontSize = if (item.title.length > 7) {
                                    // For example, a 10-character title at base 15 gets 15 - (10 -
                                    // 7) = 12 sp. No minimum is applied, so every extra character
                                    // lowers the size by one more sp.
                                    textSize.minus(item.title.length - 7).sp
                                } else {
                                    textSize.sp
                                },
                                textAlign = TextAlign.Center

                            )
                        }
                    }
                }
            }
        }
    }

    private fun startResultActivity(item: JiePanHelperItemBean) {
        // Only the title and image URL are passed. No other field of the item reaches the result
        // screen.
        val intent = Intent(this, PanJiePanHelperResultActivity::class.java)
        intent.apply {
            putExtra("title", item.title)
            putExtra("imageUrl", item.imageUrl)
        }
        startActivity(intent)
    }

    override fun loadData() {
        super.loadData()

        // The loading indicator is shown before the request and hidden inside the callback, so it
        // stays visible for the whole request.
        showLoading()
        BaZiSuanFaRepository.requestJiePanHelperItems {
            dismissLoading()

            // Assigning value uses setValue, which must run on the main thread. Setting it
            // triggers recomposition of InitView through observeAsValue.
            itemsLiveData.value = it
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The white matches the top bar's bgColor. Dark font keeps the status icons visible
        // against the white background.
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setStatusBarDarkFont(this)
    }
}
