/*
 * Keeps this preference's enabled state in step with the lock manager, and refreshes its
 * visibility from the lock manager on each bind. While attached, it listens for shared-preference
 * changes and rereads the lock state whenever the lock key changes. Registration in onAttached
 * must be paired with the unregister in onDetached.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ixnevan.remotecontrolviewlib.R
import o.Injector
import o.LockManager

class LockPreferenceParent : Preference {

    private val keyName: String by lazy { context.getString(R.string.lock_preference_key) }
    val lockManager: LockManager by lazy {
        // The cast throws if the context is not a FragmentActivity. Because of lazy, that happens
        // on first use, which is onAttached.
        Injector.component().lockManager(context as FragmentActivity)
    }

    private fun onLockKeyChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // A null key or any other key never matches, so those changes leave the enabled state
        // untouched.
        if (key == keyName) {
            isEnabled = lockManager.isLockEnabled()
        }
    }

    /**
     * Held in a field so that unregister receives the same instance that was registered.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        onLockKeyChanged(sharedPreferences, key)
    }

    override fun onAttached() {
        super.onAttached()
        sharedPreferences?.registerOnSharedPreferenceChangeListener(preferenceListener)

        // Read once at attach, because changes made before the listener was registered are never
        // delivered.
        isEnabled = lockManager.isLockEnabled()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        isVisible = lockManager.isLockVisible()
    }

    override fun onDetached() {
        super.onDetached()
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
}
