/*
 * Conscrypt socket handler factory: a socket qualifies only when Conscrypt is available and the
 * socket is a Conscrypt one, and configure returns a new ConscryptPlatform on each call.
 */
package app.core;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements SocketHandlerFactory {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final TlsSocketHandler configure(SSLSocket socket) {
        return new ConscryptPlatform();
    }
}
