// Stand-in for the AppLovin MAX SDK: shows no real ads.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows nothing. */
    public void loadAd() {
    }

    /** Holds nothing to release. */
    public void destroy() {
    }
}
