/*
 * Holds int identifiers, one per public static field, that other code uses to pick out a specific
 * view or keyed value by number. Most fields are set from literals, so they are compile-time
 * constants, and Java copies such values into every class that reads them when that class is
 * compiled. Editing a number here therefore leaves already-built callers on the old value until
 * they are rebuilt. Thirteen fields are instead blank finals filled by the static block at the
 * end, so their values are read at run time. The private constructor leaves the static fields as
 * the only way to use the class.
 */
package oms.mmc.bcpage;

/**
 * Declared final with a private constructor, so it can neither be subclassed nor instantiated from
 * outside. Declaration order carries no meaning, because lookups match by value and the values are
 * not in declaration order: MatchLayout is 2131296677, yet it sits before META at 2131296648.
 */
public final class R$id {

    /**
     * ALT at 2131296256 is the lowest value in the class, and the next, CTRL at 2131296353, is 97
     * higher. Values are far from contiguous, so a neighbour's id must be taken from its named
     * field, never computed by adding an offset.
     */
    public final static int ALT = 2131296256;

    public final static int CTRL = 2131296353;

    public final static int FUNCTION = 2131296394;

    /**
     * FixedBehind and FixedFront happen to hold consecutive values, 2131296405 and 2131296406.
     * Adjacency is not a rule the class keeps, so each should still be referenced by name.
     */
    public final static int FixedBehind = 2131296405;
    public final static int FixedFront = 2131296406;

    public final static int MatchLayout = 2131296677;

    public final static int META = 2131296648;

    public final static int NO_DEBUG = 2131296714;

    /**
     * PermissionTipTvContent and PermissionTipTvTitle take 2131296824 and 2131296825. Swapping the
     * two fields at a call site compiles without complaint but targets the other view, since both
     * are plain ints.
     */
    public final static int PermissionTipTvContent = 2131296824;

    public final static int PermissionTipTvTitle = 2131296825;

    /**
     * SHIFT through Scale take 2131296851 to 2131296856 in declaration order. Scale follows SYM in
     * both value and position because uppercase 'Y' has a lower character code than lowercase 'c'.
     */
    public final static int SHIFT = 2131296851;

    public final static int SHOW_ALL = 2131296852;

    public final static int SHOW_PATH = 2131296853;

    public final static int SHOW_PROGRESS = 2131296854;

    public final static int SYM = 2131296855;

    public final static int Scale = 2131296856;

    public final static int Translate = 2131296895;

    public final static int accelerate = 2131296930;

    /**
     * 2131296931 sits directly below accessibility_custom_action_0, so this single id and the 32
     * custom-action ids together fill 2131296931 to 2131296963 without a gap.
     */
    public final static int accessibility_action_clickable_span = 2131296931;

    /**
     * The 32 custom-action ids, _0 to _31, occupy 2131296932 to 2131296963 with no gaps, but in
     * string order of the suffix rather than numeric order. For example, _1 is 2131296933, _10 is
     * 2131296934 and _2 is 2131296944. Code that maps an index n to an id must use a table of
     * these fields: 2131296932 + n gives _2 only when n is 12, not when n is 2.
     */
    public final static int accessibility_custom_action_0 = 2131296932;

    public final static int accessibility_custom_action_1 = 2131296933;

    public final static int accessibility_custom_action_10 = 2131296934;

    public final static int accessibility_custom_action_11 = 2131296935;

    public final static int accessibility_custom_action_12 = 2131296936;

    public final static int accessibility_custom_action_13 = 2131296937;

    public final static int accessibility_custom_action_14 = 2131296938;

    public final static int accessibility_custom_action_15 = 2131296939;

    public final static int accessibility_custom_action_16 = 2131296940;

    public final static int accessibility_custom_action_17 = 2131296941;

    public final static int accessibility_custom_action_18 = 2131296942;

    public final static int accessibility_custom_action_19 = 2131296943;

    /**
     * 2131296944 is twelve above _0 because _10 through _19 take the ten values between _1 and _2.
     * The same pattern repeats for _20 to _29 just after this field.
     */
    public final static int accessibility_custom_action_2 = 2131296944;

    public final static int accessibility_custom_action_20 = 2131296945;

    public final static int accessibility_custom_action_21 = 2131296946;

    public final static int accessibility_custom_action_22 = 2131296947;

    public final static int accessibility_custom_action_23 = 2131296948;

    public final static int accessibility_custom_action_24 = 2131296949;

    public final static int accessibility_custom_action_25 = 2131296950;

    public final static int accessibility_custom_action_26 = 2131296951;

    public final static int accessibility_custom_action_27 = 2131296952;

    public final static int accessibility_custom_action_28 = 2131296953;

    public final static int accessibility_custom_action_29 = 2131296954;

    /**
     * _3 lands at 2131296955 because _20 to _29 fill 2131296945 to 2131296954. _30 and _31 then
     * take 2131296956 and 2131296957, which pushes _4 to _9 up to 2131296958 through 2131296963.
     */
    public final static int accessibility_custom_action_3 = 2131296955;

    public final static int accessibility_custom_action_30 = 2131296956;

    public final static int accessibility_custom_action_31 = 2131296957;

    public final static int accessibility_custom_action_4 = 2131296958;

    public final static int accessibility_custom_action_5 = 2131296959;

