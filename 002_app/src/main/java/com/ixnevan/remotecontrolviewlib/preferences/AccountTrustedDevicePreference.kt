package com.ixnevan.remotecontrolviewlib.preferences

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceViewHolder
import com.google.android.material.snackbar.Snackbar
import com.ixnevan.remotecontrolviewlib.R
import o.ContextUtils
import o.FeatureFlag
import o.FeatureFlags
import o.FeatureUtils
import o.Injector
import o.Logger
import o.TrustedDeviceViewModel

/**
 * A preference that allows the user to enable or disable notifications for trusted devices.
 */
class AccountTrustedDevicePreference : ViewModelStoreOwnerSwitchPreference {

    companion object {
        private const val TAG = "AccountTrustedDevicePreference"
    }

    /**
     * Built once per instance, with this preference passed as the view-model store owner, so the
     * state survives rebinds of the row.
     */
    private val viewModel: TrustedDeviceViewModel =
        Injector.component().trustedDeviceViewModel(this)

    private var isRevertingSwitch = false

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val switch = holder.itemView.findViewById<SwitchCompat>(R.id.switchWidget)

        // If the context has no lifecycle owner, nothing is observed and the switch keeps whatever
        // state the bind left it in.
        val lifecycleOwnerOrNull: LifecycleOwner? = ContextUtils.findLifecycleOwner(context)
        // The switch shows on only while the feature flag is enabled and background data is
        // unrestricted; otherwise it shows off whatever the view model holds.
        lifecycleOwnerOrNull?.let { lifecycleOwner ->
            viewModel.trustedDeviceNotificationState().removeObservers(lifecycleOwner)
            viewModel.trustedDeviceNotificationState()
                .observe(lifecycleOwner) { isEnabled ->
                    switch.isChecked = if (
                        isTrustedDeviceNotificationEnabled(context) &&
                        !isBackgroundDataRestricted()
                    ) isEnabled!! else false
                }
        }

        // The checks below run in order; the background restriction and unsupported device checks
        // return early.
        // Reverts go through revertSwitch and do not run this listener again.
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (isRevertingSwitch) return@setOnCheckedChangeListener
            if (isBackgroundDataRestricted()) {
                showBackgroundRestrictionDialog()
                revertSwitch(switch, false)
                return@setOnCheckedChangeListener
            }

            // On unsupported devices the toggle is flipped back and a snackbar explains why.
            if (!FeatureUtils.isSupported()) {
                revertSwitch(switch, !isChecked)
                Snackbar.make(
                    holder.itemView,
                    R.string.trusted_device_unavailable_message,
                    Snackbar.LENGTH_LONG
                ).show()
                return@setOnCheckedChangeListener
            }

            // The choice is stored only while the feature flag is enabled; otherwise the toggle is
            // reverted and the user is sent towards notification settings.
            if (isTrustedDeviceNotificationEnabled(context)) {
                viewModel.setTrustedDeviceNotification(isChecked)
            } else {
                revertSwitch(switch, !isChecked)
                showNotificationSettingsDialog()
            }
        }
    }

    private fun revertSwitch(switch: SwitchCompat, checked: Boolean) {
        isRevertingSwitch = true
        switch.isChecked = checked
        isRevertingSwitch = false
    }

    /**
     * Checks if the app has got its data traffic restricted in the system's DataSaver settings.
     *
     * @return true if data traffic is restricted, false otherwise.
     */
    fun isBackgroundDataRestricted(): Boolean {
        // Data Saver and restrictBackgroundStatus exist from API 24 on, so older devices always
        // count as unrestricted.
        if (Build.VERSION.SDK_INT >= 24) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only ENABLED counts as restricted; DISABLED and WHITELISTED both return false.
            return connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        }
        return false
    }

    /**
     * Displays an alert dialog prompting the user to lift the background data restriction.
     */
    fun showBackgroundRestrictionDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.trusted_device_background_restriction_title)
            .setMessage(R.string.trusted_device_background_restriction_message)
            .setPositiveButton(R.string.trusted_device_dialog_settings_button) { dialog, _ ->
                try {
                    // The "package:" URI opens the data-restriction screen for this app rather
                    // than a global list.
                    ContextCompat.startActivity(
                        context,
                        Intent(
                            Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                            Uri.parse("package:" + context.packageName)
                        ),
                        Bundle.EMPTY
                    )
                } catch (e: ActivityNotFoundException) {
                    Logger.w(
                        TAG,
                        "Failed to start background data settings activity"
                    )
                }
                // The dialog closes whether or not the settings screen could be started.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.trusted_device_dialog_cancel_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Displays an alert dialog prompting the user to check their notification settings.
     */
    fun showNotificationSettingsDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.trusted_device_notifications_disabled_title)
            .setMessage(R.string.trusted_device_notifications_disabled_message)
            .setPositiveButton(R.string.trusted_device_dialog_settings_button) { dialog, _ ->
                openNotificationSettings(context)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.trusted_device_dialog_cancel_button) { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    /**
     * Checks if the Trusted Device Notification feature is enabled.
     *
     * @param context Context used for the check
     * @return true if the setting is enabled and false otherwise
     */
    fun isTrustedDeviceNotificationEnabled(context: Context): Boolean {
        return FeatureFlags.isFeatureEnabled(
            context,
            FeatureFlag.TRUSTED_DEVICE_NOTIFICATION.key
        )
    }

    /**
     * Starts the system settings activity where the user can change notification settings for this app.
     *
     * @param context Context used to start the activity
     */
    private fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // From API 26 (O) on, the package is passed through the public EXTRA_APP_PACKAGE extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // Below API 26 the package and uid travel as the plain "app_package" and "app_uid"
            // extras.
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }
}
