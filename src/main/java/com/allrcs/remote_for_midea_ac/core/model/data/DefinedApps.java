/*
 * Lists the app keys the remote offers, each with the display name that getAppName returns, with
 * ALL_APPS first.
 */
package com.allrcs.remote_for_midea_ac.core.model.data;

/**
 * The apps the remote offers a key for.
 */
public enum DefinedApps {
    ALL_APPS("All apps"), NETFLIX("Netflix"), YOUTUBE("YouTube"), PRIME("Prime Video"), PLAY_STORE("Play Store"),
    SPOTIFY("Spotify"), DISNEY("Disney+");

    private final String appName;

    DefinedApps(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return this.appName;
    }
}
