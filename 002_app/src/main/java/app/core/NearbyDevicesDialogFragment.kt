/*
 * Shows a dialog of nearby devices, backed by a NearbyDevicesController view model that runs
 * network service discovery and a Bluetooth LE scanner. onCreate inflates the layout and checks
 * its views, then gets the controller through a factory and wires the expandable list and its
 * adapter. It also observes the controller's scan state and device list. When online, it starts
 * discovery with a timeout and then either requests missing permissions or starts scanning. onStop
 * halts both the LE scan and service discovery, and updateListVisibility chooses between the list
 * and the empty-state views.
 */
package app.core

import android.net.nsd.NsdManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.ixnevan.teamviewer.market.mobile.R

public class NearbyDevicesDialogFragment(): BaseDialogFragment() {

    var binding: SettingsHolder? = null
    var deviceDiscoveryProgressBar: ProgressBar? = null
    var devicesList: ExpandableListView? = null
    var viewModel: ListenerMarker? = null
    var devicesAdapter: NearbyDevicesAdapter? = null
    var noDevicesFoundImage: ImageView? = null
    var noDevicesFoundText: TextView? = null
    /**
     * True when onCreate got a bundle holding the key that onSaveInstanceState always writes as
     * true.
     */
    var restoredFromOrientationChange = false
    val groupExpandCallback =
        ActionModeDelegate(this, 1.toByte())
    val groupCollapseCallback =
        ListItemAction(this, 3.toByte())
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. onCreate launches it when any required permission is not granted.
     */
    val permissionRequestLauncher: ActivityResultLauncher<Array<String>?> = registerForActivityResult(
        PermissionRequester(1.toByte()),
        io.sentry.android.core.h2(this, 2.toByte())
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated without a parent. The root is later handed to setDialogContent through the
        // binding.
        val dialogView: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_nearby_devices,
            null,
            false
        )

        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.device_discovery_progressBar
        // missingId is updated before each required lookup, so on failure it holds the id of the
        // first view that was not found. Two required views are checked but not kept, and the
        // restart button is looked up but never required.
        val viewsFound = run lookup@{
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.nearby_devices_dropdown_list
            val dropdownList = ViewBindings.findChildViewById<ExpandableListView>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.nearby_devices_text
            ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.no_devices_found_image
            val image = ViewBindings.findChildViewById<ImageView>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.no_devices_found_layout
            ViewBindings.findChildViewById<ConstraintLayout>(dialogView, missingId) ?: return@lookup false
            missingId = R.id.no_devices_found_text
            val text = ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@lookup false
            ViewBindings.findChildViewById<ImageButton>(dialogView, R.id.restart_device_discovery_button)
            // Casts the inflated root, so the layout's root must be a ConstraintLayout.
            binding = SettingsHolder(dialogView as ConstraintLayout, progressBar, divider, dropdownList, image, text)
            deviceDiscoveryProgressBar = progressBar
            noDevicesFoundImage = image
            noDevicesFoundText = text
            devicesList = dropdownList
            true
        }
        if (!viewsFound) {
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }

        // Throws if ComponentHolder.component has not been set before the dialog is created.
        val component = requireNotNull(ComponentHolder.component)
        val lookup = ComponentLookup(component, 14.toByte())
        val factory = ViewModelCreator(lookup, 2.toByte())
        // ViewModelProvider scopes the controller to this fragment, so it and its scan state
        // outlive recreation on a configuration change.
        viewModel = ViewModelProvider(this, factory)[NearbyDevicesController::class.java]

        devicesList?.setOnGroupExpandListener(GroupExpandListener(this))
        devicesList?.setOnGroupCollapseListener(GroupCollapseListener(this))

        // Needs devicesList and viewModel, which are both set above.
        setupDevicesAdapter()
        // A null bundle or a missing key gives false.
        restoredFromOrientationChange = bundle?.getBoolean("OrientationChangeKey") ?: false

