// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.browser.callback;

/** The type that names a JavaScript confirm dialog callback; the stand-in runs no scripts. */
public interface ConfirmCallback {
}
