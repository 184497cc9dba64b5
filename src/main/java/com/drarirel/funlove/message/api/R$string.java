/*
 * Gives other code a fixed set of named int ids for string resources, read as R$string.name and
 * handed on wherever a string id is expected. There are no methods and no instance state: the
 * class is only public static final int fields. Nearly all of them get literal values that the
 * compiler copies into any class that reads them. message_history_message and
 * message_history_title are assigned in the static initializer at the end, so their values are
 * fetched at run time after the class is initialized, which the JVM does on first access without
 * any call from other code.
 */
package com.drarirel.funlove.message.api;

/**
 * Final with a private constructor, so nothing can subclass or instantiate it, and every field is
 * read through the class name. The dollar sign is legal in a Java identifier, so callers write
 * R$string.field exactly as spelled here.
 */
public final class R$string {

    /**
     * Keeping the constructor private stops other classes from instantiating it; only code inside
     * this class could call it, and none does.
     */
    private R$string() {}

    /**
     * A static final int with a literal initializer is a compile-time constant, so javac copies
     * 2131820545 into every class that reads this field. If the value here changes, callers
     * compiled earlier keep the old number until they are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131820545;

    public static final int abc_action_bar_up_description = 2131820546;

    public static final int abc_action_menu_overflow_description = 2131820547;

    public static final int abc_action_mode_done = 2131820548;

    public static final int abc_activity_chooser_view_see_all = 2131820549;

    public static final int abc_activitychooserview_choose_application = 2131820550;

    /**
     * Paired names such as abc_capital_off and abc_capital_on hold separate ids, 2131820551 and
     * 2131820552. Callers choose between them by field, never by computing one from the other.
     */
    public static final int abc_capital_off = 2131820551;

    public static final int abc_capital_on = 2131820552;

    public static final int abc_menu_alt_shortcut_label = 2131820553;

    public static final int abc_menu_ctrl_shortcut_label = 2131820554;

    public static final int abc_menu_delete_shortcut_label = 2131820555;

    public static final int abc_menu_enter_shortcut_label = 2131820556;

    public static final int abc_menu_function_shortcut_label = 2131820557;

    public static final int abc_menu_meta_shortcut_label = 2131820558;

    public static final int abc_menu_shift_shortcut_label = 2131820559;

    public static final int abc_menu_space_shortcut_label = 2131820560;

    public static final int abc_menu_sym_shortcut_label = 2131820561;

    public static final int abc_prepend_shortcut_label = 2131820562;

    public static final int abc_search_hint = 2131820563;

    public static final int abc_searchview_description_clear = 2131820564;

    public static final int abc_searchview_description_query = 2131820565;

    public static final int abc_searchview_description_search = 2131820566;

    public static final int abc_searchview_description_submit = 2131820567;

    public static final int abc_searchview_description_voice = 2131820568;

    public static final int abc_shareactionprovider_share_with = 2131820569;

    public static final int abc_shareactionprovider_share_with_application = 2131820570;

    public static final int abc_toolbar_collapse_description = 2131820571;

    /**
     * Values are not contiguous across the file. abc_toolbar_collapse_description is 2131820571
     * and this field is 2131820638, a jump of 67, so code must not walk from one id to the next by
     * adding one.
     */
    public static final int agreement_and_privacy_uncheck_tips = 2131820638;

    /**
     * Even close neighbours can skip a value: 2131820638 above and 2131820640 here leave
     * 2131820639 unused by any field in this class.
     */
    public static final int androidx_startup = 2131820640;

    public static final int app_age_format = 2131820641;

    public static final int app_balance_format = 2131820642;

    public static final int app_balance_no_enogh_tips = 2131820643;

    public static final int app_copy_success_tips = 2131820644;

    public static final int app_default_greeting_txt = 2131820645;

    public static final int app_greet_balance_failed = 2131820646;

    public static final int app_greet_common_failed = 2131820647;

    public static final int app_greet_limit_failed = 2131820648;

    public static final int app_name = 2131820649;

    public static final int app_name_placeholder = 2131820650;

    public static final int app_request_failed_and_retry = 2131820651;

    public static final int app_status_empty_tips = 2131820652;

    public static final int app_status_error_tips = 2131820653;

    public static final int app_status_retry_tips = 2131820654;

    public static final int appbar_scrolling_view_behavior = 2131820655;

    public static final int audio_call_permission_miss_tips = 2131820656;

    public static final int audio_press_to_record = 2131820657;

    /**
     * The gap from audio_press_to_record, 2131820657, to this 2131820660 is 3, which again shows
     * that field order and value order do not move in steps of one.
     */
    public static final int audio_record_duration_invalid_warn_format = 2131820660;

    public static final int audio_record_play = 2131820661;

    public static final int audio_record_retry = 2131820662;

    public static final int audio_release_to_end = 2131820664;

    public static final int auth_dialog_title_avatar_auth = 2131820666;

    public static final int auth_dialog_title_id_auth = 2131820667;

    public static final int auth_dialog_title_phone_auth = 2131820668;

    /**
     * Another jump, from 2131820668 to 2131820694, a difference of 26. Any lookup table indexed by
     * id minus a base would need room for these holes.
     */
    public static final int avatar_photography_skills = 2131820694;

    public static final int avatar_un_auth_dialog_message = 2131820696;

    public static final int avatar_un_auth_dialog_positive_btn = 2131820697;

    public static final int avatar_un_auth_dialog_title = 2131820698;

    public static final int avatar_upload_failed = 2131820699;

    public static final int banner_adapter_null_error = 2131820700;

    public static final int beauty_guide_dialog_message = 2131820705;

    public static final int beauty_guide_dialog_negative_btn = 2131820706;

    public static final int beauty_guide_dialog_positive_btn = 2131820707;

    public static final int beauty_guide_dialog_title = 2131820708;

    /**
     * This block of names holds five consecutive ids, 2131820715 to 2131820719. It is followed by
     * a skip of one, to 2131820721 for black_cancel_black_dialog_confirm_btn.
     */
    public static final int black_black_dialog_confirm_btn = 2131820715;

    public static final int black_black_dialog_message = 2131820716;

    public static final int black_black_dialog_title = 2131820717;

    public static final int black_black_user = 2131820718;

    public static final int black_black_user_success_tips = 2131820719;

    public static final int black_cancel_black_dialog_confirm_btn = 2131820721;

    public static final int black_cancel_black_dialog_message = 2131820722;

    public static final int black_cancel_black_dialog_title = 2131820723;

    public static final int black_cancel_black_user = 2131820724;

    public static final int black_cancel_black_user_success_tips = 2131820725;

    /**
     * Names ending in _behavior are plain int ids like every other field here. Reading one yields
     * the number 2131820727, not any text or object.
     */
    public static final int bottom_sheet_behavior = 2131820727;

    public static final int bottomsheet_action_expand_halfway = 2131820728;

    public static final int brvah_app_name = 2131820729;

    public static final int brvah_load_end = 2131820730;

    public static final int brvah_load_failed = 2131820731;

    public static final int brvah_loading = 2131820732;

    public static final int call_backstage_permission_dialog = 2131820735;

    public static final int call_backstage_permission_dialog_content = 2131820736;

    public static final int call_camera_error_tips = 2131820737;

    public static final int call_float_window_permission_dialog = 2131820745;

    public static final int call_float_window_permission_dialog_close = 2131820746;

    public static final int call_float_window_permission_dialog_confirm = 2131820747;

    public static final int call_float_window_permission_dialog_content = 2131820748;

    /**
     * call_notification_answer_action through call_notification_screening_text take seven
     * consecutive ids, 2131820759 to 2131820765, coming after a gap from 2131820748.
     */
    public static final int call_notification_answer_action = 2131820759;

    public static final int call_notification_answer_video_action = 2131820760;

    public static final int call_notification_decline_action = 2131820761;

    public static final int call_notification_hang_up_action = 2131820762;

    public static final int call_notification_incoming_text = 2131820763;

    public static final int call_notification_ongoing_text = 2131820764;

    public static final int call_notification_screening_text = 2131820765;

    public static final int camera_permission_rationale = 2131820782;

    public static final int character_counter_content_description = 2131820783;

    public static final int character_counter_overflowed_content_description = 2131820784;

    public static final int character_counter_pattern = 2131820785;

    public static final int chat_file_format_not_support_tips = 2131820792;

