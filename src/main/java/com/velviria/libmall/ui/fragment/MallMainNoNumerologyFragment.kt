/*
 * Shows a shop goods list for the case without fortune-telling services, with a search entry and a
 * cart badge. The list's page requests go to MainPageNoNumerologyViewModel, and results come back
 * through callbacks registered in initRecyclerView. One RAdapter holds two binders, one for
 * regular goods beans and one for free-goods beans. The cart count comes from OrderViewModel and
 * is fetched again on every resume.
 */
package com.velviria.libmall.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.GoodsListFreeGoodsBean
import com.velviria.libmall.bean.GoodsListNoNumerologyDataBean
import com.velviria.libmall.databinding.FragmentMallMainNoNumberlogyBinding
import com.velviria.libmall.ui.activity.GoodsSearchActivity
import com.velviria.libmall.ui.adapter.FreeGoodsBinder
import com.velviria.libmall.ui.adapter.NoNumerologyGoodsListBinder
import com.velviria.libmall.viewmodel.MainPageNoNumerologyViewModel
import com.velviria.libmall.viewmodel.OrderViewModel
import ui.list.FastListConfig
import listener.ListEventListener
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter

//无算命服务的商品主页
class MallMainNoNumerologyFragment : BaseFastFragment<FragmentMallMainNoNumberlogyBinding>(),View.OnClickListener {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes.
     */
    private val mainViewModel: MainPageNoNumerologyViewModel by viewModels()
    private val orderViewModel : OrderViewModel by viewModels()
    private val adapter=RAdapter()



    //观察购物车数量数据
    private fun observeShoppingCartNum(){
        orderViewModel.getShoppingCartNum {
            // A count of 0 hides the badge, while a count of 3 shows "3".
            if(it==0){
                getViewBinding().cartNumText.visibility = View.GONE
            }else{
                getViewBinding().cartNumText.visibility = View.VISIBLE
                getViewBinding().cartNumText.text=it.toString()
            }
        }

    }

    /**
     * Fetching here rather than once lets the badge catch up after the user returns from the cart
     * screen.
     */
    override fun onResume() {
        super.onResume()
        observeShoppingCartNum()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the host activity before any view or list callback is wired.
        mainViewModel.attach(_mActivity)
    }

    override fun createViewBinding(): FragmentMallMainNoNumberlogyBinding = FragmentMallMainNoNumberlogyBinding.inflate(layoutInflater)

    override fun loadData() {
        super.loadData()
        // Refreshing fires the list's event listener, which asks the view model for data.
        getViewBinding().goodsList.refresh()
    }

    override fun initView() {
        initListener()
        initRecyclerView()
    }

    override fun onClick(v: View?) {
        // Matches by view identity against the bound views.
        when (v) {
            getViewBinding().searchText -> openSearch()
            getViewBinding().cartIcon->{//打开购物车
                MallManager.getInstanceLazy().openShoppingCart(context)
            }
        }
    }

    //点击搜索框,调整到搜索界面
    private fun openSearch(){
        val intent = Intent(getContext(), GoodsSearchActivity::class.java)
        startActivity(intent)
    }


    private fun initListener() {
        getViewBinding().searchText.setOnClickListener(this)
        getViewBinding().cartIcon.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        // Binders are registered before the adapter is attached, so every bean type already has a
        // binder when rows arrive.
        adapter.register(GoodsListNoNumerologyDataBean::class.java, NoNumerologyGoodsListBinder(_mActivity))
        adapter.register(GoodsListFreeGoodsBean::class.java, FreeGoodsBinder(_mActivity))
        getViewBinding().goodsList.adapter = adapter
        val config=FastListConfig(context)
        config.autoLoad = true
        config.eventListener = ListEventListener { view, page ->
            mainViewModel.onLoadData(view, page)
        }
        // Pull-to-refresh is off, so reloading happens only through the refresh() calls in this
        // class.
        config.refreshEnabled = false
        getViewBinding().goodsList.setConfig(config)

        mainViewModel.onHideLoading {
            getViewBinding().goodsList.getVSmartRefresh()?.run {
                // The no-more-data flag is cleared only when no refresh is running, before a new
                // refresh starts.
                if (!this.isRefreshing)
                    this.setNoMoreData(false)
            }
            getViewBinding().goodsList.refresh()
        }
        mainViewModel.onDataAppended { list, totalCount ->
            getViewBinding().goodsList.getVSmartRefresh()?.run {
                // Stops the refresh indicator before the appended page and total count update the
                // list.
                this.finishRefresh()
            }
            getViewBinding().goodsList.updateData(list, totalCount)
        }
        mainViewModel.onEmpty {
            getViewBinding().goodsList.showEmpty()
        }
        mainViewModel.onDataChanged {
            // Unlike updateData, this replaces the list contents with the given data.
            getViewBinding().goodsList.setData(it)
        }
    }



}
