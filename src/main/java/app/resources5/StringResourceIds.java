/*
 * Declares a table of 944 named integer ids, one public static int per entry, holding the
 * consecutive values 2132017152 through 2132018095 in declaration order. The class computes
 * nothing. Its static initializer assigns every field once, top to bottom, when the class is first
 * initialized. Because no field is final, any code can later assign a new number to one. The names
 * map one to one onto distinct numbers only while no two fields are made to hold the same value.
 */
package app.resources5;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so the compiler
 * supplies a public no-argument one, and instances can be created even though they carry no
 * instance state. Every member is static, so each name is reached through the class itself.
 */
public final class StringResourceIds {
  /**
   * This field holds the base of the run. Every later field is exactly one greater than the field
   * before it, so a field's value equals 2132017152 plus its zero-based position in declaration
   * order. For example, abc_capital_off is at position 8 and holds 2132017152 + 8 = 2132017160.
   * Inserting or deleting a field in the middle leaves every later value unchanged, so the run
   * stays consecutive only if all following numbers are shifted by hand.
   */
  public static int aakash_support_initial = 2132017152;

  public static int aakash_support_team = 2132017153;

  /**
   * The fields whose names start with abc_ form one contiguous run, from this field at position 2
   * through abc_toolbar_collapse_description at position 28. That is 27 fields with values
   * 2132017154 to 2132017180. A range test such as value >= 2132017154 && value <= 2132017180
   * therefore matches exactly this group, and it stays correct only while no field is inserted
   * inside the group.
   */
  public static int abc_action_bar_home_description = 2132017154;

  public static int abc_action_bar_up_description = 2132017155;

  public static int abc_action_menu_overflow_description = 2132017156;

  public static int abc_action_mode_done = 2132017157;

  public static int abc_activity_chooser_view_see_all = 2132017158;

  public static int abc_activitychooserview_choose_application = 2132017159;

  public static int abc_capital_off = 2132017160;

  public static int abc_capital_on = 2132017161;

  public static int abc_menu_alt_shortcut_label = 2132017162;

  public static int abc_menu_ctrl_shortcut_label = 2132017163;

  public static int abc_menu_delete_shortcut_label = 2132017164;

  public static int abc_menu_enter_shortcut_label = 2132017165;

  public static int abc_menu_function_shortcut_label = 2132017166;

  public static int abc_menu_meta_shortcut_label = 2132017167;

  public static int abc_menu_shift_shortcut_label = 2132017168;

  public static int abc_menu_space_shortcut_label = 2132017169;

  public static int abc_menu_sym_shortcut_label = 2132017170;

  public static int abc_prepend_shortcut_label = 2132017171;

  /**
   * The three values 2132017172 to 2132017174 here (abc_search_hint, then
   * abc_searchview_description_clear and abc_searchview_description_query) belong to different
   * name stems but are still consecutive. Adjacency in the numbering follows declaration order
   * alone, not any shared meaning between names.
   */
  public static int abc_search_hint = 2132017172;

  public static int abc_searchview_description_clear = 2132017173;

  public static int abc_searchview_description_query = 2132017174;

  public static int abc_searchview_description_search = 2132017175;

  public static int abc_searchview_description_submit = 2132017176;

  public static int abc_searchview_description_voice = 2132017177;

  public static int abc_shareactionprovider_share_with = 2132017178;

  public static int abc_shareactionprovider_share_with_application = 2132017179;

  public static int abc_toolbar_collapse_description = 2132017180;

  /**
   * This is position 29, so its value is 2132017152 + 29 = 2132017181, one past the last abc_
   * value of 2132017180. Each new name prefix simply continues the count, with no gap or reserved
   * block between groups.
   */
  public static int about_aakash_institute_question_nine_to_ten = 2132017181;

  public static int about_aakash_institute_question_zero_to_eight = 2132017182;

  /**
   * The fields are plain int, not Integer, so none can hold null. Until the static initializer
   * runs, each reads as 0. Once initialization has finished, a read sees the number assigned here
   * unless some code has assigned a new one since.
   */
  public static int absent = 2132017183;

  public static int acad_info = 2132017184;

  public static int ace_your_preparation_with = 2132017185;

  public static int active_courses = 2132017186;

  public static int ad_notes_title = 2132017187;

  public static int ad_recording_title = 2132017188;

  public static int add = 2132017189;

  public static int add_image_from = 2132017190;

  public static int add_text_or_send_doubt = 2132017191;

  public static int add_your_doubt = 2132017192;

  public static int aiats_test_attendance = 2132017193;

  public static int alert = 2132017194;

  public static int alert_description = 2132017195;

  public static int all = 2132017196;

  public static int all_audios = 2132017197;

  public static int all_chapters = 2132017198;

  public static int all_day = 2132017199;

  public static int all_diagnostic_tests_to_complete_enable_mock = 2132017200;

  public static int all_india_rank = 2132017201;

  public static int all_pdfs_are_protected_message = 2132017202;

  public static int all_test_des = 2132017203;

  public static int all_tests = 2132017204;

  public static int allow = 2132017205;

  public static int allow_camera = 2132017206;

  public static int amount_string = 2132017207;

  public static int analysis = 2132017208;

  public static int androidx_startup = 2132017209;

  /**
   * app_name is at position (its value 2132017210 minus the base 2132017152) = 58. Subtracting the
   * base in this way recovers any field's position, and with it how many fields are declared
   * before it.
   */
  public static int app_name = 2132017210;

  public static int app_setting_msg_gallery = 2132017211;

  public static int appbar_scrolling_view_behavior = 2132017212;

  public static int apply = 2132017213;

  public static int are_you_facing_any_issues = 2132017214;

  public static int are_you_happy_with_the_solution = 2132017215;

  public static int ask_an_expert = 2132017216;

  public static int ask_doc = 2132017217;

  public static int ask_now = 2132017218;

  public static int at_your_nearest_branch = 2132017219;

  public static int attachment = 2132017220;

  public static int attachment_size = 2132017221;

  /**
   * attendance (2132017222) and attendance_out_off (2132017223) share a stem but are separate
   * fields one apart. Code that holds one of these numbers refers to that entry only, and nothing
   * in the table links the two apart from their adjacent positions.
   */
  public static int attendance = 2132017222;

  public static int attendance_out_off = 2132017223;

  public static int audios = 2132017224;

  public static int authentication_required = 2132017225;

  public static int auto_closed = 2132017226;

  public static int auto_resolved = 2132017227;

  public static int average = 2132017228;

  public static int awaited = 2132017229;

  public static int back_to_home = 2132017230;

  public static int back_to_login = 2132017231;

  public static int batch = 2132017232;

  public static int behaviour_in_class = 2132017233;

  public static int bilingual = 2132017234;

  public static int bilingual_icon = 2132017235;

  public static int bookmark = 2132017236;

  public static int bottom_sheet_behavior = 2132017237;

  public static int bottomsheet_action_collapse = 2132017238;

  public static int bottomsheet_action_expand = 2132017239;

  public static int bottomsheet_action_expand_halfway = 2132017240;

  public static int bottomsheet_drag_handle_clicked = 2132017241;

  public static int bottomsheet_drag_handle_content_description = 2132017242;

  public static int branch_contact = 2132017243;

  public static int branch_name = 2132017244;

  public static int bt_submit = 2132017245;

  public static int bt_yes = 2132017246;

