package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference
import androidx.fragment.app.FragmentActivity

@Suppress("MemberVisibilityCanBePrivate")
open class ViewModelStoreOwnerSwitchPreference : SwitchPreference, ViewModelStoreOwner {
    /**
     * A fresh wrapper's baseContext is the given context itself, so that context must implement
     * FragmentActivity. The store is shared with the activity.
     */
    final override val viewModelStore =
        (ContextWrapper(context).baseContext as FragmentActivity).viewModelStore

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
        // This clears every view model in the shared store, not only those this preference
        // created.
        viewModelStore.clear()
    }
}
