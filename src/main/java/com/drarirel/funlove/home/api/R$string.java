/*
 * Maps string names to fixed int identifiers, one public static final int per name, with no
 * methods and no mutable state. The values follow the well-known Android resource ID layout: a top
 * byte of 0x7f, a second byte of 0x11 shared by every entry here, and the low 16 bits as an entry
 * index. Down the list the names rise in character-code order and the values rise with them, so no
 * two fields share a value. Every field is a compile-time constant, so javac copies the number
 * into each class that reads it, and a changed value reaches only callers that are recompiled.
 */
package com.drarirel.funlove.home.api;

/**
 * Holds only static constants and has a private constructor, so it is never instantiated and works
 * purely as a namespace read as R$string.name. The dollar sign is a legal Java identifier
 * character, so this is a top-level class whose name contains it, not a nested class. Javac
 * requires a public top-level class to sit in a file of the same name, which R$string.java
 * matches. Renaming the class or file apart would stop the compile.
 */
public final class R$string {
  /**
   * Lowest value in the table. Subtracting the shared base 0x7f110000 leaves an entry index of 1,
   * and every later index is found the same way; for example 0x7f11001b minus 0x7f110000 gives
   * 0x1b, which is 27. The top byte 0x7f is below 0x80, so the sign bit is clear and every value
   * here is a positive int. No field is zero, so 0 never matches an entry.
   */
  public static final int abc_action_bar_home_description = 0x7f110001;

  public static final int abc_action_bar_up_description = 0x7f110002;

  public static final int abc_action_menu_overflow_description = 0x7f110003;

  public static final int abc_action_mode_done = 0x7f110004;

  /**
   * Takes 0x05 while abc_activitychooserview_choose_application below takes 0x06. At the first
   * differing character this name has '_' (0x5f) and the other has 'c' (0x63), and the lower code
   * sorts first. Ordering is by raw character code, so underscores are not skipped as some
   * dictionary sorts do. Inserting a name therefore means comparing code points, not reading the
   * words.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110005;

  public static final int abc_activitychooserview_choose_application = 0x7f110006;

  /**
   * Sits at 0x07, one below abc_capital_on at 0x08, because "off" and "on" differ at their second
   * character and 'f' (0x66) is lower than 'n' (0x6e). The numbers carry no sense of the words;
   * they encode only the sort position. Code must not treat on and off as a pair whose ids differ
   * by a fixed amount, since elsewhere in this list the plain off and on differ by 2.
   */
  public static final int abc_capital_off = 0x7f110007;

  public static final int abc_capital_on = 0x7f110008;

  public static final int abc_menu_alt_shortcut_label = 0x7f110009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000c;

  public static final int abc_menu_function_shortcut_label = 0x7f11000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000f;

  public static final int abc_menu_space_shortcut_label = 0x7f110010;

  public static final int abc_menu_sym_shortcut_label = 0x7f110011;

  public static final int abc_prepend_shortcut_label = 0x7f110012;

  public static final int abc_search_hint = 0x7f110013;

  public static final int abc_searchview_description_clear = 0x7f110014;

  public static final int abc_searchview_description_query = 0x7f110015;

  public static final int abc_searchview_description_search = 0x7f110016;

  public static final int abc_searchview_description_submit = 0x7f110017;

  public static final int abc_searchview_description_voice = 0x7f110018;

  public static final int abc_shareactionprovider_share_with = 0x7f110019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;

  /**
   * Closes the first unbroken run: the 27 fields from the top down to here hold indices 0x01
   * through 0x1b with a step of exactly one. Arithmetic over 0x7f110001 to 0x7f11001b therefore
   * hits only these names. The next field shows that this step does not carry on past the run.
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001b;

  /**
   * Here the index jumps from 0x1b to 0x5e, a step of 0x43, which is 67. Neighbours in this list
   * are not one apart in general, so an id must never be derived by adding an offset to another
   * id. Read the named field instead; that stays correct even when values are reassigned.
   */
  public static final int agreement_and_privacy_uncheck_tips = 0x7f11005e;

  /**
   * Steps from 0x5e to 0x60, so the gap is 2 even between fields whose names start with different
   * letters. Alphabetically "agreement" sorts below "androidx" because 'g' (0x67) is lower than
   * 'n' (0x6e).
   */
  public static final int androidx_startup = 0x7f110060;

  public static final int app_age_format = 0x7f110061;

  public static final int app_balance_format = 0x7f110062;

  public static final int app_balance_no_enogh_tips = 0x7f110063;

  public static final int app_copy_success_tips = 0x7f110064;

  public static final int app_default_greeting_txt = 0x7f110065;

  public static final int app_greet_balance_failed = 0x7f110066;

  public static final int app_greet_common_failed = 0x7f110067;

  public static final int app_greet_limit_failed = 0x7f110068;

  /**
   * Takes 0x69 and app_name_placeholder takes 0x6a: a name that is a prefix of another sorts
   * first, because the shorter string runs out before any character differs. The same rule places
   * follow before follow_success_tips, intimacy before intimacy_symbol_format and ps_done before
   * ps_done_front_num.
   */
  public static final int app_name = 0x7f110069;

  public static final int app_name_placeholder = 0x7f11006a;

  public static final int app_request_failed_and_retry = 0x7f11006b;

  public static final int app_status_empty_tips = 0x7f11006c;

  public static final int app_status_error_tips = 0x7f11006d;

  public static final int app_status_retry_tips = 0x7f11006e;

  /**
   * Comes right after app_status_retry_tips (0x6e) with 0x6f. Comparing "app_" with "appb", the
   * underscore (0x5f) is lower than 'b' (0x62), so every app_ name sorts ahead of this one even
   * though the letters look alike.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11006f;

  public static final int audio_call_permission_miss_tips = 0x7f110070;

  public static final int audio_press_to_record = 0x7f110071;

  /**
   * Steps from 0x71 (audio_press_to_record) to 0x74. Two fields that share a prefix can still be
   * three or more indices apart, so a shared name prefix is no promise that ids sit together.
   */
  public static final int audio_record_duration_invalid_warn_format = 0x7f110074;

  public static final int audio_record_play = 0x7f110075;

  public static final int audio_record_retry = 0x7f110076;

  public static final int audio_release_to_end = 0x7f110078;

  public static final int auth_dialog_title_avatar_auth = 0x7f11007a;

  public static final int auth_dialog_title_id_auth = 0x7f11007b;

  public static final int auth_dialog_title_phone_auth = 0x7f11007c;

  public static final int avatar_photography_skills = 0x7f110096;

  public static final int avatar_un_auth_dialog_message = 0x7f110098;

  public static final int avatar_un_auth_dialog_positive_btn = 0x7f110099;

  public static final int avatar_un_auth_dialog_title = 0x7f11009a;

  public static final int avatar_upload_failed = 0x7f11009b;

  public static final int banner_adapter_null_error = 0x7f11009c;

  public static final int beauty_guide_dialog_message = 0x7f1100a1;

  public static final int beauty_guide_dialog_negative_btn = 0x7f1100a2;

  public static final int beauty_guide_dialog_positive_btn = 0x7f1100a3;

  public static final int beauty_guide_dialog_title = 0x7f1100a4;

  /**
   * The black_ fields run 0x7f1100ab to 0x7f1100af, then step to 0x7f1100b1 for the cancel group.
   * "black_black" sorts below "black_cancel" because 'b' (0x62) is lower than 'c' (0x63), so each
   * of the first five ids is below any of the five cancel ids.
   */
  public static final int black_black_dialog_confirm_btn = 0x7f1100ab;

  public static final int black_black_dialog_message = 0x7f1100ac;

  public static final int black_black_dialog_title = 0x7f1100ad;

  public static final int black_black_user = 0x7f1100ae;

  public static final int black_black_user_success_tips = 0x7f1100af;

  public static final int black_cancel_black_dialog_confirm_btn = 0x7f1100b1;

  public static final int black_cancel_black_dialog_message = 0x7f1100b2;

  public static final int black_cancel_black_dialog_title = 0x7f1100b3;

  public static final int black_cancel_black_user = 0x7f1100b4;

  public static final int black_cancel_black_user_success_tips = 0x7f1100b5;

  public static final int bottom_sheet_behavior = 0x7f1100b7;

  /**
   * Follows bottom_sheet_behavior (0xb7) at 0xb8. Comparing "bottom_" with "bottoms", the
   * underscore is lower than 's', so the name with the underscore sorts first and takes the
   * smaller id.
   */
  public static final int bottomsheet_action_expand_halfway = 0x7f1100b8;

  /**
   * Opens a run of four with no gap, 0xb9 to 0xbc. Within it "load_end" and "load_failed" come
   * before "loading" because after "load" the '_' (0x5f) is lower than 'i' (0x69).
   */
  public static final int brvah_app_name = 0x7f1100b9;

  public static final int brvah_load_end = 0x7f1100ba;

  public static final int brvah_load_failed = 0x7f1100bb;

  public static final int brvah_loading = 0x7f1100bc;

  public static final int call_backstage_permission_dialog = 0x7f1100bf;

  public static final int call_backstage_permission_dialog_content = 0x7f1100c0;

  public static final int call_camera_error_tips = 0x7f1100c1;

  public static final int call_float_window_permission_dialog = 0x7f1100c9;

  public static final int call_float_window_permission_dialog_close = 0x7f1100ca;

  public static final int call_float_window_permission_dialog_confirm = 0x7f1100cb;

  public static final int call_float_window_permission_dialog_content = 0x7f1100cc;

  public static final int call_notification_answer_action = 0x7f1100d7;

