/*
 * Builds info log lines under the WelretiaSDK tag, each prefixed with the channel and module given
 * to of, for example "[Welretia][Analytics][progress] event ...".
 */
package com.welretia.sdk.log;

import android.util.Log;

/**
 * Writes a channel's and module's parameters and progress to android.util.Log.
 */
public class LogUtil {
    private static final String TAG = "WelretiaSDK";
    private final String prefix;

    private LogUtil(String channel, String module) {
        // Built once per instance, so each line only adds its kind and message.
        prefix = "[" + channel + "][" + module + "]";
    }

    public static LogUtil of(String channel, String module) {
        return new LogUtil(channel, module);
    }

    public void parameter(String msg) {
        Log.i(TAG, prefix + "[parameter] " + msg);
    }

    public void progress(String msg) {
        Log.i(TAG, prefix + "[progress] " + msg);
    }
}
