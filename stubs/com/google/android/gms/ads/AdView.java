// Stand-in for the ad SDK's banner view. Ads are not rebuilt: it can be placed in a layout and
// loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.e;
import c.c.b.a.a.f;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad request: the stand-in shows none. */
    public void a(e adRequest) {
    }
}
