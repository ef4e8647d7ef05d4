/*
 * Holds one int identifier per named drawable, as public static fields that callers read by name
 * and hand on wherever a drawable identifier is expected. There are no methods and no logic. The
 * only structure is the values themselves: every one is a positive int, strictly larger than the
 * one declared above it, so each name has exactly one number and no two names share one. Because
 * the fields are not final, they are not compile-time constants. Each read goes to the class at
 * run time, and none of them can serve as a case label in a switch.
 */
package app.resources6;

/**
 * Declared final and with no constructor, so it keeps the implicit public one. Nothing here is an
 * instance member, so every field is reached through the class name.
 */
public final class DrawableResources {
  /**
   * This starts a run of 79 consecutive values. Each field down to abc_vector_test is exactly one
   * more than the field above it, so the run ends at 2131230855 (2131230777 + 78).
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230777;

  public static int abc_action_bar_item_background_material = 2131230778;

  public static int abc_btn_borderless_material = 2131230779;

  public static int abc_btn_check_material = 2131230780;

  public static int abc_btn_check_material_anim = 2131230781;

  public static int abc_btn_check_to_on_mtrl_000 = 2131230782;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230783;

  public static int abc_btn_colored_material = 2131230784;

  public static int abc_btn_default_mtrl_shape = 2131230785;

  public static int abc_btn_radio_material = 2131230786;

  public static int abc_btn_radio_material_anim = 2131230787;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230788;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230789;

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
   * The run breaks here: 2131230856 and 2131230857 are skipped, and this pair takes 2131230858 and
   * 2131230859. Nothing in this class relies on neighbouring fields having adjacent values, so
   * gaps like this change nothing for a caller that reads by name.
   */
  public static int avd_hide_password = 2131230858;

  public static int avd_show_password = 2131230859;

  /**
   * From here the values jump (2131230859 to 2131230876) instead of stepping by one. The strict
   * ascending order still holds to the end of the file, which is what keeps every value unique.
   */
  public static int bg_timer_notification = 2131230876;

  public static int bottomflat_topcorner = 2131230879;

  /**
   * Eight consecutive values, 2131230882 to 2131230889, one for each checkbox and radio entry. A
   * state and its animation each get their own number, so picking one means choosing the field,
   * not adding an offset to a neighbour.
   */
  public static int btn_checkbox_checked_mtrl = 2131230882;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230883;

  public static int btn_checkbox_unchecked_mtrl = 2131230884;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230885;

  public static int btn_radio_off_mtrl = 2131230886;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230887;

  public static int btn_radio_on_mtrl = 2131230888;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230889;

  /**
   * This starts the longest run after the first. Twenty-one values, 2131230894 to 2131230914, are
   * consecutive through common_google_signin_btn_text_light_normal_background.
   */
  public static int common_dialog_bg = 2131230894;

  public static int common_dialog_bg_rectangle = 2131230895;

  public static int common_full_open_on_phone = 2131230896;

  /**
   * The light, dark, focused, normal, background and disabled variants each have a separate field.
   * Code that switches variant must name the matching field; the order of declaration carries no
   * meaning beyond the ascending values.
   */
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
   * Five consecutive values, 2131230919 to 2131230923, then a single skipped number before
   * edittext_rounded_corner at 2131230925.
   */
  public static int design_fab_background = 2131230919;

  public static int design_ic_visibility = 2131230920;

  public static int design_ic_visibility_off = 2131230921;

  public static int design_password_eye = 2131230922;

  public static int design_snackbar_background = 2131230923;

  public static int edittext_rounded_corner = 2131230925;

  /**
   * The values spread out from here: 2131231005 follows 2131230925. From this point mostly single
   * fields or short runs follow, not long blocks.
   */
  public static int googleg_disabled_color_18 = 2131231005;

  public static int googleg_standard_color_18 = 2131231006;

  public static int ic_attachment_background = 2131231015;

  public static int ic_autofil_background = 2131231019;

  public static int ic_chat_charcoal_2 = 2131231048;

