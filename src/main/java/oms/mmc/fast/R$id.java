/*
 * Holds the integer view and tag identifiers for one Android package, so Java code can refer to
 * layout elements by name rather than by number. Each constant carries @IdRes, which lets Android
 * lint flag an int used where an id is expected if it did not come from an id resource. The class
 * has no behaviour: callers read a field and pass it to calls such as findViewById, setId or
 * setTag(int, Object). Every field except base_container is a compile-time constant, so javac
 * copies its value into each class that reads it. base_container is assigned in the static
 * initializer instead and is read from this class at run time.
 */
package oms.mmc.fast;

import androidx.annotation.IdRes;

/**
 * Final, with a private constructor, so it can only act as a namespace for static ints; nothing
 * can subclass or instantiate it. Each value must match the id with the same name in the resource
 * table built alongside it. A hand-edited number would make findViewById return null, or a
 * different view, for that name. Values rise in the same order as the names, sorted by character
 * code, and neighbouring names often have gaps between their values, so no code should step from
 * one id to the next by adding one.
 */
public final class R$id {
  /**
   * Uppercase letters sort before lowercase ones by character code, so ALT through SYM take the
   * lowest values, 2131296256 to 2131296855. The first lowercase name,
   * accessibility_action_clickable_span, follows at 2131296931.
   */
  @IdRes
  public static final int ALT = 2131296256;

  @IdRes
  public static final int CTRL = 2131296353;

  @IdRes
  public static final int FUNCTION = 2131296394;

  @IdRes
  public static final int META = 2131296648;

  /**
   * This mixed-case name sorts between META and SHIFT because 'P' falls between 'M' and 'S'. Its
   * value, 2131296824, likewise falls between META (2131296648) and SHIFT (2131296851).
   */
  @IdRes
  public static final int PermissionTipTvContent = 2131296824;

  @IdRes
  public static final int PermissionTipTvTitle = 2131296825;

  @IdRes
  public static final int SHIFT = 2131296851;

  @IdRes
  public static final int SYM = 2131296855;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131296931;

  /**
   * The 32 custom action ids run from suffix 0 to 31, but they are ordered by the text of their
   * names, not by the number in them. So _0 is 2131296932 and _1 is 2131296933, but _10 follows at
   * 2131296934. As a result, _0 + 2 gives the value of _10, not _2, and the id for action n cannot
   * be computed as _0 + n.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131296932;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131296933;

  /**
   * _10 through _19 sit directly after _1 because "10" sorts before "2" as text. Their values run
   * from 2131296934 to 2131296943.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131296934;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131296935;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131296936;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131296937;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131296938;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131296939;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131296940;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131296941;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131296942;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131296943;

  /**
   * _2 is 2131296944, twelve above _0 rather than two, because ten two-digit suffixes sort ahead
   * of it. This is the first place where the numeric suffix and the value offset clearly part
   * ways.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131296944;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131296945;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131296946;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131296947;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131296948;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131296949;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131296950;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131296951;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131296952;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131296953;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131296954;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131296955;

  /**
   * _30 and _31 sort after _3 and before _4. As a result, the highest custom action value belongs
   * to _9, not to _31.
   */
  @IdRes
  public static final int accessibility_custom_action_30 = 2131296956;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131296957;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131296958;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131296959;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131296960;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131296961;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131296962;

  /**
   * _9 holds the top of the block, 2131296963, and 2131296963 - 2131296932 = 31. So the 32 ids
   * fill one unbroken run. A range test from _0 to _9 inclusive matches all 32 ids, while a test
   * that stops at _31 (2131296957) would miss _4 through _9.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 2131296963;

  /**
   * action0 follows the custom action block directly at 2131296964. The next name, action_bar,
   * jumps to 2131296968, leaving 2131296965 to 2131296967 unnamed in this class.
   */
  @IdRes
  public static final int action0 = 2131296964;

  @IdRes
  public static final int action_bar = 2131296968;

  @IdRes
  public static final int action_bar_activity_content = 2131296969;

  @IdRes
  public static final int action_bar_container = 2131296970;

  @IdRes
  public static final int action_bar_root = 2131296971;

  @IdRes
  public static final int action_bar_spinner = 2131296972;

  @IdRes
  public static final int action_bar_subtitle = 2131296973;

  @IdRes
  public static final int action_bar_title = 2131296974;

  @IdRes
  public static final int action_container = 2131296975;

  @IdRes
  public static final int action_context_bar = 2131296976;

