package com.allrcs.remote_for_midea_ac.core.model.data;

/**
 * An app on the device: the key name that opens it and the link that launches it.
 */
public final class DeviceApp {
    private final String keyCode;
    private final String path;

    // Kotlin's default-arguments form: the arguments left to their defaults (bits of mask) come as null.
    public DeviceApp(Object id, String name, String keyCode, Object icon, String path, Object extra1, Object extra2, int mask, Object marker) {
        this.keyCode = keyCode;
        this.path = path;
    }

    public String getKeyCode() {
        return this.keyCode;
    }

    public String getPath() {
        return this.path;
    }
}
