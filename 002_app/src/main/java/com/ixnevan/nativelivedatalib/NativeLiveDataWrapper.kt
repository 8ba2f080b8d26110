/*
 * Mirrors another LiveData: an observer copies each distinct value the source emits into this
 * instance so its own observers fire, and getValue reads the source directly once one is set.
 * Sources passed to the constructor are observed only while active, while registerOnNativeValue
 * keeps observing until unregisterFromNativeValue is called.
 */
package com.ixnevan.nativelivedatalib

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class NativeLiveDataWrapper<T : Any?> : LiveData<T> {

    private val nativeValueObserver: Observer<T> = Observer { newValue -> applyNativeValue(newValue) }

    private var nativeLiveData: LiveData<T>? = null

    private var stayRegisteredWhileObserving = false

    override fun getValue(): T? {
        val source = nativeLiveData
        return if (source != null) source.value else super.getValue()
    }

    constructor(initialValue: T) : super(initialValue)

    /**
     * The source must already hold a non-null value, or the !! throws.
     */
    constructor(nativeLiveData: LiveData<T>) : this(nativeLiveData.value!!) {
        this.nativeLiveData = nativeLiveData
        stayRegisteredWhileObserving = true
    }

    private fun applyNativeValue(newNativeValue: T?) {
        // Compares with the stored value, not the overridden getValue, which returns the source's
        // current value that the incoming one normally equals.
        if (super.getValue() != newNativeValue) {
            setValue(newNativeValue)
        }
    }

    override fun onActive() {
        if (stayRegisteredWhileObserving) {
            nativeLiveData?.observeForever(nativeValueObserver)
        }
    }

    override fun onInactive() {
        if (stayRegisteredWhileObserving) {
            unregisterFromNativeValue()
        }
    }

    fun registerOnNativeValue(nativeLiveData: LiveData<T>) {
        unregisterFromNativeValue()

        this.nativeLiveData = nativeLiveData
        nativeLiveData.observeForever(nativeValueObserver)
    }

    fun unregisterFromNativeValue() {
        nativeLiveData?.removeObserver(nativeValueObserver)
    }

}
