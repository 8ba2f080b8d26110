/*
 * Reads the BYOC configuration JSON from Settings and pulls out an Android KeyChain alias. It
 * calls NativeLibTvExt.setUpByoc() once that alias yields certificates. If the certificates are
 * not readable at first, it asks for access through CoroutineHelper.runWithMutex. It then checks
 * the certificates again before setting up. Every failure path logs and returns without throwing.
 */
package app.core

import android.security.KeyChain
import android.content.Context
import com.ixnevan.teamviewerlib.NativeLibTvExt
import com.ixnevan.teamviewerlib.settings.Settings
import org.json.JSONException
import org.json.JSONObject

/**
 * Sets up BYOC in the native library once the Android KeyChain alias from the
 * BYOC configuration provides certificates.
 */
object ByocKeyChainHelper {
    /**
     * Returns true only when CertUtils.appContext is set and KeyChain returns a non-null chain
     * holding at least one certificate. A missing context is logged and reported as false.
     */
    fun hasKeyChainCertificates(alias: String): Boolean {
        val context = CertUtils.appContext
        if (context == null) {
            Logger3.error("AndroidKeyChainHandler", "ApplicationContext is null. Call setApplicationContext() first.")
            return false
        }

        val chain = KeyChain.getCertificateChain(context, alias)
        return if (chain != null) {
            chain.map { it.encoded }.isNotEmpty()
        } else {
            false
        }
    }

    suspend fun initialize(application: Context) {
        Settings.instance.ensureInitialized()

        // Settings must be initialized first, or this read could happen before settings are
        // loaded.
        val configuration = Settings.getString(Setting.P_SECURITY_BYOC_CONFIGURATION)
        if (StringUtils3.isBlank(configuration)) {
            return
        }

        val alias =
            try {
                // Reads cert.android.keychain_alias. Any missing level gives null, and a blank
                // alias is also turned into null. For example, {"cert":{}} yields null. Malformed
                // JSON is logged and treated as no alias.
                JSONObject(configuration)
                    .optJSONObject("cert")
                    ?.optJSONObject("android")
                    ?.optString("keychain_alias")
                    ?.takeIf { !StringUtils3.isBlank(it) }
            } catch (e: JSONException) {
                LogHelper.logError("Failed to parse BYOC configuration: ", e.message, "ByocConfigurationHelper")
                null
            }

        if (alias.isNullOrEmpty()) {
            Logger3.warning("AndroidByocInitializer", "BYOC configuration found without Android KeyChain alias")
            return
        }

        // If the alias is already readable, setup happens at once and no access request is made.
        if (hasKeyChainCertificates(alias)) {
            NativeLibTvExt.setUpByoc()
            return
        }

        // A null result means access was not granted, as the log below states.
        val selectedAlias = CoroutineHelper.runWithMutex(application, alias)
        if (selectedAlias == null) {
            Logger3.warning("AndroidByocInitializer", "BYOC alias access was not granted by the user")
            return
        }

        // Approval for a different alias is rejected, so only the configured alias is ever used.
        if (selectedAlias != alias) {
            Logger3.error("AndroidByocInitializer", "BYOC alias mismatch: configured alias '$alias', selected alias '$selectedAlias'")
            return
        }

        // Approval alone is not trusted: the certificates are read again before setup.
        if (hasKeyChainCertificates(alias)) {
            NativeLibTvExt.setUpByoc()
        } else {
            Logger3.error("AndroidByocInitializer", "BYOC alias access still unavailable after chooser approval")
        }
    }
}
