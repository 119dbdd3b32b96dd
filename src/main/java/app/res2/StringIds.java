/*
 * Holds named int constants that other code can refer to by name instead of by literal value.
 * Every field is public, static and final with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies such a constant into any class that reads it, so
 * a changed value only reaches those classes once they are recompiled as well. The values rise
 * strictly from top to bottom, so no two names here share a value. Every value is also larger than
 * every constant in ViewIds, so an int taken from one class never equals one taken from the other.
 */
package app.res2;

/**
 * Final, with no instance fields and no methods. Reading one of these constants does not trigger
 * initialization of the class, because the language treats a reference to a constant variable as
 * its inlined value.
 */
public final class StringIds {
    /**
     * This is the lowest value in the class, 2131689472. Each later constant is greater than the
     * one before it; for example, TrackType_audio is 2131689473, exactly one higher.
     */
    public static final int N_A = 2131689472;
    /**
     * The six TrackType_ constants take six consecutive values, 2131689473 to 2131689478.
     * Declarations follow case-sensitive character order of the names, so names that start with a
     * capital letter come first.
     */
    public static final int TrackType_audio = 2131689473;
    public static final int TrackType_metadata = 2131689474;
    public static final int TrackType_subtitle = 2131689475;
    public static final int TrackType_timedtext = 2131689476;
    public static final int TrackType_unknown = 2131689477;
    public static final int TrackType_video = 2131689478;
    /**
     * The VideoView_ar_ constants occupy 2131689479 through 2131689484 with no gap. Because they
     * are compile-time constants they can serve as case labels in a switch over an int, and since
     * the compiler rejects duplicate labels, the strictly rising values keep such a switch valid.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131689479;
    public static final int VideoView_ar_4_3_fit_parent = 2131689480;
    public static final int VideoView_ar_aspect_fill_parent = 2131689481;
    public static final int VideoView_ar_aspect_fit_parent = 2131689482;
    public static final int VideoView_ar_aspect_wrap_content = 2131689483;
    public static final int VideoView_ar_match_parent = 2131689484;
    /**
     * The three VideoView_error_ constants hold 2131689485 to 2131689487. The button entry sorts
     * ahead of the two text entries because b is below t.
     */
    public static final int VideoView_error_button = 2131689485;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131689486;
    public static final int VideoView_error_text_unknown = 2131689487;
    /**
     * The VideoView_player_ values 2131689488 to 2131689490 and the VideoView_render_ values after
     * them are adjacent only because of how they are written here. Nothing enforces this, so code
     * should compare against the named constants rather than add offsets to one of them.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131689488;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131689489;
    public static final int VideoView_player_IjkMediaPlayer = 2131689490;
    public static final int VideoView_render_none = 2131689491;
    public static final int VideoView_render_surface_view = 2131689492;
    public static final int VideoView_render_texture_view = 2131689493;
    /**
     * a_cache is the first name that starts with a lowercase letter. Every uppercase letter sorts
     * before every lowercase one, which is why it comes after VideoView_render_texture_view.
     */
    public static final int a_cache = 2131689494;
    /**
     * Values do not always step by one. a_cache is 2131689494 and this constant is 2131689501, a
     * difference of seven, so the number of constants between two names says nothing about the
     * difference of their values.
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
     * Here the step is two, from 2131689532 to 2131689534. A name and its _uppercase variant are
     * separate constants with distinct values, and the same holds for cancel and cancel_uppercase.
     */
    public static final int allow = 2131689532;
    public static final int allow_uppercase = 2131689534;
    public static final int appbar_scrolling_view_behavior = 2131689536;
    public static final int bit_rate = 2131689548;
    public static final int bottom_sheet_behavior = 2131689550;
    public static final int cancel = 2131689559;
    public static final int cancel_uppercase = 2131689560;
    public static final int character_counter_content_description = 2131689565;
    public static final int character_counter_pattern = 2131689566;
    public static final int close = 2131689567;
    /**
     * The common_google_play_services_ block spans fifteen consecutive values, 2131689570 to
     * 2131689584. The two other common_ entries follow it directly at 2131689585 and 2131689586.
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
    /**
     * The four confirm_ constants take consecutive values from 2131689590 to 2131689593.
     */
    public static final int confirm_delete_file = 2131689590;
    public static final int confirm_delete_recording = 2131689591;
    public static final int confirm_delete_shot = 2131689592;
    public static final int confirm_title = 2131689593;
    public static final int exit = 2131689633;
    public static final int fab_transformation_scrim_behavior = 2131689644;
    public static final int fab_transformation_sheet_behavior = 2131689645;
    public static final int fps = 2131689654;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689671;
    public static final int load_cost = 2131689678;
    public static final int loading_ads = 2131689679;
    public static final int media_information = 2131689683;
    /**
     * The menu_ names are not consecutive: menu_delete is 2131689685, while menu_home is
     * 2131689687 and menu_record is 2131689689.
     */
    public static final int menu_cam = 2131689684;
    public static final int menu_delete = 2131689685;
    public static final int menu_home = 2131689687;
    public static final int menu_record = 2131689689;
    public static final int menu_setting = 2131689690;
    /**
     * The mi__selected_ names, with a double underscore, come before mi_bit_rate because the
     * underscore sorts below every lowercase letter. Taken together, the mi_ constants form an
     * unbroken run from 2131689694 to 2131689710.
     */
    public static final int mi__selected_audio_track = 2131689694;
    public static final int mi__selected_subtitle_track = 2131689695;
    public static final int mi__selected_video_track = 2131689696;
    public static final int mi_bit_rate = 2131689697;
    public static final int mi_channels = 2131689698;
    public static final int mi_codec = 2131689699;
    public static final int mi_frame_rate = 2131689700;
    public static final int mi_language = 2131689701;
    public static final int mi_length = 2131689702;
    public static final int mi_media = 2131689703;
    public static final int mi_pixel_format = 2131689704;
    public static final int mi_player = 2131689705;
    public static final int mi_profile_level = 2131689706;
    public static final int mi_resolution = 2131689707;
    public static final int mi_sample_rate = 2131689708;
    public static final int mi_stream_fmt1 = 2131689709;
    public static final int mi_type = 2131689710;
    public static final int mtrl_chip_close_icon_content_description = 2131689713;
    public static final int no_sound_record = 2131689718;
    public static final int password_toggle_content_description = 2131689732;
    public static final int path_password_eye = 2131689733;
    public static final int path_password_eye_mask_strike_through = 2131689734;
    public static final int path_password_eye_mask_visible = 2131689735;
    public static final int path_password_strike_through = 2131689736;
    public static final int pause = 2131689737;
    /**
     * The thirteen pref_key_ constants hold consecutive values from 2131689742 to 2131689754. For
     * example, pref_key_player is 2131689750, eight above the first of them.
     */
    public static final int pref_key_enable_background_play = 2131689742;
    public static final int pref_key_enable_detached_surface_texture = 2131689743;
    public static final int pref_key_enable_no_view = 2131689744;
    public static final int pref_key_enable_surface_view = 2131689745;
    public static final int pref_key_enable_texture_view = 2131689746;
    public static final int pref_key_last_directory = 2131689747;
    public static final int pref_key_media_codec_handle_resolution_change = 2131689748;
    public static final int pref_key_pixel_format = 2131689749;
    public static final int pref_key_player = 2131689750;
    public static final int pref_key_using_media_codec = 2131689751;
    public static final int pref_key_using_media_codec_auto_rotate = 2131689752;
    public static final int pref_key_using_mediadatasource = 2131689753;
    public static final int pref_key_using_opensl_es = 2131689754;
    public static final int remove_forfree = 2131689768;
    public static final int resume = 2131689776;
    public static final int search_menu_title = 2131689785;
    public static final int seek_cost = 2131689786;
    public static final int seek_load_cost = 2131689787;
    /**
     * Toward the end the steps widen, for instance from seek_load_cost at 2131689787 to this
     * constant at 2131689818, but the order still rises.
     */
    public static final int status_bar_notification_info_overflow = 2131689818;
    public static final int stop = 2131689823;
    public static final int tcp_speed = 2131689832;
    public static final int v_cache = 2131689841;
    /**
     * vdec, at 2131689842, is the highest value in the class and one above v_cache. v_cache sorts
     * before it because the underscore is below every lowercase letter.
     */
    public static final int vdec = 2131689842;
}
