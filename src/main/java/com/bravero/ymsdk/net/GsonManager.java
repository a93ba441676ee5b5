/*
 * Hands out Gson instances: either one lazily created shared default, or a fresh one configured
 * with a given exclusion strategy.
 */
package com.bravero.ymsdk.net;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonManager {

    private static Gson mGson;

    // ============================================================================================
    // public method:
    // ============================================================================================

    public static Gson getGson() {
        // Double-checked creation under the class lock, so that concurrent first callers share one
        // default instance.
        if (mGson == null) {
            synchronized (GsonManager.class) {
                if (mGson == null) {
                    mGson = new Gson();
                }
            }
        }
        return mGson;
    }

    public static Gson getGsonWithExclusionStrategies(ExclusionStrategy strategy) {
        // Builds a new Gson on every call; nothing is cached.
        GsonBuilder builder = new GsonBuilder();
        builder.setExclusionStrategies(strategy);
        return builder.create();
    }

}
