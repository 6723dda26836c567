package com.vivo.ad.video;

/**
 * Stand-in for the Vivo ad SDK (an outside ad service): the events of a rewarded video.
 */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onRequestLimit();

    void onFrequency();

    void onNetError(String reason);
}
