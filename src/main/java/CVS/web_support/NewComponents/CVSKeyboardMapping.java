/*
 * Defines the program's keyboard shortcuts as a fixed set of Swing KeyStroke constants, grouped by
 * where they apply: the whole application, order entry, workspaces, frames, and views such as
 * ticket entry, news, options, quote, order and position monitors, charts and the browser. All
 * members are static and the constructor is private, so callers read the constants directly and
 * use the two helpers. getDuplicate returns a second key stroke for a few constants, and
 * getRepresentation turns any key stroke into display text such as "Ctrl+H".
 * KeyStroke.getKeyStroke hands out cached instances, so constants built from the same key and
 * modifiers are one shared object. That matters because getDuplicate compares by reference.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class CVSKeyboardMapping {
    /**
     * Private so the class is never instantiated; every member is reached statically.
     */
    private CVSKeyboardMapping() {
    }

    /**
     * Application-wide bindings mostly pair Ctrl with a letter or use a bare function key. The old
     * CTRL_MASK, ALT_MASK and SHIFT_MASK flags are accepted by getKeyStroke, which also takes the
     * newer DOWN_MASK style used further on. Ctrl+H is also the key that getDuplicate pairs with a
     * plain F1.
     */
    public static final KeyStroke APPLICATION_HELP =
    KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK);
    /**
     * Shift+F1, which differs from the plain F1 that getDuplicate offers as a second help key.
     */
    public static final KeyStroke APPLICATION_VIDEO_HELP =
    KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTACT_US =
    KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_ABOUT =
    KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, KeyEvent.CTRL_MASK);
    /**
     * Alt+/ is also the value of FRAME_ABOUT, so both names refer to the same cached KeyStroke
     * instance.
     */
    public static final KeyStroke APPLICATION_LICENSES =
    KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, KeyEvent.ALT_MASK);
    public static final KeyStroke APPLICATION_LOGOFF =
    KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_EXIT =
    KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_MY_SUBSCRIPTION =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_ENTITLEMENTS =
    KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_BACKUP_SETTINGS =
    KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.CTRL_MASK);
    /**
     * A modifiers value of 0 means the bare key. Here F2 alone, which getRepresentation renders
     * without any "+".
     */
    public static final KeyStroke APPLICATION_SAVE_SETTINGS =
    KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0);
    public static final KeyStroke APPLICATION_CHANGE_CONTRACT_MONTH =
    KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK);
    /**
     * Ctrl+Backspace prints. The Alt variant on the next constant is the same stroke as
     * FRAME_PRINT.
     */
    public static final KeyStroke APPLICATION_PRINT =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_SELECTED_PRINT =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.ALT_MASK);

    public static final KeyStroke APPLICATION_PROPERTIES =
    KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_QDS =
    KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK);
    /**
     * Ctrl+backquote. Adding Alt gives FRAME_ENABLE_HIDDEN_TASK, and adding Alt and Shift gives
     * FRAME_DISABLE_HIDDEN_TASK.
     */
    public static final KeyStroke APPLICATION_CHAT_PROPERTIES =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_QUOTE, KeyEvent.CTRL_MASK);
    /**
     * Uses ALT_DOWN_MASK | SHIFT_DOWN_MASK rather than the old masks. getKeyStroke accepts either
     * form for the same Alt+Shift+S combination.
     */
    public static final KeyStroke APPLICATION_SCREENSHOT =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK);

    public static final KeyStroke APPLICATION_UNDO =
    KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_REDO =
    KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK);

    /**
     * Order-entry bindings use F5 to F8 bare, and the same keys plus F9 with Shift. For example,
     * F5 opens properties and Shift+F5 refreshes.
     */
    public static final KeyStroke APPLICATION_OE_PROPERTIES =
    KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
    public static final KeyStroke APPLICATION_OE_SHOW_TICKET_ENTRY =
    KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0);
    public static final KeyStroke APPLICATION_OE_TOGGLE_PAPER_TRADING =
    KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0);
    /**
     * Ctrl+O. getDuplicate also maps this constant to Ctrl+F7 as a second stroke.
     */
    public static final KeyStroke APPLICATION_OE_TOGGLE_SHARED_BOOK =
    KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_OE_PAPER_TRADING_EDITOR =
    KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0);
    public static final KeyStroke APPLICATION_OE_REFRESH =
    KeyStroke.getKeyStroke(KeyEvent.VK_F5, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_OE_MESSAGES =
    KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_OE_OFFSET_ALL_POSITIONS =
    KeyStroke.getKeyStroke(KeyEvent.VK_F7, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_OE_CANCEL_ALL_ORDERS =
    KeyStroke.getKeyStroke(KeyEvent.VK_F8, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_OE_QUOTES_REFRESH =
    KeyStroke.getKeyStroke(KeyEvent.VK_F9, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_OE_SWITCH_LEGS_DIFFERENTIAL_FILL_DISPLAY =
    KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_OE_CONTINGENT_ORDER_EDITOR =
    KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.CTRL_MASK);
    /**
     * Ctrl+G. Adding Shift gives APPLICATION_ENABLE_DOCKING below.
     */
    public static final KeyStroke APPLICATION_OE_ACCOUNT_GROUPS =
    KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK);

    /**
     * Layout and display toggles: bare F3 and F4, Ctrl+T, and Shift+F3.
     */
    public static final KeyStroke APPLICATION_THEMES =
    KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0);
    public static final KeyStroke APPLICATION_TEMPLATES =
    KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
    public static final KeyStroke APPLICATION_TITLEBARS =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_AUTOARRANGE =
    KeyStroke.getKeyStroke(KeyEvent.VK_F3, KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_ENABLE_DOCKING =
    KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);

    /**
     * Workspace management uses Ctrl with N, R and D. WORKSPACE_NEW_FRAME, WORKSPACE_RENAME_FRAME
     * and WORKSPACE_DELETE_FRAME repeat the letters with Shift added.
     */
    public static final KeyStroke APPLICATION_NEW_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_RENAME_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_DELETE_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_EXTERNALIZE_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK);
    public static final KeyStroke APPLICATION_INTERNALIZE_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK);

    /**
     * Workspace navigation is Ctrl with Page Down/Up, then Ctrl with a top-row digit. Workspaces 1
     * to 9 use keys 1 to 9, and workspace 10 uses the 0 key.
     */
    public static final KeyStroke APPLICATION_GO_TO_NEXT_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_PREVIOUS_WORKSPACE =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_1 =
    KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_2 =
    KeyStroke.getKeyStroke(KeyEvent.VK_2, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_3 =
    KeyStroke.getKeyStroke(KeyEvent.VK_3, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_4 =
    KeyStroke.getKeyStroke(KeyEvent.VK_4, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_5 =
    KeyStroke.getKeyStroke(KeyEvent.VK_5, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_6 =
    KeyStroke.getKeyStroke(KeyEvent.VK_6, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_7 =
    KeyStroke.getKeyStroke(KeyEvent.VK_7, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_8 =
    KeyStroke.getKeyStroke(KeyEvent.VK_8, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_9 =
    KeyStroke.getKeyStroke(KeyEvent.VK_9, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_GO_TO_WORKSPACE_10 =
    KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.CTRL_MASK);

    /**
     * Contingency templates use Alt+Shift with a digit, numbered the same way: template 10 is
     * Alt+Shift+0.
     */
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_1 =
    KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_2 =
    KeyStroke.getKeyStroke(KeyEvent.VK_2, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_3 =
    KeyStroke.getKeyStroke(KeyEvent.VK_3, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_4 =
    KeyStroke.getKeyStroke(KeyEvent.VK_4, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_5 =
    KeyStroke.getKeyStroke(KeyEvent.VK_5, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_6 =
    KeyStroke.getKeyStroke(KeyEvent.VK_6, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_7 =
    KeyStroke.getKeyStroke(KeyEvent.VK_7, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_8 =
    KeyStroke.getKeyStroke(KeyEvent.VK_8, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_9 =
    KeyStroke.getKeyStroke(KeyEvent.VK_9, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke APPLICATION_CONTINGENCY_TEMPLATE_10 =
    KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);

    /**
     * Toggles for the shortcut bar (Ctrl+Q) and the main toolbar, order-entry toolbar and status
     * bar (F9, F11 and F12 bare).
     */
    public static final KeyStroke APPLICATION_SHORTCUT_BAR =
    KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK);
    public static final KeyStroke APPLICATION_MAIN_TOOLBAR =
    KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0);
    public static final KeyStroke APPLICATION_OE_TOOLBAR =
    KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0);
    public static final KeyStroke APPLICATION_STATUS_BAR =
    KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0);

    /**
     * Frame-level actions inside a workspace mirror the Ctrl bindings for workspaces with Shift
     * added. For example, Ctrl+N makes a workspace and Ctrl+Shift+N makes a frame.
     */
    public static final KeyStroke WORKSPACE_NEW_FRAME =
    KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_RENAME_FRAME =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_DELETE_FRAME =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);

    /**
     * Frame navigation follows the workspace scheme at the same keys plus Shift: Ctrl+Shift+Page
     * Down/Up, then Ctrl+Shift+1..9 and 0 for frame 10.
     */
    public static final KeyStroke WORKSPACE_GO_TO_NEXT_FRAME =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_PREVIOUS_FRAME =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_1 =
    KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_2 =
    KeyStroke.getKeyStroke(KeyEvent.VK_2, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_3 =
    KeyStroke.getKeyStroke(KeyEvent.VK_3, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_4 =
    KeyStroke.getKeyStroke(KeyEvent.VK_4, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_5 =
    KeyStroke.getKeyStroke(KeyEvent.VK_5, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_6 =
    KeyStroke.getKeyStroke(KeyEvent.VK_6, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_7 =
    KeyStroke.getKeyStroke(KeyEvent.VK_7, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_8 =
    KeyStroke.getKeyStroke(KeyEvent.VK_8, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_9 =
    KeyStroke.getKeyStroke(KeyEvent.VK_9, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_GO_TO_FRAME_10 =
    KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);

    /**
     * Window-state actions for the current workspace, all on Ctrl+Shift with a letter.
     */
    public static final KeyStroke WORKSPACE_TITLE_BAR =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_PERSISTENT =
    KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_SWITCH =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_MINIMIZE =
    KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_MAXIMIZE =
    KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke WORKSPACE_CLOSE =
    KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);

    /**
     * Frame bindings are mostly Alt with a letter. Ctrl+C copies, and Ctrl+Insert or
     * Ctrl+Shift+Insert copy as text or as image.
     */
    public static final KeyStroke FRAME_COPY_TO_CLIPBOARD =
    KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK);
    public static final KeyStroke FRAME_COPY_AS_IMAGE_TO_CLIPBOARD =
    KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke FRAME_COPY_AS_TEXT_TO_CLIPBOARD =
    KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK);
    public static final KeyStroke FRAME_ENABLE_HIDDEN_TASK =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_QUOTE, KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_DISABLE_HIDDEN_TASK =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_QUOTE, KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    /**
     * Row editing is Alt+Insert and Alt+Delete. The column versions add Shift. The quote monitor
     * reuses the row strokes by reference.
     */
    public static final KeyStroke FRAME_INSERT_ROW =
    KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_DELETE_ROW =
    KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_INSERT_COLUMN =
    KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke FRAME_DELETE_COLUMN =
    KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    /**
     * Alt+R also appears as FRAME_RENAME_TAB, NEWS_RESET_LAYOUT, OPTIONS_REFRESH_GREEKS,
     * CHARTS_NEW_IMPORTED_CHART and CHARTS_MARKET_REVERSE. Each of these names holds the same
     * instance.
     */
    public static final KeyStroke FRAME_REFRESH =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_REFRESH_DELAYED =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_PROPERTIES =
    KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_PRINT =
    KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_FIND =
    KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_TRIGGER_CHART =
    KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_CONTRACT_LOOKUP =
    KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.ALT_MASK);
    /**
     * Buy and sell are Ctrl+Left and Ctrl+Right. The Alt versions of these arrows are
     * CHARTS_INCREASE_GAP/CHARTS_DECREASE_GAP and BROWSER_FORWARD/BROWSER_BACKWARD.
     */
    public static final KeyStroke FRAME_BUY =
    KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.CTRL_MASK);
    public static final KeyStroke FRAME_SELL =
    KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.CTRL_MASK);
    /**
     * VK_ADD and VK_SUBTRACT are the numeric-keypad plus and minus. getDuplicate adds Alt+= and
     * Alt+- so the main-row keys work too.
     */
    public static final KeyStroke FRAME_INCREASE_FONT =
    KeyStroke.getKeyStroke(KeyEvent.VK_ADD, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_DECREASE_FONT =
    KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, KeyEvent.ALT_MASK);
    /**
     * Alt+F, the same instance as FRAME_FIND, POSITION_MONITOR_TOGGLE_COLUMN_FILTERS and
     * CHARTS_MARKET_OFFSET.
     */
    public static final KeyStroke TOGGLE_FILL_GAPS_IN_BID_ASK =
    KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK);

    public static final KeyStroke FRAME_TOGGLE_SELECTION_MODE =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_ABOUT =
    KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, KeyEvent.ALT_MASK);
    /**
     * Alt+H. getDuplicate supplies Alt+F1 as its second stroke.
     */
    public static final KeyStroke FRAME_HELP =
    KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_VIDEO_HELP =
    KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.ALT_MASK);

    /**
     * Tab navigation is Alt with Page Down/Up, then Alt with a digit, where tab 10 uses the 0 key.
     */
    public static final KeyStroke FRAME_GO_TO_NEXT_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_PREVIOUS_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_1 =
    KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_2 =
    KeyStroke.getKeyStroke(KeyEvent.VK_2, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_3 =
    KeyStroke.getKeyStroke(KeyEvent.VK_3, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_4 =
    KeyStroke.getKeyStroke(KeyEvent.VK_4, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_5 =
    KeyStroke.getKeyStroke(KeyEvent.VK_5, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_6 =
    KeyStroke.getKeyStroke(KeyEvent.VK_6, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_7 =
    KeyStroke.getKeyStroke(KeyEvent.VK_7, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_8 =
    KeyStroke.getKeyStroke(KeyEvent.VK_8, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_9 =
    KeyStroke.getKeyStroke(KeyEvent.VK_9, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_GO_TO_TAB_10 =
    KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.ALT_MASK);

    /**
     * Tab management is Alt with N, R and D, the Alt counterpart of the Ctrl workspace and
     * Ctrl+Shift frame bindings.
     */
    public static final KeyStroke FRAME_NEW_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_RENAME_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);
    public static final KeyStroke FRAME_DELETE_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK);

    public static final KeyStroke FRAME_PASTE =
    KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK);

    /**
     * Ticket-entry checkboxes use Alt+1 to Alt+4. These are the same instances as
     * FRAME_GO_TO_TAB_1 to FRAME_GO_TO_TAB_4.
     */
    public static final KeyStroke TICKET_ENTRY_FIRST_BUY_CHECKBOX =
    KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK);
    public static final KeyStroke TICKET_ENTRY_SECOND_BUY_CHECKBOX =
    KeyStroke.getKeyStroke(KeyEvent.VK_2, KeyEvent.ALT_MASK);
    public static final KeyStroke TICKET_ENTRY_FIRST_SELL_CHECKBOX =
    KeyStroke.getKeyStroke(KeyEvent.VK_3, KeyEvent.ALT_MASK);
    public static final KeyStroke TICKET_ENTRY_SECOND_SELL_CHECKBOX =
    KeyStroke.getKeyStroke(KeyEvent.VK_4, KeyEvent.ALT_MASK);

    /**
     * Info-line actions on Alt+A and Alt+Q.
     */
    public static final KeyStroke INFO_LINE_AUTHENTICATE =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke INFO_LINE_IMPORT_QM =
    KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.ALT_MASK);

    /**
     * News-view actions, all Alt with a letter.
     */
    public static final KeyStroke NEWS_CHOOSE_CATEGORIES =
    KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.ALT_MASK);
    public static final KeyStroke NEWS_DELETE_TAB =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK);
    public static final KeyStroke NEWS_RESET_LAYOUT =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);

    /**
     * Options-view actions are Alt with a letter. The Greek display toggles further down add
     * Shift.
     */
    public static final KeyStroke OPTIONS_CALCULATOR =
    KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_WHAT_IF_CALCULATOR =
    KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_VOLATILITY_SKEW =
    KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CLONE =
    KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CLONE_DTE =
    KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CLONE_PREVIOUS =
    KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CLONE_PUTS =
    KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CLONE_CALLS =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_CONTRACT_DETAILS =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_REFRESH_GREEKS =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_SEND_EMAIL =
    KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_EXPORT_TO_EXCEL =
    KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_LIVE_LINK_TO_EXCEL =
    KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_LAST =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_NC =
    KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_ASK =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_LOW =
    KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.ALT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_IMPL_VOL =
    KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_DELTA =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_GAMMA =
    KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_THETA =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_VEGA =
    KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke OPTIONS_ALL_MONTHS_SHOW_RHO =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);

    public static final KeyStroke BUILD_UDS =
    KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.ALT_MASK);

    /**
     * Quote-monitor actions are Alt with a letter, plus two aliases of the frame row strokes.
     */
    public static final KeyStroke QUOTE_MONITOR_ADD_OPTIONS =
    KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.ALT_MASK);
    public static final KeyStroke QUOTE_MONITOR_ALARMS =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke QUOTE_MONITOR_EXPORT_TO_EXCEL =
    KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.ALT_MASK);
    public static final KeyStroke QUOTE_MONITOR_LIVE_LINK_TO_EXCEL =
    KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.ALT_MASK);
    public static final KeyStroke QUOTE_MONITOR_LOAD_LINKED_WORKBOOK =
    KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.ALT_MASK);
    /**
     * Assigning another constant makes both names hold the same object, so changing
     * FRAME_INSERT_ROW changes this one too. Static initializers run in textual order, so an alias
     * must come after the constant it copies.
     */
    public static final KeyStroke QUOTE_MONITOR_INSERT_EMPTY_LINE = FRAME_INSERT_ROW;
    public static final KeyStroke QUOTE_MONITOR_DELETE_LINE = FRAME_DELETE_ROW;
    public static final KeyStroke QUOTE_MONITOR_INSERT_TITLED_LINE =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK);

    /**
     * The order monitor borrows the quote-monitor strokes: export is Alt+E and import is the Alt+W
     * load-workbook stroke.
     */
    public static final KeyStroke WORDING_ORDERS_MONITOR_EXPORT_TO_EXCEL =
    QUOTE_MONITOR_EXPORT_TO_EXCEL;

    public static final KeyStroke WORDING_ORDERS_MONITOR_IMPORT_FROM_EXCEL =
    QUOTE_MONITOR_LOAD_LINKED_WORKBOOK;

    public static final KeyStroke WORDING_ORDERS_MONITOR_SORT =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);

    /**
     * Position-monitor actions: Alt+F and Alt+S, with export aliased to the quote monitor.
     */
    public static final KeyStroke POSITION_MONITOR_TOGGLE_COLUMN_FILTERS =
    KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK);
    public static final KeyStroke POSITION_MONITOR_SORT =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);
    public static final KeyStroke POSITION_MONITOR_EXPORT_TO_EXCEL =
    QUOTE_MONITOR_EXPORT_TO_EXCEL;

    /**
     * Chart bindings are mostly Alt with a letter. The JPEG auto-saver adds Shift to the JPEG
     * stroke Alt+J.
     */
    public static final KeyStroke CHARTS_JPEG =
    KeyStroke.getKeyStroke(KeyEvent.VK_J, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_JPEG_AUTO_SAVER =
    KeyStroke.getKeyStroke(KeyEvent.VK_J, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);
    public static final KeyStroke CHARTS_TOGGLE_TOOLTIP =
    KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK);
    /**
     * Ctrl+D, the same instance as APPLICATION_DELETE_WORKSPACE.
     */
    public static final KeyStroke CHARTS_DRAG_MODE =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK);
    public static final KeyStroke CHARTS_SHOW_PRIMITIVE_PAD =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_SNAP =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_SWITCH_INFO_BOX =
    KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_OE_ACTIONS_VIEW =
    KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.ALT_MASK);

    public static final KeyStroke CHARTS_TABELAR_DATA =
    KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_BEST_GAP =
    KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.ALT_MASK);

    /**
     * Alt+Right and Alt+Left widen or narrow the chart gap. CHARTS_BEST_GAP on Alt+G sets it
     * directly.
     */
    public static final KeyStroke CHARTS_INCREASE_GAP =
    KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_DECREASE_GAP =
    KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_MASK);

    public static final KeyStroke
    CHARTS_NEW_CHART = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_NEW_IMPORTED_CHART =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_NEW_OVERLAY_CHART =
    KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_DUMP_CHART =
    KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_SWAP_PRIMARY_WITH_OVERLAY =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_EDIT_OVERLAY_SYNCHRONIZATION =
    KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.ALT_MASK);

    public static final KeyStroke CHARTS_PLAY =
    KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_INDICATORS =
    KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_CONTRACT_DETAILS =
    KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_RELOAD =
    KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.ALT_MASK);

    /**
     * Order actions from a chart on Alt with B, S, A, F and R.
     */
    public static final KeyStroke CHARTS_CANCEL_BUY_ORDERS =
    KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_CANCEL_SELL_ORDERS =
    KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_CANCEL_ALL_ORDERS =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_MARKET_OFFSET =
    KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_MARKET_REVERSE =
    KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_SEND_EMAIL =
    KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_QUICK_CHANGE =
    KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.ALT_MASK);
    public static final KeyStroke CHARTS_ALARMS =
    KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK);

    /**
     * Browser navigation on Alt+Home and Alt+Left/Right.
     */
    public static final KeyStroke BROWSER_HOME =
    KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.ALT_MASK);
    public static final KeyStroke BROWSER_BACKWARD =
    KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_MASK);
    public static final KeyStroke BROWSER_FORWARD =
    KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_MASK);

    /**
     * Alt+Shift+P.
     */
    public static final KeyStroke SELECT_PRIMITIVE =
    KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.ALT_MASK | KeyEvent.SHIFT_MASK);

    // Returns the alternative key stroke bound to the same action, or null if there is none.
    public static KeyStroke getDuplicate(KeyStroke ks) {
        // Uses == rather than equals. This works only because getKeyStroke returns one cached
        // instance per key-and-modifier pair, so any stroke equal to APPLICATION_HELP is that same
        // object. If one of these five constants is changed to a combination another constant
        // already uses, the other constant will match here too.
        if (ks == APPLICATION_HELP) {
            // F1 with no modifiers, offered alongside Ctrl+H for application help.
            return KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
        } else if (ks == FRAME_HELP) {
            // Alt+F1 backs up Alt+H for frame help.
            return KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.ALT_MASK);
        } else if (ks == FRAME_INCREASE_FONT) {
            // VK_EQUALS is the main-row key that carries "+", so Alt+= mirrors the keypad Alt+Add.
            return KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.ALT_MASK);
        } else if (ks == FRAME_DECREASE_FONT) {
            // Alt+- mirrors the keypad Alt+Subtract for decreasing the font.
            return KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.ALT_MASK);
        } else if (ks == APPLICATION_OE_TOGGLE_SHARED_BOOK) {
            // Ctrl+F7 is the second stroke for toggling the shared book, next to Ctrl+O.
            return KeyStroke.getKeyStroke(KeyEvent.VK_F7, KeyEvent.CTRL_MASK);
        } else {
            // Every constant other than the five above has no second stroke.
            return null;
        }
    }

    /**
     * Builds display text from the stroke's modifiers and key code using AWT's names. For example,
     * Ctrl+Shift+N gives "Ctrl+Shift" and "N", joined as "Ctrl+Shift+N" on a typical English
     * setup. The exact words depend on platform and locale.
     */
    public static String getRepresentation(KeyStroke ks) {
        try {
            // getKeyModifiersText already joins several modifiers with "+". This method only adds
            // the separator before the key name.
            String modifiersText = KeyEvent.getKeyModifiersText(ks.getModifiers());
            String keyText = KeyEvent.getKeyText(ks.getKeyCode());
            // With modifiers 0, as for F2, the modifier text is empty. The key name is returned
            // alone, so there is no leading "+". trim also treats whitespace-only text as empty.
            if (modifiersText.trim().length() == 0) {
                return keyText;
            } else {
                return modifiersText + "+" + keyText;
            }
        } catch (Throwable t) {
            // Any failure is logged and swallowed, including the NullPointerException from a null
            // stroke. Callers get text back rather than an exception.
            CVSExceptionsLog.writeException(t, CVSKeyboardMapping.class);
            // An empty string is the result whenever the representation could not be built.
            return "";
        }
    }
}
