package app.core

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ExecutionException

/**
 * Listens to a fixed number of tasks and completes the source once every one of them has
 * finished: with null when all succeeded, otherwise with an ExecutionException that counts the
 * failed and canceled tasks and carries the first failure as its cause.
 */
class TaskCountingListener(private val taskCount: Int, private val source: TaskCompletionSource<Any?>) :
  OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
  private val lock = Any()
  private var succeeded = 0
  private var failed = 0
  private var canceled = 0
  private var firstFailure: Exception? = null

  override fun onSuccess(result: Any?) {
    synchronized(lock) {
      succeeded++
      completeWhenDone()
    }
  }

  override fun onFailure(exception: Exception) {
    synchronized(lock) {
      failed++
      if (firstFailure == null) {
        firstFailure = exception
      }
      completeWhenDone()
    }
  }

  override fun onCanceled() {
    synchronized(lock) {
      canceled++
      completeWhenDone()
    }
  }

  private fun completeWhenDone() {
    if (succeeded + failed + canceled != taskCount) {
      return
    }
    if (failed == 0 && canceled == 0) {
      source.setResult(null)
    } else {
      source.setException(
        ExecutionException("$failed out of $taskCount underlying tasks failed, $canceled canceled", firstFailure)
      )
    }
  }
}
