package app.core;

import com.ixnevan.dataencryptionlib.encryption.AESGCMCipher;
import com.ixnevan.dataencryptionlib.swig.settings.IAndroidCryptoProtectDataCallback;

import java.io.IOException;

/**
 * The callback the native core uses to protect stored data: it encrypts and decrypts with the
 * app's AES-GCM key in the Android key store (AESGCMCipher).
 */
public final class CryptoProtectCallback extends IAndroidCryptoProtectDataCallback {
    public static final CryptoProtectCallback instance = new CryptoProtectCallback();

    @Override
    public byte[] EncryptData(byte[] data) throws IOException {
        return AESGCMCipher.INSTANCE.encrypt(data);
    }

    @Override
    public byte[] DecryptData(byte[] data) {
        return AESGCMCipher.INSTANCE.decrypt(data);
    }
}
