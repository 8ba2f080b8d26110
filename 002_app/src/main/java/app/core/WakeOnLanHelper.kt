/*
 * Gathers several separate callbacks in one class: partner-list lookups through the native
 * backend, rounded icons, saving and restoring an item as a flat list, reading notification data,
 * a wake-on-LAN request, and a recursive expansion of type aliases. The alias code is the deepest
 * part. expand wraps the alias's expanded type as an invariant argument and hands it to
 * expandArgument. expandArgument substitutes type parameters from the expansion's mapping and
 * calls back into expand and expandArguments for nested aliases, adding one to depth at each
 * level. save and restore share an eight-entry list layout that must stay in the same order on
 * both sides, and the variant byte only changes what toString returns.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import com.ixnevan.apidefinitions.wakeonlan.apis.WakeonlanApi
import com.ixnevan.apidefinitions.wakeonlan.models.WakeupDeviceRequest
import com.ixnevan.apidefinitions.wakeonlan.models.WakeupDeviceResponse
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModelSWIGJNI
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID
import java.util.concurrent.ConcurrentHashMap

/**
 * variant selects the toString form: 6 gives the creation-extras key text, and every other value
 * gives the default Object text.
 */
class WakeOnLanHelper(@JvmField val variant: Byte) : TimeSource, StateSaver, PartnerNameSource, NotificationDataReader, SharedCallbacks {

    companion object {
        @JvmField
        var instance: WakeOnLanHelper? = null

        /**
         * Built with variant 0x13 (19), so its toString falls through to the default branch.
         */
        @JvmField
        val Unspecified = WakeOnLanHelper(0x13)

        // Looks up the partner list view model for an id, only while an account is logged in.
        @JvmStatic
        fun findViewModel(id: DyngateID): DyngateViewModel? {
            // A null account and a logged-out account both skip straight to the null result.
            val account: IAccountAndroid? = BackendContainerAndroid.GetInstance().GetAccount()
            if (account != null && account.IsLoggedIn()) {
                val listId = PListDyngateID(id)
                // The wrapped id must also pass the native validity check, so an invalid id yields
                // null rather than a view model.
                if (PListDyngateIDSWIGJNI.PListDyngateID_Valid(listId.nativePtr, listId)) {
                    return PartnerViewModels.forId(listId)
                }
            }
            return null
        }

        // Renders the drawable into a bitmap and wraps it as a circular drawable.
        @JvmStatic
        fun loadRoundedDrawable(context: Context, drawableId: Int): IconPainter? {
            val drawable: Drawable? = context.getDrawable(drawableId)
            val bitmap: Bitmap?
            if (drawable is BitmapDrawable) {
                // A bitmap drawable's own bitmap is used directly, without drawing it again.
                bitmap = drawable.bitmap
            } else if (drawable != null) {
                // Other drawables are drawn at their intrinsic size into a new ARGB_8888 bitmap;
                // createBitmap rejects a width or height of zero or less, so the drawable needs a
                // positive intrinsic size.
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The bounds must match the canvas, because a drawable draws only into its current
                // bounds.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } else {
                bitmap = null
            }
            // A missing drawable leaves bitmap null, and the method then returns null instead of a
            // painter.
            if (bitmap != null) {
                val resources: Resources = context.resources
                val rounded = RoundBitmapDrawable(resources, bitmap)
                rounded.setCircular(true)
                return Painters.fromDrawable(rounded)
            }
            return null
        }

        @JvmStatic
        fun createLazy(owner: StoreOwner, initialize: () -> Any?): LazyViewModelProvider =
            LazyViewModelProvider(owner, ViewModelFactory(initialize, 0x0))
    }

    // Stores the item as a flat list; packed longs are split into their high and low ints.
    override fun save(scope: SaveScope, value: Any?): Any? {
        // The value must be a SavedItem; anything else throws ClassCastException.
        val item = value as SavedItem
        val offset = item.offset
        val size = item.size
        // The entry order is the contract with restore: index, label, detail, offset high, offset
        // low, size high, size low, stamp. For example, offset 0x0000000500000003 is stored as 5
        // then 3, and a low half of 0xFFFFFFFF becomes -1 after toInt.
        return listOf(
            item.index,
            item.label,
            item.detail,
            (offset shr 32).toInt(),
            (offset and 0xffffffffL).toInt(),
            (size shr 32).toInt(),
            (0xffffffffL and size).toInt(),
            item.stamp
        )
    }