  @IdRes
  public static final int action_divider = 2131296977;

  @IdRes
  public static final int action_image = 2131296978;

  @IdRes
  public static final int action_menu_divider = 2131296979;

  @IdRes
  public static final int action_menu_presenter = 2131296980;

  @IdRes
  public static final int action_mode_bar = 2131296981;

  @IdRes
  public static final int action_mode_bar_stub = 2131296982;

  @IdRes
  public static final int action_mode_close_button = 2131296983;

  @IdRes
  public static final int action_settings = 2131296984;

  @IdRes
  public static final int action_text = 2131296985;

  @IdRes
  public static final int actions = 2131296986;

  @IdRes
  public static final int activity_chooser_view_content = 2131296987;

  @IdRes
  public static final int add = 2131296988;

  /**
   * The alc_timepick group is not contiguous: hour is 2131296992 and minute is 2131296994. Each
   * field must be looked up by name rather than by offset from day.
   */
  @IdRes
  public static final int alc_timepick_day = 2131296991;

  @IdRes
  public static final int alc_timepick_hour = 2131296992;

  @IdRes
  public static final int alc_timepick_minute = 2131296994;

  @IdRes
  public static final int alc_timepick_month = 2131296995;

  @IdRes
  public static final int alc_timepick_type = 2131296996;

  @IdRes
  public static final int alc_timepick_year = 2131296997;

  @IdRes
  public static final int alertTitle = 2131296998;

  @IdRes
  public static final int always = 2131297002;

  @IdRes
  public static final int async = 2131297010;

  @IdRes
  public static final int auto = 2131297012;

  /**
   * The eight auto_track_tag_view ids are consecutive, from 2131297016 to 2131297023. Like every
   * id here, they are resource ids, which the platform requires for the key argument of
   * View.setTag(int, Object). Because every value in this class is distinct, two such keys never
   * overwrite each other's tag.
   */
  @IdRes
  public static final int auto_track_tag_view_activity = 2131297016;

  @IdRes
  public static final int auto_track_tag_view_fragment_custom_title = 2131297017;

  @IdRes
  public static final int auto_track_tag_view_fragment_name = 2131297018;

  @IdRes
  public static final int auto_track_tag_view_id = 2131297019;

  @IdRes
  public static final int auto_track_tag_view_ignored = 2131297020;

  @IdRes
  public static final int auto_track_tag_view_name = 2131297021;

  @IdRes
  public static final int auto_track_tag_view_onclick_timestamp = 2131297022;

  @IdRes
  public static final int auto_track_tag_view_properties = 2131297023;

  /**
   * A blank final with no initializer: its value, 2131297029, is assigned in the static block
   * below. As a result it is not a constant expression. It cannot serve as a switch case label or
   * an annotation element, and each read goes through this class, which first initializes it. The
   * value still fits the sort order, between auto_track_tag_view_properties (2131297023) and
   * beginning (2131297034).
   */
  @IdRes
  public static final int base_container;

  @IdRes
  public static final int beginning = 2131297034;

  @IdRes
  public static final int blocking = 2131297036;

  @IdRes
  public static final int both = 2131297037;

  @IdRes
  public static final int bottom = 2131297038;

  @IdRes
  public static final int btn_cancel = 2131297047;

  /**
   * The name btn_colse is used exactly as written. A lookup by any other spelling refers to a
   * different field or fails to compile.
   */
  @IdRes
  public static final int btn_colse = 2131297048;

  @IdRes
  public static final int btn_goNewlingji = 2131297049;

  @IdRes
  public static final int btn_ok = 2131297051;

  @IdRes
  public static final int buttonPanel = 2131297053;

  @IdRes
  public static final int cancel_action = 2131297057;

  @IdRes
  public static final int center = 2131297060;

  @IdRes
  public static final int center_horizontal = 2131297064;

  @IdRes
  public static final int center_layout = 2131297065;

  @IdRes
  public static final int center_vertical = 2131297066;

  /**
   * checkBox1 and checkbox differ only in case and suffix, yet they are separate ids. 'B' (66)
   * sorts before 'b' (98), so checkBox1 gets 2131297070 and checkbox gets 2131297072. Passing the
   * wrong one to findViewById yields a different view, or null.
   */
  @IdRes
  public static final int checkBox1 = 2131297070;

  @IdRes
  public static final int checkbox = 2131297072;

  @IdRes
  public static final int checked = 2131297073;

  @IdRes
  public static final int chronometer = 2131297074;

