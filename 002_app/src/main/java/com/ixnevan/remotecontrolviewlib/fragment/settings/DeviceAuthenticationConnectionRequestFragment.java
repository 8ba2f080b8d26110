/*
 * Shows an incoming device-authentication connection request and lets the user allow or deny it.
 * Companion.newInstance packs the request data into the argument Bundle, onCreate unpacks it into
 * a view model, and onCreateView fills the screen's texts from that view model. Either button
 * sends a response code through the view model, shows a short toast and finishes the hosting
 * activity, so the screen answers a single request.
 */
package com.ixnevan.remotecontrolviewlib.fragment.settings;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.util.HashMap;

import common.DeviceAuthenticationConnectionRequestViewModel;
import common.ResourceStrings;
import common.ViewModelFactory;
import common.ViewModelFactoryProvider;

public final class DeviceAuthenticationConnectionRequestFragment extends Fragment {
    /**
     * Static holder for the factory method, reached as
     * DeviceAuthenticationConnectionRequestFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Stays null when the fragment was created without arguments; the click handlers and text
     * lookups check for that.
     */
    public DeviceAuthenticationConnectionRequestViewModel viewModel;
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The data goes into the argument Bundle rather than fields, so the framework can restore
         * it when it recreates the fragment; every key here must match the one read back in
         * onCreate.
         */
        public final DeviceAuthenticationConnectionRequestFragment newInstance(long sourceDyngateId, long destinationDyngateId, int sessionIdentifier, String deviceName, long timeReceived, String keyMaterial, String nonce) {
            DeviceAuthenticationConnectionRequestFragment deviceAuthenticationConnectionRequestFragment = new DeviceAuthenticationConnectionRequestFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ARG_SOURCE_DYNGATE_ID", sourceDyngateId);
            bundle.putLong("ARG_DESTINATION_DYNGATE_ID", destinationDyngateId);
            bundle.putInt("ARG_SESSION_IDENTIFIER", sessionIdentifier);
            bundle.putString("ARG_DEVICE_NAME", deviceName);
            bundle.putLong("ARG_TIME_RECEIVED", timeReceived);
            // keyMaterial is stored under the registration UUID key and read back in onCreate as
            // registrationUuid.
            bundle.putString("ARG_REGISTRATION_UUID", keyMaterial);
            bundle.putString("ARG_NONCE", nonce);
            deviceAuthenticationConnectionRequestFragment.setArguments(bundle);
            return deviceAuthenticationConnectionRequestFragment;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments no view model is created; the click handlers then skip respond but
        // still show the toast and finish.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ViewModelFactory factory = ViewModelFactoryProvider.getFactory();
            long sourceDyngateId = arguments.getLong("ARG_SOURCE_DYNGATE_ID");
            long destinationDyngateId = arguments.getLong("ARG_DESTINATION_DYNGATE_ID");
            int sessionIdentifier = arguments.getInt("ARG_SESSION_IDENTIFIER");
            String deviceName = arguments.getString("ARG_DEVICE_NAME");
            // Missing strings become empty strings, so the view model never gets null for the
            // name, UUID or nonce; getLong and getInt already return 0 for absent keys.
            if (deviceName == null) {
                deviceName = "";
            }
            String registrationUuid = arguments.getString("ARG_REGISTRATION_UUID");
            if (registrationUuid == null) {
                registrationUuid = "";
            }
            String nonce = arguments.getString("ARG_NONCE");
            if (nonce == null) {
                nonce = "";
            }
            // The time received is read last here although it is the fifth parameter of
            // newInstance; the view model also receives this fragment as its first argument.
            this.viewModel = factory.createDeviceAuthenticationConnectionRequestViewModel(this, sourceDyngateId, destinationDyngateId, sessionIdentifier, deviceName, registrationUuid, nonce, arguments.getLong("ARG_TIME_RECEIVED"));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_device_authentication_connection_request, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.device_authentication_connection_request_from_teamviewer_id_text);
        int fromIdFormat = R.string.tv_device_authentication_connection_request_teamviewer_id;
        Object[] fromIdArgs = new Object[1];
        DeviceAuthenticationConnectionRequestViewModel deviceAuthenticationConnectionRequestViewModel = this.viewModel;
        // A null view model passes null as the format argument, which String formatting renders as
        // the text "null".
        fromIdArgs[0] = deviceAuthenticationConnectionRequestViewModel != null ? deviceAuthenticationConnectionRequestViewModel.getSourceTeamViewerId() : null;
        textView.setText(getString(fromIdFormat, fromIdArgs));
        TextView textView2 = (TextView) inflate.findViewById(R.id.device_authentication_connection_request_to_text);
        int toFormat = R.string.tv_device_authentication_connection_request_to;
        Object[] toArgs = new Object[1];
        DeviceAuthenticationConnectionRequestViewModel deviceAuthenticationConnectionRequestViewModel2 = this.viewModel;
        toArgs[0] = deviceAuthenticationConnectionRequestViewModel2 != null ? deviceAuthenticationConnectionRequestViewModel2.getDestinationName() : null;
        textView2.setText(getString(toFormat, toArgs));
        TextView textView3 = (TextView) inflate.findViewById(R.id.device_authentication_connection_request_to_teamviewer_id_text);
        // Uses the same ID format string as the source ID line, so both IDs appear in one pattern.
        int toIdFormat = R.string.tv_device_authentication_connection_request_teamviewer_id;
        Object[] toIdArgs = new Object[1];
        DeviceAuthenticationConnectionRequestViewModel deviceAuthenticationConnectionRequestViewModel3 = this.viewModel;
        toIdArgs[0] = deviceAuthenticationConnectionRequestViewModel3 != null ? deviceAuthenticationConnectionRequestViewModel3.getDestinationTeamViewerId() : null;
        textView3.setText(getString(toIdFormat, toIdArgs));
        TextView textView4 = (TextView) inflate.findViewById(R.id.device_authentication_connection_request_time_text);
        // The time format follows the user's locale and 12/24-hour setting through the view's
        // context; the received time is boxed to a Long, which java.text.DateFormat formats as
        // milliseconds since the epoch.
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(textView4.getContext());
        DeviceAuthenticationConnectionRequestViewModel deviceAuthenticationConnectionRequestViewModel4 = this.viewModel;
        textView4.setText(timeFormat.format(deviceAuthenticationConnectionRequestViewModel4 != null ? Long.valueOf(deviceAuthenticationConnectionRequestViewModel4.getTimeReceived()) : null));
        TextView textView5 = (TextView) inflate.findViewById(R.id.device_authentication_connection_request_date_text);
        // The date line formats the same received time, so time and date always describe one
        // instant.
        DateFormat longDateFormat = android.text.format.DateFormat.getLongDateFormat(textView5.getContext());
        DeviceAuthenticationConnectionRequestViewModel deviceAuthenticationConnectionRequestViewModel5 = this.viewModel;
        textView5.setText(longDateFormat.format(deviceAuthenticationConnectionRequestViewModel5 != null ? Long.valueOf(deviceAuthenticationConnectionRequestViewModel5.getTimeReceived()) : null));
        ((Button) inflate.findViewById(R.id.device_authentication_connection_request_deny_button)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DeviceAuthenticationConnectionRequestViewModel requestViewModel = viewModel;
                if (requestViewModel != null) {
                    // Deny sends response code 1 and allow sends 0; the toast and the finish run
                    // whether or not a view model exists.
                    requestViewModel.respond(1);
                }
                // Duration 0 is Toast.LENGTH_SHORT; requireContext is called before finish, while
                // the fragment is still attached.
                Toast.makeText(requireContext(), ResourceStrings.tv_device_authentication_connection_denied, 0).show();
                requireActivity().finish();
            }
        });
        ((Button) inflate.findViewById(R.id.device_authentication_connection_request_allow_button)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DeviceAuthenticationConnectionRequestViewModel requestViewModel = viewModel;
                if (requestViewModel != null) {
                    // Mirrors the deny handler, with code 0 and the allowed message.
                    requestViewModel.respond(0);
                }
                Toast.makeText(requireContext(), ResourceStrings.tv_device_authentication_connection_allowed, 0).show();
                requireActivity().finish();
            }
        });
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache, if one exists, once the view is torn down.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