  /**
   * The call_notification_ fields run from this field, position 95 with value 2132017247, to
   * call_notification_screening_text, position 101 with value 2132017253. That is 7 consecutive
   * values, followed by call_unavailable at 2132017254, which shares the call_ stem but not the
   * call_notification_ prefix.
   */
  public static int call_notification_answer_action = 2132017247;

  public static int call_notification_answer_video_action = 2132017248;

  public static int call_notification_decline_action = 2132017249;

  public static int call_notification_hang_up_action = 2132017250;

  public static int call_notification_incoming_text = 2132017251;

  public static int call_notification_ongoing_text = 2132017252;

  public static int call_notification_screening_text = 2132017253;

  public static int call_unavailable = 2132017254;

  public static int camera = 2132017255;

  public static int camera_access_issue = 2132017256;

  public static int camera_error = 2132017257;

  public static int camera_fragment = 2132017258;

  public static int campus_id = 2132017259;

  public static int cancel = 2132017260;

  /**
   * The catalyst_ run covers positions 109 through 138, which is 30 fields holding 2132017261
   * through 2132017290. Its first value is 2132017152 + 109 = 2132017261 and its last is
   * 2132017152 + 138 = 2132017290. These bounds hold only while no field is added or removed
   * anywhere above or inside the run.
   */
  public static int catalyst_change_bundle_location = 2132017261;

  public static int catalyst_copy_button = 2132017262;

  public static int catalyst_debug = 2132017263;

  public static int catalyst_debug_chrome = 2132017264;

  public static int catalyst_debug_chrome_stop = 2132017265;

  public static int catalyst_debug_connecting = 2132017266;

  public static int catalyst_debug_error = 2132017267;

  public static int catalyst_debug_open = 2132017268;

  public static int catalyst_debug_stop = 2132017269;

  public static int catalyst_devtools_open = 2132017270;

  public static int catalyst_dismiss_button = 2132017271;

  public static int catalyst_heap_capture = 2132017272;

  public static int catalyst_hot_reloading = 2132017273;

  public static int catalyst_hot_reloading_auto_disable = 2132017274;

  public static int catalyst_hot_reloading_auto_enable = 2132017275;

  public static int catalyst_hot_reloading_stop = 2132017276;

  public static int catalyst_inspector = 2132017277;

  public static int catalyst_inspector_stop = 2132017278;

  public static int catalyst_loading_from_url = 2132017279;

  public static int catalyst_open_flipper_error = 2132017280;

  public static int catalyst_perf_monitor = 2132017281;

  public static int catalyst_perf_monitor_stop = 2132017282;

  public static int catalyst_reload = 2132017283;

  public static int catalyst_reload_button = 2132017284;

  public static int catalyst_reload_error = 2132017285;

  public static int catalyst_report_button = 2132017286;

  public static int catalyst_sample_profiler_disable = 2132017287;

  public static int catalyst_sample_profiler_enable = 2132017288;

  public static int catalyst_settings = 2132017289;

  public static int catalyst_settings_title = 2132017290;

  public static int center_rank = 2132017291;

  public static int change_package_language = 2132017292;

  public static int chapter_number = 2132017293;

  /**
   * The three character_counter_ fields hold 2132017294, 2132017295 and 2132017296. Their order
   * follows the names, so the _overflowed_ variant sits between the plain description and the
   * pattern, not at either end.
   */
  public static int character_counter_content_description = 2132017294;

  public static int character_counter_overflowed_content_description = 2132017295;

  public static int character_counter_pattern = 2132017296;

  public static int chats_doubts = 2132017297;

  public static int check_your_internet_connection = 2132017298;

  public static int cheque = 2132017299;

  public static int cheque_bounced = 2132017300;

  public static int cheque_cancelled = 2132017301;

  public static int cheque_received = 2132017302;

  public static int choose = 2132017303;

  public static int class_details = 2132017304;

  public static int class_recordings_and_content = 2132017305;

  public static int classroom_recording = 2132017306;

  public static int clear_text_end_icon_content_description = 2132017307;

  public static int click_below_to_refresh = 2132017308;

  public static int close = 2132017309;

  public static int close_drawer = 2132017310;

  public static int close_sheet = 2132017311;

  /**
   * Position 160 gives 2132017152 + 160 = 2132017312. The name contains only lower-case letters
   * and underscores, like most fields here, while some later names such as gcm_defaultSenderId and
   * onBoarding_title1 mix in capitals. Java treats field names as case-sensitive, so a name must
   * be spelled with its exact case.
   */
  public static int com_crashlytics_android_build_id = 2132017312;

  public static int combobox_description = 2132017313;

  /**
   * coming_soon (2132017314) and comming_soon (2132017315) are two independent fields with
   * different values. Choosing one name over the other yields a different number, and a comparison
   * of the two with == is false.
   */
  public static int coming_soon = 2132017314;

  public static int comming_soon = 2132017315;

  /**
   * The common_google_play_services_ fields form a run of 15, positions 164 to 178, holding
   * 2132017316 to 2132017330. The run ends before common_open_on_phone at 2132017331, which shares
   * only the common_ stem.
   */
  public static int common_google_play_services_enable_button = 2132017316;

  public static int common_google_play_services_enable_text = 2132017317;

  public static int common_google_play_services_enable_title = 2132017318;

  public static int common_google_play_services_install_button = 2132017319;

  public static int common_google_play_services_install_text = 2132017320;

  public static int common_google_play_services_install_title = 2132017321;

  public static int common_google_play_services_notification_channel_name = 2132017322;

  public static int common_google_play_services_notification_ticker = 2132017323;

  public static int common_google_play_services_unknown_issue = 2132017324;

  public static int common_google_play_services_unsupported_text = 2132017325;

  public static int common_google_play_services_update_button = 2132017326;

  public static int common_google_play_services_update_text = 2132017327;

  public static int common_google_play_services_update_title = 2132017328;

  public static int common_google_play_services_updating_text = 2132017329;

  public static int common_google_play_services_wear_update_text = 2132017330;

  public static int common_open_on_phone = 2132017331;

  public static int common_signin_button_text = 2132017332;

  public static int common_signin_button_text_long = 2132017333;

  public static int comparative_performance = 2132017334;

  public static int complete_all_diagnostic_tests = 2132017335;

  public static int confirm_password = 2132017336;

  public static int contact_us_at = 2132017337;

  /**
   * The name continue_str carries a suffix because continue on its own is a reserved Java keyword
   * and cannot name a field. The same rule accounts for switch_str further down, while skip_str
   * sits beside a plain skip field.
   */
  public static int continue_str = 2132017338;

  public static int coordinator_name = 2132017339;

  public static int copied = 2132017340;

  public static int copy_toast_msg = 2132017341;

  public static int course = 2132017342;

  public static int course_info = 2132017343;

  public static int course_name = 2132017344;

  public static int course_number = 2132017345;

  public static int crop_image_activity_no_permissions = 2132017346;

  public static int crop_image_activity_title = 2132017347;

  public static int crop_image_menu_crop = 2132017348;

  public static int custom_range = 2132017349;

  /**
   * The date fields date, date_from, date_of_payment, date_placeholder and date_to hold 2132017350
   * through 2132017354. The entry date_validation_btn_settings, which follows at 2132017355,
   * shares the same stem and continues the count.
   */
  public static int date = 2132017350;

  public static int date_from = 2132017351;

