/*
 * Maps layout resource ids and tag strings to data-binding classes for this module, and lists the
 * mappers of the modules it depends on. getDataBinder translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, then checks the root view's tag before it
 * builds BindSystemMessageViewBindingImpl. getLayoutId goes the other way, from a tag string to a
 * layout id, and convertBrIdToString turns a variable id into its name. All lookup tables are
 * filled in static initializers and only read afterwards.
 */
package com.privira.tianmingbazi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.tianmingbazi.databinding.BindSystemMessageViewBindingImpl;
import com.wanzong.bazi.gm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constant for the one layout this mapper builds. It must be positive, because
     * getDataBinder treats 0 (what SparseIntArray.get returns for an unknown key) as an unknown
     * layout.
     */
    private static final int LAYOUT_BINDSYSTEMMESSAGEVIEW = 1;

    /**
     * Translates R.layout ids into the local constants above; its capacity is one entry.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_system_message_view, LAYOUT_BINDSYSTEMMESSAGEVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below, and the list is returned
        // in the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velviria.libmall.DataBinderMapperImpl());
        result.add(new com.valretec.tools.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, so the method skips the tag check and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root without a tag cannot be matched to a layout variant, so it is rejected with a
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  LAYOUT_BINDSYSTEMMESSAGEVIEW: {
                        // Only the tag "layout/bind_system_message_view_0" is accepted. Any other
                        // tag on this layout id throws IllegalArgumentException, and the message
                        // includes the tag it received.
                        if("layout/bind_system_message_view_0".equals(tag)) {
                            return new BindSystemMessageViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bind_system_message_view is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without consulting the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and a null tag throws. Otherwise the method
        // returns null for every layout id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gives, so callers cannot tell the
        // two cases apart.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/bind_system_message_view_0" yields
        // R.layout.bind_system_message_view. A missing key gives null, which the next line turns
        // into 0 rather than unboxing it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 4 return null, since SparseArray.get is called without a default.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Table from variable id to variable name. Id 0 is the "_all" entry, and the other names
     * follow in ascending id order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "bean");
            sKeys.put(3, "itemDecoration");
            sKeys.put(4, "vm");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id, holding the
         * same single layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/bind_system_message_view_0", R.layout.bind_system_message_view);
        }
    }

}
