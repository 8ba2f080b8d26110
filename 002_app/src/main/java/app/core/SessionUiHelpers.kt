package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.net.NetworkRequest
import android.view.inputmethod.HandwritingGesture
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel
import com.ixnevan.remotecontrollib.swig.PredefinedShortcutsViewModelFactorySWIGJNI
import com.ixnevan.teamviewer.market.mobile.R
import io.sentry.android.core.n1
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Objects

/**
 * UI composables, selection, reflection and storage helpers, and rendering utilities.
 */
@Suppress("unused", "UNCHECKED_CAST")
object SessionUiHelpers {

    /**
     * Mutable, nullable static slot exposed as a plain Java field; it starts null and no function
     * in this object reads or writes it.
     */
    @JvmField
    var primaryHolder: PrimaryHolder? = null

    /**
     * Same kind of slot as primaryHolder: a nullable static Java field that starts null and is not
     * used by the functions here.
     */
    @JvmField
    var secondaryHolder: SecondaryHolder? = null

    /**
     * Builds a string of the form ownerInternalName.nameAndDescriptor for a non-local function
     * declared directly in a class with a non-special name. It returns null for local callables,
     * for owners that are not classes or have special names, and for callables whose original is
     * not a simple function. The descriptor comes from buildMethodSignature, and the owner part
     * comes from Java class mapping or a computed internal name.
     */
    @JvmStatic
    fun getOwnerQualifiedSignature(fk: CallableDesc): String? {
        if (!DescriptorUtil.isLocal(fk)) {
            val owner = fk.containingDeclaration() as? ClassDesc
            if (owner != null && !owner.getName().isSpecial) {
                val function = fk.original() as? SimpleFunctionDesc
                if (function != null) {
                    // Flags 3 set both bit 1 (append the return type) and bit 2 (prefix the name)
                    // in buildMethodSignature, so the descriptor starts with the function name and
                    // ends with its return type.
                    val descriptor = buildMethodSignature(function, 3)
                    val fqName = DescriptorNames.fqNameSafe(owner).toUnsafe()
                    val classId = ClassMapping.mapToJava(fqName)
                    // When the Kotlin fully qualified name maps to a Java class id, that class's
                    // internal name is used; otherwise the internal name is computed from the
                    // descriptor with the default type mapping config.
                    val ownerName = if (classId != null) {
                        InternalNames.internalNameOf(classId)
                    } else {
                        TypeMappingUtil.computeInternalName(owner, TypeMappingConfig.defaultConfig)
                    }
                    return StringBuilder(ownerName).append('.').append(descriptor).toString()
                }
            }
        }
        return null
    }

    /**
     * Returns the factor by which an i-wide, i1-high source is scaled toward an i2-by-i3 target.
     * The width ratio is i2 / i and the height ratio i3 / i1; they are combined by the FitMode
     * ordinal and then capped by any fixed width or height in k. All division is in Double, so a
     * zero source side yields Infinity or NaN rather than an exception.
     */
    @JvmStatic
    fun computeScaleFactor(
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        mn: FitMode,
        k: ImageSize
    ): Double {
        val d = i.toDouble()
        val d1 = i2 / d
        val d2 = i1.toDouble()
        val d3 = i3 / d2
        // Ordinal 0 takes the larger ratio, so the scaled source covers the target in both
        // directions; ordinal 1 takes the smaller, so it fits inside both. Example: source 200x100
        // and target 100x100 give ratios 0.5 and 1.0, so ordinal 0 yields 1.0 and ordinal 1 yields
        // 0.5.
        var min = when (mn.ordinal) {
            0 -> maxOf(d1, d3)
            1 -> minOf(d1, d3)
            else -> {
                // Any other ordinal is reported through Branches.noWhenBranch; 0.0 is returned
                // only if that call comes back.
                Branches.noWhenBranch()
                return 0.0
            }
        }
        val width = k.width
        // A fixed width caps the factor at width.px / i: with i = 200 and a fixed width of 80, a
        // factor of 0.5 drops to 0.4. A non-fixed width adds no cap.
        if (width is FixedDimension) {
            val d4 = width.px / d
            if (min > d4) {
                min = d4
            }
        }
        val height = k.height
        // The height cap works the same way with height.px / i1, returning at once when it is the
        // tighter limit.
        if (height is FixedDimension) {
            val d4 = height.px / d2
            if (min > d4) {
                return d4
            }
        }
        return min
    }

    /**
     * Multiplies l by the millisecond size of the unit picked by sa's ordinal (2 gives 1, 3 gives
     * 1000, 4 gives 60000, 5 gives 3600000, 6 gives 86400000) and returns 4611686018427387903
     * instead of any larger product.
     */
    @JvmStatic
    fun convertToMillis(
        l: Long,
        sa: TimeUnitKind
    ): Long {
        val l1: Long
        when (sa.ordinal) {
            6 -> l1 = 86400000L
            5 -> l1 = 3600000L
            4 -> l1 = 60000L
            3 -> l1 = 1000L
            2 -> l1 = 1L
            else -> {
                // Ordinals outside 2..6 go to Checks.illegalArgumentWith with the unit appended to
                // the message; 0 is returned only if that call returns.
                Checks.illegalArgumentWith(sa, "Wrong unit for millisMultiplier: ")
                return 0L
            }
        }
        // Zero is returned before any overflow test, whatever the unit.
        if (l == 0L) {
            return 0L
        }
        // A factor of 1 on either side cannot overflow, so these two cases need only the cap
        // comparison.
        if (l == 1L) {
            if (l1 <= 4611686018427387903L) return l1
        } else if (l1 == 1L) {
            if (l <= 4611686018427387903L) return l
        } else {
            // bits is the sum of the bit lengths of both factors (128 minus both leading-zero
            // counts), and the product never has more than bits bits. Example: l = 3 (2 bits)
            // times 60000 (16 bits) gives 18, so 180000 is returned directly. Below 63 bits the
            // product stays under 2^62 and so cannot exceed the cap.
            val bits = 128 - java.lang.Long.numberOfLeadingZeros(l) - java.lang.Long.numberOfLeadingZeros(l1)
            if (bits < 63) {
                return l * l1
            }
            // With exactly 63 bits the product is still below 2^63 and fits in a Long, so it is
            // computed and compared with the cap; 64 or more bits go straight to the cap.
            if (bits <= 63) {
                val l2 = l * l1
                if (l2 <= 4611686018427387903L) return l2
            }
        }
        return 4611686018427387903L
    }