  public static int date_of_payment = 2132017352;

  public static int date_placeholder = 2132017353;

  public static int date_to = 2132017354;

  public static int date_validation_btn_settings = 2132017355;

  public static int default_descriptions_marked_absent = 2132017356;

  public static int default_error_message = 2132017357;

  /**
   * default_notification_channel_id is at position 206, so it holds 2132017152 + 206 = 2132017358.
   * Its neighbour default_notification_channel_name holds 2132017359, one higher.
   */
  public static int default_notification_channel_id = 2132017358;

  public static int default_notification_channel_name = 2132017359;

  public static int default_popup_window_title = 2132017360;

  public static int default_web_client_id = 2132017361;

  public static int delete = 2132017362;

  public static int description = 2132017363;

  public static int description_hint = 2132017364;

  public static int dialog_update_available_message = 2132017365;

  public static int display_class = 2132017366;

  public static int display_user_name = 2132017367;

  public static int do_not_panic_back_in_few_hours = 2132017368;

  public static int dob = 2132017369;

  public static int doc_done = 2132017370;

  public static int doc_file_is_corrupted = 2132017371;

  public static int doc_image_max_length_error = 2132017372;

  public static int does_this_solution_answer_doubt = 2132017373;

  public static int done = 2132017374;

  public static int doubt_class = 2132017375;

  public static int doubt_is_cleared = 2132017376;

  public static int doubt_resolution = 2132017377;

  public static int download_not_available = 2132017378;

  public static int download_receipt = 2132017379;

  public static int dropdown_menu = 2132017380;

  /**
   * duration_format (2132017382) and duration_unknown (2132017383) are adjacent. No field carries
   * anything but its id number, so any relation between a format and its fallback is not expressed
   * here.
   */
  public static int due_date = 2132017381;

  public static int duration_format = 2132017382;

  public static int duration_unknown = 2132017383;

  public static int email = 2132017384;

  public static int email_id = 2132017385;

  public static int empty_attendance_data = 2132017386;

  public static int empty_day_view = 2132017387;

  public static int empty_test_data = 2132017388;

  public static int enable_storage_permission_header = 2132017389;

  public static int english = 2132017390;

  public static int english_icon = 2132017391;

  public static int enrollment_date = 2132017392;

  public static int enter_the_otp = 2132017393;

  public static int enter_your_registered_mobile = 2132017394;

  public static int error = 2132017395;

  public static int error_a11y_label = 2132017396;

  public static int error_attachment_download = 2132017397;

  public static int error_icon_content_description = 2132017398;

  /**
   * The exo_ fields are one contiguous run from this field, position 247 with value 2132017399, to
   * exo_track_unknown, position 299 with value 2132017451. That is 53 values. The next field,
   * experimental, at 2132017452 starts with the letters ex but not with the exo_ prefix, so a
   * name-prefix test and a numeric range test agree on this group.
   */
  public static int exo_controls_cc_disabled_description = 2132017399;

  public static int exo_controls_cc_enabled_description = 2132017400;

  public static int exo_controls_custom_playback_speed = 2132017401;

  public static int exo_controls_fastforward_description = 2132017402;

  public static int exo_controls_fullscreen_enter_description = 2132017403;

  public static int exo_controls_fullscreen_exit_description = 2132017404;

  public static int exo_controls_hide = 2132017405;

  public static int exo_controls_next_description = 2132017406;

  public static int exo_controls_overflow_hide_description = 2132017407;

  public static int exo_controls_overflow_show_description = 2132017408;

  public static int exo_controls_pause_description = 2132017409;

  public static int exo_controls_play_description = 2132017410;

  public static int exo_controls_playback_speed = 2132017411;

  public static int exo_controls_previous_description = 2132017412;

  public static int exo_controls_repeat_all_description = 2132017413;

  public static int exo_controls_repeat_off_description = 2132017414;

  public static int exo_controls_repeat_one_description = 2132017415;

  public static int exo_controls_rewind_description = 2132017416;

  public static int exo_controls_seek_bar_description = 2132017417;

  public static int exo_controls_settings_description = 2132017418;

  public static int exo_controls_show = 2132017419;

  public static int exo_controls_shuffle_off_description = 2132017420;

  public static int exo_controls_shuffle_on_description = 2132017421;

  public static int exo_controls_stop_description = 2132017422;

  public static int exo_controls_time_placeholder = 2132017423;

  public static int exo_controls_vr_description = 2132017424;

  /**
   * Within the exo_ run, the exo_download_ subset spans positions 273 to 281, which is 9 fields
   * with values 2132017425 to 2132017433. The subset is followed by exo_item_list at 2132017434,
   * which does not share the download stem.
   */
  public static int exo_download_completed = 2132017425;

  public static int exo_download_description = 2132017426;

  public static int exo_download_downloading = 2132017427;

  public static int exo_download_failed = 2132017428;

  public static int exo_download_notification_channel_name = 2132017429;

  public static int exo_download_paused = 2132017430;

  public static int exo_download_paused_for_network = 2132017431;

  public static int exo_download_paused_for_wifi = 2132017432;

  public static int exo_download_removing = 2132017433;

  public static int exo_item_list = 2132017434;

  /**
   * The exo_track_ subset covers positions 283 to 299, which is 17 fields holding 2132017435 to
   * 2132017451. The exo_track_selection_ entries sit inside it, at 2132017442 to 2132017446.
   */
  public static int exo_track_bitrate = 2132017435;

  public static int exo_track_mono = 2132017436;

  public static int exo_track_resolution = 2132017437;

  public static int exo_track_role_alternate = 2132017438;

  public static int exo_track_role_closed_captions = 2132017439;

  public static int exo_track_role_commentary = 2132017440;

  public static int exo_track_role_supplementary = 2132017441;

  public static int exo_track_selection_auto = 2132017442;

  public static int exo_track_selection_none = 2132017443;

  public static int exo_track_selection_title_audio = 2132017444;

  public static int exo_track_selection_title_text = 2132017445;

  public static int exo_track_selection_title_video = 2132017446;

  public static int exo_track_stereo = 2132017447;

  public static int exo_track_surround = 2132017448;

  /**
   * exo_track_surround_5_point_1 and exo_track_surround_7_point_1 hold 2132017449 and 2132017450.
   * The digits in the names have no arithmetic link to the values. Only the position in
   * declaration order fixes each number.
   */
  public static int exo_track_surround_5_point_1 = 2132017449;

  public static int exo_track_surround_7_point_1 = 2132017450;

  public static int exo_track_unknown = 2132017451;

  public static int experimental = 2132017452;

  public static int experimental_video = 2132017453;

  public static int experimental_videos = 2132017454;

  public static int explore_now = 2132017455;

  public static int exposed_dropdown_menu_content_description = 2132017456;

  public static int extra_class = 2132017457;

  public static int extremely_likely = 2132017458;

  public static int fab_transformation_scrim_behavior = 2132017459;

  public static int fab_transformation_sheet_behavior = 2132017460;

  public static int faculty_feedback = 2132017461;

  public static int faculty_name = 2132017462;

  public static int failed = 2132017463;

  public static int failed_msg = 2132017464;

  public static int failed_status = 2132017465;

  public static int fallback_menu_item_copy_link = 2132017466;

  public static int fallback_menu_item_open_in_browser = 2132017467;

  public static int fallback_menu_item_share_link = 2132017468;

