/*
 * Drives a checkout screen. It reads PayParams from the fragment arguments, fetches either an
 * existing order or a pay point from the server, and shows the name, price, discount and
 * countdown. It then lists the usable pay channels and optional coupons, creates or reuses an
 * order, and hands it to the chosen channel. payOrderModel, payPointModel, channelList,
 * selectedIndex and the coupon fields are shared state: network callbacks write them, and the
 * confirm button reads them. App channels report back through onPaySuccess, onPayFail and
 * onPayCancel, while URL-based channels are checked by re-querying the order in onResume.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import googlepay.GooglePayHelper;
import googlepay.GooglePayListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CeSuanAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PaypalPayHelper;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

import mmc.config.AnalyticsHelper;
import mmc.config.OnlineParams;

import imageloader.ImageLoaderManager;
import http.HttpRequests;
import callback.StringCallback;
import netmodel.HttpResponse;
import com.google.gson.reflect.TypeToken;

import paycore.LoadingDialog;
import paycore.PayPageHandler;
import paycore.PayResultDispatcher;
import paycore.PayResultListener;
import paycore.PayStats;
import paycore.PayTipDialog;
import paycore.ProductConverter;
import paycore.ResultCallback;
import paycore.SpanBuilder;
import toast.ToastUtil;

/**
 * Implements PayResultListener so payHelper and the Google purchase listener can report outcomes
 * to this fragment. Implements View.OnClickListener so one onClick handles the confirm button,
 * feed layout, coupon layout and VIP image.
 */
public class PayFragment extends BaseFragment implements PayResultListener, View.OnClickListener {

    /**
     * Also the request tag for most PayHttpApi calls, so onDestroy can cancel those still in
     * flight with HttpRequests.cancelTag(TAG).
     */
    private static final String TAG = "PayFragment";

    /**
     * 支付参数
     */
    private PayParams payParams;

    /**
     * 添加订单的结果
     */
    private PayOrderModel payOrderModel;

    /**
     * Filled only on the new-order path, when PayParams carries no order id. getPayAmount,
     * getCurrency and getPriceAdjustmentText read it on that path without a null check, so they
     * must run after getPayPoint has returned a model.
     */
    private PayPointModel payPointModel;

    /**
     * Runs the Alipay and WeChat payment flows with this fragment as listener, and is released in
     * onDestroy.
     */
    private PayResultDispatcher payHelper;

    private LoadStateView payWaitView;
    private View payInfoLayout;

    private View discountLayout;
    private View timeLayout;
    private TextView timeCountText;

    private TextView priceText;
    private TextView nameText;

    /**
     * 折扣金额
     */
    private TextView discountPriceText;
    /**
     * 最终价格
     */
    private TextView finalPriceText;

    private CountDownTimer countDownTimer;

    private LoadStateView listWaitView;
    private ListView channelListView;
    private PayChannelAdapter channelAdapter;

    private List<PayChannelModel> channelList;
    private Handler handler;
    private PayTipDialog failDialog;
    private Button confirmButton;
    /**
     * Prints at most two decimals and drops trailing zeros, so 20.0 shows as "20" and 19.9 as
     * "19.9".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Position in channelList reported by the adapter callback. It starts at 0, so the first
     * remaining channel is used when the user picks nothing.
     */
    private int selectedIndex = 0;
    private ImageView introducerImage;
    private GooglePayListener purchaseListener;
    private ImageView vipImage;
    private View feedLayout;
    private PayTipDialog cancelDialog;
    /**
     * Coupon id already written into PayParams for a created order. startPayment compares it with
     * selectedCouponId to decide whether the order must be recreated.
     */
    private String lastCouponId;
    /**
     * Coupon currently chosen, either picked automatically by applyCoupon or returned by the
     * coupon page.
     */
    private String selectedCouponId;
    private View couponLayout;
    private String couponName;
    private TextView couponText;
    private String couponCode;
    private CouponModel couponModel;
    /**
     * Formatted difference between original and final price. showDiscount sets it, and the coupon
     * and payment statistics receive it.
     */
    private String discountAmount;
    /**
     * Google purchase stored on success and serialized into the result Intent.
     */
    private Purchase purchase;
    /**
     * Product details from queryGoogleProduct. They supply the displayed name and price, and are
     * serialized into the result when they have one-time offer details.
     */
    private ProductDetails skuDetails;
    private String product_ids;
    /**
     * Last non-empty iap_product returned by the server for a Google payment.
     */
    private String iapProduct;
    /**
     * Created only when PayParams has a PayInfoCallback, and every notify step checks it for null.
     */
    private PayCallbackModel payCallbackModel;
    /**
     * Kept so startCouponPage can add the price and currency to it and forward it as Intent
     * extras.
     */
    private Bundle arguments;

    public PayFragment() {
        // Both ids start as empty strings so the first comparisons in startPayment have non-null
        // operands, and an empty selection reads as no coupon.
        lastCouponId = "";
        selectedCouponId = "";
    }

    /**
     * 返回页面时需要重新查询订单
     */
    private boolean needRefresh = false;

    /**
     * Set before opening the coupon, feed or VIP page so that onReturnedFromPay skips one refresh
     * for that return.
     */
    private boolean waitingForResult = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The params arrive serialized under a fixed key. Without them nothing can be loaded, so
        // the host activity is finished and the rest of setup is skipped.
        arguments = getArguments();
        payParams = (PayParams) arguments.getSerializable("com_velviria_pay_intent_params");
        if (payParams == null) {
            getActivity().finish();
            return;
        }
        payHelper = new PayResultDispatcher();
        // Paired with PayStats.release in onDestroy.
        PayStats.init();
        // Created on the main thread in onCreate and passed to queryOrderStatus.
        handler = new Handler();
        // The caller's callback receives one PayCallbackModel for the whole screen. Later steps
        // fill in the pay point, order and coupon on that same instance.
        PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
        if (payInfoCallback != null) {
            payCallbackModel = new PayCallbackModel();
            payCallbackModel.setPayParams(payParams);
            payInfoCallback.onPayViewCreated(payCallbackModel);
        }
        // 解析productString
        parseProducts();
        PayResultDispatcher.logStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 基本信息
        payWaitView = view.findViewById(R.id.pay_info_wait);
        payInfoLayout = view.findViewById(R.id.pay_info);
        discountLayout = view.findViewById(R.id.pay_discount_lay);
        timeLayout = view.findViewById(R.id.pay_time_lay);
        // The discount and coupon rows stay hidden until showDiscount, startCountdown or
        // loadPayInfo decides to show them.
        discountLayout.setVisibility(View.GONE);
        timeCountText = view.findViewById(R.id.pay_time_count);

