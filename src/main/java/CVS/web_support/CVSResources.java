/*
 * Defines hundreds of public String constants, each an exact literal that can be passed as the key
 * to getImage, plus static helpers that turn such a key or a file path into a Swing ImageIcon. A
 * lookup asks three resource singletons in a fixed order (V1 images, then V2 images, then SVG
 * images) and stops at the first non-null result. The scaled overload wraps that same lookup and a
 * call to CVSImageTools.scaleIcon in a small CVSRunnable, which it runs synchronously.
 * getLocalImage reads straight from disk and skips the singletons. The class keeps no mutable
 * state of its own; init only starts a background CVSThread, and no helper here checks whether
 * init was called first.
 */
package CVS.web_support;

import CVS.web_support.Resources.CVSImageResourcesV1;
import CVS.web_support.Resources.CVSImageResourcesV2;
import CVS.web_support.Resources.SVGImageResources;
import CVS.web_support.Tools.CVSImageTools;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSThread;

import java.io.File;

import javax.swing.ImageIcon;

/**
 * Non-instantiable holder whose every member is static, so callers reach the constants and helpers
 * through the class name; the private constructor further down blocks instances.
 */
public class CVSResources {
    /**
     * The value "cvs" has no size suffix, unlike the sibling keys below; getImage forwards the
     * exact string, unmodified, to each source, so changing a value here changes what is looked
     * up.
     */
    public static final String CVS_2 = "cvs";
    /**
     * CVS_LARGE and the sized keys that follow are independent strings; nothing in this class
     * derives one from another, so supporting another size means adding another constant.
     */
    public static final String CVS_LARGE = "cvs_large";
    /**
     * The digits appear only inside the string literal; the helpers in this class never parse
     * them, and the scaled getImage overload takes its bounds from its own arguments instead.
     */
    public static final String CVS16x16 = "cvs16x16";
    public static final String CVS20x20 = "cvs20x20";
    public static final String CVS24x24 = "cvs24x24";
    public static final String CVS28x28 = "cvs28x28";

    /**
     * Names and values do not line up here: LOADING_BACKGROUND holds "login_v1" and
     * LOGIN_BACKGROUND holds "login_v2", so trace an image by its value, not by the constant name.
     */
    public static final String LOADING_BACKGROUND = "login_v1";
    public static final String LOGIN_BACKGROUND = "login_v2";

    /**
     * SERVER_SIDE and CLIENT_SIDE are hyphenated lower-case strings, a different style from the
     * capitalised, space-separated keys around them; this class applies no case or separator
     * normalisation, so the value is looked up exactly as written.
     */
    public final static String SERVER_SIDE = "server-side";
    public final static String CLIENT_SIDE = "client-side";
    /**
     * The connection-state values contain spaces and capitals, e.g. "Connected Partial"; a caller
     * that lower-cases or trims a key before calling getImage would be passing a different string.
     */
    public final static String CONNECTED = "Connected";
    public final static String CONNECTED_PARTIAL = "Connected Partial";
    public final static String DISCONNECTED = "Disconnected";
    public final static String MESSAGE = "Message";
    public final static String MESSAGE_WARNING = "Message Warning";
    /**
     * The four checkbox values are all lower-case phrases; CHECKBOX_ITERM holds "checkbox
     * intermediary", so the abbreviation in the name is not part of the value.
     */
    public final static String CHECKBOX_FILLED = "checkbox filled";
    public final static String CHECKBOX_UNCHECKED = "checkbox unchecked";
    public final static String CHECKBOX_ITERM = "checkbox intermediary";
    public final static String CHECKBOX_SELECTED = "checkbox selected";

    /**
     * Arrow keys use punctuation as values, e.g. LEFT is "<" and DBLEFT is "<<"; their large forms
     * append a word with differing case, so LEFT_LARGE is "< Large" while DBLEFT_LARGE is "<<
     * large".
     */
    public final static String LEFT = "<";
    public final static String LEFT_LARGE = "< Large";
    public final static String RIGHT = ">";
    public final static String RIGHT_LARGE = "> Large";
    public final static String DBLEFT = "<<";
    public final static String DBRIGHT = ">>";
    public final static String DBLEFT_LARGE = "<< large";
    public final static String DBRIGHT_LARGE = ">> large";
    /**
     * Vertical arrows use single characters as values: DOWN is "v", UP is "^", DBDOWN is "w" and
     * DBUP is "m"; these letters are literal key text, not placeholders.
     */
    public final static String DOWN = "v";
    public final static String DOWN_LARGE = "v Large";
    /**
     * DOWN_ARROW_DOUBLE is spelled out in words, so it is a separate key from DBDOWN ("w") and
     * from ARROW_DOWN further down.
     */
    public final static String DOWN_ARROW_DOUBLE = "Down Arrow Double";
    public final static String DOWN_ARROW_DOUBLE_LARGE = "Down Arrow Double Large";
    public final static String UP = "^";
    public final static String UP_LARGE = "^ Large";
    public final static String DBDOWN = "w";
    public final static String DBDOWN_LARGE = "w Large";
    public final static String DBUP = "m";
    public final static String DBUP_LARGE = "m Large";

    /**
     * CLOSE, CLOSE_LARGE and CLOSE_MODERN_LARGE are three distinct strings; the modern variant has
     * no small counterpart in this class.
     */
    public final static String CLOSE = "Close";
    public final static String CLOSE_LARGE = "Close Large";
    public final static String CLOSE_MODERN_LARGE = "Close Modern Large";
    public final static String EXPAND_RIGHT = "Expand right";
    public final static String EXPAND_RIGHT_GRAPHICAL_LARGE = "Expand Right Graphical Large";
    public final static String EXPAND_LEFT_GRAPHICAL_LARGE = "Expand Left Gaphical Large";
    /**
     * The alignment keys keep the spelling "Allign" in their values; the small values use
     * lower-case words ("Allign center small") and the large ones capitalise them.
     */
    public final static String ALLIGN_CENTER_SMALL = "Allign center small";
    public final static String ALLIGN_CENER_LARRGE = "Allign Center Large";
    /**
     * Calendar and clock keys come in pairs where the large value is the small value plus "
     * Large"; that pairing is only a convention of the literals, not something any method here
     * computes.
     */
    public final static String CALENDAR = "Calendar";
    public final static String CALENDAR_LARGE = "Calendar Large";
    public final static String CLOCK = "Clock";
    public final static String CLOCK_LARGE = "Clock Large";
    public final static String ALLIGN_LEFT_SMALL = "Allign left small";
    public final static String ALLIGN_LEFT_LARGE = "Allign Left Large";
    public final static String ALLIGN_RIGHT_SMALL = "Allign right small";
    public final static String ALLIGN_RIGHT_LARGE = "Allign Right Large";
    public final static String LANGUAGES = "Languages";
    public final static String LANGUAGES_LARGE = "Languages Large";
    public final static String LOGIN_2FA = "Login 2FA";
    public final static String LOGIN_2FA_LARGE = "Login 2FA Large";
    /**
     * The password show/hide keys form a grid of show or hide, normal or hover, small or large;
     * the small values carry no "Small" suffix, e.g. LOGIN_PASS_SHOW_SMALL is just "Show
     * Password".
     */
    public final static String LOGIN_PASS_SHOW_SMALL = "Show Password";
    public final static String LOGIN_PASS_SHOW_HOVER_SMALL = "Show Password Hover";
    public final static String LOGIN_PASS_HIDE_SMALL = "Hide Password";
    public final static String LOGIN_PASS_HIDE_HOVER_SMALL = "Hide Password Hover";
    public final static String LOGIN_PASS_SHOW_LARGE = "Show Password Large";
    public final static String LOGIN_PASS_SHOW_HOVER_LARGE = "Show Password Hover Large";
    public final static String LOGIN_PASS_HIDE_LARGE = "Hide Password Large";
    public final static String LOGIN_PASS_HIDE_HOVER_LARGE = "Hide Password Hover Large";
    public final static String LOGIN_EMAIL = "Login Email";
    public final static String LOGIN_EMAIL_LARGE = "Login Email Large";

    /**
     * The favourite pair uses the spelling "Favourite" in its values although the constant names
     * say FAVORITE; refer to the constant rather than retyping the literal.
     */
    public final static String INCREASE = "Increase";
    public final static String INCREASE_LARGE = "Increase Large";
    public final static String DECREASE = "Decrease";
    public final static String DECREASE_LARGE = "Decrease Large";
    public final static String FAVORITE = "Favourite";
    public final static String FAVORITE_LARGE = "Favourite Large";
    public final static String UNFAVORITE = "Unfavourite";
    public final static String UNFAVORITE_LARGE = "Unfavourite Large";
    /**
     * The two mouse-click keys have no large variant in this class.
     */
    public final static String MOUSE_LEFT_CLICK = "Mouse Left Click";
    public final static String MOUSE_RIGHT_CLICK = "Mouse Right Click";

    /**
     * APPLIED_FILTER_AND_SORT is its own string; no code here builds it from APPLIED_FILTER and
     * APPLIED_SORT, so all three must exist as separate keys.
     */
    public final static String HUB_PUBLISH_SMALL = "Hub Publish Small";
    public final static String HUB_PUBLISH_LARGE = "Hub Publish Large";
    public final static String APPLIED_FILTER = "applied filter";
    public final static String APPLIED_SORT = "applied sort";
    public final static String APPLIED_FILTER_AND_SORT = "applied filter and sort";
    /**
     * Two separate keys sharing a prefix; nothing links them, so a caller wanting both image and
     * label performs two lookups.
     */
    public final static String FILTER_HELP_IMAGE = "filter help image";
    public final static String FILTER_HELP_LABEL = "filter help label";

    /**
     * FILTER_SMALL holds "filter_small" with an underscore, while FILTER and FILTER_LARGE further
     * down hold "Filter" and "Filter Large"; the three are unrelated strings.
     */
    public final static String FILTER_SMALL = "filter_small";

    /**
     * The large variant is declared before the small one; declaration order has no effect because
     * every member is an independent static final constant.
     */
    public final static String FILL_GAPS_IN_BID_ASK_LARGE = "Fill Gaps in Bid Ask Large";
    public final static String FILL_GAPS_IN_BID_ASK = "Fill Gaps in Bid Ask";
    public final static String EDIT_RESOURCES_LARGE = "Edit Resources Large";
    public final static String EDIT_RESOURCES = "Edit Resources";
    /**
     * Menu-style action keys without a size suffix; most have a large counterpart, mostly declared
     * in the block starting at TEST_UPDATES_LARGE, while some such as STATUS_BAR, SHORTCUT_BAR and
     * EXIT_ICON have none in this class.
     */
    public final static String TEST_UPDATES = "Test Updates";
    public final static String TEST_CONTINGENCIES = "Test Contingencies";
    public final static String INSTANCES_MONITOR = "Instances Monitor";
    public final static String SAVE_SETTINGS = "Save Settings";
    /**
     * PRELOADER and PRELOADER_2 have no large variants; the second is a distinct key with a
     * numeric suffix, not a derived size.
     */
    public final static String PRELOADER = "Preloader";
    public final static String PRELOADER_2 = "Preloader 2";
    public final static String LOAD_TEMPLATE = "Load Template";
    public final static String LOAD_BACKUP_SETTINGS = "Load Backup Settings";
    public final static String NEW_WORKSPACE = "New Workspace";
    public final static String RENAME_WORKSPACE = "Rename Workspace";
    public final static String DELETE_WORKSPACE = "Delete Workspace";
    /**
     * These workspace keys carry _SMALL in the name but not in the value, e.g.
     * DELETE_OTHER_WORKSPACES_SMALL is "Delete Other Workspaces".
     */
    public final static String DELETE_OTHER_WORKSPACES_SMALL = "Delete Other Workspaces";
    public final static String DELETE_LEFT_WORKSPACES_SMALL = "Delete Left Workspaces";
    public final static String DELETE_RIGHT_WORKSPACES_SMALL = "Delete Right Workspaces";
    public final static String INTERNALIZE_WORKSPACE = "Internalize Workspace";
    public final static String EXTERNALIZE_WORKSPACE = "Externalize Workspace";
    public final static String NEW_FRAME = "New Frame";
    public final static String RENAME_FRAME = "Rename Frame";
    public final static String DELETE_FRAME = "Delete Frame";
    public final static String AUTO_ARRANGE = "Auto Arrange";
    public final static String ENABLE_DOCKING = "Enable Docking Frames";
    public final static String LOAD_RADIO_LINK = "Load Radio Link";
    public final static String SHOW_TITLEBARS = "Show titlebars";
    public final static String EXIT_ICON = "Exit Icon";
    public final static String LOGOFF_ICON = "Logoff Icon";
    public final static String ABOUT_ICON = "About Icon";
    public final static String MY_SUBSCRIPTIONS = "My subscriptions";
    public final static String VIEW_FEATURES = "View features";
    public final static String ORDER_ENTRY_BAR = "Order Entry Bar";
    public final static String ORDER_ENTRY_BAR_LARGE = "Order Entry Bar Large";
    public final static String STATUS_BAR = "Status Bar";
    public final static String SHORTCUT_BAR = "Shortcut Bar";