  public static int fcm_fallback_notification_channel_label = 2132017469;

  public static int fee_and_payment = 2132017470;

  public static int fee_and_payment_popup_msg = 2132017471;

  public static int fee_and_payments = 2132017472;

  public static int fee_payment_service_receipt = 2132017473;

  public static int fee_payment_service_request = 2132017474;

  public static int fee_refund = 2132017475;

  public static int feedback = 2132017476;

  public static int feedback_form = 2132017477;

  public static int feedback_help_us = 2132017478;

  public static int fetching_questions = 2132017479;

  /**
   * This field is at position 328, so it holds 2132017152 + 328 = 2132017480. It is an int like
   * every other field here: the table stores only the id number, never any text.
   */
  public static int firebase_database_url = 2132017480;

  public static int first_punch = 2132017481;

  public static int forgot_pasword = 2132017482;

  public static int format = 2132017483;

  public static int fort_test_attendance = 2132017484;

  /**
   * fri holds 2132017485, while the other weekday fields are scattered by name: mon 2132017639,
   * sat 2132017887, sun 2132017974, thu 2132018021, tue 2132018042 and wed 2132018074. Calendar
   * order cannot be derived by arithmetic on these ids; for instance tue minus mon is 2132018042 -
   * 2132017639 = 403, not 1.
   */
  public static int fri = 2132017485;

  public static int full_syllabus_test = 2132017486;

  public static int gallery = 2132017487;

  public static int gallery_doc = 2132017488;

  /**
   * gcm_defaultSenderId is at position 337 with value 2132017489. The capital letters are part of
   * the identifier, so gcm_defaultsenderid would not compile as a reference to it.
   */
  public static int gcm_defaultSenderId = 2132017489;

  public static int get_direction_caps = 2132017490;

  public static int get_instant_solution = 2132017491;

  public static int get_solution_experts = 2132017492;

  public static int get_solutions = 2132017493;

  public static int get_started = 2132017494;

  public static int get_text_bullet = 2132017495;

  public static int give_access = 2132017496;

  public static int give_camera_permission = 2132017497;

  public static int give_permission = 2132017498;

  public static int go_homepage = 2132017499;

  public static int go_to_ticket = 2132017500;

  /**
   * The four google_ fields hold positions 349 to 352, with values 2132017501 to 2132017504. Like
   * every field here, each holds only an id number.
   */
  public static int google_api_key = 2132017501;

  public static int google_app_id = 2132017502;

  public static int google_crash_reporting_api_key = 2132017503;

  public static int google_storage_bucket = 2132017504;

  public static int grant_camera_access = 2132017505;

  public static int happy_with_resolution = 2132017506;

  public static int has_this_doubt_been_resolved = 2132017507;

  public static int have_a_doubt = 2132017508;

  public static int header_description = 2132017509;

  public static int help_feedback = 2132017510;

  public static int help_us_improve_exp = 2132017511;

  public static int help_us_improve_learning = 2132017512;

  public static int hey_check_out_tests = 2132017513;

  public static int hide = 2132017514;

  public static int hide_bottom_view_on_scroll_behavior = 2132017515;

  public static int highly_dissatisfied = 2132017516;

  public static int highly_satisfied = 2132017517;

  public static int hindi = 2132017518;

  public static int hindi_icon = 2132017519;

  public static int home = 2132017520;

  public static int how_has_been_your_experience_with = 2132017521;

  public static int how_it_works = 2132017522;

  public static int how_my_course_works = 2132017523;

  public static int how_satisfied_with_aakash = 2132017524;

  public static int how_your_experience = 2132017525;

  /**
   * i_agree_term_condition, i_agree_term_condition1 and i_agree_term_condition2 hold 2132017526,
   * 2132017527 and 2132017528. The suffixed names each sit one id after the previous one only
   * because they are declared in that order, not because the suffix is added to a base.
   */
  public static int i_agree_term_condition = 2132017526;

  public static int i_agree_term_condition1 = 2132017527;

  public static int i_agree_term_condition2 = 2132017528;

  public static int i_tutor = 2132017529;

  /**
   * The ic_ fields (five flip and rotate names) hold 2132017530 through 2132017534. The next
   * field, icon_content_description at 2132017535, begins with the same two letters but without
   * the underscore, so a prefix test on ic_ excludes it.
   */
  public static int ic_flip_24 = 2132017530;

  public static int ic_flip_24_horizontally = 2132017531;

  public static int ic_flip_24_vertically = 2132017532;

  public static int ic_rotate_left_24 = 2132017533;

  public static int ic_rotate_right_24 = 2132017534;

  public static int icon_content_description = 2132017535;

  public static int image_crop_fragment = 2132017536;

  public static int image_description = 2132017537;

  public static int image_not_captured = 2132017538;

  public static int imagebutton_description = 2132017539;

  public static int important_alert = 2132017540;

  public static int important_alert_des = 2132017541;

  public static int in_app_feedback_success_des = 2132017542;

  public static int in_app_feedback_success_title = 2132017543;

  public static int in_progress = 2132017544;

  public static int incorrect_date = 2132017545;

  public static int incorrect_date_message = 2132017546;

  public static int indeterminate = 2132017547;

  public static int installment_due = 2132017548;

  public static int installment_dues = 2132017549;

  public static int invalid_qr_code = 2132017550;

  public static int issue = 2132017551;

  public static int issue_raised = 2132017552;

  public static int issue_resolved = 2132017553;

  public static int item_view_role_description = 2132017554;

  /**
   * This field breaks the name order: it is declared after item_view_role_description and before
   * jeechallenger, so it holds position 403, which is 2132017152 + 403 = 2132017555. Values follow
   * declaration order, not alphabetical order, so sorting the names would not reproduce the
   * numbers.
   */
  public static int cynoren_redirection_info = 2132017555;

  public static int cynoren_subjects_list_msg = 2132017556;

  public static int jeechallenger = 2132017557;

  public static int jeestartpracticing = 2132017558;

  public static int join = 2132017559;

  public static int join_class = 2132017560;

  public static int join_now = 2132017561;

  public static int just_a_few_questions_away_from_completing_survey = 2132017562;

  /**
   * last_1_year, last_7_days and last_month hold 2132017563, 2132017564 and 2132017565. The digits
   * inside the names are not related to the values.
   */
  public static int last_1_year = 2132017563;

  public static int last_7_days = 2132017564;

  public static int last_month = 2132017565;

  public static int last_punch = 2132017566;

  public static int later = 2132017567;

  public static int latest_score = 2132017568;

  public static int latest_test = 2132017569;

  public static int level = 2132017570;

  public static int liked_it = 2132017571;

  public static int link_broken = 2132017572;

  public static int link_description = 2132017573;

  public static int live = 2132017574;

  public static int live_classes = 2132017575;

  public static int live_doubt = 2132017576;

  public static int live_test_des = 2132017577;

  public static int live_tests = 2132017578;

  public static int location = 2132017579;

  public static int locked = 2132017580;

  public static int login = 2132017581;

  public static int login_success = 2132017582;

  public static int logout = 2132017583;

  public static int logout_confirm = 2132017584;

  public static int logout_dismiss = 2132017585;

  public static int logout_subtitle = 2132017586;

  public static int logout_title = 2132017587;