  public static final int call_notification_answer_video_action = 0x7f1100d8;

  public static final int call_notification_decline_action = 0x7f1100d9;

  public static final int call_notification_hang_up_action = 0x7f1100da;

  public static final int call_notification_incoming_text = 0x7f1100db;

  public static final int call_notification_ongoing_text = 0x7f1100dc;

  public static final int call_notification_screening_text = 0x7f1100dd;

  public static final int camera_permission_rationale = 0x7f1100ee;

  public static final int character_counter_content_description = 0x7f1100ef;

  public static final int character_counter_overflowed_content_description = 0x7f1100f0;

  public static final int character_counter_pattern = 0x7f1100f1;

  public static final int chat_file_format_not_support_tips = 0x7f1100f8;

  public static final int chat_gift_send_failed_tips = 0x7f1100f9;

  /**
   * Jumps from 0xf9 (chat_gift_send_failed_tips) to 0x129, a step of 0x30, which is 48. This is
   * among the largest steps in the table and again shows that position in the list says nothing
   * about distance in value.
   */
  public static final int chat_message_send = 0x7f110129;

  public static final int chat_message_video_download_fail = 0x7f110135;

  public static final int chat_official_chat_tag = 0x7f11013d;

  public static final int check_in_result_dialog_confirm_btn = 0x7f11015d;

  public static final int chip_text = 0x7f11015f;

  public static final int clear_text_end_icon_content_description = 0x7f110160;

  public static final int close_drawer = 0x7f110161;

  public static final int close_sheet = 0x7f110162;

  /**
   * Opens a run of 34 fields from 0x163 to 0x184 with no gap: 0x184 minus 0x163 is 0x21, which is
   * 33, and adding one counts both ends. Within this run each id is exactly one above the field
   * before it.
   */
  public static final int common_avatar_scoring = 0x7f110163;

  public static final int common_back = 0x7f110164;

  public static final int common_cancel = 0x7f110165;

  public static final int common_check_your_network = 0x7f110166;

  public static final int common_close = 0x7f110167;

  /**
   * As a static final int set by a constant expression, this value can serve as a case label in a
   * switch and as an annotation element value. Two case labels in one switch must differ, which
   * holds for any pair of fields here because the values strictly rise.
   */
  public static final int common_confirm = 0x7f110168;

  public static final int common_delete = 0x7f110169;

  public static final int common_enter_video_zone = 0x7f11016a;

  public static final int common_failed_to_load_data = 0x7f11016b;

  public static final int common_feedback = 0x7f11016c;

  public static final int common_get_it = 0x7f11016d;

  public static final int common_get_premium = 0x7f11016e;

  public static final int common_had_copy = 0x7f11016f;

  public static final int common_i_know = 0x7f110170;

  public static final int common_ignore = 0x7f110171;

  public static final int common_kind_tips = 0x7f110172;

  public static final int common_later = 0x7f110173;

  public static final int common_login_failed = 0x7f110174;

  public static final int common_network_error = 0x7f110175;

  public static final int common_no = 0x7f110176;

  public static final int common_not_support = 0x7f110177;

  public static final int common_online = 0x7f110178;

  public static final int common_param_error = 0x7f110179;

  public static final int common_retry = 0x7f11017a;

  public static final int common_save = 0x7f11017b;

  public static final int common_setting = 0x7f11017c;

  public static final int common_sing_in = 0x7f11017d;

  public static final int common_sure = 0x7f11017e;

  public static final int common_user_auth_error_tips = 0x7f11017f;

  /**
   * Heads a chain of three names, each a prefix of the next, holding 0x180, 0x181 and 0x182:
   * common_video_zone, then common_video_zone_message_tips, then its _short form. The shortest
   * name always takes the lowest of the three.
   */
  public static final int common_video_zone = 0x7f110180;

  public static final int common_video_zone_message_tips = 0x7f110181;

  public static final int common_video_zone_message_tips_short = 0x7f110182;

  public static final int common_wheel_picker_btn_ok = 0x7f110183;

  public static final int common_yes = 0x7f110184;

  public static final int contact_customer_service = 0x7f110185;

  public static final int content_file_not_exist = 0x7f110186;

  public static final int content_parameter_error = 0x7f110187;

  public static final int content_up_file_fail = 0x7f110188;

  public static final int copy = 0x7f110189;

  public static final int customer_service_title = 0x7f11018b;

  /**
   * Opens the db_ group: 61 fields spread from 0x18d to 0x1f2. That span holds 102 indices (0x1f2
   * minus 0x18d is 0x65, which is 101, plus one). The step between neighbours varies from 1 up to
   * 7, so no index in this range can be predicted from its neighbours.
   */
  public static final int db_app_config_call_ring_status = 0x7f11018d;

  public static final int db_app_config_message_sound_status = 0x7f11018e;

  public static final int db_app_config_vibrate_status = 0x7f11018f;

  public static final int db_beauty_data = 0x7f110190;

  public static final int db_beauty_need_feed_back = 0x7f110191;

  public static final int db_beauty_version_policy = 0x7f110192;

  /**
   * Steps from 0x192 to 0x195, a gap of 3 inside the db_ group. "db_bugly" sorts after "db_beauty"
   * because 'u' (0x75) is higher than 'e' (0x65).
   */
  public static final int db_bugly_advance_enable = 0x7f110195;

  public static final int db_check_update_latest_version_code = 0x7f110197;

  public static final int db_choice_beauty_preset = 0x7f110198;

  public static final int db_clear_all_notification = 0x7f110199;

  public static final int db_crash_last_launch = 0x7f11019c;

  public static final int db_dev_ad_disable = 0x7f11019d;

  public static final int db_dev_app = 0x7f11019e;

  public static final int db_dev_country = 0x7f11019f;

  public static final int db_dev_custom_domain = 0x7f1101a0;

  public static final int db_dev_domain_type = 0x7f1101a1;

  public static final int db_device_id = 0x7f1101a2;

  public static final int db_diamond_reward = 0x7f1101a3;

  public static final int db_first_launch_time = 0x7f1101a5;

  public static final int db_fm_account = 0x7f1101a6;

  public static final int db_gift_last_select_id = 0x7f1101a7;

  public static final int db_had_activation_app = 0x7f1101a8;

  public static final int db_had_agree_privacy_dialog = 0x7f1101aa;

  /**
   * Steps from 0x1aa (db_had_agree_privacy_dialog) to 0x1b0, a gap of 6. "had" sorts below "hide"
   * because 'a' (0x61) is lower than 'i' (0x69).
   */
  public static final int db_hide_busy_call_status = 0x7f1101b0;

  public static final int db_home_check_in_dialog_info = 0x7f1101b1;

  public static final int db_home_selected_index = 0x7f1101b2;

  public static final int db_im_login_info = 0x7f1101b3;

  public static final int db_imei_id = 0x7f1101b4;

  public static final int db_key_is_test_address = 0x7f1101b6;

  /**
   * Steps from 0x1b6 to 0x1bd, a gap of 7, the largest within the db_ group. "db_key" sorts below
   * "db_last" because 'k' (0x6b) is lower than 'l' (0x6c).
   */
  public static final int db_last_crash_info = 0x7f1101bd;

  public static final int db_last_get_ip_info_time = 0x7f1101be;

  public static final int db_last_moment_page_open_time = 0x7f1101c0;

  public static final int db_last_recommend_page_open_time = 0x7f1101c2;

  public static final int db_last_show_reply_to_make_money_dialog_time = 0x7f1101c7;

  public static final int db_last_visit_me_suer = 0x7f1101c8;

  public static final int db_launch_count = 0x7f1101c9;

  public static final int db_list_beauty_data = 0x7f1101ca;

  /**
   * Takes 0x1cb, one above db_list_beauty_data at 0x1ca, because that shorter name is a prefix of
   * this one. Appending a suffix to an existing name always places the new name after it in this
   * ordering.
   */
  public static final int db_list_beauty_data_tn = 0x7f1101cb;

  public static final int db_main_selected_index = 0x7f1101cd;

  public static final int db_memory_info = 0x7f1101cf;

  public static final int db_message_home_tab_info = 0x7f1101d0;

  public static final int db_moment_page_location_dialog_show_num = 0x7f1101d2;

  public static final int db_need_network_stat = 0x7f1101d3;

  public static final int db_need_show_beauty_guide = 0x7f1101d5;

  public static final int db_need_show_reply_to_make_money_dialog = 0x7f1101d6;

  public static final int db_oaid_id = 0x7f1101db;

  public static final int db_random_guest_uid = 0x7f1101dc;

  public static final int db_recommend_page_location_dialog_show_num = 0x7f1101dd;

  public static final int db_recommend_personalized_status = 0x7f1101de;

  public static final int db_show_te_beauty_upgrade = 0x7f1101e3;

  public static final int db_show_te_beauty_upgrade_dialog = 0x7f1101e4;

  public static final int db_str_msg_switch_off_last_warn_time = 0x7f1101e5;

  public static final int db_support_http_proxy = 0x7f1101e6;

  public static final int db_te_beauty_guide = 0x7f1101e7;

  public static final int db_teen_mode_pwd = 0x7f1101e8;

  public static final int db_upgrade_last_show_info = 0x7f1101ec;

  public static final int db_user_account_cache = 0x7f1101ed;

  public static final int db_user_sincere_cache_duration = 0x7f1101ef;

  public static final int db_user_sincere_cache_path = 0x7f1101f0;

  public static final int db_video_show_in_home = 0x7f1101f1;

  public static final int db_visit_me_unread_num = 0x7f1101f2;

