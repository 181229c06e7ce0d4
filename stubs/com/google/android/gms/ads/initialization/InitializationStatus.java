// Stand-in for the ad SDK's start-up status. Ads are not rebuilt: it holds nothing.
package com.google.android.gms.ads.initialization;

/**
 * Has no methods here, unlike the SDK's status, which offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