    public final static int accessibility_custom_action_6 = 2131296960;

    public final static int accessibility_custom_action_7 = 2131296961;

    public final static int accessibility_custom_action_8 = 2131296962;

    public final static int accessibility_custom_action_9 = 2131296963;

    public final static int action0 = 2131296964;

    public final static int actionDown = 2131296965;

    public final static int actionDownUp = 2131296966;

    public final static int actionUp = 2131296967;

    public final static int action_bar = 2131296968;

    public final static int action_bar_activity_content = 2131296969;

    public final static int action_bar_container = 2131296970;

    public final static int action_bar_root = 2131296971;

    public final static int action_bar_spinner = 2131296972;

    public final static int action_bar_subtitle = 2131296973;

    public final static int action_bar_title = 2131296974;

    public final static int action_container = 2131296975;

    public final static int action_context_bar = 2131296976;

    public final static int action_divider = 2131296977;

    public final static int action_image = 2131296978;

    public final static int action_menu_divider = 2131296979;

    public final static int action_menu_presenter = 2131296980;

    public final static int action_mode_bar = 2131296981;

    public final static int action_mode_bar_stub = 2131296982;

    public final static int action_mode_close_button = 2131296983;

    public final static int action_settings = 2131296984;

    public final static int action_text = 2131296985;

    public final static int actions = 2131296986;

    public final static int activity_chooser_view_content = 2131296987;

    public final static int add = 2131296988;

    /**
     * The alc_timepick ids run day 2131296991, hour 2131296992, minute 2131296994, then month,
     * type and year up to 2131296997. 2131296993 belongs to no field here, so a range or
     * arithmetic check across this group would misfire.
     */
    public final static int alc_timepick_day = 2131296991;

    public final static int alc_timepick_hour = 2131296992;

    public final static int alc_timepick_minute = 2131296994;

    public final static int alc_timepick_month = 2131296995;

    public final static int alc_timepick_type = 2131296996;

    public final static int alc_timepick_year = 2131296997;

    public final static int alertTitle = 2131296998;

    public final static int aligned = 2131296999;

    public final static int allStates = 2131297001;

    public final static int always = 2131297002;

    public final static int animateToEnd = 2131297004;

    public final static int animateToStart = 2131297005;

    public final static int antiClockwise = 2131297006;

    public final static int anticipate = 2131297007;

    public final static int asConfigured = 2131297009;

    public final static int async = 2131297010;

    public final static int auto = 2131297012;

    public final static int autoComplete = 2131297013;

    public final static int autoCompleteToEnd = 2131297014;

    public final static int autoCompleteToStart = 2131297015;

    /**
     * Eight auto_track_tag_view ids fill 2131297016 to 2131297023 consecutively. Each is a
     * distinct key, so values stored under one are not visible under another.
     */
    public final static int auto_track_tag_view_activity = 2131297016;

    public final static int auto_track_tag_view_fragment_custom_title = 2131297017;

    public final static int auto_track_tag_view_fragment_name = 2131297018;

    public final static int auto_track_tag_view_id = 2131297019;

    public final static int auto_track_tag_view_ignored = 2131297020;

    public final static int auto_track_tag_view_name = 2131297021;

    public final static int auto_track_tag_view_onclick_timestamp = 2131297022;

    public final static int auto_track_tag_view_properties = 2131297023;

    /**
     * banner_data_key and banner_pos_key are 2131297026 and 2131297027. Keeping the two separate
     * matters whenever both are attached to the same view, because one shared key would let the
     * second value overwrite the first.
     */
    public final static int banner_data_key = 2131297026;

    public final static int banner_pos_key = 2131297027;

    public final static int baseline = 2131297030;

    public final static int beginning = 2131297034;

    public final static int bestChoice = 2131297035;

    public final static int blocking = 2131297036;

    public final static int both = 2131297037;

    public final static int bottom = 2131297038;

    public final static int bounce = 2131297042;

    public final static int btn_cancel = 2131297047;

    public final static int btn_colse = 2131297048;

    public final static int btn_goNewlingji = 2131297049;

    public final static int btn_ok = 2131297051;

    public final static int buttonPanel = 2131297053;

    public final static int callMeasure = 2131297056;

    public final static int cancel_action = 2131297057;

    public final static int carryVelocity = 2131297059;

    public final static int center = 2131297060;

    public final static int center_horizontal = 2131297064;

    public final static int center_layout = 2131297065;

    public final static int center_vertical = 2131297066;

    public final static int chain = 2131297067;

    public final static int chain2 = 2131297068;

    public final static int checkBox1 = 2131297070;

    public final static int checkbox = 2131297072;

    public final static int checked = 2131297073;

    public final static int chronometer = 2131297074;

    public final static int clockwise = 2131297081;

    public final static int close_button = 2131297082;

    public final static int closest = 2131297083;

    public final static int collapseActionView = 2131297084;

    /**
     * The 29 com_velviria ids fill 2131297085 to 2131297113 without a gap, ordered by name.
     * Inserting a field by hand with a value inside this span would collide with an existing one.
     */
    public final static int com_velviria_frame_container = 2131297085;

    public final static int com_velviria_pay_button = 2131297086;

    public final static int com_velviria_pay_button_retry = 2131297087;

    public final static int com_velviria_pay_choice_listview = 2131297088;