  @IdRes
  public static final int close_button = 2131297082;

  @IdRes
  public static final int collapseActionView = 2131297084;

  /**
   * The com_velviria_pay ids from com_velviria_pay_button (2131297086) to com_velviria_pay_tv_time_tip
   * (2131297112) form one unbroken run of 27 values.
   */
  @IdRes
  public static final int com_velviria_frame_container = 2131297085;

  @IdRes
  public static final int com_velviria_pay_button = 2131297086;

  @IdRes
  public static final int com_velviria_pay_button_retry = 2131297087;

  @IdRes
  public static final int com_velviria_pay_choice_listview = 2131297088;

  @IdRes
  public static final int com_velviria_pay_coupon_title = 2131297089;

  @IdRes
  public static final int com_velviria_pay_duct_debug_info = 2131297090;

  @IdRes
  public static final int com_velviria_pay_duct_money = 2131297091;

  @IdRes
  public static final int com_velviria_pay_duct_money_layout = 2131297092;

  @IdRes
  public static final int com_velviria_pay_duct_money_layout2 = 2131297093;

  @IdRes
  public static final int com_velviria_pay_duct_name = 2131297094;

  @IdRes
  public static final int com_velviria_pay_duct_number = 2131297095;

  @IdRes
  public static final int com_velviria_pay_load_layout = 2131297096;

  @IdRes
  public static final int com_velviria_pay_mode_description = 2131297097;

  @IdRes
  public static final int com_velviria_pay_mode_icon_img = 2131297098;

  /**
   * com_velviria_pay_mode_name (2131297099) and pay_mode_name (2131297632) are unrelated values despite
   * their similar names. A view declared with one cannot be found by the other.
   */
  @IdRes
  public static final int com_velviria_pay_mode_name = 2131297099;

  @IdRes
  public static final int com_velviria_pay_mode_rbtn = 2131297100;

  @IdRes
  public static final int com_velviria_pay_mode_recommend = 2131297101;

  @IdRes
  public static final int com_velviria_pay_one_layout = 2131297102;

  @IdRes
  public static final int com_velviria_pay_prize_layout = 2131297103;

  @IdRes
  public static final int com_velviria_pay_pro_detail = 2131297104;

  @IdRes
  public static final int com_velviria_pay_suc_layout = 2131297105;

  @IdRes
  public static final int com_velviria_pay_suc_pro_name = 2131297106;

  @IdRes
  public static final int com_velviria_pay_tv_count_time = 2131297107;

  @IdRes
  public static final int com_velviria_pay_tv_coupon_price = 2131297108;

  @IdRes
  public static final int com_velviria_pay_tv_final_price = 2131297109;

  @IdRes
  public static final int com_velviria_pay_tv_original_price = 2131297110;

  @IdRes
  public static final int com_velviria_pay_tv_time_limit_price = 2131297111;

  @IdRes
  public static final int com_velviria_pay_tv_time_tip = 2131297112;

  @IdRes
  public static final int com_velviria_prize_button = 2131297113;

  /**
   * Ids are keyed by name alone, so every layout in the build that declares container shares the
   * single value 2131297119. findViewById tells such views apart only by which hierarchy it is
   * called on.
   */
  @IdRes
  public static final int container = 2131297119;

  @IdRes
  public static final int content = 2131297120;

  @IdRes
  public static final int contentPanel = 2131297121;

  @IdRes
  public static final int coordinator = 2131297124;

  @IdRes
  public static final int custom = 2131297130;

  @IdRes
  public static final int customPanel = 2131297131;

  /**
   * This value is 2131297134. Like every field here except base_container, it is inlined into
   * calling classes at compile time, so reading it does not initialize this class.
   */
  @IdRes
  public static final int dataBinding = 2131297134;

  @IdRes
  public static final int datePicker = 2131297135;

  @IdRes
  public static final int date_text = 2131297137;

  @IdRes
  public static final int day = 2131297138;

  @IdRes
  public static final int decor_content_parent = 2131297141;

  @IdRes
  public static final int default_activity_button = 2131297142;

  @IdRes
  public static final int design_bottom_sheet = 2131297145;

  @IdRes
  public static final int design_menu_item_action_area = 2131297146;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131297147;

  @IdRes
  public static final int design_menu_item_text = 2131297148;

  @IdRes
  public static final int design_navigation_view = 2131297149;

  @IdRes
  public static final int diagrams_layout = 2131297150;

  @IdRes
  public static final int dialog_button = 2131297151;