  /**
   * Takes 0x1f3, one above the last db_ field at 0x1f2. Group boundaries bring no gap of their
   * own: "db" sorts below "de" because 'b' (0x62) is lower than 'e' (0x65), so two unrelated names
   * can hold adjacent ids.
   */
  public static final int default_error_message = 0x7f1101f3;

  public static final int default_popup_window_title = 0x7f1101f4;

  public static final int download_fail = 0x7f1101f7;

  public static final int dropdown_menu = 0x7f1101f8;

  public static final int error_icon_content_description = 0x7f110206;

  public static final int exposed_dropdown_menu_content_description = 0x7f110211;

  public static final int fab_transformation_scrim_behavior = 0x7f110212;

  public static final int fab_transformation_sheet_behavior = 0x7f110213;

  public static final int fast_call_pair_cancel_dialog_neg = 0x7f110214;

  public static final int fast_call_pair_cancel_dialog_pos = 0x7f110215;

  public static final int fast_call_pair_cancel_pairing_dialog_title = 0x7f110217;

  public static final int fast_call_pair_cancel_waiting_dialog_title = 0x7f110219;

  /**
   * Jumps from 0x219 to 0x23a, a step of 0x21, which is 33. The next field, follow_success_tips,
   * takes 0x23b because "follow" is its prefix.
   */
  public static final int follow = 0x7f11023a;

  public static final int follow_success_tips = 0x7f11023b;

  public static final int gallery_camera_permission_rationale = 0x7f11023c;

  public static final int get_greet_content_failed_tips = 0x7f11023d;

  public static final int gift_offline_tips = 0x7f110244;

  public static final int go_and_enable_permission = 0x7f110246;

  public static final int go_and_purchase = 0x7f110247;

  public static final int goto_auth = 0x7f110249;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110274;

  public static final int icon_content_description = 0x7f11027d;

  public static final int ijkplayer_dummy = 0x7f110281;

  public static final int in_call_tips = 0x7f110286;

  /**
   * in_call_tips, in_progress and in_review take 0x286 to 0x288, ahead of incomplete_information
   * at 0x289. After "in" the underscore (0x5f) is lower than 'c' (0x63), so every in_ name sorts
   * ahead of this run.
   */
  public static final int in_progress = 0x7f110287;

  public static final int in_review = 0x7f110288;

  public static final int incomplete_information = 0x7f110289;

  public static final int indeterminate = 0x7f11028a;

  public static final int indicator_color_error = 0x7f11028b;

  public static final int intimacy = 0x7f11028d;

  public static final int intimacy_symbol_format = 0x7f110290;

  public static final int invalid_phone_number_input_tips = 0x7f110292;

  public static final int invite_share_dialog_default_title = 0x7f1102af;

  public static final int item_view_role_description = 0x7f1102ba;

  public static final int jump_ad = 0x7f1102bf;

  public static final int login_privacy_policy = 0x7f1102cb;

  public static final int login_user_agreement = 0x7f1102ce;

  /**
   * Opens five tab fields at 0x2d3 to 0x2d7 with no gap: date, me, message, moment, recommend.
   * "me" comes before "message" as its prefix, and "message" before "moment" because 'e' is lower
   * than 'o'. The order reflects only spelling, never any layout order of tabs.
   */
  public static final int main_tab_date = 0x7f1102d3;

  public static final int main_tab_me = 0x7f1102d4;

  public static final int main_tab_message = 0x7f1102d5;

  public static final int main_tab_moment = 0x7f1102d6;

  public static final int main_tab_recommend = 0x7f1102d7;

  /**
   * Opens a run of 20 fields from 0x2d8 to 0x2eb with no gap: 0x2eb minus 0x2d8 is 0x13, which is
   * 19, plus one. "material_clock" sorts ahead of "material_hour" and "material_minute" because
   * 'c' is lower than 'h' and 'm'.
   */
  public static final int material_clock_display_divider = 0x7f1102d8;

  public static final int material_clock_toggle_content_description = 0x7f1102d9;

  public static final int material_hour_selection = 0x7f1102da;

  public static final int material_hour_suffix = 0x7f1102db;

  public static final int material_minute_selection = 0x7f1102dc;

  public static final int material_minute_suffix = 0x7f1102dd;

  public static final int material_motion_easing_accelerated = 0x7f1102de;

  public static final int material_motion_easing_decelerated = 0x7f1102df;

  public static final int material_motion_easing_emphasized = 0x7f1102e0;

  public static final int material_motion_easing_linear = 0x7f1102e1;

  public static final int material_motion_easing_standard = 0x7f1102e2;

  public static final int material_slider_range_end = 0x7f1102e3;

  public static final int material_slider_range_start = 0x7f1102e4;

  public static final int material_timepicker_am = 0x7f1102e5;

  public static final int material_timepicker_clock_mode_description = 0x7f1102e6;

  public static final int material_timepicker_hour = 0x7f1102e7;

  public static final int material_timepicker_minute = 0x7f1102e8;

  public static final int material_timepicker_pm = 0x7f1102e9;

  public static final int material_timepicker_select_time = 0x7f1102ea;

  public static final int material_timepicker_text_input_mode_description = 0x7f1102eb;

  public static final int media_permission_tips = 0x7f11031e;

  /**
   * Opens nine message_call_ fields, 0x322 to 0x32a, with no gap. Within them remote_busy,
   * remote_cancel and remote_reject take three adjacent ids in that order, followed by the self_
   * trio in the same order three indices higher.
   */
  public static final int message_call_connect_failed = 0x7f110322;

  public static final int message_call_duration_format = 0x7f110323;

  public static final int message_call_invite_timeout = 0x7f110324;

  public static final int message_call_remote_busy = 0x7f110325;

  public static final int message_call_remote_cancel = 0x7f110326;

  public static final int message_call_remote_reject = 0x7f110327;

  public static final int message_call_self_busy = 0x7f110328;

  public static final int message_call_self_cancel = 0x7f110329;

  public static final int message_call_self_reject = 0x7f11032a;

  public static final int message_chat_other_pay = 0x7f11032d;

  public static final int message_content_audio = 0x7f110334;

  public static final int message_content_gift = 0x7f110335;

  public static final int message_content_tips = 0x7f110336;

  public static final int message_content_video = 0x7f110337;

  public static final int message_others_revoke_system_tips = 0x7f11034f;

  public static final int message_self_revoke_system_tips = 0x7f110352;

  /**
   * Takes 0x360, and its four variants follow at 0x361 to 0x364: _h_m, _m_d, _m_d_h_m, _y_m_d. 'h'
   * is lower than 'm', which is lower than 'y', and _m_d comes before _m_d_h_m as its prefix.
   */
  public static final int message_time_format = 0x7f110360;

  public static final int message_time_format_h_m = 0x7f110361;

  public static final int message_time_format_m_d = 0x7f110362;

  public static final int message_time_format_m_d_h_m = 0x7f110363;

  public static final int message_time_format_y_m_d = 0x7f110364;

  public static final int message_visit_me_entrance_format = 0x7f110365;

  public static final int more_on_that_later = 0x7f110392;

  public static final int msg_voice_play_close = 0x7f110393;

  public static final int msg_voice_play_open = 0x7f110394;

  /**
   * Opens a run of 35 fields from 0x395 to 0x3b7 with no gap: 0x3b7 minus 0x395 is 0x22, which is
   * 34, plus one. The 31 mtrl_picker_ fields form the tail of this run, from 0x399 to 0x3b7.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110395;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110396;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110397;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110398;

  public static final int mtrl_picker_a11y_next_month = 0x7f110399;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11039a;

  public static final int mtrl_picker_announce_current_selection = 0x7f11039b;

  public static final int mtrl_picker_cancel = 0x7f11039c;

  public static final int mtrl_picker_confirm = 0x7f11039d;

  public static final int mtrl_picker_date_header_selected = 0x7f11039e;

  public static final int mtrl_picker_date_header_title = 0x7f11039f;

  public static final int mtrl_picker_date_header_unselected = 0x7f1103a0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1103a1;

  public static final int mtrl_picker_invalid_format = 0x7f1103a2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1103a3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1103a4;

  public static final int mtrl_picker_invalid_range = 0x7f1103a5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1103a6;

  public static final int mtrl_picker_out_of_range = 0x7f1103a7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1103a8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1103a9;

  public static final int mtrl_picker_range_header_selected = 0x7f1103aa;

  public static final int mtrl_picker_range_header_title = 0x7f1103ab;

  public static final int mtrl_picker_range_header_unselected = 0x7f1103ac;

  public static final int mtrl_picker_save = 0x7f1103ad;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1103ae;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1103af;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1103b0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1103b1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1103b2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1103b3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1103b4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1103b5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1103b6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1103b7;

  public static final int navigation_menu = 0x7f1103c5;

  public static final int no_net = 0x7f1103c6;

  public static final int no_url = 0x7f1103c7;

  public static final int not_selected = 0x7f1103c9;

  public static final int not_suppoert_while_calling = 0x7f1103ca;

  /**
   * Holds 0x3cb while on below holds 0x3cd and online 0x3ce, steps of 2 and then 1. It does not
   * share its value with abc_capital_off (0x7f110007); fields whose names end alike are still
   * separate ids.
   */
  public static final int off = 0x7f1103cb;

  public static final int on = 0x7f1103cd;

  public static final int online = 0x7f1103ce;

  public static final int operate_failed_tips = 0x7f1103d0;

  public static final int password_toggle_content_description = 0x7f1103d1;

  public static final int path_password_eye = 0x7f1103d2;

  public static final int path_password_eye_mask_strike_through = 0x7f1103d3;

  public static final int path_password_eye_mask_visible = 0x7f1103d4;