    public static final int chat_gift_send_failed_tips = 2131820793;

    /**
     * chat_message_send, 2131820841, comes 48 above chat_gift_send_failed_tips, 2131820793, so
     * this group is not packed either.
     */
    public static final int chat_message_send = 2131820841;

    public static final int chat_message_video_download_fail = 2131820853;

    public static final int chat_official_chat_tag = 2131820861;

    /**
     * Here 2131820893 follows 2131820861, a gap of 32.
     */
    public static final int check_in_result_dialog_confirm_btn = 2131820893;

    public static final int chip_text = 2131820895;

    public static final int clear_text_end_icon_content_description = 2131820896;

    public static final int close_drawer = 2131820897;

    public static final int close_sheet = 2131820898;

    public static final int common_avatar_scoring = 2131820899;

    public static final int common_back = 2131820900;

    /**
     * Fields whose names suggest the same word still hold different ids. common_cancel is
     * 2131820901, mtrl_picker_cancel 2131821468, pickerview_cancel 2131821650, ps_cancel
     * 2131821687, ysf_cancel 2131822175 and upgrade_cancel 2131821977, so each call site must
     * reference the specific field it was written for.
     */
    public static final int common_cancel = 2131820901;

    public static final int common_check_your_network = 2131820902;

    public static final int common_close = 2131820903;

    /**
     * common_confirm is 2131820904, while mtrl_picker_confirm is 2131821469 and ps_confirm
     * 2131821692. Swapping one for another compiles fine but selects a different resource.
     */
    public static final int common_confirm = 2131820904;

    public static final int common_delete = 2131820905;

    public static final int common_enter_video_zone = 2131820906;

    public static final int common_failed_to_load_data = 2131820907;

    public static final int common_feedback = 2131820908;

    public static final int common_get_it = 2131820909;

    public static final int common_get_premium = 2131820910;

    public static final int common_had_copy = 2131820911;

    public static final int common_i_know = 2131820912;

    public static final int common_ignore = 2131820913;

    public static final int common_kind_tips = 2131820914;

    public static final int common_later = 2131820915;

    public static final int common_login_failed = 2131820916;

    public static final int common_network_error = 2131820917;

    public static final int common_no = 2131820918;

    public static final int common_not_support = 2131820919;

    public static final int common_online = 2131820920;

    public static final int common_param_error = 2131820921;

    public static final int common_retry = 2131820922;

    public static final int common_save = 2131820923;

    public static final int common_setting = 2131820924;

    public static final int common_sing_in = 2131820925;

    public static final int common_sure = 2131820926;

    public static final int common_user_auth_error_tips = 2131820927;

    public static final int common_video_zone = 2131820928;

    public static final int common_video_zone_message_tips = 2131820929;

    public static final int common_video_zone_message_tips_short = 2131820930;

    public static final int common_wheel_picker_btn_ok = 2131820931;

    /**
     * common_yes, 2131820932, and common_no, 2131820918, are 14 apart, not adjacent.
     */
    public static final int common_yes = 2131820932;

    public static final int contact_customer_service = 2131820933;

    public static final int content_file_not_exist = 2131820934;

    public static final int content_parameter_error = 2131820935;

    public static final int content_up_file_fail = 2131820936;

    public static final int copy = 2131820937;

    public static final int customer_service_title = 2131820939;

    /**
     * Names starting with db_ are still string-resource ids of type int. A reader gets only this
     * number, 2131820941, and needs a separate lookup to turn it into text.
     */
    public static final int db_app_config_call_ring_status = 2131820941;

    public static final int db_app_config_message_sound_status = 2131820942;

    public static final int db_app_config_vibrate_status = 2131820943;

    public static final int db_beauty_data = 2131820944;

    public static final int db_beauty_need_feed_back = 2131820945;

    public static final int db_beauty_version_policy = 2131820946;

    public static final int db_bugly_advance_enable = 2131820949;

    public static final int db_check_update_latest_version_code = 2131820951;

    public static final int db_choice_beauty_preset = 2131820952;

    public static final int db_clear_all_notification = 2131820953;

    public static final int db_crash_last_launch = 2131820956;

    public static final int db_dev_ad_disable = 2131820957;

    public static final int db_dev_app = 2131820958;

    public static final int db_dev_country = 2131820959;

    public static final int db_dev_custom_domain = 2131820960;

    public static final int db_dev_domain_type = 2131820961;

    /**
     * db_device_id holds the fixed id 2131820962. Reading the field never yields any
     * device-specific value, only this constant.
     */
    public static final int db_device_id = 2131820962;

    public static final int db_diamond_reward = 2131820963;

    public static final int db_first_launch_time = 2131820965;

    public static final int db_fm_account = 2131820966;

    public static final int db_gift_last_select_id = 2131820967;

    public static final int db_had_activation_app = 2131820968;

    public static final int db_had_agree_privacy_dialog = 2131820970;

    public static final int db_hide_busy_call_status = 2131820976;

    public static final int db_home_check_in_dialog_info = 2131820977;

    public static final int db_home_selected_index = 2131820978;

    public static final int db_im_login_info = 2131820979;

    /**
     * db_imei_id and db_oaid_id likewise hold only the constants 2131820980 and 2131821019.
     */
    public static final int db_imei_id = 2131820980;

    public static final int db_key_is_test_address = 2131820982;

    public static final int db_last_crash_info = 2131820989;

    public static final int db_last_get_ip_info_time = 2131820990;

    public static final int db_last_moment_page_open_time = 2131820992;

    public static final int db_last_recommend_page_open_time = 2131820994;

    public static final int db_last_show_reply_to_make_money_dialog_time = 2131820999;

    public static final int db_last_visit_me_suer = 2131821000;

    /**
     * db_launch_count is the constant 2131821001 and does not change at run time. Being final, it
     * cannot be incremented or reassigned.
     */
    public static final int db_launch_count = 2131821001;

    public static final int db_list_beauty_data = 2131821002;

    public static final int db_list_beauty_data_tn = 2131821003;

    public static final int db_main_selected_index = 2131821005;

    public static final int db_memory_info = 2131821007;

    public static final int db_message_home_tab_info = 2131821008;

    public static final int db_moment_page_location_dialog_show_num = 2131821010;

    public static final int db_need_network_stat = 2131821011;

    public static final int db_need_show_beauty_guide = 2131821013;

    public static final int db_need_show_reply_to_make_money_dialog = 2131821014;

    public static final int db_oaid_id = 2131821019;

    public static final int db_random_guest_uid = 2131821020;

    public static final int db_recommend_page_location_dialog_show_num = 2131821021;

    public static final int db_recommend_personalized_status = 2131821022;

    public static final int db_show_te_beauty_upgrade = 2131821027;

    public static final int db_show_te_beauty_upgrade_dialog = 2131821028;

    public static final int db_str_msg_switch_off_last_warn_time = 2131821029;

    public static final int db_support_http_proxy = 2131821030;

    public static final int db_te_beauty_guide = 2131821031;

    public static final int db_teen_mode_pwd = 2131821032;

    public static final int db_upgrade_last_show_info = 2131821036;

    public static final int db_user_account_cache = 2131821037;

    public static final int db_user_sincere_cache_duration = 2131821039;

    public static final int db_user_sincere_cache_path = 2131821040;

    public static final int db_video_show_in_home = 2131821041;

    public static final int db_visit_me_unread_num = 2131821042;

    /**
     * This is a constant like its neighbours: 2131821043 sits 1 above db_visit_me_unread_num at
     * 2131821042.
     */
    public static final int default_error_message = 2131821043;

    public static final int default_popup_window_title = 2131821044;

    public static final int download_fail = 2131821047;

    public static final int dropdown_menu = 2131821048;

    public static final int error_icon_content_description = 2131821062;

    public static final int exposed_dropdown_menu_content_description = 2131821073;

    public static final int fab_transformation_scrim_behavior = 2131821074;

    public static final int fab_transformation_sheet_behavior = 2131821075;

    public static final int fast_call_pair_cancel_dialog_neg = 2131821076;

    public static final int fast_call_pair_cancel_dialog_pos = 2131821077;

    public static final int fast_call_pair_cancel_pairing_dialog_title = 2131821079;

    public static final int fast_call_pair_cancel_waiting_dialog_title = 2131821081;

    /**
     * follow, 2131821114, jumps 33 above the previous field,
     * fast_call_pair_cancel_waiting_dialog_title at 2131821081.
     */
    public static final int follow = 2131821114;