        (viewModel as NearbyDevicesController?)?.scanState?.observe(this, LambdaObserver(
            GroupMemberHolder(
                this,
                0.toByte()
            ),
            1.toByte()
        ))

        (viewModel as NearbyDevicesController?)?.deviceList?.observe(this, LambdaObserver(
            GroupMemberHolder(
                this,
                1.toByte()
            ),
            1.toByte()
        ))

        // A null scan state counts as not scanning.
        val equals = if ((viewModel as NearbyDevicesController?)?.scanState            ?.value == true) {
            true
        } else {
            false
        }
        // Because onSaveInstanceState always writes the key as true, this shows the bar only for a
        // saved bundle that lacks the key while a scan is running.
        if (bundle != null && equals && !restoredFromOrientationChange) {
            deviceDiscoveryProgressBar?.visibility = View.VISIBLE
        }

        // Online: show only the progress bar while discovery runs.
        if (NetworkMonitor.isOnline()) {
            deviceDiscoveryProgressBar?.visibility = View.VISIBLE
            noDevicesFoundImage?.visibility = View.INVISIBLE
            noDevicesFoundText?.visibility = View.INVISIBLE
            devicesList?.visibility = View.INVISIBLE

            val controller = viewModel as NearbyDevicesController?
            if (controller != null) {
                val discovery = controller.nsdDiscovery
                // "servicediscovery" is the system service name for NsdManager. The manager is
                // stored so onStop can stop discovery later.
                val manager = discovery.application.getSystemService("servicediscovery") as NsdManager
                discovery.nsdManager = manager
                // Starts discovery only from the UNREGISTERED state, so it is not started twice.
                // Protocol 1 is DNS-SD.
                if (discovery.state == NsdState.UNREGISTERED) {
                    manager.discoverServices("_teamviewer._tcp.", 1, discovery.listener.value)
                }
                // Online was checked just above, so this is normally 30000 ms, or 1000 ms if the
                // network dropped between the two checks.
                val scanDurationMs = if (!NetworkMonitor.isOnline()) {
                    1000L
                } else {
                    30000L
                }
                // Cancels any earlier timer so only one timeout runs per controller. Setting
                // scanState to true then notifies the scanState observer.
                controller.countDownTimer?.cancel()
                controller.countDownTimer = TimeoutCountDownTimer(scanDurationMs, controller).start()
                controller.scanState.value = true
            }

            val hostActivity = activity
            if (hostActivity != null) {
                val permissions: Array<String>? = (viewModel as NearbyDevicesController?)?.requiredPermissions
                // A null permission list counts as missing, so it goes to the launcher unchanged.
                var missingPermission = permissions == null
                if (permissions != null) {
                    for (permission in permissions) {
                        // 0 is PERMISSION_GRANTED. The loop stops at the first permission that is
                        // not granted.
                        if (ContextCompat.checkSelfPermission(hostActivity, permission) != 0) {
                            missingPermission = true
                            break
                        }
                    }
                }

                if (missingPermission) {
                    permissionRequestLauncher.launch((viewModel as NearbyDevicesController?)?.requiredPermissions, null)
                } else {
                    (viewModel as NearbyDevicesController?)?.startScanning()
                }
            }
        } else {
            // Offline: no discovery runs, and the list or the empty state is chosen from the
            // adapter's current items.
            updateListVisibility()
        }

