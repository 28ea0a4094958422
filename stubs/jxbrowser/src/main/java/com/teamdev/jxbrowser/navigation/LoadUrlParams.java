// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation;

import com.teamdev.jxbrowser.net.FormData;
import com.teamdev.jxbrowser.net.HttpHeader;

import java.util.ArrayList;
import java.util.List;

/** What to load: a URL, extra request headers and, for a POST, the upload data. */
public final class LoadUrlParams {

    private final String url;
    private final List<HttpHeader> extraHeaders;
    private final FormData uploadData;

    private LoadUrlParams(Builder builder) {
        this.url = builder.url;
        this.extraHeaders = List.copyOf(builder.extraHeaders);
        this.uploadData = builder.uploadData;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    String url() {
        return url;
    }

    List<HttpHeader> extraHeaders() {
        return extraHeaders;
    }

    /** The upload data, or null for a GET. */
    FormData uploadData() {
        return uploadData;
    }

    public static final class Builder {

        private final String url;
        private final List<HttpHeader> extraHeaders = new ArrayList<>();
        private FormData uploadData;

        private Builder(String url) {
            this.url = url;
        }

        public Builder addExtraHeader(HttpHeader header) {
            extraHeaders.add(header);
            return this;
        }

        public Builder uploadData(FormData uploadData) {
            this.uploadData = uploadData;
            return this;
        }

        public LoadUrlParams build() {
            return new LoadUrlParams(this);
        }
    }
}
