/*
 * Reads every message the device sends: wraps the client's socket input stream in one
 * DataInputStream and passes that same stream to RemoteClient.handleMessage again and again, so
 * each call reads on from where the previous one stopped. The loop has no exit of its own.
 */
package remote.atv.client;

import java.io.DataInputStream;

/**
 * Reads the device's messages until reading throws; the launch's ConnectFailureHandler then disconnects.
 */
public final class ConnectCoroutine extends ef.h_2 {
    public final RemoteClient client;

    public ConnectCoroutine(RemoteClient client, cf.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public cf.d_2 create(Object receiver, cf.d_2 continuation) {
        return new ConnectCoroutine(this.client, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
        DataInputStream stream = new DataInputStream(this.client.socket.getInputStream());
        while (true) {
            this.client.handleMessage(stream);
        }
    }
}
