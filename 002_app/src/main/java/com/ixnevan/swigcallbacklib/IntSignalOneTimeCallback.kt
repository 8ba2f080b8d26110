/*
 * Gives native code ownership at construction, then reclaims it after the first callback, even
 * when internalCallback throws.
 */
package com.ixnevan.swigcallbacklib

abstract class IntSignalOneTimeCallback : IntSignalCallbackImpl() {
    override fun OnCallback(value: Int) {
        try {
            internalCallback(value)
        } finally {
            swigTakeOwnership()
        }
    }

    abstract fun internalCallback(value: Int)

    init {
        swigReleaseOwnership()
    }
}