  @IdRes
  public static final int dialog_checkbox = 2131297152;

  @IdRes
  public static final int dialog_message_text = 2131297153;

  @IdRes
  public static final int disableHome = 2131297156;

  @IdRes
  public static final int edit_query = 2131297179;

  @IdRes
  public static final int end = 2131297185;

  @IdRes
  public static final int end_padder = 2131297187;

  @IdRes
  public static final int expand_activities_button = 2131297192;

  @IdRes
  public static final int expanded_menu = 2131297193;

  @IdRes
  public static final int fill = 2131297196;

  @IdRes
  public static final int fixed = 2131297205;

  @IdRes
  public static final int forever = 2131297208;

  /**
   * Ids ending in _tag share the same int space as view ids. Since no two fields here hold the
   * same number, using this one as a tag key cannot clash with a view id or another key from this
   * class.
   */
  @IdRes
  public static final int fragment_container_view_tag = 2131297209;

  @IdRes
  public static final int g_alertdialog_content_layout = 2131297214;

  @IdRes
  public static final int g_alertdialog_left_btn = 2131297215;

  @IdRes
  public static final int g_alertdialog_message_text = 2131297216;

  @IdRes
  public static final int g_alertdialog_neutral_btn = 2131297217;

  @IdRes
  public static final int g_alertdialog_right_btn = 2131297218;

  @IdRes
  public static final int g_alertdialog_title_text = 2131297219;

  @IdRes
  public static final int ghost_view = 2131297220;

  @IdRes
  public static final int group_divider = 2131297226;

  @IdRes
  public static final int h_line = 2131297229;

  @IdRes
  public static final int hierarchy = 2131297238;

  @IdRes
  public static final int home = 2131297239;

  @IdRes
  public static final int homeAsUp = 2131297240;

  @IdRes
  public static final int icon = 2131297244;

  @IdRes
  public static final int icon_group = 2131297245;

  @IdRes
  public static final int id_content = 2131297247;

  @IdRes
  public static final int id_flowlayout = 2131297248;

  @IdRes
  public static final int id_title = 2131297249;

  @IdRes
  public static final int ifRoom = 2131297250;

  @IdRes
  public static final int image = 2131297253;

  @IdRes
  public static final int info = 2131297257;

  @IdRes
  public static final int isexpand = 2131297262;

  @IdRes
  public static final int italic = 2131297263;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131297264;

  @IdRes
  public static final int iv_close = 2131297265;

  @IdRes
  public static final int iv_network_gprs_anim = 2131297267;

  @IdRes
  public static final int iv_network_wifi_anim = 2131297268;

  @IdRes
  public static final int lay_btn = 2131297278;

  @IdRes
  public static final int layout_webview = 2131297283;

  @IdRes
  public static final int left = 2131297284;

  @IdRes
  public static final int line1 = 2131297288;

  @IdRes
  public static final int line3 = 2131297289;

  @IdRes
  public static final int linearLayout_bg = 2131297291;

  @IdRes
  public static final int lineview = 2131297292;

  @IdRes
  public static final int lineview2 = 2131297293;

  /**
   * The lingji_prize group starts at 2131297403, 110 above lineview2 (2131297293), which is the
   * name just before it. Alphabetical neighbours can be far apart in value.
   */
  @IdRes
  public static final int lingji_prize_linearlayout = 2131297403;

  @IdRes
  public static final int lingji_prize_listview = 2131297404;

  @IdRes
  public static final int lingji_prize_listview_item_container = 2131297405;

  @IdRes
  public static final int lingji_prize_listview_item_date = 2131297406;

  @IdRes
  public static final int lingji_prize_listview_item_icon = 2131297407;

  @IdRes
  public static final int lingji_prize_listview_item_title = 2131297408;

  @IdRes
  public static final int lingji_prize_listview_item_use = 2131297409;

  @IdRes
  public static final int lingji_prize_rotate_header = 2131297410;

  @IdRes
  public static final int lingji_reload_lay = 2131297411;

  @IdRes
  public static final int linkContent = 2131297412;

  @IdRes
  public static final int listMode = 2131297413;

  @IdRes
  public static final int list_item = 2131297414;

  @IdRes
  public static final int load_more_list_view_container = 2131297416;

  @IdRes
  public static final int load_more_load_end_view = 2131297417;

  @IdRes
  public static final int load_more_load_fail_view = 2131297418;

  @IdRes
  public static final int load_more_load_wait_view = 2131297419;

