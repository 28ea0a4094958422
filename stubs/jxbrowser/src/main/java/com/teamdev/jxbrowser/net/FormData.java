// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Upload data made of key/value pairs, sent URL-encoded (a=1&amp;b=2). */
public final class FormData {

    private final List<Pair> pairs;

    private FormData(List<Pair> pairs) {
        this.pairs = List.copyOf(pairs);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The pairs URL-encoded as UTF-8 and joined with '&amp;'; used by the stand-in's loader. */
    @Override
    public String toString() {
        return pairs.stream()
                .map(p -> encode(p.key()) + "=" + encode(p.value()))
                .collect(Collectors.joining("&"));
    }

    private static String encode(String text) {
        return URLEncoder.encode(text == null ? "" : text, StandardCharsets.UTF_8);
    }

    /** One key/value pair. */
    public record Pair(String key, String value) {

        public static Pair of(String key, String value) {
            return new Pair(key, value);
        }
    }

    public static final class Builder {

        private final List<Pair> pairs = new ArrayList<>();

        private Builder() {
        }

        public Builder addPair(Pair pair) {
            pairs.add(pair);
            return this;
        }

        public FormData build() {
            return new FormData(pairs);
        }
    }
}
