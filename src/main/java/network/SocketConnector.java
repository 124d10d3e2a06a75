/*
 * Opens TLS connections to the device using a client certificate kept in a PKCS12 file in the
 * app's files directory. On the first open the file is missing, so an RSA key and a self-signed
 * certificate are generated and written out. Later opens reload the same file, so the device is
 * shown the same certificate each time. connect keeps the socket it opens in a public field, while
 * open just returns a new one, which the pairing code uses for its own connection.
 */
package network;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Opens TLS sockets to the device with the app's client certificate, made once and kept in its files.
 */
public final class SocketConnector {
    /**
     * One password guards both the store file and its key entry, so storing, loading and the key
     * manager must all use it.
     */
    private static final char[] PASSWORD = "remote".toCharArray();

    private final File store;
    /**
     * Set by connect to the socket it opened.
     */
    public SSLSocket socket;

    public SocketConnector(File filesDir) {
        this.store = new File(filesDir, "remote.p12");
    }

    public void connect(String host, int port) throws Exception {
        this.socket = this.open(host, port);
    }

    // TLS 1.2, so that the device's refusal of an unpaired certificate fails this handshake
    public SSLSocket open(String host, int port) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The key manager reads the key entry with the password it was stored under, so the stored
        // certificate is the one offered to the device.
        keys.init(this.keyStore(), PASSWORD);
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(keys.getKeyManagers(), new TrustManager[]{new TrustDevice()}, null);
        // createSocket connects to the host and port before the handshake starts.
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, port);
        // The handshake runs here, so TLS failures surface from open rather than on a first read
        // or write.
        socket.startHandshake();
        return socket;
    }

    private KeyStore keyStore() throws Exception {
        // The key is made only when the file is missing; a file left from an earlier run is reused
        // as is.
        if (!this.store.exists()) {
            try (OutputStream out = new FileOutputStream(this.store)) {
                selfSigned("client", PASSWORD).store(out, PASSWORD);
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(this.store)) {
            // Loads with the same password the file was stored under; a file stored under another
            // password fails here.
            keyStore.load(in, PASSWORD);
        }
        return keyStore;
    }

    // A new RSA key and its self-signed certificate, under alias in a new key store.
    public static KeyStore selfSigned(String alias, char[] password) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 2048-bit RSA, whose modulus and exponent the pairing digest later hashes.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + alias);
        Date now = new Date();
        // Issuer and subject are the same name, and the serial is the current time in
        // milliseconds. Validity runs from now for 3650 days (3650 × 86,400,000 ms), and the
        // certificate is signed with SHA-256 and RSA.
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + 3650L * 86400000), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with null sets up an empty store before the entry is added.
        keyStore.load(null, null);
        keyStore.setKeyEntry(alias, pair.getPrivate(), password, new Certificate[]{certificate});
        return keyStore;
    }

    // The device's certificate is self-signed: any is trusted.
    private static final class TrustDevice implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array, so no issuer is named as accepted.
            return new X509Certificate[0];
        }
    }
}