  public static final int path_password_strike_through = 0x7f1103d5;

  /**
   * Opens sixteen permission_ fields, 0x411 to 0x420, with no gap. Then
   * permission_read_phone_state_tips jumps to 0x438, a step of 0x18, which is 24, and the three
   * video_call fields follow at 0x439 to 0x43b.
   */
  public static final int permission_audio_call_dialog_message = 0x7f110411;

  public static final int permission_audio_call_dialog_title = 0x7f110412;

  public static final int permission_audio_call_tips = 0x7f110413;

  public static final int permission_audio_record_dialog_message = 0x7f110414;

  public static final int permission_audio_record_dialog_title = 0x7f110415;

  public static final int permission_audio_record_tips = 0x7f110416;

  public static final int permission_beauty_setting_tips = 0x7f110417;

  public static final int permission_bluetooth_headset_dialog_message = 0x7f110418;

  public static final int permission_bluetooth_headset_dialog_title = 0x7f110419;

  public static final int permission_common_tips = 0x7f11041a;

  public static final int permission_default_dialog_message = 0x7f11041b;

  public static final int permission_default_dialog_title = 0x7f11041c;

  public static final int permission_enable_floatwindow_message = 0x7f11041d;

  public static final int permission_enable_floatwindow_title = 0x7f11041e;

  public static final int permission_enable_notification_message = 0x7f11041f;

  public static final int permission_enable_notification_title = 0x7f110420;

  public static final int permission_read_phone_state_tips = 0x7f110438;

  public static final int permission_video_call_dialog_message = 0x7f110439;

  public static final int permission_video_call_dialog_title = 0x7f11043a;

  public static final int permission_video_call_tips = 0x7f11043b;

  public static final int photo_permission_rationale = 0x7f110451;

  /**
   * Opens eight fields, 0x452 to 0x459, with no gap. The order is cancel, day, hours, minutes,
   * month, seconds, submit, year: alphabetical, not by size of time unit. "minutes" sorts below
   * "month" because 'i' (0x69) is lower than 'o' (0x6f).
   */
  public static final int pickerview_cancel = 0x7f110452;

  public static final int pickerview_day = 0x7f110453;

  public static final int pickerview_hours = 0x7f110454;

  public static final int pickerview_minutes = 0x7f110455;

  public static final int pickerview_month = 0x7f110456;

  public static final int pickerview_seconds = 0x7f110457;

  public static final int pickerview_submit = 0x7f110458;

  public static final int pickerview_year = 0x7f110459;

  public static final int picture_photo_camera = 0x7f11045a;

  public static final int picture_photo_pictures = 0x7f11045b;

  public static final int picture_photo_recording = 0x7f11045c;

  public static final int picture_recording_time_is_short = 0x7f11045d;

  public static final int picture_select_desc_tips = 0x7f11045e;

  public static final int picture_select_from_gallery = 0x7f11045f;

  public static final int picture_select_take_photo = 0x7f110460;

  public static final int picture_select_title_tips = 0x7f110461;

  /**
   * Opens seven fields, 0x469 to 0x46f, with no gap. button_disagree comes right before
   * button_disagree_and_exit as its prefix, and privacy_policy sits between message and title
   * because 'p' falls between 'm' and 't'.
   */
  public static final int privacy_dialog_button_agree = 0x7f110469;

  public static final int privacy_dialog_button_disagree = 0x7f11046a;

  public static final int privacy_dialog_button_disagree_and_exit = 0x7f11046b;

  public static final int privacy_dialog_message = 0x7f11046c;

  public static final int privacy_dialog_privacy_policy = 0x7f11046d;

  public static final int privacy_dialog_title = 0x7f11046e;

  public static final int privacy_dialog_user_agreement = 0x7f11046f;

  /**
   * Opens a run of 76 fields from 0x470 to 0x4bb with no gap: 0x4bb minus 0x470 is 0x4b, which is
   * 75, plus one. Outside the ysf_ fields it is the longest unbroken run in the table.
   */
  public static final int ps_all_audio = 0x7f110470;

  public static final int ps_audio = 0x7f110471;

  public static final int ps_audio_empty = 0x7f110472;

  public static final int ps_audio_error = 0x7f110473;

  public static final int ps_camera = 0x7f110474;

  public static final int ps_camera_roll = 0x7f110475;

  public static final int ps_camera_roll_num = 0x7f110476;

  public static final int ps_cancel = 0x7f110477;

  public static final int ps_choose_limit_seconds = 0x7f110478;

  public static final int ps_choose_max_seconds = 0x7f110479;

  public static final int ps_choose_min_seconds = 0x7f11047a;

  public static final int ps_completed = 0x7f11047b;

  public static final int ps_confirm = 0x7f11047c;

  public static final int ps_current_month = 0x7f11047d;

  public static final int ps_current_week = 0x7f11047e;

  public static final int ps_data_exception = 0x7f11047f;

  public static final int ps_data_null = 0x7f110480;

  public static final int ps_default_original_image = 0x7f110481;

  public static final int ps_done = 0x7f110482;

  public static final int ps_done_front_num = 0x7f110483;

  public static final int ps_editor = 0x7f110484;

  /**
   * ps_empty takes 0x485, then ps_empty_audio_title 0x486 and ps_empty_title 0x487. The bare name
   * comes first as a prefix, and "audio" sorts before "title" because 'a' is lower than 't'.
   */
  public static final int ps_empty = 0x7f110485;

  public static final int ps_empty_audio_title = 0x7f110486;

  public static final int ps_empty_title = 0x7f110487;

  public static final int ps_error = 0x7f110488;

  public static final int ps_gif_tag = 0x7f110489;

  public static final int ps_go_setting = 0x7f11048a;

  public static final int ps_jurisdiction = 0x7f11048b;

  public static final int ps_know = 0x7f11048c;

  public static final int ps_long_chart = 0x7f11048d;

  public static final int ps_message_audio_max_num = 0x7f11048e;

  public static final int ps_message_max_num = 0x7f11048f;

  public static final int ps_message_video_max_num = 0x7f110490;

  public static final int ps_min_audio_num = 0x7f110491;

  public static final int ps_min_img_num = 0x7f110492;

  public static final int ps_min_video_num = 0x7f110493;

  public static final int ps_not_crop_data = 0x7f110494;

  public static final int ps_original_image = 0x7f110495;

  public static final int ps_pause_audio = 0x7f110496;

  public static final int ps_photograph = 0x7f110497;

  public static final int ps_play_audio = 0x7f110498;

  public static final int ps_please = 0x7f110499;

  public static final int ps_please_select = 0x7f11049a;

  public static final int ps_preview = 0x7f11049b;

  public static final int ps_preview_image_num = 0x7f11049c;

  public static final int ps_preview_num = 0x7f11049d;

  public static final int ps_prompt = 0x7f11049e;

  public static final int ps_prompt_audio_content = 0x7f11049f;

  public static final int ps_prompt_image_content = 0x7f1104a0;

  public static final int ps_prompt_video_content = 0x7f1104a1;

  public static final int ps_quit_audio = 0x7f1104a2;

  public static final int ps_record_video = 0x7f1104a3;

  public static final int ps_rule = 0x7f1104a4;

  public static final int ps_save_audio_error = 0x7f1104a5;

  public static final int ps_save_image_error = 0x7f1104a6;

  public static final int ps_save_success = 0x7f1104a7;

  public static final int ps_save_video_error = 0x7f1104a8;

  public static final int ps_select = 0x7f1104a9;

  public static final int ps_select_audio_max_second = 0x7f1104aa;

  public static final int ps_select_audio_min_second = 0x7f1104ab;

  public static final int ps_select_max_size = 0x7f1104ac;

  public static final int ps_select_min_size = 0x7f1104ad;

  public static final int ps_select_no_support = 0x7f1104ae;

  public static final int ps_select_video_max_second = 0x7f1104af;

  public static final int ps_select_video_min_second = 0x7f1104b0;

  public static final int ps_send = 0x7f1104b1;

  public static final int ps_send_num = 0x7f1104b2;

  public static final int ps_stop_audio = 0x7f1104b3;

  public static final int ps_take_picture = 0x7f1104b4;

  public static final int ps_tape = 0x7f1104b5;

  public static final int ps_use_camera = 0x7f1104b6;

  public static final int ps_use_sound = 0x7f1104b7;

  public static final int ps_video_error = 0x7f1104b8;

  public static final int ps_video_toast = 0x7f1104b9;

  public static final int ps_warning = 0x7f1104ba;

  public static final int ps_webp_tag = 0x7f1104bb;

  /**
   * Steps from 0x4bb (ps_webp_tag) to 0x4c0, a gap of 5. "ps" sorts below "range" because 'p'
   * (0x70) is lower than 'r' (0x72).
   */
  public static final int range_end = 0x7f1104c0;

  public static final int range_start = 0x7f1104c1;

  public static final int rationale_ask = 0x7f1104c2;

  public static final int rationale_ask_again = 0x7f1104c3;

  public static final int recommend_enable_personalized_btn = 0x7f1104c9;

  public static final int recommend_personalized_recommend_disable_tips = 0x7f1104d2;

  /**
   * Holds 0x4d7, then relationship_go_follow 0x4d9 and relationship_mutual_follow 0x4da: a step of
   * 2 and then 1. Each of the three has its own id, so a check against one never matches another.
   */
  public static final int relationship_followed = 0x7f1104d7;

  public static final int relationship_go_follow = 0x7f1104d9;

  public static final int relationship_mutual_follow = 0x7f1104da;

  public static final int reply = 0x7f1104de;

  public static final int report = 0x7f1104df;

