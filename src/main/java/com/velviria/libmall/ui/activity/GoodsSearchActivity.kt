/*
 * Goods search page that shows results in a two-column staggered grid, with data taken from
 * GoodsSearchViewModel. Rows for GoodsListSingleBean come from GoodsListSingleBinder. The search
 * button hides the keyboard, writes the typed text into the view model's goodsName, and then
 * refreshes the list. With autoLoad on, the list also loads once on open, using whatever goodsName
 * holds at that moment.
 */
package com.velviria.libmall.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListSingleBean
import com.velviria.libmall.ui.adapter.GoodsListSingleBinder
import com.velviria.libmall.viewmodel.GoodsSearchViewModel
import viewext.setClickListener
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import login.LoginHelper
import ui.list.FastListConfig

class GoodsSearchActivity : BaseFastListActivity() {

    private val searchViewModel: GoodsSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginHelper.observeLogin(this)
    }

    /**
     * The base list reads its data from the same instance that the search button updates.
     */
    override fun createViewModel(): BaseFastViewModel = searchViewModel

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(GoodsListSingleBean::class.java, GoodsListSingleBinder(this))
    }

    override fun initView() {
        super.initView()

        val etSearch = findViewById<EditText>(R.id.MallSearch_etSearch)
        findViewById<View>(R.id.MallSearch_ivBack).setClickListener {
            finish()
        }

        // The text is passed as typed, with no trimming, so an empty box searches with "".
        findViewById<TextView>(R.id.MallSearch_tvSearch).setClickListener {
            KeyboardUtils.hideSoftInput(etSearch)
            // goodsName must be set before refreshList, so that the reload uses the new query.
            searchViewModel.goodsName = etSearch.text.toString()
            refreshList()
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.autoLoad = true
        config.footerEnabled = true
        // This layout must contain the MallSearch views that initView looks up, or findViewById
        // returns null and the listeners fail.
        config.layoutRes = R.layout.activity_goods_search
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        config.layoutManager = layoutManager
    }
}
