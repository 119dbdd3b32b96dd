/*
 * Holds int ids. The six that get their values in the static block are the ones RateDialog passes
 * to findViewById and compares with a clicked view's id. Every other field is a compile-time
 * constant. Those six are blank finals, so code reading them loads the value from this class at
 * run time instead of having it copied in when compiled. For the same reason they cannot serve as
 * switch case labels.
 */
package app.rating;

public final class IdRes {
    /**
     * Values rise in declaration order and no two fields share one. An equality test against any
     * field therefore matches that field's id alone, which RateDialog.onClick relies on to tell
     * its two buttons apart.
     */
    public static final int action = 2131296300;
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296305;
    public static final int action_bar_spinner = 2131296306;
    public static final int action_bar_subtitle = 2131296307;
    public static final int action_bar_title = 2131296308;
    public static final int action_click = 2131296311;
    public static final int action_container = 2131296312;
    public static final int action_context_bar = 2131296313;
    public static final int action_divider = 2131296314;
    public static final int action_image = 2131296317;
    public static final int action_menu_divider = 2131296319;
    public static final int action_menu_presenter = 2131296320;
    public static final int action_mode_bar = 2131296321;
    public static final int action_mode_bar_stub = 2131296322;
    public static final int action_mode_close_button = 2131296323;
    public static final int action_text = 2131296330;
    public static final int actions = 2131296333;
    public static final int activity_chooser_view_content = 2131296334;
    public static final int ad_flag = 2131296341;
    public static final int add = 2131296346;
    public static final int alertTitle = 2131296353;
    public static final int app_name = 2131296357;
    public static final int async = 2131296359;
    public static final int blocking = 2131296375;
    public static final int bottom = 2131296377;
    public static final int buttonPanel = 2131296391;
    public static final int cancel_click = 2131296397;
    public static final int checkbox = 2131296414;
    public static final int chronometer = 2131296420;
    public static final int content = 2131296428;
    public static final int contentPanel = 2131296429;
    public static final int custom = 2131296451;
    public static final int customPanel = 2131296452;
    public static final int decor_content_parent = 2131296454;
    public static final int default_activity_button = 2131296455;
    /**
     * Blank final, assigned in the static block. RateDialog looks up the LinearLayout with this
     * id, and RatingChangeListener hides that layout on any rating change.
     */
    public static final int desc;
    public static final int download_counts = 2131296475;
    public static final int edit_query = 2131296481;
    public static final int end = 2131296490;
    public static final int expand_activities_button = 2131296513;
    public static final int expanded_menu = 2131296515;
    public static final int forever = 2131296529;
    public static final int google_related = 2131296550;
    public static final int group_divider = 2131296551;
    public static final int home = 2131296581;
    public static final int icon = 2131296584;
    public static final int icon_group = 2131296587;
    public static final int image = 2131296591;
    public static final int info = 2131296594;
    public static final int italic = 2131296596;
    /**
     * Compared with the clicked view's id in RateDialog.onClick. A match calls onLaterClick, if a
     * listener is set, and dismisses the dialog.
     */
    public static final int later;
    public static final int left = 2131296604;
    public static final int line1 = 2131296606;
    public static final int line3 = 2131296607;
    public static final int listMode = 2131296609;
    public static final int list_item = 2131296610;
    public static final int logo = 2131296613;
    public static final int message = 2131296646;
    /**
     * Id of the TextView whose text and colour RatingChangeListener sets for one to five whole
     * stars.
     */
    public static final int mode;
    public static final int multiply = 2131296683;
    public static final int none = 2131296702;
    public static final int normal = 2131296703;
    public static final int notification_background = 2131296704;
    public static final int notification_main_column = 2131296705;
    public static final int notification_main_column_container = 2131296706;
    public static final int parentPanel = 2131296724;
    public static final int play_store = 2131296734;
    public static final int progress_circular = 2131296741;
    public static final int progress_horizontal = 2131296742;
    public static final int radio = 2131296744;
    /**
     * Id of the MaterialRatingBar. Its getProgress value becomes the onRate argument when the
     * rate-now view is clicked.
     */
    public static final int rate;
    public static final int rate_counts = 2131296746;
    /**
     * Id of the TextView that receives the string resource id passed to RateDialog.show.
     */
    public static final int rate_reason;
    /**
     * Matched in onClick to report the rating and dismiss. RatingChangeListener enables this view
     * on each rating change.
     */
    public static final int ratenow;
    public static final int right = 2131296766;
    public static final int right_icon = 2131296767;
    public static final int right_side = 2131296768;
    public static final int screen = 2131296773;
    public static final int scrollIndicatorDown = 2131296777;
    public static final int scrollIndicatorUp = 2131296778;
    public static final int scrollView = 2131296779;
    public static final int search_badge = 2131296782;
    public static final int search_bar = 2131296783;
    public static final int search_button = 2131296784;
    public static final int search_close_btn = 2131296785;
    public static final int search_edit_frame = 2131296786;
    public static final int search_go_btn = 2131296787;
    public static final int search_mag_icon = 2131296788;
    public static final int search_plate = 2131296789;
    public static final int search_src_text = 2131296790;
    public static final int search_voice_btn = 2131296791;
    public static final int select_dialog_listview = 2131296798;
    public static final int shortcut = 2131296808;
    public static final int spacer = 2131296829;
    public static final int split_action_bar = 2131296836;
    public static final int src_atop = 2131296839;
    public static final int src_in = 2131296840;
    public static final int src_over = 2131296841;
    public static final int star = 2131296843;
    public static final int start = 2131296844;
    public static final int submenuarrow = 2131296852;
    public static final int submit_area = 2131296853;
    public static final int tabMode = 2131296861;
    public static final int tag_transition_group = 2131296868;
    public static final int tag_unhandled_key_event_manager = 2131296869;
    public static final int tag_unhandled_key_listeners = 2131296870;
    public static final int text = 2131296871;
    public static final int text2 = 2131296872;
    public static final int textSpacerNoButtons = 2131296873;
    public static final int textSpacerNoTitle = 2131296874;
    public static final int time = 2131296889;
    public static final int title = 2131296890;
    public static final int titleDividerNoCustom = 2131296891;
    public static final int title_template = 2131296893;
    public static final int top = 2131296897;
    public static final int topPanel = 2131296898;
    public static final int ui_layout = 2131296915;
    public static final int uniform = 2131296919;
    public static final int up = 2131296921;
    public static final int wrap_content = 2131296942;

    static {
        // Assigned once during class initialisation, before any of these fields is first read. The
        // values fit the same ascending order as the constants around their declarations.
        desc = 2131296460;
        later = 2131296601;
        mode = 2131296649;
        rate = 2131296745;
        rate_reason = 2131296747;
        ratenow = 2131296749;
    }
}
