/*
 * Builds a mall home page with a header of search, cart and sort or filter controls, an ad banner
 * and a two-column goods list, all wired to two view models. Header clicks go through one onClick,
 * which forwards sort changes to MainPageViewModel; the view model reports back through the
 * sort-state callback, which updates the tip icons. The goods list hands its load events to the
 * view model, and results come back through the refresh, append, empty, hide-loading and
 * data-changed callbacks registered in setupGoodsRecyclerView. The banner adapter and setData
 * share one adList instance. The cart badge is refreshed on each resume.
 */
package com.velviria.libmall.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.enums.PopupStatus
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListSingleBean
import com.velviria.libmall.databinding.FragmentMallMainPageBinding
import com.velviria.libmall.ui.activity.GoodsSearchActivity
import com.velviria.libmall.ui.adapter.GoodsListSingleBinder
import com.velviria.libmall.ui.adapter.MallIndexBannerImageAdapter
import com.velviria.libmall.ui.dialog.SelectGroupTagsDialog
import com.velviria.libmall.viewmodel.MainPageViewModel
import com.velviria.libmall.viewmodel.OrderViewModel
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import ui.list.FastListConfig
import listener.ListEventListener
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdContentModel
import recycler.FastRecyclerView as ListRefreshView

class MallMainPageFragment : BaseFastFragment<FragmentMallMainPageBinding>(), View.OnClickListener {
    //商品列表适配器
    private val goodsAdapter = RAdapter()
    //viewmodel
    //购物车数量 view model
    private val orderViewModel : OrderViewModel by viewModels()
    private val mainPageViewModel : MainPageViewModel by viewModels()
    //组标签选择对话框
    private var selectGroupTagsDialog: SelectGroupTagsDialog? = null
    //广告集合
    private val adList = arrayListOf<AdContentModel>()

    override fun createViewBinding(): FragmentMallMainPageBinding {
        return FragmentMallMainPageBinding.inflate(layoutInflater)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        //初始化组件点击事件
        initCommonViews()
        //初始化轮播
        initBanner()
        //初始化商品列表
        setupGoodsRecyclerView()

    }


    /**
     * 加载数据
     */
    override fun setData() {
        super.setData()
        mainPageViewModel.loadTagData()
        // Clearing before addAll makes a repeated banner load replace the items instead of
        // appending duplicates.
        mainPageViewModel.loadBannerData { adList.clear()
        adList.addAll(it)
        viewBinding.banner.setDatas(adList)
        }
        viewBinding.goodsList.refresh()
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View?) {
        // Matches v by equality against each bound header view; a null or unlisted view falls
        // through and does nothing.
        when(v) {
            //搜索框
            viewBinding.searchText -> openGoodsSearch()
            //购物车
            viewBinding.cartIcon -> MallManager.instanceLazy.openShoppingCart(context)
            //筛选标签按钮
            viewBinding.selectTagsOption -> showOrHideSelectTagsDialog()
            //切换升降排序
            viewBinding.priceSortOption -> mainPageViewModel.toggleSortPrice()
            //切换最新排序
            viewBinding.latestOption -> mainPageViewModel.sortByDefault()
            //切换销量排序
            viewBinding.hotOption -> mainPageViewModel.sortBySales()
        }
    }

    /**
     * 页面恢复时刷新购物车数量
     */
    override fun onResume() {
        super.onResume()
        getShoppingCartNum()
    }

    //获取购物车数量
    private fun getShoppingCartNum() {
        orderViewModel.getShoppingCartNum {
            // A count of 0 hides the badge; any other value, for example 3, shows the text "3".
            if(it == 0) {
              viewBinding.cartNumText.visibility = View.GONE
            } else{
                viewBinding.cartNumText.visibility = View.VISIBLE
                viewBinding.cartNumText.text = it.toString()
            }
        }
    }

    /**
     * 打开商品搜索页面
     */
    private fun openGoodsSearch() {
        val i = Intent(context, GoodsSearchActivity::class.java)
        startActivity(i)
    }


    /**
     * 初始化头部信息组件
     */
    private fun initCommonViews(){
        viewBinding.searchText.setOnClickListener(this)
        viewBinding.cartIcon.setOnClickListener(this)
        viewBinding.selectTagsOption.setOnClickListener(this)
        viewBinding.priceSortOption.setOnClickListener(this)
        viewBinding.latestOption.setOnClickListener(this)
        viewBinding.hotOption.setOnClickListener(this)
        // The == true checks below send both false and null flags to the hiding branch;
        // priceSortIcon and tagIcon are used as drawable resource ids.
        mainPageViewModel.setSortStateCallback { h , s, priceSortIcon, priceSortUpDown, tagIcon ->
            //显示或隐藏默认排序
            if(h == true) {
                viewBinding.latestTipIcon.visibility = View.VISIBLE
            } else {
               viewBinding.latestTipIcon.visibility = View.GONE
            }
            //显示或隐藏销量排序
            if(s == true){
                viewBinding.hotTipIcon.visibility = View.VISIBLE
            }else {
                viewBinding.hotTipIcon.visibility = View.GONE
            }
            //改变价格排序图标icon
            viewBinding.priceSortTipIcon.setImageResource(priceSortIcon)
            //改变筛选标签icon
            viewBinding.selectTagsTipIcon.setImageResource(tagIcon)
            //控制上升下降
            if(priceSortUpDown == true) {
                // The price direction is shown by rotating one icon 180 degrees; any other flag
                // resets it to 0, so no stale rotation remains.
                viewBinding.priceSortTipIcon.rotation = 180f
            }else {
               viewBinding.priceSortTipIcon.rotation = 0f
            }
        }
    }

