/*
 * Mutable settings holder for an HTTP client. The constructor gives every field a default value,
 * and callers change the public fields directly.
 */
package app.core;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public RouteTracker routeTracker;
    public TaskScheduler taskScheduler;
    public ContactApiWrapper apiWrapper;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateProcessor certificateProcessor;
    public ComputerAlertsController routeDatabase = new ComputerAlertsController((byte) 16);
    /**
     * Both interceptor lists start empty and are final, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public ViewLayoutListener cache;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public AppHelper authenticator;
    public boolean proxyAuthenticator;
    public boolean fallbackEnabled;
    public AccountRepository dns;
    public SystemDns cookieStore;
    public AppHelper proxyAuthenticatorCache;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificateHolder certificateChain;
    public int readTimeout;
    public int connectTimeout;
    public short writeTimeout;
    public char pingInterval;
    public short maxBodySize;

    public HttpClientBuilder() {
        NoOpListener listener = ListenerFactory.NONE;
        TimeZone nullTimeSource = TimeZones.DEFAULT;
        cache = new ViewLayoutListener(listener);
        followRedirects = true;
        followSslRedirects = true;
        // The same default helper is stored in both authenticator and proxyAuthenticatorCache.
        AppHelper defaultAuthenticator = authenticator = AppHelper.TYPE_CODE_2;
        proxyAuthenticator = true;
        fallbackEnabled = true;
        dns = AccountRepository.DEFAULT;
        cookieStore = DnsResolver.SYSTEM;
        proxyAuthenticatorCache = defaultAuthenticator;
        // getClass throws if SocketDefaults.INSTANCE is null; the socket factory itself comes from
        // SocketFactory.getDefault.
        SocketDefaults.INSTANCE.getClass();
        socketFactory = SocketFactory.getDefault();
        connectionSpecs = ProtocolDefaults.CONNECTION_SPECS;
        protocols = ProtocolDefaults.PROTOCOLS;
        hostnameVerifier = HostnameVerifiers.DEFAULT;
        certificateChain = CertificateHolder.NONE;
        // The read, connect and write timeouts all start at 10000. writeTimeout is a short, which
        // holds 10000 but nothing above 32767.
        readTimeout = 10000;
        connectTimeout = 10000;
        writeTimeout = 10000;
        // pingInterval is a char, so this literal stores the unsigned value 60000, and that value
        // is what it gives when widened to int.
        pingInterval = '\uea60';
        maxBodySize = 1024;
    }
}