    public static final int follow_success_tips = 2131821115;

    public static final int gallery_camera_permission_rationale = 2131821116;

    public static final int get_greet_content_failed_tips = 2131821117;

    public static final int gift_offline_tips = 2131821124;

    public static final int go_and_enable_permission = 2131821126;

    public static final int go_and_purchase = 2131821127;

    public static final int goto_auth = 2131821129;

    /**
     * Another gap, 43 this time, from goto_auth at 2131821129 to 2131821172.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821172;

    public static final int icon_content_description = 2131821181;

    public static final int ijkplayer_dummy = 2131821185;

    public static final int in_call_tips = 2131821190;

    public static final int in_progress = 2131821191;

    public static final int in_review = 2131821192;

    public static final int incomplete_information = 2131821193;

    public static final int indeterminate = 2131821194;

    public static final int indicator_color_error = 2131821195;

    public static final int intimacy = 2131821197;

    public static final int intimacy_symbol_format = 2131821200;

    public static final int invalid_phone_number_input_tips = 2131821202;

    public static final int invite_share_dialog_default_title = 2131821231;

    public static final int item_view_role_description = 2131821242;

    public static final int jump_ad = 2131821247;

    public static final int login_privacy_policy = 2131821259;

    public static final int login_user_agreement = 2131821262;

    /**
     * The main_tab_ fields occupy five consecutive ids, 2131821267 to 2131821271. The material_
     * fields then continue straight on from 2131821272.
     */
    public static final int main_tab_date = 2131821267;

    public static final int main_tab_me = 2131821268;

    public static final int main_tab_message = 2131821269;

    public static final int main_tab_moment = 2131821270;

    public static final int main_tab_recommend = 2131821271;

    public static final int material_clock_display_divider = 2131821272;

    public static final int material_clock_toggle_content_description = 2131821273;

    public static final int material_hour_selection = 2131821274;

    public static final int material_hour_suffix = 2131821275;

    public static final int material_minute_selection = 2131821276;

    public static final int material_minute_suffix = 2131821277;

    public static final int material_motion_easing_accelerated = 2131821278;

    public static final int material_motion_easing_decelerated = 2131821279;

    public static final int material_motion_easing_emphasized = 2131821280;

    public static final int material_motion_easing_linear = 2131821281;

    public static final int material_motion_easing_standard = 2131821282;

    public static final int material_slider_range_end = 2131821283;

    public static final int material_slider_range_start = 2131821284;

    public static final int material_timepicker_am = 2131821285;

    public static final int material_timepicker_clock_mode_description = 2131821286;

    public static final int material_timepicker_hour = 2131821287;

    public static final int material_timepicker_minute = 2131821288;

    public static final int material_timepicker_pm = 2131821289;

    public static final int material_timepicker_select_time = 2131821290;

    public static final int material_timepicker_text_input_mode_description = 2131821291;

    /**
     * media_permission_tips, 2131821342, sits 51 above
     * material_timepicker_text_input_mode_description at 2131821291.
     */
    public static final int media_permission_tips = 2131821342;

    /**
     * message_call_connect_failed through message_call_self_reject take nine consecutive ids,
     * 2131821346 to 2131821354.
     */
    public static final int message_call_connect_failed = 2131821346;

    public static final int message_call_duration_format = 2131821347;

    public static final int message_call_invite_timeout = 2131821348;

    public static final int message_call_remote_busy = 2131821349;

    public static final int message_call_remote_cancel = 2131821350;

    public static final int message_call_remote_reject = 2131821351;

    public static final int message_call_self_busy = 2131821352;

    public static final int message_call_self_cancel = 2131821353;

    public static final int message_call_self_reject = 2131821354;

    public static final int message_chat_other_pay = 2131821357;

    public static final int message_content_audio = 2131821364;

    public static final int message_content_gift = 2131821365;

    public static final int message_content_tips = 2131821366;

    public static final int message_content_video = 2131821367;

    /**
     * A blank final with no initializer, so it is not a compile-time constant. It cannot be a
     * switch case label or an annotation element value, and callers read it from this class at run
     * time. Java requires the static initializer to assign it exactly once, so removing that
     * assignment is a compile error.
     */
    public static final int message_history_message;

    /**
     * Same as message_history_message: blank final, assigned once in the static block, and not
     * usable where Java demands a constant expression.
     */
    public static final int message_history_title;

    /**
     * 2131821391 follows the two statically assigned ids, 2131821373 and 2131821374, which fall
     * between message_content_video at 2131821367 and this field.
     */
    public static final int message_others_revoke_system_tips = 2131821391;

    public static final int message_self_revoke_system_tips = 2131821394;

    /**
     * message_time_format through message_time_format_y_m_d are five consecutive ids, 2131821408
     * to 2131821412.
     */
    public static final int message_time_format = 2131821408;

    public static final int message_time_format_h_m = 2131821409;

    public static final int message_time_format_m_d = 2131821410;

    public static final int message_time_format_m_d_h_m = 2131821411;

    public static final int message_time_format_y_m_d = 2131821412;

    public static final int message_visit_me_entrance_format = 2131821413;

    /**
     * A gap of 45, from message_visit_me_entrance_format at 2131821413 to 2131821458.
     */
    public static final int more_on_that_later = 2131821458;

    public static final int msg_voice_play_close = 2131821459;

    public static final int msg_voice_play_open = 2131821460;

    /**
     * The mtrl_ fields run from 2131821461 at this line to 2131821495 at
     * mtrl_picker_toggle_to_year_selection, 35 ids for 35 fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821461;

    public static final int mtrl_chip_close_icon_content_description = 2131821462;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821463;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821464;

    public static final int mtrl_picker_a11y_next_month = 2131821465;

    public static final int mtrl_picker_a11y_prev_month = 2131821466;

    public static final int mtrl_picker_announce_current_selection = 2131821467;

    public static final int mtrl_picker_cancel = 2131821468;

    public static final int mtrl_picker_confirm = 2131821469;

    public static final int mtrl_picker_date_header_selected = 2131821470;

    public static final int mtrl_picker_date_header_title = 2131821471;

    public static final int mtrl_picker_date_header_unselected = 2131821472;

    public static final int mtrl_picker_day_of_week_column_header = 2131821473;

    public static final int mtrl_picker_invalid_format = 2131821474;

    public static final int mtrl_picker_invalid_format_example = 2131821475;

    public static final int mtrl_picker_invalid_format_use = 2131821476;

    public static final int mtrl_picker_invalid_range = 2131821477;

    public static final int mtrl_picker_navigate_to_year_description = 2131821478;

    public static final int mtrl_picker_out_of_range = 2131821479;

    public static final int mtrl_picker_range_header_only_end_selected = 2131821480;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821481;

    public static final int mtrl_picker_range_header_selected = 2131821482;

    public static final int mtrl_picker_range_header_title = 2131821483;

    public static final int mtrl_picker_range_header_unselected = 2131821484;

    public static final int mtrl_picker_save = 2131821485;

    public static final int mtrl_picker_text_input_date_hint = 2131821486;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821487;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821488;

    public static final int mtrl_picker_text_input_day_abbr = 2131821489;

    public static final int mtrl_picker_text_input_month_abbr = 2131821490;

    public static final int mtrl_picker_text_input_year_abbr = 2131821491;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821492;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821493;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821494;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821495;

    public static final int navigation_menu = 2131821509;

    public static final int no_net = 2131821510;

    public static final int no_url = 2131821511;

    public static final int not_selected = 2131821513;

    public static final int not_suppoert_while_calling = 2131821514;

    /**
     * off is 2131821515 and on is 2131821517, a difference of 2, so one cannot be derived from the
     * other by adding or subtracting one.
     */
    public static final int off = 2131821515;

    public static final int on = 2131821517;

    public static final int online = 2131821518;

    public static final int operate_failed_tips = 2131821520;

    public static final int password_toggle_content_description = 2131821521;

    public static final int path_password_eye = 2131821522;

    public static final int path_password_eye_mask_strike_through = 2131821523;

    public static final int path_password_eye_mask_visible = 2131821524;

    public static final int path_password_strike_through = 2131821525;

    /**
     * The permission_ group starts 60 above path_password_strike_through, going from 2131821525 to
     * 2131821585.
     */
    public static final int permission_audio_call_dialog_message = 2131821585;