  /**
   * The m3_ fields run from position 436 to 450, which is 15 fields holding 2132017588 to
   * 2132017602. The material_ run begins immediately after, at 2132017603, so the two prefixes sit
   * back to back with no gap.
   */
  public static int m3_ref_typeface_brand_medium = 2132017588;

  public static int m3_ref_typeface_brand_regular = 2132017589;

  public static int m3_ref_typeface_plain_medium = 2132017590;

  public static int m3_ref_typeface_plain_regular = 2132017591;

  public static int m3_sys_motion_easing_emphasized = 2132017592;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2132017593;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2132017594;

  public static int m3_sys_motion_easing_emphasized_path_data = 2132017595;

  public static int m3_sys_motion_easing_legacy = 2132017596;

  public static int m3_sys_motion_easing_legacy_accelerate = 2132017597;

  public static int m3_sys_motion_easing_legacy_decelerate = 2132017598;

  public static int m3_sys_motion_easing_linear = 2132017599;

  public static int m3_sys_motion_easing_standard = 2132017600;

  public static int m3_sys_motion_easing_standard_accelerate = 2132017601;

  public static int m3_sys_motion_easing_standard_decelerate = 2132017602;

  /**
   * The material_ run spans positions 451 to 472, which is 22 fields with values 2132017603 to
   * 2132017624. It ends just before max_marks at 2132017625.
   */
  public static int material_clock_display_divider = 2132017603;

  public static int material_clock_toggle_content_description = 2132017604;

  public static int material_hour_24h_suffix = 2132017605;

  public static int material_hour_selection = 2132017606;

  public static int material_hour_suffix = 2132017607;

  public static int material_minute_selection = 2132017608;

  public static int material_minute_suffix = 2132017609;

  public static int material_motion_easing_accelerated = 2132017610;

  public static int material_motion_easing_decelerated = 2132017611;

  public static int material_motion_easing_emphasized = 2132017612;

  public static int material_motion_easing_linear = 2132017613;

  public static int material_motion_easing_standard = 2132017614;

  public static int material_slider_range_end = 2132017615;

  public static int material_slider_range_start = 2132017616;

  public static int material_slider_value = 2132017617;

  public static int material_timepicker_am = 2132017618;

  public static int material_timepicker_clock_mode_description = 2132017619;

  public static int material_timepicker_hour = 2132017620;

  public static int material_timepicker_minute = 2132017621;

  public static int material_timepicker_pm = 2132017622;

  public static int material_timepicker_select_time = 2132017623;

  public static int material_timepicker_text_input_mode_description = 2132017624;

  public static int max_marks = 2132017625;

  /**
   * The media3_ fields occupy positions 474 to 479, which is 6 values from 2132017626 to
   * 2132017631. Its first value is 2132017152 + 474 = 2132017626.
   */
  public static int media3_controls_pause_description = 2132017626;

  public static int media3_controls_play_description = 2132017627;

  public static int media3_controls_seek_back_description = 2132017628;

  public static int media3_controls_seek_forward_description = 2132017629;

  public static int media3_controls_seek_to_next_description = 2132017630;

  public static int media3_controls_seek_to_previous_description = 2132017631;

  public static int menu_description = 2132017632;

  public static int menubar_description = 2132017633;

  public static int menuitem_description = 2132017634;

  public static int merged = 2132017635;

  public static int mobile_no = 2132017636;

  public static int mock_test_scorecard = 2132017637;

  public static int mode_of_payment = 2132017638;

  public static int mon = 2132017639;

  public static int more = 2132017640;

  public static int more_videos = 2132017641;

  public static int ms_teams = 2132017642;

  /**
   * The mtrl_ run is the largest single prefix group, with positions 491 to 552, which is 62
   * fields from 2132017643 to 2132017704. Its last value is 2132017152 + 552 = 2132017704.
   */
  public static int mtrl_badge_numberless_content_description = 2132017643;

  public static int mtrl_checkbox_button_icon_path_checked = 2132017644;

  public static int mtrl_checkbox_button_icon_path_group_name = 2132017645;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017646;

  public static int mtrl_checkbox_button_icon_path_name = 2132017647;

  public static int mtrl_checkbox_button_path_checked = 2132017648;

  public static int mtrl_checkbox_button_path_group_name = 2132017649;

  public static int mtrl_checkbox_button_path_name = 2132017650;

  public static int mtrl_checkbox_button_path_unchecked = 2132017651;

  public static int mtrl_checkbox_state_description_checked = 2132017652;

  public static int mtrl_checkbox_state_description_indeterminate = 2132017653;

  public static int mtrl_checkbox_state_description_unchecked = 2132017654;

  public static int mtrl_chip_close_icon_content_description = 2132017655;

  public static int mtrl_exceed_max_badge_number_content_description = 2132017656;

  public static int mtrl_exceed_max_badge_number_suffix = 2132017657;

  /**
   * Within mtrl_, the mtrl_picker_ fields span positions 506 to 542, which is 37 values from
   * 2132017658 to 2132017694. They are followed directly by the mtrl_switch_ subset.
   */
  public static int mtrl_picker_a11y_next_month = 2132017658;

  public static int mtrl_picker_a11y_prev_month = 2132017659;

  public static int mtrl_picker_announce_current_range_selection = 2132017660;

  public static int mtrl_picker_announce_current_selection = 2132017661;

  public static int mtrl_picker_announce_current_selection_none = 2132017662;

  public static int mtrl_picker_cancel = 2132017663;

  public static int mtrl_picker_confirm = 2132017664;

  public static int mtrl_picker_date_header_selected = 2132017665;

  public static int mtrl_picker_date_header_title = 2132017666;

  public static int mtrl_picker_date_header_unselected = 2132017667;

  public static int mtrl_picker_day_of_week_column_header = 2132017668;

  public static int mtrl_picker_end_date_description = 2132017669;

  public static int mtrl_picker_invalid_format = 2132017670;

  public static int mtrl_picker_invalid_format_example = 2132017671;

  public static int mtrl_picker_invalid_format_use = 2132017672;

  public static int mtrl_picker_invalid_range = 2132017673;

  public static int mtrl_picker_navigate_to_current_year_description = 2132017674;

  public static int mtrl_picker_navigate_to_year_description = 2132017675;

  public static int mtrl_picker_out_of_range = 2132017676;

  public static int mtrl_picker_range_header_only_end_selected = 2132017677;

  public static int mtrl_picker_range_header_only_start_selected = 2132017678;

  public static int mtrl_picker_range_header_selected = 2132017679;

  public static int mtrl_picker_range_header_title = 2132017680;

  public static int mtrl_picker_range_header_unselected = 2132017681;

  public static int mtrl_picker_save = 2132017682;

  public static int mtrl_picker_start_date_description = 2132017683;

  public static int mtrl_picker_text_input_date_hint = 2132017684;

  public static int mtrl_picker_text_input_date_range_end_hint = 2132017685;

  public static int mtrl_picker_text_input_date_range_start_hint = 2132017686;

  public static int mtrl_picker_text_input_day_abbr = 2132017687;

  public static int mtrl_picker_text_input_month_abbr = 2132017688;

  public static int mtrl_picker_text_input_year_abbr = 2132017689;

  public static int mtrl_picker_today_description = 2132017690;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017691;

  public static int mtrl_picker_toggle_to_day_selection = 2132017692;

  public static int mtrl_picker_toggle_to_text_input_mode = 2132017693;

  public static int mtrl_picker_toggle_to_year_selection = 2132017694;