    /**
     * Large counterparts of the action keys above; most values end in " large", but
     * TEST_UPDATES_LARGE, TEST_CONTINGENCIES_LARGE, INSTANCES_MONITOR_LARGE and
     * LOAD_TEMPLATE_LARGE end in " Large", so the suffix cannot be inferred from the name.
     */
    public final static String TEST_UPDATES_LARGE = "Test Updates Large";
    public final static String TEST_CONTINGENCIES_LARGE = "Test Contingencies Large";
    public final static String INSTANCES_MONITOR_LARGE = "Instances Monitor Large";
    public final static String LOAD_TEMPLATE_LARGE = "Load Template Large";
    public final static String SAVE_SETTINGS_LARGE = "Save Settings large";
    public final static String LOAD_BACKUP_SETTINGS_LARGE = "Load Backup Settings large";
    public final static String NEW_WORKSPACE_LARGE = "New Workspace large";
    public final static String RENAME_WORKSPACE_LARGE = "Rename Workspace large";
    public final static String DELETE_WORKSPACE_LARGE = "Delete Workspace large";
    public final static String INTERNALIZE_WORKSPACE_LARGE = "Internalize Workspace large";
    public final static String EXTERNALIZE_WORKSPACE_LARGE = "Externalize Workspace large";
    public final static String DELETE_OTHER_WORKSPACES_LARGE = "Delete Other Workspaces large";
    public final static String DELETE_LEFT_WORKSPACES_LARGE = "Delete Left Workspaces large";
    public final static String DELETE_RIGHT_WORKSPACES_LARGE = "Delete Right Workspaces large";
    public final static String NEW_FRAME_LARGE = "New Frame large";
    public final static String RENAME_FRAME_LARGE = "Rename Frame large";
    /**
     * RENAME_FRAME_POPUP sits among the large keys but holds the short value "Rename".
     */
    public final static String RENAME_FRAME_POPUP = "Rename";
    public final static String DELETE_FRAME_LARGE = "Delete Frame large";
    public final static String AUTO_ARRANGE_LARGE = "Auto Arrange large";
    public final static String ENABLE_DOCKING_LARGE = "Enable Docking Frames large";
    public final static String LOAD_RADIO_LINK_LARGE = "Load Radio Link large";
    public final static String SHOW_TITLEBARS_LARGE = "Show titlebars large";

    /**
     * The import/export settings keys spell out both sizes in their values ("Small" and "Large"),
     * unlike the unsuffixed small keys elsewhere.
     */
    public final static String IMPORT_SETTINGS_LARGE = "Import Settings Large";
    public final static String EXPORT_SETTINGS_LARGE = "Export Settings Large";
    public final static String IMPORT_SETTINGS_SMALL = "Import Settings Small";
    public final static String EXPORT_SETTINGS_SMALL = "Export Settings Small";

    /**
     * UNDO_SMALL and REDO_SMALL ("Undo Small", "Redo Small") are distinct from the plain UNDO and
     * REDO declared later ("Undo", "Redo"), so the class holds three separate undo strings.
     */
    public final static String UNDO_SMALL = "Undo Small";
    public final static String REDO_SMALL = "Redo Small";
    public final static String UNDO_LARGE = "Undo Large";
    public final static String REDO_LARGE = "Redo Large";
    /**
     * DELETE, DELETE_LARGE and DELETE_TRASH are separate keys; DELETE_TRASH has no large form
     * here.
     */
    public final static String DELETE = "Delete";
    public final static String DELETE_LARGE = "Delete large";
    public final static String DELETE_TRASH = "Delete trash";
    /**
     * The cross and maximize keys come with an "over" variant instead of a large one, e.g.
     * CLOSE_CROSS_OVER is "Close cross over".
     */
    public final static String CLOSE_CROSS = "Close cross";
    public final static String CLOSE_CROSS_OVER = "Close cross over";
    public final static String MAXIMIZE = "Maximize";
    public final static String MAXIMIZE_OVER = "Maximize over";
    /**
     * These customize and wizard keys exist only in a large form in this class.
     */
    public final static String CUSTOMIZE_SHORTCUT_BAR_LARGE = "Customize shortcut bar large";
    public final static String CUSTOMIZE_STATUS_BAR_LARGE = "Customize status bar large";
    public final static String CUSTOMIZE_MAIN_BAR_LARGE = "Customize main bar large";
    public final static String SERVER_CONFIG_WIZARD_LARGE = "Server configuration wizard large";

    /**
     * SWITCH through ABOUT are pairs where each unsuffixed key has one large key, with the suffix
     * written either " Large" or " large" exactly as shown.
     */
    public final static String SWITCH = "Switch";
    public final static String SWITCH_LARGE = "Switch Large";
    public final static String WIZARD = "Wizard";
    public final static String WIZARD_LARGE = "Wizard Large";
    public final static String VIDEO_HELP = "Video Help";
    public final static String VIDEO_HELP_LARGE = "Video Help large";
    /**
     * VIDEO_DIRECTOR holds "Video Help Main", wording that does not follow the constant name; look
     * it up by constant, not by guessing a literal.
     */
    public final static String VIDEO_DIRECTOR = "Video Help Main";
    public final static String VIDEO_DIRECTOR_LARGE = "Video Help Main large";
    public final static String HELP = "Help";
    public final static String HELP_LARGE = "Help large";
    public final static String ABOUT = "About";
    public final static String ABOUT_LARGE = "About large";
    /**
     * The selection-edit keys, including CLEAR_SELECTED, have no large variants in this class.
     */
    public final static String INSERT_AFTER_SELECTED = "Insert After Selected";
    public final static String INSERT_BEFORE_SELECTED = "Insert Before Selected";
    public final static String REPLACE_SELECTED = "Replace Selected";
    public final static String REMOVE_SELECTED = "Remove Selected";
    public final static String CLEAR_SELECTED = "Clear Selected";
    /**
     * Print and image-export keys come in small and large pairs; PRINT_SELECTED_LARGE is "Print
     * selected large" with a lower-case s, unlike PRINT_SELECTED's "Print Selected".
     */
    public final static String PRINT = "Print";
    public final static String PRINT_SELECTED = "Print Selected";
    public final static String PRINT_LARGE = "Print large";
    public final static String PRINT_SELECTED_LARGE = "Print selected large";
    public final static String JPEG = "Jpeg";
    public final static String JPEG_LARGE = "Jpeg large";
    public final static String JPEG_AUTO_SAVER = "Jpeg Auto Saver";
    public final static String JPEG_AUTO_SAVER_LARGE = "Jpeg Auto Saver large";
    /**
     * Three keys share the "Preferences" stem: the plain one, "Preferences Simple" and
     * "Preferences large".
     */
    public final static String PREFFERENCES = "Preferences";
    public final static String PREFFERENCES_SIMPLE = "Preferences Simple";
    public final static String PREFFERENCES_LARGE = "Preferences large";
    /**
     * CUSTOMIZE holds "Preff", a value unrelated in wording to its name; renaming the constant
     * would not change which string is looked up.
     */
    public final static String CUSTOMIZE = "Preff";
    /**
     * CUT_TO_CLIPBOARD has no large form, while copy and paste do; PASTE_FROM_CLIPBOARD holds just
     * "Paste".
     */
    public final static String CUT_TO_CLIPBOARD = "Cut to clipboard";
    public final static String COPY_TO_CLIPBOARD = "Copy to clipboard";
    public final static String COPY_TO_CLIPBOARD_LARGE = "Copy to clipboard large";
    public final static String PASTE_FROM_CLIPBOARD = "Paste";
    public final static String PASTE_FROM_CLIPBOARD_LARGE = "Paste large";
    /**
     * RESET_LAYOUT and its large form hold "Resize Layout"; the verb in the value differs from the
     * one in the constant name.
     */
    public final static String RESET_LAYOUT = "Resize Layout";
    public final static String RESET_LAYOUT_LARGE = "Resize Layout Large";

    /**
     * Paired small and large keys; the large values end in " large" except CONTRACT_DETAILS_LARGE
     * and SORT_LARGE, which use " Large".
     */
    public final static String ORDER_ENTRY_PREFERENCES = "Order Entry Preferences";
    public final static String ORDER_ENTRY_PREFERENCES_LARGE = "Order Entry Preferences large";
    public final static String ORDER_ACTIVITY_LOG = "Order Activity Log";
    public final static String ORDER_ACTIVITY_LOG_LARGE = "Order Activity Log large";
    public final static String THEMES = "Themes";
    public final static String THEMES_LARGE = "Themes large";
    public final static String CONTRACT_LOOKUP = "Contract Lookup";
    public final static String CONTRACT_LOOKUP_LARGE = "Contract Lookup large";
    public final static String INCREASE_FONT_SIZE = "Increase Font";
    public final static String INCREASE_FONT_SIZE_LARGE = "Increase Font large";
    public final static String DECREASE_FONT_SIZE = "Decrease Font";
    public final static String DECREASE_FONT_SIZE_LARGE = "Decrease Font large";
    public final static String CONTRACT_DETAILS = "Contract Details";
    public final static String CONTRACT_DETAILS_LARGE = "Contract Details Large";
    public final static String SORT = "Sort";
    public final static String SORT_LARGE = "Sort Large";
    /**
     * HIDE and SHOW are bare verbs and differ from the password keys "Hide Password" and "Show
     * Password" declared above.
     */
    public final static String HIDE = "Hide";
    public final static String SHOW = "Show";

    /**
     * Frame-mode switch keys; each value is a short phrase and none has a size variant here.
     */
    public final static String SWITCH_TO_PERSISTENT = "Switch to persistent frame";
    public final static String SWITCH_TO_REGULAR = "Switch to regular frame";
    public final static String SWITCH_TO_FULLSCREEN = "Switch to fullscreen";

    /**
     * MINIMIZE_MENU holds "Minimize", while MAXIMIZE_MENU and CLOSE_MENU add " Menu";
     * MAXIMIZE_MENU is also distinct from the earlier MAXIMIZE ("Maximize").
     */
    public final static String MINIMIZE_MENU = "Minimize";
    public final static String MAXIMIZE_MENU = "Maximize Menu";
    public final static String CLOSE_MENU = "Close Menu";
    public final static String RESTORE = "Restore";

    /**
     * The edit-icon and override-font keys name the size in both the constant and the value, in
     * lower case.
     */
    public final static String EDIT_ICON_LARGE = "Edit icon large";
    public final static String EDIT_ICON_SMALL = "Edit icon small";
    public final static String OVERRIDE_FONT_SMALL = "Override Font small";
    public final static String OVERRIDE_FONT_LARGE = "Override Font large";

