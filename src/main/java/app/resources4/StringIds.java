/*
 * Maps 353 names to int values, one public static field per name, with no methods and no other
 * state. Callers read a field directly by name. The class does nothing at run time beyond
 * assigning these values when it is first initialized. Fields run in ASCII order of their names,
 * and their values strictly rise in that same order, so no two fields share a value and a value
 * leads back to at most one name. The values span 2132017154 to 2132018081, a range of 928 numbers
 * of which only 353 are held here, in consecutive runs separated by gaps.
 */
package app.resources4;

/**
 * The class is final, so it cannot be subclassed, but with no declared constructor the implicit
 * public one still lets code create instances, which hold no instance state. Because the fields
 * are not final, none of them is a compile-time constant. Each use loads the field's current
 * value, and a switch case label cannot name one. Any code may reassign a field, and later reads
 * then see the new value; without volatile or locking, another thread is not guaranteed to see
 * that change promptly.
 */
public final class StringIds {
  /**
   * First of a run of 27 fields whose values climb by exactly one per field, from 2132017154 here
   * to 2132017180 at abc_toolbar_collapse_description. Within the run, position gives the value:
   * abc_menu_ctrl_shortcut_label, the 10th field, is 2132017154 + 9 = 2132017163.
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
   * The run breaks here. 2132017194 is 14 above the previous field's 2132017180, so the 13 values
   * between them belong to no field of this class. Adding one to a field's value to reach its
   * neighbour fails across such a gap.
   */
  public static int alert = 2132017194;

  /**
   * 2132017197 is 3 above alert, leaving 2132017195 and 2132017196 unheld between them.
   */
  public static int all_audios = 2132017197;

  public static int androidx_startup = 2132017209;

  public static int appbar_scrolling_view_behavior = 2132017212;

  /**
   * audios at 2132017224 and authentication_required at 2132017225 are adjacent only because their
   * names sort next to each other. Nearness of values reflects name order and carries no other
   * link between fields.
   */
  public static int audios = 2132017224;

  public static int authentication_required = 2132017225;

  public static int bookmark = 2132017236;

  /**
   * bottom_sheet_behavior sorts before the bottomsheet_ fields because the underscore character
   * comes before lowercase letters in ASCII. Its value, 2132017237, is accordingly one below
   * bottomsheet_action_collapse, and the five bottomsheet_ fields then run without gaps to
   * 2132017242.
   */
  public static int bottom_sheet_behavior = 2132017237;

  public static int bottomsheet_action_collapse = 2132017238;

  public static int bottomsheet_action_expand = 2132017239;

  public static int bottomsheet_action_expand_halfway = 2132017240;

  public static int bottomsheet_drag_handle_clicked = 2132017241;

  public static int bottomsheet_drag_handle_content_description = 2132017242;

  /**
   * bt_submit and bt_yes take 2132017245 and 2132017246. The 2 values after
   * bottomsheet_drag_handle_content_description's 2132017242 are skipped.
   */
  public static int bt_submit = 2132017245;

  public static int bt_yes = 2132017246;

  /**
   * Seven call_notification_ fields run from 2132017247 to 2132017253 with no gaps.
   * call_unavailable continues at 2132017254 because "call_u" sorts right after "call_n".
   */
  public static int call_notification_answer_action = 2132017247;

  public static int call_notification_answer_video_action = 2132017248;

  public static int call_notification_decline_action = 2132017249;

  public static int call_notification_hang_up_action = 2132017250;

  public static int call_notification_incoming_text = 2132017251;

  public static int call_notification_ongoing_text = 2132017252;

  public static int call_notification_screening_text = 2132017253;

  public static int call_unavailable = 2132017254;

  public static int camera_access_issue = 2132017256;

  /**
   * cancel at 2132017260 is followed by chapter_number at 2132017293, a jump of 33 with no field
   * in between.
   */
  public static int cancel = 2132017260;

  public static int chapter_number = 2132017293;

  public static int character_counter_content_description = 2132017294;

  public static int character_counter_overflowed_content_description = 2132017295;

  public static int character_counter_pattern = 2132017296;

  public static int check_your_internet_connection = 2132017298;

  public static int clear_text_end_icon_content_description = 2132017307;

  public static int close_drawer = 2132017310;

  public static int close_sheet = 2132017311;

  public static int comming_soon = 2132017315;

  /**
   * Eighteen fields, from this one at 2132017316 to common_signin_button_text_long at 2132017333,
   * hold consecutive values. comming_soon, at 2132017315, sits directly before them because
   * "commi" sorts ahead of "commo".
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

  /**
   * continue_str resumes 5 above the 2132017333 that ends the previous run.
   */
  public static int continue_str = 2132017338;

  public static int copied = 2132017340;

  public static int copy_toast_msg = 2132017341;

  public static int date_validation_btn_settings = 2132017355;

