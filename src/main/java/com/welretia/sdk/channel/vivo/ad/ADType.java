/*
 * The three ad kinds a caller can pass to VivoAdSDK.ShowAds.
 */
package com.welretia.sdk.channel.vivo.ad;

public enum ADType {
    BANNER, VIDEO, INTERSTITIAL
}
