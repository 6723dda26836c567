/*
 * Read-only view over the properties loaded from the SDK settings file, giving each key as a
 * string or a boolean.
 */
package com.welretia.sdk;

import java.util.Properties;

/**
 * The SDK params of the settings file. An absent key gives null and false.
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }

    public boolean getBoolean(String key) {
        // Only the value "true", in any letter case, gives true, so "1" or "yes" give false.
        return Boolean.parseBoolean(properties.getProperty(key));
    }
}
