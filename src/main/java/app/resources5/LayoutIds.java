/*
 * Holds 241 named int values, one public static field each, that run one apart from 2131558400 to
 * 2131558640 in the order they are declared. Nothing here computes or looks anything up; other
 * code reads a field by name to get its number. Because the fields are not final, each read
 * fetches the field's current value at runtime rather than a number fixed into the reading class
 * when it was compiled, so an assignment anywhere changes what every later reader sees. No two
 * fields share a value, so each number maps back to exactly one name.
 */
package app.resources5;

/**
 * There are no methods or instance fields, and every member is static, so callers read
 * LayoutIds.name directly and never need an instance.
 */
public final class LayoutIds {
    /**
     * First value of the run. Each later field equals this value plus its position counted from
     * zero. For example, the 29th field, activity_aduio_player, is 2131558400 + 28 = 2131558428.
     */
    public static int abc_action_bar_title_item = 2131558400;

    /**
     * The step-of-one sequence holds only if fields are appended at the end. Inserting one in the
     * middle needs every following value shifted up by one, or two fields end up sharing a number.
     */
    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * abc_tooltip closes the abc_ group, which spans 2131558400 to 2131558427, or 28 fields; the
     * next group starts at the very next number with no gap.
     */
    public static int abc_tooltip = 2131558427;

    /**
     * The activity_ fields cover 2131558428 through 2131558444, 17 values in all.
     */
    public static int activity_aduio_player = 2131558428;

    public static int activity_basic_video_player = 2131558429;

    public static int activity_branch_contacts = 2131558430;

    public static int activity_create_doubt = 2131558431;

    public static int activity_dashboard = 2131558432;

    public static int activity_doubt_details = 2131558433;

    /**
     * Values follow declaration order, not strict alphabetical order.
     * activity_cynoren_video_player takes 2131558434, immediately after activity_doubt_details at
     * 2131558433 and before activity_jee_challenger at 2131558435.
     */
    public static int activity_cynoren_video_player = 2131558434;

    public static int activity_jee_challenger = 2131558435;

    public static int activity_parent_dashboard = 2131558436;

    /**
     * activity_pdf_view (2131558437) and activity_pdf_viewer (2131558438) are separate entries one
     * apart; reading the wrong one yields the neighbouring number, not an error.
     */
    public static int activity_pdf_view = 2131558437;

    public static int activity_pdf_viewer = 2131558438;

    public static int activity_qr_scan_video_player = 2131558439;

    public static int activity_qr_scanner = 2131558440;

    public static int activity_splash = 2131558441;

    public static int activity_test_platform = 2131558442;

    public static int activity_tests = 2131558443;

    public static int activity_video_player = 2131558444;

    public static int adapter_class_attendance = 2131558445;

    public static int adapter_selection = 2131558446;

    public static int autocarousel = 2131558447;

    public static int autocarousel_item = 2131558448;

    public static int autofill_inline_suggestion = 2131558449;

    public static int big_picture = 2131558450;

    public static int big_text = 2131558451;

    /**
     * The bottomsheet_ fields run from 2131558452 to 2131558462, eleven values.
     */
    public static int bottomsheet_are_you_happy = 2131558452;

    public static int bottomsheet_ask_expert = 2131558453;

    public static int bottomsheet_experience_emoticons = 2131558454;

    public static int bottomsheet_experience_feedback = 2131558455;

    /**
     * As with the activity_ group, this name breaks alphabetical order:
     * bottomsheet_cynoren_package is 2131558456, between bottomsheet_experience_feedback at
     * 2131558455 and bottomsheet_rate_experience at 2131558457.
     */
    public static int bottomsheet_cynoren_package = 2131558456;

    public static int bottomsheet_rate_experience = 2131558457;

    public static int bottomsheet_rate_on_playstore = 2131558458;

    public static int bottomsheet_select_package = 2131558459;

    public static int bottomsheet_select_subject = 2131558460;

    public static int bottomsheet_video_more_option = 2131558461;

