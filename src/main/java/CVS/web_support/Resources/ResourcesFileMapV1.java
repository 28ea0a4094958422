/*
 * Builds a table from icon names to image file paths, some of them under subfolders, and fills it
 * once while the object is being constructed. The constructor passes a fixed value to the
 * ResourcesFileMap superclass and then calls init. init makes one long run of calls to the
 * inherited setSettingsFile and setFileFor. Several groups of calls ask CVSCustomRelease which
 * client build is running, so one key can point at different files for different clients, or not
 * be registered at all. A few keys are passed more than once, some with a different file each
 * time, so the order of those calls matters.
 */
package CVS.web_support.Resources;

import CVS.web_support.CVSCustomRelease;

/**
 * Package-private, so only code in CVS.web_support.Resources can create it. It declares no fields
 * and no public methods besides the constructor. Everything it adds to ResourcesFileMap is the set
 * of entries that init registers.
 */
class ResourcesFileMapV1
    extends ResourcesFileMap {
    /**
     * Creates a new ResourcesFileMapV1 object.
     */
    public ResourcesFileMapV1 () {
        // The value 800 goes straight to the ResourcesFileMap constructor, which defines what it
        // means. Nothing in this class reads it again.
        super( 800 );
        // Runs after the superclass constructor has finished, as Java requires, so every setter
        // call in init acts on a fully constructed ResourcesFileMap. init is private and is called
        // only here, so each instance registers its entries exactly once, and outside callers
        // cannot run it again.
        init();
    }

    /**
     * Registers every key this class contributes, in one pass. The pass runs straight through
     * except for the client checks. It takes no arguments and returns nothing, so its only effect
     * is through the inherited setters. Adding an icon means adding one call here with a key
     * string and a file path. The path may start with a subfolder and a forward slash, such as
     * toolbar/ or charts/.
     */
    private void init() {
        // The first four keys go through setSettingsFile rather than setFileFor, so
        // ResourcesFileMap handles them in whatever way it handles settings files. The two cvs
        // keys both name QST.png here, and the two login keys name separate files.
        setSettingsFile( "cvs", "QST.png" );
        setSettingsFile( "cvs_large", "QST.png" );
        setSettingsFile( "login_v1", "login.png" );
        setSettingsFile( "login_v2", "login_v2.png" );
        // getClient is called again for each comparison rather than stored once, and the
        // comparisons use ==. For LGP_CLIENT, LFT_CLIENT or IRA_CLIENT, the cvs and cvs_large keys
        // also get a small and a large file through setFileFor. Every other client keeps only the
        // setSettingsFile calls above. Example: with IRA_CLIENT the first two terms are false and
        // the third is true, so cvs receives both QST.png through setSettingsFile and lg_small.png
        // through setFileFor.
        if ( CVSCustomRelease.getClient() == CVSCustomRelease.LGP_CLIENT ||
             CVSCustomRelease.getClient() == CVSCustomRelease.LFT_CLIENT ||
             CVSCustomRelease.getClient() == CVSCustomRelease.IRA_CLIENT) {
            setFileFor( "cvs", "lg_small.png" );
            setFileFor( "cvs_large", "lg_large.png" );
        }

        // Each checkbox state has its own key and its own large file. None of them is derived from
        // another, so a new state needs its own call here.
        setFileFor( "checkbox unchecked", "checkbox_u_large.png" );
        setFileFor( "checkbox intermediary", "checkbox_1_large.png" );
        setFileFor( "checkbox selected", "checkbox_2_large.png" );

        // From here on, most actions come as a pair: a plain key and a key with a size suffix. The
        // suffix is not spelled the same way everywhere in this method (large, Large and LARGE all
        // appear). The exact string registered is the one that has to be looked up.
        setFileFor( "ok", "ok.png" );
        setFileFor( "cancel", "cancel.png" );
        // The Wizard and Switch pairs follow the plain-key-plus-suffix pattern. The four Customize
        // and Server configuration keys register only a large file and have no plain counterpart.
        setFileFor( "Wizard", "wizard_small.png" );
        setFileFor( "Wizard Large", "wizard_large.png" );
        setFileFor( "Customize shortcut bar large", "customize_shortcut_bar_large.png" );
        setFileFor( "Customize status bar large", "customize_status_bar_large.png" );
        setFileFor( "Customize main bar large", "customize_main_bar_large.png" );
        setFileFor( "Server configuration wizard large", "server_config_wizard_large.png" );
        setFileFor( "Switch", "switch_small.png" );
        setFileFor( "Switch Large", "switch_large.png" );

        // Cut to clipboard registers only a small file, while Copy to clipboard registers a small
        // file here and a large one just below. A large cut icon therefore has no key unless one
        // is added.
        setFileFor( "Cut to clipboard", "cut_small.png" );
        setFileFor( "Copy to clipboard", "copy_to_clipboard_small.png" );

        setFileFor( "Copy to clipboard large", "copy_to_clipboard_large.png" );

        setFileFor( "Paste", "paste_small.png" );
        setFileFor( "Paste large", "paste_large.png" );

        // Preferences and Preferences large name the preff files. Preff is a separate key for a
        // different file, so renaming one of these keys does not affect the other. The same two
        // preff files are registered again below under the Desktop Preferrences keys.
        setFileFor( "Preferences", "preff_small.png" );
        setFileFor( "Preferences large", "preff_large.png" );
        setFileFor( "Preff", "preff_vol_skew_small.png" );

        // Order Entry Preferences, Order Activity Log, Themes and Contract Lookup each register a
        // small and a large file in the usual pattern. The large key is the plain key plus a
        // lowercase large suffix.
        setFileFor( "Order Entry Preferences", "oe_preff_small.png" );
        setFileFor( "Order Entry Preferences large", "oe_preff_large.png" );

        setFileFor( "Order Activity Log", "activity_log_small.png" );
        setFileFor( "Order Activity Log large", "activity_log_large.png" );

        setFileFor( "Themes", "theme_small.png" );
        setFileFor( "Themes large", "theme_large.png" );

        setFileFor( "Contract Lookup", "contract_lookup_small.png" );
        setFileFor( "Contract Lookup large", "contract_lookup_large.png" );

        // The font-size pairs and the Resize Layout pair follow the same small/large pattern. The
        // Resize Layout keys name files whose stem is reset_layout, so searching by file name will
        // not find the key spelling.
        setFileFor( "Increase Font", "increase_font_small.png" );
        setFileFor( "Increase Font large", "increase_font_large.png" );

        setFileFor( "Decrease Font", "decrease_font_small.png" );
        setFileFor( "Decrease Font large", "decrease_font_large.png" );

        setFileFor( "Resize Layout", "reset_layout_small.png" );
        setFileFor( "Resize Layout Large", "reset_layout_large.png" );

        // These two keys reuse the preff_small and preff_large files registered for Preferences
        // above. The key spelling is used exactly as written, so any lookup must repeat it
        // character for character.
        setFileFor( "Desktop Preferrences Small", "preff_small.png" );
        setFileFor( "Desktop Preferrences Large", "preff_large.png" );

        // Desktop Print Small and Large name the same two print files as the Print and Print large
        // keys further down. Changing one of those files changes what all four keys resolve to.
        setFileFor( "Desktop Print Small", "print_small.png" );
        setFileFor( "Desktop Print Large", "print_large.png" );

        setFileFor( "Desktop Trades Recap Small", "trades_recap_small.png" );
        setFileFor( "Desktop Trades Recap Large", "trades_recap_large.png" );

        // The Override Font pair lives under the desktop/ subfolder. The plain Override key
        // further down names a top-level file, so the two are independent despite the similar
        // names.
        setFileFor( "Override Font small", "desktop/override_small.png" );
        setFileFor( "Override Font large", "desktop/override_large.png" );

        // Only IRA_CLIENT takes the first branch. Every other client, including LGP_CLIENT and
        // LFT_CLIENT, which share the earlier cvs branch, gets the second pair. Both branches
        // register the same two keys, so Video Help and Video Help large exist for every client,
        // and only their files differ. Example: with LFT_CLIENT, Video Help resolves to
        // videohelp_small.png.
        if (CVSCustomRelease.getClient() == CVSCustomRelease.IRA_CLIENT) {
            // special icon for this client
            setFileFor( "Video Help", "videohelp_old_small.png" );
            setFileFor( "Video Help large", "videohelp_old_large.png" );
        }
        else {
            setFileFor( "Video Help", "videohelp_small.png" );
            setFileFor( "Video Help large", "videohelp_large.png" );
        }

        // Video Help Main is a separate key from Video Help and is not client-dependent. The
        // IRA-only files chosen above do not affect it.
        setFileFor( "Video Help Main", "video_director_small.png" );
        setFileFor( "Video Help Main large", "video_director_large.png" );

        setFileFor( "Help", "help_small.png" );
        setFileFor( "Help large", "help_large.png" );

        // Both About entries are .gif files, unlike most entries here, which are .png. The
        // extension is part of the registered path, so converting the image to another format
        // means editing this string as well.
        setFileFor( "About", "about.gif" );
        setFileFor( "About large", "about_large.gif" );

        // These five selection actions register only a large file, and none has a plain or small
        // counterpart.
        setFileFor( "Insert After Selected", "insert_after_selected_large.png" );
        setFileFor( "Insert Before Selected", "insert_before_selected_large.png" );
        setFileFor( "Replace Selected", "replace_selected_large.png" );
        setFileFor( "Remove Selected", "remove_selected_large.png" );
        setFileFor( "Clear Selected", "clear_selected_large.png" );

        // Print and Print large share their files with the Desktop Print keys above. The
        // selected-print pair spells its large key with a lowercase s in selected, unlike its
        // small key, and each spelling is a separate exact key.
        setFileFor( "Print", "print_small.png" );
        setFileFor( "Print large", "print_large.png" );
        setFileFor( "Print Selected", "print_selected_small.png" );
        setFileFor( "Print selected large", "print_selected_large.png" );

        // The Jpeg and Jpeg Auto Saver keys are two independent pairs with their own files. The
        // longer key is not built from the shorter one.
        setFileFor( "Jpeg", "jpeg_small.png" );
        setFileFor( "Jpeg large", "jpeg_large.png" );

        setFileFor( "Jpeg Auto Saver", "jpeg_auto_saver_small.png" );
        setFileFor( "Jpeg Auto Saver large", "jpeg_auto_saver_large.png" );

        // Contract Details and Sort follow the plain-plus-Large pattern, with a capital L in the
        // suffix.
        setFileFor( "Contract Details", "contractDetails_small.png" );
        setFileFor( "Contract Details Large", "contractDetails_large.png" );

        setFileFor( "Sort", "sort_small.png" );
        setFileFor( "Sort Large", "sort_large.png" );

        // Hide and Show register only small files, and neither has a large variant.
        setFileFor( "Hide", "hide_small.png" );
        setFileFor( "Show", "show_small.png" );

        // Frame Tool Bar
        setFileFor( "Switch to persistent frame", "switch_to_persistent_small.png" );
        setFileFor( "Switch to regular frame", "switch_to_regular_small.png" );
        setFileFor( "Switch to fullscreen", "switch_to_fullscreen_small.png" );
        setFileFor( "Minimize", "minimize_menu_small.png" );
        setFileFor( "Maximize Menu", "maximize_menu_small.png" );
        setFileFor( "Close Menu", "close_menu_small.png" );
        setFileFor( "Restore", "restore_small.png" );

        // Edit
        setFileFor( "Edit icon large", "edit_icon_large.png" );
        setFileFor( "Edit icon small", "edit_icon_small.png" );

        // The Hub Publish pair uses explicit Small and Large suffixes with capital letters.
        setFileFor( "Hub Publish Small", "hub_publish_small.png" );
        setFileFor( "Hub Publish Large", "hub_publish_large.png" );

        // Window ToolBar
        setFileFor( "Test Updates", "toolbar/workspace_test_updates.png" );
        setFileFor( "Instances Monitor", "toolbar/workspace_instances_monitor_small.png" );
        setFileFor( "Save Settings", "toolbar/workspace_save_settings_small.png" );
        // The two Preloader keys name .gif files under toolbar/, with no size-pair structure.
        setFileFor( "Preloader", "toolbar/preloader_large.gif" );
        setFileFor( "Preloader 2", "toolbar/preloader_2_large.gif" );
        setFileFor( "Load Backup Settings", "toolbar/workspace_load_backup_settings_small.png" );
        setFileFor( "Load Template", "toolbar/workspace_load_template_small.png" );
        setFileFor( "New Workspace", "toolbar/workspace_new_workspace_small.png" );
        setFileFor( "Rename Workspace", "toolbar/workspace_rename_workspace_small.png" );
        setFileFor( "Delete Workspace", "toolbar/workspace_delete_workspace_small.png" );
        setFileFor( "Externalize Workspace", "toolbar/externalize_workspace_frame_small.png" );
        setFileFor( "Internalize Workspace", "toolbar/internalize_workspace_frame_small.png" );
        setFileFor( "New Frame", "toolbar/workspace_new_frame_small.png" );
        setFileFor( "Rename Frame", "toolbar/workspace_rename_frame_small.png" );
        setFileFor( "Delete Frame", "toolbar/workspace_delete_frame_small.png" );
        // The Live Help keys carry explicit Small and Large suffixes, unlike the neighbouring
        // toolbar keys, whose small form is the bare name.
        setFileFor( "Live Help Small", "toolbar/live_help_small.png" );
        setFileFor( "Live Help Large", "toolbar/live_help_large.png" );
        // In this pair the Large key is registered before the plain key. Order does not matter
        // between distinct keys, so reversing these two lines changes nothing.
        setFileFor( "Fill Gaps in Bid Ask Large",  "toolbar/fill_gaps_in_bid_ask_large.png" );
        setFileFor( "Fill Gaps in Bid Ask", "toolbar/fill_gaps_in_bid_ask_small.png" );
        setFileFor( "Edit Resources Large", "toolbar/edit_resources_large.png" );
        setFileFor( "Edit Resources", "toolbar/edit_resources_small.png" );
        // Auto Arrange and Load Radio Link have their large keys registered later, in the
        // secondary tool bar block. A rename of either side has to be matched in the other block.
        setFileFor( "Auto Arrange", "toolbar/workspace_auto_arrange_small.png" );
        setFileFor( "Load Radio Link", "toolbar/workspace_radio_link_small.png" );
        setFileFor( "Test Updates Large", "toolbar/workspace_test_updates_large.png" );
        setFileFor( "Test Contingencies", "toolbar/workspace_test_contingencies_small.png" );
        setFileFor( "Test Contingencies Large", "toolbar/workspace_test_contingencies_large.png" );
        setFileFor( "Instances Monitor Large", "toolbar/workspace_instances_monitor_large.png" );
        setFileFor( "Save Settings large", "toolbar/workspace_save_settings_large.png" );
        setFileFor( "Load Backup Settings large", "toolbar/workspace_load_backup_settings_large.png" );
        setFileFor( "Load Template Large", "toolbar/workspace_load_template_large.png" );
        setFileFor( "New Workspace large", "toolbar/workspace_new_workspace_large.png" );
        setFileFor( "Rename Workspace large", "toolbar/workspace_rename_workspace_large.png" );
        setFileFor( "Delete Workspace large", "toolbar/workspace_delete_workspace_large.png" );
        setFileFor( "Internalize Workspace large", "toolbar/internalize_workspace_frame_large.png" );
        setFileFor( "Externalize Workspace large", "toolbar/externalize_workspace_frame_large.png" );
        setFileFor( "New Frame large", "toolbar/workspace_new_frame_large.png" );
        setFileFor( "Rename Frame large", "toolbar/workspace_rename_frame_large.png" );
        // Rename is its own key, naming rename_frame_pop_small.png. It is distinct from Rename
        // Frame and Rename Frame large, and it sits among the large entries without being a large
        // key.
        setFileFor( "Rename", "toolbar/rename_frame_pop_small.png" );
        setFileFor( "Delete Frame large", "toolbar/workspace_delete_frame_large.png" );

        // Control ToolBar
        setFileFor( "Logoff Icon", "toolbar/logoff_small.png" );
        setFileFor( "Exit Icon", "toolbar/exit_small.png" );
        setFileFor( "About Icon", "toolbar/about_small.png" );

        // The secondary tool bar
        setFileFor( "My subscriptions", "toolbar/subscriptions_small.png" );
        setFileFor( "View features", "toolbar/view_features_small.png" );
        setFileFor( "Order Entry Bar", "toolbar/order_entry_bar_small.png" );
        setFileFor( "Status Bar", "toolbar/status_bar_small.png" );
        setFileFor( "Shortcut Bar", "toolbar/shortcuts_bar_small.png" );
        // internal and external each have a disabled variant, giving four keys with no size
        // suffix. Each state is its own key, so a caller switches state by choosing the other key.
        setFileFor( "internal", "toolbar/internal.png" );
        setFileFor( "internal disabled", "toolbar/internal_disabled.png" );
        setFileFor( "external", "toolbar/external.png" );
        setFileFor( "external disabled", "toolbar/external_disabled.png" );
        // Timeout has three colour variants (plain, red and yellow) in two sizes, giving six keys.
        // Example: timeout yellow large resolves to toolbar/timeout_yellow_large.png, while
        // timeout large resolves to the uncoloured large file.
        setFileFor( "timeout", "toolbar/timeout_small.png" );
        setFileFor( "timeout large", "toolbar/timeout_large.png" );
        setFileFor( "timeout red", "toolbar/timeout_red_small.png" );
        setFileFor( "timeout red large", "toolbar/timeout_red_large.png" );
        setFileFor( "timeout yellow", "toolbar/timeout_yellow_small.png" );
        setFileFor( "timeout yellow large", "toolbar/timeout_yellow_large.png" );
        // reload green has a small and a large key. Unlike the timeout group, no plain reload key
        // exists in this block.
        setFileFor( "reload green", "toolbar/reload_green_small.png" );
        setFileFor( "reload green large","toolbar/reload_green_large.png" );
        // Enable Docking Frames names the snap_to files. The key and the file stem differ, so
        // searches by either one will not find the other.
        setFileFor( "Enable Docking Frames",  "toolbar/snap_to_small.png" );
        setFileFor( "Enable Docking Frames large", "toolbar/snap_to_large.png" );
        // These are the large counterparts of Auto Arrange and Load Radio Link, whose small keys
        // are in the window tool bar block above.
        setFileFor( "Auto Arrange large", "toolbar/workspace_auto_arrange_large.png" );
        setFileFor( "Load Radio Link large", "toolbar/workspace_radio_link_large.png" );
        setFileFor( "Show titlebars", "toolbar/titlebars_small.png" );
        setFileFor( "Show titlebars large", "toolbar/titlebars_large.png" );
        // The Import, Export, Undo and Redo entries in this run are top-level files, not under
        // toolbar/, even though they sit in the tool bar section.
        setFileFor( "Import Settings Large", "import_settings_large.png" );
        setFileFor( "Import Settings Small", "import_settings_small.png" );
        setFileFor( "Export Settings Large", "export_settings_large.png" );
        setFileFor( "Export Settings Small", "export_settings_small.png" );
        // Undo Large, Undo Small, Redo Large and Redo Small are distinct from the plain Undo and
        // Redo keys further down, which name different files (undo_1_small.png and
        // redo_black_small.png).
        setFileFor( "Undo Large", "undo_large.png" );
        setFileFor( "Undo Small", "undo_small.png" );
        setFileFor( "Redo Large", "redo_large.png" );
        setFileFor( "Redo Small", "redo_small.png" );

        // Charts
        setFileFor( "New Chart", "charts/chart_new_small.png" );
        setFileFor( "Chart:New Imported Small", "charts/chart_new_imported_small.png" );
        setFileFor( "Chart:New Overlay Small", "charts/chart_new_overlay_small.png" );
        setFileFor( "Chart:Swap with Overlay Small", "charts/chart_swap_overlay_small.png" );
        // The key says Chart, singular, while the file name starts with charts, plural. Each
        // spelling is taken literally.
        setFileFor( "Chart:Edit Overlay Synchronization Small","charts/charts_edit_overlay_synchronization_small.png" );

        // The Send Email pair is kept under charts/ although it is not a drawing tool.
        setFileFor( "Send Email Large", "charts/mail_large.png" );
        setFileFor( "Send Email Small", "charts/mail_small.png" );
        setFileFor( "Enable Dataviews Tooltip", "charts/chart_enable_dataviews_tooltip_small.png" );
        setFileFor( "Enable Dataviews Tooltip large", "charts/chart_enable_dataviews_tooltip_large.png" );
        setFileFor( "Show/Hide Primitives Pad", "charts/chart_primitives_pad_small.png" );
        setFileFor( "Show/Hide Primitives Pad large", "charts/chart_primitives_pad_large.png" );
        setFileFor( "Indicators", "charts/chart_indicators_small.png" );
        setFileFor( "Best Gap", "charts/chart_best_gap_small.png" );
        setFileFor( "Increase Gap", "charts/chart_increase_gap_small.png" );
        setFileFor( "Decrease Gap", "charts/chart_decrease_gap_small.png" );
        setFileFor( "Info box", "charts/chart_info_small.png" );
        setFileFor( "OE Actions View", "charts/switch_oe_actions_view_small.png" );
        setFileFor( "Chart Tabelar Data", "charts/chart_tabelar_data_small.png" );
        setFileFor( "Trend Line Small", "charts/drawing_line_small.png" );
        setFileFor( "Drawing Support Small", "charts/drawing_support_small.png" );
        // The ampersand in P&L Calculator Line is a literal character of the key. The key names
        // currency_line files, not a file spelled after the key.
        setFileFor( "P&L Calculator Line", "charts/currency_line_small.png" );
        setFileFor( "Channel", "charts/drawing_channel_small.png" );
        setFileFor( "Text", "charts/drawing_text_small.png" );
        setFileFor( "Pointer", "charts/drawing_pointer_small.png" );
        // Erase is passed again further down with this same path. Whatever ResourcesFileMap does
        // with a repeated key, both calls carry charts/drawing_erase_small.png, so removing either
        // call leaves the other one registering the same file.
        setFileFor( "Erase", "charts/drawing_erase_small.png" );
        setFileFor( "Erase All", "charts/drawing_erase_all_small.png" );
        setFileFor( "Ray", "charts/drawing_ray_small.png" );
        setFileFor( "Fibonacci Arc", "charts/drawing_fibonacci_arc_small.png" );
        setFileFor( "Cyclic Arc", "charts/drawing_cyclic_arc_small.png" );
        setFileFor( "Cyclic Leveled Arc", "charts/drawing_leveled_cyclic_arc_small.png" );
        setFileFor( "Fibonacci Retracement", "charts/drawing_fibonacci_retracement_small.png" );
        setFileFor( "Fibonacci Extensions", "charts/drawing_fibonacci_extensions_small.png" );
        // Fibonacci Levels names chart_drawing_fibonacci_retracement_small.png. That is a
        // different file from the drawing_fibonacci_retracement_small.png used by Fibonacci
        // Retracement two lines up, so the two paths are not interchangeable.
        setFileFor( "Fibonacci Levels", "charts/chart_drawing_fibonacci_retracement_small.png" );
        setFileFor( "Fibonacci fan", "charts/drawing_fibonacci_fan_small.png" );
        setFileFor( "Speed Resistance Arc", "charts/drawing_speed_resistance_arc_small.png" );
        setFileFor( "Speed resistance fan", "charts/drawing_speed_resistance_fan_small.png" );
        setFileFor( "Andrew Pitchfork", "charts/drawing_fork_small.png" );
        setFileFor( "Ellipse", "charts/drawing_ellipse_small.png" );
        setFileFor( "Rectangle", "charts/drawing_rectangle_small.png" );
        setFileFor( "Gann fan", "charts/drawing_gann_fan_small.png" );
        setFileFor( "Gann Retracement", "charts/drawing_gann_retracement_small.png" );
        setFileFor( "Drawing Snapped", "charts/drawing_snapped_small.png" );
        setFileFor( "Drawing Unsnapped", "charts/drawing_unsnapped_small.png" );
        // Peak And Through registers both of its sizes inside the small-chart block, unlike the
        // drawing tools, whose large keys are collected below.
        setFileFor( "Peak And Through", "charts/peak_and_through_small.png" );
        setFileFor( "Peak And Through Large", "charts/peak_and_through_large.png" );
        // Fist cursor names a large file even though it sits in the small-chart block, and it has
        // no small counterpart.
        setFileFor( "Fist cursor", "charts/chart_fist_cursor_large.png" );
        setFileFor( "Chart Quick Change Small", "charts/chart_quick_change_small.png" );
        setFileFor( "Chart Alarms Small", "charts/chart_alarms_small.png" );

        // Chart Large
        setFileFor( "New Chart large", "charts/chart_new_large.png" );
        setFileFor( "Chart:New Imported Large", "charts/chart_new_imported_large.png" );
        setFileFor( "Chart:New Overlay Large", "charts/chart_new_overlay_large.png" );
        setFileFor( "Chart:Swap with Overlay Large", "charts/chart_swap_overlay_large.png" );
        setFileFor( "Chart:Edit Overlay Synchronization Large","charts/charts_edit_overlay_synchronization_large.png" );

        setFileFor( "Indicators large", "charts/chart_indicators_large.png" );
        setFileFor( "Best Gap large", "charts/chart_best_gap_large.png" );
        setFileFor( "Increase Gap large", "charts/chart_increase_gap_large.png" );
        setFileFor( "Decrease Gap large", "charts/chart_decrease_gap_large.png" );
        setFileFor( "Info box large", "charts/chart_info_large.png" );
        setFileFor( "OE Actions View Large", "charts/switch_oe_actions_view_large.png" );
        setFileFor( "Chart Tabelar Data large", "charts/chart_tabelar_data_large.png" );
        setFileFor( "Trend Line Large", "charts/drawing_line_large.png" );
        setFileFor( "Drawing Support Large", "charts/drawing_support_large.png" );
        setFileFor( "P&L Calculator Line large", "charts/currency_line_large.png" );
        setFileFor( "Channel large", "charts/drawing_channel_large.png" );
        setFileFor( "Text large", "charts/drawing_text_large.png" );
        setFileFor( "Pointer large", "charts/drawing_pointer_large.png" );
        // The large suffix is lowercase for some drawing tools (Andrew Pitchfork, Ellipse, Gann
        // fan) and capitalised for others (Ray Large, Fibonacci Arc Large). The exact form
        // registered is the one a lookup has to match.
        setFileFor( "Andrew Pitchfork large", "charts/drawing_fork_large.png" );
        setFileFor( "Ellipse large", "charts/drawing_ellipse_large.png" );
        setFileFor( "Rectangle large", "charts/drawing_rectangle_large.png" );
        setFileFor( "Gann fan large", "charts/drawing_gann_fan_large.png" );
        setFileFor( "Gann Retracement large", "charts/drawing_gann_retracement_large.png" );
        setFileFor( "Ray Large", "charts/drawing_ray_large.png" );
        setFileFor( "Fibonacci fan large", "charts/drawing_fibonacci_fan_large.png" );
        setFileFor( "Fibonacci Arc Large", "charts/drawing_fibonacci_arc_large.png" );
        setFileFor( "Cyclic Arc Large", "charts/drawing_cyclic_arc_large.png" );
        setFileFor( "Cyclic Leveled Arc Large", "charts/drawing_leveled_cyclic_arc_large.png" );
        setFileFor( "Fibonacci Retracement Large", "charts/drawing_fibonacci_retracement_large.png" );
        setFileFor( "Fibonacci Extensions Large", "charts/drawing_fibonacci_extensions_large.png" );
        setFileFor( "Fibonacci Levels Large", "charts/chart_drawing_fibonacci_retracement_large.png" );
        setFileFor( "Speed resistance fan large", "charts/drawing_speed_resistance_fan_large.png" );
        setFileFor( "Speed Resistance Arc Large", "charts/drawing_speed_resistance_arc_large.png" );
        setFileFor( "Erase large", "charts/drawing_erase_large.png" );
        setFileFor( "Erase All large", "charts/drawing_erase_all_large.png" );
        setFileFor( "Drawing Snapped large", "charts/drawing_snapped_large.png" );
        setFileFor( "Drawing Unsnapped large", "charts/drawing_unsnapped_large.png" );
        setFileFor( "Chart Quick Change Large", "charts/chart_quick_change_large.png" );
        setFileFor( "Chart Alarms Large", "charts/chart_alarms_large.png" );
        // Chart Alarms Disabled and Chart Alarms Triggered have no size suffix in the key, yet
        // they name large files. No small file is registered for either state.
        setFileFor( "Chart Alarms Disabled", "charts/chart_alarms_disabled_large.png" );
        setFileFor( "Chart Alarms Triggered", "charts/chart_alarms_triggered_large.png" );
        setFileFor( "Chart Alarms List Large", "charts/chart_alarms_list_large.png" );
        setFileFor( "Chart Alarms List Small", "charts/chart_alarms_list_small.png" );
        // These six keys, together with Trend Line Large above, all name
        // charts/drawing_line_large.png. Replacing that one file therefore changes the icon
        // resolved for all seven keys.
        setFileFor("Drawing Trend Line Large", "charts/drawing_line_large.png");
        setFileFor("Drawing Horizontal Ray Large", "charts/drawing_line_large.png");
        setFileFor("Drawing Ray Large", "charts/drawing_line_large.png");
        setFileFor("Drawing Extended Large", "charts/drawing_line_large.png");
        setFileFor("Drawing Info Line Large", "charts/drawing_line_large.png");
        setFileFor("Drawing Trend Line Angle Large", "charts/drawing_line_large.png");

        // The News Categories pair is registered for every client. The two keys below it depend on
        // the client check.
        setFileFor( "News Categories", "news/news_categories_small.png" );
        setFileFor( "News Categories large", "news/news_categories_large.png" );

        // isLinnGroupClient is a separate predicate from the getClient comparisons. Nothing shown
        // here ties it to the LGP, LFT or IRA constants, so the clients taking this branch need
        // not match those of the earlier branches. Both branches register the same four keys, and
        // the first uses the _LINN variants of each file.
        if (CVSCustomRelease.isLinnGroupClient()) {
            setFileFor( "Search News", "news/search_news_small_LINN.png" );
            setFileFor( "Search News large", "news/search_news_large_LINN.png" );
            setFileFor( "Reload", "news/reload_small_LINN.png" );
            setFileFor( "Reload large", "news/reload_large_LINN.png" );
        }
        else {
            setFileFor( "Search News", "news/search_news_small.png" );
            setFileFor( "Search News large", "news/search_news_large.png" );
            setFileFor( "Reload", "news/reload_small.png" );
            setFileFor( "Reload large", "news/reload_large.png" );
        }

        // refresh
        setFileFor( "Refresh", "refresh_small.png" );
        setFileFor( "Refresh large", "refresh_large.png" );

        setFileFor( "Refresh delayed", "refresh_delayed_small.png" );
        setFileFor( "Refresh delayed large", "refresh_delayed_large.png" );

        setFileFor( "Refresh OE", "refresh_oe_small.png" );
        setFileFor( "Refresh OE large", "refresh_oe_large.png" );

        setFileFor( "Refresh OE Messages", "refresh_oe_msg_small.png" );
        setFileFor( "Refresh OE Messages large", "refresh_oe_msg_large.png" );

        // The Rebuild keys spell both sizes explicitly, with Large listed before Small.
        setFileFor( "Rebuild Large", "rebuild_large.png" );
        setFileFor( "Rebuild Small", "rebuild_small.png" );

        // Both branches register Paper Trading and Paper Trading large, so the keys exist for
        // every client and only their files differ. Example: for any client other than IRA_CLIENT,
        // Paper Trading resolves to paper_trading_large1.png and the large key to
        // paper_trading_large.png.
        if (CVSCustomRelease.getClient() == CVSCustomRelease.IRA_CLIENT) {
            // special icon for this client
            setFileFor( "Paper Trading", "paper_trading_old_small.png" );
            setFileFor( "Paper Trading large", "paper_trading_old_large.png" );
        } else {
            setFileFor( "Paper Trading", "paper_trading_large1.png" );
            setFileFor( "Paper Trading large", "paper_trading_large.png" );
        }

        // This check is the same as the one just above and selects the same IRA-only old files,
        // this time for the editor pair. The two checks are written separately, so changing the
        // client set for one does not change the other.
        if (CVSCustomRelease.getClient() == CVSCustomRelease.IRA_CLIENT) {
            // special icon for this client
            setFileFor( "Paper Trading Editor", "paper_trading_edit_old_small.png" );
            setFileFor( "Paper Trading Editor large", "paper_trading_edit_old_large.png" );
        } else {
            setFileFor( "Paper Trading Editor", "paper_trading_edit_small.png" );
            setFileFor( "Paper Trading Editor large", "paper_trading_edit_large.png" );
        }


        // Live Trading and Live Trading Large are registered only when the client is not
        // IRA_CLIENT. For IRA_CLIENT these keys are never set here, so a lookup for them gets
        // whatever ResourcesFileMap returns for a key it does not hold.
        if (CVSCustomRelease.getClient()!=CVSCustomRelease.IRA_CLIENT) {
            setFileFor( "Live Trading", "live_trading_small.png" );
            setFileFor( "Live Trading Large", "live_trading_large.png" );
        }

        // The plain Shared Order Book keys name the not_sob files, and the Down keys name the sob
        // files. The Down state is the one without the not_ prefix.
        setFileFor( "Shared Order Book", "not_sob_small.png" );
        setFileFor( "Shared Order Book Large", "not_sob_large.png" );

        setFileFor( "Shared Order Book Down", "sob_small.png" );
        setFileFor( "Shared Order Book Down Large", "sob_large.png" );

        setFileFor("Account Groups Editor", "account_group_small.png");
        setFileFor("Account Groups Editor large", "account_group_large.png");


        // The position and cancel keys from here use the order_entry/ subfolder. Cancel Order
        // registers only a small file, while Cancel Orders has both sizes.
        setFileFor("Offset Positions", "order_entry/offset_positions_small.png");
        setFileFor("Offset Positions large", "order_entry/offset_positions_large.png");
        setFileFor("Reverse Positions", "order_entry/reverse_positions_small.png");
        setFileFor("Reverse Positions large", "order_entry/reverse_positions_large.png");

        setFileFor("Cancel Order", "order_entry/cancel_order_small.png");
        setFileFor("Cancel Orders", "order_entry/cancel_orders_small.png");
        setFileFor("Cancel Orders large", "order_entry/cancel_orders_large.png");

        // The Legs and Differential pairs name spreads_ files at the top level, not in a
        // subfolder.
        setFileFor( "Legs", "spreads_legs_small.png" );
        setFileFor( "Legs large", "spreads_legs_large.png" );

        setFileFor( "Differential", "spreads_differential_small.png" );
        setFileFor( "Differential large", "spreads_differential_large.png" );

        // Plain Undo and Redo are separate keys from the sized Undo and Redo pairs in the tool bar
        // section, and they name their own files.
        setFileFor( "Undo", "undo_1_small.png");
        setFileFor( "Redo", "redo_black_small.png");

        // These four cursor-mode keys register only small files. No Cursor names
        // no_scroll_small.png, so the key and file stem differ.
        setFileFor("Horizontal Line", "horizontal_line_small.png");
        setFileFor("Vertical Line", "vertical_line_small.png");
        setFileFor("Crosshair Lines", "crosshair_lines_small.png");
        setFileFor("No Cursor", "no_scroll_small.png");

        // This branch uses the same isLinnGroupClient test as the news branch. Both sides register
        // the same two calculator keys, and the first side picks the _LINN files.
        if (CVSCustomRelease.isLinnGroupClient()) {
            setFileFor("Options Calculator", "opt_module/options_calculator_small_LINN.png");
            setFileFor("Options Calculator large", "opt_module/options_calculator_large_LINN.png");
        }
        else {
            setFileFor("Options Calculator", "opt_module/options_calculator_small.png");
            setFileFor("Options Calculator large", "opt_module/options_calculator_large.png");
        }
        setFileFor("Options What If Calculator", "opt_module/what_if_options_small.png");
        setFileFor("Options What If Calculator large", "opt_module/what_if_options_large.png");

        // Each clone variant (standard, DTE, Previous, puts, calls) is a separate small/large key
        // pair under opt_module/. The file stems say vol or dte, which the key names do not show.
        setFileFor( "Options Clone", "opt_module/opt_clone_vol_small.png" );
        setFileFor( "Options Clone large", "opt_module/opt_clone_vol_large.png" );
        setFileFor( "Options Clone DTE", "opt_module/opt_clone_dte_small.png" );
        setFileFor( "Options Clone DTE large", "opt_module/opt_clone_dte_large.png" );
        setFileFor( "Options Clone Previous", "opt_module/opt_clone_prev_vol_small.png" );
        setFileFor( "Options Clone Previous large", "opt_module/opt_clone_prev_vol_large.png" );
        setFileFor( "Options puts clone", "opt_module/opt_clone_put_vol_small.png" );
        setFileFor( "Options puts clone large", "opt_module/opt_clone_put_vol_large.png" );
        setFileFor( "Options calls clone", "opt_module/opt_clone_call_vol_small.png" );
        setFileFor( "Options calls clone large", "opt_module/opt_clone_call_vol_large.png" );
        // These two keys are written in identifier form and match their file stems. They are
        // looked up by exactly this text.
        setFileFor( "id_opt_clear_usr_vol_small", "opt_module/opt_clear_usr_vol_small.png" );
        setFileFor( "id_opt_clear_usr_vol_large", "opt_module/opt_clear_usr_vol_large.png" );
        setFileFor( "Options volatility skew", "opt_module/vol_skew_small.png" );
        setFileFor( "Options volatility skew large", "opt_module/vol_skew_large.png" );

        // The first four show keys use a bare small key and a large suffix. From the
        // implied-volatility entries on, both sizes carry an explicit suffix and the large key is
        // listed first.
        setFileFor( "Options show last", "opt_module/show_last_small.png" );
        setFileFor( "Options show last large", "opt_module/show_last_large.png" );
        setFileFor( "Options show bid and ask", "opt_module/show_bid_ask_small.png" );
        setFileFor( "Options show bid and ask large", "opt_module/show_bid_ask_large.png" );
        setFileFor( "Options show high and low", "opt_module/show_high_low_small.png" );
        setFileFor( "Options show high and low large", "opt_module/show_high_low_large.png" );
        setFileFor( "Options show last and NC", "opt_module/show_last_net_small.png" );
        setFileFor( "Options show last and NC large", "opt_module/show_last_net_large.png" );
        setFileFor( "Options show impl vol large", "opt_module/show_impl_vol_large.png" );
        setFileFor( "Options show impl vol small", "opt_module/show_impl_vol_small.png" );
        setFileFor( "Options show delta large", "opt_module/show_delta_large.png" );
        setFileFor( "Options show delta small", "opt_module/show_delta_small.png" );
        setFileFor( "Options show gamma large", "opt_module/show_gamma_large.png" );
        setFileFor( "Options show gamma small", "opt_module/show_gamma_small.png" );
        setFileFor( "Options show theta large", "opt_module/show_theta_large.png" );
        setFileFor( "Options show theta small", "opt_module/show_theta_small.png" );
        setFileFor( "Options show vega large", "opt_module/show_vega_large.png" );
        setFileFor( "Options show vega small", "opt_module/show_vega_small.png" );
        setFileFor( "Options show rho large", "opt_module/show_rho_large.png" );
        setFileFor( "Options show rho small", "opt_module/show_rho_small.png" );

        // The qoute_board folder name is used exactly as written. The path must match the real
        // folder name, or the file will not be found under this key.
        setFileFor( "QB insert row","qoute_board/qb_insert_row_small.png" );
        setFileFor( "QB insert row large", "qoute_board/qb_insert_row_large.png" );

        setFileFor( "QB insert column", "qoute_board/qb_insert_column_small.png" );
        setFileFor( "QB insert column large", "qoute_board/qb_insert_column_large.png" );

        setFileFor( "QB delete row", "qoute_board/qb_delete_row_small.png" );
        setFileFor( "QB delete row large", "qoute_board/qb_delete_row_large.png" );

        setFileFor( "QB delete column", "qoute_board/qb_delete_column_small.png" );
        setFileFor( "QB delete column large", "qoute_board/qb_delete_column_large.png" );

        // small
        setFileFor( "<", "button_icons/left_small.png" );
        setFileFor( ">", "button_icons/right_small.png" );
        setFileFor( "<<", "button_icons/dbleft_small.png" );
        setFileFor( ">>", "button_icons/dbright_small.png" );

        // large
        setFileFor( "<< large", "button_icons/dbleft_large.png" );
        setFileFor( ">> large", "button_icons/dbright_large.png" );

        // v, ^, w and m are single-character keys taken literally. w names the dbdown file and m
        // the dbup file, so these keys are not interchangeable with the arrows above.
        setFileFor( "v", "button_icons/down_small.png" );
        setFileFor( "Down Arrow Double","button_icons/down_arrow_small.png" );
        setFileFor( "^", "button_icons/up_small.png" );
        setFileFor( "w", "button_icons/dbdown_small.png" );
        setFileFor( "m", "button_icons/dbup_small.png" );
        // Close, Close Large and Close Modern Large are three separate keys, and the Modern
        // variant has no small file.
        setFileFor( "Close", "button_icons/close_small.png" );
        setFileFor( "Close Large", "button_icons/close_large.png" );
        setFileFor( "Close Modern Large", "button_icons/close_modern_large.png" );
        // The expand keys come in three forms: a bare small key and two Graphical large keys. Each
        // names its own file under button_icons/.
        setFileFor( "Expand right", "button_icons/expand_small.png" );
        setFileFor( "Expand Right Graphical Large", "button_icons/expandG_large.png" );
        setFileFor( "Expand Left Gaphical Large", "button_icons/expandLeftG_large.png" );
        setFileFor( "Calendar", "button_icons/calendar_small.png" );
        setFileFor( "Clock", "button_icons/clock_small.png" );
        setFileFor( "Allign center small", "button_icons/allign_center_small.png" );
        setFileFor( "Allign left small", "button_icons/allign_left_small.png" );
        setFileFor( "Allign right small", "button_icons/allign_right_small.png" );
        // Languages names a large file even though the key has no size suffix.
        setFileFor( "Languages", "button_icons/languages_large.png" );

        // The two login keys name files without a size suffix.
        setFileFor("Login 2FA", "button_icons/login_2FA.png");
        setFileFor("Login Email", "button_icons/login_email.png");

        setFileFor("Increase", "button_icons/increase_small.png");
        setFileFor("Decrease", "button_icons/decrease_small.png");
        setFileFor("Favourite", "button_icons/fav_small.png");
        setFileFor("Unfavourite", "button_icons/unfav_small.png");

        // filters images
        setFileFor("applied filter" , "only_filter_small.png");
        setFileFor("applied sort" , "only_sort_small.png");
        setFileFor("applied filter and sort" , "filter_and_sort_small.png");
        setFileFor("filter help image" , "filter_help_icon.png");
        setFileFor("filter help label" , "filter_help_label.png");
        setFileFor("server-side", "server_small.png");
        setFileFor("client-side" , "client_small.png");

        // Three connection states, each with its own key and small file. A partial connection has
        // its own file, not a combination of the other two.
        setFileFor( "Connected", "status_connected_small.png");
        setFileFor( "Connected Partial", "status_connected_partial_small.png");
        setFileFor( "Disconnected", "status_disconnected_small.png");

        setFileFor( "Message", "message_small.png");
        setFileFor( "Message Warning", "message_warning_small.png");

        // The quotes monitor keys use the qoutes_monitor folder, spelled exactly as written here,
        // which differs from the qoute_board folder above.
        setFileFor( "Add Table", "qoutes_monitor/monitor_add_table_small.png" );
        setFileFor( "Remove Table", "qoutes_monitor/monitor_remove_table_small.png" );
        setFileFor( "Rename Table", "qoutes_monitor/monitor_rename_table_small.png" );

        // Options large is registered again with the same path after the Rename Table large entry.
        // Both calls carry desktop/options_large.png, so the key names that file whichever call
        // runs last.
        setFileFor( "Options", "desktop/options_small.png" );
        setFileFor( "Options large", "desktop/options_large.png" );

        // The gap between the two arguments of the large Option Conversions call is plain
        // whitespace, with no effect on the key or the path.
        setFileFor( "Get Option Conversions", "qoutes_monitor/option_conversions_small.png" );
        setFileFor( "Get Option Conversions large",	"qoutes_monitor/option_conversions_large.png" );
        setFileFor( "Get Synthetic vs. Outright Spreads", "qoutes_monitor/synthetic_outright_spreads_small.png" );
        setFileFor( "Get Synthetic vs. Outright Spreads large", "qoutes_monitor/synthetic_outright_spreads_large.png" );

        setFileFor( "Insert Empty Line", "qoutes_monitor/monitor_insert_empty_line_small.png" );
        setFileFor( "Insert Titled Line", "qoutes_monitor/monitor_insert_titled_line_small.png" );
        setFileFor( "Remove Line", "qoutes_monitor/monitor_remove_line_small.png" );
        // XLS, Live link and Load Linked Workbook each have a small and a large key. Load Linked
        // Workbook Large capitalises its suffix, while XLS large and Live link large do not.
        setFileFor( "XLS", "qoutes_monitor/monitor_xls_small.png" );
        setFileFor( "Live link Excel", "qoutes_monitor/monitor_live_link_small.png" );
        setFileFor( "Load Linked Workbook", "qoutes_monitor/monitor_load_xls_small.png" );

        setFileFor( "Add Table large", "qoutes_monitor/monitor_add_table_large.png" );
        setFileFor( "Remove Table large", "qoutes_monitor/monitor_remove_table_large.png" );
        setFileFor( "Rename Table large", "qoutes_monitor/monitor_rename_table_large.png" );
        setFileFor( "Options large", "desktop/options_large.png" );

        setFileFor( "Insert Empty Line large", "qoutes_monitor/monitor_insert_empty_line_large.png" );
        setFileFor( "Insert Titled Line large", "qoutes_monitor/monitor_insert_titled_line_large.png" );
        setFileFor( "Remove Line large", "qoutes_monitor/monitor_remove_line_large.png" );
        setFileFor( "XLS large", "qoutes_monitor/monitor_xls_large.png" );
        setFileFor( "Live link Excel large", "qoutes_monitor/monitor_live_link_large.png" );
        setFileFor( "Load Linked Workbook Large", "qoutes_monitor/monitor_load_xls_large.png" );

        // Exchange names new_exchange_large.png, while Exchange large names exchange_large.png.
        // Category and Category large both name category_large.png, so the two Category keys
        // resolve to one file.
        setFileFor( "Exchange", "new_exchange_large.png" );
        setFileFor( "Category", "category_large.png" );
        setFileFor( "Exchange large", "exchange_large.png" );
        setFileFor( "Category large", "category_large.png" );

        // The help browser keys use the help_ file prefix. Home and Find are bare keys here, so
        // any other key spelled Home or Find would collide with them.
        setFileFor( "Home", "help_home_small.png" );
        setFileFor( "Find", "help_find_small.png" );

        setFileFor( "Home large", "help_home_large.png" );
        setFileFor( "Find large", "help_find_large.png" );

        // Each message-dialog level (Confirmation, Warning, Error) is a small/large pair. The
        // files are named by dialog icon, not by level.
        setFileFor( "Confirmation", "message_dialog_question_small.png" );
        setFileFor( "Confirmation large", "message_dialog_question_large.png" );

        setFileFor( "Warning", "message_dialog_exclamation_small.png" );
        setFileFor( "Warning large", "message_dialog_exclamation_large.png" );

        setFileFor( "Error", "message_dialog_error_small.png" );
        setFileFor( "Error large", "message_dialog_error_large.png" );

        setFileFor( "Info", "info_small.png" );
        setFileFor( "Info large", "info_large.png" );

        // The media controls come from the INFOline folder. Only Play, Pause and Stop get large
        // keys later, while Previous, Next and Repeat stay small only.
        setFileFor( "Previous", "INFOline/previous_small.png" );
        setFileFor( "Play", "INFOline/play_small.png" );
        setFileFor( "Pause", "INFOline/pause_small.png" );
        setFileFor( "Stop", "INFOline/stop_small.png" );

        setFileFor( "Next", "INFOline/next_small.png" );

        setFileFor( "Repeat", "INFOline/repeat_small.png" );

        // Edit names INFOline/add_small.png, the same file as the Add key below. Both keys resolve
        // to one image.
        setFileFor( "Edit", "INFOline/add_small.png" );

        setFileFor( "Add To Portfolio", "INFOline/add_to_portofolio_small.png" );

        setFileFor( "Filter", "INFOline/filter_small.png" );

        // This is the second registration of Erase, with the same charts path as in the
        // drawing-tool block. The entry's file is the same whichever call is kept.
        setFileFor( "Erase", "charts/drawing_erase_small.png" );

        setFileFor( "Add", "INFOline/add_small.png" );

        setFileFor( "Remove", "INFOline/remove_small.png" );

        setFileFor( "Import from Quotes Monitor Large", "INFOline/import_monitor_large.png" );
        setFileFor( "Import from Quotes Monitor Small", "INFOline/import_monitor_small.png" );

        setFileFor("Play large", "INFOline/play_large.png");
        setFileFor("Stop large", "INFOline/stop_large.png");
        setFileFor("Pause large", "INFOline/pause_large.png");


        // plus and minus are passed again near the end of init with the red large files. Whatever
        // ResourcesFileMap does with a repeated key, these calls always run before those, so
        // moving either pair changes which call runs last for plus and minus.
        setFileFor( "plus", "INFOline/plus_black_large.png" );
        setFileFor( "minus", "INFOline/minus_black_large.png" );
        // The black small pair uses distinct capitalised keys, so the later plus and minus
        // registrations do not touch them.
        setFileFor( "Plus black small", "INFOline/plus_black_small.png" );
        setFileFor( "Minus black small", "INFOline/minus_black_small.png" );

        // The three category keys carry no size suffix but name small files under desktop/.
        setFileFor( "Desktop Frames Category", "desktop/frames_category_small.png" );
        setFileFor( "Desktop Tools Category", "desktop/tools_category_small.png" );
        setFileFor( "Desktop Web Pages Category", "desktop/web_pages_category_small.png" );

        // Desktop small keys follow the pattern Desktop name Small, with a file under desktop/.
        // Exceptions are noted where a key drops the Desktop prefix or points elsewhere.
        setFileFor( "Desktop Chart Small", "desktop/chart_small.png" );
        setFileFor( "Desktop PFChart Small", "desktop/pfchart_small.png" );
        setFileFor( "Desktop Spread Small", "desktop/spread_small.png" );
        setFileFor( "Desktop Monitor Small", "desktop/monitor_small.png" );
        setFileFor( "Desktop Epx Small", "desktop/e-px_small.png" );
        setFileFor( "Desktop Spread Matrix Small", "desktop/spread_matrix_small.png" );
        // Only CME_CLIENT gets the data_suite file, and every other client gets data_pages. The
        // key Desktop Data Suite Small is registered in both branches, so it exists for every
        // client.
        if (CVSCustomRelease.getClient() == CVSCustomRelease.CME_CLIENT) {
            setFileFor( "Desktop Data Suite Small", "desktop/data_suite_small.png" );
        } else {
            setFileFor( "Desktop Data Suite Small", "desktop/data_pages_small.png" );
        }
        setFileFor( "Desktop Forward Curve Small", "desktop/forward_curve_small.png" );
        setFileFor( "Desktop Eqv Small", "desktop/equivalents_small.png" );
        setFileFor( "Desktop Options Small", "desktop/options_small.png" );
        setFileFor( "Desktop Options - All Months Small", "desktop/options_all_months_small.png" );
        setFileFor( "Desktop Basic Options Small", "desktop/basic_options_small.png" );
        setFileFor( "Desktop News Small", "desktop/news_small.png" );
        setFileFor( "Desktop Market Making Small", "desktop/market_making_small.png" );
        setFileFor( "Desktop Ticker Small", "desktop/ticker_small.png" );
        setFileFor( "Desktop Trade Blotter Small", "desktop/trade_blotter_small.png" );
        setFileFor( "Desktop Trade Ticket Small", "desktop/trade_ticket_small.png" );
        setFileFor( "Desktop Snapshot Small", "desktop/snapshot_small.png" );
        setFileFor( "Desktop Display RFQ Small", "desktop/display_rfq_small.png" );
        setFileFor( "Desktop Place RFQ Small", "desktop/place_rfq_small.png" );
        setFileFor( "Desktop BT Small", "desktop/bt_small.png" );
        setFileFor( "Desktop UDS Small", "desktop/uds_small.png" );
        setFileFor( "Desktop Alarms Small", "desktop/alarms_small.png" );
        setFileFor( "Desktop Change Months Small", "desktop/change_months_small.png" );
        setFileFor( "Desktop Symbol Search Small", "desktop/symbol_search_small.png" );
        setFileFor( "Desktop Weather Small", "desktop/weather_small.png" );
        // Pocket Calendar Small drops the Desktop prefix from its key, but its file is still under
        // desktop/.
        setFileFor( "Pocket Calendar Small", "desktop/pocket_calendar_small.png" );
        setFileFor( "Desktop USDA Grain Reports Small", "desktop/USDA_grains_reports_small.png" );
        setFileFor( "Desktop Daily Research Small", "desktop/daily_research_small.png" );
        setFileFor( "Desktop Current Margins Small", "desktop/current_margins_small.png" );
        setFileFor( "Desktop Financial Audio Small", "desktop/financial_audio_small.png" );
        // The agricultural audio entry is a .gif, unlike its neighbours, and the large entry below
        // is a .gif too.
        setFileFor( "Desktop Agricultural Audio Small", "desktop/agricultural_audio_small.gif" );
        setFileFor( "Desktop Grains Audio Small", "desktop/grains_audio_small.png" );
        setFileFor( "Desktop Ira Market Info Small", "desktop/ira_market_info_small.png" );

        setFileFor( "QDS Small", "qds_small.png" );

        // The same three-client test as at the top of init, repeated here and not shared. Example:
        // LGP_CLIENT gets desktop/lg_small.png for this key, and any other client gets the .gif
        // customer-center file.
        if (CVSCustomRelease.getClient()==CVSCustomRelease.LGP_CLIENT ||
            CVSCustomRelease.getClient()==CVSCustomRelease.LFT_CLIENT ||
            CVSCustomRelease.getClient()==CVSCustomRelease.IRA_CLIENT) {
            setFileFor("Desktop Linn Customer Center Small", "desktop/lg_small.png");
        }
        else {
            setFileFor( "Desktop Linn Customer Center Small", "desktop/linn_customer_center_small.gif" );
        }

        // The else-if chain makes the client sets exclusive. ACE_CLIENT registers four keys,
        // ADV_CLIENT, OPT_CLIENT or FCS_CLIENT register only the two web keys, and every other
        // client registers none of them. Example: for FCS_CLIENT the Ran Web keys exist and the
        // ACE keys are never set.
        if (CVSCustomRelease.getClient()==CVSCustomRelease.ACE_CLIENT) {
            // The large key here is spelled with an all-caps LARGE suffix, and that spelling is
            // the one any lookup must use.
            setFileFor( "Desktop Ran Web LARGE", "web_large.png");
            setFileFor( "Desktop Ran Web Small", "web_small.png");
            setFileFor( "ACE Cowboy Large", "cowboy_large.png");
            setFileFor( "ACE Cowboy Small", "cowboy_small.png");
        } else if (CVSCustomRelease.getClient() == CVSCustomRelease.ADV_CLIENT ||
                   CVSCustomRelease.getClient() == CVSCustomRelease.OPT_CLIENT ||
                   CVSCustomRelease.getClient() == CVSCustomRelease.FCS_CLIENT) {
            setFileFor( "Desktop Ran Web LARGE", "web_large.png");
            setFileFor( "Desktop Ran Web Small", "web_small.png");
        }
        // The news and web-source pairs from here to the Extension pair are registered for every
        // client, unlike the Ran Web keys just above.
        setFileFor( "Desktop DJNews Large", "desktop/dow_jones_large.png");
        setFileFor( "Desktop DJNews Small", "desktop/dow_jones_small.png");

        setFileFor( "Desktop LSN News Large", "desktop/qtnews_large.png");
        setFileFor( "Desktop LSN News Small", "desktop/qtnews_small.png");

        setFileFor( "Desktop Eris Exchange Large", "desktop/eris_exchange_large.png");
        setFileFor( "Desktop Eris Exchange Small", "desktop/eris_exchange_small.png");

        setFileFor( "Desktop Yahoo Finance Large", "desktop/yahoo_finance_large.png");
        setFileFor( "Desktop Yahoo Finance Small", "desktop/yahoo_finance_small.png");

        setFileFor( "Desktop Twitter Updates Large", "desktop/twitter_updates_large.png");
        setFileFor( "Desktop Twitter Updates Small", "desktop/twitter_updates_small.png");

        setFileFor( "Desktop Latest Publications Large", "desktop/latest_publications_large.png");
        setFileFor( "Desktop Latest Publications Small", "desktop/latest_publications_small.png");

        setFileFor( "Desktop Web API Large", "desktop/web_api_large.png");
        setFileFor( "Desktop Web API Small", "desktop/web_api_small.png");

        setFileFor( "Desktop QST Hub Large", "desktop/qst_hub_large.png");
        setFileFor( "Desktop QST Hub Small", "desktop/qst_hub_small.png");

        setFileFor( "Desktop Terminal Large", "desktop/terminal_large.png");
        setFileFor( "Desktop Terminal Small", "desktop/terminal_small.png");

        // The Desktop Extension keys name the launcher files, so the key and the file stem differ.
        setFileFor( "Desktop Extension Large", "desktop/launcher_large.png");
        setFileFor( "Desktop Extension Small", "desktop/launcher_small.png");

        // The Screenshot pair names top-level files, not files under desktop/.
        setFileFor( "Screenshot Large", "screenshot_large.png");
        setFileFor( "Screenshot Small", "screenshot_small.png");

        // Desktop MAQ Audio Small names desktop/lg_small.png for every client. This is the same
        // file the three-client branch above gives the customer-center key for LGP, LFT and IRA.
        setFileFor("Desktop MAQ Audio Small", "desktop/lg_small.png");

        setFileFor( "Desktop Quotes Page Small", "desktop/quotes_page_small.png" );
        setFileFor( "Desktop Infoline Small", "desktop/infoline_small.png" );

        // The ampersand in Desktop Time & Sales is part of the key, as it is in P&L Calculator
        // Line.
        setFileFor( "Desktop Time & Sales Small", "desktop/time_and_sales_small.png" );
        setFileFor( "Desktop Order Entry Ticket Small", "desktop/order_entry_ticket_small.png" );
        // Desktop Quick Entry Small names the same quick_entry_large.png as Desktop Quick Entry
        // Large below, so both keys resolve to one file. Desktop Account Small and Desktop Account
        // Large share account_large.png in the same way.
        setFileFor( "Desktop Quick Entry Small", "desktop/quick_entry_large.png" );
        setFileFor( "Desktop Depth Of Market Small", "desktop/depth_of_market_small.png" );
        setFileFor( "Desktop Price Ladder Small", "desktop/price_ladder_small.png" );
        setFileFor( "Desktop All Orders Small", "desktop/all_orders_small.png" );
        setFileFor( "Desktop Broker Workstation Small", "desktop/broker_workstation_small.png" );
        setFileFor( "Desktop Account Small", "desktop/account_large.png" );
        setFileFor( "Desktop Account Status Small", "desktop/account_information_small.png" );
        setFileFor( "Desktop Account Entitlements Small", "desktop/account_entitlements_small.png" );
        setFileFor( "Desktop Indicator Builder Small", "desktop/indicator_builder_small.png" );
        setFileFor( "Desktop Quote Board Small", "desktop/quote_board_small.png" );

        setFileFor( "Internet Small", "desktop/internet_small.png" );
        setFileFor( "FCS Connect Small", "desktop/fcs_connect_small.png" );

        // The desktop large block repeats the small one in a slightly different order (Snapshot
        // moves after UDS, for example), so pair entries by key name, not by position.
        setFileFor( "Desktop Chart Large", "desktop/chart_large.png" );
        setFileFor( "Desktop PFChart Large", "desktop/pfchart_large.png" );
        setFileFor( "Desktop Spread Large", "desktop/spread_large.png" );
        setFileFor( "Desktop Monitor Large", "desktop/monitor_large.png" );
        setFileFor( "Desktop Epx Large", "desktop/e-px_large.png" );
        setFileFor( "Desktop Spread Matrix Large", "desktop/spread_matrix_large.png" );

        // Same CME_CLIENT test as for the small data key. The two tests are written separately, so
        // a change to the client set must be made in both places to keep the small and large files
        // consistent.
        if (CVSCustomRelease.getClient() == CVSCustomRelease.CME_CLIENT) {
            setFileFor( "Desktop Data Suite Large", "desktop/data_suite_large.png" );
        } else {
            setFileFor( "Desktop Data Suite Large", "desktop/data_pages_large.png" );
        }
        setFileFor( "Desktop Forward Curve Large", "desktop/forward_curve_large.png" );
        setFileFor( "Desktop Eqv Large", "desktop/equivalents_large.png" );
        setFileFor( "Desktop Options Large", "desktop/options_large.png" );
        setFileFor( "Desktop Options - All Months Large", "desktop/options_all_months_large.png" );
        setFileFor( "Desktop Basic Options Large", "desktop/basic_options_large.png" );
        setFileFor( "Desktop News Large", "desktop/news_large.png" );
        setFileFor( "Desktop Market Making Large", "desktop/market_making_large.png" );
        setFileFor( "Desktop Ticker Large", "desktop/ticker_large.png" );
        setFileFor( "Desktop Trade Blotter Large", "desktop/trade_blotter_large.png" );
        setFileFor( "Desktop Trade Ticket Large", "desktop/trade_ticket_large.png" );
        setFileFor( "Desktop Display RFQ Large", "desktop/display_rfq_large.png" );
        setFileFor( "Desktop Place RFQ Large", "desktop/place_rfq_large.png" );
        setFileFor( "Desktop BT Large", "desktop/bt_large.png" );
        setFileFor( "Desktop UDS Large", "desktop/uds_large.png" );
        setFileFor( "Desktop Snapshot Large", "desktop/snapshot_large.png" );
        setFileFor( "Desktop Alarms Large", "desktop/alarms_large.png" );
        setFileFor( "Desktop Change Months Large", "desktop/change_months_large.png" );
        setFileFor( "Desktop Symbol Search Large", "desktop/symbol_search_large.png" );
        setFileFor( "Desktop Weather Large", "desktop/weather_large.png" );
        setFileFor( "Pocket Calendar Large", "desktop/pocket_calendar_large.png" );
        setFileFor( "Desktop USDA Grain Reports Large", "desktop/USDA_grains_reports_large.png" );
        setFileFor( "Desktop Daily Research Large", "desktop/daily_research_large.png" );
        setFileFor( "Desktop Current Margins Large", "desktop/current_margins_large.png" );
        setFileFor( "Desktop Financial Audio Large", "desktop/financial_audio_large.png" );
        setFileFor( "Desktop Agricultural Audio Large", "desktop/agricultural_audio_large.gif" );
        setFileFor( "Desktop Grains Audio Large", "desktop/grains_audio_large.png" );
        setFileFor( "Desktop Ira Market Info Large", "desktop/ira_market_info_large.png" );

        // Third copy of the LGP, LFT and IRA test. The large customer-center key mirrors the small
        // one: lg_large.png for those clients and the .gif for all others.
        if (CVSCustomRelease.getClient()==CVSCustomRelease.LGP_CLIENT ||
            CVSCustomRelease.getClient()==CVSCustomRelease.LFT_CLIENT ||
            CVSCustomRelease.getClient()==CVSCustomRelease.IRA_CLIENT) {
            setFileFor( "Desktop Linn Customer Center Large", "desktop/lg_large.png" );
        }
        else {
            setFileFor( "Desktop Linn Customer Center Large", "desktop/linn_customer_center_large.gif" );
        }

        // Like its small partner, the MAQ large key names desktop/lg_large.png for every client.
        setFileFor( "Desktop MAQ Audio Large", "desktop/lg_large.png" );
        setFileFor( "Desktop Quotes Page Large", "desktop/quotes_page_large.png" );

        setFileFor( "Desktop Infoline Large", "desktop/infoline_large.png" );

        setFileFor( "Desktop Time & Sales Large", "desktop/time_and_sales_large.png" );
        setFileFor( "Desktop Order Entry Ticket Large", "desktop/order_entry_ticket_large.png" );
        setFileFor( "Desktop Quick Entry Large", "desktop/quick_entry_large.png" );
        setFileFor( "Desktop Depth Of Market Large", "desktop/depth_of_market_large.png" );
        setFileFor( "Desktop Price Ladder Large", "desktop/price_ladder_large.png" );
        setFileFor( "Desktop All Orders Large", "desktop/all_orders_large.png" );
        setFileFor( "Desktop Broker Workstation Large", "desktop/broker_workstation_large.png" );
        setFileFor( "Desktop Account Large", "desktop/account_large.png" );
        setFileFor( "Desktop Account Status Large", "desktop/account_information_large.png" );
        setFileFor( "Desktop Account Entitlements Large", "desktop/account_entitlements_large.png" );
        setFileFor( "Desktop Indicator Builder Large", "desktop/indicator_builder_large.png" );
        setFileFor( "Desktop Quote Board Large", "desktop/quote_board_large.png" );

        // Desktop CFAX is a single key with no size variant.
        setFileFor( "Desktop CFAX", "desktop/cfax.png" );

        setFileFor( "Internet Large", "desktop/internet_large.png" );
        setFileFor( "FCS Connect Large", "desktop/fcs_connect_large.png" );

        setFileFor( "QDS Large", "qds_large.png" );

        // The three mode keys (Copy Paste, One click trading, Deselect) and the tab show/hide keys
        // are top-level small/large pairs with a lowercase large suffix.
        setFileFor("Copy Paste mode", "select_mode_small.png");
        setFileFor("Copy Paste mode large", "select_mode_large.png");

        setFileFor("One click trading mode", "oneclicktrading_mode_small.png");
        setFileFor("One click trading mode large", "oneclicktrading_mode_large.png");

        setFileFor("Deselect mode", "deselect_mode_small.png");
        setFileFor("Deselect mode large", "deselect_mode_large.png");

        setFileFor("Show Tabs", "tabs_show_small.png");
        setFileFor("Show Tabs large", "tabs_show_large.png");

        setFileFor("Hide Tabs", "tabs_hide_small.png");
        setFileFor("Hide Tabs large", "tabs_hide_large.png");

        // workspaces combo
        setFileFor("Workspaces Combo", "combo_large.png");

        setFileFor("Arrow down", "arrow_down_small.png");

        setFileFor("Override", "override_small.png");

        setFileFor("Filters Help", "filtersHelp_small.png");

        // The tree expand and collapse keys name the plus and minus tree files, which are separate
        // from the plus and minus keys registered elsewhere.
        setFileFor("Tree expand", "tree_plus_small.png");
        setFileFor("Tree collapse", "tree_minus_small.png");

        // Each math key is math_ followed by a name, mapped to a small file under math_symbols/.
        // The key name and the file stem usually match, but math_minimum names min_small,
        // math_maximum names max_small, and math_NaN names nan_small in lowercase.
        setFileFor("math_less", "math_symbols/less_small.png");
        setFileFor("math_more", "math_symbols/more_small.png");
        setFileFor("math_atmost", "math_symbols/atmost_small.png");
        setFileFor("math_atleast", "math_symbols/atleast_small.png");
        setFileFor("math_same", "math_symbols/same_small.png");
        setFileFor("math_different", "math_symbols/different_small.png");
        setFileFor("math_and", "math_symbols/and_small.png");
        setFileFor("math_or", "math_symbols/or_small.png");
        setFileFor("math_not", "math_symbols/not_small.png");
        setFileFor("math_true", "math_symbols/true_small.png");
        setFileFor("math_false", "math_symbols/false_small.png");
        setFileFor("math_plus", "math_symbols/plus_small.png");
        setFileFor("math_minus", "math_symbols/minus_small.png");
        setFileFor("math_mult", "math_symbols/mult_small.png");
        setFileFor("math_div", "math_symbols/div_small.png");
        setFileFor("math_mod", "math_symbols/mod_small.png");
        setFileFor("math_sqrt", "math_symbols/sqrt_small.png");
        setFileFor("math_sum", "math_symbols/sum_small.png");
        setFileFor("math_prod", "math_symbols/prod_small.png");
        setFileFor("math_round_brackets", "math_symbols/round_brackets_small.png");
        setFileFor("math_square_brackets", "math_symbols/square_brackets_small.png");
        setFileFor("math_branches", "math_symbols/branches_small.png");
        setFileFor("math_fraction", "math_symbols/fraction_small.png");
        setFileFor("math_abs", "math_symbols/abs_small.png");
        setFileFor("math_index", "math_symbols/index_small.png");
        setFileFor("math_power", "math_symbols/power_small.png");
        setFileFor("math_index_and_power", "math_symbols/index_and_power_small.png");
        setFileFor("math_attr", "math_symbols/attr_small.png");
        setFileFor("math_minimum", "math_symbols/min_small.png");
        setFileFor("math_maximum", "math_symbols/max_small.png");
        setFileFor("math_NaN", "math_symbols/nan_small.png");
        setFileFor("math_help", "math_symbols/help_small.png");
        setFileFor("math_pi", "math_symbols/pi_small.png");

        // The default cursor is a .gif and the help cursor a .png. The extension is part of the
        // stored path.
        setFileFor("default cursor", "mouse_cursor_default_large.gif");
        setFileFor("help cursor", "mouse_cursor_help_large.png");

        // Pin and Unpin name large files, while Pin News and Unpin News name the small versions of
        // the same images.
        setFileFor( "Pin", "pin_large.png" );
        setFileFor( "Unpin", "unpin_large.png" );

        setFileFor( "Pin News", "pin_small.png" );
        setFileFor( "Unpin News", "unpin_small.png" );

        // delete
        setFileFor("Delete", "delete_small.png");
        setFileFor("Delete large", "delete_large.png");
        setFileFor("Delete trash", "delete_trash_large.png" );

        // The over keys name separate files for the hover look of the close and maximize buttons,
        // so each state needs its own call.
        setFileFor("Close cross", "close_cross_small.png");
        setFileFor("Close cross over", "close_cross_over_small.png");
        setFileFor("Maximize", "maximize_small.png");
        setFileFor("Maximize over", "maximize_over_small.png");

        // Indicator builder
        setFileFor("ib new indicator wizard small", "indicator_builder/new_indicator_wizard_small.png");
        setFileFor("ib new function wizard small", "indicator_builder/new_function_wizard_small.png");
        setFileFor("ib new indicator wizard large", "indicator_builder/new_indicator_wizard_large.png");
        setFileFor("ib new function wizard large", "indicator_builder/new_function_wizard_large.png");

        setFileFor("ib line component", "indicator_builder/line_component_small.png");
        setFileFor("ib stick component", "indicator_builder/stick_component_small.png");
        setFileFor("ib point component", "indicator_builder/point_component_small.png");
        setFileFor("ib candles component", "indicator_builder/candles_component_small.png");
        setFileFor("ib chart dataview component", "indicator_builder/chart_dataview_component_small.png");
        setFileFor("ib edit component", "indicator_builder/edit_component_small.png");
        setFileFor("ib default color condition", "indicator_builder/default_color_condition_small.png");

        setFileFor("ib new property", "indicator_builder/new_property_small.png");

        setFileFor("ib view function", "indicator_builder/view_function_small.png");

        setFileFor("ib message", "indicator_builder/message_small.png");
        setFileFor("ib error message", "indicator_builder/message_error_small.png");
        setFileFor("ib warning message", "indicator_builder/message_warning_small.png");

        setFileFor("ib edit", "indicator_builder/edit_small.png");

        // Plus large and plus both name plus_red_large.png. plus and minus were already passed
        // earlier with black files, and these calls always run after those.
        setFileFor("Plus large", "plus_red_large.png");
        setFileFor("plus", "plus_red_large.png");
        setFileFor("minus", "minus_red_large.png");

        // plus_small and minus_small are separate keys, so the earlier plus and minus calls do not
        // affect them.
        setFileFor("plus_small", "plus_red_small.png");
        setFileFor("minus_small", "minus_red_small.png");

        // aggregate order tree
        setFileFor("oe agregate order", "order_entry/agregate_order_small.png");
        setFileFor("oe agregate order group", "order_entry/agregate_order_group_small.png");
        setFileFor("oe agregate unplaced order", "order_entry/agregate_unplaced_order_small.png");
        setFileFor("oe agregate unplaced with placed", "order_entry/agregate_unplaced_with_placed_small.png");
        setFileFor("oe buy order", "order_entry/buy_order_small.png");
        setFileFor("oe buy order with timer", "order_entry/buy_order_with_timer_small.png");
        setFileFor("oe buy order group", "order_entry/buy_order_group_small.png");
        // The g, c and gc suffixes in these keys and file names are taken literally, and each
        // combination has its own file.
        setFileFor("oe buy order symbol g", "order_entry/buy_order_g_small.png");
        setFileFor("oe buy order symbol c", "order_entry/buy_order_c_small.png");
        setFileFor("oe buy order symbol gc", "order_entry/buy_order_gc_small.png");
        setFileFor("oe buy market order", "order_entry/buy_market_order_small.png");
        setFileFor("oe buy market order large", "order_entry/buy_market_order_large.png");
        setFileFor("oe buy unplaced order", "order_entry/buy_unplaced_order_small.png");
        setFileFor("oe buy limit order", "order_entry/buy_limit_order_small.png");
        setFileFor("oe buy limit order large", "order_entry/buy_limit_order_large.png");
        setFileFor("oe buy unplaced with placed", "order_entry/buy_unplaced_with_placed_small.png");
        setFileFor("oe sell order", "order_entry/sell_order_small.png");
        setFileFor("oe sell order with timer", "order_entry/sell_order_with_timer_small.png");
        setFileFor("oe sell order group", "order_entry/sell_order_group_small.png");
        setFileFor("oe sell order symbol g", "order_entry/sell_order_g_small.png");
        setFileFor("oe sell order symbol c", "order_entry/sell_order_c_small.png");
        setFileFor("oe sell order symbol gc", "order_entry/sell_order_gc_small.png");
        setFileFor("oe sell market order", "order_entry/sell_market_order_small.png");
        setFileFor("oe sell market order large", "order_entry/sell_market_order_large.png");
        setFileFor("oe sell unplaced order", "order_entry/sell_unplaced_order_small.png");
        setFileFor("oe sell limit order", "order_entry/sell_limit_order_small.png");
        setFileFor("oe sell limit order large", "order_entry/sell_limit_order_large.png");
        setFileFor("oe sell unplaced with placed", "order_entry/sell_unplaced_with_placed_small.png");
        setFileFor("oe agregate position group", "order_entry/agregate_position_group_small.png");
        setFileFor("oe buy position", "order_entry/buy_position_small.png");
        setFileFor("oe sell position", "order_entry/sell_position_small.png");
        // Entry and exit contingencies are two separate small keys. The legend has both a small
        // and a large key.
        setFileFor("oe entry contingency", "order_entry/entry_contingency_small.png");
        setFileFor("oe exit contingency", "order_entry/exit_contingency_small.png");
        setFileFor("oe legend small", "order_entry/legend_small.png");
        setFileFor("oe legend large", "order_entry/legend_large.png");
        setFileFor("oe cancel buy orders", "order_entry/cancel_buy_orders_small.png");
        setFileFor("oe cancel buy orders large", "order_entry/cancel_buy_orders_large.png");
        setFileFor("oe cancel sell orders", "order_entry/cancel_sell_orders_small.png");
        setFileFor("oe cancel sell orders large", "order_entry/cancel_sell_orders_large.png");
        setFileFor("oe contingent orders editor small", "order_entry/contingent_orders_editor_small.png");
        setFileFor("oe contingent orders editor large", "order_entry/contingent_orders_editor_large.png");

        // oe contingencies icons
        setFileFor("contingency templates editor", "order_entry/contingencies_templates_editor_small.png");
        setFileFor("contingency templates editor large", "order_entry/contingencies_templates_editor_large.png");

        setFileFor("contingency template 1", "order_entry/contingency_template_1_small.png");
        setFileFor("contingency template 2", "order_entry/contingency_template_2_small.png");
        setFileFor("contingency template 3", "order_entry/contingency_template_3_small.png");
        setFileFor("contingency template 4", "order_entry/contingency_template_4_small.png");
        setFileFor("contingency template 5", "order_entry/contingency_template_5_small.png");
        setFileFor("contingency template 6", "order_entry/contingency_template_6_small.png");
        setFileFor("contingency template 7", "order_entry/contingency_template_7_small.png");
        setFileFor("contingency template 8", "order_entry/contingency_template_8_small.png");
        setFileFor("contingency template 9", "order_entry/contingency_template_9_small.png");

        // The key ends in lange, spelled exactly as written, and names advancedOT_large.png.
        setFileFor("oe advanced order preview lange", "order_entry/advancedOT_large.png");

        // DEBUG
        setFileFor("debug", "debug_small.png");

        // Net Change Down and Up are two separate small keys, each with its own file.
        setFileFor("Net Change Down", "nc_down_small.png");
        setFileFor("Net Change Up", "nc_up_small.png");

        // The four dot keys use lowercase colour_dot names that match their file stems.
        setFileFor("red_dot", "red_dot_small.png");
        setFileFor("green_dot", "green_dot_small.png");
        setFileFor("yellow_dot", "yellow_dot_small.png");
        setFileFor("gray_dot", "gray_dot_small.png");

        // Country flags
        setFileFor("AR flag", "country_flags/AR.png");
        setFileFor("CH flag", "country_flags/CH.png" );
        setFileFor("DE flag", "country_flags/DE.png" );
        setFileFor("USA flag", "country_flags/EN.png");
        setFileFor("ES flag", "country_flags/ES.png" );
        setFileFor("FR flag", "country_flags/FR.png" );
        setFileFor("IS flag", "country_flags/HE.png" );
        setFileFor("JP flag", "country_flags/JP.png" );
        setFileFor("RO flag", "country_flags/RO.png" );
        setFileFor("RU flag", "country_flags/RU.png" );
        setFileFor("IT flag", "country_flags/IT.png" );
        setFileFor("PT flag", "country_flags/PT.png" );
        setFileFor("HI flag", "country_flags/HI.png" );
        setFileFor("TR flag", "country_flags/TR.png" );

        // The Futures Line Banner and Futures Line Volume keys name top-level files. The Desktop
        // Futures Line pair is under desktop/.
        setFileFor("Futures Line Banner", "futures_line.png");
        setFileFor("Desktop Futures Line Large", "desktop/futures_line_large.png");
        setFileFor("Desktop Futures Line Small", "desktop/futures_line_small.png");
        setFileFor("Futures Line Volume", "volume_large.png");

        // The PL keys and QCCB name small files that all start with the pl_ prefix.
        setFileFor("PL Implied", "pl_implied_small.png");
        setFileFor("PL Outright", "pl_outright_small.png");
        setFileFor("PL Combined", "pl_combined_small.png");
        setFileFor("QCCB", "pl_qccb_small.png");

        // ext mgr and ext mgr large are a lowercase key pair for the ext_mgr files.
        setFileFor("ext mgr", "ext_mgr_small.png");
        setFileFor("ext mgr large", "ext_mgr_large.png");

        // order entry
        setFileFor("powered by omne small black", "order_entry/logo/Powered_by_Omne_small_black.png");
        setFileFor("powered by omne small", "order_entry/logo/Powered_by_Omne_small.png");
        setFileFor("trading platform rithmic black", "order_entry/logo/TradingPlatformByRithmic-Black.png");

        setFileFor("logo ICE", "ice/ice_logo.png");

        // default for new names only a large file, and search names only a small one.
        setFileFor("default for new", "default_for_new_large.png");

        setFileFor("search", "search_small.png");

        // mouse icons
        setFileFor("Mouse Left Click", "mouse_left_click_small.png");
        setFileFor("Mouse Right Click", "mouse_right_click_small.png");
    }
}
