/*
 * Static wrappers over two platform calls: one turns on TLS session tickets for an SSLSocket
 * through SSLSockets, the other flags an accessibility node as a text entry key.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.net.ssl.SSLSocket;

public abstract class AndroidCompat {
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void markAsTextEntry(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTextEntryKey(true);
    }
}
