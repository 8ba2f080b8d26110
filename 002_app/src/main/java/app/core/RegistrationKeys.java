package app.core;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;

import javax.crypto.Cipher;

/**
 * The device-authentication registration keys: the MFA key a registration stored (DeviceAuthMfaCoroutine:
 * encrypted with the device's key pair "RSA_KEY_MFA", Base64, under the registration's UUID in the
 * app preferences), read back to answer a connection request (DeviceAuthenticationService and the
 * request page).
 *
 * lookup is the merged ComposeScreenA.loadDecryptedKey (AppUtils.loadDecryptedKey to its callers)
 * with its retryWithBackoff and the decryption it runs (ActionRunner2 kind 11), which keep theirs.
 */
public final class RegistrationKeys {
    // Serialises the key store work of this class (ComposeScreenA.MFA_LOCK in the merged code).
    private static final Object MFA_LOCK = new Object();

    private RegistrationKeys() {
    }

    /** The decrypted key stored under alias, or null when none is stored or it cannot be decrypted. */
    public static String lookup(SharedPreferences preferences, String alias) {
        // A missing or blank key yields null before any decoding or retry is attempted.
        String encodedEncrypted = preferences.getString(alias, null);
        if (encodedEncrypted == null || encodedEncrypted.trim().isEmpty()) {
            Logger3.error("MFAUtils", "No encrypted MFA key found for alias '" + alias + "'");
            return null;
        }
        byte[] encrypted;
        try {
            encrypted = Base64.decode(encodedEncrypted, Base64.DEFAULT);
        } catch (IllegalArgumentException ex) {
            Logger3.error("MFAUtils", "Stored MFA key for alias '" + alias + "' is not valid Base64");
            return null;
        }
        // Up to three attempts, 100 ms after the first failure and 200 ms after the second; null
        // when all fail.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                String result;
                synchronized (MFA_LOCK) {
                    result = decrypt(encrypted);
                }
                if (attempt > 0) {
                    Logger3.info("MFAUtils", "Decryption succeeded after " + (attempt + 1) + " attempts");
                }
                return result;
            } catch (Exception exception) {
                StringWriter stack = new StringWriter();
                exception.printStackTrace(new PrintWriter(stack));
                Logger3.error("MFAUtils", "Decryption failed: " + stack);
                if (attempt < 2) {
                    try {
                        Thread.sleep((attempt + 1) * 100L);
                    } catch (InterruptedException interrupted) {
                        // An interrupt during backoff ends all retries and propagates unchecked.
                        throw RegistrationKeys.<RuntimeException>rethrowUnchecked(interrupted);
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decrypts with the private key kept under "RSA_KEY_MFA" in the Android key store; null when
    // the alias holds no private key entry.
    private static String decrypt(byte[] encrypted) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("RSA_KEY_MFA", null);
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Logger3.error("MFAUtils", "did not find a private key for alias 'RSA_KEY_MFA' in KeyStorage");
            return null;
        }
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }
}
