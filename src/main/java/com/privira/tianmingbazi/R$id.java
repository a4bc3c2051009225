/*
 * Holds view identifiers for Android lookups such as findViewById, which returns null when no view
 * in the searched hierarchy has the given id. Each field is a static final int with a constant
 * initializer, so Java inlines the value into any code that reads it. A changed value therefore
 * reaches callers only once they are recompiled, and the constants can also serve as switch case
 * labels. Values rise from 2131296257 to 2131298049 but skip many numbers, so no identifier should
 * be worked out from another by arithmetic.
 */
package com.privira.tianmingbazi;

public final class R$id {
    /**
     * The seven ActivityCard ids are consecutive, 2131296257 to 2131296263. The next group starts
     * at 2131296366, 103 values further on.
     */
    public static final int ActivityCardIvTop = 2131296257;
    public static final int ActivityCardLlContent = 2131296258;
    public static final int ActivityCardSpace = 2131296259;
    public static final int ActivityCardSpaceBottom = 2131296260;
    public static final int ActivityCardTvGoMore = 2131296261;
    public static final int ActivityCardTvTitle = 2131296262;
    public static final int ActivityCardViewBg = 2131296263;
    /**
     * The CommonSettingItem ids (2131296366 to 2131296368) share a prefix with the
     * CommonSettingItemView attributes in R$styleable, but the numbers are unrelated: those
     * attributes sit near 2130969267.
     */
    public static final int CommonSettingItemIvIcon = 2131296366;
    public static final int CommonSettingItemLine = 2131296367;
    public static final int CommonSettingItemTvTitle = 2131296368;
    /**
     * The two EasyWeb_ ids are adjacent, 2131296374 and 2131296375.
     */
    public static final int EasyWeb_topBar = 2131296374;
    public static final int EasyWeb_webView = 2131296375;
    /**
     * Ten Feedback ids fill 2131296395 to 2131296404 without a gap.
     */
    public static final int FeedbackEtInputContent = 2131296395;
    public static final int FeedbackImageAddTip = 2131296396;
    public static final int FeedbackImageHolder = 2131296397;
    public static final int FeedbackLlImgContainer = 2131296398;
    public static final int FeedbackTopBar = 2131296399;
    public static final int FeedbackTvImgTip = 2131296400;
    public static final int FeedbackTvImgTipPrefix = 2131296401;
    public static final int FeedbackTvInputCountTip = 2131296402;
    public static final int FeedbackTvSubTitle = 2131296403;
    public static final int FeedbackTvSubmit = 2131296404;
    /**
     * GuideCommentDialog ids come in numbered pairs: IvCopyFlag1 and IvCopyFlag2 at 2131296546 and
     * 2131296547, and TvContent1 and TvContent2 at 2131296548 and 2131296549. Code that handles
     * both items must refer to each constant.
     */
    public static final int GuideCommentDialogIvCopyFlag1 = 2131296546;
    public static final int GuideCommentDialogIvCopyFlag2 = 2131296547;
    public static final int GuideCommentDialogTvContent1 = 2131296548;
    public static final int GuideCommentDialogTvContent2 = 2131296549;
    public static final int GuidePay1ToUnlockTvConfirm = 2131296550;
    /**
     * The four HePanGenderErrorTip ids are contiguous from 2131296581 to 2131296584.
     */
    public static final int HePanGenderErrorTipIvClose = 2131296581;
    public static final int HePanGenderErrorTipTvConfirm = 2131296582;
    public static final int HePanGenderErrorTipTvTip = 2131296583;
    public static final int HePanGenderErrorTipTvTitle = 2131296584;
    /**
     * HomeClassroomTopBar and HomeMineTopBar are distinct ids (2131296604 and 2131296605). A
     * findViewById call with one never returns a view that carries the other.
     */
    public static final int HomeClassroomTopBar = 2131296604;
    public static final int HomeMineTopBar = 2131296605;
    /**
     * ItemOrderInnerApp uses 2131296632 to 2131296636. ItemSyriVioRecord starts at 2131296638, so
     * 2131296637 is skipped.
     */
    public static final int ItemOrderInnerAppTvOrderNoTip = 2131296632;
    public static final int ItemOrderInnerAppTvOrderNoValue = 2131296633;
    public static final int ItemOrderInnerAppTvOrderTimeTip = 2131296634;
    public static final int ItemOrderInnerAppTvOrderTimeValue = 2131296635;
    public static final int ItemOrderInnerAppTvTitle = 2131296636;
    public static final int ItemSyriVioRecordLine = 2131296638;
    public static final int ItemSyriVioRecordTvDays = 2131296639;
    public static final int ItemSyriVioRecordTvTime = 2131296640;
    public static final int ItemSyriVioRecordTvTitle = 2131296641;
    /**
     * Every Mine-prefixed id, from MineClUserInfoLayout to MineVipAnalysisContainer, lies in the
     * unbroken run 2131296678 to 2131296703, 26 values in all.
     */
    public static final int MineClUserInfoLayout = 2131296678;
    public static final int MineIvAvatar = 2131296679;
    public static final int MineIvVipStatus = 2131296680;
    public static final int MineSettingLlMenuItems = 2131296681;
    public static final int MineSettingLlVersionInfo = 2131296682;
    /**
     * MineSettingSwitchNotify and MineSettingSwitchRecommend are separate ids, so a listener
     * registered on the view with one id is not told about changes to the view with the other.
     */
    public static final int MineSettingSwitchNotify = 2131296683;
    public static final int MineSettingSwitchRecommend = 2131296684;
    public static final int MineSettingTopBar = 2131296685;
    public static final int MineSettingTvBeiAn = 2131296686;
    public static final int MineSettingTvBeiAnValue = 2131296687;
    public static final int MineSettingTvConsult = 2131296688;
    public static final int MineSettingTvFeedback = 2131296689;
    public static final int MineSettingTvFontSize = 2131296690;
    public static final int MineSettingTvNotify = 2131296691;
    public static final int MineSettingTvPrivacy = 2131296692;
    public static final int MineSettingTvRecommend = 2131296693;
    public static final int MineSettingTvUserAgreement = 2131296694;
    public static final int MineSettingTvUserCollectTitle = 2131296695;
    public static final int MineSettingTvUserOtherTitle = 2131296696;
    public static final int MineSettingTvUserPermissionTitle = 2131296697;
    public static final int MineSettingTvVersion = 2131296698;
    public static final int MineSettingTvVersionTip = 2131296699;
    public static final int MineSettingTvVersionValue = 2131296700;
    public static final int MineTopBarMenuIvNewUserFlag = 2131296701;
    public static final int MineTvLoginTipOrUserName = 2131296702;
    public static final int MineVipAnalysisContainer = 2131296703;
    /**
     * The PrivacyDialog ids use three spellings (PrivacyDialogTv..., PrivacyDialog_... and
     * PrivacyDialogllCb) but share the run 2131296834 to 2131296841. Each must be referenced
     * exactly as spelled, since Java matches field names literally.
     */
    public static final int PrivacyDialogTvCbAgreeContent = 2131296834;
    public static final int PrivacyDialog_cbAgree = 2131296835;
    public static final int PrivacyDialog_contentView = 2131296836;
    public static final int PrivacyDialog_tvAgree = 2131296837;
    public static final int PrivacyDialog_tvContent = 2131296838;
    public static final int PrivacyDialog_tvReject = 2131296839;
    public static final int PrivacyDialog_tvTitle = 2131296840;
    public static final int PrivacyDialogllCb = 2131296841;
    /**
     * The four RejectTipDialog_ ids, 2131296847 to 2131296850, follow the privacy group after a
     * gap of five values.
     */
    public static final int RejectTipDialog_tvAgree = 2131296847;
    public static final int RejectTipDialog_tvContent = 2131296848;
    public static final int RejectTipDialog_tvReject = 2131296849;
    public static final int RejectTipDialog_tvTitle = 2131296850;
    /**
     * The UploadImage ids are a pair, 2131296898 and 2131296899.
     */
    public static final int UploadImageIvDelete = 2131296898;
    public static final int UploadImageIvImg = 2131296899;
    /**
     * The VipPay ids hold month and year variants across 2131296920 to 2131296926, but not at a
     * fixed distance from each other. For example, VipPayClItemMonth is 2131296920,
     * VipPayTvItemMonthPrice is 2131296923 and VipPayTvItemYearPrice is 2131296925.
     */
    public static final int VipPayClItemMonth = 2131296920;
    public static final int VipPayClItemYear = 2131296921;
    public static final int VipPayTvGoPayNowTop = 2131296922;
    public static final int VipPayTvItemMonthPrice = 2131296923;
    public static final int VipPayTvItemMonthTitle = 2131296924;
    public static final int VipPayTvItemYearPrice = 2131296925;
    public static final int VipPayTvItemYearTitle = 2131296926;
    /**
     * The alc_timepick_ ids run from 2131296991 to 2131296997 but skip 2131296993 between hour and
     * minute, so the six picker fields are not one contiguous range.
     */
    public static final int alc_timepick_day = 2131296991;
    public static final int alc_timepick_hour = 2131296992;
    public static final int alc_timepick_minute = 2131296994;
    public static final int alc_timepick_month = 2131296995;
    public static final int alc_timepick_type = 2131296996;
    public static final int alc_timepick_year = 2131296997;
    /**
     * et_input stands alone at 2131297190, 193 values after the alc_timepick_ group.
     */
    public static final int et_input = 2131297190;
    /**
     * The talvavan_ ids span 2131297294 to 2131297393 with several gaps. For example,
     * talvavan_login_app_icon_iv is 2131297301, but the next one, talvavan_login_confirm_btn,
     * jumps to 2131297307.
     */
    public static final int talvavan_country_list_title = 2131297294;
    public static final int talvavan_country_list_view = 2131297295;
    public static final int talvavan_login_accept_ck = 2131297296;
    public static final int talvavan_login_account_login_layout = 2131297298;
    public static final int talvavan_login_account_login_line = 2131297299;
    public static final int talvavan_login_account_login_tv = 2131297300;
    public static final int talvavan_login_app_icon_iv = 2131297301;
    public static final int talvavan_login_confirm_btn = 2131297307;
    public static final int talvavan_login_country_item_tv = 2131297309;
    public static final int talvavan_login_forgot_btn = 2131297313;
    public static final int talvavan_login_other_account_btn = 2131297319;
    /**
     * The six talvavan_login_other_ buttons occupy 2131297319 to 2131297325, with
     * talvavan_login_other_line at 2131297322 among them, so a loop over consecutive values would
     * also hit the line's id.
     */
    public static final int talvavan_login_other_facebook_btn = 2131297320;
    public static final int talvavan_login_other_google_btn = 2131297321;
    public static final int talvavan_login_other_line = 2131297322;
    public static final int talvavan_login_other_qq_btn = 2131297323;
    public static final int talvavan_login_other_weibo_btn = 2131297324;
    public static final int talvavan_login_other_wx_btn = 2131297325;
    public static final int talvavan_login_password_et = 2131297326;
    public static final int talvavan_login_password_iv = 2131297327;
    /**
     * talvavan_login_password_layout, talvavan_login_password_layout1 and
     * talvavan_login_password_layout2 are three distinct ids, 2131297328 to 2131297330. A lookup
     * for one does not return the views that carry the others.
     */
    public static final int talvavan_login_password_layout = 2131297328;
    public static final int talvavan_login_password_layout1 = 2131297329;
    public static final int talvavan_login_password_layout2 = 2131297330;
    public static final int talvavan_login_phone_number_area_btn = 2131297332;
    public static final int talvavan_login_phone_number_et = 2131297333;
    public static final int talvavan_login_phone_number_layout = 2131297334;
    public static final int talvavan_login_quick_login_layout = 2131297339;
    public static final int talvavan_login_quick_login_line = 2131297340;
    public static final int talvavan_login_quick_login_tv = 2131297341;
    public static final int talvavan_login_radio_group = 2131297342;
    public static final int talvavan_login_scroller_view = 2131297344;
    public static final int talvavan_login_tab = 2131297345;
    public static final int talvavan_login_tips = 2131297346;
    public static final int talvavan_login_top_bar = 2131297348;
    public static final int talvavan_login_tv_register = 2131297349;
    public static final int talvavan_login_virfy_number_btn = 2131297350;
    public static final int talvavan_login_virfy_number_et = 2131297351;
    public static final int talvavan_login_virfy_number_layout = 2131297352;
    /**
     * The talvavan_profile_ ids cover 2131297367 to 2131297385, skipping 2131297375 between
     * talvavan_profile_marry_layout and talvavan_profile_nick_name_layout.
     */
    public static final int talvavan_profile_birthday_layout = 2131297367;
    public static final int talvavan_profile_icon_iv = 2131297368;
    public static final int talvavan_profile_icon_layout = 2131297369;
    public static final int talvavan_profile_invite_code_layout = 2131297370;
    public static final int talvavan_profile_left_title_tv = 2131297371;
    public static final int talvavan_profile_logout_btn = 2131297372;
    public static final int talvavan_profile_logout_layout = 2131297373;
    public static final int talvavan_profile_marry_layout = 2131297374;
    public static final int talvavan_profile_nick_name_layout = 2131297376;
    public static final int talvavan_profile_nick_name_tv = 2131297377;
    public static final int talvavan_profile_nick_title_tv = 2131297378;
    public static final int talvavan_profile_password_layout = 2131297379;
    public static final int talvavan_profile_phone_layout = 2131297380;
    public static final int talvavan_profile_quit_btn = 2131297381;
    public static final int talvavan_profile_quit_layout = 2131297382;
    public static final int talvavan_profile_right_content_tv = 2131297383;
    public static final int talvavan_profile_sex_layout = 2131297384;
    public static final int talvavan_profile_work_layout = 2131297385;
    /**
     * talvavan_quick_checkbox is 2131297386, and the two talvavan_quick_privacy_text ids follow
     * only at 2131297392 and 2131297393.
     */
    public static final int talvavan_quick_checkbox = 2131297386;
    public static final int talvavan_quick_privacy_text1 = 2131297392;
    public static final int talvavan_quick_privacy_text2 = 2131297393;
    /**
     * The lunar_date_ ids are scattered between 2131297426 and 2131297435, with trailing digits
     * 426, 427, 429, 431, 432, 433 and 435. lunar_datepicker_view comes after them at 2131297438.
     */
    public static final int lunar_date_bazi_radiobtn = 2131297426;
    public static final int lunar_date_confirm_btn = 2131297427;
    public static final int lunar_date_lunar_radiobtn = 2131297429;
    /**
     * If lunar_date_radiogroup or talvavan_login_radio_group is a RadioGroup,
     * getCheckedRadioButtonId returns the id of the checked child, such as
     * lunar_date_bazi_radiobtn 2131297426. It returns -1 when nothing is checked, so comparisons
     * need a -1 branch.
     */
    public static final int lunar_date_radiogroup = 2131297431;
    public static final int lunar_date_sizhu_picker = 2131297432;
    public static final int lunar_date_solar_radiobtn = 2131297433;
    public static final int lunar_date_today_btn = 2131297435;
    public static final int lunar_datepicker_view = 2131297438;
    /**
     * tv_cancel, tv_confirm, tv_content and tv_title have no screen prefix. An id can be assigned
     * in several layouts, and findViewById returns the first match in the hierarchy it searches,
     * so a lookup must start from the right root view.
     */
    public static final int tv_cancel = 2131297832;
    public static final int tv_confirm = 2131297833;
    public static final int tv_content = 2131297834;
    public static final int tv_title = 2131297846;
    /**
     * The v-prefixed ids span 2131297865 to 2131298014. vBCNavigationTab1 to vBCNavigationTab5 are
     * consecutive (2131297875 to 2131297879), right after vBCNavigationGroup at 2131297874.
     */
    public static final int vAdBlockRv = 2131297865;
    public static final int vBCDragView = 2131297871;
    public static final int vBCNavigation = 2131297873;
    public static final int vBCNavigationGroup = 2131297874;
    public static final int vBCNavigationTab1 = 2131297875;
    public static final int vBCNavigationTab2 = 2131297876;
    public static final int vBCNavigationTab3 = 2131297877;
    public static final int vBCNavigationTab4 = 2131297878;
    public static final int vBCNavigationTab5 = 2131297879;
    /**
     * The five vItemMessage ids run from 2131297938 to 2131297942. vMessageRedPoint and
     * vMessageView follow at 2131297944 and 2131297945.
     */
    public static final int vItemMessageCheck = 2131297938;
    public static final int vItemMessageDesc = 2131297939;
    public static final int vItemMessageRedPoint = 2131297940;
    public static final int vItemMessageTime = 2131297941;
    public static final int vItemMessageTitle = 2131297942;
    public static final int vMessageRedPoint = 2131297944;
    public static final int vMessageView = 2131297945;
    /**
     * vStatusViewBtn, vStatusViewContent and vStatusViewImg are consecutive from 2131297985.
     */
    public static final int vStatusViewBtn = 2131297985;
    public static final int vStatusViewContent = 2131297986;
    public static final int vStatusViewImg = 2131297987;
    public static final int vTabLayout = 2131297991;
    public static final int vTopBarView = 2131297999;
    public static final int vViewPager = 2131298014;
    /**
     * web_container and web_progressbar are adjacent (2131298032 and 2131298033). xpopup_divider1
     * and xpopup_divider2 end the list at 2131298048 and 2131298049, the largest values in the
     * class.
     */
    public static final int web_container = 2131298032;
    public static final int web_progressbar = 2131298033;
    public static final int xpopup_divider1 = 2131298048;
    public static final int xpopup_divider2 = 2131298049;

    private R$id() {
    }
}
