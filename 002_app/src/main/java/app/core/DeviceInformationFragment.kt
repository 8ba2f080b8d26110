/*
 * A fragment that shows details for one computer, identified by a buddy id. onCreate takes that id
 * from saved state, else from arguments, else 0, and adds the member fragment to the avatar
 * container once. onCreateView inflates the layout and checks every required view, exiting to an
 * error report if one is missing. It then gets the ComputerDetailsViewModel from this fragment's
 * ViewModelStore and binds six LiveData streams to text views. onSaveInstanceState writes the id
 * back for the next onCreate. The options menu opens SettingsActivity.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R

internal class DeviceInformationFragment :
    BaseFragment(),
    DialogHost,
    MemberListener {
    companion object {
        /**
         * Used only when neither saved state nor arguments exist; Bundle.getLong already yields 0
         * for a missing key.
         */
        private const val DEFAULT_ID = 0L
    }

    private var buddyId = DEFAULT_ID

    private var viewModel: ComputerDetailsViewModel? = null

    override fun allowsMenu() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The elvis chain falls through only when a bundle itself is null, since getLong on an
        // existing bundle never returns null.
        buddyId = savedInstanceState?.getLong("BuddyId") ?: arguments?.getLong("BuddyId") ?: DEFAULT_ID

        // Only on first creation with an empty container, because the child FragmentManager
        // restores its children after recreation and a second add would duplicate the member
        // fragment.
        if(savedInstanceState == null && childFragmentManager.findFragmentById(R.id.avatar_image_container) == null) {
            // Fails when the view factory has not been initialized yet.
            ViewFactoryHolder.viewFactory
            val memberFragment = UiHelpers.createMemberFragment(buddyId, MemberType.Computer)
            childFragmentManager.commit {
                add(R.id.avatar_image_container, memberFragment, null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_device_information, container, false)
        // Required views are looked up in turn; missingId holds the one that is checked last.
        var missingId = R.id.avatar_image_container
        // Each required view is checked in layout order, and any miss leaves the run block with
        // missingId naming that view. Example: if device_information_domain is absent, missingId
        // was set to it just before the lookup, so the error below names it. Title and subtitle
        // views are only checked for presence and not kept.
        run {
            if (ViewLookup.findChildViewById(view, R.id.avatar_image_container) as FrameLayout? == null) return@run
            missingId = R.id.device_alarm_details_subtitle
            if (ViewLookup.findChildViewById(view, R.id.device_alarm_details_subtitle) as TextView? == null) return@run
            missingId = R.id.device_information_device_name
            val deviceName =
                ViewLookup.findChildViewById(view, R.id.device_information_device_name) as TextView? ?: return@run
            missingId = R.id.device_information_domain
            val domain = ViewLookup.findChildViewById(view, R.id.device_information_domain) as TextView? ?: return@run
            missingId = R.id.device_information_domain_title
            if (ViewLookup.findChildViewById(view, R.id.device_information_domain_title) as TextView? == null) return@run
            missingId = R.id.device_information_external_ip
            val externalIp =
                ViewLookup.findChildViewById(view, R.id.device_information_external_ip) as TextView? ?: return@run
            missingId = R.id.device_information_external_ip_title
            if (ViewLookup.findChildViewById(view, R.id.device_information_external_ip_title) as TextView? == null) {
                return@run
            }
            missingId = R.id.device_information_hardware
            val hardware =
                ViewLookup.findChildViewById(view, R.id.device_information_hardware) as TextView? ?: return@run
            missingId = R.id.device_information_hardware_title
            if (ViewLookup.findChildViewById(view, R.id.device_information_hardware_title) as TextView? == null) {
                return@run
            }
            missingId = R.id.device_information_internal_ip
            val internalIp =
                ViewLookup.findChildViewById(view, R.id.device_information_internal_ip) as TextView? ?: return@run
            missingId = R.id.device_information_internal_ip_title
            if (ViewLookup.findChildViewById(view, R.id.device_information_internal_ip_title) as TextView? == null) {
                return@run
            }
            missingId = R.id.device_information_os
            val os = ViewLookup.findChildViewById(view, R.id.device_information_os) as TextView? ?: return@run
            missingId = R.id.device_information_os_title
            if (ViewLookup.findChildViewById(view, R.id.device_information_os_title) as TextView? == null) return@run
            missingId = R.id.lineDivider
            val lineDivider = ViewLookup.findChildViewById(view, R.id.lineDivider) ?: return@run

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            val root = view as FrameLayout
            val binding = io.sentry.android.core.d()
            binding.m = deviceName
            binding.n = domain
            binding.o_3 = externalIp
            binding.p = hardware
            binding.q = internalIp
            binding.r = os
            binding.s = lineDivider

            // Throws IllegalArgumentException if the device information factory holder has not
            // been set before the view is created.
            val deviceInformationFactory = requireNotNull(ViewModelFactoryHolder.deviceInformationFactory)
            val modelCreator = DeviceInformationModelCreator(buddyId, deviceInformationFactory)
            val modelFactory = ModelFactoryAdapter(modelCreator, 2.toByte())
            val store = viewModelStore
            val extras = ViewModelSupport.extrasOf(this)
            // The provider is built over this fragment's viewModelStore, so the same view model
            // instance is returned after a configuration change.
            val viewModelProvider = ProviderBuilder.create(extras, store, modelFactory, extras)
            val modelClass = ComputerDetailsViewModel::class
            // KClass.qualifiedName is null for local and anonymous classes, so these cannot be
            // keyed.
            val qualifiedName =
                requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
            // The key mirrors androidx's default key format, so this lookup finds the same
            // instance a plain ViewModelProvider.get(class) call would.
            viewModel =
                viewModelProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                    modelClass,
                ) as ComputerDetailsViewModel

            // Registers this fragment as a member listener, passing viewLifecycleOwner with it.
            requireActivity().addMemberListener(this, viewLifecycleOwner)

            toolbarController?.onNavigationChanged(PanelMode.NonScrollable, false)
            activity?.setTitle(R.string.tv_device_information_title)

            // Observers are tied to viewLifecycleOwner, so LiveData stops delivering once the view
            // is destroyed. By the assignments above, the streams write in this order to device
            // name, domain, external IP, hardware, internal IP and OS.
            viewModel?.primaryData?.observe(viewLifecycleOwner, Observer { binding.m.text = it })
            viewModel?.secondaryData?.observe(viewLifecycleOwner, Observer { binding.n.text = it })
            viewModel?.statusData?.observe(viewLifecycleOwner, Observer { binding.o_3.text = it })
            viewModel?.detailsData?.observe(viewLifecycleOwner, Observer { binding.p.text = it })
            viewModel?.alarmData?.observe(viewLifecycleOwner, Observer { binding.q.text = it })
            viewModel?.footerData?.observe(viewLifecycleOwner, Observer { binding.r.text = it })

            return root
        }
        // Reports the resource name of the first required view that was not found, and the method
        // then returns null.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * BuddyId is stored after the base state and read back first in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveBaseState(outState)
        outState.putLong("BuddyId", buddyId)
    }

    /**
     * Returns true only for the settings button, which marks the event as handled; every other
     * item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.device_information_settings_button) {
            // Fails when the view factory has not been initialized yet.
            ViewFactoryHolder.viewFactory
            startActivity(Intent(context, SettingsActivity::class.java))
            true
        } else {
            false
        }

    /**
     * allowsMenu returns true, so this fragment contributes device_information_menu to the options
     * menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.device_information_menu, menu)
}
