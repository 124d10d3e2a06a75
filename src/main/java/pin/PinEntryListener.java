package pin;

/**
 * Takes the code the device shows.
 */
public interface PinEntryListener {
    void checkPin(String pin);
}
