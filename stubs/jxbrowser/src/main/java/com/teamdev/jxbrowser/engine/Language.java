// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.engine;

/** The engine's UI language. */
public enum Language {
    ENGLISH_US
}