    public static int bottomsheet_video_option_selection = 2131558462;

    public static int browser_actions_context_menu_page = 2131558463;

    public static int browser_actions_context_menu_row = 2131558464;

    public static int calendar = 2131558465;

    public static int carousel_v1 = 2131558466;

    public static int crop_image_activity = 2131558467;

    public static int crop_image_view = 2131558468;

    public static int custom_dialog = 2131558469;

    /**
     * The design_ fields span 2131558470 to 2131558484, fifteen values.
     */
    public static int design_bottom_navigation_item = 2131558470;

    public static int design_bottom_sheet_dialog = 2131558471;

    public static int design_layout_snackbar = 2131558472;

    public static int design_layout_snackbar_include = 2131558473;

    public static int design_layout_tab_icon = 2131558474;

    public static int design_layout_tab_text = 2131558475;

    public static int design_menu_item_action_area = 2131558476;

    public static int design_navigation_item = 2131558477;

    public static int design_navigation_item_header = 2131558478;

    public static int design_navigation_item_separator = 2131558479;

    public static int design_navigation_item_subheader = 2131558480;

    public static int design_navigation_menu = 2131558481;

    public static int design_navigation_menu_item = 2131558482;

    public static int design_text_input_end_icon = 2131558483;

    public static int design_text_input_start_icon = 2131558484;

    public static int dev_loading_view = 2131558485;

    /**
     * The dialog_ fields take 2131558486 to 2131558491, six values. dev_loading_view just before
     * them (2131558485) and dp_example just after (2131558492) continue the same run without a
     * gap.
     */
    public static int dialog_custom_bottom_sheet = 2131558486;

    public static int dialog_fee_payment = 2131558487;

    public static int dialog_feedback_submitted = 2131558488;

    public static int dialog_nps_feedback_success = 2131558489;

    public static int dialog_payment_status = 2131558490;

    public static int dialog_successful_login = 2131558491;

    public static int dp_example = 2131558492;

    public static int error_view = 2131558493;

    /**
     * The exo_ fields occupy 2131558494 to 2131558503, ten consecutive values.
     */
    public static int exo_legacy_player_control_view = 2131558494;

    public static int exo_list_divider = 2131558495;

    public static int exo_player_control_ffwd_button = 2131558496;

    public static int exo_player_control_rewind_button = 2131558497;

    public static int exo_player_control_view = 2131558498;

    public static int exo_player_view = 2131558499;

    public static int exo_styled_settings_list = 2131558500;

    public static int exo_styled_settings_list_item = 2131558501;

    public static int exo_styled_sub_settings_list_item = 2131558502;

    public static int exo_track_selection_dialog = 2131558503;

    public static int fps_view = 2131558504;

    /**
     * The fragment_ fields span 2131558505 to 2131558521, seventeen values, the same count as the
     * activity_ group.
     */
    public static int fragment_base_web_view = 2131558505;

    public static int fragment_camera = 2131558506;

    public static int fragment_common_bottom_sheet_dialog = 2131558507;

    public static int fragment_common_dialog = 2131558508;

    public static int fragment_common_error_screen = 2131558509;

    public static int fragment_common_notification = 2131558510;

    public static int fragment_create_doubt = 2131558511;

    public static int fragment_fee_payment = 2131558512;

    public static int fragment_home = 2131558513;

    public static int fragment_image_crop = 2131558514;

    public static int fragment_live_classes_timetable = 2131558515;

    public static int fragment_more_options = 2131558516;

    public static int fragment_parent_attendance = 2131558517;

    public static int fragment_report_issue = 2131558518;

    public static int fragment_service_request = 2131558519;

    public static int fragment_test_section = 2131558520;

    public static int fragment_tests = 2131558521;

    /**
     * The two ime_ fields are 2131558522 and 2131558523.
     */
    public static int ime_base_split_test_activity = 2131558522;

    public static int ime_secondary_split_test_activity = 2131558523;

