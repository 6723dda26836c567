package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.AdListener;
import com.vivo.mobilead.manager.AdScreen;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the Vivo ad SDK's banner (an outside ad service, not rebuilt): its view is a
 * placeholder.
 */
public class VivoBannerAd {
    private final String posId;
    private final AdListener listener;
    private final View adView;

    public VivoBannerAd(Activity activity, String posId, AdListener listener) {
        this.posId = posId;
        this.listener = listener;
        adView = AdScreen.view(activity, "Banner ad", 0xFFE65100);
    }

    public void loadAd() {
        VivoAdManager.getInstance().request(posId, listener::answer);
    }

    public View getAdView() {
        return adView;
    }
}
