/*
 * Shows a VIP purchase page built with Compose inside a fragment: a header image, a fixed top bar,
 * and a scrolling area with the user card, two plan cards with a buy button, an ad list and an
 * agreement link, plus a draggable float while the app status is not active. The fragment holds
 * two LiveData values, the VIP flag and the logged-in user; they are reloaded at construction, on
 * every resume and after a purchase. The ViewModel holds the selected pay type, the prices and the
 * product title. setData starts the price and ad requests and registers the purchase callback,
 * which marks success, waits, refreshes the user and reloads both values. Both the back button and
 * system back leave through setResultAndFinish, which returns RESULT_OK only after a successful
 * purchase.
 */
package com.privira.tianmingbazi.ui.fragment

import analytics.EventTracker
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.base.ext.appendQueryParam
import com.velviria.base.ext.scaleDp
import com.velviria.base.status.AppStatusManager
import com.velviria.base.status.VipManager
import com.velviria.base.ui.BaseLoadingComposeFragment
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.util.VipPayHelper
import com.privira.tianmingbazi.viewmodel.VipPayViewModel
import com.wanzong.bazi.gm.R
import app.zalvavo.SyriVioDialogChecker
import dragconfig.LeftCircleConfigBuilder
import app.login.LoginManager
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.compose.fast.ext.markClick
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.util.ChannelUtilHelper
import oms.mmc.util.DensityUtil
import mmc.config.OnlineParams
import resource.ResourceHelper

/**
 * Fragment for the VIP purchase screen; the ViewModel is scoped to this fragment through
 * viewModels(), so the pay type, price and title LiveData it holds last as long as the fragment.
 */
class VipPayFragment : BaseLoadingComposeFragment() {
    private val viewModel: VipPayViewModel by viewModels()
    /**
     * VIP flag copied from VipManager by loadVipState; it drives the paid or unpaid badge, the
     * due-date text, the year card's flag and the renew or open button label.
     */
    private var vipState = MutableLiveData(false)
    /**
     * User shown in the header card; null means no valid login, which switches the name to the
     * not-logged-in string and hides the due date.
     */
    private var userInfo = MutableLiveData<TalvavanUserInFo?>()
    /**
     * Created with the fragment so the RecyclerView built in InitView and the ad list submitted in
     * setData share the same adapter instance.
     */
    private val adapter = RAdapter()
    /**
     * Set only by paySuccessAndRefresh and read only by setResultAndFinish, so a purchase at any
     * point during this visit makes the page finish with RESULT_OK.
     */
    private var paySuccess = false

    internal fun getViewModel() = viewModel
    internal fun getUserInfoLiveData() = userInfo

    /**
     * Single exit path: the result is set before finish so the caller sees RESULT_OK after a
     * purchase; without a purchase no result is set and the activity keeps Android's default,
     * RESULT_CANCELED.
     */
    private fun setResultAndFinish() {
        if (paySuccess) {
            activity?.setResult(Activity.RESULT_OK)
        }
        activity?.finish()
    }

    /**
     * Runs at construction, before any view exists, so vipState already holds the VipManager value
     * on first composition; onResume reloads it again later.
     */
    init {
        loadVipState()
    }


