/*
 * A preference that shows the Dyngate ID by observing the ID LiveData of a view model taken from
 * the registry. The view model is obtained once at construction. Each attach registers the same
 * observer against the context's lifecycle owner, so updates stop when that owner is destroyed.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import shared.DyngateIdViewModel
import shared.PreferenceObserver
import shared.ViewModelRegistryHolder
import shared.getLifecycleOwner

internal class DyngateIDPreference : ViewModelStoreOwnerPreference {
    private val viewModel: DyngateIdViewModel

    init {
        // Construction throws IllegalArgumentException when the registry has not been set.
        val viewModelProvider = requireNotNull(ViewModelRegistryHolder.registry)
        viewModel = viewModelProvider.getDyngateIdViewModel(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val observer: Observer<String> = PreferenceObserver(this, 2)

    override fun onAttached() {
        super.onAttached()

        val viewLifecycleOwner = context.getLifecycleOwner()
        viewLifecycleOwner?.also {
            val liveData: LiveData<String> = viewModel.dyngateId
            // LiveData ignores a repeated observe call with the same observer and owner, so
            // attaching again does not add duplicates.
            liveData.observe(it, observer)
        }
    }
}