    public final static int com_velviria_pay_coupon_title = 2131297089;

    public final static int com_velviria_pay_duct_debug_info = 2131297090;

    public final static int com_velviria_pay_duct_money = 2131297091;

    public final static int com_velviria_pay_duct_money_layout = 2131297092;

    public final static int com_velviria_pay_duct_money_layout2 = 2131297093;

    public final static int com_velviria_pay_duct_name = 2131297094;

    public final static int com_velviria_pay_duct_number = 2131297095;

    public final static int com_velviria_pay_load_layout = 2131297096;

    /**
     * In this set the mode ids are description, icon_img, name, rbtn and recommend, taking
     * 2131297097 to 2131297101. The pay_mode set further down has six ids, 2131297629 to
     * 2131297634, and its extra pay_mode_discount has no counterpart here. Code moving between the
     * two sets must map each name and not assume a fixed offset.
     */
    public final static int com_velviria_pay_mode_description = 2131297097;

    public final static int com_velviria_pay_mode_icon_img = 2131297098;

    public final static int com_velviria_pay_mode_name = 2131297099;

    public final static int com_velviria_pay_mode_rbtn = 2131297100;

    public final static int com_velviria_pay_mode_recommend = 2131297101;

    public final static int com_velviria_pay_one_layout = 2131297102;

    public final static int com_velviria_pay_prize_layout = 2131297103;

    public final static int com_velviria_pay_pro_detail = 2131297104;

    public final static int com_velviria_pay_suc_layout = 2131297105;

    public final static int com_velviria_pay_suc_pro_name = 2131297106;

    public final static int com_velviria_pay_tv_count_time = 2131297107;

    public final static int com_velviria_pay_tv_coupon_price = 2131297108;

    public final static int com_velviria_pay_tv_final_price = 2131297109;

    public final static int com_velviria_pay_tv_original_price = 2131297110;

    public final static int com_velviria_pay_tv_time_limit_price = 2131297111;

    public final static int com_velviria_pay_tv_time_tip = 2131297112;

    public final static int com_velviria_prize_button = 2131297113;

    public final static int constraint = 2131297117;

    public final static int container = 2131297119;

    public final static int content = 2131297120;

    public final static int contentPanel = 2131297121;

    public final static int continuousVelocity = 2131297123;

    public final static int coordinator = 2131297124;

    public final static int cos = 2131297125;

    public final static int currentState = 2131297129;

    public final static int custom = 2131297130;

    public final static int customPanel = 2131297131;

    public final static int dataBinding = 2131297134;

    public final static int datePicker = 2131297135;

    public final static int date_text = 2131297137;

    public final static int day = 2131297138;

    public final static int decelerate = 2131297139;

    public final static int decelerateAndComplete = 2131297140;

    public final static int decor_content_parent = 2131297141;

    public final static int default_activity_button = 2131297142;

    public final static int deltaRelative = 2131297143;

    public final static int design_bottom_sheet = 2131297145;

    public final static int design_menu_item_action_area = 2131297146;

    public final static int design_menu_item_action_area_stub = 2131297147;

    public final static int design_menu_item_text = 2131297148;

    public final static int design_navigation_view = 2131297149;

    public final static int diagrams_layout = 2131297150;

    public final static int dialog_button = 2131297151;

    public final static int dialog_checkbox = 2131297152;

    public final static int dialog_message_text = 2131297153;

    public final static int disableHome = 2131297156;

    public final static int dragAnticlockwise = 2131297161;

    public final static int dragClockwise = 2131297162;

    public final static int dragDown = 2131297163;

    public final static int dragEnd = 2131297164;

    public final static int dragLeft = 2131297165;

    public final static int dragRight = 2131297166;

    public final static int dragStart = 2131297167;

    public final static int dragUp = 2131297168;

    public final static int easeIn = 2131297174;

    public final static int easeInOut = 2131297175;

    public final static int easeOut = 2131297176;

    public final static int east = 2131297177;

    public final static int edit_query = 2131297179;

    public final static int end = 2131297185;

    public final static int end_padder = 2131297187;

    public final static int expand_activities_button = 2131297192;

    public final static int expanded_menu = 2131297193;

    public final static int fill = 2131297196;

    public final static int filled = 2131297199;

    public final static int fixed = 2131297205;

    public final static int flip = 2131297206;

    public final static int forever = 2131297208;

    public final static int fragment_container_view_tag = 2131297209;

    public final static int frost = 2131297210;

    /**
     * The six g_alertdialog ids run 2131297214 to 2131297219 in name order: content layout, left,
     * message, neutral and right buttons, then title. Left and right buttons are separate ids, so
     * binding one does not bind the other.
     */
    public final static int g_alertdialog_content_layout = 2131297214;

    public final static int g_alertdialog_left_btn = 2131297215;

    public final static int g_alertdialog_message_text = 2131297216;

    public final static int g_alertdialog_neutral_btn = 2131297217;

    public final static int g_alertdialog_right_btn = 2131297218;

    public final static int g_alertdialog_title_text = 2131297219;

    public final static int ghost_view = 2131297220;

    public final static int glide_custom_view_target_tag = 2131297222;

    public final static int gone = 2131297223;

    public final static int group_divider = 2131297226;

    public final static int h_line = 2131297229;

