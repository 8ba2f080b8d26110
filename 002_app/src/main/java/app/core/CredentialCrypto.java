package app.core;

import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * A crypto object over a throw-away Android keystore key (the biometric support library's form):
 * below API 30 it makes a prompt that allows only strong biometrics accept strong ones only.
 */
public final class CredentialCrypto {
    private static final String KEY_NAME = "androidxBiometric";

    private CredentialCrypto() {
    }

    /** Null when the keystore cannot make the key (it is then left out of the prompt). */
    public static BiometricPrompt.CryptoObject create() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_NAME, 3)
                    .setBlockModes("CBC")
                    .setEncryptionPaddings("PKCS7Padding")
                    .build();
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(spec);
            generator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(1, key);
            return new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e) {
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }
}
