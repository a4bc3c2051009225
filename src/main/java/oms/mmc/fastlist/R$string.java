/*
 * Holds one public static final int per string resource. Code reads the text by passing the value
 * to Context.getString or Resources.getString, which picks the translation for the current locale
 * at run time. Only the ids live here, so the same field can yield different text on devices with
 * different language settings. As compile-time constants, the values are copied into the classes
 * that use them, so they must stay equal to the ids of the packaged strings.
 */
package oms.mmc.fastlist;

public final class R$string {
  /**
   * An id that names no packaged string makes getString throw Resources.NotFoundException rather
   * than return null.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The actresult_ entries run without gaps from 2131886109 to 2131886124. The numbering then
   * jumps to 2131886418 for androidx_startup, so ids can't be computed from their neighbours.
   */
  public static final int actresult_and = 2131886109;

  public static final int actresult_audio = 2131886110;

  public static final int actresult_bluetooth = 2131886111;

  public static final int actresult_camera = 2131886112;

  public static final int actresult_cancel = 2131886113;

  public static final int actresult_confirm = 2131886114;

  public static final int actresult_denied_msg = 2131886115;

  public static final int actresult_denied_permission = 2131886116;

  public static final int actresult_explain_msg = 2131886117;

  public static final int actresult_external_storage = 2131886118;

  public static final int actresult_images = 2131886119;

  public static final int actresult_location = 2131886120;

  public static final int actresult_record_audio = 2131886121;

  public static final int actresult_remind = 2131886122;

  public static final int actresult_system = 2131886123;

  public static final int actresult_video = 2131886124;

  public static final int androidx_startup = 2131886418;

  public static final int app_name = 2131886419;

  /**
   * The call_notification_ entries are consecutive in name order, 2131886713 through 2131886719.
   */
  public static final int call_notification_answer_action = 2131886713;

  public static final int call_notification_answer_video_action = 2131886714;

  public static final int call_notification_decline_action = 2131886715;

  public static final int call_notification_hang_up_action = 2131886716;

  public static final int call_notification_incoming_text = 2131886717;

  public static final int call_notification_ongoing_text = 2131886718;

  public static final int call_notification_screening_text = 2131886719;

  /**
   * The fast_list_ strings match by name the fast_list_ status layouts in R$layout. empty_data
   * lines up with fast_list_empty_status_view, loading with fast_list_loading_status_view and
   * network_error with fast_list_network_error_status_view, while refresh has no like-named
   * layout.
   */
  public static final int fast_list_empty_data = 2131886853;

  public static final int fast_list_loading = 2131886854;

  public static final int fast_list_network_error = 2131886855;

  public static final int fast_list_refresh = 2131886856;

  public static final int fragmentation_stack_help = 2131886873;

  public static final int fragmentation_stack_view = 2131886874;

  public static final int search_menu_title = 2131888126;

  /**
   * The srl_ strings split into srl_header_ and srl_footer_ groups that both have failed, finish,
   * loading, pulling, refreshing and release. Only the footer has nothing, and only the header has
   * secondary and update, so code shared by both must not assume every suffix exists on each side.
   */
  public static final int srl_component_falsify = 2131888137;

  public static final int srl_content_empty = 2131888138;

  public static final int srl_footer_failed = 2131888139;

  public static final int srl_footer_finish = 2131888140;

  public static final int srl_footer_loading = 2131888141;

  public static final int srl_footer_nothing = 2131888142;

  public static final int srl_footer_pulling = 2131888143;

  public static final int srl_footer_refreshing = 2131888144;

  public static final int srl_footer_release = 2131888145;

  public static final int srl_header_failed = 2131888146;

  public static final int srl_header_finish = 2131888147;

  public static final int srl_header_loading = 2131888148;

  public static final int srl_header_pulling = 2131888149;

  public static final int srl_header_refreshing = 2131888150;

  public static final int srl_header_release = 2131888151;

  public static final int srl_header_secondary = 2131888152;

  public static final int srl_header_update = 2131888153;

  public static final int status_bar_notification_info_overflow = 2131888158;

  public static final int toast_message = 2131888184;

  /**
   * The private constructor keeps the class from being instantiated; it only groups the constants.
   */
  private R$string() {
  }
}
