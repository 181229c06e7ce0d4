// Stand-in for the ad SDK's banner size. Ads are not rebuilt.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no size, unlike the SDK's BANNER, which is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
