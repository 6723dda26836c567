/*
 * Holds the Application and the SDK params for the whole process. onAppCreate must run first: it
 * reads the properties file from the assets into an SDKParams, and channel code then fetches both
 * through getInstance. Until that call, getApplication and getSDKParams give null. runOnMainThread
 * lets callers on any thread hand work to the UI thread.
 */
package com.welretia.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The process-wide SDK object. The game hands it its Application once, from its Application
 * start, and the SDK params are read then from the settings file in the assets.
 */
public class WelretiaSDK {
    private static final String PARAMS_FILE = "welretia_sdk.properties";
    private static WelretiaSDK instance;
    private Application application;
    private SDKParams sdkParams;

    public static WelretiaSDK getInstance() {
        // Created on first use and never replaced, so every caller sees the same application and
        // params.
        if (instance == null) {
            instance = new WelretiaSDK();
        }
        return instance;
    }

    public void onAppCreate(Application application) {
        this.application = application;
        Properties properties = new Properties();
        try (InputStream in = application.getAssets().open(PARAMS_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file stops start-up here rather than leaving sdkParams null
            // for later callers.
            throw new IllegalStateException("cannot read " + PARAMS_FILE, e);
        }
        sdkParams = new SDKParams(properties);
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * Posts to the main looper, so runnables run there in the order given.
     */
    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
