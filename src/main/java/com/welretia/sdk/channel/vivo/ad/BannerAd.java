/*
 * Loads a banner for one position. When the load answers ready, it adds the ad's view to the
 * activity's content, over what is already there and pinned to the top or bottom edge. show may be
 * called again: the same VivoBannerAd is reused, so each later call only reloads. Failures are
 * only logged.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.AdListener;

/**
 * Wraps one banner position, shown at the top of the activity or at its bottom.
 */
public class BannerAd implements AdListener {
    private VivoBannerAd mVivoBannerAd;
    private Activity context;
    private String posId;
    /**
     * True pins the banner to the top edge, false to the bottom.
     */
    private boolean isTop;

    public BannerAd(Activity context, String posId, boolean isTop) {
        this.context = context;
        this.posId = posId;
        this.isTop = isTop;
    }

    public void show() {
        VivoAdSDK.getInstance().logUtil.parameter("bannerId:" + posId);
        if (mVivoBannerAd == null) {
            // Created once with this object as its listener, so onAdReady and onAdFailed below
            // answer every later load too.
            mVivoBannerAd = new VivoBannerAd(context, posId, this);
        }
        mVivoBannerAd.loadAd();
    }

    @Override
    public void onAdReady() {
        VivoAdSDK.getInstance().logUtil.progress("横幅广告展示");
        View adView = mVivoBannerAd.getAdView();
        // The same view is kept for the position, so a banner already on screen is not added again.
        if (adView.getParent() == null) {
            // addContentView lays the view over the layout from setContentView, full width and as
            // tall as its content.
            context.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, isTop ? Gravity.TOP : Gravity.BOTTOM));
        }
    }

    @Override
    public void onAdFailed(String reason) {
        VivoAdSDK.getInstance().logUtil.progress("横幅广告请求失败：" + reason);
    }
}
