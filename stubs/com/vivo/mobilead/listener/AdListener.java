package com.vivo.mobilead.listener;

/**
 * Stand-in for the Vivo ad SDK (an outside ad service): the answer to a banner or interstitial load.
 */
public interface AdListener {
    void onAdReady();

    void onAdFailed(String reason);

    /**
     * Takes VivoAdManager's answer: the reason the load failed, or null when it succeeded.
     */
    default void answer(String error) {
        if (error == null) {
            onAdReady();
        } else {
            onAdFailed(error);
        }
    }
}