        defaultLayoutEnabled = false
        setDialogContent(binding?.root)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Always true; onCreate reads it back as restoredFromOrientationChange.
        bundle.putBoolean("OrientationChangeKey", true)
    }

    /**
     * Stops the LE scan only while scanning and only when the Bluetooth adapter is enabled.
     */
    override fun onStop() {
        super.onStop()

        (viewModel as NearbyDevicesController?)?.let {
            val scanner = it.bleScanner
            val devices = scanner.discoveredDevices
            val leScanner = scanner.leScanner
            if (scanner.isScanning) {
                val adapter = scanner.bluetoothAdapter
                if (adapter != null && adapter.isEnabled) {
                    scanner.isScanning = false
                    // Each discovered device is reported lost before the map is cleared, so
                    // listeners drop it. Removing stopScanRunnable keeps a pending stop from
                    // firing after the scan has already been stopped.
                    for ((key, _) in devices) {
                        scanner.registeredCallback.onDeviceLost(key, true)
                    }
                    devices.clear()
                    leScanner?.stopScan(scanner.scanCallback)
                    scanner.handler.value.removeCallbacks(scanner.stopScanRunnable)
                }
            }
        }

        (viewModel as NearbyDevicesController?)?.let {
            val discovery = it.nsdDiscovery
            val callbacks = discovery.serviceInfoCallbacks
            // stopServiceDiscovery is called only in the REGISTERED state.
            if (discovery.state == NsdState.REGISTERED) {
                discovery.nsdManager?.stopServiceDiscovery(discovery.listener.value)
            }
            // unregisterServiceInfoCallback exists from API 34. On older versions the callback
            // list is only cleared.
            if (Build.VERSION.SDK_INT >= 34) {
                for (callback in callbacks) {
                    discovery.nsdManager?.unregisterServiceInfoCallback(callback)
                }
            }
            callbacks.clear()
        }
    }

    /**
     * The list is shown only if at least one item is not an empty group. Otherwise the empty-state
     * image and text are shown, including when there are no items.
     */
    fun updateListVisibility() {
        // A null adapter gives a null size, which counts as no devices.
        val listSize = devicesAdapter?.items?.size
        val hasDevices = if (listSize != null && listSize > 0) {
            true
        } else {
            false
        }
        // Stays true unless some item is a non-empty group. It decides between showing the list
        // and the empty state.
        var allGroupsCollapsed = true

        if (hasDevices) {
            if (listSize != null)
            for (index in 0 until listSize) {
                // Reads groups by indexes taken from items.size, so groups must have at least that
                // many entries. Example: items [empty group, initialized device] collapses group
                // 0, expands group 1, shows the list and hides the empty state.
                val item: NearbyDeviceItem? = if (devicesAdapter != null ) devicesAdapter!!.groups[index].data as NearbyDeviceItem? else null
                if (item != null && !item.isEmptyGroup()) {
                    allGroupsCollapsed = false
                }
                // A group expands only when its item is initialized and is not an empty group.
                // Null items collapse.
                if (item?.initialized == true && item.isEmptyGroup() == false) {
                    devicesList?.expandGroup(index)
                } else devicesList?.collapseGroup(index)
            }
            if (!allGroupsCollapsed) {
                devicesList?.visibility = View.VISIBLE
            } else devicesList?.visibility = View.INVISIBLE
        }
        // With no items, or only empty or null groups, the empty-state image and text are shown.
        if (hasDevices && !allGroupsCollapsed) { // group visible
            noDevicesFoundImage?.visibility = View.INVISIBLE
            noDevicesFoundText?.visibility = View.INVISIBLE
        } else {
            noDevicesFoundImage?.visibility = View.VISIBLE
            noDevicesFoundText?.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter is rebuilt only when the list view exists and the controller's deviceList has a
     * value; otherwise it is set to null. If devicesList is null, devicesAdapter keeps its
     * previous value.
     */
    fun setupDevicesAdapter() {
        devicesList?.let {
            val deviceList = (viewModel as NearbyDevicesController?)?.deviceList
            val value = deviceList?.value

            devicesAdapter =
                if (deviceList != null && value != null) {
                    NearbyDevicesAdapter(
                        it,
                        value,
                        groupExpandCallback,
                        groupCollapseCallback
                    )
                } else {
                    null
                }
        }
        // A transparent selector removes the row press highlight.
        devicesList?.setSelector(android.R.color.transparent)
        devicesList?.setAdapter(devicesAdapter)
    }
}
