package keys;

import java.nio.ByteBuffer;

/**
 * Version 1 byte messages: a header (1, type, payload length in two bytes) and the payload.
 */
public final class ImeKeyBuilderV1 {
    public static final int KEY = 2;
    public static final int INTENT = 16;

    // a key event: its action (0 down, 1 up) and key code
    public static byte[] build(int keyCode, int action) {
        return message(KEY, ByteBuffer.allocate(8).putInt(action).putInt(keyCode).array());
    }

    public static byte[] message(int type, byte[] payload) {
        return ByteBuffer.allocate(4 + payload.length).put((byte) 1).put((byte) type).putShort((short) payload.length).put(payload).array();
    }
}
