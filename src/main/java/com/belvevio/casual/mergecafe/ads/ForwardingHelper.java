/*
 * Offers static typed property accessors that pass every argument straight to PropertyReader or
 * PropertyValues and return the result unchanged, adding no logic of their own.
 */
package com.belvevio.casual.mergecafe.ads;

public abstract class ForwardingHelper {
    public static final int defaultInt() {
        return PropertyReader.defaultInt();
    }

    /**
     * The not-found, default and flavor values are forwarded in the same order; PropertyValues
     * decides which one is returned.
     */
    public static final int getIntValue(String key, int notFoundValue, int defaultValue, int tigerFlavorValue) {
        return PropertyValues.getInt(key, notFoundValue, defaultValue, tigerFlavorValue);
    }

    public static final long getLongValue(String key, long notFoundValue, long defaultValue, long tigerFlavorValue) {
        return PropertyValues.getLong(key, notFoundValue, defaultValue, tigerFlavorValue);
    }

    /**
     * Reads through PropertyReader with no fallback, unlike getStringOrDefault, which goes through
     * PropertyValues.
     */
    public static final String getStringValue(String key) {
        return PropertyReader.getString(key);
    }

    public static final String getStringOrDefault(String key, String defaultValue) {
        return PropertyValues.getString(key, defaultValue);
    }

    public static final boolean getBooleanValue(String key, boolean notFoundValue) {
        return PropertyValues.getBoolean(key, notFoundValue);
    }

    /**
     * The label is passed in the key position, together with defaults and obj, to the WithDefaults
     * variant.
     */
    public static int resolveInt(String defaultLabel, int notFoundValue, int defaultValue, int tigerFlavorValue, int defaults, Object obj) {
        return PropertyValues.getIntWithDefaults(defaultLabel, notFoundValue, defaultValue, tigerFlavorValue, defaults, obj);
    }

    public static long resolveLong(String defaultLabel, long notFoundValue, long defaultValue, long tigerFlavorValue, int defaults, Object obj) {
        return PropertyValues.getLongWithDefaults(defaultLabel, notFoundValue, defaultValue, tigerFlavorValue, defaults, obj);
    }
}