    public static final int permission_audio_call_dialog_title = 2131821586;

    public static final int permission_audio_call_tips = 2131821587;

    public static final int permission_audio_record_dialog_message = 2131821588;

    public static final int permission_audio_record_dialog_title = 2131821589;

    public static final int permission_audio_record_tips = 2131821590;

    public static final int permission_beauty_setting_tips = 2131821591;

    public static final int permission_bluetooth_headset_dialog_message = 2131821592;

    public static final int permission_bluetooth_headset_dialog_title = 2131821593;

    public static final int permission_common_tips = 2131821594;

    public static final int permission_default_dialog_message = 2131821595;

    public static final int permission_default_dialog_title = 2131821596;

    public static final int permission_enable_floatwindow_message = 2131821597;

    public static final int permission_enable_floatwindow_title = 2131821598;

    public static final int permission_enable_notification_message = 2131821599;

    public static final int permission_enable_notification_title = 2131821600;

    /**
     * permission_read_phone_state_tips, 2131821624, follows permission_enable_notification_title,
     * 2131821600, after a gap of 24.
     */
    public static final int permission_read_phone_state_tips = 2131821624;

    public static final int permission_video_call_dialog_message = 2131821625;

    public static final int permission_video_call_dialog_title = 2131821626;

    public static final int permission_video_call_tips = 2131821627;

    public static final int photo_permission_rationale = 2131821649;

    /**
     * The pickerview_ fields are eight consecutive ids, 2131821650 to 2131821657.
     */
    public static final int pickerview_cancel = 2131821650;

    public static final int pickerview_day = 2131821651;

    public static final int pickerview_hours = 2131821652;

    public static final int pickerview_minutes = 2131821653;

    public static final int pickerview_month = 2131821654;

    public static final int pickerview_seconds = 2131821655;

    public static final int pickerview_submit = 2131821656;

    public static final int pickerview_year = 2131821657;

    public static final int picture_photo_camera = 2131821658;

    public static final int picture_photo_pictures = 2131821659;

    public static final int picture_photo_recording = 2131821660;

    public static final int picture_recording_time_is_short = 2131821661;

    public static final int picture_select_desc_tips = 2131821662;

    public static final int picture_select_from_gallery = 2131821663;

    public static final int picture_select_take_photo = 2131821664;

    public static final int picture_select_title_tips = 2131821665;

    /**
     * The privacy_dialog_ fields take seven consecutive ids, 2131821673 to 2131821679. The ps_
     * block then begins right after, at 2131821680.
     */
    public static final int privacy_dialog_button_agree = 2131821673;

    public static final int privacy_dialog_button_disagree = 2131821674;

    public static final int privacy_dialog_button_disagree_and_exit = 2131821675;

    public static final int privacy_dialog_message = 2131821676;

    public static final int privacy_dialog_privacy_policy = 2131821677;

    public static final int privacy_dialog_title = 2131821678;

    public static final int privacy_dialog_user_agreement = 2131821679;

    /**
     * The ps_ fields from here to ps_webp_tag span 2131821680 to 2131821755. That is 76 fields
     * over 76 values, each a separate compile-time constant.
     */
    public static final int ps_all_audio = 2131821680;

    public static final int ps_audio = 2131821681;

    public static final int ps_audio_empty = 2131821682;

    public static final int ps_audio_error = 2131821683;

    public static final int ps_camera = 2131821684;

    public static final int ps_camera_roll = 2131821685;

    public static final int ps_camera_roll_num = 2131821686;

    public static final int ps_cancel = 2131821687;

    public static final int ps_choose_limit_seconds = 2131821688;

    public static final int ps_choose_max_seconds = 2131821689;

    public static final int ps_choose_min_seconds = 2131821690;

    public static final int ps_completed = 2131821691;

    public static final int ps_confirm = 2131821692;

    public static final int ps_current_month = 2131821693;

    public static final int ps_current_week = 2131821694;

    public static final int ps_data_exception = 2131821695;

    public static final int ps_data_null = 2131821696;

    public static final int ps_default_original_image = 2131821697;

    public static final int ps_done = 2131821698;

    public static final int ps_done_front_num = 2131821699;

    public static final int ps_editor = 2131821700;

    public static final int ps_empty = 2131821701;

    public static final int ps_empty_audio_title = 2131821702;

    public static final int ps_empty_title = 2131821703;

    public static final int ps_error = 2131821704;

    public static final int ps_gif_tag = 2131821705;

    public static final int ps_go_setting = 2131821706;

    public static final int ps_jurisdiction = 2131821707;

    public static final int ps_know = 2131821708;

    public static final int ps_long_chart = 2131821709;

    public static final int ps_message_audio_max_num = 2131821710;

    public static final int ps_message_max_num = 2131821711;

    public static final int ps_message_video_max_num = 2131821712;

    public static final int ps_min_audio_num = 2131821713;

    public static final int ps_min_img_num = 2131821714;

    public static final int ps_min_video_num = 2131821715;

    public static final int ps_not_crop_data = 2131821716;

    public static final int ps_original_image = 2131821717;

    public static final int ps_pause_audio = 2131821718;

    public static final int ps_photograph = 2131821719;

    public static final int ps_play_audio = 2131821720;

    public static final int ps_please = 2131821721;

    public static final int ps_please_select = 2131821722;

    public static final int ps_preview = 2131821723;

    public static final int ps_preview_image_num = 2131821724;

    public static final int ps_preview_num = 2131821725;

    public static final int ps_prompt = 2131821726;

    public static final int ps_prompt_audio_content = 2131821727;

    public static final int ps_prompt_image_content = 2131821728;

    public static final int ps_prompt_video_content = 2131821729;

    public static final int ps_quit_audio = 2131821730;

    public static final int ps_record_video = 2131821731;

    public static final int ps_rule = 2131821732;

    public static final int ps_save_audio_error = 2131821733;

    public static final int ps_save_image_error = 2131821734;

    public static final int ps_save_success = 2131821735;

    public static final int ps_save_video_error = 2131821736;

    public static final int ps_select = 2131821737;

    public static final int ps_select_audio_max_second = 2131821738;

    public static final int ps_select_audio_min_second = 2131821739;

    public static final int ps_select_max_size = 2131821740;

    public static final int ps_select_min_size = 2131821741;

    public static final int ps_select_no_support = 2131821742;

    public static final int ps_select_video_max_second = 2131821743;

    public static final int ps_select_video_min_second = 2131821744;

    public static final int ps_send = 2131821745;

    public static final int ps_send_num = 2131821746;

    public static final int ps_stop_audio = 2131821747;

    public static final int ps_take_picture = 2131821748;

    public static final int ps_tape = 2131821749;

    public static final int ps_use_camera = 2131821750;

    public static final int ps_use_sound = 2131821751;

    public static final int ps_video_error = 2131821752;

    public static final int ps_video_toast = 2131821753;

    public static final int ps_warning = 2131821754;

    public static final int ps_webp_tag = 2131821755;

    /**
     * range_end, 2131821760, is 5 above ps_webp_tag, 2131821755.
     */
    public static final int range_end = 2131821760;

    public static final int range_start = 2131821761;

    public static final int rationale_ask = 2131821762;

    public static final int rationale_ask_again = 2131821763;

    public static final int recommend_enable_personalized_btn = 2131821769;

    public static final int recommend_personalized_recommend_disable_tips = 2131821778;

    public static final int relationship_followed = 2131821783;

    public static final int relationship_go_follow = 2131821785;

    public static final int relationship_mutual_follow = 2131821786;

    public static final int reply = 2131821790;

    public static final int report = 2131821791;

    public static final int reward_dialog_title_get_diamond = 2131821807;

    public static final int reward_for_completing_tasks = 2131821808;

    public static final int same_sex_unsupport_tips = 2131821810;

    public static final int say_hi = 2131821811;

    public static final int search = 2131821812;

    public static final int search_menu_title = 2131821813;

    public static final int selected = 2131821814;

    public static final int setting_call_invite = 2131821820;

    public static final int setting_disable_no_disturb_dialog_message = 2131821825;

    public static final int setting_disable_no_disturb_dialog_positive = 2131821826;

    public static final int setting_disable_no_disturb_dialog_title = 2131821827;

    public static final int setting_enable_no_disturb_dialog_message = 2131821828;

    public static final int setting_enable_no_disturb_dialog_positive = 2131821829;