  @IdRes
  public static final int load_more_loading_view = 2131297420;

  @IdRes
  public static final int loading_progress = 2131297422;

  @IdRes
  public static final int loading_text = 2131297423;

  @IdRes
  public static final int lunar_date_confirm_btn = 2131297427;

  @IdRes
  public static final int lunar_date_day = 2131297428;

  @IdRes
  public static final int lunar_date_lunar_radiobtn = 2131297429;

  @IdRes
  public static final int lunar_date_month = 2131297430;

  /**
   * Within the lunar_date group, radiogroup is 2131297431 and solar_radiobtn is 2131297433. The
   * value 2131297432 between them is not named in this class.
   */
  @IdRes
  public static final int lunar_date_radiogroup = 2131297431;

  @IdRes
  public static final int lunar_date_solar_radiobtn = 2131297433;

  @IdRes
  public static final int lunar_date_time = 2131297434;

  @IdRes
  public static final int lunar_date_type = 2131297436;

  @IdRes
  public static final int lunar_date_year = 2131297437;

  @IdRes
  public static final int lunar_datepicker_view = 2131297438;

  @IdRes
  public static final int lundar_date_picker = 2131297439;

  @IdRes
  public static final int luopan_imageview = 2131297440;

  @IdRes
  public static final int masked = 2131297444;

  @IdRes
  public static final int media_actions = 2131297468;

  @IdRes
  public static final int message = 2131297469;

  @IdRes
  public static final int middle = 2131297470;

  @IdRes
  public static final int mini = 2131297471;

  @IdRes
  public static final int mm_ad_modul_bottom_item_button = 2131297472;

  @IdRes
  public static final int mm_ad_modul_simple_icon = 2131297473;

  @IdRes
  public static final int mm_ad_modul_simple_text = 2131297474;

  @IdRes
  public static final int mmwidget_dialog_title_text = 2131297475;

  @IdRes
  public static final int mmwidget_message_text = 2131297476;

  @IdRes
  public static final int mmwidget_multi_pay_button = 2131297477;

  @IdRes
  public static final int mmwidget_multi_pay_checkbox = 2131297478;

  @IdRes
  public static final int mmwidget_multi_pay_discount_money_text = 2131297479;

  @IdRes
  public static final int mmwidget_multi_pay_flag_img = 2131297480;

  @IdRes
  public static final int mmwidget_multi_pay_list = 2131297481;

  @IdRes
  public static final int mmwidget_multi_pay_money_text = 2131297482;

  @IdRes
  public static final int mmwidget_multi_pay_title_text = 2131297483;

  @IdRes
  public static final int month = 2131297484;

  @IdRes
  public static final int multiply = 2131297515;

  @IdRes
  public static final int navigation_header_container = 2131297522;

  @IdRes
  public static final int never = 2131297523;

  @IdRes
  public static final int none = 2131297530;

  @IdRes
  public static final int normal = 2131297531;

  @IdRes
  public static final int notification_background = 2131297534;

  @IdRes
  public static final int notification_large_icon = 2131297535;

  @IdRes
  public static final int notification_main_column = 2131297536;

  @IdRes
  public static final int notification_main_column_container = 2131297537;

  @IdRes
  public static final int notification_small_icon = 2131297538;

  @IdRes
  public static final int notification_text = 2131297539;

  @IdRes
  public static final int notification_title = 2131297540;

  @IdRes
  public static final int notify_icon_img = 2131297541;

  @IdRes
  public static final int notify_message_text = 2131297542;

  @IdRes
  public static final int notify_percent_text = 2131297543;

  @IdRes
  public static final int notify_progressbar = 2131297544;

  @IdRes
  public static final int notify_title_text = 2131297545;

  @IdRes
  public static final int notify_top_layout = 2131297546;

  @IdRes
  public static final int off = 2131297547;

  /**
   * The oms_mmc ids run consecutively from 2131297548 to 2131297576, except that 2131297563
   * between pull_to_refresh_text and toggle_gprs is not named here.
   */
  @IdRes
  public static final int oms_mmc_ads_size = 2131297548;

  @IdRes
  public static final int oms_mmc_alipay_layout = 2131297549;

  @IdRes
  public static final int oms_mmc_base_container_layout = 2131297550;

  @IdRes
  public static final int oms_mmc_base_layout = 2131297551;

  @IdRes
  public static final int oms_mmc_bottom_banner_layout = 2131297552;

  @IdRes
  public static final int oms_mmc_bottom_layout = 2131297553;