    public final static int hierarchy = 2131297238;

    public final static int home = 2131297239;

    public final static int homeAsUp = 2131297240;

    public final static int honorRequest = 2131297241;

    public final static int horizontal = 2131297242;

    public final static int horizontal_only = 2131297243;

    public final static int icon = 2131297244;

    public final static int icon_group = 2131297245;

    public final static int id_content = 2131297247;

    public final static int id_flowlayout = 2131297248;

    public final static int id_title = 2131297249;

    public final static int ifRoom = 2131297250;

    public final static int ignore = 2131297251;

    public final static int ignoreRequest = 2131297252;

    public final static int image = 2131297253;

    public final static int immediateStop = 2131297254;

    public final static int included = 2131297255;

    public final static int info = 2131297257;

    public final static int invisible = 2131297259;

    public final static int isexpand = 2131297262;

    public final static int italic = 2131297263;

    public final static int item_touch_helper_previous_elevation = 2131297264;

    public final static int iv_close = 2131297265;

    public final static int iv_network_gprs_anim = 2131297267;

    public final static int iv_network_wifi_anim = 2131297268;

    public final static int jumpToEnd = 2131297272;

    public final static int jumpToStart = 2131297273;

    public final static int labeled = 2131297277;

    public final static int lay_btn = 2131297278;

    public final static int layout = 2131297279;

    public final static int layout_webview = 2131297283;

    public final static int left = 2131297284;

    public final static int line1 = 2131297288;

    public final static int line3 = 2131297289;

    public final static int linear = 2131297290;

    public final static int linearLayout_bg = 2131297291;

    public final static int lineview = 2131297292;

    public final static int lineview2 = 2131297293;

    /**
     * These seven declarations write static before final, while most of the class writes final
     * before static. Java ignores modifier order, so they are ordinary literal-initialised
     * constants like their neighbours.
     */
    public static final int lingji_prize_linearlayout = 2131297403;
    /**
     * The list id is 2131297404, and its five item ids follow at 2131297405 to 2131297409.
     * lingji_prize_rotate_header and lingji_reload_lay continue the run at 2131297410 and
     * 2131297411.
     */
    public static final int lingji_prize_listview = 2131297404;

    public static final int lingji_prize_listview_item_container = 2131297405;

    public static final int lingji_prize_listview_item_date = 2131297406;

    public static final int lingji_prize_listview_item_icon = 2131297407;

    public static final int lingji_prize_listview_item_title = 2131297408;

    public static final int lingji_prize_listview_item_use = 2131297409;

    public final static int lingji_prize_rotate_header = 2131297410;

    public final static int lingji_reload_lay = 2131297411;

    public final static int linkContent = 2131297412;

    public final static int listMode = 2131297413;

    public final static int list_item = 2131297414;

    /**
     * Five load_more ids run 2131297416 to 2131297420. The end, fail, wait and loading views each
     * have their own value, so code that shows one state and hides the others must name all four.
     */
    public final static int load_more_list_view_container = 2131297416;

    public final static int load_more_load_end_view = 2131297417;

    public final static int load_more_load_fail_view = 2131297418;

    public final static int load_more_load_wait_view = 2131297419;

    public final static int load_more_loading_view = 2131297420;

    public final static int loading_progress = 2131297422;

    public final static int loading_text = 2131297423;

    /**
     * The lunar_date ids skip 2131297432 and 2131297435, so radiogroup 2131297431 is followed by
     * solar_radiobtn 2131297433, and time 2131297434 by type 2131297436. Positions within the
     * group cannot be derived from values.
     */
    public final static int lunar_date_confirm_btn = 2131297427;

    public final static int lunar_date_day = 2131297428;

    public final static int lunar_date_lunar_radiobtn = 2131297429;

    public final static int lunar_date_month = 2131297430;

    public final static int lunar_date_radiogroup = 2131297431;

    public final static int lunar_date_solar_radiobtn = 2131297433;

    public final static int lunar_date_time = 2131297434;

    public final static int lunar_date_type = 2131297436;

    public final static int lunar_date_year = 2131297437;

    public final static int lunar_datepicker_view = 2131297438;

    /**
     * lundar_date_picker 2131297439 and lunar_datepicker_view 2131297438 are different ids despite
     * the similar names. A lookup with one never returns the view tagged with the other.
     */
    public final static int lundar_date_picker = 2131297439;

    public final static int luopan_imageview = 2131297440;

    public final static int masked = 2131297444;

    public final static int match_constraint = 2131297445;

    public final static int match_parent = 2131297446;

    public final static int media_actions = 2131297468;

    public final static int message = 2131297469;

    public final static int middle = 2131297470;

    public final static int mini = 2131297471;

    /**
     * The three mm_ad_modul ids take 2131297472 to 2131297474, and the mmwidget ids continue
     * straight on from 2131297475 to 2131297483. The two prefixes share no values.
     */
    public final static int mm_ad_modul_bottom_item_button = 2131297472;

    public final static int mm_ad_modul_simple_icon = 2131297473;

    public final static int mm_ad_modul_simple_text = 2131297474;

    public final static int mmwidget_dialog_title_text = 2131297475;

    public final static int mmwidget_message_text = 2131297476;

    public final static int mmwidget_multi_pay_button = 2131297477;

    public final static int mmwidget_multi_pay_checkbox = 2131297478;

