/*
 * A flat table of named int constants, all public static final, with no methods or behavior of its
 * own. Most fields are initialized inline, so they are compile-time constants that the compiler
 * copies into any class that reads them. Four zhihu_ fields are blank finals filled in by the
 * static block at the end, so readers fetch those from this class at run time. Values rise
 * strictly with each declaration, which also makes every value in the class distinct.
 */
package app.resources;

/**
 * Final and made only of static fields, so members are reached as ColorRes.name without needing an
 * instance.
 */
public final class ColorRes {
    /**
     * This is the lowest value in the class, 2131099648. Every later field is larger, and the
     * highest, zhihu_primary_dark at 2131099883, is still below Integer.MAX_VALUE (2147483647), so
     * no value wraps negative.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    /**
     * Like every inline-initialized field here, this is a constant variable, so 2131099650 is
     * copied into each class that reads it when that class is compiled. Editing the number here
     * means recompiling those readers, or they keep the old one.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Many fields come in _dark/_light pairs listed back to back, so their values differ by one,
     * as with 2131099653 and 2131099654 here.
     */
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
     * Numbering is not contiguous. abc_tint_switch_track above is 2131099671 and this field is
     * 2131099674, so 2131099672 and 2131099673 belong to no constant in this class.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    public static final int background_material_dark = 2131099680;
    public static final int background_material_light = 2131099681;
    public static final int bright_foreground_disabled_material_dark = 2131099685;
    public static final int bright_foreground_disabled_material_light = 2131099686;
    public static final int bright_foreground_inverse_material_dark = 2131099687;
    public static final int bright_foreground_inverse_material_light = 2131099688;
    public static final int bright_foreground_material_dark = 2131099689;
    public static final int bright_foreground_material_light = 2131099690;
    public static final int browser_actions_bg_grey = 2131099691;
    public static final int browser_actions_divider_color = 2131099692;
    public static final int browser_actions_text_color = 2131099693;
    public static final int browser_actions_title_color = 2131099694;
    public static final int button_material_dark = 2131099695;
    public static final int button_material_light = 2131099696;
    public static final int cardview_dark_background = 2131099697;
    public static final int cardview_light_background = 2131099698;
    public static final int cardview_shadow_end_color = 2131099699;
    public static final int cardview_shadow_start_color = 2131099700;
    public static final int choose_color = 2131099701;
    public static final int colorAccent = 2131099702;
    /**
     * colorAccent is 2131099702 and this field is 2131099704, another skipped number. ASCII puts
     * uppercase letters before underscore, so colorPrimaryDark_darkTheme precedes
     * colorPrimary_darkTheme.
     */
    public static final int colorPrimaryDark_darkTheme = 2131099704;
    public static final int colorPrimaryDark_lightTheme = 2131099705;
    public static final int colorPrimary_darkTheme = 2131099706;
    public static final int colorPrimary_lightTheme = 2131099707;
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
    public static final int foreground_material_dark = 2131099741;
    public static final int foreground_material_light = 2131099742;
    public static final int highlighted_text_material_dark = 2131099746;
    public static final int highlighted_text_material_light = 2131099747;
    public static final int material_blue_grey_800 = 2131099752;
    public static final int material_blue_grey_900 = 2131099753;
    public static final int material_blue_grey_950 = 2131099754;
    public static final int material_deep_teal_200 = 2131099755;
    public static final int material_deep_teal_500 = 2131099756;
    public static final int material_grey_100 = 2131099757;
    public static final int material_grey_300 = 2131099758;
    /**
     * Names are sorted by character, not by number, so material_grey_50 follows material_grey_300
     * and still gets the larger value, 2131099759. Declaration order here is not shade order.
     */
    public static final int material_grey_50 = 2131099759;
    public static final int material_grey_600 = 2131099760;
    public static final int material_grey_800 = 2131099761;
    public static final int material_grey_850 = 2131099762;
    public static final int material_grey_900 = 2131099763;
    /**
     * The mp_ fields skip several numbers (2131099775, then 2131099778, 2131099780, 2131099781),
     * so neighboring fields here do not differ by one.
     */
    public static final int mp_media_controller_icon_background = 2131099775;
    public static final int mp_progress_background = 2131099778;
    public static final int mp_progress_main1 = 2131099780;
    public static final int mp_progress_secondary = 2131099781;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099786;
    public static final int mtrl_bottom_nav_item_tint = 2131099787;
    /**
     * The mtrl_ fields fill an unbroken run from 2131099786 to 2131099811. Adding one in the
     * middle would either break the ascending order or collide with a neighbor's number.
     */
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
     * The notification_ fields continue straight on from 2131099812 to 2131099814. 2131099815 and
     * 2131099816 then go unused before preview_bottom_action_checked.
     */
    public static final int notification_action_color_filter = 2131099812;
    public static final int notification_icon_bg_color = 2131099813;
    public static final int notification_material_background_media_default_color = 2131099814;
    public static final int preview_bottom_action_checked = 2131099817;
    public static final int preview_bottom_action_unchecked = 2131099818;
    public static final int preview_bottom_size = 2131099819;
    public static final int preview_bottom_toolbar_bg = 2131099820;
    public static final int primary_dark_material_dark = 2131099821;
    public static final int primary_dark_material_light = 2131099822;
    public static final int primary_material_dark = 2131099823;
    public static final int primary_material_light = 2131099824;
    public static final int primary_text_default_material_dark = 2131099825;
    public static final int primary_text_default_material_light = 2131099826;
    public static final int primary_text_disabled_material_dark = 2131099827;
    public static final int primary_text_disabled_material_light = 2131099828;
    public static final int ripple_material_dark = 2131099835;
    public static final int ripple_material_light = 2131099836;
    public static final int secondary_text_default_material_dark = 2131099837;
    public static final int secondary_text_default_material_light = 2131099838;
    public static final int secondary_text_disabled_material_dark = 2131099839;
    public static final int secondary_text_disabled_material_light = 2131099840;
    public static final int switch_thumb_disabled_material_dark = 2131099845;
    public static final int switch_thumb_disabled_material_light = 2131099846;
    public static final int switch_thumb_material_dark = 2131099847;
    public static final int switch_thumb_material_light = 2131099848;
    public static final int switch_thumb_normal_material_dark = 2131099849;
    public static final int switch_thumb_normal_material_light = 2131099850;
    /**
     * After switch_thumb_normal_material_light at 2131099850, the numbers 2131099851 and
     * 2131099852 are skipped before this pair.
     */
    public static final int tooltip_background_dark = 2131099853;
    public static final int tooltip_background_light = 2131099854;
    public static final int transparent = 2131099855;
    /**
     * The zhihu_ fields form the last block, numbered 2131099859 through 2131099883 without gaps,
     * counting the four set in the static block.
     */
    public static final int zhihu_album_dropdown_count_text = 2131099859;
    public static final int zhihu_album_dropdown_dark_primary = 2131099860;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131099861;
    public static final int zhihu_album_dropdown_title_text = 2131099862;
    public static final int zhihu_album_empty_view = 2131099863;
    public static final int zhihu_album_popup_bg = 2131099864;
    public static final int zhihu_bottom_toolbar_apply = 2131099865;
    public static final int zhihu_bottom_toolbar_apply_text = 2131099866;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131099867;
    public static final int zhihu_bottom_toolbar_bg = 2131099868;
    public static final int zhihu_bottom_toolbar_preview = 2131099869;
    public static final int zhihu_bottom_toolbar_preview_text = 2131099870;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131099871;
    /**
     * Blank final: declared without a value and assigned exactly once in the static block below.
     * The compiler rejects the class if that assignment is removed or repeated.
     */
    public static final int zhihu_capture;
    /**
     * This is not a constant expression, so unlike its inline neighbors it cannot serve as a case
     * label in a switch statement. Each read goes to this class's field rather than to a copied
     * number.
     */
    public static final int zhihu_check_original_radio_disable;
    public static final int zhihu_item_checkCircle_backgroundColor;
    public static final int zhihu_item_checkCircle_borderColor;
    /**
     * The inline value resumes at 2131099876, right after the last number assigned in the static
     * block, so the sequence stays strictly increasing across both styles of initialization.
     */
    public static final int zhihu_item_placeholder = 2131099876;
    public static final int zhihu_page_bg = 2131099877;
    public static final int zhihu_preview_bottom_toolbar_apply = 2131099878;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131099879;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131099880;
    public static final int zhihu_preview_bottom_toolbar_back_text = 2131099881;
    public static final int zhihu_primary = 2131099882;
    public static final int zhihu_primary_dark = 2131099883;

    static {
        // Runs once when the class is initialized, which the first read of any of these four
        // fields triggers. Reading an inline constant alone does not trigger it, since that value
        // was copied into the reader when it was compiled.
        zhihu_capture = 2131099872;
        // These values continue the zhihu_ numbering in declaration order, 2131099872 to
        // 2131099875. Assigning them out of step with the field order would break the strictly
        // rising sequence.
        zhihu_check_original_radio_disable = 2131099873;
        zhihu_item_checkCircle_backgroundColor = 2131099874;
        zhihu_item_checkCircle_borderColor = 2131099875;
    }
}
