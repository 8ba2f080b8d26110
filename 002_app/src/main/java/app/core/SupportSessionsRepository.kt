package app.core

import com.ixnevan.apidefinitions.supportsessions.apis.SupportsessionsApi
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import retrofit2.await

/**
 * The account's support sessions for the Connect tab, fetched over OneAPI
 * ([SupportsessionsApi.getSupportSessions], AssistAR sessions included).
 *
 * @property api The OneAPI support-sessions service; null while OneAPI is not available (no account
 * signed in), and then every fetch fails.
 */
class SupportSessionsRepository(private val api: SupportsessionsApi? = null) {

    /** The sessions, or a failure (OneAPI not available, or the request failed). */
    suspend fun getSupportSessions(): Result<List<SupportSession>> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.getSupportSessions(true).await() }
    }
}
