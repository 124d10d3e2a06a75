package events;

/**
 * The device reports an error.
 */
public final class RemoteErrorEvent extends Event {

    public RemoteErrorEvent(String step, String error) {
        super(error + " in " + step);
    }
}
