package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference

@Suppress("MemberVisibilityCanBePrivate")
open class ViewModelStoreOwnerSwitchPreference : SwitchPreference, ViewModelStoreOwner {
    /**
     * The store belongs to this preference alone and is not shared with the activity.
     */
    final override val viewModelStore = ViewModelStore()

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    final override fun onDetached() {
        super.onDetached()
        // This clears only the view models in this preference's own store.
        viewModelStore.clear()
    }
}
