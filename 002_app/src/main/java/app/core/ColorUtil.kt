/*
 * Collects many unrelated static helpers in the companion of an abstract typeface-load callback
 * class. The helpers fall into groups. Small value helpers cover time marks, strings, colors,
 * rounding, distances and layout constraints. Editor helpers store surrounding text into
 * EditorInfo extras. Type-system helpers build simple, flexible and underlying types. Compose
 * functions draw the device details screen, a delete-group dialog, a lazy vertical list and a
 * settings switch. Coroutine and pointer helpers round out the set. Some helpers chain:
 * setSurroundingText ends in putSurroundingText; createTypeFromClassifier goes through
 * buildTypeScope into createSimpleType; deviceDetailsScreen resolves its view model and state
 * before handing the read-only view to deviceDetailsContent; normalize builds on
 * toLowerCaseOrEmpty. The only shared state is the two mutable companion fields and the Compose
 * slot table each composable reads and writes through its Composer.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlin.Unit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Display
import android.view.MotionEvent
import android.view.RoundedCorner
import android.view.inputmethod.EditorInfo

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode

import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel
import com.ixnevan.remotecontrollib.swig.InAppPurchaseViewModelFactorySWIGJNI
import com.ixnevan.teamviewer.market.mobile.R

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.sqrt

/**
 * Abstract receiver for the outcome of loading a Typeface. Subclasses must supply onTypefaceLoaded
 * and may override onLoadFailed. postLoadFailed moves a failure report onto the main thread. The
 * companion object holds the static helpers and is independent of any instance.
 */
abstract class ColorUtil {
    /**
     * Subclasses must implement this. No method in this class calls it, so whoever finishes the
     * load decides which thread it runs on.
     */
    abstract fun onTypefaceLoaded(typeface: Typeface)

    /**
     * The default ignores the failure. The reason code is passed through untouched, so its meaning
     * is set by whoever calls postLoadFailed or onLoadFailed.
     */
    open fun onLoadFailed(reason: Int) {}

    /**
     * Creates a new main-looper Handler on every call and queues a LoadFailedRunnable holding this
     * instance and the code. The work therefore runs later on the main thread, even when the
     * caller is already on it, and never synchronously inside this call.
     */
    open fun postLoadFailed(reason: Int) {
        Handler(Looper.getMainLooper()).post(LoadFailedRunnable(this, reason))
    }

