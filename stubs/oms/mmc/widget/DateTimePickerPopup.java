/*
 * Stand-in for the oms.mmc framework's DateTimePickerPopup (not served by any registry): a popup
 * window holding a LunarDateTimeView with cancel/confirm; confirm reports the pick to the listener
 * and closes the popup.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class DateTimePickerPopup {

    private final LunarDateTimeView dateTimeView;
    private final PopupWindow window;
    private final Button confirmButton;

    public DateTimePickerPopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        dateTimeView = new LunarDateTimeView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        content.addView(dateTimeView);
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        cancel.setOnClickListener(v -> window.dismiss());
        confirmButton.setOnClickListener(v -> {
            dateTimeView.notifyDateSet(listener);
            window.dismiss();
        });
    }

    public LunarDateTimeView getDateTimeView() {
        return dateTimeView;
    }

    public void setDisplayFlags(long flags) {
        dateTimeView.setDisplayFlags(flags);
    }

    public void setHourOptional(boolean optional) {
        dateTimeView.setHourOptional(optional);
    }

    public void setEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    public void show(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
