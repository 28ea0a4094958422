// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation.callback;

/** Asked before a navigation starts; {@link Response#ignore()} stops it before anything loads. */
@FunctionalInterface
public interface StartNavigationCallback {

    Response on(Params params);

    final class Params {

        private final String url;

        /** Used by the stand-in's loader. */
        public Params(String url) {
            this.url = url;
        }

        public String url() {
            return url;
        }
    }

    /** One of two shared answers: {@link #start()} or {@link #ignore()}. */
    final class Response {

        private static final Response START = new Response();
        private static final Response IGNORE = new Response();

        private Response() {
        }

        public static Response start() {
            return START;
        }

        public static Response ignore() {
            return IGNORE;
        }
    }
}
