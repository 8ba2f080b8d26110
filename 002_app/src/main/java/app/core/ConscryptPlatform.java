/*
 * Routes TLS socket setup through the Conscrypt provider when it can be loaded and reports itself
 * supported. A static probe decides availability once, at class load. configureSocket and
 * selectProtocol then act only on sockets Conscrypt created: before the handshake the socket gets
 * session tickets and the list of application protocols; afterwards the negotiated protocol can be
 * read back, or null for any other socket.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketPlatform {
    public static final ConscryptProvider helper = new ConscryptProvider();
    public static final boolean conscryptAvailable;

    static {
        boolean z = false;
        try {
            // Looks the Version class up without initializing it, so a missing Conscrypt library
            // ends in a caught NoClassDefFoundError or ClassNotFoundException and availability
            // stays false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isSupported()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        conscryptAvailable = z;
    }

    @Override // app.core.SocketPlatform
    public final boolean isAvailable() {
        return conscryptAvailable;
    }

    @Override // app.core.SocketPlatform
    public final boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override // app.core.SocketPlatform
    public final void configureSocket(SSLSocket sslSocket, String str, List<? extends ProtocolVersion> list, ByteString2 byteString) {
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            DnsConfig config = DnsConfig.defaultConfig;
            List<String> simpleNames = TitleDialogFactory.normalize(list);
            // The protocol list is turned into plain strings first because Conscrypt takes a
            // String array.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) simpleNames.toArray(new String[0]));
        }
    }

    @Override // app.core.SocketPlatform
    public final String selectProtocol(SSLSocket sslSocket) {
        if (isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }
}
