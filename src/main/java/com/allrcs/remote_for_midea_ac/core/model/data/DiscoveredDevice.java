package com.allrcs.remote_for_midea_ac.core.model.data;

/**
 * A device found on the network, by its address.
 */
public final class DiscoveredDevice {
    private final String ip;

    public DiscoveredDevice(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return this.ip;
    }
}