    /**
     * Counts milliseconds since boot, including deep sleep, so the value keeps rising even if the
     * wall clock is changed.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    // Collects the keys of the first set; the lookups for the second set have no effect.
    fun checkAnnotations(first: Annotations, second: Annotations) {
        val set = HashSet<Any?>()
        val iterator = first.iterator()
        while (iterator.hasNext()) {
            set.add((iterator.next() as AnnotationEntry).key())
        }
        val otherIterator = second.iterator()
        while (otherIterator.hasNext()) {
            set.contains((otherIterator.next() as AnnotationEntry).key())
        }
    }

    /**
     * Returns the empty string, not null, when no view model is found, for example while logged
     * out.
     */
    override fun getDisplayName(id: DyngateID): String =
        findViewModel(id)?.let { DyngateViewModelSWIGJNI.DyngateViewModel_GetDisplayName(it.nativePtr, it) }.orEmpty()

    override fun clear(id: DyngateID) {
        // Without a view model no native call is made, so unknown or invalid ids are ignored
        // without error.
        findViewModel(id)?.let { DyngateViewModelSWIGJNI.DyngateViewModel_SetHadConnectionFlag(it.nativePtr, it) }
    }

    // Expands the alias of the expansion into its underlying type, merging the given attributes.
    fun expand(expansion: AliasExpansion, attributes: TypeAttributeSet, nullable: Boolean, depth: Int, withAbbreviation: Boolean): ConcreteType {
        var resultAttributes = attributes
        // The descriptor must be an alias declaration; its expanded type is the right-hand side
        // that gets substituted below.
        val descriptor = expansion.descriptor as AliasDecl
        val expandedType = descriptor.expandedType()
        val invariant = VarianceKind.INVARIANT
        // Wrapping the right-hand side as an invariant argument lets expandArgument do all
        // substitution and nested expansion for the whole alias body.
        val projection = expandArgument(TypeArgImpl(expandedType, invariant), expansion, null, depth)
        val projectedType = projection.type()
        var type = TypeOps.asSimple(projectedType)
        // An error type, such as a recursive alias reported by expandArgument, is returned as it
        // is, without attributes, nullability or abbreviation.
        if (TypeChecks.isError(type)) {
            return type
        }
        projection.variance()
        checkAnnotations(type.annotations, AnnotationLookup.fromAttributes(attributes))
        if (!TypeChecks.isError(type)) {
            if (TypeChecks.isError(type)) {
                resultAttributes = type.attributes()
            } else {
                val ownAttributes = type.attributes()
                val registry = TypeAttributeSet.REGISTRY
                // Merging happens only when either side has attributes; when both are empty, the
                // caller's empty set is kept.
                if (!attributes.isEmpty() || !ownAttributes.isEmpty()) {
                    val merged = ArrayList<AnnotationsAttribute>()
                    // Walks every index known to the shared registry, so the merged list follows
                    // the registry's iteration order.
                    val indices = (registry.indices as ConcurrentHashMap<*, *>).values
                    for (value in indices) {
                        val index = (value as Number).toInt()
                        var first = attributes.storage.get(index) as AnnotationsAttribute?
                        var second = ownAttributes.storage.get(index) as AnnotationsAttribute?
                        if (first == null) {
                            // When only the type's own attribute exists at this index, it is kept
                            // unchanged.
                            if (second != null) {
                                if (first != null) {
                                    val existing: AnnotationsAttribute = first
                                    var annotations = second.annotations
                                    val otherAnnotations = existing.annotations
                                    if (annotations.isEmpty()) {
                                        annotations = otherAnnotations
                                    } else if (!otherAnnotations.isEmpty()) {
                                        annotations = CompositeAnnotations(annotations, otherAnnotations)
                                    }
                                    second = AnnotationsAttribute(annotations)
                                }
                            } else {
                                second = null
                            }
                        } else {
                            // When both sides have an attribute, their annotations are combined:
                            // an empty side yields the other, and two non-empty sides give
                            // CompositeAnnotations with the caller's annotations first. For
                            // example, caller @A and type @B give a composite of @A then @B.
                            if (second != null) {
                                var annotations = first.annotations
                                val otherAnnotations = second.annotations
                                if (annotations.isEmpty()) {
                                    annotations = otherAnnotations
                                } else if (!otherAnnotations.isEmpty()) {
                                    annotations = CompositeAnnotations(annotations, otherAnnotations)
                                }
                                first = AnnotationsAttribute(annotations)
                            }
                            // When only the caller's attribute is present it is kept, and in every
                            // branch the chosen attribute is the one added below.
                            second = first
                        }
                        if (second != null) {
                            merged.add(second)
                        }
                    }
                    resultAttributes = AttributeRegistry.fromList(merged)
                }
            }
            type = TypeOps.replace(type, null, resultAttributes, 1)
        }
        // Nullability comes from the alias use site, so an alias written with a question mark
        // makes the expanded type nullable.
        var result = TypeTools.markNullable(type, nullable)
        // Nested expansions pass false here, because expandArgument attaches its own abbreviation,
        // built by expandArguments, afterwards.
        if (withAbbreviation) {
            val aliasConstructor = descriptor.aliasConstructor
            // Pairs the expanded type with a simple type built from the alias constructor, the
            // original argument list and the caller's attributes.
            result = AbbreviatedTypes.withAbbreviation(
                result,
                TypeFactory.simpleType(expansion.argumentList as List<*>, TypeDefaults.DEFAULT, attributes, aliasConstructor, nullable)
            )
        }
        return result
    }