    public static final int setting_enable_no_disturb_dialog_title = 2131821830;

    public static final int setting_no_disturb_call_pair = 2131821837;

    public static final int setting_price_setting_calling_limit_tips = 2131821848;

    public static final int setting_stranger_message = 2131821858;

    public static final int setting_sys_greet = 2131821859;

    public static final int setting_video_match = 2131821865;

    public static final int settings_link_share_download = 2131821866;

    public static final int settings_share_title = 2131821867;

    public static final int share_success_tips = 2131821878;

    public static final int social_contract = 2131821888;

    public static final int social_expend = 2131821889;

    public static final int social_text_target = 2131821890;

    public static final int srl_component_falsify = 2131821893;

    public static final int srl_content_empty = 2131821894;

    public static final int status_bar_notification_info_overflow = 2131821910;

    /**
     * The str_error_ fields are five consecutive ids, 2131821911 to 2131821915. Code comparing an
     * id against them must test each constant, since nothing here groups them.
     */
    public static final int str_error_network_invalid = 2131821911;

    public static final int str_error_parser_biz_data = 2131821912;

    public static final int str_error_parser_data = 2131821913;

    public static final int str_error_service = 2131821914;

    public static final int str_error_unknown = 2131821915;

    public static final int tab = 2131821918;

    public static final int template_percent = 2131821946;

    public static final int tips_not_wifi = 2131821947;

    public static final int tips_not_wifi_cancel = 2131821948;

    public static final int tips_not_wifi_confirm = 2131821949;

    public static final int title_settings_dialog = 2131821950;

    public static final int toast_no_app_shop = 2131821951;

    /**
     * The ucrop_ fields start 12 above toast_no_app_shop, at 2131821963, and run without gaps to
     * ucrop_scale at 2131821972.
     */
    public static final int ucrop_crop = 2131821963;

    public static final int ucrop_error_input_data_is_absent = 2131821964;

    public static final int ucrop_gif_tag = 2131821965;

    public static final int ucrop_label_edit_photo = 2131821966;

    public static final int ucrop_label_original = 2131821967;

    public static final int ucrop_menu_crop = 2131821968;

    public static final int ucrop_mutate_exception_hint = 2131821969;

    public static final int ucrop_not_crop = 2131821970;

    public static final int ucrop_rotate = 2131821971;

    public static final int ucrop_scale = 2131821972;

    public static final int unfollow = 2131821974;

    public static final int unfollow_success_tips = 2131821975;

    public static final int unsupport_view_user_info = 2131821976;

    public static final int upgrade_cancel = 2131821977;

    public static final int upgrade_dialog_title = 2131821978;

    public static final int upgrade_exit_app = 2131821979;

    public static final int upgrade_right_now = 2131821980;

    public static final int upgrade_start_to_download = 2131821981;

    public static final int upload_my_photo = 2131821982;

    public static final int upload_my_selfie = 2131821983;

    public static final int user_active_info_title = 2131821984;

    public static final int user_active_recently = 2131821985;

    public static final int user_banned_tips = 2131821986;

    public static final int user_blacked_tag = 2131821987;

    public static final int user_callable = 2131821988;

    public static final int user_delete_tips = 2131821993;

    public static final int user_follow_success_tips = 2131821995;

    public static final int user_info_add_tag_label = 2131822002;

    public static final int user_info_avatar_auth = 2131822003;

    public static final int user_info_custom_remarks_hint = 2131822010;

    public static final int user_info_edit_avatar_update_failed = 2131822016;

    public static final int user_info_edit_avatar_update_success = 2131822017;

    public static final int user_info_edit_height_format = 2131822023;

    public static final int user_info_edit_height_highest = 2131822024;

    public static final int user_info_edit_height_lowest = 2131822025;

    public static final int user_info_edit_weight_format = 2131822032;

    public static final int user_info_edit_weight_highest = 2131822033;

    public static final int user_info_edit_weight_lowest = 2131822034;

    public static final int user_info_female = 2131822036;

    public static final int user_info_male = 2131822039;

    public static final int user_info_menu_remarks = 2131822040;

    public static final int user_tag_discount = 2131822074;

    public static final int user_unfollow_dialog_message = 2131822082;

    public static final int user_unfollow_success_tips = 2131822083;

    public static final int video_call_permission_miss_tips = 2131822086;

    public static final int video_show_play_error = 2131822089;

    public static final int we_chat_uninstall_tips = 2131822096;

    public static final int wechat_open_failed = 2131822097;

    /**
     * wx_app_id, wx_app_id_00 and wx_app_id_02 are three separate ids, 2131822098, 2131822099 and
     * 2131822100. Each names a resource entry, not the text it holds.
     */
    public static final int wx_app_id = 2131822098;

    public static final int wx_app_id_00 = 2131822099;

    public static final int wx_app_id_02 = 2131822100;

    /**
     * From here to the end of the list, the ysf_ fields span 2131822117 to 2131822559. That is 443
     * fields over 443 values.
     */
    public static final int ysf_abandon_edit = 2131822117;

    public static final int ysf_activity_file_download = 2131822118;

    public static final int ysf_activity_leave_message_detail = 2131822119;

    public static final int ysf_afternoon_str = 2131822120;

    public static final int ysf_again_evaluation = 2131822121;

    public static final int ysf_again_select = 2131822122;

    public static final int ysf_album_activity_label = 2131822123;

    public static final int ysf_album_name_all = 2131822124;

    public static final int ysf_already_cancel = 2131822125;

    public static final int ysf_already_evaluation = 2131822126;

    public static final int ysf_already_evaluation_str = 2131822127;

    public static final int ysf_already_input_info = 2131822128;

    public static final int ysf_already_quit_advisory = 2131822129;

    public static final int ysf_already_quit_session = 2131822130;

    public static final int ysf_already_reminders = 2131822131;

    public static final int ysf_annex_str = 2131822132;

    public static final int ysf_app_name = 2131822133;

    public static final int ysf_append_file = 2131822134;

    public static final int ysf_append_file_info = 2131822135;

    public static final int ysf_audio_current_mode_is_earphone = 2131822136;

    public static final int ysf_audio_current_mode_is_speaker = 2131822137;

    public static final int ysf_audio_is_playing_by_earphone = 2131822138;

    public static final int ysf_audio_play_by_earphone = 2131822139;

    public static final int ysf_audio_play_by_speaker = 2131822140;

    public static final int ysf_audio_record_alert = 2131822141;

    public static final int ysf_audio_record_cancel_tip = 2131822142;

    public static final int ysf_audio_record_move_up_to_cancel = 2131822143;

    public static final int ysf_audio_record_sdcard_not_exist_error = 2131822144;

    public static final int ysf_audio_record_time_is_up_tips = 2131822145;

    public static final int ysf_audio_record_touch_to_record = 2131822146;

    public static final int ysf_audio_record_up_to_complete = 2131822147;

    public static final int ysf_audio_switch_to_speaker = 2131822148;

    public static final int ysf_audio_translate = 2131822149;

    public static final int ysf_audio_translate_failed = 2131822150;

    public static final int ysf_audio_translate_to_text_failed = 2131822151;

    public static final int ysf_audio_under_translating = 2131822152;

    public static final int ysf_back_close_session = 2131822153;

    public static final int ysf_back_evaluation_and_close = 2131822154;

    public static final int ysf_back_leave = 2131822155;

    public static final int ysf_before_yesterday_str = 2131822156;

    public static final int ysf_bot_form_can_not_empty = 2131822157;

    public static final int ysf_bot_form_disabled = 2131822158;

    public static final int ysf_bot_form_input = 2131822159;

    public static final int ysf_bot_form_upload_image = 2131822160;

    public static final int ysf_bot_form_upload_image_failed = 2131822161;

    public static final int ysf_bot_form_uploading_image = 2131822162;

    public static final int ysf_bot_load_more_disabled = 2131822163;

    public static final int ysf_bot_order_list_title = 2131822164;

    public static final int ysf_bot_send_product_fail = 2131822165;

    public static final int ysf_button_apply = 2131822166;

    public static final int ysf_button_apply_default = 2131822167;

    public static final int ysf_button_back = 2131822168;

    public static final int ysf_button_ok = 2131822169;

    public static final int ysf_button_original = 2131822170;

    public static final int ysf_button_preview = 2131822171;

    public static final int ysf_button_sure = 2131822172;

