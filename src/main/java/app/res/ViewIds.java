/*
 * Holds a flat table of 691 int identifiers, each a public static final field that other code
 * reads by name. The class has no methods and keeps no mutable state. Every value shares the upper
 * half 0x7f09, and the lower half counts up by one per declaration from 0x0000 to 0x02b2, so no
 * two fields collide and declaration order equals numeric order. Most fields carry their value in
 * the declaration and are compile-time constants. The other 58 are blank finals that get their
 * value only when the static initializer at the end runs, so callers read them at run time and
 * first cause this class to initialize.
 */
package app.res;

/**
 * Declared final, so no subclass can add or shadow identifiers. It declares no constructor, so an
 * instance made through the implicit one carries nothing; callers read the fields statically, for
 * example ViewIds.toolbar, which yields 0x7f09027e.
 */
public final class ViewIds {
	/**
	 * The field declared n-th, counting from zero, holds 0x7f090000 + n. For example, SYM is
	 * declared ninth (n = 8) and holds 0x7f090008. Names are laid out in character-code order,
	 * which puts uppercase-initial names before the underscore-prefixed ones and those before the
	 * lowercase ones.
	 */
	public static final int ALT = 0x7f090000;
	/**
	 * The ordering is case-sensitive. CTRL comes before CropOverlayView because their second
	 * characters, 'T' and 'r', have codes 0x54 and 0x72, so CTRL takes index 1 and CropOverlayView
	 * index 2.
	 */
	public static final int CTRL = 0x7f090001;
	public static final int CropOverlayView = 0x7f090002;
	public static final int CropProgressBar = 0x7f090003;
	public static final int FUNCTION = 0x7f090004;
	public static final int ImageView_image = 0x7f090005;
	public static final int META = 0x7f090006;
	public static final int SHIFT = 0x7f090007;
	public static final int SYM = 0x7f090008;
	/**
	 * _feedback has no initializer here; its value 0x7f090009 arrives in the static block and
	 * fills the slot between SYM at 0x...08 and accessibility_action_clickable_span at 0x...0b. It
	 * is not a constant variable, so it cannot appear as a switch case label or annotation
	 * element, and reading it from another class triggers initialization of this one.
	 */
	public static final int _feedback;
	/**
	 * _policy gets 0x7f09000a the same way. The underscore (code 0x5F) sorts above every uppercase
	 * letter (up to 0x5A) and below every lowercase one (from 0x61), which is why both underscore
	 * names sit between SYM and the accessibility entries.
	 */
	public static final int _policy;
	public static final int accessibility_action_clickable_span = 0x7f09000b;
	/**
	 * The numbered custom actions are ordered as text, not as numbers: after _0 and _1 come _10 to
	 * _19, then _2, _20 to _29, _3, _30, _31, and finally _4 to _9. So _2 is 0x7f090018, eleven
	 * slots after _1 at 0x7f09000d. Adding 2 to the value of _0 (0x...0c) gives 0x...0e, which is
	 * _10, not _2.
	 */
	public static final int accessibility_custom_action_0 = 0x7f09000c;
	public static final int accessibility_custom_action_1 = 0x7f09000d;
	public static final int accessibility_custom_action_10 = 0x7f09000e;
	public static final int accessibility_custom_action_11 = 0x7f09000f;
	public static final int accessibility_custom_action_12 = 0x7f090010;
	public static final int accessibility_custom_action_13 = 0x7f090011;
	public static final int accessibility_custom_action_14 = 0x7f090012;
	public static final int accessibility_custom_action_15 = 0x7f090013;
	public static final int accessibility_custom_action_16 = 0x7f090014;
	public static final int accessibility_custom_action_17 = 0x7f090015;
	public static final int accessibility_custom_action_18 = 0x7f090016;
	public static final int accessibility_custom_action_19 = 0x7f090017;
	public static final int accessibility_custom_action_2 = 0x7f090018;
	public static final int accessibility_custom_action_20 = 0x7f090019;
	public static final int accessibility_custom_action_21 = 0x7f09001a;
	public static final int accessibility_custom_action_22 = 0x7f09001b;
	public static final int accessibility_custom_action_23 = 0x7f09001c;
	public static final int accessibility_custom_action_24 = 0x7f09001d;
	public static final int accessibility_custom_action_25 = 0x7f09001e;
	public static final int accessibility_custom_action_26 = 0x7f09001f;
	public static final int accessibility_custom_action_27 = 0x7f090020;
	public static final int accessibility_custom_action_28 = 0x7f090021;
	public static final int accessibility_custom_action_29 = 0x7f090022;
	public static final int accessibility_custom_action_3 = 0x7f090023;
	public static final int accessibility_custom_action_30 = 0x7f090024;
	public static final int accessibility_custom_action_31 = 0x7f090025;
	public static final int accessibility_custom_action_4 = 0x7f090026;
	public static final int accessibility_custom_action_5 = 0x7f090027;
	public static final int accessibility_custom_action_6 = 0x7f090028;
	public static final int accessibility_custom_action_7 = 0x7f090029;
	public static final int accessibility_custom_action_8 = 0x7f09002a;
	/**
	 * The 32 custom actions, _0 through _31, fill the contiguous span 0x7f09000c to 0x7f09002b. _9
	 * closes the span because '9' is the highest digit character.
	 */
	public static final int accessibility_custom_action_9 = 0x7f09002b;
	public static final int action = 0x7f09002c;
	public static final int action0 = 0x7f09002d;
	public static final int action_bar = 0x7f09002e;
	public static final int action_bar_activity_content = 0x7f09002f;
	public static final int action_bar_container = 0x7f090030;
	public static final int action_bar_root = 0x7f090031;
	public static final int action_bar_spinner = 0x7f090032;
	public static final int action_bar_subtitle = 0x7f090033;
	public static final int action_bar_title = 0x7f090034;
	/**
	 * action_battery receives 0x7f090035 in the static block, one above action_bar_title (0x...34)
	 * and one below action_choose (0x...36). Nothing inside this class reads it, so once an
	 * outside access has triggered initialization the caller sees the assigned value rather than
	 * the default zero.
	 */
	public static final int action_battery;
	/**
	 * Fields such as action_choose that carry their value in the declaration are constant
	 * variables. The Java compiler copies 0x7f090036 into each class that names it. Changing the
	 * number here does not reach those callers until they are recompiled, and reading it never
	 * runs this class's static block.
	 */
	public static final int action_choose = 0x7f090036;
	public static final int action_click = 0x7f090037;
	public static final int action_container = 0x7f090038;
	public static final int action_context_bar = 0x7f090039;
	public static final int action_divider = 0x7f09003a;
	public static final int action_exit = 0x7f09003b;
	public static final int action_home = 0x7f09003c;
	public static final int action_image = 0x7f09003d;
	public static final int action_layout = 0x7f09003e;
	public static final int action_menu_divider = 0x7f09003f;
	public static final int action_menu_presenter = 0x7f090040;
	public static final int action_mode_bar = 0x7f090041;
	public static final int action_mode_bar_stub = 0x7f090042;
	public static final int action_mode_close_button = 0x7f090043;
	public static final int action_pause = 0x7f090044;
	public static final int action_record = 0x7f090045;
	public static final int action_resume = 0x7f090046;
	public static final int action_setting = 0x7f090047;
	public static final int action_shortcut = 0x7f090048;
	public static final int action_stop1 = 0x7f090049;
	public static final int action_text = 0x7f09004a;
	public static final int action_title = 0x7f09004b;
	public static final int action_tool = 0x7f09004c;
	public static final int actions = 0x7f09004d;
	public static final int activity_chooser_view_content = 0x7f09004e;
	public static final int ad_adm_mediaview = 0x7f09004f;
	public static final int ad_choices_container = 0x7f090050;
	/**
	 * ad_container sits at 0x7f090051, between ad_choices_container (0x...50) and ad_cover_image
	 * (0x...52), and is assigned in the static block rather than here.
	 */
	public static final int ad_container;
	public static final int ad_cover_image = 0x7f090052;
	public static final int ad_cta_text = 0x7f090053;
	public static final int ad_fb_mediaview = 0x7f090054;
	public static final int ad_flag = 0x7f090055;
	public static final int ad_icon_image = 0x7f090056;
	public static final int ad_progressbar = 0x7f090057;
	public static final int ad_subtitle_text = 0x7f090058;
	public static final int ad_title = 0x7f090059;
	/**
	 * A name that is a prefix of another sorts first, so add gets 0x7f09005a and add_watermark
	 * gets 0x7f09005b.
	 */
	public static final int add = 0x7f09005a;
	public static final int add_watermark = 0x7f09005b;
	public static final int adjust_height = 0x7f09005c;
	public static final int adjust_width = 0x7f09005d;
	public static final int album_cover = 0x7f09005e;
	public static final int album_media_count = 0x7f09005f;
	public static final int album_name = 0x7f090060;
	public static final int alertTitle = 0x7f090061;
	public static final int alert_ll = 0x7f090062;
	public static final int all = 0x7f090063;
	public static final int always = 0x7f090064;
	public static final int app_name = 0x7f090065;
	public static final int arrow = 0x7f090066;
	public static final int async = 0x7f090067;
	public static final int audio_add = 0x7f090068;
	public static final int audio_name = 0x7f090069;
	public static final int audio_recycle = 0x7f09006a;
	public static final int audio_size = 0x7f09006b;
	public static final int audio_thumbnail = 0x7f09006c;
	public static final int audio_time = 0x7f09006d;
	public static final int auto = 0x7f09006e;
	public static final int back = 0x7f09006f;
	/**
	 * A trailing underscore makes a separate name with its own number. back_ (0x7f090070) follows
	 * back (0x...6f), and back_action_ (0x...72) follows back_action (0x...71). Swapping one name
	 * in such a pair for the other addresses a different item.
	 */
	public static final int back_ = 0x7f090070;
	public static final int back_action = 0x7f090071;
	public static final int back_action_ = 0x7f090072;
	public static final int back_step = 0x7f090073;
	public static final int barrier = 0x7f090074;
	public static final int batter_message = 0x7f090075;
	public static final int beginning = 0x7f090076;
	public static final int blocking = 0x7f090077;
	public static final int board_view = 0x7f090078;
	public static final int bottom = 0x7f090079;
	public static final int bottom_bar = 0x7f09007a;
	public static final int bottom_container = 0x7f09007b;
	public static final int bottom_delete = 0x7f09007c;
	public static final int bottom_editor = 0x7f09007d;
	/**
	 * bottom_navigation takes 0x7f09007e from the static block, between bottom_editor (0x...7d)
	 * and bottom_share (0x...7f), so a read through this field passes through class
	 * initialization.
	 */
	public static final int bottom_navigation;
	public static final int bottom_share = 0x7f09007f;
	public static final int bottom_toolbar = 0x7f090080;
	public static final int browser_actions_header_text = 0x7f090081;
	public static final int browser_actions_menu_item_icon = 0x7f090082;
	public static final int browser_actions_menu_item_text = 0x7f090083;
	public static final int browser_actions_menu_items = 0x7f090084;
	public static final int browser_actions_menu_view = 0x7f090085;
	public static final int btn_ok = 0x7f090086;
	public static final int buttonPanel = 0x7f090087;
	public static final int button_apply = 0x7f090088;
	public static final int cancel = 0x7f090089;
	public static final int cancel_ = 0x7f09008a;
	public static final int cancel_action = 0x7f09008b;
	public static final int cancel_box = 0x7f09008c;
	public static final int cancel_click = 0x7f09008d;
	public static final int cancel_dialog = 0x7f09008e;
	public static final int cancel_remove = 0x7f09008f;
	public static final int cancel_v = 0x7f090090;
	/**
	 * cancel_vip, at 0x7f090091, is the last of the cancel_ names. Like the other blank finals it
	 * cannot be a switch case label, so code that dispatches on it compares against the value read
	 * at run time, for example in an if/else chain.
	 */
	public static final int cancel_vip;
	public static final int center = 0x7f090092;
	public static final int centerCrop = 0x7f090093;
	public static final int centerInside = 0x7f090094;
	public static final int center_horizontal = 0x7f090095;
	public static final int center_vertical = 0x7f090096;
	public static final int chains = 0x7f090097;
	/**
	 * check2 to check4 come before checkBox (0x...9b) because digit codes 0x32 to 0x34 are below
	 * uppercase 'B' (0x42). 'B' in turn is below the '_' of check_box_shot (0x...9c).
	 */
	public static final int check2 = 0x7f090098;
	public static final int check3 = 0x7f090099;
	public static final int check4 = 0x7f09009a;
	/**
	 * checkBox and check_box_shot are both set in the static block, at 0x7f09009b and 0x7f09009c,
	 * right after check4 at 0x...9a.
	 */
	public static final int checkBox;
	public static final int check_box_shot;
	/**
	 * check_view (0x7f09009d) comes before checkbox (0x...9e) because at the sixth character '_'
	 * is 0x5F and 'b' is 0x62. Both names differ from checkBox only by case or an underscore, yet
	 * each is a distinct id.
	 */
	public static final int check_view = 0x7f09009d;
	public static final int checkbox = 0x7f09009e;
	/**
	 * checked, checked_one and checked_title are a run of three static-block fields, 0x7f09009f to
	 * 0x7f0900a1, ending just before choose_action at 0x...a2.
	 */
	public static final int checked;
	public static final int checked_one;
	public static final int checked_title;
	public static final int choose_action = 0x7f0900a2;
	public static final int choose_music = 0x7f0900a3;
	public static final int chronometer = 0x7f0900a4;
	public static final int clip_horizontal = 0x7f0900a5;
	public static final int clip_vertical = 0x7f0900a6;
	public static final int close_menu = 0x7f0900a7;
	public static final int collapseActionView = 0x7f0900a8;
	public static final int color_paint = 0x7f0900a9;
	public static final int compress_now = 0x7f0900aa;
	public static final int container = 0x7f0900ab;
	public static final int content = 0x7f0900ac;
	public static final int contentPanel = 0x7f0900ad;
	public static final int content_frame = 0x7f0900ae;
	public static final int content_main = 0x7f0900af;
	public static final int conver_mps = 0x7f0900b0;
	public static final int convert_now = 0x7f0900b1;
	public static final int coordinator = 0x7f0900b2;
	public static final int cover = 0x7f0900b3;
	public static final int cover_image = 0x7f0900b4;
	public static final int cover_layout = 0x7f0900b5;
	public static final int cropImageView = 0x7f0900b6;
	public static final int crop_free = 0x7f0900b7;
	/**
	 * The suffixed crop_free entries run 11, 16, 43 after the plain name, at 0x7f0900b8 to
	 * 0x7f0900ba. The same suffix pattern repeats for free_image and free_text further down.
	 */
	public static final int crop_free11 = 0x7f0900b8;
	public static final int crop_free16 = 0x7f0900b9;
	public static final int crop_free43 = 0x7f0900ba;
	public static final int crop_image = 0x7f0900bb;
	public static final int crop_image_menu_crop = 0x7f0900bc;
	public static final int crop_image_menu_flip = 0x7f0900bd;
	public static final int crop_image_menu_flip_horizontally = 0x7f0900be;
	public static final int crop_image_menu_flip_vertically = 0x7f0900bf;
	public static final int crop_image_menu_rotate_left = 0x7f0900c0;
	public static final int crop_image_menu_rotate_right = 0x7f0900c1;
	public static final int crop_pic = 0x7f0900c2;
	public static final int custom = 0x7f0900c3;
	public static final int customPanel = 0x7f0900c4;
	public static final int dark = 0x7f0900c5;
	public static final int decor_content_parent = 0x7f0900c6;
	public static final int default_activity_button = 0x7f0900c7;
	public static final int delete = 0x7f0900c8;
	public static final int delete_ = 0x7f0900c9;
	public static final int des_image = 0x7f0900ca;
	public static final int des_name = 0x7f0900cb;
	public static final int desc = 0x7f0900cc;
	public static final int design_bottom_sheet = 0x7f0900cd;
	public static final int design_menu_item_action_area = 0x7f0900ce;
	public static final int design_menu_item_action_area_stub = 0x7f0900cf;
	public static final int design_menu_item_text = 0x7f0900d0;
	public static final int design_navigation_view = 0x7f0900d1;
	/**
	 * details is assigned 0x7f0900d2 in the static block, between design_navigation_view (0x...d1)
	 * and dialog_button (0x...d3).
	 */
	public static final int details;
	public static final int dialog_button = 0x7f0900d3;
	public static final int dialog_edit_text = 0x7f0900d4;
	public static final int dimensions = 0x7f0900d5;
	public static final int direct = 0x7f0900d6;
	public static final int disableHome = 0x7f0900d7;
	public static final int done_ = 0x7f0900d8;
	public static final int done_v = 0x7f0900d9;
	public static final int doodle_expert_btn = 0x7f0900da;
	public static final int download_counts = 0x7f0900db;
	public static final int draw_color_menu = 0x7f0900dc;
	/**
	 * drawer_layout gets 0x7f0900dd from the static block, after draw_color_menu at 0x...dc.
	 */
	public static final int drawer_layout;
	public static final int duration_container = 0x7f0900de;
	public static final int edit = 0x7f0900df;
	public static final int edit_now = 0x7f0900e0;
	public static final int edit_query = 0x7f0900e1;
	public static final int editor_ = 0x7f0900e2;
	public static final int editor_bar = 0x7f0900e3;
	public static final int editor_save = 0x7f0900e4;
	public static final int editor_video = 0x7f0900e5;
	public static final int empty_text = 0x7f0900e6;
	/**
	 * empty_view (0x...e7) and empty_view_short (0x...e9) are blank finals with the constant
	 * empty_view_content (0x...e8) declared between them. Their numbers step by two around that
	 * constant.
	 */
	public static final int empty_view;
	public static final int empty_view_content = 0x7f0900e8;
	public static final int empty_view_short;
	public static final int end = 0x7f0900ea;
	public static final int end_padder = 0x7f0900eb;
	public static final int end_time = 0x7f0900ec;
	public static final int enterAlways = 0x7f0900ed;
	public static final int enterAlwaysCollapsed = 0x7f0900ee;
	public static final int erase_menu = 0x7f0900ef;
	public static final int exclamation = 0x7f0900f0;
	public static final int exitUntilCollapsed = 0x7f0900f1;
	public static final int exo_artwork = 0x7f0900f2;
	public static final int exo_content_frame = 0x7f0900f3;
	public static final int exo_controller_placeholder = 0x7f0900f4;
	public static final int exo_duration = 0x7f0900f5;
	public static final int exo_ffwd = 0x7f0900f6;
	public static final int exo_next = 0x7f0900f7;
	public static final int exo_overlay = 0x7f0900f8;
	public static final int exo_pause = 0x7f0900f9;
	public static final int exo_play = 0x7f0900fa;
	public static final int exo_position = 0x7f0900fb;
	public static final int exo_prev = 0x7f0900fc;
	public static final int exo_progress = 0x7f0900fd;
	public static final int exo_rew = 0x7f0900fe;
	public static final int exo_shutter = 0x7f0900ff;
	public static final int exo_subtitles = 0x7f090100;
	public static final int expand_activities_button = 0x7f090101;
	public static final int expand_lv = 0x7f090102;
	public static final int expanded_menu = 0x7f090103;
	/**
	 * fab_home and family_app, 0x7f090104 and 0x7f090105, are both assigned in the static block.
	 * Comparing at the third character, 'b' comes before 'm'.
	 */
	public static final int fab_home;
	public static final int family_app;
	public static final int file_tv = 0x7f090106;
	public static final int fill = 0x7f090107;
	public static final int fill_horizontal = 0x7f090108;
	public static final int fill_vertical = 0x7f090109;
	public static final int filled = 0x7f09010a;
	public static final int first_FrameLayout = 0x7f09010b;
	public static final int fit = 0x7f09010c;
	public static final int fitCenter = 0x7f09010d;
	public static final int fixed = 0x7f09010e;
	public static final int fixed_height = 0x7f09010f;
	public static final int fixed_width = 0x7f090110;
	/**
	 * The five forever fields take 0x7f090111 through 0x7f090115, all from the static block, so
	 * none of them is folded into calling code. forward_step resumes in-line values at 0x...16.
	 */
	public static final int forever;
	public static final int forever_choose;
	public static final int forever_price;
	public static final int forever_progressbar;
	public static final int forever_text;
	public static final int forward_step = 0x7f090116;
	public static final int free_image = 0x7f090117;
	public static final int free_image11 = 0x7f090118;
	public static final int free_image16 = 0x7f090119;
	public static final int free_image43 = 0x7f09011a;
	public static final int free_text = 0x7f09011b;
	public static final int free_text11 = 0x7f09011c;
	public static final int free_text16 = 0x7f09011d;
	public static final int free_text43 = 0x7f09011e;
	public static final int front = 0x7f09011f;
	public static final int ghost_view = 0x7f090120;
	public static final int gif = 0x7f090121;
	public static final int gif_open = 0x7f090122;
	public static final int glide_custom_view_target_tag = 0x7f090123;
	public static final int glsurfaceview = 0x7f090124;
	public static final int gone = 0x7f090125;
	public static final int google_related = 0x7f090126;
	public static final int group_divider = 0x7f090127;
	public static final int groupdiv = 0x7f090128;
	public static final int groups = 0x7f090129;
	/**
	 * guide_allow is the only blank final at the start of the guide_ run and receives 0x7f09012a;
	 * guide_cancel continues in-line at 0x...2b.
	 */
	public static final int guide_allow;
	public static final int guide_cancel = 0x7f09012b;
	public static final int guide_constrainll = 0x7f09012c;
	public static final int guide_img = 0x7f09012d;
	public static final int guide_img1 = 0x7f09012e;
	public static final int guide_img2 = 0x7f09012f;
	public static final int guide_img3 = 0x7f090130;
	public static final int guide_img4 = 0x7f090131;
	public static final int guide_img5 = 0x7f090132;
	public static final int guide_ll = 0x7f090133;
	/**
	 * guide_pass gets 0x7f090134 in the static block, between guide_ll (0x...33) and guide_pic
	 * (0x...35).
	 */
	public static final int guide_pass;
	public static final int guide_pic = 0x7f090135;
	public static final int guide_pic_left = 0x7f090136;
	public static final int guide_pic_right = 0x7f090137;
	public static final int guide_rl = 0x7f090138;
	public static final int guide_text = 0x7f090139;
	public static final int guide_text2 = 0x7f09013a;
	public static final int guide_tv1 = 0x7f09013b;
	public static final int guide_tv2 = 0x7f09013c;
	public static final int guide_tv3 = 0x7f09013d;
	/**
	 * hand_guide (0x7f09013e) and hand_guide_temp (0x...3f) are consecutive static-block
	 * assignments, the shorter name first.
	 */
	public static final int hand_guide;
	public static final int hand_guide_temp;
	/**
	 * The height entries are sorted as text, so 250 and 280 come before 50 and 90. Their numbers,
	 * 0x7f090140 to 0x7f090143, follow that text order, not the size named in them.
	 */
	public static final int height_250 = 0x7f090140;
	public static final int height_280 = 0x7f090141;
	public static final int height_50 = 0x7f090142;
	public static final int height_90 = 0x7f090143;
	public static final int hint = 0x7f090144;
	public static final int home = 0x7f090145;
	public static final int homeAsUp = 0x7f090146;
	public static final int home_flow = 0x7f090147;
	public static final int icon = 0x7f090148;
	public static final int icon_arrow = 0x7f090149;
	public static final int icon_frame = 0x7f09014a;
	public static final int icon_group = 0x7f09014b;
	public static final int icon_only = 0x7f09014c;
	public static final int id_seekBarLayout = 0x7f09014d;
	public static final int ifRoom = 0x7f09014e;
	public static final int image = 0x7f09014f;
	public static final int img_oval_setting = 0x7f090150;
	public static final int img_permission_file = 0x7f090151;
	public static final int info = 0x7f090152;
	public static final int invisible = 0x7f090153;
	public static final int italic = 0x7f090154;
	public static final int item_touch_helper_previous_elevation = 0x7f090155;
	/**
	 * label takes 0x7f090156 from the static block, directly before labeled at 0x...57.
	 */
	public static final int label;
	public static final int labeled = 0x7f090157;
	public static final int largeLabel = 0x7f090158;
	public static final int later = 0x7f090159;
	public static final int layout = 0x7f09015a;
	public static final int layout_surface_view = 0x7f09015b;
	public static final int left = 0x7f09015c;
	public static final int light = 0x7f09015d;
	public static final int line1 = 0x7f09015e;
	public static final int line3 = 0x7f09015f;
	/**
	 * list gets 0x7f090160, one below listMode (0x...61), because a prefix sorts before any longer
	 * name that starts with it.
	 */
	public static final int list;
	public static final int listMode = 0x7f090161;
	public static final int list_item = 0x7f090162;
	public static final int literal = 0x7f090163;
	public static final int load_ad = 0x7f090164;
	public static final int logo = 0x7f090165;
	public static final int main_title = 0x7f090166;
	public static final int masked = 0x7f090167;
	public static final int match_view = 0x7f090168;
	public static final int md_button_layout = 0x7f090169;
	public static final int md_button_negative = 0x7f09016a;
	public static final int md_button_neutral = 0x7f09016b;
	public static final int md_button_positive = 0x7f09016c;
	public static final int md_checkbox_prompt = 0x7f09016d;
	public static final int md_content_layout = 0x7f09016e;
	public static final int md_control = 0x7f09016f;
	public static final int md_icon_title = 0x7f090170;
	public static final int md_input_layout = 0x7f090171;
	public static final int md_input_message = 0x7f090172;
	public static final int md_recyclerview_content = 0x7f090173;
	public static final int md_root = 0x7f090174;
	public static final int md_scrollview_content = 0x7f090175;
	public static final int md_scrollview_frame_content = 0x7f090176;
	public static final int md_text_message = 0x7f090177;
	public static final int md_text_title = 0x7f090178;
	public static final int md_title = 0x7f090179;
	public static final int md_title_layout = 0x7f09017a;
	public static final int media_actions = 0x7f09017b;
	public static final int media_controller_play_time = 0x7f09017c;
	public static final int media_controller_progress = 0x7f09017d;
	public static final int media_controller_total_time = 0x7f09017e;
	public static final int media_player = 0x7f09017f;
	public static final int media_rotation_switch = 0x7f090180;
	public static final int media_thumbnail = 0x7f090181;
	public static final int media_thumbnail_cover = 0x7f090182;
	/**
	 * menu (0x7f090183) and menu_share (0x...85) are blank finals with the constant menu_bar
	 * (0x...84) between them; 'b' sorts below 's'.
	 */
	public static final int menu;
	public static final int menu_bar = 0x7f090184;
	public static final int menu_share;
	public static final int message = 0x7f090186;
	public static final int middle = 0x7f090187;
	public static final int mini = 0x7f090188;
	public static final int mode = 0x7f090189;
	/**
	 * month_choose, month_monkey, month_progressbar, month_text and monthly are five consecutive
	 * static-block fields, 0x7f09018a to 0x7f09018e. monthly comes last because 'l' (0x6C) is
	 * above '_'.
	 */
	public static final int month_choose;
	public static final int month_monkey;
	public static final int month_progressbar;
	public static final int month_text;
	public static final int monthly;
	public static final int mp_fast_forward = 0x7f09018f;
	public static final int mp_fast_reverse = 0x7f090190;
	public static final int mp_info_dialog = 0x7f090191;
	public static final int mp_info_text = 0x7f090192;
	public static final int mp_info_type = 0x7f090193;
	public static final int mp_loading_panel = 0x7f090194;
	public static final int mp_lock = 0x7f090195;
	public static final int mp_media_controller_bar = 0x7f090196;
	public static final int mp_media_controller_bar_ll = 0x7f090197;
	public static final int mp_play_button = 0x7f090198;
	public static final int mp_play_button1 = 0x7f090199;
	public static final int mp_status_back = 0x7f09019a;
	public static final int mp_status_bar = 0x7f09019b;
	public static final int mp_status_battery = 0x7f09019c;
	public static final int mp_status_cut = 0x7f09019d;
	public static final int mp_status_cut_container = 0x7f09019e;
	public static final int mp_status_edit = 0x7f09019f;
	public static final int mp_status_edit_container = 0x7f0901a0;
	public static final int mp_status_open = 0x7f0901a1;
	public static final int mp_status_open_container = 0x7f0901a2;
	public static final int mp_status_share = 0x7f0901a3;
	public static final int mp_status_share_container = 0x7f0901a4;
	public static final int mp_status_time = 0x7f0901a5;
	public static final int mp_video_holder = 0x7f0901a6;
	public static final int mp_video_view = 0x7f0901a7;
	public static final int mp_wizard = 0x7f0901a8;
	public static final int mtrl_child_content_container = 0x7f0901a9;
	public static final int mtrl_internal_children_alpha_tag = 0x7f0901aa;
	public static final int multiply = 0x7f0901ab;
	public static final int music_cancel_v = 0x7f0901ac;
	public static final int music_done_v = 0x7f0901ad;
	public static final int music_expert_btn = 0x7f0901ae;
	public static final int music_layout = 0x7f0901af;
	public static final int music_play_progress = 0x7f0901b0;
	public static final int music_progress_choosed = 0x7f0901b1;
	public static final int music_progress_end = 0x7f0901b2;
	public static final int music_seekBarLayout = 0x7f0901b3;
	public static final int music_slogo = 0x7f0901b4;
	/**
	 * name receives 0x7f0901b5, between music_slogo (0x...b4) and naviga_picture (0x...b6).
	 */
	public static final int name;
	public static final int naviga_picture = 0x7f0901b6;
	public static final int naviga_settings = 0x7f0901b7;
	public static final int naviga_video = 0x7f0901b8;
	public static final int navigation_header_container = 0x7f0901b9;
	public static final int never = 0x7f0901ba;
	public static final int new_sound_seek_bar = 0x7f0901bb;
	public static final int new_voice_status = 0x7f0901bc;
	/**
	 * next gets 0x7f0901bd from the static block, after new_voice_status at 0x...bc and before
	 * none at 0x...be.
	 */
	public static final int next;
	public static final int none = 0x7f0901be;
	public static final int normal = 0x7f0901bf;
	public static final int notification_background = 0x7f0901c0;
	public static final int notification_main_column = 0x7f0901c1;
	public static final int notification_main_column_container = 0x7f0901c2;
	public static final int numbers = 0x7f0901c3;
	public static final int off = 0x7f0901c4;
	public static final int on = 0x7f0901c5;
	public static final int onTouch = 0x7f0901c6;
	public static final int origin_music_voice = 0x7f0901c7;
	public static final int originalLayout = 0x7f0901c8;
	public static final int original_music_layout = 0x7f0901c9;
	public static final int outline = 0x7f0901ca;
	public static final int outside = 0x7f0901cb;
	public static final int oval = 0x7f0901cc;
	public static final int packed = 0x7f0901cd;
	public static final int paint_color_view = 0x7f0901ce;
	public static final int paint_setting_layout = 0x7f0901cf;
	public static final int pan_title_box = 0x7f0901d0;
	public static final int pan_tool = 0x7f0901d1;
	public static final int parallax = 0x7f0901d2;
	public static final int parent = 0x7f0901d3;
	public static final int parentPanel = 0x7f0901d4;
	public static final int parent_matrix = 0x7f0901d5;
	public static final int percent = 0x7f0901d6;
	public static final int permission_retry_allow = 0x7f0901d7;
	public static final int permission_retry_cancel = 0x7f0901d8;
	public static final int pic_name = 0x7f0901d9;
	public static final int pin = 0x7f0901da;
	public static final int play = 0x7f0901db;
	public static final int play_button = 0x7f0901dc;
	public static final int play_reset = 0x7f0901dd;
	public static final int play_store = 0x7f0901de;
	public static final int play_time = 0x7f0901df;
	public static final int player_head_rl = 0x7f0901e0;
	public static final int positionIcon = 0x7f0901e1;
	public static final int press_mode2 = 0x7f0901e2;
	public static final int press_mode3 = 0x7f0901e3;
	public static final int press_mode4 = 0x7f0901e4;
	public static final int progress_circular = 0x7f0901e5;
	public static final int progress_horizontal = 0x7f0901e6;
	public static final int quit_board = 0x7f0901e7;
	public static final int radio = 0x7f0901e8;
	public static final int rate = 0x7f0901e9;
	public static final int rate_counts = 0x7f0901ea;
	public static final int rate_reason = 0x7f0901eb;
	/**
	 * rate_us (0x7f0901ec) sits between rate_reason (0x...eb) and ratenow (0x...ed). At the fifth
	 * character, '_' is below 'n'.
	 */
	public static final int rate_us;
	public static final int ratenow = 0x7f0901ed;
	public static final int rec_view_item_selectable_data_source = 0x7f0901ee;
	public static final int rec_view_item_view_holder = 0x7f0901ef;
	public static final int record_flow = 0x7f0901f0;
	public static final int recover_menu = 0x7f0901f1;
	public static final int rectangle = 0x7f0901f2;
	public static final int recycler_view = 0x7f0901f3;
	public static final int recyclerview = 0x7f0901f4;
	public static final int redEye = 0x7f0901f5;
	public static final int remove_watermark = 0x7f0901f6;
	public static final int remove_watermark_logo = 0x7f0901f7;
	public static final int removewater_ads = 0x7f0901f8;
	public static final int removewater_vip = 0x7f0901f9;
	public static final int rename = 0x7f0901fa;
	public static final int render_view = 0x7f0901fb;
	public static final int restore_vip = 0x7f0901fc;
	public static final int result_image = 0x7f0901fd;
	public static final int right = 0x7f0901fe;
	public static final int right_icon = 0x7f0901ff;
	public static final int right_side = 0x7f090200;
	public static final int root = 0x7f090201;
	public static final int save_image_matrix = 0x7f090202;
	public static final int save_non_transition_alpha = 0x7f090203;
	public static final int save_scale_type = 0x7f090204;
	public static final int screen = 0x7f090205;
	public static final int screenshot_title_box = 0x7f090206;
	public static final int screenshot_tool = 0x7f090207;
	public static final int scroll = 0x7f090208;
	public static final int scrollIndicatorDown = 0x7f090209;
	public static final int scrollIndicatorUp = 0x7f09020a;
	public static final int scrollView = 0x7f09020b;
	public static final int scrollable = 0x7f09020c;
	public static final int sdfaq = 0x7f09020d;
	public static final int search_badge = 0x7f09020e;
	public static final int search_bar = 0x7f09020f;
	public static final int search_button = 0x7f090210;
	public static final int search_close_btn = 0x7f090211;
	public static final int search_edit_frame = 0x7f090212;
	public static final int search_go_btn = 0x7f090213;
	public static final int search_mag_icon = 0x7f090214;
	public static final int search_plate = 0x7f090215;
	public static final int search_src_text = 0x7f090216;
	public static final int search_voice_btn = 0x7f090217;
	public static final int seek_bar = 0x7f090218;
	public static final int seek_bar_editor = 0x7f090219;
	public static final int seek_bar_speed = 0x7f09021a;
	public static final int seekbar = 0x7f09021b;
	public static final int seekbar_value = 0x7f09021c;
	/**
	 * seeker gets 0x7f09021d and follows seekbar_value (0x...1c) because 'e' sorts above 'b' at
	 * the fifth character. It is field 541 counting from zero, and 0x21d is 541.
	 */
	public static final int seeker;
	public static final int select_dialog_listview = 0x7f09021e;
	public static final int selected = 0x7f09021f;
	public static final int selected_album = 0x7f090220;
	public static final int set_battery = 0x7f090221;
	public static final int setting_flow = 0x7f090222;
	public static final int setting_pic = 0x7f090223;
	public static final int share = 0x7f090224;
	public static final int share_list = 0x7f090225;
	/**
	 * share_settings is assigned 0x7f090226, between share_list (0x...25) and share_tool
	 * (0x...27).
	 */
	public static final int share_settings;
	public static final int share_tool = 0x7f090227;
	public static final int shortcut = 0x7f090228;
	/**
	 * shortcut_list (0x7f090229) follows shortcut (0x...28) under the prefix-first rule.
	 */
	public static final int shortcut_list;
	public static final int shot_flow = 0x7f09022a;
	public static final int shot_menu = 0x7f09022b;
	public static final int shot_title_box = 0x7f09022c;
	public static final int shot_tool = 0x7f09022d;
	public static final int showCustom = 0x7f09022e;
	public static final int showHome = 0x7f09022f;
	public static final int showTitle = 0x7f090230;
	/**
	 * size takes 0x7f090231 in the static block, and size_text continues in-line at 0x...32.
	 */
	public static final int size;
	public static final int size_text = 0x7f090232;
	/**
	 * skip (0x7f090233) and skip2 (0x...34) are a prefix pair, both assigned in the static block.
	 */
	public static final int skip;
	public static final int skip2;
	public static final int slide_point = 0x7f090235;
	public static final int smallLabel = 0x7f090236;
	public static final int small_icon = 0x7f090237;
	public static final int snackbar_action = 0x7f090238;
	public static final int snackbar_text = 0x7f090239;
	public static final int snap = 0x7f09023a;
	public static final int snapMargins = 0x7f09023b;
	public static final int sound_seek_bar = 0x7f09023c;
	public static final int spacer = 0x7f09023d;
	public static final int speed_cancel_v = 0x7f09023e;
	public static final int speed_choose = 0x7f09023f;
	public static final int speed_done_v = 0x7f090240;
	public static final int speed_expert_btn = 0x7f090241;
	public static final int speed_layout = 0x7f090242;
	public static final int spinner = 0x7f090243;
	public static final int split_action_bar = 0x7f090244;
	public static final int spread = 0x7f090245;
	public static final int spread_inside = 0x7f090246;
	public static final int src_atop = 0x7f090247;
	public static final int src_in = 0x7f090248;
	public static final int src_over = 0x7f090249;
	public static final int standard = 0x7f09024a;
	public static final int star = 0x7f09024b;
	public static final int start = 0x7f09024c;
	public static final int start_time = 0x7f09024d;
	public static final int status_bar_latest_event_content = 0x7f09024e;
	public static final int step1 = 0x7f09024f;
	public static final int step_img = 0x7f090250;
	/**
	 * storage and storage_permission_layout receive 0x7f090251 and 0x7f090252, between step_img
	 * (0x...50) and stretch (0x...53).
	 */
	public static final int storage;
	public static final int storage_permission_layout;
	public static final int stretch = 0x7f090253;
	public static final int submenuarrow = 0x7f090254;
	public static final int submit_area = 0x7f090255;
	public static final int subtitle = 0x7f090256;
	public static final int surface_view = 0x7f090257;
	public static final int switchWidget = 0x7f090258;
	public static final int switch_cam = 0x7f090259;
	/**
	 * switch_icon_guide gets 0x7f09025a, between switch_cam (0x...59) and switch_pan (0x...5b).
	 */
	public static final int switch_icon_guide;
	public static final int switch_pan = 0x7f09025b;
	public static final int switch_shot = 0x7f09025c;
	public static final int tabMode = 0x7f09025d;
	public static final int table = 0x7f09025e;
	public static final int tag_accessibility_actions = 0x7f09025f;
	public static final int tag_accessibility_clickable_spans = 0x7f090260;
	public static final int tag_accessibility_heading = 0x7f090261;
	public static final int tag_accessibility_pane_title = 0x7f090262;
	public static final int tag_screen_reader_focusable = 0x7f090263;
	public static final int tag_transition_group = 0x7f090264;
	public static final int tag_unhandled_key_event_manager = 0x7f090265;
	public static final int tag_unhandled_key_listeners = 0x7f090266;
	public static final int text = 0x7f090267;
	public static final int text2 = 0x7f090268;
	public static final int textSpacerNoButtons = 0x7f090269;
	public static final int textSpacerNoTitle = 0x7f09026a;
	public static final int textStart = 0x7f09026b;
	public static final int text_expert_btn = 0x7f09026c;
	public static final int text_input = 0x7f09026d;
	public static final int text_input_password_toggle = 0x7f09026e;
	public static final int text_source = 0x7f09026f;
	public static final int textinput_counter = 0x7f090270;
	public static final int textinput_error = 0x7f090271;
	public static final int textinput_helper_text = 0x7f090272;
	public static final int texture_view = 0x7f090273;
	public static final int thumb = 0x7f090274;
	public static final int thumb_center = 0x7f090275;
	/**
	 * thumbnail (0x7f090276), thumbnail_shot (0x...78) and time (0x...79) come from the static
	 * block, while thumbnail_container between them is the constant 0x...77.
	 */
	public static final int thumbnail;
	public static final int thumbnail_container = 0x7f090277;
	public static final int thumbnail_shot;
	public static final int time;
	public static final int title = 0x7f09027a;
	public static final int titleDividerNoCustom = 0x7f09027b;
	public static final int title_box = 0x7f09027c;
	public static final int title_template = 0x7f09027d;
	public static final int toolbar = 0x7f09027e;
	public static final int toolbar1 = 0x7f09027f;
	/**
	 * toolbar_main receives 0x7f090280, after toolbar1 (0x...7f) because the digit '1' sorts below
	 * '_'.
	 */
	public static final int toolbar_main;
	public static final int top = 0x7f090281;
	public static final int topPanel = 0x7f090282;
	public static final int top_bar = 0x7f090283;
	public static final int topview = 0x7f090284;
	public static final int torch = 0x7f090285;
	public static final int touch_outside = 0x7f090286;
	public static final int transition_current_scene = 0x7f090287;
	public static final int transition_layout_save = 0x7f090288;
	public static final int transition_position = 0x7f090289;
	public static final int transition_scene_layoutid_cache = 0x7f09028a;
	public static final int transition_transform = 0x7f09028b;
	public static final int trim_action_bar = 0x7f09028c;
	public static final int trim_expert_btn = 0x7f09028d;
	public static final int trim_now = 0x7f09028e;
	public static final int trim_time = 0x7f09028f;
	public static final int trim_title = 0x7f090290;
	public static final int tv_group = 0x7f090291;
	public static final int tv_name = 0x7f090292;
	public static final int ui_layout = 0x7f090293;
	public static final int unchecked = 0x7f090294;
	/**
	 * unchecked_one takes 0x7f090295, one above unchecked at 0x...94.
	 */
	public static final int unchecked_one;
	public static final int undo_menu = 0x7f090296;
	public static final int uniform = 0x7f090297;
	public static final int unlabeled = 0x7f090298;
	public static final int up = 0x7f090299;
	public static final int upper = 0x7f09029a;
	public static final int useLogo = 0x7f09029b;
	public static final int value = 0x7f09029c;
	public static final int video_compress = 0x7f09029d;
	public static final int video_duration = 0x7f09029e;
	public static final int video_merge = 0x7f09029f;
	public static final int video_thumb_listview = 0x7f0902a0;
	public static final int video_time = 0x7f0902a1;
	public static final int view_offset_helper = 0x7f0902a2;
	/**
	 * view_pager is assigned 0x7f0902a3, between view_offset_helper (0x...a2) and vip (0x...a4).
	 */
	public static final int view_pager;
	public static final int vip = 0x7f0902a4;
	/**
	 * vip_is_buy (0x7f0902a5) and vip_now (0x...a6) follow vip directly and are both set in the
	 * static block.
	 */
	public static final int vip_is_buy;
	public static final int vip_now;
	public static final int visible = 0x7f0902a7;
	public static final int voice_status = 0x7f0902a8;
	public static final int vp_images = 0x7f0902a9;
	public static final int watermark = 0x7f0902aa;
	public static final int wide = 0x7f0902ab;
	public static final int withText = 0x7f0902ac;
	public static final int wrap = 0x7f0902ad;
	public static final int wrap_content = 0x7f0902ae;
	/**
	 * year_price (0x7f0902af) and year_progressbar (0x...b0) are blank finals, followed by the
	 * constant year_text at 0x...b1.
	 */
	public static final int year_price;
	public static final int year_progressbar;
	public static final int year_text = 0x7f0902b1;
	/**
	 * yearly holds the highest number in the table, 0x7f0902b2. That is index 690, so the fields
	 * number 691 in total.
	 */
	public static final int yearly;
	static {
		// The block runs once, when the class is first initialized. It assigns each of the 58
		// blank finals exactly once, which Java requires of a static final with no initializer; a
		// missing or repeated assignment stops compilation. The assignments follow declaration
		// order, starting with _feedback.
		_feedback = 0x7f090009;
		_policy = 0x7f09000a;
		action_battery = 0x7f090035;
		ad_container = 0x7f090051;
		bottom_navigation = 0x7f09007e;
		cancel_vip = 0x7f090091;
		checkBox = 0x7f09009b;
		check_box_shot = 0x7f09009c;
		checked = 0x7f09009f;
		checked_one = 0x7f0900a0;
		checked_title = 0x7f0900a1;
		details = 0x7f0900d2;
		drawer_layout = 0x7f0900dd;
		empty_view = 0x7f0900e7;
		empty_view_short = 0x7f0900e9;
		fab_home = 0x7f090104;
		family_app = 0x7f090105;
		forever = 0x7f090111;
		forever_choose = 0x7f090112;
		forever_price = 0x7f090113;
		forever_progressbar = 0x7f090114;
		forever_text = 0x7f090115;
		guide_allow = 0x7f09012a;
		guide_pass = 0x7f090134;
		hand_guide = 0x7f09013e;
		hand_guide_temp = 0x7f09013f;
		label = 0x7f090156;
		list = 0x7f090160;
		menu = 0x7f090183;
		menu_share = 0x7f090185;
		month_choose = 0x7f09018a;
		month_monkey = 0x7f09018b;
		month_progressbar = 0x7f09018c;
		month_text = 0x7f09018d;
		monthly = 0x7f09018e;
		name = 0x7f0901b5;
		next = 0x7f0901bd;
		rate_us = 0x7f0901ec;
		// Each value here equals 0x7f090000 plus the field's position counted from zero, the same
		// rule the in-line constants follow, so the two kinds together form one gap-free sequence.
		seeker = 0x7f09021d;
		share_settings = 0x7f090226;
		shortcut_list = 0x7f090229;
		size = 0x7f090231;
		skip = 0x7f090233;
		skip2 = 0x7f090234;
		storage = 0x7f090251;
		storage_permission_layout = 0x7f090252;
		switch_icon_guide = 0x7f09025a;
		thumbnail = 0x7f090276;
		thumbnail_shot = 0x7f090278;
		time = 0x7f090279;
		toolbar_main = 0x7f090280;
		unchecked_one = 0x7f090295;
		view_pager = 0x7f0902a3;
		vip_is_buy = 0x7f0902a5;
		vip_now = 0x7f0902a6;
		year_price = 0x7f0902af;
		year_progressbar = 0x7f0902b0;
		// yearly is assigned last and takes the top value. An id added after it would continue
		// from 0x7f0902b3 to keep the one-step sequence.
		yearly = 0x7f0902b2;
	}

}
