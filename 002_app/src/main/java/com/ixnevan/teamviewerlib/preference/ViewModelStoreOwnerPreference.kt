package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference
import common.ViewModelStoreProvider

/**
 * This is a bridge between Preference and ViewModels. The preference is a [ViewModelStoreOwner]
 * that hands out the view model store of the context it was created with.
 */

open class ViewModelStoreOwnerPreference : Preference, ViewModelStoreOwner {

    final override val viewModelStore: ViewModelStore

    /**
     * This runs after the superclass constructor, so context is set. A context that is not a
     * ViewModelStoreProvider throws ClassCastException here.
     */
    init {
        @Suppress("LeakingThis")
        viewModelStore = (context as ViewModelStoreProvider).getViewModelStore()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Passes null attrs, so no XML attributes apply.
     */
    constructor(context: Context) : super(context, null)
}
