package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference

/**
 * This is a bridge between SwitchPreference and ViewModels. The preference is a [ViewModelStoreOwner]
 * that owns a view model store of its own, not shared with the context, and clears it when detached.
 */

open class ViewModelStoreOwnerSwitchPreference : SwitchPreference, ViewModelStoreOwner {

    final override val viewModelStore = ViewModelStore()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context, null)

    final override fun onDetached() {
        super.onDetached()
        // Clears only this preference's own store. If this preference is attached again, it keeps
        // that same store, now empty.
        viewModelStore.clear()
    }
}
