// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.browser.event;

/** The status text changed (the stand-in draws nothing, so it never has a status to report). */
public final class StatusChanged {

    private final String statusText;

    public StatusChanged(String statusText) {
        this.statusText = statusText == null ? "" : statusText;
    }

    public String statusText() {
        return statusText;
    }
}