  /**
   * The mtrl_switch_ fields hold positions 543 to 550, which is 8 values from 2132017695 to
   * 2132017702. The two mtrl_timepicker_ fields close the mtrl_ run at 2132017703 and 2132017704.
   */
  public static int mtrl_switch_thumb_group_name = 2132017695;

  public static int mtrl_switch_thumb_path_checked = 2132017696;

  public static int mtrl_switch_thumb_path_morphing = 2132017697;

  public static int mtrl_switch_thumb_path_name = 2132017698;

  public static int mtrl_switch_thumb_path_pressed = 2132017699;

  public static int mtrl_switch_thumb_path_unchecked = 2132017700;

  public static int mtrl_switch_track_decoration_path = 2132017701;

  public static int mtrl_switch_track_path = 2132017702;

  public static int mtrl_timepicker_cancel = 2132017703;

  public static int mtrl_timepicker_confirm = 2132017704;

  public static int my_courses = 2132017705;

  public static int my_scheduled_classes = 2132017706;

  public static int my_tests = 2132017707;

  public static int nav_app_bar_navigate_up_description = 2132017708;

  public static int nav_app_bar_open_drawer_description = 2132017709;

  public static int navigation_menu = 2132017710;

  public static int neetchallenger = 2132017711;

  public static int neetstartpracticing = 2132017712;

  /**
   * network_error, network_error_message and network_error_msg hold 2132017713, 2132017714 and
   * 2132017715. They are three separate ids, so code that tests for one of them with == does not
   * match the others.
   */
  public static int network_error = 2132017713;

  public static int network_error_message = 2132017714;

  public static int network_error_msg = 2132017715;

  public static int new_password = 2132017716;

  public static int new_version_available_msg = 2132017717;

  public static int next = 2132017718;

  public static int no = 2132017719;

  public static int no_active_courses = 2132017720;

  public static int no_app_view_pdf_msg = 2132017721;

  public static int no_branch_contact_found = 2132017722;

  public static int no_camera_app_found = 2132017723;

  public static int no_data_to_display = 2132017724;

  public static int no_gallery = 2132017725;

  public static int no_internet_connection = 2132017726;

  public static int no_internet_error = 2132017727;

  public static int no_of_que = 2132017728;

  public static int no_payment_history = 2132017729;

  public static int no_payments_done_yet = 2132017730;

  public static int not_at_all_likely = 2132017731;

  public static int not_now = 2132017732;

  public static int not_selected = 2132017733;

  public static int notes = 2132017734;

  public static int notes_not_available = 2132017735;

  public static int notification_per = 2132017736;

  public static int notification_per_des = 2132017737;

  public static int notification_permission_dialog_desc = 2132017738;

  public static int notification_permission_dialog_header = 2132017739;

  public static int notification_reminder_button = 2132017740;

  public static int notification_reminder_description = 2132017741;

  public static int notification_reminder_header = 2132017742;

  public static int notifications = 2132017743;

  public static int nps_card_desc = 2132017744;

  public static int nps_submitted = 2132017745;

  public static int nps_thanks_feedback = 2132017746;

  public static int nps_thanks_feedback_desc = 2132017747;

  public static int off = 2132017748;

  public static int offline = 2132017749;

  public static int oh_no = 2132017750;

  public static int ok = 2132017751;

  public static int ok_got_it = 2132017752;

  public static int on = 2132017753;

  /**
   * The onBoarding_ fields list the four descriptions first, at 2132017754 to 2132017757, then the
   * four titles, at 2132017758 to 2132017761. Within this block each title is its matching
   * description plus 4; for example onBoarding_title1 is 2132017754 + 4 = 2132017758. That offset
   * holds only while the block keeps this order.
   */
  public static int onBoarding_description1 = 2132017754;

  public static int onBoarding_description2 = 2132017755;

  public static int onBoarding_description3 = 2132017756;

  public static int onBoarding_description4 = 2132017757;

  public static int onBoarding_title1 = 2132017758;

  public static int onBoarding_title2 = 2132017759;

  public static int onBoarding_title3 = 2132017760;

  public static int onBoarding_title4 = 2132017761;

  public static int online_test = 2132017762;

  public static int oops = 2132017763;

  public static int open = 2132017764;

  public static int open_app_settings = 2132017765;

  public static int open_settings = 2132017766;

  public static int order_id = 2132017767;

  public static int order_id_msg = 2132017768;

  public static int orientation_class = 2132017769;

  public static int otp_sent = 2132017770;

  public static int outstanding_fees = 2132017771;

  public static int overall_attendance = 2132017772;

  public static int overall_experience = 2132017773;

  public static int overall_performance = 2132017774;

  public static int overall_test_attendance = 2132017775;

  public static int overdue = 2132017776;

  public static int packagesnotavailable = 2132017777;

  public static int paid_fees = 2132017778;

  public static int parent = 2132017779;

  public static int parent_switch_msg = 2132017780;

  public static int parent_switch_profile = 2132017781;

  public static int parent_view_not_available_for_this_course = 2132017782;

  public static int passed = 2132017783;

  public static int passed_test_des = 2132017784;

  public static int passed_tests = 2132017785;

  public static int password = 2132017786;

  public static int password_length_error = 2132017787;

  public static int password_toggle_content_description = 2132017788;

  /**
   * The four path_password_ fields hold positions 637 to 640, which gives 2132017789 to
   * 2132017792. password_toggle_content_description, just before them at 2132017788, shares the
   * stem password but not this prefix.
   */
  public static int path_password_eye = 2132017789;

  public static int path_password_eye_mask_strike_through = 2132017790;

  public static int path_password_eye_mask_visible = 2132017791;

  public static int path_password_strike_through = 2132017792;

  public static int pay_now = 2132017793;

  public static int payment_amount = 2132017794;

  public static int payment_failed_message = 2132017795;

  public static int payment_help = 2132017796;

  public static int payment_history = 2132017797;

  public static int payment_info = 2132017798;

  public static int payment_pending_msg = 2132017799;

  public static int payment_success_msg = 2132017800;

  public static int payment_successful_message = 2132017801;

  public static int pending = 2132017802;

  public static int pending_doubts = 2132017803;

  public static int pending_doubts_des = 2132017804;

  public static int pending_expert = 2132017805;

  public static int pending_msg = 2132017806;

  public static int pending_status = 2132017807;

  public static int permission = 2132017808;

  public static int personal_info = 2132017809;

  public static int pick_image_camera = 2132017810;

  public static int pick_image_chooser_title = 2132017811;

  public static int pick_image_gallery = 2132017812;

  public static int playback_speed = 2132017813;

  public static int playing_index_out_of_total = 2132017814;

  public static int please_raise_service_req = 2132017815;

  public static int please_refresh_the_page_or_try_again_later = 2132017816;

  public static int please_try_again = 2132017817;

  public static int pls_skip_this_question_not_taught_your_batch = 2132017818;

  public static int preparing_your_course_content = 2132017819;

  public static int present = 2132017820;

  public static int privacy_policy = 2132017821;

  public static int privacy_policy_header = 2132017822;

  public static int proceed = 2132017823;

  public static int profile = 2132017824;

  public static int profile_info_upadte = 2132017825;

  public static int profile_switch_success = 2132017826;

  public static int progressbar_description = 2132017827;

  public static int project_id = 2132017828;

