/*
 * Maps names to int identifiers through 132 public static int fields of a final class, with no
 * methods or logic. Each value is set once in its declaration during class initialization, but no
 * field is final, so none is a compile-time constant. Readers load the current value at run time
 * instead of having it inlined, and the fields cannot serve as switch case labels. An assignment
 * from anywhere changes what every later reader sees. Values rise down the list from 2131558400 to
 * 2131558637 with gaps, so a field's position never gives its value.
 */
package app.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, because every member is static and is reached through the class name.
 */
public final class LayoutRes {
   /**
    * Opens a run of 28 consecutive values: each field down to abc_tooltip is one more than the
    * field above, so abc_tooltip is 2131558400 + 27 = 2131558427.
    */
   public static int abc_action_bar_title_item = 2131558400;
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
   public static int abc_tooltip = 2131558427;
   /**
    * The run ends here: activity_pdf_view is 2131558437, ten above abc_tooltip. Counting rows from
    * the first field would give 2131558428 for this line, so that shortcut is wrong from here on;
    * read each field by name.
    */
   public static int activity_pdf_view = 2131558437;
   public static int activity_pdf_viewer = 2131558438;
   public static int activity_qr_scanner = 2131558440;
   /**
    * Another step of more than one: autocarousel is 2131558447, seven above activity_qr_scanner's
    * 2131558440, and autocarousel_item follows at 2131558448.
    */
   public static int autocarousel = 2131558447;
   public static int autocarousel_item = 2131558448;
   public static int big_picture = 2131558450;
   public static int big_text = 2131558451;
   public static int bottomsheet_experience_emoticons = 2131558454;
   public static int bottomsheet_experience_feedback = 2131558455;
   public static int bottomsheet_rate_on_playstore = 2131558458;
   public static int browser_actions_context_menu_page = 2131558463;
   public static int browser_actions_context_menu_row = 2131558464;
   public static int calendar = 2131558465;
   public static int carousel_v1 = 2131558466;
   public static int custom_dialog = 2131558469;
   /**
    * design_bottom_navigation_item through design_text_input_start_icon form an unbroken run of
    * fifteen fields, 2131558470 to 2131558484.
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
   public static int dialog_custom_bottom_sheet = 2131558486;
   public static int dp_example = 2131558492;
   public static int error_view = 2131558493;
   /**
    * fragment_base_web_view is 2131558505, twelve above error_view's 2131558493; the four
    * fragment_common fields then run from 2131558507 to 2131558510.
    */
   public static int fragment_base_web_view = 2131558505;
   public static int fragment_common_bottom_sheet_dialog = 2131558507;
   public static int fragment_common_dialog = 2131558508;
   public static int fragment_common_error_screen = 2131558509;
   public static int fragment_common_notification = 2131558510;
   public static int ime_base_split_test_activity = 2131558522;
   public static int ime_secondary_split_test_activity = 2131558523;
   public static int include_emoticons = 2131558524;
   public static int item_calendar_cell = 2131558526;
   public static int item_common_recyclerview = 2131558527;
   public static int item_loader = 2131558531;
   public static int item_shimmer_dates = 2131558537;
   public static int layout_days_label = 2131558539;
   public static int layout_toast = 2131558551;
   /**
    * From material_chip_input_combo at 2131558561 through mtrl_alert_select_dialog_singlechoice at
    * 2131558580, twenty fields take twenty consecutive values.
    */
   public static int material_chip_input_combo = 2131558561;
   public static int material_clock_display = 2131558562;
   /**
    * Shares its name with StringRes.material_clock_display_divider, which holds 2132017603 rather
    * than this 2131558563. The two are separate fields, so a reference must name the right class,
    * and one cannot stand in for the other.
    */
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
   public static int mtrl_alert_dialog = 2131558575;
   public static int mtrl_alert_dialog_actions = 2131558576;
   public static int mtrl_alert_dialog_title = 2131558577;
   public static int mtrl_alert_select_dialog_item = 2131558578;
   public static int mtrl_alert_select_dialog_multichoice = 2131558579;
   public static int mtrl_alert_select_dialog_singlechoice = 2131558580;
   /**
    * mtrl_calendar_day is 2131558582, so 2131558581 is held by no field here; the calendar and
    * snackbar fields then run without a break to mtrl_layout_snackbar_include at 2131558593.
    */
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
   /**
    * mtrl_picker_actions through mtrl_picker_text_input_date_range take ten consecutive values,
    * 2131558595 to 2131558604.
    */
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
   public static int notification_action = 2131558607;
   public static int notification_action_tombstone = 2131558608;
   /**
    * notification_template_custom_big jumps eight, from notification_action_tombstone's 2131558608
    * to 2131558616.
    */
   public static int notification_template_custom_big = 2131558616;
   public static int notification_template_icon_group = 2131558617;
   public static int notification_template_part_chronometer = 2131558621;
   public static int notification_template_part_time = 2131558622;
   public static int push_action_list = 2131558623;
   public static int push_base = 2131558624;
   public static int rating_v1 = 2131558625;
   public static int sdp_example = 2131558629;
   public static int select_dialog_item_material = 2131558630;
   public static int select_dialog_multichoice_material = 2131558631;
   public static int select_dialog_singlechoice_material = 2131558632;
   public static int shape_bottom_sheet_round = 2131558633;
   /**
    * Last and largest value. The class spans 2131558637 − 2131558400 + 1 = 238 numbers with only
    * 132 fields. The whole span lies below StringRes's smallest value, 2132017154, so no int
    * appears in both classes.
    */
   public static int support_simple_spinner_dropdown_item = 2131558637;

}
