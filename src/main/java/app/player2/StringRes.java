/*
 * Holds a flat table of named int values as static fields, with no methods and no logic. Callers
 * read a value by field name; nothing here computes, validates or maps between entries. The values
 * rise strictly in declaration order, and declaration order follows the alphabetical order of the
 * names. A new entry keeps that pattern only if it goes in by name and takes a value between its
 * neighbours. Runs of consecutive values alternate with gaps, which the comments below give with
 * their numbers.
 */
package app.player2;

/**
 * Every field is public static but not final, so none is a compile-time constant: a field cannot
 * be a switch case label, each read happens at run time, and any assignment changes the value
 * every later reader sees.
 */
public final class StringRes {
   /**
    * The abc_ entries run from 2132017154 to 2132017180 with no gaps, 27 fields for 27 consecutive
    * values, so within this run each field holds one more than the field above it.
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
    * The run breaks here: abc_toolbar_collapse_description holds 2132017180 and androidx_startup
    * holds 2132017209, a jump of 29, then appbar_scrolling_view_behavior follows at 2132017212, a
    * jump of 3, so no value can be derived by adding an offset across entries.
    */
   public static int androidx_startup = 2132017209;
   public static int appbar_scrolling_view_behavior = 2132017212;
   /**
    * bottom_sheet_behavior sorts before the bottomsheet_ names because the underscore character
    * comes before the letter s, and its value 2132017237 starts a run of six consecutive values
    * ending at 2132017242.
    */
   public static int bottom_sheet_behavior = 2132017237;
   public static int bottomsheet_action_collapse = 2132017238;
   public static int bottomsheet_action_expand = 2132017239;
   public static int bottomsheet_action_expand_halfway = 2132017240;
   public static int bottomsheet_drag_handle_clicked = 2132017241;
   public static int bottomsheet_drag_handle_content_description = 2132017242;
   /**
    * The three character_counter_ values are consecutive, 2132017294 to 2132017296, and
    * clear_text_end_icon_content_description then jumps by 11 to 2132017307.
    */
   public static int character_counter_content_description = 2132017294;
   public static int character_counter_overflowed_content_description = 2132017295;
   public static int character_counter_pattern = 2132017296;
   public static int clear_text_end_icon_content_description = 2132017307;
   /**
    * 2132017397 is skipped: error_a11y_label holds 2132017396 and error_icon_content_description
    * holds 2132017398, so these neighbours differ by 2, not 1.
    */
   public static int error_a11y_label = 2132017396;
   public static int error_icon_content_description = 2132017398;
   /**
    * The exo_controls_ entries form one unbroken run of 26 values, 2132017399 through 2132017424,
    * continuing directly from error_icon_content_description at 2132017398.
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
    * The exo_download_ entries take the next nine values, 2132017425 through 2132017433, and
    * exo_item_list follows at 2132017434.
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
    * The exo_track_ entries fill 2132017435 through 2132017451 without gaps, 17 fields; the
    * exo_track_selection_ names sit between exo_track_role_supplementary and exo_track_stereo
    * because the list is in name order.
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
   public static int exo_track_surround_5_point_1 = 2132017449;
   public static int exo_track_surround_7_point_1 = 2132017450;
   public static int exo_track_unknown = 2132017451;
   /**
    * From here to item_view_role_description the values are scattered, 2132017456, 2132017459,
    * 2132017460, 2132017515, 2132017535 and 2132017554, so only the two fab_transformation_
    * entries are adjacent.
    */
   public static int exposed_dropdown_menu_content_description = 2132017456;
   public static int fab_transformation_scrim_behavior = 2132017459;
   public static int fab_transformation_sheet_behavior = 2132017460;
   public static int hide_bottom_view_on_scroll_behavior = 2132017515;
   public static int icon_content_description = 2132017535;
   public static int item_view_role_description = 2132017554;
   /**
    * The m3_ entries run from 2132017588 to 2132017602, and the material_ entries continue
    * straight on to 2132017624, one unbroken block of 37 values across both prefixes.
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
   /**
    * material_slider_range_end (2132017615) comes before material_slider_range_start (2132017616)
    * because end sorts before start by name, so the values do not follow a start-then-end pairing.
    */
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
    * The mtrl_ block opens at 2132017643, a jump of 19 from
    * material_timepicker_text_input_mode_description at 2132017624, and runs without breaks to
    * mtrl_timepicker_confirm at 2132017704, 62 consecutive values.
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
    * The mtrl_picker_ entries alone take 2132017658 through 2132017694, 37 consecutive values, in
    * alphabetical order of their suffixes.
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
    * The mtrl_switch_ entries take 2132017695 to 2132017702, and the two mtrl_timepicker_ entries
    * close the block at 2132017703 and 2132017704.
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
   /**
    * After a jump of 84 from 2132017704, the password_ and path_ entries occupy the five
    * consecutive values 2132017788 to 2132017792.
    */
   public static int password_toggle_content_description = 2132017788;
   public static int path_password_eye = 2132017789;
   public static int path_password_eye_mask_strike_through = 2132017790;
   public static int path_password_eye_mask_visible = 2132017791;
   public static int path_password_strike_through = 2132017792;
   /**
    * search_menu_title starts another run at 2132017892, a jump of 100, and the four search
    * entries end at 2132017895.
    */
   public static int search_menu_title = 2132017892;
   public static int searchbar_scrolling_view_behavior = 2132017893;
   public static int searchview_clear_text_content_description = 2132017894;
   public static int searchview_navigation_content_description = 2132017895;
   /**
    * The two side_sheet_ entries are adjacent at 2132017926 and 2132017927, and
    * status_bar_notification_info_overflow stands alone at 2132017947, 20 further on.
    */
   public static int side_sheet_accessibility_pane_title = 2132017926;
   public static int side_sheet_behavior = 2132017927;
   public static int status_bar_notification_info_overflow = 2132017947;
   /**
    * The track_ entries are not consecutive: track_auto holds 2132018036, 2132018037 is skipped,
    * and track_resolution and track_unknown hold 2132018038 and 2132018039, so track_auto plus one
    * does not give track_resolution.
    */
   public static int track_auto = 2132018036;
   public static int track_resolution = 2132018038;
   public static int track_unknown = 2132018039;
}
