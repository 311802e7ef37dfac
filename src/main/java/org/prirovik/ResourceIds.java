/*
 * Declares 232 distinct int ids inside the nested Views class, running without a gap from
 * 2131361792 for ALT to 2131362023 for wrap_content. Sorting the field names by ASCII order gives
 * exactly the value order: each field is one more than the one sorted before it. Most values sit
 * on the declaration line as constant initializers. Nineteen fields are blank finals that the
 * static block fills, and each takes a value the declared constants skip, so the whole range is
 * still covered once.
 */
package org.prirovik;

/**
 * Holds no fields or methods of its own and only serves as the outer name, so every id is reached
 * as ResourceIds.Views.name.
 */
public final class ResourceIds {

    /**
     * Static nested class, so no ResourceIds instance is needed. Reading a field with a constant
     * initializer does not run this class's static initializer, since the value is a constant
     * expression. The first read of one of the blank finals does run it, and that run is what
     * stores their values.
     */
    public static final class Views {
        /**
         * Names starting with capitals come first because ASCII orders uppercase letters before
         * lowercase ones; ALT takes the lowest value, 2131361792, and SYM, the sixth name, reaches
         * 2131361797.
         */
        public static final int ALT = 2131361792;
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int SHIFT = 2131361796;
        public static final int SYM = 2131361797;
        /**
         * Lowercase names start here and carry the count on from SYM: action0 is 2131361797 + 1 =
         * 2131361798. A digit sorts before the underscore, so action0 precedes action_bar.
         */
        public static final int action0 = 2131361798;
        public static final int action_bar = 2131361799;
        public static final int action_bar_activity_content = 2131361800;
        public static final int action_bar_container = 2131361801;
        public static final int action_bar_root = 2131361802;
        public static final int action_bar_spinner = 2131361803;
        public static final int action_bar_subtitle = 2131361804;
        public static final int action_bar_title = 2131361805;
        public static final int action_change_view = 2131361806;
        public static final int action_container = 2131361807;
        public static final int action_context_bar = 2131361808;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_menu_divider = 2131361811;
        public static final int action_menu_presenter = 2131361812;
        public static final int action_mode_bar = 2131361813;
        public static final int action_mode_bar_stub = 2131361814;
        public static final int action_mode_close_button = 2131361815;
        public static final int action_text = 2131361816;
        public static final int actions = 2131361817;
        public static final int activity_chooser_view_content = 2131361818;
        public static final int add = 2131361819;
        public static final int adjust_height = 2131361820;
        public static final int adjust_width = 2131361821;
        /**
         * alertTitle precedes all because their third characters compare as e before l, giving
         * 2131361822 and 2131361823.
         */
        public static final int alertTitle = 2131361822;
        public static final int all = 2131361823;
        public static final int always = 2131361824;
        public static final int async = 2131361825;
        public static final int auto = 2131361826;
        public static final int barrier = 2131361827;
        public static final int beginning = 2131361828;
        public static final int blocking = 2131361829;
        public static final int bottom = 2131361830;
        public static final int browser_actions_header_text = 2131361831;
        public static final int browser_actions_menu_item_icon = 2131361832;
        public static final int browser_actions_menu_item_text = 2131361833;
        public static final int browser_actions_menu_items = 2131361834;
        public static final int browser_actions_menu_view = 2131361835;
        public static final int buttonPanel = 2131361836;
        /**
         * Blank final, set in the static block to 2131361837, which is the single value between
         * buttonPanel (2131361836) and cancel_action (2131361838). Because it is not a constant
         * expression, it cannot serve as a case label in a switch statement, unlike the
         * constant-initialized fields around it.
         */
        public static final int buttonSearch;
        public static final int cancel_action = 2131361838;
        public static final int card_view = 2131361839;
        public static final int center = 2131361840;
        public static final int center_horizontal = 2131361841;
        public static final int center_vertical = 2131361842;
        public static final int chains = 2131361843;
        public static final int checkbox = 2131361844;
        public static final int chronometer = 2131361845;
        public static final int clip_horizontal = 2131361846;
        public static final int clip_vertical = 2131361847;
        public static final int collapseActionView = 2131361848;
        public static final int container = 2131361849;
        public static final int container_result_type_spinner = 2131361850;
        public static final int container_semester_spinner = 2131361851;
        public static final int container_year_spinner = 2131361852;
        public static final int contentPanel = 2131361853;
        public static final int coordinator = 2131361854;
        public static final int custom = 2131361855;
        public static final int customPanel = 2131361856;
        public static final int dark = 2131361857;
        public static final int dataBinding = 2131361858;
        public static final int decor_content_parent = 2131361859;
        public static final int default_activity_button = 2131361860;
        public static final int design_bottom_sheet = 2131361861;
        public static final int design_menu_item_action_area = 2131361862;
        public static final int design_menu_item_action_area_stub = 2131361863;
        public static final int design_menu_item_text = 2131361864;
        public static final int design_navigation_view = 2131361865;
        public static final int dimensions = 2131361866;
        public static final int direct = 2131361867;
        public static final int disableHome = 2131361868;
        /**
         * Filled with 2131361869 by the static block, between disableHome at 2131361868 and
         * edit_query at 2131361870; it sorts before edit_query because the capital T (0x54) comes
         * before the underscore (0x5F).
         */
        public static final int editTextRegistration;
        public static final int edit_query = 2131361870;
        public static final int end = 2131361871;
        public static final int end_padder = 2131361872;
        public static final int enterAlways = 2131361873;
        public static final int enterAlwaysCollapsed = 2131361874;
        /**
         * Gets 2131361875 from the static block, the value skipped between enterAlwaysCollapsed
         * (2131361874) and exitUntilCollapsed (2131361876).
         */
        public static final int errorTextView;
        public static final int exitUntilCollapsed = 2131361876;
        public static final int expand_activities_button = 2131361877;
        public static final int expanded_menu = 2131361878;
        public static final int fill = 2131361879;
        public static final int fill_horizontal = 2131361880;
        public static final int fill_vertical = 2131361881;
        public static final int fixed = 2131361882;
        public static final int forever = 2131361883;
        public static final int ghost_view = 2131361884;
        public static final int gone = 2131361885;
        public static final int home = 2131361886;
        public static final int homeAsUp = 2131361887;
        public static final int icon = 2131361888;
        public static final int icon_group = 2131361889;
        public static final int icon_only = 2131361890;
        public static final int ifRoom = 2131361891;
        public static final int image = 2131361892;
        /**
         * image_view gets 2131361893 from the static block: image is a prefix of image_view, so
         * image sorts first at 2131361892 and info follows at 2131361894.
         */
        public static final int image_view;
        public static final int info = 2131361894;
        /**
         * inputLayout gets 2131361895 from the static block; info sorts before it since f precedes
         * p, and invisible follows at 2131361896 since p precedes v.
         */
        public static final int inputLayout;
        public static final int invisible = 2131361896;
        public static final int italic = 2131361897;
        public static final int item_touch_helper_previous_elevation = 2131361898;
        public static final int iv_logo = 2131361899;
        public static final int largeLabel = 2131361900;
        public static final int left = 2131361901;
        public static final int light = 2131361902;
        public static final int line1 = 2131361903;
        /**
         * line3 directly follows line1, 2131361903 then 2131361904: each field adds one to the
         * previous value regardless of the digit in its name.
         */
        public static final int line3 = 2131361904;
        public static final int listMode = 2131361905;
        public static final int list_item = 2131361906;
        /**
         * Filled with 2131361907 by the static block, between list_item (2131361906) and masked
         * (2131361908).
         */
        public static final int logo;
        public static final int masked = 2131361908;
        public static final int media_actions = 2131361909;
        public static final int message = 2131361910;
        public static final int middle = 2131361911;
        public static final int mini = 2131361912;
        public static final int multiply = 2131361913;
        public static final int navigation_header_container = 2131361914;
        public static final int never = 2131361915;
        public static final int none = 2131361916;
        public static final int normal = 2131361917;
        public static final int notification_background = 2131361918;
        public static final int notification_main_column = 2131361919;
        public static final int notification_main_column_container = 2131361920;
        public static final int onAttachStateChangeListener = 2131361921;
        public static final int onDateChanged = 2131361922;
        public static final int packed = 2131361923;
        public static final int parallax = 2131361924;
        public static final int parent = 2131361925;
        public static final int parentPanel = 2131361926;
        public static final int parent_matrix = 2131361927;
        public static final int percent = 2131361928;
        public static final int pin = 2131361929;
        public static final int progress_circular = 2131361930;
        public static final int progress_horizontal = 2131361931;
        /**
         * progressbar gets 2131361932 from the static block; progress_horizontal sorts before it
         * at 2131361931 because the underscore (0x5F) is below the lowercase b (0x62).
         */
        public static final int progressbar;
        public static final int radio = 2131361933;
        public static final int radioButtonAnnual = 2131361934;
        public static final int radioButtonFemale = 2131361935;
        public static final int radioButtonMale = 2131361936;
        public static final int radioButtonMidTerm = 2131361937;
        /**
         * This field and the next two are blank finals taking three consecutive values, 2131361938
         * to 2131361940, after radioButtonMidTerm at 2131361937; right resumes the constant
         * declarations at 2131361941.
         */
        public static final int radioGroupGender;
        public static final int radioGroupTerm;
        public static final int recyclerView;
        public static final int right = 2131361941;
        public static final int right_icon = 2131361942;
        public static final int right_side = 2131361943;
        public static final int save_image_matrix = 2131361944;
        public static final int save_non_transition_alpha = 2131361945;
        public static final int save_scale_type = 2131361946;
        public static final int screen = 2131361947;
        public static final int scroll = 2131361948;
        public static final int scrollIndicatorDown = 2131361949;
        public static final int scrollIndicatorUp = 2131361950;
        public static final int scrollView = 2131361951;
        public static final int scrollable = 2131361952;
        public static final int search_badge = 2131361953;
        public static final int search_bar = 2131361954;
        public static final int search_button = 2131361955;
        public static final int search_close_btn = 2131361956;
        public static final int search_edit_frame = 2131361957;
        public static final int search_go_btn = 2131361958;
        public static final int search_mag_icon = 2131361959;
        public static final int search_plate = 2131361960;
        public static final int search_src_text = 2131361961;
        public static final int search_voice_btn = 2131361962;
        public static final int select_dialog_listview = 2131361963;
        public static final int shortcut = 2131361964;
        public static final int showCustom = 2131361965;
        public static final int showHome = 2131361966;
        public static final int showTitle = 2131361967;
        public static final int smallLabel = 2131361968;
        public static final int snackbar_action = 2131361969;
        public static final int snackbar_text = 2131361970;
        public static final int snap = 2131361971;
        public static final int spacer = 2131361972;
        /**
         * spinnerResultType, spinnerSemester and spinnerYear are filled by the static block with
         * 2131361973, 2131361974 and 2131361975, the run between spacer (2131361972) and
         * split_action_bar (2131361976).
         */
        public static final int spinnerResultType;
        public static final int spinnerSemester;
        public static final int spinnerYear;
        public static final int split_action_bar = 2131361976;
        public static final int spread = 2131361977;
        public static final int spread_inside = 2131361978;
        public static final int src_atop = 2131361979;
        public static final int src_in = 2131361980;
        public static final int src_over = 2131361981;
        public static final int standard = 2131361982;
        public static final int start = 2131361983;
        public static final int status_bar_latest_event_content = 2131361984;
        public static final int submenuarrow = 2131361985;
        public static final int submit_area = 2131361986;
        public static final int tabMode = 2131361987;
        public static final int tag_transition_group = 2131361988;
        public static final int text = 2131361989;
        /**
         * text2 follows text at 2131361990 because text is its prefix, and it precedes
         * textSpacerNoButtons because the digit 2 sorts before the capital S.
         */
        public static final int text2 = 2131361990;
        public static final int textSpacerNoButtons = 2131361991;
        public static final int textSpacerNoTitle = 2131361992;
        /**
         * textViewResult and textViewSemester get 2131361993 and 2131361994 from the static block.
         * After them the order shows the three character classes: textWatcher (capital W) at
         * 2131361995, text_input_password_toggle (underscore) at 2131361996 and textinput_counter
         * (lowercase i) at 2131361997.
         */
        public static final int textViewResult;
        public static final int textViewSemester;
        public static final int textWatcher = 2131361995;
        public static final int text_input_password_toggle = 2131361996;
        public static final int textinput_counter = 2131361997;
        public static final int textinput_error = 2131361998;
        public static final int time = 2131361999;
        public static final int title = 2131362000;
        public static final int titleDividerNoCustom = 2131362001;
        public static final int title_template = 2131362002;
        /**
         * toolbar and toolbar_title receive 2131362003 and 2131362004 from the static block, after
         * title_template at 2131362002; top comes next at 2131362005 since toolbar_title and top
         * first differ at o versus p.
         */
        public static final int toolbar;
        public static final int toolbar_title;
        public static final int top = 2131362005;
        public static final int topPanel = 2131362006;
        public static final int touch_outside = 2131362007;
        public static final int transition_current_scene = 2131362008;
        public static final int transition_layout_save = 2131362009;
        public static final int transition_position = 2131362010;
        public static final int transition_scene_layoutid_cache = 2131362011;
        public static final int transition_transform = 2131362012;
        /**
         * Takes 2131362013 from the static block, the value between transition_transform
         * (2131362012) and uniform (2131362014).
         */
        public static final int tv_content;
        public static final int uniform = 2131362014;
        public static final int up = 2131362015;
        public static final int useLogo = 2131362016;
        public static final int view_offset_helper = 2131362017;
        public static final int visible = 2131362018;
        /**
         * Takes 2131362019 from the static block, between visible (2131362018) and wide
         * (2131362020); it is the highest of the nineteen values set there.
         */
        public static final int webView;
        public static final int wide = 2131362020;
        public static final int withText = 2131362021;
        public static final int wrap = 2131362022;
        /**
         * Last and highest id, 2131362023; subtracting ALT's 2131361792 gives 231, so the sequence
         * holds 232 values, one per field.
         */
        public static final int wrap_content = 2131362023;

        // Assigned here so these ids are not inlined as compile-time constants
        static {
            // Each blank final must be assigned exactly once here or the class does not compile.
            // The assignments run in declaration order, and because none reads another field,
            // reordering them would not change any value.
            buttonSearch = 2131361837;
            editTextRegistration = 2131361869;
            errorTextView = 2131361875;
            image_view = 2131361893;
            inputLayout = 2131361895;
            logo = 2131361907;
            progressbar = 2131361932;
            radioGroupGender = 2131361938;
            radioGroupTerm = 2131361939;
            recyclerView = 2131361940;
            spinnerResultType = 2131361973;
            spinnerSemester = 2131361974;
            spinnerYear = 2131361975;
            textViewResult = 2131361993;
            textViewSemester = 2131361994;
            toolbar = 2131362003;
            toolbar_title = 2131362004;
            tv_content = 2131362013;
            webView = 2131362019;
        }
    }
}
