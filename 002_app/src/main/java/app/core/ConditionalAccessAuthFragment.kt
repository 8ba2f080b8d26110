/*
 * Displays an incoming conditional access connection request and lets the user allow or deny it.
 * onCreate takes the view model from the app component, but only when arguments are present.
 * onCreateView inflates the layout, checks that every expected child view exists and fills the
 * source, target and time fields from the arguments. Each button click first goes through
 * checkInternetConnection, which requires the view model and blocks the request while offline, and
 * only then hands the session id to the view model.
 */
package app.core

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Fragment showing a conditional access authentication connection request that can be allowed or denied.
 */
internal class ConditionalAccessAuthFragment : BaseFragment2() {
    /**
     * Set in onCreate only when the fragment has arguments; otherwise it stays uninitialized and a
     * button click fails in checkInternetConnection.
     */
    internal lateinit var viewModel: ConditionalAccessAuthViewModel
    /**
     * Assigned once every required view is found in onCreateView; the offline snackbar is anchored
     * on its root.
     */
    internal lateinit var binding: ConnectionRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // Without arguments no view model is created.
        if (bundle != null) {
            AppComponents.component?.apply {
                this@ConditionalAccessAuthFragment.viewModel =
                    getConditionalAccessViewModel(this@ConditionalAccessAuthFragment)
            } ?: ErrorThrower2.throwIllegalState("Required value was null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and this root is what the method returns as the fragment
        // view.
        val root: View = LayoutInflater.from(context).inflate(
            R.layout.fragment_conditional_access_authentication_connection_request,
            null,
            false
        )

        // id of the view looked up last, reported if that view is missing
        var missingId = R.id.allow_button
        // Each lookup sets missingId first and leaves the block on a missing view, so the
        // exception below names the first absent view; for example, if deny_button is missing, the
        // message reports deny_button. Views fetched without a name are only checked for presence.
        run bind@{
            val allowButton = ViewBindings.findChildViewById<Button>(root, R.id.allow_button) ?: return@bind
            missingId = R.id.deny_button
            val denyButton = ViewBindings.findChildViewById<Button>(root, R.id.deny_button) ?: return@bind
            missingId = R.id.device_from_image
            ViewBindings.findChildViewById<ImageView>(root, R.id.device_from_image) ?: return@bind
            missingId = R.id.device_to_image
            ViewBindings.findChildViewById<ImageView>(root, R.id.device_to_image) ?: return@bind
            missingId = R.id.from_account_data
            val fromAccountData = ViewBindings.findChildViewById<TextView>(root, R.id.from_account_data) ?: return@bind
            missingId = R.id.from_company_data
            val fromCompanyData = ViewBindings.findChildViewById<TextView>(root, R.id.from_company_data) ?: return@bind
            missingId = R.id.from_device_data
            val fromDeviceData = ViewBindings.findChildViewById<TextView>(root, R.id.from_device_data) ?: return@bind
            missingId = R.id.from_text
            ViewBindings.findChildViewById<TextView>(root, R.id.from_text) ?: return@bind
            missingId = R.id.grid_layout_one
            ViewBindings.findChildViewById<GridLayout>(root, R.id.grid_layout_one) ?: return@bind
            missingId = R.id.grid_layout_to
            ViewBindings.findChildViewById<GridLayout>(root, R.id.grid_layout_to) ?: return@bind
            missingId = R.id.time_image
            ViewBindings.findChildViewById<ImageView>(root, R.id.time_image) ?: return@bind
            missingId = R.id.time_text
            val timeText = ViewBindings.findChildViewById<TextView>(root, R.id.time_text) ?: return@bind
            missingId = R.id.title_text
            ViewBindings.findChildViewById<TextView>(root, R.id.title_text) ?: return@bind
            missingId = R.id.to_account_data
            val toAccountData = ViewBindings.findChildViewById<TextView>(root, R.id.to_account_data) ?: return@bind
            missingId = R.id.to_company_data
            val toCompanyData = ViewBindings.findChildViewById<TextView>(root, R.id.to_company_data) ?: return@bind
            missingId = R.id.to_device_data
            val toDeviceData = ViewBindings.findChildViewById<TextView>(root, R.id.to_device_data) ?: return@bind
            missingId = R.id.to_text
            ViewBindings.findChildViewById<TextView>(root, R.id.to_text) ?: return@bind

            // The layout root must be a ScrollView, or this cast fails.
            val binding = ConnectionRequestBinding(
                root as ScrollView,
                allowButton,
                denyButton,
                fromCompanyData,
                fromDeviceData,
                timeText,
                toAccountData,
                toCompanyData,
                toDeviceData,
            )
            this.binding = binding

            // Missing text arguments leave the fields empty.
            fromAccountData.text = arguments?.getString("SOURCE_ACCOUNT_NAME") ?: ""
            fromCompanyData.text = arguments?.getString("SOURCE_COMPANY_NAME") ?: ""
            fromDeviceData.text = arguments?.getString("SOURCE_DEVICE_NAME") ?: ""
            toAccountData.text = arguments?.getString("TARGET_ACCOUNT_NAME") ?: ""
            toCompanyData.text = arguments?.getString("TARGET_COMPANY_NAME") ?: ""
            toDeviceData.text = arguments?.getString("TARGET_DEVICE_NAME") ?: ""

            // A missing TIMESTAMP reads as 0, and then the time text keeps its layout value.
            val timestamp = arguments?.getLong("TIMESTAMP") ?: 0L
            if (timestamp > 0L) {
                // Formats relative to now with a minimum resolution of one second; once more than
                // an hour has passed, normal date formatting is used.
                timeText.text = DateUtils.getRelativeDateTimeString(
                    requireContext(),
                    timestamp,
                    DateUtils.SECOND_IN_MILLIS,
                    DateUtils.HOUR_IN_MILLIS,
                    0
                )
            }

            // A missing SESSION_ID reads as 0 and is still passed to the view model.
            val id = arguments?.getLong("SESSION_ID") ?: 0L

            // The request goes out only when checkInternetConnection returns false, which means
            // the device is online.
            allowButton.setOnClickListener { _ ->
                if (!checkInternetConnection()) {
                    viewModel.allowConnection(id)
                }
            }

            denyButton.setOnClickListener { _ ->
                if (!checkInternetConnection()) {
                    viewModel.denyConnection(id)
                }
            }

            return binding.root
        }

        // Reached only when a lookup above failed.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Returns true when the device is offline, after showing a snackbar, and false when online; it
     * throws if the view model was never set, so a fragment created without arguments cannot
     * answer a request.
     */
    private fun checkInternetConnection(): Boolean {
        // the view model has to be set up before a request can be answered
        if (!this::viewModel.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
        }

        if (!NetworkMonitor.isOnline()) {
            Snackbar.make(binding.root, R.string.tv_device_authentication_internet_not_available, 0)
                .show()
            return true
        }

        return false
    }

}