    // Substitutes a single type argument, expanding nested aliases up to a depth of 100.
    fun expandArgument(argument: TypeArg, expansion: AliasExpansion, parameter: TypeParam?, depth: Int): TypeArg {
        val descriptor: NamedDeclaration = expansion.descriptor as AliasDecl
        // Each nested alias adds one to depth, so a chain deeper than 100 levels fails with
        // AssertionError instead of recursing without end; depth 101 is the first to throw.
        if (depth > 100) {
            val message = "Too deep recursion while expanding type alias " + descriptor.name
            throw AssertionError(message)
        }
        // A star argument needs a non-null parameter; a null one throws NullPointerException from
        // the !! operator.
        if (argument.isStar()) {
            return TypeTools.starProjection(parameter!!)
        }
        val type = argument.type()
        val constructor = type.typeConstructor()
        val classifier = constructor.classifier()
        // Only a type that is itself a type parameter is looked up in the mapping; for example, T
        // maps to whatever argument was given where the alias was used.
        val substitution: TypeArg? = if (classifier is TypeParam) {
            (expansion.mapping as Map<*, *>)[classifier] as TypeArg?
        } else {
            null
        }
        var variance = VarianceKind.INVARIANT
        // Without a substitution, the argument is walked only when EXPANSION_CHECK matches
        // somewhere inside it; otherwise it is returned untouched at the end.
        if (substitution == null) {
            val simple = TypeOps.asSimple(argument.type().unwrap())
            if (!TypeChecks.isError(simple) && TypeTools.contains(simple, TypePredicates.EXPANSION_CHECK, null)) {
                val simpleConstructor = simple.typeConstructor()
                val simpleClassifier = simpleConstructor.classifier()
                simpleConstructor.parameters.size
                simple.arguments().size
                if (simpleClassifier !is TypeParam) {
                    if (simpleClassifier is AliasDecl) {
                        // An alias already present in the chain of expansions becomes a
                        // RECURSIVE_TYPE_ALIAS error type instead of recursing, and expand then
                        // returns that type unchanged.
                        if (expansion.isRecursion(simpleClassifier)) {
                            val errorType = ErrorTypes.create(ErrorKind.RECURSIVE_TYPE_ALIAS, simpleClassifier.name.text)
                            return TypeArgImpl(errorType, variance)
                        }
                        // Arguments are expanded first, each against the alias parameter at the
                        // same index, so the mapping holds already expanded arguments.
                        val arguments = simple.arguments().mapIndexed { index, item ->
                            expandArgument(item as TypeArg, expansion, simpleConstructor.parameters[index] as TypeParam, depth + 1)
                        }
                        // Keys are the original parameters of the nested alias, paired with the
                        // expanded arguments by position; zip stops at the shorter list.
                        val parameterKeys = simpleClassifier.aliasConstructor.parameters.map { (it as TypeParam).original() }
                        val mapping = (parameterKeys zip arguments).toMap()
                        // A new expansion chained to the current one lets isRecursion see the
                        // outer aliases. The nested alias, with its arguments expanded, is
                        // attached as the abbreviation.
                        val expandedType = AbbreviatedTypes.withAbbreviation(
                            expand(AliasExpansion(expansion, simpleClassifier, arguments, mapping), simple.attributes(), simple.isMarkedNullable(), depth + 1, false),
                            expandArguments(simple, expansion, depth)
                        )
                        val argumentVariance = argument.variance()
                        return TypeArgImpl(expandedType, argumentVariance)
                    }
                    // A non-alias class type only needs its arguments expanded, and the argument's
                    // own variance is kept.
                    val substituted = expandArguments(simple, expansion, depth)
                    TypeValidation.validate(substituted)
                    substituted.arguments().forEachIndexed { index, item ->
                        val projection = item as TypeArg
                        if (!projection.isStar()) {
                            val projectionType = projection.type()
                            if (!TypeTools.contains(projectionType, TypePredicates.ARGUMENT_CHECK, null)) {
                                val original = simple.arguments()[index] as TypeArg
                                val parameterAt = simple.typeConstructor().parameters[index] as TypeParam
                            }
                        }
                    }
                    val argumentVariance = argument.variance()
                    return TypeArgImpl(substituted, argumentVariance)
                }
            }
            return argument
        }
        // A star substitution becomes a star projection for the parameter, which again requires a
        // non-null parameter.
        if (substitution.isStar()) {
            return TypeTools.starProjection(parameter!!)
        }
        val substitutedType = substitution.type().unwrap()
        var substitutionVariance = substitution.variance()
        val argumentVariance = argument.variance()
        // Use-site variance wins over an invariant substitution. For example, argument out with
        // substitution invariant gives out, while two differing non-invariant variances keep the
        // substitution's.
        if (argumentVariance != substitutionVariance && argumentVariance != variance && substitutionVariance == variance) {
            substitutionVariance = argumentVariance
        }
        val parameterVariance = parameter?.declaredVariance() ?: variance
        // The result takes the substitution's variance when it matches the parameter's declared
        // variance, when the parameter is invariant, or when the substitution is not invariant; a
        // null parameter counts as invariant.
        if (parameterVariance == substitutionVariance || parameterVariance == variance || substitutionVariance != variance) {
            variance = substitutionVariance
        }
        checkAnnotations(type.annotations, substitutedType.annotations)
        // Nullability is taken from the argument as written, so T? with T bound to String gives
        // String?.
        var result = TypeTools.markNullable(TypeOps.asSimple(substitutedType), type.isMarkedNullable())
        // Attributes start from the argument as written and are merged with those of the
        // substituted type, using the same per-index rule as in expand.
        var attributes = type.attributes()
        if (!TypeChecks.isError(result)) {
            if (TypeChecks.isError(result)) {
                attributes = result.attributes()
            } else {
                val ownAttributes = result.attributes()
                val registry = TypeAttributeSet.REGISTRY
                if (!attributes.isEmpty() || !ownAttributes.isEmpty()) {
                    val merged = ArrayList<AnnotationsAttribute>()
                    val indices = (registry.indices as ConcurrentHashMap<*, *>).values
                    for (value in indices) {
                        val index = (value as Number).toInt()
                        var first = attributes.storage.get(index) as AnnotationsAttribute?
                        var second = ownAttributes.storage.get(index) as AnnotationsAttribute?
                        if (first == null) {
                            if (second != null) {
                                if (first != null) {
                                    val existing: AnnotationsAttribute = first
                                    var annotations = second.annotations
                                    val otherAnnotations = existing.annotations
                                    if (annotations.isEmpty()) {
                                        annotations = otherAnnotations
                                    } else if (!otherAnnotations.isEmpty()) {
                                        annotations = CompositeAnnotations(annotations, otherAnnotations)
                                    }
                                    second = AnnotationsAttribute(annotations)
                                }
                            } else {
                                second = null
                            }
                        } else {
                            if (second != null) {
                                var annotations = first.annotations
                                val otherAnnotations = second.annotations
                                if (annotations.isEmpty()) {
                                    annotations = otherAnnotations
                                } else if (!otherAnnotations.isEmpty()) {
                                    annotations = CompositeAnnotations(annotations, otherAnnotations)
                                }
                                first = AnnotationsAttribute(annotations)
                            }
                            second = first
                        }
                        if (second != null) {
                            merged.add(second)
                        }
                    }
                    attributes = AttributeRegistry.fromList(merged)
                }
            }
            result = TypeOps.replace(result, null, attributes, 1)
        }
        // The variance chosen above, not the argument's own, goes with the substituted type.
        return TypeArgImpl(result, variance)
    }

