// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation.event;

import com.teamdev.jxbrowser.frame.Frame;

/** A frame has finished loading; {@link #frame()} holds the loaded text. */
public final class FrameLoadFinished {

    private final Frame frame;

    public FrameLoadFinished(Frame frame) {
        this.frame = frame;
    }

    public Frame frame() {
        return frame;
    }
}
