/*
 * Wraps a LinearLayoutCompat root for the ViewBinding interface; getRoot hands back the stored
 * layout with no lookup or check.
 */
package com.privira.tianmingbazi.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogSystemMessageClearBinding implements ViewBinding {
    @NonNull
    private LinearLayoutCompat rootView;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