    /**
     * CHART_SHOW_PRIMITIVES_PAD holds "Show/Hide Primitives Pad"; the slash is an ordinary
     * character, since nothing in this class splits or parses keys.
     */
    public final static String CHART_ENABLE_DATAVEWS_TOOLTIP = "Enable Dataviews Tooltip";
    public final static String CHART_ENABLE_DATAVEWS_TOOLTIP_LARGE = "Enable Dataviews Tooltip large";
    public final static String CHART_SHOW_PRIMITIVES_PAD_LARGE = "Show/Hide Primitives Pad large";
    public final static String CHART_SHOW_PRIMITIVES_PAD = "Show/Hide Primitives Pad";

    /**
     * Chart creation and overlay keys; several values carry a "Chart:" prefix with a colon that is
     * part of the literal passed on to the sources.
     */
    public final static String NEW_CHART = "New Chart";
    public final static String NEW_CHART_LARGE = "New Chart large";
    public final static String CHART_NEW_IMPORTED_LARGE = "Chart:New Imported Large";
    public final static String CHART_NEW_IMPORTED_SMALL = "Chart:New Imported Small";
    public final static String CHART_NEW_OVERLAY_SMALL = "Chart:New Overlay Small";
    public final static String CHART_NEW_OVERLAY_LARGE = "Chart:New Overlay Large";
    public final static String CHART_SWAP_WITH_OVERLAY_SMALL = "Chart:Swap with Overlay Small";
    public final static String CHART_SWAP_WITH_OVERLAY_LARGE = "Chart:Swap with Overlay Large";
    public final static String CHARTS_EDIT_OVERLAY_SYNCHRONIZATION_SMALL = "Chart:Edit Overlay Synchronization Small";
    public final static String CHARTS_EDIT_OVERLAY_SYNCHRONIZATION_LARGE = "Chart:Edit Overlay Synchronization Large";
    /**
     * The CHARTS_SEND_EMAIL_* values drop any chart prefix ("Send Email Large").
     */
    public final static String CHARTS_SEND_EMAIL_LARGE = "Send Email Large";
    public final static String CHARTS_SEND_EMAIL_SMALL = "Send Email Small";
    /**
     * Cursor keys for hand and fist; only the fist has a small variant.
     */
    public final static String CHART_HAND_CURSOR = "Hand cursor";
    public final static String CHART_FIST_CURSOR = "Fist cursor";
    public final static String CHART_FIST_CURSOR_SMALL = "Fist cursor Small";
    public final static String CHART_QUICK_CHANGE_SMALL = "Chart Quick Change Small";
    public final static String CHART_QUICK_CHANGE_LARGE = "Chart Quick Change Large";
    /**
     * Alarm and conditional-order keys include disabled, triggered and list variants; the alarm
     * disabled and triggered keys have small forms, while the conditional-order ones do not.
     */
    public final static String CHART_ALARMS_SMALL = "Chart Alarms Small";
    public final static String CHART_ALARMS_LARGE = "Chart Alarms Large";
    public final static String CHART_CONDITIONAL_ORDERS_SMALL = "Chart Conditional Orders Small";
    public final static String CHART_CONDITIONAL_ORDERS_LARGE = "Chart Conditional Orders Large";
    public final static String CHART_ALARMS_DISABLED = "Chart Alarms Disabled";
    public final static String CHART_ALARMS_DISABLED_SMALL = "Chart Alarms Disabled Small";
    public final static String CHART_ALARMS_TRIGGERED = "Chart Alarms Triggered";
    public final static String CHART_ALARMS_TRIGGERED_SMALL = "Chart Alarms Triggered Small";
    public final static String CHART_ALARMS_LIST_LARGE = "Chart Alarms List Large";
    public final static String CHART_ALARMS_LIST_SMALL = "Chart Alarms List Small";
    public final static String CHART_CONDITIONAL_ORDERS_DISABLED = "Chart Conditional Orders Disabled";
    public final static String CHART_CONDITIONAL_ORDERS_TRIGGERED = "Chart Conditional Orders Triggered";
    public final static String CHART_CONDITIONAL_ORDERS_LIST_LARGE = "Chart Conditional Orders List Large";
    public final static String CHART_CONDITIONAL_ORDERS_LIST_SMALL = "Chart Conditional Orders List Small";
    /**
     * Indicator and gap keys in plain and large pairs; CHART_BEST_GAP holds "Best Gap" with no
     * chart prefix.
     */
    public final static String INDICATORS = "Indicators";
    public final static String INDICATORS_LARGE = "Indicators large";
    public final static String CHART_BEST_GAP = "Best Gap";
    public final static String CHART_BEST_GAP_LARGE = "Best Gap large";
    public final static String INCREASE_GAP = "Increase Gap";
    public final static String INCREASE_GAP_LARGE = "Increase Gap large";
    public final static String DECREASE_GAP = "Decrease Gap";
    public final static String DECREASE_GAP_LARGE = "Decrease Gap large";

    /**
     * The INFO_BOX and OE_ACTIONS_VIEW pairs differ in suffix case: " large" for the first, "
     * Large" for the second.
     */
    public final static String INFO_BOX = "Info box";
    public final static String INFO_BOX_LARGE = "Info box large";

    public final static String OE_ACTIONS_VIEW = "OE Actions View";
    public final static String OE_ACTIONS_VIEW_LARGE = "OE Actions View Large";

    public final static String CHART_TABELAR_DATA = "Chart Tabelar Data";
    public final static String CHART_TABELAR_DATA_LARGE = "Chart Tabelar Data large";

    /**
     * Two sets of drawing keys coexist: TREND_LINE_SMALL ("Trend Line Small") here and
     * CHART_TREND_LINE_SMALL ("Drawing Trend Line Small") below are different strings.
     */
    public final static String TREND_LINE_SMALL = "Trend Line Small";
    public final static String TREND_LINE_LARGE = "Trend Line Large";
    public final static String DRAWING_SUPPORT_SMALL = "Drawing Support Small";
    public final static String DRAWING_SUPPORT_LARGE = "Drawing Support Large";

    /**
     * PLCALCULATOR holds "P&L Calculator Line"; the ampersand is an ordinary character in the key.
     */
    public final static String PLCALCULATOR = "P&L Calculator Line";
    public final static String PLCALCULATOR_LARGE = "P&L Calculator Line large";
    /**
     * Drawing-tool keys from CHANNEL to RECTANGLE pair a plain value with a large one; the suffix
     * case varies between " large" and " Large", so copy the constant rather than composing the
     * string.
     */
    public final static String CHANNEL = "Channel";
    public final static String CHANNEL_LARGE = "Channel large";
    public final static String TEXT = "Text";
    public final static String TEXT_LARGE = "Text large";
    public final static String POINTER = "Pointer";
    public final static String POINTER_LARGE = "Pointer large";
    public final static String ERASE = "Erase";
    public final static String ERASE_LARGE = "Erase large";
    public final static String ERASEALL = "Erase All";
    public final static String ERASEALL_LARGE = "Erase All large";
    public final static String RAY = "Ray";
    public final static String RAY_LARGE = "Ray Large";
    public final static String FIBONACCI_ARC = "Fibonacci Arc";
    public final static String FIBONACCI_ARC_LARGE = "Fibonacci Arc Large";
    public final static String CYCLIC_ARC = "Cyclic Arc";
    public final static String CYCLIC_ARC_LARGE = "Cyclic Arc Large";
    public final static String CYCLIC_LEVELED_ARC = "Cyclic Leveled Arc";
    public final static String CYCLIC_LEVELED_ARC_LARGE = "Cyclic Leveled Arc Large";
    public final static String FIBONACCI_RETRACEMENT = "Fibonacci Retracement";
    public final static String FIBONACCI_RETRACEMENT_LARGE = "Fibonacci Retracement Large";
    public final static String PEAK_AND_THROUGH = "Peak And Through";
    public final static String PEAK_AND_THROUGH_LARGE = "Peak And Through Large";
    /**
     * FIBONACCI_LEVELS_SMALL and FIBONACCI_EXTENSIONS_SMALL have no "Small" in their values,
     * unlike the _SMALL keys of the drawing block below.
     */
    public final static String FIBONACCI_LEVELS_SMALL = "Fibonacci Levels";
    public final static String FIBONACCI_LEVELS_LARGE = "Fibonacci Levels Large";
    public final static String FIBONACCI_EXTENSIONS_SMALL = "Fibonacci Extensions";
    public final static String FIBONACCI_EXTENSIONS_LARGE = "Fibonacci Extensions Large";
    public final static String FIBONACCI_FAN = "Fibonacci fan";
    public final static String FIBONACCI_FAN_LARGE = "Fibonacci fan large";
    public final static String SPEED_RESISTANCE_ARC = "Speed Resistance Arc";
    public final static String SPEED_RESISTANCE_ARC_LARGE = "Speed Resistance Arc Large";
    public final static String SPEED_RESISTANCE_FAN = "Speed resistance fan";
    public final static String SPEED_RESISTANCE_FAN_LARGE = "Speed resistance fan large";
    public final static String ELLIPSE = "Ellipse";
    public final static String ELLIPSE_LARGE = "Ellipse large";
    public final static String ANDREW_PITCHFORK = "Andrew Pitchfork";
    public final static String ANDREW_PITCHFORK_LARGE = "Andrew Pitchfork large";
    public final static String GANN_FAN = "Gann fan";
    public final static String GANN_FAN_LARGE = "Gann fan large";
    public final static String GANN_RETRACEMENT = "Gann Retracement";
    public final static String GANN_RETRACEMENT_LARGE = "Gann Retracement large";
    public final static String RECTANGLE = "Rectangle";
    public final static String RECTANGLE_LARGE = "Rectangle large";
    /**
     * Snapped and unsnapped drawing keys are separate strings, each with a large form.
     */
    public final static String DRAWING_SNAPPED = "Drawing Snapped";
    public final static String DRAWING_SNAPPED_LARGE = "Drawing Snapped large";
    public final static String DRAWING_UNSNAPPED = "Drawing Unsnapped";
    public final static String DRAWING_UNSNAPPED_LARGE = "Drawing Unsnapped large";

    /**
     * Drawing-tool keys whose values start with "Drawing" (or "Draw" for the regression trend) and
     * end in " Small" or " Large".
     */
    public final static String CHART_HORIZONTAL_RAY_SMALL = "Drawing Horizontal Ray Small";
    public final static String CHART_HORIZONTAL_RAY_LARGE = "Drawing Horizontal Ray Large";
    public final static String CHART_RAY_SMALL = "Drawing Ray Small";
    public final static String CHART_RAY_LARGE = "Drawing Ray Large";
    public final static String CHART_TREND_LINE_SMALL = "Drawing Trend Line Small";
    public final static String CHART_TREND_LINE_LARGE = "Drawing Trend Line Large";
    public final static String CHART_EXTENDED_SMALL = "Drawing Extended Small";
    public final static String CHART_EXTENDED_LARGE = "Drawing Extended Large";
    public final static String CHART_TREND_LINE_ANGLE_SMALL = "Drawing Trend Line Angle Small";
    public final static String CHART_TREND_LINE_ANGLE_LARGE = "Drawing Trend Line Angle Large";
    public final static String CHART_INFO_LINE_SMALL = "Drawing Info Line Small";
    public final static String CHART_INFO_LINE_LARGE = "Drawing Info Line Large";
    public final static String DRAW_REGRESSION_TREND_SMALL = "Draw Regression Trend Small";
    public final static String DRAW_REGRESSION_TREND_LARGE = "Draw Regression Trend Large";
    public final static String DRAWING_DISJOINT_CHANNEL_SMALL = "Drawing Disjoint Channel Small";
    public final static String DRAWING_DISJOINT_CHANNEL_LARGE = "Drawing Disjoint Channel Large";
    public final static String DRAWING_FLAT_TOP_BOTTOM_SMALL = "Drawing Flat Top Bottom Small";
    public final static String DRAWING_FLAT_TOP_BOTTOM_LARGE = "Drawing Flat Top Bottom Large";
    public final static String DRAWING_CROSS_LINE_SMALL = "Drawing Cross Line Small";
    public final static String DRAWING_CROSS_LINE_LARGE = "Drawing Cross Line Large";
    public final static String DRAWING_VERTICAL_LINE_SMALL = "Drawing Vertical Line Small";
    public final static String DRAWING_VERTICAL_LINE_LARGE = "Drawing Vertical Line Large";
    public final static String DRAWING_ARROW_SMALL = "Drawing Arrow Small";
    public final static String DRAWING_ARROW_LARGE = "Drawing Arrow Large";
    /**
     * DRAWING_HORIZONTAL_LINE_SMALL has no large partner in this class, and the pen keys list the
     * large form before the small one.
     */
    public final static String DRAWING_HORIZONTAL_LINE_SMALL = "Drawing Horizontal Line Small";
    public final static String PEN_FREE_STYLE_LARGE = "Drawing Pen Free Style Large";
    public final static String PEN_FREE_STYLE_SMALL = "Drawing Pen Free Style Small";
    public final static String DRAWING_LONG_POSITION_SMALL = "Drawing Long Position Small";
    public final static String DRAWING_LONG_POSITION_LARGE = "Drawing Long Position Large";
    public final static String DRAWING_SHORT_POSITION_SMALL = "Drawing Short Position Small";
    public final static String DRAWING_SHORT_POSITION_LARGE = "Drawing Short Position Large";

