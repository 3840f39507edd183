package com.alvelor.retrofit;

/**
 * Holds the key that identifies this app to the server; every request carries it as app_key.
 */
public class AppKeyHolderClass {
    private final String appKey = System.getProperty("alvelor.app_key", "alvelor-android");

    public String getAppKey() {
        return appKey;
    }
}
