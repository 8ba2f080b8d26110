package app.core

import android.content.Context
import android.content.Intent
import com.ixnevan.byoclib.ByocAliasAccessActivity
import kotlinx.coroutines.CompletableDeferred

/**
 * One request for access to the BYOC KeyChain alias: awaitResult() opens ByocAliasAccessActivity
 * (the system alias chooser) for the configured alias and suspends until the activity hands the
 * chosen alias, or null when the user declines or the activity closes, to deliver(). This is the
 * alias-chooser role of the R8-merged RemoteDialogRunner (its OneAPI response role,
 * OneApiResponseHandler's callback, is another).
 */
class ByocAliasRequest(private val context: Context, private val alias: String) {
    private val result = CompletableDeferred<String?>()

    /** True once a result was delivered; later deliveries are dropped. */
    val isDone: Boolean
        get() = result.isCompleted

    fun deliver(selectedAlias: String?) {
        result.complete(selectedAlias)
    }

    suspend fun awaitResult(): String? {
        val intent = Intent(context, ByocAliasAccessActivity::class.java)
            .putExtra("configured_alias", alias)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return result.await()
    }
}