    /**
     * News keys in plain and large pairs with the lower-case " large" suffix.
     */
    public final static String NEWS_CATEGORIES = "News Categories";
    public final static String NEWS_CATEGORIES_LARGE = "News Categories large";

    public final static String SEARCH_NEWS = "Search News";
    public final static String SEARCH_NEWS_LARGE = "Search News large";

    /**
     * RELOAD ("Reload") differs from RELOAD_GREEN further down ("reload green"), which is entirely
     * lower case.
     */
    public final static String RELOAD = "Reload";
    public final static String RELOAD_LARGE = "Reload large";

    /**
     * Refresh variants; the order-entry ones use "OE" in the value ("Refresh OE"), so the value is
     * shorter than the constant name.
     */
    public final static String REFRESH = "Refresh";
    public final static String REFRESH_LARGE = "Refresh large";
    public final static String REFRESH_DELAYED = "Refresh delayed";
    public final static String REFRESH_DELAYED_LARGE = "Refresh delayed large";
    public final static String REFRESH_ORDER_ENTRY = "Refresh OE";
    public final static String REFRESH_ORDER_ENTRY_LARGE = "Refresh OE large";
    public final static String REFRESH_ORDER_ENTRY_MESSAGES = "Refresh OE Messages";
    public final static String REFRESH_ORDER_ENTRY_MESSAGES_LARGE = "Refresh OE Messages large";
    /**
     * Trading-mode and order-book keys; PAPER_TRADING_EDIT holds "Paper Trading Editor", and the
     * order-book keys add a "Down" variant next to the large one.
     */
    public final static String PAPER_TRADING = "Paper Trading";
    public final static String SHARED_ORDER_BOOK = "Shared Order Book";
    public final static String SHARED_ORDER_BOOK_DOWN = "Shared Order Book Down";
    public final static String SHARED_ORDER_BOOK_LARGE = "Shared Order Book Large";
    public final static String SHARED_ORDER_BOOK_DOWN_LARGE = "Shared Order Book Down Large";
    public final static String PAPER_TRADING_LARGE = "Paper Trading large";
    public final static String PAPER_TRADING_EDIT = "Paper Trading Editor";
    public final static String PAPER_TRADING_EDIT_LARGE = "Paper Trading Editor large";
    public final static String LIVE_TRADING = "Live Trading";
    public final static String LIVE_TRADING_LARGE = "Live Trading Large";
    /**
     * Account-group and position keys in plain and large pairs with the lower-case " large"
     * suffix.
     */
    public final static String ACCOUNT_GROUPS_EDITOR = "Account Groups Editor";
    public final static String ACCOUNT_GROUPS_EDITOR_LARGE = "Account Groups Editor large";
    public final static String OFFSET_POSITIONS = "Offset Positions";
    public final static String OFFSET_POSITIONS_LARGE = "Offset Positions large";
    public final static String REVERSE_POSITIONS = "Reverse Positions";
    public final static String REVERSE_POSITIONS_LARGE = "Reverse Positions large";

    /**
     * CANCEL_ORDER has no large form, while CANCEL_ORDERS does; the singular and plural values are
     * different keys.
     */
    public final static String CANCEL_ORDER = "Cancel Order";
    public final static String CANCEL_ORDERS = "Cancel Orders";
    public final static String CANCEL_ORDERS_LARGE = "Cancel Orders large";
    /**
     * The spread keys hold just "Legs" and "Differential", so the SPREADS_ prefix exists only in
     * the constant names.
     */
    public final static String SPREADS_LEGS = "Legs";
    public final static String SPREADS_LEGS_LARGE = "Legs large";
    public final static String SPREADS_DIFFERENTIAL = "Differential";
    public final static String SPREADS_DIFFERENTIAL_LARGE = "Differential large";

    /**
     * The plain UNDO and REDO and the line and crosshair keys have no size variants; NO_SCROLL
     * holds "No Cursor".
     */
    public final static String UNDO = "Undo";
    public final static String REDO = "Redo";
    public final static String VERTICAL_LINE = "Vertical Line";
    public final static String HORIZONTAL_LINE = "Horizontal Line";
    public final static String CROSSHAIR_LINES = "Crosshair Lines";
    public final static String NO_SCROLL = "No Cursor";

    /**
     * The REBUILD keys put the size in both name and value ("Rebuild Large").
     */
    public final static String REBUILD_LARGE = "Rebuild Large";
    public final static String REBUILD_SMALL = "Rebuild Small";
    /**
     * The tab keys hold "Table" in their values (ADD_NEW_TAB is "Add Table"), and GET_OPTIONS
     * holds just "Options".
     */
    public final static String ADD_NEW_TAB = "Add Table";
    public final static String REMOVE_TAB = "Remove Table";
    public final static String RENAME_TAB = "Rename Table";
    public final static String GET_OPTIONS = "Options";
    public final static String GET_OPTION_CONVERSIONS = "Get Option Conversions";
    public final static String GET_SYNTHETIC_OUTRIGHT_SPREADS = "Get Synthetic vs. Outright Spreads";
    public final static String INSERT_EMPTY_LINE = "Insert Empty Line";
    public final static String INSERT_TITLED_LINE = "Insert Titled Line";
    public final static String REMOVE_LINE = "Remove Line";
    public final static String XLS = "XLS";
    public final static String LIVE_LINK_EXCEL = "Live link Excel";
    public final static String LOAD_LINKED_WORKBOOK = "Load Linked Workbook";

    /**
     * Large counterparts of the keys from ADD_NEW_TAB on, each the plain value plus " large",
     * except LOAD_LINKED_WORKBOOK_LARGE, which uses " Large".
     */
    public final static String ADD_NEW_TAB_LARGE = "Add Table large";
    public final static String REMOVE_TAB_LARGE = "Remove Table large";
    public final static String RENAME_TAB_LARGE = "Rename Table large";
    public final static String GET_OPTIONS_LARGE = "Options large";
    public final static String GET_OPTION_CONVERSIONS_LARGE = "Get Option Conversions large";
    public final static String GET_SYNTHETIC_OUTRIGHT_SPREADS_LARGE = "Get Synthetic vs. Outright Spreads large";
    public final static String INSERT_EMPTY_LINE_LARGE = "Insert Empty Line large";
    public final static String INSERT_TITLED_LINE_LARGE = "Insert Titled Line large";
    public final static String REMOVE_LINE_LARGE = "Remove Line large";
    public final static String XLS_LARGE = "XLS large";
    public final static String LIVE_LINK_EXCEL_LARGE = "Live link Excel large";
    public final static String LOAD_LINKED_WORKBOOK_LARGE = "Load Linked Workbook Large";

    /**
     * Player-style keys; only PREVIOUS and NEXT have large forms here, while PLAY, PAUSE and STOP
     * get theirs in a later block.
     */
    public final static String PREVIOUS = "Previous";
    public final static String PREVIOUS_LARGE = "Previous Large";
    public final static String PLAY = "Play";
    public final static String PAUSE = "Pause";
    public final static String STOP = "Stop";
    public final static String NEXT = "Next";
    public final static String NEXT_LARGE = "Next Large";
    public final static String REPEAT = "Repeat";
    public final static String EDIT = "Edit";
    public final static String EDIT_FILTER = "Edit Filter";

    /**
     * Filter-editing keys with lower-case second words ("Add filter"); FILTER and FILTER_LARGE at
     * the end use capitalised values.
     */
    public final static String ADD_COMPONENT = "Add component";
    public final static String ADD_FILTER = "Add filter";
    public final static String REMOVE_FILTER = "Remove filter";
    public final static String NEW_RULE = "New rule";
    public final static String ADD_TO_PORTFOLIO = "Add To Portfolio";
    public final static String FILTER = "Filter";
    public final static String FILTER_LARGE = "Filter Large";

    /**
     * The large play, stop and pause keys are declared apart from their plain forms; where a
     * constant sits in the class has no effect on lookup.
     */
    public final static String PLAY_LARGE = "Play large";
    public final static String STOP_LARGE = "Stop large";
    public final static String PAUSE_LARGE = "Pause large";

    /**
     * PLUS_LARGE and MINUS_LARGE ("Plus large") differ in spelling from the lower-case PLUS and
     * MINUS ("plus", "minus") declared with the indicator builder keys; the black variants form a
     * further separate set.
     */
    public final static String PLUS_LARGE = "Plus large";
    public final static String MINUS_LARGE = "Minus large";
    public final static String PLUS_BLACK_SMALL = "Plus black small";
    public final static String PLUS_BLACK_LARGE = "Plus black Large";
    public final static String MINUS_BLACK_SMALL = "Minus black small";
    public final static String MINUS_BLACK_LARGE = "Minus Black Large";
    /**
     * ADD and REMOVE are generic pairs, separate from ADD_COMPONENT, ADD_FILTER and the other
     * add/remove keys.
     */
    public final static String ADD = "Add";
    public final static String ADD_LARGE = "Add Large";
    public final static String REMOVE = "Remove";
    public final static String REMOVE_LARGE = "Remove Large";

    /**
     * GRAY_DOT_LARGE ("Gray Dot Large") follows a different spelling from GRAY_DOT ("gray_dot") in
     * the panel icons below, so the two are not a derived pair.
     */
    public final static String GRAY_DOT_LARGE = "Gray Dot Large";
    public final static String IMPORT_FROM_QM_LARGE = "Import from Quotes Monitor Large";
    public final static String IMPORT_FROM_QM_SMALL = "Import from Quotes Monitor Small";

