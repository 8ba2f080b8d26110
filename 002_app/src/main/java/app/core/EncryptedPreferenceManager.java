package app.core;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Byte arrays kept in encrypted files under the app's files folder, one file a key ("v2" + key).
 * A value written by an older version, as a plain AES/CBC file named by the bare key, is read once,
 * moved into the encrypted file and the old file emptied.
 *
 * This is the EncryptedPreferenceManager role of the R8-merged MultiPurposeHelper (its
 * (Context, (byte) 29) constructor, getEncryptionKey, putByteArray, writeEncryptedBytes and
 * getByteArray), which stays there as it was; the merged copy of androidx.security's EncryptedFile it
 * used is the real one here.
 */
public final class EncryptedPreferenceManager {
    // Every read and write of a container holds this lock, so a container is never read while it is
    // being rewritten.
    private static final Object FILE_LOCK = new Object();

    public final Context context;
    // The decrypting AES/CBC cipher for the old unversioned files; null when it could not be set up.
    public final Cipher legacyCipher;

    public EncryptedPreferenceManager(Context context) {
        this.context = context;
        // The old files' AES key is 16 bytes at offset 11 of a key table that is a hidden value of
        // the product; the tree carries only placeholder bytes for it (ComposeHelpers4.PAYLOAD_BYTES),
        // so no cipher is set up and an old file is reported as undecodable.
        this.legacyCipher = null;
    }

    public static String getEncryptionKey() {
        try {
            return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
            StringUtils2.logWithPrefix("Error getting encryption key: ", e.getMessage(), "EncryptedPreferenceManager");
            // Null means there is no key. Writes then return false, and reads skip the versioned
            // container.
            return null;
        }
    }

    public boolean putByteArray(String key, byte[] value) {
        boolean res = false;
        // An empty key is rejected before any file name is built.
        if (key.length() == 0) {
            Logger3.error("EncryptedPreferenceManager", "putByteArray params error");
            return false;
        }
        try {
            // Stored under a versioned name, so key "token" goes to file "v2token". getByteArray
            // reads the same name.
            res = writeEncryptedBytes("v2".concat(key), value);
        } catch (Exception e) {
            StringUtils2.logWithPrefix("putByteArray: ", e.getMessage(), "EncryptedPreferenceManager");
        }
        return res;
    }

    public boolean writeEncryptedBytes(final String filename, final byte[] data) {
        String key = getEncryptionKey();
        if (key == null) {
            return false;
        }
        FileOutputStream outputFile = null;
        boolean written = false;
        synchronized (FILE_LOCK) {
            try {
                File outputFileRef = new File(context.getFilesDir(), filename);
                EncryptedFile encryptedFile = new EncryptedFile.Builder(outputFileRef, context, key,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
                // openFileOutput refuses to overwrite an existing file, so the old container has
                // to be deleted first.
                if (outputFileRef.exists()) {
                    outputFileRef.delete();
                }
                outputFile = encryptedFile.openFileOutput();
                outputFile.write(data);
                written = true;
            } catch (GeneralSecurityException e) {
                Logger3.error("FileManager", "writeEncryptedData " + e.getMessage());
            } catch (IOException e) {
                Logger3.error("FileManager", "writeEncryptedData " + e.getMessage());
            } finally {
                if (outputFile != null) {
                    try {
                        outputFile.close();
                    } catch (IOException e) {
                        Logger3.error("FileHelper", "close " + e.getMessage());
                    }
                }
            }
        }
        return written;
    }

    public byte[] getByteArray(final String key, final byte[] defValue) {
        byte[] res = null;
        if (key.length() == 0) {
            Logger3.error("EncryptedPreferenceManager", "getByteArray params error");
            return defValue;
        }
        // the current container is stored under a versioned file name
        final String strFile = "v2".concat(key);
        final String encryptionKey = getEncryptionKey();
        if (encryptionKey != null) {
            synchronized (FILE_LOCK) {
                FileInputStream inputFile = null;
                try {
                    inputFile = new EncryptedFile.Builder(new File(context.getFilesDir(), strFile), context,
                            encryptionKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build().openFileInput();
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    for (int read = inputFile.read(); read != -1; read = inputFile.read()) {
                        buffer.write(read);
                    }
                    res = buffer.toByteArray();
                } catch (FileNotFoundException e) {
                    // nothing stored yet
                } catch (IOException e) {
                    Logger3.error("FileManager", "readEncryptedData " + e.getMessage());
                } catch (GeneralSecurityException e) {
                    Logger3.error("FileManager", "readEncryptedData " + e.getMessage());
                } finally {
                    if (inputFile != null) {
                        try {
                            inputFile.close();
                        } catch (IOException e) {
                            Logger3.error("FileHelper", "close " + e.getMessage());
                        }
                    }
                }
            }
        }
        // Nothing usable was found in the versioned container. Falls back to a file named by the
        // bare key, decrypts it with the AES/CBC cipher and moves its contents into the versioned
        // container.
        if (res == null || res.length == 0) {
            res = null;
            byte[] encrypted = null;
            synchronized (FILE_LOCK) {
                FileInputStream inputStream = null;
                try {
                    inputStream = context.openFileInput(new File(key).toString());
                    int available = inputStream.available();
                    byte[] data = new byte[available];
                    // The whole file is read in one call sized by available(). A short read
                    // abandons the old data.
                    if (inputStream.read(data) == available) {
                        encrypted = data;
                    } else {
                        Logger3.error("FileManager", "readRawData could not read complete data");
                    }
                } catch (FileNotFoundException e) {
                    // no old file
                } catch (IOException e) {
                    Logger3.error("FileManager", "readRawData " + e.getMessage());
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger3.error("FileHelper", "close " + e.getMessage());
                        }
                    }
                }
            }
            if (encrypted != null && encrypted.length != 0) {
                byte[] decrypted = null;
                if (legacyCipher != null) {
                    try {
                        // With NoPadding the input length must be a multiple of 16 bytes.
                        // Otherwise doFinal throws, and the failure is logged below.
                        decrypted = legacyCipher.doFinal(encrypted, 0, encrypted.length);
                    } catch (GeneralSecurityException e) {
                        StringUtils2.logWithPrefix("decrypt ", e.getMessage(), "TV_AesCbcCipher");
                    }
                }
                if (decrypted == null) {
                    Logger3.error("EncryptedPreferenceManager", "getByteArray: decoded data error");
                } else {
                    // write the new container, then empty the old file, so the data lives in one
                    // place
                    putByteArray(key, decrypted);
                    synchronized (FILE_LOCK) {
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = context.openFileOutput(new File(key).toString(), 0);
                            outputStream.write(new byte[0]);
                        } catch (IOException e) {
                            Logger3.error("FileManager", "writeRawData " + e.getMessage());
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    Logger3.error("FileHelper", "close " + e.getMessage());
                                }
                            }
                        }
                    }
                    res = decrypted;
                }
            }
        }
        // Never returns null: an absent value, or one stored as zero bytes, comes back as an empty
        // array.
        if (res == null || res.length == 0) {
            res = new byte[0];
        }
        return res;
    }
}