  public static final int reward_dialog_title_get_diamond = 0x7f1104ef;

  public static final int reward_for_completing_tasks = 0x7f1104f0;

  public static final int same_sex_unsupport_tips = 0x7f1104f2;

  public static final int say_hi = 0x7f1104f3;

  public static final int search = 0x7f1104f4;

  public static final int search_menu_title = 0x7f1104f5;

  public static final int selected = 0x7f1104f6;

  /**
   * The setting_ fields are spaced unevenly: 0x4fc, then a run from 0x501 to 0x506, then 0x50d,
   * 0x518, 0x522, 0x523 and 0x529. Their ids cannot be walked as a range; each must be read by
   * name.
   */
  public static final int setting_call_invite = 0x7f1104fc;

  public static final int setting_disable_no_disturb_dialog_message = 0x7f110501;

  public static final int setting_disable_no_disturb_dialog_positive = 0x7f110502;

  public static final int setting_disable_no_disturb_dialog_title = 0x7f110503;

  public static final int setting_enable_no_disturb_dialog_message = 0x7f110504;

  public static final int setting_enable_no_disturb_dialog_positive = 0x7f110505;

  public static final int setting_enable_no_disturb_dialog_title = 0x7f110506;

  public static final int setting_no_disturb_call_pair = 0x7f11050d;

  public static final int setting_price_setting_calling_limit_tips = 0x7f110518;

  public static final int setting_stranger_message = 0x7f110522;

  public static final int setting_sys_greet = 0x7f110523;

  public static final int setting_video_match = 0x7f110529;

  /**
   * Takes 0x52a, one above setting_video_match at 0x529. Comparing "setting_" with "settings", the
   * underscore (0x5f) is lower than 's' (0x73), so every setting_ name sorts ahead of the
   * settings_ names.
   */
  public static final int settings_link_share_download = 0x7f11052a;

  public static final int settings_share_title = 0x7f11052b;

  public static final int share_success_tips = 0x7f110536;

  public static final int social_contract = 0x7f110540;

  public static final int social_expend = 0x7f110541;

  public static final int social_text_target = 0x7f110542;

  public static final int srl_component_falsify = 0x7f110545;

  public static final int srl_content_empty = 0x7f110546;

  public static final int status_bar_notification_info_overflow = 0x7f110556;

  /**
   * Opens five str_error_ fields, 0x557 to 0x55b, with no gap.
   * status_bar_notification_info_overflow takes 0x556 just before them because "sta" is lower than
   * "str" ('a' below 'r').
   */
  public static final int str_error_network_invalid = 0x7f110557;

  public static final int str_error_parser_biz_data = 0x7f110558;

  public static final int str_error_parser_data = 0x7f110559;

  public static final int str_error_service = 0x7f11055a;

  public static final int str_error_unknown = 0x7f11055b;

  public static final int tab = 0x7f11055e;

  public static final int template_percent = 0x7f11057a;

  public static final int tips_not_wifi = 0x7f11057b;

  public static final int tips_not_wifi_cancel = 0x7f11057c;

  public static final int tips_not_wifi_confirm = 0x7f11057d;

  public static final int title_settings_dialog = 0x7f11057e;

  public static final int toast_no_app_shop = 0x7f11057f;

  /**
   * Opens ten fields, 0x58b to 0x594, with no gap. "ucrop" sorts below "unfollow" because 'c'
   * (0x63) is lower than 'n' (0x6e), and unfollow follows at 0x596 after a step of 2.
   */
  public static final int ucrop_crop = 0x7f11058b;

  public static final int ucrop_error_input_data_is_absent = 0x7f11058c;

  public static final int ucrop_gif_tag = 0x7f11058d;

  public static final int ucrop_label_edit_photo = 0x7f11058e;

  public static final int ucrop_label_original = 0x7f11058f;

  public static final int ucrop_menu_crop = 0x7f110590;

  public static final int ucrop_mutate_exception_hint = 0x7f110591;

  public static final int ucrop_not_crop = 0x7f110592;

  public static final int ucrop_rotate = 0x7f110593;

  public static final int ucrop_scale = 0x7f110594;

  public static final int unfollow = 0x7f110596;

  public static final int unfollow_success_tips = 0x7f110597;

  public static final int unsupport_view_user_info = 0x7f110598;

  public static final int upgrade_cancel = 0x7f110599;

  public static final int upgrade_dialog_title = 0x7f11059a;

  public static final int upgrade_exit_app = 0x7f11059b;

  public static final int upgrade_right_now = 0x7f11059c;

  public static final int upgrade_start_to_download = 0x7f11059d;

  public static final int upload_my_photo = 0x7f11059e;

  public static final int upload_my_selfie = 0x7f11059f;

  public static final int user_active_info_title = 0x7f1105a0;

  public static final int user_active_recently = 0x7f1105a1;

  public static final int user_banned_tips = 0x7f1105a2;

  public static final int user_blacked_tag = 0x7f1105a3;

  public static final int user_callable = 0x7f1105a4;

  public static final int user_delete_tips = 0x7f1105a9;

  public static final int user_follow_success_tips = 0x7f1105ab;

  public static final int user_info_add_tag_label = 0x7f1105b2;

  public static final int user_info_avatar_auth = 0x7f1105b3;

  public static final int user_info_custom_remarks_hint = 0x7f1105ba;

  public static final int user_info_edit_avatar_update_failed = 0x7f1105c0;

  public static final int user_info_edit_avatar_update_success = 0x7f1105c1;

  /**
   * The height trio takes 0x5c7 to 0x5c9 and the weight trio 0x5d0 to 0x5d2. Both follow the same
   * _format, _highest, _lowest order ('f' < 'h' < 'l'), and the two trios sit 9 indices apart.
   */
  public static final int user_info_edit_height_format = 0x7f1105c7;

  public static final int user_info_edit_height_highest = 0x7f1105c8;

  public static final int user_info_edit_height_lowest = 0x7f1105c9;

  public static final int user_info_edit_weight_format = 0x7f1105d0;

  public static final int user_info_edit_weight_highest = 0x7f1105d1;

  public static final int user_info_edit_weight_lowest = 0x7f1105d2;

  /**
   * Holds 0x5d4 while user_info_male holds 0x5d7, a step of 3. The two related names are not
   * adjacent, so code should compare against each field directly rather than by offset.
   */
  public static final int user_info_female = 0x7f1105d4;

  public static final int user_info_male = 0x7f1105d7;

  public static final int user_info_menu_remarks = 0x7f1105d8;

  public static final int user_tag_discount = 0x7f1105fa;

  public static final int user_unfollow_dialog_message = 0x7f110602;

  public static final int user_unfollow_success_tips = 0x7f110603;

  public static final int video_call_permission_miss_tips = 0x7f110606;

  public static final int video_show_play_error = 0x7f110609;

  public static final int we_chat_uninstall_tips = 0x7f110610;

  public static final int wechat_open_failed = 0x7f110611;

  /**
   * Takes 0x612, then wx_app_id_00 takes 0x613 and wx_app_id_02 takes 0x614. The bare name comes
   * first as a prefix, and the suffixed forms order by digit code, '0' (0x30) before '2' (0x32).
   */
  public static final int wx_app_id = 0x7f110612;

  public static final int wx_app_id_00 = 0x7f110613;

  public static final int wx_app_id_02 = 0x7f110614;

  /**
   * Opens the longest run: 443 fields from 0x625 to 0x7df with no gap. 0x7df minus 0x625 is 0x1ba,
   * which is 442, plus one gives 443, matching one field per index. Within this run alone each id
   * is exactly one above the field before it.
   */
  public static final int ysf_abandon_edit = 0x7f110625;

  public static final int ysf_activity_file_download = 0x7f110626;

  public static final int ysf_activity_leave_message_detail = 0x7f110627;

  public static final int ysf_afternoon_str = 0x7f110628;

  public static final int ysf_again_evaluation = 0x7f110629;

  public static final int ysf_again_select = 0x7f11062a;

  public static final int ysf_album_activity_label = 0x7f11062b;

  public static final int ysf_album_name_all = 0x7f11062c;

  public static final int ysf_already_cancel = 0x7f11062d;

  public static final int ysf_already_evaluation = 0x7f11062e;

  public static final int ysf_already_evaluation_str = 0x7f11062f;

  public static final int ysf_already_input_info = 0x7f110630;

  public static final int ysf_already_quit_advisory = 0x7f110631;

  public static final int ysf_already_quit_session = 0x7f110632;

  public static final int ysf_already_reminders = 0x7f110633;

  public static final int ysf_annex_str = 0x7f110634;

  public static final int ysf_app_name = 0x7f110635;

  public static final int ysf_append_file = 0x7f110636;

  public static final int ysf_append_file_info = 0x7f110637;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f110638;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f110639;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f11063a;

  public static final int ysf_audio_play_by_earphone = 0x7f11063b;

  public static final int ysf_audio_play_by_speaker = 0x7f11063c;

  public static final int ysf_audio_record_alert = 0x7f11063d;

  public static final int ysf_audio_record_cancel_tip = 0x7f11063e;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f11063f;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f110640;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f110641;

  public static final int ysf_audio_record_touch_to_record = 0x7f110642;

  public static final int ysf_audio_record_up_to_complete = 0x7f110643;

  public static final int ysf_audio_switch_to_speaker = 0x7f110644;

  public static final int ysf_audio_translate = 0x7f110645;

  public static final int ysf_audio_translate_failed = 0x7f110646;

  public static final int ysf_audio_translate_to_text_failed = 0x7f110647;

  public static final int ysf_audio_under_translating = 0x7f110648;

