/*
 * Lazily created singleton that holds the vivo ad slot ids, a shared LogUtil and the analytics
 * event map that the ad classes read through getInstance(). applicationOnCreate must run first: it
 * reads the slot ids from the SDK params and starts the vivo ad manager with the media id. initSDK
 * then stores the Activity and, on the main thread, builds the banner, interstitial and video ads
 * from those ids and preloads the video. ShowAds sends each request to the matching ad object on
 * the main thread.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.log.LogUtil;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.HashMap;
import java.util.Map;

public class VivoAdSDK {
    public IAdsListener adsListener;
    public LogUtil logUtil;
    private Activity context;
    private BannerAd bannerAd;
    private VideoAd videoAd;
    private InterstitialAd interstitialAd;
    private String mediaId;
    private static VivoAdSDK instance;
    /**
     * Attributes sent with every analytics event from VideoAd; the constructor puts in the channel
     * entry.
     */
    public Map eventMap;
    private String interstitialId, videoId, bannerId;
    private final static String version = "3.9.0.0";
    private boolean isTop;


    private VivoAdSDK() {
        logUtil = LogUtil.of("Vivo", "广告");
        logUtil.parameter("Vivo ADSDK Version: " + version);
        eventMap = new HashMap();
        eventMap.put("广告渠道", "Vivo");
    }

    public static VivoAdSDK getInstance() {
        if (instance == null) {
            instance = new VivoAdSDK();
        }
        return instance;
    }

    public void applicationOnCreate() {
        parseSDKParams(WelretiaSDK.getInstance().getSDKParams());
        logUtil.parameter("mediaId:" + mediaId);
        VivoAdManager.getInstance().init(WelretiaSDK.getInstance().getApplication(), mediaId);
    }

    /**
     * The params argument is not read; the slot ids come from applicationOnCreate.
     */
    public void initSDK(Activity context, SDKParams params) {

        this.context = context;
        initSDK();
    }

    public void initSDK() {

        // Each ad object takes context and its slot id when it is created, so the ids must already
        // be parsed and the Activity stored. Only the video ad is loaded at this point.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAd(context, bannerId, isTop);
                interstitialAd = new InterstitialAd(context, interstitialId);
                videoAd = new VideoAd(context, videoId);
                videoAd.load();
            }
        });
    }

    private void parseSDKParams(SDKParams params) {
        mediaId = params.getString("VIVO_MEDIA_ID");
        bannerId = params.getString("VIVO_BANNER_ID");
        interstitialId = params.getString("VIVO_INTERSTITIAL_ID");
        videoId = params.getString("VIVO_VIDEO_ID");
        isTop = params.getBoolean("ISTOP");
    }

    /**
     * The ad fields are set only inside initSDK's posted runnable, so initSDK must have run before
     * any show request.
     */
    public void ShowAds(final ADType adType) {
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                logUtil.parameter("广告类型:" + adType);
                switch (adType) {
                    case BANNER:
                        bannerAd.show();
                        break;
                    case VIDEO:
                        // Passes on the current public adsListener, which VideoAd keeps until a
                        // full play.
                        videoAd.show(adsListener);
                        break;
                    case INTERSTITIAL:

                        interstitialAd.loadWithShow();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
