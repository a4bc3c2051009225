/*
 * Abstract data binding for the goods detail layout. It keeps public final references to the
 * layout's views, namely the photo pager, the price view, the name and sales texts and the bottom
 * menu buttons, plus the protected viewModel that the subclass binds from. Both inflate methods
 * inflate R.layout.activity_goods_detail through ViewDataBinding.inflateInternal with no parent
 * and no attachment. The concrete subclass supplies every view reference through the constructor.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.libmall.R;
import com.velviria.libmall.ui.view.MallGoodsDetailDescriptionView;
import com.velviria.libmall.ui.view.MallPriceShowView;
import com.velviria.libmall.viewmodel.GoodsDetailViewModel;

import oms.mmc.fastlist.view.TopBarView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomMenu;
    @NonNull
    public final ConstraintLayout commonInfoLayout;
    /**
     * Receives both the current price and the original price in the subclass's executeBindings.
     */
    @NonNull
    public final MallPriceShowView priceView;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final AppCompatTextView addToCartButton;
    @NonNull
    public final AppCompatTextView buyNowButton;
    @NonNull
    public final TextView cartCountText;
    @NonNull
    public final MallGoodsDetailDescriptionView descriptionImagesView;
    @NonNull
    public final AppCompatTextView goIndexButton;
    @NonNull
    public final AppCompatTextView customerServiceButton;
    @NonNull
    public final AppCompatTextView goToCartButton;
    @NonNull
    public final AppCompatTextView goodsNameText;
    /**
     * The subclass passes this view's id to the pager's image binding adapter together with the
     * URL list.
     */
    @NonNull
    public final TextView photoCountTipText;
    @NonNull
    public final AppCompatTextView saleCountText;
    @NonNull
    public final AppCompatTextView selectOrSelectedTipText;
    @NonNull
    public final AppCompatTextView selectedContentText;
    /**
     * Filled from the goods info image URL list on each binding pass.
     */
    @NonNull
    public final ViewPager2 photoPager;
    @Bindable
    protected GoodsDetailViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, which is 1 in the
     * Impl. The view references are stored as passed, so their order must match the parameter
     * list.
     */
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomMenu, ConstraintLayout commonInfoLayout, MallPriceShowView priceView, TopBarView topBar, AppCompatTextView addToCartButton, AppCompatTextView buyNowButton, TextView cartCountText, MallGoodsDetailDescriptionView descriptionImagesView, AppCompatTextView goIndexButton, AppCompatTextView customerServiceButton, AppCompatTextView goToCartButton, AppCompatTextView goodsNameText, TextView photoCountTipText, AppCompatTextView saleCountText, AppCompatTextView selectOrSelectedTipText, AppCompatTextView selectedContentText, ViewPager2 photoPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.commonInfoLayout = commonInfoLayout;
        this.priceView = priceView;
        this.topBar = topBar;
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.cartCountText = cartCountText;
        this.descriptionImagesView = descriptionImagesView;
        this.goIndexButton = goIndexButton;
        this.customerServiceButton = customerServiceButton;
        this.goToCartButton = goToCartButton;
        this.goodsNameText = goodsNameText;
        this.photoCountTipText = photoCountTipText;
        this.saleCountText = saleCountText;
        this.selectOrSelectedTipText = selectOrSelectedTipText;
        this.selectedContentText = selectedContentText;
        this.photoPager = photoPager;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is inflated with a null parent and attachToParent set to false, so the caller must
     * add the returned root view to a container itself.
     */
    @Deprecated
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
    }

}
