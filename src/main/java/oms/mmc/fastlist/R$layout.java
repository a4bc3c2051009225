/*
 * Holds one public static final int per layout resource. Each value is the key the Android
 * resource system uses to find and inflate that layout, for example through LayoutInflater.inflate
 * or Activity.setContentView. The class has no state or behaviour; callers only read the
 * constants. Each field is a compile-time constant, so Java copies its value into every class that
 * refers to it, and changing a number here leaves already-built callers using the old one.
 */
package oms.mmc.fastlist;

public final class R$layout {
  /**
   * Each value must equal the id of the packaged layout it names. A wrong value inflates a
   * different layout or makes the lookup throw Resources.NotFoundException.
   */
  public static final int abc_action_bar_title_item = 2131492881;

  public static final int abc_action_bar_up_container = 2131492882;

  public static final int abc_action_menu_item_layout = 2131492883;

  public static final int abc_action_menu_layout = 2131492884;

  public static final int abc_action_mode_bar = 2131492885;

  public static final int abc_action_mode_close_item_material = 2131492886;

  public static final int abc_activity_chooser_view = 2131492887;

  public static final int abc_activity_chooser_view_list_item = 2131492888;

  public static final int abc_alert_dialog_button_bar_material = 2131492889;

  public static final int abc_alert_dialog_material = 2131492890;

  public static final int abc_alert_dialog_title_material = 2131492891;

  public static final int abc_cascading_menu_item_layout = 2131492892;

  public static final int abc_dialog_title_material = 2131492893;

  public static final int abc_expanded_menu_layout = 2131492894;

  public static final int abc_list_menu_item_checkbox = 2131492895;

  public static final int abc_list_menu_item_icon = 2131492896;

  public static final int abc_list_menu_item_layout = 2131492897;

  public static final int abc_list_menu_item_radio = 2131492898;

  public static final int abc_popup_menu_header_item_layout = 2131492899;

  public static final int abc_popup_menu_item_layout = 2131492900;

  public static final int abc_screen_content_include = 2131492901;

  public static final int abc_screen_simple = 2131492902;

  public static final int abc_screen_simple_overlay_action_mode = 2131492903;

  public static final int abc_screen_toolbar = 2131492904;

  public static final int abc_search_dropdown_item_icons_2line = 2131492905;

  public static final int abc_search_view = 2131492906;

  public static final int abc_select_dialog_material = 2131492907;

  public static final int abc_tooltip = 2131492908;

  /**
   * Values rise in name order but skip ranges, as from abc_tooltip's 2131492908 to custom_dialog's
   * 2131492942. No id may be derived from another by adding an offset.
   */
  public static final int custom_dialog = 2131492942;

  /**
   * The fast_list_ layouts share their prefix with the fast_list_ strings in R$string. The empty,
   * loading and network_error status layouts have like-named string entries there.
   */
  public static final int fast_list_dialog_loading = 2131492985;

  public static final int fast_list_empty_status_view = 2131492986;

  public static final int fast_list_layout = 2131492987;

  public static final int fast_list_loading_status_view = 2131492988;

  public static final int fast_list_network_error_status_view = 2131492989;

  public static final int fast_list_top_bar_btn_image_view = 2131492990;

  public static final int fast_list_top_bar_btn_text_view = 2131492991;

  public static final int fast_list_top_bar_view = 2131492992;

  public static final int fast_list_view = 2131492993;

  /**
   * The notification_ entries form one unbroken run, 2131493160 through 2131493174, with each name
   * one above the previous.
   */
  public static final int notification_action = 2131493160;

  public static final int notification_action_tombstone = 2131493161;

  public static final int notification_media_action = 2131493162;

  public static final int notification_media_cancel_action = 2131493163;

  public static final int notification_template_big_media = 2131493164;

  public static final int notification_template_big_media_custom = 2131493165;

  public static final int notification_template_big_media_narrow = 2131493166;

  public static final int notification_template_big_media_narrow_custom = 2131493167;

  public static final int notification_template_custom_big = 2131493168;

  public static final int notification_template_icon_group = 2131493169;

  public static final int notification_template_lines_media = 2131493170;

  public static final int notification_template_media = 2131493171;

  public static final int notification_template_media_custom = 2131493172;

  public static final int notification_template_part_chronometer = 2131493173;

  public static final int notification_template_part_time = 2131493174;

  public static final int select_dialog_item_material = 2131493243;

  public static final int select_dialog_multichoice_material = 2131493244;

  public static final int select_dialog_singlechoice_material = 2131493245;

  /**
   * srl_classics_header and srl_classics_footer share their prefix with the srl_header_ and
   * srl_footer_ string groups in R$string.
   */
  public static final int srl_classics_footer = 2131493246;

  public static final int srl_classics_header = 2131493247;

  public static final int support_simple_spinner_dropdown_item = 2131493248;

  public static final int toast_layout = 2131493249;

  public static final int view_permission_tip = 2131493274;

  /**
   * The private constructor stops instantiation, so the class serves only as a namespace for the
   * constants.
   */
  private R$layout() {
  }
}
