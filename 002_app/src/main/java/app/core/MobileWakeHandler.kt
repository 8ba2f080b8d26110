/*
 * Gathers several unrelated callbacks behind one class: copying byte ranges, detecting SSL sockets
 * and finding their adapter, scaling sizes and checking minimum sizes, a throttled check on open
 * file descriptors, and padding a view from window insets. It also calls remote services through a
 * lazily created ApiClients, fetching an apps list and sending a wake request, and returns the
 * outcomes as Result values. The byte variant, fixed at construction, decides which license dialog
 * execute shows on the host activity. The companion object rewrites type models from per-position
 * qualifiers, numbering the positions of a type tree depth-first, and maps numeric codes to
 * commercial-use warnings.
 */
package app.core

import android.os.SystemClock
import android.view.View
import com.ixnevan.apidefinitions.mobilewake.models.MobileWakeRequest
import com.ixnevan.apidefinitions.mobilewake.models.MobileWakeResponse
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import javax.net.ssl.SSLSocket

/**
 * The instance holds no state apart from variant. The methods work on their arguments or on shared
 * holders such as DescriptorCounter, ApiClients and AppsApiHolder.
 */
class MobileWakeHandler : KDrawable, ByteRangeCopier, InstrumentedDrawable, ScaleResolver, SizeRule, InsetsCallback,
    HostAction {

    // Selects which dialog execute() shows
    @JvmField
    val variant: Byte

    /**
     * execute shows the blocked-connections dialog only for 25; any other value shows the
     * unpaid-license dialog.
     */
    constructor(variant: Byte) {
        this.variant = variant
    }

    /**
     * Defaults variant to 2, which execute handles the same way as any other value that is not 25.
     */
    constructor() {
        variant = 2
        GrowableMap(16)
        val emptyMetadata = MapDefaults.emptyMetadata
        PendingQueue()
    }

    /**
     * Returns a new array holding exactly length bytes, starting at offset. A negative length
     * fails when the array is allocated, and an offset or length past the end of bytes makes
     * System.arraycopy throw IndexOutOfBoundsException. A length of zero gives an empty array.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    /**
     * Matches on the runtime class name prefix only, so a subclass declared in another package
     * does not match.
     */
    override fun matches(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    // Largest ratio of destination to source size, packed as two floats
    override fun transform(srcSize: Long, dstSize: Long): Long {
        // The upper 32 bits hold the first float and the lower 32 bits the second. With a source
        // of 100 by 50 and a destination of 200 by 200, the ratios are 2 and 4, so max is 4.
        val max = Math.max(
            Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
            Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        )
        // The same ratio goes into both halves, giving a uniform scale such as 4 by 4. A zero
        // source component yields Infinity or NaN from the float division instead of an exception,
        // and Math.max returns NaN if either ratio is NaN.
        val packed = (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
        val marker = ScaleConstants.value
        return packed
    }

    override fun exceedsMinimum(size: ImageSize): Boolean {
        val width = size.width
        val isPixels = width is PixelDimension
        val fallback = Int.MAX_VALUE
        // A dimension that is not in pixels counts as Int.MAX_VALUE and so passes. Both sides must
        // exceed 100: 101 by 300 returns true, while 100 by 300 returns false.
        if ((if (isPixels) (width as PixelDimension).pixels else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is PixelDimension) height.pixels else fallback) > 100) {
                return true
            }
        }
        return false
    }

    override fun handle(context: ChainContext) {}

    /**
     * Walks up from the socket's runtime class to the first class whose simple name is
     * OpenSSLSocketImpl, then wraps that class in an OpenSslSocketAdapter.
     */
    override fun start(socket: SSLSocket): KContext? {
        var clazz: Class<*>? = socket::class.java
        val sslSocketClass = clazz
        // The socket's own class is checked first, so a socket whose class is exactly
        // OpenSSLSocketImpl yields that class.
        while (true) {
            if (clazz!!.getSimpleName() == "OpenSSLSocketImpl") break
            clazz = clazz.getSuperclass()
            // When the top of the hierarchy is reached with no match, the original socket class is
            // passed to Failures.failWithValue and the method returns null.
            if (clazz == null) {
                Failures.failWithValue(sslSocketClass, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
        }
        return OpenSslSocketAdapter(clazz)
    }

    // Re-lists the descriptor directory after 30 calls or 30 seconds
    override fun isBelowFileLimit(): Boolean {
        val hasCapacity: Boolean
        // The counter, the timestamp and the cached flag are read and written only under this
        // lock, so concurrent callers see them change together.
        synchronized(DescriptorCounter.lock) {
            // Because of the post-increment, a re-list happens on the call that finds checkCount
            // already at 30, which is the 31st call since the last refresh. A re-list also happens
            // when more than 30000 ms have passed since the last one. Every other call returns the
            // cached answer.
            if (DescriptorCounter.checkCount++ >= 30 ||
                SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000L
            ) {
                DescriptorCounter.checkCount = 0
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                val files = DescriptorCounter.fdDirectory.list()
                // File.list returns null on error, and a null listing counts as zero entries, so
                // it reports capacity. A listing of 800 entries or more reports no capacity.
                DescriptorCounter.hasCapacity = (files ?: arrayOf<String>()).size < 800
            }
            hasCapacity = DescriptorCounter.hasCapacity
        }
        return hasCapacity
    }

    /**
     * padding is changed in place, and each call adds the current insets onto its stored values
     * before applying them. The insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot, padding: PaddingState): InsetsSnapshot {
        val bottom = padding.bottom
        padding.bottom = insets.bottom() + bottom
        val tags = ViewRegistry.tags
        val layoutDirection = view.layoutDirection
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. In RTL the right inset goes to
        // start and the left inset to end. For example, left 10 and right 20 add 20 to start and
        // 10 to end in RTL, and the reverse in LTR.
        var rtl = 1
        if (layoutDirection != 1) {
            rtl = 0
        }
        val left = insets.left()
        val right = insets.right()
        padding.start += if (rtl != 0) right else left
        val start = padding.start
        padding.end += if (rtl == 0) right else left
        val end = padding.end
        view.setPaddingRelative(start, padding.top, end, padding.bottom)
        return insets
    }

    override fun contribute(classModel: ClassModel, list: ArrayList<Any?>) {}

    /**
     * Lazily creates the shared ApiClients. An unlocked read returns an existing instance.
     * Otherwise the instance is checked again and created while this handler's monitor is held.
     */
    fun getClients(): ApiClients {
        val current = ApiClients.instance
        if (current == null) {
            return synchronized(this) {
                ApiClients.instance ?: ApiClients(0.toByte()).also { ApiClients.instance = it }
            }
        }
        return current
    }

    /**
     * Requests pages for the given config under the fixed key apps-page-android and returns the
     * apps of the first page. A null response, an empty page list or a null apps list becomes an
     * IllegalStateException. That exception, and anything else thrown, is returned as
     * Result.failure.
     */
    suspend fun fetchApps(gcBuildConfig: String): Result<List<*>> {
        return try {
            val api = AppsApiHolder.instance.value.api
            val pages = api.getApps(gcBuildConfig, "apps-page-android")
            val apps = pages?.firstOrNull()?.apps ?: throw IllegalStateException("Apps list is null or empty")
            Result.success(apps)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Does nothing when host is null. Otherwise host must be a MainActivity, or the cast throws
     * ClassCastException.
     */
    override fun execute(host: HostScreen?) {
        when (variant.toInt()) {
            // Variant 25 shows the blocked-connections notice with only an OK positive button and
            // leaves cancelable untouched.
            25 -> {
                if (host != null) {
                    val activity = host as MainActivity
                    val dialogId = DialogIds.next()
                    val dialog = MessageDialog()
                    SharedHelpers.attachArgument(1, "dialogId", dialogId, dialog)
                    dialog.dialogId = dialogId
                    dialog.titleRes = R.string.tv_IDS_SORRY_CONNECTIONS_ARE_BLOCKED
                    dialog.messageRes = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedActiveMarketingTrialBlocked
                    dialog.positiveButtonRes = R.string.tv_ok
                    MessageDialog.show(dialog, activity)
                }
            }
            else -> {
                if (host != null) {
                    val activity = host as MainActivity
                    val dialogId = DialogIds.next()
                    val dialog = MessageDialog()
                    SharedHelpers.attachArgument(1, "dialogId", dialogId, dialog)
                    dialog.dialogId = dialogId
                    // Unlike the variant 25 dialog, this dialog is marked not cancelable and
                    // offers neutral, positive and negative buttons.
                    dialog.cancelable = false
                    dialog.titleRes = R.string.tv_IDS_STATUS_MSG_NOROUTE_UnpaidLicenseDetected_title
                    dialog.messageRes = R.string.tv_IDS_STATUS_MSG_NOROUTE_UnpaidLicenseDetected_message
                    // Button callbacks are registered only when UiHelpers2.dialogEvents is
                    // non-null. Without it, the Learn more and Pay invoice buttons are still set,
                    // but no callback is registered here.
                    val events = UiHelpers2.dialogEvents
                    if (events != null) {
                        DialogEventBus.register(
                            activity.learnMoreCallback,
                            DialogButtonBinding(dialog, ButtonRole.Neutral)
                        )
                    }
                    dialog.neutralButtonRes = R.string.tv_IDS_LEARN_MORE
                    if (events != null) {
                        DialogEventBus.register(
                            activity.payInvoiceCallback,
                            DialogButtonBinding(dialog, ButtonRole.Positive)
                        )
                    }
                    dialog.positiveButtonRes = R.string.tv_IDS_PAY_INVOICE
                    dialog.negativeButtonRes = R.string.tv_cancel
                    MessageDialog.show(dialog, activity)
                }
            }
        }
    }

    /**
     * Fails without any network call if deviceId is not a valid Long: "12a" fails, "123456"
     * passes. It then waits up to 30000 ms for the session and fails if the session is not
     * available. Otherwise it sends the wake request.
     */
    suspend fun wakeDevice(deviceId: String): Result<Any?> {
        val id = deviceId.toLongOrNull()
            ?: return Result.failure(IllegalArgumentException("deviceId must be a numeric RemoteDesk ID"))
        val timeout = 30000L
        val available = OneApiSession.awaitAvailable(timeout)
        if (!available) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call: ApiCall<MobileWakeResponse> = ApiClients.provider.getClients().mobileWakeApi.value
            .mobilewake(MobileWakeRequest(id))
        val response = ApiCalls.awaitResult(call)
        // Result.map passes failures from awaitResult through unchanged and unwraps only the
        // result field of a successful response.
        return response.map { it.result }
    }

    companion object {
        /**
         * Enhances one simple type at position index, using the qualifiers that provider returns
         * for each position. It returns the enhanced type, or null if nothing changed, together
         * with the number of positions the type's subtree used and whether the change is
         * warning-only. Arguments are enhanced recursively through enhanceType.
         */
        @JvmStatic
        fun enhanceSimpleType(
            type: SimpleKType,
            provider: QualifierProvider,
            index: Int,
            position: TypePosition,
            isRawBound: Boolean,
            restrictRawArguments: Boolean
        ): SimpleEnhancement? {
            val inflexible = TypePosition.INFLEXIBLE
            // When restrictRawArguments is set, the arguments of a raw type's bounds are not
            // enhanced.
            val enhanceArguments = !(restrictRawArguments && isRawBound)
            // An inflexible type gets neither mutability nor nullability changes below, so if it
            // has no arguments it comes back unchanged with a subtree size of one. A type without
            // a classifier also comes back unchanged.
            if (position == inflexible && type.arguments().isEmpty()) {
                return SimpleEnhancement(null, 1, false)
            }
            val classifier = type.typeConstructor().classifier()
                ?: return SimpleEnhancement(null, 1, false)
            // enhanceType uses the same index for both bounds of a flexible type, so both bounds
            // read the same qualifiers here.
            val qualifiers = provider.invoke(index) as TypeQualifiers
            val markerAnnotations = EnhancementAnnotations.nullabilityAnnotations
            var enhancedClassifier: ClassifierModel? = null
            // Only the lower bound of a flexible type can become read-only, and only the upper
            // bound can become mutable. Each happens only when the qualifier asks for it and
            // MutabilityMapping has a counterpart for the class.
            if (position != inflexible && classifier is ClassModel) {
                if (qualifiers.mutability == MutabilityMode.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                    val mappingName = MutabilityMapping.name
                    val fqName = DescriptorNames.fqNameUnsafe(classifier)
                    val mutableToReadOnly = MutabilityMapping.mutableToReadOnly
                    if (mutableToReadOnly.containsKey(fqName)) {
                        val readOnlyName = mutableToReadOnly[DescriptorNames.fqNameUnsafe(classifier)] as QualifiedName?
                        if (readOnlyName == null) {
                            io.sentry.h2.g(classifier, " is not a mutable collection", "Given class ")
                            return null
                        }
                        enhancedClassifier = BuiltInsLookup.of(classifier).classByName(readOnlyName)
                    }
                }
                if (qualifiers.mutability == MutabilityMode.MUTABLE && position == TypePosition.FLEXIBLE_UPPER) {
                    val mappingName = MutabilityMapping.name
                    val fqName = DescriptorNames.fqNameUnsafe(classifier)
                    if (MutabilityMapping.readOnlyToMutable.containsKey(fqName)) {
                        enhancedClassifier = MutabilityConverter.toMutable(classifier)
                    }
                }
            }
            // Nullability applies only to flexible bounds. An ordinalMap slot of 1 forces nullable
            // and 2 forces not-null. Any other slot, including -1 for a missing qualifier, leaves
            // nullability as it was.
            val enhancedNullability: Boolean? = if (position != inflexible) {
                val nullability = qualifiers.nullability
                val slot = if (nullability == null) -1 else NullabilityMappings.ordinalMap[nullability.ordinal]
                if (slot == 1) {
                    true
                } else if (slot == 2) {
                    false
                } else {
                    null
                }
            } else {
                null
            }
            // When a new classifier was chosen, arguments are paired with its type parameters. zip
            // stops at the shorter list.
            val typeConstructor = enhancedClassifier?.defaultTypeConstructor() ?: type.typeConstructor()
            // Positions are numbered depth-first: this type is index, and its first argument
            // starts at index + 1. Each argument advances globalIndex by its subtree size. For
            // example, Map<K, List<V>> at 0 gives K = 1, List = 2 and V = 3, so subtreeSize is 4.
            var globalIndex = index + 1
            val enhancedArguments: List<TypeArgument?> =
                type.arguments().zip(typeConstructor.parameters) { argument, parameter ->
                    val enhanced = if (!enhanceArguments) {
                        SizedResult(null, 0, 7.toByte())
                    } else if (!argument.isStarProjection()) {
                        enhanceType(argument.type().unwrap(), provider, globalIndex, restrictRawArguments)!!
                    } else if ((provider.invoke(globalIndex) as TypeQualifiers).nullability ==
                        NullabilityMode.FORCE_FLEXIBILITY
                    ) {
                        val unwrapped = argument.type().unwrap()
                        SizedResult(
                            TypeFactory.flexible(
                                ComposeUtils3.lowerBoundOf(unwrapped).withNullability(false),
                                ComposeUtils3.upperBoundOf(unwrapped).withNullability(true)
                            ),
                            1,
                            7.toByte()
                        )
                    } else {
                        SizedResult(null, 1, 7.toByte())
                    }
                    globalIndex += enhanced.size
                    val enhancedType = enhanced.value as KTypeRef?
                    if (enhancedType != null) {
                        ProjectionFactory.create(enhancedType, argument.projectionKind(), parameter)
                    } else if (enhancedClassifier != null && !argument.isStarProjection()) {
                        ProjectionFactory.create(argument.type(), argument.projectionKind(), parameter)
                    } else if (enhancedClassifier != null) {
                        StarProjections.of(parameter)
                    } else {
                        null
                    }
                }
            val subtreeSize = globalIndex - index
            // If nothing changed anywhere, only the subtree size is reported. Callers keep the
            // original type but still advance their index.
            if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
                return SimpleEnhancement(null, subtreeSize, false)
            }
            val annotations = type.annotations
            val mutabilityAnnotations = EnhancementAnnotations.mutabilityAnnotations
            // The annotation sets are the type's own set plus the mutability or nullability marker
            // set for each kind of change actually made. Two or more sets are merged into one
            // AnnotationList.
            val classifierAnnotations = if (enhancedClassifier == null) null else mutabilityAnnotations
            val nullabilityAnnotations = EnhancementAnnotations.nullabilityAnnotations
            val nullabilityMarker = if (enhancedNullability == null) null else nullabilityAnnotations
            val annotationSets = listOfNotNull(annotations, classifierAnnotations, nullabilityMarker)
            val size = annotationSets.size
            if (size != 0) {
                val attributes = TypeAttributesFactory.fromAnnotations(
                    if (size != 1) AnnotationList(annotationSets.toList(), 1.toByte()) else annotationSets.single()
                )
                // Each argument slot that was not enhanced falls back to the original argument at
                // the same position.
                val arguments = enhancedArguments.zip(type.arguments()) { enhancedArgument, original ->
                    enhancedArgument ?: original
                }
                // Nullability keeps the type's own marking unless a qualifier set it.
                val enhancedType = TypeFactory.simpleType(
                    arguments,
                    attributes,
                    typeConstructor,
                    enhancedNullability ?: type.isMarkedNullable()
                )
                // definitelyNotNull wraps the result. forWarning is reported only when nullability
                // itself changed.
                val result = if (qualifiers.definitelyNotNull) DefinitelyNotNullKType(enhancedType) else enhancedType
                val forWarning = enhancedNullability != null && qualifiers.forWarning
                return SimpleEnhancement(result, subtreeSize, forWarning)
            }
            Failures.failWith("At least one Annotations object expected")
            return null
        }

        /**
         * Enhances any unwrapped type. Error types are skipped and count as one position. Flexible
         * types enhance both bounds from the same index. Simple types are enhanced as inflexible.
         */
        @JvmStatic
        fun enhanceType(
            type: UnwrappedKType,
            provider: QualifierProvider,
            index: Int,
            restrictRawArguments: Boolean
        ): SizedResult? {
            val isError = TypeChecks.isErrorType(type)
            var enhanced: UnwrappedKType? = null
            if (isError) {
                return SizedResult(null, 1, 7.toByte())
            }
            if (type is FlexibleKType) {
                val isRaw = type is RawKType
                val upper = type.upperBound
                val lower = type.lowerBound
                val lowerResult = enhanceSimpleType(
                    lower, provider, index, TypePosition.FLEXIBLE_LOWER, isRaw, restrictRawArguments
                )!!
                val upperResult = enhanceSimpleType(
                    type.upperBound, provider, index, TypePosition.FLEXIBLE_UPPER, isRaw, restrictRawArguments
                )!!
                val enhancedUpper = upperResult.value as SimpleKType?
                val enhancedLower = lowerResult.value as SimpleKType?
                if (enhancedLower != null || enhancedUpper != null) {
                    // If neither bound's change is warning-only, the enhanced bounds replace the
                    // type, and a raw type stays raw. Otherwise the original type is kept with the
                    // enhanced form attached through withEnhancement.
                    if (!lowerResult.forWarning && !upperResult.forWarning) {
                        enhanced = if (isRaw) {
                            RawKType(enhancedLower ?: lower, enhancedUpper ?: upper)
                        } else {
                            TypeFactory.flexible(enhancedLower ?: lower, enhancedUpper ?: upper)
                        }
                    } else {
                        // If there is no enhanced upper bound, the lower one is non-null here,
                        // because at least one bound changed. If only the upper bound changed, it
                        // fills both bounds.
                        val target: UnwrappedKType = if (enhancedUpper != null) {
                            TypeFactory.flexible(enhancedLower ?: enhancedUpper, enhancedUpper)
                        } else {
                            enhancedLower!!
                        }
                        enhanced = TypeEnhancements.withEnhancement(type, target)
                    }
                }
                // Both bounds are numbered from the same index, and the lower bound's subtree size
                // is reported for the whole flexible type.
                return SizedResult(enhanced, lowerResult.size, 7.toByte())
            }
            if (type is SimpleKType) {
                val result = enhanceSimpleType(type, provider, index, TypePosition.INFLEXIBLE, false, restrictRawArguments)!!
                val forWarning = result.forWarning
                val enhancedSimple = result.value as SimpleKType?
                val enhancedType = if (forWarning) TypeEnhancements.withEnhancement(type, enhancedSimple) else enhancedSimple
                return SizedResult(enhancedType, result.size, 7.toByte())
            }
            // Any kind of unwrapped type other than flexible or simple is treated as impossible
            // here.
            Unreachable.raise()
            return null
        }

        @JvmStatic
        fun commercialUseWarning(code: Int): CommercialUseWarning {
            val detected = CommercialUseWarning.CommercialUseDetected
            // Codes 59 and 299 map to CommercialUseDetected and 10801 to CommercialUseSuspected.
            // Every other code, including zero and negative values, maps to NoWarning.
            if (code != 59 && code != 299) {
                if (code != 10801) {
                    return CommercialUseWarning.NoWarning
                }
                return CommercialUseWarning.CommercialUseSuspected
            }
            return detected
        }
    }
}
