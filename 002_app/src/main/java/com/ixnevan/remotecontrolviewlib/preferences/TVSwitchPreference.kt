package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.teamviewer.market.mobile.R
import o.ComponentHolder
import o.CreatorFactory
import o.PreferencesViewModel
import o.SharedPreferencesHolder
import o.ViewModelCreator
import o.o35

/**
 * A switch preference that seeds default values for six known boolean keys and binds its switch to
 * the value stored under B. i writes each default only when its key is absent, so values already
 * saved are kept. k sets the switch from the stored value and then writes every later flip back
 * through the view model's editor. Reads in k go through
 * SharedPreferencesHolder.sharedPreferences, while writes go through viewModel.editor.
 */
class TVSwitchPreference(context: Context, attrs: AttributeSet) : ViewModelStoreOwnerSwitchPreference(context, attrs) {
  /**
   * The view model is scoped to this preference as its ViewModelStoreOwner. requireNotNull throws
   * IllegalArgumentException if ComponentHolder.component is null when the preference is
   * constructed.
   */
  val viewModel: PreferencesViewModel =
    ViewModelProvider(this, CreatorFactory(2, ViewModelCreator(requireNotNull(ComponentHolder.component), 10)))
      .get(PreferencesViewModel::class)

  override fun i() {
    super.i()
    val editor = viewModel.editor
    val preferences = viewModel.preferences

    // Each check reads preferences.all again, and each missing key is written with its own apply
    // call. Keys that are already present are left untouched, whatever their value.
    if ("REMOVE_WALLPAPER" !in preferences.all) { editor.putBoolean("REMOVE_WALLPAPER", true).apply() }
    if ("SHOW_REMOTE_CURSOR" !in preferences.all) { editor.putBoolean("SHOW_REMOTE_CURSOR", false).apply() }
    if ("REMEMBER_HISTORY_PASSWORD" !in preferences.all) { editor.putBoolean("REMEMBER_HISTORY_PASSWORD", false).apply() }
    if ("ENABLE_REMOTE_AUDIO" !in preferences.all) { editor.putBoolean("ENABLE_REMOTE_AUDIO", true).apply() }
    if ("VERBOSE_LOGGING" !in preferences.all) { editor.putBoolean("VERBOSE_LOGGING", false).apply() }
    if ("useUDP" !in preferences.all) { editor.putBoolean("useUDP", true).apply() }
  }

  override fun k(holder: o35) {
    super.k(holder)
    val sharedPrefs = SharedPreferencesHolder.sharedPreferences
    val customSwitch = holder.r.findViewById<Switch>(R.id.custom_switch)
    val map = sharedPrefs.all
    val key = B
    // Only the entry whose key equals B reaches the inner when. If B is absent from the stored
    // map, the switch keeps its current checked state.
    for ((prefKey, _) in map) {
      when (prefKey) {
        key -> prefKey?.let { prefHash ->
          when (prefHash.hashCode()) {
            1603416039 -> {
              if (prefHash == "REMOVE_WALLPAPER") customSwitch?.isChecked = sharedPrefs.getBoolean("REMOVE_WALLPAPER", true)
            }

            -989789267 -> {
              if (prefHash == "SHOW_REMOTE_CURSOR") customSwitch?.isChecked = sharedPrefs.getBoolean("SHOW_REMOTE_CURSOR", false)
            }

            -1225489032 -> {
              if (prefHash == "REMEMBER_HISTORY_PASSWORD") customSwitch?.isChecked = sharedPrefs.getBoolean("REMEMBER_HISTORY_PASSWORD", false)
            }

            -667991111 -> {
              if (prefHash == "ENABLE_REMOTE_AUDIO") customSwitch?.isChecked = sharedPrefs.getBoolean("ENABLE_REMOTE_AUDIO", true)
            }

            1524138338 -> {
              if (prefHash == "VERBOSE_LOGGING") customSwitch?.isChecked = sharedPrefs.getBoolean("VERBOSE_LOGGING", false)
            }

            -836058950 -> {
              if (prefHash == "useUDP") customSwitch?.isChecked = sharedPrefs.getBoolean("useUDP", true)
            }
          }
        }
      }
    }

    // The listener is registered after the checked state is set above, so that first assignment
    // does not trigger a write. Each later flip stores the new state under B.
    customSwitch?.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        viewModel.editor.putBoolean(B, true).apply()
      } else {
        viewModel.editor.putBoolean(B, false).apply()
      }
    }
  }
}
