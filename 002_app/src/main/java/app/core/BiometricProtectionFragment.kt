/*
 * Builds the biometric-protection promotion screen and keeps its lock setting, confirmation button
 * and timeout options in step. onCreateView inflates the layout, gets BiometricsStatsViewModel
 * from this fragment's ViewModelStore, reads the saved "lock_enabled" flag, binds the views and
 * attaches listeners. setProtectionEnabled is the single place that writes viewModel.pending and
 * restyles the button, so it must only run after viewModel and the views are assigned; it is first
 * called from onCreateView.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import com.ixnevan.teamviewer.market.mobile.R
import androidx.lifecycle.ViewModelProvider

class BiometricProtectionFragment : BaseFragment2() {
	lateinit var switchButton: SwitchCompat
	lateinit var waitTimeRadioGroup: RadioGroup
	lateinit var enabledViewGroup: ViewGroup
	lateinit var confirmationButton: Button
	lateinit var viewModel: BiometricsStatsViewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val composeScopeProvider: ViewModelProvider
		val view = inflater.inflate(R.layout.fragment_biometric_protection_promotion, container, false)
		val context = getContext()
		// Null when the fragment has no context; the possibly null array goes unchanged to the
		// confirmation listener.
		val string = context?.resources?.getStringArray(R.array.pref_lock_timeout_values)
		val component = AppComponents.component
		// Without AppComponents.component no factory can be built, so control falls to the
		// "Required value was null." error below.
		if (component != null) {
			val factory = ViewModelFactory(
				BiometricsStatsViewModelFactory(component),
				2
			)
			val store = viewModelStore
			val extras = CreationExtrasHelper.defaultExtras(this)
			composeScopeProvider = ViewModelProvider(
				store,
				factory,
				extras
			)
			val modelClass = BiometricsStatsViewModel::class
			val canonicalName = modelClass.qualifiedName
			// qualifiedName is null for local and anonymous classes, and such classes cannot serve
			// as a ViewModel key.
			if (canonicalName == null) {
				ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
				return null
			}
			// This key has the same form as ViewModelProvider's default key, so a lookup with the
			// default key in this store returns the same instance.
			viewModel = composeScopeProvider.get(
				"androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
				modelClass
			)
			// A missing preference counts as disabled.
			val isBiometricsProtectionARequest = viewModel.prefs.getBoolean("lock_enabled", false)
			switchButton = view.findViewById(R.id.switch_button)
			waitTimeRadioGroup = view.findViewById(R.id.wait_time_radio_group)
			enabledViewGroup = view.findViewById(R.id.protection_enabled_view_group)
			confirmationButton = view.findViewById(R.id.skip_button)
			confirmationButton.setText(
				if (viewModel.pending) R.string.tv_biometric_protection_done
				else R.string.tv_biometric_protection_skip
			)
			// The switch state is set before its listener is attached on the next lines, so
			// setting the initial value does not trigger BiometricSwitchListener.
			switchButton.isChecked = isBiometricsProtectionARequest
			this.setProtectionEnabled(isBiometricsProtectionARequest)
			switchButton.setOnCheckedChangeListener(BiometricSwitchListener(this, 0))
			confirmationButton.setOnClickListener(BiometricConfirmClickListener(this, string))
			return view
		}
		ErrorThrower2.throwIllegalArgument("Required value was null.")
		return null
	}

	/**
	 * When enabled, the button reads "done" on a solid white-text style and the options group is
	 * shown; when disabled, it reads "skip" on a transparent style and the group is GONE. It calls
	 * requireContext, so the fragment must be attached.
	 */
	fun setProtectionEnabled(enabled: Boolean) {
		viewModel.pending = enabled
		confirmationButton.setText(
			if (enabled) R.string.tv_biometric_protection_done
			else R.string.tv_biometric_protection_skip
		)

		if (enabled) {
			confirmationButton.background = requireContext().getDrawable(R.drawable.solid_button_border)
			confirmationButton.setTextColor(requireContext().getColor(android.R.color.white))
			enabledViewGroup.visibility = View.VISIBLE
		} else {
			confirmationButton.background = requireContext().getDrawable(R.drawable.transparent_button_border)
			confirmationButton.setTextColor(requireContext().getColor(R.color.primaryDark))
			enabledViewGroup.visibility = View.GONE
		}
	}
}