  @IdRes
  public static final int oms_mmc_bottom_mm_adview = 2131297554;

  @IdRes
  public static final int oms_mmc_bottom_mmbottombarview = 2131297555;

  @IdRes
  public static final int oms_mmc_bottom_mmtopbarview = 2131297556;

  @IdRes
  public static final int oms_mmc_load_more_default_footer_text_view = 2131297557;

  @IdRes
  public static final int oms_mmc_mmpay_layout = 2131297558;

  @IdRes
  public static final int oms_mmc_multi_pay_title_er = 2131297559;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_image = 2131297560;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_progress = 2131297561;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_text = 2131297562;

  @IdRes
  public static final int oms_mmc_toggle_gprs = 2131297564;

  @IdRes
  public static final int oms_mmc_toggle_wifi = 2131297565;

  @IdRes
  public static final int oms_mmc_top_left_btn = 2131297566;

  @IdRes
  public static final int oms_mmc_top_left_layout = 2131297567;

  @IdRes
  public static final int oms_mmc_top_right_btn = 2131297568;

  @IdRes
  public static final int oms_mmc_top_right_layout = 2131297569;

  @IdRes
  public static final int oms_mmc_top_shadowview = 2131297570;

  @IdRes
  public static final int oms_mmc_top_title_layout = 2131297571;

  @IdRes
  public static final int oms_mmc_top_title_text = 2131297572;

  @IdRes
  public static final int oms_mmc_top_view_layout = 2131297573;

  @IdRes
  public static final int oms_mmc_unionpay_layout = 2131297574;

  @IdRes
  public static final int oms_mmc_wait_layout = 2131297575;

  @IdRes
  public static final int oms_mmc_wxpay_layout = 2131297576;

  @IdRes
  public static final int on = 2131297577;

  @IdRes
  public static final int onAttachStateChangeListener = 2131297578;

  @IdRes
  public static final int onDateChanged = 2131297579;

  @IdRes
  public static final int parallax = 2131297600;

  @IdRes
  public static final int parentPanel = 2131297602;

  @IdRes
  public static final int parent_matrix = 2131297604;

  /**
   * The pay_ group runs from 2131297608 upward. Its mode fields are separate from the
   * com_velviria_pay_mode fields, so each layout must use the set that matches the names it declares.
   */
  @IdRes
  public static final int pay_confirm_btn = 2131297608;

  @IdRes
  public static final int pay_container = 2131297609;

  @IdRes
  public static final int pay_coupon_lay = 2131297610;

  @IdRes
  public static final int pay_coupon_list_item_date = 2131297611;

  @IdRes
  public static final int pay_coupon_list_item_limit = 2131297612;

  @IdRes
  public static final int pay_coupon_list_item_sale = 2131297613;

  @IdRes
  public static final int pay_coupon_list_item_text = 2131297614;

  @IdRes
  public static final int pay_coupon_list_refresh = 2131297615;

  @IdRes
  public static final int pay_coupon_list_view = 2131297616;

  @IdRes
  public static final int pay_coupon_list_wait = 2131297617;

  @IdRes
  public static final int pay_coupon_text = 2131297618;

  @IdRes
  public static final int pay_discount_lay = 2131297619;

  @IdRes
  public static final int pay_feed_layout = 2131297620;

  @IdRes
  public static final int pay_info = 2131297621;

  @IdRes
  public static final int pay_info_name = 2131297622;

  @IdRes
  public static final int pay_info_price = 2131297623;

  @IdRes
  public static final int pay_info_wait = 2131297624;

  @IdRes
  public static final int pay_introducer_img = 2131297625;

  @IdRes
  public static final int pay_list_view = 2131297626;

  @IdRes
  public static final int pay_list_wait = 2131297627;

  @IdRes
  public static final int pay_mode_description = 2131297629;

  @IdRes
  public static final int pay_mode_discount = 2131297630;

  @IdRes
  public static final int pay_mode_icon_img = 2131297631;

  @IdRes
  public static final int pay_mode_name = 2131297632;

  @IdRes
  public static final int pay_mode_rbtn = 2131297633;

  @IdRes
  public static final int pay_mode_recommend = 2131297634;

  @IdRes
  public static final int pay_pay_lay = 2131297635;

  @IdRes
  public static final int pay_price_discount = 2131297636;

  @IdRes
  public static final int pay_price_final = 2131297637;

  @IdRes
  public static final int pay_time_count = 2131297638;

