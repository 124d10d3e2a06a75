package state;

/**
 * The steps of a device connection.
 */
public enum ConnectionState {
    CONNECTING_ADAPTER, REQUESTING_PIN, VALIDATE_PIN, CONFIGURING_DEVICE, ACTIVATING_CONNECTION, CONNECTED, DISCONNECTED
}
