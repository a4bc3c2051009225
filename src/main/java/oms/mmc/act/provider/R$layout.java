/*
 * Maps Android layout resource names to fixed int identifiers, so code can pass a name such as
 * R$layout.toast_layout wherever a layout id is expected. The class holds nothing but static final
 * constants, so there is no state and no call order to respect.
 */
package oms.mmc.act.provider;

/**
 * Every value here starts with 0x7f0c, but the low half skips ranges, for example from 0x7f0c002c
 * (abc_tooltip) to 0x7f0c004e (custom_dialog). Ids must therefore be read by name and never
 * computed by adding an offset to a neighbouring constant.
 */
public final class R$layout {
    /**
     * Each field is static final with a constant initializer, so the Java compiler inlines its
     * value into any class that reads it. A changed number here only reaches callers once those
     * callers are recompiled.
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
     * custom_dialog, toast_layout and view_permission_tip are the only entries here without one of
     * the abc_, notification_, select_dialog_ or support_ prefixes that the others share.
     */
    public static final int custom_dialog = 0x7f0c004e;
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
    public static final int select_dialog_item_material = 0x7f0c017b;
    public static final int select_dialog_multichoice_material = 0x7f0c017c;
    public static final int select_dialog_singlechoice_material = 0x7f0c017d;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0180;
    public static final int toast_layout = 0x7f0c0181;
    public static final int view_permission_tip = 0x7f0c019a;

    /**
     * The private constructor stops instantiation, so the class serves only as a holder for the
     * static identifiers above.
     */
    private R$layout() {
    }
}
