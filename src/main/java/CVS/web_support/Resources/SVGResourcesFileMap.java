/*
 * Builds a lookup table from icon keys to SVG resource paths, filled in one pass when the object
 * is constructed. The constructor passes 850 to the ResourcesFileMap parent and then runs init, a
 * long run of setSettingsFile and setFileFor calls; the class has no other behaviour. Many icons
 * are registered twice, once with a path under svg/large and once under svg/small, using keys that
 * differ only by a size word. A few entries depend on the client release that CVSCustomRelease
 * reports when init runs, so one key can resolve to different files in different builds while
 * callers keep asking for the same string.
 */
package CVS.web_support.Resources;

import CVS.web_support.CVSCustomRelease;

/**
 * Adds no fields and no public methods of its own. What it contributes is the set of entries that
 * init writes into the inherited map, so a new icon is added by adding a call inside init. The
 * table is built with the client release known at construction time.
 */
public class SVGResourcesFileMap extends ResourcesFileMap {

    /**
     * Java requires the parent constructor to run first, so the parent is fully set up before init
     * registers anything, and init cannot be moved ahead of the super call. Each new instance
     * repeats every registration and every client check below.
     */
    public SVGResourcesFileMap() {
        // The value goes to the parent unchanged. This class never reads it again and never
        // compares it with the number of entries that init registers.
        super(850);
        // Runs once per construction. Because init reads the client release, the entries reflect
        // the client configured when this object is created. An existing instance does not see a
        // later change of client, since init is private and this is its only call.
        init();
    }

