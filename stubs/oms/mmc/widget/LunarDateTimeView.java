/*
 * Stand-in for the oms.mmc framework's LunarDateTimeView (not served by any registry): the birth
 * date/time wheels of the archive input and quick-chart screens. A solar/lunar switch, wheels for
 * year, month, day and hour, and an optional "hour unknown" box. The picked time is reported as a
 * solar date (lunar input converted with cn.6tail lunar) with type 1 for solar input, 0 for lunar,
 * the text shown for the pick, and whether an hour was given.
 * setDateTime's first argument is the tab to open on: 0 the solar tab, 1 the lunar tab.
 */
package oms.mmc.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Locale;

public class LunarDateTimeView extends LinearLayout {

    public interface OnDateSetListener {
        void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, int minute,
                       String dateStr, boolean isNoDefaultHour);
    }

    public static final int TYPE_LUNAR = 0;
    public static final int TYPE_SOLAR = 1;

    private final RadioButton solarButton;
    private final RadioButton lunarButton;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final CheckBox hourUnknownBox;
    private boolean lunar = false;
    private int minute = 0;
    private long displayFlags = 0L;

    public LunarDateTimeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(HORIZONTAL);
        group.setGravity(Gravity.CENTER);
        solarButton = new RadioButton(context);
        solarButton.setText("公历");
        solarButton.setId(generateViewId());
        lunarButton = new RadioButton(context);
        lunarButton.setText("农历");
        lunarButton.setId(generateViewId());
        group.addView(solarButton);
        group.addView(lunarButton);
        addView(group);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = wheel(context, wheels, 1901, 2099);
        monthPicker = wheel(context, wheels, 1, 12);
        dayPicker = wheel(context, wheels, 1, 31);
        hourPicker = wheel(context, wheels, 0, 23);
        addView(wheels);

        hourUnknownBox = new CheckBox(context);
        hourUnknownBox.setText("时辰未知");
        hourUnknownBox.setVisibility(GONE);
        hourUnknownBox.setOnCheckedChangeListener((b, checked) -> hourPicker.setEnabled(!checked));
        addView(hourUnknownBox);

        NumberPicker.OnValueChangeListener refresh = (p, o, n) -> refreshDayRange();
        yearPicker.setOnValueChangedListener(refresh);
        monthPicker.setOnValueChangedListener(refresh);
        group.setOnCheckedChangeListener((g, id) -> switchCalendar(id == lunarButton.getId()));
        solarButton.setChecked(true);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker);
        return picker;
    }

    /** Switches the wheels between solar and lunar, keeping the same moment. */
    private void switchCalendar(boolean toLunar) {
        if (toLunar == lunar) return;
        int y = yearPicker.getValue(), m = monthPicker.getValue(), d = dayPicker.getValue(), h = hourPicker.getValue();
        lunar = toLunar;
        if (toLunar) {
            Lunar l = Solar.fromYmdHms(y, m, d, h, 0, 0).getLunar();
            setWheels(l.getYear(), Math.abs(l.getMonth()), l.getDay(), h);
        } else {
            Solar s = Lunar.fromYmdHms(y, m, d, h, 0, 0).getSolar();
            setWheels(s.getYear(), s.getMonth(), s.getDay(), h);
        }
    }

    private void refreshDayRange() {
        int y = yearPicker.getValue(), m = monthPicker.getValue();
        int max;
        if (lunar) {
            LunarMonth lm = LunarMonth.fromYm(y, m);
            max = lm == null ? 30 : lm.getDayCount();
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, m - 1, 1);
            max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        dayPicker.setMaxValue(max);
    }

    private void setWheels(int year, int month, int day, int hour) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        refreshDayRange();
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));
        hourPicker.setValue(hour);
    }

    public void setDateTime(int type, int year, int month, int day, int hour, int minute) {
        this.minute = minute;
        lunar = type == TYPE_LUNAR;
        (lunar ? lunarButton : solarButton).setChecked(true);
        setWheels(year, month, day, hour);
    }

    public void setDefaultDateTime(int type, int year, int month, int day, int hour, int minute) {
        setDateTime(type, year, month, day, hour, minute);
    }

    public void setDisplayFlags(long flags) {
        this.displayFlags = flags;
    }

    public void setHourOptional(boolean optional) {
        hourUnknownBox.setVisibility(optional ? VISIBLE : GONE);
        if (!optional) hourUnknownBox.setChecked(false);
    }

    /** Reports the current pick to the listener. */
    public void notifyDateSet(OnDateSetListener listener) {
        if (listener == null) return;
        boolean hourKnown = !hourUnknownBox.isChecked();
        int y = yearPicker.getValue(), m = monthPicker.getValue(), d = dayPicker.getValue();
        int h = hourKnown ? hourPicker.getValue() : 0;
        String text;
        Solar solar;
        if (lunar) {
            Lunar l = Lunar.fromYmdHms(y, m, d, h, minute, 0);
            solar = l.getSolar();
            text = "农历 " + l.getYearInChinese() + "年" + l.getMonthInChinese() + "月" + l.getDayInChinese()
                    + (hourKnown ? " " + l.getTimeZhi() + "时" : "");
        } else {
            solar = Solar.fromYmdHms(y, m, d, h, minute, 0);
            text = String.format(Locale.CHINA, "公历 %d年%02d月%02d日", y, m, d)
                    + (hourKnown ? String.format(Locale.CHINA, " %02d时", h) : "");
        }
        listener.onDateSet(this, lunar ? TYPE_LUNAR : TYPE_SOLAR, solar.getYear(), solar.getMonth(), solar.getDay(),
                h, minute, text, hourKnown);
    }
}
