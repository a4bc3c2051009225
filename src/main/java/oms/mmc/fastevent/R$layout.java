/*
 * Maps each layout name to a fixed int identifier, held as public static final fields of one class
 * that cannot be instantiated. Other code reads a field such as pay_main_activity and passes the
 * int to whatever API expects a layout reference. Nothing here computes or checks anything. The
 * fields share no mutable state and need no call order, since every value is a compile-time
 * constant set in its own initializer. Java inlines such constants into the classes that read
 * them, so a changed value here only reaches those callers once they are recompiled too.
 */
package oms.mmc.fastevent;

/**
 * Declared final, with only a private constructor, so the class serves purely as a namespace for
 * its constants: it can neither be subclassed nor instantiated from outside, and it carries no
 * instance state.
 */
public final class R$layout {
  /**
   * From this field to the last, the values rise strictly in the same order as the names sort
   * alphabetically, and no two fields share a value. Each int therefore identifies exactly one
   * layout, and an int received at run time can be matched to its name by comparing it for
   * equality against these fields.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;
  public static final int abc_action_bar_up_container = 0x7f0c0012;
  public static final int abc_action_menu_item_layout = 0x7f0c0013;
  public static final int abc_action_menu_layout = 0x7f0c0014;
  public static final int abc_action_mode_bar = 0x7f0c0015;
  public static final int abc_action_mode_close_item_material = 0x7f0c0016;
  public static final int abc_activity_chooser_view = 0x7f0c0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
  public static final int abc_alert_dialog_material = 0x7f0c001a;
  public static final int abc_alert_dialog_title_material = 0x7f0c001b;
  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
  public static final int abc_dialog_title_material = 0x7f0c001d;
  public static final int abc_expanded_menu_layout = 0x7f0c001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
  public static final int abc_list_menu_item_icon = 0x7f0c0020;
  public static final int abc_list_menu_item_layout = 0x7f0c0021;
  public static final int abc_list_menu_item_radio = 0x7f0c0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
  public static final int abc_popup_menu_item_layout = 0x7f0c0024;
  public static final int abc_screen_content_include = 0x7f0c0025;
  public static final int abc_screen_simple = 0x7f0c0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
  public static final int abc_screen_toolbar = 0x7f0c0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
  public static final int abc_search_view = 0x7f0c002a;
  public static final int abc_select_dialog_material = 0x7f0c002b;
  public static final int abc_tooltip = 0x7f0c002c;
  /**
   * The values jump here from 0x7f0c002c to 0x7f0c003d, so the sixteen numbers 0x7f0c002d through
   * 0x7f0c003c belong to no field. The sequence is not contiguous, and code must not derive one
   * identifier by adding an offset to another.
   */
  public static final int activity_push_tip = 0x7f0c003d;
  public static final int activity_push_tip_dialog = 0x7f0c003e;
  public static final int alc_web_popwindow = 0x7f0c0043;
  public static final int com_velviria_frame_layout = 0x7f0c0047;
  public static final int com_velviria_pay_activity_main = 0x7f0c0048;
  public static final int com_velviria_pay_fail_dialog = 0x7f0c0049;
  public static final int com_velviria_pay_line = 0x7f0c004a;
  public static final int com_velviria_pay_list_item = 0x7f0c004b;
  public static final int com_velviria_pay_loading = 0x7f0c004c;
  public static final int com_velviria_pay_success = 0x7f0c004d;
  public static final int custom_dialog = 0x7f0c004e;
  public static final int design_bottom_navigation_item = 0x7f0c004f;
  public static final int design_bottom_sheet_dialog = 0x7f0c0050;
  public static final int design_layout_snackbar = 0x7f0c0051;
  public static final int design_layout_snackbar_include = 0x7f0c0052;
  public static final int design_layout_tab_icon = 0x7f0c0053;
  public static final int design_layout_tab_text = 0x7f0c0054;
  public static final int design_menu_item_action_area = 0x7f0c0055;
  public static final int design_navigation_item = 0x7f0c0056;
  public static final int design_navigation_item_header = 0x7f0c0057;
  public static final int design_navigation_item_separator = 0x7f0c0058;
  public static final int design_navigation_item_subheader = 0x7f0c0059;
  public static final int design_navigation_menu = 0x7f0c005a;
  public static final int design_navigation_menu_item = 0x7f0c005b;
  /**
   * Another large gap runs from 0x7f0c005b up to 0x7f0c00f3. A range test such as "between the
   * first and last field" would also accept many numbers that name nothing here, so membership
   * must be checked against the named fields themselves.
   */
  public static final int log_window_view = 0x7f0c00f3;
  public static final int mtrl_layout_snackbar = 0x7f0c0119;
  public static final int mtrl_layout_snackbar_include = 0x7f0c011a;
  public static final int notification_action = 0x7f0c0128;
  public static final int notification_action_tombstone = 0x7f0c0129;
  public static final int notification_media_action = 0x7f0c012a;
  public static final int notification_media_cancel_action = 0x7f0c012b;
  public static final int notification_template_big_media = 0x7f0c012c;
  public static final int notification_template_big_media_custom = 0x7f0c012d;
  public static final int notification_template_big_media_narrow = 0x7f0c012e;
  public static final int notification_template_big_media_narrow_custom = 0x7f0c012f;
  public static final int notification_template_custom_big = 0x7f0c0130;
  public static final int notification_template_icon_group = 0x7f0c0131;
  public static final int notification_template_lines_media = 0x7f0c0132;
  public static final int notification_template_media = 0x7f0c0133;
  public static final int notification_template_media_custom = 0x7f0c0134;
  public static final int notification_template_part_chronometer = 0x7f0c0135;
  public static final int notification_template_part_time = 0x7f0c0136;
  public static final int notification_view = 0x7f0c0137;
  public static final int oms_mmc_back_dialog = 0x7f0c0138;
  public static final int oms_mmc_base_layout = 0x7f0c0139;
  public static final int oms_mmc_base_layout_float_top = 0x7f0c013a;
  public static final int oms_mmc_base_timepicker = 0x7f0c013b;
  public static final int oms_mmc_bottom_bar_view = 0x7f0c013c;
  public static final int oms_mmc_bottom_item_button = 0x7f0c013d;
  public static final int oms_mmc_bottom_item_layout = 0x7f0c013e;
  public static final int oms_mmc_bottom_item_more_button = 0x7f0c013f;
  public static final int oms_mmc_bottom_more_layout = 0x7f0c0140;
  public static final int oms_mmc_date_time_layout = 0x7f0c0141;
  public static final int oms_mmc_date_time_layout_new = 0x7f0c0142;
  /**
   * The values 0x7f0c0143 through 0x7f0c0145 have no field. The date layouts just above and just
   * below therefore differ by four even though their names sort next to each other.
   */
  public static final int oms_mmc_date_wheel = 0x7f0c0146;
  public static final int oms_mmc_date_wheel_picker_dialog = 0x7f0c0147;
  public static final int oms_mmc_dialog_alert = 0x7f0c0148;
  public static final int oms_mmc_inland_dialog = 0x7f0c0149;
  public static final int oms_mmc_interstitiaad_layout = 0x7f0c014a;
  public static final int oms_mmc_load_more_default_footer = 0x7f0c014b;
  public static final int oms_mmc_lunar_date_layout = 0x7f0c014c;
  public static final int oms_mmc_lunar_date_layout_item = 0x7f0c014d;
  public static final int oms_mmc_lunar_date_picker_dialog = 0x7f0c014e;
  public static final int oms_mmc_multi_pay_layout = 0x7f0c014f;
  public static final int oms_mmc_multi_pay_layout_item = 0x7f0c0150;
  public static final int oms_mmc_network_dialog = 0x7f0c0151;
  public static final int oms_mmc_new_lingji_ad = 0x7f0c0152;
  public static final int oms_mmc_pay_prize = 0x7f0c0153;
  public static final int oms_mmc_prize_listview_item = 0x7f0c0154;
  public static final int oms_mmc_ptr_classic_default_header = 0x7f0c0155;
  public static final int oms_mmc_ptr_simple_loading = 0x7f0c0156;
  public static final int oms_mmc_pull_refresh_header = 0x7f0c0157;
  public static final int oms_mmc_push_download_notify_layout = 0x7f0c0158;
  public static final int oms_mmc_push_remind_info = 0x7f0c0159;
  public static final int oms_mmc_rotation_layout = 0x7f0c015a;
  public static final int oms_mmc_simple_top_popup_item = 0x7f0c015b;
  public static final int oms_mmc_single_pay_layout = 0x7f0c015c;
  /**
   * 0x7f0c015d is skipped between oms_mmc_single_pay_layout and this field. Ordering by name still
   * matches ordering by value, but a value one above a known identifier is not guaranteed to
   * exist.
   */
  public static final int oms_mmc_top_popup_layout = 0x7f0c015e;
  public static final int oms_mmc_top_view = 0x7f0c015f;
  public static final int oms_mmc_webbrowser = 0x7f0c0160;
  public static final int oms_mmc_webbrowser_no_webview = 0x7f0c0161;
  public static final int oms_mmc_webbrowser_reload_layout = 0x7f0c0162;
  public static final int pay_coupon_fragment = 0x7f0c0163;
  public static final int pay_coupon_list_item = 0x7f0c0164;
  public static final int pay_dialog_loading = 0x7f0c0165;
  public static final int pay_dialog_sure_false = 0x7f0c0166;
  public static final int pay_footer_view = 0x7f0c0167;
  /**
   * Three values, 0x7f0c0168 to 0x7f0c016a, are absent between pay_footer_view and this field. Any
   * table that indexes these layouts by value minus the first identifier would contain empty slots
   * here.
   */
  public static final int pay_list_item = 0x7f0c016b;
  public static final int pay_list_item_header = 0x7f0c016c;
  public static final int pay_loadstatus_view = 0x7f0c016d;
  public static final int pay_loadstatus_view2 = 0x7f0c016e;
  public static final int pay_main_activity = 0x7f0c016f;
  public static final int pay_main_fragment = 0x7f0c0170;
  /**
   * 0x7f0c0171 has no field between pay_main_fragment and this one. Likewise, 0x7f0c0173 through
   * 0x7f0c017a are missing before select_dialog_item_material.
   */
  public static final int permission_dialog_layout = 0x7f0c0172;
  public static final int select_dialog_item_material = 0x7f0c017b;
  public static final int select_dialog_multichoice_material = 0x7f0c017c;
  public static final int select_dialog_singlechoice_material = 0x7f0c017d;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0180;
  public static final int toast_layout = 0x7f0c0181;
  public static final int tv = 0x7f0c0182;
  /**
   * At 0x7f0c019a this is the highest value in the class, twenty-four above the preceding
   * 0x7f0c0182, with no field for the twenty-three numbers in between.
   */
  public static final int view_permission_tip = 0x7f0c019a;

  /**
   * Being private and empty, this constructor is the only one the class declares, so no instance
   * can be created from outside. All use goes through the static fields, which need no object to
   * be read.
   */
  private R$layout() {}
}
