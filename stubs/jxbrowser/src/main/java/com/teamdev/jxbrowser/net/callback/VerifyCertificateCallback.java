// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net.callback;

import com.teamdev.jxbrowser.net.tls.Certificate;

/**
 * Decides whether a server certificate is accepted. The stand-in does no TLS work of its own, so it
 * only stores this callback; a caller may invoke it with {@link Params}.
 */
@FunctionalInterface
public interface VerifyCertificateCallback {

    Response on(Params params);

    final class Params {

        private final Certificate certificate;

        public Params(Certificate certificate) {
            this.certificate = certificate;
        }

        public Certificate certificate() {
            return certificate;
        }
    }

    /** One of two shared answers: {@link #valid()} or {@link #defaultAction()}. */
    final class Response {

        private static final Response VALID = new Response();
        private static final Response DEFAULT_ACTION = new Response();

        private Response() {
        }

        public static Response valid() {
            return VALID;
        }

        public static Response defaultAction() {
            return DEFAULT_ACTION;
        }
    }
}
