/*
 * Holds named int identifiers as static final fields of a final class that cannot be instantiated,
 * so other code can refer to each number by a field name instead of writing the number. Most
 * fields are initialized inline with a literal and are compile-time constants. The rest are blank
 * finals that the static initializer at the bottom assigns once, when the class is first
 * initialized. The two kinds behave differently for readers: an inline constant is copied into the
 * reading class when that class is built and does not initialize this one, while reading a blank
 * final is a runtime field access that runs the static initializer first. The class has no
 * methods, and its only constructor is private and empty.
 */
package com.velviria.talvavan.login;

/**
 * Because the class is final and has only a private constructor, it can be neither subclassed nor
 * instantiated from elsewhere. Every member is static and is read as R$id.name. Names are matched
 * by their exact spelling, including case. A reflective read such as
 * R$id.class.getField("edt_phone").getInt(null) returns 2131297182 whichever kind of field it is,
 * since a reflective read of a static field first initializes the class.
 */
public final class R$id {
	/**
	 * Each field in this opening run is a constant variable: static, final, of type int and
	 * initialized with a literal. Java copies such a value into every class that reads it, so a
	 * change to 2131296256 here reaches a reader only after that reader is rebuilt. Constant
	 * variables can also serve as switch case labels, as in case R$id.ALT:, which the blank finals
	 * further down cannot.
	 */
	public static final int ALT = 2131296256;
	/**
	 * Values rise from one declaration to the next but are not contiguous. ALT is 2131296256 and
	 * CTRL is 2131296353, a difference of 97, and no field in this class holds a value in between.
	 * Code that walks a numeric range of these identifiers would therefore meet numbers that name
	 * nothing here.
	 */
	public static final int CTRL = 2131296353;
	public static final int FUNCTION = 2131296394;
	public static final int META = 2131296648;
	public static final int NO_DEBUG = 2131296714;
	/**
	 * Blank final with no initializer: its value, 2131296842, comes from the static block at the
	 * end of the class. That value keeps the declaration order ascending, between NO_DEBUG
	 * (2131296714) and SHIFT (2131296851). Because it is not a constant expression it cannot be a
	 * switch case label. Each read is a field access that first runs this class's static
	 * initializer if that has not run yet.
	 */
	public static final int QuickLogin_ivClose;
	/**
	 * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS and SYM take the five consecutive values
	 * 2131296851 to 2131296855. The next field, SiZhuGanZhiSelectItemTvContent, jumps to
	 * 2131296865, ten higher. So a field's value cannot be derived from its position in this list.
	 */
	public static final int SHIFT = 2131296851;
	public static final int SHOW_ALL = 2131296852;
	public static final int SHOW_PATH = 2131296853;
	public static final int SHOW_PROGRESS = 2131296854;
	public static final int SYM = 2131296855;
	/**
	 * The SiZhu... and Sizhu... fields are distinct, because Java identifiers are case-sensitive.
	 * SiZhuTimeSelectDialogLlLineContent is 2131296875, and SizhuSelectPickerDay follows at
	 * 2131296876. A caller that gets the capital Z wrong names a different field, or none at all.
	 */
	public static final int SiZhuGanZhiSelectItemTvContent = 2131296865;
	public static final int SiZhuSelectPickerLayout = 2131296866;
	public static final int SiZhuSelectTimeEmptyTip = 2131296867;
	public static final int SiZhuSelectTimeListWheel = 2131296868;
	public static final int SiZhuTimePickerSingleTvGan = 2131296869;
	public static final int SiZhuTimePickerSingleTvTitle = 2131296870;
	public static final int SiZhuTimePickerSingleTvZhi = 2131296871;
	public static final int SiZhuTimeSelectDialogContainer = 2131296872;
	public static final int SiZhuTimeSelectDialogLine1 = 2131296873;
	public static final int SiZhuTimeSelectDialogLine2 = 2131296874;
	public static final int SiZhuTimeSelectDialogLlLineContent = 2131296875;
	public static final int SizhuSelectPickerDay = 2131296876;
	public static final int SizhuSelectPickerHour = 2131296877;
	public static final int SizhuSelectPickerMonth = 2131296878;
	public static final int SizhuSelectPickerYear = 2131296879;
	public static final int accelerate = 2131296930;
	public static final int accessibility_action_clickable_span = 2131296931;
	/**
	 * The 32 accessibility_custom_action_ fields fill the contiguous values 2131296932 to
	 * 2131296963, but the suffixes are ordered as text, not as numbers. _1 (2131296933) is
	 * followed by _10 (2131296934) through _19 (2131296943), and only then by _2 (2131296944). The
	 * value for suffix n therefore cannot be computed as a base plus n. For example, _2 is
	 * 2131296944, not 2131296934, which belongs to _10.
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
	 * action0 (2131296964) follows accessibility_custom_action_9 (2131296963) directly. The
	 * actionDown, actionDownUp and actionUp fields continue at 2131296965 to 2131296967, so this
	 * part of the list has no gaps.
	 */
	public static final int action0 = 2131296964;
	public static final int actionDown = 2131296965;
	public static final int actionDownUp = 2131296966;
	public static final int actionUp = 2131296967;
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
	public static final int adjust_height = 2131296989;
	public static final int adjust_width = 2131296990;
	/**
	 * alc_timepick_day and alc_timepick_hour are 2131296991 and 2131296992, but
	 * alc_timepick_minute is 2131296994. No field in this class holds 2131296993, so even
	 * neighbouring names in one group cannot be assumed to differ by exactly one.
	 */
	public static final int alc_timepick_day = 2131296991;
	public static final int alc_timepick_hour = 2131296992;
	public static final int alc_timepick_minute = 2131296994;
	public static final int alc_timepick_month = 2131296995;
	public static final int alc_timepick_type = 2131296996;
	public static final int alc_timepick_year = 2131296997;
	public static final int alertTitle = 2131296998;
	public static final int aligned = 2131296999;
	/**
	 * aligned is 2131296999 and allStates is 2131297001. The value 2131297000 belongs to no field
	 * here, a gap of one that is typical of this list.
	 */
	public static final int allStates = 2131297001;
	public static final int always = 2131297002;
	public static final int animateToEnd = 2131297004;
	public static final int animateToStart = 2131297005;
	public static final int antiClockwise = 2131297006;
	public static final int anticipate = 2131297007;
	public static final int asConfigured = 2131297009;
	public static final int async = 2131297010;
	public static final int auto = 2131297012;
	public static final int autoComplete = 2131297013;
	public static final int autoCompleteToEnd = 2131297014;
	public static final int autoCompleteToStart = 2131297015;
	/**
	 * The eight auto_track_tag_view_ fields take the consecutive values 2131297016 to 2131297023.
	 * The next field, baseline, is 2131297030, so the seven values after this group are not used
	 * in this class.
	 */
	public static final int auto_track_tag_view_activity = 2131297016;
	public static final int auto_track_tag_view_fragment_custom_title = 2131297017;
	public static final int auto_track_tag_view_fragment_name = 2131297018;
	public static final int auto_track_tag_view_id = 2131297019;
	public static final int auto_track_tag_view_ignored = 2131297020;
	public static final int auto_track_tag_view_name = 2131297021;
	public static final int auto_track_tag_view_onclick_timestamp = 2131297022;
	public static final int auto_track_tag_view_properties = 2131297023;
	public static final int baseline = 2131297030;
	public static final int beginning = 2131297034;
	public static final int bestChoice = 2131297035;
	public static final int blocking = 2131297036;
	public static final int both = 2131297037;
	public static final int bottom = 2131297038;
	public static final int bounce = 2131297042;
	public static final int btn_cancel = 2131297047;
	public static final int btn_colse = 2131297048;
	public static final int btn_goNewlingji = 2131297049;
	public static final int btn_logout = 2131297050;
	public static final int btn_ok = 2131297051;
	public static final int buttonPanel = 2131297053;
	public static final int callMeasure = 2131297056;
	public static final int cancel_action = 2131297057;
	public static final int cancel_button = 2131297058;
	public static final int carryVelocity = 2131297059;
	public static final int center = 2131297060;
	public static final int center_horizontal = 2131297064;
	public static final int center_layout = 2131297065;
	public static final int center_vertical = 2131297066;
	public static final int chain = 2131297067;
	public static final int chain2 = 2131297068;
	/**
	 * checkBox1 (2131297070) and checkbox (2131297072) differ in case and suffix and are separate
	 * fields with separate values. A lookup by name must match the exact spelling to get the
	 * intended number.
	 */
	public static final int checkBox1 = 2131297070;
	public static final int checkbox = 2131297072;
	public static final int checked = 2131297073;
	public static final int chronometer = 2131297074;
	public static final int circle = 2131297075;
	public static final int clockwise = 2131297081;
	public static final int close_button = 2131297082;
	public static final int closest = 2131297083;
	public static final int collapseActionView = 2131297084;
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
	public static final int dark = 2131297133;
	public static final int datePicker = 2131297135;
	public static final int date_text = 2131297137;
	public static final int day = 2131297138;
	public static final int decelerate = 2131297139;
	public static final int decelerateAndComplete = 2131297140;
	public static final int decor_content_parent = 2131297141;
	public static final int default_activity_button = 2131297142;
	public static final int deltaRelative = 2131297143;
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
	public static final int dragAnticlockwise = 2131297161;
	public static final int dragClockwise = 2131297162;
	public static final int dragDown = 2131297163;
	public static final int dragEnd = 2131297164;
	public static final int dragLeft = 2131297165;
	public static final int dragRight = 2131297166;
	public static final int dragStart = 2131297167;
	public static final int dragUp = 2131297168;
	public static final int easeIn = 2131297174;
	public static final int easeInOut = 2131297175;
	public static final int easeOut = 2131297176;
	public static final int east = 2131297177;
	public static final int edit_query = 2131297179;
	/**
	 * edt_beizhu and edt_phone are blank finals, like QuickLogin_ivClose above. The static block
	 * gives them 2131297181 and 2131297182, which fit between edit_query (2131297179) and end
	 * (2131297185) in declaration order.
	 */
	public static final int edt_beizhu;
	public static final int edt_phone;
	public static final int end = 2131297185;
	public static final int end_padder = 2131297187;
	public static final int expand_activities_button = 2131297192;
	public static final int expanded_menu = 2131297193;
	public static final int fill = 2131297196;
	public static final int fixed = 2131297205;
	public static final int flip = 2131297206;
	public static final int forever = 2131297208;
	public static final int frost = 2131297210;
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
	public static final int home = 2131297239;
	public static final int homeAsUp = 2131297240;
	public static final int honorRequest = 2131297241;
	public static final int horizontal_only = 2131297243;
	public static final int icon = 2131297244;
	public static final int icon_group = 2131297245;
	public static final int icon_only = 2131297246;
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
	public static final int italic = 2131297263;
	public static final int item_touch_helper_previous_elevation = 2131297264;
	public static final int iv_close = 2131297265;
	public static final int iv_network_gprs_anim = 2131297267;
	public static final int iv_network_wifi_anim = 2131297268;
	public static final int jumpToEnd = 2131297272;
	public static final int jumpToStart = 2131297273;
	public static final int lay_btn = 2131297278;
	public static final int layout = 2131297279;
	public static final int layout_root = 2131297281;
	public static final int layout_webview = 2131297283;
	public static final int left = 2131297284;
	public static final int light = 2131297287;
	/**
	 * The suffixes here do not track the values. line1 is 2131297288 and line3 is 2131297289,
	 * consecutive numbers, and no field named line2 exists in this class.
	 */
	public static final int line1 = 2131297288;
	public static final int line3 = 2131297289;
	public static final int linear = 2131297290;
	public static final int linearLayout_bg = 2131297291;
	public static final int lineview = 2131297292;
	public static final int lineview2 = 2131297293;
	/**
	 * From here down to talvavan_user_center_tip2, most fields are blank finals set in the static
	 * block, with a few inline constants among them. Together they take every value from
	 * 2131297294 to 2131297400 except 2131297348, 2131297349 and 2131297370. Only the inline ones
	 * among them are usable as switch case labels or are copied into readers when those are built.
	 */
	public static final int talvavan_country_list_title;
	public static final int talvavan_country_list_view;
	public static final int talvavan_login_accept_ck;
	/**
	 * Initialized inline, while its neighbours are blank. talvavan_login_accept_ck gets 2131297296
	 * in the static block, and this field holds the next value, 2131297297, as a constant.
	 */
	public static final int talvavan_login_accept_tv = 2131297297;
	public static final int talvavan_login_account_login_layout;
	public static final int talvavan_login_account_login_line;
	public static final int talvavan_login_account_login_tv;
	public static final int talvavan_login_app_icon_iv;
	public static final int talvavan_login_binding_container;
	public static final int talvavan_login_binding_old_container;
	public static final int talvavan_login_binding_phone_tip_tv;
	/**
	 * Inline constant sitting among blank finals. Its value, 2131297305, is the one the static
	 * block leaves out between talvavan_login_binding_phone_tip_tv (2131297304) and
	 * talvavan_login_center_text_tv (2131297306).
	 */
	public static final int talvavan_login_bottom_sheet = 2131297305;
	public static final int talvavan_login_center_text_tv;
	public static final int talvavan_login_confirm_btn;
	public static final int talvavan_login_container;
	public static final int talvavan_login_country_item_tv;
	public static final int talvavan_login_crop_done_btn;
	public static final int talvavan_login_crop_img_iv;
	public static final int talvavan_login_crop_rotate_btn;
	public static final int talvavan_login_forgot_btn;
	public static final int talvavan_login_frag_container;
	public static final int talvavan_login_kefu_btn;
	public static final int talvavan_login_left_back_btn;
	public static final int talvavan_login_left_text_btn;
	public static final int talvavan_login_old_confirm_btn;
	public static final int talvavan_login_other_account_btn;
	public static final int talvavan_login_other_facebook_btn;
	public static final int talvavan_login_other_google_btn;
	public static final int talvavan_login_other_line;
	public static final int talvavan_login_other_qq_btn;
	public static final int talvavan_login_other_weibo_btn;
	public static final int talvavan_login_other_wx_btn;
	public static final int talvavan_login_password_et;
	public static final int talvavan_login_password_iv;
	public static final int talvavan_login_password_layout;
	public static final int talvavan_login_password_layout1;
	public static final int talvavan_login_password_layout2;
	public static final int talvavan_login_password_layout3;
	public static final int talvavan_login_phone_number_area_btn;
	public static final int talvavan_login_phone_number_et;
	public static final int talvavan_login_phone_number_layout;
	public static final int talvavan_login_phone_old_layout;
	public static final int talvavan_login_pic_layout;
	public static final int talvavan_login_picture_number_et;
	public static final int talvavan_login_picture_number_iv;
	public static final int talvavan_login_quick_login_layout;
	public static final int talvavan_login_quick_login_line;
	public static final int talvavan_login_quick_login_tv;
	/**
	 * Inline constant 2131297342, between the blank talvavan_login_quick_login_tv (2131297341) and
	 * talvavan_login_right_text_btn (2131297343).
	 */
	public static final int talvavan_login_radio_group = 2131297342;
	public static final int talvavan_login_right_text_btn;
	public static final int talvavan_login_scroller_view;
	public static final int talvavan_login_tab;
	public static final int talvavan_login_tips;
	/**
	 * talvavan_login_title receives 2131297347 and talvavan_login_virfy_number_btn receives
	 * 2131297350. Neither kind of field in this class holds 2131297348 or 2131297349.
	 */
	public static final int talvavan_login_title;
	public static final int talvavan_login_virfy_number_btn;
	public static final int talvavan_login_virfy_number_et;
	public static final int talvavan_login_virfy_number_layout;
	public static final int talvavan_logout_account_hint_tv;
	public static final int talvavan_logout_account_verification_code_hint_tv;
	public static final int talvavan_logout_agreement_tv;
	public static final int talvavan_logout_confirm_agreement_tv;
	/**
	 * talvavan_logout_confirm_btn and talvavan_logout_confirm_hint_title_tv are inline constants,
	 * 2131297357 and 2131297358. The blank talvavan_logout_confirm_agreement_tv before them gets
	 * 2131297356 and the blank talvavan_logout_confirm_tv after them gets 2131297359.
	 */
	public static final int talvavan_logout_confirm_btn = 2131297357;
	public static final int talvavan_logout_confirm_hint_title_tv = 2131297358;
	public static final int talvavan_logout_confirm_tv;
	public static final int talvavan_logout_get_verification_code_bt;
	/**
	 * talvavan_logout_icon_iv, talvavan_logout_phone, talvavan_logout_pwd and
	 * talvavan_logout_radio_group are inline and consecutive, 2131297361 to 2131297364. The blank
	 * talvavan_logout_verification_code_et continues the sequence at 2131297365.
	 */
	public static final int talvavan_logout_icon_iv = 2131297361;
	public static final int talvavan_logout_phone = 2131297362;
	public static final int talvavan_logout_pwd = 2131297363;
	public static final int talvavan_logout_radio_group = 2131297364;
	public static final int talvavan_logout_verification_code_et;
	public static final int talvavan_privacy_tv;
	public static final int talvavan_profile_birthday_layout;
	public static final int talvavan_profile_icon_iv;
	public static final int talvavan_profile_icon_layout;
	/**
	 * talvavan_profile_icon_layout receives 2131297369 and this field receives 2131297371. The
	 * value 2131297370 is held by no field in this class.
	 */
	public static final int talvavan_profile_left_title_tv;
	public static final int talvavan_profile_logout_btn;
	public static final int talvavan_profile_logout_layout;
	public static final int talvavan_profile_marry_layout;
	public static final int talvavan_profile_nick_name_et;
	public static final int talvavan_profile_nick_name_layout;
	public static final int talvavan_profile_nick_name_tv;
	public static final int talvavan_profile_nick_title_tv;
	public static final int talvavan_profile_password_layout;
	public static final int talvavan_profile_phone_layout;
	public static final int talvavan_profile_quit_btn;
	/**
	 * Inline constant 2131297382, placed between the blank talvavan_profile_quit_btn (2131297381)
	 * and talvavan_profile_right_content_tv (2131297383).
	 */
	public static final int talvavan_profile_quit_layout = 2131297382;
	public static final int talvavan_profile_right_content_tv;
	public static final int talvavan_profile_sex_layout;
	public static final int talvavan_profile_work_layout;
	public static final int talvavan_quick_checkbox;
	public static final int talvavan_quick_close_iv;
	public static final int talvavan_quick_des_tv;
	public static final int talvavan_quick_icon_iv;
	public static final int talvavan_quick_login_btn;
	public static final int talvavan_quick_other_btn;
	public static final int talvavan_quick_privacy_text1;
	public static final int talvavan_quick_privacy_text2;
	public static final int talvavan_quick_title_tv;
	public static final int talvavan_user_center_img;
	public static final int talvavan_user_center_login_layout;
	public static final int talvavan_user_center_name;
	public static final int talvavan_user_center_order_layout;
	public static final int talvavan_user_center_tip;
	public static final int talvavan_user_center_tip2;
	/**
	 * The run of blank finals ends just above with talvavan_user_center_tip2 (2131297400). From
	 * lingji_loginout_lay_code (2131297401) to the end of the declarations, every field is
	 * initialized inline again and is a compile-time constant.
	 */
	public static final int lingji_loginout_lay_code = 2131297401;
	public static final int lingji_loginout_lay_pwd = 2131297402;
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
	public static final int load_more_list_view_container = 2131297416;
	public static final int load_more_load_end_view = 2131297417;
	public static final int load_more_load_fail_view = 2131297418;
	public static final int load_more_load_wait_view = 2131297419;
	public static final int load_more_loading_view = 2131297420;
	public static final int loading_progress = 2131297422;
	public static final int loading_text = 2131297423;
	/**
	 * The lunar_date_ fields run from 2131297426 to 2131297437, with lunar_datepicker_view
	 * (2131297438) and lundar_date_picker (2131297439) right after. Each name is its own field, so
	 * a lookup must use the exact spelling given here.
	 */
	public static final int lunar_date_bazi_radiobtn = 2131297426;
	public static final int lunar_date_confirm_btn = 2131297427;
	public static final int lunar_date_day = 2131297428;
	public static final int lunar_date_lunar_radiobtn = 2131297429;
	public static final int lunar_date_month = 2131297430;
	public static final int lunar_date_radiogroup = 2131297431;
	public static final int lunar_date_sizhu_picker = 2131297432;
	public static final int lunar_date_solar_radiobtn = 2131297433;
	public static final int lunar_date_time = 2131297434;
	public static final int lunar_date_today_btn = 2131297435;
	public static final int lunar_date_type = 2131297436;
	public static final int lunar_date_year = 2131297437;
	public static final int lunar_datepicker_view = 2131297438;
	public static final int lundar_date_picker = 2131297439;
	public static final int luopan_imageview = 2131297440;
	public static final int masked = 2131297444;
	/**
	 * match_parent is 2131297446 and the next field, media_actions, is 2131297468. The 21 values
	 * in between belong to no field in this class.
	 */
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
	public static final int mmwidget_multi_pay_button = 2131297477;
	public static final int mmwidget_multi_pay_checkbox = 2131297478;
	public static final int mmwidget_multi_pay_discount_money_text = 2131297479;
	public static final int mmwidget_multi_pay_flag_img = 2131297480;
	public static final int mmwidget_multi_pay_list = 2131297481;
	public static final int mmwidget_multi_pay_money_text = 2131297482;
	public static final int mmwidget_multi_pay_title_text = 2131297483;
	/**
	 * month (2131297484) and the earlier alc_timepick_month (2131296995) are separate fields with
	 * unrelated values. A shared word in two names says nothing about their numbers.
	 */
	public static final int month = 2131297484;
	public static final int motion_base = 2131297491;
	public static final int multiply = 2131297515;
	public static final int navigation_header_container = 2131297522;
	public static final int never = 2131297523;
	public static final int neverCompleteToEnd = 2131297524;
	public static final int neverCompleteToStart = 2131297525;
	public static final int noState = 2131297529;
	public static final int none = 2131297530;
	public static final int normal = 2131297531;
	public static final int north = 2131297532;
	public static final int not_show = 2131297533;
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
	 * The 29 oms_mmc_ fields fill the contiguous values 2131297548 to 2131297576, one per field in
	 * declaration order.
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
	public static final int oms_mmc_support_frame_container = 2131297563;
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
	public static final int overshoot = 2131297597;
	public static final int packed = 2131297598;
	public static final int parallax = 2131297600;
	public static final int parent = 2131297601;
	public static final int parentPanel = 2131297602;
	public static final int parentRelative = 2131297603;
	public static final int parent_matrix = 2131297604;
	public static final int path = 2131297606;
	public static final int pathRelative = 2131297607;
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
	public static final int pic_imageview = 2131297652;
	public static final int pickers = 2131297653;
	public static final int pin = 2131297654;
	public static final int position = 2131297659;
	public static final int postLayout = 2131297661;
	public static final int progress_circular = 2131297664;
	public static final int progress_horizontal = 2131297665;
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
	/**
	 * The eight ratio_ fields take the consecutive values 2131297679 to 2131297686. Their names
	 * contain numbers, as in ratio_16_9, but the numbers in a name play no part in the field's
	 * value.
	 */
	public static final int ratio_16_9 = 2131297679;
	public static final int ratio_1_1 = 2131297680;
	public static final int ratio_3_4 = 2131297681;
	public static final int ratio_4_3 = 2131297682;
	public static final int ratio_9_16 = 2131297683;
	public static final int ratio_custom = 2131297684;
	public static final int ratio_fit_image = 2131297685;
	public static final int ratio_free = 2131297686;
	public static final int rectangles = 2131297687;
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
	public static final int sharedValueSet = 2131297725;
	public static final int sharedValueUnset = 2131297726;
	public static final int shortcut = 2131297727;
	public static final int showCustom = 2131297728;
	public static final int showHome = 2131297729;
	public static final int showTitle = 2131297730;
	public static final int show_always = 2131297731;
	public static final int show_on_touch = 2131297732;
	public static final int sin = 2131297733;
	public static final int skipped = 2131297735;
	public static final int snackbar_action = 2131297737;
	public static final int snackbar_text = 2131297738;
	public static final int south = 2131297741;
	public static final int spacer = 2131297742;
	public static final int spline = 2131297744;
	public static final int split_action_bar = 2131297745;
	public static final int spread = 2131297746;
	public static final int spread_inside = 2131297747;
	public static final int spring = 2131297748;
	public static final int square = 2131297749;
	public static final int src_atop = 2131297750;
	public static final int src_in = 2131297751;
	public static final int src_over = 2131297752;
	public static final int standard = 2131297759;
	public static final int start = 2131297760;
	public static final int startHorizontal = 2131297761;
	public static final int startVertical = 2131297763;
	public static final int staticLayout = 2131297766;
	public static final int staticPostLayout = 2131297767;
	public static final int status_bar_latest_event_content = 2131297768;
	public static final int stop = 2131297769;
	public static final int stroke = 2131297771;
	public static final int submenuarrow = 2131297772;
	public static final int submit_area = 2131297773;
	public static final int tabMode = 2131297776;
	/**
	 * The tag_ fields are not contiguous. tag_holder_default is 2131297783, the next one,
	 * tag_screen_reader_focusable, is 2131297787, and tag_transition_group is 2131297789. Values
	 * 2131297784 to 2131297786 and 2131297788 belong to no field here.
	 */
	public static final int tag_accessibility_actions = 2131297779;
	public static final int tag_accessibility_clickable_spans = 2131297780;
	public static final int tag_accessibility_heading = 2131297781;
	public static final int tag_accessibility_pane_title = 2131297782;
	public static final int tag_holder_default = 2131297783;
	public static final int tag_screen_reader_focusable = 2131297787;
	public static final int tag_transition_group = 2131297789;
	public static final int tag_unhandled_key_event_manager = 2131297790;
	public static final int tag_unhandled_key_listeners = 2131297791;
	public static final int text = 2131297793;
	public static final int text2 = 2131297794;
	public static final int textSpacerNoButtons = 2131297796;
	public static final int textSpacerNoTitle = 2131297797;
	public static final int textinput_counter = 2131297804;
	public static final int textinput_error = 2131297805;
	public static final int time = 2131297810;
	public static final int title = 2131297811;
	public static final int titleDividerNoCustom = 2131297812;
	public static final int title_template = 2131297813;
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
	public static final int tv_content = 2131297834;
	public static final int tv_log = 2131297837;
	public static final int tv_sure = 2131297842;
	public static final int tv_tip = 2131297844;
	public static final int tv_tip2 = 2131297845;
	public static final int tvclose = 2131297851;
	public static final int unchecked = 2131297852;
	public static final int uniform = 2131297853;
	public static final int up = 2131297855;
	public static final int useLogo = 2131297857;
	/**
	 * useLogo is 2131297857 and vertical_only is 2131298016, the largest gap in the class at 159.
	 * Values in between are not used by any field here.
	 */
	public static final int vertical_only = 2131298016;
	public static final int view_offset_helper = 2131298021;
	public static final int view_transition = 2131298022;
	public static final int visible = 2131298027;
	public static final int web_container = 2131298032;
	public static final int web_progressbar = 2131298033;
	public static final int web_reload_layout = 2131298034;
	public static final int webview = 2131298035;
	public static final int west = 2131298036;
	public static final int wide = 2131298037;
	public static final int withText = 2131298038;
	public static final int wrap = 2131298041;
	public static final int wrap_content = 2131298042;
	public static final int wrap_content_constrained = 2131298043;
	public static final int x_left = 2131298045;
	public static final int x_right = 2131298046;
	/**
	 * Largest value in the class. ALT at the top holds the smallest, 2131296256, so the whole set
	 * spans 1794 and stays below Integer.MAX_VALUE (2147483647), with no risk of int overflow in
	 * the literals.
	 */
	public static final int year = 2131298050;

