/*
 * Bundles unrelated jobs behind one untyped target: remote-session commands and key input,
 * profile-install result logging, a connection retry loop, pointer change tracking, search and API
 * jobs, percent-based child layout, Reed-Solomon error correction, rope balancing, keyset reading
 * and LiveData combination. Each method casts target to the one type it needs, so an instance only
 * works for the methods that match what its constructor or setTarget stored. The percent layout
 * methods share saved state in each child's PercentInfo. applyPercentMargins saves the original
 * margins there before overwriting them, and restoreLayoutParams writes those saved margins back,
 * so it should run after a matching apply call.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LiveData
import androidx.profileinstaller.ProfileInstallReceiver
import com.ixnevan.apidefinitions.policies.apis.PoliciesApi
import com.ixnevan.apidefinitions.policies.models.PolicyData
import com.ixnevan.apidefinitions.recentconnections.apis.RecentconnectionsApi
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Optional
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher

/**
 * None of the interface methods checks the type of target. Calling one on an instance built around
 * a different target type throws ClassCastException. The only exceptions are the nullable
 * KeyEventTarget casts, where a null target passes.
 */
class MultiWrapper : ResponseConverter,
    ResultCallback3,
    CompletionSource,
    ProgressListener,
    TargetHolder,
    KeyHandler,
    RemoteViewCallbacks {

    @JvmField
    var target: Any? = null

    constructor(model: RemoteControlAccessProvider) {
        target = model
    }

    constructor(model: DisableInputProvider) {
        target = model
    }

    constructor(value: Any?) {
        target = value
    }

    /**
     * Mode 29 stores an Editor for the preferences file; any other mode stores the
     * SharedPreferences object itself. readKeyset needs the SharedPreferences form. The 0 is
     * MODE_PRIVATE, and applicationContext keeps the target from holding an Activity.
     */
    constructor(context: Context, mode: Byte) {
        target = when (mode.toInt()) {
            29 -> context.applicationContext
                .getSharedPreferences("__androidx_security_crypto_encrypted_file_pref__", 0).edit()
            else -> context.applicationContext
                .getSharedPreferences("__androidx_security_crypto_encrypted_file_pref__", 0)
        }
    }

    /**
     * kind selects the target: 5 gives the LongKeyedMap that processPointerInput expects, 16 the
     * Stack that balance expects, and 20 the Region that setRegion expects. Kinds 6 and 11 bind
     * the same Defaults.config with different second arguments. Any unlisted value gets a helper
     * chosen by SDK level 28.
     */
    constructor(kind: Byte) {
        target = when (kind.toInt()) {
            5 -> LongKeyedMap(null)
            6 -> {
                val config = Defaults.config
                ConfigBinding(config, 9)
            }
            11 -> {
                val config = Defaults.config
                ConfigBinding(config, 10)
            }
            16 -> Stack<Any?>()
            18 -> LinkedHashSet<Any?>()
            20 -> Region()
            else -> if (Build.VERSION.SDK_INT >= 28) Api28Helper(1) else BaseHelper(1)
        }
    }

    /**
     * Leaves target null. With a null target, the key callbacks just return false; most other
     * members fail.
     */
    constructor()

    /**
     * Each call resumes scanning after the previous match, so repeated calls walk through
     * successive matches.
     */
    override fun find2(): Boolean {
        return (target as Matcher).find()
    }

    /**
     * Reacts only to three SessionCommand ordinals: 4, 12 and 16. Every other command, and every
     * message for another session, has no effect.
     */
    fun handleSessionMessage(message: CommandMessage) {
        val controller = target as SessionController
        val info = controller.info

        // Messages whose session id parameter differs from the controller's own session are
        // dropped before the command id is read.
        if (info.sessionId != message.getIntParam(SessionParam.TeamViewerSessionID).value) {
            return
        }

        val commandId = message.getCommandId()

        // Dispatch is by enum ordinal, so reordering the SessionCommand constants changes which
        // branch runs. An id that find cannot resolve fails the non-null cast.
        when ((SessionCommand.byValue.find(commandId) as SessionCommand).ordinal) {
            4 -> {
                val listener = controller.stateHolder.listener
                if (listener != null) {
                    listener.onStateChanged(SessionState.Disconnected)
                }
            }
            12 -> {
                val stats = controller.stats
                val protocol = message.getStringParam(StatsParam.ConnectionProtocol).value
                if (protocol != null) {
                    // The protocol is overwritten only when the message carries one; a missing
                    // value keeps the previous protocol.
                    stats.protocol = protocol as String
                }

                // The local GUID is set once. After it is non-empty, later stats messages never
                // replace it.
                if (info.localGuid.isEmpty()) {
                    val guid = message.getStringParam(StatsParam.LocalGUID).value
                    if (guid != null) {
                        info.localGuid = guid as String
                    }
                }

                message.getLongParam(StatsParam.BytesReceived)
                message.getLongParam(StatsParam.BytesSent)
            }
            16 -> {
                val show: Boolean = message.getBoolParam(ReconnectParam.Show).value
                val shown: AtomicBoolean = controller.reconnectShown

                // getAndSet opens the dialog only on the transition from not shown to shown.
                // Repeated show commands are ignored until a hide command clears the flag.
                if (show) {
                    if (!shown.getAndSet(true)) {
                        Logger.info("SessionController", "Got reconnect command. Showing message")
                        // Fails fast when the dialog factory has not been set up yet
                        CommonUtils.dialogFactory

                        val dialog = DialogFactories.create()
                        dialog.useCustomLayout = true
                        dialog.layoutRes = R.layout.tv_dialog_reconnect
                        dialog.content = null
                        dialog.show()
                        controller.reconnectDialog = dialog
                        return
                    }
                } else {
                    // Clearing the flag first lets the next show command open a new dialog.
                    // Nulling the stored reference before dismissing means each dialog is
                    // dismissed only once, even if hide commands repeat.
                    shown.set(false)
                    Logger.info("SessionController", "Reconnect finished. Hiding message.")
                    val dialog = controller.reconnectDialog
                    controller.reconnectDialog = null
                    if (dialog != null) {
                        dialog.dismiss()
                        return
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Releases the remote control held by the model; target must be a RemoteControlUiModel.
     */
    override fun flush() {
        (target as RemoteControlUiModel).remoteControl.release()
    }

    /**
     * Sends the code point as the Unicode parameter of a TVCmdKey command on the private stream,
     * tagged with the current session id.
     */
    override fun sendKeyPress(i: Int) {
        val commandType = CommandType.TVCmdKey
        val streams = KnownStreams.PrivateStream
        val command = BuilderUtils.createCommand(streams, commandType, streams)
        val model: RemoteSessionUiModel = target as RemoteControlUiModel
        command.setSessionId(model.session.getId())
        command.putInt(KeyParam.Unicode, i)
        model.sendCommand(command, true)
    }

    /**
     * z and z2 are encoded as bytes 1 or 0 for Released and Extended. For example,
     * sendVirtualKey(65, 0, true, false) sends Virtual 65, Released 1, Extended 0, and no hint.
     */
    override fun sendVirtualKey(i: Int, i2: Int, z: Boolean, z2: Boolean) {
        val commandType = CommandType.TVCmdKey
        val streams = KnownStreams.PrivateStream
        val command = BuilderUtils.createCommand(streams, commandType, streams)
        val model: RemoteSessionUiModel = target as RemoteControlUiModel
        command.setSessionId(model.session.getId())
        command.putInt(KeyParam.Virtual, i)
        command.putByte(KeyParam.Released, (if (z) 1 else 0).toByte())
        command.putByte(KeyParam.Extended, (if (z2) 1 else 0).toByte())
        // A hint of 0 means none, so the VirtualUnicodeHint parameter is left out.
        if (i2 != 0) {
            command.putInt(KeyParam.VirtualUnicodeHint, i2)
        }
        model.sendCommand(command, true)
    }

    /**
     * Compares against true, so both a false value and a null LiveData value give false.
     */
    override fun isEnabled(): Boolean {
        return (target as RemoteControlUiModel).inputControl.inputDisabled.getValue() == true
    }

    /**
     * Replaces whatever the constructor stored. After this call, only the key callbacks match the
     * target type.
     */
    override fun setTarget(handler: KeyEventTarget) {
        target = handler
    }

    /**
     * Only logs the diagnostic; nothing is reported to the receiver.
     */
    override fun onCancel() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps each known result code to its name. Codes 9 and 0, and any other unlisted code, log an
     * empty message. Whatever the code, the receiver's result code is set to i.
     */
    override fun onResult(i: Int, data: Any?) {
        val message: String
        when (i) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                message = ""
            }
        }

        // Codes 6, 7 and 8 are failures, so they go to a separate logging call together with data.
        // For those codes, data must be a Throwable or null, or the cast throws.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            io.sentry.android.core.v0.d("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun getCall(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    /**
     * Loops over plans from the planner until the call is canceled. Each failed attempt is
     * recorded, and the loop either retries with the next route or rethrows. A ready plan skips
     * connecting and goes straight to handleSuccess.
     */
    override fun readNext(): PooledConnection? {
        var exception: IOException? = null
        // Cancellation is checked only between attempts, not during a connect step.
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val plan = (target as ConnectionPlanner).plan()
                // A plan that is not ready first runs connectTransport. completeConnect runs only
                // when that step yields neither a follow-up plan nor a failure.
                if (!plan.isReady()) {
                    var result = plan.connectTransport()
                    // Neither a follow-up plan nor a failure means the first step succeeded
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.completeConnect()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    // The follow-up plan goes to the front of deferredPlans and the loop restarts;
                    // the current plan does not reach handleSuccess.
                    if (nextPlan != null) {
                        (target as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is the one eventually thrown, and later ones are attached
                // to it as suppressed. For example, failures A then B lead to A being thrown with
                // B suppressed.
                if (exception == null) {
                    exception = e
                } else {
                    ThrowableUtils.addSuppressed(exception, e)
                }

                // A NonRetryableException ends the loop at once. Even then, the thrown exception
                // is the first failure, not necessarily this one.
                if (e is NonRetryableException) {
                    throw exception
                }

                // When the planner reports no further route, the collected failure is thrown
                // instead of trying again.
                if (!(target as ConnectionPlanner).hasNext(null)) {
                    throw exception
                }
            }
        }

        // Reached only after cancellation. null is returned only if fail itself returns.
        IoErrors.fail("Canceled")
        return null
    }

    /**
     * Delegates to the wrapped converter and wraps its answer, so a null result becomes
     * Optional.empty.
     */
    override fun queryOptional(value: Any?): Any? {
        val key = value as QueryKey
        return Optional.ofNullable((target as ResponseConverter).queryOptional(key))
    }

    /**
     * Claims every multiple-key event whenever a handler is set, without forwarding it.
     */
    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, keyEvent: KeyEvent): Boolean {
        return (target as KeyEventTarget?) != null
    }

    /**
     * Forwards key-up events to the handler, except keycodes 4 (KEYCODE_BACK) and 82
     * (KEYCODE_MENU).
     */
    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Back and Menu always return false, so the system handles them even when a handler is
        // set.
        if (keyCode != 4 && keyCode != 82) {
            val handler = target as KeyEventTarget?
            if (handler != null) {
                return handler.dispatchKeyUp(keyCode, keyEvent)
            }
        }

        return false
    }

    /**
     * Uses the same exclusions as onKeyUp, but calls the handler's onKeyDown instead of
     * dispatchKeyUp.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode != 4 && keyCode != 82) {
            val handler = target as KeyEventTarget?
            if (handler != null) {
                return handler.onKeyDown(keyCode, keyEvent)
            }
        }

        return false
    }

    /**
     * Builds one PointerChange per pointer by pairing the current event with the state saved for
     * that id in the previous batch. The LongKeyedMap in target carries that state from call to
     * call. Only pointers that are down are kept. For example, pointer 7 pressed in batch one has
     * no saved state and is stored. In batch two it is released: it reports previousDown true and
     * is then removed.
     */
    fun processPointerInput(batch: PointerEventBatch, view: AndroidComposeView): io.sentry.android.core.n1 {
        val previous = target as LongKeyedMap
        val pointers = batch.pointers as ArrayList<*>
        val changes = LongKeyedMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as PointerData
            val id: Long = pointer.id
            // A missing entry means the pointer is new or was up in the previous batch.
            val state = previous.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // For a new pointer, the previous uptime and position equal the current ones, and
            // previousDown is false, so the change shows no movement.
            if (state == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                previousPosition = view.G(state.positionOnScreen)
            }

            val changeId: Long = pointer.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousUptime, previousPosition, previousDown, pointer.type, pointer.activeHover,
                    pointer.historical, pointer.scrollDelta, pointer.originalPosition, pointer.classification
                )
            )
            val down = pointer.down
            // Only down pointers are remembered; an up pointer is removed so that its next
            // appearance counts as new.
            if (down) {
                previous.put(id, PointerState(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }

        return io.sentry.android.core.n1(changes, batch)
    }

    /**
     * Launches SearchStartJob in the view model's own scope without passing an explicit context.
     */
    override fun startWork() {
        val viewModel = target as SearchViewModel
        CoroutineHelpers.launchDefault(
            CoroutineHelpers.scopeOf(viewModel), null, null, SearchStartJob(viewModel, null, 0), 3
        )
    }

    /**
     * Does nothing while there is no pending item id. Otherwise it resumes that item on the view
     * model's workContext.
     */
    override fun resumePending() {
        val viewModel = target as SearchViewModel
        val pendingId: Int? = viewModel.pendingItemId
        if (pendingId != null) {
            val intValue: Int = pendingId
            CoroutineHelpers.launchDefault(
                CoroutineHelpers.scopeOf(viewModel),
                viewModel.workContext,
                null,
                SearchResumeJob(viewModel, intValue, null, 2),
                2
            )
        }
    }

    /**
     * Returns a failure without any network call when the gate does not report availability within
     * the 30000 timeout. The API instance is fetched from its lazy holder on every call.
     */
    suspend fun getPolicies(): Result<List<PolicyData>> {
        val timeout = 30000L
        if (!OneApiGate.instance.awaitAvailable(timeout)) {
            val e = IllegalStateException("OneAPI not available (not logged in)")
            return Result.failure(e)
        }

        val policies: ApiCall<List<PolicyData>> =
            ((OneApiClient.shared.services().policiesApi as LazyRef).getValue() as PoliciesApi).getPolicies()
        return ApiCalls.await(policies)
    }

    /**
     * Uses the same availability gate and timeout as getPolicies; count is passed to the endpoint
     * unchanged.
     */
    suspend fun fetchRecentConnections(count: Int): Result<List<RecentConnectionsItem>> {
        val timeout = 30000L
        if (!OneApiGate.instance.awaitAvailable(timeout)) {
            val e = IllegalStateException("OneAPI not available (not logged in)")
            return Result.failure(e)
        }

        val recentConnections: ApiCall<List<RecentConnectionsItem>> =
            ((OneApiClient.shared.services().recentConnectionsApi as LazyRef).getValue() as RecentconnectionsApi)
                .recentconnections(count)
        return ApiCalls.await(recentConnections)
    }

    /**
     * Undoes applyPercentMargins for every child that has PercentInfo. It restores the saved size
     * and, for margin params, the six saved margins.
     */
    fun restoreLayoutParams() {
        val group = target as ViewGroup
        val childCount: Int = group.childCount
        for (index in 0 until childCount) {
            val layoutParams: ViewGroup.LayoutParams = group.getChildAt(index).layoutParams
            if (layoutParams is PercentParams) {
                val info = layoutParams.getPercentInfo()
                if (info != null) {
                    val preserved: PreservedMarginParams = info.preserved
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // A set keep flag leaves the current width in place. Both flags are then
                        // cleared, so the next pass restores both sizes unless something sets the
                        // flags again.
                        if (!preserved.keepWidth) {
                            layoutParams.width = preserved.width
                        }

                        if (!preserved.keepHeight) {
                            layoutParams.height = preserved.height
                        }

                        preserved.keepWidth = false
                        preserved.keepHeight = false
                        layoutParams.leftMargin = preserved.leftMargin
                        layoutParams.topMargin = preserved.topMargin
                        layoutParams.rightMargin = preserved.rightMargin
                        layoutParams.bottomMargin = preserved.bottomMargin
                        layoutParams.marginStart = preserved.marginStart
                        layoutParams.marginEnd = preserved.marginEnd
                    } else {
                        if (!preserved.keepWidth) {
                            layoutParams.width = preserved.width
                        }

                        if (!preserved.keepHeight) {
                            layoutParams.height = preserved.height
                        }

                        preserved.keepWidth = false
                        preserved.keepHeight = false
                    }
                }
            }
        }
    }

    // Reed-Solomon decoding: corrects the received words in place and returns the number of corrected errors
    @Throws(DecodeException::class)
    fun decodeErrors(received: IntArray, eccCount: Int): Int {
        // The corrections are written into received, not into the trimmed copy. Positions are
        // therefore counted from the end of received, which is unaffected by trimming leading
        // zeros.
        var coefficients = received
        val galoisField = target as GaloisField
        val length = received.size
        // An empty word has nothing to evaluate; 0 is returned only if Failures.fail returns.
        if (length == 0) {
            Failures.fail()
            return 0
        }

        // Leading zero coefficients do not count for the polynomial
        val fullLength = received.size
        // For example, [0, 0, 5, 3] becomes [5, 3], and an all-zero word becomes [0]. Coefficients
        // are stored highest degree first.
        if (fullLength > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < fullLength && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == fullLength) {
                coefficients = intArrayOf(0)
            } else {
                val count = fullLength - firstNonZero
                coefficients = IntArray(count)
                System.arraycopy(received, firstNonZero, coefficients, 0, count)
            }
        }

        // Syndromes: the received polynomial evaluated at the generator powers
        val syndromes = IntArray(eccCount)
        var noError = true
        for (index in 0 until eccCount) {
            // With generatorBaseOne the points are the field's exponent table entries 1 through
            // eccCount; otherwise they are entries 0 through eccCount-1.
            val point = galoisField.expTable[(if (galoisField.generatorBaseOne) 1 else 0) + index]
            var evaluation: Int
            // At point 0 only the constant term, the last coefficient, survives. At point 1 every
            // power is 1, so the value is the xor of all coefficients, because addition in this
            // field is xor. Any other point uses Horner's rule.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    val sharedField = GaloisField.defaultField
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (k in 1 until coefficients.size) {
                    evaluation = galoisField.multiply(point, evaluation) xor coefficients[k]
                }
            }
            // Stored in reverse, so the first syndrome becomes the constant term of the
            // highest-first syndrome polynomial.
            syndromes[eccCount - 1 - index] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }

        // All-zero syndromes mean no detectable error, and received is left untouched.
        if (noError) {
            return 0
        }

        var remainder = GfPoly(galoisField, syndromes)
        val zero = galoisField.zero
        if (eccCount < 0) {
            Failures.fail()
            return 0
        }

        // Represents x to the power eccCount: a leading 1 followed by eccCount zeros.
        val monomialCoefficients = IntArray(eccCount + 1)
        monomialCoefficients[0] = 1
        var divisor = GfPoly(galoisField, monomialCoefficients)
        // This swap makes divisor the lower-degree syndrome polynomial and remainder the monomial,
        // ready for the first division.
        if (divisor.degree() >= remainder.degree()) {
            val swap = divisor
            divisor = remainder
            remainder = swap
        }

        // Euclidean algorithm for the error locator (t) and the error evaluator (divisor)
        var t = galoisField.one
        var tLast = zero
        // Stops once the divisor degree falls below half of eccCount. For example, with eccCount
        // 10 the loop ends when the degree reaches 4.
        while (divisor.degree() * 2 >= eccCount) {
            if (divisor.isZero()) {
                throw DecodeException("r_{i-1} was zero")
            }

            // The divisor's leading coefficient is inverted once per step and reused for every
            // term of the long division below.
            val leadingInverse = galoisField.inverse(divisor.coefficient(divisor.degree()))
            var quotient = zero
            // Each pass cancels the remainder's leading term by subtracting scale times x to the
            // power degreeDiff times the divisor.
            while (remainder.degree() >= divisor.degree() && !remainder.isZero()) {
                val degreeDiff = remainder.degree() - divisor.degree()
                val scale = galoisField.multiply(remainder.coefficient(remainder.degree()), leadingInverse)
                if (degreeDiff < 0) {
                    Failures.fail()
                    return 0
                }

                val monomial: GfPoly
                if (scale == 0) {
                    monomial = zero
                } else {
                    // Builds scale times x to the power degreeDiff: the scale first, then
                    // degreeDiff zeros.
                    val termCoefficients = IntArray(degreeDiff + 1)
                    termCoefficients[0] = scale
                    monomial = GfPoly(galoisField, termCoefficients)
                }
                quotient = quotient.addOrSubtract(monomial)

                val divisorCoefficients = divisor.coefficients as IntArray
                val divisorField = divisor.field as GaloisField
                if (degreeDiff < 0) {
                    Failures.fail()
                    return 0
                }

                val shiftedProduct: GfPoly
                if (scale == 0) {
                    shiftedProduct = divisorField.zero
                } else {
                    val size = divisorCoefficients.size
                    // The extra degreeDiff trailing zeros multiply the scaled divisor by x to the
                    // power degreeDiff.
                    val shifted = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        shifted[k] = divisorField.multiply(divisorCoefficients[k], scale)
                    }
                    shiftedProduct = GfPoly(divisorField, shifted)
                }
                remainder = remainder.addOrSubtract(shiftedProduct)
            }

            val quotientField = quotient.field as GaloisField
            if (quotientField != t.field as GaloisField) {
                Errors.fail("GenericGFPolys do not have same GenericGF field")
                return 0
            }

            val product: GfPoly
            // Schoolbook product of quotient and t, with additions done as xor. A zero operand
            // short-cuts to the zero polynomial.
            if (!quotient.isZero() && !t.isZero()) {
                val left = quotient.coefficients as IntArray
                val right = t.coefficients as IntArray
                val result = IntArray(left.size + right.size - 1)
                for (x in left.indices) {
                    val leftCoefficient = left[x]
                    for (y in right.indices) {
                        result[x + y] = result[x + y] xor quotientField.multiply(leftCoefficient, right[y])
                    }
                }
                product = GfPoly(quotientField, result)
            } else {
                product = quotientField.zero
            }
            // Computes quotient times t plus tLast. Subtraction equals addition in this field, so
            // one addOrSubtract covers both.
            val nextT = product.addOrSubtract(tLast)
            // After division, the remainder's degree must be below the divisor's, or the loop
            // could not make progress.
            if (remainder.degree() >= divisor.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: " + remainder + ", rLast: " + divisor
                )
            }

            // Rotates for the next step: the old divisor becomes the dividend and the new
            // remainder becomes the divisor. t and tLast move along the same way.
            val swap = remainder
            remainder = divisor
            divisor = swap
            tLast = t
            t = nextT
        }

        // Both polynomials are scaled by the inverse of sigmaTilde(0), so sigma has a constant
        // term of 1. This fails when that value is zero.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw DecodeException("sigmaTilde(0) was zero")
        }

        val inverse = galoisField.inverse(sigmaTildeAtZero)
        // omega comes from divisor because, after the final swap, divisor holds the last
        // remainder.
        val polys = arrayOf(t.multiplyScalar(inverse), divisor.multiplyScalar(inverse))
        val sigma = polys[0]
        val omega = polys[1]

        // Error locations are the inverses of the roots of sigma
        val numErrors = sigma.degree()
        val locations: IntArray
        // A degree-1 sigma is c·x + 1. Its root is the inverse of c, so the error location is c
        // itself and no search is needed.
        if (numErrors == 1) {
            locations = intArrayOf(sigma.coefficient(1))
        } else {
            locations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            // Tries each nonzero field element in turn and stops early once numErrors roots have
            // been found.
            while (candidate < galoisField.size && found < numErrors) {
                if (sigma.evaluateAt(candidate) == 0) {
                    locations[found] = galoisField.inverse(candidate)
                    found++
                }
                candidate++
            }
            // Fewer roots than the degree of sigma means the word cannot be corrected.
            if (found != numErrors) {
                throw DecodeException("Error locator degree does not match number of roots")
            }
        }

        // Error magnitudes (Forney)
        val count = locations.size
        val magnitudes = IntArray(count)
        for (x in 0 until count) {
            val xiInverse = galoisField.inverse(locations[x])
            var denominator = 1
            for (y in 0 until count) {
                if (x != y) {
                    val term = galoisField.multiply(locations[y], xiInverse)
                    // The expression flips the lowest bit of term, which equals term xor 1, that
                    // is 1 plus term in this field. The denominator is therefore the product of (1
                    // + Xj/Xi) over all other locations.
                    denominator = galoisField.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            // The magnitude is omega at the inverse location divided by the denominator.
            magnitudes[x] = galoisField.multiply(omega.evaluateAt(xiInverse), galoisField.inverse(denominator))
            // With generatorBaseOne each magnitude is also multiplied by the inverse location.
            if (galoisField.generatorBaseOne) {
                magnitudes[x] = galoisField.multiply(magnitudes[x], xiInverse)
            }
        }

        var x = 0
        while (x < locations.size) {
            val last = received.size - 1
            val location = locations[x]
            if (location == 0) {
                Failures.fail()
                return 0
            }
            // The exponent of a location counts from the last symbol. For example, with
            // received.size 26, a location equal to the generator cubed maps to position 22.
            val position = last - galoisField.logTable[location]
            if (position < 0) {
                throw DecodeException("Bad error location")
            }
            // Xor adds the magnitude to the received symbol, which is what corrects it.
            received[position] = received[position] xor magnitudes[x]
            x++
        }

        // Returns the number of corrected symbols, which can be up to half of eccCount.
        return locations.size
    }

    // Adds a piece to the stack of ropes, merging smaller trees so the result stays balanced
    fun balance(piece: ByteSeq) {
        // A balanced piece is placed on the stack by its size. An unbalanced RopeSeq is split, and
        // its left then right children are balanced recursively, so their order is kept.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = RopeSeq.minLengths
            var depthIndex = Arrays.binarySearch(minLengths, size)
            // On a miss, binarySearch returns -p-1 for insertion point p, and the two steps turn
            // that into p-1. For example, p = 4 gives -5, then -4, then 3: the index of the last
            // entry below size.
            if (depthIndex < 0) {
                depthIndex++
                depthIndex = -depthIndex - 1
            }
            // A stack top smaller than the next bound is too small to stand alone and gets merged
            // with the new piece.
            val binEnd = minLengths[depthIndex + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = target as Stack<ByteSeq>
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = minLengths[depthIndex]
                var newTree: ByteSeq = stack.pop()
                // Smaller trees below the top are folded in as left children, so the earlier
                // content stays on the left.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = RopeSeq(left, newTree)
                }
                // Combines the merged trees with piece, keeping piece on the right.
                var rope = RopeSeq(newTree, piece)
                while (!stack.isEmpty()) {
                    val lengths = RopeSeq.minLengths
                    var index = Arrays.binarySearch(lengths, rope.totalLength)
                    if (index < 0) {
                        index++
                        index = -index - 1
                    }
                    // Moves to the bound one step above the rope's own depth; a stack top at least
                    // that large stops the merging.
                    index++
                    val limit = lengths[index]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSeq(left, rope)
                }
                stack.push(rope)
                return
            }
            // The stack is empty or its top is already large enough, so piece is pushed unchanged.
            stack.push(piece)
            return
        }

        // Only RopeSeq pieces can be split. Any other unbalanced type reaches Errors.fail.
        if (piece is RopeSeq) {
            balance(piece.left)
            balance(piece.right)
            return
        }

        val s = piece.javaClass.toString()
        Errors.fail(TextUtil.appendBoth(StringBuilder(s.length + 49), "Has a new type of ByteString been created? Found ", s))
    }

    /**
     * Converts each child's percentage margins into pixels of the space left after padding. The
     * original margins are saved first, so restoreLayoutParams can undo the change.
     */
    fun applyPercentMargins(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val group = target as ViewGroup
        // The spec size is used whatever its mode, minus padding.
        val availableWidth: Int = size - group.paddingLeft - group.paddingRight
        val availableHeight: Int = View.MeasureSpec.getSize(heightMeasureSpec) - group.paddingTop - group.paddingBottom
        val childCount: Int = group.childCount
        for (index in 0 until childCount) {
            val child: View = group.getChildAt(index)
            val layoutParams: ViewGroup.LayoutParams = child.layoutParams
            if (layoutParams is PercentParams) {
                val info = layoutParams.getPercentInfo()
                if (info != null) {
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // Width and height are handed to the PercentInfo using the same available
                        // sizes.
                        info.fillLayoutParams(layoutParams, availableWidth, availableHeight)
                        val preserved: ViewGroup.MarginLayoutParams = info.preserved
                        // Saves the current margins before any of them are overwritten.
                        preserved.leftMargin = layoutParams.leftMargin
                        preserved.topMargin = layoutParams.topMargin
                        preserved.rightMargin = layoutParams.rightMargin
                        preserved.bottomMargin = layoutParams.bottomMargin
                        preserved.marginStart = layoutParams.marginStart
                        preserved.marginEnd = layoutParams.marginEnd
                        // Negative percentages mean unset, and getPercentInfo leaves fields it
                        // does not read at -1. For example, an availableWidth of 1000 and
                        // leftMarginPercent 0.05 give a leftMargin of 50.
                        if (info.leftMarginPercent >= 0.0f) {
                            layoutParams.leftMargin = Math.round(availableWidth * info.leftMarginPercent)
                        }

                        if (info.topMarginPercent >= 0.0f) {
                            layoutParams.topMargin = Math.round(availableHeight * info.topMarginPercent)
                        }

                        if (info.rightMarginPercent >= 0.0f) {
                            layoutParams.rightMargin = Math.round(availableWidth * info.rightMarginPercent)
                        }

                        if (info.bottomMarginPercent >= 0.0f) {
                            layoutParams.bottomMargin = Math.round(availableHeight * info.bottomMarginPercent)
                        }

                        // Start and end margins depend on layout direction, so setting either
                        // requires resolveLayoutDirection with the child's direction to update the
                        // resolved left and right margins.
                        var resolve = false
                        if (info.startMarginPercent >= 0.0f) {
                            layoutParams.marginStart = Math.round(availableWidth * info.startMarginPercent)
                            resolve = true
                        }

                        if (info.endMarginPercent >= 0.0f) {
                            layoutParams.marginEnd = Math.round(availableWidth * info.endMarginPercent)
                            resolve = true
                        }

                        if (resolve) {
                            val registry: WeakHashMap<*, *> = ViewSupport.registry
                            layoutParams.resolveLayoutDirection(child.layoutDirection)
                        }
                    } else {
                        info.fillLayoutParams(layoutParams, availableWidth, availableHeight)
                    }
                }
            }
        }
    }

    /**
     * After a measure pass, switches a child back to WRAP_CONTENT (-2) when its percentage size
     * measured too small and its saved size was WRAP_CONTENT. Returns whether any child was
     * changed.
     */
    fun resetWrapContentWidths(): Boolean {
        val group = target as ViewGroup
        val childCount: Int = group.childCount
        var changed = false
        for (index in 0 until childCount) {
            val child: View = group.getChildAt(index)
            val layoutParams: ViewGroup.LayoutParams = child.layoutParams
            if (layoutParams is PercentParams) {
                val info = layoutParams.getPercentInfo()
                if (info != null) {
                    val preserved: ViewGroup.MarginLayoutParams = info.preserved
                    // 16777216 is the "measured too small" state
                    if ((child.measuredWidthAndState and 0xffffff.inv()) == 16777216 && info.widthPercent >= 0.0f && preserved.width == -2) {
                        layoutParams.width = -2
                        changed = true
                    }

                    if ((child.measuredHeightAndState and 0xffffff.inv()) == 16777216 && info.heightPercent >= 0.0f && preserved.height == -2) {
                        layoutParams.height = -2
                        changed = true
                    }
                }
            }
        }

        // This is true when at least one width or height was changed.
        return changed
    }

    /**
     * Feeds the DisableRemoteInput feature state into a merged LiveData and combines it with
     * canDisablePartnerInput. Both values are logged along the way.
     */
    fun buildDisableInputData(): CombinedFlagLiveData {
        val model = target as RemoteSessionUiModel
        val canDisable = model.inputControl.canDisablePartnerInput
        Logger.debug("RemoteActionsUiModel", "canDisablePartnerInput is " + canDisable.getValue())
        val featureState = FeatureStates.observe(model.features, RemoteFeature.DisableRemoteInput)
        val extraSources = arrayOf<LiveData<*>>()
        val sources = arrayOf<LiveData<*>>(featureState, *extraSources)
        val merged = MergedLiveData<Any?>()
        val combiner = LiveDataCombiner(merged, sources, 5)
        // The combiner updates once before the sources are attached, so merged already holds a
        // value when it is logged below.
        combiner.update()
        for (source in sources) {
            val trigger = CombinerTrigger(combiner, 5)
            merged.addSource(source, TriggerObserver(trigger, 8))
        }
        Logger.debug("RemoteActionsUiModel", "remoteSideAllowsDisableInput is " + merged.getValue())
        // The returned LiveData depends on both canDisable and merged.
        return LiveDataOps.combineFlags(canDisable, merged)
    }

    /**
     * Returns the keyset bytes decoded from a hex string in the preferences. Target must be the
     * SharedPreferences stored by the Context constructor.
     */
    fun readKeyset(): ByteArray {
        return readKeysetBytes()
    }

    @Throws(CharConversionException::class, FileNotFoundException::class)
    private fun readKeysetBytes(): ByteArray {
        try {
            // This cast sits inside the try block. A target that is not SharedPreferences is
            // therefore also reported as CharConversionException.
            val string = (target as SharedPreferences)
                .getString("__androidx_security_crypto_encrypted_file_keyset__", null)
            // A missing preference is reported as FileNotFoundException, not as an empty keyset.
            if (string == null) {
                throw FileNotFoundException("can't read keyset; the pref value __androidx_security_crypto_encrypted_file_keyset__ does not exist")
            }
            return CommonUtils.decodeHex(string)
        } catch (e: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value __androidx_security_crypto_encrypted_file_keyset__ is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value __androidx_security_crypto_encrypted_file_keyset__ is not a valid hex string")
        }
    }

    /**
     * Builds the result in two stages. First, the RemoteControlAccess feature state goes into
     * access. Then access and accessGranted are combined into the returned LiveData. Each combiner
     * updates once before its sources are attached.
     */
    fun buildRemoteControlAccess(): MergedLiveData<Any?> {
        val model = target as RemoteSessionUiModel
        val featureState = FeatureStates.observe(model.features, RemoteFeature.RemoteControlAccess)
        val extraSources = arrayOf<LiveData<*>>()
        val sources = arrayOf<LiveData<*>>(featureState, *extraSources)
        val access = MergedLiveData<Any?>()
        val accessCombiner = LiveDataCombiner(access, sources, 7)
        accessCombiner.update()
        for (source in sources) {
            val trigger = CombinerTrigger(accessCombiner, 8)
            access.addSource(source, SourceObserver(trigger, 1))
        }

        // accessGranted is the second input, so the combined value changes when either the feature
        // state or the grant changes.
        val controlSources = arrayOf<LiveData<*>>(model.remoteControl.accessGranted)
        val combinedSources = arrayOf<LiveData<*>>(access, *controlSources)
        val combined = MergedLiveData<Any?>()
        val combinedCombiner = LiveDataCombiner(combined, combinedSources, 6)
        combinedCombiner.update()
        for (source in combinedSources) {
            val trigger = CombinerTrigger(combinedCombiner, 7)
            combined.addSource(source, SourceObserver(trigger, 1))
        }
        return combined
    }

    /**
     * Replaces the region with the rectangle from bounds. Target must be the Region created by
     * kind 20.
     */
    fun setRegion(bounds: IntBounds) {
        (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Returns null when the styled attributes define none of the percentage values. Otherwise it
     * returns a PercentInfo holding only the values that are present.
     */
    companion object {
        @JvmStatic
        fun getPercentInfo(context: Context, attrs: AttributeSet?): PercentInfo? {
            // The TypedArray must be recycled, which happens just before the return.
            val array: TypedArray = context.obtainStyledAttributes(attrs, PercentStyleable.layout)
            // A base and pbase of 1 make a value of 50% read as 0.5. The default of -1 marks an
            // attribute as absent.
            val width = array.getFraction(9, 1, 1, -1.0f)
            // Created lazily by the first attribute that is present, so it stays null when none
            // are set.
            var info: PercentInfo?
            if (width != -1.0f) {
                info = PercentInfo()
                info.widthPercent = width
            } else {
                info = null
            }
            val height = array.getFraction(1, 1, 1, -1.0f)
            if (height != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.heightPercent = height
            }
            // The shared margin fills all four sides first. Side-specific values read later
            // override it; for example, a margin of 10% with a left margin of 5% gives 0.05 on the
            // left and 0.10 elsewhere.
            val margin = array.getFraction(5, 1, 1, -1.0f)
            if (margin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.leftMarginPercent = margin
                info.topMarginPercent = margin
                info.rightMarginPercent = margin
                info.bottomMarginPercent = margin
            }
            // Each side-specific attribute overrides only its own side, whether or not the shared
            // margin was set.
            val leftMargin = array.getFraction(4, 1, 1, -1.0f)
            if (leftMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.leftMarginPercent = leftMargin
            }
            val topMargin = array.getFraction(8, 1, 1, -1.0f)
            if (topMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.topMarginPercent = topMargin
            }
            val rightMargin = array.getFraction(6, 1, 1, -1.0f)
            if (rightMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.rightMarginPercent = rightMargin
            }
            val bottomMargin = array.getFraction(2, 1, 1, -1.0f)
            if (bottomMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.bottomMarginPercent = bottomMargin
            }
            val startMargin = array.getFraction(7, 1, 1, -1.0f)
            if (startMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.startMarginPercent = startMargin
            }
            val endMargin = array.getFraction(3, 1, 1, -1.0f)
            if (endMargin != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.endMarginPercent = endMargin
            }
            val aspectRatio = array.getFraction(0, 1, 1, -1.0f)
            if (aspectRatio != -1.0f) {
                if (info == null) {
                    info = PercentInfo()
                }
                info.aspectRatio = aspectRatio
            }
            // Recycled after the last read; info holds only copied floats, so returning it
            // afterwards is unaffected.
            array.recycle()
            return info
        }
    }
}