        priceText = view.findViewById(R.id.pay_info_price);
        nameText = view.findViewById(R.id.pay_info_name);

        discountPriceText = view.findViewById(R.id.pay_price_discount);
        finalPriceText = view.findViewById(R.id.pay_price_final);

        // Channel列表
        listWaitView = view.findViewById(R.id.pay_list_wait);
        // The channel list shows its loading state at once, although loadChannels only starts
        // after the pay info has arrived.
        listWaitView.showLoading();
        channelListView = view.findViewById(R.id.pay_list_view);

        confirmButton = view.findViewById(R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);

        vipImage = view.findViewById(R.id.pay_vip_img);
        // 取图片
        String url = OnlineParams.getInstance().getCachedParam(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderManager.getInstance().displayImage(getActivity(), url, vipImage, R.drawable.pay_vip_img);
        }
        vipImage.setOnClickListener(this);

        introducerImage = view.findViewById(R.id.pay_introducer_img);

        feedLayout = view.findViewById(R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);

        couponLayout = view.findViewById(R.id.pay_coupon_lay);
        couponText = view.findViewById(R.id.pay_coupon_text);
        couponLayout.setOnClickListener(this);
        couponLayout.setVisibility(View.GONE);

        // loadPayInfo chains to loadChannels and loadCoupons, while the introducer image and the
        // VIP button do not depend on it.
        loadPayInfo();

        loadIntroducerImage();

        showVipIntroButton();

