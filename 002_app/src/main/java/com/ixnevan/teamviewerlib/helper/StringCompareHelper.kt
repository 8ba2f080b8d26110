/*
 * Provides locale-aware string ordering and case-insensitive substring search, both using the
 * default locale, plus a native init hook whose failure is only logged.
 */
package com.ixnevan.teamviewerlib.helper

import java.text.Collator
import java.util.Locale

import app.core.Logger

object StringCompareHelper {

    private val collator: Collator

    init {
        // The collator keeps the default locale read at first use; TERTIARY strength makes case
        // and accent differences significant, so "a" and "A" compare unequal.
        collator = Collator.getInstance(Locale.getDefault())
        collator.strength = Collator.TERTIARY
    }

    @JvmStatic
    fun compare(lhs: String, rhs: String): Int {
        return collator.compare(lhs, rhs)
    }

    @JvmStatic
    fun contains(string: String, query: String): Boolean {
        val lowercaseHaystack = string.lowercase(Locale.getDefault())
        val lowercaseNeedle = query.lowercase(Locale.getDefault())
        return lowercaseHaystack.contains(lowercaseNeedle, ignoreCase = false)
    }

    fun init() {
        if (!jniInit()) {
            Logger.e(TAG, "init failed")

        }
    }

    @Suppress("FunctionName")
    private external fun jniInit(): Boolean

    private const val TAG = "StringCompareHelper"
}
