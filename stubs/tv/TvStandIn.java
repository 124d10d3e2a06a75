// Stand-in for an Android TV device: remote v2 on 127.0.0.1:6466, pairing on 6467; --v1 speaks the version 1 byte protocol on 6466.
package tv;

import com.allrcs.remote_for_midea_ac.core.control.atv.*;
import com.google.protobuf.MessageLite;

import network.SocketConnector;

import java.io.*;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.security.cert.*;
import java.security.interfaces.RSAPublicKey;
import java.util.*;
import java.util.concurrent.*;

import javax.net.ssl.*;

/**
 * Plays the TV side for the remote client. The pairing listener derives a code from both
 * certificates, logs it and admits the client once it returns the matching secret. The remote
 * listener then talks protocol buffers, or v1 byte frames, and logs key presses, app launches and
 * ping replies to standard output and to lines. Commands read from standard input send messages
 * down the most recently connected remote socket.
 */
public final class TvStandIn implements Closeable {
    private static final char[] PASSWORD = "tv".toCharArray();

    private final boolean v1;
    public final List<String> lines = new CopyOnWriteArrayList<>();
    public volatile String code;
    private final Set<X509Certificate> paired = ConcurrentHashMap.newKeySet();
    private final List<Closeable> open = new CopyOnWriteArrayList<>();
    private final X509Certificate certificate;
    private final KeyManager[] keys;
    private volatile OutputStream remote;
    private int pings;

    // Commands on standard input: ping, app <package>, error (v2), fail (v1: configure failed).
    public static void main(String[] args) throws Exception {
        TvStandIn tv = new TvStandIn(Arrays.asList(args).contains("--v1"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            tv.command(line);
        }
        Thread.sleep(Long.MAX_VALUE);
    }

    public TvStandIn(boolean v1) throws Exception {
        this.v1 = v1;
        KeyStore store = SocketConnector.selfSigned("tv", PASSWORD);
        this.certificate = (X509Certificate) store.getCertificate("tv");
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, PASSWORD);
        this.keys = factory.getKeyManagers();
        this.listen(6467, true);
        // Both listeners bind the loopback interface only, so only clients on this machine reach
        // them, unlike a TV on the network.
        this.listen(6466, false);
        this.print("listening on 6466 and 6467" + (v1 ? " (v1)" : ""));
    }

    public void command(String line) throws IOException {
        String[] words = line.trim().split(" ", 2);
        switch (words[0]) {
            case "ping" -> this.ping();
            case "fail" -> this.send(new byte[]{1, 8, 0, 0});
            case "app" -> this.send(RemoteMessage.newBuilder().setRemoteImeKeyInject(RemoteImeKeyInject.newBuilder()
                    .setAppInfo(RemoteAppInfo.newBuilder().setAppPackage(words[1]))).build());
            case "error" -> this.send(RemoteMessage.newBuilder().setRemoteError(RemoteError.getDefaultInstance()).build());
            default -> this.print("commands: ping, app <package>, error, fail");
        }
    }

    @Override
    public void close() throws IOException {
        for (Closeable closeable : this.open) {
            closeable.close();
        }
    }

    private void print(String line) {
        System.out.println("tv: " + line);
        this.lines.add(line);
    }

