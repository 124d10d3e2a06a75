/*
 * Sends one key press to the AndroidV1Client as two writes: first the down bytes, then the up
 * bytes. When shouldDelay is set, Thread.sleep pauses for SendMessageCoroutine.DELAY_MS between
 * the writes. That blocks whichever thread runs the coroutine for about 100 ms.
 */
package remote.atv.client;

/**
 * Sends a key's down bytes, then its up bytes; when asked, after a short delay.
 */
public final class SendBytesCoroutine extends ef.h_2 {
    public final AndroidV1Client client;
    public final byte[] downBytes;
    public final boolean shouldDelay;
    public final byte[] upBytes;

    public SendBytesCoroutine(AndroidV1Client client, byte[] downBytes, boolean shouldDelay, byte[] upBytes, cf.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.downBytes = downBytes;
        this.shouldDelay = shouldDelay;
        this.upBytes = upBytes;
    }

    @Override
    public cf.d_2 create(Object receiver, cf.d_2 continuation) {
        return new SendBytesCoroutine(this.client, this.downBytes, this.shouldDelay, this.upBytes, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
        this.client.sendBytes(this.downBytes);
        if (this.shouldDelay) {
            // The delay constant belongs to SendMessageCoroutine, so changing it there changes the
            // gap here too.
            Thread.sleep(SendMessageCoroutine.DELAY_MS);
        }
        this.client.sendBytes(this.upBytes);
        return unit.Unit.INSTANCE;
    }
}