        trackEnterPay();
    }

    /**
     * 解析PayParams中的商品列表，拼接商品ID
     */
    private void parseProducts() {
        // Product ids are joined with "-" in list order, so ids 3 and 7 give "3-7". If
        // fromJsonByType returns null, product_ids stays null.
        if (payParams == null) return;
        StringBuilder ids = null;
        Type type = new TypeToken<List<PayParams.Products>>() {
        }.getType();
        String productString = payParams.getProductString();

        List<PayParams.Products> products = (List<PayParams.Products>) GsonUtils.fromJsonByType(productString, type);
        if (products != null) {
            ids = new StringBuilder();
            for (int i = 0; i < products.size(); i++) {
                PayParams.Products p = products.get(i);
                if (i != 0) {
                    ids.append("-");
                }
                ids.append(p.getId());
            }
            this.product_ids = ids.toString();
        }

    }

    /**
     * 通过PayParams获取订单信息或支付点信息，需要等待，所以需要那个loading条->需要注意PayParams的内容
     */
    private void loadPayInfo() {
        // Puts the info area into state 1 while loading. The callbacks switch it to 4 when a model
        // arrives or 2 when it is null, and the retry listener in showInfoState calls this method
        // again.
        showInfoState(1);
        // Coupons need the flag plus both a user id and a coupon app id; a missing id hides the
        // coupon row.
        final boolean useCoupon = payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId()) &&
                !TextUtils.isEmpty(payParams.getCouponAppId());
        // With an order id, the existing order is fetched; otherwise the pay point describes what
        // a new order would cost.
        if (isOrderExisting()) {
            // 通过参数传递过来的订单
            PayHttpApi.getOrderInfo(getActivity(), TAG, payParams.getOrderId(), payParams.getUserId(),
                    new ResultCallback<PayOrderModel>() {
                        @Override
                        public void onResult(PayOrderModel model) {
                            if (!isAdded()) return;
                            if (model != null) {
                                payOrderModel = model;
                                if (payCallbackModel != null) {
                                    payCallbackModel.setPayOrderModel(payOrderModel);
                                }
                                loadChannels();
                                showPriceInfo(model);

                                // For an existing order, coupons are additionally limited to
                                // orders whose platform id is 1.
                                boolean showCoupon = useCoupon;
                                if (showCoupon) {
                                    showCoupon = payParams.getOrderPlatformid() == 1;
                                }

                                if (showCoupon) {
                                    loadCoupons();
                                    couponLayout.setVisibility(View.VISIBLE);
                                } else {
                                    couponLayout.setVisibility(View.GONE);
                                }
                                // Switches to 4 while channels and coupons are still loading,
                                // since those sections track their own state.
                                showInfoState(4);
                            } else {
                                showInfoState(2);
                            }
                        }
                    });
        } else {
            PayHttpApi.getPayPoint(getActivity(), TAG, payParams, new ResultCallback<PayPointModel>
                    () {
                @Override
                public void onResult(PayPointModel model) {
                    if (!isAdded()) return;
                    if (model != null) {
                        payPointModel = model;
                        if (payCallbackModel != null) {
                            payCallbackModel.setPayPointModel(model);
                        }

                        // When the first IAP entry has type "google", the displayed name and price
                        // come from Google Play instead. The pay point's own price text is not
                        // drawn on this branch.
                        if (model.getIapList() != null && model.getIapList().size() > 0 && model.getIapList().get(0).getType().equals("google")) {
                            queryGoogleProduct(model.getIapList().get(0).getIap());
                        } else {
                            showPriceInfo(model);
                        }
                        // Channels load on both branches. Coupons use the plain useCoupon flag
                        // here, without the platform check of the order path.
                        loadChannels();

                        if (useCoupon) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        showInfoState(4);
                    } else {
                        showInfoState(2);
                        PayResultDispatcher.logStep();
                    }
                }
            });
        }
    }

    /**
     * 查询Google Play的商品
     *
     * @param sku
     */
    private void queryGoogleProduct(String sku) {
        // Play Billing product type: "subs" for subscriptions, "inapp" otherwise.
        String type = "inapp";
        if (payParams.isGoogleSub()) {
            type = "subs";
        }
        GooglePayHelper.getInstance().querySkuDetails(getActivity(), Collections.singletonList(sku), type, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                // Only the first returned product is used. An empty list leaves the name and price
                // unset.
                if (list.size() > 0) {
                    ProductDetails sku = list.get(0);
                    skuDetails = sku;
                    showPriceInfo(skuDetails);
                }
            }

        });
    }

    /**
     * 查询支付渠道
     */
    private void loadChannels() {
        // State 1 shows loading. A non-empty list switches to 4, and an empty or null result
        // switches to 2, whose retry calls this method again.
        showPayListState(1);
        PayHttpApi.getPayChannels(getActivity(), TAG, payParams.getAppId(), new ResultCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onResult(ResultModel<PayChannelModel> model) {
                if (!isAdded()) return;
                if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                    setupChannels(model.getList());
                    showPayListState(4);
                } else {
                    showPayListState(2);
                    PayResultDispatcher.logStep();
                }
            }
        });
    }

    /**
     * 获取支付渠道,判断微信的支付方式
     *
     * @param channelList
     */
    private void setupChannels(List<PayChannelModel> channelList) {

        // WeChat app payment requires both the SDK class on the classpath, probed by reflection,
        // and the WeChat app on the device. H5 payment needs only the app.
        boolean hasWeChat = false;
        try {
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            hasWeChat = true;
        } catch (Exception e) {
        }

        boolean hasWechatApp = PayResultDispatcher.isWechatAvailable(getActivity());

        String weixinSettings = OnlineParams.getInstance().
                getCachedParam(getActivity(), "mmc_pay_weixin_setting", "");
        // When the online setting is empty, the price cap is on and set to 3000. A setting that
        // parses but lacks a key gets optBoolean false or optInt 0 for that key.
        boolean isOpen = true;
        int price = 3000;
        if (!TextUtils.isEmpty(weixinSettings)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(weixinSettings);
                isOpen = jsonObject.optBoolean("isOpen");
                price = jsonObject.optInt("price");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes items in place through the iterator, so the adapter receives the filtered list.
        // Unavailable WeChat channels go first. Then, with the cap on, both WeChat channels are
        // dropped when the original amount exceeds price: 3500 > 3000 removes them, while 3000
        // keeps them.
        ListIterator<PayChannelModel> iterator = channelList.listIterator();
        while (iterator.hasNext()) {
            PayChannelModel next = iterator.next();
            if ("wechat_app".equals(next.getMark())) {
                if (!hasWeChat || !hasWechatApp) {
                    iterator.remove();
                    continue;
                }
            } else if ("wechat_h5".equals(next.getMark())) {
                if (!hasWechatApp) {
                    iterator.remove();
                    continue;
                }
            }
            if (isOpen) {
                if (getOriginalAmount() > price) {
                    if ("wechat_app".equals(next.getMark())
                            || "wechat_h5".equals(next.getMark())) {
                        iterator.remove();
                    }
                }
            }
        }
        // The filtered list becomes the list selectedIndex points into, so selection, payment and
        // tracking all read the same list.
        this.channelList = channelList;
        channelAdapter = new PayChannelAdapter(getActivity(), this.channelList);

        // 设置列表，头部和Adapter
        View headerView = LayoutInflater.from(getActivity()).
                inflate(R.layout.pay_list_item_header, channelListView, false);
        // The header is added before setAdapter. The adapter handles item clicks itself and
        // reports the chosen index back.
        channelListView.addHeaderView(headerView);
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(channelAdapter);
        channelAdapter.setOnChannelSelectedListener(new PayChannelAdapter.OnChannelSelectedListener() {
            @Override
            public void onChannelSelected(int index) {
                PayFragment.this.selectedIndex = index;
                // The index is used directly on channelList, so the adapter must report positions
                // in that list rather than ListView positions that count the header.
                PayChannelModel channelModel = PayFragment.this.channelList.get(PayFragment.this.selectedIndex);
                if (channelModel == null) return;
                trackPayMethod(channelModel.getName());
                PayResultDispatcher.logStep();
            }
        });
    }

    /**
     * Subclasses can return false to run queryOrder without the LoadingDialog.
     */
    protected boolean shouldShowLoading() {
        return true;
    }

    /**
     * Shows the saved amount and final price, plus a live countdown when an end time less than a
     * week away is given. It also records discountAmount for statistics; for example, origin 100
     * and final 85 show "-15" and store "15".
     */
    private void showDiscount(DecimalFormat format, String currency, float originAmount, float finalAmount, String time) {
        discountLayout.setVisibility(View.VISIBLE);
        // 截止时间
        if (!TextUtils.isEmpty(time)) {
            long timeL = PayResultDispatcher.parseTime("yyyy-MM-dd HH:mm:ss", time);
            long countTime = PayResultDispatcher.getHoursUntil(timeL);
            // 7 * 24 is 168 hours, so end times a week or more away hide the countdown row.
            if (countTime < 7 * 24) {
                timeLayout.setVisibility(View.VISIBLE);
                // 小于一周的显示倒计时
                long currentTime = System.currentTimeMillis();
                // This method starts a timer only when none exists. Later calls push one onTick
                // with the new remaining time instead of restarting it.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(timeL - currentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeCountText.setText(PayResultDispatcher.formatCountdown(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            timeCountText.setText("00:00:00");
                        }
                    }.start();
                } else {
                    countDownTimer.onTick(timeL - currentTime);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }

        // 折扣金额
        String discount = getString(R.string.pay_info_discount);
        SpanBuilder did = new SpanBuilder(discount);
        did.append("-" + format.format(originAmount - finalAmount),
                new ForegroundColorSpan(0xFF111111), new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f));
        discountPriceText.setText(did);

        // 最终金额
        String finalMoney = getString(R.string.pay_info__final_price);
        finalPriceText.setText(finalMoney + buildPriceText(currency, format, finalAmount,
                false));
        this.discountAmount = format.format(originAmount - finalAmount);
    }

    /**
     * Both state helpers delegate to LoadStateView.updateState with a retry listener that reloads
     * the same section.
     */
    private void showInfoState(int state) {
        LoadStateView.updateState(payInfoLayout, payWaitView, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPayInfo();
            }
        });
    }

    private void showPayListState(int state) {
        LoadStateView.updateState(channelListView, listWaitView, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChannels();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Confirm records the channel and button events first, then startPayment, which may create
        // an order or apply a coupon before any channel runs.
        if (v == confirmButton) {
            // 跟踪选定的支付方式
            trackSelectedChannel();
            trackPayNow();
            startPayment();
            PayResultDispatcher.logStep();
        } else if (v == feedLayout) {
            trackFeedClick(true);
            startFeedPay();
        } else if (v == couponLayout) {
            trackCouponClick();
            startCouponPage();
        } else if (v == vipImage) {
            trackVipIntro();
            startVipIntro();
        }
    }

    protected void startCouponPage() {
        // Marks the coming return as expected so onReturnedFromPay does not flag a refresh.
        waitingForResult = true;
        // The coupon page receives the payable amount, or PayParams' custom amount whenever one is
        // set, together with the currency symbol and all original arguments. Request code 785 must
        // match the check in onActivityResult.
        float payAmount = getPayAmount();
        if (payParams.getCustomAmount() != null) {
            payAmount = payParams.getCustomAmount();
        }

        Intent intent = new Intent(getActivity(), getCouponActivityClass());
        arguments.putFloat("KEY_PRICE", payAmount);
        arguments.putString("KEY_CURRENCY", getCurrencySymbol(getCurrency()));
        intent.putExtras(arguments);
        getActivity().startActivityForResult(intent, 785);
    }

    /**
     * Override point that lets subclasses supply another coupon activity.
     */
    protected Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only an OK result for request 785 with data. The final price defaults to the
        // order amount when an order id exists, else the pay point amount. The original price
        // switches to the custom amount when hasCustomAmount allows it, and both feed
        // showDiscount.
        if (requestCode == 785 && resultCode == Activity.RESULT_OK && data != null) {
            String couponId = data.getStringExtra("KEY_COUPON_ID");
            String code = data.getStringExtra("KEY_COUPON_CODE");
            String title = data.getStringExtra("KEY_COUPON_TITLE");
            float finalAmount = data.getFloatExtra("KEY_PRICE",
                    !TextUtils.isEmpty(payParams.getOrderId()) ? payOrderModel.getAmount() : payPointModel.getAmount());
            String text = "已选择：" + title;
            couponText.setText(text);
            selectedCouponId = couponId;
            couponName = title;
            couponCode = code;
            float originPrice = getOriginalAmount();
            if (hasCustomAmount()) {
                originPrice = payParams.getCustomAmount();
            }
            showDiscount(priceFormat, getCurrency(), originPrice, finalAmount, getPriceAdjustmentText());
            // The coupon model is parsed from the result's JSON so that a later successful payment
            // can report it to statistics.
            couponModel = GsonUtils.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
        }
    }

    /**
     * Returns 0 when the model for the current path has not loaded yet.
     */
    private float getOriginalAmount() {
        if (isOrderExisting()) {
            if (payOrderModel != null) {
                return payOrderModel.getOriginalAmount();
            }
        } else {
            if (payPointModel != null) return payPointModel.getOriginAmount();
            return 0;
        }
        return 0;
    }

    /**
     * Unlike getOriginalAmount, this and getCurrency read the model without a null check, so they
     * are only valid after loadPayInfo has stored it.
     */
    private float getPayAmount() {
        if (isOrderExisting()) {
            return payOrderModel.getAmount();
        }
        return payPointModel.getAmount();
    }

    private String getCurrency() {
        if (isOrderExisting()) {
            return payOrderModel.getCurrency();
        }
        return payPointModel.getCurrency();
    }

    /**
     * 格式化显示金额信息
     *
     * @param currency  货币
     * @param originStr 原价
     * @return 格式化后的文本
     */
    private SpanBuilder buildPriceText(String currency, DecimalFormat format, float originStr, boolean withStrike) {
        // Builds one styled run: currency symbol plus formatted amount, colored, bold and 1.5
        // times larger, with strikethrough when withStrike marks an original price. For example,
        // "USD" and 9.9 give "$9.9".
        SpanBuilder priceSpan = new SpanBuilder();
        String text = getCurrencySymbol(currency) + format.format(originStr);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.pay_common_color2));
        StyleSpan span2 = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan span3 = new RelativeSizeSpan(1.5f);
        StrikethroughSpan span4 = new StrikethroughSpan();
        if (withStrike) {
            priceSpan.append(text, span1, span2, span3, span4);
        } else {
            priceSpan.append(text, span1, span2, span3);
        }
        return priceSpan;
    }

    /**
     * 获取货币的符号，目前只有$ ￥ 两种
     *
     * @param currency CNY, USD, JPY ....
     * @return $ ¥
     */
    private String getCurrencySymbol(String currency) {
        // Empty, "CNY" and "JPY" map to "¥"; every other code maps to "$".
        if (TextUtils.isEmpty(currency) ||
                "CNY".equals(currency) ||
                "JPY".equals(currency)) {
            return "¥";
        }
        return "$";
    }

    /**
     * 价格优惠
     *
     * @return null or 1990-01-01 12:00:00
     */
    private String getPriceAdjustmentText() {
        // Only pay points with a price adjustment return an end time. Existing orders always yield
        // null, which hides the countdown row in showDiscount.
        if (!isOrderExisting() && payPointModel.isPriceAdjustment()) {
            return payPointModel.getPriceAdjustmentE();
        }
        return null;
    }

    /**
     * 使用服务器已经建好的订单
     *
     * @return
     */
    private boolean isOrderExisting() {
        // The order id in PayParams alone decides which model the amount, currency and adjustment
        // getters read from.
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * 显示商品名称和价格
     *
     * @param model
     */
    private void showPriceInfo(Object model) {
        // 已支付的订单给出提示
        checkOrderPaid();

        // Handles the three model kinds the loaders produce and ignores anything else.
        // checkOrderPaid runs first so an already paid order shows its toast.
        if (model instanceof PayOrderModel) {
            // 已经存在的订单
            PayOrderModel payOrderModel = (PayOrderModel) model;
            // 服务器主动返回一个当前的主题名称
            nameText.setText(payOrderModel.getSubject());
            // Existing orders show a single price: the order's original amount, or the custom
            // amount when allowed.
            float originAmount = getOriginalAmount();
            float finalAmount = originAmount;
            if (hasCustomAmount()) {
                finalAmount = payParams.getCustomAmount();
            }
            // 显示价格比较简单
            priceText.setText(buildPriceText(getCurrency(), priceFormat, finalAmount, false));
        } else if (model instanceof PayPointModel) {
            // 新建订单
            PayPointModel payPointModel = (PayPointModel) model;
            if (TextUtils.isEmpty(payParams.getSubject())) {
                nameText.setText(payPointModel.getName());
            } else {
                nameText.setText(payParams.getSubject());
            }

            // 是否有固定金额，如果有显示固定金额
            if (hasCustomAmount()) {
                priceText.setText(buildPriceText(getCurrency(), priceFormat,
                        payParams.getCustomAmount(), false));
            } else if (payPointModel.isPriceAdjustment()) {
                // 价格优惠
                priceText.setText(buildPriceText(getCurrency(), priceFormat, getOriginalAmount(), true));
                // 需要显示优惠价格
                showDiscount(priceFormat, getCurrency(), getOriginalAmount(), getPayAmount(),
                        getPriceAdjustmentText());
            } else {
                priceText.setText(buildPriceText(getCurrency(), priceFormat, getOriginalAmount(), false));
                // 是不是默认的15分钟倒计时
                if (payParams.isDefCountdown()) {
                    startCountdown();
                }
            }
        } else if (model instanceof ProductDetails) {
            // 通过productId获取到的skuDetails
            nameText.setText(((ProductDetails) model).getTitle());
            // The helper returns a price prefix and an amount in millionths. Dividing by 1,000,000
            // and forcing two decimals turns 4990000 into "4.99", with separators following the
            // device locale.
            Pair<String, Long> pair = GooglePayHelper.getPriceInfo((ProductDetails) model);
            String price = pair.first;
            float aFloat = ((float) (pair.second)) / 1000000;
            final NumberFormat nf = NumberFormat.getInstance();
            // 设置保留多少位小数
            nf.setMaximumFractionDigits(2);
            // 设置有多少个0，用于补位
            nf.setMinimumFractionDigits(2);
            priceText.setText(price + nf.format(aFloat));
        }
    }

    /**
     * Returns true and shows a toast when the loaded order is already paid; startPayment uses the
     * result to stop.
     */
    private boolean checkOrderPaid() {
        // 如果添加进入的订单是一个已经支付的订单，那么不允许使用
        if (payOrderModel != null && payOrderModel.isPay()) {
            ToastUtil.showText(getActivity(), "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * 默认15分钟倒计时
     */
    private void startCountdown() {
        // Reuses the discount row for a 900000 ms (15 minute) countdown ticking each second, hides
        // both price texts and replaces countDownTimer.
        discountLayout.setVisibility(View.VISIBLE);
        discountPriceText.setVisibility(View.GONE);
        finalPriceText.setVisibility(View.GONE);

        countDownTimer = new CountDownTimer(900000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountText.setText(PayResultDispatcher.formatShortCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timeCountText.setText("00:00");
            }
        }.start();
    }

    /**
     * 开始支付
     */
    private void startPayment() {
        // Does nothing until pay info and a non-empty channel list are loaded, or when the order
        // is already paid.
        if (payOrderModel == null && payPointModel == null) return;
        if (channelList == null || channelList.size() <= 0) return;
        if (checkOrderPaid()) {
            return;
        }

        // For an existing order with a newly chosen coupon, the server reprices that order before
        // paying. Otherwise the selected channel pays directly, and any exception from that call
        // is caught and dropped.
        if (isOrderExisting()) {
            if (!TextUtils.isEmpty(selectedCouponId) && !selectedCouponId.equals(lastCouponId)) {
                // 使用优惠
                trackCouponUse();
                final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.show();
                PayHttpApi.adjustPriceByCoupon(getActivity(), TAG, payOrderModel.getOrderId(), couponCode
                        , new ResultCallback<CeSuanAdjustPriceModel>() {
                            @Override
                            public void onResult(CeSuanAdjustPriceModel model) {
                                onAdjustPriceResult(loadingDialog, model);
                            }
                        });
            } else {
                try {
                    payWithChannel(channelList.get(selectedIndex));
                } catch (Exception e) {

                }
            }
        } else {
            // On the new-order path, a coupon different from the last one drops the current order
            // and creates a new one with the coupon id in PayParams. createOrder then calls back
            // into startPayment, which finds payOrderModel set and pays.
            if (!TextUtils.isEmpty(selectedCouponId) && !selectedCouponId.equals(lastCouponId)) {
                //用新的优惠券
                lastCouponId = selectedCouponId;
                payOrderModel = null;
                if (payCallbackModel != null) {
                    payCallbackModel.setPayOrderModel(null);
                }
                payParams.setCouponId(selectedCouponId);
                trackCouponUse();
                createOrder();
            } else {
                // Without a coupon change, the order is created once and reused for later confirm
                // presses.
                if (payOrderModel == null) {
                    createOrder();
                } else {
                    try {
                        payWithChannel(channelList.get(selectedIndex));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    private void onAdjustPriceResult(LoadingDialog loadingDialog, CeSuanAdjustPriceModel model) {
        // When result is true and the adjusted amount is 0, no channel is used: the returned order
        // info replaces payOrderModel, and its paid flag decides between success and the fail
        // dialog. Any other adjustment result pays through the selected channel. A null model or
        // data only shows a network error toast.
        if (!isAdded()) return;
        loadingDialog.dismiss();
        if (model != null && model.getData() != null) {
            CeSuanAdjustPriceModel.CeSuanAdjustPriceDataBean data = model.getData();
            if (data.isResult() && data.getAdjustAmount() == 0) {
                //优惠后的价格为0
                PayOrderModel orderModel = payOrderModel = data.getOrderInfo();
                if (payCallbackModel != null) {
                    payCallbackModel.setPayOrderModel(orderModel);
                }
                if (payOrderModel != null && payOrderModel.isPay()) {
                    trackPayWay(true);
                    finishWithSuccess();
                    // 有优惠，且支付成功，才进行统计
                    if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                        PayStats.trackCouponPay(getActivity(), couponModel, discountAmount);
                    }
                } else {
                    trackPayWay(false);
                    showFailDialog();
                }
            } else {
                try {
                    payWithChannel(channelList.get(selectedIndex));
                } catch (Exception e) {

                }
            }
        } else {
            ToastUtil.show(getActivity(), R.string.pay_net_error);
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the add-order events, shows a blocking dialog and posts PayParams. The returned
        // order may already be paid, in which case the activity finishes at once without a
        // channel.
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_AddOrder", "添加订单");
        PayStats.onEvent("V3_Pay_AddOrder", "添加订单");
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        PayHttpApi.addOrder(getActivity(), TAG, payParams, new ResultCallback<PayOrderModel>() {
            @Override
            public void onResult(PayOrderModel model) {
                if (!isAdded()) return;
                loadingDialog.dismiss();
                PayResultDispatcher.logStep();
                if (model == null) {
                    trackAddOrder(false);
                    ToastUtil.show(getActivity(), R.string.pay_net_error);
                } else {
                    //添加成功
                    trackAddOrder(true);
                    payOrderModel = model;
                    if (payCallbackModel != null) {
                        payCallbackModel.setPayOrderModel(payOrderModel);
                    }
                    // 获取订单的返回有可能是已经支付定
                    trackOrderInfo();
                    if (payOrderModel.isPay()) {
                        finishWithSuccess();
                    } else {
                        // 在成功之后，再启动支付
                        startPayment();
                    }
                }
            }
        });
    }

    /**
     * 通过Channel获取支付信息，然后调用对应的支付方式
     *
     * @param channelModel 选择的支付渠道
     */
    private void payWithChannel(final PayChannelModel channelModel) {
        // 通知外部点击事件
        notifyPayButtonClick();

        // The external callback is notified before any channel starts. Google, PayPal and
        // ChinaTrust use their own paths. Other marks fetch channel-specific payment info for the
        // current order and route it by mark; WeChat and Alipay wap set needRefresh so onResume
        // rechecks the order after returning.
        if ("google_iap".equals(channelModel.getMark())) {
            payWithGoogle(channelModel);
        } else if ("paypal_app".equals(channelModel.getMark())) {
            payWithPaypal();
        } else if ("chinatrust".equals(channelModel.getMark())) {
            payWithChinaTrust();
        } else {
            // 普通支付，借助channel里面的ID来获取信息
            final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            PayHttpApi.getPayInfo(getActivity(), TAG, getOrderId2(), channelModel.getId(), payParams.getAppId(), new ResultCallback<String>
                    () {
                @Override
                public void onResult(String urlInfo) {
                    if (!isAdded()) return;
                    String mark = channelModel.getMark();
                    loadingDialog.dismiss();
                    if (TextUtils.isEmpty(urlInfo)) {
                        ToastUtil.show(getActivity(), R.string.pay_net_error);
                    } else {
                        // The Alipay app flow does not set needRefresh and relies on the listener
                        // passed to payHelper for its result.
                        if ("alipay_app".equals(mark)) {
                            // 支付宝的APP支付
                            payHelper.payWithAlipayApp(getActivity(), urlInfo, PayFragment.this);
                        } else if ("wechat_app".equals(mark)) {
                            needRefresh = true;
                            payHelper.payWithWechatApp(getActivity(), urlInfo, PayFragment.this);
                        } else if ("wechat_h5".equals(mark)) {
                            needRefresh = true;
                            payHelper.payWithWechatH5(getActivity(), urlInfo, PayFragment.this);
                        } else if ("alipay_wap".equals(mark)) { // 支付宝手机版
                            needRefresh = true;
                            payHelper.payWithAlipayWap(getActivity(), urlInfo, PayFragment.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * 通过Channel来调用Paypal的支付，
     */
    private void payWithPaypal() {
        // Both URL channels need an order. Without one, or when the order has no URL for that
        // method, nothing opens.
        if (payOrderModel != null) {
            openPayUrl(payOrderModel.getPayUrlByPayMethod("paypal_app"));
        }
    }

    /**
     * 通过Channel来调用ChinaTrust的支付
     */
    private void payWithChinaTrust() {
        if (payOrderModel != null) {
            openPayUrl(payOrderModel.getPayUrlByPayMethod("chinatrust"));
        }
    }

    /**
     * A pending waitingForResult from the coupon, feed or VIP page is consumed once. Any other
     * return sets needRefresh so onResume re-queries the order.
     */
    public void onReturnedFromPay() {
        if (waitingForResult) {
            waitingForResult = false;
        } else {
            needRefresh = true;
        }
    }

    private void openPayUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
            PaypalPayHelper.getInstance().startPay(getActivity(), url);
        }
    }


    /**
     * 通过Google的订单进行支付
     */
    private void payWithGoogle(final PayChannelModel channel) {
        // 监听
        purchaseListener = new GooglePayListener() {
            // Every Google outcome, including failures reported by savePayInfo, is routed into
            // this fragment's PayResultListener methods.
            @Override
            public void onPurchaseSuccess(String skuId, Purchase purchase, GmProductDetails googlePriceModel) {
                PayFragment.this.purchase = purchase;
                PayFragment.this.onPaySuccess();
            }

            @Override
            public void onPurchaseFail(String msg) {
                PayFragment.this.onPayFail();
            }

            @Override
            public void onCancel() {
                PayFragment.this.onPayCancel();
            }

        };
        // 获取到订单
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        // The listener is built before the request because savePayInfo reports through it. The
        // server must return both iap_product and payment_id: a missing key throws from getString
        // and lands in the catch, while an empty value goes to savePayInfo. A previous iapProduct
        // is kept when the new one is empty, and subscriptions pass the old SKU and token from
        // PayParams.
        loadingDialog.show();
        PayHttpApi.getGooglePayParams(getActivity(), "google", channel.getId(), payOrderModel.getOrderId(), new StringCallback() {
            @Override
            public void onError(HttpResponse<String> response) {
                loadingDialog.dismiss();
                savePayInfo(HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    JSONObject array = new JSONObject(response.body());
                    String sku = array.getString("iap_product");
                    if (!TextUtils.isEmpty(sku)) {
                        iapProduct = sku;
                    }
                    String paymentId = array.getString("payment_id");

                    if (!TextUtils.isEmpty(iapProduct) && !TextUtils.isEmpty(paymentId)) {
                        loadingDialog.dismiss();
                        if (payParams.isGoogleSub()) {
                            GooglePayHelper.getInstance().launchSubscription(getActivity(), payOrderModel.getOrderId(),
                                    iapProduct, payParams.getOldSubSku(), payParams.getOldToken(), channel.getId(), paymentId, payParams.isSkipVerify(), purchaseListener);
                        } else {
                            GooglePayHelper.getInstance().launchPurchase(getActivity(), payOrderModel.getOrderId(), iapProduct, channel.getId(), paymentId, payParams.isSkipVerify(), purchaseListener);
                        }
                    } else {
                        savePayInfo("sku或paymentid为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    savePayInfo(getString(R.string.pay_gm_charge_fail));
                }
            }
        });

    }

    /**
     * 通知Google支付失败并记录信息
     *
     * @param msg
     */
    private void savePayInfo(String msg) {
        // Reports the message through purchaseListener, which leads to onPayFail, and logs it as
        // an analytics label. It must only run after payWithGoogle has assigned the listener.
        purchaseListener.onPurchaseFail(msg);
        AnalyticsHelper.trackEventWithLabel(getActivity(), "mmc_gm_pay_info", msg);
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        // Without an order id in PayParams, the order was created on this screen, so its status is
        // fetched from the server before deciding. With one, success is taken as reported.
        if (PayResultDispatcher.isActivityInvalid(getActivity())) return;
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrder();
        } else {
            trackPayWay(true);
            finishWithSuccess();
        }
    }

    /**
     * 支付的结果调用
     */
    private void finishWithSuccess() {
        // Notifies the external callback, then finishes with status 2, the only status for which
        // finishWithStatus attaches order, product, purchase and channel data.
        notifyPaySuccess();
        finishWithStatus(2);
    }

    private void notifyPayButtonClick() {
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && payCallbackModel != null) {
                payInfoCallback.onPayBtnClick(payCallbackModel);
            }
        }
    }

    private void notifyPaySuccess() {
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && payCallbackModel != null) {
                payInfoCallback.onPaySuccess(payCallbackModel);
            }
        }
        PayResultDispatcher.logStep();
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayFail() {
        // Same split as onPaySuccess: a created order is re-queried, since queryOrder can still
        // find it paid, while a passed-in order shows the fail dialog.
        if (PayResultDispatcher.isActivityInvalid(getActivity())) return;
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrder();
        } else {
            trackPayWay(false);
            // 支付失败
            showFailDialog();
        }
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        // Cancel never re-queries; it records a failed attempt and shows the cancel tip.
        if (PayResultDispatcher.isActivityInvalid(getActivity())) return;
        PayResultDispatcher.logStep();
        trackPayWay(false);
        showCancelDialog();
    }

    private void showCancelDialog() {
        // One dialog instance is built lazily and reused, and a call while it is visible does
        // nothing.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }

        if (cancelDialog == null) {
            cancelDialog = new PayTipDialog(getActivity());
            cancelDialog.setTip(R.string.pay_cancel_tip);
            cancelDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
        }

        cancelDialog.show();
    }

    @Override
    public void onPayMessage(String msg) {
        PayResultDispatcher.logStep();
    }

    /**
     * Fetches the order's current status and replaces payOrderModel with the result, which may be
     * null on failure, so the branch below treats null as unpaid. Requires payOrderModel to be
     * set, since its id is read before the request.
     */
    private void queryOrder() {
        Dialog dialog = null;
        if (shouldShowLoading()) {
            dialog = new LoadingDialog(getActivity());
            dialog.show();
        }
        String userId = "";
        if (payParams != null) {
            userId = payParams.getUserId();
        }

        final Dialog finalDialog = dialog;
        PayHttpApi.queryOrderStatus(getActivity(), TAG, handler, payOrderModel.getOrderId(), userId, 0, new
                ResultCallback<PayOrderModel>() {
                    @Override
                    public void onResult(PayOrderModel model) {
                        if (!isAdded()) return;
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }

                        // 这里依然可能为空，表示查询失败
                        payOrderModel = model;
                        if (payCallbackModel != null) {
                            payCallbackModel.setPayOrderModel(payOrderModel);
                        }
                        if (payOrderModel != null && payOrderModel.isPay()) {
                            trackPayWay(true);
                            finishWithSuccess();
                            // 有优惠，且支付成功，才进行统计
                            if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                                PayStats.trackCouponPay(getActivity(), couponModel, discountAmount);
                            }
                        } else {
                            trackPayWay(false);
                            showFailDialog();
                        }
                    }
                });
    }

    /**
     * Reused like the cancel dialog, and its confirm button leads to the feed page. An open cancel
     * dialog is closed first so only one tip shows.
     */
    private void showFailDialog() {
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }

        if (failDialog == null) {
            failDialog = new PayTipDialog(getActivity());
            failDialog.setTip(R.string.pay_fail_tip);
            failDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failDialog.dismiss();
                    trackFeedClick(false);
                    startFeedPay();
                }
            });
            failDialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failDialog.dismiss();
                }
            });
        }

        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }

        failDialog.show();
    }

    /**
     * A set custom amount counts, except that exactly 0.01 counts only while LogUtil.DEBUG is
     * true. For example, 9.9 always counts, while 0.01 counts only in that mode.
     */
    private boolean hasCustomAmount() {
        if (payParams.getCustomAmount() != null) {
            if (payParams.getCustomAmount() == 0.01f && LogUtil.DEBUG) {
                return true;
            }
            if (payParams.getCustomAmount() != 0.01f) {
                return true;
            }
        }
        return false;
    }

    private void startFeedPay() {
        // Marks the return as expected before opening the page. If no PayPageHandler is registered
        // nothing opens, yet the flag stays set until the next return.
        waitingForResult = true;
        PayPageHandler feedPay = PayResultDispatcher.getPageHandler();
        if (feedPay != null) {
            feedPay.openFeedPage(getActivity());
        }
    }

    private void startVipIntro() {
        waitingForResult = true;
        PayPageHandler vipPage = PayResultDispatcher.getPageHandler();
        if (vipPage != null) {
            vipPage.openVipPage(getActivity());
        }
    }


    /**
     * needRefresh is cleared before the query so one return triggers one query, and nothing is
     * queried before an order exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            if (payOrderModel != null) {
                queryOrder();
            }
        }
    }

    /**
     * Cancels the requests tagged with TAG, releases payHelper and PayStats, stops any countdown
     * and tells the caller the view is gone, passing a model that may be null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpRequests.getInstance().cancelTag(TAG);
        payHelper.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PayStats.release();
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null) {
                payInfoCallback.onPayViewDestroy(payCallbackModel);
            }
        }
    }

    /**
     * Finishes with RESULT_OK whenever the activity exists, and the pay_status extra carries the
     * outcome. The order, channel and purchase extras are added only for status 2, and the product
     * data only when the Google product has one-time offer details.
     */
    private void finishWithStatus(int status) {
        Intent intent = new Intent();
        if (status == 2) {
            intent.putExtra("pay_order_data", GsonUtils.toJson(payOrderModel));
            if (skuDetails != null && skuDetails.getOneTimePurchaseOfferDetails() != null) {
                intent.putExtra("pay_sku_data", GsonUtils.toJson(ProductConverter.convert(skuDetails)));
            }
            if (purchase != null) {
                intent.putExtra("pay_purchase_data", GsonUtils.toJson(purchase));
            }
            if (channelList != null && channelList.size() > selectedIndex) {
                intent.putExtra("pay_web_data", channelList.get(selectedIndex).getMark());
            }
        }
        intent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void trackEnterPay() {
        String label = "进入支付页面";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "v1024_zhifu", label);
        PayStats.onEvent("v1024_zhifu", label);
    }

    /**
     * Reads channelList at selectedIndex, so it requires a loaded channel list. The order result
     * is tracked only once payOrderModel exists.
     */
    private void trackPayWay(boolean isPaySuccess) {
        if (isPaySuccess) {
            AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_Way", channelList.get(selectedIndex).getMark());
        }
        if (payOrderModel != null) {
            PayStats.trackPayResult(getOrderId2(), payOrderModel.getSubject(),
                    String.valueOf(payOrderModel.getAmount()), channelList.get(selectedIndex).getMark(), isPaySuccess, payOrderModel.getPayModule().getTitle(), couponModel, discountAmount);
        }
    }

    private void trackAddOrder(boolean isAddOrderSuccess) {
        String label = isAddOrderSuccess ? "添加订单成功" : "添加订单失败";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_AddOrder", label);
        PayStats.onEvent("V3_Pay_AddOrder", label);
    }

    /**
     * Called after an order is created, with the current coupon and discount so the order record
     * matches what was shown.
     */
    private void trackOrderInfo() {
        if (payOrderModel != null) {
            PayStats.trackOrder(getOrderId2(), payOrderModel.getSubject(),
                    String.valueOf(payOrderModel.getAmount()),
                    payOrderModel.getPayModule().getTitle(), couponModel, discountAmount);
        }
    }

    private void trackSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            PayChannelModel channelModel = channelList.get(selectedIndex);
            if (channelModel == null) return;
            // The label joins the channel mark and name with "_".
            String label = channelModel.getMark() + "_" + channelModel.getName();
            AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_Way", label);
            PayStats.onEvent("V3_Pay_Way", label);
        }
    }

    private void trackPayMethod(String method) {
        String label = "支付方式：" + method;
        AnalyticsHelper.trackEventWithLabel(getActivity(), "v1024_pay", label);
        PayStats.onEvent("v1024_pay", label);
    }

    private void trackPayNow() {
        String label = "支付组件-立即支付";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "v1024_pay_pay", label);
        PayStats.onEvent("v1024_pay_pay", label);
    }

    private void trackCouponClick() {
        String ga = "点击去优惠券";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_Coupon", ga);
        ga = "支付组件-使用优惠券支付";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "v1024_pay_youhuiqun", ga);

        String label = "点击去优惠券";
        PayStats.onEvent("V3_Pay_Coupon", label);
        label = "支付组件-使用优惠券支付";
        PayStats.onEvent("v1024_pay_youhuiqun", label);
    }

    private void trackCouponUse() {
        String label = "使用" + couponName + "下单";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_Coupon", label);
        PayStats.onEvent("V3_Pay_Coupon", label);
    }

    private void trackVipIntro() {
        String label = "点击去Vip介绍页";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Vip_Img", label);
        PayStats.onEvent("V3_Vip_Img", label);
    }

    private void trackFeedClick(boolean isAutoFeed) {
        // true marks a tap on the bottom text, false a tap on the fail dialog's confirm button.
        String label = isAutoFeed ? "底部文字点击" : "弹框点击";
        AnalyticsHelper.trackEventWithLabel(getActivity(), "V3_Pay_Feed", label);
        PayStats.onEvent("V3_Pay_Feed", label);
    }

    private void loadIntroducerImage() {
        // The result only affects the image: an empty URL leaves it unchanged.
        PayHttpApi.getIntroducerImage(getActivity(), TAG, new ResultCallback<String>() {
            @Override
            public void onResult(String model) {
                if (!isAdded()) return;
                if (!TextUtils.isEmpty(model)) {
                    ImageLoaderManager.getInstance().displayImage(getActivity(), model, introducerImage, 0);
                }
            }
        });
    }

    private void loadCoupons() {
        // A non-empty getLingjiUserId overrides the plain user id. The new and old coupon APIs
        // take the same PayParams fields, and both feed applyCoupon.
        String userId = payParams.getUserId();
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }
        if (payParams.isUseNewCouponLogic()) {
            PayHttpApi.getNewCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), new ResultCallback<List<CouponModel>>() {
                @Override
                public void onResult(List<CouponModel> model) {
                    applyCoupon(model);
                }
            });
        } else {
            PayHttpApi.getCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "", new ResultCallback<List<CouponModel>>() {
                @Override
                public void onResult(List<CouponModel> model) {
                    applyCoupon(model);
                }
            });
        }
    }

    /**
     * Applies the first coupon whose scope amount does not exceed the payable amount, or the
     * custom amount when allowed. The loop breaks after one coupon, so list order decides which
     * one is shown.
     */
    private void applyCoupon(List<CouponModel> model) {
        if (!isAdded()) return;
        if (model != null && !model.isEmpty()) {
            float originAmount = getPayAmount();
            if (hasCustomAmount()) {
                originAmount = payParams.getCustomAmount();
            }

            float finalAmount = originAmount;
            for (CouponModel couponModel : model) {
                CouponModel.ScopeModel scope = couponModel.getScope();
                if (scope.getAmount() > finalAmount) {
                    continue;
                }
                String type = couponModel.getType();
                // random
                if ("random".equals(type)) {
                    // random and save compute the same way, keeping the smaller of save and
                    // maxSave as the saving. With 100, save 10 and maxSave 20, that is max(90, 80)
                    // = 90.
                    finalAmount = Math.max(originAmount - couponModel.getSave(), originAmount - couponModel.getMaxSave());
                    // discount
                } else if ("discount".equals(type)) {
                    // The discounted amount scales the original by getDiscount() divided by 100,
                    // and the max keeps the saving at or below maxSave. A positive result below
                    // 0.01 is raised to 0.01.
                    float discount = couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount() / 100;
                    float amount = Math.max(originAmount * discount, originAmount - couponModel.getMaxSave());
                    if (amount > 0) {
                        finalAmount = amount < 0.01f ? 0.01f : amount;
                    } else {
                        finalAmount = amount;
                    }
                    // save
                } else if ("save".equals(type)) {
                    finalAmount = Math.max(originAmount - couponModel.getSave(), originAmount - couponModel.getMaxSave());
                }
                String text = "已选择：" + couponModel.getName();
                couponText.setText(text);

                // Stores the id, name, code and model of the chosen coupon so startPayment and
                // statistics use the same coupon as the displayed discount.
                selectedCouponId = scope.getCouponId();
                couponName = couponModel.getName();
                couponCode = couponModel.getCode();

                float originPrice = getOriginalAmount();
                if (hasCustomAmount()) {
                    originPrice = payParams.getCustomAmount();
                }
                showDiscount(priceFormat, getCurrency(), originPrice,
                        finalAmount, getPriceAdjustmentText());

                this.couponModel = couponModel;
                if (payCallbackModel != null) {
                    payCallbackModel.setCouponModel(couponModel);
                }
                break;
            }
        }
    }

    private void showVipIntroButton() {
        // 根据参数显示Vip介绍入口
        boolean show = payParams.isShowVipIntro();
        vipImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string before an order exists, so tracking and pay-info requests get a
     * non-null id.
     */
    private String getOrderId2() {
        if (payOrderModel == null) {
            return "";
        }
        return payOrderModel.getOrderId();
    }

}
