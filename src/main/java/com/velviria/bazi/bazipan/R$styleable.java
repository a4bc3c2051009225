/*
 * Pairs int arrays of attribute IDs with index constants that point into those arrays, for custom
 * views that read their XML attributes. A view passes one array, such as CircleProgress, to
 * obtainStyledAttributes, then reads each value from the returned TypedArray using an index
 * constant that shares the array's name prefix. Each index field is correct only for the array
 * whose name it starts with.
 */
package com.velviria.bazi.bazipan;

public final class R$styleable {
    /**
     * Each index is a position in the array named by its prefix. For example,
     * CircleProgress_progress_value = 2 selects the third entry of CircleProgress, 2130969610. The
     * indices for any one array run from 0 to the array's length minus one without gaps, so every
     * index shown is within bounds for its own array.
     */
    public static final int BaZiFortuneGuidePayView_shadow_img = 0;
    public static final int BaZiFortuneGuidePayView_shadow_tip_content = 1;
    public static final int BasePanSingleLineLayoutView_line_right_btn_text = 0;
    public static final int BasePanSingleLineLayoutView_line_title = 1;
    public static final int BasePanSingleLineLayoutView_line_title_color = 2;
    public static final int BasePanSingleLineLayoutView_line_value_color = 3;
    public static final int CircleProgress_bg_color = 0;
    public static final int CircleProgress_progress_color = 1;
    public static final int CircleProgress_progress_value = 2;
    public static final int CircleProgress_progress_width = 3;
    public static final int DailyFortuneHoursMenuItemView_tip_text = 0;
    public static final int DailyFortuneHoursMenuItemView_title_color = 1;
    public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;
    public static final int HorizontalProgressBarWithNumber_progress_reached_color = 1;
    public static final int HorizontalProgressBarWithNumber_progress_text_color = 2;
    public static final int HorizontalProgressBarWithNumber_progress_text_offset = 3;
    public static final int HorizontalProgressBarWithNumber_progress_text_size = 4;
    public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 5;
    public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;
    public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 7;
    public static final int PanGuidePayView_auto_get_price = 0;
    public static final int PanGuidePayView_is_archive_unlock = 1;
    public static final int PanGuidePayView_show_rizhu_tip = 2;
    public static final int WuXingPercentRingView_ring_width = 0;
    public static final int XiPanGanZhiLineLayout_ganzhi_value_count = 0;
    public static final int XiPanSingleLineLayout_child_text_color = 0;
    public static final int XiPanSingleLineLayout_child_text_size = 1;
    public static final int XiPanSingleLineLayout_title_text_color = 2;
    public static final int XiPanSingleLineLayout_value_count = 3;
    /**
     * The number of entries in each array must equal the number of index constants with that
     * prefix. This array has two entries, matching indices 0 and 1. Adding an attribute means
     * adding both an array entry and a new index.
     */
    public static final int[] BaZiFortuneGuidePayView = {2130969677, 2130969678};
    public static final int[] BasePanSingleLineLayoutView = {2130969366, 2130969367, 2130969368, 2130969369};
    public static final int[] CircleProgress = {2130968726, 2130969601, 2130969610, 2130969611};
    /**
     * This array has no entries and no index constants go with it, so reading attributes with it
     * gives a TypedArray that holds no values.
     */
    public static final int[] CircleScoreView = new int[0];
    public static final int[] DailyFortuneHoursMenuItemView = {2130969965, 2130969982};
    public static final int[] HorizontalProgressBarWithNumber = {2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609};
    public static final int[] PanGuidePayView = {2130968654, 2130969234, 2130969701};
    public static final int[] WuXingPercentRingView = {2130969650};
    public static final int[] XiPanGanZhiLineLayout = {2130969171};
    public static final int[] XiPanSingleLineLayout = {2130968808, 2130968809, 2130969983, 2130970050};

    /**
     * Only static members exist, so the private constructor just prevents instantiation.
     */
    private R$styleable() {
    }
}
