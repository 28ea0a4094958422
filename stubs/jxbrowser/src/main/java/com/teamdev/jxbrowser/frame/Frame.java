// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.frame;

/** A frame of a loaded page: whether it is the main frame, and the loaded text. */
public final class Frame {

    private final boolean main;
    private final String html;

    /** Used by the stand-in's own loader. */
    public Frame(boolean main, String html) {
        this.main = main;
        this.html = html;
    }

    public boolean isMain() {
        return main;
    }

    public String html() {
        return html;
    }
}
