/*
 * Holds fixed int view ids that match the ids in the app's layouts. findViewById with one of them
 * returns the matching view, or null if the inflated layout has no view with that id. The shown
 * code uses only rv_list, ll_holder and tv_name. The declarations are sorted by name, and the
 * values rise in the same order with gaps and no repeats. Because each field is a compile-time
 * constant, callers have the value copied into them, so changing a value needs the callers to be
 * recompiled.
 */
package app.ui;

/**
 * R.id
 */
public final class ResourceIds {

    /**
     * Any of these values must stay equal to the id the layouts assign. A mismatch silently makes
     * lookups return null instead of failing at compile time.
     */
    public static final int action_bar = 2131296311;
    public static final int action_bar_activity_content = 2131296312;
    public static final int action_bar_container = 2131296313;
    public static final int action_bar_root = 2131296314;
    public static final int action_bar_spinner = 2131296315;
    public static final int action_bar_subtitle = 2131296316;
    public static final int action_bar_title = 2131296317;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_divider = 2131296320;
    public static final int action_image = 2131296321;
    public static final int action_menu_divider = 2131296322;
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    public static final int action_text = 2131296327;
    public static final int actions = 2131296329;
    public static final int activity_chooser_view_content = 2131296331;
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296339;
    public static final int async = 2131296351;
    public static final int blocking = 2131296370;
    public static final int bottom = 2131296372;
    public static final int browser = 2131296375;
    public static final int buttonPanel = 2131296383;
    public static final int checkbox = 2131296417;
    public static final int chronometer = 2131296424;
    public static final int content = 2131296440;
    public static final int contentPanel = 2131296442;
    public static final int custom = 2131296450;
    public static final int customPanel = 2131296451;
    public static final int decor_content_parent = 2131296458;
    public static final int default_activity_button = 2131296459;
    public static final int edit_query = 2131296497;
    public static final int end = 2131296505;
    public static final int expand_activities_button = 2131296549;
    public static final int expanded_menu = 2131296550;
    public static final int forever = 2131296584;
    public static final int gone = 2131296599;
    public static final int group_divider = 2131296602;
    /**
     * This is not the id BaseActivity checks for the up button. That check uses android.R.id.home.
     */
    public static final int home = 2131296617;
    public static final int icon = 2131296623;
    public static final int icon_group = 2131296624;
    public static final int image = 2131296628;
    public static final int info = 2131296635;
    public static final int invisible = 2131296636;
    public static final int italic = 2131296638;
    public static final int item_touch_helper_previous_elevation = 2131296639;
    public static final int left = 2131296740;
    public static final int line1 = 2131296742;
    public static final int line3 = 2131296743;
    public static final int listMode = 2131296747;
    /**
     * This is a view id, distinct from ResourceLayouts.list_item, which ItemAdapter inflates as
     * the row layout.
     */
    public static final int list_item = 2131296748;
    /**
     * BaseDemoActivity casts the view with this id to LinearLayout and inflates the demo layout
     * into it.
     */
    public static final int ll_holder = 2131296762;
    public static final int message = 2131296809;
    public static final int multiply = 2131296863;
    public static final int none = 2131296873;
    public static final int normal = 2131296874;
    public static final int notification_background = 2131296875;
    public static final int notification_main_column = 2131296876;
    public static final int notification_main_column_container = 2131296877;
    public static final int packed = 2131296892;
    public static final int parent = 2131296894;
    public static final int parentPanel = 2131296895;
    public static final int percent = 2131296902;
    public static final int progressBar = 2131296909;
    public static final int progress_circular = 2131296910;
    public static final int progress_horizontal = 2131296912;
    public static final int radio = 2131296955;
    public static final int right = 2131296970;
    public static final int right_icon = 2131296971;
    public static final int right_side = 2131296972;
    /**
     * Both list activities cast the view with this id to RecyclerView, so the view in their
     * layouts must be a RecyclerView.
     */
    public static final int rv_list = 2131297017;
    public static final int screen = 2131297031;
    public static final int scrollIndicatorDown = 2131297033;
    public static final int scrollIndicatorUp = 2131297034;
    public static final int scrollView = 2131297035;
    public static final int search_badge = 2131297038;
    public static final int search_bar = 2131297039;
    public static final int search_button = 2131297040;
    public static final int search_close_btn = 2131297041;
    public static final int search_edit_frame = 2131297042;
    public static final int search_go_btn = 2131297043;
    public static final int search_mag_icon = 2131297044;
    public static final int search_plate = 2131297045;
    public static final int search_src_text = 2131297046;
    public static final int search_voice_btn = 2131297047;
    public static final int select_dialog_listview = 2131297049;
    public static final int shortcut = 2131297052;
    public static final int spacer = 2131297069;
    public static final int split_action_bar = 2131297072;
    public static final int spread = 2131297073;
    public static final int spread_inside = 2131297074;
    public static final int src_atop = 2131297076;
    public static final int src_in = 2131297077;
    public static final int src_over = 2131297078;
    public static final int start = 2131297080;
    public static final int submenuarrow = 2131297089;
    public static final int submit_area = 2131297090;
    public static final int tabMode = 2131297098;
    public static final int tag_transition_group = 2131297107;
    public static final int tag_unhandled_key_event_manager = 2131297108;
    public static final int tag_unhandled_key_listeners = 2131297109;
    public static final int text = 2131297115;
    public static final int text2 = 2131297116;
    public static final int textSpacerNoButtons = 2131297118;
    public static final int textSpacerNoTitle = 2131297119;
    public static final int time = 2131297136;
    public static final int title = 2131297138;
    public static final int titleDividerNoCustom = 2131297142;
    public static final int title_template = 2131297143;
    public static final int top = 2131297146;
    public static final int topPanel = 2131297147;
    /**
     * ItemAdapter.ViewHolder casts the view with this id to TextView in every row.
     */
    public static final int tv_name = 2131297272;
    public static final int uniform = 2131297367;
    public static final int up = 2131297370;
    public static final int wrap = 2131297423;
    public static final int wrap_content = 2131297424;
}
