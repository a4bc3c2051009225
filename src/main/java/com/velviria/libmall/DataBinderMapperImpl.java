/*
 * Maps layout resource ids and layout tags to the generated data binding for this module's single
 * data-bound layout, the goods detail screen. getDataBinder turns the resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the binding.
 * getLayoutId goes the other way, from a tag string to the resource id. collectDependencies
 * returns the mappers of the libraries this module builds on.
 */
package com.velviria.libmall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.libmall.databinding.ActivityGoodsDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYGOODSDETAIL = 1;
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 on a miss, so 0 can only
     * mean the layout is not in this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout id belongs to another module, so null is returned and no
        // tag check happens.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout id has matched, a missing tag is treated as an error rather than a
            // null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGOODSDETAIL: {
                    // Only the variant tagged with the _0 suffix is known; any other tag for this
                    // layout throws, naming the tag it received.
                    if ("layout/activity_goods_detail_0".equals(tag)) {
                        return new ActivityGoodsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root form: a null or empty array yields null. For a known layout it still demands
        // a tag on the first view, but it then returns null without building a binding.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag maps to 0, the same not-found value that the layout id lookup
        // uses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table, and that null is passed
        // straight back.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding-variable id to variable name, read by convertBrIdToString; it holds ids 0
     * to 3.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "itemDecoration");
            sKeys.put(3, "vm");
        }
    }

    /**
     * The reverse of the tag check in getDataBinder: it maps the tag string to the layout resource
     * id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
        }
    }
}
