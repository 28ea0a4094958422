// Test-side helper of the JxBrowser stand-in (a Chromium renderer): engines a test builds past the licence check.
package com.teamdev.jxbrowser.engine;

import CVS.web_support.WebBrowser.Browsers.EngineImpl;

import java.lang.reflect.Field;
import java.nio.file.Path;

/** Puts a test's own engine where EngineImpl keeps its engine, or clears it (null). */
public final class TestEngines {

    private TestEngines() {
    }

    /** Builds a fresh engine through the package-private constructor and hands it to EngineImpl. */
    public static Engine install() throws Exception {
        Engine engine = new Engine(EngineOptions.newBuilder(RenderingMode.OFF_SCREEN).build());
        set(engine);
        return engine;
    }

    /** Sets EngineImpl's engine back to null. */
    public static void uninstall() throws Exception {
        set(null);
    }

    /** The chromium folder of the options last refused by Engine.newInstance. */
    public static Path refusedChromiumDir() {
        return Engine.refusedOptions.chromiumDir();
    }

    /** The user data folder of the options last refused by Engine.newInstance. */
    public static Path refusedUserDataDir() {
        return Engine.refusedOptions.userDataDir();
    }

    private static void set(Engine engine) throws Exception {
        Field field = EngineImpl.class.getDeclaredField("engine");
        field.setAccessible(true);
        field.set(null, engine);
    }
}
