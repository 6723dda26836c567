package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Vivo ad SDK's manager (an outside ad service, not rebuilt). It keeps the media
 * id and answers each ad load on the main thread: a load before init, or for an empty position
 * id, fails; any other succeeds.
 */
public class VivoAdManager {
    private static VivoAdManager instance;
    private String mediaId;

    public static VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Hands the answer the reason the load fails, or null when it succeeds.
     */
    public void request(String posId, Consumer<String> answer) {
        String error = mediaId == null || mediaId.isEmpty() ? "VivoAdManager is not initialised"
                : posId == null || posId.isEmpty() ? "empty position id" : null;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(error));
    }
}
