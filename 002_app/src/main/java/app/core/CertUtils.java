package app.core;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Certificate helpers for the key chain callback: the application context it needs, subject
 * parsing, fingerprints and DER parsing.
 */
public final class CertUtils {
    /** Set by the application once the native core is initialised; null before. */
    public static Context appContext;

    private CertUtils() {
    }

    /**
     * Splits an RFC 2253 subject ("CN=a\,b,O=c") into its "key=value" pairs, in order; commas
     * escaped with a backslash stay inside their value.
     */
    public static String[] parseSubjectPairs(String name) {
        List<String> pairs = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean escaped = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (escaped) {
                current.append(c);
                escaped = false;
            } else if (c == '\\') {
                current.append(c);
                escaped = true;
            } else if (c == ',') {
                pairs.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            pairs.add(current.toString().trim());
        }
        return pairs.toArray(new String[0]);
    }

    /**
     * The SHA-256 digest of the certificate's DER encoding, as upper-case hex.
     */
    public static String fingerprint(X509Certificate certificate) throws NoSuchAlgorithmException, CertificateEncodingException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /**
     * Parses one DER certificate; label names it in the error when it is no X.509 certificate.
     */
    public static X509Certificate parseCertificate(CertificateFactory factory, byte[] der, String label) throws CertificateException {
        java.security.cert.Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(der));
        if (!(certificate instanceof X509Certificate)) {
            throw new CertificateException(label + " is not an X.509 certificate");
        }
        return (X509Certificate) certificate;
    }
}
