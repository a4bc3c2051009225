/*
 * Implements ViewBinding for a layout whose root is itself a Button, returned as stored by
 * getRoot.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TalvavanLoginConfirmBtnLayoutBinding implements ViewBinding {
    @NonNull
    private Button rootView;

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }
}
