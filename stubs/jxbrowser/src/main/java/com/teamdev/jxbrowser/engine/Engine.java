// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.net.CookieStore;
import com.teamdev.jxbrowser.net.HttpCache;
import com.teamdev.jxbrowser.net.Network;

/**
 * The engine: makes browsers and holds what they share (network callbacks, cookies, cache).
 *
 * <p>The licence check stays in force: {@link #newInstance(EngineOptions)} refuses every key, since no
 * key is valid for the stand-in. Only code in this package (a test placed in it) can build an engine,
 * through the package-private constructor.
 */
public final class Engine {

    private final EngineOptions options;
    private final Network network = new Network();
    private final HttpCache httpCache = new HttpCache();
    private final CookieStore cookieStore = new CookieStore();

    /** The options of the last refused newInstance call, kept so a test in this package can read them. */
    static volatile EngineOptions refusedOptions;

    /** Builds an engine without the licence check; package-private, for tests in this package. */
    Engine(EngineOptions options) {
        this.options = options;
    }

    /** Always refuses: the stand-in has no valid licence key, whatever the options say. */
    public static Engine newInstance(EngineOptions options) {
        refusedOptions = options;
        throw new IllegalStateException("JxBrowser stand-in: no valid license key; the engine cannot be started.");
    }

    /**
     * Returns a plain object here; the real library starts a Chromium browser.
     */
    public Browser newBrowser() {
        return new Browser(this);
    }

    public Network network() {
        return network;
    }

    public HttpCache httpCache() {
        return httpCache;
    }

    public CookieStore cookieStore() {
        return cookieStore;
    }
}
