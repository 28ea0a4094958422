// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.view.swing;

import com.teamdev.jxbrowser.browser.Browser;

import javax.swing.JComponent;

/** The Swing view of a browser: a blank component, since the stand-in renders nothing. */
public final class BrowserView extends JComponent {

    private static final long serialVersionUID = 1L;

    private BrowserView() {
    }

    public static BrowserView newInstance(Browser browser) {
        if (browser == null) {
            throw new NullPointerException("browser");
        }
        // The view is blank and keeps no browser, whereas JxBrowser's view shows the page.
        return new BrowserView();
    }
}