  public static int ic_clock_black_24dp = 2131231054;

  public static int ic_close_circular_charcoal_60 = 2131231061;

  public static int ic_coins_earned_bg = 2131231062;

  public static int ic_cross = 2131231064;

  public static int ic_cross_grey = 2131231067;

  public static int ic_goal_reached = 2131231122;

  public static int ic_headphone = 2131231126;

  public static int ic_keyboard_black_24dp = 2131231139;

  public static int ic_login_background = 2131231152;

  /**
   * Four adjacent values, 2131231167 to 2131231170, then a jump to ic_phone_error at 2131231202.
   */
  public static int ic_mtrl_checked_circle = 2131231167;

  public static int ic_mtrl_chip_checked_black = 2131231168;

  public static int ic_mtrl_chip_checked_circle = 2131231169;

  public static int ic_mtrl_chip_close_circle = 2131231170;

  public static int ic_phone_error = 2131231202;

  public static int ic_profile_back = 2131231219;

  /**
   * 2131231227 is skipped between ic_radio_checked and ic_radio_unchecked, so the three radio
   * fields are not one run.
   */
  public static int ic_radio_btn = 2131231225;

  public static int ic_radio_checked = 2131231226;

  public static int ic_radio_unchecked = 2131231228;

  public static int ic_repeat = 2131231236;

  public static int ic_right_arrow_24dp = 2131231238;

  public static int ic_settings_charcoal_2 = 2131231252;

  public static int ic_speedometer = 2131231255;

  public static int ic_white_tick = 2131231321;

  public static int ic_xp_earned_bg = 2131231322;

  public static int input_et_cursor_drawable = 2131231324;

  /**
   * Ten consecutive values, 2131231341 to 2131231350, run through
   * material_ic_menu_arrow_up_black_24dp.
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
   * Five consecutive values from 2131231371 to 2131231375. They are followed by two singles at
   * 2131231379 and 2131231382.
   */
  public static int mtrl_dialog_background = 2131231371;

  public static int mtrl_dropdown_arrow = 2131231372;

  public static int mtrl_ic_arrow_drop_down = 2131231373;

  public static int mtrl_ic_arrow_drop_up = 2131231374;

  public static int mtrl_ic_cancel = 2131231375;

  public static int mtrl_ic_error = 2131231379;

  public static int mtrl_popupmenu_background = 2131231382;

  public static int mtrl_tabs_default_indicator = 2131231396;

  public static int navigation_empty_icon = 2131231397;

  /**
   * Nine consecutive values, 2131231399 to 2131231407. Two numbers are then skipped before
   * notification_template_icon_bg, which starts a further run of six up to 2131231415.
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

  public static int notification_template_icon_bg = 2131231410;

  public static int notification_template_icon_low_bg = 2131231411;

  public static int notification_tile_bg = 2131231412;

  public static int notify_panel_notification_icon_bg = 2131231413;

  public static int progress_background = 2131231414;

  public static int progress_background_flat = 2131231415;

  public static int shadow_appearance_button = 2131231429;

  public static int shape_rect_rounded_corner_16dp_solid_color_neptune = 2131231432;

  public static int shape_rect_rounded_corner_16dp_solid_walkthrough_next_bg_color = 2131231433;

  /**
   * Six consecutive values, 2131231453 to 2131231458, cover the toggle and tooltip fields.
   */
  public static int toggle_button_icon_shadow = 2131231453;

  public static int toggle_button_thumb = 2131231454;

  public static int toggle_button_thumb_icon = 2131231455;

  public static int toggle_button_track = 2131231456;

  public static int tooltip_frame_dark = 2131231457;

  public static int tooltip_frame_light = 2131231458;

  /**
   * This is the last and largest value here, 2131231461, well below Integer.MAX_VALUE
   * (2147483647), so every value fits in int as a positive number. Each value in FontResources is
   * larger still, starting at 2131296257, so no drawable field and font field share a number.
   */
  public static int white_radius = 2131231461;
}
