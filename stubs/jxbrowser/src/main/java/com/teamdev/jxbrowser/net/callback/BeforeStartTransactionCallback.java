// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net.callback;

import com.teamdev.jxbrowser.net.HttpHeader;

import java.util.List;

/** Asked before an HTTP request is sent; its answer gives the headers to send. */
@FunctionalInterface
public interface BeforeStartTransactionCallback {

    Response on(Params params);

    final class Params {

        private final List<HttpHeader> httpHeaders;

        /** Used by the stand-in's loader. */
        public Params(List<HttpHeader> httpHeaders) {
            this.httpHeaders = List.copyOf(httpHeaders);
        }

        /** The headers the request would be sent with. */
        public List<HttpHeader> httpHeaders() {
            return httpHeaders;
        }
    }

    final class Response {

        private final List<HttpHeader> httpHeaders;

        private Response(List<HttpHeader> httpHeaders) {
            this.httpHeaders = List.copyOf(httpHeaders);
        }

        /** Send the request with exactly these headers. */
        public static Response override(List<HttpHeader> httpHeaders) {
            return new Response(httpHeaders);
        }

        /** The headers to send; read by the stand-in's loader. */
        public List<HttpHeader> httpHeaders() {
            return httpHeaders;
        }
    }
}