    public final static int mmwidget_multi_pay_discount_money_text = 2131297479;

    public final static int mmwidget_multi_pay_flag_img = 2131297480;

    public final static int mmwidget_multi_pay_list = 2131297481;

    public final static int mmwidget_multi_pay_money_text = 2131297482;

    public final static int mmwidget_multi_pay_title_text = 2131297483;

    public final static int month = 2131297484;

    public final static int motion_base = 2131297491;

    public final static int mtrl_child_content_container = 2131297502;

    public final static int mtrl_internal_children_alpha_tag = 2131297503;

    public final static int multiply = 2131297515;

    public final static int navigation_header_container = 2131297522;

    public final static int never = 2131297523;

    public final static int neverCompleteToEnd = 2131297524;

    public final static int neverCompleteToStart = 2131297525;

    public final static int noState = 2131297529;

    public final static int none = 2131297530;

    public final static int normal = 2131297531;

    public final static int north = 2131297532;

    /**
     * Seven notification ids fill 2131297534 to 2131297540, and the notify ids that follow take
     * 2131297541 to 2131297546. The two prefixes are unrelated sets despite the shared stem.
     */
    public final static int notification_background = 2131297534;

    public final static int notification_large_icon = 2131297535;

    public final static int notification_main_column = 2131297536;

    public final static int notification_main_column_container = 2131297537;

    public final static int notification_small_icon = 2131297538;

    public final static int notification_text = 2131297539;

    public final static int notification_title = 2131297540;

    public final static int notify_icon_img = 2131297541;

    public final static int notify_message_text = 2131297542;

    public final static int notify_percent_text = 2131297543;

    public final static int notify_progressbar = 2131297544;

    public final static int notify_title_text = 2131297545;

    public final static int notify_top_layout = 2131297546;

    public final static int off = 2131297547;

    /**
     * The 28 oms_mmc ids span 2131297548 to 2131297576, a range of 29 values. The missing one is
     * 2131297563, between oms_mmc_pull_to_refresh_text 2131297562 and oms_mmc_toggle_gprs
     * 2131297564.
     */
    public final static int oms_mmc_ads_size = 2131297548;

    public final static int oms_mmc_alipay_layout = 2131297549;

    public final static int oms_mmc_base_container_layout = 2131297550;

    public final static int oms_mmc_base_layout = 2131297551;

    public final static int oms_mmc_bottom_banner_layout = 2131297552;

    public final static int oms_mmc_bottom_layout = 2131297553;

    public final static int oms_mmc_bottom_mm_adview = 2131297554;

    public final static int oms_mmc_bottom_mmbottombarview = 2131297555;

    public final static int oms_mmc_bottom_mmtopbarview = 2131297556;

    public final static int oms_mmc_load_more_default_footer_text_view = 2131297557;

    public final static int oms_mmc_mmpay_layout = 2131297558;

    public final static int oms_mmc_multi_pay_title_er = 2131297559;

    public final static int oms_mmc_pull_to_refresh_image = 2131297560;

    public final static int oms_mmc_pull_to_refresh_progress = 2131297561;

    public final static int oms_mmc_pull_to_refresh_text = 2131297562;

    public final static int oms_mmc_toggle_gprs = 2131297564;

    public final static int oms_mmc_toggle_wifi = 2131297565;

    public final static int oms_mmc_top_left_btn = 2131297566;

    public final static int oms_mmc_top_left_layout = 2131297567;

    public final static int oms_mmc_top_right_btn = 2131297568;

    public final static int oms_mmc_top_right_layout = 2131297569;

    public final static int oms_mmc_top_shadowview = 2131297570;

    public final static int oms_mmc_top_title_layout = 2131297571;

    public final static int oms_mmc_top_title_text = 2131297572;

    public final static int oms_mmc_top_view_layout = 2131297573;

    public final static int oms_mmc_unionpay_layout = 2131297574;

    public final static int oms_mmc_wait_layout = 2131297575;

    public final static int oms_mmc_wxpay_layout = 2131297576;

    public final static int on = 2131297577;

    public final static int onAttachStateChangeListener = 2131297578;

    public final static int onDateChanged = 2131297579;

    public final static int outline = 2131297595;

    public final static int overshoot = 2131297597;

    public final static int packed = 2131297598;

    public final static int parallax = 2131297600;

    public final static int parent = 2131297601;

    public final static int parentPanel = 2131297602;

    public final static int parentRelative = 2131297603;

    public final static int parent_matrix = 2131297604;

    public final static int path = 2131297606;

    public final static int pathRelative = 2131297607;

    /**
     * The pay ids from pay_confirm_btn 2131297608 to pay_list_wait 2131297627 are consecutive. The
     * sequence then jumps to pay_mode_description at 2131297629, leaving 2131297628 unused by any
     * field here.
     */
    public final static int pay_confirm_btn = 2131297608;

    public final static int pay_container = 2131297609;

    public final static int pay_coupon_lay = 2131297610;

    public final static int pay_coupon_list_item_date = 2131297611;

    public final static int pay_coupon_list_item_limit = 2131297612;

    public final static int pay_coupon_list_item_sale = 2131297613;

    public final static int pay_coupon_list_item_text = 2131297614;

    public final static int pay_coupon_list_refresh = 2131297615;