    /**
     * Options-tool keys in plain and large pairs; OPTIONS_CLONE_PUTS holds "Options puts clone",
     * with a word order different from the constant name.
     */
    public final static String OPTIONS_CALCULATOR = "Options Calculator";
    public final static String OPTIONS_CALCULATOR_LARGE = "Options Calculator large";
    public final static String OPTIONS_WHAT_IF_CALCULATOR = "Options What If Calculator";
    public final static String OPTIONS_WHAT_IF_CALCULATOR_LARGE = "Options What If Calculator large";
    public final static String OPTIONS_CLONE_PREVIOUS = "Options Clone Previous";
    public final static String OPTIONS_CLONE_PREVIOUS_LARGE = "Options Clone Previous large";
    public final static String OPTIONS_CLONE = "Options Clone";
    public final static String OPTIONS_CLONE_LARGE = "Options Clone large";
    public final static String OPTIONS_CLONE_DTE = "Options Clone DTE";
    public final static String OPTIONS_CLONE_DTE_LARGE = "Options Clone DTE large";
    public final static String OPTIONS_CLONE_PUTS = "Options puts clone";
    public final static String OPTIONS_CLONE_PUTS_LARGE = "Options puts clone large";
    public final static String OPTIONS_CLONE_CALLS = "Options calls clone";
    public final static String OPTIONS_CLONE_CALLS_LARGE = "Options calls clone large";
    /**
     * These two values use an identifier style ("id_opt_clear_usr_vol_small") rather than the
     * readable phrases around them; treat them as opaque keys.
     */
    public final static String OPTIONS_CLEAR_USER_VOLATILITIES_SMALL = "id_opt_clear_usr_vol_small";
    public final static String OPTIONS_CLEAR_USER_VOLATILITIES_LARGE = "id_opt_clear_usr_vol_large";
    /**
     * Column-display keys; the first four kinds use a plain value and a " large" value, while the
     * keys from OPTIONS_SHOW_IMPL_VOL_LARGE on carry explicit " small" and " large" suffixes and
     * declare the large one first.
     */
    public final static String OPTIONS_VOL_SKEW = "Options volatility skew";
    public final static String OPTIONS_VOL_SKEW_LARGE = "Options volatility skew large";
    public final static String OPTIONS_SHOW_LAST = "Options show last";
    public final static String OPTIONS_SHOW_LAST_LARGE = "Options show last large";
    public final static String OPTIONS_SHOW_LAST_NC = "Options show last and NC";
    public final static String OPTIONS_SHOW_LAST_NC_LARGE = "Options show last and NC large";
    public final static String OPTIONS_SHOW_BID_ASK = "Options show bid and ask";
    public final static String OPTIONS_SHOW_BID_ASK_LARGE = "Options show bid and ask large";
    public final static String OPTIONS_SHOW_HIGH_LOW = "Options show high and low";
    public final static String OPTIONS_SHOW_HIGH_LOW_LARGE = "Options show high and low large";
    public final static String OPTIONS_SHOW_IMPL_VOL_LARGE = "Options show impl vol large";
    public final static String OPTIONS_SHOW_IMPL_VOL_SMALL = "Options show impl vol small";
    public final static String OPTIONS_SHOW_DELTA_LARGE = "Options show delta large";
    public final static String OPTIONS_SHOW_DELTA_SMALL = "Options show delta small";
    public final static String OPTIONS_SHOW_GAMMA_LARGE = "Options show gamma large";
    public final static String OPTIONS_SHOW_GAMMA_SMALL = "Options show gamma small";
    public final static String OPTIONS_SHOW_THETA_LARGE = "Options show theta large";
    public final static String OPTIONS_SHOW_THETA_SMALL = "Options show theta small";
    public final static String OPTIONS_SHOW_VEGA_LARGE = "Options show vega large";
    public final static String OPTIONS_SHOW_VEGA_SMALL = "Options show vega small";
    public final static String OPTIONS_SHOW_RHO_LARGE = "Options show rho large";
    public final static String OPTIONS_SHOW_RHO_SMALL = "Options show rho small";

    /**
     * The open-positions keys list large before small; both sizes are written in lower case in the
     * values.
     */
    public static final String OPEN_POSITIONS_LARGE = "Open positions large";
    public static final String OPEN_POSITIONS_SMALL = "Open positions small";

    /**
     * The quote-board values start with "QB" rather than the words in the constant names, and each
     * has a lower-case " large" partner.
     */
    public final static String QUOTE_BOARD_INSERT_ROW = "QB insert row";
    public final static String QUOTE_BOARD_INSERT_ROW_LARGE = "QB insert row large";
    public final static String QUOTE_BOARD_INSERT_COLUMN = "QB insert column";
    public final static String QUOTE_BOARD_INSERT_COLUMN_LARGE = "QB insert column large";
    public final static String QUOTE_BOARD_DELETE_ROW = "QB delete row";
    public final static String QUOTE_BOARD_DELETE_ROW_LARGE = "QB delete row large";
    public final static String QUOTE_BOARD_DELETE_COLUMN = "QB delete column";
    public final static String QUOTE_BOARD_DELETE_COLUMN_LARGE = "QB delete column large";

    /**
     * Exchange/category and home/find keys are further plain-and-large pairs with lower-case
     * suffixes.
     */
    public static final String EXCHANGE = "Exchange";
    public static final String CATEGORY = "Category";
    public static final String EXCHANGE_LARGE = "Exchange large";
    public static final String CATEGORY_LARGE = "Category large";

    public static final String HOME = "Home";
    public static final String FIND = "Find";
    public static final String HOME_LARGE = "Home large";
    public static final String FIND_LARGE = "Find large";

    /**
     * Message-type keys; NOTIFICATION_LARGE has no plain form and, unlike the other large keys
     * here, uses " Large".
     */
    public static final String CONFIRMATION = "Confirmation";
    public static final String WARNING = "Warning";
    public static final String ERROR = "Error";
    public static final String INFO = "Info";
    public static final String CONFIRMATION_LARGE = "Confirmation large";
    public static final String WARNING_LARGE = "Warning large";
    public static final String ERROR_LARGE = "Error large";
    public static final String INFO_LARGE = "Info large";
    public static final String NOTIFICATION_LARGE = "Notification Large";

    /**
     * Category keys for desktop groupings, with no size variants.
     */
    public final static String DESKTOP_FRAMES_CATEGORY = "Desktop Frames Category";
    public final static String DESKTOP_TOOLS_CATEGORY = "Desktop Tools Category";
    public final static String DESKTOP_WEB_PAGES_CATEGORY = "Desktop Web Pages Category";

    /**
     * Small desktop launcher keys; values usually begin with "Desktop" and end in " Small", but a
     * few differ, e.g. DESKTOP_POCKET_CALENDAR_SMALL is "Pocket Calendar Small" and
     * DESKTOP_INTERNET_SMALL is "Internet Small".
     */
    public final static String DESKTOP_CHART_SMALL = "Desktop Chart Small";
    public final static String DESKTOP_PFCHART_SMALL = "Desktop PFChart Small";
    public final static String DESKTOP_SPREAD_SMALL = "Desktop Spread Small";
    public final static String DESKTOP_MONITOR_SMALL = "Desktop Monitor Small";
    public final static String DESKTOP_TICKER_SMALL = "Desktop Ticker Small";
    public final static String DESKTOP_OPTIONS_SMALL = "Desktop Options Small";
    public final static String DESKTOP_OPTIONS_ALL_MONTHS_SMALL = "Desktop Options - All Months Small";
    public final static String DESKTOP_BASIC_OPTIONS_SMALL = "Desktop Basic Options Small";
    public final static String DESKTOP_SNAPSHOT_SMALL = "Desktop Snapshot Small";
    public final static String DESKTOP_DISPLAY_RFQ_SMALL = "Desktop Display RFQ Small";
    public final static String DESKTOP_PLACE_RFQ_SMALL = "Desktop Place RFQ Small";
    public final static String DESKTOP_BT_SMALL = "Desktop BT Small";
    public final static String DESKTOP_UDS_SMALL = "Desktop UDS Small";
    public final static String DESKTOP_NEWS_SMALL = "Desktop News Small";
    public final static String DESKTOP_MARKET_MAKING_SMALL = "Desktop Market Making Small";
    public final static String DESKTOP_ALARMS_SMALL = "Desktop Alarms Small";
    public final static String DESKTOP_CHANGE_MONTHS_SMALL = "Desktop Change Months Small";
    public final static String DESKTOP_SYMBOL_SEARCH_SMALL = "Desktop Symbol Search Small";
    public final static String DESKTOP_WEATHER_SMALL = "Desktop Weather Small";
    public final static String DESKTOP_POCKET_CALENDAR_SMALL = "Pocket Calendar Small";
    public final static String DESKTOP_FINANCIAL_AUDIO_SMALL = "Desktop Financial Audio Small";
    public final static String DESKTOP_AGRICULTURAL_AUDIO_SMALL = "Desktop Agricultural Audio Small";
    public final static String DESKTOP_GRAINS_AUDIO_SMALL = "Desktop Grains Audio Small";
    public final static String DESKTOP_USDA_GRAIN_REPORTS_SMALL = "Desktop USDA Grain Reports Small";
    public final static String DESKTOP_DAILY_RESEARCH_SMALL = "Desktop Daily Research Small";
    public final static String DESKTOP_CURRENT_MARGINS_SMALL = "Desktop Current Margins Small";
    public final static String DESKTOP_IRA_MARKET_INFO_SMALL = "Desktop Ira Market Info Small";
    public final static String DESKTOP_LINN_CUSTOMER_CENTER_SMALL = "Desktop Linn Customer Center Small";
    public final static String DESKTOP_RAN_WEB_SMALL = "Desktop Ran Web Small";
    public final static String DESKTOP_DJNEWS_SMALL = "Desktop DJNews Small";
    public final static String DESKTOP_ERIS_EXCHANGE_SMALL = "Desktop Eris Exchange Small";
    public final static String DESKTOP_ACCOUNT_RISK_MONITOR_SMALL = "Desktop Account Risk Monitor Small";
    public final static String DESKTOP_CONTRA_ORDERS_MONITOR_SMALL = "Desktop Contra Orders Monitor Small";
    public final static String DESKTOP_LSN_NEWS_SMALL = "Desktop LSN News Small";
    public final static String DESKTOP_TERMINAL_SMALL = "Desktop Terminal Small";
    public final static String DESKTOP_EXTENSION_SMALL = "Desktop Extension Small";
    public final static String DESKTOP_YAHOO_FINANCE_SMALL = "Desktop Yahoo Finance Small";
    public final static String DESKTOP_TWITTER_UPDATES_SMALL = "Desktop Twitter Updates Small";
    public final static String DESKTOP_LATEST_PUBLICATIONS_SMALL = "Desktop Latest Publications Small";
    public final static String DESKTOP_WEB_API_SMALL = "Desktop Web API Small";
    public final static String DESKTOP_QST_HUB_SMALL = "Desktop QST Hub Small";
    public final static String DESKTOP_MAQ_AUDIO_SMALL = "Desktop MAQ Audio Small";
    public final static String DESKTOP_QUOTES_PAGE_SMALL = "Desktop Quotes Page Small";
    public final static String DESKTOP_INFOLINE_SMALL = "Desktop Infoline Small";
    public final static String DESKTOP_TIME_AND_SALES_SMALL = "Desktop Time & Sales Small";
    public final static String DESKTOP_ORDER_ENTRY_TICKET_SMALL = "Desktop Order Entry Ticket Small";
    public final static String DESKTOP_QUICK_ENTRY_SMALL = "Desktop Quick Entry Small";
    public final static String DESKTOP_DEPTH_OF_MARKET_SMALL = "Desktop Depth Of Market Small";
    public final static String DESKTOP_PRICE_LADDER_SMALL = "Desktop Price Ladder Small";
    public final static String DESKTOP_ALL_ORDERS_SMALL = "Desktop All Orders Small";
    public final static String DESKTOP_BROKER_WORKSTATION_SMALL = "Desktop Broker Workstation Small";
    public final static String DESKTOP_ACCOUNT_SMALL = "Desktop Account Small";
    public final static String DESKTOP_ACCOUNT_SUMMARY_SMALL = "Desktop Account Summary Small";
    public final static String DESKTOP_ACCOUNT_STATUS_SMALL = "Desktop Account Status Small";
    public final static String DESKTOP_ACCOUNT_ENTITLEMENTS_SMALL = "Desktop Account Entitlements Small";
    public final static String DESKTOP_INDICATOR_BUILDER_SMALL = "Desktop Indicator Builder Small";
    public final static String DESKTOP_QUOTE_BOARD_SMALL = "Desktop Quote Board Small";
    public final static String DESKTOP_TRADE_BLOTTER_SMALL = "Desktop Trade Blotter Small";
    public final static String DESKTOP_TRADE_TICKET_SMALL = "Desktop Trade Ticket Small";
    public final static String DESKTOP_EPX_SMALL = "Desktop Epx Small";
    public final static String DESKTOP_SPREAD_MATRIX_SMALL = "Desktop Spread Matrix Small";
    public final static String DESKTOP_DATA_SUITE_SMALL = "Desktop Data Suite Small";
    public final static String DESKTOP_FORWARD_CURVE_SMALL = "Desktop Forward Curve Small";
    public final static String DESKTOP_EQV_SMALL = "Desktop Eqv Small";
    public final static String DESKTOP_INTERNET_SMALL = "Internet Small";
    public final static String DESKTOP_FCS_CONNECT_SMALL = "FCS Connect Small";
    public final static String DESKTOP_QDS_SMALL = "QDS Small";
    /**
     * The DESKTOP_PREFERRENCES_* values keep the "Preferrences" spelling, so they are different
     * strings from the PREFFERENCES keys above ("Preferences").
     */
    public final static String DESKTOP_PREFERRENCES_SMALL = "Desktop Preferrences Small";
    public final static String DESKTOP_PRINT_SMALL = "Desktop Print Small";
    public final static String DESKTOP_TRADES_RECAP_SMALL = "Desktop Trades Recap Small";
    public final static String DESKTOP_ENLT_ORDERS_MONITOR_SMALL = "Desktop ENLT Orders Monitor Small";
    public final static String DESKTOP_EQUITY_DERIVATIVES_SMALL = "Desktop Equity Derivatives Small";
    public final static String DESKTOP_EVENT_BASED_SMALL = "Desktop Event Based Small";

