/*
 * Holds int constants, one per layout name, in the Android resource ID form, so code can refer to
 * a layout through a named static field instead of a bare number. Every field is a public static
 * final int set from a literal, and the class has only a private constructor, so it carries no
 * instance state and its values are only read statically. The values rise strictly down the file
 * as the names go in alphabetical order, with gaps between some neighbours.
 */
package oms.mmc.composedialog;

/**
 * Final with only a private constructor, so it is a holder of constants: it has no methods, no
 * mutable state and no call order to respect.
 */
public final class R$layout {
  /**
   * Every value in this class shares the upper 16 bits 0x7f0c and differs only in the low 16 bits,
   * which start here at 0x0000; no two fields share a value.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Because each field is a static final int initialised from a literal, Java treats it as a
   * compile-time constant and inlines it into classes that read it. A changed value therefore
   * reaches those classes only when they are recompiled too. The same property lets these fields
   * serve as case labels in a switch.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * From _xpopup_adapter_text at 0x0000 through abc_tooltip at 0x002c the low half rises by
   * exactly one per field, for 45 consecutive values.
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
   * The low half jumps from 0x002c on abc_tooltip to 0x003d here and skips 0x002d to 0x003c. The
   * values are not dense, so no ID should be computed from another by adding an offset.
   */
  public static final int activity_push_tip = 0x7f0c003d;

  public static final int activity_push_tip_dialog = 0x7f0c003e;

  /**
   * Another gap: activity_push_tip_dialog is 0x003e and this field is 0x0043, so 0x003f to 0x0042
   * have no field in this class.
   */
  public static final int alc_web_popwindow = 0x7f0c0043;

  public static final int base_container = 0x7f0c0044;

  public static final int base_data_binding_layout = 0x7f0c0045;

  /**
   * base_data_binding_layout is 0x0045 and this is 0x0047, so 0x0046 is skipped. Code that looks
   * layouts up by value must handle numbers with no name here.
   */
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
   * The largest jump in the file: design_navigation_menu_item ends at 0x005b and this field is
   * 0x00f3, leaving 151 values with no field in this class.
   */
  public static final int log_window_view = 0x7f0c00f3;

  /**
   * From 0x00f3 the low half jumps to 0x0128. From here through notification_view at 0x0137 the
   * values run consecutively again.
   */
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

  /**
   * These fields continue straight on from notification_view at 0x0137 with 0x0138. They keep the
   * ascending order, which follows the alphabetical order of the names.
   */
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
   * oms_mmc_date_time_layout_new is 0x0142 and this field is 0x0146, so 0x0143 to 0x0145 are
   * unused in this class.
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
   * oms_mmc_single_pay_layout is 0x015c and this is 0x015e, skipping 0x015d. Neighbouring names
   * here are not always neighbouring numbers.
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
   * pay_footer_view is 0x0167 and this is 0x016b, a gap of three values between the two pay_
   * fields.
   */
  public static final int pay_list_item = 0x7f0c016b;

  public static final int pay_list_item_header = 0x7f0c016c;

  public static final int pay_loadstatus_view = 0x7f0c016d;

  public static final int pay_loadstatus_view2 = 0x7f0c016e;

  public static final int pay_main_activity = 0x7f0c016f;

  public static final int pay_main_fragment = 0x7f0c0170;

  /**
   * pay_main_fragment is 0x0170 and this is 0x0172, skipping 0x0171.
   */
  public static final int permission_dialog_layout = 0x7f0c0172;

  /**
   * Jumps from 0x0172 to 0x017b. The three select_dialog_ fields after it then take 0x017b to
   * 0x017d in a row.
   */
  public static final int select_dialog_item_material = 0x7f0c017b;

  public static final int select_dialog_multichoice_material = 0x7f0c017c;

  public static final int select_dialog_singlechoice_material = 0x7f0c017d;

  /**
   * From 0x017d this skips to 0x0180. The next two fields, toast_layout and tv, follow at 0x0181
   * and 0x0182 with no gap.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0180;

  public static final int toast_layout = 0x7f0c0181;

  public static final int tv = 0x7f0c0182;

  /**
   * The last and largest value in this class, at 0x019a after tv at 0x0182. Any range check over
   * these IDs would run from 0x7f0c0000 to here.
   */
  public static final int view_permission_tip = 0x7f0c019a;

  /**
   * Private and empty, so code outside this class cannot create an instance; callers read the
   * fields directly, as in R$layout.toast_layout.
   */
  private R$layout() {
  }
}
