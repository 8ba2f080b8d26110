/*
 * Gathers many small interface implementations in one class, along with static factories in its
 * companion. The kind byte changes only toString; every other method acts the same whatever the
 * kind. Some methods compute real results: byte copying, packed scale factors, tree children,
 * list-preference summaries, left-to-right offsets and a suspend call that adds a custom module.
 * Others return constants, and contains and getBounds throw. The companion creates list view
 * holders by message type, maps stored codes to enum entries and builds directory dialogs.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.preference.ListPreference
import androidx.preference.Preference

import com.ixnevan.apidefinitions.custommodules.models.CustomModule
import com.ixnevan.apidefinitions.custommodules.models.CustomModuleHost
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R

import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

open class SharedHelper(@JvmField val kind: Byte) : ByteRangeCopier, ComponentFactory, ScaleComputer,
    ChildrenProvider, FloatRangeSpec, SummaryTextProvider, HorizontalArrangement, ItemEquality, EventCallback {

    companion object {

        @JvmField
        var instance: SharedHelper? = null

        @JvmStatic
        fun createViewHolder(parentHost: ViewGroup, listener: ManagedDeviceV2Listener,
                             bridgeListener: ManagedDeviceV2MemberListener, messageType: MessageType): ManagedDeviceViewModel {
            // The online and offline header types both get the same holder class and differ only
            // in their layout; every other type gets a device item holder wired to both listeners.
            if (messageType == MessageType.ONLINE_HEADER) {
                return OfflineHeaderViewHolderOnline(Objects.requireNonNull(LayoutInflater.from(parentHost.context)
                        .inflate(R.layout.listitem_buddylistpartner_online_header, parentHost, false)))
            }
            if (messageType == MessageType.OFFLINE_HEADER) {
                return OfflineHeaderViewHolderOnline(Objects.requireNonNull(LayoutInflater.from(parentHost.context)
                        .inflate(R.layout.listitem_buddylistpartner_offline_header, parentHost, false)))
            }
            return ManagedDeviceV2ItemViewHolder(Objects.requireNonNull(LayoutInflater.from(parentHost.context)
                    .inflate(R.layout.listitem_buddylistpartner, parentHost, false)), listener, bridgeListener)
        }

        @JvmStatic
        fun fromOrdinalCode(ordinalCode: Int): ConnectAction {
            // The first entry whose code matches is returned; unknown codes give Connect.
            return ConnectAction.entries.firstOrNull { it.code == ordinalCode } ?: ConnectAction.Connect
        }

        @JvmStatic
        fun fromModeCode(settingCode: Int): InputMode {
            // Each entry's modeFlag counts as 1 or 0 and is compared with the code. A code with no
            // matching entry, such as 2, gives Mouse.
            return InputMode.entries.firstOrNull { (if (it.modeFlag) 1 else 0) == settingCode } ?: InputMode.Mouse
        }

        @JvmStatic
        fun createCheckableDialog(defaultPath: Boolean): DirectoryDialogFragment {
            val arguments = Bundle(2)
            arguments.putBoolean("checkable", defaultPath)
            // The directory key is stored as null, and the boolean argument goes under
            // "checkable".
            arguments.putString("directory", null)
            val dlg = DirectoryDialogFragment()
            dlg.arguments = arguments
            return dlg
        }
    }

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        // System.arraycopy throws when offset plus length goes past the source. For example, with
        // a 10-byte array, offset 2 and length 3 copy bytes 2 to 4.
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun create(context: Context, config: ComponentConfig, options: ComponentOptions): ContextComponent? {
        return null
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.uniformScale(srcSize, dstSize)
        // both axes use the same scale, packed as two float bit patterns
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun childrenOf(node: Any?): Iterable<*> {
        // A non-null node of another type throws ClassCastException here, while a null node or
        // null children gives an empty list.
        val treeNode = node as TreeNode?
        if (treeNode != null) {
            val children = treeNode.childNodes()
            if (children != null) {
                return children
            }
        }
        return kotlin.collections.emptyList<Any?>()
    }

    override fun contains(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getBounds(): ContentValue {
        throw IllegalStateException("not implemented")
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entries = listPreference.entries
        // findIndexOfValue gives -1 when the value is null or matches no entry value, and that
        // case, like an empty entry, shows the not-set text.
        val index = listPreference.findIndexOfValue(listPreference.value)
        if (TextUtils.isEmpty(if (index >= 0 && entries != null) entries[index] else null)) {
            return listPreference.context.getString(R.string.not_set)
        }
        val valueIndex = listPreference.findIndexOfValue(listPreference.value)
        if (valueIndex >= 0 && entries != null) {
            return entries[valueIndex]
        }
        return null
    }

    override fun isBelowLimit(position: Float): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun computeOffsets(density: DensityInfo, totalSize: Int, sizes: IntArray,
                                layoutDirection: LayoutDirectionMode, outPositions: IntArray) {
        // totalSize, density and layoutDirection are ignored. Sizes [10, 20, 5] give positions [0,
        // 10, 30]. outPositions must be at least as long as sizes.
        var currentOffset = 0
        for (i in sizes.indices) {
            outPositions[i] = currentOffset
            currentOffset += sizes[i]
        }
    }

    override fun getMax(): Float {
        return 1.0f
    }

    override fun getMin(): Float {
        return 0.0f
    }

    override fun areItemsTheSame(oldItem: ComparableItem, updatedItem: ComparableItem): Boolean {
        // Identity is equals on the items themselves, so any equal pair counts as the same item.
        return oldItem == updatedItem
    }

    suspend fun addModuleSuspend(host: CustomModuleHost): Result<CustomModule> {
        val timeoutMillis = 30000L
        // The call waits up to 30 seconds for login and returns a failed Result without calling
        // the API if login does not happen.
        if (!OneApiLogin.awaitLoggedIn(timeoutMillis)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.services().customModulesApi.value.addCustomModule(host)
        return call.awaitResult()
    }

    override fun onEvent(host: HostActivity?) {
        // A null host does nothing, and a host that is not a MainActivity throws
        // ClassCastException.
        if (host != null) {
            val activity = host as MainActivity

            val dialogId = DialogIdFactory.create()
            val dialog = TvDialogFragment()
            DialogArguments.put(1, "dialogId", dialogId, dialog)
            dialog.dialogId = dialogId
            dialog.titleResId = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedPassiveMarketingTrialBlocked_title
            dialog.messageResId = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedPassiveMarketingTrialBlocked
            // The dialog offers only a negative OK button.
            dialog.negativeButtonResId = R.string.tv_ok
            TvDialogFragment.showIn(dialog, activity)
        }
    }

    fun createSingleExecutorList(executor: Executor): List<*> {
        // The returned list holds a single element and cannot be changed.
        return Collections.singletonList(AsyncExecutor(executor))
    }

    fun emptyList(): List<*> {
        return Collections.EMPTY_LIST
    }

    override fun toString(): String {
        // Only kinds 1 and 7 have fixed names; other kinds use the default Object string.
        return when (kind.toInt()) {
            1 -> "AbsoluteArrangement#Left"
            7 -> "Empty"
            else -> super.toString()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package with that name is installed.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }
}