	/**
	 * The only constructor is private and empty, so no other class can create an instance.
	 * Everything is reached through the class name alone.
	 */
	private R$id() {
	}

	static {
		// Every blank final declared above must be assigned here exactly once. If a line is
		// dropped, compilation fails with a "might not have been initialized" error. If a field is
		// assigned twice, it fails as well. The order of these lines has no effect, since each
		// right-hand side is a literal and no line reads another field. The values continue the
		// same ascending sequence as the inline constants. For example, talvavan_login_accept_ck
		// here is 2131297296, between talvavan_country_list_view (2131297295) and
		// talvavan_login_accept_tv (2131297297).
		QuickLogin_ivClose = 2131296842;
		// edt_beizhu and edt_phone get 2131297181 and 2131297182. Because they are blank finals, a
		// reader fetches these numbers at runtime, so a change made here takes effect without
		// rebuilding readers, which the inline constants above do not allow.
		edt_beizhu = 2131297181;
		edt_phone = 2131297182;
		// From here on the assignments cover only the blank talvavan_ fields. The inline talvavan_
		// constants never appear in this block, and giving any of them a second assignment would
		// not compile.
		talvavan_country_list_title = 2131297294;
		talvavan_country_list_view = 2131297295;
		talvavan_login_accept_ck = 2131297296;
		talvavan_login_account_login_layout = 2131297298;
		talvavan_login_account_login_line = 2131297299;
		talvavan_login_account_login_tv = 2131297300;
		talvavan_login_app_icon_iv = 2131297301;
		talvavan_login_binding_container = 2131297302;
		talvavan_login_binding_old_container = 2131297303;
		talvavan_login_binding_phone_tip_tv = 2131297304;
		// 2131297305 is left out of this block because the inline talvavan_login_bottom_sheet
		// holds it in the declarations. talvavan_login_center_text_tv takes the next value,
		// 2131297306.
		talvavan_login_center_text_tv = 2131297306;
		talvavan_login_confirm_btn = 2131297307;
		talvavan_login_container = 2131297308;
		talvavan_login_country_item_tv = 2131297309;
		talvavan_login_crop_done_btn = 2131297310;
		talvavan_login_crop_img_iv = 2131297311;
		talvavan_login_crop_rotate_btn = 2131297312;
		talvavan_login_forgot_btn = 2131297313;
		talvavan_login_frag_container = 2131297314;
		talvavan_login_kefu_btn = 2131297315;
		talvavan_login_left_back_btn = 2131297316;
		talvavan_login_left_text_btn = 2131297317;
		talvavan_login_old_confirm_btn = 2131297318;
		talvavan_login_other_account_btn = 2131297319;
		talvavan_login_other_facebook_btn = 2131297320;
		talvavan_login_other_google_btn = 2131297321;
		talvavan_login_other_line = 2131297322;
		talvavan_login_other_qq_btn = 2131297323;
		talvavan_login_other_weibo_btn = 2131297324;
		talvavan_login_other_wx_btn = 2131297325;
		talvavan_login_password_et = 2131297326;
		talvavan_login_password_iv = 2131297327;
		talvavan_login_password_layout = 2131297328;
		talvavan_login_password_layout1 = 2131297329;
		talvavan_login_password_layout2 = 2131297330;
		talvavan_login_password_layout3 = 2131297331;
		talvavan_login_phone_number_area_btn = 2131297332;
		talvavan_login_phone_number_et = 2131297333;
		talvavan_login_phone_number_layout = 2131297334;
		talvavan_login_phone_old_layout = 2131297335;
		talvavan_login_pic_layout = 2131297336;
		talvavan_login_picture_number_et = 2131297337;
		talvavan_login_picture_number_iv = 2131297338;
		talvavan_login_quick_login_layout = 2131297339;
		talvavan_login_quick_login_line = 2131297340;
		talvavan_login_quick_login_tv = 2131297341;
		// 2131297342 belongs to the inline talvavan_login_radio_group, so
		// talvavan_login_right_text_btn resumes at 2131297343.
		talvavan_login_right_text_btn = 2131297343;
		talvavan_login_scroller_view = 2131297344;
		talvavan_login_tab = 2131297345;
		talvavan_login_tips = 2131297346;
		talvavan_login_title = 2131297347;
		// Jumps from 2131297347 for talvavan_login_title to 2131297350. No field of either kind in
		// this class holds 2131297348 or 2131297349.
		talvavan_login_virfy_number_btn = 2131297350;
		talvavan_login_virfy_number_et = 2131297351;
		talvavan_login_virfy_number_layout = 2131297352;
		talvavan_logout_account_hint_tv = 2131297353;
		talvavan_logout_account_verification_code_hint_tv = 2131297354;
		talvavan_logout_agreement_tv = 2131297355;
		talvavan_logout_confirm_agreement_tv = 2131297356;
		// 2131297357 and 2131297358 belong to the inline talvavan_logout_confirm_btn and
		// talvavan_logout_confirm_hint_title_tv, so talvavan_logout_confirm_tv gets 2131297359.
		talvavan_logout_confirm_tv = 2131297359;
		talvavan_logout_get_verification_code_bt = 2131297360;
		// 2131297361 to 2131297364 belong to the inline talvavan_logout_icon_iv,
		// talvavan_logout_phone, talvavan_logout_pwd and talvavan_logout_radio_group, so this
		// assignment resumes at 2131297365.
		talvavan_logout_verification_code_et = 2131297365;
		talvavan_privacy_tv = 2131297366;
		talvavan_profile_birthday_layout = 2131297367;
		talvavan_profile_icon_iv = 2131297368;
		talvavan_profile_icon_layout = 2131297369;
		// 2131297370 is assigned to no field, so talvavan_profile_left_title_tv follows
		// talvavan_profile_icon_layout (2131297369) with 2131297371.
		talvavan_profile_left_title_tv = 2131297371;
		talvavan_profile_logout_btn = 2131297372;
		talvavan_profile_logout_layout = 2131297373;
		talvavan_profile_marry_layout = 2131297374;
		talvavan_profile_nick_name_et = 2131297375;
		talvavan_profile_nick_name_layout = 2131297376;
		talvavan_profile_nick_name_tv = 2131297377;
		talvavan_profile_nick_title_tv = 2131297378;
		talvavan_profile_password_layout = 2131297379;
		talvavan_profile_phone_layout = 2131297380;
		talvavan_profile_quit_btn = 2131297381;
		// Skips 2131297382, which belongs to the inline talvavan_profile_quit_layout and sits
		// between talvavan_profile_quit_btn (2131297381) and this field.
		talvavan_profile_right_content_tv = 2131297383;
		talvavan_profile_sex_layout = 2131297384;
		talvavan_profile_work_layout = 2131297385;
		talvavan_quick_checkbox = 2131297386;
		talvavan_quick_close_iv = 2131297387;
		talvavan_quick_des_tv = 2131297388;
		talvavan_quick_icon_iv = 2131297389;
		talvavan_quick_login_btn = 2131297390;
		talvavan_quick_other_btn = 2131297391;
		talvavan_quick_privacy_text1 = 2131297392;
		talvavan_quick_privacy_text2 = 2131297393;
		talvavan_quick_title_tv = 2131297394;
		talvavan_user_center_img = 2131297395;
		talvavan_user_center_login_layout = 2131297396;
		talvavan_user_center_name = 2131297397;
		talvavan_user_center_order_layout = 2131297398;
		talvavan_user_center_tip = 2131297399;
		// Last assignment in the block. Its value, 2131297400, is one below
		// lingji_loginout_lay_code (2131297401), the first inline field after the talvavan_ run. A
		// new blank final needs both its declaration above and exactly one line here.
		talvavan_user_center_tip2 = 2131297400;
	}
}
