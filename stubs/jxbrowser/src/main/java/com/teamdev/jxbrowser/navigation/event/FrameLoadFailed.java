// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation.event;

/** A frame could not be loaded from {@link #url()}. */
public final class FrameLoadFailed {

    private final String url;

    public FrameLoadFailed(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
