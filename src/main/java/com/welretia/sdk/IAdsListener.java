/*
 * Callbacks to the game: a video ad ready to show, and one fully played.
 */
package com.welretia.sdk;

/**
 * Implemented by the game and handed in through VivoAdSDK.adsListener.
 */
public interface IAdsListener {
    void onAdsLoaded();

    void onAdsComplete();
}
