/*
 * A switch preference bound both ways to a remove-wallpaper view model. Its state LiveData sets
 * the switch, and toggling calls toggleRemoveWallpaper with the new checked value. The view model
 * is required and fetched once at construction, so every bind that finds a lifecycle owner
 * observes its state.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

import androidx.preference.PreferenceViewHolder

import com.ixnevan.teamviewer.market.mobile.R

import com.ixnevan.pilotviewerlib.view.FunctionObserver

import app.core.AppComponents
import app.core.RemoveWallpaperListener
import app.core.SwitchCheckedListener
import app.core.UiHelpers

internal class TVRemoveWallpaperPreference : ViewModelStoreOwnerSwitchPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val wallpaperViewModel: RemoveWallpaperListener

    private var removeWallpaperObserver: (() -> Unit)? = null

    init {
        // Construction throws IllegalArgumentException when AppComponents.component is not set.
        val viewModelProvider = requireNotNull(AppComponents.component)
        wallpaperViewModel = viewModelProvider.getRemoveWallpaperViewModel(this)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val switch: Switch? = holder.itemView.findViewById(R.id.custom_switch)
        // Each bind removes the previous bind's observer and observes with a new FunctionObserver;
        // the wallpaper state is observed only when the context yields a lifecycle owner.
        removeWallpaperObserver?.invoke()
        removeWallpaperObserver = null
        UiHelpers.findLifecycleOwner(context)?.also { owner ->
            val state = wallpaperViewModel.getRemoveWallpaperState()
            // A new observer is needed on each bind because the SwitchCheckedListener wraps the
            // switch found in this bind's view holder.
            val observer = FunctionObserver(SwitchCheckedListener(switch, 1))
            state.observe(
                owner,
                observer
            )
            // Keeping the removal as a captured lambda lets the next bind detach this exact
            // observer from this exact LiveData.
            removeWallpaperObserver = { state.removeObserver(observer) }
        }

        // The toggle listener is set even when no lifecycle owner was found, so user changes still
        // reach the view model.
        switch?.setOnCheckedChangeListener { _, isChecked -> wallpaperViewModel.toggleRemoveWallpaper(isChecked) }
    }
}
