// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.engine;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/** The options an engine is asked for. The stand-in keeps them and uses none; tests in this package read the folders. */
public final class EngineOptions {

    private final RenderingMode renderingMode;
    private final Language language;
    private final Path chromiumDir;
    private final Path userDataDir;
    private final Set<ProprietaryFeature> features;
    private final List<String> switches;
    private final String licenseKey;

    private EngineOptions(Builder builder) {
        this.renderingMode = builder.renderingMode;
        this.language = builder.language;
        this.chromiumDir = builder.chromiumDir;
        this.userDataDir = builder.userDataDir;
        this.features = EnumSet.copyOf(builder.features);
        this.switches = List.copyOf(builder.switches);
        this.licenseKey = builder.licenseKey;
    }

    Path chromiumDir() {
        return chromiumDir;
    }

    Path userDataDir() {
        return userDataDir;
    }

    public static Builder newBuilder(RenderingMode renderingMode) {
        return new Builder(renderingMode);
    }

    public static final class Builder {

        private final RenderingMode renderingMode;
        private Language language = Language.ENGLISH_US;
        private Path chromiumDir;
        private Path userDataDir;
        private final EnumSet<ProprietaryFeature> features = EnumSet.noneOf(ProprietaryFeature.class);
        private final List<String> switches = new ArrayList<>();
        private String licenseKey;

        private Builder(RenderingMode renderingMode) {
            this.renderingMode = renderingMode;
        }

        public Builder language(Language language) {
            this.language = language;
            return this;
        }

        public Builder chromiumDir(Path chromiumDir) {
            this.chromiumDir = chromiumDir;
            return this;
        }

        public Builder userDataDir(Path userDataDir) {
            this.userDataDir = userDataDir;
            return this;
        }

        public Builder enableProprietaryFeature(ProprietaryFeature feature) {
            features.add(feature);
            return this;
        }

        public Builder addSwitch(String chromiumSwitch) {
            switches.add(chromiumSwitch);
            return this;
        }

        public Builder licenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        public EngineOptions build() {
            return new EngineOptions(this);
        }
    }
}
