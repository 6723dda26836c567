/*
 * Asks for an interstitial for one position and shows it from the load callback, so nothing
 * appears until the load answers ready. A failed load is only logged.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.AdListener;

/**
 * Wraps one interstitial position. Every request loads a new ad and shows it once it is ready.
 */
public class InterstitialAd implements AdListener {
    private VivoInterstitialAd mVivoInterstitialAd;
    private Activity context;
    private String posId;

    public InterstitialAd(Activity context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void loadWithShow() {
        VivoAdSDK.getInstance().logUtil.parameter("interstitialId:" + posId);
        // Replaced on each request, so onAdReady always shows the ad last asked for.
        mVivoInterstitialAd = new VivoInterstitialAd(context, posId, this);
        mVivoInterstitialAd.load();
    }

    @Override
    public void onAdReady() {
        VivoAdSDK.getInstance().logUtil.progress("插屏广告请求成功");
        mVivoInterstitialAd.showAd();
    }

    @Override
    public void onAdFailed(String reason) {
        VivoAdSDK.getInstance().logUtil.progress("插屏广告请求失败：" + reason);
    }
}
