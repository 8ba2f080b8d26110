/*
 * Holds Firebase configuration strings as a serializable data class and writes them as JSON to an
 * encrypted file in the app's cache directory. The file uses a MasterKeys AES-256-GCM master key.
 * Any existing file is deleted first, because EncryptedFile refuses to open output over an
 * existing file. Write failures and unexpected exceptions delete the file, log the error and call
 * onError. A KeyStoreException is only logged.
 */
package com.ixnevan.firebaseconfiglib.credential

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.KeyStoreException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.core.DispatchFunction
import app.core.Logger3

/**
 * Class which contains the Firebase configuration values of the app.
 */

@Serializable
data class FirebaseCredential(
        val projectId: String,
        val databaseUrl: String,
        val storageBucket: String,
        val mobileSdkAppId: String,
        val androidApiKey: String,
        val expireDate: String,
)
{
    companion object
    {
        const val FILENAME = "Firebase.txt"
    }

    fun writeEncryptedFile(context: Context, onError: DispatchFunction)
    {
        val file = File(context.cacheDir, FILENAME)
        if (file.exists())
        {
            file.delete()
        }

        try
        {
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            val encryptedFile = EncryptedFile.Builder(
                    file,
                    context,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
            )

            val encFileStream = encryptedFile.build()
            // Serializes all six fields, expireDate included, with the generated serializer into
            // the JSON that gets encrypted.
            val content = Json.encodeToString(
                    serializer(),
                    this
            )

            try
            {
                // Throws IOException if the file already exists, which is why it was deleted
                // above.
                val os = encFileStream.openFileOutput()

                // use closes the stream even when write throws, and closing completes the
                // encrypted output.
                os.use {
                    it.write(content.toByteArray(StandardCharsets.UTF_8))
                }
            }
            catch (io: IOException)
            {
                // A failed write can leave a partial file, so it is removed before the caller is
                // told through onError.
                Logger3.error(this::class.java.simpleName, "writing encrypted file failed: ${io.message}")
                file.delete()
                onError(io)
            }
        }
        catch (ks: KeyStoreException)
        {
            "key generation failed".also {
                // This branch is matched before the generic Exception branch. It deletes and logs
                // but does not call onError.
                if (file.exists())
                {
                    file.delete()
                }

                Logger3.error(this::class.java.simpleName, it)
            }
        }
        catch (e: Exception)
        {
            "key generation failed: ${e.message}".also {
                // Any other failure, for example from getOrCreate or the builder, is logged with
                // its stack trace and passed to onError.
                if (file.exists())
                {
                    file.delete()
                }

                Logger3.error(this::class.java.simpleName, it)
                Logger3.logException(this::class.java.simpleName, e)
                onError(e)
            }
        }
    }
}
