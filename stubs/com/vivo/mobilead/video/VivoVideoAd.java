package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.AdScreen;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the Vivo ad SDK's rewarded video (an outside ad service, not rebuilt). The video
 * is a placeholder screen that never ends by itself: it counts as fully played when the user
 * closes it.
 */
public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().request(params.getPositionId(), error -> {
            loaded = error == null;
            if (loaded) {
                listener.onAdLoad();
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    /**
     * Each loaded video shows once; a show without one is a video error.
     */
    public void showAd(Activity activity) {
        if (!loaded) {
            listener.onVideoError("no video loaded");
            return;
        }
        loaded = false;
        AdScreen.show(activity, "Video ad", 0xFF283593).setOnDismissListener(dialog -> {
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        });
        listener.onVideoStart();
    }
}