    // TLS 1.2, so that a refused client certificate fails the client's handshake
    private void listen(int port, boolean pairing) throws Exception {
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(this.keys, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
                // Pairings live only in this in-memory set, so a restart forgets them and the
                // client must pair again, unlike a TV, which keeps them.
                if (!pairing && !TvStandIn.this.paired.contains(chain[0])) {
                    throw new CertificateException("client not paired");
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String type) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        server.setNeedClientAuth(true);
        this.open.add(server);
        this.start(() -> {
            while (true) {
                SSLSocket socket = (SSLSocket) server.accept();
                this.open.add(socket);
                this.start(() -> {
                    socket.startHandshake();
                    if (pairing) {
                        this.pair(socket);
                    } else {
                        try {
                            if (this.v1) {
                                this.serveV1(socket);
                            } else {
                                this.serveV2(socket);
                            }
                        } finally {
                            this.print("disconnected");
                        }
                    }
                    socket.close();
                    return null;
                });
            }
        });
    }

    private void start(Callable<?> task) {
        Thread thread = new Thread(() -> {
            try {
                task.call();
            } catch (Exception e) {
                this.print("connection ended: " + e.getMessage());
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void pair(SSLSocket socket) throws Exception {
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        byte[] secret = null;
        PairingMessage message;
        while ((message = PairingMessage.parseDelimitedFrom(socket.getInputStream())) != null) {
            PairingMessage.Builder reply = PairingMessage.newBuilder().setProtocolVersion(2).setStatus(PairingMessage.Status.STATUS_OK);
            if (message.hasPairingRequest()) {
                reply.setPairingRequestAck(PairingRequestAck.getDefaultInstance());
            } else if (message.hasPairingOption()) {
                reply.setPairingOption(message.getPairingOption());
            } else if (message.hasPairingConfiguration()) {
                byte[] nonce = new byte[2];
                new SecureRandom().nextBytes(nonce);
                secret = this.secret(client, nonce);
                this.code = HexFormat.of().withUpperCase().formatHex(new byte[]{secret[0], nonce[0], nonce[1]});
                // The code goes to standard output and the code field instead of a screen.
                this.print("pairing code " + this.code);
                reply.setPairingConfigurationAck(PairingConfigurationAck.getDefaultInstance());
            } else if (message.hasPairingSecret() && Arrays.equals(secret, message.getPairingSecret().getSecret().toByteArray())) {
                this.paired.add(client);
                this.print("paired");
                reply.setPairingSecretAck(PairingSecretAck.getDefaultInstance());
            } else {
                this.print("wrong secret");
                reply.setStatus(PairingMessage.Status.STATUS_BAD_SECRET);
            }
            reply.build().writeDelimitedTo(socket.getOutputStream());
        }
    }

    // SHA-256 over both keys' modulus and exponent (client first) and the code's last two bytes
    private byte[] secret(X509Certificate client, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (X509Certificate certificate : new X509Certificate[]{client, this.certificate}) {
            RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
            for (BigInteger number : new BigInteger[]{key.getModulus(), key.getPublicExponent()}) {
                byte[] bytes = number.toByteArray();
                digest.update(bytes, bytes[0] == 0 ? 1 : 0, bytes[0] == 0 ? bytes.length - 1 : bytes.length);
            }
        }
        digest.update(nonce);
        return digest.digest();
    }

    private void serveV2(SSLSocket socket) throws IOException {
        this.remote = socket.getOutputStream();
        this.send(RemoteMessage.newBuilder().setRemoteConfigure(RemoteConfigure.newBuilder().setCode1(622)
                .setDeviceInfo(RemoteDeviceInfo.newBuilder().setModel("tv stand-in"))).build());
        RemoteMessage message;
        while ((message = RemoteMessage.parseDelimitedFrom(socket.getInputStream())) != null) {
            if (message.hasRemoteConfigure()) {
                this.print("configured by " + message.getRemoteConfigure().getDeviceInfo().getPackageName());
                this.send(RemoteMessage.newBuilder().setRemoteSetActive(RemoteSetActive.getDefaultInstance()).build());
            } else if (message.hasRemoteSetActive()) {
                this.print("active");
                this.send(RemoteMessage.newBuilder().setRemoteStart(RemoteStart.getDefaultInstance()).build());
                // Only this ping and the ping command are sent, while a TV keeps pinging on its
                // own.
                this.ping();
            } else if (message.hasRemotePingResponse()) {
                this.print("ping answered " + message.getRemotePingResponse().getVal1());
            } else if (message.hasRemoteKeyInject()) {
                // Keys and app links are only logged, and nothing on this side reacts to them.
                this.print("key " + message.getRemoteKeyInject().getKeyCodeValue() + " " + message.getRemoteKeyInject().getDirection());
            } else if (message.hasRemoteAppLinkLaunchRequest()) {
                this.print("app link " + message.getRemoteAppLinkLaunchRequest().getAppLink());
            }
        }
    }

    // v1 messages: a header (1, type, payload length in two bytes), then the payload
    private void serveV1(SSLSocket socket) throws IOException {
        this.remote = socket.getOutputStream();
        this.send(new byte[]{1, 7, 0, 0});
        this.print("configured");
        this.ping();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] header = new byte[4];
        while (in.read(header) == 4) {
            byte[] payload = new byte[ByteBuffer.wrap(header).getShort(2)];
            in.readFully(payload);
            ByteBuffer key = ByteBuffer.wrap(payload);
            this.print(header[1] == 2 ? "key " + key.getInt(4) + (key.getInt(0) == 0 ? " down" : " up") : "app " + new String(payload, StandardCharsets.UTF_8));
        }
    }

    private void ping() throws IOException {
        this.send(this.v1 ? new byte[]{1, 20, 0, 0} : RemoteMessage.newBuilder()
                .setRemotePingRequest(RemotePingRequest.newBuilder().setVal1(++this.pings)).build());
    }

    private synchronized void send(Object message) throws IOException {
        if (message instanceof MessageLite) {
            ((MessageLite) message).writeDelimitedTo(this.remote);
        } else {
            this.remote.write((byte[]) message);
        }
    }
}
