/*
 * Holds int ids of strings, which TextView.setText(int) turns into text. RatingChangeListener uses
 * the five fields that get their values in the static block, one label for each whole star count.
 * Values are distinct and rise in declaration order.
 */
package app.rating;

public final class StringRes {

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
    public static final int cancel = 2131689559;
    public static final int congratulation = 2131689594;
    /**
     * Shown for two stars, with light_pink.
     */
    public static final int dislikeit;
    public static final int download = 2131689616;
    /**
     * Shown for one star, with light_middle_pink.
     */
    public static final int hateit;
    /**
     * Shown for four stars, with light_green.
     */
    public static final int likeit;
    /**
     * Shown for five stars, with middle_green.
     */
    public static final int loveit;
    public static final int ok = 2131689721;
    /**
     * Shown for three stars, with light_orange.
     */
    public static final int okay;
    public static final int rate_later = 2131689765;
    public static final int rate_now = 2131689766;
    public static final int search_menu_title = 2131689785;
    public static final int status_bar_notification_info_overflow = 2131689818;
    public static final int success_download = 2131689828;

    static {
        // Set here rather than at declaration, so these five are not compile-time constants. Each
        // use reads them from this class at run time, after the class is initialised.
        dislikeit = 2131689614;
        hateit = 2131689669;
        likeit = 2131689677;
        loveit = 2131689681;
        okay = 2131689722;
    }
}
