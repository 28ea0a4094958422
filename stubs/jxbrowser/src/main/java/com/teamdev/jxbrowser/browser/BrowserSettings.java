// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.browser;

/** A browser's settings: only the default text encoding, used for content that names no charset. */
public final class BrowserSettings {

    private volatile String defaultEncoding = "UTF-8";

    BrowserSettings() {
    }

    public void defaultEncoding(String encoding) {
        this.defaultEncoding = encoding;
    }

    public String defaultEncoding() {
        return defaultEncoding;
    }
}
