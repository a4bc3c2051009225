/*
 * Maps string resource names to fixed int identifiers, so code can look up texts such as the
 * actresult_ prompts or toast_message by constant name rather than by number. Only static final
 * ints live here, with no state and no ordering between them.
 */
package oms.mmc.act.provider;

/**
 * All values share the 0x7f12 upper half, but the low half jumps, for instance from 0x7f12002c
 * (actresult_video) to 0x7f120152 (androidx_startup). Neighbouring names need not have
 * neighbouring ids, so no id should be derived by arithmetic from another.
 */
public final class R$string {
    /**
     * These are compile-time constants, so the compiler copies each value into every class that
     * reads it. Editing a number here has no effect on callers until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label = 0x7f120011;
    public static final int abc_prepend_shortcut_label = 0x7f120012;
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * The actresult_ group runs without gaps from 0x7f12001d to 0x7f12002c, sixteen entries in
     * alphabetical order from actresult_and to actresult_video.
     */
    public static final int actresult_and = 0x7f12001d;
    public static final int actresult_audio = 0x7f12001e;
    public static final int actresult_bluetooth = 0x7f12001f;
    public static final int actresult_camera = 0x7f120020;
    public static final int actresult_cancel = 0x7f120021;
    public static final int actresult_confirm = 0x7f120022;
    public static final int actresult_denied_msg = 0x7f120023;
    public static final int actresult_denied_permission = 0x7f120024;
    public static final int actresult_explain_msg = 0x7f120025;
    public static final int actresult_external_storage = 0x7f120026;
    public static final int actresult_images = 0x7f120027;
    public static final int actresult_location = 0x7f120028;
    public static final int actresult_record_audio = 0x7f120029;
    public static final int actresult_remind = 0x7f12002a;
    public static final int actresult_system = 0x7f12002b;
    public static final int actresult_video = 0x7f12002c;
    public static final int androidx_startup = 0x7f120152;
    public static final int app_name = 0x7f120153;
    /**
     * The call_notification_ entries are consecutive, from 0x7f120279 for the answer action to
     * 0x7f12027f for the screening text.
     */
    public static final int call_notification_answer_action = 0x7f120279;
    public static final int call_notification_answer_video_action = 0x7f12027a;
    public static final int call_notification_decline_action = 0x7f12027b;
    public static final int call_notification_hang_up_action = 0x7f12027c;
    public static final int call_notification_incoming_text = 0x7f12027d;
    public static final int call_notification_ongoing_text = 0x7f12027e;
    public static final int call_notification_screening_text = 0x7f12027f;
    public static final int search_menu_title = 0x7f1207fe;
    public static final int status_bar_notification_info_overflow = 0x7f12081e;
    public static final int toast_message = 0x7f120838;

    /**
     * The private constructor blocks instantiation; callers only read the static fields.
     */
    private R$string() {
    }
}