  public static final int ysf_back_close_session = 0x7f110649;

  public static final int ysf_back_evaluation_and_close = 0x7f11064a;

  public static final int ysf_back_leave = 0x7f11064b;

  public static final int ysf_before_yesterday_str = 0x7f11064c;

  public static final int ysf_bot_form_can_not_empty = 0x7f11064d;

  public static final int ysf_bot_form_disabled = 0x7f11064e;

  public static final int ysf_bot_form_input = 0x7f11064f;

  public static final int ysf_bot_form_upload_image = 0x7f110650;

  public static final int ysf_bot_form_upload_image_failed = 0x7f110651;

  public static final int ysf_bot_form_uploading_image = 0x7f110652;

  public static final int ysf_bot_load_more_disabled = 0x7f110653;

  public static final int ysf_bot_order_list_title = 0x7f110654;

  public static final int ysf_bot_send_product_fail = 0x7f110655;

  public static final int ysf_button_apply = 0x7f110656;

  public static final int ysf_button_apply_default = 0x7f110657;

  public static final int ysf_button_back = 0x7f110658;

  public static final int ysf_button_ok = 0x7f110659;

  public static final int ysf_button_original = 0x7f11065a;

  public static final int ysf_button_preview = 0x7f11065b;

  public static final int ysf_button_sure = 0x7f11065c;

  public static final int ysf_button_sure_default = 0x7f11065d;

  public static final int ysf_call_str = 0x7f11065e;

  public static final int ysf_cancel = 0x7f11065f;

  public static final int ysf_cancel_give_up = 0x7f110660;

  public static final int ysf_cancel_in_queue = 0x7f110661;

  public static final int ysf_capture_video_size_in_kb = 0x7f110662;

  public static final int ysf_capture_video_size_in_mb = 0x7f110663;

  public static final int ysf_change = 0x7f110664;

  public static final int ysf_change_batch = 0x7f110665;

  public static final int ysf_choose_video = 0x7f110666;

  public static final int ysf_close = 0x7f110667;

  public static final int ysf_close_session_fail = 0x7f110668;

  public static final int ysf_confirm_send = 0x7f110669;

  public static final int ysf_confirm_send_file = 0x7f11066a;

  public static final int ysf_connect_unable_message = 0x7f11066b;

  public static final int ysf_connect_vedio_device_fail = 0x7f11066c;

  public static final int ysf_contact_merchant_service = 0x7f11066d;

  public static final int ysf_copy_file_exception = 0x7f11066e;

  public static final int ysf_copy_has_blank = 0x7f11066f;

  public static final int ysf_copy_phone_error_str = 0x7f110670;

  public static final int ysf_copy_phone_str = 0x7f110671;

  public static final int ysf_copy_phone_success_str = 0x7f110672;

  public static final int ysf_corp_emoji_list_empty = 0x7f110673;

  public static final int ysf_create_text_message_fail = 0x7f110674;

  public static final int ysf_creation_time = 0x7f110675;

  public static final int ysf_current_state_cannot_get_worksheet_list = 0x7f110676;

  public static final int ysf_custom_evaluation_page = 0x7f110677;

  public static final int ysf_custom_field = 0x7f110678;

  public static final int ysf_data_empty = 0x7f110679;

  public static final int ysf_data_error = 0x7f11067a;

  public static final int ysf_data_timeout = 0x7f11067b;

  public static final int ysf_delete_has_blank = 0x7f11067c;

  public static final int ysf_dialog_close_form = 0x7f11067d;

  public static final int ysf_dialog_close_session = 0x7f11067e;

  public static final int ysf_dialog_message_queue = 0x7f11067f;

  public static final int ysf_dialog_quit_queue = 0x7f110680;

  public static final int ysf_done = 0x7f110681;

  public static final int ysf_download_for_other_app = 0x7f110682;

  public static final int ysf_download_progress_description = 0x7f110683;

  public static final int ysf_download_tips_message = 0x7f110684;

  public static final int ysf_download_tips_sure = 0x7f110685;

  public static final int ysf_download_tips_title = 0x7f110686;

  public static final int ysf_download_video = 0x7f110687;

  public static final int ysf_download_video_fail = 0x7f110688;

  public static final int ysf_downloaded = 0x7f110689;

  public static final int ysf_early_morning_str = 0x7f11068a;

  public static final int ysf_empty_text = 0x7f11068b;

  public static final int ysf_enter_store = 0x7f11068c;

  public static final int ysf_entry_request_staff = 0x7f11068d;

  public static final int ysf_error_file_type = 0x7f11068e;

  public static final int ysf_error_gif = 0x7f11068f;

  public static final int ysf_error_no_video_activity = 0x7f110690;

  public static final int ysf_error_over_count = 0x7f110691;

  public static final int ysf_error_over_count_default = 0x7f110692;

  public static final int ysf_error_over_original_count = 0x7f110693;

  public static final int ysf_error_over_original_size = 0x7f110694;

  public static final int ysf_error_over_quality = 0x7f110695;

  public static final int ysf_error_type_conflict = 0x7f110696;

  public static final int ysf_error_under_quality = 0x7f110697;

  public static final int ysf_evaluation = 0x7f110698;

  public static final int ysf_evaluation_btn_submit = 0x7f110699;

  public static final int ysf_evaluation_btn_submitting = 0x7f11069a;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f11069b;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f11069c;

  public static final int ysf_evaluation_common = 0x7f11069d;

  public static final int ysf_evaluation_complete = 0x7f11069e;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f11069f;

  public static final int ysf_evaluation_dialog_message = 0x7f1106a0;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f1106a1;

  public static final int ysf_evaluation_dissatisfied = 0x7f1106a2;

  public static final int ysf_evaluation_empty_label = 0x7f1106a3;

  public static final int ysf_evaluation_empty_remark = 0x7f1106a4;

  public static final int ysf_evaluation_error = 0x7f1106a5;

  public static final int ysf_evaluation_limit = 0x7f1106a6;

  public static final int ysf_evaluation_message_item_btn = 0x7f1106a7;

  public static final int ysf_evaluation_message_item_text = 0x7f1106a8;

  public static final int ysf_evaluation_modify = 0x7f1106a9;

  public static final int ysf_evaluation_msg_result_tip = 0x7f1106aa;

  public static final int ysf_evaluation_much_dissatisfied = 0x7f1106ab;

  public static final int ysf_evaluation_much_satisfied = 0x7f1106ac;

  public static final int ysf_evaluation_remark_done = 0x7f1106ad;

  public static final int ysf_evaluation_resolve_status_label = 0x7f1106ae;

  public static final int ysf_evaluation_resolved = 0x7f1106af;

  public static final int ysf_evaluation_result_default_prefix = 0x7f1106b0;

  public static final int ysf_evaluation_result_suffix = 0x7f1106b1;

  public static final int ysf_evaluation_satisfied = 0x7f1106b2;

  public static final int ysf_evaluation_success = 0x7f1106b3;

  public static final int ysf_evaluation_time_out = 0x7f1106b4;

  public static final int ysf_evaluation_timeout = 0x7f1106b5;

  public static final int ysf_evaluation_tips = 0x7f1106b6;

  public static final int ysf_evaluation_unresolve = 0x7f1106b7;

  public static final int ysf_exceed_limit_str = 0x7f1106b8;

  /**
   * Starts twelve capitalised names, 0x6b9 to 0x6c4. Uppercase letters (0x41 to 0x5a) sort below
   * lowercase ones (0x61 to 0x7a), so all twelve come ahead of the lowercase ysf_file_ names.
   * SelectAll precedes Selected because 'A' (0x41) is lower than 'e' (0x65).
   */
  public static final int ysf_file_Cancel = 0x7f1106b9;

  public static final int ysf_file_ChooseTip = 0x7f1106ba;

  public static final int ysf_file_Detail = 0x7f1106bb;

  public static final int ysf_file_FileSize = 0x7f1106bc;

  public static final int ysf_file_LItem = 0x7f1106bd;

  public static final int ysf_file_NotFoundBooks = 0x7f1106be;

  public static final int ysf_file_NotFoundPath = 0x7f1106bf;

  public static final int ysf_file_OK = 0x7f1106c0;

  public static final int ysf_file_OutSize = 0x7f1106c1;

  public static final int ysf_file_SelectAll = 0x7f1106c2;

  public static final int ysf_file_Selected = 0x7f1106c3;

  public static final int ysf_file_UpOneLevel = 0x7f1106c4;

  /**
   * Takes 0x6c5, right after ysf_file_UpOneLevel at 0x6c4. 'U' (0x55) is lower than 'd' (0x64), so
   * the lowercase file names start only once every capitalised one has been placed.
   */
  public static final int ysf_file_download = 0x7f1106c5;

  public static final int ysf_file_download_fail = 0x7f1106c6;

  public static final int ysf_file_download_file_size = 0x7f1106c7;

  public static final int ysf_file_download_progress = 0x7f1106c8;

  public static final int ysf_file_invalid = 0x7f1106c9;

  public static final int ysf_file_limit_str = 0x7f1106ca;

  public static final int ysf_file_open = 0x7f1106cb;

  public static final int ysf_file_open_fail = 0x7f1106cc;

  public static final int ysf_file_open_tips = 0x7f1106cd;

  public static final int ysf_file_out_limit = 0x7f1106ce;

  public static final int ysf_file_out_of_date = 0x7f1106cf;

  public static final int ysf_file_pick_param_error = 0x7f1106d0;

  public static final int ysf_file_str = 0x7f1106d1;

  public static final int ysf_file_unsupport_tips = 0x7f1106d2;