    @Composable
    override fun InitView() {
        // The header image and the content Column are children of one Box, so the Column draws
        // over the image rather than below it; the float view comes last and sits on top of both.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.vip_pay_top_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.97f),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(Modifier
                    .fillMaxWidth())
                // weight(1f) gives the scroll area all the height left under the top bar, so the
                // user card, plans, ads and agreement scroll while the top bar stays put.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    UserInfoView(Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp))
                    VipPayItemChooseView(Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp))
                    // The factory runs when the view is first created, so the ViewModel wires this
                    // RecyclerView to the shared adapter there; later ad lists reach it through
                    // adapter.submitData in setData.
                    AndroidView(
                        factory = { cxt ->
                            RecyclerView(cxt).apply {
                                viewModel.handleAdView(_mActivity, this, this@VipPayFragment.adapter)
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 15.dp, bottom = 15.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 协议
                        Text(
                            text = stringResource(id = R.string.vip_pay_agreement_title) + ">>",
                            modifier = Modifier.align(Alignment.Center).markClick { openAgreement() },
                            color = colorResource(id = R.color.base_text_color_666),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            val uInfo = userInfo.observeAsValue()
            // The float is composed only while AppStatusManager reports the app as not active; the
            // check is read during composition.
            if (!AppStatusManager.getInstance().isActive) {
                AndroidView(
                    factory = {
                        BCDragView(it).apply {
                            // Float setup: the slot index is vip_float, both callbacks do nothing,
                            // and bottomScrollMode receives 100dp converted to pixels for this
                            // screen's density.
                            val config = LeftCircleConfigBuilder().apply {
                                index("vip_float")
                                clickCallback { }
                                closeCallback { }
                                bottomScrollMode(DensityUtil.dip2px(_mActivity, 100f))
                            }
                            show(_mActivity, config)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 5.dp, end = 5.dp, top = 80.dp, bottom = 5.dp)
                )
            }
        }
    }

    /**
     * 顶部导航栏
     */
    @Composable
    private fun TopBar(modifier: Modifier) {
        // Padding comes before height, so the bar takes 84dp in total: 34dp of empty space above a
        // 50dp row holding the back button and the title.
        Box(modifier = modifier
            .padding(top = 34.dp)
            .height(50.dp), contentAlignment = Alignment.TopStart) {
            // 返回按钮
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .align(Alignment.CenterStart)
                    .markClick { setResultAndFinish() }, contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.base_common_back_black),
                    contentDescription = "",
                    modifier = Modifier.size(11.dp, 19.dp)
                )
            }
            // 标题
            Text(
                text = stringResource(id = R.string.vip_title),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )

        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun UserInfoView(modifier: Modifier) {
        // Reads both LiveData values so the card redraws when login or VIP status changes; a null
        // VIP flag counts as not VIP.
        val uInfo = userInfo.observeAsValue()
        val isVipMember = vipState.observeAsValue() ?: false
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            GlideImage(
                model = uInfo?.avatar,
                contentDescription = "",
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(48.dp)),
                requestBuilderTransform = { it }
            )
            // nickName comes from the user object; the not-logged-in string is used only when
            // there is no user.
            val userName = if (uInfo != null) uInfo.nickName else stringResource(id = R.string.vip_pay_user_not_login)
            val vipFlagSrcId = if (isVipMember) R.drawable.vip_pay_user_flag_paid else R.drawable.vip_pay_user_flag_not_pay
            val vipFlagSrc = painterResource(id = vipFlagSrcId)
            // The due date appears only when the user is VIP and a user object exists, as
            // vipEndDate, a space and the suffix 到期; in every other case the not-VIP string is
            // shown.
            val vipDueDate = if (isVipMember && uInfo != null) "${uInfo.vipEndDate} 到期" else stringResource(id = R.string.vip_pay_user_not_vip)
            // Height uses scaleDp on 48dp, while the avatar beside it uses a plain 48dp size.
            Column(
                modifier = Modifier.padding(start = 10.dp).height(scaleDp(48.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = userName,
                        modifier = Modifier,
                        color = colorResource(id = R.color.base_text_color_2b3043),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Image(painter = vipFlagSrc, contentDescription = "", modifier = Modifier.padding(start = 5.dp))
                }
                Text(
                    text = vipDueDate,
                    modifier = Modifier.padding(top = 5.dp),
                    color = Color(0x80935505),
                    fontSize = 12.sp
                )
            }
        }
    }

    @Composable
    private fun VipPayItemChooseView(modifier: Modifier) {
        val isVipMember = vipState.observeAsValue() ?: false
        // The ViewModel's selected pay type; while it is null neither card is selected.
        val payChoice = viewModel.payType.observeAsValue()
        viewModel.emptyState.observeAsValue()
        val titleFlagRecommend = stringResource(id = R.string.vip_pay_item_title_flag_recommend)
        val titleFlagRenew = stringResource(id = R.string.vip_pay_item_title_flag_renew)
        Column(modifier = modifier.padding(top = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                // Selected when the pay type equals THREE_MONTH; the click logs an event, then
                // writes threeMonth (the same code) into the ViewModel, which recomposes both
                // cards with the new selection.
                SinglePayItemView(
                    modifier = Modifier.weight(1f),
                    isSelected = payChoice != null && payChoice == THREE_MONTH,
                    unit = stringResource(id = R.string.vip_pay_item_title_3_month),
                    topFlag = "",
                    price = viewModel.monthPrice,
                ) {
                    EventTracker.onEvent("V106_vip_three_month_click|VIP会员页面点击三个月")
                    viewModel.payType.value = threeMonth
                }
                Box(Modifier.width(15.dp))
                // The flag reads renew for VIP members and recommend otherwise, while the
                // three-month card passes an empty flag, so only this card can show a badge.
                SinglePayItemView(
                    modifier = Modifier.weight(1f),
                    isSelected = payChoice != null && payChoice == YEAR,
                    unit = stringResource(id = R.string.vip_pay_item_title_1_year),
                    topFlag = if (isVipMember) titleFlagRenew else titleFlagRecommend,
                    price = viewModel.yearPrice,
                ) {
                    EventTracker.onEvent("V106_vip_year_click|VIP会员页面点击一年")
                    viewModel.payType.value = year
                }
            }
            // 现在开通
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(50.dp)
                .background(brush = Brush.horizontalGradient(
                    colors = listOf(Color(0xFF862F05), Color(0xFFAC4C1D))
                ), RoundedCornerShape(25.dp))
                .markClick {
                    // Starts the purchase with the activity and the current VIP flag; completion
                    // comes back through viewModel.successCallback, assigned in setData.
                    viewModel.purchaseVip(_mActivity, isVipMember)
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = if (isVipMember) R.string.vip_pay_renew_now else R.string.vip_pay_open_now),
                    modifier = Modifier,
                    color = Color(0xFFFFCA8B),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * 显示单个会员价格UI
     */
    @Composable
    private fun SinglePayItemView(
        modifier: Modifier,
        isSelected: Boolean,
        unit: String,
        topFlag: String,
        price: MutableLiveData<Float>,
        clickCallback: () -> Unit
    ) {
        // Card price from the given LiveData; before it loads the text is empty, and
        // Float.toString keeps a decimal, e.g. a price of 68 shows as 68.0.
        val t = price.observeAsValue()
        // Both cards read the same productTitle, shown in front of the price; a null title shows
        // as empty.
        val productTitle = viewModel.productTitle.observeAsValue() ?: ""
        val containerModifier = modifier.height(scaleDp(100.dp))
        // The click covers the whole card, whose height is scaleDp applied to 100dp.
        val topNavFilter = containerModifier.markClick { clickCallback() }
        Box(modifier = topNavFilter, contentAlignment = Alignment.TopStart) {
            val radiusValue = 10.dp
            val matchParent = Modifier.fillMaxSize()
            val priceColor: Color
            val unitBgColor: Color
            val selectTextColor: Color
            val selectedBgFlag: Modifier
            // A selected card gets a filled theme background with white text; an unselected one
            // gets only a yellow 1dp border and grey text.
            if (isSelected) {
                priceColor = colorResource(id = R.color.base_theme_yellow)
                unitBgColor = colorResource(id = R.color.white_alpha_20)
                selectTextColor = colorResource(id = R.color.white)
                selectedBgFlag = Modifier.background(colorResource(id = R.color.base_theme_color), RoundedCornerShape(radiusValue))
            } else {
                priceColor = colorResource(id = R.color.black)
                unitBgColor = colorResource(id = R.color.bazi_color_eee)
                selectTextColor = colorResource(id = R.color.base_text_color_666)
                selectedBgFlag = Modifier.border(1.dp, colorResource(id = R.color.base_theme_yellow), RoundedCornerShape(radiusValue))
            }
            // The 4dp top padding comes before the background or border, so the frame starts 4dp
            // below the card's top, and the flag box placed at the outer Box's top start sits
            // partly above the frame.
            Column(matchParent.padding(top = 4.dp).then(selectedBgFlag),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.size(75.dp, scaleDp(20.dp))
                    .background(unitBgColor, RoundedCornerShape(9.dp)), contentAlignment = Alignment.Center) {
                    Text(
                        text = unit,
                        modifier = Modifier,
                        color = selectTextColor,
                        fontSize = 12.sp
                    )
                }
                Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = productTitle,
                        modifier = Modifier.padding(end = 4.dp),
                        color = priceColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = t?.toString() ?: "",
                        modifier = Modifier,
                        color = priceColor,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The badge rounds only its top-start and bottom-end corners with the card radius, so
            // it fits into the card's top-left corner.
            if (topFlag.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.base_theme_yellow), RoundedCornerShape(topStart = radiusValue, bottomEnd = radiusValue))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = topFlag,
                        modifier = Modifier,
                        color = colorResource(id = R.color.white),
                        fontSize = 11.sp
                    )
                }
            }
        }
    }

    /**
     * Marks the purchase, shows loading, then waits 2500 ms on the main looper before asking
     * VipPayHelper to refresh the user; only its callback dismisses loading and reloads vipState
     * and userInfo, so the page shows the old status until then.
     */
    private fun paySuccessAndRefresh() {
        paySuccess = true
        showLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            VipPayHelper.refreshUserInfo(_mActivity) {
                dismissLoading()
                loadVipState()
                loadUserInfo()
            }
        }, 2500L)
    }

    private fun showPayDialog() {
        // Passes the activity to SyriVioDialogChecker; setData calls this once, after the data
        // requests have started.
        SyriVioDialogChecker(_mActivity).check(_mActivity)
    }

    /**
     * Loading is shown before the price request and dismissed only in its callback; the ad list
     * reaches the adapter only when it is non-null; successCallback links the ViewModel's purchase
     * flow to paySuccessAndRefresh.
     */
    override fun setData() {
        super.setData()
        showLoading()
        // 请求数据
        viewModel.getPayPointPrice(_mActivity) {
            dismissLoading()
        }
        viewModel.getConfigAdData {
            it?.let { list -> adapter.submitData(list) }
        }
        viewModel.successCallback = {
            paySuccessAndRefresh()
        }
        showPayDialog()
    }


    /**
     * Returning true marks the back press as handled, so system back also goes through
     * setResultAndFinish instead of the default handling.
     */
    override fun onBackPressed(): Boolean {
        setResultAndFinish()
        return true
    }

    internal fun loadVipState() {
        // Copies the current VIP status into the LiveData, which recomposes the user card and the
        // plan area.
        vipState.value = VipManager.getInstance().isVip()
    }

    /**
     * Clears the user first, then publishes the login manager's user only while its login is
     * valid; otherwise the value stays null and the card shows the not-logged-in name.
     */
    internal fun loadUserInfo() {
        userInfo.value = null
        if (LoginManager.getInstance().isValidLogin) {
            userInfo.value = LoginManager.getInstance().userInfo
        } else {
            userInfo.value = null
        }
    }

    /**
     * Reloads both status values every time the page resumes, so changes made while another screen
     * was in front show up, and asks the ViewModel to reload paid records.
     */
    override fun onResume() {
        super.onResume()
        loadVipState()
        loadUserInfo()
        viewModel.loadPaidRecords()
    }

    /**
     * Reads the agreement URL from online params with a built-in fallback, appends app_name taken
     * from ChannelUtilHelper.getAppName, and opens the result as a web page titled with the
     * agreement string.
     */
    private fun openAgreement() {
        val jumpUrl = OnlineParams.getInstance().getParam("vip_introduce_agreement_url", "https://vip.example/protocol")
        val channel = ChannelUtilHelper.getAppName(_mActivity)
        val reJumpUrl = jumpUrl.appendQueryParam("app_name", channel)

        val jumpTitle = ResourceHelper.getString(R.string.vip_pay_agreement_title)
        FunctionJumpController.getLazyInstance().openWebUrl(_mActivity, reJumpUrl, jumpTitle)
    }

    /**
     * Pay type codes: 0 for three months, 1 for a year, 2 for lifetime; the public getters expose
     * the private values, and this page renders cards only for the first two.
     */
    companion object {
        private val THREE_MONTH = 0
        private val YEAR = 1
        private val LIFETIME = 2

        val threeMonth: Int
            get() = THREE_MONTH

        val year: Int
            get() = YEAR

        val lifetime: Int
            get() = LIFETIME

        /** The pay type selected when the page opens: the recommended one-year plan. */
        fun defaultPayType() = YEAR
    }

    /**
     * Logs the page-entry event each time the fragment's view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.onEvent("V106_enter_vip|进去VIP会员页面")
    }
}