    public final static int pay_coupon_list_view = 2131297616;

    public final static int pay_coupon_list_wait = 2131297617;

    public final static int pay_coupon_text = 2131297618;

    public final static int pay_discount_lay = 2131297619;

    public final static int pay_feed_layout = 2131297620;

    public final static int pay_info = 2131297621;

    public final static int pay_info_name = 2131297622;

    public final static int pay_info_price = 2131297623;

    public final static int pay_info_wait = 2131297624;

    public final static int pay_introducer_img = 2131297625;

    public final static int pay_list_view = 2131297626;

    public final static int pay_list_wait = 2131297627;

    /**
     * This is separate from com_velviria_pay_mode_icon_img (2131297098), with its own value. Looking a
     * view up with the id from the other set returns null or a different view.
     */
    public final static int pay_mode_description = 2131297629;

    /**
     * 2131297630 sits between pay_mode_description and pay_mode_icon_img, so the pay_mode ids form
     * an unbroken run from 2131297629 to 2131297634.
     */
    public final static int pay_mode_discount = 2131297630;

    public final static int pay_mode_icon_img = 2131297631;

    public final static int pay_mode_name = 2131297632;

    public final static int pay_mode_rbtn = 2131297633;

    public final static int pay_mode_recommend = 2131297634;

    public final static int pay_pay_lay = 2131297635;

    public final static int pay_price_discount = 2131297636;

    public final static int pay_price_final = 2131297637;

    public final static int pay_time_count = 2131297638;

    public final static int pay_time_lay = 2131297639;

    public final static int pay_top_bar = 2131297640;

    public final static int pay_vip_img = 2131297641;

    /**
     * The seven pay_wait ids take 2131297642 to 2131297648. The empty, fail, loading and none
     * states each have their own layout or image id, so switching states means addressing each one
     * by name.
     */
    public final static int pay_wait_empty_img = 2131297642;

    public final static int pay_wait_empty_text = 2131297643;

    public final static int pay_wait_fail_img = 2131297644;

    public final static int pay_wait_fail_layout = 2131297645;

    public final static int pay_wait_loading_img = 2131297646;

    public final static int pay_wait_loading_layout = 2131297647;

    public final static int pay_wait_none_layout = 2131297648;

    public final static int percent = 2131297650;

    public final static int pic_imageview = 2131297652;

    public final static int pickers = 2131297653;

    public final static int pin = 2131297654;

    public final static int position = 2131297659;

    public final static int postLayout = 2131297661;

    public final static int progress_circular = 2131297664;

    public final static int progress_horizontal = 2131297665;

    /**
     * The five ptr_classic_header_rotate_view ids run 2131297666 to 2131297670. The bare
     * rotate_view id is the lowest, and the header_last_update, header_text, header_title and
     * progressbar ids follow in name order.
     */
    public final static int ptr_classic_header_rotate_view = 2131297666;

    public final static int ptr_classic_header_rotate_view_header_last_update = 2131297667;

    public final static int ptr_classic_header_rotate_view_header_text = 2131297668;

    public final static int ptr_classic_header_rotate_view_header_title = 2131297669;

    public final static int ptr_classic_header_rotate_view_progressbar = 2131297670;

    public final static int pullDownFromTop = 2131297671;

    public final static int pullUpFromBottom = 2131297672;

    public final static int push_remindImage = 2131297673;

    public final static int push_remindText1 = 2131297674;

    public final static int push_remindText2 = 2131297675;

    public final static int radio = 2131297677;

    public final static int rectangles = 2131297687;

    public final static int reload_button = 2131297689;

    public final static int reverseSawtooth = 2131297694;

    public final static int right = 2131297695;

    public final static int right_icon = 2131297697;

    public final static int right_side = 2131297698;

    public final static int root_content = 2131297699;

    public final static int save_non_transition_alpha = 2131297702;

    public final static int sawtooth = 2131297704;

    public final static int screen = 2131297706;

    public final static int scrollIndicatorDown = 2131297708;

    public final static int scrollIndicatorUp = 2131297709;

    public final static int scrollView = 2131297710;

    public final static int scrollable = 2131297711;

    /**
     * Ten search ids fill 2131297712 to 2131297721 consecutively, from search_badge to
     * search_voice_btn. Despite their adjacency, each must be looked up separately.
     */
    public final static int search_badge = 2131297712;

    public final static int search_bar = 2131297713;

    public final static int search_button = 2131297714;

    public final static int search_close_btn = 2131297715;

    public final static int search_edit_frame = 2131297716;

    public final static int search_go_btn = 2131297717;

    public final static int search_mag_icon = 2131297718;

    public final static int search_plate = 2131297719;

    public final static int search_src_text = 2131297720;

    public final static int search_voice_btn = 2131297721;

    public final static int select_dialog_listview = 2131297722;

    public final static int selected = 2131297723;

    public final static int sharedValueSet = 2131297725;

    public final static int sharedValueUnset = 2131297726;

    public final static int shortcut = 2131297727;

    public final static int showCustom = 2131297728;

    public final static int showHome = 2131297729;

    public final static int showTitle = 2131297730;

    public final static int sin = 2131297733;

    public final static int skipped = 2131297735;

    public final static int snackbar_action = 2131297737;

    public final static int snackbar_text = 2131297738;

