/*
 * Concrete goods detail binding. It locates the layout's views once, then copies values from
 * GoodsDetailViewModel into the price view, the name and sales texts and the photo pager. Pending
 * changes are bits in mDirtyFlags: 0x1 for the goods-info LiveData, 0x2 for the view model and 0x4
 * for invalidateAll. setViewModel and the LiveData callback set bits and trigger a rebind.
 * executeBindings then takes and clears the bits, re-registers the LiveData as observed field 0
 * and pushes the current value through binding adapters.
 */
package com.velviria.libmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.libmall.BindingVariables;
import com.velviria.libmall.R;
import com.velviria.libmall.ui.view.MallGoodsDetailDescriptionView;
import com.velviria.libmall.ui.view.MallPriceShowView;
import com.velviria.libmall.viewmodel.GoodsDetailViewModel;

import oms.mmc.fastlist.view.TopBarView;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 5 to 17. Slot 0 is the root, and
        // slots 1 to 4 are the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.GoodsDetail_topBar, 5);
        sViewsWithIds.put(R.id.GoodsDetail_tvPhotoCountTip, 6);
        sViewsWithIds.put(R.id.GoodsDetail_clCommonInfo, 7);
        sViewsWithIds.put(R.id.GoodsDetail_tvSelectOrSelectedTip, 8);
        sViewsWithIds.put(R.id.GoodsDetail_tvSelectedContent, 9);
        sViewsWithIds.put(R.id.GoodsDetail_tvDescriptionImages, 10);
        sViewsWithIds.put(R.id.GoodsDetail_bottomMenu, 11);
        sViewsWithIds.put(R.id.GoodsDetail_tvGoIndex, 12);
        sViewsWithIds.put(R.id.GoodsDetail_tvGoKeFu, 13);
        sViewsWithIds.put(R.id.GoodsDetail_tvGoShoppingCart, 14);
        sViewsWithIds.put(R.id.GoodsDetail_tvCartNum, 15);
        sViewsWithIds.put(R.id.GoodsDetail_tvAddShoppingCart, 16);
        sViewsWithIds.put(R.id.GoodsDetail_tvBuyNow, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: the root, four bound views and thirteen id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the goodsInfo LiveData is observed, as
        // field 0. Each cast index follows the slot mapping; for example bottomMenu is slot 11,
        // which comes from GoodsDetail_bottomMenu.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (MallPriceShowView) bindings[3]
            , (TopBarView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[15]
            , (MallGoodsDetailDescriptionView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ViewPager2) bindings[1]
            );
        // The tags that marked the bound views for mapBindings are cleared once those views are
        // found.
        this.priceView.setTag(null);
        this.goodsNameText.setTag(null);
        this.saleCountText.setTag(null);
        this.photoPager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even when no view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x4 on its own already satisfies the 0x7 mask
                // checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL (id 4) is accepted. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        // The model is stored before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the slot that updateLiveDataRegistration(0, ...) fills in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onGoodsInfoChanged((MutableLiveData<com.velviria.libmall.bean.GoodsDetailGoodsInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(MutableLiveData<com.velviria.libmall.bean.GoodsDetailGoodsInfoBean> GoodsInfo, int fieldId) {
        // Only a whole-value change (ALL) sets bit 0x1. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.libmall.viewmodel.GoodsDetailViewModel vm = viewModel;
        java.lang.String vmGoodsInfoGoodsName = null;
        float vmGoodsInfoPrice = 0f;
        com.velviria.libmall.bean.GoodsDetailGoodsInfoBean vmGoodsInfoValue = null;
        android.content.Context vmContext = null;
        com.velviria.libmall.bean.GoodsDetailImagesBean vmGoodsInfoImages = null;
        androidx.lifecycle.LiveData<com.velviria.libmall.bean.GoodsDetailGoodsInfoBean> vmGoodsInfo = null;
        float vmGoodsInfoOriginPrice = 0f;
        java.lang.String vmGoodsInfoSaleCountStr = null;
        java.util.List<java.lang.String> vmGoodsInfoImagesImgUrlList = null;

        // 0x7 covers all three bits, so any change rereads the whole chain. Each value keeps its
        // default when a link is null; for example, with no view model the LiveData and its value
        // are null and both prices stay 0f.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.context
                    vmContext = vm.getContext();
                    // read vm.goodsInfo
                    vmGoodsInfo = vm.getGoodsInfoLiveData();
                }
                // This runs even when vm is null. A null argument drops the previous registration,
                // and a new LiveData replaces the old one, so field 0 always follows the current
                // model's goodsInfo.
                updateLiveDataRegistration(0, vmGoodsInfo);


                // read vm.goodsInfo.getValue()
                vmGoodsInfoValue = ((vmGoodsInfo != null) ? vmGoodsInfo.getValue() : null);


                if (vmGoodsInfoValue != null) {
                    // read vm.goodsInfo.getValue().price
                    vmGoodsInfoPrice = vmGoodsInfoValue.getPrice();
                    // read vm.goodsInfo.getValue().saleCountStr
                    vmGoodsInfoSaleCountStr = vmGoodsInfoValue.getSaleCountStr();
                    // read vm.goodsInfo.getValue().images
                    vmGoodsInfoImages = vmGoodsInfoValue.getImages();
                    // read vm.goodsInfo.getValue().goodsName
                    vmGoodsInfoGoodsName = vmGoodsInfoValue.getGoodsName();
                    // read vm.goodsInfo.getValue().originPrice
                    vmGoodsInfoOriginPrice = vmGoodsInfoValue.getOriginPrice();
                }


                // The URL list stays null when either the bean or its images object is missing.
                if (vmGoodsInfoImages != null) {
                    // read vm.goodsInfo.getValue().images.imgUrlList
                    vmGoodsInfoImagesImgUrlList = vmGoodsInfoImages.getImgUrlList();
                }
        }
        // The same mask gates the view updates, so the adapters also receive the null or 0f
        // defaults when data is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velviria.libmall.ui.bindingadapter.MallCommonBindingAdapter.bindPrice(this.priceView, vmGoodsInfoPrice, vmGoodsInfoOriginPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, vmGoodsInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleCountText, vmGoodsInfoSaleCountStr);
            // The id of the photo-count tip view is passed to the adapter along with the context
            // and the URL list.
            com.velviria.libmall.ui.bindingadapter.MallCommonBindingAdapter.setGoodsImgList(this.photoPager, vmContext, vmGoodsInfoImagesImgUrlList, R.id.GoodsDetail_tvPhotoCountTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goodsInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
