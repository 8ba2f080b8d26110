/*
 * Shows an incoming device authentication connection request and lets the user allow or deny it.
 * onCreate turns the fragment arguments into a DeviceAuthModelProvider and fetches the view model
 * from this fragment's store. onCreateView fills the source, destination, time and date texts from
 * that view model and hooks the two buttons to ConnectionRequestButtonListener. onViewCreated then
 * tells the native view model that the screen was shown. viewModel is lateinit and set only in
 * onCreate, so the arguments and AppComponents.component must be present before the view is built.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionRequestFragmentViewModel
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID

class DeviceAuthConnectionRequestFragment : BaseFragment2() {

    lateinit var viewModel: DeviceAuthConnectionRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, onCreate returns early and viewModel stays unset.
        val args = arguments ?: return
        val holder = AppComponents.component ?: run {
            ErrorThrower2.throwIllegalArgument("Required value was null.")
            return
        }

        // Bundle.getLong yields 0 for a missing key, so an absent ID becomes
        // DyngateID.FromLong(0); missing strings become empty through the given defaults.
        val sourceDyngateID = DyngateID.FromLong(args.getLong("ARG_SOURCE_DYNGATE_ID"))
        val destinationDyngateID = DyngateID.FromLong(args.getLong("ARG_DESTINATION_DYNGATE_ID"))
        val sessionId = args.getInt("ARG_SESSION_IDENTIFIER")
        val fromDeviceName = args.getString("ARG_DEVICE_NAME", "")
        val registrationUuid = args.getString("ARG_REGISTRATION_UUID", "")
        val nonce = args.getString("ARG_NONCE", "")
        val timeReceived = args.getLong("ARG_TIME_RECEIVED")
        val factory = DeviceAuthModelProvider(
            holder, sourceDyngateID, destinationDyngateID, sessionId, fromDeviceName, registrationUuid, nonce, timeReceived,
        )

        // The store belongs to this fragment, so the view model lasts as long as the fragment,
        // survives configuration changes and is not shared with other fragments.
        val store = viewModelStore
        val extras = CreationExtrasHelper.defaultExtras(this)
        val provider = ViewModelProvider.create(store, ViewModelFactory(factory, 2), extras)
        val modelClass = DeviceAuthConnectionRequestViewModel::class
        val className = modelClass.qualifiedName ?: run {
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
            return
        }
        // The key repeats ViewModelProvider's default-key format, so this lookup returns the same
        // instance that a plain lookup by class would.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass,
        ) as DeviceAuthConnectionRequestViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_device_authentication_connection_request,
            container,
            false,
        )

        // The source and destination IDs share one format string; only the argument differs.
        root.findViewById<TextView>(R.id.device_authentication_connection_request_from_teamviewer_id_text)
            .text = getString(
            R.string.tv_device_authentication_connection_request_teamviewer_id,
            viewModel.sourceId.toFormattedId(),
        )
        root.findViewById<TextView>(R.id.device_authentication_connection_request_to_text)
            .text = getString(
            R.string.tv_device_authentication_connection_request_to,
            viewModel.toDeviceName,
        )
        root.findViewById<TextView>(R.id.device_authentication_connection_request_to_teamviewer_id_text)
            .text = getString(
            R.string.tv_device_authentication_connection_request_teamviewer_id,
            viewModel.destinationId.toFormattedId(),
        )

        root.findViewById<TextView>(R.id.device_authentication_connection_request_time_text)
            .text = viewModel.timeText
        root.findViewById<TextView>(R.id.device_authentication_connection_request_date_text)
            .text = viewModel.dateText

        // Each listener gets the fragment, the root view and a tag: 0 for the deny button, 1 for
        // allow.
        root.findViewById<Button>(R.id.device_authentication_connection_request_deny_button)
            .setOnClickListener(ConnectionRequestButtonListener(this, root, 0))

        root.findViewById<Button>(R.id.device_authentication_connection_request_allow_button)
            .setOnClickListener(ConnectionRequestButtonListener(this, root, 1))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nativeViewModel: IDeviceAuthenticationConnectionRequestFragmentViewModel = viewModel.nativeViewModel
        // This runs on every view creation, so a recreated view reports the screen as shown again.
        IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnConnectionRequestScreenShown(
            nativeViewModel.nativePtr,
            nativeViewModel,
        )
    }
}
