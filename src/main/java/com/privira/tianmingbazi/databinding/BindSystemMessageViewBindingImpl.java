/*
 * Builds the binding for the system message item and copies a SystemMessageBean's title,
 * description and date string into text views, and its read flag into the divider's visibility.
 * The constructor maps the layout's views into an array, wires them into the base class fields,
 * clears their tags and calls invalidateAll. setMessage and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock
 * before it updates the views.
 */
package com.privira.tianmingbazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.tianmingbazi.bean.SystemMessageBean;
import com.wanzong.bazi.gm.R;

import ui.binding.ViewBindings2;

public class BindSystemMessageViewBindingImpl extends BindSystemMessageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        // Gives a view found by id its slot in the bindings array: vItemMessageCheck goes to index
        // 5, the slot passed on as checkView.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.vItemMessageCheck, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a changed message and bit 0x2 marks a full rebind. Starting at -1L sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public BindSystemMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root, and slots 1 to 5 hold the
        // title, description, date, divider and check views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    private BindSystemMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot 5 to checkView, 2 to descView, 4 to dividerView, 3 to dateView and 1
        // to titleView. This order must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags now that mapBindings has read them, which leaves setTag free for other
        // uses of these views.
        this.rootLayout.setTag(null);
        this.descView.setTag(null);
        this.dividerView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);

        // Stores this binding on the root view so it can be retrieved later from the view itself.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false to tell the caller nothing
        // was set. An object of the wrong type for id 2 throws ClassCastException.
        if (2 == variableId) {
            setMessage((SystemMessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable SystemMessageBean Message) {
        this.message = Message;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses, so a change cannot slip
            // between its read and its reset.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits instead of adding to them. Because 0x2 lies
            // inside the 0x3 mask, every view is still refreshed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setMessage that arrives
            // during the update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageEntityDateString = null;
        java.lang.String messageDesc = null;
        java.lang.String messageTitle = null;
        boolean messageEntityIsRead = false;
        com.privira.tianmingbazi.bean.SystemMessageBean message = this.message;
        // Either bit triggers a full read of the bean. With a null message, every text stays null
        // and the read flag stays false before it is negated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                messageEntityIsRead = message.isMsgRead();
                messageEntityDateString = message.getDateString();
                messageDesc = message.getDesc();
                messageTitle = message.getTitle();
            }
            // the divider is shown only for unread messages
            messageEntityIsRead = !messageEntityIsRead;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the description, divider, date and title are updated here; checkView is never
            // written by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, messageDesc);
            // Receives the negated read flag: a read message passes false, while an unread message
            // or a null message passes true.
            ViewBindings2.setVisible(this.dividerView, messageEntityIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, messageEntityDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
        }
    }

}
