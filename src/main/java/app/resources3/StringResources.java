/*
 * Maps each string name to a fixed numeric id through one public static int field per name, with
 * no methods, so callers read an id by plain field access. Values rise strictly with the fields'
 * ASCII name order, from 2132017154 on the first field to 2132018092 on the last, so no two fields
 * share an id. The fields are not final, so callers read them at run time instead of having them
 * inlined, and an assignment anywhere changes what later reads return. The class is final and
 * cannot be subclassed.
 */
package app.resources3;

// String resource ids.
public final class StringResources {
    /**
     * Because these fields are non-final, Java does not treat them as constant expressions, so
     * they cannot be used as switch case labels; callers have to compare them with if/else or look
     * them up in a map. The abc_ fields form an unbroken run: 27 fields on consecutive values from
     * 2132017154 to 2132017180.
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
     * The ids are not contiguous. alert is 2132017194, 14 above the 2132017180 of the field before
     * it, so one id can't be derived from another by adding an offset. Each field has to be
     * referenced by name.
     */
    public static int alert = 2132017194;
    public static int androidx_startup = 2132017209;
    public static int appbar_scrolling_view_behavior = 2132017212;
    public static int back_to_login = 2132017231;
    public static int bottom_sheet_behavior = 2132017237;
    public static int bottomsheet_action_expand_halfway = 2132017240;
    public static int bt_submit = 2132017245;
    public static int bt_yes = 2132017246;
    /**
     * The seven call_notification_ fields plus call_unavailable take eight consecutive values,
     * 2132017247 through 2132017254. These follow from the alphabetical ordering and do not form a
     * range that callers can rely on.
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
    public static int cancel = 2132017260;
    /**
     * The three character_counter_ ids are consecutive, 2132017294 to 2132017296. The shorter name
     * sorts after the longer "overflowed" one only because 'c' < 'o' in "content" versus
     * "overflowed".
     */
    public static int character_counter_content_description = 2132017294;
    public static int character_counter_overflowed_content_description = 2132017295;
    public static int character_counter_pattern = 2132017296;
    public static int check_your_internet_connection = 2132017298;
    public static int clear_text_end_icon_content_description = 2132017307;
    public static int close_drawer = 2132017310;
    public static int close_sheet = 2132017311;
    public static int comming_soon = 2132017315;
    /**
     * The common_ fields run without a gap from 2132017316 to 2132017333, 18 fields in all. The 15
     * common_google_play_services_ entries take 2132017316 to 2132017330, and the three entries
     * after them continue the count.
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
    public static int confirm_password = 2132017336;
    public static int continue_str = 2132017338;
    public static int copied = 2132017340;
    public static int copy_toast_msg = 2132017341;
    public static int course = 2132017342;
    public static int date_validation_btn_settings = 2132017355;
    public static int default_error_message = 2132017357;
    public static int default_popup_window_title = 2132017360;
    public static int dialog_update_available_message = 2132017365;
    public static int dropdown_menu = 2132017380;
    public static int email_id = 2132017385;
    public static int enter_the_otp = 2132017393;
    public static int enter_your_registered_mobile = 2132017394;
    public static int error = 2132017395;
    public static int error_icon_content_description = 2132017398;
    public static int exposed_dropdown_menu_content_description = 2132017456;
    public static int fab_transformation_scrim_behavior = 2132017459;
    public static int fab_transformation_sheet_behavior = 2132017460;
    /**
     * The three fallback_menu_item_ ids, 2132017466 to 2132017468, are followed directly by
     * fcm_fallback_notification_channel_label at 2132017469.
     */
    public static int fallback_menu_item_copy_link = 2132017466;
    public static int fallback_menu_item_open_in_browser = 2132017467;
    public static int fallback_menu_item_share_link = 2132017468;
    public static int fcm_fallback_notification_channel_label = 2132017469;
    public static int feedback = 2132017476;
    public static int forgot_pasword = 2132017482;
    /**
     * The weekday ids follow name order, not calendar order: fri 2132017485, mon 2132017639, sat
     * 2132017887, sun 2132017974, thu 2132018021, tue 2132018042, wed 2132018074. Mapping a day
     * index to its id therefore needs an explicit table, not arithmetic.
     */
    public static int fri = 2132017485;
    public static int hide_bottom_view_on_scroll_behavior = 2132017515;
    public static int how_has_been_your_experience_with = 2132017521;
    /**
     * A name that is a prefix of another sorts first. i_agree_term_condition (2132017526) comes
     * before i_agree_term_condition1 (2132017527) and i_agree_term_condition2 (2132017528).
     */
    public static int i_agree_term_condition = 2132017526;
    public static int i_agree_term_condition1 = 2132017527;
    public static int i_agree_term_condition2 = 2132017528;
    public static int icon_content_description = 2132017535;
    public static int image_not_captured = 2132017538;
    public static int in_progress = 2132017544;
    public static int incorrect_date = 2132017545;
    public static int incorrect_date_message = 2132017546;
    public static int indeterminate = 2132017547;
    public static int item_view_role_description = 2132017554;
    public static int later = 2132017567;
    public static int liked_it = 2132017571;
    public static int login = 2132017581;
    /**
     * The material_ ids have holes. The sequence 2132017603, 2132017604, 2132017606 skips
     * 2132017605, and 2132017610 to 2132017614 and 2132017617 are also absent. Iterating over a
     * numeric range would meet values that match none of these fields.
     */
    public static int material_clock_display_divider = 2132017603;
    public static int material_clock_toggle_content_description = 2132017604;
    public static int material_hour_selection = 2132017606;
    public static int material_hour_suffix = 2132017607;
    public static int material_minute_selection = 2132017608;
    public static int material_minute_suffix = 2132017609;
    public static int material_slider_range_end = 2132017615;
    public static int material_slider_range_start = 2132017616;
    public static int material_timepicker_am = 2132017618;
    public static int material_timepicker_clock_mode_description = 2132017619;
    public static int material_timepicker_hour = 2132017620;
    public static int material_timepicker_minute = 2132017621;
    public static int material_timepicker_pm = 2132017622;
    public static int material_timepicker_select_time = 2132017623;
    public static int material_timepicker_text_input_mode_description = 2132017624;
    public static int mobile_no = 2132017636;
    public static int mon = 2132017639;
    /**
     * The mtrl_ ids start at 2132017643 and then jump to 2132017655. They continue in short
     * consecutive runs broken by single missing values such as 2132017660, 2132017662 and
     * 2132017669.
     */
    public static int mtrl_badge_numberless_content_description = 2132017643;
    public static int mtrl_chip_close_icon_content_description = 2132017655;
    public static int mtrl_exceed_max_badge_number_content_description = 2132017656;
    public static int mtrl_exceed_max_badge_number_suffix = 2132017657;
    public static int mtrl_picker_a11y_next_month = 2132017658;
    public static int mtrl_picker_a11y_prev_month = 2132017659;
    public static int mtrl_picker_announce_current_selection = 2132017661;
    public static int mtrl_picker_cancel = 2132017663;
    public static int mtrl_picker_confirm = 2132017664;
    public static int mtrl_picker_date_header_selected = 2132017665;
    public static int mtrl_picker_date_header_title = 2132017666;
    public static int mtrl_picker_date_header_unselected = 2132017667;
    public static int mtrl_picker_day_of_week_column_header = 2132017668;
    public static int mtrl_picker_invalid_format = 2132017670;
    public static int mtrl_picker_invalid_format_example = 2132017671;
    public static int mtrl_picker_invalid_format_use = 2132017672;
    public static int mtrl_picker_invalid_range = 2132017673;
    public static int mtrl_picker_navigate_to_year_description = 2132017675;
    public static int mtrl_picker_out_of_range = 2132017676;
    public static int mtrl_picker_range_header_only_end_selected = 2132017677;
    public static int mtrl_picker_range_header_only_start_selected = 2132017678;
    public static int mtrl_picker_range_header_selected = 2132017679;
    public static int mtrl_picker_range_header_title = 2132017680;
    public static int mtrl_picker_range_header_unselected = 2132017681;
    public static int mtrl_picker_save = 2132017682;
    public static int mtrl_picker_text_input_date_hint = 2132017684;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132017685;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132017686;
    public static int mtrl_picker_text_input_day_abbr = 2132017687;
    public static int mtrl_picker_text_input_month_abbr = 2132017688;
    public static int mtrl_picker_text_input_year_abbr = 2132017689;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017691;
    public static int mtrl_picker_toggle_to_day_selection = 2132017692;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132017693;
    public static int mtrl_picker_toggle_to_year_selection = 2132017694;
    public static int navigation_menu = 2132017710;
    /**
     * network_error, network_error_message and network_error_msg are 2132017713, 2132017714 and
     * 2132017715. The exact prefix sorts first, and "message" precedes "msg" because 'e' < 's'.
     */
    public static int network_error = 2132017713;
    public static int network_error_message = 2132017714;
    public static int network_error_msg = 2132017715;
    public static int new_password = 2132017716;
    public static int new_version_available_msg = 2132017717;
    public static int next = 2132017718;
    public static int no_camera_app_found = 2132017723;
    public static int no_gallery = 2132017725;
    public static int no_internet_connection = 2132017726;
    public static int no_internet_error = 2132017727;
    public static int not_now = 2132017732;
    public static int not_selected = 2132017733;
    /**
     * off (2132017748) is lower than on (2132017753), and other fields lie between them. A boolean
     * can't select between the two ids by adding 0 or 1.
     */
    public static int off = 2132017748;
    public static int oh_no = 2132017750;
    public static int ok = 2132017751;
    public static int ok_got_it = 2132017752;
    public static int on = 2132017753;
    public static int oops = 2132017763;
    public static int otp_sent = 2132017770;
    public static int parent = 2132017779;
    public static int password = 2132017786;
    public static int password_length_error = 2132017787;
    public static int password_toggle_content_description = 2132017788;
    /**
     * The four path_password_ ids are consecutive, 2132017789 to 2132017792.
     */
    public static int path_password_eye = 2132017789;
    public static int path_password_eye_mask_strike_through = 2132017790;
    public static int path_password_eye_mask_visible = 2132017791;
    public static int path_password_strike_through = 2132017792;
    public static int please_refresh_the_page_or_try_again_later = 2132017816;
    public static int privacy_policy = 2132017821;
    public static int privacy_policy_header = 2132017822;
    public static int proceed = 2132017823;
    public static int psid = 2132017830;
    public static int psid_mobile_no = 2132017831;
    public static int range_end = 2132017841;
    public static int range_start = 2132017842;
    /**
     * The rating_ ids are consecutive, 2132017847 to 2132017850, in the name order 1_2, 3, 4, 5.
     */
    public static int rating_1_2_des = 2132017847;
    public static int rating_3_des = 2132017848;
    public static int rating_4_des = 2132017849;
    public static int rating_5_des = 2132017850;
    public static int refresh = 2132017853;
    public static int resend = 2132017865;
    public static int resend_otp = 2132017866;
    public static int reset_password = 2132017868;
    public static int reset_your_password = 2132017869;
    public static int retry = 2132017883;
    public static int sat = 2132017887;
    public static int search_menu_title = 2132017892;
    public static int selected = 2132017906;
    public static int send_otp = 2132017910;
    public static int server_error = 2132017911;
    public static int server_sync_message = 2132017912;
    public static int server_sync_needed = 2132017913;
    public static int settings = 2132017917;
    public static int share_via = 2132017922;
    public static int skip_str = 2132017930;
    public static int something_went_wrong = 2132017933;
    public static int status_bar_notification_info_overflow = 2132017947;
    public static int stay_tuned_to_recieve_our_awesome_video_in_your_pocket = 2132017948;
    public static int string_call_us = 2132017954;
    public static int string_dismiss = 2132017955;
    public static int student = 2132017956;
    public static int submit = 2132017963;
    /**
     * The four subscription_expired fields take the consecutive values 2132017964 to 2132017967,
     * with the bare name first.
     */
    public static int subscription_expired = 2132017964;
    public static int subscription_expired_message = 2132017965;
    public static int subscription_expired_message_proceed = 2132017966;
    public static int subscription_expired_message_retry = 2132017967;
    public static int successfully_logged_in = 2132017971;
    public static int sun = 2132017974;
    public static int switch_role = 2132017978;
    public static int tab = 2132017982;
    public static int tap_on_back_to_login = 2132017987;
    public static int template_percent = 2132017992;
    public static int term_condition = 2132017995;
    /**
     * thu is the first id at or above 2132018000. It jumps 26 from term_condition's 2132017995.
     */
    public static int thu = 2132018021;
    public static int title_activity_main = 2132018028;
    public static int today = 2132018029;
    public static int tooltip_description = 2132018031;
    public static int tooltip_label = 2132018032;
    public static int try_again = 2132018040;
    public static int tue = 2132018042;
    public static int unable_to_find_app = 2132018047;
    public static int update_app = 2132018054;
    public static int update_now = 2132018055;
    public static int update_your_password = 2132018056;
    public static int verify_mobile_no = 2132018059;
    public static int verify_your_email = 2132018060;
    public static int we_d_love_to_know = 2132018073;
    public static int wed = 2132018074;
    public static int whoops = 2132018077;
    public static int woohoo = 2132018079;
    public static int would_you_like_to_nrate_us_on_playstore = 2132018081;
    /**
     * This last field holds the largest value, 2132018092. The class spans 939 possible values,
     * from 2132017154 to 2132018092, and its 256 fields use only 256 of them. Any new field must
     * keep a value distinct from all of these.
     */
    public static int your_password_reset = 2132018092;
}
