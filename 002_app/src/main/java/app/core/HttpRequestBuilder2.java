/*
 * Builds a request description from an absolute URL string and collects key/value parameters on
 * it. fromUrl must be called first, since it is the only code here that creates the RequestData
 * that addParameter appends to.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

public final class HttpRequestBuilder2 {
    public static final Charset latin1Charset = Charset.forName("ISO-8859-1");
    public RequestData request;
    public ResponseData2 response;

    public final void addParameter(String key, String value) {
        RequestData requestData = this.request;
        KeyValuePair kvp = new KeyValuePair();
        // Both checks run before the pair is added, so a rejected key or value leaves the
        // parameter list unchanged.
        AppHelpers.checkParamNotEmpty(key, "key");
        AppHelpers.checkParamNotNull(value, "value");
        kvp.key = key;
        kvp.value = value;
        requestData.parameters.add(kvp);
    }

    public static HttpRequestBuilder2 fromUrl(String url) {
        HttpRequestBuilder2 httpReqBuilder = new HttpRequestBuilder2();
        // The request is attached before the URL is checked, but on failure the builder is never
        // returned.
        RequestData req = httpReqBuilder.request = new RequestData();
        AppHelpers.checkParamNotEmpty(url, "url");

        try {
            // The parsed URL is wrapped in OkClickListener, and whatever its toUrl returns is
            // stored as the request URL.
            OkClickListener clickListener = new OkClickListener(new URL(url));
            req.url = clickListener.toUrl();
        } catch (MalformedURLException e) {
            // A MalformedURLException is rethrown as IllegalArgumentException, with the original
            // kept as its cause.
            throw new IllegalArgumentException(BuilderUtils.concat3("The supplied URL, '", url, "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls"), e);
        }
        return httpReqBuilder;
    }
}
