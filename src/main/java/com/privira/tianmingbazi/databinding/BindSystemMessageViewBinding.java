/*
 * Declares the abstract data-binding class for the system message item: the five views it holds
 * and the bindable message variable, whose setter a subclass implements.
 */
package com.privira.tianmingbazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privira.tianmingbazi.bean.SystemMessageBean;

public abstract class BindSystemMessageViewBinding extends ViewDataBinding {

    /**
     * The bindable variable; subclasses assign it in setMessage and then request a rebind.
     */
    @Bindable
    protected SystemMessageBean message;

    @NonNull
    public final AppCompatTextView checkView;

    @NonNull
    public final AppCompatTextView descView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The view arguments come from the subclass, which takes them out of the array built by
     * mapBindings. localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected BindSystemMessageViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView checkView, AppCompatTextView descView, View dividerView, AppCompatTextView dateView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkView = checkView;
        this.descView = descView;
        this.dividerView = dividerView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    public abstract void setMessage(@Nullable SystemMessageBean message);
}
