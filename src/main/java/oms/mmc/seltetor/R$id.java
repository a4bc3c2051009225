/*
 * Holds a fixed table of named int constants and nothing else: 645 public static final fields and
 * a private constructor, with no methods, so no data or control passes between members and there
 * is no shared mutable state or call order to keep. Each name maps to one number, and in the
 * listed order the numbers rise from 2131296256 to 2131298050. The names run in character-code
 * order: capital-letter names first, then the one name that starts with an underscore, then the
 * lower-case names. Because every field is a compile-time constant, code compiled against this
 * class carries the numbers themselves rather than reading these fields at run time.
 */
package oms.mmc.seltetor;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and the static fields are the only way in. The dollar sign is a legal
 * Java identifier character, so source code refers to the class as R$id, written exactly that way.
 * Since every field is a static final int set from a literal, the Java compiler copies the value
 * into any class that uses it, and such values can also serve as switch case labels; if these
 * numbers change, classes compiled earlier keep the old numbers until they are recompiled.
 */
public final class R$id {
    /**
     * ALT is the first name and holds the smallest value here. Capital letters (character codes 65
     * to 90) sort before the underscore (95) and the lower-case letters (97 to 122), which is why
     * the upper-case names lead the list. The next value, CTRL at 2131296353, is 97 higher, so
     * neighbouring names do not imply neighbouring numbers and no ID should be worked out from
     * another by adding an offset.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296353;
    public static final int FUNCTION = 2131296394;
    /**
     * FixedBehind and FixedFront hold 2131296405 and 2131296406, one apart, but that closeness
     * does not hold in general: the step from FixedFront to META is 242. Each constant has to be
     * referenced by its own name.
     */
    public static final int FixedBehind = 2131296405;
    public static final int FixedFront = 2131296406;
    public static final int META = 2131296648;
    /**
     * MatchLayout (2131296677) comes after META (2131296648) because the second characters compare
     * as 'E' (69) against 'a' (97). Java names are case-sensitive, so names that differ only in
     * case are separate constants with separate values.
     */
    public static final int MatchLayout = 2131296677;
    public static final int NO_DEBUG = 2131296714;
    public static final int PermissionTipTvContent = 2131296824;
    public static final int PermissionTipTvTitle = 2131296825;
    /**
     * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS, SYM and Scale occupy the six consecutive values
     * 2131296851 through 2131296856. SYM sorts before Scale because 'Y' (89) is lower than 'c'
     * (99).
     */
    public static final int SHIFT = 2131296851;
    public static final int SHOW_ALL = 2131296852;
    public static final int SHOW_PATH = 2131296853;
    public static final int SHOW_PROGRESS = 2131296854;
    public static final int SYM = 2131296855;
    public static final int Scale = 2131296856;
    public static final int Translate = 2131296895;
    /**
     * A leading underscore is legal in a Java identifier. Because '_' (95) falls between the
     * capital and lower-case letters, this name sits after Translate (2131296895) and before every
     * lower-case name, 34 above Translate.
     */
    public static final int _ll_temp = 2131296929;
    public static final int accelerate = 2131296930;
    public static final int accessibility_action_clickable_span = 2131296931;
    /**
     * The 32 accessibility_custom_action fields fill 2131296932 through 2131296963 with no gaps,
     * but they are ordered by their names as strings, not by the number in the suffix. Trace: _0
     * is 2131296932 and _1 is 2131296933, then _10 through _19 take 2131296934 to 2131296943, and
     * only then does _2 get 2131296944. Adding 2 to _0 therefore yields 2131296934, which is _10,
     * not _2, so each action constant has to be chosen by name rather than computed as base plus
     * index.
     */
    public static final int accessibility_custom_action_0 = 2131296932;
    public static final int accessibility_custom_action_1 = 2131296933;
    public static final int accessibility_custom_action_10 = 2131296934;
    public static final int accessibility_custom_action_11 = 2131296935;
    public static final int accessibility_custom_action_12 = 2131296936;
    public static final int accessibility_custom_action_13 = 2131296937;
    public static final int accessibility_custom_action_14 = 2131296938;
    public static final int accessibility_custom_action_15 = 2131296939;
    public static final int accessibility_custom_action_16 = 2131296940;
    public static final int accessibility_custom_action_17 = 2131296941;
    public static final int accessibility_custom_action_18 = 2131296942;
    public static final int accessibility_custom_action_19 = 2131296943;
    public static final int accessibility_custom_action_2 = 2131296944;
    public static final int accessibility_custom_action_20 = 2131296945;
    public static final int accessibility_custom_action_21 = 2131296946;
    public static final int accessibility_custom_action_22 = 2131296947;
    public static final int accessibility_custom_action_23 = 2131296948;
    public static final int accessibility_custom_action_24 = 2131296949;
    public static final int accessibility_custom_action_25 = 2131296950;
    public static final int accessibility_custom_action_26 = 2131296951;
    public static final int accessibility_custom_action_27 = 2131296952;
    public static final int accessibility_custom_action_28 = 2131296953;
    public static final int accessibility_custom_action_29 = 2131296954;
    public static final int accessibility_custom_action_3 = 2131296955;
    public static final int accessibility_custom_action_30 = 2131296956;
    public static final int accessibility_custom_action_31 = 2131296957;
    public static final int accessibility_custom_action_4 = 2131296958;
    public static final int accessibility_custom_action_5 = 2131296959;
    public static final int accessibility_custom_action_6 = 2131296960;
    public static final int accessibility_custom_action_7 = 2131296961;
    public static final int accessibility_custom_action_8 = 2131296962;
    public static final int accessibility_custom_action_9 = 2131296963;
    /**
     * action0, actionDown and action_bar sort in that order because '0' (48) comes before 'D'
     * (68), which comes before '_' (95). action0, at 2131296964, directly follows
     * accessibility_custom_action_9 at 2131296963.
     */
    public static final int action0 = 2131296964;
    public static final int actionDown = 2131296965;
    public static final int actionDownUp = 2131296966;
    public static final int actionUp = 2131296967;
    /**
     * From action_bar to action_text, 18 names take the 18 consecutive values 2131296968 through
     * 2131296985. actions, activity_chooser_view_content and add continue the run up to
     * 2131296988, and the next name skips ahead by three.
     */
    public static final int action_bar = 2131296968;
    public static final int action_bar_activity_content = 2131296969;
    public static final int action_bar_container = 2131296970;
    public static final int action_bar_root = 2131296971;
    public static final int action_bar_spinner = 2131296972;
    public static final int action_bar_subtitle = 2131296973;
    public static final int action_bar_title = 2131296974;
    public static final int action_container = 2131296975;
    public static final int action_context_bar = 2131296976;
    public static final int action_divider = 2131296977;
    public static final int action_image = 2131296978;
    public static final int action_menu_divider = 2131296979;
    public static final int action_menu_presenter = 2131296980;
    public static final int action_mode_bar = 2131296981;
    public static final int action_mode_bar_stub = 2131296982;
    public static final int action_mode_close_button = 2131296983;
    public static final int action_settings = 2131296984;
    public static final int action_text = 2131296985;
    public static final int actions = 2131296986;
    public static final int activity_chooser_view_content = 2131296987;
    public static final int add = 2131296988;
    /**
     * The six alc_timepick fields are ordered alphabetically rather than by the size of the time
     * unit: day 2131296991, hour 2131296992, minute 2131296994, month 2131296995, type 2131296996,
     * year 2131296997. No field holds 2131296993, so hour plus one does not reach minute.
     */
    public static final int alc_timepick_day = 2131296991;
    public static final int alc_timepick_hour = 2131296992;
    public static final int alc_timepick_minute = 2131296994;
    public static final int alc_timepick_month = 2131296995;
    public static final int alc_timepick_type = 2131296996;
    public static final int alc_timepick_year = 2131296997;
    public static final int alertTitle = 2131296998;
    public static final int aligned = 2131296999;
    public static final int allStates = 2131297001;
    public static final int always = 2131297002;
    public static final int animateToEnd = 2131297004;
    public static final int animateToStart = 2131297005;
    public static final int antiClockwise = 2131297006;
    public static final int anticipate = 2131297007;
    public static final int asConfigured = 2131297009;
    public static final int async = 2131297010;
    public static final int attachPopupContainer = 2131297011;
    public static final int auto = 2131297012;
    public static final int autoComplete = 2131297013;
    public static final int autoCompleteToEnd = 2131297014;
    public static final int autoCompleteToStart = 2131297015;
    /**
     * The eight auto_track_tag_view fields take 2131297016 through 2131297023 with no gaps. Within
     * the run, names that share a longer prefix stay next to each other, ordered by their first
     * differing character.
     */
    public static final int auto_track_tag_view_activity = 2131297016;
    public static final int auto_track_tag_view_fragment_custom_title = 2131297017;
    public static final int auto_track_tag_view_fragment_name = 2131297018;
    public static final int auto_track_tag_view_id = 2131297019;
    public static final int auto_track_tag_view_ignored = 2131297020;
    public static final int auto_track_tag_view_name = 2131297021;
    public static final int auto_track_tag_view_onclick_timestamp = 2131297022;
    public static final int auto_track_tag_view_properties = 2131297023;
    public static final int banner_data_key = 2131297026;
    public static final int banner_pos_key = 2131297027;
    public static final int baseline = 2131297030;
    public static final int beginning = 2131297034;
    public static final int bestChoice = 2131297035;
    public static final int blocking = 2131297036;
    public static final int both = 2131297037;
    public static final int bottom = 2131297038;
    public static final int bottomPopupContainer = 2131297039;
    public static final int bounce = 2131297042;
    /**
     * btn_cancel, btn_colse and btn_goNewlingji hold 2131297047 to 2131297049, and btn_ok holds
     * 2131297051; no field here holds 2131297050. The names are used exactly as written, since any
     * reference must match them character for character.
     */
    public static final int btn_cancel = 2131297047;
    public static final int btn_colse = 2131297048;
    public static final int btn_goNewlingji = 2131297049;
    public static final int btn_ok = 2131297051;
    public static final int bubbleContainer = 2131297052;
    public static final int buttonPanel = 2131297053;
    public static final int callMeasure = 2131297056;
    public static final int cancel_action = 2131297057;
    public static final int carryVelocity = 2131297059;
    public static final int center = 2131297060;
    public static final int centerPopupContainer = 2131297063;
    public static final int center_horizontal = 2131297064;
    public static final int center_layout = 2131297065;
    public static final int center_vertical = 2131297066;
    public static final int chain = 2131297067;
    public static final int chain2 = 2131297068;
    /**
     * checkBox1 (2131297070), check_view (2131297071), checkbox (2131297072) and checked
     * (2131297073) sort this way because 'B' (66) comes before '_' (95), which comes before 'b'
     * (98). checkBox1 and checkbox differ only in case and a digit, yet they are two distinct
     * constants two apart.
     */
    public static final int checkBox1 = 2131297070;
    public static final int check_view = 2131297071;
    public static final int checkbox = 2131297072;
    public static final int checked = 2131297073;
    public static final int chronometer = 2131297074;
    public static final int clockwise = 2131297081;
    public static final int close_button = 2131297082;
    public static final int closest = 2131297083;
    public static final int collapseActionView = 2131297084;
    /**
     * These 29 fields with a common prefix fill 2131297085 through 2131297113 without a gap. Where
     * one name is a prefix of another, the shorter one sorts first: duct_money is 2131297091,
     * duct_money_layout is 2131297092, and duct_money_layout2 is 2131297093.
     */
    public static final int com_velviria_frame_container = 2131297085;
    public static final int com_velviria_pay_button = 2131297086;
    public static final int com_velviria_pay_button_retry = 2131297087;
    public static final int com_velviria_pay_choice_listview = 2131297088;
    public static final int com_velviria_pay_coupon_title = 2131297089;
    public static final int com_velviria_pay_duct_debug_info = 2131297090;
    public static final int com_velviria_pay_duct_money = 2131297091;
    public static final int com_velviria_pay_duct_money_layout = 2131297092;
    public static final int com_velviria_pay_duct_money_layout2 = 2131297093;
    public static final int com_velviria_pay_duct_name = 2131297094;
    public static final int com_velviria_pay_duct_number = 2131297095;
    public static final int com_velviria_pay_load_layout = 2131297096;
    public static final int com_velviria_pay_mode_description = 2131297097;
    public static final int com_velviria_pay_mode_icon_img = 2131297098;
    public static final int com_velviria_pay_mode_name = 2131297099;
    public static final int com_velviria_pay_mode_rbtn = 2131297100;
    public static final int com_velviria_pay_mode_recommend = 2131297101;
    public static final int com_velviria_pay_one_layout = 2131297102;
    public static final int com_velviria_pay_prize_layout = 2131297103;
    public static final int com_velviria_pay_pro_detail = 2131297104;
    public static final int com_velviria_pay_suc_layout = 2131297105;
    public static final int com_velviria_pay_suc_pro_name = 2131297106;
    public static final int com_velviria_pay_tv_count_time = 2131297107;
    public static final int com_velviria_pay_tv_coupon_price = 2131297108;
    public static final int com_velviria_pay_tv_final_price = 2131297109;
    public static final int com_velviria_pay_tv_original_price = 2131297110;
    public static final int com_velviria_pay_tv_time_limit_price = 2131297111;
    public static final int com_velviria_pay_tv_time_tip = 2131297112;
    public static final int com_velviria_prize_button = 2131297113;
    public static final int constraint = 2131297117;
    public static final int container = 2131297119;
    public static final int content = 2131297120;
    public static final int contentPanel = 2131297121;
    public static final int continuousVelocity = 2131297123;
    public static final int coordinator = 2131297124;
    public static final int cos = 2131297125;
    public static final int currentState = 2131297129;
    public static final int custom = 2131297130;
    public static final int customPanel = 2131297131;
    public static final int dataBinding = 2131297134;
    public static final int datePicker = 2131297135;
    public static final int date_text = 2131297137;
    public static final int day = 2131297138;
    public static final int decelerate = 2131297139;
    public static final int decelerateAndComplete = 2131297140;
    public static final int decor_content_parent = 2131297141;
    public static final int default_activity_button = 2131297142;
    public static final int deltaRelative = 2131297143;
    /**
     * The five design-prefixed fields take the consecutive values 2131297145 through 2131297149.
     */
    public static final int design_bottom_sheet = 2131297145;
    public static final int design_menu_item_action_area = 2131297146;
    public static final int design_menu_item_action_area_stub = 2131297147;
    public static final int design_menu_item_text = 2131297148;
    public static final int design_navigation_view = 2131297149;
    public static final int diagrams_layout = 2131297150;
    public static final int dialog_button = 2131297151;
    public static final int dialog_checkbox = 2131297152;
    public static final int dialog_message_text = 2131297153;
    public static final int disableHome = 2131297156;
    /**
     * The eight drag fields hold 2131297161 through 2131297168 in alphabetical order, so opposite
     * directions are not paired numerically: dragDown is 2131297163 while dragUp is 2131297168.
     */
    public static final int dragAnticlockwise = 2131297161;
    public static final int dragClockwise = 2131297162;
    public static final int dragDown = 2131297163;
    public static final int dragEnd = 2131297164;
    public static final int dragLeft = 2131297165;
    public static final int dragRight = 2131297166;
    public static final int dragStart = 2131297167;
    public static final int dragUp = 2131297168;
    public static final int drawerContentContainer = 2131297169;
    public static final int drawerLayout = 2131297170;
    /**
     * easeIn, easeInOut and easeOut take 2131297174, 2131297175 and 2131297176, and easeIn comes
     * first because it is a prefix of easeInOut.
     */
    public static final int easeIn = 2131297174;
    public static final int easeInOut = 2131297175;
    public static final int easeOut = 2131297176;
    public static final int east = 2131297177;
    public static final int edit_query = 2131297179;
    public static final int end = 2131297185;
    public static final int end_padder = 2131297187;
    public static final int et_input = 2131297190;
    public static final int expand_activities_button = 2131297192;
    public static final int expanded_menu = 2131297193;
    public static final int fill = 2131297196;
    public static final int filled = 2131297199;
    public static final int fixed = 2131297205;
    public static final int flip = 2131297206;
    public static final int forever = 2131297208;
    public static final int fragment_container_view_tag = 2131297209;
    public static final int frost = 2131297210;
    public static final int fullPopupContainer = 2131297211;
    /**
     * The six g_alertdialog fields fill 2131297214 through 2131297219; left, neutral and right
     * buttons are placed by name, so message_text lands between left_btn and neutral_btn.
     */
    public static final int g_alertdialog_content_layout = 2131297214;
    public static final int g_alertdialog_left_btn = 2131297215;
    public static final int g_alertdialog_message_text = 2131297216;
    public static final int g_alertdialog_neutral_btn = 2131297217;
    public static final int g_alertdialog_right_btn = 2131297218;
    public static final int g_alertdialog_title_text = 2131297219;
    public static final int ghost_view = 2131297220;
    public static final int glide_custom_view_target_tag = 2131297222;
    public static final int gone = 2131297223;
    public static final int group_divider = 2131297226;
    public static final int h_line = 2131297229;
    public static final int hierarchy = 2131297238;
    public static final int home = 2131297239;
    public static final int homeAsUp = 2131297240;
    public static final int honorRequest = 2131297241;
    public static final int horizontal = 2131297242;
    public static final int horizontal_only = 2131297243;
    public static final int icon = 2131297244;
    public static final int icon_group = 2131297245;
    public static final int id_content = 2131297247;
    public static final int id_flowlayout = 2131297248;
    public static final int id_title = 2131297249;
    public static final int ifRoom = 2131297250;
    public static final int ignore = 2131297251;
    public static final int ignoreRequest = 2131297252;
    public static final int image = 2131297253;
    public static final int immediateStop = 2131297254;
    public static final int included = 2131297255;
    public static final int info = 2131297257;
    public static final int invisible = 2131297259;
    public static final int isexpand = 2131297262;
    public static final int italic = 2131297263;
    public static final int item_touch_helper_previous_elevation = 2131297264;
    public static final int iv_close = 2131297265;
    public static final int iv_image = 2131297266;
    public static final int iv_network_gprs_anim = 2131297267;
    public static final int iv_network_wifi_anim = 2131297268;
    public static final int jumpToEnd = 2131297272;
    public static final int jumpToStart = 2131297273;
    public static final int labeled = 2131297277;
    public static final int lay_btn = 2131297278;
    public static final int layout = 2131297279;
    public static final int layout_webview = 2131297283;
    public static final int left = 2131297284;
    /**
     * line1 is 2131297288 and line3 is 2131297289. Their suffixes differ by two while their values
     * differ by one, so digits in a name carry no numeric relation to the value.
     */
    public static final int line1 = 2131297288;
    public static final int line3 = 2131297289;
    public static final int linear = 2131297290;
    public static final int linearLayout_bg = 2131297291;
    public static final int lineview = 2131297292;
    public static final int lineview2 = 2131297293;
    /**
     * lingji_prize_linearlayout jumps to 2131297403 from lineview2 at 2131297293, a gap of 110.
     * The next nine names then continue one at a time up to 2131297411.
     */
    public static final int lingji_prize_linearlayout = 2131297403;
    public static final int lingji_prize_listview = 2131297404;
    public static final int lingji_prize_listview_item_container = 2131297405;
    public static final int lingji_prize_listview_item_date = 2131297406;
    public static final int lingji_prize_listview_item_icon = 2131297407;
    public static final int lingji_prize_listview_item_title = 2131297408;
    public static final int lingji_prize_listview_item_use = 2131297409;
    public static final int lingji_prize_rotate_header = 2131297410;
    public static final int lingji_reload_lay = 2131297411;
    public static final int linkContent = 2131297412;
    public static final int listMode = 2131297413;
    public static final int list_item = 2131297414;
    public static final int loadProgress = 2131297415;
    public static final int load_more_list_view_container = 2131297416;
    public static final int load_more_load_end_view = 2131297417;
    public static final int load_more_load_fail_view = 2131297418;
    public static final int load_more_load_wait_view = 2131297419;
    public static final int load_more_loading_view = 2131297420;
    public static final int loading_progress = 2131297422;
    public static final int loading_text = 2131297423;
    public static final int loadview = 2131297424;
    public static final int lunar_date_confirm_btn = 2131297427;
    public static final int lunar_date_day = 2131297428;
    /**
     * lunar_date_lunar_radiobtn (2131297429) and lunar_date_solar_radiobtn (2131297433) are placed
     * by name, with month and radiogroup between them and no field at 2131297432. Likewise time is
     * 2131297434 and type is 2131297436.
     */
    public static final int lunar_date_lunar_radiobtn = 2131297429;
    public static final int lunar_date_month = 2131297430;
    public static final int lunar_date_radiogroup = 2131297431;
    public static final int lunar_date_solar_radiobtn = 2131297433;
    public static final int lunar_date_time = 2131297434;
    public static final int lunar_date_type = 2131297436;
    public static final int lunar_date_year = 2131297437;
    public static final int lunar_datepicker_view = 2131297438;
    public static final int lundar_date_picker = 2131297439;
    public static final int luopan_imageview = 2131297440;
    public static final int masked = 2131297444;
    public static final int match_constraint = 2131297445;
    public static final int match_parent = 2131297446;
    public static final int media_actions = 2131297468;
    public static final int message = 2131297469;
    public static final int middle = 2131297470;
    public static final int mini = 2131297471;
    public static final int mm_ad_modul_bottom_item_button = 2131297472;
    public static final int mm_ad_modul_simple_icon = 2131297473;
    public static final int mm_ad_modul_simple_text = 2131297474;
    public static final int mmwidget_dialog_title_text = 2131297475;
    public static final int mmwidget_message_text = 2131297476;
    /**
     * The seven mmwidget_multi_pay fields take 2131297477 through 2131297483 without a gap, right
     * after the two mmwidget dialog and message fields at 2131297475 and 2131297476.
     */
    public static final int mmwidget_multi_pay_button = 2131297477;
    public static final int mmwidget_multi_pay_checkbox = 2131297478;
    public static final int mmwidget_multi_pay_discount_money_text = 2131297479;
    public static final int mmwidget_multi_pay_flag_img = 2131297480;
    public static final int mmwidget_multi_pay_list = 2131297481;
    public static final int mmwidget_multi_pay_money_text = 2131297482;
    public static final int mmwidget_multi_pay_title_text = 2131297483;
    public static final int month = 2131297484;
    public static final int motion_base = 2131297491;
    public static final int mtrl_child_content_container = 2131297502;
    public static final int mtrl_internal_children_alpha_tag = 2131297503;
    public static final int multiply = 2131297515;
    public static final int navigation_header_container = 2131297522;
    public static final int never = 2131297523;
    public static final int neverCompleteToEnd = 2131297524;
    public static final int neverCompleteToStart = 2131297525;
    public static final int noState = 2131297529;
    public static final int none = 2131297530;
    public static final int normal = 2131297531;
    public static final int north = 2131297532;
    /**
     * The seven notification fields (2131297534 to 2131297540) and the six notify fields
     * (2131297541 to 2131297546) form one gap-free run of 13, because "notification" sorts before
     * "notify" at the character 'c' (99) against 'f' (102).
     */
    public static final int notification_background = 2131297534;
    public static final int notification_large_icon = 2131297535;
    public static final int notification_main_column = 2131297536;
    public static final int notification_main_column_container = 2131297537;
    public static final int notification_small_icon = 2131297538;
    public static final int notification_text = 2131297539;
    public static final int notification_title = 2131297540;
    public static final int notify_icon_img = 2131297541;
    public static final int notify_message_text = 2131297542;
    public static final int notify_percent_text = 2131297543;
    public static final int notify_progressbar = 2131297544;
    public static final int notify_title_text = 2131297545;
    public static final int notify_top_layout = 2131297546;
    public static final int off = 2131297547;
    /**
     * The 28 oms_mmc fields span 2131297548 to 2131297576, 29 possible values, with a single hole:
     * pull_to_refresh_text is 2131297562 and toggle_gprs is 2131297564.
     */
    public static final int oms_mmc_ads_size = 2131297548;
    public static final int oms_mmc_alipay_layout = 2131297549;
    public static final int oms_mmc_base_container_layout = 2131297550;
    public static final int oms_mmc_base_layout = 2131297551;
    public static final int oms_mmc_bottom_banner_layout = 2131297552;
    public static final int oms_mmc_bottom_layout = 2131297553;
    public static final int oms_mmc_bottom_mm_adview = 2131297554;
    public static final int oms_mmc_bottom_mmbottombarview = 2131297555;
    public static final int oms_mmc_bottom_mmtopbarview = 2131297556;
    public static final int oms_mmc_load_more_default_footer_text_view = 2131297557;
    public static final int oms_mmc_mmpay_layout = 2131297558;
    public static final int oms_mmc_multi_pay_title_er = 2131297559;
    public static final int oms_mmc_pull_to_refresh_image = 2131297560;
    public static final int oms_mmc_pull_to_refresh_progress = 2131297561;
    public static final int oms_mmc_pull_to_refresh_text = 2131297562;
    public static final int oms_mmc_toggle_gprs = 2131297564;
    public static final int oms_mmc_toggle_wifi = 2131297565;
    public static final int oms_mmc_top_left_btn = 2131297566;
    public static final int oms_mmc_top_left_layout = 2131297567;
    public static final int oms_mmc_top_right_btn = 2131297568;
    public static final int oms_mmc_top_right_layout = 2131297569;
    public static final int oms_mmc_top_shadowview = 2131297570;
    public static final int oms_mmc_top_title_layout = 2131297571;
    public static final int oms_mmc_top_title_text = 2131297572;
    public static final int oms_mmc_top_view_layout = 2131297573;
    public static final int oms_mmc_unionpay_layout = 2131297574;
    public static final int oms_mmc_wait_layout = 2131297575;
    public static final int oms_mmc_wxpay_layout = 2131297576;
    public static final int on = 2131297577;
    public static final int onAttachStateChangeListener = 2131297578;
    public static final int onDateChanged = 2131297579;
    public static final int outline = 2131297595;
    public static final int overshoot = 2131297597;
    public static final int packed = 2131297598;
    public static final int pager = 2131297599;
    public static final int parallax = 2131297600;
    public static final int parent = 2131297601;
    public static final int parentPanel = 2131297602;
    public static final int parentRelative = 2131297603;
    public static final int parent_matrix = 2131297604;
    public static final int path = 2131297606;
    public static final int pathRelative = 2131297607;
    /**
     * The 40 pay fields span 2131297608 to 2131297648, 41 values, with one hole between
     * pay_list_wait (2131297627) and pay_mode_description (2131297629).
     */
    public static final int pay_confirm_btn = 2131297608;
    public static final int pay_container = 2131297609;
    public static final int pay_coupon_lay = 2131297610;
    public static final int pay_coupon_list_item_date = 2131297611;
    public static final int pay_coupon_list_item_limit = 2131297612;
    public static final int pay_coupon_list_item_sale = 2131297613;
    public static final int pay_coupon_list_item_text = 2131297614;
    public static final int pay_coupon_list_refresh = 2131297615;
    public static final int pay_coupon_list_view = 2131297616;
    public static final int pay_coupon_list_wait = 2131297617;
    public static final int pay_coupon_text = 2131297618;
    public static final int pay_discount_lay = 2131297619;
    public static final int pay_feed_layout = 2131297620;
    public static final int pay_info = 2131297621;
    public static final int pay_info_name = 2131297622;
    public static final int pay_info_price = 2131297623;
    public static final int pay_info_wait = 2131297624;
    public static final int pay_introducer_img = 2131297625;
    public static final int pay_list_view = 2131297626;
    public static final int pay_list_wait = 2131297627;
    public static final int pay_mode_description = 2131297629;
    public static final int pay_mode_discount = 2131297630;
    public static final int pay_mode_icon_img = 2131297631;
    public static final int pay_mode_name = 2131297632;
    public static final int pay_mode_rbtn = 2131297633;
    public static final int pay_mode_recommend = 2131297634;
    public static final int pay_pay_lay = 2131297635;
    public static final int pay_price_discount = 2131297636;
    public static final int pay_price_final = 2131297637;
    public static final int pay_time_count = 2131297638;
    public static final int pay_time_lay = 2131297639;
    public static final int pay_top_bar = 2131297640;
    public static final int pay_vip_img = 2131297641;
    public static final int pay_wait_empty_img = 2131297642;
    public static final int pay_wait_empty_text = 2131297643;
    public static final int pay_wait_fail_img = 2131297644;
    public static final int pay_wait_fail_layout = 2131297645;
    public static final int pay_wait_loading_img = 2131297646;
    public static final int pay_wait_loading_layout = 2131297647;
    public static final int pay_wait_none_layout = 2131297648;
    public static final int percent = 2131297650;
    public static final int photoViewContainer = 2131297651;
    public static final int pic_imageview = 2131297652;
    public static final int pickers = 2131297653;
    public static final int pin = 2131297654;
    public static final int placeholderView = 2131297655;
    public static final int position = 2131297659;
    public static final int positionPopupContainer = 2131297660;
    public static final int postLayout = 2131297661;
    public static final int progress_circular = 2131297664;
    public static final int progress_horizontal = 2131297665;
    /**
     * ptr_classic_header_rotate_view is 2131297666, and the four names that extend it follow at
     * 2131297667 through 2131297670, again because a name that is a prefix of others sorts before
     * them.
     */
    public static final int ptr_classic_header_rotate_view = 2131297666;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131297667;
    public static final int ptr_classic_header_rotate_view_header_text = 2131297668;
    public static final int ptr_classic_header_rotate_view_header_title = 2131297669;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131297670;
    public static final int pullDownFromTop = 2131297671;
    public static final int pullUpFromBottom = 2131297672;
    public static final int push_remindImage = 2131297673;
    public static final int push_remindText1 = 2131297674;
    public static final int push_remindText2 = 2131297675;
    public static final int radio = 2131297677;
    public static final int rectangles = 2131297687;
    public static final int recyclerView = 2131297688;
    public static final int reload_button = 2131297689;
    public static final int reverseSawtooth = 2131297694;
    public static final int right = 2131297695;
    public static final int right_icon = 2131297697;
    public static final int right_side = 2131297698;
    public static final int root_content = 2131297699;
    public static final int save_non_transition_alpha = 2131297702;
    public static final int sawtooth = 2131297704;
    public static final int screen = 2131297706;
    public static final int scrollIndicatorDown = 2131297708;
    public static final int scrollIndicatorUp = 2131297709;
    public static final int scrollView = 2131297710;
    public static final int scrollable = 2131297711;
    public static final int search_badge = 2131297712;
    public static final int search_bar = 2131297713;
    public static final int search_button = 2131297714;
    public static final int search_close_btn = 2131297715;
    public static final int search_edit_frame = 2131297716;
    public static final int search_go_btn = 2131297717;
    public static final int search_mag_icon = 2131297718;
    public static final int search_plate = 2131297719;
    public static final int search_src_text = 2131297720;
    public static final int search_voice_btn = 2131297721;
    public static final int select_dialog_listview = 2131297722;
    public static final int selected = 2131297723;
    public static final int sharedValueSet = 2131297725;
    public static final int sharedValueUnset = 2131297726;
    public static final int shortcut = 2131297727;
    public static final int showCustom = 2131297728;
    public static final int showHome = 2131297729;
    public static final int showTitle = 2131297730;
    public static final int sin = 2131297733;
    public static final int skipped = 2131297735;
    public static final int snackbar_action = 2131297737;
    public static final int snackbar_text = 2131297738;
    public static final int south = 2131297741;
    public static final int spacer = 2131297742;
    public static final int special_effects_controller_view_tag = 2131297743;
    public static final int spline = 2131297744;
    public static final int split_action_bar = 2131297745;
    public static final int spread = 2131297746;
    public static final int spread_inside = 2131297747;
    public static final int spring = 2131297748;
    public static final int square = 2131297749;
    public static final int src_atop = 2131297750;
    public static final int src_in = 2131297751;
    public static final int src_over = 2131297752;
    /**
     * The five srl_classics fields take 2131297753 through 2131297757, and srl_tag follows at
     * 2131297758 because "srl_c" sorts before "srl_t".
     */
    public static final int srl_classics_arrow = 2131297753;
    public static final int srl_classics_center = 2131297754;
    public static final int srl_classics_progress = 2131297755;
    public static final int srl_classics_title = 2131297756;
    public static final int srl_classics_update = 2131297757;
    public static final int srl_tag = 2131297758;
    public static final int standard = 2131297759;
    public static final int start = 2131297760;
    public static final int startHorizontal = 2131297761;
    public static final int startVertical = 2131297763;
    public static final int staticLayout = 2131297766;
    public static final int staticPostLayout = 2131297767;
    public static final int status_bar_latest_event_content = 2131297768;
    public static final int stop = 2131297769;
    public static final int stretch = 2131297770;
    public static final int stroke = 2131297771;
    public static final int submenuarrow = 2131297772;
    public static final int submit_area = 2131297773;
    public static final int tabMode = 2131297776;
    public static final int tagViewHolder = 2131297778;
    /**
     * The 14 tag fields fill 2131297779 through 2131297792 without a gap, placed by name:
     * tag_accessibility_actions comes first and tag_window_insets_animation_callback last.
     */
    public static final int tag_accessibility_actions = 2131297779;
    public static final int tag_accessibility_clickable_spans = 2131297780;
    public static final int tag_accessibility_heading = 2131297781;
    public static final int tag_accessibility_pane_title = 2131297782;
    public static final int tag_holder_default = 2131297783;
    public static final int tag_on_apply_window_listener = 2131297784;
    public static final int tag_on_receive_content_listener = 2131297785;
    public static final int tag_on_receive_content_mime_types = 2131297786;
    public static final int tag_screen_reader_focusable = 2131297787;
    public static final int tag_state_description = 2131297788;
    public static final int tag_transition_group = 2131297789;
    public static final int tag_unhandled_key_event_manager = 2131297790;
    public static final int tag_unhandled_key_listeners = 2131297791;
    public static final int tag_window_insets_animation_callback = 2131297792;
    public static final int text = 2131297793;
    public static final int text2 = 2131297794;
    public static final int textSpacerNoButtons = 2131297796;
    public static final int textSpacerNoTitle = 2131297797;
    public static final int textWatcher = 2131297800;
    public static final int textinput_counter = 2131297804;
    public static final int textinput_error = 2131297805;
    public static final int textinput_helper_text = 2131297806;
    public static final int time = 2131297810;
    public static final int title = 2131297811;
    public static final int titleDividerNoCustom = 2131297812;
    public static final int title_template = 2131297813;
    public static final int toast_icon = 2131297814;
    public static final int toast_root = 2131297815;
    public static final int toast_text = 2131297816;
    public static final int top = 2131297818;
    public static final int topPanel = 2131297819;
    public static final int touch_outside = 2131297822;
    public static final int transition_current_scene = 2131297825;
    public static final int transition_layout_save = 2131297826;
    public static final int transition_position = 2131297827;
    public static final int transition_scene_layoutid_cache = 2131297828;
    public static final int transition_transform = 2131297829;
    public static final int triangle = 2131297830;
    public static final int tv_cancel = 2131297832;
    public static final int tv_confirm = 2131297833;
    public static final int tv_content = 2131297834;
    /**
     * tv_log is 2131297837, three above tv_content at 2131297834, while tv_pager_indicator and
     * tv_save follow one step at a time; spacing between neighbours varies, so no two of these
     * values can be related by a fixed distance.
     */
    public static final int tv_log = 2131297837;
    public static final int tv_pager_indicator = 2131297838;
    public static final int tv_save = 2131297839;
    public static final int tv_sure = 2131297842;
    public static final int tv_text = 2131297843;
    public static final int tv_tip = 2131297844;
    public static final int tv_tip2 = 2131297845;
    public static final int tv_title = 2131297846;
    public static final int tvclose = 2131297851;
    public static final int unchecked = 2131297852;
    public static final int uniform = 2131297853;
    public static final int unlabeled = 2131297854;
    public static final int up = 2131297855;
    public static final int useLogo = 2131297857;
    /**
     * Names that begin with lower-case 'v' and a capital letter sort before vertical, because
     * capitals come before 'e' (101). The eleven vAd fields take 2131297859 through 2131297869,
     * and then vCollectionTypeView jumps 15 to 2131297884.
     */
    public static final int vAdBanner = 2131297859;
    public static final int vAdBannerIndicator = 2131297860;
    public static final int vAdBlockContentImage = 2131297861;
    public static final int vAdBlockContentL = 2131297862;
    public static final int vAdBlockContentText = 2131297863;
    public static final int vAdBlockL = 2131297864;
    public static final int vAdBlockRv = 2131297865;
    public static final int vAdBlockTitle = 2131297866;
    public static final int vAdBlockTitleImage = 2131297867;
    public static final int vAdBlockTitleMore = 2131297868;
    public static final int vAdViewPager = 2131297869;
    public static final int vCollectionTypeView = 2131297884;
    public static final int vDialogBg = 2131297915;
    public static final int vDialogBottomBarrier = 2131297916;
    public static final int vDialogClose = 2131297917;
    public static final int vDialogCloseBarrier = 2131297918;
    public static final int vDialogLeftClose = 2131297919;
    public static final int vDialogListView = 2131297920;
    public static final int vDialogRightClose = 2131297921;
    public static final int vDialogSvgContainer = 2131297922;
    public static final int vFastListView = 2131297928;
    public static final int vLoadingContent = 2131297943;
    public static final int vRecyclerView = 2131297979;
    public static final int vSmartRefresh = 2131297983;
    public static final int vStatusView = 2131297984;
    public static final int vStatusViewBtn = 2131297985;
    public static final int vStatusViewContent = 2131297986;
    public static final int vStatusViewImg = 2131297987;
    /**
     * The seven vTopBar fields take 2131297993 through 2131297999; vTopBar itself leads because it
     * is a prefix of the other six.
     */
    public static final int vTopBar = 2131297993;
    public static final int vTopBarBackIcon = 2131297994;
    public static final int vTopBarLeftContainer = 2131297995;
    public static final int vTopBarRightContainer = 2131297996;
    public static final int vTopBarStatusHeight = 2131297997;
    public static final int vTopBarTitle = 2131297998;
    public static final int vTopBarView = 2131297999;
    /**
     * vertical is 2131298015, 16 above vTopBarView, and it follows every "v"-plus-capital name
     * because 'T' (84) compares below 'e' (101) at the second character.
     */
    public static final int vertical = 2131298015;
    public static final int vertical_only = 2131298016;
    public static final int view_offset_helper = 2131298021;
    public static final int view_transition = 2131298022;
    public static final int view_tree_lifecycle_owner = 2131298023;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298024;
    public static final int view_tree_saved_state_registry_owner = 2131298025;
    public static final int view_tree_view_model_store_owner = 2131298026;
    public static final int visible = 2131298027;
    public static final int visible_removing_fragment_view_tag = 2131298028;
    public static final int vv_divider = 2131298031;
    public static final int web_container = 2131298032;
    public static final int web_progressbar = 2131298033;
    public static final int web_reload_layout = 2131298034;
    public static final int webview = 2131298035;
    public static final int west = 2131298036;
    public static final int withText = 2131298038;
    /**
     * wrap, wrap_content and wrap_content_constrained take 2131298041, 2131298042 and 2131298043,
     * each name a prefix of the next and sorted before it.
     */
    public static final int wrap = 2131298041;
    public static final int wrap_content = 2131298042;
    public static final int wrap_content_constrained = 2131298043;
    public static final int x_left = 2131298045;
    public static final int x_right = 2131298046;
    public static final int xpopup_divider = 2131298047;
    public static final int xpopup_divider1 = 2131298048;
    public static final int xpopup_divider2 = 2131298049;
    /**
     * year holds the largest value, 2131298050. From 2131296256 to here there are 1795 possible
     * values but only 645 fields, so most numbers in the range belong to no field. The top is
     * 16185597 below Integer.MAX_VALUE (2147483647), so int arithmetic on these IDs overflows
     * quickly: ALT plus CTRL is 4262592609, which wraps to -32374687.
     */
    public static final int year = 2131298050;

    /**
     * The private, empty constructor stops other classes from creating instances; everything here
     * is reached through the static constants.
     */
    private R$id() {
    }
}
