/*
 * Implements the ANDROID_V2 protocol version on RemoteClient's protobuf messaging, and every send
 * goes through the inherited sendMessage coroutine. A key press is two messages built by
 * ImeKeyBuilderV2: the true variant is sent without the delay flag and the false variant with it.
 * An app link is wrapped in a RemoteAppLinkLaunchRequest. Single key codes and incoming messages
 * use the base-class versions.
 */
package remote.atv.client;

import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteAppLinkLaunchRequest;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteMessage;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

import dispatch.EventDispatcher;
import keys.ImeKeyBuilderV2;
import network.SocketConnector;
import pairing.PairingManager;
import protocol.ProtocolVersion;
import resources.StringIds;

public final class AndroidV2Client extends RemoteClient {

    public AndroidV2Client(SocketConnector socketConnector, PairingManager pairingManager, EventDispatcher events) {
        super(socketConnector, pairingManager, events);
    }

    @Override
    public final void sendKeyPress(int keyCode) {
        this.sendMessage(ImeKeyBuilderV2.build(keyCode, true), false);
        this.sendMessage(ImeKeyBuilderV2.build(keyCode, false), true);
    }

    @Override
    public final ArrayList getConfigInfoIds() {
        return o0_2.I(new Integer[]{StringIds.atv_configuration_info_1, StringIds.atv_configuration_info_2});
    }

    @Override
    public final ProtocolVersion getProtocolVersion() {
        return ProtocolVersion.ANDROID_V2;
    }

    @Override
    public final void launchApp(String link) {
        GeneratedMessageLite message = RemoteMessage.newBuilder()
                .setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest.newBuilder()
                .setAppLink(link).build()).build();
        // The link string is sent unchanged, with no URI parsing or intent as in AndroidV1Client.
        this.sendMessage((RemoteMessage) message, false);
    }
}
