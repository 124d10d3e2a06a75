package protocol;

/**
 * The remote protocols a device speaks.
 */
public enum ProtocolVersion {
    ANDROID_V1(1), ANDROID_V2(2);

    public final int value;

    ProtocolVersion(int value) {
        this.value = value;
    }
}
