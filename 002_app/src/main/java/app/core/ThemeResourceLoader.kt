/*
 * Two-argument suspend lambda that collects one of the view model's flows into a
 * ThemeResourceLoaderResult. That collector is built from the load, result and failure callbacks
 * and the Resources. Mode 0 collects userCancelFlow, and any other mode collects pinInputFlow,
 * passing the same mode on to the collector. invoke starts a fresh copy from create. p3 marks that
 * collection has started, so a resume never collects again.
 */
package app.core

import android.content.res.Resources

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ThemeResourceLoader(
  @JvmField val viewModel: QrCodeAssignmentViewModel,
  @JvmField val onLoad: Function0<*>,
  @JvmField val resources: Resources,
  @JvmField val onResult: Function1<*, *>,
  @JvmField val onFail: Function0<*>,
  completion: Continuation<*>?,
  @JvmField val mode: Byte
) : SuspendLambda2(2, completion), BiInvocable {
  
  @JvmField var p3: Boolean = false

  /**
   * Rebuilds the lambda for a new completion with the same arguments. Any mode other than 0
   * becomes 1.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    when (mode) {
      0.toByte() -> {
        val onFail = this.onFail
        return ThemeResourceLoader(viewModel, onLoad, resources, onResult, onFail, completion, 0)
      }
      else -> {
        val onFail = this.onFail
        return ThemeResourceLoader(viewModel, onLoad, resources, onResult, onFail, completion, 1)
      }
    }
  }

  /**
   * The copy's invokeSuspend result is dropped and the suspension marker is returned, so the
   * caller always waits on the completion.
   */
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val coroutineScope = scope as TaskScope
    val completion = continuation as Continuation<*>
    when (mode) {
      0.toByte() -> {
        (create(coroutineScope, completion) as ThemeResourceLoader).invokeSuspend(Unit)
        return suspended
      }
      else -> {
        (create(coroutineScope, completion) as ThemeResourceLoader).invokeSuspend(Unit)
        return suspended
      }
    }
  }
  
  override fun invokeSuspend(arg: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (mode) {
      0.toByte() -> {
        when {
          p3 -> when {
            // A resume after collection has started never returns normally. The result goes to
            // ResultFailures.toNothingException, and whatever that returns is thrown.
            p3 -> throw ResultFailures.toNothingException(arg)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          
          else -> {
            ResultChecks.throwOnFailure(arg)
            val flow = viewModel.userCancelFlow
            val collector = ThemeResourceLoaderResult(onLoad, resources, onResult, onFail, 0)
            p3 = true
            // collect's return value is not checked; the method reports suspension either way.
            flow.collect(collector, this)
            return suspended
          }
        }
      }
      else -> {
        when {
          p3 -> when {
            p3 -> throw ResultFailures.toNothingException(arg)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          
          else -> {
            ResultChecks.throwOnFailure(arg)
            val flow = viewModel.pinInputFlow
            val collector = ThemeResourceLoaderResult(onLoad, resources, onResult, onFail, 1)
            p3 = true
            flow.collect(collector, this)
            return suspended
          }
        }
      }
    }
  }
}
