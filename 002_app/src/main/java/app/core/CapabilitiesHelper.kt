/*
 * Implements many small interfaces in one stateless class. variant is its only field, and it
 * affects only toString. The methods cover byte-range copying, cipher lookup, a scale-to-fit
 * calculation on packed float pairs, end-aligned arrangement, layout-node hit-test hooks, a
 * database helper factory, a license-blocked dialog, and a suspend capabilities request that first
 * waits up to 30 seconds for login. The companion builds message dialogs, looks up status values
 * and wraps types as not-null. The Suppress annotation gives access to internal Compose members
 * such as LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier

import android.content.Context
import androidx.compose.ui.node.LayoutNode
import com.ixnevan.apidefinitions.remotecontrol.apis.ConnectApi
import com.ixnevan.apidefinitions.remotecontrol.models.CapabilitiesByKnownDeviceTeamViewerIdResponse
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Small implementations of several interfaces, including the capabilities request
 * against the Connect API. [variant] selects the text returned by [toString].
 */
class CapabilitiesHelper(@JvmField val variant: Byte) :
    ByteRangeReader,
    CipherFactory,
    ScaleCalculator,
    HitTestDelegate,
    TypeProvider,
    OpenHelperFactory,
    HorizontalArranger,
    ActionListener,
    TagKeyProvider,
    NodePredicate,
    ActivityCommand,
    ChildInterceptor {

    /**
     * Copies the half-open range from offset to offset + length. For example, offset 2 and length
     * 3 copy indices 2 to 4. A range outside the array throws.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return bytes.copyOfRange(offset, length + offset)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // A null provider falls back to the platform's default provider lookup.
        if (provider == null) {
            return Cipher.getInstance(algorithm)
        }
        return Cipher.getInstance(algorithm, provider)
    }

    /**
     * Keeps the source size (scale 1) when it fits into the destination, otherwise scales it down to fit.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Each Long packs two floats, with the first in the high 32 bits and the second in the low
        // 32 bits. Source (100, 50) into destination (200, 100) fits in both halves, so the result
        // is 1.0 packed into both halves.
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
            Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val scale = CommonFunctions.fitScale(srcSize, dstSize)
        // The single value from fitScale is packed into both halves, so the scale is uniform.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun interceptsOutOfBounds(node: Modifier.Node): Boolean {
        return false
    }

    override fun nodeKind(): Int {
        return 8
    }

    override fun interceptsChild(result: HitResults, node: LayoutNode): Boolean {
        return false
    }

    override fun getType(): ElementType {
        // This implementation must never be asked for a type, because every call throws.
        throw IllegalStateException("This method should not be called")
    }

    override fun createHelper(configuration: OpenHelperConfig): DatabaseOpenHelper {
        // The casts fail with an exception if the configuration holds null or another type for its
        // context, name or callback.
        return io.sentry.android.sqlite.g.d(
            PlatformOpenHelper(
                configuration.context as Context,
                configuration.name as String,
                configuration.callback as OpenHelperCallback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery,
            )
        )
    }

    override fun childHitTest(
        node: LayoutNode,
        position: Long,
        result: HitResults,
        pointerType: Int,
        isInLayer: Boolean,
    ) {
        val coordinator = node.outerCoordinator
        // The position is converted by the node's outer coordinator and hit-tested there against
        // semantics. The incoming pointerType is not passed on.
        val parentPosition = coordinator.fromParentPosition(position)
        node.outerCoordinator.hitTest(LayoutCoordinator.SEMANTICS_SOURCE, parentPosition, result, 1, isInLayer)
    }

    /**
     * Places all items at the end of the available space.
     */
    override fun arrange(
        density: LayoutDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: Direction,
        outPositions: IntArray,
    ) {
        // Example: totalSize 100 and sizes [20, 30] give consumedSize 50, so the positions are
        // [50, 70]. If the items are larger than totalSize, the first position is negative.
        var consumedSize = 0
        for (size in sizes) {
            consumedSize += size
        }
        var current = totalSize - consumedSize
        sizes.forEachIndexed { index, size ->
            outPositions[index] = current
            current += size
        }
    }

    override fun onAction(action: Enum<*>, controller: ToolbarController) {
        // The cast is the only effect, and any enum that is not a ConnectAction throws
        // ClassCastException.
        action as ConnectAction
    }

    override fun tagKey(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    override fun shouldHitTestChildren(node: LayoutNode): Boolean {
        val semantics = node.H()
        // Children are hit-tested unless the node has semantics that clear them. A node with no
        // semantics always allows it.
        return !(semantics != null && semantics.clearsSemantics)
    }

    override fun matches(node: Modifier.Node): Boolean {
        return SemanticsChecks.isRelevant(SemanticsNodes.fromLayoutNode(SharedHelpers.requireLayoutNode(node), false))
    }

    /**
     * Shows the "license blocked" message on the main activity.
     */
    override fun execute(host: HostActivity?) {
        // A null host shows nothing. Any other host must be a MainActivity or the cast throws.
        if (host != null) {
            val activity = host as MainActivity
            val dialog = createDialog()
            dialog.titleRes = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedPassiveBlocked_title
            dialog.messageRes = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedPassiveBlocked_message
            dialog.positiveButtonRes = R.string.tv_ok
            MessageDialogFragment.showDialog(dialog, activity)
        }
    }

    /**
     * Fetch capabilities for a TeamViewer ID.
     *
     * Waits for OneAPI availability and then requests the capabilities from the Connect API.
     *
     * @param tvId TeamViewer ID of the target device
     * @return the response, or a failure when OneAPI is not available or the request failed
     */
    suspend fun fetchCapabilities(tvId: Long): Result<CapabilitiesByKnownDeviceTeamViewerIdResponse> {
        // Wait for login to complete
        if (!SuspendDelayChecker.awaitFlag(defaultTimeoutMs = 30_000L)) {
            // If the login flag is not set within 30,000 ms, the result is a failure and no
            // request is sent.
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }

        val connectApi: ConnectApi = ApiClientProvider.client().connectApi.value
        val capabilitiesCall = connectApi.getCapabilitiesByKnownDeviceTeamViewerId(tvId)
        // The Result from the helper is returned unchanged, so request errors come back as
        // failures rather than exceptions.
        return SessionUiHelpers.fetchWithCoroutineVariant(capabilitiesCall)
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            // Variant 1 gives a fixed label, and every other variant uses Object's default text.
            1 -> "AbsoluteArrangement#Right"
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun createDialog(): MessageDialogFragment {
            // Each dialog gets a fresh id, stored both in its arguments and on the instance.
            val dialogId = DialogIds.next()
            val dialog = MessageDialogFragment()
            FragmentArgs.putArgument(1, "dialogId", dialogId, dialog)
            dialog.dialogId = dialogId
            return dialog
        }

        @JvmStatic
        fun fromValue(value: Int): StatusType {
            // The first entry with a matching value wins, and an unknown value maps to UNKNOWN
            // rather than throwing.
            return StatusType.entries.firstOrNull { it.value == value } ?: StatusType.UNKNOWN
        }

        /**
         * Returns [type] wrapped as a not-null type when that makes sense for it, otherwise null.
         */
        @JvmStatic
        fun makeDefinitelyNotNull(type: ResolvedType, useCorrectedNullability: Boolean): NotNullType? {
            // A type that is already not-null is returned as it is.
            if (type is NotNullType) {
                return type
            }
            type.typeConstructor()
            val makesSense: Boolean
            // Only type-parameter or stub types can qualify, so every other type ends with null.
            if (type.typeConstructor().descriptor() !is TypeParameterMarker && type !is StubTypeMarker) {
                makesSense = false
            } else {
                val descriptor = type.typeConstructor().descriptor()
                val parameter = descriptor as? TypeParameterNode
                // A parameter that does not need a check always qualifies. Otherwise, with
                // corrected nullability on a type parameter, the nullable-parameter test decides.
                // In the other cases, the type qualifies when its lower bound has no not-null
                // supertype.
                makesSense = if (parameter == null || parameter.needsCheck) {
                    if (useCorrectedNullability && type.typeConstructor().descriptor() is TypeParameterMarker) {
                        TypeNullability.isNullableParameter(type)
                    } else {
                        !NullabilityChecker.hasNotNullSupertype(
                            CommonFunctions.newCheckerState(false, null, 24),
                            SharedHelpers.lowerIfFlexible(type),
                            SupertypePolicy.LOWER_IF_FLEXIBLE,
                        )
                    }
                } else {
                    true
                }
            }
            if (makesSense) {
                if (type is FlexibleBoundsType) {
                    type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
                }
                // For flexible types the lower bound is used, and it is marked not nullable.
                return NotNullType(SharedHelpers.lowerIfFlexible(type).withNullability(false), useCorrectedNullability)
            }
            return null
        }
    }
}
