package app.core

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object CoroutineHelper
{
  // Serialises dialog runs so that only one RemoteDialogRunner is current at a time.
  private val sessionMutex = Mutex()

  @Volatile
  private var sharedLogger: RemoteDialogRunner? = null

  // Messages are dropped when no runner exists or the last one is done.
  fun logMessage(message: String)
  {
    val connection = sharedLogger
    connection
      ?.takeUnless(JobHandle::isDone)
      ?.deliver(message)
  }

  suspend fun runWithMutex(app: RemoteControlApplication, message: String): String =
    sessionMutex.withLock {
      withContext(Dispatchers.Main) {
        val connection = RemoteDialogRunner(app, message)
        // Published before awaiting, so logMessage can reach the runner while the result is
        // pending.
        sharedLogger = connection
        connection.awaitResult()
      }
    }
}
