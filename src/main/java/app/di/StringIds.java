/*
 * Holds int constants, one per string name. Each is static final with a literal value, so javac
 * copies it into every class that reads it; a changed number reaches those classes only when they
 * are recompiled. As constant variables they can also serve as switch case labels. The fields
 * follow no numeric or alphabetical order, and no two share a value.
 */
package app.di;

/**
 * Final and with only static fields, so it is never extended and an instance would hold no state.
 */
public final class StringIds {
  public static final int mp42mp3 = 2131689711;

  public static final int mps_error = 2131689712;

  public static final int mergein_process = 2131689693;

  public static final int merge_video = 2131689692;

  public static final int in_process = 2131689673;

  public static final int loading_ads = 2131689679;

  /**
   * The four confirm_ fields occupy 2131689590 to 2131689593 but are declared apart from one
   * another.
   */
  public static final int confirm_title = 2131689593;

  public static final int toast_without_float = 2131689833;

  public static final int close_voice = 2131689568;

  public static final int status_bar_notification_info_overflow = 2131689818;

  public static final int pause = 2131689737;

  public static final int stop = 2131689823;

  public static final int resume = 2131689776;

  /**
   * s1 to s7 take the consecutive values 2131689777 to 2131689783 in numeric order, though they
   * are declared as s2, s1, s4, s3, s6, s5, s7. Refer to them by name, not by position.
   */
  public static final int s2 = 2131689778;

  public static final int s1 = 2131689777;

  public static final int s4 = 2131689780;

  public static final int s3 = 2131689779;

  public static final int s6 = 2131689782;

  public static final int s5 = 2131689781;

  public static final int s7 = 2131689783;

  public static final int speed = 2131689817;

  public static final int battery_mess = 2131689544;

  public static final int free = 2131689656;

  public static final int tool_camera = 2131689836;

  public static final int tool_brush = 2131689835;

  public static final int tool_box = 2131689834;

  public static final int origin_music = 2131689729;

  public static final int watermark_setting = 2131689862;

  public static final int hd_recommend = 2131689670;

  public static final int vip_state = 2131689858;

  public static final int confirm_delete_shot = 2131689592;

  public static final int cd_start_recording = 2131689562;

  public static final int add_music = 2131689528;

  public static final int exit = 2131689633;

  public static final int audio_recommend = 2131689542;

  public static final int menu_record = 2131689689;

  public static final int trim = 2131689838;

  public static final int result_shot_title = 2131689774;

  public static final int share = 2131689811;

  public static final int compressin_process = 2131689589;

  public static final int compress_video = 2131689588;

  /**
   * edit_video, edit_recommend and edit_text, together with edit_save further down, cover
   * 2131689618 to 2131689621.
   */
  public static final int edit_video = 2131689621;

  public static final int edit_recommend = 2131689618;

  public static final int edit_text = 2131689620;

  public static final int confirm_delete_file = 2131689590;

  public static final int okay1 = 2131689723;

  public static final int menu_setting = 2131689690;

  public static final int menu_share = 2131689691;

  public static final int menu_cam = 2131689684;

  public static final int paint_board_color = 2131689730;

  public static final int paint_board_size = 2131689731;

  public static final int cd_stop_service = 2131689564;

  public static final int search_menu_title = 2131689785;

  public static final int menu_delete = 2131689685;

  public static final int audio_continue = 2131689537;

  public static final int audio_no_continue = 2131689538;

  public static final int cd_pause_service = 2131689561;

  public static final int network_error = 2131689716;

  public static final int rename = 2131689772;

  public static final int audio_permission_forbiiden = 2131689539;

  public static final int audio_permission_restrict = 2131689541;

  public static final int allow = 2131689532;

  public static final int app_name = 2131689535;

  public static final int menu_home = 2131689687;

  /**
   * The 27 abc_ fields run from 2131689501 to 2131689527 with no gaps, in declaration order.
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

  public static final int add_music_button = 2131689529;

  public static final int allow_uppercase = 2131689534;

  public static final int appbar_scrolling_view_behavior = 2131689536;

  public static final int cancel = 2131689559;

  public static final int cancel_uppercase = 2131689560;

  public static final int character_counter_content_description = 2131689565;

  public static final int character_counter_pattern = 2131689566;

  /**
   * The fifteen common_google_play_services_ fields take 2131689570 to 2131689584 in order. The
   * three common_ fields after them continue to 2131689587.
   */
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

  public static final int convertin_process = 2131689595;

  public static final int confirm_delete_recording = 2131689591;

  public static final int crop = 2131689597;

  public static final int crop_image = 2131689598;

  public static final int remove_watermark_try = 2131689770;

  public static final int audio_permission_prompt_desc = 2131689540;

  public static final int exit_yes = 2131689635;

  public static final int delete = 2131689609;

  public static final int exit_confirm = 2131689634;

  public static final int no_sound_record = 2131689718;

  public static final int storage_permission_prompt_desc = 2131689826;

  public static final int video_recorded_notification_text = 2131689848;

  /**
   * These five password and path fields hold the consecutive values 2131689732 to 2131689736.
   */
  public static final int password_toggle_content_description = 2131689732;

  public static final int path_password_eye = 2131689733;

  public static final int path_password_eye_mask_strike_through = 2131689734;

  public static final int path_password_eye_mask_visible = 2131689735;

  public static final int path_password_strike_through = 2131689736;

  public static final int pick_image_intent_chooser_title = 2131689741;

  public static final int remove_forfree = 2131689768;

  public static final int remove_watermark_message = 2131689769;

  public static final int remove_watermark_unlock = 2131689771;

  public static final int result_title = 2131689775;

  /**
   * The crop_image_ fields here span 2131689599 to 2131689606 but are declared out of numeric
   * order.
   */
  public static final int crop_image_activity_title = 2131689600;

  public static final int crop_image_activity_no_permissions = 2131689599;

  public static final int crop_image_menu_crop = 2131689601;

  public static final int crop_image_menu_rotate_right = 2131689606;

  public static final int crop_image_menu_rotate_left = 2131689605;

  public static final int crop_image_menu_flip_horizontally = 2131689603;

  public static final int crop_image_menu_flip_vertically = 2131689604;

  public static final int crop_image_menu_flip = 2131689602;

  public static final int cd_stop_recording = 2131689563;

  /**
   * The exo_controls_ fields are split across two places: pause and play here, the other five
   * further down. Together they cover 2131689636 to 2131689642.
   */
  public static final int exo_controls_pause_description = 2131689638;

  public static final int exo_controls_play_description = 2131689639;

  public static final int bottom_sheet_behavior = 2131689550;

  public static final int edit_save = 2131689619;

  public static final int mtrl_chip_close_icon_content_description = 2131689713;

  public static final int fab_transformation_scrim_behavior = 2131689644;

  public static final int fab_transformation_sheet_behavior = 2131689645;

  public static final int hide_bottom_view_on_scroll_behavior = 2131689671;

  public static final int exo_controls_fastforward_description = 2131689636;

  public static final int exo_controls_next_description = 2131689637;

  public static final int exo_controls_previous_description = 2131689640;

  public static final int exo_controls_rewind_description = 2131689641;

  public static final int exo_controls_stop_description = 2131689642;

  public static final int main_battery_dialog = 2131689682;
}
