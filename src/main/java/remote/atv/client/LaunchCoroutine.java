/*
 * Launches an app on the device from an Intent. It converts the held Intent to its intent-scheme
 * URI, encodes that as UTF-8, and sends it through the AndroidV1Client as one INTENT message built
 * by ImeKeyBuilderV1. Nothing is read back.
 */
package remote.atv.client;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

import keys.ImeKeyBuilderV1;

/**
 * Sends the intent that launches an app, as its intent URI.
 */
public final class LaunchCoroutine extends ef.h_2 {
    public final AndroidV1Client client;
    public final Intent intent;

    public LaunchCoroutine(AndroidV1Client client, Intent intent, cf.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.intent = intent;
    }

    @Override
    public cf.d_2 create(Object receiver, cf.d_2 continuation) {
        return new LaunchCoroutine(this.client, this.intent, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // URI_INTENT_SCHEME encodes the intent as a whole into the string, not only its data URI,
        // so the other side can rebuild it.
        byte[] uri = this.intent.toUri(Intent.URI_INTENT_SCHEME).getBytes(StandardCharsets.UTF_8);
        this.client.sendBytes(ImeKeyBuilderV1.message(ImeKeyBuilderV1.INTENT, uri));
        return unit.Unit.INSTANCE;
    }
}
