// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation.event;

/** A load has started (after the StartNavigationCallback let it start). */
public final class LoadStarted {
}