    /**
     * Opens a sink on rl and closes it at once, but only when hn reports that the path does not
     * exist; an existing path is left untouched. RuntimeExceptions from close are rethrown while
     * checked ones are swallowed, and failures from exists or sink are not caught here.
     */
    @JvmStatic
    fun closeSilently(hn: FsAccess, rl: FsPath) {
        if (!hn.exists(rl)) {
            val closeable: Closeable = hn.sink(rl, false)
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // checked failures while closing are ignored
            }
        }
    }

    /**
     * Builds a platform NetworkRequest from capability and transport ids and wraps it in a
     * NetworkRequestHolder. A capability that the builder rejects with IllegalArgumentException is
     * logged as a warning and skipped, while a transport type is added without any catch.
     */
    @JvmStatic
    fun buildNetworkRequest(
        capabilities: IntArray,
        transports: IntArray
    ): NetworkRequestHolder {
        val builder = NetworkRequest.Builder()
        for (i in capabilities) {
            try {
                builder.addCapability(i)
            } catch (e: IllegalArgumentException) {
                WorkLog.instance().warn(
                    NetworkRequestHolder.TAG,
                    TextHelpers.wrapInt(i, "Ignoring adding capability '", "'"),
                    e
                )
            }
        }
        // The first three entries of CollectionBuilders.defaultCapabilities are removed unless the
        // caller listed them, so those three survive only when requested; a rejected removal is
        // logged and ignored.
        val defaults = CollectionBuilders.defaultCapabilities
        for (i in 0 until 3) {
            val i1 = defaults[i]
            if (!ArrayUtil.contains(capabilities, i1)) {
                try {
                    builder.removeCapability(i1)
                } catch (e: IllegalArgumentException) {
                    WorkLog.instance().warn(
                        NetworkRequestHolder.TAG,
                        TextHelpers.wrapInt(i1, "Ignoring removing default capability '", "'"),
                        e
                    )
                }
            }
        }
        for (i in transports) {
            builder.addTransportType(i)
        }
        val request = builder.build()
        // Objects.requireNonNull throws NullPointerException if build returns null, so the holder
        // is never built around null.
        return NetworkRequestHolder(Objects.requireNonNull(request))
    }

    /**
     * Deletes everything below rl, depth first, but not rl itself: each child directory is emptied
     * recursively and then every child is deleted. A missing rl, signalled by
     * FileNotFoundException from list, is a silent no-op. Deletion carries on past IOExceptions
     * and the first one is rethrown at the end, so later siblings are still attempted.
     */
    @JvmStatic
    fun deleteRecursively(hn: FsAccess, rl: FsPath) {
        val list = try {
            hn.list(rl)
        } catch (e: FileNotFoundException) {
            return
        }
        var failure: IOException? = null
        for (child in list as List<FsPath>) {
            try {
                // Recursion empties a child directory before hn.delete is called on that child.
                if (hn.metadata(child).isDirectory) {
                    deleteRecursively(hn, child)
                }
                hn.delete(child)
            } catch (e: IOException) {
                // Only the first failure is kept; later ones, including a failure a nested call
                // rethrew, are dropped.
                if (failure == null) {
                    failure = e
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Returns true when fk1 is a Java method and fk a function, and some pair of their original
     * value parameters disagrees on whether mapParameterType yields a PrimitiveJvmType. Any other
     * pairing of descriptor kinds returns false. Example: a Java parameter mapped to a primitive,
     * paired with a Kotlin parameter whose mapping is not primitive, returns true.
     */
    @JvmStatic
    fun areSignaturesDifferent(fk: CallableDesc, fk1: CallableDesc): Boolean {
        if (fk1 is JavaMethodDesc && fk is FunctionDesc) {
            fk1.valueParameters().size
            fk.valueParameters().size
            val list = fk1.originalFunction().valueParameters()
            val list1 = fk.originalFunction().valueParameters()
            // Parameters are paired position by position from the original functions through
            // CollectionUtil.zipLists, and the first mismatch ends the scan.
            for (pair in CollectionUtil.zipLists(list, list1) as ArrayList<PairOf>) {
                val m = pair.first as ValueParamDesc
                val n2 = pair.second as ValueParamDesc
                val isPrimitive = mapParameterType(fk1 as FunctionDesc, m) is PrimitiveJvmType
                if (isPrimitive != (mapParameterType(fk, n2) is PrimitiveJvmType)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Strokes three pieces in the units toPx converts, in ColorValues.strokeColor at width 2. The
     * first is a line from (f2, f1 + 20) down to (f2, f1 + 40). The second is a quarter circle of
     * radius 20 from (f2, f1 + 20) up to (f2 + 20, f1). The third is a line on to (f2 + 40, f1).
     */
    @JvmStatic
    fun drawCurvedArrow(f: DrawScopeRef, f1: Float, f2: Float) {
        val pathHolder = PathFactory.newPath()
        val n0 = f.toPx(f2)
        val f3 = f1 + 20.0f
        val n01 = f.toPx(f3)
        val path: Path = pathHolder.path
        path.moveTo(n0, n01)
        pathHolder.lineTo(f.toPx(f2), f.toPx(f1 + 40.0f))
        val n02 = f.toPx(f2 + 20.0f)
        val n04 = f.toPx(f3)
        // Packs the circle centre as two float bit patterns, with x (f2 + 20) in the high 32 bits
        // and y (f1 + 20) in the low 32; GeometryHelpers.circleBounds receives this packed value.
        val center = (n02.toRawBits().toLong() shl 32) or (n04.toRawBits().toLong() and 0xffffffffL)
        val bounds = GeometryHelpers.circleBounds(f.toPx(20.0f), center)
        PathHolder.checkRect(bounds)
        // The RectF on pathHolder is created on first use and reused afterwards; it is overwritten
        // with the circle bounds before addArc reads it.
        var rect = pathHolder.rect
        if (rect == null) {
            rect = RectF()
            pathHolder.rect = rect
        }
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
        val arcRect = pathHolder.rect
        // Start angle 180 with sweep 90 runs from the circle's leftmost point to its topmost
        // point, because the platform canvas measures angles clockwise with y pointing down.
        // addArc begins a new contour, so the arc is not joined to the first line, and the next
        // lineTo continues from the arc's end.
        path.addArc(arcRect!!, 180.0f, 90.0f)
        pathHolder.lineTo(f.toPx(f2 + 40.0f), f.toPx(f1))
        DrawScopeRef.drawPath(f, pathHolder, ColorValues.strokeColor, StrokeStyle(f.toPx(2.0f), 0.0f, 0, 0, 30), 52)
    }

    /**
     * Widens a collapsed selection by one code point and returns a non-collapsed lt unchanged. It
     * uses the n parameter's layout info (n.p), its earlier range (n.o_3) and its handle flag
     * (n.n). When n.n is set the start anchor is replaced, otherwise the end anchor.
     */
    @JvmStatic
    fun updateCompositionSelection(lt: SelectionRange?, n: n1): SelectionRange? {
        var lt = lt
        val p = n.p as SelectionInfo
        // Within one selectable, differing offsets mean the selection already covers text, so lt
        // is kept.
        if (lt != null) {
            val a1 = lt.start
            val c = a1.selectableId
            val b1 = lt.end
            if (c == b1.selectableId) {
                if (a1.offset != b1.offset) {
                    return lt
                }
            } else {
                // Across two selectables, the range counts as collapsed only when the end handle
                // sits at offset 0 and the start handle at the end of the current text, with the
                // two roles swapped when handlesCrossed is set. Any other layout is returned
                // unchanged.
                val c1 = lt.handlesCrossed
                if ((if (c1) a1 else b1).offset != 0) {
                    return lt
                }
                val kt = if (c1) b1 else a1
                if ((p.layoutResult as TextLayoutRef).input.text.content.length != kt.offset) {
                    return lt
                }
            }
        }
        // Without an earlier range in n.o_3, or with empty text, nothing can be widened and lt,
        // possibly null, is returned.
        val previous = n.o_3 as SelectionRange?
        val n2 = (p.layoutResult as TextLayoutRef).input.text.content
        if (previous != null && n2.length != 0) {
            val n3 = n.n
            val n4 = (p.layoutResult as TextLayoutRef).input.text.content
            val b1 = p.rawStartOffset
            val length = n4.length
            var z = false
            // At raw start 0 the only direction is forward: the moved anchor goes to the next code
            // point, with handlesCrossed true when the start moves and false when the end moves.
            // Example: text "abc" with n.n true gives a start at 1 over an end at 0, crossed,
            // covering "a".
            if (b1 == 0) {
                val m = TextOffsets.nextCodePoint(0, n4)
                if (n3) {
                    return SelectionRange.copyOf(lt, withOffsetAt(lt!!.start, p, m), null, true, 2)
                }
                return SelectionRange.copyOf(lt, null, withOffsetAt(lt!!.end, p, m), false, 1)
            }
            // At the end of the text the anchor steps back one code point instead, with the
            // crossed values swapped relative to the offset 0 case.
            if (b1 == length) {
                val n5 = TextOffsets.previousCodePoint(length, n4)
                if (n3) {
                    return SelectionRange.copyOf(lt, withOffsetAt(lt!!.start, p, n5), null, false, 2)
                }
                return SelectionRange.copyOf(lt, null, withOffsetAt(lt!!.end, p, n5), true, 1)
            }
            // In the middle the direction follows the earlier range. The step goes backward when
            // exactly one of n.n and the earlier handlesCrossed is true, and forward otherwise;
            // the new range keeps that crossed value.
            if (previous.handlesCrossed) {
                z = true
            }
            val n5 = if (n3 xor z) {
                TextOffsets.previousCodePoint(b1, n4)
            } else {
                TextOffsets.nextCodePoint(b1, n4)
            }
            if (n3) {
                return SelectionRange.copyOf(lt, withOffsetAt(lt!!.start, p, n5), null, z, 2)
            }
            // Moving the end anchor does not return here; lt is reassigned and returned below.
            lt = SelectionRange.copyOf(lt, null, withOffsetAt(lt!!.end, p, n5), z, 1)
        }
        return lt
    }

    /**
     * Finishes any active composition, then replaces the current selection with the handwriting
     * gesture's fallback text if it has any. Returns 3 when there is no fallback text and 5 after
     * the replacement; the composition is cleared in both cases.
     */
    @JvmStatic
    fun handleInsertGesture(
        y: TextFieldStateRef,
        gesture: HandwritingGesture
    ): Int {
        val editor = y.editor
        val b1 = y.undoBehavior
        // The pending change list is cleared and the composition dropped before committing, so the
        // commit starts from an empty change list with no composition, merged into the previous
        // undo entry when possible.
        editor.buffer.changes().clear()
        val buffer = editor.buffer
        buffer.composition = null
        y.applyComposition(buffer)
        editor.commitChanges(b1, true, UndoMerge.MergeIfPossible)
        editor.finishEdit(true)
        // Listeners get the selection state after the composition was removed and before any
        // fallback text is inserted.
        editor.notifyChanged(editor.buffer.selectionState)
        val fallbackText = gesture.fallbackText ?: return 3
        TextFieldStateRef.replaceSelection(y, fallbackText, false, false, 28)
        return 5
    }

    /**
     * Handles a gesture only through its fallback text: a CommitTextOp built from that text and 1
     * is passed to t and 5 is returned. Without fallback text nothing is sent and 3 is returned.
     */
    @JvmStatic
    fun handleFallbackGesture(
        gesture: HandwritingGesture,
        t: CallbackFn
    ): Int {
        val fallbackText = gesture.fallbackText ?: return 3
        t.invoke(CommitTextOp(fallbackText, 1))
        return 5
    }

    /**
     * Returns constraints built from 0, a width, 0 and the incoming max height. The width is
     * ceil(f) kept between the incoming min width and a cap. The incoming max width is the cap
     * only when it is bounded and either z is true or i is 2, 4 or 5; otherwise the cap is
     * Int.MAX_VALUE.
     */
    @JvmStatic
    fun constrainSize(l: Long, z: Boolean, i: Int, f: Float): Long {
        // Example: min 0, bounded max 100, z true and f = 40.2 give 41, and f = 500 gives 100.
        // With z false and i = 1 the cap is Int.MAX_VALUE and 500 stays 500.
        val i1 = if (!z && i != 2 && i != 4 && i != 5 || !ConstraintBits.hasBoundedWidth(l)) {
            Int.MAX_VALUE
        } else {
            ConstraintBits.maxWidth(l)
        }
        // When the min width already equals the cap there is nothing to choose, so f is ignored.
        val width = if (ConstraintBits.minWidth(l) != i1) {
            NumberUtil.coerceIn(MiscUi.ceilToInt(f), ConstraintBits.minWidth(l), i1)
        } else {
            i1
        }
        return ConstraintFactory.makeConstraints(0, width, 0, ConstraintBits.maxHeight(l))
    }

    /**
     * Finds the class a classifier erases to. A class is its own erasure. A type parameter erases
     * through its first upper bound whose classifier is a class that is neither an interface nor
     * an annotation class; failing that, through its first bound of any kind, and failing that, to
     * Any. Example: T : Comparable<T> has only an interface bound, so it erases to Comparable,
     * while T : Number erases to Number.
     */
    @JvmStatic
    fun toJvmErasure(oy: KClassifierRef): KClassRef? {
        if (oy is KClassRef) {
            return oy
        }
        if (oy is KTypeParamImpl) {
            // Bounds come from the lazily computed upperBoundsLazy and are read in declaration
            // order.
            val list = oy.upperBoundsLazy.compute() as List<*>
            var found: Any? = null
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val bound = next as KTypeRef
                val owner = (bound as KTypeImpl).type.constructor().declarationDesc() as? ClassDesc
                // Bounds whose declaration is not a ClassDesc are passed over in this search but
                // can still be picked by the first-bound fallback.
                if (owner != null && owner.kind() != ClassKindRef.INTERFACE && owner.kind() != ClassKindRef.ANNOTATION_CLASS) {
                    found = next
                    break
                }
            }
            var u = found as KTypeRef?
            if (u == null) {
                u = CollectionUtil.firstOfListOrNull(list) as KTypeRef?
            }
            if (u != null) {
                // getErasureOfType calls back into this function with the bound's classifier, so a
                // bound that is itself a type parameter is resolved through its own bounds.
                return getErasureOfType(u)
            }
            // A type parameter with no bounds at all erases to Any, obtained as the Kotlin class
            // for java.lang.Object.
            return ReflectionBridge.factory.kotlinClassOf(Any::class.java)
        }
        // Other classifier kinds are reported through Checks.reflectionError; null is returned
        // only if that call returns.
        Checks.reflectionError(oy, "Cannot calculate JVM erasure for type: ")
        return null
    }

    /**
     * Erases a type through its classifier. A type with no classifier is reported through
     * Checks.reflectionError, with null returned only if that call comes back.
     */
    @JvmStatic
    fun getErasureOfType(u: KTypeRef): KClassRef? {
        val oy = (u as KTypeImpl).classifier()
        if (oy != null) {
            return toJvmErasure(oy)
        }
        Checks.reflectionError(u, "Cannot calculate JVM erasure for type: ")
        return null
    }

    /**
     * Sets or clears the composition range on the text field's edit buffer. A collapsed l clears
     * the composition and commits. Otherwise l is mapped with y.mapRange, clamped into the text
     * and stored with a CompositionStyle built from i. A reversed or empty mapped range is
     * rejected through Checks.illegalArgument.
     */
    @JvmStatic
    fun setSelectionRange(
        y: TextFieldStateRef,
        l: Long,
        i: Int
    ) {
        val collapsed = TextRangeRef.isCollapsed(l)
        val merge = UndoMerge.MergeIfPossible
        // A collapsed range means no composition: the same clear, apply, commit and notify
        // sequence as in handleInsertGesture runs.
        if (collapsed) {
            val editor = y.editor
            val b1 = y.undoBehavior
            editor.buffer.changes().clear()
            val buffer = editor.buffer
            buffer.composition = null
            y.applyComposition(buffer)
            editor.commitChanges(b1, true, merge)
            editor.finishEdit(true)
            editor.notifyChanged(editor.buffer.selectionState)
            return
        }
        // The mapped range packs its start in the high 32 bits and its end in the low 32 bits,
        // which are unpacked just below.
        val e = y.mapRange(l)
        val editor = y.editor
        val b1 = y.undoBehavior
        editor.buffer.changes().clear()
        val buffer = editor.buffer
        val i1 = (e shr 32).toInt()
        val i2 = (e and 0xffffffffL).toInt()
        val n = buffer.text
        // Only start < end is accepted; both ends are then clamped to 0..text length, so 3..50 on
        // a 10-character text becomes 3..10.
        if (i1 < i2) {
            val p = NumberUtil.coerceIn(i1, 0, n.length)
            val p1 = NumberUtil.coerceIn(i2, 0, n.length)
            val style = CompositionStyle(i)
            val c = RangePacking.packRange(p, p1)
            val q = TextRangeRef(c)
            // The composition is stored as a pair of style and range; unlike the collapsed path,
            // this path does not call applyComposition.
            buffer.composition = PairOf(style, q)
            editor.commitChanges(b1, true, merge)
            editor.finishEdit(true)
            editor.notifyChanged(editor.buffer.selectionState)
            return
        }
        // A mapped range such as 5..2 or 4..4 ends here, and the message joins its two ends with "
        // > ".
        Checks.illegalArgument(TextHelpers.joinRange("Do not set reversed or empty range: ", i1, i2, " > "))
    }

    /**
     * Tells whether a colour is light. It converts the sRGB channels to linear values and then to
     * CIE XYZ, and tests whether the luminance Y, on a 0..100 scale, is above 50. Alpha is
     * ignored, and the value 0 returns false without any conversion.
     */
    @JvmStatic
    fun isColorLight(i: Int): Boolean {
        if (i != 0) {
            // The three-slot scratch array comes from ColorMath.tempArray and is created and
            // stored there on first use; X, Y and Z are all written into it, but only Y decides
            // the result.
            val tempArray = ColorMath.tempArray
            var ds = tempArray.get() as DoubleArray?
            if (ds == null) {
                ds = DoubleArray(3)
                tempArray.set(ds)
            }
            val red = Color.red(i)
            val green = Color.green(i)
            val blue = Color.blue(i)
            // The size check guards against an array of another length already stored in
            // tempArray.
            if (ds.size != 3) {
                Checks.illegalArgument("outXyz must have a length of 3.")
                return false
            }

            // sRGB to XYZ conversion
            val d = red / 255.0
            // Standard sRGB linearisation: channel values below 0.04045 are divided by 12.92, and
            // larger ones go through the 2.4 power curve.
            val d1 = if (d < 0.04045) d / 12.92 else Math.pow((d + 0.055) / 1.055, 2.4)
            val d2 = green / 255.0
            val d3 = if (d2 < 0.04045) d2 / 12.92 else Math.pow((d2 + 0.055) / 1.055, 2.4)
            val d4 = blue / 255.0
            val d5 = if (d4 < 0.04045) d4 / 12.92 else Math.pow((d4 + 0.055) / 1.055, 2.4)
            ds[0] = (0.1805 * d5 + (0.3576 * d3 + 0.4124 * d1)) * 100.0
            // Example: white gives Y = 100 and true, while grey 128 linearises to about 0.216,
            // giving Y near 21.6 and false.
            val d6 = (0.0722 * d5 + (0.7152 * d3 + 0.2126 * d1)) * 100.0
            ds[1] = d6
            ds[2] = (d5 * 0.9505 + (d3 * 0.1192 + d1 * 0.0193)) * 100.0

            // Normalize Y based on white reference (100.0)
            if (d6 / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * Scales the alpha of colour i1 by f, rounding to the nearest integer, and passes the result
     * to ColorMath.composite with colour i as the second argument. Example: alpha 200 with f = 0.5
     * becomes 100 before compositing.
     */
    @JvmStatic
    fun applyAlphaOverlay(
        f: Float,
        i: Int,
        i1: Int
    ): Int {
        return ColorMath.composite(ColorMath.setAlpha(i1, Math.round(Color.alpha(i1) * f)), i)
    }

    /**
     * Maps a value parameter to its JVM type, using the nullable form of its type in two cases.
     * The first is a single-parameter function named remove, not from Java or built-ins, whose own
     * parameter maps to primitive int while it overrides a MutableCollection built-in whose
     * parameter maps to java/lang/Object. The second is a single-parameter member of a built-in
     * class whose parameter type is that same class. Every other case maps the declared type
     * unchanged.
     */
    @JvmStatic
    fun mapParameterType(n: FunctionDesc, nj: ValueParamDesc): JvmTypeRef {
        val mode = MappingModeHolder.defaultMode
        val isRemove = UiUtil.equalsSafe((n as NamedDesc).getName().asString(), "remove")
        // The first overridden declaration must not be top-level, meaning its container must not
        // be a package fragment.
        if (isRemove && n.valueParameters().size == 1 &&
            DescriptorNames.firstOverridden(n).containingDeclaration() !is PackageFragmentDesc &&
            !TypeUtil.isFromJavaOrBuiltins(n)
        ) {
            val list = n.originalFunction().valueParameters()
            val type = (CollectionUtil.single(list) as ValueParamDesc).getType()
            val target = TypeMappingTarget.defaultTarget
            val mapped = TypeMappingUtil.mapType(type, target, mode) as JvmTypeRef
            val primitive = mapped as? PrimitiveJvmType
            // A mapping that is not primitive int leaves the first special case and falls through
            // to the general rules below.
            if (primitive?.primitive == PrimitiveKind.INT) {
                val n2 = BuiltinOverrides.overriddenBuiltin(n)
                if (n2 != null) {
                    val list1 = n2.originalFunction().valueParameters()
                    val type1 = (CollectionUtil.single(list1) as ValueParamDesc).getType()
                    val mapped1 = TypeMappingUtil.mapType(type1, target, mode) as JvmTypeRef
                    val nl = n2.containingDeclaration()
                    val fqName = DescriptorUtil.fqNameOf(nl)
                    // Both checks must hold: the overridden built-in belongs to MutableCollection,
                    // and its parameter maps to the object type java/lang/Object.
                    if (fqName == StandardNamesRef.mutableCollection.toUnsafe() &&
                        mapped1 is ObjectJvmType && mapped1.internalName == "java/lang/Object"
                    ) {
                        val type2 = nj.getType()
                        return TypeMappingUtil.mapType(
                            TypeNullability.makeNullable(type2, true),
                            TypeMappingTarget.defaultTarget,
                            mode
                        ) as JvmTypeRef
                    }
                }
            }
        }
        // From here on the rule concerns functions with exactly one parameter; any other count
        // maps nj's declared type directly.
        if (n.valueParameters().size != 1) {
            return TypeMappingUtil.mapType(nj.getType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef
        }
        val ownerClass = n.containingDeclaration() as? ClassDesc
            ?: return TypeMappingUtil.mapType(nj.getType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef
        val list = n.valueParameters()
        val paramClass = (CollectionUtil.single(list) as ValueParamDesc).getType().constructor().declarationDesc() as? ClassDesc
        // Example: a built-in class C with a member taking one C parameter maps that parameter as
        // nullable C. A parameter type without a class, a non-built-in owner or a different class
        // name all use the plain mapping.
        if (paramClass == null || TypeUtil.builtinClassId(ownerClass) == null ||
            DescriptorNames.fqNameSafe(ownerClass) != DescriptorNames.fqNameSafe(paramClass)
        ) {
            return TypeMappingUtil.mapType(nj.getType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef
        }
        return TypeMappingUtil.mapType(
            TypeNullability.makeNullable(nj.getType(), true),
            TypeMappingTarget.defaultTarget,
            mode
        ) as JvmTypeRef
    }

    /**
     * Deletes the text covered by range l by sending one BatchOp to t. The batch first sets a
     * collapsed selection at the range's low-half offset, then applies a DeleteOp sized by the
     * range length. When z is set, the range is first translated through fp with
     * ComposeHelpers.mapRange.
     */
    @JvmStatic
    fun invokeWithRange(
        l: Long,
        fp: OffsetMapper,
        z: Boolean,
        t: CallbackFn
    ) {
        var range = l
        if (z) {
            range = ComposeHelpers.mapRange(range, fp)
        }
        // The low 32 bits are used for both selection ends, so the selection op places a collapsed
        // cursor there.
        val position = (0xffffffffL and range).toInt()
        val select = SetSelectionOp(position, position)
        val length = TextRangeRef.lengthOf(range)
        val ops = arrayOf<EditOp>(select, DeleteOp(length, 0))
        t.invoke(BatchOp(ops))
    }

    /**
     * Combines two adjacent characters into one Int as code(s[i]) times 128 plus code(s[i + 1]);
     * for "AB" at i = 0 that is 65 * 128 + 66 = 8386. i + 1 must be a valid index, or the indexing
     * throws.
     */
    @JvmStatic
    fun combineChars(
        i: Int,
        s: String
    ): Int {
        return (s[i].code shl 7) + s[i + 1].code
    }

    /**
     * Reads every remaining row of a foreign-key listing statement, taking the id, seq, from and
     * to columns by name. It returns the rows as ForeignKeyRow values ordered by
     * CollectionUtil.sorted. The statement is stepped to exhaustion here but not closed.
     */
    @JvmStatic
    fun readForeignKeyInfo(rl: SqlStatement): List<*> {
        val r = SqlColumns.columnIndex(rl, "id")
        val r1 = SqlColumns.columnIndex(rl, "seq")
        val r2 = SqlColumns.columnIndex(rl, "from")
        val r3 = SqlColumns.columnIndex(rl, "to")
        val foreignKeyInfo = CollectionBuilders.newListBuilder()
        // Integer columns are read as Long and narrowed to Int; from and to are read as text.
        while (rl.step()) {
            val i = rl.getLong(r).toInt()
            val i1 = rl.getLong(r1).toInt()
            val s = rl.getText(r2)
            val s1 = rl.getText(r3)
            foreignKeyInfo.add(ForeignKeyRow(s, i, i1, s1))
        }
        return CollectionUtil.sorted(CollectionBuilders.build(foreignKeyInfo))
    }

    @JvmStatic
    fun readIndexInfo(ll: SqlConnection, s: String, z: Boolean): IndexInfo? {
        val rl = ll.prepare("PRAGMA index_xinfo(`$s`)")
        var info: IndexInfo? = null
        try {
            val r = SqlColumns.columnIndex(rl, "seqno")
            val r1 = SqlColumns.columnIndex(rl, "cid")
            val r2 = SqlColumns.columnIndex(rl, "name")
            val r3 = SqlColumns.columnIndex(rl, "desc")
            if (r != -1 && r1 != -1 && r2 != -1 && r3 != -1) {
                val map = LinkedHashMap<Int, String>()
                val map1 = LinkedHashMap<Int, String>()
                while (rl.step()) {
                    // Rows with a negative cid do not name a table column and are left out of both
                    // lists. Example: an index on (b DESC, a) gives names [b, a] and orders [DESC,
                    // ASC].
                    if (rl.getLong(r1).toInt() < 0) {
                        continue
                    }
                    val i = rl.getLong(r).toInt()
                    val s1 = rl.getText(r2)
                    // Any positive desc value counts as descending.
                    val s2 = if (rl.getLong(r3) > 0L) "DESC" else "ASC"
                    // Both maps are keyed by seqno, so a repeated seqno keeps only the last row's
                    // name and order.
                    map[i] = s1
                    map1[i] = s2
                }
                // Each map's entries are sorted by their comparator before the values are copied
                // out, so the two lists are built independently from their own map.
                val iterable = CollectionUtil.sortedWith(map.entries, EntryKeyComparator(29.toByte())) as Iterable<Map.Entry<Int, String>>
                val list = ArrayList<String>(CollectionBuilders.collectionSizeOrDefault(iterable, 10))
                for (entry in iterable) {
                    list.add(entry.value)
                }
                val list1 = CollectionUtil.toList(list)
                val iterable1 = CollectionUtil.sortedWith(map1.entries, EntryOrderComparator(0.toByte())) as Iterable<Map.Entry<Int, String>>
                val list2 = ArrayList<String>(CollectionBuilders.collectionSizeOrDefault(iterable1, 10))
                for (entry in iterable1) {
                    list2.add(entry.value)
                }
                val list3 = CollectionUtil.toList(list2)
                info = IndexInfo(s, z, list1, list3)
            }
        } catch (e: Throwable) {
            // On failure the statement is closed with the exception attached and the original
            // exception is rethrown; the close after the try runs only on success.
            try {
                throw e
            } finally {
                SharedUtil.closeFinally(rl, e)
            }
        }
        SharedUtil.closeFinally(rl, null)
        return info
    }

    /**
     * Returns a remembered PanelController. With z true, the current PanelValue is read from the
     * PanelStateSource that function returns and passed to rememberStateWithDefaults with every
     * argument explicit. With z false, one controller over a fresh PanelModel is created once and
     * kept. The two branches use distinct replace groups, so switching z does not reuse the other
     * branch's slots.
     */
    @JvmStatic
    fun rememberTransitionState(function: () -> Any?, z: Boolean, l: Composer): PanelController {
        val callback = PanelController.defaultCallback
        if (z) {
            l.startReplaceGroup(-66051354)
            val source = function.invoke() as PanelStateSource
            val scope = GeometryHelpers.rememberScopeFor(l)
            val controller = rememberStateWithDefaults(
                source.state.value as PanelValue,
                EmptyListHolder.instance,
                PanelController.defaultSpec,
                scope,
                callback,
                l,
                0
            )
            l.endReplaceGroup()
            return controller
        }
        l.startReplaceGroup(-65987587)
        var o1 = l.rememberedValue()
        if (o1 === ComposerSentinel.empty) {
            o1 = PanelController(PanelModel(null, 15), callback)
            l.updateRememberedValue(o1)
        }
        val controller = o1 as PanelController
        l.endReplaceGroup()
        return controller
    }

    /**
     * Remembers a PanelController backed by a PanelModel chosen per PanelValue from a saveable
     * map, plus an effect relaunched when the value, list, spec or scope keys change. Bits of i
     * select defaults: 1 for the value, 2 for the list, 8 for the spec, 0x10 for the scope and
     * 0x20 for the callback. The remembered slots must be read in this same order on every
     * composition.
     */
    @JvmStatic
    fun rememberStateWithDefaults(
        fj: PanelValue,
        list: List<*>,
        gp: MotionSpec,
        jn: ScopeHolder,
        a1: Function1<*, *>,
        l: Composer,
        i: Int
    ): PanelController {
        var value = fj
        if ((i and 1) != 0) {
            value = DefaultValues.initialPanel
        }
        val list1 = if ((i and 2) != 0) EmptyListHolder.instance else list
        val gp1 = if ((i and 8) != 0) PanelController.defaultSpec else gp
        val jn2 = if ((i and 0x10) != 0) GeometryHelpers.rememberScopeFor(l) else jn
        var callback = a1
        if ((i and 0x20) != 0) {
            callback = PanelController.defaultCallback
        }
        // When the list changes or the slot is still empty, the first slot is written with null.
        val z = l.changed(list1) or l.changed(-1)
        var o1 = l.rememberedValue()
        val empty = ComposerSentinel.empty
        if (z || o1 === empty) {
            o1 = null
            l.updateRememberedValue(null)
        }
        val anchor = o1 as AnchorRef?
        val f = l.changed(list1)
        // The second slot caches the anchor and is refreshed only when the list changes or the
        // slot is empty; its value is one of the inputs that rebuild the effect below.
        var o2 = l.rememberedValue()
        if (f || o2 === empty) {
            l.updateRememberedValue(anchor)
            o2 = anchor
        }
        val anchor1 = o2 as AnchorRef?
        val h = StateUi.saverOf(SaverKeyFn(17.toByte()), SaverFn(4.toByte()))
        val h1 = StateUi.saverOf(SaverKeyFn(16.toByte()), SaverFn(3.toByte()))
        val os = arrayOf<Any?>()
        val h2 = StateUi.saverOf(MapSaveFn(h, h1, 0.toByte()), MapRestoreFn(h, h1, 0.toByte()))
        var o3 = l.rememberedValue()
        if (o3 === empty) {
            o3 = Factories.mapFactory
            l.updateRememberedValue(o3)
        }
        val map = SaveableState.rememberWithSaver(os, h2, o3 as () -> Any?, l, 384) as MutableMap<Any?, Any?>
        // Each PanelValue gets its own model: the first time a value is seen, a PanelModel over
        // the current anchor is created and stored in the saved map, so returning to an earlier
        // value reuses its model.
        var o4 = map[value]
        if (o4 == null) {
            o4 = PanelModel(anchor, 7)
            map[value] = o4
        }
        val model = o4 as PanelModel
        // The updated-state holder is rewritten on every composition, and the controller's
        // CallbackFn is built around that holder, so the latest callback is reached even though
        // the controller is remembered.
        val updated = UpdatedState.rememberUpdated(callback, l)
        updated.value = callback
        var o5 = l.rememberedValue()
        if (o5 === empty) {
            // The controller is created only while its slot is empty, using the model chosen at
            // that time.
            o5 = PanelController(model, CallbackFn(updated, 14.toByte()))
            l.updateRememberedValue(o5)
        }
        val controller = o5 as PanelController
        val os1 = arrayOf<Any?>(value, list1, gp1, jn2)
        // The effect object is rebuilt when the model, list instance, spec instance, scope or
        // cached anchor changes, and launchedEffectKeys relaunches it when the value, list, spec
        // or scope key changes.
        val z1 = l.changed(model) or l.changedInstance(list1) or l.changedInstance(gp1) or
            l.changed(jn2) or l.changed(anchor1)
        var o6 = l.rememberedValue()
        if (z1 || o6 === empty) {
            val effect = PanelEffect(controller, model, list1, gp1, jn2, anchor1, null, 4.toByte())
            l.updateRememberedValue(effect)
            o6 = effect
        }
        Effects.launchedEffectKeys(os1, o6 as TwoArgBlock, l)
        return controller
    }

    /**
     * Maps PresenceState by ordinal: 1 to Offline, 2 to Online, 5 to Sleeping, and every other
     * ordinal, including 0, 3 and 4, to Unavailable.
     */
    @JvmStatic
    fun mapPresenceToAvailability(yd: PresenceState): Availability {
        return when (yd.ordinal) {
            1 -> Availability.Offline
            2 -> Availability.Online
            5 -> Availability.Sleeping
            else -> Availability.Unavailable
        }
    }

    /**
     * For each anchor in list, takes its position for size i under density yq and, in
     * right-to-left layout, mirrors it to i minus that position. It packs position and list index
     * into one Long and then sorts the filled part of the array.
     */
    @JvmStatic
    fun sortByLayoutDirection(
        list: List<*>,
        i: Int,
        yq: DensityRef,
        q: LayoutDir
    ) {
        val size = list.size
        var a1 = if (size == 0) EmptyArrays.emptyLongs else LongArray(size)
        val iterator = list.iterator()
        var i1 = 0
        var i2 = 0
        while (iterator.hasNext()) {
            val o1 = iterator.next()
            val i3 = i1 + 1
            // The running index is checked before use, so a wrap past Int.MAX_VALUE is reported by
            // throwIndexOverflow.
            if (i1 < 0) {
                CollectionBuilders.throwIndexOverflow()
            }
            var b1 = (o1 as AnchorRef).positionFor(i, yq)
            // Mirroring example: with i = 300, an anchor at 40 in left-to-right becomes 260 in
            // right-to-left.
            if (q == LayoutDir.Rtl) {
                b1 = i - b1
            }
            // With the position in the high 32 bits and the index in the low 32, numeric sorting
            // orders entries by position first and by list index second, for non-negative
            // positions.
            val l = (b1.toLong() shl 32) or (i1.toLong() and 0xFFFFFFFFL)
            val i4 = i2 + 1
            if (a1.size < i4) {
                // The array grows to the larger of the needed size and one and a half times its
                // current size.
                a1 = Arrays.copyOf(a1, maxOf(i4, a1.size * 3 / 2))
            }
            a1[i2] = l
            i2++
            i1 = i3
        }
        if (i2 == 0) return
        Arrays.sort(a1, 0, i2)
    }

    /**
     * Draws a clickable chip with label s in a box using the theme's corner shape. When z is true
     * it has a filled container and no border; otherwise it has a clear container and an outline
     * of width 1. function is handed to the modifier that receives RoleRef(0), and the restart
     * lambda re-invokes this function with the same arguments.
     */
    @JvmStatic
    fun ListItemLabel(
        s: String,
        z: Boolean,
        nb: ChipTheme,
        function: () -> Unit,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(-1395697474)
        // Each parameter owns a bit group in the change mask. When the caller left a group 0,
        // Composer.changed fills it with the changed value (4, 32, 256 or 2048 for s, z, nb and
        // function) or the unchanged value (2, 16, 128 or 1024).
        var i1 = if ((i and 6) == 0) (if (l.changed(s)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (l.changed(z)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (l.changed(nb)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            i1 = i1 or (if (l.changedInstance(function)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the four unchanged bits, and 1170 is 2 + 16 + 128 + 1024. The body
        // is therefore skipped only when all four arguments read unchanged, bit 0 is clear and the
        // composer is skipping.
        if (((i1 and 0x493) != 1170 || !l.skipping)) {
            val colors = nb.colors
            val shapes = nb.shapes
            val g: Long
            val l2: Long
            // Selected chips blend the selected container colour over clear; unselected ones use
            // plain clear as the background.
            if (z) {
                val e1 = colors.selectedContainer
                g = ColorValues.clearColor
                l2 = ColorBlend.blend(e1, g)
            } else {
                g = ColorValues.clearColor
                l2 = g
            }
            // The text colour is the selected or normal content colour blended over
            // ColorValues.baseColor; it is reused for the label style and, at alpha 0.4, in the
            // outline blend.
            val l3 = ColorBlend.blend(if (z) colors.selectedContent else colors.content, ColorValues.baseColor)
            // The outline colour matters only for unselected chips; selected ones get width 0 and
            // the clear colour.
            val l4 = if (!z) ColorBlend.blend(colors.outline, ColorValues.withAlpha(0.4f, l3)) else g
            val ow = Paddings.padding(
                androidx.compose.foundation.b.b(
                    UiUtil.border(
                        Backgrounds.background(
                            SurfaceUi.clip(Modifier.Companion, shapes.cornerShape),
                            l2,
                            SharedUtil.rectShape
                        ),
                        if (z) 0.0f else 1.0f,
                        l4,
                        shapes.cornerShape
                    ),
                    false, null, RoleRef(0), function, 11
                ),
                nb.spacing.chipPadding
            )
            val ks = BoxLayouts.boxPolicy(Alignment.Center, false)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            // materialize resolves composed modifiers against this composer before the result is
            // set on the node.
            val ow1 = ModifierOps.materialize(l, ow)
            // A new layout node is created while inserting and the existing one is reused
            // otherwise. Measure policy, composition locals and key hash are then written through
            // NodeUpdater, and applyPending runs before the modifier is set.
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(ks, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow1, ComposeUiNode.SetModifier, l)
            TextAndQueries.basicText(
                s, null,
                TextStyleRef.copyStyle(nb.typography.labelStyle, l3, 0L, null, null, 0L, 0L, null, 16777214),
                null, 2, false, 1, 0, l, (i1 and 0xe) or 0x186000, 938
            )
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        // A non-null scope receives a lambda that re-invokes this composable with the same
        // arguments and mask when it recomposes.
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(LabelRestart(s, z, nb, function, i))
        }
    }

    /**
     * Turns a dimension into a pixel limit. A fixed dimension gives its px; otherwise FitMode
     * ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE, sentinels that
     * resolveConstraints passes through without clamping.
     */
    @JvmStatic
    fun resolveLimit(q: SizeDimension, mn: FitMode): Int {
        if (q is FixedDimension) {
            return q.px
        }
        return when (mn.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> {
                // Other ordinals go to Branches.noWhenBranch, with 0 returned only if that call
                // comes back.
                Branches.noWhenBranch()
                0
            }
        }
    }

    /**
     * Draws a circular avatar of size kn.size. The background, tint, badge and description come
     * from the ordinal of tv's availability, and the device-type ordinal picks the drawable. Known
     * device types draw the icon at kn.iconSize, while the Unknown type fills the whole avatar. A
     * status badge is aligned to the bottom end when the chosen style has one.
     */
    @JvmStatic
    fun DeviceAvatar(
        tv: DeviceStatus,
        kn: AvatarSize,
        ow: Modifier,
        l: Composer,
        i: Int
    ) {
        val deviceType = tv.deviceType
        val m = kn.size
        l.startRestartGroup(693357430)
        // kn is compared by its ordinal, an Int, rather than by the enum instance.
        var i1 = if ((i and 6) == 0) (if (l.changed(tv)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (l.changed(kn.ordinal)) 32 else 16)
        }
        val i2 = if ((i and 0x180) == 0) i1 or (if (l.changed(ow)) 256 else 128) else i1
        // 146 is 2 + 16 + 128, so the body is skipped only when all three arguments read unchanged
        // and bit 0 is clear.
        if (((i2 and 0x93) != 146 || !l.skipping)) {
            val vv: AvatarStyle
            // Availability ordinals 0 to 4 each pick colours, a badge and a description. Ordinals
            // 3 and 4 have no badge); anything else throws.
            when (tv.availability.ordinal) {
                0 -> {
                    l.startReplaceGroup(-1671565980)
                    val local = StatusColorLocals.localStatus
                    vv = AvatarStyle(
                        (l.consume(local) as StatusColors).onlineBackground,
                        (l.consume(local) as StatusColors).onlineContent,
                        BadgeKind.Online,
                        R.string.online_content_description
                    )
                    l.endReplaceGroup()
                }
                1 -> {
                    l.startReplaceGroup(-1671555408)
                    val local = StatusColorLocals.localStatus
                    vv = AvatarStyle(
                        (l.consume(local) as StatusColors).awayBackground,
                        (l.consume(local) as StatusColors).awayContent,
                        BadgeKind.Away,
                        R.string.sleeping_content_description
                    )
                    l.endReplaceGroup()
                }
                2 -> {
                    l.startReplaceGroup(-1671544499)
                    val local = ThemeLocals.theme
                    vv = AvatarStyle(
                        (l.consume(local) as AppTheme).colors.surfaceVariant,
                        (l.consume(local) as AppTheme).colors.onSurface,
                        BadgeKind.Offline,
                        R.string.offline_content_description
                    )
                    l.endReplaceGroup()
                }
                3 -> {
                    l.startReplaceGroup(-1671533713)
                    val local = ThemeLocals.theme
                    vv = AvatarStyle(
                        (l.consume(local) as AppTheme).colors.primary,
                        (l.consume(local) as AppTheme).colors.onPrimary,
                        null,
                        R.string.unknown_content_description
                    )
                    l.endReplaceGroup()
                }
                4 -> {
                    l.startReplaceGroup(-1671523724)
                    val local = ThemeLocals.theme
                    vv = AvatarStyle(
                        (l.consume(local) as AppTheme).colors.surfaceVariant,
                        (l.consume(local) as AppTheme).colors.onSurface,
                        null,
                        R.string.unknown_content_description
                    )
                    l.endReplaceGroup()
                }
                else -> throw TextHelpers.missingBranch(-1671566130, l, false)
            }
            // The background is a circle in the chosen style's colour, drawn on ow sized to
            // kn.size.
            val ow1 = Backgrounds.background(androidx.compose.foundation.layout.b.l(ow, m), vv.background, ShapeValues.circle)
            val ks = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow2 = ModifierOps.materialize(l, ow1)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(ks, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow2, ComposeUiNode.SetModifier, l)
            // Device-type ordinals 0, 1 and 2 pick the desktop, mobile and unknown drawables; any
            // other ordinal goes to noWhenBranch.
            val i3 = when (deviceType.ordinal) {
                0 -> R.drawable.device_avatar_desktop
                1 -> R.drawable.device_avatar_mobile
                2 -> R.drawable.device_avatar_unknown
                else -> {
                    Branches.noWhenBranch()
                    return
                }
            }
            val pi = ImageUi.loadPainter(i3, l, 0)
            val s = ResourceUi.stringRes(vv.descriptionRes, l)
            // For Unknown devices f equals m, so the icon is as large as the avatar.
            val f = if (deviceType != DeviceType.Unknown) kn.iconSize else m
            val m1 = Modifier.Companion
            IconUi.icon(pi, s, androidx.compose.foundation.layout.b.l(m1, f), vv.tint, l, 8, 0)
            if (vv.badge != null) {
                l.startReplaceGroup(-44164961)
                val w = Alignment.BottomEnd
                val ow3 = BoxScopes.instance.align(m1, w)
                // (i2 shr 3) and 0xe moves kn's bit group (16 or 32) into the badge's first slot
                // (2 or 4), because kn is the badge's first argument.
                BadgeUi.statusBadge(kn, vv.badge, ow3, l, (i2 shr 3) and 0xe, 0)
                l.endReplaceGroup()
            } else {
                l.startReplaceGroup(-43942970)
                l.endReplaceGroup()
            }
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(TripleArgRestart(tv, kn, ow, i, 7.toByte()))
        }
    }

    /**
     * Formats f with one decimal, rounding half away from zero, and returns Float.toString of the
     * rounded value; NaN and both infinities get fixed strings first.
     */
    @JvmStatic
    fun formatFloat(f: Float): String {
        if (f.isNaN()) return "NaN"
        if (f.isInfinite()) return if (f < 0) "-Infinity" else "Infinity"

        // maxOf(1, 0) fixes decimals at 1, which makes factor 10.
        val decimals = maxOf(1, 0)
        val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
        // Keeps one decimal: multiply by 10, truncate, then round away from zero when the dropped
        // fraction is at least 0.5 in size. For example, 2.46 becomes 24.6, then 25, then 2.5,
        // and -2.46 gives -2.5.
        val rounded = f * factor
        // toInt truncates toward zero, so fracPart keeps the sign of the value: -24.6 gives -24
        // and -0.6.
        val intPart = rounded.toInt()
        val fracPart = rounded - intPart

        // Half-up rounding, mirrored for negative values
        val roundedInt = if (fracPart >= 0.5f) intPart + 1 else if (fracPart <= -0.5f) intPart - 1 else intPart
        // Dividing back by the factor in Float restores the scale, so 25 / 10 gives 2.5.
        val result = roundedInt / factor

        return if (decimals > 0) {
            result.toString()
        } else {
            result.toInt().toString()
        }
    }

    /**
     * Shows a DeviceAvatar for a presence status, where z picks the mobile or desktop device type.
     * aw is translated through AvailabilityMapping.order into a PresenceState and then into an
     * availability by mapPresenceToAvailability. A null aw gives the Unknown presence state.
     */
    @JvmStatic
    fun PresenceAvatar(
        aw: PresenceStatus?,
        z: Boolean,
        kn: AvatarSize,
        ow: Modifier?,
        l: Composer,
        i: Int,
        i1: Int
    ) {
        var modifier = ow
        l.startRestartGroup(-1195111826)
        // aw is compared by ordinal, with -1 standing for null, and z by value; both are asked of
        // the composer whatever the caller's mask holds.
        var i2 = (if (l.changed(aw?.ordinal ?: -1)) 4 else 2) or i or (if (l.changed(z)) 32 else 16)
        val i3 = i1 and 8
        // Bit 8 of i1 means no modifier was supplied: its slot is marked static and Modifier
        // is used in the body. The defaulted modifier is also what the restart block receives.
        if (i3 != 0) {
            i2 = i2 or 0xc00
        } else if ((i and 0xc00) == 0) {
            i2 = i2 or (if (l.changed(ow)) 2048 else 1024)
        }
        if (((i2 and 0x493) != 1170 || !l.skipping)) {
            if (i3 != 0) {
                modifier = Modifier.Companion
            }
            // z selects the mobile device type); false selects desktop.
            val deviceType = if (z) DeviceType.Mobile else DeviceType.Desktop
            // Table entries -1, 1, 2 and 3 lead to Unknown, Online, Sleeping and Offline; any
            // other entry goes to noWhenBranch.
            val i4 = if (aw == null) -1 else AvailabilityMapping.order[aw.ordinal]
            val yd = when (i4) {
                -1 -> PresenceState.Unknown
                1 -> PresenceState.Online
                2 -> PresenceState.Sleeping
                3 -> PresenceState.Offline
                else -> {
                    Branches.noWhenBranch()
                    return
                }
            }
            val uv = mapPresenceToAvailability(yd)
            // (i2 shr 3) and 0x3f0 moves this function's kn and modifier bit groups down three
            // bits into DeviceAvatar's second and third slots. The first slot stays 0 because
            // DeviceStatus is built fresh here.
            DeviceAvatar(DeviceStatus(deviceType, uv), kn, modifier!!, l, (i2 shr 3) and 0x3f0)
        } else {
            l.skipToGroupEnd()
        }
        val ow1 = modifier
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(PresenceAvatarRestart(aw, z, kn, ow1, i, i1))
        }
    }

    /**
     * Chooses the anchor for the moving handle during selection adjustment. It returns kt when the
     * handle's raw offset equals the previous handle offset. Otherwise it picks between an anchor
     * at the raw offset (ru.anchorAt) and a lazily computed alternative b3 built from both raw
     * offsets. The choice depends on the selectable id, the line of the previous offset, the
     * crossing state and whether kt sits on a word edge.
     */
    @JvmStatic
    fun adjustOffsetForSelection(
        n: n1,
        ru: SelectionInfo,
        kt: SelectionAnchor
    ): SelectionAnchor {
        val c = ru.rawEndOffset
        val b1 = ru.rawStartOffset
        val n2 = n.n
        // i is the raw offset of the handle selected by n.n); i1 is the opposite raw offset.
        val i = if (n2) b1 else c
        val e = ru.layoutResult as TextLayoutRef
        val d = ru.rawPreviousHandleOffset
        // b2 and b3 are created lazily, so each is computed only on the paths that read its value;
        // b3 is built on top of b2.
        val offsetLambda = OffsetLambda(ru, i, 2.toByte())
        val mode = LazyMode.NONE
        val b2 = LazyFactory.lazyOf(mode, offsetLambda)
        val i1 = if (n2) c else b1
        val b3 = LazyFactory.lazyOf(mode, AnchorLambda(ru, i, i1, n, b2))
        // For any selectable other than id 1 the alternative anchor is used without further
        // checks.
        if (1L != kt.selectableId) {
            return b3.value as SelectionAnchor
        }
        // An unmoved handle keeps its current anchor.
        if (i == d) {
            return kt
        }
        // If b2's value differs from the line index of d, the alternative anchor is used.
        val d1 = e.paragraphs.lineOf(d)
        if ((b2.value as Number).toInt() != d1) {
            return b3.value as SelectionAnchor
        }
        val b4 = kt.offset
        // k packs the word around kt's offset, with start in the high 32 bits and end in the low
        // 32, as the test below reads it.
        val k = e.wordBoundary(b4)
        if (d != -1) {
            if (i == d) {
                return ru.anchorAt(i)
            }
            val crossed = CrossStatus.CROSSED
            // The crossing state is recomputed from the raw offsets: start before end is
            // NOT_CROSSED, after is CROSSED, and equal is COLLAPSED.
            val status = if (b1 < c) CrossStatus.NOT_CROSSED else if (b1 > c) crossed else CrossStatus.COLLAPSED
            // The direction test flips with crossing and with which handle moves. When the handle
            // moves toward the other handle, shrinking the selection, it follows the raw offset
            // exactly.
            if (if ((status == crossed) xor n2) i >= d else i <= d) {
                return ru.anchorAt(i)
            }
        }
        // When kt's offset lies strictly inside a word, at neither end, the raw offset is used;
        // only an offset on a word edge falls through to the alternative anchor.
        if (b4 != (k shr 32).toInt() && b4 != (0xffffffffL and k).toInt()) {
            return ru.anchorAt(i)
        }
        return b3.value as SelectionAnchor
    }

    /**
     * Launches a remembered effect keyed on Unit, then shows an alert dialog. function is the
     * dialog's first argument and is also wrapped into its content lambda, and the title and text
     * come from DialogContent.
     */
    @JvmStatic
    fun SafeContainer(function: () -> Unit, l: Composer, i: Int) {
        l.startRestartGroup(1915623123)
        val i1 = i or (if (l.changedInstance(function)) 4 else 2)
        // Only function is compared, so (i1 and 3) == 2 means unchanged with bit 0 clear.
        if (((i1 and 3) != 2 || !l.skipping)) {
            var o1 = l.rememberedValue()
            if (o1 === ComposerSentinel.empty) {
                // The effect block is created on first composition and reused, so with the
                // constant Unit key it is launched once per entry into composition.
                o1 = EffectBlock(2, null, 13.toByte())
                l.updateRememberedValue(o1)
            }
            val block = o1 as TwoArgBlock
            Effects.launchedEffect(UnitKey.instance, block, l)
            SurfaceUi.alertDialog(
                function,
                UiUtil.lambdaOf(317491595, FunctionLambda(function, 18.toByte()), l),
                null, null, DialogContent.title, DialogContent.text, null, 0L, 0L,
                0L, 0L, null, l, (i1 and 0xe) or 0x1b0030, 0, 16284
            )
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(FunctionLambda(function, i, 19.toByte()))
        }
    }

    /**
     * Lays out content e1 in a flow with arrangements kw and nw through AnimatedPanelContent. The
     * body uses Modifier, Alignment.Top and Int.MAX_VALUE for items and lines, and hands those
     * values to the restart lambda.
     */
    @JvmStatic
    fun AnimatedPanel(
        ow: Modifier?,
        kw: RowArrangement,
        nw: ColumnArrangement,
        e: VerticalAlign?,
        i: Int,
        i1: Int,
        e1: ComposableFn,
        l: Composer,
        i2: Int
    ) {
        var align = e
        var maxItems = i
        var maxLines = i1
        l.startRestartGroup(-1303174015)
        // The value 6 in the first slot and 0x36c00 in the alignment and both limit slots mark
        // those arguments static, so only kw and nw are asked of the composer.
        var i3 = i2 or 6
        if ((i2 and 0x30) == 0) {
            i3 = i3 or (if (l.changed(kw)) 32 else 16)
        }
        val i4 = (if ((i2 and 0x180) == 0) i3 or (if (l.changed(nw)) 256 else 128) else i3) or 0x36c00
        val ow1: Modifier?
        if (((0x92493 and i4) != 599186 || !l.skipping)) {
            align = Alignment.Top
            val setters = NodeSetters.shared
            val m = Modifier.Companion
            // In the forwarded mask, kw and nw keep their bit groups, while 0x180006 and 0xc36c00
            // mark the modifier, node setters, alignment, both limits and the content lambda as
            // static for AnimatedPanelContent.
            AnimatedPanelContent(m, kw, nw, setters, e1, l, (i4 and 0x70) or 0x180006 or (i4 and 0x380) or 0xc36c00)
            maxItems = Int.MAX_VALUE
            maxLines = Int.MAX_VALUE
            ow1 = m
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val e2 = align
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(PanelRestart(ow1, kw, nw, e2, maxItems, maxLines, e1, i2))
        }
    }

    /**
     * Emits one layout node measured by a flow policy and composes e inside it. The policy is
     * built from kw, nw, their spacings, a default cross-axis alignment and a remembered overflow
     * state, with alignment fixed at Top and both limits at Int.MAX_VALUE. The overflow state,
     * policy, content list and measure-policy wrapper are each rebuilt only when their own inputs
     * change.
     */
    @JvmStatic
    fun AnimatedPanelContent(
        ow: Modifier,
        kw: RowArrangement,
        nw: ColumnArrangement,
        o: NodeSetters,
        e: ComposableFn,
        l: Composer,
        i: Int
    ) {
        val x = Alignment.Top
        l.startRestartGroup(-1956591841)
        var i1 = if ((i and 6) == 0) (if (l.changed(ow)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (l.changed(kw)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (l.changed(nw)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            i1 = i1 or (if (l.changed(x)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            i1 = i1 or (if (l.changed(Int.MAX_VALUE)) 16384 else 8192)
        }
        if ((0x30000 and i) == 0) {
            i1 = i1 or (if (l.changed(Int.MAX_VALUE)) 131072 else 65536)
        }
        if ((0x180000 and i) == 0) {
            i1 = i1 or (if (l.changed(o)) 1048576 else 524288)
        }
        val i2 = if ((i and 0xc00000) == 0) i1 or (if (l.changedInstance(e)) 8388608 else 4194304) else i1
        if (((i2 and 0x492493) != 4793490 || !l.skipping)) {
            // i3 isolates the node-setters slot; 1048576 there means o was reported changed, which
            // recreates the overflow state.
            val i3 = i2 and 0x380000
            val i4 = if (i3 == 1048576) 1 else 0
            var o2 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            if (i4 != 0 || o2 === empty) {
                o2 = FlowOverflowState()
                l.updateRememberedValue(o2)
            }
            val overflow = o2 as FlowOverflowState
            // Shifting right by 3 moves kw's group into the lowest slot, nw's into the next, and
            // so on. Each term below is true when the caller already flagged the argument changed,
            // or left it undetermined and Composer.changed reports a change. For kw, (i5 and 0xe)
            // xor 6 exceeds 4 only for 0, the undetermined value.
            val i5 = i2 shr 3
            val z = ((((i5 and 0xe) xor 6) > 4 && l.changed(kw)) || ((i5 and 6) == 4)) or
                ((((i5 and 0x70) xor 0x30) > 32 && l.changed(nw)) || ((i5 and 0x30) == 32))
            // The flow policy is rebuilt when either arrangement, the alignment, the limits or the
            // overflow state change)); otherwise the remembered instance is reused.
            val z1 = ((((i5 and 0x380) xor 0x180) > 256 && l.changed(x)) || ((i5 and 0x180) == 256)) or z or
                ((((i5 and 0x1c00) xor 0xc00) > 2048 && l.changed(Int.MAX_VALUE)) || ((i5 and 0xc00) == 2048)) or
                ((((0xe000 and i5) xor 0x6000) > 16384 && l.changed(Int.MAX_VALUE)) || ((i5 and 0x6000) == 16384)) or
                l.changed(overflow)
            var o3 = l.rememberedValue()
            if (z1 || o3 === empty) {
                val e1 = kw.spacing()
                val crossAxis = CrossAxisAlign()
                val e2 = nw.spacing()
                val policy = FlowPolicy(kw, nw, e1, crossAxis, e2, overflow)
                l.updateRememberedValue(policy)
                o3 = policy
            }
            val policy = o3 as FlowPolicy
            // The content list is rebuilt when the node setters, the content lambda e or the
            // second limit is flagged changed; it holds one ComposableFn wrapping e.
            val i6 = (if (i3 == 1048576) 1 else 0) or (if ((i2 and 0x1c00000) == 8388608) 1 else 0) or
                (if ((i2 and 0x70000) == 131072) 1 else 0)
            var o4 = l.rememberedValue()
            if (i6 != 0 || o4 === empty) {
                val list = ArrayList<Any?>()
                o4 = list
                val content = ContentLambda(e, 1.toByte())
                list.add(ComposableFn(-1192950673, true, content))
                l.updateRememberedValue(o4)
            }
            val e1 = StateUi.combineContent(o4 as List<*>)
            // The measure-policy wrapper follows the policy instance, so a rebuilt policy also
            // gets a new wrapper.
            val f = l.changed(policy)
            var o5 = l.rememberedValue()
            if (f || o5 === empty) {
                o5 = MeasurePolicyWrapper(policy)
                l.updateRememberedValue(o5)
            }
            val ks = o5 as MeasurePolicyRef
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow1 = ModifierOps.materialize(l, ow)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(ks, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow1, ComposeUiNode.SetModifier, l)
            // The combined content is invoked inside the node, after all node properties are set.
            e1.invoke(l, 0)
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(PanelContentRestart(ow, kw, nw, o, e, i))
        }
    }

    /**
     * Asks the native factory for the predefined-shortcuts view model and wraps the returned
     * pointer in a new Java wrapper on each call; a pointer of 0 gives null.
     */
    @JvmStatic
    fun getPredefinedShortcutsViewModel(): IPredefinedShortcutsViewModel? {
        val l = PredefinedShortcutsViewModelFactorySWIGJNI.PredefinedShortcutsViewModelFactory_GetPredefinedShortcutsViewModel()
        val model = if (l != 0L) {
            val model: IPredefinedShortcutsViewModel = IPredefinedShortcutsViewModel()
            // swigCMemOwn marks this wrapper as the owner of the native object it points to.
            model.swigCMemOwn = true
            model.swigCPtr = l
            model
        } else {
            null
        }
        return model
    }

    /**
     * Draws a column with a full-width primary continue button and a full-width text cancel
     * button, each with bottom padding 8. Both click handlers capture a remembered coroutine
     * scope, the sheet state f and function, and the continue handler also captures xz, s and s1.
     */
    @JvmStatic
    fun ActionButtons(
        s: String,
        s1: String,
        xz: TwoArgBlock,
        function: () -> Unit,
        f: SheetStateRef,
        ow: Modifier,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(625626453)
        // All five arguments are asked of the composer whatever the caller's mask holds. 74898 is
        // 2 + 16 + 128 + 1024 + 8192 + 65536, so for skipping the caller must already have marked
        // ow's group unchanged.
        val i1 = i or (if (l.changed(s)) 4 else 2) or (if (l.changed(s1)) 32 else 16) or
            (if (l.changedInstance(xz)) 256 else 128) or (if (l.changedInstance(function)) 2048 else 1024) or
            (if (l.changed(f)) 16384 else 8192)
        if (((0x12493 and i1) != 74898 || !l.skipping)) {
            var o1 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            if (o1 === empty) {
                // The coroutine scope is remembered once, so both handlers share the same scope
                // while this composable stays in composition.
                o1 = Effects.rememberCoroutineScope(l)
                l.updateRememberedValue(o1)
            }
            val scope = o1 as ScopeRef
            val mz = ColumnLayouts.columnPolicy(Arrangements.top, Alignment.Start, l, 0)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow1 = ModifierOps.materialize(l, ow)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(mz, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow1, ComposeUiNode.SetModifier, l)
            val m = Modifier.Companion
            val ow2 = Paddings.paddingOnly(androidx.compose.foundation.layout.b.c(m, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7)
            val h = l.changedInstance(scope)
            val i2 = 0xe000 and i1
            val i3 = i1 and 0x1c00
            // z is true when any input of the continue handler changed (xz, the scope instance, f,
            // function, s or s1), and the handler is then rebuilt.
            val z = ((i1 and 0x380) == 256) or (h or (i2 == 16384) or (i3 == 2048)) or
                ((i1 and 0xe) == 4) or ((i1 and 0x70) == 32)
            var o2 = l.rememberedValue()
            val scope2: ScopeRef
            if (!z && o2 !== empty) {
                scope2 = scope
            } else {
                scope2 = scope
                val continueAction = ContinueLambda(scope2, f, function, xz, s, s1)
                l.updateRememberedValue(continueAction)
                o2 = continueAction
            }
            ResourceUi.primaryButton(
                o2 as () -> Unit, ow2, null, false, "TVTA-settings-interactionMethod-continueButton", null,
                ModifierOps.continueContent, l, 1597488, 44
            )
            val ow3 = Paddings.paddingOnly(androidx.compose.foundation.layout.b.c(m, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7)
            // The cancel handler depends only on the scope, f and function, so changes to s, s1 or
            // xz leave it in place.
            val z1 = l.changedInstance(scope2) or (i2 == 16384) or (i3 == 2048)
            var o3 = l.rememberedValue()
            if (z1 || o3 === empty) {
                o3 = CancelLambda(scope2, f, function, 4.toByte())
                l.updateRememberedValue(o3)
            }
            MiscUi.textButton(
                o3 as () -> Unit, ow3, null, false, "TVTA-settings-interactionMethod-cancelButton",
                ModifierOps.cancelContent, l, 221232, 12
            )
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(ActionButtonsRestart(s, s1, xz, function, f, ow, i, 1.toByte()))
        }
    }

    /**
     * Shows a modal sheet for choosing an interaction method. It offers mouse and touchscreen
     * options plus a second list built from the PreferredResolution strings. The current choices
     * are saveable states seeded from s and s1. The sheet content receives both lists, both values
     * and setters, xz, function and the sheet state, and function is also the sheet's first
     * argument.
     */
    @JvmStatic
    fun InteractionMethodSettings(
        s: String,
        s1: String,
        xz: TwoArgBlock,
        function: () -> Unit,
        ow: Modifier?,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(-1843047176)
        // 0x6000 marks the modifier slot static; 9362 is 2 + 16 + 128 + 1024 + 8192, so skipping
        // needs all four compared arguments unchanged.
        val i1 = i or (if (l.changed(s)) 4 else 2) or (if (l.changed(s1)) 32 else 16) or
            (if (l.changedInstance(xz)) 256 else 128) or (if (l.changedInstance(function)) 2048 else 1024) or 0x6000
        val ow1: Modifier?
        if (((i1 and 0x2493) != 9362 || !l.skipping)) {
            val sheetState = SheetUi.rememberSheetState(null, l, 6, 2)
            val list = CollectionBuilders.listOf(
                arrayOf(
                    OptionItem(
                        ResourceUi.stringRes(R.string.tv_options_InputMethodMouse, l),
                        ResourceUi.stringRes(R.string.settings_interaction_mouse_mode_subtitle, l),
                        SettingEvent.OnInteractionMethodAdjustedMouseMode,
                        "TVTA-settings-interactionMethod-mouse"
                    ),
                    OptionItem(
                        ResourceUi.stringRes(R.string.tv_options_InputMethodTouch, l),
                        ResourceUi.stringRes(R.string.settings_interaction_touchscreen_mode_subtitle, l),
                        SettingEvent.OnInteractionMethodAdjustedTouchMode,
                        "TVTA-settings-interactionMethod-touchscreen"
                    )
                )
            )
            val os = arrayOf<Any?>(s)
            // The saveable selection is keyed on s, so a new s from the caller resets it)); the
            // initializer lambda is rebuilt at the same time.
            val i2 = if ((i1 and 0xe) == 4) 1 else 0
            var o1 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            if (i2 != 0 || o1 === empty) {
                o1 = InitialValueLambda(s, 1.toByte())
                l.updateRememberedValue(o1)
            }
            val x = SaveableState.rememberSaveable(os, o1 as () -> Any?, l, 0) as MutableStateRef
            val s2 = x.currentValue() as String
            val function1 = x.setter()
            val list1 = CollectionBuilders.listOf(
                arrayOf(
                    OptionItem(
                        ResourceUi.stringRes(R.string.tv_options_PreferredResolutionDontChange, l), null,
                        "TVTA-settings-interactionMethod-touchscreen-dontChange", 6
                    ),
                    OptionItem(
                        ResourceUi.stringRes(R.string.tv_options_PreferredResolutionBestFit, l), null,
                        "TVTA-settings-interactionMethod-touchscreen-bestFit", 6
                    )
                )
            )
            val os1 = arrayOf<Any?>(s1)
            // Same pattern for s1: a changed s1 (its bits equal 32) rebuilds the initializer, and
            // os1 keys the saveable state so it restarts from the new value.
            val i3 = if ((i1 and 0x70) == 32) 1 else 0
            var o2 = l.rememberedValue()
            if (i3 != 0 || o2 === empty) {
                o2 = InitialValueLambda(s1, 2.toByte())
                l.updateRememberedValue(o2)
            }
            val x1 = SaveableState.rememberSaveable(os1, o2 as () -> Any?, l, 0) as MutableStateRef
            val s3 = x1.currentValue() as String
            val function2 = x1.setter()
            val content = UiUtil.lambdaOf(
                1226469978,
                InteractionContentLambda(list, s2, function1, s3, xz, function, sheetState, list1, function2),
                l
            )
            val m = Modifier.Companion
            // (i1 shr 9) and 0x7e moves function's group (0xc00) into the first slot and the
            // static modifier bits (0x6000) into the second, matching modalSheet's first two
            // arguments.
            SheetUi.modalSheet(
                function, m, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, content, l,
                (i1 shr 9) and 0x7e, 3072, 8184
            )
            ow1 = m
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(InteractionRestart(s, s1, xz, function, ow1, i))
        }
    }

    /**
     * Draws a row of chips, spaced 8 apart and vertically centred, for the contact's phone, email,
     * first address and first link. The first three chips appear only when their value is present
     * and not blank; the link chip needs only a non-empty link list and is shown selected. Every
     * chip click goes through one remembered open handler built from the contact, the optional
     * callback and the platform URI handler.
     */
    @JvmStatic
    fun ConnectionDetails(
        rb: ContactInfo,
        nb: ChipTheme,
        ow: Modifier?,
        sb: ChipLabels,
        function: Function1<*, *>?,
        l: Composer,
        i: Int,
        i1: Int
    ) {
        val y = Alignment.CenterVertically
        val links = rb.links
        l.startRestartGroup(1674630063)
        var i3 = if ((i and 6) == 0) (if (l.changed(rb)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i3 = i3 or (if (l.changed(0)) 32 else 16)
        }
        var i4 = (if ((i and 0x180) == 0) i3 or (if (l.changed(nb)) 256 else 128) else i3) or 0xc00
        if ((i and 0x6000) == 0) {
            i4 = i4 or (if (l.changed(sb)) 16384 else 8192)
        }
        if ((0x30000 and i) == 0) {
            i4 = i4 or (if (l.changedInstance(null)) 131072 else 65536)
        }
        // Bit 0x40 of i1 marks the callback as defaulted; its slot is then treated as static and
        // the callback becomes null in the body.
        val i5 = i1 and 0x40
        var function1 = function
        if (i5 != 0) {
            i4 = i4 or 0x180000
        } else if ((0x180000 and i) == 0) {
            i4 = i4 or (if (l.changedInstance(function)) 1048576 else 524288)
        }
        val ow1: Modifier?
        if (((i4 and 0x92493) != 599186 || !l.skipping)) {
            if (i5 != 0) {
                function1 = null
            }
            val uriOpener = l.consume(UiLocals.uriHandler) as UriOpener
            val phone = rb.phoneEntry?.number
            val email = rb.email
            val address = CollectionUtil.firstOrNull(rb.addresses as Iterable<*>) as AddressEntry?
            val addressValue = address?.value
            val iterable = links as Iterable<*>
            val link = CollectionUtil.firstOrNull(iterable) as LinkEntry?
            val linkValue = link?.value
            val i6 = if (CollectionUtil.firstOrNull(iterable) != null) 1 else 0
            // The open handler is rebuilt when the contact or callback is flagged changed, or when
            // the URI handler differs from last time.
            val z = ((0x70000 and i4) == 131072) or ((i4 and 0xe) == 4) or ((0x380000 and i4) == 1048576) or
                l.changed(uriOpener)
            var o1 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            if (z || o1 === empty) {
                o1 = TripleArgLambda(rb, function1, uriOpener, 17.toByte())
                l.updateRememberedValue(o1)
            }
            val open = o1 as TwoArgBlock
            l.startReplaceGroup(-1293211398)
            val al = RowLayouts.rowPolicy(SpacedArrangement(8.0f, Checks(2.toByte())), y, l, 54)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val m = Modifier.Companion
            val ow2 = ModifierOps.materialize(l, m)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(al, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow2, ComposeUiNode.SetModifier, l)
            // Each chip has its own replace group and the else branch an empty group with its own
            // key, so the slot layout stays aligned when a value appears or disappears.
            if (phone != null && !TextChecks.isBlank(phone)) {
                l.startReplaceGroup(-721206900)
                val label = sb.callLabel
                val z1 = l.changed(open) or l.changed(phone)
                var o2 = l.rememberedValue()
                if (z1 || o2 === empty) {
                    o2 = OpenLambda(open, phone, 0.toByte())
                    l.updateRememberedValue(o2)
                }
                val function2 = o2 as () -> Unit
                ow1 = m
                // (i4 and 0x380) or 0x30 passes nb's bit group unchanged into ListItemLabel's
                // third slot and marks the selected flag static; the label slot is left 0, so the
                // composer compares it.
                ListItemLabel(label, false, nb, function2, l, (i4 and 0x380) or 0x30)
            } else {
                ow1 = m
                l.startReplaceGroup(-882484201)
            }
            l.endReplaceGroup()
            if (email != null && !TextChecks.isBlank(email)) {
                l.startReplaceGroup(-721202417)
                val label = sb.mailLabel
                val z1 = l.changed(open) or l.changed(email)
                var o2 = l.rememberedValue()
                if (z1 || o2 === empty) {
                    o2 = OpenLambda(open, email, 1.toByte())
                    l.updateRememberedValue(o2)
                }
                ListItemLabel(label, false, nb, o2 as () -> Unit, l, (i4 and 0x380) or 0x30)
            } else {
                l.startReplaceGroup(-882342345)
            }
            l.endReplaceGroup()
            if (addressValue != null && !TextChecks.isBlank(addressValue)) {
                l.startReplaceGroup(-721197841)
                val label = sb.mapLabel
                val z1 = l.changed(open) or l.changed(addressValue)
                var o2 = l.rememberedValue()
                if (z1 || o2 === empty) {
                    o2 = OpenLambda(open, addressValue, 2.toByte())
                    l.updateRememberedValue(o2)
                }
                ListItemLabel(label, false, nb, o2 as () -> Unit, l, (i4 and 0x380) or 0x30)
            } else {
                l.startReplaceGroup(-882200489)
            }
            l.endReplaceGroup()
            // Unlike the other chips, the link chip is not tested for blankness; it depends only
            // on whether the list has a first element.
            if (i6 != 0) {
                l.startReplaceGroup(-721193579)
                val label = sb.webLabel
                val z1 = l.changed(open) or l.changed(linkValue)
                var o2 = l.rememberedValue()
                if (z1 || o2 === empty) {
                    o2 = OpenLambda(open, linkValue, 3.toByte())
                    l.updateRememberedValue(o2)
                }
                ListItemLabel(label, true, nb, o2 as () -> Unit, l, (i4 and 0x380) or 0x30)
            } else {
                l.startReplaceGroup(-882062601)
            }
            l.endReplaceGroup()
            l.endNode()
            l.endReplaceGroup()
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(ConnectionDetailsRestart(rb, nb, ow1, sb, function1, i, i1))
        }
    }

    /**
     * Shows the lock-device settings row and, while the model's dialogVisible is true, a
     * confirmation dialog. When defaults apply, the model comes from the current
     * ViewModelStoreOwner, the modifier is Modifier and the tag string is fixed. The row's
     * subtitle and the dialog text both use the model's descriptionRes.
     */
    @JvmStatic
    fun LockDeviceSetting(
        ow: Modifier?,
        jn: LockDeviceModel?,
        s: String?,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(-1284366513)
        // 0x196 fills all three parameter slots, so the composer is never asked about them, and
        // skipping depends only on bit 0 of i and the composer's skipping state.
        val i1 = i or 0x196
        val ow1: Modifier?
        val s1: String?
        val model: LockDeviceModel?
        if (((i1 and 0x93) != 146 || !l.skipping)) {
            l.startDefaults()
            // With bit 0 of i set and defaults still valid, the caller's values are reused as they
            // are; otherwise the defaults are computed.
            if ((i and 1) != 0 && !l.defaultsInvalid) {
                l.skipToGroupEnd()
                ow1 = ow
                model = jn
                s1 = s
            } else {
                val factoryLambda = FactoryLambda(25.toByte())
                val factory = ViewModelFactoryRef(factoryLambda, 1.toByte())
                val owner = OwnerLocals.currentOwner(l)
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = SettingsUi.extrasOf(owner)
                model = ViewModelLookup.viewModelOf(
                    ReflectionBridge.factory.kotlinClassOf(LockDeviceModel::class.java),
                    owner, null, factory, extras, l
                ) as LockDeviceModel
                ow1 = Modifier.Companion
                s1 = "TVTA-settings-lockDevice"
            }
            l.endDefaults()
            val context = l.consume(PlatformLocals.localContext) as Context
            // descriptionRes holds a string resource id as a Number, and it feeds both the row
            // subtitle and the dialog text.
            val intValue = (model!!.descriptionRes.value as Number).toInt()
            val icon = IconSpec(R.drawable.lock)
            val title = TextSpecs.textRes(R.string.settings_lockDevice)
            val subtitle = TextSpecs.textRes(intValue)
            val row = RowSpec(title, subtitle, icon, null, 8)
            val h = l.changedInstance(model)
            var o1 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            // The row click handler and the dialog's cancel handler are rebuilt when the model
            // instance changes, and the confirm handler also follows the Context.
            if (h || o1 === empty) {
                o1 = LockLambda(model, 0.toByte())
                l.updateRememberedValue(o1)
            }
            SettingsUi.settingsRow(row, ow1, null, o1 as () -> Unit, s1, l, 24624, 36)
            // The confirmation dialog is composed only while the model's dialogVisible flag is
            // set)); the empty group keeps the slot layout the same when it is hidden.
            if (model.dialogVisible.value as Boolean) {
                l.startReplaceGroup(1301764698)
                val s2 = ResourceUi.stringRes(intValue, l)
                val z = l.changedInstance(model) or l.changedInstance(context)
                var o2 = l.rememberedValue()
                if (z || o2 === empty) {
                    o2 = ConfirmLambda(model, context, 10.toByte())
                    l.updateRememberedValue(o2)
                }
                val function = o2 as (Any?) -> Unit
                val h1 = l.changedInstance(model)
                var o3 = l.rememberedValue()
                if (h1 || o3 === empty) {
                    o3 = LockLambda(model, 1.toByte())
                    l.updateRememberedValue(o3)
                }
                ComposeHelpers.confirmDialog(s2, function, o3 as () -> Unit, null, l, 0)
                l.endReplaceGroup()
            } else {
                l.startReplaceGroup(1302157747)
                l.endReplaceGroup()
            }
        } else {
            l.skipToGroupEnd()
            ow1 = ow
            model = jn
            s1 = s
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(TripleArgLambda(ow1, model, s1, i, 18.toByte()))
        }
    }

    /**
     * Draws a bordered, rounded, full-width column whose header row toggles through function, with
     * the recent-connections list shown under animatedVisibility while z is true. The expand
     * icon's rotation animates toward 0 when z is true and 90 otherwise. The column starts from
     * Modifier, which is also what the restart lambda receives.
     */
    @JvmStatic
    fun RecentConnectionsSection(
        i: Int,
        list: List<*>,
        function: () -> Unit,
        function1: (Any?) -> Unit,
        function2: (Any?) -> Unit,
        l: Composer,
        ow: Modifier?,
        z: Boolean
    ) {
        l.startRestartGroup(892796705)
        val i1 = i or (if (l.changed(list)) 4 else 2) or (if (l.changed(z)) 32 else 16) or 0x180 or
            (if (l.changedInstance(function)) 2048 else 1024) or (if (l.changedInstance(function1)) 16384 else 8192) or
            (if (l.changedInstance(function2)) 131072 else 65536)
        val ow1: Modifier?
        if (((0x12493 and i1) != 74898 || !l.skipping)) {
            val rotation = FloatAnimations.animateFloat(
                if (z) 0.0f else 90.0f, TweenSpecs.tween(300, 6, null), "", l, 3120, 20
            )
            val m = Modifier.Companion
            val ow2 = androidx.compose.foundation.layout.b.c(m, 1.0f)
            val theme = ThemeLocals.theme
            val ow3 = UiUtil.border(ow2, 1.0f, (l.consume(theme) as AppTheme).colors.outlineVariant, ShapeValues.rounded(12.0f))
            val mz = ColumnLayouts.columnPolicy(Arrangements.top, Alignment.Start, l, 0)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow5 = ModifierOps.materialize(l, ow3)
            l.startReusableNode()
            val z1 = l.inserting
            val e0 = ComposeUiNode.Constructor
            if (z1) {
                l.createNode(e0)
            } else {
                l.useNode()
            }
            val p = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(mz, p, l)
            val p1 = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(vo, p1, l)
            val p2 = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(hashCode, p2, l)
            NodeUpdater.applyPending(l)
            val p3 = ComposeUiNode.SetModifier
            NodeUpdater.set(ow5, p3, l)
            val ow6 = SurfaceUi.clip(androidx.compose.foundation.layout.b.c(m, 1.0f), ShapeValues.rounded(12.0f))
            val i2 = i1 and 0x70
            // The toggle handler captures both function and z, so it is rebuilt when either is
            // flagged changed.
            val i3 = (if ((i1 and 0x1c00) == 2048) 1 else 0) or (if (i2 == 32) 1 else 0)
            var o1 = l.rememberedValue()
            if (i3 != 0 || o1 === ComposerSentinel.empty) {
                o1 = ToggleLambda(1.toByte(), function, z)
                l.updateRememberedValue(o1)
            }
            val ow7 = Paddings.paddingSymmetric(
                androidx.compose.foundation.b.b(ow6, false, null, null, o1 as () -> Unit, 15), 0.0f, 10.0f, 1
            )
            val y = Alignment.CenterVertically
            val al = RowLayouts.rowPolicy(Arrangements.start, y, l, 48)
            val hashCode1 = java.lang.l.compoundKeyHash
            val vo1 = l.currentCompositionLocalMap
            val ow8 = ModifierOps.materialize(l, ow7)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(e0)
            } else {
                l.useNode()
            }
            NodeUpdater.set(al, p, l)
            NodeUpdater.set(vo1, p1, l)
            KeyHashOps.applyKeyHash(hashCode1, l, p2, l)
            NodeUpdater.set(ow8, p3, l)
            val pi = ImageUi.loadPainter(R.drawable.ic_recent_connection, l, 0)
            val s = ResourceUi.stringRes(R.string.recent_connection_content_description, l)
            val s1 = (l.consume(theme) as AppTheme).colors.onSurface
            IconUi.icon(
                pi, s,
                Paddings.paddingSymmetric(
                    androidx.compose.foundation.layout.b.m(Paddings.paddingOnly(m, 16.0f, 0.0f, 16.0f, 0.0f, 10), 40.0f, 24.0f),
                    8.0f, 0.0f, 2
                ),
                s1, l, 8, 0
            )
            val s2 = ResourceUi.stringRes(R.string.recent_connections, l)
            val ow9 = Paddings.paddingOnly(WeightModifier(1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11)
            val style = (l.consume(theme) as AppTheme).typography.bodyMedium
            val s3 = (l.consume(theme) as AppTheme).colors.onSurface
            ow1 = m
            TextUi.text(s2, ow9, s3, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, style, l, 0, 24960, 110584)
            val pi1 = ImageUi.loadPainter(R.drawable.ic_expand, l, 0)
            val i4: Int
            val i5: Int
            // Each branch reads its content description under its own group key, so the two states
            // keep distinct slot layouts.
            if (z) {
                i4 = -1518213276
                i5 = R.string.expand_content_description
            } else {
                i4 = -1518109054
                i5 = R.string.collapse_content_description
            }
            val s4 = GroupStrings.stringInGroup(l, i4, i5, l, false)
            val s5 = (l.consume(theme) as AppTheme).colors.onSurface
            IconUi.icon(
                pi1, s4,
                ImageUi.rotate(
                    androidx.compose.foundation.layout.b.l(Paddings.paddingEdges(ow1, 8.0f, 8.0f, 24.0f, 8.0f), 16.0f),
                    (rotation.value as Number).toFloat()
                ),
                s5, l, 8, 0
            )
            l.endNode()
            // The list is wrapped as a composable lambda handed to animatedVisibility with z; the
            // endNode above closed the header row, and the one below closes the column.
            ConstraintFactory.animatedVisibility(
                z, null, null, null, null,
                UiUtil.lambdaOf(-2089997713, RecentListLambda(list, function1, function2, 0.toByte()), l),
                l, 0x180006 or i2, 30
            )
            l.endNode()
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(RecentConnectionsRestart(list, z, ow1, function, function1, function2, i))
        }
    }

    /**
     * Renders a switch row for the remote cursor setting, with z as the checked state and function
     * handed to switchRow as its callback. The row uses Modifier, which the restart lambda also
     * receives.
     */
    @JvmStatic
    fun RemoteCursorSetting(
        z: Boolean,
        function: (Boolean) -> Unit,
        ow: Modifier?,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(654903309)
        val i1 = i or (if (l.changed(z)) 4 else 2) or (if (l.changedInstance(function)) 32 else 16) or 0x180
        val ow1: Modifier?
        if (((i1 and 0x93) != 146 || !l.skipping)) {
            val icon = IconSpec(R.drawable.cursor)
            val title = TextSpecs.textRes(R.string.settings_remoteCursor)
            val row = RowSpec(title, null, icon, null, 26)
            val s = ResourceUi.stringRes(R.string.settings_remoteCursor, l)
            // Shifting the mask left by 3 moves z's group into switchRow's second slot and
            // function's into its third, matching their argument positions; 0x6000 and 0xc00 mark
            // later slots static.
            val i2 = i1 shl 3
            val m = Modifier.Companion
            SwitchRows.switchRow(
                row, z, function, m, "TVTA-settings-remoteCursor", s, l,
                (i2 and 0x380) or ((i2 and 0x70) or 0x6000) or 0xc00, 32
            )
            ow1 = m
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(BoolSettingRestart(z, function, ow1, i, 3.toByte()))
        }
    }

    /**
     * Draws a full-width row holding title s at half width, coloured with ColorValues.strokeColor
     * in the theme's titleSmall style. f + 16 is passed as the title's second padding value, so f
     * = 8 gives 24.
     */
    @JvmStatic
    fun SettingsSectionTitle(
        s: String,
        f: Float,
        ow: Modifier?,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(-2026840566)
        val i1 = if ((i and 6) == 0) i or (if (l.changed(s)) 4 else 2) else i
        val i2 = (if ((i and 0x30) == 0) i1 or (if (l.changed(f)) 32 else 16) else i1) or 0x180
        val ow1: Modifier?
        if (((i2 and 0x93) != 146 || !l.skipping)) {
            val m = Modifier.Companion
            val ow2 = androidx.compose.foundation.layout.b.c(m, 1.0f)
            val al = RowLayouts.rowPolicy(Arrangements.spaceBetween, Alignment.Top, l, 6)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow3 = ModifierOps.materialize(l, ow2)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(al, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow3, ComposeUiNode.SetModifier, l)
            val color = ColorValues.strokeColor
            val style = (l.consume(ThemeLocals.theme) as AppTheme).typography.titleSmall
            TextUi.text(
                s,
                Paddings.paddingOnly(androidx.compose.foundation.layout.b.c(m, 0.5f), 0.0f, f + 16.0f, 0.0f, 0.0f, 13),
                color, 0L, null, 0L, TextAlignRef(3), 0L, 0, false, 0, 0, null, style, l,
                (i2 and 0xe) or 0x180, 0, 130040
            )
            l.endNode()
            ow1 = m
        } else {
            l.skipToGroupEnd()
            ow1 = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(SectionTitleRestart(s, f, ow1, i))
        }
    }

    /**
     * Watches its own size with onSizeChanged. Inside a centred box it lays out grid content ii
     * through boxWithConstraints, passing the orientation, density and four remembered Dp states.
     * It then places a section title s whose padding follows the first of those states.
     */
    @JvmStatic
    fun ResponsiveGrid(
        ii: GridContent,
        s: String,
        ow: Modifier?,
        l: Composer,
        i: Int
    ) {
        var modifier = ow
        l.startRestartGroup(1389393569)
        val i1 = if ((i and 6) == 0) i or (if (l.changed(ii)) 4 else 2) else i
        val i2 = (if ((i and 0x30) == 0) i1 or (if (l.changed(s)) 32 else 16) else i1) or 0xd80
        if (((i2 and 0x493) != 1170 || !l.skipping)) {
            val density = l.consume(UiLocals.density) as DensityRef
            val empty = ComposerSentinel.empty
            // The four Dp states start at 0 and are created once; GridLambda receives all four,
            // and the first is read back below for the title.
            var o1 = l.rememberedValue()
            if (o1 === empty) {
                o1 = NodeOps.mutableStateOf(DpValue(0.0f))
                l.updateRememberedValue(o1)
            }
            val x = o1 as MutableStateRef
            var o2 = l.rememberedValue()
            if (o2 === empty) {
                o2 = NodeOps.mutableStateOf(DpValue(0.0f))
                l.updateRememberedValue(o2)
            }
            val x1 = o2 as MutableStateRef
            var o3 = l.rememberedValue()
            if (o3 === empty) {
                o3 = NodeOps.mutableStateOf(DpValue(0.0f))
                l.updateRememberedValue(o3)
            }
            val x2 = o3 as MutableStateRef
            var o4 = l.rememberedValue()
            if (o4 === empty) {
                o4 = NodeOps.mutableStateOf(DpValue(0.0f))
                l.updateRememberedValue(o4)
            }
            val x3 = o4 as MutableStateRef
            val sizeHolder = LongHolder()
            var o5 = l.rememberedValue()
            // The packed size is remembered once and copied into a holder every composition)))); the
            // size-change callback writes into that holder.
            if (o5 === empty) {
                o5 = SizeBox(0L)
                l.updateRememberedValue(o5)
            }
            sizeHolder.value = (o5 as SizeBox).packed
            val t = CallbackFn(sizeHolder, 23.toByte())
            val m = Modifier.Companion
            val ow1 = AsyncAndLayout.onSizeChanged(m, t)
            val ks = BoxLayouts.boxPolicy(Alignment.Center, false)
            modifier = m
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow2 = ModifierOps.materialize(l, ow1)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(ComposeUiNode.Constructor)
            } else {
                l.useNode()
            }
            NodeUpdater.set(ks, ComposeUiNode.SetMeasurePolicy, l)
            NodeUpdater.set(vo, ComposeUiNode.SetResolvedCompositionLocals, l)
            NodeUpdater.set(hashCode, ComposeUiNode.SetCompositeKeyHash, l)
            NodeUpdater.applyPending(l)
            NodeUpdater.set(ow2, ComposeUiNode.SetModifier, l)
            val orientation = (l.consume(PlatformLocals.localConfiguration) as Configuration).orientation
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            Arrangements.boxWithConstraints(6, GridLambda(orientation, ii, density, x, x1, x2, x3, sizeHolder), l, fill)
            // Reading x.value here ties this composable to that state, so an update from the grid
            // recomposes the title with the new offset.
            SettingsSectionTitle(s, (x.value as DpValue).amount, null, l, (i2 shr 3) and 0xe)
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val ow1 = modifier
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(TripleArgRestart(ii, s, ow1, i, 17.toByte()))
        }
    }

    /**
     * Shows a titled card with colours built from clear and strokeColor, a title lambda built from
     * s and a body lambda built from function. The card uses Modifier, which the restart lambda
     * also receives.
     */
    @JvmStatic
    fun TitledCard(
        i: Int,
        s: String,
        function: () -> Unit,
        l: Composer,
        ow: Modifier?
    ) {
        l.startRestartGroup(1391875251)
        val i1 = (if (l.changed(s)) 4 else 2) or i or (if (l.changedInstance(function)) 32 else 16) or 0x180
        val m: Modifier?
        if (((i1 and 0x93) != 146 || !l.skipping)) {
            val d = ColorValues.strokeColor
            val colors = CardStyles.cardColors(ColorValues.clearColor, d, d, 0L, l, 50)
            CardUi.titledCard(
                UiUtil.lambdaOf(-1372427602, TitleLambda(s, 5.toByte()), l),
                UiUtil.lambdaOf(521906284, FunctionLambda(function, 29.toByte()), l),
                null, 0.0f, null, colors, l, 438
            )
            m = Modifier.Companion
        } else {
            l.skipToGroupEnd()
            m = ow
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(TitledCardRestart(s, function, m, i, 6.toByte()))
        }
    }

    /**
     * Shows the service queue: a sort header, then a progress indicator while loading, an empty
     * state when there are no sessions, or a lazy list of sessions. The list state is seeded from
     * rw's stored scroll position, and a sort effect reruns whenever the sort order changes. A
     * disposable effect built from qw and the list state is installed under a constant key.
     */
    @JvmStatic
    fun ServiceQueueContent(
        z: Boolean,
        qw: QueueActions,
        rw: QueueState,
        ow: Modifier,
        session: SupportSession?,
        l: Composer,
        i: Int
    ) {
        val sessions = rw.sessions
        val loading = rw.loading
        l.startRestartGroup(-1032610246)
        var i1 = if ((i and 6) == 0) (if (l.changed(z)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (l.changedInstance(qw)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (l.changedInstance(rw)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            i1 = i1 or (if (l.changed(ow)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            i1 = i1 or (if (l.changedInstance(session)) 16384 else 8192)
        }
        if (((i1 and 0x2493) != 9362 || !l.skipping)) {
            val listState = ListStates.rememberListState(rw.scrollIndex, rw.scrollOffset, l, 0)
            var o1 = l.rememberedValue()
            val empty = ComposerSentinel.empty
            if (o1 === empty) {
                o1 = Effects.rememberCoroutineScope(l)
                l.updateRememberedValue(o1)
            }
            val scope = o1 as ScopeRef
            val os = arrayOf<Any?>()
            val h = l.changedInstance(rw)
            var o2 = l.rememberedValue()
            if (h || o2 === empty) {
                o2 = QueueLambda(rw, 18.toByte())
                l.updateRememberedValue(o2)
            }
            // The saveable state is seeded by QueueLambda from rw on first composition and
            // restored after that; the seeding lambda is rebuilt when rw changes.
            val x = SaveableState.rememberSaveable(os, o2 as () -> Any?, l, 0) as MutableStateRef
            val sortOrder = rw.sortOrder
            val z1 = l.changed(x) or l.changedInstance(rw) or l.changed(listState)
            var o3 = l.rememberedValue()
            if (z1 || o3 === empty) {
                val sortEffect = SortEffect(rw, listState, x, null, 23.toByte())
                l.updateRememberedValue(sortEffect)
                o3 = sortEffect
            }
            // The sort effect is keyed on the sort order, so each change relaunches it)); the effect
            // object itself is rebuilt when the saved state, queue state or list state change.
            Effects.launchedEffect(sortOrder, o3 as TwoArgBlock, l)
            // The scroll lambda is rebuilt when qw or the list state changes, but the disposable
            // effect below is keyed on the constant Unit.
            val z2 = l.changedInstance(qw) or l.changed(listState)
            var o4 = l.rememberedValue()
            if (z2 || o4 === empty) {
                o4 = ScrollLambda(qw, listState, 11.toByte())
                l.updateRememberedValue(o4)
            }
            val function = o4 as (Any?) -> Any?
            Effects.disposableEffect(UnitKey.instance, function, l)
            val mz = ColumnLayouts.columnPolicy(Arrangements.top, Alignment.Start, l, 0)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow1 = ModifierOps.materialize(l, ow)
            l.startReusableNode()
            val z3 = l.inserting
            val e0 = ComposeUiNode.Constructor
            if (z3) {
                l.createNode(e0)
            } else {
                l.useNode()
            }
            val p = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(mz, p, l)
            val p1 = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(vo, p1, l)
            val p2 = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(hashCode, p2, l)
            NodeUpdater.applyPending(l)
            val p3 = ComposeUiNode.SetModifier
            NodeUpdater.set(ow1, p3, l)
            val ow2 = androidx.compose.foundation.layout.b.c(Modifier.Companion, 1.0f)
            // Sorting is enabled only when data is loaded and at least one session exists; 384
            // (0x180) marks the sort item's modifier slot static.
            val sortEnabled = !loading && !sessions.isEmpty()
            ServiceQueueSortItem(sortEnabled, rw.sortOrder, ow2, qw.onSort, l, 384)
            if (loading) {
                l.startReplaceGroup(1229728008)
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                val ks = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val hashCode1 = java.lang.l.compoundKeyHash
                val vo1 = l.currentCompositionLocalMap
                val ow3 = ModifierOps.materialize(l, fill)
                l.startReusableNode()
                if (l.inserting) {
                    l.createNode(e0)
                } else {
                    l.useNode()
                }
                NodeUpdater.set(ks, p, l)
                NodeUpdater.set(vo1, p1, l)
                KeyHashOps.applyKeyHash(hashCode1, l, p2, l)
                NodeUpdater.set(ow3, p3, l)
                ProgressUi.progress(null, 0L, 0.0f, 0L, 0, 0.0f, l, 0, 63)
                l.endNode()
                l.endReplaceGroup()
            } else if (sessions.isEmpty()) {
                l.startReplaceGroup(1230007938)
                StateUi.emptyState(
                    R.drawable.tv_no_sessions,
                    ResourceUi.stringRes(R.string.tv_service_queue_empty_state_title, l),
                    ResourceUi.stringRes(R.string.tv_service_queue_empty_state_subtitle, l),
                    WeightModifier(1.0f, true), null, l, 0, 16
                )
                l.endReplaceGroup()
            } else {
                l.startReplaceGroup(1230452695)
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                // The items lambda is rebuilt when rw, z, session, qw, the scope or the list state
                // changes.
                val z5 = l.changedInstance(rw) or ((i1 and 0xe) == 4) or l.changedInstance(session) or
                    l.changedInstance(qw) or l.changedInstance(scope) or l.changed(listState)
                val o5 = l.rememberedValue()
                val o6: Any?
                if (!z5 && o5 !== empty) {
                    o6 = o5
                } else {
                    o6 = SessionItemsLambda(rw, z, session, qw, scope, listState, 3.toByte())
                    l.updateRememberedValue(o6)
                }
                ComposeHelpers.lazyList(6, 508, o6 as (Any?) -> Any?, null, null, null, null, l, listState, fill, null, false)
                l.endReplaceGroup()
            }
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(ServiceQueueRestart(z, qw, rw, ow, session, i, 1.toByte()))
        }
    }

    /**
     * Shows the sort control, with a label chosen by the order's ordinal and a sort icon that
     * rotates to 180 for DESCENDING. Both are drawn at alpha 0.38 when z is false. z and a handler
     * calling function are passed to the inner row's click wrapper.
     */
    @JvmStatic
    fun ServiceQueueSortItem(
        z: Boolean,
        uw: SortOrder,
        ow: Modifier,
        function: () -> Unit,
        l: Composer,
        i: Int
    ) {
        l.startRestartGroup(1658610154)
        // uw is compared by ordinal, and ow's group is not asked here, so it comes from the
        // caller; ServiceQueueContent marks it static.
        val i1 = i or (if (l.changed(z)) 4 else 2) or (if (l.changed(uw.ordinal)) 32 else 16) or
            (if (l.changedInstance(function)) 2048 else 1024)
        if (((i1 and 0x493) != 1170 || !l.skipping)) {
            val ordinal = uw.ordinal
            val i2: Int
            val i3: Int
            // Ordinals 0 and 1 both show the name label, 2 shows waiting and 3 shows not joined);
            // any other ordinal throws.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw TextHelpers.missingBranch(491497673, l, false)
                    }
                    i2 = 491507463
                    i3 = R.string.service_queue_sort_status_not_joined
                } else {
                    i2 = 491503972
                    i3 = R.string.service_queue_sort_status_waiting
                }
            } else {
                i2 = 491500425
                i3 = R.string.sort_name_label
            }
            val s = GroupStrings.stringInGroup(l, i2, i3, l, false)
            val rotation = FloatAnimations.animateFloat(
                if (uw == SortOrder.DESCENDING) 180.0f else 0.0f, null, "serviceQueueSortRotation", l, 3072, 22
            )
            val ow1 = Paddings.paddingAll(ow, 8.0f)
            val h = Arrangements.end
            val y = Alignment.CenterVertically
            val al = RowLayouts.rowPolicy(h, y, l, 54)
            val hashCode = java.lang.l.compoundKeyHash
            val vo = l.currentCompositionLocalMap
            val ow2 = ModifierOps.materialize(l, ow1)
            l.startReusableNode()
            val z1 = l.inserting
            val e0 = ComposeUiNode.Constructor
            if (z1) {
                l.createNode(e0)
            } else {
                l.useNode()
            }
            val p = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(al, p, l)
            val p1 = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(vo, p1, l)
            val p2 = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(hashCode, p2, l)
            NodeUpdater.applyPending(l)
            val p3 = ComposeUiNode.SetModifier
            NodeUpdater.set(ow2, p3, l)
            val shape = ShapeValues.rounded(8.0f)
            val m = Modifier.Companion
            val ow3 = SurfaceUi.clip(m, shape)
            // i4 is 1 when function was flagged changed, which rebuilds the click handler.
            val i4 = if ((i1 and 0x1c00) == 2048) 1 else 0
            var o1 = l.rememberedValue()
            if (i4 != 0 || o1 === ComposerSentinel.empty) {
                o1 = ClickLambda(function, 27.toByte())
                l.updateRememberedValue(o1)
            }
            val ow5 = androidx.compose.ui.platform.a.a(
                Paddings.paddingXY(androidx.compose.foundation.b.b(ow3, z, null, null, o1 as () -> Unit, 14), 8.0f, 6.0f),
                "TVTA-devicesScreen-serviceQueue-sortingItem"
            )
            val al1 = RowLayouts.rowPolicy(SpacedArrangement(8.0f, Checks(2.toByte())), y, l, 54)
            val hashCode1 = java.lang.l.compoundKeyHash
            val vo1 = l.currentCompositionLocalMap
            val ow6 = ModifierOps.materialize(l, ow5)
            l.startReusableNode()
            if (l.inserting) {
                l.createNode(e0)
            } else {
                l.useNode()
            }
            NodeUpdater.set(al1, p, l)
            NodeUpdater.set(vo1, p1, l)
            KeyHashOps.applyKeyHash(hashCode1, l, p2, l)
            NodeUpdater.set(ow6, p3, l)
            val theme = ThemeLocals.theme
            val style = (l.consume(theme) as AppTheme).typography.labelMedium
            val color = ColorValues.withAlpha(if (z) 1.0f else 0.38f, (l.consume(theme) as AppTheme).colors.onSurface)
            TextUi.text(
                s, androidx.compose.ui.platform.a.a(m, "TVTA-devicesScreen-serviceQueue-sortingLabel"), color, 0L, null,
                0L, null, 0L, 2, false, 1, 0, null, style, l, 48, 24960, 110584
            )
            val ow7 = androidx.compose.ui.platform.a.a(
                androidx.compose.foundation.layout.b.l(ImageUi.rotate(m, (rotation.value as Number).toFloat()), 18.0f),
                "TVTA-devicesScreen-serviceQueue-sortingIcon"
            )
            IconUi.icon(
                ImageUi.loadPainter(R.drawable.ic_sort, l, 0),
                ResourceUi.stringRes(R.string.sort_by, l),
                ow7,
                ColorValues.withAlpha(if (z) 1.0f else 0.38f, (l.consume(theme) as AppTheme).colors.onSurface),
                l, 8, 0
            )
            l.endNode()
            l.endNode()
        } else {
            l.skipToGroupEnd()
        }
        val fa = l.endRestartGroup()
        if (fa != null) {
            fa.updateScope(SortItemRestart(z, uw, ow, function, i))
        }
    }

    /**
     * Builds a SelectionRange from the n parameter's layout info. crossed is true exactly when
     * n.n() reports CROSSED. Both anchors are resolved by computeSelectionOffset through qb, the
     * start from the raw start offset and the end from the raw end offset.
     */
    @JvmStatic
    fun computeSelectionRange(
        n: n1,
        qb: BoundaryResolver
    ): SelectionRange {
        val status = n.n()
        val p = n.p as SelectionInfo
        val crossed = status == CrossStatus.CROSSED
        return SelectionRange(
            computeSelectionOffset(p, crossed, true, qb),
            computeSelectionOffset(p, crossed, false, qb),
            crossed
        )
    }

    /**
     * Resolves one handle: qb turns the handle's raw offset into a packed boundary, and one half
     * of it becomes the anchor offset. Example: with an uncrossed boundary of 4..9, the start
     * handle is anchored at 4 and the end handle at 9.
     */
    @JvmStatic
    fun computeSelectionOffset(
        ru: SelectionInfo,
        z: Boolean,
        z1: Boolean,
        qb: BoundaryResolver
    ): SelectionAnchor {
        val c = qb.boundaryAt(if (z1) ru.rawStartOffset else ru.rawEndOffset, ru)
        // The resolver returns a boundary packed with its start in the high 32 bits and its end in
        // the low 32 bits. The start half is used when exactly one of crossed and isStart holds.
        // For an uncrossed start handle that is the high half); crossing swaps it to the low half.
        val l = if (z xor z1) c shr 32 else 0xffffffffL and c
        return ru.anchorAt(l.toInt())
    }

    /**
     * Runs a ReadBlock for yj on IoContext.instance, suspending until it finishes, and returns the
     * value inside the ResultBox it produces.
     */
    @JvmStatic
    suspend fun fetchWithCoroutine(yj: ChannelRef): Any? {
        val m = AsyncAndLayout.runWithContext(IoContext.instance, ReadBlock(yj, null, 0.toByte()))
        return (m as ResultBox).value
    }

    /**
     * Same as fetchWithCoroutine, except that the ReadBlock is built with tag 1 instead of 0.
     */
    @JvmStatic
    suspend fun fetchWithCoroutineVariant(yj: ChannelRef): Any? {
        val m = AsyncAndLayout.runWithContext(IoContext.instance, ReadBlock(yj, null, 1.toByte()))
        return (m as ResultBox).value
    }

    /**
     * Copies an anchor to offset i, keeping its selectableId and taking the text direction at i
     * from the layout result.
     */
    @JvmStatic
    fun withOffsetAt(
        kt: SelectionAnchor,
        ru: SelectionInfo,
        i: Int
    ): SelectionAnchor {
        val direction = (ru.layoutResult as TextLayoutRef).directionAt(i)
        val c = kt.selectableId
        return SelectionAnchor(direction, i, c)
    }

    /**
     * Counts the work requests in du that have content URI triggers and, when there are any, adds
     * the number returned by a database query. A total above 8 is rejected through
     * Checks.illegalArgument with guidance text. Example: 6 counted by the query plus 3 new gives
     * 9 and fails, while 5 plus 3 passes.
     */
    @JvmStatic
    fun checkContentUriWorkerLimit(
        database: WorkDatabase,
        l: WorkConfig,
        du: WorkContinuationRef
    ) {
        val list = CollectionBuilders.arrayListOf(arrayOf(du))
        var size = 0
        while (!list.isEmpty()) {
            val requests = (ListOps.removeLast(list) as WorkContinuationRef).workRequests
            var count: Int
            if (requests.isEmpty()) {
                count = 0
            } else {
                val iterator = requests.iterator()
                count = 0
                while (iterator.hasNext()) {
                    // A request counts when its constraints list at least one content URI trigger,
                    // and a count that wraps negative raises ArithmeticException.
                    if (!((iterator.next() as WorkRequestRef).spec.constraints.contentUriTriggers as Collection<*>).isEmpty() &&
                        ++count < 0
                    ) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }
            size += count
        }

        // With nothing to add, the database is never queried.
        if (size != 0) {
            val enqueued = (TextAndQueries.readQuery(database.w().a, true, false, CountLambda(17.toByte())) as Number).toInt()
            if (enqueued + size > 8) {
                Checks.illegalArgument(
                    TextHelpers.joinCounts(
                        enqueued, size,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                        ";\ncurrent enqueue operation count: ",
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                )
                return
            }
        }
    }

    /**
     * Returns a packed size with width in the high 32 bits and height in the low 32. Unless k
     * equals ImageSize.original, each side comes from resolveLimit. A finite side is then capped
     * by a fixed side of k1, while the Int.MIN_VALUE and Int.MAX_VALUE sentinels pass through.
     * Example: original k, i = 500 and a fixed k1 width of 300 give width 300.
     */
    @JvmStatic
    fun resolveConstraints(
        i: Int,
        i1: Int,
        k: ImageSize,
        mn: FitMode,
        k1: ImageSize
    ): Long {
        var width = i
        var height = i1
        if (!UiUtil.equalsSafe(k, ImageSize.original)) {
            width = resolveLimit(k.width, mn)
            height = resolveLimit(k.height, mn)
        }
        val maxWidth = k1.width
        val maxHeight = k1.height
        if (maxWidth is FixedDimension && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
            val limit = maxWidth.px
            if (width > limit) {
                width = limit
            }
        }
        if (maxHeight is FixedDimension && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
            val limit = maxHeight.px
            if (height > limit) {
                height = limit
            }
        }
        // The height is masked to 32 bits so that a negative value, such as Int.MIN_VALUE, cannot
        // spill into the width half.
        return (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
    }

    /**
     * Builds a name-and-descriptor string. Bit 2 of i adds the name, with <init> for constructors.
     * The mapped extension receiver and value parameters follow inside parentheses, each appended
     * through its string form, and bit 1 adds the return type. Example: i = 3 on fun foo(x: Int):
     * Unit gives foo, the mapped Int in parentheses, then V.
     */
    @JvmStatic
    fun buildMethodSignature(n: FunctionDesc, i: Int): String {
        val mode = MappingModeHolder.defaultMode
        val withReturnType = (i and 1) != 0
        val withName = (i and 2) != 0
        val builder = StringBuilder()
        if (withName) {
            val s = if (n is ConstructorDesc) {
                "<init>"
            } else {
                (n as NamedDesc).getName().asString()
            }
            builder.append(s)
        }
        builder.append("(")
        // An extension receiver is written as the first parameter, before the declared ones.
        val receiver = n.extensionReceiver()
        if (receiver != null) {
            builder.append(TypeMappingUtil.mapType(receiver.getType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef)
        }
        for (nj in n.valueParameters() as List<ValueParamDesc>) {
            builder.append(TypeMappingUtil.mapType(nj.getType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef)
        }
        builder.append(")")
        if (withReturnType) {
            if (n !is ConstructorDesc) {
                val returnType = n.getReturnType()
                // A non-null Unit return on anything but a property getter becomes V; nullable
                // Unit and getter returns are mapped like any other type.
                if (TypeUtil.isTypeOf(returnType, StandardNamesRef.unit)) {
                    val returnType2 = n.getReturnType()
                    if (!TypeNullability.isNullable(returnType2) && n !is PropertyGetterDesc) {
                        builder.append("V")
                    } else {
                        builder.append(TypeMappingUtil.mapType(n.getReturnType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef)
                    }
                } else {
                    builder.append(TypeMappingUtil.mapType(n.getReturnType(), TypeMappingTarget.defaultTarget, mode) as JvmTypeRef)
                }
            } else {
                // Constructors always end in V when the return type is requested.
                builder.append("V")
            }
        }
        return builder.toString()
    }
}