  @IdRes
  public static final int pay_time_lay = 2131297639;

  @IdRes
  public static final int pay_top_bar = 2131297640;

  @IdRes
  public static final int pay_vip_img = 2131297641;

  @IdRes
  public static final int pay_wait_empty_img = 2131297642;

  @IdRes
  public static final int pay_wait_empty_text = 2131297643;

  @IdRes
  public static final int pay_wait_fail_img = 2131297644;

  @IdRes
  public static final int pay_wait_fail_layout = 2131297645;

  @IdRes
  public static final int pay_wait_loading_img = 2131297646;

  @IdRes
  public static final int pay_wait_loading_layout = 2131297647;

  @IdRes
  public static final int pay_wait_none_layout = 2131297648;

  @IdRes
  public static final int pic_imageview = 2131297652;

  @IdRes
  public static final int pickers = 2131297653;

  @IdRes
  public static final int pin = 2131297654;

  @IdRes
  public static final int progress_circular = 2131297664;

  @IdRes
  public static final int progress_horizontal = 2131297665;

  /**
   * The five ptr_classic_header_rotate_view ids are consecutive, from 2131297666 to 2131297670, in
   * the sort order of their suffixes.
   */
  @IdRes
  public static final int ptr_classic_header_rotate_view = 2131297666;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_last_update = 2131297667;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_text = 2131297668;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_title = 2131297669;

  @IdRes
  public static final int ptr_classic_header_rotate_view_progressbar = 2131297670;

  @IdRes
  public static final int pullDownFromTop = 2131297671;

  @IdRes
  public static final int pullUpFromBottom = 2131297672;

  @IdRes
  public static final int push_remindImage = 2131297673;

  @IdRes
  public static final int push_remindText1 = 2131297674;

  @IdRes
  public static final int push_remindText2 = 2131297675;

  @IdRes
  public static final int radio = 2131297677;

  @IdRes
  public static final int reload_button = 2131297689;

  @IdRes
  public static final int right = 2131297695;

  @IdRes
  public static final int right_icon = 2131297697;

  @IdRes
  public static final int right_side = 2131297698;

  @IdRes
  public static final int root_content = 2131297699;

  @IdRes
  public static final int save_non_transition_alpha = 2131297702;

  @IdRes
  public static final int screen = 2131297706;

  @IdRes
  public static final int scrollIndicatorDown = 2131297708;

  @IdRes
  public static final int scrollIndicatorUp = 2131297709;

  @IdRes
  public static final int scrollView = 2131297710;

  @IdRes
  public static final int scrollable = 2131297711;

  @IdRes
  public static final int search_badge = 2131297712;

  @IdRes
  public static final int search_bar = 2131297713;

  @IdRes
  public static final int search_button = 2131297714;

  @IdRes
  public static final int search_close_btn = 2131297715;

  @IdRes
  public static final int search_edit_frame = 2131297716;

  @IdRes
  public static final int search_go_btn = 2131297717;

  @IdRes
  public static final int search_mag_icon = 2131297718;

  @IdRes
  public static final int search_plate = 2131297719;

  @IdRes
  public static final int search_src_text = 2131297720;

  @IdRes
  public static final int search_voice_btn = 2131297721;

  @IdRes
  public static final int select_dialog_listview = 2131297722;

  @IdRes
  public static final int shortcut = 2131297727;

  @IdRes
  public static final int showCustom = 2131297728;

  @IdRes
  public static final int showHome = 2131297729;

  @IdRes
  public static final int showTitle = 2131297730;

  @IdRes
  public static final int snackbar_action = 2131297737;

  @IdRes
  public static final int snackbar_text = 2131297738;

  @IdRes
  public static final int spacer = 2131297742;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131297743;

  @IdRes
  public static final int split_action_bar = 2131297745;

  @IdRes
  public static final int src_atop = 2131297750;

  @IdRes
  public static final int src_in = 2131297751;

  @IdRes
  public static final int src_over = 2131297752;

  @IdRes
  public static final int start = 2131297760;

  @IdRes
  public static final int status_bar_latest_event_content = 2131297768;

  @IdRes
  public static final int stroke = 2131297771;

  @IdRes
  public static final int submenuarrow = 2131297772;

  @IdRes
  public static final int submit_area = 2131297773;

  @IdRes
  public static final int tabMode = 2131297776;

  @IdRes
  public static final int tagViewHolder = 2131297778;

