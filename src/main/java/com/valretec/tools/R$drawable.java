/*
 * Holds identifiers for drawable resources, including twelve green and twelve red animal images
 * plus button, background and compass images. A caller turns an ID into an image with calls such
 * as ContextCompat.getDrawable or ImageView.setImageResource. Within a block the IDs rise in the
 * alphabetical order of the names, not in the numeric order of a suffix, which matters when code
 * picks an image by index.
 */
package com.valretec.tools;

public final class R$drawable {
    public static final int alc_bottom_btn = 2131230863;
    public static final int alc_datapicker_cancel_btn = 2131230864;
    public static final int alc_datapicker_confirm_btn = 2131230865;
    public static final int alc_festival_bg = 2131230866;
    public static final int alc_mini_program_banner = 2131230867;
    public static final int alc_selector_base_timepicker = 2131230868;
    public static final int alc_selector_datepicker_base_datetype = 2131230869;
    public static final int alc_yueli_allow_icon = 2131230870;
    public static final int alc_yueli_holiday_bg = 2131230871;
    public static final int alc_yueli_holiday_hk_bg = 2131230872;
    public static final int alc_yueli_tiaoxiu_bg = 2131230873;
    public static final int alc_yueli_today_icon = 2131230874;
    /**
     * Picking by index must go through a table of these fields, not arithmetic: the suffixes sort
     * as 0, 1, 10, 11, 2 to 9, so almanac_animal_green_0 plus 2 gives 2131230877, which is
     * almanac_animal_green_10, while almanac_animal_green_2 is 2131230879.
     */
    public static final int almanac_animal_green_0 = 2131230875;
    public static final int almanac_animal_green_1 = 2131230876;
    public static final int almanac_animal_green_10 = 2131230877;
    public static final int almanac_animal_green_11 = 2131230878;
    public static final int almanac_animal_green_2 = 2131230879;
    public static final int almanac_animal_green_3 = 2131230880;
    public static final int almanac_animal_green_4 = 2131230881;
    public static final int almanac_animal_green_5 = 2131230882;
    public static final int almanac_animal_green_6 = 2131230883;
    public static final int almanac_animal_green_7 = 2131230884;
    public static final int almanac_animal_green_8 = 2131230885;
    public static final int almanac_animal_green_9 = 2131230886;
    /**
     * The red set uses the same ordering and starts at 2131230887, twelve above
     * almanac_animal_green_0, so a green ID plus 12 gives the red image with the same suffix, e.g.
     * green_10 at 2131230877 and red_10 at 2131230889; this holds only while both sets keep these
     * exact values.
     */
    public static final int almanac_animal_red_0 = 2131230887;
    public static final int almanac_animal_red_1 = 2131230888;
    public static final int almanac_animal_red_10 = 2131230889;
    public static final int almanac_animal_red_11 = 2131230890;
    public static final int almanac_animal_red_2 = 2131230891;
    public static final int almanac_animal_red_3 = 2131230892;
    public static final int almanac_animal_red_4 = 2131230893;
    public static final int almanac_animal_red_5 = 2131230894;
    public static final int almanac_animal_red_6 = 2131230895;
    public static final int almanac_animal_red_7 = 2131230896;
    public static final int almanac_animal_red_8 = 2131230897;
    public static final int almanac_animal_red_9 = 2131230898;
    public static final int base_color_1b1e27_ffffff_check = 2131230934;
    public static final int base_shape_tint_radius25 = 2131230958;
    public static final int compass_bigger_btn = 2131231107;
    public static final int compass_default = 2131231108;
    public static final int compass_direction_pointer = 2131231109;
    public static final int compass_direction_triangle = 2131231110;
    public static final int compass_lock_btn = 2131231111;
    public static final int compass_smaller_btn = 2131231112;
    public static final int compass_unlock_btn = 2131231113;
    public static final int huangli_hour_jixiong_bubble = 2131231210;
    public static final int huangli_hour_jixiong_left_bg = 2131231211;
    public static final int huangli_zeri_banner = 2131231212;
    public static final int school_block_title_tab = 2131231721;
    public static final int school_btn_bg = 2131231722;
    public static final int school_teacher_page_go = 2131231723;
    public static final int twelve_hour_compass_img = 2131231756;
    public static final int twelve_hour_current_hour_bg = 2131231757;
    public static final int twelve_hour_dian_icon = 2131231758;
    public static final int twelve_hour_line_bg = 2131231759;

    /**
     * Private so the class is never instantiated.
     */
    private R$drawable() {
    }
}
