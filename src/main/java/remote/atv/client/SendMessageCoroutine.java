/*
 * Writes one RemoteMessage through RemoteClient.writeMessage, optionally sleeping DELAY_MS first.
 * A caller that sends a key's down message without the delay and its up message with it gets the
 * two about 100 ms apart.
 */
package remote.atv.client;

import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteMessage;

/**
 * Sends one message; when asked, after a short delay (a key's up after its down).
 */
public final class SendMessageCoroutine extends ef.h_2 {
    /**
     * Measured in milliseconds, as Thread.sleep takes it. SendBytesCoroutine reads this same
     * constant.
     */
    public static final long DELAY_MS = 100;

    public final boolean shouldDelay;
    public final RemoteClient client;
    public final RemoteMessage message;

    public SendMessageCoroutine(boolean shouldDelay, RemoteClient client, RemoteMessage message, cf.d_2 continuation) {
        super(2, continuation);
        this.shouldDelay = shouldDelay;
        this.client = client;
        this.message = message;
    }

    @Override
    public cf.d_2 create(Object receiver, cf.d_2 continuation) {
        return new SendMessageCoroutine(this.shouldDelay, this.client, this.message, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
        if (this.shouldDelay) {
            Thread.sleep(DELAY_MS);
        }
        this.client.writeMessage(this.message);
        return unit.Unit.INSTANCE;
    }
}
