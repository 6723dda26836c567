package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.AdListener;
import com.vivo.mobilead.manager.AdScreen;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the Vivo ad SDK's interstitial (an outside ad service, not rebuilt): it shows a
 * placeholder screen that the user closes.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final String posId;
    private final AdListener listener;

    public VivoInterstitialAd(Activity activity, String posId, AdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.getInstance().request(posId, listener::answer);
    }

    public void showAd() {
        AdScreen.show(activity, "Interstitial ad", 0xFF2E7D32);
    }
}
