/*
 * Connects native certificate-authentication callbacks to the Android KeyChain and the standard
 * Java security APIs. The alias-based methods (certificate chain, fingerprints, signing) read the
 * shared static CertUtils.appContext. When that context is null, or KeyChain returns null, they
 * return empty results instead of throwing. The methods that take raw bytes parse DER with an
 * X.509 CertificateFactory, catch every exception, log it, and return empty data or false. Signing
 * and verifying choose the algorithm from the key type in the same way, so a signature from Sign
 * can be checked by VerifySignature against the matching certificate.
 */
package app.core;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainException;

import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainByteArray;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainByteArrayVector;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainCertificateInfo;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainStringVector;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.CertificateFingerprints;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.IAndroidKeyChainCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class AndroidKeyChainHandler extends IAndroidKeyChainCallback {
    /**
     * Shared singleton; the handler keeps no per-call state, so one instance serves every
     * callback.
     */
    public static final AndroidKeyChainHandler INSTANCE = new AndroidKeyChainHandler();

    @Override
    public final AndroidKeyChainByteArrayVector GetCertificateChainDer(String alias) throws KeyChainException, InterruptedException, CertificateEncodingException {
        // A null alias becomes an empty string so that KeyChain always receives a non-null alias.
        if (alias == null) {
            alias = "";
        }
        Context context = CertUtils.appContext;
        byte[][] chain;
        if (context == null) {
            // A missing context is only logged; the caller gets an empty vector, not an exception.
            Logger3.log("AndroidKeyChainHandler", "ApplicationContext is null. Call setApplicationContext() first.");
            chain = new byte[0][];
        } else {
            // KeyChain.getCertificateChain may block on another process and must not run on the
            // main thread; KeyChainException and InterruptedException propagate to the caller.
            X509Certificate[] certificateChain = KeyChain.getCertificateChain(context, alias);
            // Null means KeyChain has no chain under this alias, or this app may not read it; the
            // result is an empty vector.
            if (certificateChain == null) {
                chain = new byte[0][];
            }
            else {
                // Manually map Certificate[] -> byte[][]
                int n = certificateChain.length;
                // The output keeps the KeyChain order, so index 0 is the same certificate
                // GetFingerprints treats as the user certificate.
                chain = new byte[n][];
                for (int i = 0; i < n; i++) {
                    // getEncoded yields the DER form, and a CertificateEncodingException aborts
                    // the whole call.
                    byte[] encoded = certificateChain[i].getEncoded();
                    chain[i] = encoded;
                }
            }
        }
        // fill with the data
        AndroidKeyChainByteArrayVector vector = new AndroidKeyChainByteArrayVector();
        // Each DER blob is wrapped in its own element, so a chain of three certificates becomes a
        // vector of three byte arrays in the same order, and an empty chain gives an empty vector.
        for (byte[] der : chain) {
            AndroidKeyChainByteArray byteArray = new AndroidKeyChainByteArray();
            byteArray.setData(der);
            vector.add(byteArray);
        }

        return vector;
    }

    @Override
    public final AndroidKeyChainCertificateInfo GetCertificateInfo(AndroidKeyChainByteArray byteArray) {
        byte[] data = ByteArrays.toBytes(byteArray);
        String[] strings;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // has the cert encoded
            InputStream inputStream = new ByteArrayInputStream(data);
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            X509Certificate certificate2 = (X509Certificate) certificate;
            // The subject is rendered as an RFC 2253 string such as "CN=user,O=Org" before
            // CertUtils.parseSubjectPairs turns it into the strings stored as subject pairs.
            String name = certificate2.getSubjectX500Principal().getName();
            strings = CertUtils.parseSubjectPairs(name);
        }
        catch (Exception exception) {
            // Any failure, such as bad DER or a certificate that is not X.509, is logged and
            // yields an empty pair list. Callers therefore cannot tell a parse failure from a
            // subject with no pairs.
            String message = "getCertificateInfo failed: " + exception.getClass().getSimpleName() + ": " + exception.getMessage();
            Logger3.log("AndroidKeyChainHandler", message);
            strings = new String[0];
        }

        // A non-null info object is returned on every path.
        AndroidKeyChainCertificateInfo certificateInfo = new AndroidKeyChainCertificateInfo();
        AndroidKeyChainStringVector vector = new AndroidKeyChainStringVector();
        for (String pair : strings) {
            vector.add(pair);
        }
        certificateInfo.setSubjectPairs(vector);
        return certificateInfo;
    }

    @Override
    public final CertificateFingerprints GetFingerprints(String alias) throws KeyChainException, IOException, InterruptedException, NoSuchAlgorithmException, CertificateEncodingException {
        if (alias == null) {
            alias = "";
        }
        Context context = CertUtils.appContext;
        String[] fingerPrints;
        if (context == null) {
            Logger3.log("AndroidKeyChainHandler", "ApplicationContext is null. Call setApplicationContext() first.");
            fingerPrints = new String[0];
        }
        else {
            // The chain comes from the same KeyChain lookup as GetCertificateChainDer, so the same
            // blocking and propagation rules apply.
            X509Certificate[] certificateChain = KeyChain.getCertificateChain(context, alias);
            if (certificateChain != null) {
                // generate the fingerprint
                if (certificateChain.length == 0) {
                    fingerPrints = new String[0];
                }
                else {
                    // The first and last certificates are fingerprinted as user and root. For
                    // [leaf, intermediate, root] the intermediate is skipped, and a
                    // one-certificate chain produces the same fingerprint twice.
                    fingerPrints = new String[] {
                            CertUtils.fingerprint((X509Certificate) kotlin.collections.ArraysKt.first(certificateChain)),
                            CertUtils.fingerprint((X509Certificate) kotlin.collections.ArraysKt.last(certificateChain))
                    };
                }
            }
            else fingerPrints = new String[0];
        }
        // return the result
        CertificateFingerprints fingerprints = new CertificateFingerprints();
        // getOrNull returns null for a missing index, so an empty or absent chain sets both
        // fingerprints to "" rather than failing.
        fingerprints.setUserCertFingerprint(kotlin.collections.ArraysKt.getOrNull(fingerPrints, 0) != null ? (String) kotlin.collections.ArraysKt.getOrNull(fingerPrints, 0) : "");
        fingerprints.setRootCaFingerprint(kotlin.collections.ArraysKt.getOrNull(fingerPrints, 1) != null ? (String) kotlin.collections.ArraysKt.getOrNull(fingerPrints, 1) : "");
        return fingerprints;
    }

    @Override
    public final AndroidKeyChainByteArray Sign(String alias, AndroidKeyChainByteArray dataArray) throws KeyChainException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        if (alias == null) {
            alias = "";
        }
        byte[] data = ByteArrays.toBytes(dataArray);
        byte[] signed;
        Context context = CertUtils.appContext;
        if (context == null) {
            Logger3.log("AndroidKeyChainHandler", "ApplicationContext is null. Call setApplicationContext() first.");
            signed = new byte[0];
        }
        else {
            // The private key is looked up by the same alias; a null key gives an empty signature.
            PrivateKey privateKey = KeyChain.getPrivateKey(context, alias);
            if (privateKey == null) {
                signed = new byte[0];
            }
            else {
                String keyAlgorithm = privateKey.getAlgorithm();
                // Only RSA and EC keys are supported: "RSA" maps to SHA512withRSA and "EC" to
                // SHA512withECDSA. Any other algorithm gives an empty signature without logging.
                String algorithm = ObjectUtils.equal(keyAlgorithm, "RSA") ? "SHA512withRSA" : ObjectUtils.equal(keyAlgorithm, "EC") ? "SHA512withECDSA" : null;
                if (algorithm == null) {
                    signed = new byte[0];
                }
                else {
                    Signature signature = Signature.getInstance(algorithm);
                    // The Signature API requires initSign, then update, then sign in that order;
                    // its checked exceptions propagate as declared.
                    signature.initSign(privateKey);
                    signature.update(data);
                    byte[] sign = signature.sign();
                    signed = sign;
                }
            }
        }

        AndroidKeyChainByteArray byteArray = new AndroidKeyChainByteArray();
        // An empty array is the failure signal on every fallback path, so callers must treat zero
        // length as "not signed".
        byteArray.setData(signed);

        return byteArray;
    }

    @Override
    public final boolean VerifyChainPkix(AndroidKeyChainByteArray ffiLeafArray, AndroidKeyChainByteArrayVector ffiIntArray, AndroidKeyChainByteArrayVector ffiRootArray) {
        byte[] leafDer = ByteArrays.toBytes(ffiLeafArray);
        // Intermediates and roots arrive as vectors, and each element is parsed separately below.
        byte[][] intDer = ByteArrays.toByteArrays(ffiIntArray);
        byte[][] rootsDer = ByteArrays.toByteArrays(ffiRootArray);
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // Parse leaf certificate
            X509Certificate leaf = CertUtils.parseCertificate(certificateFactory, leafDer, "leafDer");
            // Parse intermediate certificates
            ArrayList intermediates = new ArrayList(intDer.length);
            // The index only labels each parsed element, so a failing entry can be told apart.
            int intermediateIndex = 0;
            for (byte[] intermediateDer : intDer) {
                intermediates.add(CertUtils.parseCertificate(certificateFactory, intermediateDer, "interDer[" + intermediateIndex + ']'));
                intermediateIndex++;
            }
            // Parse root certificates
            ArrayList roots = new ArrayList(rootsDer.length);
            int rootIndex = 0;
            for (byte[] rootDer : rootsDer) {
                roots.add(CertUtils.parseCertificate(certificateFactory, rootDer, "rootsDer[" + rootIndex + ']'));
                rootIndex++;
            }
            // If no roots are provided, treat as failure.
            if (roots.isEmpty()) {
                // Without roots there is no trust anchor; returning here also avoids
                // PKIXParameters, which rejects an empty anchor set. This path returns without
                // logging.
                return false;
            }

            // Build certPath
            ArrayList all = new ArrayList(1 + intermediates.size());
            // The path runs from the leaf through the intermediates in the order given, which PKIX
            // expects to lead toward an anchor. Roots are not added to the path because they act
            // as trust anchors.
            all.add(leaf);
            all.addAll(intermediates);
            CertPath certPath = certificateFactory.generateCertPath(all);

            // Set trust anchors
            ArrayList anchors = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(roots, 10));

            Iterator iterator = roots.iterator();
            while (iterator.hasNext()) {
                // Each root becomes a TrustAnchor with no name constraints.
                anchors.add(new TrustAnchor((X509Certificate) iterator.next(), null));
            }
            Set trustAnchors = kotlin.collections.CollectionsKt.toSet(anchors);
            CertPathValidator pathValidator = CertPathValidator.getInstance("PKIX");
            PKIXParameters params = new PKIXParameters(trustAnchors);
            // Revocation checking (CRL or OCSP) is turned off, so validation looks only at
            // signatures, validity periods and constraints.
            params.setRevocationEnabled(false);
            // validate returns normally only for a valid path and throws otherwise; the catch
            // below turns that into false.
            pathValidator.validate(certPath, params);

            return true;
        }
        catch (Exception e) {
            // Every parse or validation failure is logged with its exception type and message and
            // reported as false.
            String msg = "verifyChainPkix failed: " + e.getClass().getSimpleName() + ": " + e.getMessage();
            Logger3.log("AndroidKeyChainHandler", msg);
            return false;
        }
    }

    @Override
    public final boolean VerifySignature(AndroidKeyChainByteArray certArray, AndroidKeyChainByteArray dataArray, AndroidKeyChainByteArray sigArray) {
        byte[] certDer = ByteArrays.toBytes(certArray);
        byte[] data = ByteArrays.toBytes(dataArray);
        byte[] sig = ByteArrays.toBytes(sigArray);

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The certificate is parsed only to extract its public key; its validity and trust are
            // not checked here.
            Certificate cert = certificateFactory.generateCertificate((InputStream) (new ByteArrayInputStream(certDer)));
            X509Certificate x509cert = (X509Certificate) cert;
            PublicKey publicKey = x509cert.getPublicKey();
            String algorithm = publicKey.getAlgorithm();

            // Select algorithm based on key type
            String sigAlgo;
            // Key-to-algorithm mapping matches Sign, so RSA and EC signatures produced there
            // verify here.
            if (ObjectUtils.equal(algorithm, "RSA")) {
                sigAlgo = "SHA512withRSA";
            } else if (ObjectUtils.equal(algorithm, "EC")) {
                sigAlgo = "SHA512withECDSA";
            } else {
                // An unsupported key type returns false without logging.
                return false;
            }
            Signature signature = Signature.getInstance(sigAlgo);
            // Verify data with signature
            signature.initVerify(publicKey);
            signature.update(data);
            // A mismatched signature returns false; malformed signature bytes throw
            // SignatureException, which is caught, logged and also reported as false.
            return signature.verify(sig);
        }
        catch (Exception e) {
            String message = "verifySignature failed: " + e.getClass().getSimpleName() + ": " + e.getMessage();
            Logger3.log("AndroidKeyChainHandler", message);
            return false;
        }
    }
}
