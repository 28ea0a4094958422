// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.os;

import java.nio.file.Path;
import java.nio.file.Paths;

/** Facts about the machine the engine runs on. */
public final class Environment {

    private Environment() {
    }

    /** The default folder of the Chromium binaries: jxbrowser-chromium under the temp folder. */
    public static Path defaultChromiumDir() {
        return Paths.get(System.getProperty("java.io.tmpdir"), "jxbrowser-chromium");
    }
}
