// Stand-in for the Audience Network SDK: shows no real ads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /** Load config that is also its own builder. */
    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** Reports this placeholder ad as loaded at once. */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public void show() {
    }

    public void destroy() {
    }
}
