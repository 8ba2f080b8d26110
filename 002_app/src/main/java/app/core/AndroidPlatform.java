/*
 * Adapts TLS platform hooks to Android. The constructor builds an ordered list of providers and
 * keeps only those whose isSupported returns true; socket configuration and protocol selection
 * then go to the first of them that accepts a given socket. Certificate chain cleaning prefers
 * X509TrustManagerExtensions and otherwise indexes the trust manager's accepted issuers. ECH retry
 * settings are read from handshake failures only on API 37 and up, and CloseGuard tracking is used
 * on API 30 and up, with the superclass handling older levels.
 */
package app.core;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends DnsConfig implements ContextHolder {
    public static final boolean isApi29Plus = Build.VERSION.SDK_INT >= 29;
    /**
     * Set by attachContext; it stays null until that is called.
     */
    public Context context;
    public final ArrayList providers;

    public AndroidPlatform() {
        int sdk = Build.VERSION.SDK_INT;
        // Order sets priority: the API-gated providers come first, then the library-backed
        // wrappers, and the first one that supports a socket wins later lookups. The gated entries
        // are created only on API 37+ and 29+ respectively.
        ArrayList listOf = ArrayUtils.listOf(new PlatformProvider[]{sdk >= 37 ? new ApiLevelProvider((byte) 1) : null, sdk >= 29 ? new ApiLevelProvider((byte) 0) : null, new ProviderWrapper(BouncyCastlePlatform.INSTANCE), new ProviderWrapper(ConscryptPlatform.INSTANCE), new ProviderWrapper(JdkPlatform.INSTANCE)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : listOf) {
            if (((PlatformProvider) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The extensions constructor throws IllegalArgumentException for trust managers it
            // can't wrap; that case falls through to the index-based cleaner below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            return new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        // Reports the issuer indexing that follows to StrictMode as a slow call.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        CertificateIndex certificateIndex = new CertificateIndex(certificates);
        return new IndexedChainCleaner(certificateIndex);
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list, ByteString2 byteString2) throws NoSuchMethodException {
        // If no provider accepts the socket, it is left unconfigured and no error is raised.
        PlatformProvider platformProvider;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                platformProvider = null;
                break;
            } else {
                platformProvider = (PlatformProvider) it.next();
                if (platformProvider.isSupportedSocket(sSLSocket)) {
                    break;
                }
            }
        }
        PlatformProvider platformProvider2 = platformProvider;
        if (platformProvider2 != null) {
            platformProvider2.configureSocket(sSLSocket, str, list, byteString2);
        }
    }

    @Override
    public final EchSettings getEchSettings(SSLException sSLException) {
        ByteString2 fromBytes;
        // Returns null below API 37, for exceptions that are not ECH retries, when no public
        // hostname is given, or when the normalized hostname is null, reserved or matches
        // EchSettings.pattern. The retry config list may be absent, which gives settings with null
        // config bytes.
        if (Build.VERSION.SDK_INT < 37 || !EchErrors.isEchRetry(sSLException)) {
            return null;
        }
        String publicHostname = EchErrors.getRetryInfo(sSLException).getPublicHostname();
        if (publicHostname == null) {
            return null;
        }
        HostPattern unusedPattern = EchSettings.pattern;
        EchConfigList retryConfigList = EchErrors.getRetryInfo(sSLException).getRetryConfigList();
        if (retryConfigList == null) {
            fromBytes = null;
        } else {
            byte[] bytes = retryConfigList.toBytes();
            if (bytes == null) {
                fromBytes = null;
            } else {
                ByteString2 unusedDefault = ByteString2.DEFAULT;
                fromBytes = DialogHandler.fromBytes(bytes);
            }
        }
        String normalize = HostnameUtils.normalize(publicHostname);
        if (normalize != null && !HostnameUtils.reservedPattern.matches(normalize) && !EchSettings.pattern.matches(normalize)) {
            return new EchSettings(publicHostname, fromBytes);
        }
        return null;
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Uses the same first-match lookup as configureSocket and returns null when no provider
        // accepts the socket.
        PlatformProvider platformProvider;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                platformProvider = null;
                break;
            }
            platformProvider = (PlatformProvider) it.next();
            if (platformProvider.isSupportedSocket(sSLSocket)) {
                break;
            }
        }
        PlatformProvider platformProvider2 = platformProvider;
        if (platformProvider2 != null) {
            return platformProvider2.selectProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final Object createCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            // The string passed to open is the message reported if the guard is still open when
            // checked.
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createCloseGuard();
    }

    @Override
    public final void warnIfOpen(Object closeGuard, String str) {
        if (Build.VERSION.SDK_INT >= 30) {
            // closeGuard must be the object createCloseGuard returned on the same API level,
            // because it is cast to CloseGuard here.
            closeGuard.getClass();
            ((CloseGuard) closeGuard).warnIfOpen();
            return;
        }
        super.warnIfOpen(closeGuard, str);
    }
}
