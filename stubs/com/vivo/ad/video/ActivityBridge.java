package com.vivo.ad.video;

/**
 * Stand-in for the Vivo ad SDK (an outside ad service): the video activity's lifecycle calls.
 * onBackPressed answers whether the bridge took the press.
 */
public interface ActivityBridge {
    void onResume();

    void onPause();

    boolean onBackPressed();
}
