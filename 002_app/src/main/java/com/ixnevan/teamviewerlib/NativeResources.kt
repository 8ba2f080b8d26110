/*
 * Forwards a locale's language and country codes to native code, only while NativeLibTvExt reports
 * itself available.
 */
package com.ixnevan.teamviewerlib

import java.util.Locale

object NativeResources {
    fun updateNativeResources(locale: Locale) {
        if (NativeLibTvExt.isAvailable()) {
            jniUpdateNativeResources(locale.language, locale.country)
        }
    }

    private external fun jniUpdateNativeResources(language: String, country: String)
}
