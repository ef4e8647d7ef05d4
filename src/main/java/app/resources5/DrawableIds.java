/*
 * Holds a table of 687 public static int fields in a single final class, each mapping one name to
 * a positive number. The values start at 2131230775 and rise by exactly one per field in
 * declaration order, ending at 2131231461, so every value is distinct. No method computes or
 * checks anything: the field initializers set the numbers when the class is first initialized, and
 * other code reads them by name. Since no field is final, all of them are ordinary mutable statics
 * rather than compile-time constants.
 */
package app.resources5;

/**
 * Marked final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry no state because every member is static. Each field
 * is static and not final, so none is a constant expression. Javac reads it at run time instead of
 * inlining it into other classes. It cannot serve as a case label in a switch. Any code that
 * assigns it changes what every later reader sees.
 */
public final class DrawableIds {
    /**
     * Holds the lowest value, 2131230775. Every later field equals this base plus its distance
     * from here in declaration order. Counting fields from one, the nth holds 2131230774 + n, so
     * the 10th holds 2131230784 and the 687th holds 2131231461. In hex the base is 0x7F080037 and
     * the last value is 0x7F0802E5. Every value therefore shares the top sixteen bits 0x7F08 and
     * differs only in the low half.
     */
    public static int aakashlogo = 2131230775;
    /**
     * Sits one above its neighbour (2131230776 against 2131230775). A name that extends another
     * with a suffix is a separate field with its own literal. Nothing derives it from the shorter
     * name, so renaming or deleting either one leaves the other untouched.
     */
    public static int aakashlogo_white = 2131230776;
    /**
     * Opens the run of 79 fields whose names start with abc_, holding 2131230777 through
     * 2131230855 with no gap. The run ends at abc_vector_test. Within it, as everywhere here,
     * declaration order alone fixes each value, and the prefix carries no numeric meaning of its
     * own.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230777;
    public static int abc_action_bar_item_background_material = 2131230778;
    public static int abc_btn_borderless_material = 2131230779;
    public static int abc_btn_check_material = 2131230780;
    /**
     * The _anim form is one above the plain form (2131230781 against 2131230780). Code that picks
     * between the two must name the exact field, because the numbers give no way to get from one
     * to the other except this accidental adjacency.
     */
    public static int abc_btn_check_material_anim = 2131230781;
    /**
     * Digits inside a name are part of the identifier only. This _000 field holds 2131230782 and
     * the _015 field below holds 2131230783, so a jump of fifteen in the name is a step of one in
     * the value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230782;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230783;
    public static int abc_btn_colored_material = 2131230784;
    public static int abc_btn_default_mtrl_shape = 2131230785;
    public static int abc_btn_radio_material = 2131230786;
    public static int abc_btn_radio_material_anim = 2131230787;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230788;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230789;
    /**
     * The same holds for longer digit suffixes. _00001 holds 2131230790 and _00012 holds
     * 2131230791, consecutive values although the name digits differ by eleven.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230790;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230791;
    public static int abc_cab_background_internal_bg = 2131230792;
    public static int abc_cab_background_top_material = 2131230793;
    public static int abc_cab_background_top_mtrl_alpha = 2131230794;
    public static int abc_control_background_material = 2131230795;
    public static int abc_dialog_material_background = 2131230796;
    public static int abc_edit_text_material = 2131230797;
    public static int abc_ic_ab_back_material = 2131230798;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230799;
    public static int abc_ic_clear_material = 2131230800;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230801;
    public static int abc_ic_go_search_api_material = 2131230802;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230803;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230804;
    public static int abc_ic_menu_overflow_material = 2131230805;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230806;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230807;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230808;
    public static int abc_ic_search_api_material = 2131230809;
    public static int abc_ic_voice_search_api_material = 2131230810;
    public static int abc_item_background_holo_dark = 2131230811;
    public static int abc_item_background_holo_light = 2131230812;
    public static int abc_list_divider_material = 2131230813;
    public static int abc_list_divider_mtrl_alpha = 2131230814;
    public static int abc_list_focused_holo = 2131230815;
    public static int abc_list_longpressed_holo = 2131230816;
    public static int abc_list_pressed_holo_dark = 2131230817;
    public static int abc_list_pressed_holo_light = 2131230818;
    public static int abc_list_selector_background_transition_holo_dark = 2131230819;
    public static int abc_list_selector_background_transition_holo_light = 2131230820;
    public static int abc_list_selector_disabled_holo_dark = 2131230821;
    public static int abc_list_selector_disabled_holo_light = 2131230822;
    public static int abc_list_selector_holo_dark = 2131230823;
    public static int abc_list_selector_holo_light = 2131230824;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230825;
    public static int abc_popup_background_mtrl_mult = 2131230826;
    public static int abc_ratingbar_indicator_material = 2131230827;
    public static int abc_ratingbar_material = 2131230828;
    public static int abc_ratingbar_small_material = 2131230829;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230830;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230833;
    public static int abc_scrubber_track_mtrl_alpha = 2131230834;
    public static int abc_seekbar_thumb_material = 2131230835;
    public static int abc_seekbar_tick_mark_material = 2131230836;
    public static int abc_seekbar_track_material = 2131230837;
    public static int abc_spinner_mtrl_am_alpha = 2131230838;
    public static int abc_spinner_textfield_background_material = 2131230839;
    public static int abc_star_black_48dp = 2131230840;
    public static int abc_star_half_black_48dp = 2131230841;
    public static int abc_switch_thumb_material = 2131230842;
    public static int abc_switch_track_mtrl_alpha = 2131230843;
    public static int abc_tab_indicator_material = 2131230844;
    public static int abc_tab_indicator_mtrl_alpha = 2131230845;
    public static int abc_text_cursor_material = 2131230846;
    public static int abc_text_select_handle_left_mtrl = 2131230847;
    public static int abc_text_select_handle_middle_mtrl = 2131230848;
    public static int abc_text_select_handle_right_mtrl = 2131230849;
    public static int abc_textfield_activated_mtrl_alpha = 2131230850;
    public static int abc_textfield_default_mtrl_alpha = 2131230851;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230852;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230853;
    public static int abc_textfield_search_material = 2131230854;
    public static int abc_vector_test = 2131230855;
    /**
     * Follows the last abc_ field directly: 2131230855 + 1 = 2131230856. Runs of different
     * prefixes join without gaps, so the whole table is one unbroken sequence rather than separate
     * numbered blocks.
     */
    public static int audio_notification_bg = 2131230856;
    public static int autofill_inline_suggestion_chip_background = 2131230857;
    /**
     * This hide/show pair holds 2131230858 and 2131230859. The similarly named m3_ pair further
     * down holds 2131231330 and 2131231331. Despite the shared wording the four values are
     * distinct, and a reader must pick the exact field it wants.
     */
    public static int avd_hide_password = 2131230858;
    public static int avd_show_password = 2131230859;
    /**
     * Opens the run of 19 fields starting with bg_, holding 2131230860 through 2131230878.
     * Trailing text such as 00b0f5 or 4radius belongs to the identifier. The values do not encode
     * it: bg_button_4radius_00b0f5 is simply 2131230862, the next number after bg_audio_icon.
     */
    public static int bg_aqua_with_border = 2131230860;
    public static int bg_audio_icon = 2131230861;
    public static int bg_button_4radius_00b0f5 = 2131230862;
    public static int bg_button_4radius_d2d2d2 = 2131230863;
    public static int bg_button_4radius_ffffff = 2131230864;
    public static int bg_button_8radius_00b0f5 = 2131230865;
    public static int bg_button_8radius_ededed = 2131230866;
    public static int bg_edittext = 2131230867;
    public static int bg_edittext_rate_experience = 2131230868;
    public static int bg_intreaction = 2131230869;
    public static int bg_language_select_item = 2131230870;
    public static int bg_notification_timer = 2131230871;
    public static int bg_replay = 2131230872;
    public static int bg_round_image = 2131230873;
    public static int bg_rounded_blue_selector = 2131230874;
    public static int bg_tab_indicator = 2131230875;
    public static int bg_timer_notification = 2131230876;
    public static int bg_top_rounded_white = 2131230877;
    public static int bg_video_duration = 2131230878;
    public static int bottomflat_topcorner = 2131230879;
    public static int bottomsheet_topcorners_12dp = 2131230880;
    public static int bottomsheet_topcorners_8dp = 2131230881;
    /**
     * Opens the run of 8 fields starting with btn_, holding 2131230882 through 2131230889. Names
     * describing a change from one state to another are separate entries, one value each. None is
     * computed from the values of the two state entries around it.
     */
    public static int btn_checkbox_checked_mtrl = 2131230882;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230883;
    public static int btn_checkbox_unchecked_mtrl = 2131230884;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230885;
    public static int btn_radio_off_mtrl = 2131230886;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230887;
    public static int btn_radio_on_mtrl = 2131230888;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230889;
    public static int calendar_icon = 2131230890;
    public static int carousel_v1_drop_shadow = 2131230891;
    public static int circle_filled_eff0f6 = 2131230892;
    public static int clock_icon = 2131230893;
    /**
     * Opens the run of 21 fields starting with common_, holding 2131230894 through 2131230914.
     * Within it, names differing only in a focused, normal or normal_background ending still take
     * consecutive separate values, for example 2131230898, 2131230899 and 2131230900.
     */
    public static int common_dialog_bg = 2131230894;
    public static int common_dialog_bg_rectangle = 2131230895;
    public static int common_full_open_on_phone = 2131230896;
    public static int common_google_signin_btn_icon_dark = 2131230897;
    public static int common_google_signin_btn_icon_dark_focused = 2131230898;
    public static int common_google_signin_btn_icon_dark_normal = 2131230899;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230900;
    public static int common_google_signin_btn_icon_disabled = 2131230901;
    public static int common_google_signin_btn_icon_light = 2131230902;
    public static int common_google_signin_btn_icon_light_focused = 2131230903;
    public static int common_google_signin_btn_icon_light_normal = 2131230904;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230905;
    public static int common_google_signin_btn_text_dark = 2131230906;
    public static int common_google_signin_btn_text_dark_focused = 2131230907;
    public static int common_google_signin_btn_text_dark_normal = 2131230908;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230909;
    public static int common_google_signin_btn_text_disabled = 2131230910;
    public static int common_google_signin_btn_text_light = 2131230911;
    public static int common_google_signin_btn_text_light_focused = 2131230912;
    public static int common_google_signin_btn_text_light_normal = 2131230913;
    public static int common_google_signin_btn_text_light_normal_background = 2131230914;
    /**
     * These four default_scroll_handle_ fields (2131230915 to 2131230918) follow the alphabetical
     * order of their endings: bottom, left, right, top. Any code that relies on their relative
     * order relies on spelling, not on a deliberate numeric scheme.
     */
    public static int default_scroll_handle_bottom = 2131230915;
    public static int default_scroll_handle_left = 2131230916;
    public static int default_scroll_handle_right = 2131230917;
    public static int default_scroll_handle_top = 2131230918;
    public static int design_fab_background = 2131230919;
    public static int design_ic_visibility = 2131230920;
    public static int design_ic_visibility_off = 2131230921;
    public static int design_password_eye = 2131230922;
    public static int design_snackbar_background = 2131230923;
    public static int doc_rating_bar = 2131230924;
    public static int edittext_rounded_corner = 2131230925;
    /**
     * Opens the run of 79 fields starting with exo_, holding 2131230926 through 2131231004. Inside
     * it, exo_ic_ has 17 fields, exo_icon_ 16, exo_legacy_controls_ 14, exo_notification_ 8 and
     * exo_styled_controls_ 22. The other two exo_ fields stand alone, including this first one.
     */
    public static int exo_edit_mode_logo = 2131230926;
    /**
     * Opens exo_ic_, 17 fields from 2131230927 to 2131230943. Its names overlap in meaning-like
     * wording with the exo_icon_ and exo_styled_controls_ groups, but each group has its own block
     * of values.
     */
    public static int exo_ic_audiotrack = 2131230927;
    public static int exo_ic_check = 2131230928;
    public static int exo_ic_chevron_left = 2131230929;
    public static int exo_ic_chevron_right = 2131230930;
    public static int exo_ic_default_album_image = 2131230931;
    public static int exo_ic_forward = 2131230932;
    /**
     * One of four fullscreen-enter names in this table, each with its own value. exo_ic_ holds
     * 2131230933, exo_icon_ 2131230946, exo_legacy_controls_ 2131230961 and exo_styled_controls_
     * 2131230986. Swapping one name for another changes the number read.
     */
    public static int exo_ic_fullscreen_enter = 2131230933;
    public static int exo_ic_fullscreen_exit = 2131230934;
    public static int exo_ic_pause_circle_filled = 2131230935;
    public static int exo_ic_play_circle_filled = 2131230936;
    public static int exo_ic_rewind = 2131230937;
    public static int exo_ic_settings = 2131230938;
    public static int exo_ic_skip_next = 2131230939;
    public static int exo_ic_skip_previous = 2131230940;
    public static int exo_ic_speed = 2131230941;
    public static int exo_ic_subtitle_off = 2131230942;
    public static int exo_ic_subtitle_on = 2131230943;
    /**
     * Opens exo_icon_, 16 fields from 2131230944 to 2131230959. A three-way family such as
     * repeat_all, repeat_off and repeat_one takes three consecutive values, 2131230952 to
     * 2131230954, in alphabetical order of the ending.
     */
    public static int exo_icon_circular_play = 2131230944;
    public static int exo_icon_fastforward = 2131230945;
    public static int exo_icon_fullscreen_enter = 2131230946;
    public static int exo_icon_fullscreen_exit = 2131230947;
    public static int exo_icon_next = 2131230948;
    public static int exo_icon_pause = 2131230949;
    public static int exo_icon_play = 2131230950;
    public static int exo_icon_previous = 2131230951;
    public static int exo_icon_repeat_all = 2131230952;
    public static int exo_icon_repeat_off = 2131230953;
    public static int exo_icon_repeat_one = 2131230954;
    public static int exo_icon_rewind = 2131230955;
    public static int exo_icon_shuffle_off = 2131230956;
    public static int exo_icon_shuffle_on = 2131230957;
    public static int exo_icon_stop = 2131230958;
    public static int exo_icon_vr = 2131230959;
    /**
     * Opens exo_legacy_controls_, 14 fields from 2131230960 to 2131230973. Each sits exactly 16
     * above the exo_icon_ field of the same ending only where both lists happen to line up. So no
     * offset between these groups can be assumed in general.
     */
    public static int exo_legacy_controls_fastforward = 2131230960;
    public static int exo_legacy_controls_fullscreen_enter = 2131230961;
    public static int exo_legacy_controls_fullscreen_exit = 2131230962;
    public static int exo_legacy_controls_next = 2131230963;
    public static int exo_legacy_controls_pause = 2131230964;
    public static int exo_legacy_controls_play = 2131230965;
    public static int exo_legacy_controls_previous = 2131230966;
    public static int exo_legacy_controls_repeat_all = 2131230967;
    public static int exo_legacy_controls_repeat_off = 2131230968;
    public static int exo_legacy_controls_repeat_one = 2131230969;
    public static int exo_legacy_controls_rewind = 2131230970;
    public static int exo_legacy_controls_shuffle_off = 2131230971;
    public static int exo_legacy_controls_shuffle_on = 2131230972;
    public static int exo_legacy_controls_vr = 2131230973;
    /**
     * Opens exo_notification_, 8 fields from 2131230974 to 2131230981. exo_rounded_rectangle,
     * outside every subgroup, then takes 2131230982 between this run and the styled controls.
     */
    public static int exo_notification_fastforward = 2131230974;
    public static int exo_notification_next = 2131230975;
    public static int exo_notification_pause = 2131230976;
    public static int exo_notification_play = 2131230977;
    public static int exo_notification_previous = 2131230978;
    public static int exo_notification_rewind = 2131230979;
    public static int exo_notification_small_icon = 2131230980;
    public static int exo_notification_stop = 2131230981;
    public static int exo_rounded_rectangle = 2131230982;
    /**
     * Opens exo_styled_controls_, 22 fields from 2131230983 to 2131231004. The largest exo_
     * subgroup. It also crosses 2131231000 partway through, which needs no special handling
     * because every value is a plain int well below Integer.MAX_VALUE.
     */
    public static int exo_styled_controls_audiotrack = 2131230983;
    public static int exo_styled_controls_check = 2131230984;
    public static int exo_styled_controls_fastforward = 2131230985;
    public static int exo_styled_controls_fullscreen_enter = 2131230986;
    public static int exo_styled_controls_fullscreen_exit = 2131230987;
    public static int exo_styled_controls_next = 2131230988;
    public static int exo_styled_controls_overflow_hide = 2131230989;
    public static int exo_styled_controls_overflow_show = 2131230990;
    public static int exo_styled_controls_pause = 2131230991;
    public static int exo_styled_controls_play = 2131230992;
    public static int exo_styled_controls_previous = 2131230993;
    public static int exo_styled_controls_repeat_all = 2131230994;
    public static int exo_styled_controls_repeat_off = 2131230995;
    public static int exo_styled_controls_repeat_one = 2131230996;
    public static int exo_styled_controls_rewind = 2131230997;
    public static int exo_styled_controls_settings = 2131230998;
    public static int exo_styled_controls_shuffle_off = 2131230999;
    public static int exo_styled_controls_shuffle_on = 2131231000;
    public static int exo_styled_controls_speed = 2131231001;
    public static int exo_styled_controls_subtitle_off = 2131231002;
    public static int exo_styled_controls_subtitle_on = 2131231003;
    public static int exo_styled_controls_vr = 2131231004;
    public static int googleg_disabled_color_18 = 2131231005;
    public static int googleg_standard_color_18 = 2131231006;
    /**
     * Opens the run of 317 fields starting with ic_, the largest in the table, holding 2131231007
     * through 2131231323. Adding a field anywhere inside it means renumbering every later field in
     * the whole table if the one-per-field step is to hold.
     */
    public static int ic_100tb = 2131231007;
    public static int ic_accept_ans = 2131231008;
    public static int ic_add_image = 2131231009;
    public static int ic_alert_icon = 2131231010;
    public static int ic_arrow_back_black_24 = 2131231011;
    public static int ic_arrow_right = 2131231012;
    public static int ic_arrow_right_black_20 = 2131231013;
    public static int ic_arrow_right_white = 2131231014;
    public static int ic_attachment_background = 2131231015;
    public static int ic_attempt_qbank = 2131231016;
    public static int ic_attendance_filter = 2131231017;
    public static int ic_audi_prep = 2131231018;
    public static int ic_autofil_background = 2131231019;
    public static int ic_avatar_female = 2131231020;
    public static int ic_avatar_male = 2131231021;
    public static int ic_back = 2131231022;
    public static int ic_back_black = 2131231023;
    public static int ic_back_blue = 2131231024;
    public static int ic_back_white = 2131231025;
    /**
     * ic_backward_10_s holds 2131231026 and ic_backward_10_sec holds 2131231027. The forward pair
     * further on does the same with 2131231117 and 2131231118. Each spelling is its own entry.
     */
    public static int ic_backward_10_s = 2131231026;
    public static int ic_backward_10_sec = 2131231027;
    public static int ic_biology = 2131231028;
    public static int ic_blue_right_arrow = 2131231029;
    public static int ic_bookmark = 2131231030;
    public static int ic_bookmark_done = 2131231031;
    public static int ic_botany = 2131231032;
    public static int ic_branch_contact = 2131231033;
    public static int ic_calendar = 2131231034;
    public static int ic_calendar_black = 2131231035;
    public static int ic_calendar_drop = 2131231036;
    public static int ic_calendar_filter = 2131231037;
    public static int ic_calendar_up = 2131231038;
    public static int ic_call_answer = 2131231039;
    public static int ic_call_answer_low = 2131231040;
    public static int ic_call_answer_video = 2131231041;
    public static int ic_call_answer_video_low = 2131231042;
    public static int ic_call_decline = 2131231043;
    public static int ic_call_decline_low = 2131231044;
    public static int ic_camera_click = 2131231045;
    public static int ic_cancel_red = 2131231046;
    public static int ic_challenger_card = 2131231047;
    public static int ic_chat_charcoal_2 = 2131231048;
    public static int ic_check_mark = 2131231049;
    public static int ic_chemistry = 2131231050;
    public static int ic_clear_black_24 = 2131231051;
    public static int ic_clock = 2131231052;
    public static int ic_clock_black = 2131231053;
    public static int ic_clock_black_24dp = 2131231054;
    public static int ic_clock_icon_new = 2131231055;
    public static int ic_clock_outline = 2131231056;
    public static int ic_close = 2131231057;
    public static int ic_close_black = 2131231058;
    public static int ic_close_black_no_bg = 2131231059;
    public static int ic_close_blue = 2131231060;
    public static int ic_close_circular_charcoal_60 = 2131231061;
    public static int ic_coins_earned_bg = 2131231062;
    public static int ic_connection_issue = 2131231063;
    public static int ic_cross = 2131231064;
    public static int ic_cross_bg_blue = 2131231065;
    public static int ic_cross_bg_white = 2131231066;
    public static int ic_cross_grey = 2131231067;
    public static int ic_cross_with_outline = 2131231068;
    public static int ic_default_audio = 2131231069;
    public static int ic_default_profile_female = 2131231070;
    public static int ic_default_profile_male = 2131231071;
    public static int ic_default_subject = 2131231072;
    public static int ic_dialog_close = 2131231073;
    public static int ic_doc = 2131231074;
    public static int ic_doc_back = 2131231075;
    public static int ic_doc_card = 2131231076;
    public static int ic_doc_cross = 2131231077;
    public static int ic_doc_cross_red = 2131231078;
    public static int ic_doc_done = 2131231079;
    public static int ic_doc_icon = 2131231080;
    public static int ic_doc_rating_empty = 2131231081;
    public static int ic_doc_rating_fill = 2131231082;
    public static int ic_doc_tick = 2131231083;
    public static int ic_down_triangle = 2131231084;
    public static int ic_download = 2131231085;
    public static int ic_dropdown = 2131231086;
    public static int ic_dropdown_blue = 2131231087;
    public static int ic_ebook = 2131231088;
    public static int ic_economics = 2131231089;
    public static int ic_email = 2131231090;
    /**
     * Five rating fields numbered in their names take consecutive values: rating k holds
     * 2131231090 + k, so rating 1 is 2131231091 and rating 5 is 2131231095. The formula holds only
     * while the five stay adjacent in this order.
     */
    public static int ic_emoji_rating_1 = 2131231091;
    public static int ic_emoji_rating_2 = 2131231092;
    public static int ic_emoji_rating_3 = 2131231093;
    public static int ic_emoji_rating_4 = 2131231094;
    public static int ic_emoji_rating_5 = 2131231095;
    public static int ic_empty_day_view = 2131231096;
    public static int ic_empty_doc = 2131231097;
    public static int ic_empty_pending = 2131231098;
    public static int ic_empty_resolved = 2131231099;
    public static int ic_empty_service_request = 2131231100;
    public static int ic_english = 2131231101;
    public static int ic_error_placeholder = 2131231102;
    public static int ic_error_view = 2131231103;
    public static int ic_explore_now = 2131231104;
    public static int ic_eye_close = 2131231105;
    public static int ic_faculty_feedback = 2131231106;
    public static int ic_failed_payment = 2131231107;
    public static int ic_fee_payment = 2131231108;
    public static int ic_feedback = 2131231109;
    /**
     * Two near-identical spellings sit side by side: ic_feedback_submited holds 2131231110 and
     * ic_feedback_submitted holds 2131231111. A reference resolves only to the exact spelling it
     * uses, so the two are never interchangeable.
     */
    public static int ic_feedback_submited = 2131231110;
    public static int ic_feedback_submitted = 2131231111;
    public static int ic_flash_off = 2131231112;
    public static int ic_flash_on = 2131231113;
    public static int ic_flash_on_doc = 2131231114;
    public static int ic_flip_24 = 2131231115;
    public static int ic_floating_add = 2131231116;
    public static int ic_forward_10_s = 2131231117;
    public static int ic_forward_10_sec = 2131231118;
    public static int ic_gallery = 2131231119;
    public static int ic_geography = 2131231120;
    public static int ic_gk = 2131231121;
    public static int ic_goal_reached = 2131231122;
    public static int ic_happy_emoji = 2131231123;
    public static int ic_header_notification_bell = 2131231124;
    public static int ic_header_service_request = 2131231125;
    public static int ic_headphone = 2131231126;
    public static int ic_help_circle = 2131231127;
    public static int ic_history = 2131231128;
    public static int ic_home = 2131231129;
    public static int ic_home_empty_test = 2131231130;
    public static int ic_how_it_works = 2131231131;
    public static int ic_in_app_feedback_entry = 2131231132;
    public static int ic_info_circle = 2131231133;
    public static int ic_input_edit = 2131231134;
    public static int ic_issue_raised = 2131231135;
    public static int ic_issue_report = 2131231136;
    public static int ic_issue_resolved = 2131231137;
    /**
     * Declaration order, not name order, decides the value. This field breaks the alphabetical
     * sequence around it yet still takes the next number, 2131231138. That puts it between
     * ic_issue_resolved at 2131231137 and ic_keyboard_black_24dp at 2131231139.
     */
    public static int ic_cynoren_more = 2131231138;
    public static int ic_keyboard_black_24dp = 2131231139;
    public static int ic_launcher_background = 2131231140;
    public static int ic_launcher_foreground = 2131231141;
    public static int ic_live_class = 2131231142;
    public static int ic_live_classes_inactive = 2131231143;
    public static int ic_live_streaming = 2131231144;
    public static int ic_location = 2131231145;
    public static int ic_location_black = 2131231146;
    public static int ic_location_new = 2131231147;
    public static int ic_location_outline = 2131231148;
    public static int ic_location_pin = 2131231149;
    public static int ic_lock_grey_bg = 2131231150;
    public static int ic_lock_locked_outline = 2131231151;
    public static int ic_login_background = 2131231152;
    public static int ic_login_image = 2131231153;
    /**
     * These three ic_m3_chip_ fields (2131231154 to 2131231156) belong to the ic_ run, not the m3_
     * run. Their values sit among the other ic_ names rather than near 2131231329, where m3_
     * begins.
     */
    public static int ic_m3_chip_check = 2131231154;
    public static int ic_m3_chip_checked_circle = 2131231155;
    public static int ic_m3_chip_close = 2131231156;
    public static int ic_maths = 2131231157;
    public static int ic_mental = 2131231158;
    public static int ic_more = 2131231159;
    public static int ic_more_change_package = 2131231160;
    public static int ic_more_faculty_feedback = 2131231161;
    public static int ic_more_fee_refund = 2131231162;
    public static int ic_more_notification = 2131231163;
    public static int ic_more_rate_us = 2131231164;
    public static int ic_more_service_request = 2131231165;
    public static int ic_more_share = 2131231166;
    public static int ic_mtrl_checked_circle = 2131231167;
    public static int ic_mtrl_chip_checked_black = 2131231168;
    public static int ic_mtrl_chip_checked_circle = 2131231169;
    public static int ic_mtrl_chip_close_circle = 2131231170;
    public static int ic_next = 2131231171;
    public static int ic_next_que = 2131231172;
    public static int ic_next_que_disable = 2131231173;
    public static int ic_next_track = 2131231174;
    public static int ic_no_active_courses = 2131231175;
    public static int ic_no_payment_history = 2131231176;
    public static int ic_notepad_red = 2131231177;
    public static int ic_notification_bell = 2131231178;
    public static int ic_notification_bw = 2131231179;
    public static int ic_notification_color = 2131231180;
    public static int ic_notification_panel_empty_state = 2131231181;
    public static int ic_notification_pause = 2131231182;
    public static int ic_notification_play = 2131231183;
    public static int ic_notification_reminder = 2131231184;
    public static int ic_notification_title_divider = 2131231185;
    public static int ic_nps_feedback_success = 2131231186;
    public static int ic_nps_star_fill = 2131231187;
    public static int ic_nps_star_un_fill = 2131231188;
    public static int ic_nps_survey = 2131231189;
    /**
     * The four numbered onboarding images take consecutive values: image k holds 2131231189 + k,
     * from 2131231190 to 2131231193. As with the rating faces, the relation depends on the four
     * staying adjacent and in this order.
     */
    public static int ic_onboarding_image1 = 2131231190;
    public static int ic_onboarding_image2 = 2131231191;
    public static int ic_onboarding_image3 = 2131231192;
    public static int ic_onboarding_image4 = 2131231193;
    public static int ic_overdue = 2131231194;
    public static int ic_parent_view_defult = 2131231195;
    public static int ic_password_visible = 2131231196;
    public static int ic_pause_audiobook = 2131231197;
    public static int ic_pause_audiobook_big = 2131231198;
    public static int ic_pending_payment = 2131231199;
    public static int ic_pending_payment_triangle = 2131231200;
    public static int ic_phone = 2131231201;
    public static int ic_phone_error = 2131231202;
    public static int ic_physics = 2131231203;
    public static int ic_pip_next = 2131231204;
    public static int ic_pip_pause = 2131231205;
    public static int ic_pip_play = 2131231206;
    public static int ic_pip_previous = 2131231207;
    public static int ic_play = 2131231208;
    public static int ic_play_audiobook = 2131231209;
    public static int ic_play_button = 2131231210;
    public static int ic_play_next = 2131231211;
    public static int ic_play_previous = 2131231212;
    public static int ic_political_science = 2131231213;
    public static int ic_pre_que = 2131231214;
    public static int ic_pre_que_disable = 2131231215;
    public static int ic_previous = 2131231216;
    public static int ic_previous_track = 2131231217;
    public static int ic_profile_active_user = 2131231218;
    public static int ic_profile_back = 2131231219;
    public static int ic_profile_background = 2131231220;
    public static int ic_profile_inactive_user = 2131231221;
    public static int ic_ptm_orientation = 2131231222;
    public static int ic_question_mark = 2131231223;
    public static int ic_queue = 2131231224;
    /**
     * Five radio-related ic_ names (btn, checked, selected, unchecked, unselected) hold 2131231225
     * through 2131231229. Checked and selected differ in value by one, as do unchecked and
     * unselected. No pair shares a number.
     */
    public static int ic_radio_btn = 2131231225;
    public static int ic_radio_checked = 2131231226;
    public static int ic_radio_selected = 2131231227;
    public static int ic_radio_unchecked = 2131231228;
    public static int ic_radio_unselected = 2131231229;
    public static int ic_ratingbar_filled = 2131231230;
    public static int ic_rectangle_rounded_corner_solid_blue = 2131231231;
    public static int ic_rectangle_rounded_corner_solid_grey = 2131231232;
    public static int ic_rectangle_rounded_corner_stock_blue = 2131231233;
    public static int ic_rectangle_rounded_corner_strock_grey = 2131231234;
    public static int ic_refresh_payment = 2131231235;
    public static int ic_repeat = 2131231236;
    public static int ic_retake = 2131231237;
    public static int ic_right_arrow_24dp = 2131231238;
    public static int ic_right_arrow_blue = 2131231239;
    public static int ic_ring_shimmer = 2131231240;
    public static int ic_rotate = 2131231241;
    public static int ic_rotate_left_24 = 2131231242;
    public static int ic_rotate_right_24 = 2131231243;
    public static int ic_rounded_blue_switch_icon = 2131231244;
    public static int ic_scan_qr_code = 2131231245;
    public static int ic_scanner_box = 2131231246;
    public static int ic_scorecard = 2131231247;
    public static int ic_search_black_24 = 2131231248;
    public static int ic_selected = 2131231249;
    public static int ic_selected_tick = 2131231250;
    public static int ic_send_msg = 2131231251;
    public static int ic_settings_charcoal_2 = 2131231252;
    public static int ic_share_with_friends = 2131231253;
    public static int ic_social_science = 2131231254;
    public static int ic_speedometer = 2131231255;
    public static int ic_stop_watch = 2131231256;
    public static int ic_study = 2131231257;
    public static int ic_success = 2131231258;
    public static int ic_success_green = 2131231259;
    public static int ic_success_payment = 2131231260;
    public static int ic_survey_excited_emoji = 2131231261;
    public static int ic_survey_girl_emoji = 2131231262;
    public static int ic_survey_neutral_emoji = 2131231263;
    public static int ic_survey_sad_emoji = 2131231264;
    public static int ic_switch_arrow = 2131231265;
    public static int ic_switch_course_tooltip = 2131231266;
    public static int ic_switch_parent_profile = 2131231267;
    public static int ic_switch_profile_tooltip = 2131231268;
    public static int ic_switch_student_profile = 2131231269;
    public static int ic_system_maintenance_logo = 2131231270;
    public static int ic_tab_calendar = 2131231271;
    public static int ic_tab_service_request = 2131231272;
    public static int ic_tab_tests = 2131231273;
    public static int ic_test = 2131231274;
    public static int ic_test_empty_state = 2131231275;
    public static int ic_test_home = 2131231276;
    public static int ic_test_mock = 2131231277;
    public static int ic_test_performance_empty = 2131231278;
    public static int ic_test_subjects = 2131231279;
    public static int ic_test_warning = 2131231280;
    public static int ic_tick_rectangle_blue = 2131231281;
    public static int ic_tick_rectangle_white = 2131231282;
    public static int ic_toast_error = 2131231283;
    public static int ic_toast_info = 2131231284;
    public static int ic_toast_success = 2131231285;
    public static int ic_track_request = 2131231286;
    public static int ic_trash_can_delete = 2131231287;
    public static int ic_type_keyboard = 2131231288;
    public static int ic_unhappy_emoji = 2131231289;
    public static int ic_unselected = 2131231290;
    public static int ic_user = 2131231291;
    public static int ic_user_avatar = 2131231292;
    public static int ic_user_black = 2131231293;
    public static int ic_user_new = 2131231294;
    public static int ic_user_outline = 2131231295;
    public static int ic_video_arrow_down = 2131231296;
    public static int ic_video_arrow_left = 2131231297;
    public static int ic_video_backward = 2131231298;
    public static int ic_video_caption_off = 2131231299;
    public static int ic_video_caption_on = 2131231300;
    public static int ic_video_forward = 2131231301;
    public static int ic_video_full_mode = 2131231302;
    public static int ic_video_help = 2131231303;
    public static int ic_video_more = 2131231304;
    public static int ic_video_pause = 2131231305;
    public static int ic_video_play = 2131231306;
    public static int ic_video_playback_speed = 2131231307;
    public static int ic_video_quality = 2131231308;
    public static int ic_video_replay = 2131231309;
    public static int ic_video_report = 2131231310;
    public static int ic_video_small_mode = 2131231311;
    public static int ic_video_thumbnail = 2131231312;
    public static int ic_video_volume_off = 2131231313;
    public static int ic_video_volume_on = 2131231314;
    public static int ic_view_class_bottom_end = 2131231315;
    public static int ic_view_journey = 2131231316;
    public static int ic_view_journey_bottom_end = 2131231317;
    public static int ic_view_more_dropdown = 2131231318;
    public static int ic_warning = 2131231319;
    public static int ic_whatsapp = 2131231320;
    public static int ic_white_tick = 2131231321;
    public static int ic_xp_earned_bg = 2131231322;
    /**
     * Closes the ic_ run at 2131231323. The next field, input_et_cursor_drawable, takes 2131231324
     * with no gap between runs.
     */
    public static int ic_zology = 2131231323;
    public static int input_et_cursor_drawable = 2131231324;
    /**
     * This cynoren_ pair also sits outside alphabetical order, after input_et_cursor_drawable. It
     * takes 2131231325 and 2131231326 purely from its position.
     */
    public static int cynoren_bottom_end = 2131231325;
    public static int cynoren_top_start = 2131231326;
    /**
     * The short name left holds 2131231327, while right further down holds 2131231422, 95 higher.
     * Names that read as a pair need not be adjacent, and no arithmetic links them.
     */
    public static int left = 2131231327;
    public static int location_icon = 2131231328;
    /**
     * Opens the run of 11 fields starting with m3_, holding 2131231329 through 2131231339.
     * marker_bg then takes 2131231340 before the material_ fields begin.
     */
    public static int m3_appbar_background = 2131231329;
    public static int m3_avd_hide_password = 2131231330;
    public static int m3_avd_show_password = 2131231331;
    public static int m3_password_eye = 2131231332;
    public static int m3_popupmenu_background_overlay = 2131231333;
    public static int m3_radiobutton_ripple = 2131231334;
    public static int m3_selection_control_ripple = 2131231335;
    public static int m3_tabs_background = 2131231336;
    public static int m3_tabs_line_indicator = 2131231337;
    public static int m3_tabs_rounded_line_indicator = 2131231338;
    public static int m3_tabs_transparent_background = 2131231339;
    public static int marker_bg = 2131231340;
    /**
     * Opens the run of 10 fields starting with material_, holding 2131231341 through 2131231350.
     * The first is material_cursor_drawable and the other nine begin material_ic_.
     */
    public static int material_cursor_drawable = 2131231341;
    public static int material_ic_calendar_black_24dp = 2131231342;
    public static int material_ic_clear_black_24dp = 2131231343;
    public static int material_ic_edit_black_24dp = 2131231344;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231345;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231346;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231347;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231348;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231349;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231350;
    /**
     * Opens the run of 8 fields starting with media3_, holding 2131231351 through 2131231358. The
     * following media_session field is not part of this prefix and takes 2131231359.
     */
    public static int media3_icon_circular_play = 2131231351;
    public static int media3_notification_pause = 2131231352;
    public static int media3_notification_play = 2131231353;
    public static int media3_notification_seek_back = 2131231354;
    public static int media3_notification_seek_forward = 2131231355;
    public static int media3_notification_seek_to_next = 2131231356;
    public static int media3_notification_seek_to_previous = 2131231357;
    public static int media3_notification_small_icon = 2131231358;
    public static int media_session_service_notification_ic_music_note = 2131231359;
    /**
     * Opens the run of 37 fields starting with mtrl_, holding 2131231360 through 2131231396.
     * Within it, ten names starting mtrl_switch_thumb hold 2131231384 through 2131231393.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231360;
    public static int mtrl_checkbox_button = 2131231361;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231362;
    public static int mtrl_checkbox_button_icon = 2131231363;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231364;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231365;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231366;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231367;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231368;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231369;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231370;
    public static int mtrl_dialog_background = 2131231371;
    public static int mtrl_dropdown_arrow = 2131231372;
    public static int mtrl_ic_arrow_drop_down = 2131231373;
    public static int mtrl_ic_arrow_drop_up = 2131231374;
    public static int mtrl_ic_cancel = 2131231375;
    public static int mtrl_ic_check_mark = 2131231376;
    public static int mtrl_ic_checkbox_checked = 2131231377;
    public static int mtrl_ic_checkbox_unchecked = 2131231378;
    public static int mtrl_ic_error = 2131231379;
    public static int mtrl_ic_indeterminate = 2131231380;
    public static int mtrl_navigation_bar_item_background = 2131231381;
    public static int mtrl_popupmenu_background = 2131231382;
    public static int mtrl_popupmenu_background_overlay = 2131231383;
    public static int mtrl_switch_thumb = 2131231384;
    public static int mtrl_switch_thumb_checked = 2131231385;
    /**
     * Word order inside a name makes a different entry. mtrl_switch_thumb_checked_pressed holds
     * 2131231386, while mtrl_switch_thumb_pressed_checked holds 2131231389, three higher.
     */
    public static int mtrl_switch_thumb_checked_pressed = 2131231386;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231387;
    public static int mtrl_switch_thumb_pressed = 2131231388;
    public static int mtrl_switch_thumb_pressed_checked = 2131231389;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231390;
    public static int mtrl_switch_thumb_unchecked = 2131231391;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231392;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231393;
    public static int mtrl_switch_track = 2131231394;
    public static int mtrl_switch_track_decoration = 2131231395;
    public static int mtrl_tabs_default_indicator = 2131231396;
    public static int navigation_empty_icon = 2131231397;
    public static int node_modules_courses_src_theme_assets_images_pdfloader = 2131231398;
    /**
     * Opens the run of 14 fields starting with notification_, holding 2131231399 through
     * 2131231412. notify_panel_notification_icon_bg is outside this prefix and follows at
     * 2131231413.
     */
    public static int notification_action_background = 2131231399;
    public static int notification_bg = 2131231400;
    public static int notification_bg_low = 2131231401;
    public static int notification_bg_low_normal = 2131231402;
    public static int notification_bg_low_pressed = 2131231403;
    public static int notification_bg_normal = 2131231404;
    public static int notification_bg_normal_pressed = 2131231405;
    public static int notification_dialog_progress = 2131231406;
    public static int notification_icon_background = 2131231407;
    public static int notification_oversize_large_icon_bg = 2131231408;
    public static int notification_progress_bar = 2131231409;
    public static int notification_template_icon_bg = 2131231410;
    public static int notification_template_icon_low_bg = 2131231411;
    public static int notification_tile_bg = 2131231412;
    public static int notify_panel_notification_icon_bg = 2131231413;
    public static int progress_background = 2131231414;
    public static int progress_background_flat = 2131231415;
    public static int react_rounded_8_blue = 2131231416;
    public static int react_rounded_8_ededed = 2131231417;
    public static int react_rounded_8_stroke_blue = 2131231418;
    public static int rect_rounded_stroke_e3e3e3 = 2131231419;
    public static int rect_white_top_rounded_20 = 2131231420;
    public static int redbox_top_border_background = 2131231421;
    public static int right = 2131231422;
    public static int scan_gradient_bg = 2131231423;
    public static int scanner_bg = 2131231424;
    public static int scanner_box = 2131231425;
    public static int selector_bottom_nav_colors = 2131231426;
    public static int selector_rating_empty = 2131231427;
    public static int selector_rating_fill = 2131231428;
    public static int shadow_appearance_button = 2131231429;
    /**
     * Opens the run of 17 fields starting with shape_, holding 2131231430 through 2131231446.
     * Sizes and colours written into these names play no part in the numbers, which keep the
     * one-per-field step.
     */
    public static int shape_divider_1_dp_solid_grey = 2131231430;
    public static int shape_rect_rounded_corner_10_dp_solid_white = 2131231431;
    public static int shape_rect_rounded_corner_16dp_solid_color_neptune = 2131231432;
    public static int shape_rect_rounded_corner_16dp_solid_walkthrough_next_bg_color = 2131231433;
    public static int shape_rect_rounded_corner_2_dp_solid_blue = 2131231434;
    public static int shape_rect_rounded_corner_3_dp_solid_grey = 2131231435;
    public static int shape_rect_rounded_corner_3_dp_solid_orange = 2131231436;
    public static int shape_rect_rounded_corner_3_dp_solid_red = 2131231437;
    public static int shape_rect_rounded_corner_3_dp_solid_white = 2131231438;
    public static int shape_rect_rounded_corner_3_dp_solid_yellow = 2131231439;
    public static int shape_rect_rounded_corner_4_dp_stroke_white = 2131231440;
    public static int shape_rect_rounded_corner_4dp_solid_00b0f5 = 2131231441;
    public static int shape_rect_rounded_corner_4dp_solid_grey = 2131231442;
    public static int shape_rect_rounded_corner_4dp_stroke_1dp_color_a1aeb7 = 2131231443;
    public static int shape_rect_rounded_corner_5_dp_solid_blue = 2131231444;
    public static int shape_rect_rounded_corner_9dp_solid_color_loading = 2131231445;
    public static int shape_rect_top_rounded_corner_6dp_solid_white = 2131231446;
    public static int some_thing_wrong = 2131231447;
    public static int spinner_dropdown_background = 2131231448;
    public static int splash_background = 2131231449;
    public static int star_selected = 2131231450;
    public static int star_unselected = 2131231451;
    public static int test_level_drawable = 2131231452;
    /**
     * The four toggle_button_ fields hold 2131231453 through 2131231456 and sit just before the
     * two tooltip_frame_ fields at 2131231457 and 2131231458.
     */
    public static int toggle_button_icon_shadow = 2131231453;
    public static int toggle_button_thumb = 2131231454;
    public static int toggle_button_thumb_icon = 2131231455;
    public static int toggle_button_track = 2131231456;
    public static int tooltip_frame_dark = 2131231457;
    public static int tooltip_frame_light = 2131231458;
    public static int topflat_bottomcorner = 2131231459;
    public static int view_my_resources = 2131231460;
    /**
     * Holds the highest value, 2131231461, the 687th field, matching 2131230774 + 687. A field
     * appended after it continues the step at 2131231462. Integer.MAX_VALUE is 2147483647, so over
     * 16,250,000 further steps fit before an int would overflow.
     */
    public static int white_radius = 2131231461;
}