    public static final int ysf_button_sure_default = 2131822173;

    public static final int ysf_call_str = 2131822174;

    /**
     * ysf_cancel, 2131822175, and ysf_cancel_give_up, 2131822176, are adjacent but distinct.
     * ysf_cancel_in_queue follows at 2131822177.
     */
    public static final int ysf_cancel = 2131822175;

    public static final int ysf_cancel_give_up = 2131822176;

    public static final int ysf_cancel_in_queue = 2131822177;

    public static final int ysf_capture_video_size_in_kb = 2131822178;

    public static final int ysf_capture_video_size_in_mb = 2131822179;

    public static final int ysf_change = 2131822180;

    public static final int ysf_change_batch = 2131822181;

    public static final int ysf_choose_video = 2131822182;

    public static final int ysf_close = 2131822183;

    public static final int ysf_close_session_fail = 2131822184;

    public static final int ysf_confirm_send = 2131822185;

    public static final int ysf_confirm_send_file = 2131822186;

    public static final int ysf_connect_unable_message = 2131822187;

    public static final int ysf_connect_vedio_device_fail = 2131822188;

    public static final int ysf_contact_merchant_service = 2131822189;

    public static final int ysf_copy_file_exception = 2131822190;

    public static final int ysf_copy_has_blank = 2131822191;

    public static final int ysf_copy_phone_error_str = 2131822192;

    public static final int ysf_copy_phone_str = 2131822193;

    public static final int ysf_copy_phone_success_str = 2131822194;

    public static final int ysf_corp_emoji_list_empty = 2131822195;

    public static final int ysf_create_text_message_fail = 2131822196;

    public static final int ysf_creation_time = 2131822197;

    public static final int ysf_current_state_cannot_get_worksheet_list = 2131822198;

    public static final int ysf_custom_evaluation_page = 2131822199;

    public static final int ysf_custom_field = 2131822200;

    public static final int ysf_data_empty = 2131822201;

    public static final int ysf_data_error = 2131822202;

    public static final int ysf_data_timeout = 2131822203;

    public static final int ysf_delete_has_blank = 2131822204;

    public static final int ysf_dialog_close_form = 2131822205;

    public static final int ysf_dialog_close_session = 2131822206;

    public static final int ysf_dialog_message_queue = 2131822207;

    public static final int ysf_dialog_quit_queue = 2131822208;

    public static final int ysf_done = 2131822209;

    public static final int ysf_download_for_other_app = 2131822210;

    public static final int ysf_download_progress_description = 2131822211;

    public static final int ysf_download_tips_message = 2131822212;

    public static final int ysf_download_tips_sure = 2131822213;

    public static final int ysf_download_tips_title = 2131822214;

    public static final int ysf_download_video = 2131822215;

    public static final int ysf_download_video_fail = 2131822216;

    public static final int ysf_downloaded = 2131822217;

    public static final int ysf_early_morning_str = 2131822218;

    public static final int ysf_empty_text = 2131822219;

    public static final int ysf_enter_store = 2131822220;

    public static final int ysf_entry_request_staff = 2131822221;

    public static final int ysf_error_file_type = 2131822222;

    public static final int ysf_error_gif = 2131822223;

    public static final int ysf_error_no_video_activity = 2131822224;

    public static final int ysf_error_over_count = 2131822225;

    public static final int ysf_error_over_count_default = 2131822226;

    public static final int ysf_error_over_original_count = 2131822227;

    public static final int ysf_error_over_original_size = 2131822228;

    public static final int ysf_error_over_quality = 2131822229;

    public static final int ysf_error_type_conflict = 2131822230;

    public static final int ysf_error_under_quality = 2131822231;

    public static final int ysf_evaluation = 2131822232;

    public static final int ysf_evaluation_btn_submit = 2131822233;

    public static final int ysf_evaluation_btn_submitting = 2131822234;

    public static final int ysf_evaluation_bubble_btn_submit = 2131822235;

    public static final int ysf_evaluation_bubble_remark_tips = 2131822236;

    public static final int ysf_evaluation_common = 2131822237;

    public static final int ysf_evaluation_complete = 2131822238;

    public static final int ysf_evaluation_dialog_et_hint_remark = 2131822239;

    public static final int ysf_evaluation_dialog_message = 2131822240;

    public static final int ysf_evaluation_dialog_message_multi = 2131822241;

    public static final int ysf_evaluation_dissatisfied = 2131822242;

    public static final int ysf_evaluation_empty_label = 2131822243;

    public static final int ysf_evaluation_empty_remark = 2131822244;

    public static final int ysf_evaluation_error = 2131822245;

    public static final int ysf_evaluation_limit = 2131822246;

    public static final int ysf_evaluation_message_item_btn = 2131822247;

    public static final int ysf_evaluation_message_item_text = 2131822248;

    public static final int ysf_evaluation_modify = 2131822249;

    public static final int ysf_evaluation_msg_result_tip = 2131822250;

    public static final int ysf_evaluation_much_dissatisfied = 2131822251;

    public static final int ysf_evaluation_much_satisfied = 2131822252;

    public static final int ysf_evaluation_remark_done = 2131822253;

    public static final int ysf_evaluation_resolve_status_label = 2131822254;

    public static final int ysf_evaluation_resolved = 2131822255;

    public static final int ysf_evaluation_result_default_prefix = 2131822256;

    public static final int ysf_evaluation_result_suffix = 2131822257;

    public static final int ysf_evaluation_satisfied = 2131822258;

    public static final int ysf_evaluation_success = 2131822259;

    public static final int ysf_evaluation_time_out = 2131822260;

    public static final int ysf_evaluation_timeout = 2131822261;

    public static final int ysf_evaluation_tips = 2131822262;

    public static final int ysf_evaluation_unresolve = 2131822263;

    public static final int ysf_exceed_limit_str = 2131822264;

    /**
     * Java names are case-sensitive, so ysf_file_Cancel (2131822265) and ysf_cancel (2131822175)
     * are different fields with different values. The mixed-case spelling must be used exactly as
     * written.
     */
    public static final int ysf_file_Cancel = 2131822265;

    public static final int ysf_file_ChooseTip = 2131822266;

    public static final int ysf_file_Detail = 2131822267;

    public static final int ysf_file_FileSize = 2131822268;

    public static final int ysf_file_LItem = 2131822269;

    public static final int ysf_file_NotFoundBooks = 2131822270;

    public static final int ysf_file_NotFoundPath = 2131822271;

    /**
     * ysf_file_OK, 2131822272, differs from ysf_ok, 2131822410, and from ysf_button_ok,
     * 2131822169, by case or prefix. Each is its own constant.
     */
    public static final int ysf_file_OK = 2131822272;

    public static final int ysf_file_OutSize = 2131822273;

    public static final int ysf_file_SelectAll = 2131822274;

    public static final int ysf_file_Selected = 2131822275;

    public static final int ysf_file_UpOneLevel = 2131822276;

    public static final int ysf_file_download = 2131822277;

    public static final int ysf_file_download_fail = 2131822278;

    public static final int ysf_file_download_file_size = 2131822279;

    public static final int ysf_file_download_progress = 2131822280;

    public static final int ysf_file_invalid = 2131822281;

    public static final int ysf_file_limit_str = 2131822282;

    public static final int ysf_file_open = 2131822283;

    public static final int ysf_file_open_fail = 2131822284;

    public static final int ysf_file_open_tips = 2131822285;

    public static final int ysf_file_out_limit = 2131822286;

    public static final int ysf_file_out_of_date = 2131822287;

    public static final int ysf_file_pick_param_error = 2131822288;

    public static final int ysf_file_str = 2131822289;

    public static final int ysf_file_unsupport_tips = 2131822290;

    public static final int ysf_first_download_video = 2131822291;

    public static final int ysf_follow_append_file_info = 2131822292;

    public static final int ysf_form_is_expired = 2131822293;

    /**
     * ysf_friday_str, ysf_monday_str and the other weekday names are scattered by alphabetical
     * order rather than weekday order. For example, ysf_friday_str is 2131822294 and
     * ysf_monday_str is 2131822362, so weekday arithmetic on these ids does not work.
     */
    public static final int ysf_friday_str = 2131822294;

    public static final int ysf_from_to_platform = 2131822295;

    public static final int ysf_get_work_sheet_fail_data = 2131822296;

    public static final int ysf_get_worksheet_info_fail = 2131822297;

