/*
 * Guide landing page that sends taps on five items to the detail screen and one item to home. The
 * five items share this fragment as their click listener. onClick maps the tapped view to an index
 * from 0 to 4, and openDetail passes it in the "index" extra, the key NewUserTipDetailFragment
 * reads from its arguments to pick its first page.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.FragmentNewUserTipBinding
import com.velviria.bazi.bazipan.ui.activity.NewUserTipDetailActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import vellavex.bazi.service.ServiceManager

/**
 * 新手指南首页
 */
class NewUserTipFragment : BaseBaZiPanFragment<FragmentNewUserTipBinding>(),
    android.view.View.OnClickListener {

    override fun initView() {
        viewBinding.NewUserTipTopBar.setTitle(R.string.new_user_tip_title)
        // 子Tab文案点击
        viewBinding.NewUserTipItemVellaVex.setOnClickListener(this)
        viewBinding.NewUserTipItemAnalysis.setOnClickListener(this)
        viewBinding.NewUserTipItemShare.setOnClickListener(this)
        viewBinding.NewUserTipItemRecord.setOnClickListener(this)
        viewBinding.NewUserTipItemSetting.setOnClickListener(this)

        // The guide item uses its own lambda instead of onClick, so it never opens a detail page;
        // it starts home through the service with true as the flag.
        viewBinding.NewUserTipItemGuide.setOnClickListener { onTipClick(it) }
    }

    override fun onClick(view: View?) {
        // Any view not matched below keeps index 0 and opens the first page.
        var index = 0
        if (view == viewBinding.NewUserTipItemVellaVex) {
            index = 0
        } else if (view == viewBinding.NewUserTipItemAnalysis) {
            index = 1
        } else if (view == viewBinding.NewUserTipItemShare) {
            index = 2
        } else if (view == viewBinding.NewUserTipItemRecord) {
            index = 3
        } else if (view == viewBinding.NewUserTipItemSetting) {
            index = 4
        }
        openDetail(index)
    }

    private fun onTipClick(view: View) {
        ServiceManager.getLazyInstance().getHomeService()?.startHome(_mActivity, true)
    }

    /**
     * 开始详情页
     * @param index 点击进入的项目，有顺序
     */
    private fun openDetail(index: Int) {
        // The "index" key must match the one NewUserTipDetailFragment reads, and the values 0 to 4
        // must follow the order of its tipViews list.
        val bundle = Bundle()
        bundle.putInt("index", index)
        val intent = Intent(_mActivity, NewUserTipDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun createBinding(): FragmentNewUserTipBinding {
        return FragmentNewUserTipBinding.inflate(layoutInflater)
    }

}
