/*
 * Defines named int constants, each public, static and final with a literal value. The compiler
 * inlines every one of them into the classes that read it, and each can stand as a switch case
 * label. Names run in case-sensitive character order and the values rise strictly with them, so
 * each value appears once in the class. Every value lies between 2131296301 and 2131296942, which
 * is below the smallest constant in StringIds, so the two classes never hold the same int.
 */
package app.res2;

/**
 * Final, with no instance fields and no methods. Nothing here is computed at run time, so there is
 * no initialization order to respect when reading a constant.
 */
public final class ViewIds {
    /**
     * action0 has the lowest value, 2131296301. It sorts first because the digit 0 is below the
     * underscore in action_bar.
     */
    public static final int action0 = 2131296301;
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296305;
    public static final int action_bar_spinner = 2131296306;
    public static final int action_bar_subtitle = 2131296307;
    public static final int action_bar_title = 2131296308;
    /**
     * The run that starts at action0 breaks here. action_bar_title is 2131296308 and
     * action_container is 2131296312, four higher, so a position in the list does not translate
     * into a fixed offset.
     */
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
    /**
     * actions follows action_text because the underscore sorts before the letter s. Its value,
     * 2131296333, is three above action_text.
     */
    public static final int actions = 2131296333;
    public static final int activity_chooser_view_content = 2131296334;
    public static final int add = 2131296346;
    public static final int adjust_height = 2131296348;
    public static final int adjust_width = 2131296349;
    /**
     * alertTitle comes after adjust_width because l is above d. Mixed-case names sort by character
     * code just like the rest.
     */
    public static final int alertTitle = 2131296353;
    public static final int async = 2131296359;
    public static final int auto = 2131296366;
    public static final int blocking = 2131296375;
    public static final int bottom = 2131296377;
    public static final int browser_actions_header_text = 2131296385;
    public static final int browser_actions_menu_item_icon = 2131296386;
    public static final int browser_actions_menu_item_text = 2131296387;
    public static final int browser_actions_menu_items = 2131296388;
    public static final int browser_actions_menu_view = 2131296389;
    public static final int buttonPanel = 2131296391;
    public static final int cancel_action = 2131296395;
    public static final int cancel_dialog = 2131296398;
    public static final int center = 2131296402;
    /**
     * check2 to check4 are consecutive at 2131296408 to 2131296410. They precede checkbox because
     * digits sort below letters, and checkbox is four higher at 2131296414.
     */
    public static final int check2 = 2131296408;
    public static final int check3 = 2131296409;
    public static final int check4 = 2131296410;
    public static final int checkbox = 2131296414;
    public static final int chronometer = 2131296420;
    public static final int container = 2131296427;
    /**
     * content, at 2131296428, sorts ahead of contentPanel, at 2131296429, because a name that is a
     * prefix of another comes first.
     */
    public static final int content = 2131296428;
    public static final int contentPanel = 2131296429;
    public static final int coordinator = 2131296434;
    public static final int custom = 2131296451;
    public static final int customPanel = 2131296452;
    public static final int dark = 2131296453;
    public static final int decor_content_parent = 2131296454;
    public static final int default_activity_button = 2131296455;
    /**
     * The five design_ constants hold consecutive values from 2131296461 to 2131296465, and
     * dialog_edit_text follows three higher.
     */
    public static final int design_bottom_sheet = 2131296461;
    public static final int design_menu_item_action_area = 2131296462;
    public static final int design_menu_item_action_area_stub = 2131296463;
    public static final int design_menu_item_text = 2131296464;
    public static final int design_navigation_view = 2131296465;
    public static final int dialog_edit_text = 2131296468;
    public static final int edit_query = 2131296481;
    public static final int end = 2131296490;
    public static final int end_padder = 2131296491;
    public static final int expand_activities_button = 2131296513;
    public static final int expanded_menu = 2131296515;
    public static final int fill = 2131296519;
    public static final int filled = 2131296522;
    public static final int fixed = 2131296526;
    public static final int forever = 2131296529;
    public static final int ghost_view = 2131296544;
    public static final int group_divider = 2131296551;
    /**
     * home is 2131296581, thirty above group_divider at 2131296551, which is one of the largest
     * steps between neighbouring constants here.
     */
    public static final int home = 2131296581;
    public static final int icon = 2131296584;
    public static final int icon_group = 2131296587;
    public static final int icon_only = 2131296588;
    public static final int image = 2131296591;
    public static final int info = 2131296594;
    public static final int italic = 2131296596;
    public static final int item_touch_helper_previous_elevation = 2131296597;
    public static final int labeled = 2131296599;
    public static final int largeLabel = 2131296600;
    public static final int left = 2131296604;
    public static final int light = 2131296605;
    /**
     * line1 and line3 take adjacent values, 2131296606 and 2131296607, so the digit at the end of
     * a name does not predict its value.
     */
    public static final int line1 = 2131296606;
    public static final int line3 = 2131296607;
    public static final int listMode = 2131296609;
    public static final int list_item = 2131296610;
    public static final int masked = 2131296615;
    public static final int media_actions = 2131296635;
    public static final int message = 2131296646;
    public static final int mini = 2131296648;
    public static final int mtrl_child_content_container = 2131296681;
    public static final int mtrl_internal_children_alpha_tag = 2131296682;
    public static final int multiply = 2131296683;
    public static final int name = 2131296693;
    public static final int navigation_header_container = 2131296697;
    public static final int none = 2131296702;
    public static final int normal = 2131296703;
    public static final int notification_background = 2131296704;
    public static final int notification_main_column = 2131296705;
    public static final int notification_main_column_container = 2131296706;
    public static final int outline = 2131296714;
    public static final int paint_color_view = 2131296718;
    public static final int parallax = 2131296722;
    public static final int parentPanel = 2131296724;
    public static final int parent_matrix = 2131296725;
    public static final int pin = 2131296730;
    /**
     * press_mode2 to press_mode4 hold 2131296738 to 2131296740. The progress_ constants continue
     * the same run at 2131296741 and 2131296742, since e sorts below o.
     */
    public static final int press_mode2 = 2131296738;
    public static final int press_mode3 = 2131296739;
    public static final int press_mode4 = 2131296740;
    public static final int progress_circular = 2131296741;
    public static final int progress_horizontal = 2131296742;
    public static final int radio = 2131296744;
    public static final int render_view = 2131296763;
    public static final int right = 2131296766;
    public static final int right_icon = 2131296767;
    public static final int right_side = 2131296768;
    public static final int save_image_matrix = 2131296770;
    public static final int save_non_transition_alpha = 2131296771;
    public static final int save_scale_type = 2131296772;
    public static final int screen = 2131296773;
    public static final int scrollIndicatorDown = 2131296777;
    public static final int scrollIndicatorUp = 2131296778;
    public static final int scrollView = 2131296779;
    public static final int scrollable = 2131296780;
    /**
     * The ten search_ constants form one unbroken run from 2131296782 to 2131296791.
     */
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
    public static final int selected = 2131296799;
    public static final int shortcut = 2131296808;
    public static final int size_text = 2131296818;
    public static final int smallLabel = 2131296822;
    public static final int snackbar_action = 2131296824;
    public static final int snackbar_text = 2131296825;
    public static final int spacer = 2131296829;
    public static final int split_action_bar = 2131296836;
    /**
     * The three src_ constants and standard take the consecutive values 2131296839 to 2131296842.
     */
    public static final int src_atop = 2131296839;
    public static final int src_in = 2131296840;
    public static final int src_over = 2131296841;
    public static final int standard = 2131296842;
    public static final int start = 2131296844;
    public static final int status_bar_latest_event_content = 2131296846;
    public static final int stretch = 2131296851;
    public static final int submenuarrow = 2131296852;
    public static final int submit_area = 2131296853;
    public static final int tabMode = 2131296861;
    public static final int table = 2131296862;
    /**
     * The tag_ constants at 2131296868 to 2131296870 run straight into text, text2 and the two
     * textSpacer names, which end at 2131296874.
     */
    public static final int tag_transition_group = 2131296868;
    public static final int tag_unhandled_key_event_manager = 2131296869;
    public static final int tag_unhandled_key_listeners = 2131296870;
    public static final int text = 2131296871;
    public static final int text2 = 2131296872;
    public static final int textSpacerNoButtons = 2131296873;
    public static final int textSpacerNoTitle = 2131296874;
    /**
     * text_input_password_toggle sorts after textSpacerNoTitle because the underscore is above
     * capital S. textinput_counter follows it, at 2131296880, because lowercase i is above the
     * underscore.
     */
    public static final int text_input_password_toggle = 2131296878;
    public static final int textinput_counter = 2131296880;
    public static final int textinput_error = 2131296881;
    public static final int textinput_helper_text = 2131296882;
    public static final int time = 2131296889;
    public static final int title = 2131296890;
    public static final int titleDividerNoCustom = 2131296891;
    public static final int title_template = 2131296893;
    public static final int top = 2131296897;
    public static final int topPanel = 2131296898;
    public static final int touch_outside = 2131296902;
    /**
     * The five transition_ constants hold consecutive values from 2131296903 to 2131296907.
     */
    public static final int transition_current_scene = 2131296903;
    public static final int transition_layout_save = 2131296904;
    public static final int transition_position = 2131296905;
    public static final int transition_scene_layoutid_cache = 2131296906;
    public static final int transition_transform = 2131296907;
    public static final int uniform = 2131296919;
    public static final int unlabeled = 2131296920;
    public static final int up = 2131296921;
    public static final int value = 2131296924;
    public static final int view_offset_helper = 2131296930;
    public static final int visible = 2131296935;
    public static final int wide = 2131296939;
    /**
     * wrap_content, at 2131296942, is both the highest value and the last name in the class.
     */
    public static final int wrap_content = 2131296942;
}