    /**
     * Large desktop keys mirroring the small block above; the name DESKTOP_OPTIONS_ALL_MONTH_LARGE
     * is singular, while its value and its small partner say "All Months".
     */
    public final static String DESKTOP_CHART_LARGE = "Desktop Chart Large";
    public final static String DESKTOP_PFCHART_LARGE = "Desktop PFChart Large";
    public final static String DESKTOP_SPREAD_LARGE = "Desktop Spread Large";
    public final static String DESKTOP_MONITOR_LARGE = "Desktop Monitor Large";
    public final static String DESKTOP_TICKER_LARGE = "Desktop Ticker Large";
    public final static String DESKTOP_OPTIONS_LARGE = "Desktop Options Large";
    public final static String DESKTOP_OPTIONS_ALL_MONTH_LARGE = "Desktop Options - All Months Large";
    public final static String DESKTOP_BASIC_OPTIONS_LARGE = "Desktop Basic Options Large";
    public final static String DESKTOP_SNAPSHOT_LARGE = "Desktop Snapshot Large";
    public final static String DESKTOP_DISPLAY_RFQ_LARGE = "Desktop Display RFQ Large";
    public final static String DESKTOP_PLACE_RFQ_LARGE = "Desktop Place RFQ Large";
    public final static String DESKTOP_BT_LARGE = "Desktop BT Large";
    public final static String DESKTOP_UDS_LARGE = "Desktop UDS Large";
    public final static String DESKTOP_NEWS_LARGE = "Desktop News Large";
    public final static String DESKTOP_MARKET_MAKING_LARGE = "Desktop Market Making Large";
    public final static String DESKTOP_ALARMS_LARGE = "Desktop Alarms Large";
    public final static String DESKTOP_CHANGE_MONTHS_LARGE = "Desktop Change Months Large";
    public final static String DESKTOP_SYMBOL_SEARCH_LARGE = "Desktop Symbol Search Large";
    public final static String DESKTOP_WEATHER_LARGE = "Desktop Weather Large";
    public final static String DESKTOP_POCKET_CALENDAR_LARGE = "Pocket Calendar Large";
    public final static String DESKTOP_FINANCIAL_AUDIO_LARGE = "Desktop Financial Audio Large";
    public final static String DESKTOP_AGRICULTURAL_AUDIO_LARGE = "Desktop Agricultural Audio Large";
    public final static String DESKTOP_GRAINS_AUDIO_LARGE = "Desktop Grains Audio Large";
    public final static String DESKTOP_USDA_GRAIN_REPORTS_LARGE = "Desktop USDA Grain Reports Large";
    public final static String DESKTOP_DAILY_RESEARCH_LARGE = "Desktop Daily Research Large";
    public final static String DESKTOP_CURRENT_MARGINS_LARGE = "Desktop Current Margins Large";
    public final static String DESKTOP_TERMINAL_LARGE = "Desktop Terminal Large";
    public final static String DESKTOP_EXTENSION_LARGE = "Desktop Extension Large";
    public final static String DESKTOP_IRA_MARKET_INFO_LARGE = "Desktop Ira Market Info Large";
    public final static String DESKTOP_LINN_CUSTOMER_CENTER_LARGE = "Desktop Linn Customer Center Large";
    /**
     * This value ends in "LARGE" in capitals, unlike its neighbours, so a caller building the key
     * by appending " Large" to a stem would not reach it.
     */
    public final static String DESKTOP_RAN_WEB_LARGE = "Desktop Ran Web LARGE";
    public final static String DESKTOP_DJNEWS_LARGE = "Desktop DJNews Large";
    public final static String DESKTOP_ACCOUNT_RISK_MONITOR_LARGE = "Desktop Account Risk Monitor Large";
    public final static String DESKTOP_CONTRA_ORDERS_MONITOR_LARGE = "Desktop Contra Orders Monitor Large";
    public final static String DESKTOP_LSN_NEWS_LARGE = "Desktop LSN News Large";
    public final static String DESKTOP_YAHOO_FINANCE_LARGE = "Desktop Yahoo Finance Large";
    public final static String DESKTOP_TWITTER_UPDATES_LARGE = "Desktop Twitter Updates Large";
    public final static String DESKTOP_LATEST_PUBLICATIONS_LARGE = "Desktop Latest Publications Large";
    public final static String DESKTOP_WEB_API_LARGE = "Desktop Web API Large";
    public final static String DESKTOP_QST_HUB_LARGE = "Desktop QST Hub Large";
    public final static String DESKTOP_ERIS_EXCHANGE_LARGE = "Desktop Eris Exchange Large";
    public final static String DESKTOP_MAQ_AUDIO_LARGE = "Desktop MAQ Audio Large";
    public final static String DESKTOP_QUOTES_PAGE_LARGE = "Desktop Quotes Page Large";
    public final static String DESKTOP_INFOLINE_LARGE = "Desktop Infoline Large";
    public final static String DESKTOP_TIME_AND_SALES_LARGE = "Desktop Time & Sales Large";
    public final static String DESKTOP_ORDER_ENTRY_TICKET_LARGE = "Desktop Order Entry Ticket Large";
    public final static String DESKTOP_QUICK_ENTRY_LARGE = "Desktop Quick Entry Large";
    public final static String DESKTOP_DEPTH_OF_MARKET_LARGE = "Desktop Depth Of Market Large";
    /**
     * FRAME_DEPTH_OF_MARKET_LARGE and FRAME_PRICE_LADDER_LARGE are large-only keys beside their
     * desktop counterparts, with "Frame" in place of "Desktop".
     */
    public final static String FRAME_DEPTH_OF_MARKET_LARGE = "Frame Depth Of Market Large";
    public final static String DESKTOP_PRICE_LADDER_LARGE = "Desktop Price Ladder Large";
    public final static String FRAME_PRICE_LADDER_LARGE = "Frame Price Ladder Large";
    public final static String DESKTOP_ALL_ORDERS_LARGE = "Desktop All Orders Large";
    public final static String DESKTOP_BROKER_WORKSTATION_LARGE = "Desktop Broker Workstation Large";
    public final static String DESKTOP_ACCOUNT_LARGE = "Desktop Account Large";
    public final static String DESKTOP_ACCOUNT_STATUS_LARGE = "Desktop Account Status Large";
    public final static String DESKTOP_ACCOUNT_SUMMARY_LARGE = "Desktop Account Summary Large";
    public final static String DESKTOP_ACCOUNT_ENTITLEMENTS_LARGE = "Desktop Account Entitlements Large";
    public final static String DESKTOP_INDICATOR_BUILDER_LARGE = "Desktop Indicator Builder Large";
    public final static String DESKTOP_QUOTE_BOARD_LARGE = "Desktop Quote Board Large";
    public final static String DESKTOP_TRADE_BLOTTER_LARGE = "Desktop Trade Blotter Large";
    public final static String DESKTOP_TRADE_TICKET_LARGE = "Desktop Trade Ticket Large";
    /**
     * The algo-trading values drop the word "Desktop" despite the DESKTOP_ prefix in their names.
     */
    public final static String DESKTOP_ALGO_TRADING_LARGE = "Algo Trading Large";
    public final static String DESKTOP_ALGO_TRADING_SMALL = "Algo Trading Small";

    /**
     * DESKTOP_CFAX is a single value with no size suffix.
     */
    public final static String DESKTOP_CFAX = "Desktop CFAX";
    public final static String DESKTOP_EPX_LARGE = "Desktop Epx Large";
    public final static String DESKTOP_SPREAD_MATRIX_LARGE = "Desktop Spread Matrix Large";
    public final static String DESKTOP_DATA_SUITE_LARGE = "Desktop Data Suite Large";
    public final static String DESKTOP_FORWARD_CURVE_LARGE = "Desktop Forward Curve Large";
    public final static String DESKTOP_EQV_LARGE = "Desktop Eqv Large";
    public final static String DESKTOP_INTERNET_LARGE = "Internet Large";
    public final static String DESKTOP_FCS_CONNECT_LARGE = "FCS Connect Large";
    public final static String DESKTOP_QDS_LARGE = "QDS Large";
    public final static String DESKTOP_PREFERRENCES_LARGE = "Desktop Preferrences Large";
    public final static String DESKTOP_PRINT_LARGE = "Desktop Print Large";
    public final static String DESKTOP_TRADES_RECAP_LARGE = "Desktop Trades Recap Large";
    public final static String DESKTOP_ENLT_ORDERS_MONITOR_LARGE = "Desktop ENLT Orders Monitor Large";
    public final static String DESKTOP_EQUITY_DERIVATIVES_LARGE = "Desktop Equity Derivatives Large";
    public final static String DESKTOP_EVENT_BASED_LARGE = "Desktop Event Based Large";

    /**
     * Help and screenshot keys, each a small and large pair spelled with capital " Small" and "
     * Large".
     */
    public final static String ACE_COWBOY_SMALL = "ACE Cowboy Small";
    public final static String ACE_COWBOY_LARGE = "ACE Cowboy Large";
    public final static String LIVE_HELP_SMALL = "Live Help Small";
    public final static String LIVE_HELP_LARGE = "Live Help Large";
    public final static String SCREENSHOT_SMALL = "Screenshot Small";
    public final static String SCREENSHOT_LARGE = "Screenshot Large";

    /**
     * Mode toggles for copy-paste, one-click and deselect, each with a lower-case " large" form.
     */
    public final static String COPY_PASTE_MODE = "Copy Paste mode";
    public final static String COPY_PASTE_MODE_LARGE = "Copy Paste mode large";

    public final static String ONECLICKTRADING_MODE = "One click trading mode";
    public final static String ONECLICKTRADING_MODE_LARGE = "One click trading mode large";

    public final static String DESELECT_MODE = "Deselect mode";
    public final static String DESELECT_MODE_LARGE = "Deselect mode large";

    /**
     * The show and hide tab keys are separate strings, not one key with a state.
     */
    public final static String SHOW_TABS = "Show Tabs";
    public final static String SHOW_TABS_LARGE = "Show Tabs large";
    public final static String HIDE_TABS = "Hide Tabs";
    public final static String HIDE_TABS_LARGE = "Hide Tabs large";

