package com.drarirel.funlove.message;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int BLOCK = 2131296257;

        public static final int BOTH = 2131296258;

        public static final int BOTTOM = 2131296259;

        public static final int BOTTOM_END = 2131296260;

        public static final int BOTTOM_START = 2131296261;

        public static final int Backward = 2131296262;

        public static final int BaseQuickAdapter_databinding_support = 2131296263;

        public static final int BaseQuickAdapter_dragging_support = 2131296264;

        public static final int BaseQuickAdapter_swiping_support = 2131296265;

        public static final int BaseQuickAdapter_viewholder_support = 2131296266;

        public static final int Clear = 2131296268;

        public static final int FixedBehind = 2131296270;

        public static final int FixedFront = 2131296271;

        public static final int Forward = 2131296272;

        public static final int ImageButton = 2131296273;

        public static final int LEFT = 2131296274;

        public static final int MatchLayout = 2131296276;

        public static final int NONE = 2131296277;

        public static final int NORMAL = 2131296278;

        public static final int NO_DEBUG = 2131296279;

        public static final int RIGHT = 2131296280;

        public static final int SELECT = 2131296281;

        public static final int SHOW_ALL = 2131296283;

        public static final int SHOW_PATH = 2131296284;

        public static final int SHOW_PROGRESS = 2131296285;

        public static final int Scale = 2131296287;

        public static final int TOP = 2131296288;

        public static final int TOP_END = 2131296289;

        public static final int TOP_START = 2131296290;

        public static final int TRIANGLE = 2131296291;

        public static final int TextView = 2131296292;

        public static final int Translate = 2131296293;

        public static final int accelerate = 2131296294;

        public static final int accessibility_action_clickable_span = 2131296295;

        public static final int accessibility_custom_action_0 = 2131296296;

        public static final int accessibility_custom_action_1 = 2131296297;

        public static final int accessibility_custom_action_10 = 2131296298;

        public static final int accessibility_custom_action_11 = 2131296299;

        public static final int accessibility_custom_action_12 = 2131296300;

        public static final int accessibility_custom_action_13 = 2131296301;

        public static final int accessibility_custom_action_14 = 2131296302;

        public static final int accessibility_custom_action_15 = 2131296303;

        public static final int accessibility_custom_action_16 = 2131296304;

        public static final int accessibility_custom_action_17 = 2131296305;

        public static final int accessibility_custom_action_18 = 2131296306;

        public static final int accessibility_custom_action_19 = 2131296307;

        public static final int accessibility_custom_action_2 = 2131296308;

        public static final int accessibility_custom_action_20 = 2131296309;

        public static final int accessibility_custom_action_21 = 2131296310;

        public static final int accessibility_custom_action_22 = 2131296311;

        public static final int accessibility_custom_action_23 = 2131296312;

        public static final int accessibility_custom_action_24 = 2131296313;

        public static final int accessibility_custom_action_25 = 2131296314;

        public static final int accessibility_custom_action_26 = 2131296315;

        public static final int accessibility_custom_action_27 = 2131296316;

        public static final int accessibility_custom_action_28 = 2131296317;

        public static final int accessibility_custom_action_29 = 2131296318;

        public static final int accessibility_custom_action_3 = 2131296319;

        public static final int accessibility_custom_action_30 = 2131296320;

        public static final int accessibility_custom_action_31 = 2131296321;

        public static final int accessibility_custom_action_4 = 2131296322;

        public static final int accessibility_custom_action_5 = 2131296323;

        public static final int accessibility_custom_action_6 = 2131296324;

        public static final int accessibility_custom_action_7 = 2131296325;

        public static final int accessibility_custom_action_8 = 2131296326;

        public static final int accessibility_custom_action_9 = 2131296327;

        public static final int action0 = 2131296328;

        public static final int actionDown = 2131296329;

        public static final int actionDownUp = 2131296330;

        public static final int actionUp = 2131296331;

        public static final int action_bar = 2131296332;

        public static final int action_bar_activity_content = 2131296333;

        public static final int action_bar_container = 2131296334;

        public static final int action_bar_right_clickable_text = 2131296335;

        public static final int action_bar_root = 2131296336;

        public static final int action_bar_spinner = 2131296337;

        public static final int action_bar_subtitle = 2131296338;

        public static final int action_bar_title = 2131296339;

        public static final int action_bg = 2131296340;

        public static final int action_container = 2131296341;

        public static final int action_context_bar = 2131296342;

        public static final int action_divider = 2131296343;

        public static final int action_icon = 2131296344;

        public static final int action_image = 2131296345;

        public static final int action_list_trigger_button = 2131296346;

        public static final int action_menu_divider = 2131296347;

        public static final int action_menu_presenter = 2131296348;

        public static final int action_mode_bar = 2131296349;

        public static final int action_mode_bar_stub = 2131296350;

        public static final int action_mode_close_button = 2131296351;

        public static final int action_text = 2131296352;

        public static final int actionbarLayoutId = 2131296353;

        public static final int actions = 2131296354;

        public static final int actionsLayout = 2131296355;

        public static final int actionsLayoutRl = 2131296356;

        public static final int actions_page_indicator = 2131296357;

        public static final int activity_chooser_view_content = 2131296358;

        public static final int activity_work_sheet_image = 2131296359;

        public static final int ad_full_id = 2131296360;

        public static final int ad_small_id = 2131296361;

        public static final int ad_time = 2131296362;

        public static final int add = 2131296363;

        public static final int aiSayHiLayout =
                2131296365;

        public static final int alertTitle = 2131296366;

        public static final int aligned = 2131296367;

        public static final int allStates = 2131296369;

        public static final int androidx_compose_ui_view_composition_context = 2131296371;

        public static final int androidx_window_activity_scope = 2131296372;

        public static final int animateToEnd = 2131296373;

        public static final int animateToStart = 2131296374;

        public static final int animation =
                2131296375;

        public static final int antiClockwise = 2131296376;

        public static final int anticipate = 2131296377;

        public static final int appBarLayout =
                2131296378;

        public static final int app_video_brightness = 2131296379;

        public static final int app_video_brightness_box = 2131296380;

        public static final int app_video_brightness_icon = 2131296381;

        public static final int applog_tag_ignore = 2131296382;

        public static final int applog_tag_view_exposure_observe_flag = 2131296383;

        public static final int applog_tag_view_id = 2131296384;

        public static final int applog_tag_view_name = 2131296385;

        public static final int arc = 2131296386;

        public static final int asConfigured = 2131296387;

        public static final int async = 2131296388;

        public static final int audioRecord = 2131296389;

        public static final int auto = 2131296418;

        public static final int autoComplete = 2131296419;

        public static final int autoCompleteToEnd = 2131296420;

        public static final int autoCompleteToStart = 2131296421;

        public static final int auto_center = 2131296422;

        public static final int automatic = 2131296423;

        public static final int avatarMine =
                2131296424;

        public static final int back = 2131296425;

        public static final int back_tiny = 2131296426;

        public static final int banner = 2131296427;

        public static final int banner_body = 2131296428;

        public static final int banner_content = 2131296429;

        public static final int banner_content_root = 2131296430;

        public static final int banner_data_key = 2131296431;

        public static final int banner_image = 2131296432;

        public static final int banner_image_only = 2131296433;

        public static final int banner_pos_key = 2131296434;

        public static final int banner_root = 2131296435;

        public static final int banner_text_container = 2131296436;

        public static final int banner_title = 2131296437;

        public static final int barrier =
                2131296438;

        public static final int barrierEnd =
                2131296440;

        public static final int baseLayoutMain = 2131296441;

        public static final int baseRoot = 2131296442;

        public static final int baseline = 2131296443;

        public static final int bestChoice = 2131296450;

        public static final int bezierBannerView = 2131296451;

        public static final int bg_view = 2131296454;

        public static final int blocking = 2131296455;

        public static final int bottom = 2131296456;

        public static final int bottom_divider_line = 2131296460;

        public static final int bottom_line = 2131296461;

        public static final int bottom_nar_bar = 2131296462;

        public static final int bottom_progressbar = 2131296463;

        public static final int bounce = 2131296464;

        public static final int btnCancel = 2131296468;

        public static final int btnCheck = 2131296469;

        public static final int btnOk = 2131296472;

        public static final int btnSubmit = 2131296476;

        public static final int btnVideo = 2131296477;

        public static final int btn_cancel = 2131296479;

        public static final int btn_commit = 2131296480;

        public static final int btn_countdown = 2131296481;

        public static final int btn_load_fail_reload = 2131296482;

        public static final int btn_one = 2131296483;

        public static final int btn_parent_view = 2131296484;

        public static final int btn_two = 2131296486;

        public static final int buttonAudioMessage = 2131296487;

        public static final int buttonPanel = 2131296488;

        public static final int buttonSend = 2131296489;

        public static final int buttonTextMessage = 2131296490;

        public static final int callMeasure = 2131296492;

        public static final int cameraPreviewView = 2131296493;

        public static final int cancel_action = 2131296495;

        public static final int cancel_button = 2131296496;

        public static final int capture_layout = 2131296497;

        public static final int cardView =
                2131296499;
        public static final int cardViewRoot = 2131296500;

        public static final int carryVelocity = 2131296501;

        public static final int cb_original = 2131296507;

        public static final int center = 2131296508;

        public static final int chain = 2131296511;

        public static final int chain2 = 2131296512;

        public static final int chatMessageInputEt =
                2131296514;
        public static final int chat_message_action_item = 2131296515;

        public static final int chat_message_action_item_btn = 2131296516;

        public static final int chat_message_actions_panel =
                2131296517;
        public static final int chat_message_edit_input =
                2131296518;
        public static final int chat_message_emoji_view =
                2131296519;
        public static final int chat_message_input_container =
                2131296520;
        public static final int chat_message_input_layout =
                2131296521;
        public static final int chat_message_record_view =
                2131296522;
        public static final int chat_message_voice_in_tip =
                2131296523;

        public static final int checkbox = 2131296524;

        public static final int checked = 2131296525;

        public static final int chip = 2131296526;

        public static final int chip1 = 2131296527;

        public static final int chip2 = 2131296528;

        public static final int chip3 = 2131296529;

        public static final int chip_group = 2131296530;

        public static final int chronometer = 2131296531;

        public static final int circle_center = 2131296532;

        public static final int clInfo =
                2131296535;

        public static final int clMoment =
                2131296536;

        public static final int clRoot =
                2131296537;

        public static final int clamp = 2131296538;

        public static final int clear_text = 2131296539;

        public static final int clockwise = 2131296542;

        public static final int closest = 2131296543;

        public static final int collapsingToolbar =
                2131296545;

        public static final int compatible = 2131296548;

        public static final int compose_view_saveable_id_tag = 2131296549;

        public static final int confirm_button = 2131296550;

        public static final int constraint = 2131296551;

        public static final int consume_window_insets_tag = 2131296552;

        public static final int contact_arrow_icon = 2131296553;

        public static final int contact_header = 2131296554;

        public static final int contact_list = 2131296555;

        public static final int contact_name = 2131296556;

        public static final int container = 2131296557;

        public static final int content = 2131296558;

        public static final int contentPanel = 2131296560;

        public static final int content_container = 2131296561;

        public static final int content_layout = 2131296562;

        public static final int content_view = 2131296563;

        public static final int contiguous = 2131296564;

        public static final int continuousVelocity = 2131296565;

        public static final int control_download_btn = 2131296566;

        public static final int controls_shadow = 2131296567;

        public static final int controls_wrapper = 2131296568;

        public static final int coordinator = 2131296569;

        public static final int cos = 2131296570;

        public static final int countdown_container = 2131296571;

        public static final int counterclockwise = 2131296572;

        public static final int cover_preview = 2131296573;

        public static final int cover_preview_bg = 2131296574;

        public static final int current =  2131296575;

        public static final int currentState =
                2131296576;

        public static final int custom = 2131296577;

        public static final int customPanel = 2131296578;

        public static final int cut = 2131296579;

        public static final int date_picker_actions =  2131296580;

        public static final int day = 2131296581;

        public static final int day_pv =  2131296582;

        public static final int dcv_message_list_fragment_robot_evaluator = 2131296583;

        public static final int decelerate = 2131296584;

        public static final int decelerateAndComplete = 2131296585;

        public static final int decor_content_parent =  2131296586;

        public static final int default_activity_button =  2131296587;

        public static final int deltaRelative =  2131296588;

        public static final int design_bottom_sheet =  2131296590;

        public static final int design_menu_item_action_area =  2131296591;

        public static final int design_menu_item_action_area_stub =  2131296592;

        public static final int design_menu_item_text =  2131296593;

        public static final int design_navigation_view =  2131296594;

        public static final int dialog_button =  2131296595;

        public static final int disjoint = 2131296602;

        public static final int downloadProgressBackground = 2131296604;

        public static final int downloadProgressForeground = 2131296605;

        public static final int downloadProgressText = 2131296606;

        public static final int download_success_size = 2131296607;

        public static final int dragAnticlockwise = 2131296608;

        public static final int dragClockwise = 2131296609;

        public static final int dragDown = 2131296610;

        public static final int dragEnd = 2131296611;

        public static final int dragLeft = 2131296612;

        public static final int dragRight = 2131296613;

        public static final int dragStart = 2131296614;

        public static final int dragUp = 2131296615;

        public static final int dropdown_menu = 2131296616;

        public static final int duration =
                2131296617;

        public static final int duration_image_tip =  2131296618;

        public static final int duration_progressbar =  2131296619;

        public static final int easeIn = 2131296620;

        public static final int easeInOut = 2131296621;

        public static final int easeOut = 2131296622;

        public static final int east = 2131296623;

        public static final int editTextMessage =
                2131296624;

        public static final int edit_query = 2131296626;

        public static final int elastic = 2131296627;

        public static final int emoj_tab_view = 2131296628;

        public static final int emoj_tab_view_container = 2131296629;

        public static final int emojiLayout =
                2131296630;

        public static final int emoji_button = 2131296631;

        public static final int emoji_send_tv = 2131296632;

        public static final int emoji_tab_view = 2131296633;

        public static final int emoticon_picker_view = 2131296634;

        public static final int emotion_icon_pager = 2131296635;

        public static final int empty_view = 2131296636;

        public static final int enable_service_text = 2131296637;

        public static final int end = 2131296638;

        public static final int endToStart = 2131296639;

        public static final int end_padder = 2131296640;

        public static final int expand_activities_button = 2131296657;

        public static final int expand_collapse = 2131296658;

        public static final int expandable_text = 2131296659;

        public static final int expanded_menu = 2131296660;

        public static final int fade = 2131296662;

        public static final int fill = 2131296663;

        public static final int fillCenter = 2131296664;

        public static final int fillEnd = 2131296665;

        public static final int fillStart = 2131296666;

        public static final int filled = 2131296669;

        public static final int first_image = 2131296670;

        public static final int fitCenter = 2131296671;

        public static final int fitEnd = 2131296672;

        public static final int fitStart = 2131296673;

        public static final int fixed = 2131296675;

        public static final int flContainer = 2131296679;

        public static final int flRoot = 2131296682;

        public static final int fl_photo_capture_parent = 2131296684;

        public static final int flip = 2131296687;

        public static final int floating = 2131296688;

        public static final int focus_view = 2131296689;

        public static final int folder_list = 2131296690;

        public static final int forever = 2131296691;

        public static final int fragment_container = 2131296692;

        public static final int fragment_container_view_tag = 2131296693;

        public static final int frame = 2131296694;

        public static final int from_avatar = 2131296695;

        public static final int frost = 2131296696;

        public static final int fullWebView = 2131296697;

        public static final int full_id = 2131296698;

        public static final int fullscreen = 2131296699;

        public static final int fx_input_touch_key = 2131296700;

        public static final int ghost_view = 2131296701;

        public static final int ghost_view_holder = 2131296702;

        public static final int glide_custom_view_target_tag = 2131296704;

        public static final int gone = 2131296705;

        public static final int gpVideo = 2131296706;

        public static final int groupCallInvite = 2131296711;

        public static final int groupCallPair = 2131296712;

        public static final int groupDiscountCallDialog = 2131296713;

        public static final int groupStrangerMessage = 2131296715;

        public static final int groupSysGreet = 2131296716;

        public static final int group_divider = 2131296717;

        public static final int guideLine = 2131296720;

        public static final int guideline = 2131296721;

        public static final int hardware = 2131296722;

        public static final int header_title = 2131296723;

        public static final int hide_in_inspector_tag = 2131296724;

        public static final int home = 2131296726;

        public static final int honorRequest = 2131296728;

        public static final int horizontal = 2131296729;

        public static final int horizontal_only = 2131296730;

        public static final int hour =  2131296732;

        public static final int hour_pv =  2131296733;

        public static final int icDiscountIcon =
                2131296734;

        public static final int icon = 2131296735;

        public static final int icon_group = 2131296736;

        public static final int icon_label_id_icon = 2131296737;

        public static final int icon_label_id_label = 2131296738;

        public static final int ignore = 2131296740;

        public static final int ignoreRequest = 2131296741;

        public static final int image = 2131296742;

        public static final int imageView =
                2131296743;

        public static final int imageViewPreview = 2131296744;

        public static final int image_close = 2131296745;

        public static final int image_flash = 2131296746;

        public static final int image_only = 2131296747;

        public static final int image_small = 2131296748;

        public static final int image_switch = 2131296749;

        public static final int image_view_crop = 2131296750;

        public static final int image_view_logo = 2131296751;

        public static final int image_view_state_aspect_ratio = 2131296752;

        public static final int image_view_state_rotate = 2131296753;

        public static final int image_view_state_scale = 2131296754;

        public static final int imgEmoji = 2131296755;

        public static final int imgRichpushBtnBack = 2131296756;

        public static final int imgView = 2131296757;

        public static final int img_bottom_close = 2131296758;

        public static final int img_top_close = 2131296759;

        public static final int immediateStop = 2131296760;

        public static final int immersion_fits_layout_overlap = 2131296761;

        public static final int immersion_navigation_bar_view = 2131296762;

        public static final int immersion_status_bar_view = 2131296763;

        public static final int included = 2131296764;

        public static final int info = 2131296768;

        public static final int inspection_slot_table_set = 2131296770;

        public static final int invisible = 2131296771;

        public static final int inward = 2131296772;

        public static final int italic = 2131296775;

        public static final int item_image_key = 2131296776;

        public static final int item_touch_helper_previous_elevation = 2131296777;

        public static final int iv = 2131296778;

        public static final int ivAdd = 2131296783;

        public static final int ivAiClose =
                2131296784;
        public static final int ivAiSend =
                2131296785;

        public static final int ivArrowDown = 2131296787;

        public static final int ivAudioCall =
                2131296789;

        public static final int ivAvatar =
                2131296796;

        public static final int ivBack =
                2131296799;

        public static final int ivBackCover = 2131296800;

        public static final int ivBg =
                2131296806;

        public static final int ivBlackList =
                2131296807;

        public static final int ivBtnFastCallPair =  2131296815;

        public static final int ivBtnGreeting =
                2131296817;

        public static final int ivBtnRecord =
                2131296824;

        public static final int ivCallInviteSwitch = 2131296829;

        public static final int ivCallPairSwitch =
                2131296830;

        public static final int ivCallType = 2131296832;

        public static final int ivCamera = 2131296833;

        public static final int ivClose =
                2131296837;
        public static final int ivCloseNotice =
                2131296838;

        public static final int ivContentBg = 2131296841;

        public static final int ivCover =  2131296843;

        public static final int ivDelete =    2131296848;

        public static final int ivDialogIcon = 2131296851;

        public static final int ivDiscountCallDialogSwitch =
                2131296857;

        public static final int ivEditor =  2131296859;

        public static final int ivEmoji =
                2131296860;

        public static final int ivEmpty =  2131296861;

        public static final int ivFollow =  2131296869;

        public static final int ivGender =  2131296870;

        public static final int ivGift =
                2131296871;

        public static final int ivGiftIconEnd =  2131296873;

        public static final int ivGiftIconStart =  2131296874;

        public static final int ivGiftRed = 2131296875;

        public static final int ivGreet =  2131296878;

        public static final int ivIcon =  2131296881;

        public static final int ivIconBell =  2131296883;

        public static final int ivIdAuth =  2131296884;

        public static final int ivImage =  2131296885;

        public static final int ivIntimacyBar =  2131296887;

        public static final int ivIntimacyCenter =  2131296888;

        public static final int ivInviteCall =  2131296890;

        public static final int ivItemLeftArrow =  2131296892;

        public static final int ivLabel =  2131296893;

        public static final int ivLeftRedPoint =  2131296895;

        public static final int ivLevelIcon =  2131296896;

        public static final int ivLike =  2131296897;

        public static final int ivLocked =  2131296898;

        public static final int ivLogo =  2131296899;

        public static final int ivMenu =  2131296901;

        public static final int ivMore =  2131296903;

        public static final int ivMorningGreetingsIcon =  2131296904;

        public static final int ivPhoto =  2131296915;

        public static final int ivPhotoAndCamera =  2131296916;

        public static final int ivPhotoAuth =  2131296917;

        public static final int ivPicture =  2131296918;

        public static final int ivPlay =  2131296919;

        public static final int ivPlayVideo =  2131296920;

        public static final int ivRCAvatar =  2131296926;

        public static final int ivRealNameAuth =  2131296927;

        public static final int ivRealPersonAuth =  2131296928;

        public static final int ivReboot =  2131296929;

        public static final int ivRecallIcon =  2131296930;

        public static final int ivRecord =  2131296932;

        public static final int ivRefresh = 2131296935;

        public static final int ivRemoteRead = 2131296937;

        public static final int ivReply = 2131296938;

        public static final int ivReplyMoment = 2131296939;

        public static final int ivResultIcon = 2131296940;

        public static final int ivRightRedPoint = 2131296943;

        public static final int ivStatus =  2131296953;

        public static final int ivStrangerMessageSwitch =  2131296954;

        public static final int ivSwitch =  2131296955;

        public static final int ivSysGreetSwitch =  2131296958;

        public static final int ivTabIcon =  2131296959;

        public static final int ivTabRoundedIcon =  2131296960;

        public static final int ivTag = 2131296962;

        public static final int ivThumbnail =  2131296965;

        public static final int ivTip =  2131296966;

        public static final int ivTipsBg =  2131296968;

        public static final int ivTitleIcon = 2131296970;

        public static final int ivTopBg = 2131296974;

        public static final int ivTopIcon = 2131296976;

        public static final int ivUserOnlineTag = 2131296979;

        public static final int ivVipIcon = 2131296984;

        public static final int iv_arrow =  2131296989;

        public static final int iv_btn_back =  2131296990;

        public static final int iv_empty =  2131296991;

        public static final int iv_empty_icon =  2131296992;

        public static final int iv_error_icon =  2131296993;

        public static final int iv_icon =  2131296994;

        public static final int iv_message_item_rich_pic =  2131296995;

        public static final int iv_photo =  2131296996;

        public static final int iv_play_back =  2131296997;

        public static final int iv_play_fast =  2131296998;

        public static final int iv_play_video =  2131296999;

        public static final int iv_reply_close = 2131297000;

        public static final int iv_stop_download =  2131297001;

        public static final int iv_tab_icon =  2131297002;

        public static final int iv_thumb =  2131297003;

        public static final int iv_ysf_message_item_text_reference =  2131297004;

        public static final int iv_ysf_message_product_template =  2131297005;

        public static final int jad_action = 2131297006;

        public static final int jad_desc = 2131297007;

        public static final int jad_download_size = 2131297008;

        public static final int jad_download_status = 2131297009;

        public static final int jad_download_success = 2131297010;

        public static final int jad_download_success_status = 2131297011;

        public static final int jad_download_text = 2131297012;

        public static final int jad_icon = 2131297013;

        public static final int jad_root_view = 2131297014;

        public static final int jumpToEnd = 2131297015;

        public static final int jumpToStart = 2131297016;

        public static final int jump_ad =  2131297017;

        public static final int labeled = 2131297018;

        public static final int lavIntimacy =  2131297021;

        public static final int layout =  2131297022;

        public static final int layout0 = 2131297023;

        public static final int layout1 =
                2131297024;

        public static final int layout2 =
                2131297025;

        public static final int layoutAgeGender =  2131297030;

        public static final int layoutBlack =  2131297042;

        public static final int layoutBlackedTag =  2131297043;

        public static final int layoutBottom = 2131297044;

        public static final int layoutBtnSayHi =  2131297050;

        public static final int layoutButton = 2131297055;

        public static final int layoutCard =  2131297066;

        public static final int layoutChatAction =  2131297067;

        public static final int layoutChatBottom =  2131297068;

        public static final int layoutChatContent =  2131297069;

        public static final int layoutChatTopBar =  2131297070;

        public static final int layoutContent =  2131297076;

        public static final int layoutDelete =  2131297083;

        public static final int layoutDialog = 2131297084;

        public static final int layoutDownload = 2131297087;

        public static final int layoutEnd =  2131297094;

        public static final int layoutFollow =  2131297100;

        public static final int layoutHost =  2131297122;

        public static final int layoutIndex =  2131297126;

        public static final int layoutInfo =  2131297127;

        public static final int layoutInput = 2131297128;

        public static final int layoutIntimacy =  2131297132;

        public static final int layoutLabel =  2131297146;

        public static final int layoutLocation =  2131297148;

        public static final int layoutMain = 2131297150;

        public static final int layoutMenu =  2131297152;

        public static final int layoutMessageContent = 2131297153;

        public static final int layoutMoment =  2131297159;

        public static final int layoutMorningGreetings =  2131297167;

        public static final int layoutName = 2131297170;

        public static final int layoutNoDisturb =  2131297173;

        public static final int layoutNotice =  2131297174;

        public static final int layoutOnline =  2131297176;

        public static final int layoutOutside = 2131297182;

        public static final int layoutPermission =  2131297184;

        public static final int layoutQuickSend =  2131297198;

        public static final int layoutRealPeople = 2131297200;

        public static final int layoutRecentContacts =  2131297201;

        public static final int layoutRecord =  2131297205;

        public static final int layoutRemarkName =  2131297208;

        public static final int layoutReport =  2131297209;

        public static final int layoutSayHi =  2131297212;

        public static final int layoutShareTitle = 2131297216;

        public static final int layoutSrl =  2131297221;

        public static final int layoutTextOfVoice =  2131297229;

        public static final int layoutTop = 2131297235;

        public static final int layoutUserPhotoWall =  2131297244;

        public static final int layoutVideoCall =  2131297249;

        public static final int layout_aspect_ratio = 2131297258;

        public static final int layout_bottom = 2131297259;

        public static final int layout_rotate_wheel = 2131297260;

        public static final int layout_scale_wheel = 2131297261;

        public static final int layout_scr_bottom = 2131297262;

        public static final int layout_top = 2131297263;

        public static final int layout_version_2 = 2131297264;

        public static final int lblVideoFileInfo = 2131297265;

        public static final int lblVideoTimes = 2131297266;

        public static final int left = 2131297267;

        public static final int leftToRight = 2131297268;

        public static final int line =  2131297270;

        public static final int line1 = 2131297271;

        public static final int line3 = 2131297272;

        public static final int linear = 2131297273;

        public static final int listMode = 2131297275;

        public static final int list_item = 2131297276;

        public static final int llBlackWarning =  2131297279;

        public static final int llBottomButton = 2131297281;

        public static final int llWarning = 2131297303;

        public static final int ll_content = 2131297304;

        public static final int ll_emoji_layout_bottom_parent = 2131297305;

        public static final int ll_load_empty_parent = 2131297306;

        public static final int ll_load_fail_parent = 2131297307;

        public static final int ll_message_fragment_ad = 2131297308;

        public static final int ll_message_item_detail_parent = 2131297309;

        public static final int ll_nim_message_item_text_parent = 2131297310;

        public static final int ll_play_menu = 2131297311;

        public static final int ll_tap = 2131297312;

        public static final int ll_ysf_message_item_text_reference = 2131297313;

        public static final int ll_ysf_message_product_top_parent = 2131297314;

        public static final int llyMessage =   2131297315;

        public static final int llyReply =  2131297316;

        public static final int load_more_load_end_view = 2131297317;

        public static final int load_more_load_fail_view = 2131297318;

        public static final int load_more_loading_view = 2131297319;

        public static final int loading = 2131297320;

        public static final int loading_indicator_view = 2131297321;

        public static final int loading_layout = 2131297322;

        public static final int loading_progress = 2131297323;

        public static final int loading_text = 2131297324;

        public static final int loading_tv = 2131297325;

        public static final int locale = 2131297326;

        public static final int lock_screen = 2131297327;

        public static final int lottie_layer_name = 2131297329;

        public static final int ltAddDot = 2131297330;

        public static final int ltr = 2131297331;

        public static final int mActionbarLayout = 2131297332;

        public static final int mContentLayout = 2131297335;

        public static final int mCoordinatorLayout =  2131297336;

        public static final int mGiftLayoutContainer =  2131297337;

        public static final int mList =  2131297342;

        public static final int mLoadingLayout = 2131297343;

        public static final int mRv =  2131297345;

        public static final int mTopLayer =  2131297351;

        public static final int magical = 2131297353;

        public static final int mail_view_content_layout = 2131297354;

        public static final int margeview = 2131297356;

        public static final int marginEnd =
                2131297357;

        public static final int marginStart =
                2131297358;

        public static final int masked = 2131297359;

        public static final int match_constraint = 2131297360;

        public static final int match_parent = 2131297361;

        public static final int material_clock_display = 2131297362;

        public static final int material_clock_face = 2131297363;

        public static final int material_clock_hand = 2131297364;

        public static final int material_clock_period_am_button = 2131297365;

        public static final int material_clock_period_pm_button = 2131297366;

        public static final int material_clock_period_toggle = 2131297367;

        public static final int material_hour_text_input = 2131297368;

        public static final int material_hour_tv = 2131297369;

        public static final int material_label = 2131297370;

        public static final int material_minute_text_input = 2131297371;

        public static final int material_minute_tv = 2131297372;

        public static final int material_textinput_timepicker = 2131297373;

        public static final int material_timepicker_cancel_button = 2131297374;

        public static final int material_timepicker_container = 2131297375;

        public static final int material_timepicker_edit_text = 2131297376;

        public static final int material_timepicker_mode_button = 2131297377;

        public static final int material_timepicker_ok_button = 2131297378;

        public static final int material_timepicker_view = 2131297379;

        public static final int material_value_index = 2131297380;

        public static final int media_actions = 2131297383;

        public static final int menu_crop = 2131297388;

        public static final int menu_icon =  2131297389;
        public static final int menu_loader = 2131297390;

        public static final int menu_title =  2131297391;

        public static final int message = 2131297392;

        public static final int messageActivityBottomLayout =  2131297393;

        public static final int messageActivityLayout = 2131297394;

        public static final int messageBody = 2131297395;

        public static final int messageContainer = 2131297396;

        public static final int messageListView = 2131297397;

        public static final int messageSending = 2131297398;

        public static final int messageStatus = 2131297399;

        public static final int messageText = 2131297400;

        public static final int messageView =   2131297401;

        public static final int message_activity_background =  2131297402;

        public static final int message_activity_list_view_container =  2131297403;

        public static final int message_fragment_container =  2131297404;

        public static final int message_item_audio_container =  2131297405;

        public static final int message_item_audio_duration =  2131297406;

        public static final int message_item_audio_playing_animation =  2131297407;

        public static final int message_item_audio_unread_indicator =  2131297408;

        public static final int message_item_file_icon_image =  2131297409;

        public static final int message_item_file_name_label =  2131297410;

        public static final int message_item_file_status_label =  2131297411;

        public static final int message_item_rich_gif =  2131297412;

        public static final int message_item_thumb_cover =  2131297413;

        public static final int message_item_thumb_progress_bar =  2131297414;

        public static final int message_item_thumb_progress_cover =  2131297415;

        public static final int message_item_thumb_progress_text =  2131297416;

        public static final int message_item_thumb_thumbnail =  2131297417;

        public static final int message_item_unsupport_container =  2131297418;

        public static final int message_item_unsupport_desc =  2131297419;

        public static final int message_item_unsupport_image =  2131297420;

        public static final int message_item_unsupport_title =  2131297421;

        public static final int message_item_video_play =  2131297422;

        public static final int message_tips_label =  2131297423;

        public static final int middle = 2131297424;

        public static final int min = 2131297425;

        public static final int mini = 2131297426;

        public static final int minute_pv = 2131297427;

        public static final int mirror = 2131297428;

        public static final int month = 2131297430;

        public static final int month_grid = 2131297431;

        public static final int month_navigation_bar = 2131297432;

        public static final int month_navigation_fragment_toggle = 2131297433;

        public static final int month_navigation_next = 2131297434;

        public static final int month_navigation_previous = 2131297435;

        public static final int month_pv = 2131297436;

        public static final int month_title = 2131297437;

        public static final int motion_base = 2131297438;

        public static final int msl_empty_view = 2131297439;

        public static final int msl_empty_view_tv = 2131297440;

        public static final int mtrl_anchor_parent = 2131297441;

        public static final int mtrl_calendar_day_selector_frame = 2131297442;

        public static final int mtrl_calendar_days_of_week = 2131297443;

        public static final int mtrl_calendar_frame = 2131297444;

        public static final int mtrl_calendar_main_pane = 2131297445;

        public static final int mtrl_calendar_months = 2131297446;

        public static final int mtrl_calendar_selection_frame = 2131297447;

        public static final int mtrl_calendar_text_input_frame = 2131297448;

        public static final int mtrl_calendar_year_selector_frame = 2131297449;

        public static final int mtrl_card_checked_layer_id = 2131297450;

        public static final int mtrl_child_content_container = 2131297451;

        public static final int mtrl_internal_children_alpha_tag = 2131297452;

        public static final int mtrl_motion_snapshot_view = 2131297453;

        public static final int mtrl_picker_fullscreen = 2131297454;

        public static final int mtrl_picker_header = 2131297455;

        public static final int mtrl_picker_header_selection_text = 2131297456;

        public static final int mtrl_picker_header_title_and_selection = 2131297457;

        public static final int mtrl_picker_header_toggle = 2131297458;

        public static final int mtrl_picker_text_input_date = 2131297459;

        public static final int mtrl_picker_text_input_range_end = 2131297460;

        public static final int mtrl_picker_text_input_range_start = 2131297461;

        public static final int mtrl_picker_title_text = 2131297462;

        public static final int mtrl_view_tag_bottom_padding = 2131297463;

        public static final int multiply = 2131297464;

        public static final int music_seek_bar = 2131297465;

        public static final int navigation_bar_item_icon_view = 2131297468;

        public static final int navigation_bar_item_labels_group = 2131297469;

        public static final int navigation_bar_item_large_label_view = 2131297470;

        public static final int navigation_bar_item_small_label_view = 2131297471;

        public static final int navigation_header_container = 2131297472;

        public static final int neverCompleteToEnd = 2131297474;

        public static final int neverCompleteToStart = 2131297475;

        public static final int new_message_tip_layout = 2131297476;

        public static final int new_message_tip_text_view = 2131297477;

        public static final int nim_message_emoticon_container = 2131297478;

        public static final int nim_message_item_text_body = 2131297479;

        public static final int noState = 2131297481;

        public static final int none = 2131297482;

        public static final int normal = 2131297483;

        public static final int north = 2131297484;

        public static final int notification_background = 2131297485;

        public static final int notification_main_column = 2131297486;

        public static final int notification_main_column_container = 2131297487;

        public static final int off = 2131297490;

        public static final int on = 2131297491;

        public static final int options1 = 2131297494;

        public static final int options2 = 2131297495;

        public static final int options3 = 2131297496;

        public static final int optionspicker = 2131297497;

        public static final int outline = 2131297499;

        public static final int outmost_container =  2131297500;

        public static final int outward = 2131297501;

        public static final int overshoot = 2131297503;

        public static final int packed = 2131297504;

        public static final int parallax = 2131297505;

        public static final int parent = 2131297506;

        public static final int parentPanel =  2131297507;

        public static final int parentRelative = 2131297508;

        public static final int parent_matrix = 2131297509;

        public static final int password_toggle = 2131297510;

        public static final int path = 2131297511;

        public static final int pathRelative =  2131297512;

        public static final int pb =  2131297513;

        public static final int pbAudioTrans = 2131297514;

        public static final int percent =  2131297517;

        public static final int performance = 2131297518;

        public static final int photoView = 2131297519;

        public static final int picker_album_fragment = 2131297520;

        public static final int picker_bottombar = 2131297521;

        public static final int picker_bottombar_preview = 2131297522;

        public static final int picker_bottombar_select = 2131297523;

        public static final int picker_image_folder_listView = 2131297524;

        public static final int picker_image_folder_loading = 2131297525;

        public static final int picker_image_folder_loading_empty = 2131297526;

        public static final int picker_image_folder_loading_tips = 2131297527;

        public static final int picker_image_preview_operator_bar = 2131297528;

        public static final int picker_image_preview_orignal_image = 2131297529;

        public static final int picker_image_preview_orignal_image_tip = 2131297530;

        public static final int picker_image_preview_photos_select = 2131297531;

        public static final int picker_image_preview_root = 2131297532;

        public static final int picker_image_preview_send = 2131297533;

        public static final int picker_image_preview_viewpager = 2131297534;

        public static final int picker_images_gridview = 2131297535;

        public static final int picker_photo_grid_item_img = 2131297536;

        public static final int picker_photo_grid_item_select = 2131297537;

        public static final int picker_photo_grid_item_select_hotpot = 2131297538;

        public static final int picker_photofolder_cover = 2131297539;

        public static final int picker_photofolder_info = 2131297540;

        public static final int picker_photofolder_num = 2131297541;

        public static final int picker_photos_fragment = 2131297542;

        public static final int pin = 2131297543;

        public static final int play_audio_mode_tips_bar = 2131297544;

        public static final int play_audio_mode_tips_indicator = 2131297545;

        public static final int play_audio_mode_tips_label = 2131297546;

        public static final int play_btn = 2131297547;

        public static final int play_icon =  2131297548;

        public static final int popLayoutId = 2131297555;

        public static final int position = 2131297556;

        public static final int postLayout = 2131297557;

        public static final int preview_image = 2131297558;

        public static final int preview_layout = 2131297559;

        public static final int progress = 2131297560;

        public static final int progressBar =
                2131297561;

        public static final int progress_bar_inside_icon =
                2131297563;

        public static final int progress_circular = 2131297564;

        public static final int progress_horizontal = 2131297565;

        public static final int ps_complete_select = 2131297566;

        public static final int ps_iv_arrow = 2131297567;

        public static final int ps_iv_delete = 2131297568;

        public static final int ps_iv_left_back = 2131297569;

        public static final int ps_rl_album_bg = 2131297570;

        public static final int ps_rl_album_click = 2131297571;

        public static final int ps_tv_cancel = 2131297572;

        public static final int ps_tv_complete = 2131297573;

        public static final int ps_tv_editor = 2131297574;

        public static final int ps_tv_photo = 2131297575;

        public static final int ps_tv_preview = 2131297576;

        public static final int ps_tv_select_num = 2131297577;

        public static final int ps_tv_selected = 2131297578;

        public static final int ps_tv_selected_word = 2131297579;

        public static final int ps_tv_title = 2131297580;

        public static final int ps_tv_video = 2131297581;

        public static final int pushPrograssBar = 2131297582;

        public static final int push_notification_banner_icon = 2131297583;

        public static final int push_notification_banner_img = 2131297584;

        public static final int push_notification_banner_layout = 2131297585;

        public static final int push_notification_big_icon = 2131297586;

        public static final int push_notification_content = 2131297587;

        public static final int push_notification_content_one_line = 2131297588;

        public static final int push_notification_date = 2131297589;

        public static final int push_notification_dot = 2131297590;

        public static final int push_notification_fb_content = 2131297591;

        public static final int push_notification_fb_content_no_like1 = 2131297592;

        public static final int push_notification_fb_content_no_like2 = 2131297593;

        public static final int push_notification_fb_content_no_like3 = 2131297594;

        public static final int push_notification_fb_content_no_like4 = 2131297595;

        public static final int push_notification_for_bottom_margin = 2131297596;

        public static final int push_notification_header_expand = 2131297597;

        public static final int push_notification_header_neg_fb = 2131297598;

        public static final int push_notification_layout_lefttop = 2131297599;

        public static final int push_notification_layout_time = 2131297600;

        public static final int push_notification_main_layout = 2131297601;

        public static final int push_notification_null = 2131297602;

        public static final int push_notification_small_icon = 2131297603;

        public static final int push_notification_style_1 = 2131297604;

        public static final int push_notification_style_1_banner_icon = 2131297605;

        public static final int push_notification_style_1_big_icon = 2131297606;

        public static final int push_notification_style_1_content = 2131297607;

        public static final int push_notification_style_1_date = 2131297608;

        public static final int push_notification_style_1_main_layout = 2131297609;

        public static final int push_notification_style_1_title = 2131297610;

        public static final int push_notification_style_default = 2131297611;

        public static final int push_notification_sub_title = 2131297612;

        public static final int push_notification_title = 2131297613;

        public static final int push_root_view = 2131297614;

        public static final int pvProgress = 2131297615;

        public static final int radio = 2131297616;

        public static final int record_btn = 2131297618;

        public static final int record_pressed_to_speak = 2131297619;

        public static final int record_times = 2131297620;

        public static final int recording_id = 2131297621;

        public static final int rectangles = 2131297623;

        public static final int recycler = 2131297624;

        public static final int recyclerView = 2131297625;

        public static final int recycler_gallery = 2131297626;

        public static final int refresh_loading_indicator = 2131297628;

        public static final int repeat = 2131297629;

        public static final int restart = 2131297630;

        public static final int reverse = 2131297631;

        public static final int reverseSawtooth = 2131297632;

        public static final int right = 2131297633;

        public static final int rightToLeft = 2131297634;

        public static final int right_icon = 2131297635;

        public static final int right_side = 2131297636;

        public static final int rivAvatar = 2131297637;

        public static final int rivAvatarMe = 2131297638;

        public static final int rivAvatarUser = 2131297639;

        public static final int rivImage = 2131297641;

        public static final int rlContent =           2131297644;

        public static final int rlRichpushTitleBar = 2131297645;

        public static final int rlSur = 2131297646;

        public static final int rl_title_bar = 2131297647;

        public static final int root = 2131297655;

        public static final int rootView = 2131297657;

        public static final int rootViewBg = 2131297658;

        public static final int rotate_scroll_wheel = 2131297660;

        public static final int round_group = 2131297661;

        public static final int rounded = 2131297662;

        public static final int row_index_key = 2131297665;

        public static final int rtl = 2131297667;

        public static final int rtv_msg_tip = 2131297668;

        public static final int rv = 2131297669;

        public static final int rvList =   2131297671;

        public static final int rv_topbar = 2131297674;

        public static final int save_non_transition_alpha = 2131297676;

        public static final int save_overlay_view = 2131297677;

        public static final int sawtooth = 2131297678;

        public static final int scale = 2131297679;

        public static final int scale_scroll_wheel = 2131297680;

        public static final int scrPlugin = 2131297681;

        public static final int screen = 2131297682;

        public static final int screen_lock_layout = 2131297683;

        public static final int scrollIndicatorDown = 2131297685;

        public static final int scrollIndicatorUp = 2131297686;

        public static final int scrollView = 2131297687;

        public static final int scroll_view = 2131297688;

        public static final int scrollable = 2131297689;

        public static final int search_badge = 2131297690;

        public static final int search_bar = 2131297691;

        public static final int search_button = 2131297692;

        public static final int search_close_btn = 2131297693;

        public static final int search_edit_frame = 2131297694;

        public static final int search_go_btn = 2131297695;

        public static final int search_mag_icon = 2131297696;

        public static final int search_plate = 2131297697;

        public static final int search_src_text = 2131297698;

        public static final int search_voice_btn = 2131297699;

        public static final int second = 2131297700;

        public static final int select_click_area = 2131297701;

        public static final int select_dialog_listview =  2131297702;

        public static final int selected = 2131297703;

        public static final int selection_type = 2131297704;

        public static final int send_message_button = 2131297705;

        public static final int sharedValueSet = 2131297707;

        public static final int sharedValueUnset = 2131297708;

        public static final int shortcut = 2131297709;

        public static final int sin = 2131297713;

        public static final int skipped = 2131297716;

        public static final int slide = 2131297717;

        public static final int small_close = 2131297718;

        public static final int small_id = 2131297719;

        public static final int smart = 2131297720;

        public static final int snackbar_action = 2131297721;

        public static final int snackbar_text = 2131297722;

        public static final int software = 2131297725;

        public static final int south = 2131297726;

        public static final int spacer = 2131297730;

        public static final int special_effects_controller_view_tag = 2131297731;

        public static final int spline = 2131297732;

        public static final int split_action_bar =  2131297733;

        public static final int spread = 2131297734;

        public static final int spread_inside = 2131297735;

        public static final int spring = 2131297736;

        public static final int square = 2131297737;

        public static final int src_atop = 2131297738;

        public static final int src_in = 2131297739;

        public static final int src_over = 2131297740;

        public static final int srl_tag = 2131297747;

        public static final int standard = 2131297748;

        public static final int start = 2131297749;

        public static final int startHorizontal = 2131297750;

        public static final int startToEnd = 2131297751;

        public static final int startVertical = 2131297752;

        public static final int state_aspect_ratio = 2131297753;

        public static final int state_rotate = 2131297754;

        public static final int state_scale = 2131297755;

        public static final int staticLayout = 2131297756;

        public static final int staticPostLayout = 2131297757;

        public static final int status_bar_latest_event_content = 2131297758;

        public static final int sticker_desc_label = 2131297759;

        public static final int sticker_thumb_image = 2131297760;

        public static final int stop = 2131297761;

        public static final int stretch = 2131297762;

        public static final int submenuarrow = 2131297763;

        public static final int submit_area = 2131297764;

        public static final int support_container =  2131297766;

        public static final int surface_container = 2131297767;

        public static final int svga = 2131297769;

        public static final int switchLayout = 2131297772;

        public static final int switch_cameras = 2131297773;

        public static final int tabLayout =  2131297776;

        public static final int tabMode =  2131297777;

        public static final int tab_layout =  2131297778;

        public static final int tag_accessibility_actions =  2131297779;

        public static final int tag_accessibility_clickable_spans =  2131297780;

        public static final int tag_accessibility_heading =  2131297781;

        public static final int tag_accessibility_pane_title =  2131297782;

        public static final int tag_on_apply_window_listener =  2131297783;

        public static final int tag_on_receive_content_listener =  2131297784;

        public static final int tag_on_receive_content_mime_types =  2131297785;

        public static final int tag_screen_reader_focusable =  2131297786;

        public static final int tag_state_description =  2131297787;

        public static final int tag_transition_group =  2131297788;

        public static final int tag_unhandled_key_event_manager =  2131297789;

        public static final int tag_unhandled_key_listeners =  2131297790;

        public static final int tag_window_insets_animation_callback =  2131297791;

        public static final int test_checkbox_android_button_tint = 2131297858;

        public static final int test_checkbox_app_button_tint = 2131297859;

        public static final int test_radiobutton_android_button_tint = 2131297860;

        public static final int test_radiobutton_app_button_tint = 2131297861;

        public static final int text = 2131297862;

        public static final int text2 = 2131297863;

        public static final int textMessageLayout = 2131297865;

        public static final int textSpacerNoButtons = 2131297866;

        public static final int textSpacerNoTitle = 2131297867;

        public static final int textView =   2131297870;

        public static final int text_content =  2131297871;

        public static final int text_input_end_icon =  2131297872;

        public static final int text_input_error_icon =  2131297873;

        public static final int text_input_start_icon =  2131297874;

        public static final int text_tip =  2131297875;

        public static final int text_title =  2131297876;

        public static final int text_view_crop =  2131297877;

        public static final int text_view_rotate =  2131297878;

        public static final int text_view_scale =  2131297879;

        public static final int textinput_counter =  2131297880;

        public static final int textinput_error =  2131297881;

        public static final int textinput_helper_text =  2131297882;

        public static final int textinput_placeholder =  2131297883;

        public static final int textinput_prefix_text =  2131297884;

        public static final int textinput_suffix_text =  2131297885;

        public static final int thumb =  2131297886;

        public static final int thumbnail =  2131297888;

        public static final int time = 2131297890;

        public static final int timepicker =  2131297891;

        public static final int title =   2131297897;

        public static final int titleDividerNoCustom = 2131297898;

        public static final int title_bar = 2131297899;

        public static final int title_bar_line = 2131297900;

        public static final int title_template = 2131297902;

        public static final int toast_text_tv = 2131297903;

        public static final int toolbar =  2131297905;

        public static final int toolbar_title = 2131297906;

        public static final int top = 2131297907;

        public static final int topPanel =  2131297910;

        public static final int top_divider_line = 2131297911;

        public static final int top_line = 2131297912;

        public static final int top_status_bar = 2131297913;

        public static final int total = 2131297914;

        public static final int touch_outside = 2131297916;

        public static final int transition_current_scene = 2131297919;

        public static final int transition_layout_save = 2131297920;

        public static final int transition_position = 2131297921;

        public static final int transition_scene_layoutid_cache = 2131297922;

        public static final int transition_transform = 2131297923;

        public static final int triangle = 2131297924;

        public static final int tvAge =  2131297925;

        public static final int tvAudioTime = 2131297932;

        public static final int tvBtn =  2131297946;

        public static final int tvBtnAgree =  2131297951;

        public static final int tvBtnCancel =  2131297957;

        public static final int tvBtnClose =  2131297961;

        public static final int tvBtnCommit =  2131297963;

        public static final int tvBtnConfirm =  2131297965;

        public static final int tvBtnDeleteAccount =  2131297968;

        public static final int tvBtnDisagree =  2131297969;

        public static final int tvBtnOK =  2131297984;

        public static final int tvBtnOk =  2131297985;

        public static final int tvBtnSubmit =  2131298002;

        public static final int tvBtnVoiceToText =  2131298009;

        public static final int tvButton = 2131298010;

        public static final int tvButtonReply = 2131298016;

        public static final int tvButtonSetting = 2131298017;

        public static final int tvCamera = 2131298026;

        public static final int tvCheck = 2131298028;

        public static final int tvContent =  2131298034;

        public static final int tvCount = 2131298035;

        public static final int tvCountdown = 2131298036;

        public static final int tvDesc =  2131298048;

        public static final int tvDescFriend =  2131298049;

        public static final int tvDiamondNum = 2131298055;

        public static final int tvDiscount =  2131298056;

        public static final int tvDiscountLabel =  2131298057;

        public static final int tvDiscountTag =  2131298058;

        public static final int tvEmpty = 2131298061;

        public static final int tvExpense =  2131298067;

        public static final int tvGiftName =  2131298087;

        public static final int tvInfo =   2131298097;

        public static final int tvInputHint =  2131298098;

        public static final int tvIntimacy =  2131298101;

        public static final int tvIntimacyLabel =  2131298102;

        public static final int tvIntimacyThreshold =  2131298103;

        public static final int tvItemBlack =  2131298110;

        public static final int tvItemCancel =  2131298111;

        public static final int tvItemClearChatHistory =  2131298112;

        public static final int tvItemFollow =  2131298113;

        public static final int tvItemInviteRemoteCall =  2131298114;

        public static final int tvItemRemarks =  2131298115;

        public static final int tvItemReport =  2131298116;

        public static final int tvItemSelectFromGallery =  2131298117;

        public static final int tvItemTakePhoto =  2131298118;

        public static final int tvItemUserInfo =  2131298119;

        public static final int tvLabel =  2131298121;

        public static final int tvLevel =  2131298126;

        public static final int tvLocation =  2131298128;

        public static final int tvLuckyGiftGuideContent =  2131298129;

        public static final int tvMenuClearChatHistory =  2131298136;

        public static final int tvMenuDelete =  2131298137;

        public static final int tvMenuStick =  2131298138;

        public static final int tvMessage =  2131298139;

        public static final int tvMore =  2131298143;

        public static final int tvMorningGreetingsButton =  2131298145;

        public static final int tvMsg =  2131298146;

        public static final int tvName =  2131298148;

        public static final int tvNegativeButton =  2131298149;

        public static final int tvNewLevel =  2131298151;

        public static final int tvNextUnreadUser =  2131298153;

        public static final int tvNoticeTitle =  2131298157;

        public static final int tvNotification =  2131298158;

        public static final int tvNum =  2131298159;

        public static final int tvOfficialChatTag =  2131298160;

        public static final int tvOnline =  2131298161;

        public static final int tvOpen =  2131298162;

        public static final int tvOpenNotice =  2131298164;

        public static final int tvPointStatus =  2131298174;

        public static final int tvPositiveButton =  2131298178;

        public static final int tvRCName =  2131298186;

        public static final int tvRCUnread =  2131298187;

        public static final int tvRatio =  2131298188;

        public static final int tvRead =  2131298190;

        public static final int tvRecallDesc =  2131298192;

        public static final int tvRecallTitle =  2131298193;

        public static final int tvRecentlyChatTag =  2131298194;

        public static final int tvRemoteDuration =  2131298203;

        public static final int tvReplyContent =  2131298206;

        public static final int tvResultMessage = 2131298208;

        public static final int tvRichpushTitle = 2131298214;

        public static final int tvSee =  2131298220;

        public static final int tvSelfDuration =  2131298221;

        public static final int tvSend =  2131298222;

        public static final int tvSendGiftLabel =  2131298223;

        public static final int tvSortIntimate = 2131298236;

        public static final int tvSortOnlyChat = 2131298237;

        public static final int tvSortTime = 2131298238;

        public static final int tvSubContent = 2131298244;

        public static final int tvSubTitle =  2131298245;

        public static final int tvSubtitle = 2131298247;

        public static final int tvSystemContent =  2131298252;

        public static final int tvTabName =  2131298254;

        public static final int tvTagActiveRecently =  2131298259;

        public static final int tvTagCallable =  2131298260;

        public static final int tvTagSayHi =  2131298261;

        public static final int tvTargetName =  2131298262;

        public static final int tvTextOfVoice =  2131298263;

        public static final int tvTime =  2131298264;

        public static final int tvTips =  2131298266;

        public static final int tvTitle =  2131298267;

        public static final int tvTitleCallInvite =  2131298268;

        public static final int tvTitleCallPair =  2131298269;

        public static final int tvTitleDiscountCallDialog =  2131298270;

        public static final int tvTitleOpen =  2131298274;

        public static final int tvTitleStrangerMessage =  2131298275;

        public static final int tvTitleSysGreet =  2131298276;

        public static final int tvUnread =  2131298292;

        public static final int tvUrl =  2131298293;

        public static final int tvVerticalWarning =  2131298300;

        public static final int tvVisitCount =  2131298303;

        public static final int tvWarning =  2131298306;

        public static final int tv_action = 2131298310;

        public static final int tv_audio_name = 2131298311;

        public static final int tv_btn_retry = 2131298312;

        public static final int tv_cancle = 2131298313;

        public static final int tv_content = 2131298314;

        public static final int tv_current = 2131298315;

        public static final int tv_current_data_time = 2131298316;

        public static final int tv_current_time = 2131298317;

        public static final int tv_data_empty = 2131298318;

        public static final int tv_duration = 2131298319;

        public static final int tv_empty = 2131298320;

        public static final int tv_empty_tips = 2131298321;

        public static final int tv_error_tips = 2131298322;

        public static final int tv_file_name = 2131298323;

        public static final int tv_file_size = 2131298324;

        public static final int tv_folder_name = 2131298325;

        public static final int tv_label = 2131298327;

        public static final int tv_leave_msg_field_item_name = 2131298328;

        public static final int tv_load_and_fail_message = 2131298329;

        public static final int tv_media_tag = 2131298330;

        public static final int tv_message_item_read_status = 2131298331;

        public static final int tv_name = 2131298334;

        public static final int tv_nim_message_item_thumb_button = 2131298335;

        public static final int tv_nim_message_item_url_button = 2131298336;

        public static final int tv_nim_message_item_url_line = 2131298337;

        public static final int tv_prompt = 2131298338;

        public static final int tv_reply = 2131298339;

        public static final int tv_select = 2131298340;

        public static final int tv_select_tag = 2131298341;

        public static final int tv_tab_title = 2131298342;

        public static final int tv_tips = 2131298343;

        public static final int tv_title = 2131298344;

        public static final int tv_total_duration = 2131298345;

        public static final int tv_value = 2131298346;

        public static final int tv_work_sheet_group = 2131298347;

        public static final int tv_ysf_item_message_duration = 2131298348;

        public static final int tv_ysf_item_message_goods_reselect = 2131298349;

        public static final int tv_ysf_item_message_size = 2131298350;

        public static final int tv_ysf_message_item_text_reference = 2131298351;

        public static final int tv_ysf_message_product_reselect = 2131298352;

        public static final int tv_ysf_message_product_send = 2131298353;

        public static final int txtAiRecommend = 2131298356;

        public static final int txtAuthMsg = 2131298358;

        public static final int txtAuthStatus = 2131298359;

        public static final int txtAuthTitle = 2131298360;

        public static final int txtBlackDesc = 2131298366;

        public static final int txtBlackQuash = 2131298367;

        public static final int txtBlackTitle = 2131298368;

        public static final int txtContent = 2131298375;

        public static final int txtDesc = 2131298383;

        public static final int txtDetails = 2131298384;

        public static final int txtFloatCall = 2131298391;

        public static final int txtFreeTag = 2131298392;

        public static final int txtGoOpen = 2131298394;

        public static final int txtInviteUpload = 2131298399;

        public static final int txtMainTitle = 2131298402;

        public static final int txtName = 2131298404;

        public static final int txtRatingDesc = 2131298420;

        public static final int txtRatingTitle = 2131298421;

        public static final int txtRealName = 2131298422;

        public static final int txtRealPerson = 2131298423;

        public static final int txtRemarkName = 2131298427;

        public static final int txtSayHi = 2131298429;

        public static final int txtSkills = 2131298431;

        public static final int txtStatus = 2131298433;

        public static final int txtTaskName = 2131298439;

        public static final int txtTime = 2131298440;

        public static final int txtTitle = 2131298441;

        public static final int txtUploadBtn = 2131298442;

        public static final int txtUploadTitle = 2131298443;

        public static final int txtUserBasicInfo = 2131298444;

        public static final int txtUserDesc = 2131298445;

        public static final int txtUserName = 2131298446;

        public static final int txtVideoCall = 2131298448;

        public static final int type_16_9 = 2131298451;

        public static final int type_4_3 = 2131298452;

        public static final int type_center_crop = 2131298453;

        public static final int type_default = 2131298454;

        public static final int type_match_parent = 2131298455;

        public static final int type_original = 2131298456;

        public static final int ucrop = 2131298457;

        public static final int ucrop_frame = 2131298458;

        public static final int ucrop_multiple = 2131298459;

        public static final int ucrop_photobox = 2131298460;

        public static final int unchecked = 2131298461;

        public static final int uniform = 2131298462;

        public static final int unlabeled = 2131298463;

        public static final int up = 2131298464;

        public static final int v21 = 2131298468;

        public static final int vBanner =  2131298475;

        public static final int vBtnCancel = 2131298477;

        public static final int vBtnDivider =  2131298478;

        public static final int vBtnOk = 2131298479;

        public static final int vClose =  2131298487;

        public static final int vDetail =  2131298492;

        public static final int vDiscountRecharge =  2131298494;

        public static final int vDividerCallInvite =  2131298495;

        public static final int vDividerCallPair =  2131298496;

        public static final int vDividerDiscountCall =  2131298497;

        public static final int vDividerStrangerMessage =  2131298498;

        public static final int vDividerTop =  2131298499;

        public static final int vGl =  2131298504;

        public static final int vInviteRemoteCallDivider =  2131298512;

        public static final int vLine =  2131298539;

        public static final int vNextUnreadUserBtn =  2131298543;

        public static final int vOnlineTag =  2131298546;

        public static final int vRCOnlineTag =  2131298550;

        public static final int vStatusBarSpace = 2131298557;

        public static final int vUnreadPoint =  2131298559;

        public static final int vUnreadTag =  2131298560;

        public static final int v_divider = 2131298570;

        public static final int v_status_bar_space = 2131298571;

        public static final int v_transfer_divider = 2131298572;

        public static final int v_under_line = 2131298573;

        public static final int vertical = 2131298574;

        public static final int vertical_only = 2131298575;

        public static final int videoIcon = 2131298576;

        public static final int videoShow =  2131298577;

        public static final int videoView =  2131298578;

        public static final int videoViewGif = 2131298579;

        public static final int video_line = 2131298580;

        public static final int video_play_preview = 2131298582;

        public static final int video_protocol_agree_btn =  2131298587;

        public static final int video_protocol_deny_btn =  2131298588;

        public static final int video_protocol_tv =  2131298589;

        public static final int viewAvf =  2131298592;

        public static final int viewBorder =  2131298595;

        public static final int viewHideVideoShow =  2131298598;

        public static final int viewMask =  2131298600;

        public static final int viewPager =  2131298604;

        public static final int viewTopShow = 2131298610;

        public static final int view_current_select = 2131298611;

        public static final int view_offset_helper = 2131298612;

        public static final int view_overlay = 2131298613;

        public static final int view_pager = 2131298614;

        public static final int view_transition = 2131298615;

        public static final int view_tree_lifecycle_owner = 2131298616;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298617;

        public static final int view_tree_saved_state_registry_owner = 2131298618;

        public static final int view_tree_view_model_store_owner = 2131298619;

        public static final int view_ysf_message_item_activity_line = 2131298620;

        public static final int view_ysf_message_item_reselect_line = 2131298621;

        public static final int view_ysf_message_item_send_line = 2131298622;

        public static final int visible = 2131298623;

        public static final int visible_removing_fragment_view_tag = 2131298624;

        public static final int volume_progressbar =  2131298625;

        public static final int vp =  2131298626;

        public static final int vs_content =  2131298638;

        public static final int vs_status_layout =  2131298639;

        public static final int vs_title =  2131298640;

        public static final int watch_picture_activity_layout = 2131298641;

        public static final int webView =   2131298642;

        public static final int west = 2131298644;

        public static final int widget_container = 2131298645;

        public static final int withinBounds = 2131298647;

        public static final int wrap = 2131298648;

        public static final int wrap_content = 2131298649;

        public static final int wrap_content_constrained = 2131298650;

        public static final int wrapped_composition_tag = 2131298652;

        public static final int wrapper_controls = 2131298653;

        public static final int wrapper_reset_rotate = 2131298654;

        public static final int wrapper_rotate_by_angle = 2131298655;

        public static final int wrapper_states = 2131298656;

        public static final int wvPopwin = 2131298657;

        public static final int x_left = 2131298658;

        public static final int x_right = 2131298659;

        public static final int year = 2131298660;

        public static final int year_pv = 2131298661;

        public static final int ysf_action_menu_container = 2131298662;

        public static final int ysf_action_menu_icon = 2131298663;

        public static final int ysf_action_menu_title = 2131298664;

        public static final int ysf_album_cover = 2131298665;

        public static final int ysf_album_media_count = 2131298666;

        public static final int ysf_album_name = 2131298667;

        public static final int ysf_amplitude_indicator = 2131298668;

        public static final int ysf_audio_amplitude_panel = 2131298669;

        public static final int ysf_audio_record_end_tip = 2131298670;

        public static final int ysf_audio_recording_animation_view = 2131298671;

        public static final int ysf_audio_recording_panel = 2131298672;

        public static final int ysf_bot_footer_layout = 2131298673;

        public static final int ysf_bot_footer_text = 2131298674;

        public static final int ysf_bot_list_close = 2131298675;

        public static final int ysf_bot_list_placeholder = 2131298676;

        public static final int ysf_bot_list_title = 2131298677;

        public static final int ysf_bottom_toolbar = 2131298678;

        public static final int ysf_btn_activity_action = 2131298679;

        public static final int ysf_btn_addbook = 2131298680;

        public static final int ysf_btn_evaluator_bubble_cancel = 2131298681;

        public static final int ysf_btn_evaluator_bubble_submit = 2131298682;

        public static final int ysf_btn_leave_msg_field_ok = 2131298683;

        public static final int ysf_btn_msg_event_base = 2131298684;

        public static final int ysf_btn_msl_fail_reload = 2131298685;

        public static final int ysf_btn_msl_no_network_reload = 2131298686;

        public static final int ysf_btn_robot_answer_ok = 2131298687;

        public static final int ysf_btn_submit = 2131298688;

        public static final int ysf_btn_work_sheet_append_fields = 2131298689;

        public static final int ysf_btn_work_sheet_field_ok = 2131298690;

        public static final int ysf_btn_work_sheet_urge = 2131298691;

        public static final int ysf_button_apply = 2131298692;

        public static final int ysf_button_back = 2131298693;

        public static final int ysf_button_preview = 2131298694;

        public static final int ysf_cancel_recording_text_view = 2131298695;

        public static final int ysf_card_detail_container = 2131298696;

        public static final int ysf_card_detail_divider = 2131298697;

        public static final int ysf_card_detail_group = 2131298698;

        public static final int ysf_card_detail_item = 2131298699;

        public static final int ysf_card_detail_placeholder = 2131298700;

        public static final int ysf_card_detail_space = 2131298701;

        public static final int ysf_card_image = 2131298702;

        public static final int ysf_card_popup_progress = 2131298703;

        public static final int ysf_cb_choose = 2131298704;

        public static final int ysf_check_view = 2131298705;

        public static final int ysf_clickable_item_text = 2131298706;

        public static final int ysf_clickable_list_category = 2131298707;

        public static final int ysf_clickable_list_change_text = 2131298708;

        public static final int ysf_clickable_list_container = 2131298709;

        public static final int ysf_clickable_list_content = 2131298710;

        public static final int ysf_clickable_list_footer = 2131298711;

        public static final int ysf_clickable_list_footer_divider = 2131298712;

        public static final int ysf_clickable_list_footer_text = 2131298713;

        public static final int ysf_clickable_list_header = 2131298714;

        public static final int ysf_clickable_list_header_category = 2131298715;

        public static final int ysf_clickable_list_header_divider = 2131298716;

        public static final int ysf_clickable_list_header_more_linear = 2131298717;

        public static final int ysf_clickable_list_header_text = 2131298718;

        public static final int ysf_clickable_list_normal = 2131298719;

        public static final int ysf_container = 2131298720;

        public static final int ysf_dialog_btn_left = 2131298721;

        public static final int ysf_dialog_btn_right = 2131298722;

        public static final int ysf_dialog_category_close = 2131298723;

        public static final int ysf_dialog_category_item_container = 2131298724;

        public static final int ysf_dialog_category_item_divider = 2131298725;

        public static final int ysf_dialog_category_item_name = 2131298726;

        public static final int ysf_dialog_category_title = 2131298727;

        public static final int ysf_dialog_category_title_layout = 2131298728;

        public static final int ysf_dialog_content = 2131298729;

        public static final int ysf_dialog_input_close = 2131298730;

        public static final int ysf_dialog_input_edit = 2131298731;

        public static final int ysf_dialog_input_submit = 2131298732;

        public static final int ysf_divider_evaluation_event_line = 2131298733;

        public static final int ysf_empty_view = 2131298734;

        public static final int ysf_empty_view_content = 2131298735;

        public static final int ysf_et_inquiry_form_item_content = 2131298736;

        public static final int ysf_et_inquiry_form_item_multiline = 2131298737;

        public static final int ysf_et_leave_msg_item_content = 2131298738;

        public static final int ysf_et_leave_msg_message = 2131298739;

        public static final int ysf_et_work_sheet_item_content = 2131298740;

        public static final int ysf_et_work_sheet_item_multiline = 2131298741;

        public static final int ysf_et_work_sheet_search = 2131298742;

        public static final int ysf_evaluation_again_dialog_cancel = 2131298743;

        public static final int ysf_evaluation_again_dialog_ok = 2131298744;

        public static final int ysf_evaluation_again_dialog_text = 2131298745;

        public static final int ysf_evaluation_bubble_et_remark = 2131298746;

        public static final int ysf_evaluation_bubble_radio_group = 2131298747;

        public static final int ysf_evaluation_bubble_remark_close = 2131298748;

        public static final int ysf_evaluation_bubble_remark_submit = 2131298749;

        public static final int ysf_evaluation_bubble_tag_layout = 2131298750;

        public static final int ysf_evaluation_dialog_close = 2131298751;

        public static final int ysf_evaluation_dialog_et_remark = 2131298752;

        public static final int ysf_evaluation_dialog_radio_group = 2131298753;

        public static final int ysf_evaluation_tag_layout = 2131298754;

        public static final int ysf_file_pick_layout_path = 2131298755;

        public static final int ysf_file_pick_tv_path = 2131298756;

        public static final int ysf_fl_Photo = 2131298757;

        public static final int ysf_fl_announcement_parent = 2131298758;

        public static final int ysf_fl_check_robot_answer_tag = 2131298759;

        public static final int ysf_fl_edit_and_emoji_parent = 2131298760;

        public static final int ysf_gif = 2131298761;

        public static final int ysf_goods_content = 2131298762;

        public static final int ysf_gv_annex_list = 2131298763;

        public static final int ysf_gv_inquiry_form_annex_list = 2131298764;

        public static final int ysf_gv_work_sheet_annex_list = 2131298765;

        public static final int ysf_gv_work_sheet_annex_list_other = 2131298766;

        public static final int ysf_hint = 2131298767;

        public static final int ysf_holder_bubble_list_line = 2131298768;

        public static final int ysf_holder_bubble_node_line = 2131298769;

        public static final int ysf_holder_bubble_node_title_line = 2131298770;

        public static final int ysf_holder_card_container = 2131298771;

        public static final int ysf_holder_card_divider = 2131298772;

        public static final int ysf_holder_card_layout = 2131298773;

        public static final int ysf_holder_product_item_content = 2131298774;

        public static final int ysf_holder_product_list_line = 2131298775;

        public static final int ysf_hs_quick_scroller = 2131298776;

        public static final int ysf_hsl_recommend = 2131298777;

        public static final int ysf_im_dialog_product_list_line = 2131298778;

        public static final int ysf_im_dialog_query_product_line = 2131298779;

        public static final int ysf_image_preview_image = 2131298780;

        public static final int ysf_image_preview_progress = 2131298781;

        public static final int ysf_image_preview_view_pager = 2131298782;

        public static final int ysf_image_view = 2131298783;

        public static final int ysf_inquiry_form_close = 2131298784;

        public static final int ysf_inquiry_form_done = 2131298785;

        public static final int ysf_inquiry_form_title = 2131298786;

        public static final int ysf_item_bot_product_info_parent = 2131298787;

        public static final int ysf_iv_Photo = 2131298788;

        public static final int ysf_iv_activity_img = 2131298789;

        public static final int ysf_iv_bot_product_detail_img = 2131298790;

        public static final int ysf_iv_capture_cancel = 2131298791;

        public static final int ysf_iv_capture_send = 2131298792;

        public static final int ysf_iv_capture_video_finish = 2131298793;

        public static final int ysf_iv_close_announcement = 2131298794;

        public static final int ysf_iv_delete = 2131298795;

        public static final int ysf_iv_dialog_product_list_close = 2131298796;

        public static final int ysf_iv_dialog_query_product_close = 2131298797;

        public static final int ysf_iv_file_icon = 2131298798;

        public static final int ysf_iv_goods_img = 2131298799;

        public static final int ysf_iv_high_light_view = 2131298800;

        public static final int ysf_iv_inquiry_form_info_arrow = 2131298801;

        public static final int ysf_iv_item_bot_product_shop_img = 2131298802;

        public static final int ysf_iv_item_recommend_empty = 2131298803;

        public static final int ysf_iv_item_recommend_img = 2131298804;

        public static final int ysf_iv_item_work_sheet_list_supplement = 2131298805;

        public static final int ysf_iv_item_work_sheet_list_urge = 2131298806;

        public static final int ysf_iv_leave_msg_info_arrow = 2131298807;

        public static final int ysf_iv_leave_msg_video_tag = 2131298808;

        public static final int ysf_iv_logistic_icon = 2131298809;

        public static final int ysf_iv_media_selection = 2131298810;

        public static final int ysf_iv_popup_menu_type_selected = 2131298811;

        public static final int ysf_iv_query_product_item_image = 2131298812;

        public static final int ysf_iv_refresh_loading_anim = 2131298813;

        public static final int ysf_iv_refund_state_icon = 2131298814;

        public static final int ysf_iv_title_bar_avatar = 2131298815;

        public static final int ysf_iv_title_bar_right_btn = 2131298816;

        public static final int ysf_iv_type = 2131298817;

        public static final int ysf_iv_video_progress_btn = 2131298818;

        public static final int ysf_iv_video_select = 2131298819;

        public static final int ysf_iv_watch_pic_and_video_start = 2131298820;

        public static final int ysf_iv_watch_video_finish = 2131298821;

        public static final int ysf_iv_work_sheet_info_arrow = 2131298822;

        public static final int ysf_iv_work_sheet_search_cancel = 2131298823;

        public static final int ysf_iv_work_sheet_search_delete = 2131298824;

        public static final int ysf_layout_info = 2131298825;

        public static final int ysf_layout_item_root = 2131298826;

        public static final int ysf_leave_message_close = 2131298827;

        public static final int ysf_leave_message_done = 2131298828;

        public static final int ysf_leave_message_success_close = 2131298829;

        public static final int ysf_leave_message_text = 2131298830;

        public static final int ysf_ll_action_list_action_container = 2131298831;

        public static final int ysf_ll_bot_product_shop_parent = 2131298832;

        public static final int ysf_ll_btn_parent = 2131298833;

        public static final int ysf_ll_check_robot_answer_parent = 2131298834;

        public static final int ysf_ll_clickable_list_category = 2131298835;

        public static final int ysf_ll_dialog_product_list_content = 2131298836;

        public static final int ysf_ll_dialog_product_list_tab_parent = 2131298837;

        public static final int ysf_ll_dialog_query_product_content = 2131298838;

        public static final int ysf_ll_dialog_query_product_tab_parent = 2131298839;

        public static final int ysf_ll_evaluation_bubble_remark_parent = 2131298840;

        public static final int ysf_ll_evaluation_dialog_remark_parent = 2131298841;

        public static final int ysf_ll_evaluator_bubble_solve_parent = 2131298842;

        public static final int ysf_ll_evaluator_dialog_solve_parent = 2131298843;

        public static final int ysf_ll_holder_bubble_list_parent = 2131298844;

        public static final int ysf_ll_holder_bubble_node_parent = 2131298845;

        public static final int ysf_ll_inquiry_form_item_multiline_parent = 2131298846;

        public static final int ysf_ll_inquiry_form_item_parent = 2131298847;

        public static final int ysf_ll_leave_msg_field_parent = 2131298848;

        public static final int ysf_ll_leave_msg_item_parent = 2131298849;

        public static final int ysf_ll_message_item_body_parent = 2131298850;

        public static final int ysf_ll_message_item_quick_container = 2131298851;

        public static final int ysf_ll_mix_reply_question_container = 2131298852;

        public static final int ysf_ll_msg_event_base_btn_parent = 2131298853;

        public static final int ysf_ll_order_detail_order_container = 2131298854;

        public static final int ysf_ll_order_detail_order_item_container = 2131298855;

        public static final int ysf_ll_product_price_and_count_parent = 2131298856;

        public static final int ysf_ll_query_product_item_count = 2131298857;

        public static final int ysf_ll_query_product_item_parent = 2131298858;

        public static final int ysf_ll_recommend_parent = 2131298859;

        public static final int ysf_ll_refund_item_container = 2131298860;

        public static final int ysf_ll_robot_category_change_text = 2131298861;

        public static final int ysf_ll_robot_category_content = 2131298862;

        public static final int ysf_ll_title_bar_avatar = 2131298863;

        public static final int ysf_ll_vh_leave_msg_parent = 2131298864;

        public static final int ysf_ll_work_sheet_annex_item_parent = 2131298865;

        public static final int ysf_ll_work_sheet_annex_item_title = 2131298866;

        public static final int ysf_ll_work_sheet_annex_parent = 2131298867;

        public static final int ysf_ll_work_sheet_custom_field_parent = 2131298868;

        public static final int ysf_ll_work_sheet_field_btn_parent = 2131298869;

        public static final int ysf_ll_work_sheet_field_parent = 2131298870;

        public static final int ysf_ll_work_sheet_item_parent = 2131298871;

        public static final int ysf_ll_work_sheet_record_parent = 2131298872;

        public static final int ysf_ll_work_sheet_sort = 2131298873;

        public static final int ysf_ll_work_sheet_state = 2131298874;

        public static final int ysf_ll_work_sheet_status = 2131298875;

        public static final int ysf_ll_work_sheet_submit_success_parent = 2131298876;

        public static final int ysf_ll_work_sheet_title_parent = 2131298877;

        public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131298878;

        public static final int ysf_logistic_line = 2131298879;

        public static final int ysf_logistic_more_layout = 2131298880;

        public static final int ysf_logistic_more_text = 2131298881;

        public static final int ysf_logistic_transport_info = 2131298882;

        public static final int ysf_lv_bot_list = 2131298883;

        public static final int ysf_lv_leave_msg_field_select = 2131298884;

        public static final int ysf_lv_pick_file_list = 2131298885;

        public static final int ysf_lv_work_sheet_field_select = 2131298886;

        public static final int ysf_media_thumbnail = 2131298887;

        public static final int ysf_message_form_expand = 2131298888;

        public static final int ysf_message_form_item_error = 2131298889;

        public static final int ysf_message_form_item_image_delete = 2131298890;

        public static final int ysf_message_form_item_image_layout = 2131298891;

        public static final int ysf_message_form_item_image_name = 2131298892;

        public static final int ysf_message_form_item_image_select = 2131298893;

        public static final int ysf_message_form_item_image_size = 2131298894;

        public static final int ysf_message_form_item_input_edit = 2131298895;

        public static final int ysf_message_form_item_label = 2131298896;

        public static final int ysf_message_form_item_required = 2131298897;

        public static final int ysf_message_form_item_text_value = 2131298898;

        public static final int ysf_message_form_request_container = 2131298899;

        public static final int ysf_message_form_title = 2131298900;

        public static final int ysf_message_form_window_close = 2131298901;

        public static final int ysf_message_form_window_item_container = 2131298902;

        public static final int ysf_message_form_window_placeholder = 2131298903;

        public static final int ysf_message_form_window_submit = 2131298904;

        public static final int ysf_message_form_window_title = 2131298905;

        public static final int ysf_message_item_alert = 2131298906;

        public static final int ysf_message_item_body = 2131298907;

        public static final int ysf_message_item_content = 2131298908;

        public static final int ysf_message_item_left_name = 2131298909;

        public static final int ysf_message_item_nickname = 2131298910;

        public static final int ysf_message_item_notification_label = 2131298911;

        public static final int ysf_message_item_portrait_left = 2131298912;

        public static final int ysf_message_item_portrait_right = 2131298913;

        public static final int ysf_message_item_progress = 2131298914;

        public static final int ysf_message_item_separator_text = 2131298915;

        public static final int ysf_message_item_time = 2131298916;

        public static final int ysf_message_item_trash_icon = 2131298917;

        public static final int ysf_message_item_trash_tips = 2131298918;

        public static final int ysf_message_mix_container = 2131298919;

        public static final int ysf_message_more_close = 2131298920;

        public static final int ysf_message_more_scroll = 2131298921;

        public static final int ysf_message_more_text = 2131298922;

        public static final int ysf_message_quick_entry_container = 2131298923;

        public static final int ysf_msl_inquiry_form_parent = 2131298924;

        public static final int ysf_msl_leave_msg_parent = 2131298925;

        public static final int ysf_msl_work_sheet_parent = 2131298926;

        public static final int ysf_order_list_header_divider = 2131298927;

        public static final int ysf_order_list_order_header_content = 2131298928;

        public static final int ysf_order_status_action_container = 2131298929;

        public static final int ysf_original = 2131298930;

        public static final int ysf_originalLayout = 2131298931;

        public static final int ysf_pager = 2131298932;

        public static final int ysf_pb_msl_default_loading = 2131298933;

        public static final int ysf_pb_video_progress_bar = 2131298934;

        public static final int ysf_pl_work_sheet_list = 2131298935;

        public static final int ysf_play_audio_mode_tip_close = 2131298936;

        public static final int ysf_plv_bot_product_list_body = 2131298937;

        public static final int ysf_popup_menu_layout = 2131298938;

        public static final int ysf_product_content = 2131298939;

        public static final int ysf_product_description = 2131298940;

        public static final int ysf_product_image = 2131298941;

        public static final int ysf_product_note = 2131298942;

        public static final int ysf_product_order_status = 2131298943;

        public static final int ysf_product_price = 2131298944;

        public static final int ysf_product_sku = 2131298945;

        public static final int ysf_product_tags = 2131298946;

        public static final int ysf_product_title = 2131298947;

        public static final int ysf_progress_btn = 2131298948;

        public static final int ysf_progress_dialog_message = 2131298949;

        public static final int ysf_progress_dialog_progress = 2131298950;

        public static final int ysf_ptl_bot_product_list_parent = 2131298951;

        public static final int ysf_ptl_work_sheet_list_parent = 2131298952;

        public static final int ysf_ptr_footer = 2131298953;

        public static final int ysf_ptr_footer_loading_icon = 2131298954;

        public static final int ysf_ptr_footer_pull_icon = 2131298955;

        public static final int ysf_ptr_footer_state_hint = 2131298956;

        public static final int ysf_ptr_header = 2131298957;

        public static final int ysf_ptr_header_pull_icon = 2131298958;

        public static final int ysf_ptr_header_refreshing_icon = 2131298959;

        public static final int ysf_ptr_header_state_hint = 2131298960;

        public static final int ysf_ptr_layout_bot_list = 2131298961;

        public static final int ysf_query_product_list_body = 2131298962;

        public static final int ysf_query_product_list_empty = 2131298963;

        public static final int ysf_query_product_list_parent = 2131298964;

        public static final int ysf_quick_entry_icon = 2131298965;

        public static final int ysf_quick_entry_iv = 2131298966;

        public static final int ysf_quick_entry_text = 2131298967;

        public static final int ysf_quick_entry_tv = 2131298968;

        public static final int ysf_quick_reply_list_view = 2131298969;

        public static final int ysf_recording_cancel_indicator = 2131298970;

        public static final int ysf_recording_count_down_label = 2131298971;

        public static final int ysf_recording_view_mic = 2131298972;

        public static final int ysf_rl_evaluator_bubble_btn_parent = 2131298973;

        public static final int ysf_rl_item_inquiry_form_input = 2131298974;

        public static final int ysf_rl_item_work_sheet_input = 2131298975;

        public static final int ysf_robot_evaluate_layout = 2131298976;

        public static final int ysf_robot_evaluate_useful = 2131298977;

        public static final int ysf_robot_evaluate_useful_text = 2131298978;

        public static final int ysf_robot_evaluate_useless = 2131298979;

        public static final int ysf_robot_evaluate_useless_text = 2131298980;

        public static final int ysf_robot_evaluation_content = 2131298981;

        public static final int ysf_robot_evaluation_submit = 2131298982;

        public static final int ysf_robot_evaluation_tag_layout = 2131298983;

        public static final int ysf_robot_evaluation_tag_ll = 2131298984;

        public static final int ysf_robot_tab_layout = 2131298985;

        public static final int ysf_robot_tag_text = 2131298986;

        public static final int ysf_selected_album = 2131298987;

        public static final int ysf_session_list_entrance = 2131298988;

        public static final int ysf_size = 2131298989;

        public static final int ysf_sl_evaluator_dialog_parent = 2131298990;

        public static final int ysf_sl_inquiry_form_list_parent = 2131298991;

        public static final int ysf_sl_work_sheet_list_parent = 2131298992;

        public static final int ysf_tab_session = 2131298993;

        public static final int ysf_tag_text = 2131298994;

        public static final int ysf_title_bar = 2131298995;

        public static final int ysf_title_bar_actions_layout = 2131298996;

        public static final int ysf_title_bar_back_area = 2131298997;

        public static final int ysf_title_bar_back_view = 2131298998;

        public static final int ysf_title_bar_title = 2131298999;

        public static final int ysf_toolbar = 2131299000;

        public static final int ysf_top_toolbar = 2131299001;

        public static final int ysf_translate_cancel_button = 2131299002;

        public static final int ysf_translated_text = 2131299003;

        public static final int ysf_tv_action_list_label = 2131299004;

        public static final int ysf_tv_activity_label = 2131299005;

        public static final int ysf_tv_announcement_text = 2131299006;

        public static final int ysf_tv_bot_list_title = 2131299007;

        public static final int ysf_tv_bot_product_detail_info = 2131299008;

        public static final int ysf_tv_bot_product_detail_money = 2131299009;

        public static final int ysf_tv_bot_product_detail_sku = 2131299010;

        public static final int ysf_tv_bot_product_detail_status = 2131299011;

        public static final int ysf_tv_bot_product_detail_title = 2131299012;

        public static final int ysf_tv_bot_product_list_empty = 2131299013;

        public static final int ysf_tv_detail = 2131299014;

        public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131299015;

        public static final int ysf_tv_dialog_bot_product_detail_done = 2131299016;

        public static final int ysf_tv_dialog_message = 2131299017;

        public static final int ysf_tv_dialog_product_list_empty = 2131299018;

        public static final int ysf_tv_dialog_product_list_tab1 = 2131299019;

        public static final int ysf_tv_dialog_product_list_tab2 = 2131299020;

        public static final int ysf_tv_dialog_product_list_tab3 = 2131299021;

        public static final int ysf_tv_dialog_product_list_tab4 = 2131299022;

        public static final int ysf_tv_dialog_product_list_title = 2131299023;

        public static final int ysf_tv_dialog_query_product_tab = 2131299024;

        public static final int ysf_tv_dialog_query_product_title = 2131299025;

        public static final int ysf_tv_dialog_title = 2131299026;

        public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131299027;

        public static final int ysf_tv_evaluator_bubble_select_score = 2131299028;

        public static final int ysf_tv_evaluator_bubble_solve = 2131299029;

        public static final int ysf_tv_evaluator_bubble_unsolve = 2131299030;

        public static final int ysf_tv_evaluator_remark_word_count = 2131299031;

        public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131299032;

        public static final int ysf_tv_evaluator_select_score = 2131299033;

        public static final int ysf_tv_evaluator_solve = 2131299034;

        public static final int ysf_tv_evaluator_unsolve = 2131299035;

        public static final int ysf_tv_faq_list_item = 2131299036;

        public static final int ysf_tv_file_pick_back = 2131299037;

        public static final int ysf_tv_goods_count = 2131299038;

        public static final int ysf_tv_goods_name = 2131299039;

        public static final int ysf_tv_goods_price = 2131299040;

        public static final int ysf_tv_goods_sku = 2131299041;

        public static final int ysf_tv_goods_state = 2131299042;

        public static final int ysf_tv_holder_bubble_list_empty = 2131299043;

        public static final int ysf_tv_holder_bubble_list_more = 2131299044;

        public static final int ysf_tv_holder_bubble_list_title = 2131299045;

        public static final int ysf_tv_holder_bubble_node_desc = 2131299046;

        public static final int ysf_tv_holder_bubble_node_more = 2131299047;

        public static final int ysf_tv_holder_bubble_node_title = 2131299048;

        public static final int ysf_tv_holder_drawer_list = 2131299049;

        public static final int ysf_tv_holder_product_item_reselect = 2131299050;

        public static final int ysf_tv_holder_video_shadow = 2131299051;

        public static final int ysf_tv_inquiry_form_annex_label = 2131299052;

        public static final int ysf_tv_inquiry_form_item_multiline_count = 2131299053;

        public static final int ysf_tv_inquiry_form_tip = 2131299054;

        public static final int ysf_tv_item_bot_product_shop_name = 2131299055;

        public static final int ysf_tv_item_bot_product_sub_title = 2131299056;

        public static final int ysf_tv_item_inquiry_form_label = 2131299057;

        public static final int ysf_tv_item_node_desc = 2131299058;

        public static final int ysf_tv_item_node_icon = 2131299059;

        public static final int ysf_tv_item_node_line = 2131299060;

        public static final int ysf_tv_item_node_title = 2131299061;

        public static final int ysf_tv_item_recommend_attr1 = 2131299062;

        public static final int ysf_tv_item_recommend_attr2 = 2131299063;

        public static final int ysf_tv_item_recommend_title = 2131299064;

        public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131299065;

        public static final int ysf_tv_item_work_sheet_label = 2131299066;

        public static final int ysf_tv_leave_msg_field_close = 2131299067;

        public static final int ysf_tv_leave_msg_field_title = 2131299068;

        public static final int ysf_tv_leave_msg_hint = 2131299069;

        public static final int ysf_tv_leave_msg_info_label = 2131299070;

        public static final int ysf_tv_leave_msg_info_value = 2131299071;

        public static final int ysf_tv_leave_msg_local_label = 2131299072;

        public static final int ysf_tv_logistic_label = 2131299073;

        public static final int ysf_tv_logistic_title = 2131299074;

        public static final int ysf_tv_logistic_transport_message = 2131299075;

        public static final int ysf_tv_logistic_transport_time = 2131299076;

        public static final int ysf_tv_message_item_bot = 2131299077;

        public static final int ysf_tv_message_item_bot_more_linear = 2131299078;

        public static final int ysf_tv_mix_reply_label = 2131299079;

        public static final int ysf_tv_msg_event_base_title = 2131299080;

        public static final int ysf_tv_msg_item_withdrawal_text = 2131299081;

        public static final int ysf_tv_msl_default_loading = 2131299082;

        public static final int ysf_tv_msl_error_info = 2131299083;

        public static final int ysf_tv_msl_network_error = 2131299084;

        public static final int ysf_tv_name = 2131299085;

        public static final int ysf_tv_network_error_pic = 2131299086;

        public static final int ysf_tv_order_detail_address = 2131299087;

        public static final int ysf_tv_order_detail_label = 2131299088;

        public static final int ysf_tv_order_detail_order = 2131299089;

        public static final int ysf_tv_order_detail_person = 2131299090;

        public static final int ysf_tv_order_detail_status = 2131299091;

        public static final int ysf_tv_order_shop_name = 2131299092;

        public static final int ysf_tv_order_state = 2131299093;

        public static final int ysf_tv_order_status_label = 2131299094;

        public static final int ysf_tv_popup_menu_type_text = 2131299095;

        public static final int ysf_tv_popup_video_save = 2131299096;

        public static final int ysf_tv_popup_video_voice = 2131299097;

        public static final int ysf_tv_product_activity = 2131299098;

        public static final int ysf_tv_product_count = 2131299099;

        public static final int ysf_tv_product_number = 2131299100;

        public static final int ysf_tv_product_pay_money = 2131299101;

        public static final int ysf_tv_product_tags_text = 2131299102;

        public static final int ysf_tv_product_time = 2131299103;

        public static final int ysf_tv_query_product_item_content_des = 2131299104;

        public static final int ysf_tv_query_product_item_content_sku = 2131299105;

        public static final int ysf_tv_query_product_item_content_status = 2131299106;

        public static final int ysf_tv_query_product_item_content_tile = 2131299107;

        public static final int ysf_tv_query_product_item_count = 2131299108;

        public static final int ysf_tv_query_product_item_divider = 2131299109;

        public static final int ysf_tv_query_product_item_price = 2131299110;

        public static final int ysf_tv_query_product_item_time = 2131299111;

        public static final int ysf_tv_query_product_item_title = 2131299112;

        public static final int ysf_tv_radio_btn_title = 2131299113;

        public static final int ysf_tv_refund_label = 2131299114;

        public static final int ysf_tv_refund_state = 2131299115;

        public static final int ysf_tv_tab_title = 2131299116;

        public static final int ysf_tv_title_bar_avatar = 2131299117;

        public static final int ysf_tv_title_bar_right_btn = 2131299118;

        public static final int ysf_tv_video_progress_second = 2131299119;

        public static final int ysf_tv_watch_video_save = 2131299120;

        public static final int ysf_tv_watch_video_save_cancel = 2131299121;

        public static final int ysf_tv_work_sheet_annex = 2131299122;

        public static final int ysf_tv_work_sheet_annex_empty = 2131299123;

        public static final int ysf_tv_work_sheet_annex_label = 2131299124;

        public static final int ysf_tv_work_sheet_annex_label_other = 2131299125;

        public static final int ysf_tv_work_sheet_creator = 2131299126;

        public static final int ysf_tv_work_sheet_detail_custom_annex_field = 2131299127;

        public static final int ysf_tv_work_sheet_detail_custom_field = 2131299128;

        public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131299129;

        public static final int ysf_tv_work_sheet_detail_id = 2131299130;

        public static final int ysf_tv_work_sheet_detail_id_tag = 2131299131;

        public static final int ysf_tv_work_sheet_detail_record_append = 2131299132;

        public static final int ysf_tv_work_sheet_detail_record_operator = 2131299133;

        public static final int ysf_tv_work_sheet_detail_record_people = 2131299134;

        public static final int ysf_tv_work_sheet_detail_record_time = 2131299135;

        public static final int ysf_tv_work_sheet_detail_type = 2131299136;

        public static final int ysf_tv_work_sheet_detail_type_tag = 2131299137;

        public static final int ysf_tv_work_sheet_field_close = 2131299138;

        public static final int ysf_tv_work_sheet_field_title = 2131299139;

        public static final int ysf_tv_work_sheet_item_multiline_count = 2131299140;

        public static final int ysf_tv_work_sheet_list_empty = 2131299141;

        public static final int ysf_tv_work_sheet_list_total = 2131299142;

        public static final int ysf_tv_work_sheet_sort = 2131299143;

        public static final int ysf_tv_work_sheet_state = 2131299144;

        public static final int ysf_tv_work_sheet_status = 2131299145;

        public static final int ysf_tv_work_sheet_submit_success_label = 2131299146;

        public static final int ysf_tv_work_sheet_time = 2131299147;

        public static final int ysf_tv_work_sheet_tip = 2131299148;

        public static final int ysf_tv_work_sheet_title = 2131299149;

        public static final int ysf_unsupport_preview_image = 2131299150;

        public static final int ysf_v_order_list_goods_divider = 2131299151;

        public static final int ysf_vh_leave_msg_local_parent = 2131299152;

        public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131299153;

        public static final int ysf_video_duration = 2131299154;

        public static final int ysf_video_play_button = 2131299155;

        public static final int ysf_view_evaluator_shadow = 2131299156;

        public static final int ysf_view_product_order_line = 2131299157;

        public static final int ysf_view_tab_title_line = 2131299158;

        public static final int ysf_vp_dialog_product_list = 2131299159;

        public static final int ysf_vp_dialog_query_product = 2131299160;

        public static final int ysf_vp_watch_img = 2131299161;

        public static final int ysf_vp_work_sheet_attach_preview = 2131299162;

        public static final int ysf_watch_pic_and_video_imageView = 2131299163;

        public static final int ysf_watch_picture_view_pager = 2131299164;

        public static final int ysf_watch_video_download_parent = 2131299165;

        public static final int ysf_work_sheet_attach_list = 2131299166;

        public static final int ysf_work_sheet_attach_list_name = 2131299167;

        public static final int ysf_work_sheet_attach_list_thumb = 2131299168;

        public static final int ysf_work_sheet_close = 2131299169;

        public static final int ysf_work_sheet_content_attach = 2131299170;

        public static final int ysf_work_sheet_content_body = 2131299171;

        public static final int ysf_work_sheet_customize_field_layout = 2131299172;

        public static final int ysf_work_sheet_done = 2131299173;

        public static final int ysf_work_sheet_info = 2131299174;

        public static final int zero_corner_chip = 2131299175;
    }
}
