/*
 * Table of named int constants in one class, with no logic.
 */
package app.notification;

public final class StringIds {

    /**
     * A blank final set in the static block instead of inline, so it is not a compile-time
     * constant: other classes read it from here at run time, and it can't serve as a switch case
     * label or an annotation value. Every other field has an initializer and is a constant
     * expression that the compiler copies into each class using it, so changing one of those
     * values requires recompiling its readers.
     */
    public static final int no_sound_record;
    /**
     * The abc_ run holds consecutive values that rise by one per line, from 2131689501 to
     * 2131689527.
     */
    public static final int abc_action_bar_home_description = 2131689501;
    public static final int abc_action_bar_up_description = 2131689502;
    public static final int abc_action_menu_overflow_description = 2131689503;
    public static final int abc_action_mode_done = 2131689504;
    public static final int abc_activity_chooser_view_see_all = 2131689505;
    public static final int abc_activitychooserview_choose_application = 2131689506;
    public static final int abc_capital_off = 2131689507;
    public static final int abc_capital_on = 2131689508;
    public static final int abc_menu_alt_shortcut_label = 2131689509;
    public static final int abc_menu_ctrl_shortcut_label = 2131689510;
    public static final int abc_menu_delete_shortcut_label = 2131689511;
    public static final int abc_menu_enter_shortcut_label = 2131689512;
    public static final int abc_menu_function_shortcut_label = 2131689513;
    public static final int abc_menu_meta_shortcut_label = 2131689514;
    public static final int abc_menu_shift_shortcut_label = 2131689515;
    public static final int abc_menu_space_shortcut_label = 2131689516;
    public static final int abc_menu_sym_shortcut_label = 2131689517;
    public static final int abc_prepend_shortcut_label = 2131689518;
    public static final int abc_search_hint = 2131689519;
    public static final int abc_searchview_description_clear = 2131689520;
    public static final int abc_searchview_description_query = 2131689521;
    public static final int abc_searchview_description_search = 2131689522;
    public static final int abc_searchview_description_submit = 2131689523;
    public static final int abc_searchview_description_voice = 2131689524;
    public static final int abc_shareactionprovider_share_with = 2131689525;
    public static final int abc_shareactionprovider_share_with_application = 2131689526;
    public static final int abc_toolbar_collapse_description = 2131689527;
    /**
     * The list is grouped by name, not by value: this entry sits before allow but holds the larger
     * number, so position in the list says nothing about a value.
     */
    public static final int appbar_scrolling_view_behavior = 2131689536;
    public static final int allow = 2131689532;
    public static final int allow_uppercase = 2131689534;
    public static final int app_name = 2131689535;
    public static final int bottom_sheet_behavior = 2131689550;
    public static final int cancel = 2131689559;
    public static final int cancel_uppercase = 2131689560;
    public static final int cd_pause_service = 2131689561;
    public static final int cd_start_recording = 2131689562;
    public static final int cd_stop_recording = 2131689563;
    public static final int cd_stop_service = 2131689564;
    public static final int character_counter_content_description = 2131689565;
    public static final int character_counter_pattern = 2131689566;
    public static final int common_google_play_services_enable_button = 2131689570;
    public static final int common_google_play_services_enable_text = 2131689571;
    public static final int common_google_play_services_enable_title = 2131689572;
    public static final int common_google_play_services_install_button = 2131689573;
    public static final int common_google_play_services_install_text = 2131689574;
    public static final int common_google_play_services_install_title = 2131689575;
    public static final int common_google_play_services_notification_channel_name = 2131689576;
    public static final int common_google_play_services_notification_ticker = 2131689577;
    public static final int common_google_play_services_unknown_issue = 2131689578;
    public static final int common_google_play_services_unsupported_text = 2131689579;
    public static final int common_google_play_services_update_button = 2131689580;
    public static final int common_google_play_services_update_text = 2131689581;
    public static final int common_google_play_services_update_title = 2131689582;
    public static final int common_google_play_services_updating_text = 2131689583;
    public static final int common_google_play_services_wear_update_text = 2131689584;
    public static final int common_open_on_phone = 2131689585;
    public static final int common_signin_button_text = 2131689586;
    public static final int common_signin_button_text_long = 2131689587;
    public static final int confirm_delete_file = 2131689590;
    public static final int confirm_delete_recording = 2131689591;
    public static final int confirm_delete_shot = 2131689592;
    public static final int confirm_title = 2131689593;
    public static final int delete = 2131689609;
    public static final int exit = 2131689633;
    public static final int fab_transformation_scrim_behavior = 2131689644;
    public static final int fab_transformation_sheet_behavior = 2131689645;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689671;
    public static final int loading_ads = 2131689679;
    public static final int menu_cam = 2131689684;
    public static final int menu_delete = 2131689685;
    public static final int menu_home = 2131689687;
    public static final int menu_record = 2131689689;
    public static final int menu_setting = 2131689690;
    public static final int mtrl_chip_close_icon_content_description = 2131689713;
    public static final int password_toggle_content_description = 2131689732;
    public static final int path_password_eye = 2131689733;
    public static final int path_password_eye_mask_strike_through = 2131689734;
    public static final int path_password_eye_mask_visible = 2131689735;
    public static final int path_password_strike_through = 2131689736;
    public static final int pause = 2131689737;
    public static final int remove_forfree = 2131689768;
    public static final int rename = 2131689772;
    public static final int resume = 2131689776;
    public static final int search_menu_title = 2131689785;
    public static final int share = 2131689811;
    public static final int status_bar_notification_info_overflow = 2131689818;
    public static final int stop = 2131689823;
    public static final int video_recorded_notification_text = 2131689848;

    static {
        // Runs once, when the class is first initialized; reading a non-constant member such as
        // no_sound_record triggers that, while reading an inlined constant does not.
        no_sound_record = 2131689718;
    }
}
