// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.engine;

/** How a browser view would be drawn; the stand-in draws nothing in either mode. */
public enum RenderingMode {
    HARDWARE,
    OFF_SCREEN
}