    companion object {
        @JvmField
        var sharedValue: Int = 0

        @JvmField
        var sharedHolder: StaticHolder? = null

        @JvmStatic
        fun getSignedInfinity(marks: Long): Long {
            // The sign of marks alone picks the result, and zero counts as non-negative. For
            // example, -5 gives NEGATIVE_INFINITE, while both 0 and 7 give INFINITE.
            return if (marks < 0L) TimeSpan.NEGATIVE_INFINITE else TimeSpan.INFINITE
        }

        @JvmStatic
        fun isFromSource(motionEvent: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is also set in the event's source, not just one
            // of them. For source 0x1002, the event must carry both 0x1000 and 0x0002. A source of
            // 0 always matches.
            return motionEvent.source and source == source
        }

        @JvmStatic
        fun toLowerCaseOrEmpty(value: String?): String {
            // A null input gives the empty string. Lowercasing uses Locale.ROOT, so the result
            // does not depend on the device language; for example, the Turkish dotted and dotless
            // i rules do not apply.
            return value?.lowercase(Locale.ROOT).orEmpty()
        }

        @JvmStatic
        fun normalize(value: String?): String {
            // Lowercases first and trims second, so null and whitespace-only input both end as "".
            // For example, "  Foo " becomes "foo".
            return toLowerCaseOrEmpty(value).trim()
        }

        @JvmStatic
        fun colorOrDefault(color: Long, defaultColor: Long): Long {
            // Compares the packed color against Color3.UNSPECIFIED with UnsignedLong.areEqual.
            // Only that exact value is replaced by defaultColor; any other value, including fully
            // transparent colors, is returned as given.
            return if (UnsignedLong.areEqual(color, Color3.UNSPECIFIED)) defaultColor else color
        }

        @JvmStatic
        fun isMethodWithBody(method: String): Boolean {
            // Only the exact upper-case strings "GET" and "HEAD" return false. The comparison is
            // case-sensitive, so "get" or any other method name returns true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun withPointerHandler(modifier: Modifier, icon: PointerIcon): Modifier {
            // Appends a PointerHoverIconModifierElement after the existing chain, so earlier
            // modifiers in the chain keep their order ahead of it.
            return modifier.then(PointerHoverIconModifierElement(icon))
        }

        @JvmStatic
        fun createWrapper(core: ChannelLike): ChannelWrapper {
            // Always wraps the channel with the flag false; there is no overload here that sets it
            // to true.
            return ChannelWrapper(core, false)
        }

        @JvmStatic
        fun roundHalfAway(value: Float): Int {
            // Adds or subtracts 0.5 by sign, then truncates toward zero with toInt. So 2.5 gives
            // 3, -2.5 gives -3 and -2.4 gives -2. Out-of-range floats and NaN follow Kotlin's
            // toInt clamping, with NaN giving 0.
            return (value + if (value < 0f) -0.5f else 0.5f).toInt()
        }

        // Subtraction of two time marks that saturates to infinity on overflow.
        @JvmStatic
        fun subtractDurationSafely(left: Long, right: Long): Long {
            // The plain Long difference is tried first in nanoseconds. Its overflow check needs
            // both left and right, so neither may be dropped. Example: left = Long.MAX_VALUE and
            // right = -1 give a rawDelta that wraps to Long.MIN_VALUE.
            val rawDelta = left - right
            val deltaUnit = TimeUnitKind.NANOSECONDS
            // True exactly when rawDelta's sign differs from left's and matches right's. That
            // happens only when left and right have opposite signs and the subtraction wrapped. In
            // the MAX_VALUE minus -1 case, left is positive while rawDelta and right are negative,
            // so this branch runs.
            if ((rawDelta xor left) and (rawDelta xor right).inv() < 0L) {
                val millisecondsUnit = TimeUnitKind.MILLISECONDS
                if (deltaUnit < millisecondsUnit) {
                    // Splits each mark into whole milliseconds and the nanosecond remainder so
                    // that neither partial difference can overflow. For MAX_VALUE minus -1,
                    // millisDelta = 9223372036854 - 0 and nanosDelta = 775807 - (-1) = 775808. The
                    // two parts are then added as a millisecond span plus a nanosecond span.
                    val millisDelta = left / 1000000L - right / 1000000L
                    val nanosDelta = left % 1000000L - right % 1000000L
                    return TimeSpan.plus(
                        TimeSpans.of(millisDelta, millisecondsUnit),
                        TimeSpans.of(nanosDelta, deltaUnit)
                    )
                }
                return TimeSpan.negate(getSignedInfinity(rawDelta))
            }
            // No overflow happened, so the raw nanosecond difference is wrapped directly as a
            // span.
            return TimeSpans.of(rawDelta, deltaUnit)
        }

        // Below API 30 the surrounding text is kept in the extras, cut to at most 2048 chars around the selection.
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
            // From API 30 the platform setter takes the whole text, and the method returns before
            // any trimming or extras handling.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                ApiCompat.setInitialSurroundingText(editorInfo, text)
                return
            }
            if (sdk >= 30) {
                ApiCompat.setInitialSurroundingText(editorInfo, text)
                return
            }
            // Selection bounds may arrive reversed, so they are swapped here to make
            // selectionStart <= selectionEnd. A selection of 10..4 becomes 4..10.
            val rawSelectionStart = editorInfo.initialSelStart
            val rawSelectionEnd = editorInfo.initialSelEnd
            val selectionStart = if (rawSelectionStart <= rawSelectionEnd) rawSelectionStart else rawSelectionEnd
            val selectionEnd = if (rawSelectionStart <= rawSelectionEnd) rawSelectionEnd else rawSelectionStart
            val textLength = text.length
            // A selection outside the text, such as a negative start or an end past the length,
            // stores no text and a 0..0 selection rather than slicing with bad indices.
            if (selectionStart < 0 || selectionEnd > textLength) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            // Masks inputType to its low 12 bits. When they equal one of the three listed values,
            // the text is never exposed: only null text and a 0..0 selection are stored.
            val inputClass = editorInfo.inputType and 4095
            if (inputClass == 129 || inputClass == 225 || inputClass == 18) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            // Text of at most 2048 chars is stored whole with the original selection, so the
            // trimming below only runs for longer text.
            if (textLength <= 2048) {
                putSurroundingText(editorInfo, text, selectionStart, selectionEnd)
                return
            }
            // A selection longer than 1024 chars is not kept in the excerpt (keptSelection = 0),
            // which leaves the full 2048 budget for context. Otherwise the selected chars count
            // against the budget. For a 10-char selection, budget = 2038.
            val selectedLength = selectionEnd - selectionStart
            val keptSelection = if (selectedLength > 1024) 0 else selectedLength
            val budget = 2048 - keptSelection
            // Text after the selection gets whatever remains once the text before it takes up to
            // 80% of the budget. Example with length 5000 and selection 3000..3010: 0.8 × 2038
            // truncates to 1630; min(3000, 1630) = 1630; 2038 - 1630 = 408; the 1990 chars after
            // the selection are cut to 408.
            var afterLength = minOf(
                text.length - selectionEnd,
                budget - minOf(selectionStart, (budget * 0.8).toInt())
            )
            // Text before the selection then takes what the after-part left, capped by how much
            // text exists. In the example, min(3000, 2038 - 408) = 1630, so anchor = 3000 - 1630 =
            // 1370.
            var beforeLength = minOf(selectionStart, budget - afterLength)
            var anchor = selectionStart - beforeLength
            // The excerpt must not start in the middle of a surrogate pair. If the first char is a
            // low surrogate, the start moves forward one char and the before-part shrinks by one.
            if (Character.isLowSurrogate(text[anchor])) {
                anchor++
                beforeLength--
            }
            // Likewise, the excerpt must not end on a lone high surrogate. That trailing char is
            // dropped by shortening the after-part.
            if (Character.isHighSurrogate(text[selectionEnd + afterLength - 1])) {
                afterLength--
            }
            // Selection positions are counted relative to the excerpt. In the example, the head is
            // 1630 + 10 = 1640 and the total is 1640 + 408 = 2048, so the excerpt is text
            // 1370..3418 with selection 1630..1640.
            val selectionHead = beforeLength + keptSelection
            val totalLength = selectionHead + afterLength
            // When a long selection was dropped, the excerpt is the before-part joined directly to
            // the after-part, and the selection collapses to one caret at beforeLength. Example:
            // length 5000 with selection 1000..3000 gives text 0..1000 plus 3000..4048, and
            // selection 1000..1000.
            val newText = if (keptSelection != selectedLength) {
                TextUtils.concat(
                    text.subSequence(anchor, anchor + beforeLength),
                    text.subSequence(selectionEnd, afterLength + selectionEnd)
                )
            } else {
                text.subSequence(anchor, totalLength + anchor)
            }
            putSurroundingText(editorInfo, newText, beforeLength, selectionHead)
        }

        @JvmStatic
        fun putSurroundingText(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selectionStart: Int,
            selectionEnd: Int
        ) {
            // The extras Bundle is created on demand so the three puts below never hit a null
            // Bundle. Extras that already exist are kept and only these keys are overwritten.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Non-null text is copied into a SpannableStringBuilder before storing; null is stored
            // as null under the text key, with the selection ints still written.
            val spannableText = if (text != null) SpannableStringBuilder(text) else null
            // The three keys are fixed strings, so any reader of these extras must use exactly
            // these spellings for the text, the selection head and the selection end.
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableText
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionStart
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd
            )
        }

        @JvmStatic
        fun createTypeFromClassifier(
            attributes: TypeAttributes,
            classifier: ClassDescriptor,
            arguments: List<*>
        ): SimpleType {
            // The argument list is passed in the first slot of buildTypeScope, the one named
            // rawAttributes there, and nullability is always false. Every type built this way is
            // therefore non-null.
            val constructor = classifier.typeConstructor()
            return buildTypeScope(arguments, attributes, constructor, false)
        }

        @JvmStatic
        fun buildTypeScope(
            rawAttributes: List<*>,
            attributes: TypeAttributes,
            constructor: TypeConstructor,
            nullable: Boolean
        ): SimpleType {
            // Fast path: with no attributes, no arguments, not nullable and a non-null classifier,
            // the classifier's default type is returned directly and no member scope is built.
            if (attributes.isEmpty() &&
                rawAttributes.isEmpty() &&
                !nullable &&
                constructor.classifier() != null
            ) {
                return constructor.classifier().defaultType()
            }
            val classifier = constructor.classifier()
            val memberScope: MemberScope
            // The member scope is chosen by classifier kind. A type parameter uses its default
            // type's scope, and a class uses its unsubstituted or substituted scope. A type alias
            // gets an abbreviation error scope, and an intersection constructor chains its
            // supertypes' scopes.
            if (classifier is TypeParameterClassifier) {
                memberScope = classifier.defaultType().memberScope()
            } else if (classifier is ClassDescriptor) {
                val module = ModuleLookup.moduleOf(classifier)
                TypeRefiners.refinerFor(module)
                val refiner = TypeRefiner.DEFAULT
                // With no arguments, the refined unsubstituted scope is preferred, falling back to
                // the plain unsubstituted scope when the refined call returns null.
                if (rawAttributes.isEmpty()) {
                    memberScope = classifier.refinedUnsubstitutedScope(refiner) ?: classifier.unsubstitutedScope()
                } else {
                    // With arguments, a substitution of the constructor's parameters by those
                    // arguments is built first, and the scope is taken under that substitution.
                    // The refined variant is tried first, then the plain one.
                    val substitution = TypeConstructorSubstitution.FACTORY.create(constructor, rawAttributes)
                    memberScope = classifier.refinedScope(substitution, refiner) ?: classifier.scopeFor(substitution)
                }
            } else if (classifier is TypeAliasClassifier) {
                // A type alias classifier yields an error scope keyed by the alias name, so member
                // lookups on such a type resolve against that error scope.
                val names = arrayOf(classifier.name.identifier)
                memberScope = ErrorScopes.create(ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, true, names)
            } else {
                // Any classifier other than the three kinds above is accepted only for an
                // intersection constructor. Everything else throws IllegalStateException naming
                // both the classifier and the constructor.
                if (constructor !is IntersectionConstructor) {
                    throw IllegalStateException("Unsupported classifier: $classifier for constructor: $constructor")
                }
                memberScope = ChainedScopes.create("member scope for intersection type", constructor.supertypes)
            }
            // The finished type also carries a RefinedTypeFactory built from the same four inputs,
            // alongside the chosen scope.
            return createSimpleType(
                attributes,
                constructor,
                rawAttributes,
                nullable,
                memberScope,
                RefinedTypeFactory(rawAttributes, attributes, constructor, nullable)
            )
        }

        @JvmStatic
        fun createSimpleTypeWithMemberScope(
            rawAttributes: List<*>,
            memberScope: MemberScope,
            attributes: TypeAttributes,
            constructor: TypeConstructor,
            nullable: Boolean
        ): SimpleType {
            // Unlike buildTypeScope, the member scope here is supplied by the caller, and it is
            // also handed to the RefinedTypeFactory.
            val type = SimpleTypeImpl(
                constructor,
                rawAttributes,
                nullable,
                memberScope,
                RefinedTypeFactory(rawAttributes, memberScope, attributes, constructor, nullable)
            )
            // The type is wrapped in AttributedType only when attributes is non-empty. Empty
            // attributes return the bare SimpleTypeImpl.
            return if (attributes.isEmpty()) type else AttributedType(type, attributes)
        }

        @JvmStatic
        fun createSimpleType(
            attributes: TypeAttributes,
            constructor: TypeConstructor,
            arguments: List<*>,
            nullable: Boolean,
            memberScope: MemberScope,
            function: Function1<*, *>
        ): SimpleType {
            // The function argument is stored as given. Wrapping follows the same rule as above:
            // AttributedType only for non-empty attributes.
            val type = SimpleTypeImpl(constructor, arguments, nullable, memberScope, function)
            return if (attributes.isEmpty()) type else AttributedType(type, attributes)
        }

        @JvmStatic
        fun sumOf(numbers: IntArray): Int {
            // An empty array gives 0. Sums beyond Int range wrap silently under Int arithmetic;
            // for example, Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
            var sum = 0
            for (number in numbers) {
                sum += number
            }
            return sum
        }

        @JvmStatic
        fun toPaddingValues(bounds: Long): Long {
            // Unpacks the four bounds from the packed Long and packs them again in the same
            // min-width, max-width, min-height, max-height order.
            return ConstraintsBuilder.create(
                PackedConstraints.minWidth(bounds),
                PackedConstraints.maxWidth(bounds),
                PackedConstraints.minHeight(bounds),
                PackedConstraints.maxHeight(bounds)
            )
        }

        @JvmStatic
        fun deleteGroupDialog(
            canDelete: Boolean,
            onConfirm: Function0<*>,
            onDismiss: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            // The dialog runs inside a restart group so it can be recomposed on its own. Each
            // parameter gets a 3-bit slot in dirty. When the caller's bits for a slot are zero,
            // the composer is asked, and the slot gets 4 if the value changed or 2 if it did not.
            composer.startRestartGroup(-1269625221)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(canDelete)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            // The body is skipped only when the masked flags match the all-unchanged pattern and
            // the composer is currently skipping. Any changed argument, or a composer that is not
            // skipping, runs the full body.
            if (((dirty and 0x93) != 146 || !composer.skipping)) {
                val taggedModifier = androidx.compose.ui.platform.a.a(
                    Modifier.Companion,
                    "TVTA-devicesScreen-deleteGroup-modal"
                )
                // The semantics block is remembered with no keys, so it is created once per
                // position in the composition and reused on later recompositions.
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = SemanticsBlock(22.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val dialogModifier = SemanticsModifiers.semantics(taggedModifier, false, semanticsBlock as Function1<*, *>)
                val dismissButton: ComposableLambdaRef?
                if (canDelete) {
                    composer.startReplaceGroup(-1921404883)
                    dismissButton = composableLambda(composer, -981724975, true, DialogButtonLambda(onDismiss, 14.toByte()))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1921096309)
                    composer.endReplaceGroup()
                    dismissButton = null
                }
                // onDismiss is passed both as the dialog's dismiss request and inside the dismiss
                // button. The confirm and text lambdas both receive canDelete, so they can change
                // their content when deletion is not allowed.
                AlertDialogs.show(
                    onDismiss,
                    composableLambda(composer, -630286541, true, ConfirmButtonLambda(1.toByte(), onConfirm, canDelete)),
                    dialogModifier,
                    dismissButton,
                    DialogSingletons.icon,
                    composableLambda(composer, 1699686030, true, DialogTextLambda(0.toByte(), canDelete)),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer,
                    ((dirty shr 6) and 0xe) or 0x1b0030,
                    0,
                    16272
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block keeps the original arguments and changed flags, so a later
            // recomposition of this group calls the dialog again with the same inputs.
            composer.endRestartGroup()?.block =
                DeleteGroupDialogRestart(canDelete, onConfirm, onDismiss, changed, 0.toByte())
        }

        @JvmStatic
        fun deviceDetailsScreen(
            device: DeviceItem,
            editMode: Boolean,
            onCanSaveChanged: Function1<*, *>,
            onHasChangesChanged: Function1<*, *>,
            onCloseEdit: Function0<*>,
            groups: List<*>,
            modifier: Modifier?,
            onLoadingChanged: Function1<*, *>?,
            onNavigationEvent: Function1<*, *>?,
            onMessage: Function1<*, *>?,
            onClose: Function0<*>?,
            viewModelKey: String?,
            navigationEvents: NavigationEvents?,
            viewModel: DeviceDetailsViewModel?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // The device's identity fields are read before the restart group opens. They are later
            // used as effect keys, so a different device identity resets the loaded flag and
            // restarts the keyed effects.
            val managed = device.managed
            val managerId = device.managerId
            val managedId = device.managedId
            val deviceId = device.id
            composer.startRestartGroup(-1002958531)
            // Each of the first parameters gets a 3-bit dirty slot. A slot the caller left at zero
            // is filled by asking the composer: 4 means changed, 2 means unchanged.
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(device)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(editMode)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCanSaveChanged)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onHasChangesChanged)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCloseEdit)) 16384 else 8192)
            }
            // For groups, bit 0x40000 of changed picks whether the composer compares by equality
            // (changed) or by instance (changedInstance). The slot at 0x180000, which holds the
            // modifier, is always forced on without comparing.
            var dirtyAll = (if ((changed and 0x30000) == 0) {
                dirty or (if (if ((changed and 0x40000) == 0) composer.changed(groups) else composer.changedInstance(groups)) 131072 else 65536)
            } else {
                dirty
            }) or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onLoadingChanged)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onNavigationEvent)) 67108864 else 33554432)
            }
            val dirtyFull = if ((changed and 0x30000000) == 0) {
                dirtyAll or (if (composer.changedInstance(onMessage)) 536870912 else 268435456)
            } else {
                dirtyAll
            }
            var dirty1 = if ((changed1 and 6) == 0) (if (composer.changedInstance(onClose)) 4 else 2) or changed1 else changed1
            // Bit 0x800 of defaults means the caller omitted viewModelKey. In that case its slot
            // is marked without comparing, and the key resolves to null in the defaults block
            // below.
            val keyDefaulted = defaults and 0x800
            if (keyDefaulted != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(viewModelKey)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (if ((changed1 and 0x200) == 0) composer.changed(navigationEvents) else composer.changedInstance(navigationEvents)) 256 else 128)
            }
            val dirty1Full = if ((changed1 and 0xc00) == 0) dirty1 or 0x400 else dirty1
            val actualModifier: Modifier?
            val actualKey: String?
            val actualViewModel: DeviceDetailsViewModel?
            if (((dirtyFull and 0x12492493) != 306783378 || (dirty1Full and 0x493) != 1170 || !composer.skipping)) {
                composer.startDefaults()
                val resolvedViewModel: DeviceDetailsViewModel?
                val dirty1Resolved: Int
                // When the caller signals that defaults were already resolved and they are still
                // valid, the given modifier, key and view model are kept as they are, and the view
                // model slot bits are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty1Resolved = dirty1Full and 0x1c00.inv()
                    resolvedViewModel = viewModel
                    actualModifier = modifier
                    actualKey = viewModelKey
                } else {
                    // In this branch the passed modifier and view model are replaced. The modifier
                    // becomes Modifier.Companion, and the view model is fetched from the current
                    // ViewModelStoreOwner under actualKey, built by the given factory.
                    actualKey = if (keyDefaulted != 0) null else viewModelKey
                    val initializer = DefaultValueProvider(18.toByte())
                    val factory = ViewModelFactory(initializer, 1.toByte())
                    val owner = StoreOwners.current(composer)
                    // Without a ViewModelStoreOwner the function reports an illegal state and
                    // returns at once. It does not register any restart block on this path.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = CreationExtrasHelper.defaultsFor(owner)
                    resolvedViewModel = ViewModels.get(
                        Reflect.FACTORY.kotlinClass(DeviceDetailsViewModel::class.java),
                        owner,
                        actualKey,
                        factory,
                        extras,
                        composer
                    ) as DeviceDetailsViewModel
                    dirty1Resolved = dirty1Full and 0x1c00.inv()
                    actualModifier = Modifier.Companion
                }
                composer.endDefaults()
                // From here on the view model is non-null; the !! throws only if the resolution
                // above produced null.
                val model = resolvedViewModel!!
                actualViewModel = model
                // The UI state flow is collected as Compose state, so every new DeviceDetailsState
                // value triggers recomposition of this function.
                val state = FlowStates.collect(model.uiState, composer).value as DeviceDetailsState
                // Each callback is wrapped by rememberUpdated. Long-running effects launched below
                // read the newest callback through these holders without being restarted when the
                // caller passes a new lambda.
                val navigationState = StateHelpers.rememberUpdated(onNavigationEvent, composer)
                val messageState = StateHelpers.rememberUpdated(onMessage, composer)
                val closeState = StateHelpers.rememberUpdated(onClose, composer)
                val closeEditState = StateHelpers.rememberUpdated(onCloseEdit, composer)
                val canSaveState = StateHelpers.rememberUpdated(onCanSaveChanged, composer)
                val contentFlags = dirtyFull shr 9
                val hasChangesState = StateHelpers.rememberUpdated(onHasChangesChanged, composer)
                val loadingState = StateHelpers.rememberUpdated(onLoadingChanged, composer)
                // Saving is allowed only in edit mode, and only when the view model's canSave()
                // also agrees.
                val canSave = editMode && model.canSave()
                val hasChanges: Boolean
                // Outside edit mode hasChanges is always false. In edit mode, a missing original
                // device also gives false. A failed name or note check, an edited name that
                // differs, or an edited note that differs (a null original note counts as "")
                // gives true.
                if (editMode) {
                    val current = model.uiState.flow.value as DeviceDetailsState
                    val original = model.originalDevice()
                    hasChanges = if (original != null) {
                        if (current.nameChecked && current.noteChecked && CommonHelpers.areEqual(original.name, current.editedName)) {
                            if ((original.note ?: "") == current.editedNote) {
                                val originalManaged = original.managed
                                // When name and note match, an unmanaged original counts as
                                // changed only when editedGroup is non-null, and a managed
                                // original only when managedEdited or policyEdited is set.
                                // Example: a managed device with policyEdited true gives true.
                                !((originalManaged || current.editedGroup == null) &&
                                    (!originalManaged || !current.managedEdited && !current.policyEdited))
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                } else {
                    hasChanges = false
                }
                // The back action is rebuilt only when the model or one of the three callback
                // holders changes. Otherwise the remembered instance is reused across
                // recompositions.
                val backInputsChanged = composer.changedInstance(model) or composer.changed(canSaveState) or
                    composer.changed(hasChangesState) or composer.changed(closeEditState)
                var backAction = composer.rememberedValue()
                if (backInputsChanged || backAction === Composer.Empty) {
                    backAction = BackPressAction(model, canSaveState, hasChangesState, closeEditState, 6.toByte())
                    composer.updateRememberedValue(backAction)
                }
                val editModeFlag = dirtyFull and 0x70
                var editModeProvider = composer.rememberedValue()
                // editModeFlag equals 32 exactly when the editMode slot holds 4 shifted to that
                // position, meaning the composer reported a change. Only then is the provider
                // lambda rebuilt to capture the new editMode value.
                if (editModeFlag == 32 || editModeProvider === Composer.Empty) {
                    editModeProvider = { editMode }
                    composer.updateRememberedValue(editModeProvider)
                }
                val hasChangesChanged = composer.changed(hasChanges)
                var hasChangesProvider = composer.rememberedValue()
                if (hasChangesChanged || hasChangesProvider === Composer.Empty) {
                    hasChangesProvider = { hasChanges }
                    composer.updateRememberedValue(hasChangesProvider)
                }
                // The back handler gets providers rather than plain values, so it can read the
                // latest edit-mode and has-changes values at the moment back is pressed.
                val backHandler = StateMemory.rememberBackHandler(
                    editModeProvider as Function0<*>,
                    hasChangesProvider as Function0<*>,
                    backAction as Function0<*>,
                    composer
                )
                ComposeSupport.editBackHandler((dirtyFull shr 3) and 0xe, composer, editMode)
                var startupEffect = composer.rememberedValue()
                if (startupEffect === Composer.Empty) {
                    startupEffect = StartupEffect(2, null, 12.toByte())
                    composer.updateRememberedValue(startupEffect)
                }
                val unit = Unit
                // The effects keyed by Unit start once when this call enters the composition and
                // are cancelled when it leaves. Later recompositions do not restart them.
                Effects.launchedEffect(unit, startupEffect as SuspendBlock, composer)
                val navigationInputsChanged = composer.changedInstance(model) or composer.changed(navigationState)
                var navigationCollector = composer.rememberedValue()
                if (navigationInputsChanged || navigationCollector === Composer.Empty) {
                    navigationCollector = ViewModelEventCollector(model, navigationState, null, 2.toByte())
                    composer.updateRememberedValue(navigationCollector)
                }
                Effects.launchedEffect(unit, navigationCollector as SuspendBlock, composer)
                // The loaded flag is recreated as false whenever the model or any device identity
                // field changes. A new device therefore shows nothing until it has been loaded
                // again.
                val loadKeysChanged = composer.changed(model) or composer.changed(deviceId) or
                    composer.changed(managedId) or composer.changed(managerId) or composer.changed(managed)
                var loadedState = composer.rememberedValue()
                if (loadKeysChanged || loadedState === Composer.Empty) {
                    loadedState = StateHelpers.mutableState(false)
                    composer.updateRememberedValue(loadedState)
                }
                // The same five values key both the disposable load effect and the launched sync
                // effect, so both restart together when the device identity changes.
                val loaded = loadedState as MutableState
                val loadKeys = arrayOf<Any?>(model, deviceId, managedId, managerId, managed)
                val loadEffectChanged = composer.changedInstance(model) or composer.changedInstance(device) or
                    composer.changed(loaded)
                var loadEffect = composer.rememberedValue()
                if (loadEffectChanged || loadEffect === Composer.Empty) {
                    loadEffect = DeviceLoadEffect(model, device, loaded, 15.toByte())
                    composer.updateRememberedValue(loadEffect)
                }
                Effects.disposableEffectForKeys(loadKeys, loadEffect as Function1<*, *>, composer)
                val syncKeys = arrayOf<Any?>(model, deviceId, managedId, managerId, managed)
                val syncEffectChanged = composer.changedInstance(model) or composer.changedInstance(device)
                var syncEffect = composer.rememberedValue()
                if (syncEffectChanged || syncEffect === Composer.Empty) {
                    syncEffect = DeviceSyncEffect(model, device, null, 1.toByte())
                    composer.updateRememberedValue(syncEffect)
                }
                Effects.launchedEffectForKeys(syncKeys, syncEffect as SuspendBlock, composer)
                // While not loaded, the function stops here after registering a restart block.
                // Nothing below, including the content, runs until loaded becomes true and this
                // group recomposes.
                if (!(loaded.value as Boolean)) {
                    composer.endRestartGroup()?.block = DeviceDetailsRestart(
                        device, editMode, onCanSaveChanged, onHasChangesChanged, onCloseEdit, groups, actualModifier,
                        onLoadingChanged, onNavigationEvent, onMessage, onClose, actualKey, navigationEvents, model,
                        changed, changed1, defaults, 1.toByte()
                    )
                    return
                }
                val shownDevice = state.device
                val loading = state.loading
                // A loaded state without a device also stops here. The restart block is registered
                // first so that a later state update can draw the screen.
                if (shownDevice == null) {
                    composer.endRestartGroup()?.block = DeviceDetailsRestart(
                        device, editMode, onCanSaveChanged, onHasChangesChanged, onCloseEdit, groups, actualModifier,
                        onLoadingChanged, onNavigationEvent, onMessage, onClose, actualKey, navigationEvents, model,
                        changed, changed1, defaults, 2.toByte()
                    )
                    return
                }
                val shownId = shownDevice.id
                // The edit effect restarts when the shown device's id, manager id, managed flag or
                // editMode changes. Its instance is rebuilt only when editMode or the model
                // changed.
                val editKeys = arrayOf<Any?>(shownId, shownDevice.managerId, shownDevice.managed, editMode)
                val editEffectChanged = (editModeFlag == 32) or composer.changedInstance(model)
                var editEffect = composer.rememberedValue()
                if (editEffectChanged || editEffect === Composer.Empty) {
                    editEffect = EditModeEffect(editMode, model, null)
                    composer.updateRememberedValue(editEffect)
                }
                Effects.launchedEffectForKeys(editKeys, editEffect as SuspendBlock, composer)
                val canSaveChanged = composer.changed(canSaveState) or composer.changed(canSave)
                var canSaveEffect = composer.rememberedValue()
                if (canSaveChanged || canSaveEffect === Composer.Empty) {
                    canSaveEffect = FlagCallbackEffect(canSaveState, canSave, null, 2.toByte())
                    composer.updateRememberedValue(canSaveEffect)
                }
                // Keying on canSave relaunches the effect each time the flag flips, so the
                // caller's callback is told the current value. hasChanges and loading use the same
                // pattern below.
                Effects.launchedEffect(canSave, canSaveEffect as SuspendBlock, composer)
                val hasChangesEffectChanged = composer.changed(hasChangesState) or composer.changed(hasChanges)
                var hasChangesEffect = composer.rememberedValue()
                if (hasChangesEffectChanged || hasChangesEffect === Composer.Empty) {
                    hasChangesEffect = FlagCallbackEffect(hasChangesState, hasChanges, null, 3.toByte())
                    composer.updateRememberedValue(hasChangesEffect)
                }
                Effects.launchedEffect(hasChanges, hasChangesEffect as SuspendBlock, composer)
                val loadingEffectChanged = composer.changed(loadingState) or composer.changedInstance(state)
                var loadingEffect = composer.rememberedValue()
                if (loadingEffectChanged || loadingEffect === Composer.Empty) {
                    loadingEffect = StateCallbackEffect(loadingState, state, null, 8.toByte())
                    composer.updateRememberedValue(loadingEffect)
                }
                Effects.launchedEffect(loading, loadingEffect as SuspendBlock, composer)
                val resetChanged = composer.changed(canSaveState) or composer.changed(hasChangesState) or
                    composer.changed(loadingState)
                var resetEffect = composer.rememberedValue()
                if (resetChanged || resetEffect === Composer.Empty) {
                    resetEffect = CallbackResetEffect(canSaveState, hasChangesState, loadingState, 2.toByte())
                    composer.updateRememberedValue(resetEffect)
                }
                // The reset effect is a disposable effect keyed by Unit. It is set up once, and
                // its disposal runs when this call leaves the composition, receiving the three
                // callback holders.
                Effects.disposableEffect(unit, resetEffect as Function1<*, *>, composer)
                val shownDeviceChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var shownDeviceEffect = composer.rememberedValue()
                if (shownDeviceChanged || shownDeviceEffect === Composer.Empty) {
                    shownDeviceEffect = DeviceSyncEffect(model, shownDevice, null, 0.toByte())
                    composer.updateRememberedValue(shownDeviceEffect)
                }
                // Keyed on the shown device's id, so this sync effect restarts only when a
                // different device id appears, not on every change to the device.
                Effects.launchedEffect(shownId, shownDeviceEffect as SuspendBlock, composer)
                val startChanged = composer.changedInstance(model)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect === Composer.Empty) {
                    startEffect = ViewModelStartEffect(model, null, 4.toByte())
                    composer.updateRememberedValue(startEffect)
                }
                Effects.launchedEffect(unit, startEffect as SuspendBlock, composer)
                val messageChanged = composer.changedInstance(model) or composer.changed(messageState)
                var messageCollector = composer.rememberedValue()
                if (messageChanged || messageCollector === Composer.Empty) {
                    messageCollector = ViewModelEventCollector(model, messageState, null, 0.toByte())
                    composer.updateRememberedValue(messageCollector)
                }
                Effects.launchedEffect(unit, messageCollector as SuspendBlock, composer)
                val closeChanged = composer.changedInstance(model) or composer.changed(closeState)
                var closeCollector = composer.rememberedValue()
                if (closeChanged || closeCollector === Composer.Empty) {
                    closeCollector = ViewModelEventCollector(model, closeState, null, 1.toByte())
                    composer.updateRememberedValue(closeCollector)
                }
                Effects.launchedEffect(unit, closeCollector as SuspendBlock, composer)
                val closeEditChanged = composer.changedInstance(model) or composer.changed(closeEditState) or
                    composer.changed(navigationState)
                var closeEditEffect = composer.rememberedValue()
                if (closeEditChanged || closeEditEffect === Composer.Empty) {
                    closeEditEffect = CloseEventEffect(model, closeEditState, navigationState, null, 27.toByte())
                    composer.updateRememberedValue(closeEditEffect)
                }
                Effects.launchedEffect(unit, closeEditEffect as SuspendBlock, composer)
                // The navigation effect is rebuilt when the navigationEvents slot reports a change
                // or, for instance-compared values, a new instance. It is also rebuilt when the
                // close-edit holder, model or back handler changes. It is keyed on
                // navigationEvents itself.
                val navigationEffectChanged = ((dirty1Resolved and 0x380) == 256 ||
                    (dirty1Resolved and 0x200) != 0 && composer.changedInstance(navigationEvents)) or
                    composer.changed(closeEditState) or composer.changedInstance(model) or
                    composer.changedInstance(backHandler)
                var navigationEffect = composer.rememberedValue()
                if (navigationEffectChanged || navigationEffect === Composer.Empty) {
                    navigationEffect = NavigationEventEffect(navigationEvents, closeEditState, model, backHandler, null, 7.toByte())
                    composer.updateRememberedValue(navigationEffect)
                }
                Effects.launchedEffect(navigationEvents, navigationEffect as SuspendBlock, composer)
                val firstActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var firstAction = composer.rememberedValue()
                if (firstActionChanged || firstAction === Composer.Empty) {
                    firstAction = DeviceAction(model, shownDevice, 0.toByte())
                    composer.updateRememberedValue(firstAction)
                }
                val secondActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var secondAction = composer.rememberedValue()
                if (secondActionChanged || secondAction === Composer.Empty) {
                    secondAction = DeviceAction(model, shownDevice, 1.toByte())
                    composer.updateRememberedValue(secondAction)
                }
                val thirdActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var thirdAction = composer.rememberedValue()
                if (thirdActionChanged || thirdAction === Composer.Empty) {
                    thirdAction = DeviceAction(model, shownDevice, 2.toByte())
                    composer.updateRememberedValue(thirdAction)
                }
                val fourthActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var fourthAction = composer.rememberedValue()
                if (fourthActionChanged || fourthAction === Composer.Empty) {
                    fourthAction = DeviceAction(model, shownDevice, 3.toByte())
                    composer.updateRememberedValue(fourthAction)
                }
                val fifthActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var fifthAction = composer.rememberedValue()
                if (fifthActionChanged || fifthAction === Composer.Empty) {
                    fifthAction = DeviceAction(model, shownDevice, 4.toByte())
                    composer.updateRememberedValue(fifthAction)
                }
                val modelActionChanged = composer.changedInstance(model)
                var modelAction = composer.rememberedValue()
                if (modelActionChanged || modelAction === Composer.Empty) {
                    modelAction = ViewModelAction(model, 13.toByte())
                    composer.updateRememberedValue(modelAction)
                }
                val lastActionChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                var lastAction = composer.rememberedValue()
                if (lastActionChanged || lastAction === Composer.Empty) {
                    lastAction = DeviceAction(model, shownDevice, 5.toByte())
                    composer.updateRememberedValue(lastAction)
                }
                // The seven callbacks are bundled for the content. Six of them are bound to the
                // model and shown device, with variant bytes 0 to 5. One, modelAction, depends
                // only on the model and is rebuilt only when the model changes.
                val actions = DeviceActions(
                    firstAction as Function0<*>,
                    secondAction as Function0<*>,
                    thirdAction as Function0<*>,
                    fourthAction as Function0<*>,
                    fifthAction as Function0<*>,
                    modelAction as Function0<*>,
                    lastAction as Function0<*>
                )
                // Edit mode draws the edit screen instead of the details content. The content
                // lambda receives the state, the model and the group list.
                if (editMode) {
                    composer.startReplaceGroup(956027158)
                    EditScreens.content(
                        loading,
                        actualModifier,
                        composableLambda(composer, 1055357172, true, EditContentLambda(state, model, groups, 2.toByte())),
                        composer,
                        ((dirtyFull shr 15) and 0x70) or 0x180
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(956692790)
                    val shortcutDismissChanged = composer.changedInstance(model)
                    var dismissShortcutLimit = composer.rememberedValue()
                    if (shortcutDismissChanged || dismissShortcutLimit === Composer.Empty) {
                        // The three dismiss callbacks are references to the named view model
                        // methods. They are rebuilt only when the model instance changes, so the
                        // content sees stable function objects.
                        dismissShortcutLimit = ViewModelFunctionRef(
                            0, model, DeviceDetailsViewModel::class.java, "dismissMaximumShortcutsReachedDialog",
                            "dismissMaximumShortcutsReachedDialog()V", 0, 23.toByte()
                        )
                        composer.updateRememberedValue(dismissShortcutLimit)
                    }
                    val deleteDismissChanged = composer.changedInstance(model)
                    var dismissDelete = composer.rememberedValue()
                    if (deleteDismissChanged || dismissDelete === Composer.Empty) {
                        dismissDelete = ViewModelFunctionRef(
                            0, model, DeviceDetailsViewModel::class.java, "dismissDeleteDeviceDialog",
                            "dismissDeleteDeviceDialog()V", 0, 24.toByte()
                        )
                        composer.updateRememberedValue(dismissDelete)
                    }
                    val unavailableDismissChanged = composer.changedInstance(model)
                    var dismissUnavailable = composer.rememberedValue()
                    if (unavailableDismissChanged || dismissUnavailable === Composer.Empty) {
                        dismissUnavailable = ViewModelFunctionRef(
                            0, model, DeviceDetailsViewModel::class.java, "dismissDeviceUnavailableDialog",
                            "dismissDeviceUnavailableDialog()V", 0, 25.toByte()
                        )
                        composer.updateRememberedValue(dismissUnavailable)
                    }
                    val confirmDeleteChanged = composer.changedInstance(model) or composer.changedInstance(shownDevice)
                    var confirmDelete = composer.rememberedValue()
                    if (confirmDeleteChanged || confirmDelete === Composer.Empty) {
                        confirmDelete = DeviceAction(model, shownDevice, 6.toByte())
                        composer.updateRememberedValue(confirmDelete)
                    }
                    // The content receives the state, the shown device and the groups, plus the
                    // bundled actions and four dialog callbacks. Part of this function's dirty
                    // bits is passed along shifted, so the content can skip unchanged parameters.
                    deviceDetailsContent(
                        state,
                        shownDevice,
                        groups,
                        actualModifier,
                        actions,
                        dismissShortcutLimit as Function0<*>,
                        dismissDelete as Function0<*>,
                        confirmDelete as Function0<*>,
                        dismissUnavailable as Function0<*>,
                        composer,
                        contentFlags and 0x1f80
                    )
                    composer.endReplaceGroup()
                }
            } else {
                // On a skip nothing is drawn. The caller's own modifier, key and view model are
                // kept, so the restart block below replays the same inputs.
                composer.skipToGroupEnd()
                actualModifier = modifier
                actualKey = viewModelKey
                actualViewModel = viewModel
            }
            // The final restart block stores the resolved modifier, key and view model, so a
            // recomposition reuses what the defaults block chose instead of resolving again.
            composer.endRestartGroup()?.block = DeviceDetailsRestart(
                device, editMode, onCanSaveChanged, onHasChangesChanged, onCloseEdit, groups, actualModifier,
                onLoadingChanged, onNavigationEvent, onMessage, onClose, actualKey, navigationEvents, actualViewModel,
                changed, changed1, defaults, 0.toByte()
            )
        }

        @JvmStatic
        fun deviceDetailsContent(
            state: DeviceDetailsState,
            device: DeviceItem,
            groups: List<*>,
            modifier: Modifier,
            actions: DeviceActions,
            onDismissShortcutLimit: Function0<*>,
            onDismissDelete: Function0<*>,
            onConfirmDelete: Function0<*>,
            onDismissUnavailable: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            // The unavailable flag and the device's managed fields are read up front. They drive
            // the sheet reset, the delete rule and the unavailable dialog below.
            val unavailable = state.deviceUnavailable
            val managedId = device.managedId
            val managed = device.managed
            composer.startRestartGroup(614828433)
            // Each of the nine parameters gets a 3-bit dirty slot, filled by the composer when the
            // caller's slot is zero: 4 means changed, 2 means unchanged. groups may be compared by
            // equality or by instance depending on caller bit 0x200.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(device)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(groups) else composer.changedInstance(groups)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissShortcutLimit)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissDelete)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmDelete)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissUnavailable)) 67108864 else 33554432)
            }
            // The body is skipped only when every slot reads unchanged and the composer is
            // skipping. The defaults block has no parameters to resolve and only honours the
            // caller's skip bit.
            if (((0x2492493 and dirty) != 38347922 || !composer.skipping)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val scrollState = ScrollSupport.rememberState(composer)
                val focusController = composer.consume(Locals.FOCUS_MANAGER) as FocusController
                val noKeys = arrayOfNulls<Any>(0)
                var sheetInit = composer.rememberedValue()
                if (sheetInit === Composer.Empty) {
                    sheetInit = DefaultValueProvider(17.toByte())
                    composer.updateRememberedValue(sheetInit)
                }
                // The open sheet is kept in saveable state with no keys. Which sheet is showing
                // therefore survives configuration changes; its initial value comes from the
                // remembered provider.
                val sheetState = StateMemory.rememberSaveable(noKeys, sheetInit as Function0<*>, composer, 48) as MutableState
                val options = ArrayList<Any?>()
                val status = device.status
                // A mobile device that is sleeping counts as unreachable. It cannot be connected
                // to, even with remote control capability, and cannot be messaged.
                val sleepingMobile = status == OnlineState.Sleeping && device.kind == DeviceKind.Mobile
                val offline = status == OnlineState.Offline
                // Connect needs the RemoteControl capability and must not be a sleeping mobile.
                // Example: an online mobile with the capability gives true; the same device while
                // sleeping gives false.
                val canConnect = state.capabilities.contains(DeviceCapability.RemoteControl) && !sleepingMobile
                val connectAction = OptionAction(actions, 1.toByte())
                options.add(
                    DetailOption(
                        R.drawable.ic_connect, R.string.device_tab_device_details_option_connect,
                        "TVTA-devicesScreen-deviceInfoScreen-connectOption", true, canConnect, connectAction
                    )
                )
                // Messaging is blocked when offline or when a sleeping mobile. Unlike the other
                // options, this one passes canMessage in the slot where the others pass true, and
                // true where they pass their condition.
                val canMessage = !offline && !sleepingMobile
                val messageAction = OptionAction(actions, 2.toByte())
                options.add(
                    DetailOption(
                        R.drawable.ic_send_message, R.string.device_tab_device_details_option_send_message,
                        "TVTA-devicesScreen-deviceInfoScreen-SendMessageAction", canMessage, true, messageAction
                    )
                )
                val canCreateShortcut = state.canCreateShortcut
                val shortcutAction = OptionAction(actions, 3.toByte())
                options.add(
                    DetailOption(
                        R.drawable.ic_device_shortcut, R.string.device_tab_device_details_option_device_shortcut,
                        "TVTA-devicesScreen-deviceInfoScreen-CreateShortcutAction", true, canCreateShortcut, shortcutAction
                    )
                )
                // An unmanaged device can be deleted only when its group is found in groups by id
                // and that group is deletable. A null groupId means no delete. A managed device
                // can be deleted exactly when managedId is non-null.
                val canDelete: Boolean = if (!managed) {
                    val groupId = device.groupId
                    if (groupId != null) {
                        val group = groups.firstOrNull { DeviceGroups.idOf(it as GroupEntry) == groupId } as GroupEntry?
                        group != null && group.deletable
                    } else {
                        false
                    }
                } else {
                    managedId != null
                }
                val deleteAction = OptionAction(actions, 0.toByte())
                options.add(
                    DetailOption(
                        R.drawable.ic_delete, R.string.device_tab_device_details_option_delete,
                        "TVTA-devicesScreen-deviceInfoScreen-DeleteAction", true, canDelete, deleteAction
                    )
                )
                // Only options whose visible flag is set are kept, in their insertion order:
                // connect, message, shortcut, delete.
                val visibleOptions = ArrayList<Any?>()
                for (option in options) {
                    if ((option as DetailOption).visible) {
                        visibleOptions.add(option)
                    }
                }
                // With more than three visible options, all but the first two go to the
                // more-options sheet. Four visible options put the last two there; three or fewer
                // give an empty list.
                val overflowOptions: List<*> =
                    if (visibleOptions.size > 3) ListOps.dropFirst(2, visibleOptions) else EmptyItems.INSTANCE
                var sheet = sheetState.value as DetailSheet?
                if (unavailable) {
                    sheet = null
                }
                val deviceIdKey: Long = device.id
                val scrollEffectChanged = composer.changed(sheetState) or composer.changed(scrollState)
                var scrollEffect = composer.rememberedValue()
                if (scrollEffectChanged || scrollEffect === Composer.Empty) {
                    scrollEffect = ScrollResetEffect(scrollState, sheetState, null, 12.toByte())
                    composer.updateRememberedValue(scrollEffect)
                }
                // The scroll reset effect is keyed by the device id and managedId, so switching
                // devices restarts it with the current scroll and sheet states.
                Effects.launchedEffect(deviceIdKey, managedId, scrollEffect as SuspendBlock, composer)
                val filledModifier = modifier.then(androidx.compose.foundation.layout.b.c)
                var scope = composer.rememberedValue()
                if (scope === Composer.Empty) {
                    scope = Effects.createScope(composer)
                    composer.updateRememberedValue(scope)
                }
                // The scroll modifier gets a coroutine scope remembered with no keys, so the same
                // scope is kept for the life of this call in the composition.
                val scrollModifier = ScrollModifiers.verticalScroll(filledModifier, scrollState, scope as CoroutineScopeRef)
                val boxPolicy = BoxPolicies.create(CommonSingletons.TOP_START, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ModifierOps.materialize(composer, scrollModifier)
                // Opens the box node. When inserting, a new layout node is created; otherwise the
                // existing one is reused. The measure policy, locals, key hash and modifier are
                // then pushed into it through setters.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = CommonSingletons.SET_MEASURE_POLICY
                StateHelpers.applySetter(boxPolicy, setPolicy, composer)
                val setLocals = CommonSingletons.SET_LOCALS
                StateHelpers.applySetter(boxLocals, setLocals, composer)
                val setKeyHash = CommonSingletons.SET_KEY_HASH
                StateHelpers.applySetter(boxKeyHash, setKeyHash, composer)
                StateHelpers.markKeyHashSet(composer)
                val setModifier = CommonSingletons.SET_MODIFIER
                StateHelpers.applySetter(boxModifier, setModifier, composer)
                // The pointer handler is rebuilt only when the focus manager instance changes.
                // Taps inside the column are routed to a handler built from that manager.
                val focusChanged = composer.changedInstance(focusController)
                var focusHandler = composer.rememberedValue()
                if (focusChanged || focusHandler === Composer.Empty) {
                    focusHandler = ClearFocusHandler(focusController, 1.toByte())
                    composer.updateRememberedValue(focusHandler)
                }
                val handler = focusHandler as PointerInputEventHandler
                val empty = Modifier.Companion
                // The column has 16 padding on every side, and the pointer input sits inside the
                // padding, so only presses within the padded area reach the handler.
                val columnModifier = Paddings.all(PointerInputs.install(empty, Unit, handler), 16.0f)
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, CommonSingletons.START, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = ModifierOps.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.applySetter(columnPolicy, setPolicy, composer)
                StateHelpers.applySetter(columnLocals, setLocals, composer)
                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                StateHelpers.applySetter(materializedColumn, setModifier, composer)
                val headerModifier = Paddings.only(empty, 0.0f, 0.0f, 0.0f, 24.0f, 7)
                val headerToggleChanged = composer.changed(sheetState)
                var headerToggle = composer.rememberedValue()
                if (headerToggleChanged || headerToggle === Composer.Empty) {
                    headerToggle = SheetToggle(sheetState, 22.toByte())
                    composer.updateRememberedValue(headerToggle)
                }
                // The header receives the state and device slots from this function's dirty bits
                // together with a fixed bit pattern, so it can skip when both are unchanged.
                val headerFlags = (dirty and 0xe) or 0x180 or (dirty and 0x70)
                DeviceDialogs.header(state, device, headerModifier, headerToggle as Function0<*>, false, composer, headerFlags, 16)
                val optionsModifier = Paddings.only(empty, 0.0f, 0.0f, 0.0f, 24.0f, 7)
                val optionsToggleChanged = composer.changed(sheetState)
                var optionsToggle = composer.rememberedValue()
                if (optionsToggleChanged || optionsToggle === Composer.Empty) {
                    optionsToggle = SheetToggle(sheetState, 23.toByte())
                    composer.updateRememberedValue(optionsToggle)
                }
                // The option row receives only the visible options. Its toggle opens a sheet
                // through the shared sheet state, just like the header toggle.
                OptionRow.show(visibleOptions, optionsModifier, optionsToggle as Function0<*>, composer, 48)
                val onDetailPrimary = actions.onDetailPrimary
                val onDetailSecondary = actions.onDetailSecondary
                val onDetailExtra = actions.onDetailExtra
                DetailFields.show(
                    state, device, Paddings.only(empty, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                    onDetailPrimary, onDetailExtra, onDetailSecondary, composer, headerFlags, 0
                )
                val statusToggleChanged = composer.changed(sheetState)
                var statusToggle = composer.rememberedValue()
                if (statusToggleChanged || statusToggle === Composer.Empty) {
                    statusToggle = SheetToggle(sheetState, 24.toByte())
                    composer.updateRememberedValue(statusToggle)
                }
                val statusSecondToggleChanged = composer.changed(sheetState)
                var statusSecondToggle = composer.rememberedValue()
                if (statusSecondToggleChanged || statusSecondToggle === Composer.Empty) {
                    statusSecondToggle = SheetToggle(sheetState, 25.toByte())
                    composer.updateRememberedValue(statusSecondToggle)
                }
                DeviceStatus.show(
                    device, null, statusToggle as Function0<*>, statusSecondToggle as Function0<*>,
                    composer, (dirty shr 3) and 0xe
                )
                // The managed-info block is drawn only for managed devices. The other branch still
                // opens an empty replace group, so the group structure stays stable when the
                // managed flag flips.
                if (managed) {
                    composer.startReplaceGroup(1727268204)
                    DeviceGroups.managedInfo(state, device, groups, null, composer, dirty and 0x3fe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1727453677)
                    composer.endReplaceGroup()
                }
                // The two endNode calls close the column first and then the box. Sheets and
                // dialogs that follow are composed outside both nodes.
                composer.endNode()
                composer.endNode()
                // Each sheet kind builds its own dismiss callback from the sheet state. A value
                // outside the four listed kinds and null leads to the unexpected-branch error.
                when (sheet) {
                    null -> {
                        composer.startReplaceGroup(-1677468753)
                        composer.endReplaceGroup()
                    }

                    DetailSheet.CONNECTION_INFO -> {
                        composer.startReplaceGroup(-1678379626)
                        val dismissChanged = composer.changed(sheetState)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === Composer.Empty) {
                            dismiss = SheetDismiss(sheetState, 2.toByte())
                            composer.updateRememberedValue(dismiss)
                        }
                        ConnectionInfo.sheet(dismiss as Function0<*>, null, null, composer, 0)
                        composer.endReplaceGroup()
                    }

                    DetailSheet.DEVICE_INFO -> {
                        composer.startReplaceGroup(-1678207049)
                        val dismissChanged = composer.changed(sheetState)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === Composer.Empty) {
                            dismiss = SheetDismiss(sheetState, 3.toByte())
                            composer.updateRememberedValue(dismiss)
                        }
                        DeviceDialogs.deviceInfoSheet(dismiss as Function0<*>, null, null, composer, 0)
                        composer.endReplaceGroup()
                    }

                    DetailSheet.CONTACT_INFO -> {
                        composer.startReplaceGroup(-1677960351)
                        var contactName = device.primaryLabel
                        // The contact sheet needs a primary label, no linkedId and a non-null
                        // linkedTarget. If any of these fails, the name is cleared and the sheet
                        // is not drawn, even though CONTACT_INFO is selected.
                        if (contactName == null || device.linkedId != null || device.linkedTarget == null) {
                            contactName = null
                        }
                        if (contactName == null) {
                            composer.startReplaceGroup(-1677960352)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1677960351)
                            val secondaryLabel = device.secondaryLabel
                            val dismissChanged = composer.changed(sheetState)
                            var dismiss = composer.rememberedValue()
                            if (dismissChanged || dismiss === Composer.Empty) {
                                dismiss = SheetDismiss(sheetState, 0.toByte())
                                composer.updateRememberedValue(dismiss)
                            }
                            MiscSupport.contactInfoSheet(contactName, secondaryLabel, dismiss as Function0<*>, null, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }

                    DetailSheet.MORE_OPTIONS -> {
                        composer.startReplaceGroup(-1677637548)
                        val dismissChanged = composer.changed(sheetState)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === Composer.Empty) {
                            dismiss = SheetDismiss(sheetState, 1.toByte())
                            composer.updateRememberedValue(dismiss)
                        }
                        DeviceDialogs.moreOptionsSheet(overflowOptions, dismiss as Function0<*>, null, null, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> throw CodegenHelpers.unexpectedBranch(-1855258176, composer, false)
                }
                // The dialogs below do not depend on the sheet. The shortcut-limit, delete and
                // unavailable dialogs each show when their own state flag is set, so more than one
                // can be present at the same time.
                if (state.maximumShortcutsReached) {
                    composer.startReplaceGroup(-1677404583)
                    ShortcutDialogs.maximumReached(onDismissShortcutLimit, composer, (dirty shr 15) and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1677289263)
                    composer.endReplaceGroup()
                }
                if (state.deleteDialogVisible) {
                    composer.startReplaceGroup(-1677242918)
                    DeviceDialogs.deleteDialog(
                        onConfirmDelete, onDismissDelete, composer,
                        ((dirty shr 21) and 0xe) or ((dirty shr 15) and 0x70)
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1677097807)
                    composer.endReplaceGroup()
                }
                if (unavailable) {
                    composer.startReplaceGroup(-1677045634)
                    // The dismiss callback is rebuilt when the sheet state changes or when the
                    // onDismissUnavailable slot reports a change. The callback receives both, so
                    // it can act on the sheet state as well as call the caller's dismiss.
                    val dismissChanged = composer.changed(sheetState) or ((0xe000000 and dirty) == 67108864)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === Composer.Empty) {
                        dismiss = UnavailableDismiss(onDismissUnavailable, sheetState, 0.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    UnavailableDialog.show(dismiss as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1676873615)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = DeviceDetailsContentRestart(
                state, device, groups, modifier, actions, onDismissShortcutLimit, onDismissDelete,
                onConfirmDelete, onDismissUnavailable, changed
            )
        }

        @JvmStatic
        fun getInAppPurchaseViewModel(): IInAppPurchaseViewModel? {
            // The native factory returns a raw pointer, and 0 means no view model is available, so
            // the method returns null.
            val pointer = InAppPurchaseViewModelFactorySWIGJNI.InAppPurchaseViewModelFactory_GetInAppPurchaseViewModel()
            if (pointer == 0L) {
                return null
            }
            val model = IInAppPurchaseViewModel()
            // The wrapper is marked as owning the native memory, so the wrapper is responsible for
            // that memory rather than the native side.
            model.ownsMemory = true
            model.nativePointer = pointer
            return model
        }

        @JvmStatic
        fun lazyVerticalList(
            changed: Int,
            changed1: Int,
            content: Function1<*, *>,
            alignment: ItemAlignment,
            overscroll: OverscrollSpec,
            arrangement: ItemArrangement,
            fling: FlingSpec,
            composer: Composer,
            state: ListState,
            modifier: Modifier,
            contentPadding: ContentPadding,
            userScrollEnabled: Boolean
        ) {
            // Each parameter again gets a 3-bit dirty slot. Two slots are filled by comparing the
            // fixed constants false and true, and one slot is forced on at 0x2000000 without
            // comparing.
            composer.startRestartGroup(924924659)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(true)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 536870912 else 268435456)
            }
            // The second dirty word always has 0x1b0 set, so those slots count as given. Only
            // arrangement and content are actually compared there.
            var dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.changed(arrangement)) 4 else 2) else changed1) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (((0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170 || !composer.skipping)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                // The forced slot is cleared once defaults end. The shifted value then places the
                // state slot at the low bits used by the checks below.
                val dirtyResolved = dirty and 0xe000000.inv()
                composer.endDefaults()
                val shifted = dirtyResolved shr 3
                val stateBits = shifted and 0xe
                val providerFlags = stateBits or ((dirty1 shr 6) and 0x70)
                val contentState = StateHelpers.rememberUpdated(content, composer)
                // The item provider is rebuilt when the state slot reports a change, or when it is
                // undetermined and the composer sees a new state. Otherwise the remembered
                // provider is reused.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
                    (providerFlags and 6) == 4
                var itemProviderRef = composer.rememberedValue()
                if (providerChanged || itemProviderRef === Composer.Empty) {
                    // Both interval bounds start at Int.MAX_VALUE. The content and the provider
                    // are derived values, so they are recomputed when the state they read changes,
                    // and then read through the property reference.
                    val bounds = IntervalBounds()
                    bounds.first = IntSlot(Int.MAX_VALUE)
                    bounds.last = IntSlot(Int.MAX_VALUE)
                    val policy = EqualityPolicies.DEFAULT
                    val contentReader = ContentReader(contentState, 3.toByte())
                    val contentValue = DerivedValue(contentReader, policy)
                    val providerFactory = ItemProviderFactory(contentValue, state, bounds, 20.toByte())
                    val providerValue = DerivedValue(providerFactory, policy)
                    itemProviderRef = PropertyRef(
                        providerValue, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 0.toByte()
                    )
                    composer.updateRememberedValue(itemProviderRef)
                }
                var itemProvider = itemProviderRef as ItemProviderSource
                val paddingShift = dirtyResolved shr 9
                val paddingBits = paddingShift and 0x70
                val semanticsFlags = stateBits or paddingBits
                val stateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
                    (semanticsFlags and 6) == 4
                val semanticsChanged = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.changed(true)) ||
                    (semanticsFlags and 0x30) == 32) or stateChanged
                var semanticsStateRef = composer.rememberedValue()
                if (semanticsChanged || semanticsStateRef === Composer.Empty) {
                    semanticsStateRef = ListSemanticsState(state)
                    composer.updateRememberedValue(semanticsStateRef)
                }
                val semanticsState = semanticsStateRef as ListSemanticsState
                var scope = composer.rememberedValue()
                if (scope === Composer.Empty) {
                    scope = Effects.createScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as CoroutineScopeRef
                val graphics = composer.consume(Locals.GRAPHICS_CONTEXT) as GraphicsHost
                // In inspection mode no placement spec is used (null). Otherwise the default spec
                // is passed to the measure policy.
                val placementSpec: PlacementSpec? = if (!(composer.consume(Locals.INSPECTION_MODE) as Boolean)) {
                    StableSpecs.DEFAULT
                } else {
                    null
                }
                val statePosition = dirtyResolved and 0x70
                val shiftedDirty1 = dirty1 shl 18
                val measureDirty = (dirtyResolved and 0xfff0) or (paddingShift and 0x380000) or
                    (shiftedDirty1 and 0x1c00000) or (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                // The measure policy is rebuilt when any of its inputs changes: state, padding,
                // the fixed flags, alignment, arrangement, graphics context or placement spec.
                // Each term checks its own dirty slot first and asks the composer only when that
                // slot is undetermined.
                val measureChanged =
                    ((((measureDirty and 0x70) xor 0x30) > 32 && composer.changed(state)) || (measureDirty and 0x30) == 32) or
                        ((((measureDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (measureDirty and 0x180) == 256) or
                        ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (measureDirty and 0xc00) == 2048) or
                        ((((measureDirty and 0xe000) xor 0x6000) > 16384 && composer.changed(true)) || (measureDirty and 0x6000) == 16384) or
                        composer.changed(0) or
                        ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment)) || (measureDirty and 0x180000) == 1048576) or
                        (((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(null)) or
                        (((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(null)) or
                        ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement)) || (measureDirty and 0x30000000) == 536870912) or
                        composer.changed(graphics) or composer.changed(placementSpec)
                var measurePolicyRef = composer.rememberedValue()
                if (measureChanged || measurePolicyRef === Composer.Empty) {
                    val providerSnapshot = itemProvider
                    measurePolicyRef = ListMeasurePolicy(
                        state, contentPadding, providerSnapshot, arrangement, coroutineScope, graphics, placementSpec, alignment
                    )
                    itemProvider = providerSnapshot
                    composer.updateRememberedValue(measurePolicyRef)
                }
                val measurePolicy = measurePolicyRef as ListMeasurePolicy
                val orientation = ScrollOrientation.Vertical
                val scrollModifier: Modifier
                // Scrolling by the user is attached only when userScrollEnabled is true. Otherwise
                // an empty modifier and an empty replace group keep the structure stable.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-2077147368)
                    val scrollChanged = ((((shifted and 0xe) xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4) or
                        composer.changed(0)
                    var scrollableState = composer.rememberedValue()
                    if (scrollChanged || scrollableState === Composer.Empty) {
                        scrollableState = ListScrollableState(state)
                        composer.updateRememberedValue(scrollableState)
                    }
                    scrollModifier = ScrollSupport.scrollable(scrollableState as ListScrollableState, state.interactions, orientation)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2076718545)
                    composer.endReplaceGroup()
                    scrollModifier = Modifier.Companion
                }
                // The remeasure action is rebuilt only when the state slot reports a change.
                val remeasureChanged = statePosition == 32
                var remeasureRef = composer.rememberedValue()
                if (remeasureChanged || remeasureRef === Composer.Empty) {
                    remeasureRef = RemeasureAction(state, 3.toByte())
                    composer.updateRememberedValue(remeasureRef)
                }
                val remeasure = remeasureRef as Function0<*>
                val container = composer.consume(ContainerLocals.CURRENT) as ContainerInfo
                val direction = composer.consume(Locals.LAYOUT_DIRECTION) as LayoutDir
                val remeasureInstanceChanged = composer.changed(remeasure)
                // The bounds modifier depends on the remeasure action, the layout direction and
                // the container info. A change to any of them rebuilds it, so direction changes
                // reach it.
                val boundsChanged = ((((paddingShift and 0xe) xor 6) > 4 && composer.changed(false)) || (paddingShift and 6) == 4) or
                    remeasureInstanceChanged or composer.changed(direction.ordinal) or composer.changed(container) or
                    (((paddingBits xor 0x30) > 32 && composer.changed(true)) || (paddingShift and 0x30) == 32)
                var boundsRef = composer.rememberedValue()
                if (boundsChanged || boundsRef === Composer.Empty) {
                    boundsRef = BoundsModifier(remeasure, direction, container)
                    composer.updateRememberedValue(boundsRef)
                }
                val boundsModifier = boundsRef as BoundsModifier
                // Builds the modifier chain in order: remeasure and await modifiers, then
                // semantics, then scrolling, then bounds info, then the scroll chain. The item
                // provider, prefetch and measure policy go to the lazy layout.
                ComposeSupport.lazyLayout(
                    itemProvider,
                    ScrollChain.build(
                        ModifierOps.attach(
                            ListSemantics.apply(
                                modifier.then(state.remeasureModifier).then(state.awaitModifier),
                                itemProvider,
                                semanticsState,
                                orientation,
                                userScrollEnabled
                            ).then(scrollModifier),
                            state.boundsInfo
                        ),
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        fling,
                        state.animationState,
                        boundsModifier
                    ),
                    state.prefetch,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block repeats the call with the original arguments and flags when this
            // group recomposes.
            composer.endRestartGroup()?.block = ListRestart(
                changed, changed1, content, alignment, overscroll, arrangement, fling, state, modifier,
                contentPadding, userScrollEnabled
            )
        }

        @JvmStatic
        fun savePasswordsSetting(
            checked: Boolean,
            onCheckedChange: Function1<*, *>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(771441717)
            // Here the checked and callback slots are always compared, whatever the caller passed,
            // and the modifier slot is forced on.
            val dirty = changed or (if (composer.changed(checked)) 4 else 2) or
                (if (composer.changedInstance(onCheckedChange)) 32 else 16) or 0x180
            val actualModifier: Modifier?
            if (((dirty and 0x93) != 146 || !composer.skipping)) {
                val icon = IconResource(R.drawable.password)
                val title = TextResources.of(R.string.settings_save_passwords)
                val subtitle = TextResources.of(R.string.settings_save_passwords_subtitle)
                // The setting item combines the password icon with the title and subtitle strings.
                // The title string is also read on its own as the switch's description.
                val item = SettingItem(title, subtitle, icon, null, 24)
                val description = StringResources.get(R.string.settings_save_passwords, composer)
                val shifted = dirty shl 3
                val empty = Modifier.Companion
                SettingSwitch.show(
                    item, checked, onCheckedChange, empty, "TVTA-settings-password", description, composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x6000) or 0xc00, 32
                )
                actualModifier = empty
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            composer.endRestartGroup()?.block =
                SettingRestart(checked, onCheckedChange, actualModifier, changed, 2.toByte())
        }

        // Walks the layout node's modifier chain, including delegates, to the first semantics node.
        @JvmStatic
        fun semanticsNodeOf(node: LayoutNode, mergingEnabled: Boolean): SemanticsNodeInfo {
            // The search starts at the head of the layout node's modifier chain. Kind bit 8 is the
            // bit the search uses; nodes without it are passed over.
            val head = node.S.head as Modifier.Node
            var current: Modifier.Node? = head
            var found: Modifier.Node? = null
            // If the head's aggregate kinds lack bit 8, no node in the chain has it, and the loop
            // is skipped entirely.
            if ((head.aggregateKinds and 8) != 0) {
                search@ while (current != null) {
                    if ((current.kinds and 8) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is SemanticsModifierNode) {
                                found = candidate
                                break@search
                            }
                            // A delegating node is opened to find its delegates that carry bit 8.
                            // With exactly one match, the search descends into it directly; with
                            // several, all of them are pushed onto a stack that is created lazily
                            // with room for 16.
                            if ((candidate.kinds and 8) != 0 && candidate is DelegatingModifierNode) {
                                var delegate: Modifier.Node? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 8) != 0) {
                                        // When a second match appears, the first match, still held
                                        // in candidate, is moved onto the stack too. This way no
                                        // match is lost and the search continues from the stack.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(0, arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When a node is neither a semantics node nor a single-delegate
                            // descent, the next candidate is popped from the stack. A null stack
                            // or an empty one ends this node's search.
                            candidate = NodeStacks.pop(stack)
                        }
                    }
                    // Aggregate kinds cover the node and everything after it, so once bit 8 is
                    // absent the rest of the chain cannot match and the walk stops.
                    if ((current.aggregateKinds and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // If no semantics node was found, found is null and the !! throws here. Callers must
            // pass a layout node that has one.
            val owner = found!!.node
            val config = node.H()
            // A null semantics configuration is replaced by a new empty SemanticsConfig, so the
            // result always holds a configuration.
            val resolvedConfig = config ?: SemanticsConfig()
            return SemanticsNodeInfo(owner, mergingEnabled, node, resolvedConfig)
        }

        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerAwaitScope, pass: PointerPass) {
            // Starts from the scope's current event, so if no pointer is pressed it returns at
            // once without awaiting anything. Otherwise it waits for events on the given pass
            // until every change reports not pressed.
            var changes: List<*> = scope.source.currentEvent.changes
            while (changes.any { (it as PointerChange).pressed }) {
                changes = (scope.awaitEvent(pass) as PointerEventSnapshot).changes
            }
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerChannel, onClose: Function0<*>) {
            // The coroutine's job must be this exact producer instance. Called from any other
            // context, it reports an illegal state and returns without suspending and without
            // running onClose.
            if (coroutineContext[JobSupportKeys.JOB] !== scope) {
                Errors.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                // Suspends on a cancellable waiter that the producer's close callback resumes. The
                // call returns when the channel closes, or throws when the coroutine is cancelled.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val waiter = CancellableWaiter(1, MiscSupport.intercepted(continuation))
                    waiter.initCancellability()
                    scope.invokeOnClose(ResumeOnClose(waiter, 27.toByte()))
                    waiter.getResult()
                }
            } finally {
                // onClose runs in finally, so it runs after a normal close, after cancellation and
                // after any exception.
                onClose.invoke()
            }
        }

        @JvmStatic
        suspend fun runInPointerScope(handle: PointerInputHandle, block: SuspendBlock) {
            // The block is wrapped together with the caller's coroutine context, so it runs in
            // that context inside the node's pointer scope.
            val scopedBlock = ScopedPointerBlock(coroutineContext, block, null, 0.toByte())
            (handle as PointerInputNode).awaitPointerScope(scopedBlock)
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // A level of 1 or more returns at once. 0 or any negative value goes to the failure
            // reporter with the value in the message.
            if (parallelism >= 1) return
            IllegalStateReporter.fail("Expected positive parallelism level, but got $parallelism")
        }

        @JvmStatic
        fun toggleColors(
            selected: Long,
            unselected: Long,
            disabledSelected: Long,
            disabledUnselected: Long,
            composer: Composer
        ): ToggleColors {
            // Theme defaults are computed once per palette and cached on it. Later calls for the
            // same palette reuse the cached colors and do no new token lookups.
            val palette = (composer.consume(Themes.LOCAL_THEME) as ThemeHolder).palette
            var defaults = palette.cachedToggleColors
            // Both disabled defaults are the matching token colors with alpha 0.38.
            if (defaults == null) {
                defaults = ToggleColors(
                    PaletteTokens.resolve(palette, ColorToken.SELECTED),
                    PaletteTokens.resolve(palette, ColorToken.UNSELECTED),
                    Color3.withAlpha(0.38f, PaletteTokens.resolve(palette, ColorToken.DISABLED_SELECTED)),
                    Color3.withAlpha(0.38f, PaletteTokens.resolve(palette, ColorToken.DISABLED_UNSELECTED))
                )
                palette.cachedToggleColors = defaults
            }
            // 16 marks a color the caller left unset; the theme default is used then.
            val resolvedSelected = if (selected != 16L) selected else defaults.selected
            val resolvedUnselected = if (unselected != 16L) unselected else defaults.unselected
            val resolvedDisabledSelected = if (disabledSelected != 16L) disabledSelected else defaults.disabledSelected
            val resolvedDisabledUnselected =
                if (disabledUnselected != 16L) disabledUnselected else defaults.disabledUnselected
            return ToggleColors(resolvedSelected, resolvedUnselected, resolvedDisabledSelected, resolvedDisabledUnselected)
        }

        @JvmStatic
        fun findUnderlyingType(type: TypeMarker, visited: HashSet<Any?>): TypeMarker? {
            // Follows type parameters and value classes down to the type they rest on. The visited
            // set stops cycles: once a constructor has been seen, the call returns null.
            var result = type
            val context = CommonSingletons.TYPE_CONTEXT
            val constructor = context.typeConstructorOf(result)
            if (visited.add(constructor)) {
                val typeParameter = TypeChecks.typeParameterOf(constructor)
                // A type that is not a type parameter is returned as it is, unless its constructor
                // is a value class. In that case the search continues into its simple form.
                if (typeParameter == null) {
                    if (TypeChecks.isValueClass(constructor)) {
                        val simple: SimpleType?
                        if (result is ConcreteType) {
                            simple = TypeConversions.asSimpleType(result)
                        } else {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(result).append(", ")
                            val typeClass = result.javaClass
                            IllegalStateReporter.fail(Messages.appendClassName(Reflect.FACTORY, typeClass, builder))
                            simple = null
                        }
                        if (simple == null) {
                            return null
                        }
                        // A null underlying type ends the search with null. A non-nullable value
                        // class returns the underlying type unchanged.
                        val underlying = findUnderlyingType(simple, visited) ?: return null
                        if (!TypeChecks.isNullable(result)) {
                            return underlying
                        }
                        // For a nullable value class, the underlying type is made nullable unless
                        // it is already nullable or is a primitive simple type. In those two cases
                        // the value class type itself is returned.
                        if (!TypeChecks.isNullable(underlying) &&
                            !(underlying is SimpleTypeMarker && TypeChecks.isPrimitive(underlying))
                        ) {
                            result = context.makeNullable(underlying)
                        }
                    }
                    return result
                }
                // A type parameter is replaced by the representative of its upper bounds, and the
                // search continues there.
                val upperBound = UpperBounds.representative(typeParameter)
                val underlying = findUnderlyingType(upperBound, visited)
                if (underlying != null) {
                    val boundIsSpecial = TypeChecks.isValueClass(context.typeConstructorOf(upperBound)) ||
                        (upperBound is SimpleTypeMarker && TypeChecks.isPrimitive(upperBound))
                    // When the bound resolves to a primitive, the parameter use is nullable and
                    // the bound is a value class or primitive, the nullable bound is returned. A
                    // primitive cannot be made nullable without boxing.
                    if (underlying is SimpleTypeMarker && TypeChecks.isPrimitive(underlying) &&
                        TypeChecks.isNullable(result) && boundIsSpecial
                    ) {
                        return context.makeNullable(upperBound)
                    }
                    // A nullable-marked parameter use whose underlying type is not nullable gets a
                    // nullable copy of that type. Otherwise the underlying type is returned as it
                    // is.
                    if (!TypeChecks.isNullable(underlying) && result is SimpleTypeMarker &&
                        TypeChecks.isMarkedNullable(result)
                    ) {
                        return context.makeNullable(underlying)
                    }
                    return underlying
                }
            }
            return null
        }

        @JvmStatic
        fun orientConstraints(constraints: Long, orientation: LayoutOrientation): Long {
            // Rewrites constraints into main-axis and cross-axis order. Horizontal keeps width
            // then height; vertical swaps them. Example: min width 10, max width 100, min height
            // 20, max height 200 in vertical become 20, 200, 10, 100.
            val horizontal = LayoutOrientation.Horizontal
            return ConstraintsBuilder.create(
                if (orientation == horizontal) PackedConstraints.minWidth(constraints) else PackedConstraints.minHeight(constraints),
                if (orientation == horizontal) PackedConstraints.maxWidth(constraints) else PackedConstraints.maxHeight(constraints),
                if (orientation == horizontal) PackedConstraints.minHeight(constraints) else PackedConstraints.minWidth(constraints),
                if (orientation == horizontal) PackedConstraints.maxHeight(constraints) else PackedConstraints.maxWidth(constraints)
            )
        }

        @JvmStatic
        fun withZeroMinWidth(flags: Int, constraints: Long): Long {
            // Minimum width is always dropped to 0 and both maxima are kept. Minimum height
            // survives only when bit 4 of flags is set; otherwise it also becomes 0.
            return ConstraintsBuilder.create(
                0,
                PackedConstraints.maxWidth(constraints),
                if ((flags and 4) != 0) PackedConstraints.minHeight(constraints) else 0,
                PackedConstraints.maxHeight(constraints)
            )
        }

        @JvmStatic
        fun sqrtDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Differences are taken in Float and squared in Double before the root. Example: (0,0)
            // to (3,4) gives 5.0.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun sqrtDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The differences are computed in Int before conversion, then squared in Double.
            // Example: (1,1) to (4,5) gives 5.0.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        suspend fun emitFromChannel(collector: ValueCollector, channel: ChannelLike, consume: Boolean) {
            // A ThrowingCollector ends the call at once by rethrowing its stored error, before the
            // channel is read.
            if (collector is ThrowingCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // On any failure while emitting, a consuming call cancels the channel before
                // rethrowing. A non-cancellation error is wrapped as the cause of a new
                // CancellationException.
                if (consume) {
                    var cancellation = e as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(e)
                    }
                    channel.cancel(cancellation)
                }
                throw e
            }
            // After all values are emitted, a consuming call cancels the channel with no cause. A
            // non-consuming call leaves the channel open.
            if (consume) {
                channel.cancel(null)
            }
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, name: QualifiedName): AnnotationWrapper? {
            var found: Annotation? = null
            // Returns the first annotation whose class name matches. Later duplicates are ignored,
            // and an empty array gives null.
            for (annotation in annotations) {
                val annotationClass = MiscSupport.toJavaClass(MiscSupport.annotationType(annotation))
                if (CommonHelpers.areEqual(ReflectClasses.of(annotationClass).fqName(), name)) {
                    found = annotation
                    break
                }
            }
            if (found != null) {
                return AnnotationWrapper(found)
            }
            return null
        }

        @JvmStatic
        fun flexibleOrSame(lower: SimpleType, upper: SimpleType): UnwrappedType {
            // Equal bounds give lower itself rather than a flexible type. Otherwise the flexible
            // type keeps both bounds.
            if (lower == upper) {
                return lower
            }
            return FlexibleType(lower, upper)
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<Any?> {
            // The list is sized to the array and keeps its order, one wrapper per annotation.
            val list = ArrayList<Any?>(annotations.size)
            for (annotation in annotations) {
                list.add(AnnotationWrapper(annotation))
            }
            return list
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: QueryCursor, name: String?): Int {
            // A negative index means the column is missing. The error message then lists every
            // column name so the mismatch can be seen.
            val index = CursorColumns.indexOf(cursor, name)
            if (index >= 0) {
                return index
            }
            val columnCount = cursor.columnCount
            val columnNames = ArrayList<Any?>(columnCount)
            for (column in 0 until columnCount) {
                columnNames.add(cursor.getColumnName(column))
            }
            val joined = ListOps.join(columnNames, null, null, null, null, 63)
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$joined]")
        }

        @JvmStatic
        fun buildXPath(kind: Int, descriptors: IntArray, names: Array<String?>, indices: IntArray): String {
            // The path starts at "$" and adds one step per level up to kind. Descriptors 1 and 2
            // add an index in brackets; 3 to 5 add a dot and the name. Example: kind 2,
            // descriptors [1,3], indices [0,…], names [null,"id"] give "$[0].id".
            val builder = StringBuilder("$")
            for (level in 0 until kind) {
                when (descriptors[level]) {
                    1, 2 -> {
                        builder.append('[')
                        builder.append(indices[level])
                        builder.append(']')
                    }

                    3, 4, 5 -> {
                        builder.append('.')
                        // A null name still leaves the dot, so that level appears as "." with
                        // nothing after it. Descriptors outside 1 to 5 add nothing at all.
                        names[level]?.let { builder.append(it) }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun searchResultsTag(tab: TabKey): String? {
            // The tag is chosen by the tab's ordinal, from 0 to 3. Any other ordinal is reported
            // as unreachable, and the method then returns null.
            return when (tab.ordinal) {
                0 -> "TVTA-searchScreen-results-all"
                1 -> "TVTA-searchScreen-results-devices"
                2 -> "TVTA-searchScreen-results-contacts"
                3 -> "TVTA-searchScreen-results-groups"
                else -> {
                    IllegalStateReporter.unreachable()
                    null
                }
            }
        }

        @JvmStatic
        fun getRoundedCornerInfo(display: Display, cornerPosition: Int): CornerInfo? {
            // Below API 31 there is no rounded corner query, so the result is always null. A
            // display without a corner at that position also gives null.
            if (Build.VERSION.SDK_INT >= 31) {
                val roundedCorner = display.getRoundedCorner(cornerPosition)
                if (roundedCorner != null) {
                    // Platform corner positions map to 0 for top left, 1 for top right, 2 for
                    // bottom right and 3 for bottom left, going clockwise. Any other value is
                    // reported as an illegal argument and the method then returns null.
                    val position = when (roundedCorner.position) {
                        RoundedCorner.POSITION_TOP_LEFT -> 0
                        RoundedCorner.POSITION_TOP_RIGHT -> 1
                        RoundedCorner.POSITION_BOTTOM_RIGHT -> 2
                        RoundedCorner.POSITION_BOTTOM_LEFT -> 3
                        else -> {
                            Errors.illegalArgument("Invalid position: ${roundedCorner.position}")
                            return null
                        }
                    }
                    return CornerInfo(position, roundedCorner.radius, roundedCorner.center)
                }
            }
            return null
        }
    }
}