    public final static int south = 2131297741;

    public final static int spacer = 2131297742;

    public final static int special_effects_controller_view_tag = 2131297743;

    public final static int spline = 2131297744;

    public final static int split_action_bar = 2131297745;

    public final static int spread = 2131297746;

    public final static int spread_inside = 2131297747;

    public final static int spring = 2131297748;

    public final static int square = 2131297749;

    public final static int src_atop = 2131297750;

    public final static int src_in = 2131297751;

    public final static int src_over = 2131297752;

    /**
     * The srl_classics ids take 2131297753 to 2131297757, and srl_tag follows at 2131297758.
     * srl_tag is a separate key from all five, so a value stored under it does not replace a view
     * bound to any of them.
     */
    public final static int srl_classics_arrow = 2131297753;

    public final static int srl_classics_center = 2131297754;

    public final static int srl_classics_progress = 2131297755;

    public final static int srl_classics_title = 2131297756;

    public final static int srl_classics_update = 2131297757;

    public final static int srl_tag = 2131297758;

    public final static int standard = 2131297759;

    public final static int start = 2131297760;

    public final static int startHorizontal = 2131297761;

    public final static int startVertical = 2131297763;

    public final static int staticLayout = 2131297766;

    public final static int staticPostLayout = 2131297767;

    public final static int status_bar_latest_event_content = 2131297768;

    public final static int stop = 2131297769;

    public final static int stretch = 2131297770;

    public final static int stroke = 2131297771;

    public final static int submenuarrow = 2131297772;

    public final static int submit_area = 2131297773;

    public final static int tabMode = 2131297776;

    public final static int tagViewHolder = 2131297778;

    /**
     * Fourteen tag ids fill 2131297779 to 2131297792 with no gap, from tag_accessibility_actions
     * to tag_window_insets_animation_callback. Each is a separate key, so two values stored on one
     * object under different ids coexist.
     */
    public final static int tag_accessibility_actions = 2131297779;

    public final static int tag_accessibility_clickable_spans = 2131297780;

    public final static int tag_accessibility_heading = 2131297781;

    public final static int tag_accessibility_pane_title = 2131297782;

    public final static int tag_holder_default = 2131297783;

    public final static int tag_on_apply_window_listener = 2131297784;

    public final static int tag_on_receive_content_listener = 2131297785;

    public final static int tag_on_receive_content_mime_types = 2131297786;

    public final static int tag_screen_reader_focusable = 2131297787;

    public final static int tag_state_description = 2131297788;

    public final static int tag_transition_group = 2131297789;

    public final static int tag_unhandled_key_event_manager = 2131297790;

    public final static int tag_unhandled_key_listeners = 2131297791;

    public final static int tag_window_insets_animation_callback = 2131297792;

    public final static int text = 2131297793;

    public final static int text2 = 2131297794;

    public final static int textSpacerNoButtons = 2131297796;

    public final static int textSpacerNoTitle = 2131297797;

    public final static int textWatcher = 2131297800;

    /**
     * textinput_counter, textinput_error and textinput_helper_text are 2131297804 to 2131297806.
     * Treating one as another would bind the wrong text view.
     */
    public final static int textinput_counter = 2131297804;

    public final static int textinput_error = 2131297805;

    public final static int textinput_helper_text = 2131297806;

    public final static int time = 2131297810;

    public final static int title = 2131297811;

    public final static int titleDividerNoCustom = 2131297812;

    public final static int title_template = 2131297813;

    public final static int toast_icon = 2131297814;

    public final static int toast_root = 2131297815;

    public final static int toast_text = 2131297816;

    public final static int top = 2131297818;

    public final static int topPanel = 2131297819;

    public final static int touch_outside = 2131297822;

    /**
     * The five transition ids run 2131297825 to 2131297829 in name order. transition_position and
     * transition_transform are separate keys even though their values differ by only two.
     */
    public final static int transition_current_scene = 2131297825;

    public final static int transition_layout_save = 2131297826;

    public final static int transition_position = 2131297827;

    public final static int transition_scene_layoutid_cache = 2131297828;

    public final static int transition_transform = 2131297829;

    public final static int triangle = 2131297830;

    public final static int tv_cancel = 2131297832;

    public final static int tv_content = 2131297834;

    public final static int tv_log = 2131297837;

    public final static int tv_sure = 2131297842;

    public final static int tv_tip = 2131297844;

    public final static int tv_tip2 = 2131297845;

    public final static int tvclose = 2131297851;

    public final static int unchecked = 2131297852;

    public final static int uniform = 2131297853;

    public final static int unlabeled = 2131297854;

    public final static int up = 2131297855;

    public final static int useLogo = 2131297857;

    /**
     * 2131297979 is higher than every value the static block assigns to the vAd ids (2131297859 to
     * 2131297869). Value order and position in the file do not track each other here either.
     */
    public final static int vRecyclerView = 2131297979;

    // Assigned in the static initializer, so these are not compile-time constants
    public final static int vAdBlockTitle;
    /**
     * Because these have no initialiser, a switch statement cannot use any of them as a case
     * label, so code dispatching on one of these ids needs an if/else comparison. Each must be
     * assigned exactly once in the static block, or the class fails to compile.
     */
    public final static int vAdBlockTitleImage;
    public final static int vAdBlockTitleMore;
    public final static int vAdViewPager;
    public final static int vAdBlockRv;
    public final static int vAdBlockContentL;
    public final static int vAdBlockL;
    public final static int vAdBanner;
    public final static int vAdBannerIndicator;
    public final static int vAdBlockContentImage;
    public final static int vAdBlockContentText;

