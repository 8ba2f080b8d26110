/*
 * Result callback for one native operation: the final OnSuccess and OnError each run their
 * subclass hook, then reclaim the ownership released at construction, even if the hook throws.
 */
package com.ixnevan.swigcallbacklib

abstract class VoidResultOneTimeCallback : VoidResultCallbackImpl() {
    final override fun OnSuccess() {
        try {
            internalOnSuccess()
        } finally {
            swigTakeOwnership()
        }
    }

    final override fun OnError() {
        try {
            internalOnError()
        } finally {
            swigTakeOwnership()
        }
    }

    abstract fun internalOnSuccess()
    abstract fun internalOnError()

    init {
        swigReleaseOwnership()
    }
}
