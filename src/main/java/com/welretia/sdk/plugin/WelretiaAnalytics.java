/*
 * Single process-wide analytics entry. Each event becomes one progress line in the log, with the
 * map printed through its toString.
 */
package com.welretia.sdk.plugin;

import com.welretia.sdk.log.LogUtil;

import java.util.Map;

/**
 * The SDK's analytics entry. The analytics back end is an outside service and is not rebuilt:
 * each event, with its map, goes to the log.
 */
public class WelretiaAnalytics {
    private static WelretiaAnalytics instance;
    private final LogUtil logUtil = LogUtil.of("Welretia", "Analytics");

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map params) {
        // A null map prints as "null", since string concatenation does not throw on null.
        logUtil.progress("event " + name + " " + params);
    }
}
