/*
 * Contract for telling whether an SSLSocket is supported and configuring it into a SocketConfig.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
   boolean isSupported(SSLSocket socket);

   SocketConfig configure(SSLSocket socket) throws NoSuchMethodException;
}