  /**
   * default_error_message is 2132017357, but default_notification_channel_name is 2132017359. So
   * the default_ fields are not consecutive even though they share a prefix.
   */
  public static int default_error_message = 2132017357;

  public static int default_notification_channel_name = 2132017359;

  public static int default_popup_window_title = 2132017360;

  public static int dropdown_menu = 2132017380;

  public static int duration_format = 2132017382;

  public static int duration_unknown = 2132017383;

  /**
   * error, error_a11y_label and error_icon_content_description hold 2132017395, 2132017396 and
   * 2132017398, skipping 2132017397.
   */
  public static int error = 2132017395;

  public static int error_a11y_label = 2132017396;

  public static int error_icon_content_description = 2132017398;

  /**
   * Start of the longest run here: 53 fields with consecutive values from 2132017399 to
   * exo_track_unknown at 2132017451. Within it, value = 2132017399 + index;
   * exo_download_completed, at index 26, is 2132017399 + 26 = 2132017425.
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

  public static int exo_track_surround_5_point_1 = 2132017449;

  public static int exo_track_surround_7_point_1 = 2132017450;

  public static int exo_track_unknown = 2132017451;

  /**
   * exposed_dropdown_menu_content_description resumes at 2132017456, 5 above the end of the exo_
   * run, because "exp" sorts after "exo".
   */
  public static int exposed_dropdown_menu_content_description = 2132017456;

  public static int fab_transformation_scrim_behavior = 2132017459;

  public static int fab_transformation_sheet_behavior = 2132017460;

  public static int fallback_menu_item_copy_link = 2132017466;

  public static int fallback_menu_item_open_in_browser = 2132017467;

  public static int fallback_menu_item_share_link = 2132017468;

  public static int fcm_fallback_notification_channel_label = 2132017469;

  public static int feedback = 2132017476;

  public static int fri = 2132017485;

  public static int hide_bottom_view_on_scroll_behavior = 2132017515;

  public static int how_has_been_your_experience_with = 2132017521;

  public static int icon_content_description = 2132017535;

  public static int image_not_captured = 2132017538;

  public static int in_progress = 2132017544;

  public static int incorrect_date = 2132017545;

  public static int incorrect_date_message = 2132017546;

  public static int indeterminate = 2132017547;

  public static int item_view_role_description = 2132017554;

  public static int liked_it = 2132017571;

  /**
   * A run of 37 consecutive values, 2132017588 to 2132017624, covers both the m3_ and material_
   * fields, since "material" sorts directly after "m3". material_hour_24h_suffix, the 18th, is
   * 2132017588 + 17 = 2132017605, and it precedes material_hour_selection because '2' sorts before
   * 's'.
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

  /**
   * The media3_ fields start at 2132017626, leaving 2132017625 unheld after the last material_
   * field. The six of them then run consecutively to 2132017631.
   */
  public static int media3_controls_pause_description = 2132017626;

  public static int media3_controls_play_description = 2132017627;

  public static int media3_controls_seek_back_description = 2132017628;

  public static int media3_controls_seek_forward_description = 2132017629;

  public static int media3_controls_seek_to_next_description = 2132017630;

  public static int media3_controls_seek_to_previous_description = 2132017631;

  /**
   * mon is 2132017639, while tue is 2132018042, wed 2132018074, thu 2132018021, fri 2132017485,
   * sat 2132017887 and sun 2132017974. These follow name order, not weekday order, so no
   * arithmetic turns a weekday index into one of these fields.
   */
  public static int mon = 2132017639;

  /**
   * Sixty-two mtrl_ fields follow with consecutive values from 2132017643 to
   * mtrl_timepicker_confirm at 2132017704. mtrl_picker_cancel, the 21st, is 2132017643 + 20 =
   * 2132017663.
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

  /**
   * navigation_menu resumes 6 above the end of the mtrl_ run.
   */
  public static int navigation_menu = 2132017710;

  /**
   * The three network_error fields take 2132017713, 2132017714 and 2132017715 in a row, so
   * network_error_message sits one below network_error_msg.
   */
  public static int network_error = 2132017713;

  public static int network_error_message = 2132017714;

  public static int network_error_msg = 2132017715;

  public static int no_camera_app_found = 2132017723;

  public static int no_gallery = 2132017725;

  public static int no_internet_connection = 2132017726;

  public static int no_internet_error = 2132017727;

  public static int not_now = 2132017732;

  public static int not_selected = 2132017733;

  public static int notification_permission_dialog_desc = 2132017738;

  public static int notification_permission_dialog_header = 2132017739;

  /**
   * off is 2132017748 and on is 2132017753. oh_no, ok and ok_got_it fall between them by name, so
   * the two are 5 apart rather than neighbours.
   */
  public static int off = 2132017748;

  public static int oh_no = 2132017750;

  public static int ok = 2132017751;

  public static int ok_got_it = 2132017752;

  public static int on = 2132017753;

  public static int oops = 2132017763;