    public static int include_emoticons = 2131558524;

    /**
     * The item_ fields run from 2131558525 to 2131558537, thirteen values.
     */
    public static int item_branch_contact = 2131558525;

    public static int item_calendar_cell = 2131558526;

    public static int item_common_recyclerview = 2131558527;

    public static int item_issues = 2131558528;

    /**
     * item_cynoren_select_language is 2131558529 and follows item_issues at 2131558528, again
     * outside alphabetical order.
     */
    public static int item_cynoren_select_language = 2131558529;

    public static int item_cynoren_select_package = 2131558530;

    public static int item_loader = 2131558531;

    public static int item_page_title = 2131558532;

    public static int item_page_title_test = 2131558533;

    public static int item_parent_attendance = 2131558534;

    public static int item_select_package = 2131558535;

    public static int item_select_subject = 2131558536;

    public static int item_shimmer_dates = 2131558537;

    public static int launch_screen = 2131558538;

    /**
     * The layout_ fields cover 2131558539 to 2131558554, sixteen values. layout_error_view
     * (2131558540) is a different entry from the earlier error_view (2131558493), so the two names
     * are not interchangeable.
     */
    public static int layout_days_label = 2131558539;

    public static int layout_error_view = 2131558540;

    public static int layout_monthly_calendar = 2131558541;

    public static int layout_more_item = 2131558542;

    public static int layout_more_option = 2131558543;

    public static int layout_notification_timer = 2131558544;

    public static int layout_permission_doubt_camera_ask = 2131558545;

    public static int layout_replay = 2131558546;

    public static int layout_scan_line = 2131558547;

    public static int layout_shimmer_live_classes = 2131558548;

    public static int layout_switch_profile_tooltip = 2131558549;

    public static int layout_test_performance_empty = 2131558550;

    public static int layout_toast = 2131558551;

    public static int layout_toast_video = 2131558552;

    public static int layout_toolbar = 2131558553;

    public static int layout_video_details = 2131558554;

    public static int line_chart_marker = 2131558555;

    /**
     * The m3_ fields are five values, 2131558556 to 2131558560. m3_alert_dialog (2131558556) and
     * mtrl_alert_dialog (2131558575) are distinct entries despite the similar names.
     */
    public static int m3_alert_dialog = 2131558556;

    public static int m3_alert_dialog_actions = 2131558557;

    public static int m3_alert_dialog_title = 2131558558;

    public static int m3_auto_complete_simple_item = 2131558559;

    public static int m3_side_sheet_dialog = 2131558560;

    /**
     * The material_ fields take 2131558561 to 2131558574, fourteen values.
     */
    public static int material_chip_input_combo = 2131558561;

    public static int material_clock_display = 2131558562;

    public static int material_clock_display_divider = 2131558563;

    public static int material_clock_period_toggle = 2131558564;

    public static int material_clock_period_toggle_land = 2131558565;

    public static int material_clockface_textview = 2131558566;

    public static int material_clockface_view = 2131558567;

    public static int material_radial_view_group = 2131558568;

    public static int material_textinput_timepicker = 2131558569;

    public static int material_time_chip = 2131558570;

    public static int material_time_input = 2131558571;

    public static int material_timepicker = 2131558572;

    public static int material_timepicker_dialog = 2131558573;

    public static int material_timepicker_textinput_display = 2131558574;

    /**
     * mtrl_ is the largest prefix group, with 32 fields from 2131558575 to 2131558606, ending at
     * mtrl_search_view.
     */
    public static int mtrl_alert_dialog = 2131558575;

    public static int mtrl_alert_dialog_actions = 2131558576;

    public static int mtrl_alert_dialog_title = 2131558577;

    public static int mtrl_alert_select_dialog_item = 2131558578;

    public static int mtrl_alert_select_dialog_multichoice = 2131558579;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558580;

    public static int mtrl_auto_complete_simple_item = 2131558581;

    public static int mtrl_calendar_day = 2131558582;

