/*
 * Maps color names to int values as public static final constants, one per name, listed in name
 * order with values rising from 2131099648 to 2131099857. The class has no methods and no state.
 * Each field is a compile-time constant, so Java copies its value into any class that reads it at
 * compile time, and a changed number here reaches those classes only after they are recompiled.
 */
package app.di;

/**
 * Values must stay distinct: two names sharing one number could not be told apart by value. The
 * strictly rising order below means no value repeats.
 */
public final class ColorRes {
    /**
     * The abc_ group runs without gaps from 2131099648 to 2131099671, 24 constants on consecutive
     * numbers, so abc_tint_switch_track, at place 23 counted from zero, is 2131099648 plus 23.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    /**
     * After the abc_ group the numbers skip 2131099672 and 2131099673, so from here on a value
     * can't be worked out by counting lines and has to be read from the field.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * No field holds 2131099676: accent_material_light ends at 2131099675 and this one starts at
     * 2131099677.
     */
    public static final int audio_status_color = 2131099677;
    /**
     * Paired names sort _dark before _light because 'd' comes before 'l', and their values follow
     * that order: background_floating_material_dark is 2131099678 and its _light partner is
     * 2131099679.
     */
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    public static final int background_material_dark = 2131099680;
    public static final int background_material_light = 2131099681;
    public static final int black = 2131099682;
    public static final int blue_color = 2131099683;
    /**
     * 2131099684 is skipped between blue_color at 2131099683 and this field at 2131099685.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099685;
    public static final int bright_foreground_disabled_material_light = 2131099686;
    public static final int bright_foreground_inverse_material_dark = 2131099687;
    public static final int bright_foreground_inverse_material_light = 2131099688;
    public static final int bright_foreground_material_dark = 2131099689;
    public static final int bright_foreground_material_light = 2131099690;
    /**
     * The four browser_actions_ constants sit on consecutive values, 2131099691 to 2131099694,
     * followed directly by the two button_ values.
     */
    public static final int browser_actions_bg_grey = 2131099691;
    public static final int browser_actions_divider_color = 2131099692;
    public static final int browser_actions_text_color = 2131099693;
    public static final int browser_actions_title_color = 2131099694;
    public static final int button_material_dark = 2131099695;
    public static final int button_material_light = 2131099696;
    /**
     * The cardview_ group is four consecutive values, 2131099697 to 2131099700: two backgrounds,
     * then the shadow end and start colors in name order.
     */
    public static final int cardview_dark_background = 2131099697;
    public static final int cardview_light_background = 2131099698;
    public static final int cardview_shadow_end_color = 2131099699;
    public static final int cardview_shadow_start_color = 2131099700;
    public static final int choose_color = 2131099701;
    /**
     * colorAccent is 2131099702, and 2131099703 is skipped before the next field.
     */
    public static final int colorAccent = 2131099702;
    /**
     * Name order goes by character code, so the colorPrimaryDark_ names, with capital D, come
     * before the colorPrimary_ names, whose underscore has a higher code. The Dark pair gets
     * 2131099704 and 2131099705, and the other pair gets 2131099706 and 2131099707.
     */
    public static final int colorPrimaryDark_darkTheme = 2131099704;
    public static final int colorPrimaryDark_lightTheme = 2131099705;
    public static final int colorPrimary_darkTheme = 2131099706;
    public static final int colorPrimary_lightTheme = 2131099707;
    /**
     * Five dark signin text values, 2131099708 to 2131099712, come before five light ones,
     * 2131099713 to 2131099717. The tint entry follows at 2131099718 because "tint" sorts after
     * "text".
     */
    public static final int common_google_signin_btn_text_dark = 2131099708;
    public static final int common_google_signin_btn_text_dark_default = 2131099709;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099710;
    public static final int common_google_signin_btn_text_dark_focused = 2131099711;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099712;
    public static final int common_google_signin_btn_text_light = 2131099713;
    public static final int common_google_signin_btn_text_light_default = 2131099714;
    public static final int common_google_signin_btn_text_light_disabled = 2131099715;
    public static final int common_google_signin_btn_text_light_focused = 2131099716;
    public static final int common_google_signin_btn_text_light_pressed = 2131099717;
    public static final int common_google_signin_btn_tint = 2131099718;
    public static final int crop_color = 2131099719;
    /**
     * The design_ group has thirteen consecutive values, 2131099720 to 2131099732, with no gaps.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099720;
    public static final int design_default_color_primary = 2131099721;
    public static final int design_default_color_primary_dark = 2131099722;
    public static final int design_error = 2131099723;
    public static final int design_fab_shadow_end_color = 2131099724;
    public static final int design_fab_shadow_mid_color = 2131099725;
    public static final int design_fab_shadow_start_color = 2131099726;
    public static final int design_fab_stroke_end_inner_color = 2131099727;
    public static final int design_fab_stroke_end_outer_color = 2131099728;
    public static final int design_fab_stroke_top_inner_color = 2131099729;
    public static final int design_fab_stroke_top_outer_color = 2131099730;
    public static final int design_snackbar_background_color = 2131099731;
    public static final int design_tint_password_toggle = 2131099732;
    public static final int dim_foreground_disabled_material_dark = 2131099733;
    public static final int dim_foreground_disabled_material_light = 2131099734;
    public static final int dim_foreground_material_dark = 2131099735;
    public static final int dim_foreground_material_light = 2131099736;
    public static final int error_color_material_dark = 2131099737;
    public static final int error_color_material_light = 2131099738;
    /**
     * 2131099739 here, then 2131099740 is skipped before foreground_material_dark at 2131099741.
     */
    public static final int exo_edit_mode_background_color = 2131099739;
    public static final int foreground_material_dark = 2131099741;
    public static final int foreground_material_light = 2131099742;
    /**
     * green_color is 2131099744, and the values on either side, 2131099743 and 2131099745, belong
     * to no field.
     */
    public static final int green_color = 2131099744;
    public static final int highlighted_text_material_dark = 2131099746;
    public static final int highlighted_text_material_light = 2131099747;
    /**
     * The material_ group starts at 2131099752, four numbers after highlighted_text_material_light
     * at 2131099747, so 2131099748 to 2131099751 are absent.
     */
    public static final int material_blue_grey_800 = 2131099752;
    public static final int material_blue_grey_900 = 2131099753;
    public static final int material_blue_grey_950 = 2131099754;
    public static final int material_deep_teal_200 = 2131099755;
    public static final int material_deep_teal_500 = 2131099756;
    public static final int material_grey_100 = 2131099757;
    public static final int material_grey_300 = 2131099758;
    /**
     * Names compare character by character, so material_grey_50 sorts after material_grey_300
     * because '5' is greater than '3'. It lands at 2131099759, between 300 at 2131099758 and 600
     * at 2131099760.
     */
    public static final int material_grey_50 = 2131099759;
    public static final int material_grey_600 = 2131099760;
    public static final int material_grey_800 = 2131099761;
    public static final int material_grey_850 = 2131099762;
    public static final int material_grey_900 = 2131099763;
    /**
     * md_btn_selected sorts before md_btn_selected_dark because a name sorts before any longer
     * name it begins. The pair takes 2131099764 and 2131099765 and has no _light partner.
     */
    public static final int md_btn_selected = 2131099764;
    public static final int md_btn_selected_dark = 2131099765;
    /**
     * Here the _theme suffix follows the shade, but dark still precedes light: 2131099766, then
     * 2131099767.
     */
    public static final int md_disabled_text_dark_theme = 2131099766;
    public static final int md_disabled_text_light_theme = 2131099767;
    public static final int md_divider_dark_theme = 2131099768;
    public static final int md_divider_light_theme = 2131099769;
    public static final int md_list_item_textcolor = 2131099770;
    /**
     * The mp_ values are not consecutive: 2131099775, 2131099778, 2131099780, 2131099781 and
     * 2131099785 are steps of 3, 2, 1 and 4.
     */
    public static final int mp_media_controller_icon_background = 2131099775;
    public static final int mp_progress_background = 2131099778;
    public static final int mp_progress_main1 = 2131099780;
    public static final int mp_progress_secondary = 2131099781;
    public static final int mp_wizard_background = 2131099785;
    /**
     * The mtrl_ group runs without gaps over 26 values, from 2131099786 to 2131099811.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099786;
    public static final int mtrl_bottom_nav_item_tint = 2131099787;
    public static final int mtrl_btn_bg_color_disabled = 2131099788;
    public static final int mtrl_btn_bg_color_selector = 2131099789;
    public static final int mtrl_btn_ripple_color = 2131099790;
    public static final int mtrl_btn_stroke_color_selector = 2131099791;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099792;
    public static final int mtrl_btn_text_color_disabled = 2131099793;
    public static final int mtrl_btn_text_color_selector = 2131099794;
    public static final int mtrl_btn_transparent_bg_color = 2131099795;
    public static final int mtrl_chip_background_color = 2131099796;
    public static final int mtrl_chip_close_icon_tint = 2131099797;
    public static final int mtrl_chip_ripple_color = 2131099798;
    public static final int mtrl_chip_text_color = 2131099799;
    public static final int mtrl_fab_ripple_color = 2131099800;
    public static final int mtrl_scrim_color = 2131099801;
    public static final int mtrl_tabs_colored_ripple_color = 2131099802;
    public static final int mtrl_tabs_icon_color_selector = 2131099803;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099804;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099805;
    public static final int mtrl_tabs_ripple_color = 2131099806;
    public static final int mtrl_text_btn_text_color_selector = 2131099807;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099808;
    public static final int mtrl_textinput_disabled_color = 2131099809;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099810;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099811;
    /**
     * The three notification_ values, 2131099812 to 2131099814, are followed directly by
     * pink_color at 2131099815.
     */
    public static final int notification_action_color_filter = 2131099812;
    public static final int notification_icon_bg_color = 2131099813;
    public static final int notification_material_background_media_default_color = 2131099814;
    public static final int pink_color = 2131099815;
    /**
     * Five numbers, 2131099816 to 2131099820, are skipped between pink_color and this field.
     */
    public static final int primary_dark_material_dark = 2131099821;
    public static final int primary_dark_material_light = 2131099822;
    public static final int primary_material_dark = 2131099823;
    public static final int primary_material_light = 2131099824;
    public static final int primary_text_default_material_dark = 2131099825;
    public static final int primary_text_default_material_light = 2131099826;
    public static final int primary_text_disabled_material_dark = 2131099827;
    public static final int primary_text_disabled_material_light = 2131099828;
    public static final int progress_color = 2131099829;
    public static final int purple_color = 2131099830;
    /**
     * red_acce sorts before red_color because 'a' is less than 'c'. They take 2131099832 and
     * 2131099833, and 2131099831 is skipped.
     */
    public static final int red_acce = 2131099832;
    public static final int red_color = 2131099833;
    public static final int result_color = 2131099834;
    public static final int ripple_material_dark = 2131099835;
    public static final int ripple_material_light = 2131099836;
    public static final int secondary_text_default_material_dark = 2131099837;
    public static final int secondary_text_default_material_light = 2131099838;
    public static final int secondary_text_disabled_material_dark = 2131099839;
    public static final int secondary_text_disabled_material_light = 2131099840;
    /**
     * status_bar_bg is 2131099843, with 2131099841, 2131099842 and 2131099844 held by no field
     * around it.
     */
    public static final int status_bar_bg = 2131099843;
    /**
     * The six switch_thumb_ constants are consecutive, 2131099845 to 2131099850: disabled, plain
     * and normal, each as a dark and light pair.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099845;
    public static final int switch_thumb_disabled_material_light = 2131099846;
    public static final int switch_thumb_material_dark = 2131099847;
    public static final int switch_thumb_material_light = 2131099848;
    public static final int switch_thumb_normal_material_dark = 2131099849;
    public static final int switch_thumb_normal_material_light = 2131099850;
    /**
     * The tooltip_ pair starts at 2131099853, after 2131099851 and 2131099852 are skipped.
     */
    public static final int tooltip_background_dark = 2131099853;
    public static final int tooltip_background_light = 2131099854;
    /**
     * transparent and transparent_color are separate fields with different values, 2131099855 and
     * 2131099856, so neither matches the other in a comparison by value.
     */
    public static final int transparent = 2131099855;
    public static final int transparent_color = 2131099856;
    /**
     * white is the last field and holds the highest value, 2131099857, the top of the class's
     * range.
     */
    public static final int white = 2131099857;
}