    /**
     * 初始化轮播
     */
    private fun initBanner(){
        // banner?.let skips all banner setup when no view with this id is found under the root.
        val banner = viewBinding.root.findViewById<Banner<AdContentModel, MallIndexBannerImageAdapter>>(R.id.MallMain_banner)
        banner?.let {
            it.setPageTransformer(ScaleInTransformer()).addPageTransformer(AlphaPageTransformer())
            it.addBannerLifecycleObserver(activity)
            it.setAdapter(MallIndexBannerImageAdapter(adList))
            // Hands the banner's context, the clicked position and its AdContentModel to the mall
            // event handler.
            it.setOnBannerListener { data, position ->
                MallManager.instanceLazy.mallEventHandler.onBannerClick(banner.context, position, data)

            }
            it.start()
        }
    }

    /**
     * 初始化商品展示组件
     */
    private fun setupGoodsRecyclerView(){
        // Maps GoodsListSingleBean to its binder; items of that class can only be rendered once
        // this registration is done.
        goodsAdapter.register(GoodsListSingleBean::class.java, GoodsListSingleBinder(_mActivity))
        viewBinding.goodsList.adapter = goodsAdapter
        val config = FastListConfig(context)
        config.autoLoad = true
        // Two columns laid out vertically, so items of different heights fill a staggered grid.
        config.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // Every load event from the list, with its list view and position, is passed on to the
        // view model through bindGoodsItem.
        config.eventListener = ListEventListener { recyclerView, position ->
            bindGoodsItem(recyclerView, position)
        }
        config.footerEnabled = true
        viewBinding.goodsList.setConfig(config)
        mainPageViewModel.attach(_mActivity)
        mainPageViewModel.setOnRefreshCallback {
           val refreshLayout = viewBinding.goodsList.getVSmartRefresh()
            // The no-more-data mark is reset only when the refresh layout exists and is not
            // refreshing. refresh() runs in every case.
            if (refreshLayout != null && !refreshLayout.isRefreshing) {
                refreshLayout.setNoMoreData(false)
            }
            viewBinding.goodsList.refresh()
        }
        mainPageViewModel.onHideLoading { viewBinding.goodsList.hideLoading() }
        mainPageViewModel.onDataAppended { list, page ->
            val refreshLayout = viewBinding.goodsList.getVSmartRefresh()
            if (refreshLayout != null) {
                // Ends the pull-to-refresh indicator when a page arrives, before the page is
                // appended at its page index.
                refreshLayout.finishRefresh()
            }
            viewBinding.goodsList.appendData(list, page)
        }
        mainPageViewModel.onEmpty { viewBinding.goodsList.showEmpty() }
        mainPageViewModel.onDataChanged { viewBinding.goodsList.setData(it) }
    }

    /**
     * 加载商品数据
     */
    private fun bindGoodsItem(recyclerView: ListRefreshView, now: Int) {
       // Passes the list view and the requested position to the view model, which answers through
       // the callbacks set in setupGoodsRecyclerView.
       mainPageViewModel.onLoadData(recyclerView, now)
    }


    /**
     * 切换筛选标签弹窗的显示或隐藏
     */
    private fun showOrHideSelectTagsDialog() {
        // Copying the field into a local lets the null check smart-cast it for the calls that
        // follow.
        var dialog = selectGroupTagsDialog
        if(dialog == null) {
            val tags = mainPageViewModel.tagList
            dialog = SelectGroupTagsDialog(_mActivity, tags)
            selectGroupTagsDialog = dialog
            // The callback is set once, at creation; each confirmed choice stores the selected
            // categories in the view model and then reloads the data.
            dialog.callback = {
                mainPageViewModel.setSelectedCates(it)
                mainPageViewModel.refreshData()
            }
        }else {
            // A click while the dialog is showing only closes it and returns, so the tag button
            // acts as a toggle.
            if(dialog.popupStatus == PopupStatus.Showing){
                selectGroupTagsDialog?.dismiss()
                return
            }
        }
        // Every opening re-applies the view model's selectedCates, so the dialog shows the current
        // choice before it is anchored to selectOptionsLayout; the safe call skips showing if
        // selectTags returns null.
        selectGroupTagsDialog?.selectTags(mainPageViewModel.selectedCates)
            ?.showAt(viewBinding.selectOptionsLayout)
    }

}
