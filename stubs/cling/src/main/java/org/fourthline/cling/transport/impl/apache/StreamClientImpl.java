/*
 * Part of the Cling stand-in: the HTTP client of the UPnP stack (descriptors, SOAP actions, GENA
 * SUBSCRIBE/UNSUBSCRIBE), on the JDK's java.net.http client instead of Apache HttpClient, with the
 * connect and read timeouts of its StreamClientConfigurationImpl.
 */
package org.fourthline.cling.transport.impl.apache;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.message.UpnpHeaders;
import org.fourthline.cling.model.message.UpnpMessage;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.transport.spi.AbstractStreamClient;

public class StreamClientImpl extends AbstractStreamClient<StreamClientConfigurationImpl, HttpRequest> {

    /** Headers the JDK client sets itself and refuses from callers. */
    private static final Set<String> CLIENT_HEADERS =
            new HashSet<>(Arrays.asList("connection", "content-length", "expect", "host", "upgrade"));

    protected final StreamClientConfigurationImpl configuration;
    protected final HttpClient httpClient;

    public StreamClientImpl(StreamClientConfigurationImpl configuration) {
        this.configuration = configuration;
        this.httpClient = HttpClient.newBuilder()
                .version(HttpClient.Version.HTTP_1_1)
                .followRedirects(HttpClient.Redirect.NEVER)
                .connectTimeout(Duration.ofSeconds(configuration.getConnectionTimeoutSeconds()))
                .build();
    }

    @Override
    public StreamClientConfigurationImpl getConfiguration() {
        return configuration;
    }

    @Override
    protected HttpRequest createRequest(StreamRequestMessage requestMessage) {
        HttpRequest.BodyPublisher body;
        if (!requestMessage.hasBody()) {
            body = HttpRequest.BodyPublishers.noBody();
        } else if (requestMessage.getBodyType() == UpnpMessage.BodyType.STRING) {
            body = HttpRequest.BodyPublishers.ofString(requestMessage.getBodyString(),
                    requestMessage.getContentTypeCharset() != null
                            ? requestMessage.getContentTypeCharset()
                            : java.nio.charset.StandardCharsets.UTF_8);
        } else {
            body = HttpRequest.BodyPublishers.ofByteArray(requestMessage.getBodyBytes());
        }
        HttpRequest.Builder builder = HttpRequest.newBuilder(requestMessage.getUri())
                .method(requestMessage.getOperation().getHttpMethodName(), body)
                .timeout(Duration.ofSeconds(configuration.getDataReadTimeoutSeconds()));

        UpnpHeaders headers = requestMessage.getHeaders();
        if (!headers.containsKey(UpnpHeader.Type.USER_AGENT)) {
            builder.header("User-Agent", configuration.getUserAgentValue(
                    requestMessage.getUdaMajorVersion(), requestMessage.getUdaMinorVersion()));
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (CLIENT_HEADERS.contains(entry.getKey().toLowerCase(java.util.Locale.ROOT))) continue;
            for (String value : entry.getValue()) {
                builder.header(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    @Override
    protected Callable<StreamResponseMessage> createCallable(final StreamRequestMessage requestMessage,
                                                             final HttpRequest request) {
        return () -> {
            HttpResponse<byte[]> response = httpClient.send(request, HttpResponse.BodyHandlers.ofByteArray());
            UpnpResponse.Status status = UpnpResponse.Status.getByStatusCode(response.statusCode());
            StreamResponseMessage responseMessage = new StreamResponseMessage(
                    new UpnpResponse(response.statusCode(), status != null ? status.getStatusMsg() : ""));
            responseMessage.setHeaders(new UpnpHeaders(response.headers().map()));
            byte[] bytes = response.body();
            if (bytes != null && bytes.length > 0) {
                if (responseMessage.isContentTypeMissingOrText()) {
                    responseMessage.setBodyCharacters(bytes);
                } else {
                    responseMessage.setBody(UpnpMessage.BodyType.BYTES, bytes);
                }
            }
            return responseMessage;
        };
    }

    @Override
    protected void abort(HttpRequest request) {
        // the waiting call is interrupted by the caller; the JDK client drops its exchange then
    }

    @Override
    protected boolean logExecutionException(Throwable t) {
        return false;
    }

    @Override
    public void stop() {
        // connections are the JDK client's; nothing is held between requests
    }
}