    /**
     * Miscellaneous single keys with no size variants; ARROW_DOWN ("Arrow down") is distinct from
     * DOWN ("v") and DOWN_SMALL ("down_small").
     */
    public final static String WORKSPACES_COMBO = "Workspaces Combo";
    public final static String ARROW_DOWN = "Arrow down";
    public final static String OVERRIDE = "Override";
    public final static String FILTERS_HELP = "Filters Help";
    public final static String TREE_EXPAND = "Tree expand";
    public final static String TREE_COLLAPSE = "Tree collapse";

    /**
     * Operator keys use lower-case, underscore-joined values with a "math_" prefix; the large set
     * below appends "_large" to each one.
     */
    public final static String MATH_LESS = "math_less";
    public final static String MATH_MORE = "math_more";
    public final static String MATH_ATMOST = "math_atmost";
    public final static String MATH_ATLEAST = "math_atleast";
    public final static String MATH_SAME = "math_same";
    public final static String MATH_DIFFERENT = "math_different";
    public final static String MATH_AND = "math_and";
    public final static String MATH_OR = "math_or";
    public final static String MATH_NOT = "math_not";
    public final static String MATH_TRUE = "math_true";
    public final static String MATH_FALSE = "math_false";
    public final static String MATH_PLUS = "math_plus";
    public final static String MATH_MINUS = "math_minus";
    public final static String MATH_MULT = "math_mult";
    public final static String MATH_DIV = "math_div";
    public final static String MATH_MOD = "math_mod";
    public final static String MATH_SQRT = "math_sqrt";
    public final static String MATH_SUM = "math_sum";
    public final static String MATH_PROD = "math_prod";
    public final static String MATH_ROUND_BRACKETS = "math_round_brackets";
    public final static String MATH_SQUARE_BRACKETS = "math_square_brackets";
    public final static String MATH_BRANCHES = "math_branches";
    public final static String MATH_FRACTION = "math_fraction";
    public final static String MATH_ABSOLUTE = "math_abs";
    public final static String MATH_INDEX = "math_index";
    public final static String MATH_POWER = "math_power";
    public final static String MATH_INDEX_AND_POWER = "math_index_and_power";
    /**
     * MATH_ASSERT holds "math_attr" and MATH_MIN and MATH_MAX hold "math_minimum" and
     * "math_maximum", so a value is not always the lower-cased constant name.
     */
    public final static String MATH_ASSERT = "math_attr";
    public final static String MATH_MIN = "math_minimum";
    public final static String MATH_MAX = "math_maximum";
    /**
     * MATH_NOT_A_NUMBER keeps mixed case ("math_NaN"), the only capital letters among these
     * operator values.
     */
    public final static String MATH_NOT_A_NUMBER = "math_NaN";
    public final static String MATH_HELP = "math_help";
    public final static String MATH_PI = "math_pi";

    /**
     * Every large operator value is the matching small value followed by "_large", e.g. "math_abs"
     * becomes "math_abs_large".
     */
    public final static String MATH_LESS_LARGE = "math_less_large";
    public final static String MATH_MORE_LARGE = "math_more_large";
    public final static String MATH_ATMOST_LARGE = "math_atmost_large";
    public final static String MATH_ATLEAST_LARGE = "math_atleast_large";
    public final static String MATH_SAME_LARGE = "math_same_large";
    public final static String MATH_DIFFERENT_LARGE = "math_different_large";
    public final static String MATH_AND_LARGE = "math_and_large";
    public final static String MATH_OR_LARGE = "math_or_large";
    public final static String MATH_NOT_LARGE = "math_not_large";
    public final static String MATH_TRUE_LARGE = "math_true_large";
    public final static String MATH_FALSE_LARGE = "math_false_large";
    public final static String MATH_PLUS_LARGE = "math_plus_large";
    public final static String MATH_MINUS_LARGE = "math_minus_large";
    public final static String MATH_MULT_LARGE = "math_mult_large";
    public final static String MATH_DIV_LARGE = "math_div_large";
    public final static String MATH_MOD_LARGE = "math_mod_large";
    public final static String MATH_SQRT_LARGE = "math_sqrt_large";
    public final static String MATH_SUM_LARGE = "math_sum_large";
    public final static String MATH_PROD_LARGE = "math_prod_large";
    public final static String MATH_ROUND_BRACKETS_LARGE = "math_round_brackets_large";
    public final static String MATH_SQUARE_BRACKETS_LARGE = "math_square_brackets_large";
    public final static String MATH_BRANCHES_LARGE = "math_branches_large";
    public final static String MATH_FRACTION_LARGE = "math_fraction_large";
    public final static String MATH_ABSOLUTE_LARGEE = "math_abs_large";
    public final static String MATH_INDEX_LARGE = "math_index_large";
    public final static String MATH_POWER_LARGE = "math_power_large";
    public final static String MATH_INDEX_AND_POWER_LARGE = "math_index_and_power_large";
    public final static String MATH_ASSERT_LARGE = "math_attr_large";
    public final static String MATH_MIN_LARGE = "math_minimum_large";
    public final static String MATH_MAX_LARGE = "math_maximum_large";
    public final static String MATH_NOT_A_NUMBER_LARGE = "math_NaN_large";
    public final static String MATH_HELP_LARGE = "math_help_large";
    public final static String MATH_PI_LARGE = "math_pi_large";

    //Mouse Pointers
    public final static String MOUSE_CURSOR_DEFAULT = "default cursor";
    public final static String MOUSE_CURSOR_HELP = "help cursor";

    //Indicator Builder
    public final static String IB_NEW_INDICATOR_WIZARD_SMALL = "ib new indicator wizard small";
    public final static String IB_NEW_INDICATOR_WIZARD_LARGE = "ib new indicator wizard large";
    public final static String IB_NEW_FUNCTION_WIZARD_SMALL = "ib new function wizard small";
    public final static String IB_NEW_FUNCTION_WIZARD_LARGE = "ib new function wizard large";
    public final static String IB_LINE_COMPONENT = "ib line component";
    public final static String IB_STICK_COMPONENT = "ib stick component";
    public final static String IB_POINT_COMPONENT = "ib point component";
    public final static String IB_CANDLES_COMPONENT = "ib candles component";
    public final static String IB_CANDLES_COMPONENT_LARGE = "ib candles component large";
    public final static String IB_CHART_DATAVIEW_COMPONENT = "ib chart dataview component";
    public final static String IB_EDIT_COMPONENT = "ib edit component";
    public final static String IB_DEFAULT_COLOR_CONDITION = "ib default color condition";
    public final static String IB_NEW_PROPERTY = "ib new property";
    public final static String IB_VIEW_FUNCTION = "ib view function";
    public final static String IB_MESSAGE = "ib message";
    public final static String IB_MESSAGE_LARGE = "ib message large";
    public final static String IB_MESSAGE_ERROR = "ib error message";
    public final static String IB_MESSAGE_ERROR_LARGE = "ib error message large";
    public final static String IB_MESSAGE_WARNING = "ib warning message";
    public final static String IB_MESSAGE_WARNING_LARGE = "ib warning message large";
    public final static String IB_EDIT = "ib edit";
    public final static String IB_EDIT_LARGE = "ib edit large";
    /**
     * PLUS, MINUS and their small forms use lower-case underscore values ("plus_small").
     */
    public final static String PLUS = "plus";
    public final static String MINUS = "minus";
    public final static String PLUS_SMALL = "plus_small";
    public final static String MINUS_SMALL = "minus_small";

    //Advanced Order Entry
    public final static String OE_AGREGATE_ORDER = "oe agregate order";
    public final static String OE_AGREGATE_ORDER_GROUP = "oe agregate order group";
    public final static String OE_AGREGATE_UNPLACED_ORDER = "oe agregate unplaced order";
    public final static String OE_AGREGATE_UNPLACED_WITH_PLACED = "oe agregate unplaced with placed";
    /**
     * Buy-side keys have large forms only for the market and limit orders, while on the sell side
     * every key except OE_SELL_ORDER has one; a missing large key needs a new constant, not a
     * suffix.
     */
    public final static String OE_BUY_ORDER = "oe buy order";
    public final static String OE_BUY_ORDER_WITH_TIMER = "oe buy order with timer";
    public final static String OE_BUY_ORDER_GROUP = "oe buy order group";
    /**
     * The "symbol g", "symbol c" and "symbol gc" values contain literal letters; this class gives
     * them no further meaning.
     */
    public final static String OE_BUY_ORDER_SYMBOL_G = "oe buy order symbol g";
    public final static String OE_BUY_ORDER_SYMBOL_C = "oe buy order symbol c";
    public final static String OE_BUY_ORDER_SYMBOL_G_C = "oe buy order symbol gc";
    public final static String OE_BUY_MARKET_ORDER = "oe buy market order";
    public final static String OE_BUY_MARKET_ORDER_LARGE = "oe buy market order large";
    public final static String OE_BUY_UNPLACED_ORDER = "oe buy unplaced order";
    public final static String OE_BUY_LIMIT_ORDER = "oe buy limit order";
    public final static String OE_BUY_LIMIT_ORDER_LARGE = "oe buy limit order large";
    public final static String OE_BUY_UNPLACED_WITH_PLACED = "oe buy unplaced with placed";
    public final static String OE_SELL_ORDER = "oe sell order";
    public final static String OE_SELL_ORDER_WITH_TIMER = "oe sell order with timer";
    public final static String OE_SELL_ORDER_WITH_TIMER_LARGE = "oe sell order with timer large";
    public final static String OE_SELL_ORDER_GROUP = "oe sell order group";
    public final static String OE_SELL_ORDER_GROUP_LARGE = "oe sell order group large";
    public final static String OE_SELL_ORDER_SYMBOL_G = "oe sell order symbol g";
    public final static String OE_SELL_ORDER_SYMBOL_G_LARGE = "oe sell order symbol g large";
    public final static String OE_SELL_ORDER_SYMBOL_C = "oe sell order symbol c";
    public final static String OE_SELL_ORDER_SYMBOL_C_LARGE = "oe sell order symbol c large";
    public final static String OE_SELL_ORDER_SYMBOL_G_C = "oe sell order symbol gc";
    public final static String OE_SELL_ORDER_SYMBOL_G_C_LARGE = "oe sell order symbol gc large";
    public final static String OE_SELL_MARKET_ORDER = "oe sell market order";
    public final static String OE_SELL_MARKET_ORDER_LARGE = "oe sell market order large";
    public final static String OE_SELL_UNPLACED_ORDER = "oe sell unplaced order";
    public final static String OE_SELL_UNPLACED_ORDER_LARGE = "oe sell unplaced order large";
    public final static String OE_SELL_LIMIT_ORDER = "oe sell limit order";
    public final static String OE_SELL_LIMIT_ORDER_LARGE = "oe sell limit order large";
    public final static String OE_SELL_UNPLACED_WITH_PLACED = "oe sell unplaced with placed";
    public final static String OE_SELL_UNPLACED_WITH_PLACED_LARGE = "oe sell unplaced with placed large";
    /**
     * Position and contingency keys have no size variants.
     */
    public final static String OE_AGREGATE_POSITION_GROUP = "oe agregate position group";
    public final static String OE_BUY_POSITION = "oe buy position";
    public final static String OE_SELL_POSITION = "oe sell position";
    public final static String OE_ENTRY_CONTINGENCY = "oe entry contingency";
    public final static String OE_EXIT_CONTINGENCY = "oe exit contingency";
    /**
     * Among the legend and cancel keys, only OE_LEGEND_SMALL has "small" in its value; the cancel
     * keys are a plain value plus " large".
     */
    public final static String OE_LEGEND_SMALL = "oe legend small";
    public final static String OE_LEGEND_LARGE = "oe legend large";
    public final static String OE_CANCEL_BUY_ORDERS = "oe cancel buy orders";
    public final static String OE_CANCEL_BUY_ORDERS_LARGE = "oe cancel buy orders large";
    public final static String OE_CANCEL_SELL_ORDERS = "oe cancel sell orders";
    public final static String OE_CANCEL_SELL_ORDERS_LARGE = "oe cancel sell orders large";
    /**
     * Contingent-order editor keys; the templates-editor values drop the "oe" prefix ("contingency
     * templates editor").
     */
    public final static String OE_CONTINGENT_ORDERS_EDITOR_SMALL = "oe contingent orders editor small";
    public final static String OE_CONTINGENT_ORDERS_EDITOR_LARGE = "oe contingent orders editor large";
    public final static String OE_CONTINGENT_ORDERS_TEMPLATES_EDITOR = "contingency templates editor";
    public final static String OE_CONTINGENT_ORDERS_TEMPLATES_EDITOR_LARGE = "contingency templates editor large";
    /**
     * Nine numbered template keys whose values differ only in the trailing digit, 1 to 9; a
     * further template would need its own constant.
     */
    public final static String OE_CONTINGENCY_TEMPLATE_1 = "contingency template 1";
    public final static String OE_CONTINGENCY_TEMPLATE_2 = "contingency template 2";
    public final static String OE_CONTINGENCY_TEMPLATE_3 = "contingency template 3";
    public final static String OE_CONTINGENCY_TEMPLATE_4 = "contingency template 4";
    public final static String OE_CONTINGENCY_TEMPLATE_5 = "contingency template 5";
    public final static String OE_CONTINGENCY_TEMPLATE_6 = "contingency template 6";
    public final static String OE_CONTINGENCY_TEMPLATE_7 = "contingency template 7";
    public final static String OE_CONTINGENCY_TEMPLATE_8 = "contingency template 8";
    public final static String OE_CONTINGENCY_TEMPLATE_9 = "contingency template 9";

