package app.core

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Runs once every task of the list has finished and hands back that same list, so the caller can
 * look at each task's own outcome.
 */
class WhenAllContinuation(private val tasks: List<Task<*>?>) : Continuation<Any?, List<Task<*>?>> {
  override fun then(task: Task<Any?>): List<Task<*>?> {
    return tasks
  }
}
