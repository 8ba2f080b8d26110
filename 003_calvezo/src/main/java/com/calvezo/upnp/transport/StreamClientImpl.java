/*
 * UPnP HTTP client over HttpURLConnection: sends a control point's request (SOAP actions,
 * descriptor fetches, subscriptions) with its headers and body, and returns the answer with the
 * status, headers and body, within the configured connect and read timeouts. Methods
 * HttpURLConnection refuses (SUBSCRIBE, UNSUBSCRIBE, NOTIFY) go as POST with an
 * X-HTTP-Method-Override header.
 */
package com.calvezo.upnp.transport;

import com.calvezo.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.message.UpnpHeaders;
import org.fourthline.cling.model.message.UpnpMessage;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.transport.impl.apache.StreamClientConfigurationImpl;
import org.fourthline.cling.transport.spi.StreamClient;

public class StreamClientImpl implements StreamClient<StreamClientConfigurationImpl> {

    private static final String TAG = Log.makeLogTag(StreamClientImpl.class);

    private final StreamClientConfigurationImpl mConfiguration;

    public StreamClientImpl(StreamClientConfigurationImpl configuration) {
        mConfiguration = configuration;
    }

    @Override
    public StreamResponseMessage sendRequest(StreamRequestMessage request) throws InterruptedException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) request.getUri().toURL().openConnection();
            String method = request.getOperation().getHttpMethodName();
            try {
                connection.setRequestMethod(method);
            } catch (ProtocolException e) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", method);
            }
            connection.setConnectTimeout(mConfiguration.getConnectionTimeoutSeconds() * 1000);
            connection.setReadTimeout(mConfiguration.getDataReadTimeoutSeconds() * 1000);
            connection.setInstanceFollowRedirects(false);
            for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            if (request.hasBody()) {
                byte[] body = request.getBodyType() == UpnpMessage.BodyType.STRING
                        ? request.getBodyString().getBytes("UTF-8") : request.getBodyBytes();
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            return toResponse(connection);
        } catch (IOException e) {
            Log.w(TAG, "HTTP request failed: " + request, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private StreamResponseMessage toResponse(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        String message = connection.getResponseMessage();
        StreamResponseMessage response = new StreamResponseMessage(new UpnpResponse(status,
                message == null ? "" : message));
        UpnpHeaders headers = new UpnpHeaders();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                headers.put(header.getKey(), new ArrayList<String>(header.getValue()));
            }
        }
        response.setHeaders(headers);
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] body = in == null ? new byte[0] : readAll(in);
        if (body.length > 0) {
            if (response.isContentTypeMissingOrText()) {
                response.setBodyCharacters(body);
            } else {
                response.setBody(UpnpMessage.BodyType.BYTES, body);
            }
        }
        return response;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public StreamClientConfigurationImpl getConfiguration() {
        return mConfiguration;
    }
}