    /**
     * The only key in the order-entry block with a large form but no plain or small partner.
     */
    public final static String OE_ADVANCED_ORDER_PREVIEW_LARGE = "oe advanced order preview lange";

    //Panels Icons
    public static final String RED_DOT = "red_dot";
    public static final String GREEN_DOT = "green_dot";
    public static final String YELLOW_DOT = "yellow_dot";
    public static final String GRAY_DOT = "gray_dot";

    //Futures Line
    public static final String FUTURES_LINE_BANNER = "Futures Line Banner";
    public final static String DESKTOP_FUTURES_LINE_LARGE = "Desktop Futures Line Large";
    public final static String DESKTOP_FUTURES_LINE_SMALL = "Desktop Futures Line Small";
    public final static String FUTURES_LINE_VOLUME = "Futures Line Volume";

    //Language flags
    public final static String LANGUAGE_FLAG_EN = "USA flag";
    public final static String LANGUAGE_FLAG_RO = "RO flag";
    public final static String LANGUAGE_FLAG_FR = "FR flag";
    public final static String LANGUAGE_FLAG_CH = "CH flag";
    public final static String LANGUAGE_FLAG_JP = "JP flag";
    public final static String LANGUAGE_FLAG_ES = "ES flag";
    public final static String LANGUAGE_FLAG_HE = "IS flag";
    public final static String LANGUAGE_FLAG_RU = "RU flag";
    public final static String LANGUAGE_FLAG_AR = "AR flag";
    public final static String LANGUAGE_FLAG_DE = "DE flag";
    public final static String LANGUAGE_FLAG_IT = "IT flag";
    public final static String LANGUAGE_FLAG_PT = "PT flag";
    public final static String LANGUAGE_FLAG_HI = "HI flag";
    public final static String LANGUAGE_FLAG_TR = "TR flag";

    /**
     * DEBUG holds "debug" and has no size variant.
     */
    public final static String DEBUG = "debug";

    //SpreadMatrix
    public final static String NC_DOWN = "Net Change Down";
    public final static String NC_UP = "Net Change Up";
    public final static String PL_IMPLIED = "PL Implied";
    public final static String PL_OUTRIGHT = "PL Outright";
    public final static String PL_COMBINED = "PL Combined";
    public final static String PL_QCCB = "QCCB";

    //Web bookmarks
    public final static String PDF_DEMO_PAGE = "PDF Demo Page";
    public final static String INTERNET_JDIC = "Internet";
    public final static String EXTENSIONS = "ext mgr";
    public final static String EXTENSIONS_LARGE = "ext mgr large";

    //Web Panel Icons
    public final static String PIN = "Pin";
    public final static String UNPIN = "Unpin";
    public final static String PIN_NEWS = "Pin News";
    public final static String UNPIN_NEWS = "Unpin News";

    /**
     * Branding keys; the two "powered by" values differ only by the trailing word " black".
     */
    public final static String POWERED_BY_OMNE_SMALL = "powered by omne small";
    public final static String POWERED_BY_OMNE_SMALL_BLACK = "powered by omne small black";
    public final static String TRADING_PLATFORM_RITHMIC_BLACK = "trading platform rithmic black";

    public final static String LOGO_ICE = "logo ICE";

    public final static String GLASSPANE_SPLASH = "QST glasspane splash";

    /**
     * Workspace-mode keys, each with a "disabled" variant, all lower case.
     */
    public static final String INTERNAL_WORKSPACE = "internal";
    public static final String INTERNAL_WORKSPACE_DISABLED = "internal disabled";
    public static final String EXTERNAL_WORKSPACE = "external";
    public static final String EXTERNAL_WORKSPACE_DISABLED = "external disabled";

    /**
     * Timeout keys in plain, red and yellow variants, each with a large form; RELOAD_GREEN adds a
     * green reload pair in the same style.
     */
    public static final String TIMEOUT = "timeout";
    public static final String TIMEOUT_LARGE = "timeout large";
    public static final String TIMEOUT_RED = "timeout red";
    public static final String TIMEOUT_RED_LARGE = "timeout red large";
    public static final String TIMEOUT_YELLOW = "timeout yellow";
    public static final String TIMEOUT_YELLOW_LARGE = "timeout yellow large";
    public static final String RELOAD_GREEN = "reload green";
    public static final String RELOAD_GREEN_LARGE = "reload green large";
    /**
     * DEFAULT_FOR_NEW has no size variant.
     */
    public static final String DEFAULT_FOR_NEW = "default for new";

    /**
     * Dialog and small navigation keys; UP_SMALL and DOWN_SMALL use underscores ("up_small") while
     * LEFT_SMALL and RIGHT_SMALL use spaces ("left small").
     */
    public static final String OK_BUTTON = "ok";
    public static final String CANCEL_BUTTON = "cancel";
    public static final String SEARCH = "search";
    public static final String UP_SMALL = "up_small";
    public static final String DOWN_SMALL = "down_small";
    public static final String LEFT_SMALL = "left small";
    public static final String RIGHT_SMALL = "right small";

    //Advanced Chart Filtering
    public static final String MATH_BETWEEN_RANGE = "between range";
    public static final String MATH_OUTSIDE_RANGE = "outside range";
    /**
     * MATH_NOT_EQUAL ("not equal to") is a separate key from MATH_DIFFERENT ("math_different").
     */
    public static final String MATH_NOT_EQUAL = "not equal to";
    public static final String MATH_BETWEEN_RANGE_LARGE = "between range large";
    public static final String MATH_OUTSIDE_RANGE_LARGE = "outside range large";
    public static final String MATH_NOT_EQUAL_LARGE = "not equal to large";

    //News Chevrons
    public static final String CURVED_ARROW_DOWN = "curved arrow down";
    public static final String CURVED_ARROW_UP = "curved arrow up";

    /**
     * Private and empty: nothing creates an instance, so every use of this class goes through its
     * static members.
     */
    private CVSResources() {
    }

    /**
     * Builds an anonymous CVSThread subclass, passing "Resources Init" to its constructor, and
     * starts it.
     */
    public static void init() {
        CVSThread thread = new CVSThread("Resources Init") {
            @Override
            public void execute() {
            }
        };
        // start is called and the method returns without joining, so init does not block its
        // caller while that thread runs.
        thread.start();
    }

    /**
     * Resolves a key to an ImageIcon by asking three resource singletons in a fixed order and
     * returning the first non-null answer, or null if none has it.
     */
    public static ImageIcon getImage(String imageStr) {
        // A null key returns before any getInstance call, so no source is asked about it.
        if (imageStr == null) {
            return null;
        }
        // icon starts null, so the first branch always runs; each later branch runs only when
        // every earlier source returned null.
        ImageIcon icon = null;
        if (icon == null) {
            // V1 is consulted first, so a key present in V1 and in a later source resolves to the
            // V1 image.
            icon = CVSImageResourcesV1.getInstance().getImage(imageStr);
        }
        if (icon == null) {
            // Reached only on a V1 miss. Example: a key missing from V1 but present in both V2 and
            // the SVG source returns the V2 icon, and the SVG source is not queried.
            icon = CVSImageResourcesV2.getInstance().getImage(imageStr);
        }
        if (icon == null) {
            // Last source; its result, null or not, is what the method returns.
            icon = SVGImageResources.getInstance().getImage(imageStr);
        }
        return icon;
    }

    /**
     * A CVSRunnable that holds a key and size limits and, when execute runs, looks the key up and
     * stores a scaled copy in scaledImage for its creator to read.
     */
    private static class ScaledImageLoader extends CVSRunnable {
        /**
         * Upper bounds handed unchanged to CVSImageTools.scaleIcon; this class does not check them
         * for zero or negative values.
         */
        private int maxWidth;
        private int maxHeight;
        private String imageName;
        /**
         * Output slot, null until execute runs; the enclosing class reads it directly, which Java
         * allows for a nested class's private fields.
         */
        private ImageIcon scaledImage;

        /**
         * Only stores the arguments; no lookup happens until execute.
         */
        public ScaledImageLoader(String imageName, int maxWidth, int maxHeight) {
            this.imageName = imageName;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        protected void execute() {
            // Uses the unscaled lookup, so the same V1, V2, SVG order and null handling apply; a
            // miss leaves image null here.
            ImageIcon image = CVSResources.getImage(imageName);
            // The possibly-null icon and both bounds go straight to scaleIcon, whose return value
            // becomes the result read by the outer getImage.
            scaledImage = CVSImageTools.scaleIcon(image, maxWidth, maxHeight);
        }

    }

    /**
     * Scaled lookup that returns whatever ScaledImageLoader computes, e.g. getImage(CVS_LARGE, 32,
     * 32) looks up "cvs_large" and returns scaleIcon's result for bounds 32 and 32.
     */
    public static ImageIcon getImage(String imageStr, int maxWidth, int maxHeight) {
        // A fresh loader per call, so concurrent callers share no loader state.
        ScaledImageLoader imageLoader = new ScaledImageLoader(imageStr, maxWidth, maxHeight);
        // execute is called directly rather than through a thread, so the work runs on the
        // caller's thread and has finished before the next line reads the result.
        imageLoader.execute();
        return imageLoader.scaledImage;
    }

    /**
     * Loads an image from a filesystem path, bypassing the three resource sources; returns null
     * when the path does not exist or any Throwable is raised.
     */
    public static ImageIcon getLocalImage(String fileNameStr) {
        // Stays null on every failure path; that null is the method's only failure signal to
        // callers.
        ImageIcon imageIcon = null;
        try {
            // A null path makes the File constructor throw NullPointerException, which the catch
            // below turns into a printed stack trace and a null result.
            File file = new File(fileNameStr);
            // exists is also true for a directory or for a present file that is not a readable
            // image, so a non-null result does not prove the image loaded.
            if (file.exists()) {
                // The path serves as both the file to load and the icon's description text.
                imageIcon = new ImageIcon(fileNameStr, fileNameStr);
            }
        } catch (Throwable e) {
            // The error is only printed to standard error; the caller sees just the null return.
            e.printStackTrace();
        }
        return imageIcon;
    }
}
