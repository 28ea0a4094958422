// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The engine's network: holds the network callbacks (one per callback type). */
public final class Network {

    private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();

    /** Used by the stand-in's own engine. */
    public Network() {
    }

    public <C> void set(Class<C> callbackClass, C callback) {
        callbacks.put(callbackClass, callback);
    }

    /** The callback set for the type, or null; used by the stand-in's loader. */
    public <C> C get(Class<C> callbackClass) {
        return callbackClass.cast(callbacks.get(callbackClass));
    }
}
