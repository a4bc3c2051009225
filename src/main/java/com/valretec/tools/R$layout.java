/*
 * Holds identifiers for layout resources, passed to Activity.setContentView or
 * LayoutInflater.inflate to build a view tree, whose views are then looked up by the constants in
 * R$id.
 */
package com.valretec.tools;

public final class R$layout {
    public static final int activity_smart_compass = 2131492928;
    public static final int alc_base_timepicker = 2131492929;
    public static final int alc_base_timepicker_item = 2131492930;
    public static final int school_activity_course_detail_layout = 2131493235;
    public static final int school_activity_course_teacher_page_layout = 2131493236;
    public static final int school_activity_school_layout = 2131493237;
    public static final int school_fragment_course_layout = 2131493238;
    public static final int school_fragment_school_layout = 2131493239;
    public static final int school_item_course_content = 2131493240;
    public static final int school_item_school_content = 2131493241;
    public static final int view_smart_compass_info = 2131493281;

    private R$layout() {
    }
}