    // Fills the rect with the full display size.
    fun displayBoundsOf(view: View, rect: Rect) {
        // Uses the display metrics of the view's resources, so the rect covers the whole display
        // from the origin, not the view's own size or position.
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun read(holder: DataHolder): Any? {
        // holder.data() must be a Bundle. The Intent stored under notification_data is wrapped,
        // and a missing entry gives null.
        val parcelable = (holder.data() as Bundle).getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return NotificationData(parcelable)
        }
        return null
    }

    /**
     * Has an empty body, so popup position changes are ignored.
     */
    fun changed(view: PopupView, from: Int, to: Int) {}

    // Expands every argument of the type and keeps each argument's nullability.
    fun expandArguments(type: ConcreteType, expansion: AliasExpansion, depth: Int): ConcreteType {
        val constructor = type.typeConstructor()
        // Each argument is paired with the constructor parameter at its index and expanded one
        // level deeper.
        val arguments = type.arguments().mapIndexed { index, item ->
            val argument = item as TypeArg
            var expandedArgument = expandArgument(argument, expansion, constructor.parameters[index] as TypeParam, depth + 1)
            // Star projections are kept as returned; other arguments are re-marked with the
            // nullability they were written with, so an argument written as String? keeps its
            // question mark after expansion.
            if (!expandedArgument.isStar()) {
                val variance = expandedArgument.variance()
                val nullableType = TypeTools.markNullableType(expandedArgument.type(), argument.type().isMarkedNullable())
                expandedArgument = TypeArgImpl(nullableType, variance)
            }
            expandedArgument
        }
        // Rebuilds the type with the expanded arguments and null for the attributes.
        return TypeOps.replace(type, arguments, null, 2)
    }

