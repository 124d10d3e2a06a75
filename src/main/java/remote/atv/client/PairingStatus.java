package remote.atv.client;

/**
 * Where the pairing exchange stands.
 */
public enum PairingStatus {
    PAIRING, PAIRED, CLOSED
}
