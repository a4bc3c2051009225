/*
 * Holds integer resource identifiers as static constants so other code can name an integer
 * resource by field instead of by a raw number; the class is never instantiated and only supplies
 * these values.
 */
package com.velviria.core.action;

public final class R$integer {
    /**
     * As compile-time constants, these values are copied into any class that reads them, so
     * changing one here has no effect on those classes until they are recompiled too.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361801;
    public static final int bottom_sheet_slide_duration = 2131361802;
    public static final int cancel_button_image_alpha = 2131361803;
    public static final int config_tooltipAnimTime = 2131361804;
    public static final int design_snackbar_text_max_lines = 2131361805;
    public static final int hide_password_duration = 2131361812;
    public static final int oms_mmc_lingji_category_blessing = 2131361871;
    public static final int oms_mmc_lingji_category_caiyun_guangyun = 2131361872;
    public static final int oms_mmc_lingji_category_divination = 2131361873;
    public static final int oms_mmc_lingji_category_hesperian_fate = 2131361874;
    public static final int oms_mmc_lingji_category_hexagramssign = 2131361875;
    public static final int oms_mmc_lingji_category_loverspair = 2131361876;
    public static final int oms_mmc_lingji_category_tools = 2131361877;
    public static final int oms_mmc_lingji_category_tradition_fate = 2131361878;
    public static final int oms_mmc_push_language = 2131361879;
    public static final int show_password_duration = 2131361892;
    public static final int status_bar_notification_info_maxnum = 2131361893;

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private R$integer() {
    }
}
