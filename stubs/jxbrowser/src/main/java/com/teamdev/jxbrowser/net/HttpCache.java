// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net;

/** The engine's HTTP cache. The stand-in's loads bypass caches, so there is nothing to clear. */
public final class HttpCache {

    /** Used by the stand-in's own engine. */
    public HttpCache() {
    }

    /**
     * This does nothing, whereas JxBrowser's clear empties the cache.
     */
    public void clear() {
    }
}
