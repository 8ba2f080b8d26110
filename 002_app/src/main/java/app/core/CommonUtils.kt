/*
 * Collects static helpers in the companion of an abstract class for Play Services Tasks, Compose
 * state, view insets, string parsing and analytics reporting. The Task helpers build on each
 * other: creating completed or failed tasks, running a Callable on an executor, and blocking off
 * the main thread until a task settles, with getTaskResult turning a settled task into a value or
 * exception. The Compose helpers read and write the Composer's remembered slot in order. The
 * reporting helpers map enum ordinals to events and pass entries built by buildSessionEntry to
 * StatisticsReporter.
 */
package app.core

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Looper
import android.system.Os
import android.util.TypedValue
import android.view.View
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionState
import java.time.Clock
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import com.google.android.gms.common.internal.Preconditions as CommonUtils2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors

/**
 * Subclasses supply the abstract lifecycle members; the companion helpers need no instance.
 */
abstract class CommonUtils {
  companion object {
    /**
     * Mutable and global, null until something assigns it, so readers must handle null.
     */
    @JvmField
    var sharedPreferences: SharedPreferences? = null

    fun failedTask(exception: Exception): Task<Any?> {
      val tcs = TaskCompletionSource<Any?>()
      tcs.setException(exception)
      return tcs.task
    }

    fun applyWindowInsets(rootView: View, callback: InsetsListener2) {
      // Padding is captured before the listener is set, so each insets pass can start from the
      // original padding instead of piling onto earlier changes.
      val initialPadding = IntRect2()
      initialPadding.left = rootView.paddingStart
      initialPadding.top = rootView.paddingTop
      initialPadding.right = rootView.paddingEnd
      initialPadding.bottom = rootView.paddingBottom
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
        rootView,
        { view, insets -> callback.onApplyInsets(view, insets, initialPadding) }
      )
      // An unattached view gets no insets dispatch, so the request waits for attachment; the
      // one-shot listener removes itself so later re-attachments do not request again.
      if (rootView.isAttachedToWindow) {
        rootView.requestApplyInsets()
      } else {
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            view.requestApplyInsets()
          }

          override fun onViewDetachedFromWindow(view: View) {}
        })
      }
    }

    @JvmStatic
    fun completedTask(result: Any?): Task<Any?> {
      val tcs = TaskCompletionSource<Any?>()
      tcs.setResult(result)
      return tcs.task
    }

    @JvmStatic
    fun parseDimension(value: String?, converter: androidx.compose.ui.unit.Density): Float {
      // Null yields 0; "12dp" yields 12, while "24px" is divided by the density, giving 12 at
      // density 2.
      if (value == null) {
        return 0.0f
      }
      if (value.endsWith("dp", false)) {
        return value.removeSuffix("dp").toFloat()
      } else if (!value.endsWith("px", false)) {
        // If the reporter returns instead of throwing, the caller gets 0.
        ErrorThrower2.illegalArgument("value should ends with dp or px")
        return 0.0f
      } else {
        return with(converter) { value.removeSuffix("px").toFloat().toDp().value }
      }
    }

    fun getTaskResult(task: Task<*>): Any? {
      if (task.isSuccessful()) {
        return task.getResult()
      }
      // Only reached for an unsuccessful task, which is either cancelled or failed; a failure
      // wraps the task's exception in an ExecutionException.
      if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
      }
      throw ExecutionException(task.exception)
    }

    fun runAsyncTask(executor: Executor, callable: Callable<*>): Task<Any?> {
      CommonUtils2.checkNotNull(executor, "Executor must not be null")
      val tcs = TaskCompletionSource<Any?>()
      // Any exception from the callable completes the task as failed rather than escaping on the
      // executor thread.
      executor.execute { try { tcs.setResult(callable.call()) } catch (e: Exception) { tcs.setException(e) } }
      return tcs.task
    }

    fun awaitTaskResultWithTimeout(task: Task<*>, timeout: Long): Any? {
      // Blocking the main looper or the GoogleApiHandler thread could stall the very thread that
      // completes the task, so both are refused.
      if (Looper.getMainLooper() == Looper.myLooper()) {
        ErrorThrower2.illegalState("Must not be called on the main application thread")
        return null
      }
      val looper = Looper.myLooper()
      if (looper != null && looper.thread.name == "GoogleApiHandler") {
        ErrorThrower2.illegalState("Must not be called on GoogleApiHandler thread.")
        return null
      }
      CommonUtils2.checkNotNull(task, "Task must not be null")
      // The timeout is always read in seconds, so a timeout of 5 waits up to five seconds.
      val timeunit = TimeUnit.SECONDS
      CommonUtils2.checkNotNull(timeunit, "TimeUnit must not be null")
      if (task.isComplete) {
        return getTaskResult(task)
      }
      val waiter = CountDownWaiter()
      // Listeners run inline on whichever thread completes the task, so the waiter is released
      // even while no other executor is free.
      val direct = Executor { it.run() }
      task.addOnSuccessListener(direct, waiter)
      task.addOnFailureListener(direct, waiter)
      task.addOnCanceledListener(direct, waiter)
      // A false result from await means the time ran out before any of the three listeners fired.
      if (!waiter.latch.await(timeout, timeunit)) {
        throw TimeoutException("Timed out waiting for Task")
      }
      return getTaskResult(task)
    }

    fun awaitTaskResult(task: Task<*>): Any? {
      if (Looper.getMainLooper() == Looper.myLooper()) {
        ErrorThrower2.illegalState("Must not be called on the main application thread")
        return null
      }
      val looper = Looper.myLooper()
      if (looper != null && looper.thread.name == "GoogleApiHandler") {
        ErrorThrower2.illegalState("Must not be called on GoogleApiHandler thread.")
        return null
      }
      CommonUtils2.checkNotNull(task, "Task must not be null")
      if (task.isComplete) {
        return getTaskResult(task)
      }
      val waiter = CountDownWaiter()
      val direct = Executor { it.run() }
      task.addOnSuccessListener(direct, waiter)
      task.addOnFailureListener(direct, waiter)
      task.addOnCanceledListener(direct, waiter)
      // Waits with no limit until the task succeeds, fails or is cancelled.
      waiter.latch.await()
      return getTaskResult(task)
    }

    fun whenAllTasks(vararg tasks: Task<*>?): Task<*>? {
      // No arguments at all yields a task already completed with an empty list.
      return if (tasks.isNotEmpty()) {
        val toList = tasks.toList()
        val mainExecutor = TaskExecutors.MAIN_THREAD
        val whenAll: Task<Any?>
        if (toList.isEmpty()) {
          whenAll = completedTask(null)
        } else {
          for (task in toList) {
            // Every element is checked before any listener is attached, so a single null aborts
            // the whole call with no side effects.
            if (task == null) {
              throw NullPointerException("null tasks are not accepted")
              return null
            }
          }
          val tcs = TaskCompletionSource<Any?>()
          // The counting listener receives the number of tasks and the completion source, and is
          // registered three times on each task so success, failure and cancellation all count.
          val listener = TaskCountingListener(toList.size, tcs)
          val iterator = toList.iterator()
          while (iterator.hasNext()) {
            val task = iterator.next()
            val direct = Executor { it.run() }
            task!!.addOnSuccessListener(direct, listener)
            task.addOnFailureListener(direct, listener)
            task.addOnCanceledListener(direct, listener)
          }
          whenAll = tcs.task
        }
        // The combined task's continuation runs on the main thread with the original task list.
        whenAll.continueWith(mainExecutor, WhenAllContinuation(toList))
      } else {
        completedTask(Collections.EMPTY_LIST)
      }
    }

    fun dpToPx(context: Context, dp: Int): Float {
      // Unit 1 is density-independent pixels, so 8 dp at density 3 gives 24 px.
      return TypedValue.applyDimension(1, dp.toFloat(), context.resources.displayMetrics)
    }

    @JvmStatic
    fun createMutableState(value: Any?): MutableState<Any?> {
      val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
      return androidx.compose.runtime.mutableStateOf(value, policy)
    }

    @JvmStatic
    fun rememberMutableState(value: Any?, composer: Composer): MutableState<*> {
      // Composer.Empty marks a slot with nothing stored yet, so the state object is created once
      // per slot and reused on recomposition.
      var alreadyCreated = composer.rememberedValue()
      if (alreadyCreated == Composer.Empty) {
        alreadyCreated = createMutableState(value)
        composer.updateRememberedValue(alreadyCreated)
      }
      (alreadyCreated as MutableState<Any?>).value = value
      return alreadyCreated
    }

    // Stores the value and applies the block only when inserting or when the value changed.
    fun updateValue(value: Any?, block: Function2<Any?, Any?, Unit>, composer: Composer) {
      if (!composer.inserting && composer.rememberedValue() == value) {
        return
      }
      composer.updateRememberedValue(value)
      // The block is handed to the composer together with the value, so it runs with the current
      // node and the new value.
      composer.apply(value, block)
    }

    fun trackDialogStatistic(reason: BrowserErrorReason) {
      val ordinal = reason.ordinal
      // Ordinal 0 maps to the no-browser dialog and 1 to the device-limit dialog; any other
      // ordinal throws.
      if (ordinal == 0) {
        StatisticsReporter.report(LoginDialogEvent.NoBrowserDialog)
      } else if (ordinal == 1) {
        StatisticsReporter.report(LoginDialogEvent.DeviceLimitReachedDialog)
      } else {
        throw NoWhenBranchMatchedException()
      }
    }

    @JvmStatic
    fun trackLoginError(error: SettingsItem, message: String?) {
      val ordinal = error.ordinal
      // Ordinal 0 reports a session-removed snackbar; ordinals 1 to 4 report the login errors
      // below, and any other ordinal throws.
      if (ordinal != 0) {
        if (ordinal == 1) {
          StatisticsReporter.report(buildSessionEntry(StatisticEventType.LoginGenericError, message))
        } else if (ordinal == 2) {
          StatisticsReporter.report(buildSessionEntry(StatisticEventType.LoginErrorExpired, message))
        } else if (ordinal == 3) {
          StatisticsReporter.report(
            buildSessionEntry(
              StatisticEventType.LoginErrorIncorrectEmail,
              message
            )
          )
        } else if (ordinal == 4) {
          StatisticsReporter.report(buildSessionEntry(StatisticEventType.LoginErrorTimeOut, message))
        } else {
          throw NoWhenBranchMatchedException()
        }
      } else {
        StatisticsReporter.report(
          buildSessionEntry(
            StatisticEventType.SessionRemovedSnackbarMessage,
            message
          )
        )
      }
    }

    @JvmStatic
    fun buildSessionEntry(id: StatisticEvent, message: String?): AnalyticsEvent {
      val entry = AnalyticsEvent()
      entry.eventType = id.type
      entry.analyticsName = id.label
      // The caller's message goes into label, while the event's own message fills the message
      // field.
      entry.label = message
      entry.message = id.message
      entry.value = id.value
      return entry
    }

    fun parseColor(color: String): Int {
      if (!color.startsWith("#")) {
        ErrorThrower2.illegalArgument("Invalid color value $color")
        return 0
      }
      // For "#F0A" the digits F, 0, A become 0xFF0000, 0 and 0xAA, and the alpha byte is then
      // forced on, giving 0xFFFF00AA.
      val length = color.length
      val raw: Int
      // Short forms repeat each hex digit; the result is always fully opaque except for 9 characters.
      when (length) {
        4 -> {
          raw = color.substring(1).parseHexInt()
          return (raw and 0xF) * 0x11 or
            (((raw shr 8) and 0xF) * 0x110000 or ((raw shr 4) and 0xF) * 0x1100) or -0x1000000
        }

        5 -> {
          raw = color.substring(1).parseHexInt()
          return (raw and 0xF) * 0x11 or
            (((raw shr 12) and 0xF) * 0x11000000 or ((raw shr 8) and 0xF) * 0x110000 or ((raw shr 4) and 0xF) * 0x1100) or
            -0x1000000
        }

        // Six digits get full alpha added; eight digits keep their own alpha. Any other length
        // starting with "#" yields opaque black.
        7 -> return color.substring(1).parseHexInt() or -0x1000000
        9 -> return color.substring(1).parseHexInt()
        else -> return -0x1000000
      }
    }

    // Hex digits to an int; eight digits keep the top (alpha) byte, so "80FF0000" gives 0x80FF0000.
    private fun String.parseHexInt(): Int = toLong(16).toInt()

    fun parseTileMode(tileMode: String): Int {
      // Matching is exact and case-sensitive, so "Clamp" is reported as unknown and 0 is returned
      // if the reporter returns.
      if (tileMode == "clamp") {
        return 0
      } else if (tileMode == "repeated") {
        return 1
      } else if (tileMode == "mirror") {
        return 2
      } else ErrorThrower2.illegalArgument("unknown tileMode: " + tileMode)
      return 0
    }

    fun toPorterDuffMode(input: Int, defaultValue: PorterDuff.Mode): PorterDuff.Mode {
      // Codes outside this set, including negative ones, fall back to the caller's default.
      return when (input) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultValue
      }
    }

    fun trimSessionName(item: SupportSession): SupportSession {
      // A null name stays null, and Objects.equals treats two nulls as equal, so the item is
      // returned unchanged.
      val iNameOnly = item.name?.let { it.trim().toString() }
      if (Objects.equals(iNameOnly, item.name)) {
        return item
      } else {
        // A copy is made only when trimming removed whitespace; otherwise the same instance is
        // returned.
        return item.copy(name = iNameOnly)
      }
    }

    fun toTextParagraphs(input: TextRange?, openedSessions: androidx.compose.runtime.collection.MutableVector<*>?): List<*> {
      // A non-empty vector takes precedence and is copied into a new list, so later changes to the
      // vector do not affect the result.
      if (openedSessions != null && openedSessions.size != 0) {
        return openedSessions.asMutableList().toList()
      }
      if (input != null) {
        // A collapsed selection spans no characters and produces no range; TextRange(2, 5) yields
        // one range from 2 to 5.
        if (!input.collapsed) {
          val style = SpanStyle(
            Color.Unspecified,
            TextUnit.Unspecified,
            null,
            null,
            null,
            null,
            null,
            TextUnit.Unspecified,
            null,
            null,
            null,
            Color.Unspecified,
            TextDecoration.None,
            null
          )
          return listOf(
            AnnotatedString.Range(
              style,
              input.start,
              input.end
            )
          )
        }
      }
      return emptyList<Any?>()
    }

    @JvmStatic
    fun isSessionExpired(session: SupportSession, clock: Clock): Boolean {
      // A validUntil equal to the clock's current instant already counts as expired, because
      // isAfter is false for equal instants.
      return session.state == SupportSessionState.Closed ||
        session.state == SupportSessionState.Expired ||
        !session.validUntil.toInstant().isAfter(clock.instant())
    }
  }

  abstract fun setActive(active: Boolean)

  abstract fun setVisible(visible: Boolean)

  abstract fun start()

  // The three types were named InputSource, InputConfig and OutputResult, which no class of the tree
  // declares; nothing implements or calls this member.
  abstract fun create(source: Any?, config: Any?): Any?

  abstract fun getTimestamp(): Long

  abstract fun reset()
}
