/*
 * Serves this device's files to a renderer over HTTP: GET or HEAD /p-<absolute path> answers with
 * the file (a "Range: bytes=N-" request from byte N). The server listens on all interfaces on a
 * free port; its address is the Wi-Fi address of the device, or 127.0.0.1 without one.
 */
package com.calvezo.app.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.webkit.MimeTypeMap;

import com.calvezo.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Locale;

public class MediaServerHelper {

    private static final String TAG = Log.makeLogTag(MediaServerHelper.class);

    private final Context mContext;
    private MediaServer mMediaServer;

    public MediaServerHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized void startMediaServer() {
        if (mMediaServer == null) {
            try {
                mMediaServer = new MediaServer(getHostAddress());
            } catch (IOException e) {
                Log.e(TAG, "Cannot start media server", e);
            }
        }
    }

    public synchronized void stopMediaServer() {
        if (mMediaServer != null) {
            mMediaServer.stop();
            mMediaServer = null;
        }
    }

    public synchronized MediaServer getMediaServer() {
        return mMediaServer;
    }

    @SuppressWarnings("deprecation")
    private String getHostAddress() {
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return "127.0.0.1";
        }
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    public static final class MediaServer implements Runnable {

        private static final String PREFIX = "/p-";

        private final ServerSocket mSocket;
        private final String mHost;

        MediaServer(String host) throws IOException {
            mHost = host;
            mSocket = new ServerSocket(0, 50, "127.0.0.1".equals(host) ? InetAddress.getByName(host) : null);
            Thread thread = new Thread(this, "MediaServer");
            thread.setDaemon(true);
            thread.start();
        }

        /**
         * Example: 192.168.1.5:41234.
         */
        public String getAddress() {
            return mHost + ":" + mSocket.getLocalPort();
        }

        void stop() {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.w(TAG, "Closing media server", e);
            }
        }

        @Override
        public void run() {
            while (!mSocket.isClosed()) {
                try {
                    final Socket client = mSocket.accept();
                    Thread worker = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            serve(client);
                        }
                    }, "MediaServerClient");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!mSocket.isClosed()) {
                        Log.w(TAG, "Accept failed", e);
                    }
                }
            }
        }

        private void serve(Socket client) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
                String requestLine = reader.readLine();
                long rangeStart = 0;
                String line;
                while ((line = reader.readLine()) != null && !line.isEmpty()) {
                    String lower = line.toLowerCase(Locale.US);
                    if (lower.startsWith("range:") && lower.contains("bytes=")) {
                        String spec = lower.substring(lower.indexOf("bytes=") + 6).trim();
                        int dash = spec.indexOf('-');
                        if (dash > 0) {
                            rangeStart = Long.parseLong(spec.substring(0, dash).trim());
                        }
                    }
                }
                OutputStream out = client.getOutputStream();
                String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
                if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                    writeStatus(out, "405 Method Not Allowed");
                    return;
                }
                String path = URLDecoder.decode(parts[1], "UTF-8");
                File file = path.startsWith(PREFIX) ? new File(path.substring(PREFIX.length())) : null;
                if (file == null || !file.isFile()) {
                    writeStatus(out, "404 Not Found");
                    return;
                }
                long length = file.length();
                rangeStart = Math.min(Math.max(rangeStart, 0), length);
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                StringBuilder head = new StringBuilder();
                head.append(rangeStart > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
                head.append("Content-Type: ").append(mime == null ? "application/octet-stream" : mime).append("\r\n");
                head.append("Content-Length: ").append(length - rangeStart).append("\r\n");
                head.append("Accept-Ranges: bytes\r\n");
                if (rangeStart > 0) {
                    head.append("Content-Range: bytes ").append(rangeStart).append('-').append(length - 1)
                            .append('/').append(length).append("\r\n");
                }
                head.append("Connection: close\r\n\r\n");
                out.write(head.toString().getBytes("ISO-8859-1"));
                if ("GET".equals(parts[0])) {
                    InputStream in = new FileInputStream(file);
                    try {
                        long skipped = 0;
                        while (skipped < rangeStart) {
                            skipped += in.skip(rangeStart - skipped);
                        }
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        in.close();
                    }
                }
                out.flush();
            } catch (IOException | NumberFormatException e) {
                Log.w(TAG, "Serving failed", e);
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    Log.w(TAG, "Closing client", e);
                }
            }
        }

        private static void writeStatus(OutputStream out, String status) throws IOException {
            out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes("ISO-8859-1"));
            out.flush();
        }
    }
}
