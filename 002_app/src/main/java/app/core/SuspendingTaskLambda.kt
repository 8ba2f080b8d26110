/*
 * Three suspend helpers. collectSteps runs preference migration steps in sequence, and
 * runExclusive runs a block as the single current mutation under a lock. readNetworkResponse turns
 * a network response into an image fetch result, served from the cache snapshot when one exists
 * and from the buffered body otherwise.
 */
package app.core

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun collectSteps(
  steps: List<SuspendStep3>,
  acc: MutableList<suspend () -> Unit>,
  initial: Any?
): Any? {
  // Each step receives the previous step's result, and a skipped step passes it on unchanged.
  // Example: steps A (applies) and B (skips) turn x into A's migrate(..., x) and return that.
  var flag = initial
  for (step in steps) {
    val prev = flag
    flag = step.shouldApply(flag)
    // shouldApply must return a Boolean, or the cast throws.
    if (flag as Boolean) {
      // Cleanups are only queued here; the caller decides when to run them.
      acc.add { step.cleanUp() }
      val source = step.preferences.value as SharedPreferences
      flag = step.migration.migrate(PreferencesSnapshot(source, step.keys), prev)
    } else {
      flag = prev
    }
  }
  return flag
}

suspend fun <R> ExclusiveRunner.runExclusive(
  block: suspend () -> R
): R = coroutineScope {
  val newMutation = ProviderHolder(coroutineContext[Job]!!)
  while (true) {
    val oldMutation = currentMutatePriority.get() as ProviderHolder?
    if (oldMutation != null) {
      val priority = MutationPriority.Default
      if (priority.compareTo(priority) < 0) {
        throw CancellationException("Current mutation had a higher priority")
      }
    }
    // Compare-and-set loop: it retries if another mutation replaced the holder in between, and on
    // success cancels the displaced holder's job.
    if (currentMutatePriority.compareAndSet(oldMutation, newMutation)) {
      oldMutation?.source?.cancel(InterruptedMutationException("Mutation interrupted"))
      break
    }
  }
  trailingInvalCheckMutex.withLock {
    try {
      block()
    } finally {
      // Clears the holder only if it is still this one, so a later mutation that took over is not
      // erased.
      currentMutatePriority.compareAndSet(newMutation, null)
    }
  }
}

suspend fun readNetworkResponse(
  fetcher: ImageNetworkLoader,
  snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
  cacheResponseRef: Ref.ObjectRef<NetworkResponse?>,
  response: NetworkResponse
): FetchResult? {
  // When writing to the cache yields a snapshot, the result is served from the cache; otherwise
  // the body is read into memory.
  snapshotRef.element = fetcher.writeToCache(
    snapshotRef.element,
    cacheResponseRef.element,
    response
  )
  fetcher.verifyResponse(response)
  val snapshot = snapshotRef.element
  if (snapshot != null) {
    cacheResponseRef.element = fetcher.toCachedResponse(snapshot)
    val source = fetcher.toImageSource(snapshotRef.element!!)
    val mimeType = ImageNetworkLoader.mimeTypeOf(
      fetcher.url,
      cacheResponseRef.element?.headers?.getContentType()
    )
    return FetchResult(source, mimeType, NetworkResponse2.NETWORK)
  }
  // Throws IllegalStateException with "body == null" when the response has no body.
  val body = checkNotNull(response.body) { "body == null" }
  val rawbody = BodyReading.readBuffer(body)
  // An empty body yields null instead of a result.
  if (rawbody.size > 0L) {
    val fileSystem = fetcher.fileSystem()
    val source = BufferedBodySource(rawbody, fileSystem, null)
    val mimeType = ImageNetworkLoader.mimeTypeOf(fetcher.url, response.headers.getContentType())
    return FetchResult(source, mimeType, NetworkResponse2.NETWORK)
  }
  return null
}
