/*
 * Runs the pairing exchange over its own TLS socket, opened through the shared connector. It
 * drives the handler through requestPin and then onPaired or onPairFailed. Host and handler must
 * be set before connect, which blocks reading delimited protobuf messages and answers each
 * acknowledgement with the next step. Once the code is known, pinDigest hashes both certificates'
 * RSA keys with the code's tail, and sendSecret sends the result; the secret's ack ends connect.
 */
package pairing;

import android.os.Build;

import com.allrcs.remote_for_midea_ac.core.control.atv.PairingConfiguration;
import com.allrcs.remote_for_midea_ac.core.control.atv.PairingEncoding;
import com.allrcs.remote_for_midea_ac.core.control.atv.PairingMessage;
import com.allrcs.remote_for_midea_ac.core.control.atv.PairingOption;
import com.allrcs.remote_for_midea_ac.core.control.atv.PairingRequest;
import com.allrcs.remote_for_midea_ac.core.control.atv.PairingSecret;
import com.allrcs.remote_for_midea_ac.core.control.atv.RoleType;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import logging.Logger;
import network.SocketConnector;
import remote.atv.client.PairingHandler;
import remote.atv.client.PairingStatus;
import support.Helpers;

/**
 * Pairs with the device on port 6467: request, options, configuration; the device then shows a
 * code, and the secret made from it, once acknowledged, pairs.
 */
public final class PairingManager {
    public static final String TAG = "PairingManager";
    /**
     * Static, so one status is shared by every manager; connect and close both write it.
     */
    public static PairingStatus status;

    private final SocketConnector connector;
    public PairingHandler handler;
    public String host;
    private SSLSocket socket;

    public PairingManager(SocketConnector connector) {
        this.connector = connector;
    }

    public PairingHandler currentHandler() {
        return this.handler;
    }

    // A refusal by the device or a connection lost before the secret's ack fails the pairing.
    public void connect() {
        status = PairingStatus.PAIRING;
        // Read once, so this attempt keeps the handler it started with even if the field changes
        // during pairing.
        PairingHandler handler = this.handler;
        try {
            // A new socket on the pairing port, apart from the one the connector's connect keeps.
            this.socket = this.connector.open(this.host, 6467);
            this.send(PairingMessage.newBuilder().setPairingRequest(PairingRequest.newBuilder().setServiceName("atvremote")
                    .setClientName(Build.MODEL)));
            // Six hex symbols, used by both the options and the configuration so that the two
            // agree.
            PairingEncoding encoding = PairingEncoding.newBuilder().setType(PairingEncoding.EncodingType.ENCODING_TYPE_HEXADECIMAL)
                    .setSymbolLength(6).build();
            PairingMessage message;
            // The loop ends at end of stream or on the first message whose status isn't OK; either
            // way it falls through to the failure check below.
            while ((message = PairingMessage.parseDelimitedFrom(this.socket.getInputStream())) != null
                    && message.getStatus() == PairingMessage.Status.STATUS_OK) {
                // Each ack is answered with the next step: request ack brings options, options
                // bring the configuration, and the configuration ack brings the code prompt.
                if (message.hasPairingRequestAck()) {
                    this.send(PairingMessage.newBuilder().setPairingOption(PairingOption.newBuilder().addInputEncodings(encoding)
                            .setPreferredRole(RoleType.ROLE_TYPE_INPUT)));
                } else if (message.hasPairingOption()) {
                    this.send(PairingMessage.newBuilder().setPairingConfiguration(PairingConfiguration.newBuilder()
                            .setEncoding(encoding).setClientRole(RoleType.ROLE_TYPE_INPUT)));
                } else if (message.hasPairingConfigurationAck()) {
                    // The device now shows its code, and the loop keeps reading until the secret's
                    // ack arrives.
                    handler.requestPin();
                } else if (message.hasPairingSecretAck()) {
                    status = PairingStatus.PAIRED;
                    handler.onPaired();
                    // Returns before the failure check, so a paired run never reaches
                    // onPairFailed.
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a socket closed by close, is only logged; the
            // status then decides whether failure is reported.
            Logger.error(TAG + ": " + e.getMessage());
        }
        // Failure is reported only while the status is still PAIRING, so a run ended by close,
        // which sets CLOSED, stays silent.
        if (status == PairingStatus.PAIRING) {
            handler.onPairFailed();
        }
    }

    // SHA-256 over the client's and the device's key modulus and exponent and the code's last two
    // bytes; its first byte is the code's first.
    public MessageDigest pinDigest(String code) throws Exception {
        // Needs the socket opened by connect, whose session holds both sides' certificates.
        SSLSession session = this.socket.getSession();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Client key first, then device key, each modulus before its exponent; changing this order
        // changes the digest.
        for (Certificate certificate : new Certificate[]{session.getLocalCertificates()[0], session.getPeerCertificates()[0]}) {
            RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
            // A 2048-bit modulus has its top bit set, so toByteArray gives 257 bytes and 256 are
            // hashed.
            digest.update(unsigned(key.getModulus()));
            digest.update(unsigned(key.getPublicExponent()));
        }
        // The code must have at least four characters or substring throws; for "12AB34" the text
        // passed on is "AB34".
        digest.update(Helpers.hexToBytes(code.substring(code.length() - 4)));
        return digest;
    }

    public void sendSecret(byte[] secret) throws IOException {
        // The secret bytes are copied into a protobuf ByteString and sent like any other pairing
        // message.
        this.send(PairingMessage.newBuilder().setPairingSecret(PairingSecret.newBuilder().setSecret(ByteString.copyFrom(secret))));
    }

    public void close() throws IOException {
        // The status is set before the socket closes, so a connect blocked in a read that fails
        // from this close finds CLOSED and does not report failure; with no socket only the status
        // changes.
        status = PairingStatus.CLOSED;
        if (this.socket != null) {
            this.socket.close();
        }
    }

    private void send(PairingMessage.Builder message) throws IOException {
        // Every outgoing message gets protocol version 2 and status OK, and is length-prefixed so
        // the reader can split the stream.
        message.setProtocolVersion(2).setStatus(PairingMessage.Status.STATUS_OK).build().writeDelimitedTo(this.socket.getOutputStream());
    }

    // the number's bytes without a sign byte
    private static byte[] unsigned(BigInteger number) {
        byte[] bytes = number.toByteArray();
        // Drops a single leading zero, the sign byte BigInteger adds when the top bit is set; for
        // 65537 the bytes 01 00 01 are kept as they are.
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
