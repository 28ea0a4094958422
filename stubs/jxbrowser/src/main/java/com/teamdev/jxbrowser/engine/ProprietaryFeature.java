// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.engine;

/** Codecs that an engine may be asked to enable; the stand-in plays no media. */
public enum ProprietaryFeature {
    AAC,
    H_264
}
