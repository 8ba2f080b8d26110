/*
 * A Function0 whose result depends on kind. Kind 5 RSA-encrypts the text with a key pair stored
 * under alias RSA_KEY_MFA in the Android key store, generating the pair when none is found, and
 * returns the result in Base64. Kinds 0 and 7 wrap an EahelpResponse built around the text, and
 * every other kind wraps the text itself. Any exception, checked or not, leaves invoke unchanged.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

public final class MfaRsaEncryptor implements Function0 {

    public final byte kind;
    public final String text;

    public MfaRsaEncryptor(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    int length = this.text.length();
                    // The packed range uses the text length at both ends. For example, "abc" gives
                    // pack(3, 3).
                    return ValueHolders.wrap(new EahelpResponse(4, TextRanges.pack(length, length), this.text));
                }
                // Kinds 1 to 4, kind 6 and any unlisted value all return the text wrapped
                // unchanged.
                case 1:
                    return ValueHolders.wrap(this.text);
                case 2:
                    return ValueHolders.wrap(this.text);
                case 3:
                    return ValueHolders.wrap(this.text);
                case 4:
                    return ValueHolders.wrap(this.text);
                case 5: {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android key store must be loaded, here with no parameter, before its
                    // entries can be read.
                    keyStore.load(null);
                    KeyStore.Entry entry = keyStore.getEntry("RSA_KEY_MFA", null);
                    KeyPair keyPair;
                    // A missing entry, or one that is not a private key entry, is logged and
                    // treated as having no key pair.
                    if (entry instanceof KeyStore.PrivateKeyEntry) {
                        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                        keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
                    } else {
                        Logger2.error("MFAUtils", "did not find a private key for alias 'RSA_KEY_MFA' in KeyStorage");
                        keyPair = null;
                    }
                    if (keyPair == null) {
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                        // Purpose 3 combines encrypt (1) and decrypt (2). The block mode and
                        // padding authorized here match the cipher transformation used below, and
                        // the key size is left at the key store default.
                        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("RSA_KEY_MFA", 3)
                                .setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding");
                        keyPairGenerator.initialize(builder.build());
                        // The key store keeps the generated pair under the alias, so later calls
                        // find it instead of generating a new one.
                        keyPair = keyPairGenerator.generateKeyPair();
                    }
                    PublicKey publicKey = keyPair != null ? keyPair.getPublic() : null;
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // Mode 1 is encrypt and needs only the public key. PKCS#1 v1.5 padding limits
                    // the input to the key's byte size minus 11, and longer input makes doFinal
                    // throw.
                    cipher.init(1, publicKey);
                    byte[] bytes = this.text.getBytes(TextCharsets.DEFAULT);
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                    return Base64.encodeToString(cipher.doFinal(bytes), 0);
                }
                case 6:
                    return ValueHolders.wrap(this.text);
                case 7:
                    // Kind 7 wraps an EahelpResponse built with 6 and a zero range around the
                    // text.
                    return ValueHolders.wrap(new EahelpResponse(6, 0L, this.text));
                default:
                    return ValueHolders.wrap(this.text);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked key store and cipher exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
