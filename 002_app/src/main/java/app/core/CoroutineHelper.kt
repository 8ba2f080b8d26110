/*
 * Runs one ByocAliasRequest at a time on the main thread and sends log messages to the latest
 * request. runWithMutex publishes the request before awaiting it, so logMessage calls made during
 * the wait reach it.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object CoroutineHelper
{
  // Serialises dialog runs so that only one ByocAliasRequest is current at a time.
  private val sessionMutex = Mutex()

  @Volatile
  private var sharedLogger: ByocAliasRequest? = null

  @JvmStatic
  fun logMessage(message: String?)
  {
    // Messages are dropped when no request has started yet or the latest one is done.
    val connection = sharedLogger
    connection
      ?.takeUnless(ByocAliasRequest::isDone)
      ?.deliver(message)
  }

  suspend fun runWithMutex(app: Context, message: String): String? =
    sessionMutex.withLock {
      withContext(Dispatchers.Main) {
        val connection = ByocAliasRequest(app, message)
        sharedLogger = connection
        connection.awaitResult()
      }
    }
}
