// Stand-in for the ad SDK's banner view. Ads are not rebuilt: it can be placed in a layout and
// loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the size here, while the SDK's view needs one set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad request: the stand-in shows none. */
    public void loadAd(AdRequest adRequest) {
    }
}
