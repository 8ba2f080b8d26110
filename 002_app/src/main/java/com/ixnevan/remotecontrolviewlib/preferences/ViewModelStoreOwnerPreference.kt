package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference
import androidx.fragment.app.FragmentActivity

@Suppress("MemberVisibilityCanBePrivate")
open class ViewModelStoreOwnerPreference : Preference, ViewModelStoreOwner {
    /**
     * Reuses the activity's store, so view models are shared with that activity and live as long
     * as it does. The context must be a FragmentActivity, or construction throws.
     */
    final override val viewModelStore = (context as FragmentActivity).viewModelStore

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