  public static int open_settings = 2132017766;

  public static int password_toggle_content_description = 2132017788;

  public static int path_password_eye = 2132017789;

  public static int path_password_eye_mask_strike_through = 2132017790;

  public static int path_password_eye_mask_visible = 2132017791;

  public static int path_password_strike_through = 2132017792;

  public static int playback_speed = 2132017813;

  public static int playing_index_out_of_total = 2132017814;

  public static int please_refresh_the_page_or_try_again_later = 2132017816;

  public static int privacy_policy_header = 2132017822;

  public static int proceed = 2132017823;

  /**
   * range_end, at 2132017841, lies below range_start, at 2132017842, because "end" sorts before
   * "start". A start-to-end order cannot be read from these values.
   */
  public static int range_end = 2132017841;

  public static int range_start = 2132017842;

  /**
   * The four rating_ fields are consecutive, 2132017847 to 2132017850. For n from 3 to 5,
   * rating_3_des + (n - 3) gives rating_n_des (3 → 2132017848, 5 → 2132017850). That only holds
   * while the values stay consecutive, and nothing in the class enforces it.
   */
  public static int rating_1_2_des = 2132017847;

  public static int rating_3_des = 2132017848;

  public static int rating_4_des = 2132017849;

  public static int rating_5_des = 2132017850;

  public static int refresh = 2132017853;

  public static int resend = 2132017865;

  public static int restart = 2132017875;

  public static int resume = 2132017877;

  /**
   * resume is 2132017877, leaving 2132017878 unheld, and the two resume_neety_gritty fields follow
   * at 2132017879 and 2132017880. view_neety_gritty lies far away at 2132018066 because its name
   * sorts much later.
   */
  public static int resume_neety_gritty = 2132017879;

  public static int resume_neety_gritty_description = 2132017880;

  public static int retry = 2132017883;

  public static int sat = 2132017887;

  /**
   * search_menu_title and the three search fields after it run consecutively from 2132017892 to
   * 2132017895. "search_" sorts before "searchbar" because the underscore precedes lowercase
   * letters.
   */
  public static int search_menu_title = 2132017892;

  public static int searchbar_scrolling_view_behavior = 2132017893;

  public static int searchview_clear_text_content_description = 2132017894;

  public static int searchview_navigation_content_description = 2132017895;

  public static int selected = 2132017906;

  public static int server_error = 2132017911;

  public static int server_sync_message = 2132017912;

  public static int server_sync_needed = 2132017913;

  public static int settings = 2132017917;

  public static int share_via = 2132017922;

  public static int side_sheet_accessibility_pane_title = 2132017926;

  public static int side_sheet_behavior = 2132017927;

  public static int skip_str = 2132017930;

  public static int something_went_wrong = 2132017933;

  public static int speed = 2132017934;

  public static int status_bar_notification_info_overflow = 2132017947;

  /**
   * stay_tuned_to_recieve_our_awesome_video_in_your_pocket is 2132017948, directly after
   * status_bar_notification_info_overflow, because "stat" sorts before "stay".
   */
  public static int stay_tuned_to_recieve_our_awesome_video_in_your_pocket = 2132017948;

  public static int string_call_us = 2132017954;

  public static int string_dismiss = 2132017955;

  /**
   * The four subscription_expired fields hold consecutive values from 2132017964 to 2132017967.
   * The bare name comes first, as a prefix sorts before its longer forms.
   */
  public static int subscription_expired = 2132017964;

  public static int subscription_expired_message = 2132017965;

  public static int subscription_expired_message_proceed = 2132017966;

  public static int subscription_expired_message_retry = 2132017967;

  public static int sun = 2132017974;

  public static int switch_role = 2132017978;

  public static int tab = 2132017982;

  public static int template_percent = 2132017992;

  /**
   * thu is 29 above template_percent's 2132017992. The values cross from 2132017999-range numbers
   * to 2132018021 here, and they keep rising through the remaining fields.
   */
  public static int thu = 2132018021;

  public static int today = 2132018029;

  public static int tooltip_description = 2132018031;

  public static int tooltip_label = 2132018032;

  public static int try_again = 2132018040;

  public static int tue = 2132018042;

  public static int unable_to_find_app = 2132018047;

  public static int view_neety_gritty = 2132018066;

  public static int we_d_love_to_know = 2132018073;

  public static int wed = 2132018074;

  public static int whoops = 2132018077;

  public static int woohoo = 2132018079;

  /**
   * This is the highest value, 2132018081, which is 927 above the first field's 2132017154, so the
   * difference between any two values fits easily in an int. Adding two of them does not fit:
   * 2132017154 + 2132017154 = 4264034308 exceeds Integer.MAX_VALUE of 2147483647 and wraps to a
   * negative int, so (a + b) / 2 on these values overflows.
   */
  public static int would_you_like_to_nrate_us_on_playstore = 2132018081;
}
