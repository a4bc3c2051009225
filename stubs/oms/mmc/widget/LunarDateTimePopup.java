/*
 * Stand-in for the oms.mmc framework's LunarDateTimePopup (not served by any registry): the same
 * solar/lunar date popup as DateTimePickerPopup, under the name the quick-chart screen uses.
 */
package oms.mmc.widget;

import android.content.Context;

public class LunarDateTimePopup extends DateTimePickerPopup {

    public LunarDateTimePopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        super(context, listener);
    }
}
