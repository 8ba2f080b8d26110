/*
 * Wraps Kotlin lambdas as SWIG callback objects, with one method per signal value type; each
 * object's OnCallback passes its value unchanged to the lambda. The constructor is private, so the
 * companion's instance is the only one created here, though as a var it can be reassigned.
 */
package com.ixnevan.swigcallbacklib

class SignalCallbackFactory private constructor() {
    /**
     * Unlike the one-time callbacks, these wrappers never call swigReleaseOwnership or
     * swigTakeOwnership.
     */
    fun intSignalCallback(callback: (Int) -> Unit): IntSignalCallback =
        object : IntSignalCallbackImpl() {
            override fun OnCallback(value: Int) {
                callback(value)
            }
        }

    fun boolSignalCallback(callback: (Boolean) -> Unit): BoolSignalCallback =
        object : BoolSignalCallbackImpl() {
            override fun OnCallback(value: Boolean) {
                callback(value)
            }
        }

    /**
     * Unsigned int values arrive as Long because Kotlin Int cannot hold the full unsigned 32-bit
     * range; 4294967295, for example, fits only in Long.
     */
    fun unsignedIntSignalCallback(callback: (Long) -> Unit): UnsignedIntSignalCallback =
        object : UnsignedIntSignalCallbackImpl() {
            override fun OnCallback(value: Long) {
                callback(value)
            }
        }

    fun doubleSignalCallback(callback: (Double) -> Unit): DoubleSignalCallback =
        object : DoubleSignalCallbackImpl() {
            override fun OnCallback(value: Double) {
                callback(value)
            }
        }

    fun longSignalCallback(callback: (Long) -> Unit): LongSignalCallback =
        object : LongSignalCallbackImpl() {
            override fun OnCallback(value: Long) {
                callback(value)
            }
        }

    fun stringSignalCallback(callback: (String) -> Unit): StringSignalCallback =
        object : StringSignalCallbackImpl() {
            override fun OnCallback(value: String) {
                callback(value)
            }
        }

    fun voidSignalCallback(callback: () -> Unit): VoidSignalCallback =
        object : VoidSignalCallbackImpl() {
            override fun OnCallback() {
                callback()
            }
        }

    companion object {
        var instance = SignalCallbackFactory()
    }
}
