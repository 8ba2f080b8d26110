/*
 * Turns a presented certificate list into an ordered path from the first certificate toward a
 * trusted root. Each round asks the trust store for a trusted certificate for the newest entry
 * and, failing that, takes a matching signer from the remaining presented certificates. The path
 * ends at a self-signed trusted certificate, or at the last trusted one when no signer is left;
 * otherwise SSLPeerUnverifiedException is raised and rethrown unchecked.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainBuilder extends ChainCleaner {
    public final TrustStore trustStore;

    public CertificateChainBuilder(TrustStore trustStore) {
        this.trustStore = Objects.requireNonNull(trustStore);
    }

    /**
     * True when the signer's subject DN matches issuedCert's issuer DN, the signer's path-length
     * limit is at least keyUses, and the signature verifies with the signer's key.
     * getBasicConstraints gives -1 for a non-CA, so keyUses 0 demands a CA while -1 accepts any
     * certificate.
     */
    public static boolean isIssuedBy(X509Certificate issuedCert, X509Certificate certificate, int keyUses){
        if (!ObjectUtils.equal(issuedCert.getIssuerDN(), certificate.getSubjectDN()) ) {
            return false;
        }
        var constraints = certificate.getBasicConstraints();
        if (constraints < keyUses) {
            return false;
        }
        try {
            issuedCert.verify(certificate.getPublicKey());
            return true;
        } catch (GeneralSecurityException id) {
            return false;
        }
    }
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof CertificateChainBuilder && ObjectUtils.equal(((CertificateChainBuilder)object).trustStore, this.trustStore);
    }

    @Override
    public final int hashCode() {
        return this.trustStore.hashCode();
    }

    @Override
    public final List cleanChain(String string, List list) {
        try {
            list.getClass();
            string.getClass();
            // An empty list makes removeFirst throw NoSuchElementException, which the catch
            // rethrows unchanged.
            var deque = new ArrayDeque<X509Certificate>(list);
            ArrayList<X509Certificate> list2 = new ArrayList<>();
            X509Certificate firstCert = deque.removeFirst();
            firstCert.getClass();
            list2.add(firstCert);
            boolean foundTrustedCertificate = false;
            // At most 9 signers are followed before the chain is rejected.
            for (int n = 0; n < 9; n++) {
                X509Certificate x509Certificate = list2.get(list2.size() - 1);
                x509Certificate.getClass();
                X509Certificate trustedCert = this.trustStore.findTrustedCert(x509Certificate);

                if (trustedCert == null) {
                    // Look for the presented certificate that signed the last one in the chain.
                    Iterator<X509Certificate> iterator = deque.iterator();
                    X509Certificate signingCert;
                    do {
                        if (!iterator.hasNext()) {
                            if (!foundTrustedCertificate) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                            }
                            return list2;
                        }
                        signingCert = iterator.next();
                        signingCert.getClass();
                    } while (!isIssuedBy(x509Certificate, signingCert, list2.size() - 1));
                    // Removing the used signer keeps it from being matched again.
                    iterator.remove();
                    list2.add(signingCert);
                } else {
                    // A trusted first certificate is not appended again; the list keeps one entry
                    // and the self-signed test below then passes keyUses -1.
                    if (list2.size() > 1 || !x509Certificate.equals(trustedCert)) {
                        list2.add(trustedCert);
                    }

                    if (isIssuedBy(trustedCert, trustedCert, list2.size() - 2)) {
                        return list2;
                    }
                    // From here, running out of presented signers returns the path built so far
                    // instead of failing.
                    foundTrustedCertificate = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + list2);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