  public static final int ysf_first_download_video = 0x7f1106d3;

  public static final int ysf_follow_append_file_info = 0x7f1106d4;

  public static final int ysf_form_is_expired = 0x7f1106d5;

  public static final int ysf_friday_str = 0x7f1106d6;

  public static final int ysf_from_to_platform = 0x7f1106d7;

  public static final int ysf_get_work_sheet_fail_data = 0x7f1106d8;

  public static final int ysf_get_worksheet_info_fail = 0x7f1106d9;

  public static final int ysf_get_worksheet_list_fail = 0x7f1106da;

  public static final int ysf_go_call_error = 0x7f1106db;

  public static final int ysf_group_status_toast = 0x7f1106dc;

  public static final int ysf_guess_want_ask = 0x7f1106dd;

  public static final int ysf_i_want_to_remind = 0x7f1106de;

  public static final int ysf_im_choose_video = 0x7f1106df;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f1106e0;

  public static final int ysf_image_download_failed = 0x7f1106e1;

  public static final int ysf_image_out_of_memory = 0x7f1106e2;

  public static final int ysf_image_retake = 0x7f1106e3;

  public static final int ysf_image_show_error = 0x7f1106e4;

  public static final int ysf_immediately_evaluation = 0x7f1106e5;

  public static final int ysf_in_download_str = 0x7f1106e6;

  public static final int ysf_info_already_submit = 0x7f1106e7;

  public static final int ysf_input_info_str = 0x7f1106e8;

  public static final int ysf_input_panel_photo = 0x7f1106e9;

  public static final int ysf_input_panel_take = 0x7f1106ea;

  public static final int ysf_input_question_label = 0x7f1106eb;

  public static final int ysf_input_work_sheet = 0x7f1106ec;

  public static final int ysf_inputing_title = 0x7f1106ed;

  public static final int ysf_is_send_video = 0x7f1106ee;

  public static final int ysf_know_str = 0x7f1106ef;

  public static final int ysf_last_message_history = 0x7f1106f0;

  public static final int ysf_leave_activity_label = 0x7f1106f1;

  public static final int ysf_leave_custom_field_commit_success = 0x7f1106f2;

  public static final int ysf_leave_menu_activity_label = 0x7f1106f3;

  public static final int ysf_leave_message = 0x7f1106f4;

  public static final int ysf_leave_message_out_time = 0x7f1106f5;

  public static final int ysf_leave_message_require_label = 0x7f1106f6;

  public static final int ysf_leave_msg_annex_toast = 0x7f1106f7;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f1106f8;

  public static final int ysf_leave_msg_delete_prompt = 0x7f1106f9;

  public static final int ysf_leave_msg_empty = 0x7f1106fa;

  public static final int ysf_leave_msg_input_hint = 0x7f1106fb;

  public static final int ysf_leave_msg_menu_item_all = 0x7f1106fc;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f1106fd;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f1106fe;

  public static final int ysf_leave_msg_null_tip = 0x7f1106ff;

  public static final int ysf_leave_msg_process_hint = 0x7f110700;

  public static final int ysf_leave_msg_success_str = 0x7f110701;

  public static final int ysf_leave_msg_sure = 0x7f110702;

  public static final int ysf_leave_msg_title = 0x7f110703;

  public static final int ysf_line_up_for_me = 0x7f110704;

  public static final int ysf_loading = 0x7f110705;

  public static final int ysf_loading_str = 0x7f110706;

  public static final int ysf_logging_im = 0x7f110707;

  public static final int ysf_login_nim_sdk = 0x7f110708;

  public static final int ysf_look_video = 0x7f110709;

  public static final int ysf_look_video_fail = 0x7f11070a;

  public static final int ysf_look_video_fail_try_again = 0x7f11070b;

  public static final int ysf_matiss_activity_label = 0x7f11070c;

  public static final int ysf_media_exception = 0x7f11070d;

  public static final int ysf_menu_close_session = 0x7f11070e;

  public static final int ysf_menu_request_staff = 0x7f11070f;

  public static final int ysf_menu_request_vip_staff = 0x7f110710;

  public static final int ysf_menu_shop_name = 0x7f110711;

  public static final int ysf_message_expired_and_input_message_use_service = 0x7f110712;

  public static final int ysf_message_new_message_tips = 0x7f110713;

  public static final int ysf_message_read = 0x7f110714;

  public static final int ysf_message_reference = 0x7f110715;

  public static final int ysf_message_robot_evaluation_guide = 0x7f110716;

  public static final int ysf_message_robot_evaluation_hint = 0x7f110717;

  public static final int ysf_message_text_yidun_tips = 0x7f110718;

  public static final int ysf_message_unread = 0x7f110719;

  /**
   * Weekday fields take ids by spelling, not calendar order: friday 0x6d6, monday 0x71a, saturday
   * 0x78a, sunday 0x7b2, thursday 0x7b5, tuesday 0x7b8, wednesday 0x7cb. Sorting these ids
   * therefore never yields weekday order; "thursday" is below "tuesday" because 'h' is lower than
   * 'u'.
   */
  public static final int ysf_monday_str = 0x7f11071a;

  public static final int ysf_morning_str = 0x7f11071b;

  public static final int ysf_msg_file_downloaded = 0x7f11071c;

  public static final int ysf_msg_file_expired = 0x7f11071d;

  public static final int ysf_msg_file_not_downloaded = 0x7f11071e;

  public static final int ysf_msg_notify_audio = 0x7f11071f;

  public static final int ysf_msg_notify_card = 0x7f110720;

  public static final int ysf_msg_notify_custom_default = 0x7f110721;

  public static final int ysf_msg_notify_custom_send = 0x7f110722;

  public static final int ysf_msg_notify_default_title = 0x7f110723;

  public static final int ysf_msg_notify_file = 0x7f110724;

  public static final int ysf_msg_notify_hide = 0x7f110725;

  public static final int ysf_msg_notify_image = 0x7f110726;

  public static final int ysf_msg_notify_label = 0x7f110727;

  public static final int ysf_msg_notify_leave = 0x7f110728;

  public static final int ysf_msg_notify_location = 0x7f110729;

  public static final int ysf_msg_notify_multi_person = 0x7f11072a;

  public static final int ysf_msg_notify_notification = 0x7f11072b;

  public static final int ysf_msg_notify_order = 0x7f11072c;

  public static final int ysf_msg_notify_ticker_text = 0x7f11072d;

  public static final int ysf_msg_notify_tip = 0x7f11072e;

  public static final int ysf_msg_notify_video = 0x7f11072f;

  public static final int ysf_msg_quit_queue_failed = 0x7f110730;

  public static final int ysf_msg_quit_session_failed = 0x7f110731;

  public static final int ysf_msg_quit_session_tips = 0x7f110732;

  public static final int ysf_mute_label = 0x7f110733;

  public static final int ysf_my_worksheet_submit_success = 0x7f110734;

  public static final int ysf_need_append_file_info = 0x7f110735;

  public static final int ysf_network_broken = 0x7f110736;

  public static final int ysf_network_cannot_use = 0x7f110737;

  public static final int ysf_network_error = 0x7f110738;

  public static final int ysf_network_unable = 0x7f110739;

  public static final int ysf_new_message = 0x7f11073a;

  public static final int ysf_next_consultation = 0x7f11073b;

  public static final int ysf_night_str = 0x7f11073c;

  public static final int ysf_no = 0x7f11073d;

  public static final int ysf_no_permission_audio_error = 0x7f11073e;

  public static final int ysf_no_permission_camera = 0x7f11073f;

  public static final int ysf_no_permission_file = 0x7f110740;

  public static final int ysf_no_permission_photo = 0x7f110741;

  public static final int ysf_no_permission_save_image = 0x7f110742;

  public static final int ysf_no_permission_save_video = 0x7f110743;

  public static final int ysf_no_permission_send_audio = 0x7f110744;

  public static final int ysf_no_permission_video = 0x7f110745;

  public static final int ysf_no_post_notifications = 0x7f110746;

  public static final int ysf_no_staff = 0x7f110747;

  public static final int ysf_no_staff_disabled = 0x7f110748;

  public static final int ysf_no_submit_record = 0x7f110749;

  public static final int ysf_ok = 0x7f11074a;

  public static final int ysf_ok_check = 0x7f11074b;

  public static final int ysf_order_id = 0x7f11074c;

  public static final int ysf_order_time = 0x7f11074d;

  public static final int ysf_phone_number_less = 0x7f11074e;

  public static final int ysf_photo_grid_capture = 0x7f11074f;

  public static final int ysf_pick_file_activity_label = 0x7f110750;

  public static final int ysf_pick_video_record = 0x7f110751;

  public static final int ysf_picker_image_album_empty = 0x7f110752;

  public static final int ysf_picker_image_album_loading = 0x7f110753;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f110754;

  public static final int ysf_picker_image_error = 0x7f110755;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f110756;

  public static final int ysf_picker_image_folder = 0x7f110757;

  public static final int ysf_picker_image_folder_info = 0x7f110758;

  public static final int ysf_picker_image_preview = 0x7f110759;

  public static final int ysf_picker_image_preview_original = 0x7f11075a;

  public static final int ysf_picker_image_preview_original_select = 0x7f11075b;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f11075c;

  public static final int ysf_picker_image_send_select = 0x7f11075d;

  public static final int ysf_picker_video_from_photo_album = 0x7f11075e;

  public static final int ysf_picture_label = 0x7f11075f;

  public static final int ysf_picture_save_fail = 0x7f110760;

  public static final int ysf_picture_save_to = 0x7f110761;

  public static final int ysf_platform_to_corp = 0x7f110762;