    public static final int ysf_get_worksheet_list_fail = 2131822298;

    public static final int ysf_go_call_error = 2131822299;

    public static final int ysf_group_status_toast = 2131822300;

    public static final int ysf_guess_want_ask = 2131822301;

    public static final int ysf_i_want_to_remind = 2131822302;

    public static final int ysf_im_choose_video = 2131822303;

    public static final int ysf_im_choose_video_file_size_too_large = 2131822304;

    public static final int ysf_image_download_failed = 2131822305;

    public static final int ysf_image_out_of_memory = 2131822306;

    public static final int ysf_image_retake = 2131822307;

    public static final int ysf_image_show_error = 2131822308;

    public static final int ysf_immediately_evaluation = 2131822309;

    public static final int ysf_in_download_str = 2131822310;

    public static final int ysf_info_already_submit = 2131822311;

    public static final int ysf_input_info_str = 2131822312;

    public static final int ysf_input_panel_photo = 2131822313;

    public static final int ysf_input_panel_take = 2131822314;

    public static final int ysf_input_question_label = 2131822315;

    public static final int ysf_input_work_sheet = 2131822316;

    public static final int ysf_inputing_title = 2131822317;

    public static final int ysf_is_send_video = 2131822318;

    public static final int ysf_know_str = 2131822319;

    public static final int ysf_last_message_history = 2131822320;

    public static final int ysf_leave_activity_label = 2131822321;

    public static final int ysf_leave_custom_field_commit_success = 2131822322;

    public static final int ysf_leave_menu_activity_label = 2131822323;

    public static final int ysf_leave_message = 2131822324;

    public static final int ysf_leave_message_out_time = 2131822325;

    public static final int ysf_leave_message_require_label = 2131822326;

    public static final int ysf_leave_msg_annex_toast = 2131822327;

    public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 2131822328;

    public static final int ysf_leave_msg_delete_prompt = 2131822329;

    public static final int ysf_leave_msg_empty = 2131822330;

    public static final int ysf_leave_msg_input_hint = 2131822331;

    public static final int ysf_leave_msg_menu_item_all = 2131822332;

    public static final int ysf_leave_msg_menu_required_tips = 2131822333;

    public static final int ysf_leave_msg_my_leave_msg = 2131822334;

    public static final int ysf_leave_msg_null_tip = 2131822335;

    public static final int ysf_leave_msg_process_hint = 2131822336;

    public static final int ysf_leave_msg_success_str = 2131822337;

    public static final int ysf_leave_msg_sure = 2131822338;

    public static final int ysf_leave_msg_title = 2131822339;

    public static final int ysf_line_up_for_me = 2131822340;

    public static final int ysf_loading = 2131822341;

    public static final int ysf_loading_str = 2131822342;

    public static final int ysf_logging_im = 2131822343;

    public static final int ysf_login_nim_sdk = 2131822344;

    public static final int ysf_look_video = 2131822345;

    public static final int ysf_look_video_fail = 2131822346;

    public static final int ysf_look_video_fail_try_again = 2131822347;

    public static final int ysf_matiss_activity_label = 2131822348;

    public static final int ysf_media_exception = 2131822349;

    public static final int ysf_menu_close_session = 2131822350;

    public static final int ysf_menu_request_staff = 2131822351;

    public static final int ysf_menu_request_vip_staff = 2131822352;

    public static final int ysf_menu_shop_name = 2131822353;

    public static final int ysf_message_expired_and_input_message_use_service = 2131822354;

    public static final int ysf_message_new_message_tips = 2131822355;

    public static final int ysf_message_read = 2131822356;

    public static final int ysf_message_reference = 2131822357;

    public static final int ysf_message_robot_evaluation_guide = 2131822358;

    public static final int ysf_message_robot_evaluation_hint = 2131822359;

    public static final int ysf_message_text_yidun_tips = 2131822360;

    public static final int ysf_message_unread = 2131822361;

    public static final int ysf_monday_str = 2131822362;

    public static final int ysf_morning_str = 2131822363;

    public static final int ysf_msg_file_downloaded = 2131822364;

    public static final int ysf_msg_file_expired = 2131822365;

    public static final int ysf_msg_file_not_downloaded = 2131822366;

    public static final int ysf_msg_notify_audio = 2131822367;

    public static final int ysf_msg_notify_card = 2131822368;

    public static final int ysf_msg_notify_custom_default = 2131822369;

    public static final int ysf_msg_notify_custom_send = 2131822370;

    public static final int ysf_msg_notify_default_title = 2131822371;

    public static final int ysf_msg_notify_file = 2131822372;

    public static final int ysf_msg_notify_hide = 2131822373;

    public static final int ysf_msg_notify_image = 2131822374;

    public static final int ysf_msg_notify_label = 2131822375;

    public static final int ysf_msg_notify_leave = 2131822376;

    public static final int ysf_msg_notify_location = 2131822377;

    public static final int ysf_msg_notify_multi_person = 2131822378;

    public static final int ysf_msg_notify_notification = 2131822379;

    public static final int ysf_msg_notify_order = 2131822380;

    public static final int ysf_msg_notify_ticker_text = 2131822381;

    public static final int ysf_msg_notify_tip = 2131822382;

    public static final int ysf_msg_notify_video = 2131822383;

    public static final int ysf_msg_quit_queue_failed = 2131822384;

    public static final int ysf_msg_quit_session_failed = 2131822385;

    public static final int ysf_msg_quit_session_tips = 2131822386;

    public static final int ysf_mute_label = 2131822387;

    public static final int ysf_my_worksheet_submit_success = 2131822388;

    public static final int ysf_need_append_file_info = 2131822389;

    public static final int ysf_network_broken = 2131822390;

    public static final int ysf_network_cannot_use = 2131822391;

    public static final int ysf_network_error = 2131822392;

    public static final int ysf_network_unable = 2131822393;

    public static final int ysf_new_message = 2131822394;

    public static final int ysf_next_consultation = 2131822395;

    public static final int ysf_night_str = 2131822396;

    public static final int ysf_no = 2131822397;

    public static final int ysf_no_permission_audio_error = 2131822398;

    public static final int ysf_no_permission_camera = 2131822399;

    public static final int ysf_no_permission_file = 2131822400;

    public static final int ysf_no_permission_photo = 2131822401;

    public static final int ysf_no_permission_save_image = 2131822402;

    public static final int ysf_no_permission_save_video = 2131822403;

    public static final int ysf_no_permission_send_audio = 2131822404;

    public static final int ysf_no_permission_video = 2131822405;

    public static final int ysf_no_post_notifications = 2131822406;

    public static final int ysf_no_staff = 2131822407;

    public static final int ysf_no_staff_disabled = 2131822408;

    public static final int ysf_no_submit_record = 2131822409;

    public static final int ysf_ok = 2131822410;

    public static final int ysf_ok_check = 2131822411;

    public static final int ysf_order_id = 2131822412;

    public static final int ysf_order_time = 2131822413;

    public static final int ysf_phone_number_less = 2131822414;

    public static final int ysf_photo_grid_capture = 2131822415;

    public static final int ysf_pick_file_activity_label = 2131822416;

    public static final int ysf_pick_video_record = 2131822417;

    public static final int ysf_picker_image_album_empty = 2131822418;

    public static final int ysf_picker_image_album_loading = 2131822419;

    public static final int ysf_picker_image_choose_from_photo_album = 2131822420;

    public static final int ysf_picker_image_error = 2131822421;

    public static final int ysf_picker_image_exceed_max_image_select = 2131822422;

    public static final int ysf_picker_image_folder = 2131822423;

    public static final int ysf_picker_image_folder_info = 2131822424;

    public static final int ysf_picker_image_preview = 2131822425;

    public static final int ysf_picker_image_preview_original = 2131822426;

    public static final int ysf_picker_image_preview_original_select = 2131822427;

    public static final int ysf_picker_image_sdcard_not_enough_error = 2131822428;

    public static final int ysf_picker_image_send_select = 2131822429;

    public static final int ysf_picker_video_from_photo_album = 2131822430;

    public static final int ysf_picture_label = 2131822431;

    public static final int ysf_picture_save_fail = 2131822432;

    public static final int ysf_picture_save_to = 2131822433;

    public static final int ysf_platform_to_corp = 2131822434;

    public static final int ysf_platform_to_corp_expired = 2131822435;