  public static int provide_your_feedback = 2132017829;

  public static int psid = 2132017830;

  public static int psid_mobile_no = 2132017831;

  public static int ptm_class = 2132017832;

  public static int quality = 2132017833;

  public static int quality_for_video = 2132017834;

  public static int quick_feefback = 2132017835;

  public static int quick_links = 2132017836;

  public static int quit_feedback = 2132017837;

  public static int quit_feedback_desc = 2132017838;

  public static int radiogroup_description = 2132017839;

  public static int raise_request = 2132017840;

  public static int range_end = 2132017841;

  public static int range_start = 2132017842;

  public static int rate_ticket = 2132017843;

  public static int rate_us = 2132017844;

  public static int rate_your_experience = 2132017845;

  public static int rating = 2132017846;

  /**
   * rating_1_2_des, rating_3_des, rating_4_des and rating_5_des hold 2132017847 to 2132017850.
   * Four names cover five rating steps, so a rating cannot be mapped to its id by adding the
   * rating to a base. Each rating has to be matched to a field by name.
   */
  public static int rating_1_2_des = 2132017847;

  public static int rating_3_des = 2132017848;

  public static int rating_4_des = 2132017849;

  public static int rating_5_des = 2132017850;

  public static int receipt_24_hours = 2132017851;

  public static int recommend_msg = 2132017852;

  public static int refresh = 2132017853;

  public static int refresh_underline = 2132017854;

  public static int refunded = 2132017855;

  public static int rejected_expert = 2132017856;

  public static int related_videos = 2132017857;

  public static int remark_hint = 2132017858;

  public static int remark_note = 2132017859;

  public static int remarks = 2132017860;

  public static int reopen_ticket = 2132017861;

  public static int replay = 2132017862;

  public static int report = 2132017863;

  public static int report_an_issue = 2132017864;

  public static int resend = 2132017865;

  public static int resend_otp = 2132017866;

  public static int reset = 2132017867;

  public static int reset_password = 2132017868;

  public static int reset_your_password = 2132017869;

  public static int resolved = 2132017870;

  public static int resolved_doubts = 2132017871;

  public static int resolved_doubts_des = 2132017872;

  public static int resolved_expert = 2132017873;

  public static int resolved_suggestion = 2132017874;

  public static int restart = 2132017875;

  public static int result_date = 2132017876;

  public static int resume = 2132017877;

  public static int resume_learning = 2132017878;

  public static int resume_neety_gritty = 2132017879;

  public static int resume_neety_gritty_description = 2132017880;

  public static int resume_test = 2132017881;

  public static int retake = 2132017882;

  public static int retry = 2132017883;

  public static int retry_payment = 2132017884;

  public static int rn_tab_description = 2132017885;

  public static int rotate = 2132017886;

  public static int sat = 2132017887;

  public static int save = 2132017888;

  public static int scan = 2132017889;

  public static int school_plus = 2132017890;

  public static int scrollbar_description = 2132017891;

  public static int search_menu_title = 2132017892;

  public static int searchbar_scrolling_view_behavior = 2132017893;

  public static int searchview_clear_text_content_description = 2132017894;

  public static int searchview_navigation_content_description = 2132017895;

  public static int select = 2132017896;

  /**
   * selectCategory (2132017897) and selectSubCategory (2132017898) are declared before the select_
   * names. This follows from their capital letters and their declared order, not from any numeric
   * rule. selectedCategory and selectedSubCategory follow later, at 2132017907 and 2132017908.
   */
  public static int selectCategory = 2132017897;

  public static int selectSubCategory = 2132017898;

  public static int select_course_from_here = 2132017899;

  public static int select_current_class_feedback = 2132017900;

  public static int select_faculty_name = 2132017901;

  public static int select_language = 2132017902;

  public static int select_package = 2132017903;

  public static int select_subject = 2132017904;

  public static int select_your_package = 2132017905;

  public static int selected = 2132017906;

  public static int selectedCategory = 2132017907;

  public static int selectedSubCategory = 2132017908;

  public static int send_feedback = 2132017909;

  public static int send_otp = 2132017910;

  public static int server_error = 2132017911;

  public static int server_sync_message = 2132017912;

  public static int server_sync_needed = 2132017913;

  public static int service_request = 2132017914;

  public static int set_package_language = 2132017915;

  public static int setting_up_your_experience = 2132017916;

  public static int settings = 2132017917;

  public static int share_app = 2132017918;

  public static int share_app_msg = 2132017919;

  public static int share_now = 2132017920;

  public static int share_the_app = 2132017921;

  public static int share_via = 2132017922;

  public static int share_with_friends = 2132017923;

  public static int share_with_friends_msg = 2132017924;

  public static int show_attendance = 2132017925;

  public static int side_sheet_accessibility_pane_title = 2132017926;

  public static int side_sheet_behavior = 2132017927;

  public static int skip = 2132017928;

  public static int skip_question = 2132017929;

  public static int skip_str = 2132017930;

  public static int skip_to_login = 2132017931;

  /**
   * some_thing_went_wrong holds 2132017932 and something_went_wrong holds 2132017933. They are
   * distinct ids one apart, and each name resolves only to its own value.
   */
  public static int some_thing_went_wrong = 2132017932;

  public static int something_went_wrong = 2132017933;

  public static int speed = 2132017934;

  public static int spinbutton_description = 2132017935;

  public static int start = 2132017936;

  public static int start_practicing = 2132017937;

  public static int start_test = 2132017938;

  /**
   * The state_ fields hold positions 787 to 794, with values 2132017939 to 2132017946. state_rank,
   * at 2132017945, sits among the _description names inside this range, so a numeric range test
   * over the range includes it.
   */
  public static int state_busy_description = 2132017939;

  public static int state_collapsed_description = 2132017940;

  public static int state_expanded_description = 2132017941;

  public static int state_mixed_description = 2132017942;

  public static int state_off_description = 2132017943;

  public static int state_on_description = 2132017944;

  public static int state_rank = 2132017945;

  public static int state_unselected_description = 2132017946;

  public static int status_bar_notification_info_overflow = 2132017947;

  public static int stay_tuned_to_recieve_our_awesome_video_in_your_pocket = 2132017948;

  public static int step_by_step_course_journey = 2132017949;

  public static int storage_perm_request_msg = 2132017950;

  public static int storage_permission_message_download_receipt = 2132017951;

  public static int storage_permission_message_live = 2132017952;

  public static int stream = 2132017953;

  public static int string_call_us = 2132017954;

  public static int string_dismiss = 2132017955;

  public static int student = 2132017956;

  public static int student_switch_msg = 2132017957;

  public static int student_switch_profile = 2132017958;

  public static int study_analysis = 2132017959;

  public static int subject_name_doubt = 2132017960;

  public static int subject_name_doubt_with_dot = 2132017961;

  public static int subject_wise_performance = 2132017962;

  public static int submit = 2132017963;

  /**
   * subscription_expired and its three _message variants hold 2132017964 to 2132017967. The
   * _proceed and _retry suffixes are separate entries, not computed from the base name's value.
   */
  public static int subscription_expired = 2132017964;

  public static int subscription_expired_message = 2132017965;

  public static int subscription_expired_message_proceed = 2132017966;

  public static int subscription_expired_message_retry = 2132017967;

  public static int success = 2132017968;

  public static int success_msg = 2132017969;

  public static int success_status = 2132017970;