    /**
     * Private, and called only from the constructor. Registrations run top to bottom, so where a
     * key is passed more than once, the order of the calls decides which call is last; the
     * repeated keys are pointed out below. Nothing here catches an exception, so a throw from any
     * setFileFor call or from CVSCustomRelease stops the remaining registrations and leaves the
     * constructor.
     */
    private void init() {

        // The first eight entries go through setSettingsFile rather than setFileFor. They name
        // bare file names with no svg folder, so they follow whatever lookup setSettingsFile uses
        // instead of the folder paths used below. Both cvs and cvs_large name the same file, so
        // either key gives identical artwork.
        setSettingsFile("cvs", "qst.svg");
        setSettingsFile("cvs_large", "qst.svg");
        // Each fixed pixel size gets its own key and file, with the size written into both, so
        // cvs20x20 maps to qst20x20.svg. A new size needs a matching key and file name added here.
        setSettingsFile("cvs16x16", "qst16x16.svg");
        setSettingsFile("cvs20x20", "qst20x20.svg");
        setSettingsFile("cvs24x24", "qst24x24.svg");
        setSettingsFile("cvs28x28", "qst28x28.svg");
        // The two login keys differ only in their suffix and map to separate files, so a caller
        // chooses the artwork by key alone.
        setSettingsFile("login_v1", "login.svg");
        setSettingsFile("login_v2", "login_v2.svg");
        // FORM
        setFileFor("QST glasspane splash", "svg/glasspane_splash.svg");

        /*
         * Desktop
         */

        if (CVSCustomRelease.getClient() == CVSCustomRelease.LGP_CLIENT || CVSCustomRelease.getClient() == CVSCustomRelease.LFT_CLIENT || CVSCustomRelease.getClient() == CVSCustomRelease.IRA_CLIENT ) {
            // Taken when the configured client matches any of the three named constants. The ||
            // stops at the first match, so getClient is called once, twice or three times
            // depending on which client is set.
            setFileFor("Desktop Linn Customer Center Large","svg/large/general/lg_large.svg");
        } else {
            setFileFor("Desktop Linn Customer Center Large","svg/large/general/lg_large.svg");
        }

        // The font size controls are registered only in large form in this method; no small key
        // for them appears further down.
        setFileFor("Decrease Font large","svg/large/general/decrease_font_large.svg");
        setFileFor("Increase Font large","svg/large/general/increase_font_large.svg");

        // This is one of two CME client tests in the file; the small Data Suite key below uses the
        // same one. Any other client gets the data pages file under the same key, so code that
        // shows this icon never has to check the client itself. The two sizes switch together only
        // as long as both branches are kept in step.
        if( CVSCustomRelease.getClient() == CVSCustomRelease.CME_CLIENT ){
            setFileFor("Desktop Data Suite Large","svg/large/desktop/data_suite_large.svg");
        }else{
            setFileFor("Desktop Data Suite Large","svg/large/desktop/data_pages_large.svg");
        }

        // From here the desktop launcher keys mostly follow one pattern: the key ends in Large,
        // and the path points into svg/large/desktop at a file whose name ends in _large.svg. The
        // exceptions take their file from svg/large/general.
        setFileFor("Algo Trading Large","svg/large/desktop/algo_trading_temporary_large.svg");
        setFileFor("Desktop Market Making Large","svg/large/desktop/market_maker_large.svg");
        setFileFor("Desktop Depth Of Market Large","svg/large/desktop/depth_of_market_large.svg");
        setFileFor("Desktop Price Ladder Large","svg/large/desktop/price_ladder_large.svg");
        // QDS Large takes its file from the general folder, not the desktop one. The folder comes
        // from the path string alone, so it does not have to match the group a key belongs to.
        setFileFor("QDS Large","svg/large/general/qds_large.svg");
        setFileFor("Desktop Account Entitlements Large","svg/large/desktop/account_entitlements_large.svg");
        setFileFor("Desktop Account Status Large","svg/large/desktop/account_information_large.svg");
        setFileFor("Desktop Account Large","svg/large/desktop/account_large.svg");
        setFileFor("Desktop Account Summary Large","svg/large/desktop/account_summary_large.svg");
        setFileFor("Desktop Agricultural Audio Large","svg/large/desktop/agricultural_audio_large.svg");
        setFileFor("Desktop Alarms Large","svg/large/desktop/alarms_large.svg");
        setFileFor("Desktop All Orders Large","svg/large/desktop/all_orders_large.svg");
        setFileFor("Desktop Basic Options Large","svg/large/desktop/basic_options_large.svg");
        setFileFor("Desktop Broker Workstation Large","svg/large/desktop/broker_workstation_large.svg");
        setFileFor("Desktop BT Large","svg/large/desktop/bt_large.svg");
        setFileFor("Desktop Change Months Large","svg/large/desktop/change_months_large.svg");
        setFileFor("Desktop Chart Large","svg/large/desktop/chart_large.svg");
        // The file name keeps its hyphen while the key has none. Key and path are independent
        // strings, and the mapping here is the only link between them.
        setFileFor("Desktop Epx Large","svg/large/desktop/e-px_large.svg");

        // Copy Paste mode uses the select_mode artwork. Because keys and file stems differ,
        // searching for the file name will not find the key.
        setFileFor("Copy Paste mode large","svg/large/general/select_mode_large.svg");

        // LARGE in capitals is part of this key. This class does no case folding, so callers must
        // pass the key exactly as written here.
        setFileFor("Desktop Ran Web LARGE","svg/large/general/web_large.svg");
        setFileFor("Desktop Display RFQ Large","svg/large/desktop/display_rfq_large.svg");
        setFileFor("Desktop Eqv Large","svg/large/desktop/equivalents_large.svg");
        setFileFor("Desktop Financial Audio Large","svg/large/desktop/financial_audio_large.svg");
        setFileFor("Desktop Forward Curve Large","svg/large/desktop/forward_curve_large.svg");
        setFileFor("Desktop Futures Line Large","svg/large/desktop/futures_line_large.svg");
        setFileFor("Desktop Grains Audio Large","svg/large/desktop/grains_audio_large.svg");
        setFileFor("Desktop Monitor Large","svg/large/desktop/monitor_large.svg");
        setFileFor("Desktop News Large","svg/large/desktop/news_large.svg");
        setFileFor("Desktop Preferrences Large","svg/large/general/app_preff_large.svg");
        setFileFor("Desktop Options - All Months Large","svg/large/desktop/options_all_months_large.svg");
        setFileFor("Desktop Order Entry Ticket Large","svg/large/desktop/order_entry_ticket_large.svg");
        setFileFor("Desktop Place RFQ Large","svg/large/desktop/place_rfq_large.svg");
        setFileFor("Pocket Calendar Large","svg/large/desktop/pocket_calendar_large.svg");
        setFileFor("Desktop Trade Blotter Large","svg/large/desktop/trade_blotter_large.svg");
        setFileFor("Desktop Trade Ticket Large","svg/large/desktop/trade_ticket_large.svg");
        setFileFor("Desktop UDS Large","svg/large/desktop/uds_large.svg");
        setFileFor("Desktop Weather Large","svg/large/desktop/weather_large.svg");
        setFileFor("Desktop Indicator Builder Large","svg/large/desktop/indicator_builder_large.svg");
        setFileFor("Desktop Infoline Large","svg/large/desktop/infoline_large.svg");
        setFileFor("Internet Large","svg/large/desktop/internet_large.svg");
        setFileFor("Desktop Extension Large","svg/large/desktop/launcher_large.svg");
        setFileFor("Desktop PFChart Large","svg/large/desktop/pfchart_large.svg");


        // Hub and quick entry launchers. Their small forms are registered in the small desktop
        // section under the same names, with Small in place of Large.
        setFileFor("Desktop QST Hub Large","svg/large/desktop/qst_hub_large.svg");
        setFileFor("Desktop Quick Entry Large","svg/large/desktop/quick_entry_large.svg");

        setFileFor("Desktop Quote Board Large","svg/large/desktop/quote_board_large.svg");
        setFileFor("Desktop Quotes Page Large","svg/large/desktop/quotes_page_large.svg");
        setFileFor("Desktop Snapshot Large","svg/large/desktop/snapshot_large.svg");
        setFileFor("Desktop Spread Large","svg/large/desktop/spread_large.svg");
        setFileFor("Desktop Spread Matrix Large","svg/large/desktop/spread_matrix_large.svg");
        setFileFor("Desktop Symbol Search Large","svg/large/desktop/symbol_search_large.svg");
        setFileFor("Desktop Terminal Large","svg/large/desktop/terminal_large.svg");
        setFileFor("Desktop Ticker Large","svg/large/desktop/ticker_large.svg");
        // Keys may contain spaces, ampersands and other symbols, as in Time & Sales. The file name
        // spells the ampersand as the word and, so the key and the file stem do not share
        // spelling.
        setFileFor("Desktop Time & Sales Large","svg/large/desktop/time_and_sales_large.svg");
        setFileFor("Desktop Web API Large","svg/large/desktop/web_api_large.svg");

        // Points at the same general print file as Print large in the general section, so two keys
        // share one file, and replacing that file changes both icons.
        setFileFor("Desktop Print Large","svg/large/general/print_large.svg");

        // Each of the monitor, derivatives and event based launcher keys in this group has a Small
        // twin at the end of the small desktop section, with the same naming pattern.
        setFileFor("Desktop Account Risk Monitor Large","svg/large/desktop/account_risk_monitor_large.svg");
        setFileFor("Desktop Contra Orders Monitor Large","svg/large/desktop/contra_orders_monitor_large.svg");
        setFileFor("Desktop ENLT Orders Monitor Large","svg/large/desktop/enlt_orders_monitor_large.svg");
        setFileFor("Desktop Equity Derivatives Large","svg/large/desktop/equity_derivatives_large.svg");
        setFileFor("Desktop Event Based Large", "svg/large/desktop/event_based_options_frame_large.svg");
        /*
         * Charts
         */
        setFileFor("Chart Alarms Disabled","svg/large/charts/chart_alarms_disabled_large.svg");
        // Chart icons come from svg/large/charts. Key naming in this group is not uniform: some
        // keys end in Large, some in large, some have no size word, such as Chart Alarms Disabled
        // and Fist cursor, and some start with Chart:. The small section reuses the bare names of
        // several of them, for example Best Gap large here and Best Gap there, so the size word is
        // the only thing telling the two forms apart.
        setFileFor("Chart Alarms Large","svg/large/charts/chart_alarms_large.svg");
        setFileFor("Chart Alarms List Large","svg/large/charts/chart_alarms_list_large.svg");
        setFileFor("Chart Alarms Triggered","svg/large/charts/chart_alarms_triggered_large.svg");
        setFileFor("Best Gap large","svg/large/charts/chart_best_gap_large.svg");
        setFileFor("Chart Conditional Orders Large","svg/large/charts/chart_conditional_orders_large.svg");
        setFileFor("Chart Conditional Orders List Large","svg/large/charts/chart_conditional_orders_list_large.svg");
        setFileFor("Decrease Gap large","svg/large/charts/chart_decrease_gap_large.svg");
        // Fibonacci Retracement Large uses drawing_fibonacci_retracement_large.svg. Fibonacci
        // Levels Large further down uses the chart_ prefixed file of the same stem, so these two
        // keys point at two different files.
        setFileFor("Fibonacci Retracement Large","svg/large/charts/drawing_fibonacci_retracement_large.svg");
        setFileFor("Enable Dataviews Tooltip large","svg/large/charts/chart_enable_dataviews_tooltip_large.svg");
        setFileFor("Fist cursor","svg/large/charts/chart_fist_cursor_large.svg");
        setFileFor("Increase Gap large","svg/large/charts/chart_increase_gap_large.svg");
        setFileFor("Indicators large","svg/large/charts/chart_indicators_large.svg");
        setFileFor("Info box large","svg/large/charts/chart_info_large.svg");
        setFileFor("Chart:New Imported Large","svg/large/charts/chart_new_imported_large.svg");
        setFileFor("New Chart large","svg/large/charts/chart_new_large.svg");
        setFileFor("Chart:New Overlay Large","svg/large/charts/chart_new_overlay_large.svg");
        setFileFor("Show/Hide Primitives Pad large","svg/large/charts/chart_primitives_pad_large.svg");
        setFileFor("Chart Quick Change Large","svg/large/charts/chart_quick_change_large.svg");
        setFileFor("Chart:Swap with Overlay Large","svg/large/charts/chart_swap_overlay_large.svg");
        setFileFor("Chart Tabelar Data large","svg/large/charts/chart_tabelar_data_large.svg");
        setFileFor("Chart:Edit Overlay Synchronization Large","svg/large/charts/charts_edit_overlay_synchronization_large.svg");
        // P&L Calculator Line large is registered again further down with
        // P&L_calculator_large.svg. Both calls pass the identical key, so the file in effect after
        // init depends on the call order and on how setFileFor treats a key it already holds. Keep
        // both lines in view when changing either.
        setFileFor("P&L Calculator Line large","svg/large/charts/currency_line_large.svg");
        setFileFor("Draw Regression Trend Large","svg/large/charts/draw_regression_trend_large.svg");
        setFileFor("Drawing Arrow Large","svg/large/charts/drawing_arrow_large.svg");
        setFileFor("Channel large","svg/large/charts/drawing_channel_large.svg");
        setFileFor("Drawing Cross Line Large","svg/large/charts/drawing_cross_line_large.svg");
        setFileFor("Cyclic Arc Large","svg/large/charts/drawing_cyclic_arc_large.svg");
        setFileFor("Drawing Disjoint Channel Large","svg/large/charts/drawing_disjoint_channel_large.svg");
        setFileFor("Ellipse large","svg/large/charts/drawing_ellipse_large.svg");
        setFileFor("Erase All large","svg/large/charts/drawing_erase_all_large.svg");
        setFileFor("Erase large","svg/large/charts/drawing_erase_large.svg");
        setFileFor("Fibonacci Arc Large","svg/large/charts/drawing_fibonacci_arc_large.svg");
        setFileFor("Fibonacci Extensions Large","svg/large/charts/drawing_fibonacci_extensions_large.svg");
        setFileFor("Fibonacci fan large","svg/large/charts/drawing_fibonacci_fan_large.svg");
        setFileFor("Fibonacci Levels Large","svg/large/charts/chart_drawing_fibonacci_retracement_large.svg");
        setFileFor("Drawing Flat Top Bottom Large","svg/large/charts/drawing_flat_top_bottom_large.svg");
        setFileFor("Andrew Pitchfork large","svg/large/charts/drawing_fork_large.svg");
        setFileFor("Gann fan large","svg/large/charts/drawing_gann_fan_large.svg");
        setFileFor("Gann Retracement large","svg/large/charts/drawing_gann_retracement_large.svg");
        setFileFor("Cyclic Leveled Arc Large","svg/large/charts/drawing_leveled_cyclic_arc_large.svg");
        // Trend Line Large maps to drawing_line_large, while Drawing Trend Line Large further down
        // maps to drawing_trendline_large. They are separate keys with separate files.
        setFileFor("Trend Line Large","svg/large/charts/drawing_line_large.svg");
        setFileFor("Pointer large","svg/large/charts/drawing_pointer_large.svg");
        setFileFor("Ray Large","svg/large/charts/drawing_ray_large.svg");
        setFileFor("Rectangle large","svg/large/charts/drawing_rectangle_large.svg");
        setFileFor("Drawing Snapped large","svg/large/charts/drawing_snapped_large.svg");
        setFileFor("Speed Resistance Arc Large","svg/large/charts/drawing_speed_resistance_arc_large.svg");
        setFileFor("Speed resistance fan large","svg/large/charts/drawing_speed_resistance_fan_large.svg");
        setFileFor("Drawing Support Large","svg/large/charts/drawing_support_large.svg");
        setFileFor("Text large","svg/large/charts/drawing_text_large.svg");
        setFileFor("Drawing Trend Line Large","svg/large/charts/drawing_trendline_large.svg");
        setFileFor("Drawing Unsnapped large","svg/large/charts/drawing_unsnapped_large.svg");
        setFileFor("Drawing Vertical Line Large","svg/large/charts/drawing_vertical_line_large.svg");
        // From here on, several files drop the drawing_ prefix, such as extended_large.svg and
        // horizontal_ray_large.svg, while their keys keep the word Drawing.
        setFileFor("Drawing Extended Large","svg/large/charts/extended_large.svg");
        setFileFor("Drawing Horizontal Ray Large","svg/large/charts/horizontal_ray_large.svg");
        setFileFor("Drawing Info Line Large","svg/large/charts/info_line_large.svg");
        setFileFor("Send Email Large","svg/large/charts/mail_large.svg");
        // Second registration of the P&L Calculator Line large key, with a different file. The
        // path contains an ampersand, and this class passes it on as part of the string without
        // escaping it.
        setFileFor("P&L Calculator Line large","svg/large/charts/P&L_calculator_large.svg");
        setFileFor("Peak And Through Large","svg/large/charts/peak_and_through_large.svg");
        // Ray Large above maps to drawing_ray_large, and Drawing Ray Large here maps to ray_large.
        // They are different keys pointing at different files, so neither takes the place of the
        // other.
        setFileFor("Drawing Ray Large","svg/large/charts/ray_large.svg");
        setFileFor("OE Actions View Large","svg/large/charts/switch_oe_actions_view_large.svg");
        setFileFor("Drawing Trend Line Angle Large","svg/large/charts/trend_line_angle_large.svg");
        // The last three drawing tools in the large list. Each has a Small twin at the end of the
        // small chart section, so a new tool means adding one line in each place.
        setFileFor("Drawing Pen Free Style Large","svg/large/charts/drawing_pen_free_style_large.svg");
        setFileFor("Drawing Long Position Large","svg/large/charts/drawing_long_position_large.svg");
        setFileFor("Drawing Short Position Large","svg/large/charts/drawing_short_position_large.svg");


        /*
         * Button icons
         */
        setFileFor("Allign Center Large","svg/large/button_icons/allign_center_large.svg");
        // Button icons come from svg/large/button_icons. Several keys here are a single symbol
        // followed by a size word, such as w, m, v, <, >, ^, << and >>; those exact strings, space
        // included, are what callers must pass. The files name the direction in words instead, for
        // example dbdown for w and dbup for m.
        setFileFor("Allign Left Large","svg/large/button_icons/allign_left_large.svg");
        setFileFor("Allign Right Large","svg/large/button_icons/allign_right_large.svg");
        setFileFor("Calendar Large","svg/large/button_icons/calendar_large.svg");
        setFileFor("Clock Large","svg/large/button_icons/clock_large.svg");
        setFileFor("Close Large","svg/large/button_icons/close_large.svg");
        setFileFor("Close Modern Large","svg/large/button_icons/close_modern_large.svg");
        setFileFor("w Large", "svg/large/button_icons/dbdown_large.svg");
        // The double arrow keys << large and >> large use a lower-case large, while the single
        // arrow keys < Large and > Large use a capital. The two pairs are therefore not spelled
        // alike.
        setFileFor("<< large","svg/large/button_icons/dbleft_large.svg");
        setFileFor(">> large","svg/large/button_icons/dbright_large.svg");
        setFileFor("m Large", "svg/large/button_icons/dbup_large.svg");
        setFileFor("Decrease Large","svg/large/button_icons/decrease_large.svg");
        setFileFor("Down Arrow Double Large","svg/large/button_icons/down_arrow_large.svg");
        setFileFor("v Large", "svg/large/button_icons/down_large.svg");
        setFileFor("Expand Left Gaphical Large","svg/large/button_icons/expandLeftG_large.svg");
        setFileFor("Expand Right Graphical Large","svg/large/button_icons/expandRightG_large.svg");
        setFileFor("Favourite Large","svg/large/button_icons/fav_large.svg");
        setFileFor("Increase Large","svg/large/button_icons/increase_large.svg");
        setFileFor("Languages Large","svg/large/button_icons/languages_large.svg");
        setFileFor("< Large", "svg/large/button_icons/left_large.svg");
        // Login buttons: a 2FA icon, an email icon and four password visibility icons, one plain
        // and one hover for each of show and hide. The small section registers the same four
        // password keys without the word Large.
        setFileFor("Login 2FA Large","svg/large/button_icons/login_2FA_large.svg");
        setFileFor("Login Email Large","svg/large/button_icons/login_email_large.svg");
        setFileFor("Show Password Large","svg/large/button_icons/login_pass_show_large.svg");
        setFileFor("Show Password Hover Large", "svg/large/button_icons/login_pass_show_hover_large.svg");
        setFileFor("Hide Password Large","svg/large/button_icons/login_pass_hide_large.svg");
        setFileFor("Hide Password Hover Large","svg/large/button_icons/login_pass_hide_hover_large.svg");
        setFileFor("> Large", "svg/large/button_icons/right_large.svg");
        setFileFor("Unfavourite Large","svg/large/button_icons/unfav_large.svg");
        // Last large button icon. The small button set further down uses words for its arrow keys
        // rather than these symbols.
        setFileFor("^ Large", "svg/large/button_icons/up_large.svg");

        /*
         * Indicator Builder
         */

        setFileFor("ib candles component large","svg/large/indicator_builder/candles_component_large.svg");
        // Indicator builder icons use lower-case keys that start with ib and end in large. In the
        // small section, five of them drop the size word and the two wizard keys end in small, so
        // the small key cannot be built from the large one by a single rule.
        setFileFor("ib edit large","svg/large/indicator_builder/edit_large.svg");
        // The error, plain and warning message keys map to message_error, message and
        // message_warning files, so word order differs between key and file.
        setFileFor("ib error message large","svg/large/indicator_builder/message_error_large.svg");
        setFileFor("ib message large","svg/large/indicator_builder/message_large.svg");
        setFileFor("ib warning message large","svg/large/indicator_builder/message_warning_large.svg");
        setFileFor("ib new function wizard large","svg/large/indicator_builder/new_function_wizard_large.svg");
        setFileFor("ib new indicator wizard large","svg/large/indicator_builder/new_indicator_wizard_large.svg");

        /*
         * INFOline
         */
        setFileFor("Add Large","svg/large/INFOline/add_large.svg");
        // INFOline icons come from a folder whose name mixes capitals. This class passes path
        // strings exactly as written, so the capitals in the path are passed on as they stand.
        setFileFor("Filter Large","svg/large/INFOline/filter_large.svg");
        setFileFor("Import from Quotes Monitor Large","svg/large/INFOline/import_monitor_large.svg");
        setFileFor("Minus Black Large","svg/large/INFOline/minus_black_large.svg");
        setFileFor("Next Large","svg/large/INFOline/next_large.svg");
        setFileFor("Pause large","svg/large/INFOline/pause_large.svg");
        setFileFor("Play large","svg/large/INFOline/play_large.svg");
        setFileFor("Plus black Large","svg/large/INFOline/plus_black_large.svg");
        setFileFor("Previous Large","svg/large/INFOline/previous_large.svg");
        setFileFor("Remove Large","svg/large/INFOline/remove_large.svg");
        setFileFor("Stop large","svg/large/INFOline/stop_large.svg");
        // Gray Dot Large has a small counterpart named in a different style, gray_dot with an
        // underscore and no size word, in the other icons group of the small section.
        setFileFor("Gray Dot Large","svg/large/INFOline/gray_dot_large.svg");


        /*
         * Math symbols
         */
        setFileFor("math_abs_large","svg/large/math_symbols/abs_large.svg");
        // Math symbol keys start with math_ and use underscores, unlike the keys elsewhere, which
        // are separated by spaces. The large form ends in _large and the small section registers
        // the same stem without it, so math_and_large here pairs with math_and below.
        setFileFor("math_and_large","svg/large/math_symbols/and_large.svg");
        setFileFor("math_atleast_large","svg/large/math_symbols/atleast_large.svg");
        setFileFor("math_atmost_large","svg/large/math_symbols/atmost_large.svg");
        setFileFor("math_attr_large","svg/large/math_symbols/attr_large.svg");
        setFileFor("math_branches_large","svg/large/math_symbols/branches_large.svg");
        setFileFor("math_different_large","svg/large/math_symbols/different_large.svg");
        setFileFor("math_div_large","svg/large/math_symbols/div_large.svg");
        setFileFor("math_false_large","svg/large/math_symbols/false_large.svg");
        setFileFor("math_fraction_large","svg/large/math_symbols/fraction_large.svg");
        setFileFor("math_help_large","svg/large/math_symbols/help_large.svg");
        setFileFor("math_index_and_power_large","svg/large/math_symbols/index_and_power_large.svg");
        setFileFor("math_index_large","svg/large/math_symbols/index_large.svg");
        setFileFor("math_less_large","svg/large/math_symbols/less_large.svg");
        // The maximum and minimum keys map to the shortened file stems max and min. Likewise
        // math_NaN uses the lower-case file nan.
        setFileFor("math_maximum_large","svg/large/math_symbols/max_large.svg");
        setFileFor("math_minimum_large","svg/large/math_symbols/min_large.svg");
        setFileFor("math_minus_large","svg/large/math_symbols/minus_large.svg");
        setFileFor("math_mod_large","svg/large/math_symbols/mod_large.svg");
        setFileFor("math_more_large","svg/large/math_symbols/more_large.svg");
        setFileFor("math_mult_large","svg/large/math_symbols/mult_large.svg");
        setFileFor("math_NaN_large","svg/large/math_symbols/nan_large.svg");
        setFileFor("math_not_large","svg/large/math_symbols/not_large.svg");
        setFileFor("math_or_large","svg/large/math_symbols/or_large.svg");
        setFileFor("math_pi_large","svg/large/math_symbols/pi_large.svg");
        setFileFor("math_plus_large","svg/large/math_symbols/plus_large.svg");
        setFileFor("math_power_large","svg/large/math_symbols/power_large.svg");
        setFileFor("math_prod_large","svg/large/math_symbols/prod_large.svg");
        setFileFor("math_round_brackets_large","svg/large/math_symbols/round_brackets_large.svg");
        setFileFor("math_same_large","svg/large/math_symbols/same_large.svg");
        setFileFor("math_sqrt_large","svg/large/math_symbols/sqrt_large.svg");
        setFileFor("math_square_brackets_large","svg/large/math_symbols/square_brackets_large.svg");
        setFileFor("math_sum_large","svg/large/math_symbols/sum_large.svg");
        setFileFor("math_true_large","svg/large/math_symbols/true_large.svg");


        // The range and inequality symbols share the math folder, but their keys use plain words
        // and spaces without the math_ prefix. Their small forms drop the word large.
        setFileFor("between range large", "svg/large/math_symbols/between_range_large.svg");
        setFileFor("outside range large", "svg/large/math_symbols/outside_range_large.svg");
        // not equal to is a separate key from math_different above and has its own file.
        setFileFor("not equal to large", "svg/large/math_symbols/not_equal_large.svg");

        /*
         * News
         */
        setFileFor("default cursor","svg/large/general/mouse_cursor_default_large.svg");
        // The two mouse cursor keys come first in the news group but take their files from
        // svg/large/general, and neither key has a size word.
        setFileFor("help cursor","svg/large/general/mouse_cursor_help_large.svg");
        setFileFor("News Categories large","svg/large/news/news_categories_large.svg");

        // For Linn group clients the search and reload keys resolve to files with a _LINN suffix;
        // every other client gets the plain files. Both branches register the same two keys, so
        // callers ask for Search News large and Reload large whatever the client, and
        // isLinnGroupClient is read once for the pair. The small news keys and both options
        // calculator entries use the same test.
        if (CVSCustomRelease.isLinnGroupClient()) {
            setFileFor("Search News large","svg/large/news/search_news_large_LINN.svg");
            setFileFor("Reload large","svg/large/news/reload_large_LINN.svg");
        }else{
            setFileFor("Search News large","svg/large/news/search_news_large.svg");
            setFileFor("Reload large","svg/large/news/reload_large.svg");
        }


        // Rebuild and the three refresh icons come from the general folder. Each has a small twin
        // in the small general section, under the same name with Small or with no size word.
        setFileFor("Rebuild Large","svg/large/general/rebuild_large.svg");
        setFileFor("Refresh delayed large","svg/large/general/refresh_delayed_large.svg"); 
        setFileFor("Refresh OE large","svg/large/general/refresh_oe_large.svg");
        setFileFor("Refresh OE Messages large","svg/large/general/refresh_oe_msg_large.svg");

        /*
         * Options
         */
        if (CVSCustomRelease.isLinnGroupClient()) {
            // Chosen by the same Linn group test as the news icons: a _LINN file or the plain one,
            // under one key.
            setFileFor("Options Calculator large", "svg/large/opt_module/options_calculator_large_LINN.svg");
        } else {
            setFileFor("Options Calculator large", "svg/large/opt_module/options_calculator_large.svg");
        }
        // This key is written like an identifier, unlike the sentence-style keys around it. Its
        // small form swaps large for small at the end.
        setFileFor("id_opt_clear_usr_vol_large","svg/large/opt_module/opt_clear_usr_vol_large.svg");
        setFileFor("Options calls clone large","svg/large/opt_module/opt_clone_call_vol_large.svg");
        setFileFor("Options Clone DTE large","svg/large/opt_module/opt_clone_dte_large.svg");
        setFileFor("Options Clone Previous large","svg/large/opt_module/opt_clone_prev_vol_large.svg");
        setFileFor("Options puts clone large","svg/large/opt_module/opt_clone_put_vol_large.svg");
        setFileFor("Options Clone large","svg/large/opt_module/opt_clone_vol_large.svg");
        // There is one show toggle key per price field or greek. In the small section, the delta,
        // gamma, impl vol, rho, theta and vega keys gain a small suffix, while bid and ask, high
        // and low, last, and last and NC have no size word, so callers cannot derive the small key
        // by one rule.
        setFileFor("Options show bid and ask large","svg/large/opt_module/show_bid_ask_large.svg");
        setFileFor("Options show delta large","svg/large/opt_module/show_delta_large.svg");
        setFileFor("Options show gamma large","svg/large/opt_module/show_gamma_large.svg");
        setFileFor("Options show high and low large","svg/large/opt_module/show_high_low_large.svg");
        setFileFor("Options show impl vol large","svg/large/opt_module/show_impl_vol_large.svg");
        setFileFor("Options show last large","svg/large/opt_module/show_last_large.svg");
        setFileFor("Options show last and NC large","svg/large/opt_module/show_last_net_large.svg");
        setFileFor("Options show rho large","svg/large/opt_module/show_rho_large.svg");
        setFileFor("Options show theta large","svg/large/opt_module/show_theta_large.svg");
        setFileFor("Options show vega large","svg/large/opt_module/show_vega_large.svg");
        setFileFor("Options volatility skew large","svg/large/opt_module/vol_skew_large.svg");
        setFileFor("Options What If Calculator large", "svg/large/opt_module/what_if_options_large.svg");

        /*
         * Order Entry
         */
        setFileFor("oe advanced order preview lange","svg/large/order_entry/advancedOT_large.svg");
        // Order entry buttons use lower-case keys that start with oe. The sell order symbol
        // entries carry the letters c, g and gc, which also appear in their file names; callers
        // pass those letters exactly as written.
        setFileFor("oe buy limit order large","svg/large/order_entry/buy_limit_order_large.svg");
        setFileFor("oe buy market order large","svg/large/order_entry/buy_market_order_large.svg");
        setFileFor("oe cancel buy orders large","svg/large/order_entry/cancel_buy_orders_large.svg");
        // Cancel Orders large, Offset Positions large and Reverse Positions large drop the oe
        // prefix that the keys around them use, so they have to be requested under these names.
        setFileFor("Cancel Orders large","svg/large/order_entry/cancel_orders_large.svg");
        setFileFor("oe cancel sell orders large","svg/large/order_entry/cancel_sell_orders_large.svg");
        setFileFor("contingency templates editor large","svg/large/order_entry/contingencies_templates_editor_large.svg");
        setFileFor("oe contingent orders editor large","svg/large/order_entry/contingent_orders_editor_large.svg");
        setFileFor("oe legend large","svg/large/order_entry/legend_large.svg");
        setFileFor("Offset Positions large","svg/large/order_entry/offset_positions_large.svg");
        setFileFor("Reverse Positions large","svg/large/order_entry/reverse_positions_large.svg");
        setFileFor("oe sell limit order large","svg/large/order_entry/sell_limit_order_large.svg");
        setFileFor("oe sell market order large","svg/large/order_entry/sell_market_order_large.svg");
        setFileFor("oe sell order symbol c large","svg/large/order_entry/sell_order_c_large.svg");
        setFileFor("oe sell order symbol g large","svg/large/order_entry/sell_order_g_large.svg");
        setFileFor("oe sell order symbol gc large","svg/large/order_entry/sell_order_gc_large.svg");
        setFileFor("oe sell order group large","svg/large/order_entry/sell_order_group_large.svg");
        setFileFor("oe sell order with timer large","svg/large/order_entry/sell_order_with_timer_large.svg");
        setFileFor("oe sell unplaced order large","svg/large/order_entry/sell_unplaced_order_large.svg");
        // The large section has sell side state icons only. The buy order symbol, group, timer and
        // unplaced icons, the aggregate icons and the contingency template icons are registered in
        // the small section alone.
        setFileFor("oe sell unplaced with placed large","svg/large/order_entry/sell_unplaced_with_placed_large.svg");

        /*
         * Quote Board
         */
        setFileFor("QB delete column large", "svg/large/qoute_board/qb_delete_column_large.svg");
        // Row and column editing icons for the quote board. The small section repeats the four
        // keys without the word large.
        setFileFor("QB delete row large", "svg/large/qoute_board/qb_delete_row_large.svg");
        setFileFor("QB insert column large", "svg/large/qoute_board/qb_insert_column_large.svg");
        setFileFor("QB insert row large", "svg/large/qoute_board/qb_insert_row_large.svg");

        /*
         * Quotes Monitor
         */
        setFileFor("Add Table large","svg/large/qoutes_monitor/monitor_add_table_large.svg");
        // Table, line and spreadsheet link icons for the quotes monitor. Each key in this group
        // has a small twin, registered in the small quotes monitor section under the same name
        // without the size word.
        setFileFor("Insert Empty Line large","svg/large/qoutes_monitor/monitor_insert_empty_line_large.svg");
        setFileFor("Insert Titled Line large","svg/large/qoutes_monitor/monitor_insert_titled_line_large.svg");
        setFileFor("Live link Excel large","svg/large/qoutes_monitor/monitor_live_link_large.svg");
        setFileFor("Load Linked Workbook Large","svg/large/qoutes_monitor/monitor_load_xls_large.svg");
        setFileFor("Remove Line large","svg/large/qoutes_monitor/monitor_remove_line_large.svg");
        setFileFor("Remove Table large","svg/large/qoutes_monitor/monitor_remove_table_large.svg");
        setFileFor("Rename Table large","svg/large/qoutes_monitor/monitor_rename_table_large.svg");
        setFileFor("XLS large","svg/large/qoutes_monitor/monitor_xls_large.svg");
        setFileFor("Get Option Conversions large","svg/large/qoutes_monitor/option_conversions_large.svg");
        // The key keeps the period and spaces of the label text, and callers must match them
        // exactly.
        setFileFor("Get Synthetic vs. Outright Spreads large","svg/large/qoutes_monitor/synthetic_outright_spreads_large.svg");

        // Desktop

        setFileFor("Options large", "svg/large/desktop/options_large.svg");
        // Options large and Override Font large sit apart from the launcher list at the top. Their
        // small forms, Options and Override Font small, follow the small quotes monitor entries
        // further down.
        setFileFor("Override Font large","svg/large/desktop/override_large.svg");


        /**
         * Toolbar 
         */

        setFileFor("Edit Resources Large","svg/large/toolbar/edit_resources_large.svg");
        // The externalize and internalize workspace icons are registered only in large form in
        // this method.
        setFileFor("Externalize Workspace large","svg/large/toolbar/externalize_workspace_frame_large.svg");
        setFileFor("Fill Gaps in Bid Ask Large","svg/large/toolbar/fill_gaps_in_bid_ask_large.svg");
        setFileFor("Internalize Workspace large","svg/large/toolbar/internalize_workspace_frame_large.svg");
        setFileFor("Live Help Large","svg/large/toolbar/live_help_large.svg");
        setFileFor("Order Entry Bar Large","svg/large/toolbar/order_entry_bar_large.svg");
        setFileFor("reload green large","svg/large/toolbar/reload_green_large.svg");
        setFileFor("Enable Docking Frames large","svg/large/toolbar/snap_to_large.svg");
        setFileFor("timeout large","svg/large/toolbar/timeout_large.svg");
        setFileFor("timeout red large","svg/large/toolbar/timeout_red_large.svg");
        setFileFor("timeout yellow large","svg/large/toolbar/timeout_yellow_large.svg");
        setFileFor("Show titlebars large","svg/large/toolbar/titlebars_large.svg");
        setFileFor("Auto Arrange large","svg/large/toolbar/workspace_auto_arrange_large.svg");
        // Workspace and frame management icons. Delete left, right and other workspaces have small
        // forms of the same name without large in the small toolbar group, while delete frame,
        // delete workspace, new frame, new workspace, rename frame, rename workspace and instances
        // monitor have no small key of that name.
        setFileFor("Delete Frame large","svg/large/toolbar/workspace_delete_frame_large.svg");
        setFileFor("Delete Workspace large","svg/large/toolbar/workspace_delete_workspace_large.svg");
        setFileFor("Delete Other Workspaces large","svg/large/toolbar/workspace_delete_other_large.svg");
        setFileFor("Delete Left Workspaces large","svg/large/toolbar/workspace_delete_left_large.svg");
        setFileFor("Delete Right Workspaces large","svg/large/toolbar/workspace_delete_right_large.svg");
        setFileFor("Instances Monitor Large","svg/large/toolbar/workspace_instances_monitor_large.svg");
        setFileFor("Load Backup Settings large","svg/large/toolbar/workspace_load_backup_settings_large.svg");
        setFileFor("New Frame large","svg/large/toolbar/workspace_new_frame_large.svg");
        setFileFor("New Workspace large","svg/large/toolbar/workspace_new_workspace_large.svg");
        setFileFor("Load Radio Link large","svg/large/toolbar/workspace_radio_link_large.svg");
        setFileFor("Rename Frame large","svg/large/toolbar/workspace_rename_frame_large.svg");
        setFileFor("Rename Workspace large","svg/large/toolbar/workspace_rename_workspace_large.svg");
        setFileFor("Save Settings large","svg/large/toolbar/workspace_save_settings_large.svg");
        setFileFor("Test Contingencies Large","svg/large/toolbar/workspace_test_contingencies_large.svg");
        setFileFor("Test Updates Large","svg/large/toolbar/workspace_test_updates_large.svg");
        // Its small counterpart is Load Template, registered in the small toolbar group.
        setFileFor("Load Template Large","svg/large/toolbar/workspace_load_template_large.svg");

        /*
         * General
         */
        setFileFor("ok","svg/large/general/ok_large.svg");
        setFileFor("cancel","svg/large/general/cancel_large.svg");
        setFileFor("Help large", "svg/large/general/help_large.svg");
        setFileFor("Insert After Selected","svg/large/general/insert_after_selected_large.svg");
        setFileFor("Insert Before Selected","svg/large/general/insert_before_selected_large.svg");
        // minus here, and plus and Plus large below, point at red minus and plus files in the
        // large general folder. The small red versions use the keys minus_small and plus_small, so
        // in that pair the small key is the one with a suffix.
        setFileFor("minus","svg/large/general/minus_red_large.svg");
        setFileFor("Account Groups Editor large","svg/large/general/account_group_large.svg");
        setFileFor("Order Activity Log large","svg/large/general/activity_log_large.svg");
        setFileFor("Workspaces Combo", "svg/large/general/combo_large.svg");
        setFileFor("Contract Details Large","svg/large/general/contract_details_large.svg");
        setFileFor("Contract Lookup large","svg/large/general/contract_lookup_large.svg");
        setFileFor("Copy to clipboard large","svg/large/general/copy_to_clipboard_large.svg");
        setFileFor("Customize main bar large","svg/large/general/customize_main_bar_large.svg");

        setFileFor("Customize shortcut bar large","svg/large/general/customize_shortcut_bar_large.svg");
        setFileFor("Customize status bar large","svg/large/general/customize_status_bar_large.svg");
        setFileFor("Delete large","svg/large/general/delete_large.svg");
        setFileFor("Desktop Trades Recap Large","svg/large/general/trades_recap_large.svg");
        setFileFor("Deselect mode large","svg/large/general/deselect_mode_large.svg");
        setFileFor("Edit icon large","svg/large/general/edit_icon_large.svg");
        setFileFor("Export Settings Large","svg/large/general/export_settings_large.svg");
        setFileFor("ext mgr large","svg/large/general/ext_mgr_large.svg");
        // Home large and Find large map to the help_home and help_find files; the keys leave out
        // the word help.
        setFileFor("Home large","svg/large/general/help_home_large.svg");
        setFileFor("Find large","svg/large/general/help_find_large.svg");
        setFileFor("Hub Publish Large","svg/large/general/hub_publish_large.svg");
        setFileFor("Import Settings Large","svg/large/general/import_settings_large.svg");
        setFileFor("Info large","svg/large/general/info_large.svg");
        setFileFor("Jpeg Auto Saver large","svg/large/general/jpeg_auto_saver_large.svg");
        setFileFor("Jpeg large","svg/large/general/jpeg_large.svg");
        // The dialog keys Error, Warning, Notification and Confirmation select dialog icons by
        // kind. Notification Large is the one whose key uses a capital L and whose file has no
        // _large suffix, and the small section has Error, Warning and Confirmation but no
        // Notification key.
        setFileFor("Error large","svg/large/general/message_dialog_error_large.svg");
        setFileFor("Warning large", "svg/large/general/message_dialog_exclamation_large.svg");
        setFileFor("Notification Large","svg/large/general/message_dialog_notification.svg");
        setFileFor("Confirmation large","svg/large/general/message_dialog_question_large.svg");
        // Same file as Desktop Print Large above, under a second key.
        setFileFor("Print large","svg/large/general/print_large.svg");
        setFileFor("Print selected large","svg/large/general/print_selected_large.svg");
        // Shared Order Book Large maps to not_sob_large and Shared Order Book Down Large to
        // sob_large, so the plain key shows the not_ artwork. The small pair follows the same
        // pairing.
        setFileFor("Shared Order Book Large","svg/large/general/not_sob_large.svg");
        setFileFor("Shared Order Book Down Large","svg/large/general/sob_large.svg");
        setFileFor("Preferences large","svg/large/general/preff_large.svg");
        setFileFor("Refresh large","svg/large/general/refresh_large.svg");
        setFileFor("Order Entry Preferences large","svg/large/general/oe_preff_large.svg");
        setFileFor("One click trading mode large","svg/large/general/oneclicktrading_mode_large.svg");
        setFileFor("Paste large","svg/large/general/paste_large.svg");
        setFileFor("Hide Tabs large","svg/large/general/tabs_hide_large.svg");
        setFileFor("Show Tabs large","svg/large/general/tabs_show_large.svg");
        setFileFor("Video Help Main large","svg/large/general/video_director_large.svg");
        setFileFor("Video Help large","svg/large/general/videohelp_large.svg");
        setFileFor("Wizard Large","svg/large/general/wizard_large.svg");
        setFileFor("Sort Large", "svg/large/general/sort_large.svg");
        setFileFor("Differential large","svg/large/general/spreads_differential_large.svg");
        setFileFor("Legs large","svg/large/general/spreads_legs_large.svg");
        setFileFor("Switch Large","svg/large/general/switch_large.svg");
        // Preff has no size word and is registered again in the small general section with
        // preff_vol_skew_small.svg. Both calls pass the identical key, and this large registration
        // is the earlier of the two, so the file in effect after init depends on how setFileFor
        // treats a key it already holds.
        setFileFor("Preff","svg/large/general/preff_vol_skew_large.svg");
        setFileFor("Resize Layout Large","svg/large/general/reset_layout_large.svg");
        setFileFor("Server configuration wizard large","svg/large/general/server_config_wizard_large.svg");
        setFileFor("Themes large","svg/large/general/theme_large.svg");
        // These two point into the general folder and are separate keys from the Desktop Price
        // Ladder and Desktop Depth Of Market keys, which point into the desktop folder.
        setFileFor("Frame Price Ladder Large","svg/large/general/price_ladder_large.svg");
        setFileFor("Frame Depth Of Market Large","svg/large/general/depth_of_market_large.svg");
        setFileFor("Open positions large","svg/large/general/open_positions_large.svg");
        setFileFor("Undo Large","svg/large/general/undo_large.svg");
        setFileFor("Redo Large","svg/large/general/redo_large.svg");

        // The live and paper trading icons are registered here only when the client is not
        // IRA_CLIENT, and this block mixes small paths with large ones. Live Trading and Paper
        // Trading Editor are registered again later with no client test, so for IRA_CLIENT those
        // two small keys still get files. Paper Trading and the three large keys stay absent for
        // that client.
        if (CVSCustomRelease.getClient() != CVSCustomRelease.IRA_CLIENT) {
            setFileFor("Live Trading", "svg/small/general/live_trading_small.svg");
            setFileFor("Paper Trading", "svg/small/general/paper_trading_small.svg");
            setFileFor("Paper Trading Editor", "svg/small/general/paper_trading_edit_small.svg");
            setFileFor("Live Trading Large","svg/large/general/live_trading_large.svg");
            setFileFor("Paper Trading large", "svg/large/general/paper_trading_large.svg");
            setFileFor("Paper Trading Editor large", "svg/large/general/paper_trading_edit_large.svg");
        }

        // Pin and Unpin map to large pin files. Their small files are registered as Pin News and
        // Unpin News, so the two sizes differ by more than a size word.
        setFileFor("Pin","svg/large/general/pin_large.svg");
        // Plus large and plus name the same file, so either key gives the large red plus.
        setFileFor("Plus large", "svg/large/general/plus_red_large.svg");
        setFileFor("plus","svg/large/general/plus_red_large.svg");

        setFileFor("Remove Selected","svg/large/general/remove_selected_large.svg");
        setFileFor("Replace Selected","svg/large/general/replace_selected_large.svg");
        setFileFor("Screenshot Large","svg/large/general/screenshot_large.svg");
        setFileFor("Unpin","svg/large/general/unpin_large.svg");
        setFileFor("Clear Selected","svg/large/general/clear_selected_large.svg");

        // Futures Line Volume uses the general volume file and has no small key in this method.
        setFileFor("Futures Line Volume","svg/large/general/volume_large.svg");


        // CHECKBOXES & RADIO BUTTONS

        setFileFor("checkbox selected","svg/large/general/checkbox_2_large.svg");
        // The checkbox states are three separate keys: selected, unchecked and filled. The filled
        // file sits in the large folder but its name has no _large suffix.
        setFileFor("checkbox unchecked","svg/large/general/checkbox_u_large.svg");
        setFileFor("checkbox filled", "svg/large/general/checkbox_filled.svg");

        // Category icon
        setFileFor("Category","svg/large/general/category_large.svg");
        // Category and Category large resolve to one file. Delete trash is distinct from Delete
        // large and Delete, which use delete_large and delete_small.
        setFileFor("Category large","svg/large/general/category_large.svg");
        setFileFor("Exchange large","svg/large/general/exchange_large.svg");
        setFileFor("Delete trash", "svg/large/general/delete_trash_large.svg");

        // Last entry of the large block. From here on, apart from one desktop entry, every path
        // points under svg/small.
        setFileFor("default for new","svg/large/general/default_for_new_large.svg");


        /* ********************************************************** */
        /* ***************** SMALL ICONS ************************* */
        /* ******************************************************** */

        /*
         *  Charts
         */

        // Chart

        setFileFor("Chart Alarms Disabled Small","svg/small/charts/chart_alarms_disabled_small.svg");
        // Small chart icons. Their keys follow the large section, but the suffix changes unevenly:
        // some end in Small, while others drop the size word entirely, such as Best Gap, Channel
        // and Ellipse, which are the large keys without large. A new chart icon needs its small
        // key named to match how callers already ask for its neighbours.
        setFileFor("Chart Alarms List Small","svg/small/charts/chart_alarms_list_small.svg");
        setFileFor("Chart Alarms Small","svg/small/charts/chart_alarms_small.svg");
        setFileFor("Chart Alarms Triggered Small","svg/small/charts/chart_alarms_triggered_small.svg");
        setFileFor("Best Gap","svg/small/charts/chart_best_gap_small.svg");

        // Only the list form of the conditional orders icon has a small key; the plain Chart
        // Conditional Orders Large has no small twin here.
        setFileFor("Chart Conditional Orders List Small","svg/small/charts/chart_conditional_orders_list_small.svg");
        setFileFor("Decrease Gap","svg/small/charts/chart_decrease_gap_small.svg");
        // Fibonacci Levels and Fibonacci Retracement take different files,
        // chart_drawing_fibonacci_retracement_small and drawing_fibonacci_retracement_small, as in
        // the large pair.
        setFileFor("Fibonacci Levels","svg/small/charts/chart_drawing_fibonacci_retracement_small.svg");
        setFileFor("Enable Dataviews Tooltip","svg/small/charts/chart_enable_dataviews_tooltip_small.svg");
        setFileFor("Fist cursor Small","svg/small/charts/chart_fist_cursor_small.svg");
        setFileFor("Increase Gap","svg/small/charts/chart_increase_gap_small.svg");
        setFileFor("Indicators","svg/small/charts/chart_indicators_small.svg");
        setFileFor("Info box","svg/small/charts/chart_info_small.svg");
        setFileFor("Chart:New Imported Small","svg/small/charts/chart_new_imported_small.svg");
        setFileFor("Chart:New Overlay Small","svg/small/charts/chart_new_overlay_small.svg");
        setFileFor("New Chart","svg/small/charts/chart_new_small.svg");
        setFileFor("Show/Hide Primitives Pad","svg/small/charts/chart_primitives_pad_small.svg");
        setFileFor("Chart Quick Change Small","svg/small/charts/chart_quick_change_small.svg");
        setFileFor("Chart:Swap with Overlay Small","svg/small/charts/chart_swap_overlay_small.svg");
        setFileFor("Chart Tabelar Data","svg/small/charts/chart_tabelar_data_small.svg");
        setFileFor("Chart:Edit Overlay Synchronization Small","svg/small/charts/charts_edit_overlay_synchronization_small.svg");
        // P&L Calculator Line is registered twice in this section with different files,
        // currency_line_small here and P&L_calculator_small below, just as the large key is. Which
        // file remains depends on the later call and on how setFileFor treats a repeated key.
        setFileFor("P&L Calculator Line","svg/small/charts/currency_line_small.svg");
        setFileFor("Draw Regression Trend Small","svg/small/charts/draw_regression_trend_small.svg");
        setFileFor("Drawing Arrow Small","svg/small/charts/drawing_arrow_small.svg");
        setFileFor("Channel","svg/small/charts/drawing_channel_small.svg");
        setFileFor("Drawing Cross Line Small","svg/small/charts/drawing_cross_line_small.svg");
        setFileFor("Cyclic Arc","svg/small/charts/drawing_cyclic_arc_small.svg");
        setFileFor("Drawing Disjoint Channel Small","svg/small/charts/drawing_disjoint_channel_small.svg");
        setFileFor("Ellipse","svg/small/charts/drawing_ellipse_small.svg");
        setFileFor("Erase All","svg/small/charts/drawing_erase_all_small.svg");
        setFileFor("Erase","svg/small/charts/drawing_erase_small.svg");
        setFileFor("Fibonacci Arc","svg/small/charts/drawing_fibonacci_arc_small.svg");
        setFileFor("Fibonacci Extensions","svg/small/charts/drawing_fibonacci_extensions_small.svg");
        setFileFor("Fibonacci fan","svg/small/charts/drawing_fibonacci_fan_small.svg");
        setFileFor("Fibonacci Retracement","svg/small/charts/drawing_fibonacci_retracement_small.svg");
        setFileFor("Drawing Flat Top Bottom Small","svg/small/charts/drawing_flat_top_bottom_small.svg");
        setFileFor("Andrew Pitchfork","svg/small/charts/drawing_fork_small.svg");
        setFileFor("Gann fan","svg/small/charts/drawing_gann_fan_small.svg");
        setFileFor("Gann Retracement","svg/small/charts/drawing_gann_retracement_small.svg");
        // Drawing Horizontal Line Small has no large counterpart in this method.
        setFileFor("Drawing Horizontal Line Small","svg/small/charts/drawing_horizontal_line_small.svg");
        setFileFor("Cyclic Leveled Arc","svg/small/charts/drawing_leveled_cyclic_arc_small.svg");
        setFileFor("Trend Line Small","svg/small/charts/drawing_line_small.svg");
        setFileFor("Pointer","svg/small/charts/drawing_pointer_small.svg");
        // Ray and Drawing Ray Small further down are separate keys with separate files, as in the
        // large section.
        setFileFor("Ray","svg/small/charts/drawing_ray_small.svg");
        setFileFor("Rectangle","svg/small/charts/drawing_rectangle_small.svg");
        setFileFor("Drawing Snapped","svg/small/charts/drawing_snapped_small.svg");
        setFileFor("Speed Resistance Arc","svg/small/charts/drawing_speed_resistance_arc_small.svg");
        setFileFor("Speed resistance fan","svg/small/charts/drawing_speed_resistance_fan_small.svg");
        setFileFor("Drawing Support Small","svg/small/charts/drawing_support_small.svg");
        setFileFor("Text","svg/small/charts/drawing_text_small.svg");
        setFileFor("Drawing Trend Line Small","svg/small/charts/drawing_trendline_small.svg");
        setFileFor("Drawing Unsnapped","svg/small/charts/drawing_unsnapped_small.svg");
        setFileFor("Drawing Vertical Line Small","svg/small/charts/drawing_vertical_line_small.svg");
        setFileFor("Drawing Extended Small","svg/small/charts/extended_small.svg");
        setFileFor("Drawing Horizontal Ray Small","svg/small/charts/horizontal_ray_small.svg");
        setFileFor("Drawing Info Line Small","svg/small/charts/info_line_small.svg");
        setFileFor("Send Email Small","svg/small/charts/mail_small.svg");
        setFileFor("P&L Calculator Line","svg/small/charts/P&L_calculator_small.svg");
        setFileFor("Peak And Through","svg/small/charts/peak_and_through_small.svg");
        setFileFor("Drawing Ray Small","svg/small/charts/ray_small.svg");
        setFileFor("OE Actions View","svg/small/charts/switch_oe_actions_view_small.svg");
        setFileFor("Drawing Trend Line Angle Small","svg/small/charts/trend_line_angle_small.svg");
        setFileFor("Drawing Pen Free Style Small","svg/small/charts/drawing_pen_free_style_small.svg");
        setFileFor("Drawing Long Position Small","svg/small/charts/drawing_long_position_small.svg");
        setFileFor("Drawing Short Position Small","svg/small/charts/drawing_short_position_small.svg");

        /*
         *  Desktop
         */
        setFileFor("Desktop Account Entitlements Small","svg/small/desktop/account_entitlements_small.svg");
        // Small desktop launcher icons. Most keys are the large key with Small in place of Large
        // and a path under svg/small/desktop.
        setFileFor("Desktop Account Status Small","svg/small/desktop/account_information_small.svg");
        setFileFor("Desktop Account Small","svg/large/desktop/account_large.svg");
        setFileFor("Desktop Account Summary Small","svg/small/desktop/account_information_small.svg");
        setFileFor("Desktop Agricultural Audio Small","svg/small/desktop/agricultural_audio_small.svg");
        setFileFor("Desktop Alarms Small","svg/small/desktop/alarms_small.svg");
        setFileFor("Algo Trading Small","svg/small/desktop/algo_trading_temporary_small.svg");
        setFileFor("Desktop All Orders Small","svg/small/desktop/all_orders_small.svg");
        setFileFor("Desktop Basic Options Small","svg/small/desktop/basic_options_small.svg");
        setFileFor("Desktop Broker Workstation Small","svg/small/desktop/broker_workstation_small.svg");
        setFileFor("Desktop BT Small","svg/small/desktop/bt_small.svg");
        setFileFor("Desktop Change Months Small","svg/small/desktop/change_months_small.svg");
        setFileFor("Desktop Chart Small","svg/small/desktop/chart_small.svg");

        // Same CME client test as the large Data Suite key, so both sizes switch together while
        // the two branches stay matched.
        if( CVSCustomRelease.getClient() == CVSCustomRelease.CME_CLIENT ){
            setFileFor("Desktop Data Suite Small","svg/small/desktop/data_suite_small.svg");
        }else{
            setFileFor("Desktop Data Suite Small","svg/small/desktop/data_pages_small.svg");
        }

        setFileFor("Desktop Depth Of Market Small","svg/small/desktop/depth_of_market_small.svg");
        setFileFor("Desktop Quick Entry Small","svg/small/desktop/quick_entry_small.svg");
        setFileFor("Desktop Epx Small","svg/small/desktop/e-px_small.svg");
        setFileFor("Desktop Display RFQ Small","svg/small/desktop/display_rfq_small.svg");
        setFileFor("Desktop Eqv Small","svg/small/desktop/equivalents_small.svg");
        setFileFor("Desktop Financial Audio Small","svg/small/desktop/financial_audio_small.svg");
        setFileFor("Desktop Forward Curve Small","svg/small/desktop/forward_curve_small.svg");
        // The frames, tools and web pages category keys exist only in small form in this method.
        setFileFor("Desktop Frames Category","svg/small/desktop/frames_category_small.svg");
        setFileFor("Desktop Futures Line Small","svg/small/desktop/futures_line_small.svg");
        setFileFor("Desktop Grains Audio Small","svg/small/desktop/grains_audio_small.svg");
        setFileFor("Desktop Indicator Builder Small","svg/small/desktop/indicator_builder_small.svg");
        setFileFor("Desktop Infoline Small","svg/small/desktop/infoline_small.svg");
        setFileFor("Internet Small","svg/small/desktop/internet_small.svg");
        setFileFor("Desktop Extension Small","svg/small/desktop/launcher_small.svg");
        setFileFor("Desktop Monitor Small","svg/small/desktop/monitor_small.svg");
        setFileFor("Desktop News Small","svg/small/desktop/news_small.svg");
        setFileFor("Desktop Options - All Months Small","svg/small/desktop/options_all_months_small.svg");
        setFileFor("Desktop Options Small","svg/small/desktop/options_small.svg");
        setFileFor("Desktop Order Entry Ticket Small","svg/small/desktop/order_entry_ticket_small.svg");
        setFileFor("Desktop PFChart Small","svg/small/desktop/pfchart_small.svg");
        setFileFor("Desktop Place RFQ Small","svg/small/desktop/place_rfq_small.svg");
        setFileFor("Pocket Calendar Small","svg/small/desktop/pocket_calendar_small.svg");
        // Registered again a few lines below with the identical path, so the repeat leaves the
        // mapping the same whichever call setFileFor keeps.
        setFileFor("Desktop Price Ladder Small","svg/small/desktop/price_ladder_small.svg");
        setFileFor("Desktop QST Hub Small","svg/small/desktop/qst_hub_small.svg");
        setFileFor("Desktop Quote Board Small","svg/small/desktop/quote_board_small.svg");
        setFileFor("Desktop Quotes Page Small","svg/small/desktop/quotes_page_small.svg");
        setFileFor("Desktop Snapshot Small","svg/small/desktop/snapshot_small.svg");
        setFileFor("Desktop Spread Matrix Small","svg/small/desktop/spread_matrix_small.svg");
        setFileFor("Desktop Spread Small","svg/small/desktop/spread_small.svg");
        setFileFor("Desktop Symbol Search Small","svg/small/desktop/symbol_search_small.svg");
        setFileFor("Desktop Terminal Small","svg/small/desktop/terminal_small.svg");
        setFileFor("Desktop Ticker Small","svg/small/desktop/ticker_small.svg");
        setFileFor("Desktop Time & Sales Small","svg/small/desktop/time_and_sales_small.svg");
        setFileFor("Desktop Tools Category","svg/small/desktop/tools_category_small.svg");
        setFileFor("Desktop Trade Blotter Small","svg/small/desktop/trade_blotter_small.svg");
        setFileFor("Desktop Trade Ticket Small","svg/small/desktop/trade_ticket_small.svg");
        setFileFor("Desktop UDS Small","svg/small/desktop/uds_small.svg");
        setFileFor("Desktop Weather Small","svg/small/desktop/weather_small.svg");
        setFileFor("Desktop Web API Small","svg/small/desktop/web_api_small.svg");
        setFileFor("Desktop Web Pages Category","svg/small/desktop/web_pages_category_small.svg");

        // The small preferences and print launcher icons come from the general folder, like their
        // large keys.
        setFileFor("Desktop Preferrences Small","svg/small/general/app_preff_small.svg");
        setFileFor("Desktop Price Ladder Small", "svg/small/desktop/price_ladder_small.svg");


        setFileFor("Desktop Print Small","svg/small/general/print_small.svg");
        // QDS Small is registered again in the small general section with the same path.
        setFileFor("QDS Small","svg/small/general/qds_small.svg");

        // Small twins of the monitor, derivatives and event based launcher keys from the large
        // desktop list.
        setFileFor("Desktop Account Risk Monitor Small","svg/small/desktop/account_risk_monitor_small.svg");
        setFileFor("Desktop Contra Orders Monitor Small","svg/small/desktop/contra_orders_monitor_small.svg");
        setFileFor("Desktop ENLT Orders Monitor Small","svg/small/desktop/enlt_orders_monitor_small.svg");
        setFileFor("Desktop Equity Derivatives Small","svg/small/desktop/equity_derivatives_small.svg");
        setFileFor("Desktop Event Based Small", "svg/small/desktop/event_based_options_frame_small.svg");
        /*
         *   General
         */

        setFileFor("Account Groups Editor","svg/small/general/account_group_small.svg");

        // Small general icons. Many keys here have no size word, so Order Activity Log here and
        // Order Activity Log large above are the two sizes of one icon.
        setFileFor("Order Activity Log","svg/small/general/activity_log_small.svg");
        setFileFor("Contract Lookup","svg/small/general/contract_lookup_small.svg");
        // Copy to clipboard is registered again in the other icons group, with the same path.
        setFileFor("Copy to clipboard","svg/small/general/copy_to_clipboard_small.svg");

        setFileFor("Delete","svg/small/general/delete_small.svg");
        setFileFor("Deselect mode","svg/small/general/deselect_mode_small.svg");
        setFileFor("Edit icon small","svg/small/general/edit_icon_small.svg");
        setFileFor("Export Settings Small","svg/small/general/export_settings_small.svg");
        setFileFor("ext mgr","svg/small/general/ext_mgr_small.svg");
        setFileFor("Find","svg/small/general/help_find_small.svg");
        setFileFor("Home","svg/small/general/help_home_small.svg");
        setFileFor("Help","svg/small/general/help_small.svg");
        setFileFor("Hub Publish Small","svg/small/general/hub_publish_small.svg");
        setFileFor("Import Settings Small","svg/small/general/import_settings_small.svg");
        setFileFor("Info","svg/small/general/info_small.svg");
        setFileFor("Jpeg Auto Saver","svg/small/general/jpeg_auto_saver_small.svg");
        setFileFor("Jpeg","svg/small/general/jpeg_small.svg");
        // Registered with no client test, so this key exists even for IRA_CLIENT, where the
        // guarded block above is skipped. For other clients it repeats the path given there.
        setFileFor("Live Trading","svg/small/general/live_trading_small.svg");
        setFileFor("Error","svg/small/general/message_dialog_error_small.svg");
        setFileFor("Warning","svg/small/general/message_dialog_exclamation_small.svg");
        setFileFor("Confirmation","svg/small/general/message_dialog_question_small.svg");
        // minus_small and plus_small are the small red sign keys. Their large forms are minus and
        // plus, which have no suffix.
        setFileFor("minus_small","svg/small/general/minus_red_small.svg");
        setFileFor("Shared Order Book","svg/small/general/not_sob_small.svg");
        setFileFor("Order Entry Preferences","svg/small/general/oe_preff_small.svg");
        setFileFor("One click trading mode","svg/small/general/oneclicktrading_mode_small.svg");
        // Like Live Trading, this has no client guard and uses the same path as the guarded block,
        // so IRA_CLIENT also gets this key.
        setFileFor("Paper Trading Editor", "svg/small/general/paper_trading_edit_small.svg");
        setFileFor("Paste", "svg/small/general/paste_small.svg");

        // Pin News and Unpin News are the small forms of the large Pin and Unpin keys.
        setFileFor("Pin News","svg/small/general/pin_small.svg");


        setFileFor("plus_small","svg/small/general/plus_red_small.svg");

        setFileFor("Preferences","svg/small/general/preff_small.svg");
        // Preferences Simple is a second small preferences icon and has no large counterpart.
        setFileFor("Preferences Simple","svg/small/general/preff_small_simple.svg");

        // Second registration of Preff, now with the small vol skew file. It is the later of the
        // two calls for that key.
        setFileFor("Preff","svg/small/general/preff_vol_skew_small.svg");

        setFileFor("Print Selected", "svg/small/general/print_selected_small.svg");
        setFileFor("Print","svg/small/general/print_small.svg");
        // Repeats QDS Small with the path already given in the small desktop group.
        setFileFor("QDS Small","svg/small/general/qds_small.svg");
        setFileFor("Rebuild Small","svg/small/general/rebuild_small.svg");
        setFileFor("Redo Small","svg/small/general/redo_small.svg");
        setFileFor("Refresh delayed","svg/small/general/refresh_delayed_small.svg");
        setFileFor("Refresh OE Messages","svg/small/general/refresh_oe_msg_small.svg");
        setFileFor("Refresh OE","svg/small/general/refresh_oe_small.svg");
        setFileFor("Refresh","svg/small/general/refresh_small.svg");
        setFileFor("Resize Layout","svg/small/general/reset_layout_small.svg");
        setFileFor("Copy Paste mode","svg/small/general/select_mode_small.svg");
        setFileFor("Shared Order Book Down","svg/small/general/sob_small.svg");
        setFileFor("Sort","svg/small/general/sort_small.svg");
        setFileFor("Differential","svg/small/general/spreads_differential_small.svg");
        setFileFor("Legs","svg/small/general/spreads_legs_small.svg");
        setFileFor("Switch","svg/small/general/switch_small.svg");
        setFileFor("Hide Tabs","svg/small/general/tabs_hide_small.svg");
        setFileFor("Show Tabs","svg/small/general/tabs_show_small.svg");
        setFileFor("Themes","svg/small/general/theme_small.svg");
        setFileFor("Desktop Trades Recap Small","svg/small/general/trades_recap_small.svg");
        setFileFor("Undo Small","svg/small/general/undo_small.svg");
        setFileFor("Unpin News","svg/small/general/unpin_small.svg");
        setFileFor("Video Help Main","svg/small/general/video_director_small.svg");
        setFileFor("Video Help","svg/small/general/videohelp_small.svg");
        setFileFor("Desktop Ran Web Small","svg/small/general/web_small.svg");
        setFileFor("Wizard","svg/small/general/wizard_small.svg");

        // Other icons used in logic
        setFileFor("Arrow down","svg/small/general/arrow_down_small.svg");
        // The keys in this group mix naming styles, from Arrow down to gray_dot, and none has a
        // size word.
        setFileFor("curved arrow down","svg/small/general/curved_arrow_down_small.svg");
        setFileFor("curved arrow up","svg/small/general/curved_arrow_up_small.svg");
        setFileFor("Close cross over","svg/small/general/close_cross_over_small.svg");
        setFileFor("Close cross","svg/small/general/close_cross_small.svg");
        setFileFor("Crosshair Lines","svg/small/general/crosshair_lines_small.svg");
        // Repeats Copy to clipboard with the path it was first given.
        setFileFor("Copy to clipboard","svg/small/general/copy_to_clipboard_small.svg");
        setFileFor("Cut to clipboard", "svg/small/general/cut_small.svg");
        setFileFor("debug","svg/small/general/debug_small.svg");
        // gray_dot, green_dot, red_dot and yellow_dot differ only in the colour word, so the key
        // for any of them is the colour name followed by _dot.
        setFileFor("gray_dot","svg/small/general/gray_dot_small.svg");
        setFileFor("green_dot","svg/small/general/green_dot_small.svg");
        setFileFor("Hide","svg/small/general/hide_small.svg");
        setFileFor("Horizontal Line","svg/small/general/horizontal_line_small.svg");
        setFileFor("Restore","svg/small/general/restore_small.svg");
        setFileFor("search","svg/small/general/search_small.svg");
        setFileFor("Show","svg/small/general/show_small.svg");
        // Connection status keys Connected, Connected Partial and Disconnected map to status_
        // files, one per state.
        setFileFor("Connected Partial","svg/small/general/status_connected_partial_small.svg");
        setFileFor("Connected","svg/small/general/status_connected_small.svg");
        setFileFor("Disconnected","svg/small/general/status_disconnected_small.svg");
        setFileFor("Switch to fullscreen","svg/small/general/switch_to_fullscreen_small.svg");
        setFileFor("Switch to persistent frame","svg/small/general/switch_to_persistent_small.svg");
        setFileFor("Switch to regular frame","svg/small/general/switch_to_regular_small.svg");

        setFileFor("Maximize Menu","svg/small/general/maximize_menu_small.svg");
        setFileFor("Maximize over","svg/small/general/maximize_over_small.svg");
        setFileFor("Maximize","svg/small/general/maximize_small.svg");
        // Message and Message Warning get general files here and are registered again under
        // Messages below with indicator builder files. The two calls for each key pass different
        // paths, so the file in effect after init depends on how setFileFor handles the second
        // call.
        setFileFor("Message","svg/small/general/message_small.svg");
        setFileFor("Message Warning","svg/small/general/message_warning_small.svg");
        setFileFor("Minimize","svg/small/general/minimize_menu_small.svg");
        setFileFor("Net Change Down","svg/small/general/nc_down_small.svg");
        setFileFor("Net Change Up","svg/small/general/nc_up_small.svg");
        setFileFor("No Cursor","svg/small/general/no_scroll_small.svg");
        setFileFor("Override","svg/small/general/override_small.svg");
        setFileFor("red_dot","svg/small/general/red_dot_small.svg");
        setFileFor("yellow_dot","svg/small/general/yellow_dot_small.svg");

        setFileFor("Contract Details","svg/small/general/contract_details_small.svg");

        setFileFor("Screenshot Small","svg/small/general/screenshot_small.svg");

        setFileFor("Filters Help","svg/small/general/filtersHelp_small.svg");

        setFileFor("Open positions small","svg/small/general/open_positions_small.svg");
        // PL Implied, PL Outright and PL Combined share the pl_ file prefix with QCCB, whose file
        // is pl_qccb_small.svg although its key has no PL.
        setFileFor("PL Implied","svg/small/general/pl_implied_small.svg" );
        setFileFor("PL Outright","svg/small/general/pl_outright_small.svg" );
        setFileFor("PL Combined","svg/small/general/pl_combined_small.svg" );
        setFileFor("QCCB","svg/small/general/pl_qccb_small.svg" );
        setFileFor("applied filter","svg/small/general/only_filter_small.svg" );
        setFileFor("applied sort","svg/small/general/only_sort_small.svg" );

        setFileFor("Mouse Left Click","svg/small/general/mouse_left_click_small.svg");
        setFileFor("Mouse Right Click","svg/small/general/mouse_right_click_small.svg");

        // server-side and client-side are lower-case hyphenated keys that map to the server and
        // client files.
        setFileFor("server-side","svg/small/general/server_small.svg");
        setFileFor("client-side","svg/small/general/client_small.svg");
        /*
         *  Indicator Builder
         */

        setFileFor("ib candles component","svg/small/indicator_builder/candles_component_small.svg");
        // Small indicator builder icons. Five keys have no size word, and the two wizard keys end
        // in small.
        setFileFor("ib edit","svg/small/indicator_builder/edit_small.svg");
        setFileFor("ib error message","svg/small/indicator_builder/message_error_small.svg");
        setFileFor("ib message","svg/small/indicator_builder/message_small.svg");
        setFileFor("ib warning message","svg/small/indicator_builder/message_warning_small.svg");
        setFileFor("ib new function wizard small","svg/small/indicator_builder/new_function_wizard_small.svg");
        setFileFor("ib new indicator wizard small","svg/small/indicator_builder/new_indicator_wizard_small.svg");

        // Messages
        setFileFor("Message","svg/small/indicator_builder/message_small.svg");
        setFileFor("Message Warning","svg/small/indicator_builder/message_warning_small.svg");

        /*
         * INFOline
         */
        setFileFor("Add","svg/small/INFOline/add_small.svg");
        setFileFor("Edit","svg/small/INFOline/add_small.svg");
        // Edit Filter takes its file from the INFOline folder, separate from Edit icon small in
        // the general folder.
        setFileFor("Edit Filter", "svg/small/INFOline/edit_icon_small.svg");
        setFileFor("New rule","svg/small/INFOline/new_rule_small.svg");
        setFileFor("Add component","svg/small/INFOline/add_component_small.svg");
        setFileFor("Add filter","svg/small/INFOline/add_filter_small.svg"); 
        setFileFor("Remove filter","svg/small/INFOline/remove_filter_small.svg");

        setFileFor("Add To Portfolio","svg/small/INFOline/add_to_portofolio_small.svg");
        // Filter is a separate key from filter_small in the button icon group, with a different
        // folder and file.
        setFileFor("Filter","svg/small/INFOline/filter_small.svg");
        setFileFor("Import from Quotes Monitor Small","svg/small/INFOline/import_monitor_small.svg");
        setFileFor("Minus black small","svg/small/INFOline/minus_black_small.svg");
        setFileFor("Next","svg/small/INFOline/next_small.svg");
        setFileFor("Pause","svg/small/INFOline/pause_small.svg");
        setFileFor("Play","svg/small/INFOline/play_small.svg");
        setFileFor("Plus black small","svg/small/INFOline/plus_black_small.svg");
        setFileFor("Previous","svg/small/INFOline/previous_small.svg");
        setFileFor("Remove","svg/small/INFOline/remove_small.svg");
        // Repeat has no large counterpart; the large INFOline list has no such key.
        setFileFor("Repeat","svg/small/INFOline/repeat_small.svg");
        setFileFor("Stop","svg/small/INFOline/stop_small.svg");

        /*
         * Math Symbols
         */
        setFileFor("math_abs","svg/small/math_symbols/abs_small.svg");
        // Small math symbols reuse each large key without _large, and the file set matches the
        // large one name for name, with small in place of large.
        setFileFor("math_and","svg/small/math_symbols/and_small.svg"); 
        setFileFor("math_atleast","svg/small/math_symbols/atleast_small.svg"); 
        setFileFor("math_atmost","svg/small/math_symbols/atmost_small.svg");
        setFileFor("math_attr","svg/small/math_symbols/attr_small.svg");
        setFileFor("math_branches","svg/small/math_symbols/branches_small.svg");
        setFileFor("math_different","svg/small/math_symbols/different_small.svg");
        setFileFor("math_div","svg/small/math_symbols/div_small.svg");
        setFileFor("math_false","svg/small/math_symbols/false_small.svg");
        setFileFor("math_fraction","svg/small/math_symbols/fraction_small.svg");
        setFileFor("math_help","svg/small/math_symbols/help_small.svg");
        setFileFor("math_index_and_power","svg/small/math_symbols/index_and_power_small.svg");
        setFileFor("math_index","svg/small/math_symbols/index_small.svg");
        setFileFor("math_less","svg/small/math_symbols/less_small.svg");
        setFileFor("math_maximum","svg/small/math_symbols/max_small.svg");
        setFileFor("math_minimum","svg/small/math_symbols/min_small.svg");
        setFileFor("math_minus","svg/small/math_symbols/minus_small.svg");
        setFileFor("math_mod","svg/small/math_symbols/mod_small.svg");
        setFileFor("math_more","svg/small/math_symbols/more_small.svg");
        setFileFor("math_mult","svg/small/math_symbols/mult_small.svg");
        setFileFor("math_NaN","svg/small/math_symbols/nan_small.svg");
        setFileFor("math_not","svg/small/math_symbols/not_small.svg");
        setFileFor("math_or","svg/small/math_symbols/or_small.svg");
        setFileFor("math_pi","svg/small/math_symbols/pi_small.svg");
        setFileFor("math_plus","svg/small/math_symbols/plus_small.svg");
        setFileFor("math_power","svg/small/math_symbols/power_small.svg");
        setFileFor("math_prod","svg/small/math_symbols/prod_small.svg");
        setFileFor("math_round_brackets","svg/small/math_symbols/round_brackets_small.svg");
        setFileFor("math_same","svg/small/math_symbols/same_small.svg");
        setFileFor("math_sqrt","svg/small/math_symbols/sqrt_small.svg");
        setFileFor("math_square_brackets","svg/small/math_symbols/square_brackets_small.svg");
        setFileFor("math_sum","svg/small/math_symbols/sum_small.svg");
        setFileFor("math_true","svg/small/math_symbols/true_small.svg");

        // Small range and inequality keys: the large keys without the word large.
        setFileFor("between range", "svg/small/math_symbols/between_range_small.svg");
        setFileFor("outside range", "svg/small/math_symbols/outside_range_small.svg");
        setFileFor("not equal to", "svg/small/math_symbols/not_equal_small.svg");


        /*
         * News
         */
        setFileFor("News Categories","svg/small/news/news_categories_small.svg");

        // Same Linn group switch as the large news keys, applied to Search News and Reload, so
        // both sizes change together under one test.
        if (CVSCustomRelease.isLinnGroupClient()) {
            setFileFor("Search News","svg/small/news/search_news_small_LINN.svg");
            setFileFor("Reload","svg/small/news/reload_small_LINN.svg");
        }else{
            setFileFor("Search News","svg/small/news/search_news_small.svg");
            setFileFor("Reload","svg/small/news/reload_small.svg");
        }


        /*
         * Options
         */
        setFileFor("id_opt_clear_usr_vol_small","svg/small/opt_module/opt_clear_usr_vol_small.svg");
        // Small options clone icons. These keys drop large rather than adding small, except the
        // id_ style key, which ends in small.
        setFileFor("Options calls clone","svg/small/opt_module/opt_clone_call_vol_small.svg");
        setFileFor("Options Clone DTE","svg/small/opt_module/opt_clone_dte_small.svg");
        setFileFor("Options Clone Previous","svg/small/opt_module/opt_clone_prev_vol_small.svg");
        setFileFor("Options puts clone","svg/small/opt_module/opt_clone_put_vol_small.svg");
        setFileFor("Options Clone","svg/small/opt_module/opt_clone_vol_small.svg");
        // The small calculator file is chosen by the same Linn group test as its large key.
        if (CVSCustomRelease.isLinnGroupClient()) {
            setFileFor("Options Calculator", "svg/small/opt_module/options_calculator_small_LINN.svg");
        } else {
            setFileFor("Options Calculator", "svg/small/opt_module/options_calculator_small.svg");
        }
        setFileFor("Options show bid and ask","svg/small/opt_module/show_bid_ask_small.svg");
        setFileFor("Options show delta small","svg/small/opt_module/show_delta_small.svg");
        setFileFor("Options show gamma small","svg/small/opt_module/show_gamma_small.svg");
        setFileFor("Options show high and low","svg/small/opt_module/show_high_low_small.svg");
        setFileFor("Options show impl vol small","svg/small/opt_module/show_impl_vol_small.svg");
        setFileFor("Options show last and NC","svg/small/opt_module/show_last_net_small.svg");
        setFileFor("Options show last","svg/small/opt_module/show_last_small.svg");
        setFileFor("Options show rho small","svg/small/opt_module/show_rho_small.svg");
        setFileFor("Options show theta small","svg/small/opt_module/show_theta_small.svg");
        setFileFor("Options show vega small","svg/small/opt_module/show_vega_small.svg");
        setFileFor("Options volatility skew","svg/small/opt_module/vol_skew_small.svg");
        setFileFor("Options What If Calculator", "svg/small/opt_module/what_if_options_small.svg");

        /*
         * Order Entry
         */


        setFileFor("oe buy limit order","svg/small/order_entry/buy_limit_order_small.svg");
        // Small order entry icons. Most keys are the large keys without large; the contingent
        // orders editor and legend keys end in small instead.
        setFileFor("oe buy market order","svg/small/order_entry/buy_market_order_small.svg");
        setFileFor("oe cancel buy orders","svg/small/order_entry/cancel_buy_orders_small.svg");
        setFileFor("Cancel Orders","svg/small/order_entry/cancel_orders_small.svg");
        setFileFor("oe cancel sell orders","svg/small/order_entry/cancel_sell_orders_small.svg");
        setFileFor("contingency templates editor","svg/small/order_entry/contingencies_templates_editor_small.svg");
        setFileFor("oe contingent orders editor small","svg/small/order_entry/contingent_orders_editor_small.svg");
        setFileFor("oe legend small","svg/small/order_entry/legend_small.svg");

        setFileFor("Offset Positions","svg/small/order_entry/offset_positions_small.svg");
        setFileFor("Reverse Positions","svg/small/order_entry/reverse_positions_small.svg");
        setFileFor("oe sell limit order","svg/small/order_entry/sell_limit_order_small.svg");
        setFileFor("oe sell market order","svg/small/order_entry/sell_market_order_small.svg");
        setFileFor("oe sell order symbol c","svg/small/order_entry/sell_order_c_small.svg");
        setFileFor("oe sell order symbol g","svg/small/order_entry/sell_order_g_small.svg");
        setFileFor("oe sell order symbol gc","svg/small/order_entry/sell_order_gc_small.svg");
        setFileFor("oe sell order group","svg/small/order_entry/sell_order_group_small.svg");
        setFileFor("oe sell order with timer","svg/small/order_entry/sell_order_with_timer_small.svg");
        setFileFor("oe sell unplaced order","svg/small/order_entry/sell_unplaced_order_small.svg");
        setFileFor("oe sell unplaced with placed","svg/small/order_entry/sell_unplaced_with_placed_small.svg");

        // Contingencies Icons

        setFileFor("contingency template 1","svg/small/order_entry/contingency_template_1_small.svg");
        // Nine contingency template keys numbered 1 to 9, each with a file that carries the same
        // number, so a template number becomes a key by appending it to the prefix. No key for 0
        // or for numbers above 9 is registered here.
        setFileFor("contingency template 2","svg/small/order_entry/contingency_template_2_small.svg");
        setFileFor("contingency template 3","svg/small/order_entry/contingency_template_3_small.svg");
        setFileFor("contingency template 4","svg/small/order_entry/contingency_template_4_small.svg");
        setFileFor("contingency template 5","svg/small/order_entry/contingency_template_5_small.svg");
        setFileFor("contingency template 6","svg/small/order_entry/contingency_template_6_small.svg");
        setFileFor("contingency template 7","svg/small/order_entry/contingency_template_7_small.svg");
        setFileFor("contingency template 8","svg/small/order_entry/contingency_template_8_small.svg");
        setFileFor("contingency template 9","svg/small/order_entry/contingency_template_9_small.svg");

        // Aggregate Icons

        setFileFor("oe agregate order group","svg/small/order_entry/agregate_order_group_small.svg");
        // The aggregate order, position and unplaced icons exist in small form only.
        setFileFor("oe agregate order","svg/small/order_entry/agregate_order_small.svg");
        setFileFor("oe agregate position group","svg/small/order_entry/agregate_position_group_small.svg");
        setFileFor("oe agregate unplaced order","svg/small/order_entry/agregate_unplaced_order_small.svg");
        setFileFor("oe agregate unplaced with placed","svg/small/order_entry/agregate_unplaced_with_placed_small.svg");


        // Buy Icons

        setFileFor("oe buy order symbol c","svg/small/order_entry/buy_order_c_small.svg");
        // Buy order state icons. Together with the sell entries they form matching buy and sell
        // sets: symbol c, g and gc, group, timer, unplaced, unplaced with placed, plus plain order
        // and position.
        setFileFor("oe buy order symbol g","svg/small/order_entry/buy_order_g_small.svg");
        setFileFor("oe buy order symbol gc","svg/small/order_entry/buy_order_gc_small.svg");
        setFileFor("oe buy order group","svg/small/order_entry/buy_order_group_small.svg");
        setFileFor("oe buy order","svg/small/order_entry/buy_order_small.svg");
        setFileFor("oe buy order with timer","svg/small/order_entry/buy_order_with_timer_small.svg");
        setFileFor("oe buy position","svg/small/order_entry/buy_position_small.svg");
        setFileFor("oe buy unplaced order","svg/small/order_entry/buy_unplaced_order_small.svg");
        setFileFor("oe buy unplaced with placed","svg/small/order_entry/buy_unplaced_with_placed_small.svg");

        // Entry & Exit

        setFileFor("oe entry contingency","svg/small/order_entry/entry_contingency_small.svg");
        // The entry and exit contingency keys differ only in their first word, and so do their
        // files.
        setFileFor("oe exit contingency","svg/small/order_entry/exit_contingency_small.svg");

        // Sell
        setFileFor("oe sell order","svg/small/order_entry/sell_order_small.svg");
        // Closes the order entry group; the plain sell order key is the line just above.
        setFileFor("oe sell position","svg/small/order_entry/sell_position_small.svg");

        /*
         * Quote Board
         */
        setFileFor("QB delete column","svg/small/qoute_board/qb_delete_column_small.svg");
        // Small quote board keys: the large keys without large.
        setFileFor("QB delete row","svg/small/qoute_board/qb_delete_row_small.svg");
        setFileFor("QB insert column","svg/small/qoute_board/qb_insert_column_small.svg");
        setFileFor("QB insert row","svg/small/qoute_board/qb_insert_row_small.svg");

        /*
         * Quotes Monitor
         */
        setFileFor("Add Table","svg/small/qoutes_monitor/monitor_add_table_small.svg");
        // Small quotes monitor keys: again the large keys without the size word, including Load
        // Linked Workbook, whose large key ends in Large with a capital.
        setFileFor("Insert Empty Line","svg/small/qoutes_monitor/monitor_insert_empty_line_small.svg");
        setFileFor("Insert Titled Line","svg/small/qoutes_monitor/monitor_insert_titled_line_small.svg");
        setFileFor("Live link Excel","svg/small/qoutes_monitor/monitor_live_link_small.svg"); 
        setFileFor("Load Linked Workbook","svg/small/qoutes_monitor/monitor_load_xls_small.svg"); 
        setFileFor("Remove Line","svg/small/qoutes_monitor/monitor_remove_line_small.svg"); 
        setFileFor("Remove Table","svg/small/qoutes_monitor/monitor_remove_table_small.svg"); 
        setFileFor("Rename Table","svg/small/qoutes_monitor/monitor_rename_table_small.svg"); 
        setFileFor("XLS","svg/small/qoutes_monitor/monitor_xls_small.svg"); 


        setFileFor("Get Option Conversions","svg/small/qoutes_monitor/option_conversions_small.svg");
        setFileFor("Get Synthetic vs. Outright Spreads","svg/small/qoutes_monitor/synthetic_outright_spreads_small.svg");

        // Options and Desktop Options Small name the same file.
        setFileFor("Options","svg/small/desktop/options_small.svg");
        setFileFor("Override Font small","svg/small/desktop/override_small.svg");

        // Small toolbar icons. Some keys have a Small suffix, such as Live Help Small, while most
        // use the bare label.
        setFileFor("Edit Resources","svg/small/toolbar/edit_resources_small.svg");
        setFileFor("Fill Gaps in Bid Ask","svg/small/toolbar/fill_gaps_in_bid_ask_small.svg");
        setFileFor("Live Help Small","svg/small/toolbar/live_help_small.svg");
        setFileFor("Order Entry Bar","svg/small/toolbar/order_entry_bar_small.svg");
        setFileFor("reload green","svg/small/toolbar/reload_green_small.svg");
        setFileFor("Enable Docking Frames","svg/small/toolbar/snap_to_small.svg");
        setFileFor("timeout red","svg/small/toolbar/timeout_red_small.svg");
        setFileFor("timeout","svg/small/toolbar/timeout_small.svg");
        setFileFor("timeout yellow","svg/small/toolbar/timeout_yellow_small.svg");
        setFileFor("Show titlebars","svg/small/toolbar/titlebars_small.svg");
        setFileFor("Auto Arrange","svg/small/toolbar/workspace_auto_arrange_small.svg");
        setFileFor("Load Backup Settings","svg/small/toolbar/workspace_load_backup_settings_small.svg");
        setFileFor("Load Template","svg/small/toolbar/workspace_load_template_small.svg"); 
        setFileFor("Load Radio Link","svg/small/toolbar/workspace_radio_link_small.svg");
        setFileFor("Save Settings","svg/small/toolbar/workspace_save_settings_small.svg");
        setFileFor("Test Contingencies","svg/small/toolbar/workspace_test_contingencies_small.svg");

        // The about, exit, logoff, subscriptions and features icons have small forms only in this
        // method.
        setFileFor("About Icon","svg/small/toolbar/about_small.svg");
        setFileFor("Exit Icon","svg/small/toolbar/exit_small.svg");
        setFileFor("Logoff Icon","svg/small/toolbar/logoff_small.svg");
        setFileFor("My subscriptions","svg/small/toolbar/subscriptions_small.svg");
        setFileFor("View features","svg/small/toolbar/view_features_small.svg");

        // Rename uses the rename frame popup file and is the only small rename key, since Rename
        // Frame and Rename Workspace are registered in large form only.
        setFileFor("Rename","svg/small/toolbar/rename_frame_pop_small.svg");
        setFileFor("Shortcut Bar","svg/small/toolbar/shortcuts_bar_small.svg");
        setFileFor("Status Bar","svg/small/toolbar/status_bar_small.svg");
        setFileFor("Test Updates","svg/small/toolbar/workspace_test_updates_small.svg");
        setFileFor("Delete Left Workspaces","svg/small/toolbar/workspace_delete_left_small.svg");
        setFileFor("Delete Right Workspaces","svg/small/toolbar/workspace_delete_right_small.svg");
        setFileFor("Delete Other Workspaces","svg/small/toolbar/workspace_delete_other_small.svg");

        // Small button icons. The arrow keys here are words joined by an underscore or a space,
        // such as up_small and left small, unlike the symbol keys of the large button set.
        setFileFor("Calendar","svg/small/button_icons/calendar_small.svg");
        setFileFor("Clock","svg/small/button_icons/clock_small.svg");
        setFileFor("Favourite","svg/small/button_icons/fav_small.svg");
        setFileFor("Unfavourite","svg/small/button_icons/unfav_small.svg");
        setFileFor("filter_small","svg/small/button_icons/filter_small.svg");
        setFileFor("up_small","svg/small/button_icons/up_small.svg");
        setFileFor("down_small","svg/small/button_icons/down_small.svg");
        setFileFor("left small","svg/small/button_icons/left_small.svg");
        setFileFor("right small","svg/small/button_icons/right_small.svg");

        // The password visibility keys are the large keys with Large removed. These four are the
        // last registrations in init, so no later call in this class can replace an entry.
        setFileFor("Show Password","svg/small/button_icons/login_pass_show_small.svg");
        setFileFor("Show Password Hover","svg/small/button_icons/login_pass_show_hover_small.svg");
        setFileFor("Hide Password","svg/small/button_icons/login_pass_hide_small.svg");
        setFileFor("Hide Password Hover","svg/small/button_icons/login_pass_hide_hover_small.svg");

    }

}