    public static int mtrl_calendar_day_of_week = 2131558583;

    public static int mtrl_calendar_days_of_week = 2131558584;

    public static int mtrl_calendar_horizontal = 2131558585;

    public static int mtrl_calendar_month = 2131558586;

    public static int mtrl_calendar_month_labeled = 2131558587;

    public static int mtrl_calendar_month_navigation = 2131558588;

    public static int mtrl_calendar_months = 2131558589;

    public static int mtrl_calendar_vertical = 2131558590;

    public static int mtrl_calendar_year = 2131558591;

    public static int mtrl_layout_snackbar = 2131558592;

    public static int mtrl_layout_snackbar_include = 2131558593;

    public static int mtrl_navigation_rail_item = 2131558594;

    public static int mtrl_picker_actions = 2131558595;

    public static int mtrl_picker_dialog = 2131558596;

    public static int mtrl_picker_fullscreen = 2131558597;

    public static int mtrl_picker_header_dialog = 2131558598;

    public static int mtrl_picker_header_fullscreen = 2131558599;

    public static int mtrl_picker_header_selection_text = 2131558600;

    public static int mtrl_picker_header_title_text = 2131558601;

    public static int mtrl_picker_header_toggle = 2131558602;

    public static int mtrl_picker_text_input_date = 2131558603;

    public static int mtrl_picker_text_input_date_range = 2131558604;

    public static int mtrl_search_bar = 2131558605;

    public static int mtrl_search_view = 2131558606;

    /**
     * The notification_ fields span 2131558607 to 2131558622, sixteen values.
     */
    public static int notification_action = 2131558607;

    public static int notification_action_tombstone = 2131558608;

    public static int notification_audio_player = 2131558609;

    public static int notification_media_action = 2131558610;

    public static int notification_media_cancel_action = 2131558611;

    public static int notification_template_big_media = 2131558612;

    public static int notification_template_big_media_custom = 2131558613;

    public static int notification_template_big_media_narrow = 2131558614;

    public static int notification_template_big_media_narrow_custom = 2131558615;

    public static int notification_template_custom_big = 2131558616;

    public static int notification_template_icon_group = 2131558617;

    public static int notification_template_lines_media = 2131558618;

    public static int notification_template_media = 2131558619;

    public static int notification_template_media_custom = 2131558620;

    public static int notification_template_part_chronometer = 2131558621;

    public static int notification_template_part_time = 2131558622;

    /**
     * The two push_ fields are 2131558623 and 2131558624. The three redbox_ fields that follow
     * take 2131558626 to 2131558628.
     */
    public static int push_action_list = 2131558623;

    public static int push_base = 2131558624;

    public static int rating_v1 = 2131558625;

    public static int redbox_item_frame = 2131558626;

    public static int redbox_item_title = 2131558627;

    public static int redbox_view = 2131558628;

    public static int sdp_example = 2131558629;

    /**
     * The three select_dialog_ fields are 2131558630 to 2131558632. Further on,
     * simple_spinner_dropdown_item (2131558635) and support_simple_spinner_dropdown_item
     * (2131558637) are separate entries two apart.
     */
    public static int select_dialog_item_material = 2131558630;

    public static int select_dialog_multichoice_material = 2131558631;

    public static int select_dialog_singlechoice_material = 2131558632;

    public static int shape_bottom_sheet_round = 2131558633;

    public static int shimmer_pdf_view = 2131558634;

    public static int simple_spinner_dropdown_item = 2131558635;

    public static int simple_spinner_item = 2131558636;

    public static int support_simple_spinner_dropdown_item = 2131558637;

    public static int test_performance_tab_item = 2131558638;

    public static int test_wise_comparative_performance_item = 2131558639;

    /**
     * Last field, at 2131558640 = 2131558400 + 240. A field appended after it would take
     * 2131558641 to keep the run unbroken, which is still far below the first value in MenuIds
     * (2131689472).
     */
    public static int video_player_control_view = 2131558640;
}