    public static final int ysf_please_choose_str = 2131822436;

    public static final int ysf_please_clink_btn_input_info = 2131822437;

    public static final int ysf_please_input_str = 2131822438;

    public static final int ysf_please_tell_us_reason = 2131822439;

    public static final int ysf_product_id = 2131822440;

    /**
     * The ysf_ptr_ fields are eleven consecutive ids, 2131822441 to 2131822451.
     */
    public static final int ysf_ptr_load_completed = 2131822441;

    public static final int ysf_ptr_load_failed = 2131822442;

    public static final int ysf_ptr_load_succeed = 2131822443;

    public static final int ysf_ptr_loading = 2131822444;

    public static final int ysf_ptr_pull_to_load = 2131822445;

    public static final int ysf_ptr_pull_to_refresh = 2131822446;

    public static final int ysf_ptr_refresh_failed = 2131822447;

    public static final int ysf_ptr_refresh_succeed = 2131822448;

    public static final int ysf_ptr_refreshing = 2131822449;

    public static final int ysf_ptr_release_to_load = 2131822450;

    public static final int ysf_ptr_release_to_refresh = 2131822451;

    public static final int ysf_query_product = 2131822452;

    public static final int ysf_queue_ing_and_end_again_request = 2131822453;

    public static final int ysf_re_download_message = 2131822454;

    public static final int ysf_re_send_has_blank = 2131822455;

    public static final int ysf_re_send_message = 2131822456;

    public static final int ysf_refresh_str = 2131822457;

    public static final int ysf_reload_data = 2131822458;

    public static final int ysf_remind_fail = 2131822459;

    public static final int ysf_remind_success = 2131822460;

    public static final int ysf_reminders_ing_str = 2131822461;

    public static final int ysf_request_fail_str = 2131822462;

    public static final int ysf_requesting_staff = 2131822463;

    public static final int ysf_require_field = 2131822464;

    public static final int ysf_retry_connect = 2131822465;

    public static final int ysf_robot_answer_useful = 2131822466;

    public static final int ysf_robot_answer_useless = 2131822467;

    public static final int ysf_robot_cannot_submit_form = 2131822468;

    public static final int ysf_robot_evaluate_disable = 2131822469;

    public static final int ysf_robot_message_str = 2131822470;

    public static final int ysf_robot_msg_invalid = 2131822471;

    public static final int ysf_robot_recent_content = 2131822472;

    public static final int ysf_robot_reply = 2131822473;

    public static final int ysf_saturday_str = 2131822474;

    public static final int ysf_save_str = 2131822475;

    public static final int ysf_save_to_device = 2131822476;

    public static final int ysf_see_complete_info = 2131822477;

    public static final int ysf_see_more = 2131822478;

    public static final int ysf_select_again_timeout = 2131822479;

    public static final int ysf_select_date = 2131822480;

    public static final int ysf_select_date_time = 2131822481;

    public static final int ysf_select_file_str = 2131822482;

    public static final int ysf_select_question_is_resolve = 2131822483;

    public static final int ysf_selected_preview_activity_label = 2131822484;

    public static final int ysf_send = 2131822485;

    public static final int ysf_send_card_error = 2131822486;

    public static final int ysf_send_card_robot = 2131822487;

    public static final int ysf_send_fail_str = 2131822488;

    public static final int ysf_send_link = 2131822489;

    public static final int ysf_send_message_disallow_as_requesting = 2131822490;

    public static final int ysf_send_string = 2131822491;

    public static final int ysf_send_video_info = 2131822492;

    public static final int ysf_service_in_queue = 2131822493;

    public static final int ysf_service_in_queue_hide_length = 2131822494;

    public static final int ysf_service_product_invalid = 2131822495;

    public static final int ysf_service_quit_queue = 2131822496;

    public static final int ysf_service_source_title_notification = 2131822497;

    public static final int ysf_service_title_default = 2131822498;

    public static final int ysf_session_already_end = 2131822499;

    public static final int ysf_session_already_quit = 2131822500;

    public static final int ysf_session_close_cannot_evaluation = 2131822501;

    public static final int ysf_session_ing_and_end_again_request = 2131822502;

    public static final int ysf_some_error_happened = 2131822503;

    public static final int ysf_some_error_kickout = 2131822504;

    public static final int ysf_staff_assigned = 2131822505;

    public static final int ysf_staff_assigned_with_group = 2131822506;

    public static final int ysf_staff_name_group = 2131822507;

    public static final int ysf_staff_withdrawal_str = 2131822508;

    public static final int ysf_start_camera_to_record_failed = 2131822509;

    public static final int ysf_start_file_select_fail = 2131822510;

    public static final int ysf_state_cannot_evaluation = 2131822511;

    public static final int ysf_stop_fail_maybe_stopped = 2131822512;

    public static final int ysf_submit_ing_str = 2131822513;

    public static final int ysf_sunday_str = 2131822514;

    public static final int ysf_system_message_name = 2131822515;

    public static final int ysf_thanks_feedback = 2131822516;

    public static final int ysf_thursday_str = 2131822517;

    public static final int ysf_today_str = 2131822518;

    public static final int ysf_transfer_staff_error = 2131822519;

    public static final int ysf_tuesday_str = 2131822520;

    public static final int ysf_unknown_desc = 2131822521;

    public static final int ysf_unknown_title = 2131822522;

    public static final int ysf_unselect_str = 2131822523;

    public static final int ysf_update_time = 2131822524;

    public static final int ysf_user_work_sheet_activity_label = 2131822525;

    public static final int ysf_video_exception = 2131822526;

    public static final int ysf_video_play = 2131822527;

    public static final int ysf_video_record = 2131822528;

    public static final int ysf_video_record_begin = 2131822529;

    public static final int ysf_video_record_short = 2131822530;

    public static final int ysf_video_record_symbol = 2131822531;

    public static final int ysf_video_save_fail = 2131822532;

    public static final int ysf_video_save_success = 2131822533;

    public static final int ysf_video_save_to = 2131822534;

    public static final int ysf_video_save_to_local = 2131822535;

    public static final int ysf_video_send_by = 2131822536;

    public static final int ysf_video_size_str = 2131822537;

    public static final int ysf_watch_picture_activity_label = 2131822538;

    public static final int ysf_wednesday_str = 2131822539;

    public static final int ysf_work_sheet_attach_list_title = 2131822540;

    public static final int ysf_work_sheet_auth = 2131822541;

    public static final int ysf_work_sheet_detail_activity_label = 2131822542;

    public static final int ysf_work_sheet_info_str = 2131822543;

    public static final int ysf_work_sheet_input_type = 2131822544;

    public static final int ysf_work_sheet_label = 2131822545;

    public static final int ysf_work_sheet_list_count = 2131822546;

    public static final int ysf_work_sheet_record = 2131822547;

    public static final int ysf_work_sheet_reminders_str = 2131822548;

    public static final int ysf_work_sheet_session_change = 2131822549;

    /**
     * ysf_work_sheet_status through ysf_work_sheet_status_un_process take five consecutive ids,
     * 2131822550 to 2131822554.
     */
    public static final int ysf_work_sheet_status = 2131822550;

    public static final int ysf_work_sheet_status_done = 2131822551;

    public static final int ysf_work_sheet_status_ing = 2131822552;

    public static final int ysf_work_sheet_status_turn_down = 2131822553;

    public static final int ysf_work_sheet_status_un_process = 2131822554;

    public static final int ysf_work_sheet_tmp_id_empty = 2131822555;

    public static final int ysf_work_sheet_type_str = 2131822556;

    public static final int ysf_work_sheet_view_all_attachments = 2131822557;

    public static final int ysf_yes = 2131822558;

    /**
     * The last listed value, 2131822559, is 15661088 below Integer.MAX_VALUE (2147483647). Adding
     * a larger offset to an id here would overflow int and wrap negative.
     */
    public static final int ysf_yesterday_str = 2131822559;

    static {
        // Runs once, during class initialization, before any other class can see the fields. Only
        // a read made during that initialization itself could observe the default 0. These
        // literals are not inlined into callers, so changing them here takes effect without
        // recompiling code that reads the two fields.
        message_history_message = 2131821373;
        // Assigned right after message_history_message. The two values, 2131821373 and 2131821374,
        // are one apart and differ from each other, so both can be tested with == at run time.
        message_history_title = 2131821374;
    }
}
