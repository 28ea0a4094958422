// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * The engine's cookies, kept in a {@link CookieManager} of its own. The engine's loads read and store
 * cookies through the {@link CookieHandler} methods; the JVM-wide default cookie handler is not touched.
 */
public final class CookieStore extends CookieHandler {

    /**
     * Cookies are kept in memory only, whereas JxBrowser's store belongs to Chromium and can
     * persist them to the user data folder.
     */
    private final CookieManager manager = new CookieManager();

    /** Used by the stand-in's own engine. */
    public CookieStore() {
    }

    /** Deletes every cookie and returns how many there were. */
    public int deleteAll() {
        int count = manager.getCookieStore().getCookies().size();
        manager.getCookieStore().removeAll();
        return count;
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        return manager.get(uri, requestHeaders);
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        manager.put(uri, responseHeaders);
    }
}
