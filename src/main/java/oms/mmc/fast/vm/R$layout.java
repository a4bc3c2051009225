/*
 * Holds layout identifiers as int constants, one per named layout, for code that refers to a
 * layout by number, and has no state or behaviour beyond these values. Every value starts with
 * 0x7f0c, all values are distinct, and they rise in the same order as the names, so a new entry
 * needs an unused number to keep each identifier unique.
 */
package oms.mmc.fast.vm;

/**
 * Declared final with only static members and a private constructor, so it cannot be subclassed
 * and is used only through its constants.
 */
public final class R$layout {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it; changing a number here does not reach those callers until they are recompiled too.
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
   * Numbering jumps here from 0x7f0c002c to 0x7f0c004e, and jumps again before the notification
   * and select_dialog entries, so the values are not contiguous and cannot serve as indexes into
   * an array sized by the number of fields.
   */
  public static final int custom_dialog = 0x7f0c004e;
  public static final int notification_action = 0x7f0c0128;
  public static final int notification_action_tombstone = 0x7f0c0129;
  public static final int notification_template_custom_big = 0x7f0c0130;
  public static final int notification_template_icon_group = 0x7f0c0131;
  public static final int notification_template_part_chronometer = 0x7f0c0135;
  public static final int notification_template_part_time = 0x7f0c0136;
  public static final int select_dialog_item_material = 0x7f0c017b;
  public static final int select_dialog_multichoice_material = 0x7f0c017c;
  public static final int select_dialog_singlechoice_material = 0x7f0c017d;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0180;
  /**
   * The private constructor blocks instantiation from outside the class.
   */
  private R$layout() {}
}