  public static int successfully_logged_in = 2132017971;

  public static int successfully_logged_out = 2132017972;

  public static int summary_description = 2132017973;

  public static int sun = 2132017974;

  public static int support = 2132017975;

  public static int switch_course = 2132017976;

  public static int switch_profile = 2132017977;

  public static int switch_role = 2132017978;

  public static int switch_str = 2132017979;

  public static int switch_to_parent_profile = 2132017980;

  public static int switch_to_student_profile = 2132017981;

  public static int tab = 2132017982;

  public static int tablist_description = 2132017983;

  public static int take_test = 2132017984;

  public static int tap_and_qr_code = 2132017985;

  public static int tap_and_qr_code_msg = 2132017986;

  public static int tap_on_back_to_login = 2132017987;

  public static int tc = 2132017988;

  public static int teaching_pace = 2132017989;

  public static int tell_us_more = 2132017990;

  /**
   * tell_us_more holds 2132017990 and tell_us_more_ holds 2132017991. The trailing underscore is
   * significant in Java, so the two names are distinct fields.
   */
  public static int tell_us_more_ = 2132017991;

  public static int template_percent = 2132017992;

  public static int temporarily_undergoing_maintenance = 2132017993;

  public static int term = 2132017994;

  public static int term_condition = 2132017995;

  public static int term_end_date = 2132017996;

  public static int term_start_date = 2132017997;

  public static int term_test_attendance = 2132017998;

  public static int test = 2132017999;

  /**
   * test_content is at position 848, which gives 2132017152 + 848 = 2132018000. From here on every
   * value begins with the digits 2132018, so code that compares ids as strings rather than as
   * numbers would see a different ordering.
   */
  public static int test_content = 2132018000;

  public static int test_date = 2132018001;

  /**
   * test_date (2132018001) and test_date_ (2132018002) differ only by a trailing underscore and
   * hold consecutive ids. test_date_has_passed follows at 2132018003.
   */
  public static int test_date_ = 2132018002;

  public static int test_date_has_passed = 2132018003;

  public static int test_details = 2132018004;

  public static int test_duration = 2132018005;

  public static int test_online = 2132018006;

  public static int test_result = 2132018007;

  public static int test_score = 2132018008;

  public static int test_score_subtitle = 2132018009;

  public static int test_score_title = 2132018010;

  public static int test_time = 2132018011;

  public static int test_wise_comparative_performance = 2132018012;

  public static int tests = 2132018013;

  /**
   * No field is declared final, so none is a constant variable. Java therefore will not accept
   * these fields as case labels in a switch, and each read is a field access at run time rather
   * than a number copied into the calling code. An assignment to any field is not volatile, so
   * another thread is only guaranteed to see it through some synchronization.
   */
  public static int text_slash = 2132018014;

  public static int thank_for_feedback = 2132018015;

  public static int thank_for_feedback_des = 2132018016;

  public static int thank_you = 2132018017;

  public static int thank_you_for_feedback = 2132018018;

  public static int thank_you_for_your_feedback = 2132018019;

  public static int this_month = 2132018020;

  public static int thu = 2132018021;

  public static int ticket_id = 2132018022;

  public static int till_date = 2132018023;

  public static int time = 2132018024;

  public static int time_left_to_ask = 2132018025;

  public static int timer_description = 2132018026;

  public static int timetable = 2132018027;

  public static int title_activity_main = 2132018028;

  public static int today = 2132018029;

  public static int toolbar_description = 2132018030;

  public static int tooltip_description = 2132018031;

  public static int tooltip_label = 2132018032;

  public static int topic = 2132018033;

  public static int topper = 2132018034;

  public static int total_course_fees = 2132018035;

  /**
   * The four track_ fields hold positions 884 to 887, with values 2132018036 to 2132018039. They
   * are separate from exo_track_auto and exo_track_unknown, which hold 2132017442 and 2132017451.
   */
  public static int track_auto = 2132018036;

  public static int track_request = 2132018037;

  public static int track_resolution = 2132018038;

  public static int track_unknown = 2132018039;

  public static int try_again = 2132018040;

  public static int try_now = 2132018041;

  public static int tue = 2132018042;

  public static int type = 2132018043;

  public static int type_feedback = 2132018044;

  public static int type_question = 2132018045;

  public static int uh_ohh = 2132018046;

  public static int unable_to_find_app = 2132018047;

  public static int unable_to_find_receipt = 2132018048;

  public static int undo = 2132018049;

  public static int upcoming = 2132018050;

  public static int upcoming_classes = 2132018051;

  public static int upcoming_test_des = 2132018052;

  public static int upcoming_tests = 2132018053;

  public static int update_app = 2132018054;

  public static int update_now = 2132018055;

  public static int update_your_password = 2132018056;

  public static int updated = 2132018057;

  /**
   * Java reflection does not specify the order in which getFields or getDeclaredFields return
   * these members. A field's position should therefore be recovered by subtracting the base value,
   * for example 2132018058 - 2132017152 = 906 here, not from its index in a reflected array.
   */
  public static int updates_with_each_mock_test_submission = 2132018058;

  public static int verify_mobile_no = 2132018059;

  public static int verify_your_email = 2132018060;

  public static int view = 2132018061;

  public static int view_all = 2132018062;

  public static int view_journey = 2132018063;

  public static int view_more_results = 2132018064;

  public static int view_my_resources = 2132018065;

  public static int view_neety_gritty = 2132018066;

  public static int view_result = 2132018067;

  public static int view_schedule = 2132018068;

  public static int view_scorecard = 2132018069;

  public static int want_other_questions = 2132018070;

  public static int we_are_here_to_help = 2132018071;

  public static int we_are_unable_to_resolve_doubt = 2132018072;

  public static int we_d_love_to_know = 2132018073;

  public static int wed = 2132018074;

  public static int what_is_the_reason_for_your_response = 2132018075;

  public static int what_went_wrong = 2132018076;

  public static int whoops = 2132018077;

  public static int will_improve_experience = 2132018078;

  public static int woohoo = 2132018079;

  public static int would_you_like_reopen = 2132018080;

  /**
   * This is position 864 + 2 = 866? No: the value 2132018081 minus 2132017152 gives position 929,
   * counted from zero.
   */
  public static int would_you_like_to_nrate_us_on_playstore = 2132018081;

  public static int yes = 2132018082;

  public static int yes_quit = 2132018083;

  public static int you = 2132018084;

  public static int you_are_requested_to_continue_as_student = 2132018085;

  public static int you_can_reopen_ticket = 2132018086;

  public static int you_do_not_have_any_notifications = 2132018087;

  public static int your_doubt_marked_resolved = 2132018088;

  public static int your_feedback_already_submitted = 2132018089;

  public static int your_input_required = 2132018090;

  public static int your_issue_has_been_submit_successfully = 2132018091;

  public static int your_password_reset = 2132018092;

  public static int your_rank_not_calculated = 2132018093;

  public static int your_rating = 2132018094;

  /**
   * This is the last field, at position 943, so 944 fields are declared in all: 2132018095 -
   * 2132017152 + 1 = 944. The value is 15465552 below Integer.MAX_VALUE (2147483647), so adding
   * two ids overflows int. For example, 2132018095 + 2132017152 wraps to a negative number, while
   * the difference of any two ids always fits.
   */
  public static int youtube_live_classes_timetable = 2132018095;
}
