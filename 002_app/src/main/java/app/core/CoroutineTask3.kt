/*
 * Two-argument suspend lambda that hands a StateSource to a StateSink once, picking the call by
 * capl. Modes 0, 1 and any other value call consume, mode 2 calls consumeLatest, and mode 3
 * collects the source through a SinkForwarder. invoke never runs the receiver itself: it builds a
 * fresh copy via create and starts it with Unit. invokeSuspend makes the chosen call on the first
 * pass, and on resume only rethrows a failed result. p3 records that the first pass has begun.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// capl selects which call on the sink the task performs.
class CoroutineTask3 : SuspendLambda2, BiInvocable {
  @JvmField var p3: Boolean = false
  @JvmField val capl: Byte
  @JvmField val p1: StateSource
  @JvmField val p2: StateSink

  /**
   * capl is taken as given here. The other constructor fixes it to 3, so create uses that one to
   * rebuild mode 3.
   */
  constructor(p2: StateSink, p1: StateSource, completion: Continuation<*>?, capl: Byte) : super(2, completion) {
    this.capl = capl
    this.p2 = p2
    this.p1 = p1
  }

  constructor(p1: StateSource, p2: StateSink, completion: Continuation<*>?) : super(2, completion) {
    this.capl = 3
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * Copies the task for a new completion, keeping p1, p2 and capl. A capl outside 0 to 3 is
   * rebuilt as 4, which invokeSuspend still routes to consume.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    when (this.capl.toInt()) {
      0 -> return CoroutineTask3(p2, p1, completion, 0)
      1 -> return CoroutineTask3(p2, p1, completion, 1)
      2 -> return CoroutineTask3(p2, p1, completion, 2)
      3 -> return CoroutineTask3(p1, p2, completion)
      else -> return CoroutineTask3(p2, p1, completion, 4)
    }
  }

  /**
   * Every branch does the same thing. A fresh copy bound to the new continuation is started with
   * Unit, and its result, possibly COROUTINE_SUSPENDED, is returned.
   */
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val coroutineScope = scope as TaskScope
    val completion = continuation as Continuation<*>
    when (this.capl.toInt()) {
      0 -> return (create(coroutineScope, completion) as CoroutineTask3).invokeSuspend(Unit)
      1 -> return (create(coroutineScope, completion) as CoroutineTask3).invokeSuspend(Unit)
      2 -> return (create(coroutineScope, completion) as CoroutineTask3).invokeSuspend(Unit)
      3 -> return (create(coroutineScope, completion) as CoroutineTask3).invokeSuspend(Unit)
      else -> return (create(coroutineScope, completion) as CoroutineTask3).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(arg: Any?): Any? {
    var outcome: Any? = Unit
    val `marker$iv` = COROUTINE_SUSPENDED
    when (this.capl.toInt()) {
      0 -> {
        if (p3) {
          if (p3) ResultChecks.throwOnFailure(arg) else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultChecks.throwOnFailure(arg)
          // Set before the call so that, if consume suspends, the resume enters the first branch
          // instead of calling consume a second time.
          p3 = true
          if (this.p2.consume(this.p1, this) === `marker$iv`) outcome = `marker$iv`
        }
        // Unit when the call finished at once, otherwise the suspension marker so the caller waits
        // for the resume.
        return outcome
      }
      1 -> {
        if (p3) {
          if (p3) ResultChecks.throwOnFailure(arg) else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultChecks.throwOnFailure(arg)
          p3 = true
          if (this.p2.consume(this.p1, this) === `marker$iv`) outcome = `marker$iv`
        }
        return outcome
      }
      2 -> {
        if (p3) {
          if (p3) ResultChecks.throwOnFailure(arg) else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultChecks.throwOnFailure(arg)
          p3 = true
          if (this.p2.consumeLatest(this.p1, this) === `marker$iv`) outcome = `marker$iv`
        }
        return outcome
      }
      3 -> {
        if (p3) {
          if (p3) ResultChecks.throwOnFailure(arg) else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultChecks.throwOnFailure(arg)
          // The forwarder wraps p2 so SourceCollection.collect can deliver p1's values to the
          // sink.
          val forwarder = SinkForwarder(this.p2, 1)
          p3 = true
          if (SourceCollection.collect(this.p1, forwarder, this) === `marker$iv`) outcome = `marker$iv`
        }
        return outcome
      }
      else -> {
        if (p3) {
          if (p3) ResultChecks.throwOnFailure(arg) else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultChecks.throwOnFailure(arg)
          p3 = true
          if (this.p2.consume(this.p1, this) === `marker$iv`) outcome = `marker$iv`
        }
        return outcome
      }
    }
  }
}