    // Waits up to 30 seconds for the API to become available, then sends the wake-up request.
    suspend fun wakeUpDevice(deviceId: String): Result<Any?> {
        // A non-numeric id such as "12a" returns a failure result at once, without waiting; both
        // checks here report problems as failures instead of throwing.
        val id = deviceId.toLongOrNull()
            ?: return Result.failure(IllegalArgumentException("deviceId must be a numeric Examplesoft ID"))
        // Suspends for at most 30000 ms, which limits how long a logged-out session holds the
        // caller before failing.
        if (!OneApiReadiness.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        // The API is read from the value of the shared registry's lazy holder, and the request
        // carries the parsed numeric id.
        val call: ApiCall<WakeupDeviceResponse> = ((ApiRegistry.shared.services().wakeonlanApi as LazyValue<*>).value as WakeonlanApi)
            .wakeupDevice(WakeupDeviceRequest(id))
        // A successful response is mapped to its result field, and a failed call stays a failure.
        return awaitResult(call).map { it.result }
    }

    override fun restore(value: Any): Any? {
        // Reads the eight entries in the order save writes them; a shorter list throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
        val list = value as List<*>
        val index = list[0] as Int
        val label = list[1] as String
        val detail = list[2] as String
        val offsetHigh = list[3] as Int
        // Each long is rebuilt by passing its high and low ints to IntPairs.pack, high first,
        // matching the order save stores them in.
        val offset = IntPairs.pack(offsetHigh, list[4] as Int)
        val sizeHigh = list[5] as Int
        val size = IntPairs.pack(sizeHigh, list[6] as Int)
        val stamp = list[7] as Long
        return SavedItem(index, label, detail, offset, size, stamp, false, 64)
    }

    /**
     * Only variant 6 gets the custom text. A hash code of 255, for example, gives
     * CreationExtras.Key@ff, followed by the Bundle class's display name in angle brackets.
     */
    override fun toString(): String = when (variant.toInt()) {
        6 -> {
            val hex = hashCode().toString(16)
            "CreationExtras.Key@$hex<${ReflectionSupport.factory.classOf(Bundle::class.java).displayName()}>"
        }
        else -> super.toString()
    }
}
