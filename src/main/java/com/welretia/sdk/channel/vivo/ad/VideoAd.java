/*
 * Wraps one rewarded-video slot of the vivo ad SDK. load() builds the VivoVideoAd once, with this
 * object as its listener, and requests an ad. show() stores the caller's IAdsListener before
 * displaying. The callbacks use that shared listener field: onAdLoad reports and shows when a
 * listener is waiting, and onVideoCompletion reports the reward, clears the listener and starts
 * the next load. Activity lifecycle and back-press calls reach the ad only after setActivityBridge
 * has supplied a bridge.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VideoAd implements VideoAdListener {
    private static final String TAG = "WelretiaSDK";
    /**
     * Created by the first load() and reused for every later request, so all callbacks for this
     * slot arrive at this one object.
     */
    private VivoVideoAd mVivoVideoAd;
    private ActivityBridge mActivityBridge;
    private Activity context;
    private IAdsListener adsListener;
    private String posId;

    public VideoAd(Activity context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void load() {
        VivoAdSDK.getInstance().logUtil.parameter("videoId:" + posId);
        // Only the first call builds the ad with posId as its slot; each later call just asks the
        // same object for another ad.
        if (mVivoVideoAd == null) {
            VideoAdParams.Builder builder = new VideoAdParams.Builder(posId);
            mVivoVideoAd = new VivoVideoAd(context, builder.build(), this);
        }
        mVivoVideoAd.loadAd();
    }

    /**
     * The listener is stored even when nothing can be shown yet, so a later successful load still
     * finds it in onAdLoad and shows the ad.
     */
    public void show(IAdsListener adsListener) {
        this.adsListener = adsListener;
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(context);
        } else {
            VivoAdSDK.getInstance().logUtil.parameter("本地没有广告");
        }
    }

    public void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }

    @Override
    public void onAdLoad() {
        VivoAdSDK.getInstance().logUtil.progress("广告请求成功");
        // The first load from VivoAdSDK.initSDK has no listener, so that ad waits for show(). A
        // listener set by show() stays until a full play, so a load that answers a waiting show()
        // calls onAdsLoaded and shows at once, while the reload after completion waits for show().
        if (adsListener != null) {
            adsListener.onAdsLoaded();
            show(adsListener);
        }
    }

    @Override
    public void onAdFailed(String reason) {
        VivoAdSDK.getInstance().logUtil.progress("广告请求失败：" + reason);
    }

    /**
     * Without a bridge set through setActivityBridge, this and onPause do nothing.
     */
    protected void onResume() {
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    protected void onPause() {
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    @Override
    public void onVideoStart() {
        WelretiaAnalytics.getInstance().event("激励-展示", VivoAdSDK.getInstance().eventMap);

    }

    @Override
    public void onVideoCompletion() {
        VivoAdSDK.getInstance().logUtil.progress("视频播放完成，奖励发放成功");
        WelretiaAnalytics.getInstance().event("激励-完整播放", VivoAdSDK.getInstance().eventMap);
        // Clearing the listener after the reward keeps the reload below from reporting onAdsLoaded
        // and showing the next ad by itself.
        if (adsListener != null) {
            adsListener.onAdsComplete();
            adsListener = null;
        }
        // The reload is posted through runOnMainThread, the same way initSDK creates and first
        // loads the ad.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    /**
     * An interrupted play only logs: the listener stays set and no new load starts here.
     */
    @Override
    public void onVideoClose(int playTime) {
        VivoAdSDK.getInstance().logUtil.progress("视频播放被用户中断");
    }

    @Override
    public void onVideoCloseAfterComplete() {
        VivoAdSDK.getInstance().logUtil.progress("视频播放完成，回到游戏界面");
    }

    @Override
    public void onVideoError(String reason) {
        VivoAdSDK.getInstance().logUtil.progress("视频播放错误：" + reason);
    }

    @Override
    public void onRequestLimit() {

    }

    @Override
    public void onFrequency() {
        VivoAdSDK.getInstance().logUtil.progress("广告请求过于频繁");
    }

    @Override
    public void onNetError(String s) {
        VivoAdSDK.getInstance().logUtil.progress(s);
    }


    public void onBackPressed() {
        if (mActivityBridge != null) {
            if (mActivityBridge.onBackPressed()) {
                return;
            }
        }

    }
}
