package com.valretec.tools.oldhuangli.base.algorithmic;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context whose resources give the almanac's names (lunar days and months, ganzhi, solar
 * terms, animals, 纳音) in the app's language; handed to the Lunar name helpers.
 */
public class LocalizedStrings extends ContextWrapper {
    public LocalizedStrings(Context context) {
        super(context);
    }
}
