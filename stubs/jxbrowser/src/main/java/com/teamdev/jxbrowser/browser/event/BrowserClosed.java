// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.browser.event;

/** Fired once when a browser is closed. */
public final class BrowserClosed {
}