    /**
     * The status-view ids are vStatusView 2131297984, vStatusViewBtn 2131297985,
     * vStatusViewContent 2131297986 and vStatusViewImg 2131297987. They are declared in a
     * different order from their values, which has no effect.
     */
    public final static int vStatusView = 2131297984;

    public final static int vStatusViewContent = 2131297986;

    public final static int vStatusViewImg = 2131297987;

    public final static int vStatusViewBtn = 2131297985;

    /**
     * 2131297943 lies well below the status-view ids and above vFastListView's 2131297928. Related
     * names here do not imply nearby values.
     */
    public final static int vLoadingContent = 2131297943;

    /**
     * The top-bar constants span 2131297994 (vTopBarBackIcon) to 2131297999 (vTopBarView). vTopBar
     * fills 2131297993 from the static block, giving a contiguous run of seven.
     */
    public final static int vTopBarView = 2131297999;
    public final static int vTopBarRightContainer = 2131297996;
    public final static int vTopBarLeftContainer = 2131297995;
    /**
     * Unlike its vTopBar siblings, this field is a blank final. A switch can use vTopBarTitle as a
     * case label but not vTopBar, and a caller reading it triggers initialisation of this class.
     */
    public final static int vTopBar;
    public final static int vTopBarTitle = 2131297998;
    public final static int vTopBarBackIcon = 2131297994;
    public final static int vTopBarStatusHeight = 2131297997;

    /**
     * Assigned 2131297884 in the static block, so it shares the run-time reading and switch
     * restrictions of the vAd fields.
     */
    public final static int vCollectionTypeView;

    /**
     * vSmartRefresh 2131297983 sits just below vStatusView 2131297984, while vFastListView
     * 2131297928 is much lower. Values carry no grouping by purpose.
     */
    public final static int vSmartRefresh = 2131297983;

    public final static int vFastListView = 2131297928;

    /**
     * web_container, web_progressbar and web_reload_layout take 2131298032 to 2131298034, and
     * webview 2131298035 is declared further down. vertical, declared between them, holds the
     * lower 2131298015.
     */
    public final static int web_container = 2131298032;

    public final static int web_progressbar = 2131298033;

    public final static int web_reload_layout = 2131298034;

    public final static int vertical = 2131298015;

    public final static int vertical_only = 2131298016;

    public final static int view_offset_helper = 2131298021;

    public final static int view_transition = 2131298022;

    /**
     * The four view_tree ids fill 2131298023 to 2131298026 consecutively. Each is a separate key,
     * so a value stored under one of them is not found under another.
     */
    public final static int view_tree_lifecycle_owner = 2131298023;

    public final static int view_tree_on_back_pressed_dispatcher_owner = 2131298024;

    public final static int view_tree_saved_state_registry_owner = 2131298025;

    public final static int view_tree_view_model_store_owner = 2131298026;

    public final static int visible = 2131298027;

    public final static int visible_removing_fragment_view_tag = 2131298028;

    public final static int webview = 2131298035;

    public final static int west = 2131298036;

    public final static int withText = 2131298038;

    public final static int wrap = 2131298041;

    public final static int wrap_content = 2131298042;

    public final static int wrap_content_constrained = 2131298043;

    /**
     * x_left and x_right are 2131298045 and 2131298046. Like the other left and right pairs here,
     * they are distinct ids whose only relation is adjacency.
     */
    public final static int x_left = 2131298045;

    public final static int x_right = 2131298046;

    /**
     * 2131298050 is the highest value in the class and ALT's 2131296256 the lowest, so every id
     * here lies in that 1795-value span. Many values inside it match no field, as the gaps noted
     * above show.
     */
    public final static int year = 2131298050;

    static {
        // Assignments run in name order, not declaration order. No assignment reads another field,
        // so reordering them changes nothing. A read of any of these thirteen fields from another
        // class first initialises R$id, which runs this block. A read of a literal-initialised
        // field does not, because its value is already copied into the reading class.
        vAdBanner = 2131297859;
        vAdBannerIndicator = 2131297860;
        vAdBlockContentImage = 2131297861;
        vAdBlockContentL = 2131297862;
        vAdBlockContentText = 2131297863;
        vAdBlockL = 2131297864;
        vAdBlockRv = 2131297865;
        vAdBlockTitle = 2131297866;
        vAdBlockTitleImage = 2131297867;
        vAdBlockTitleMore = 2131297868;
        vAdViewPager = 2131297869;
        // 2131297884 lies between the vAd values and the vStatusView values. Moving it into a
        // literal initialiser would make it a compile-time constant and let callers inline it.
        vCollectionTypeView = 2131297884;
        // 2131297993 is one below vTopBarBackIcon's 2131297994, so the seven top-bar ids stay
        // contiguous even though only this one is set here.
        vTopBar = 2131297993;
    }

    /**
     * Private and empty. It stops Java from adding an implicit public no-argument constructor, so
     * no code outside the class can create an instance.
     */
    private R$id() {
    }
}
