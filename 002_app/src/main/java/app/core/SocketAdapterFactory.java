/*
 * Socket adapter factory whose isSupported returns false for every socket; configure still builds
 * a new PlatformSocketAdapter each time it is called.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SslSocketAdapter {
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        boolean supported = PlatformSocketAdapter.supported;
        return false;
    }

    @Override
    public TlsSocketAdapter configure(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}
