// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser;

/** Version strings of the stand-in; they name the stand-in, not a real JxBrowser or Chromium build. */
public final class VersionInfo {

    private VersionInfo() {
    }

    /** The stand-in's own version. */
    public static String version() {
        // Fixed here; the real library returns its actual version.
        return "0.0.0-stand-in";
    }

    /** There is no Chromium in the stand-in; this only labels that. */
    public static String chromiumVersion() {
        return "0.0.0.0-stand-in (no Chromium)";
    }
}