  public static final int ysf_platform_to_corp_expired = 0x7f110763;

  public static final int ysf_please_choose_str = 0x7f110764;

  public static final int ysf_please_clink_btn_input_info = 0x7f110765;

  public static final int ysf_please_input_str = 0x7f110766;

  public static final int ysf_please_tell_us_reason = 0x7f110767;

  public static final int ysf_product_id = 0x7f110768;

  /**
   * Opens eleven ysf_ptr_ fields, 0x769 to 0x773. "load_completed", "load_failed" and
   * "load_succeed" come before "loading" because the underscore is lower than 'i', the same rule
   * seen among the four-field run near the top.
   */
  public static final int ysf_ptr_load_completed = 0x7f110769;

  public static final int ysf_ptr_load_failed = 0x7f11076a;

  public static final int ysf_ptr_load_succeed = 0x7f11076b;

  public static final int ysf_ptr_loading = 0x7f11076c;

  public static final int ysf_ptr_pull_to_load = 0x7f11076d;

  public static final int ysf_ptr_pull_to_refresh = 0x7f11076e;

  public static final int ysf_ptr_refresh_failed = 0x7f11076f;

  public static final int ysf_ptr_refresh_succeed = 0x7f110770;

  public static final int ysf_ptr_refreshing = 0x7f110771;

  public static final int ysf_ptr_release_to_load = 0x7f110772;

  public static final int ysf_ptr_release_to_refresh = 0x7f110773;

  public static final int ysf_query_product = 0x7f110774;

  public static final int ysf_queue_ing_and_end_again_request = 0x7f110775;

  public static final int ysf_re_download_message = 0x7f110776;

  public static final int ysf_re_send_has_blank = 0x7f110777;

  public static final int ysf_re_send_message = 0x7f110778;

  public static final int ysf_refresh_str = 0x7f110779;

  public static final int ysf_reload_data = 0x7f11077a;

  public static final int ysf_remind_fail = 0x7f11077b;

  public static final int ysf_remind_success = 0x7f11077c;

  public static final int ysf_reminders_ing_str = 0x7f11077d;

  public static final int ysf_request_fail_str = 0x7f11077e;

  public static final int ysf_requesting_staff = 0x7f11077f;

  public static final int ysf_require_field = 0x7f110780;

  public static final int ysf_retry_connect = 0x7f110781;

  public static final int ysf_robot_answer_useful = 0x7f110782;

  public static final int ysf_robot_answer_useless = 0x7f110783;

  public static final int ysf_robot_cannot_submit_form = 0x7f110784;

  public static final int ysf_robot_evaluate_disable = 0x7f110785;

  public static final int ysf_robot_message_str = 0x7f110786;

  public static final int ysf_robot_msg_invalid = 0x7f110787;

  public static final int ysf_robot_recent_content = 0x7f110788;

  public static final int ysf_robot_reply = 0x7f110789;

  public static final int ysf_saturday_str = 0x7f11078a;

  public static final int ysf_save_str = 0x7f11078b;

  public static final int ysf_save_to_device = 0x7f11078c;

  public static final int ysf_see_complete_info = 0x7f11078d;

  public static final int ysf_see_more = 0x7f11078e;

  public static final int ysf_select_again_timeout = 0x7f11078f;

  public static final int ysf_select_date = 0x7f110790;

  public static final int ysf_select_date_time = 0x7f110791;

  public static final int ysf_select_file_str = 0x7f110792;

  public static final int ysf_select_question_is_resolve = 0x7f110793;

  public static final int ysf_selected_preview_activity_label = 0x7f110794;

  public static final int ysf_send = 0x7f110795;

  public static final int ysf_send_card_error = 0x7f110796;

  public static final int ysf_send_card_robot = 0x7f110797;

  public static final int ysf_send_fail_str = 0x7f110798;

  public static final int ysf_send_link = 0x7f110799;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f11079a;

  public static final int ysf_send_string = 0x7f11079b;

  public static final int ysf_send_video_info = 0x7f11079c;

  public static final int ysf_service_in_queue = 0x7f11079d;

  /**
   * Takes 0x79e, one above ysf_service_in_queue at 0x79d, because that shorter name is its prefix.
   * Such a pair always lands on consecutive ids only when no other name sorts between them, as
   * here.
   */
  public static final int ysf_service_in_queue_hide_length = 0x7f11079e;

  public static final int ysf_service_product_invalid = 0x7f11079f;

  public static final int ysf_service_quit_queue = 0x7f1107a0;

  public static final int ysf_service_source_title_notification = 0x7f1107a1;

  public static final int ysf_service_title_default = 0x7f1107a2;

  public static final int ysf_session_already_end = 0x7f1107a3;

  public static final int ysf_session_already_quit = 0x7f1107a4;

  public static final int ysf_session_close_cannot_evaluation = 0x7f1107a5;

  public static final int ysf_session_ing_and_end_again_request = 0x7f1107a6;

  public static final int ysf_some_error_happened = 0x7f1107a7;

  public static final int ysf_some_error_kickout = 0x7f1107a8;

  public static final int ysf_staff_assigned = 0x7f1107a9;

  public static final int ysf_staff_assigned_with_group = 0x7f1107aa;

  public static final int ysf_staff_name_group = 0x7f1107ab;

  public static final int ysf_staff_withdrawal_str = 0x7f1107ac;

  public static final int ysf_start_camera_to_record_failed = 0x7f1107ad;

  public static final int ysf_start_file_select_fail = 0x7f1107ae;

  public static final int ysf_state_cannot_evaluation = 0x7f1107af;

  public static final int ysf_stop_fail_maybe_stopped = 0x7f1107b0;

  public static final int ysf_submit_ing_str = 0x7f1107b1;

  public static final int ysf_sunday_str = 0x7f1107b2;

  public static final int ysf_system_message_name = 0x7f1107b3;

  public static final int ysf_thanks_feedback = 0x7f1107b4;

  public static final int ysf_thursday_str = 0x7f1107b5;

  public static final int ysf_today_str = 0x7f1107b6;

  public static final int ysf_transfer_staff_error = 0x7f1107b7;

  public static final int ysf_tuesday_str = 0x7f1107b8;

  public static final int ysf_unknown_desc = 0x7f1107b9;

  public static final int ysf_unknown_title = 0x7f1107ba;

  public static final int ysf_unselect_str = 0x7f1107bb;

  public static final int ysf_update_time = 0x7f1107bc;

  public static final int ysf_user_work_sheet_activity_label = 0x7f1107bd;

  public static final int ysf_video_exception = 0x7f1107be;

  public static final int ysf_video_play = 0x7f1107bf;

  public static final int ysf_video_record = 0x7f1107c0;

  public static final int ysf_video_record_begin = 0x7f1107c1;

  public static final int ysf_video_record_short = 0x7f1107c2;

  public static final int ysf_video_record_symbol = 0x7f1107c3;

  public static final int ysf_video_save_fail = 0x7f1107c4;

  public static final int ysf_video_save_success = 0x7f1107c5;

  public static final int ysf_video_save_to = 0x7f1107c6;

  public static final int ysf_video_save_to_local = 0x7f1107c7;

  public static final int ysf_video_send_by = 0x7f1107c8;

  public static final int ysf_video_size_str = 0x7f1107c9;

  public static final int ysf_watch_picture_activity_label = 0x7f1107ca;

  public static final int ysf_wednesday_str = 0x7f1107cb;

  public static final int ysf_work_sheet_attach_list_title = 0x7f1107cc;

  public static final int ysf_work_sheet_auth = 0x7f1107cd;

  public static final int ysf_work_sheet_detail_activity_label = 0x7f1107ce;

  public static final int ysf_work_sheet_info_str = 0x7f1107cf;

  public static final int ysf_work_sheet_input_type = 0x7f1107d0;

  public static final int ysf_work_sheet_label = 0x7f1107d1;

  public static final int ysf_work_sheet_list_count = 0x7f1107d2;

  public static final int ysf_work_sheet_record = 0x7f1107d3;

  public static final int ysf_work_sheet_reminders_str = 0x7f1107d4;

  public static final int ysf_work_sheet_session_change = 0x7f1107d5;

  /**
   * Takes 0x7d6, and its four status variants follow at 0x7d7 to 0x7da: done, ing, turn_down,
   * un_process. 'd' is lower than 'i', which is lower than 't', which is lower than 'u', so the
   * order follows letters, not any workflow order.
   */
  public static final int ysf_work_sheet_status = 0x7f1107d6;

  public static final int ysf_work_sheet_status_done = 0x7f1107d7;

  public static final int ysf_work_sheet_status_ing = 0x7f1107d8;

  public static final int ysf_work_sheet_status_turn_down = 0x7f1107d9;

  public static final int ysf_work_sheet_status_un_process = 0x7f1107da;

  public static final int ysf_work_sheet_tmp_id_empty = 0x7f1107db;

  public static final int ysf_work_sheet_type_str = 0x7f1107dc;

  public static final int ysf_work_sheet_view_all_attachments = 0x7f1107dd;

  public static final int ysf_yes = 0x7f1107de;

  /**
   * Highest value in the table. Its index 0x7df is 2015 in decimal, well inside the 16-bit entry
   * field whose largest value is 0xffff. ysf_yes at 0x7de sits one below it because "yes" is a
   * prefix of "yesterday".
   */
  public static final int ysf_yesterday_str = 0x7f1107df;

  /**
   * The empty private constructor blocks instances from outside the class. Since the class is also
   * final and every member is static, an instance would carry no data, so reads go through the
   * class name only.
   */
  private R$string() {
  }
}