  /**
   * The fourteen tag_ ids are consecutive, from tag_accessibility_actions (2131297779) to
   * tag_window_insets_animation_callback (2131297792), since 2131297792 - 2131297779 = 13. Each
   * one is a resource id and so meets the platform rule for setTag(int, Object) keys.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131297779;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131297780;

  @IdRes
  public static final int tag_accessibility_heading = 2131297781;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131297782;

  @IdRes
  public static final int tag_holder_default = 2131297783;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131297784;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131297785;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131297786;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131297787;

  @IdRes
  public static final int tag_state_description = 2131297788;

  @IdRes
  public static final int tag_transition_group = 2131297789;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131297790;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131297791;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131297792;

  /**
   * text (2131297793) and text2 (2131297794) are adjacent in value. textSpacerNoButtons follows at
   * 2131297796, skipping one value.
   */
  @IdRes
  public static final int text = 2131297793;

  @IdRes
  public static final int text2 = 2131297794;

  @IdRes
  public static final int textSpacerNoButtons = 2131297796;

  @IdRes
  public static final int textSpacerNoTitle = 2131297797;

  @IdRes
  public static final int textWatcher = 2131297800;

  @IdRes
  public static final int textinput_counter = 2131297804;

  @IdRes
  public static final int textinput_error = 2131297805;

  @IdRes
  public static final int time = 2131297810;

  /**
   * title (2131297811) and toast_text (2131297816) are distinct ids, so a view found under one
   * name is never returned for the other in the same hierarchy.
   */
  @IdRes
  public static final int title = 2131297811;

  @IdRes
  public static final int titleDividerNoCustom = 2131297812;

  @IdRes
  public static final int title_template = 2131297813;

  @IdRes
  public static final int toast_icon = 2131297814;

  @IdRes
  public static final int toast_root = 2131297815;

  @IdRes
  public static final int toast_text = 2131297816;

  @IdRes
  public static final int top = 2131297818;

  @IdRes
  public static final int topPanel = 2131297819;

  @IdRes
  public static final int touch_outside = 2131297822;

  @IdRes
  public static final int transition_current_scene = 2131297825;

  @IdRes
  public static final int transition_layout_save = 2131297826;

  @IdRes
  public static final int transition_position = 2131297827;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131297828;

  @IdRes
  public static final int transition_transform = 2131297829;

  @IdRes
  public static final int tv_cancel = 2131297832;

  @IdRes
  public static final int tv_content = 2131297834;

  @IdRes
  public static final int tv_log = 2131297837;

  @IdRes
  public static final int tv_sure = 2131297842;

  @IdRes
  public static final int tv_tip = 2131297844;

  @IdRes
  public static final int tv_tip2 = 2131297845;

  @IdRes
  public static final int tvclose = 2131297851;

  @IdRes
  public static final int unchecked = 2131297852;

  @IdRes
  public static final int uniform = 2131297853;

  @IdRes
  public static final int up = 2131297855;

  @IdRes
  public static final int useLogo = 2131297857;

  /**
   * view_offset_helper is 2131298021, 164 above useLogo (2131297857). This is the widest gap
   * between neighbouring names in the class.
   */
  @IdRes
  public static final int view_offset_helper = 2131298021;

  /**
   * The four view_tree ids are consecutive, from 2131298023 to 2131298026. They sort by suffix:
   * lifecycle, on_back_pressed, saved_state, then view_model.
   */
  @IdRes
  public static final int view_tree_lifecycle_owner = 2131298023;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298024;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131298025;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131298026;

  @IdRes
  public static final int visible = 2131298027;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131298028;

  @IdRes
  public static final int web_container = 2131298032;

  @IdRes
  public static final int web_progressbar = 2131298033;

  @IdRes
  public static final int web_reload_layout = 2131298034;

  @IdRes
  public static final int webview = 2131298035;

  @IdRes
  public static final int withText = 2131298038;

  @IdRes
  public static final int wrap_content = 2131298042;

  /**
   * year holds the highest value, 2131298050. The span from ALT (2131296256) to year covers 1795
   * values, but only 456 names are declared here, so most values in that range have no field.
   */
  @IdRes
  public static final int year = 2131298050;

  static {
    // Runs once, when the class is first initialized, which is triggered by the first read of
    // base_container. The JVM's class initialization rules make the assigned value visible to
    // every thread that reads the field afterwards.
    base_container = 2131297029;
  }

  /**
   * Private and empty, so no instance can be created from outside this class. Every member is
   * static and accessed through the class name.
   */
  private R$id() {
  }
}
