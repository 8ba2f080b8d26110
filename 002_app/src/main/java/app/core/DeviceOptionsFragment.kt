/*
 * Hosts the options screen for one managed device. onCreate restores the member type, group id and
 * device id from saved state, else from arguments, and onCreateView then uses them to build the
 * view model. onCreateView wires seven click listeners to the action buttons, adds the menu
 * provider and binds the view model's values to the layout. onStart leaves the screen unless a
 * view model exists and the type is ManagedDeviceV2. Dialogs are built with a fresh id, registered
 * and then shown through the dialog handler.
 */
package app.core

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton
import com.ixnevan.teamviewer.market.mobile.R

class DeviceOptionsFragment
    : BaseFragment(), MenuProvider, MemberListener
{
    override fun providesOptionsMenu() = true

    // Set in onCreateView from the binding; updatePrimaryButtons reads it and sees no children
    // while it is null.
    var buttonContainer: LinearLayout? = null
    var deviceIcon: AppCompatImageView? = null

    // Assigned in onCreate, which runs before onCreateView and onStart, both of which read it.
    lateinit var type: ManagedObjectType
    var groupId: String = ""
    var managedDeviceId: String = ""

    var viewModel: DeviceOptionsViewModel? = null
    var shortcutManager: ShortcutManager? = null

    val dialogHandler = FragmentDialogHandler(this)

    // Each of the seven listeners takes an index from 0 to 6, and each action button in
    // onCreateView gets the listener whose name matches its own.
    val primaryClickListener = DeviceOptionsClickListener(this, 0)

    val secondaryClickListener = DeviceOptionsClickListener(this, 1)

    val tertiaryClickListener = DeviceOptionsClickListener(this, 2)

    val quaternaryClickListener = DeviceOptionsClickListener(this, 3)

    val quinaryClickListener = DeviceOptionsClickListener(this, 4)

    val senaryClickListener = DeviceOptionsClickListener(this, 5)

    val septenaryClickListener = DeviceOptionsClickListener(this, 6)

    val dialogResultHandler = FragmentDialogHandler(this)
    val fragmentAction = FragmentAction(this, 7)
    val fragmentCallback = LambdaWrapper(FragmentLambda(this, 0), 2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
                  ): View? {
        // Views are taken from this binding once per view creation, so the fields below point at
        // the newest view after a rebuild.
        val binding = DeviceOptionsBinding.inflate(inflater, container)

        buttonContainer = binding.actionsWrapper
        deviceIcon = binding.computerStatus

        val factoryProvider = requireNotNull(ViewModelFactoryRegistry.factoryProvider)
        // The factory captures managedDeviceId and groupId as onCreate left them, and falls back
        // to empty strings when neither saved state nor arguments held them.
        val factory = LambdaViewModelFactory(
            DeviceOptionsViewModelCreator(managedDeviceId, this, factoryProvider, groupId), 2)
        // The ViewModelProvider is scoped to this fragment, so the same view model is returned
        // when the view is created again.
        viewModel = ViewModelProvider(this, factory)[DeviceOptionsViewModel::class.java]

        // fails early if the view factory has not been initialized yet
        ViewFactoryHolder.viewFactory
        // Tying the menu provider to viewLifecycleOwner removes the menu when the view is
        // destroyed, so recreating the view does not add it twice.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        binding.primaryActionButton.setOnClickListener(primaryClickListener)
        binding.secondaryActionButton.setOnClickListener(secondaryClickListener)
        binding.quaternaryActionButton.setOnClickListener(quaternaryClickListener)
        binding.senaryActionButton.setOnClickListener(senaryClickListener)
        binding.tertiaryActionButton.setOnClickListener(tertiaryClickListener)
        binding.quinaryActionButton.setOnClickListener(quinaryClickListener)
        binding.septenaryActionButton.setOnClickListener(septenaryClickListener)

        context?.let {
            // A service lookup needs an attached context, so the field stays null when the
            // fragment has none.
            shortcutManager = it.getSystemService(ShortcutManager::class.java)
        }

        // Every observer is registered with viewLifecycleOwner, so updates reach only the binding
        // of the current view.
        viewModel?.title?.observe(viewLifecycleOwner, LambdaObserver(BindingLambda(binding, 4), 18))

        viewModel?.groupName?.observe(viewLifecycleOwner, LambdaObserver(BindingLambda(binding, 5), 18))

        viewModel?.infoRowText?.observe(viewLifecycleOwner, LambdaObserver(BindingLambda(binding, 6), 18))

        viewModel?.infoBoxText?.observe(viewLifecycleOwner, LambdaObserver(BindingLambda(binding, 7), 18))

        binding.deviceImage.setPlaceHolder(R.drawable.device_icon)

        viewModel?.primaryButtonColor?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 1), 18))

        viewModel?.primaryButtonText?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 2), 18))

        viewModel?.primaryButtonArrowVisible?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 3), 18))

        viewModel?.secondaryButtonColor?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 4), 18))

        viewModel?.secondaryButtonText?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 5), 18))

        viewModel?.secondaryButtonArrowVisible?.observe(viewLifecycleOwner,
            LambdaObserver(BindingFragmentLambda(binding, this, 0), 18))

        viewModel?.deviceIconState?.observe(viewLifecycleOwner, LambdaObserver(FragmentLambda(this, 1), 18))

        // The activity title is changed only for ManagedDeviceV2; other types keep whatever title
        // the activity has.
        activity?.let { hostActivity ->
            when (type) {
                ManagedObjectType.ManagedDeviceV2 -> hostActivity.title = getString(R.string.tv_device_options_title)
                else -> {}
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // GroupID is not written here, so after a restore onCreate reads it from the arguments
        // instead.
        saveBaseState(outState)
        outState.putString("ManagedDeviceV2Id", managedDeviceId)
        outState.putSerializable("memberType", type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lookup order is saved state, then arguments, then ManagedDeviceV2, so type is always
        // set.
        val memberType = savedInstanceState?.let {
                     BundleHelper.getSerializable(it, "memberType", ManagedObjectType::class.java) as ManagedObjectType?
                 }
                 ?: arguments?.let {
                     BundleHelper.getSerializable(it, "memberType", ManagedObjectType::class.java) as ManagedObjectType?
                 }
                 ?: ManagedObjectType.ManagedDeviceV2

        type = memberType

        groupId = savedInstanceState?.getString("GroupID")
                  ?: arguments?.getString("GroupID") ?: ""

        managedDeviceId = savedInstanceState?.getString("ManagedDeviceV2Id")
                          ?: arguments?.getString("ManagedDeviceV2Id") ?: ""
    }

    override fun onStart() {
        super.onStart()
        // memberId is null only when there is no view model, and the null check then fails.
        // Otherwise it carries the member type, so the screen goes back without a view model or
        // for other member types.
        val memberId = if (viewModel != null) {
            ManagedDevicesV2MemberId(type, managedDeviceId)
        } else {
            null
        }
        // leave the screen when the member is not a managed device
        if (memberId?.type != ManagedObjectType.ManagedDeviceV2)
        {
            navigator?.navigateBack()
        }
    }

    fun updatePrimaryButtons() {
        // The range includes childCount, and getChildAt returns null for that index, which
        // filterIsInstance then drops.
        val buttons = (0..(buttonContainer?.childCount ?: 0)).map {
            buttonContainer?.getChildAt(it)
        }.filterIsInstance<DeviceOptionsActionButton>().filter {
            it.visibility == View.VISIBLE
        }

        // Among the visible buttons, only the first in container order is made primary. For
        // example, with buttons at 0 and 2 hidden, the child at 1 becomes primary.
        buttons.mapIndexed { index, button ->
            button.setPrimary(index == 0)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.managed_device_v2_options_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for other items lets other menu providers or the activity handle them.
        if (menuItem.itemId == R.id.device_options_settings_button)
        {
            ViewFactoryHolder.viewFactory
            startActivity(Intent(context, SettingsActivity::class.java))
            return true
        }
        return false
    }

    fun showDialog(message: String) {
        // The same id goes into the dialog's arguments and into its field, and the registry learns
        // of the dialog before it is shown.
        val dialogId = DialogIdFactory.create()
        val dialog = TvDialogFragment()
        DialogArguments.put(1, "dialogId", dialogId, dialog)
        dialog.dialogId = dialogId
        dialog.setMessageText(message)
        dialog.positiveButtonResId = R.string.tv_ok

        DialogRegistry.instance?.register(dialog)
        dialogHandler.show(dialog)
    }

    fun showResourceDialog(id: Int) {
        // The device name fills the format arguments of the string resource with the given id.
        val message = getString(id, viewModel?.deviceName)
        showDialog(message)
    }
}
