/*
 * A switch preference bound both ways to a remote cursor view model. The cursor LiveData drives
 * the switch, and toggling the switch calls setRemoteCursorEnabled. The view model is fetched once
 * at construction and may be null; in that case nothing is observed and toggles do nothing.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

import androidx.preference.PreferenceViewHolder

import com.ixnevan.teamviewer.market.mobile.R

import com.ixnevan.pilotviewerlib.view.FunctionObserver

import app.core.AppComponents
import app.core.Lifecycled
import app.core.SwitchCheckedListener
import app.core.UiHelpers

internal class TVRemoteCursorPreference : ViewModelStoreOwnerSwitchPreference {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val cursorViewModel: Lifecycled?

    private var removeCursorObserver: (() -> Unit)? = null

    init {
        // Construction throws IllegalArgumentException when AppComponents.component is not set.
        val viewModelProvider = requireNotNull(AppComponents.component)
        cursorViewModel = viewModelProvider.getRemoteCursorViewModel(this)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val switch: Switch? = holder.itemView.findViewById(R.id.custom_switch)

        // Each bind removes the previous bind's observer and observes with a new FunctionObserver.
        removeCursorObserver?.invoke()
        removeCursorObserver = null
        UiHelpers.findLifecycleOwner(context)?.also { owner ->
            val state = cursorViewModel?.getCursorLiveData()
            val observer = FunctionObserver(SwitchCheckedListener(switch, 0))
            state?.observe(owner, observer)
            // The lambda captures this bind's LiveData and observer so the next bind can detach
            // exactly those. Without it, LiveData would keep every earlier observer.
            removeCursorObserver = { state?.removeObserver(observer) }
        }

        // Setting this listener replaces any listener the switch had before.
        switch?.setOnCheckedChangeListener { _, isChecked -> cursorViewModel?.setRemoteCursorEnabled(isChecked) }
    }
}
