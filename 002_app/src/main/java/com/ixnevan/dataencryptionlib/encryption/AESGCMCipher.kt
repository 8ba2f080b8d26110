/*
 * Encrypts and decrypts byte arrays with AES-GCM, using one Android Keystore key under a fixed
 * alias that is created on first use. encrypt returns the IV followed by ciphertext and tag.
 * decrypt expects exactly that layout and takes the first 12 bytes as the IV.
 */
package com.ixnevan.dataencryptionlib.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import app.core.Logger3

object AESGCMCipher
{
    private const val KEY_ALIAS = "SettingsKeyAESGCM"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val ALGORITHM = "AES"
    private const val TAG = "AESGCMCipher"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"

    private const val MODE = "GCM"
    private const val PADDING = "NoPadding"

    private const val AUTHENTICATION_TAG_SIZE = 128
    private const val IV_AES_GCM_SIZE = 12

    // Loads the keystore on every call. If nothing is stored under the alias, createKey generates
    // the key, so the first encrypt or decrypt call creates it.
    private fun getKey(): Key
    {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }
        return if (keyStore.getEntry(KEY_ALIAS, null) != null)
        {
            keyStore.getKey(KEY_ALIAS, null)
        }
        else
        {
            createKey()
        }
    }

    private fun createKey(): Key
    {
        // The key is limited to GCM with no padding, for encryption and decryption only, so it
        // cannot be used with other transformations.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(MODE)
                setEncryptionPaddings(PADDING)
            }.build()
        )
        return keyGenerator.generateKey()
    }

    fun decrypt(inputData: ByteArray): ByteArray
    {
        val key = getKey()
        val cipher = Cipher.getInstance(TRANSFORMATION)

        // check that input is bigger than iv size
        if (inputData.size <= IV_AES_GCM_SIZE)
        {
            Logger3.error(TAG, "Invalid input, size smaller than expected")
            return ByteArray(0)
        }

        // create vector containing IV and ciphered data
        val iv = ByteArray(IV_AES_GCM_SIZE)
        val cipheredData = ByteArray(inputData.size - IV_AES_GCM_SIZE)

        // copy IV & ciphered data in their respective container
        System.arraycopy(inputData, 0, iv, 0, IV_AES_GCM_SIZE)
        System.arraycopy(inputData, IV_AES_GCM_SIZE, cipheredData, 0, cipheredData.size)

        // initialize cipher and decrypt the input value
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(AUTHENTICATION_TAG_SIZE, iv))
        // doFinal checks the 128-bit tag. Altered data, a wrong IV or a different key makes it
        // throw AEADBadTagException rather than return bytes.
        return cipher.doFinal(cipheredData)
    }

    @Throws(IOException::class)
    fun encrypt(data: ByteArray): ByteArray
    {
        val key = getKey()
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            // No IV is passed, so the provider generates one; it is read back from cipher.iv
            // below.
            init(Cipher.ENCRYPT_MODE, key)
        }
        val encryptedData = cipher.doFinal(data)

        // concatenate IV and encrypted data
        val iv = cipher.iv
        // Example: a 12-byte IV plus 5 data bytes that encrypt to 21 bytes (data plus 16-byte tag)
        // gives a 33-byte result with the IV first.
        val result = Arrays.copyOf(iv, iv.size + encryptedData.size)
        System.arraycopy(encryptedData, 0, result, iv.size, encryptedData.size)
        return result
    }
}
