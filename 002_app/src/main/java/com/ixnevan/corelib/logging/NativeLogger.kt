/*
 * Loads the native "logging" library when constructed, sets its options, and initializes it with a
 * log path and name. It then forwards messages to native code, filtering them by a level that is
 * kept both here and on the native side.
 */
package com.ixnevan.corelib.logging

import app.core.ErrorReporter
import app.core.RecentDeviceResolver
import app.core.TeamViewerApplicationBase

internal class NativeLogger(app: TeamViewerApplicationBase, path: String, name: String)
{
    /**
     * Public field. Assigning it directly changes only the Kotlin-side filter; setLevel also
     * updates the native level.
     */
    @JvmField
    var level: Int = 4

    init
    {
        val lv = ErrorReporter(3.toByte())
        val resolver = RecentDeviceResolver(16.toByte())
        resolver.loaderVerifier = lv
        resolver.loadNativeLibrary(app, "logging")
        SetNativeLogOptions(false)
        InitNativeLogging(path, name)
    }

    fun log(prio: Int, module: String, message: String)
    {
        // Messages below level are dropped before the native call. With the default of 4,
        // priorities 0 to 3 are skipped.
        if (prio >= level)
        {
            LogNative(prio, module, message)
        }
    }

    fun setLevel(level: Int)
    {
        this.level = level
        SetNativeLogLevel(level)
    }

    companion object
    {
        @JvmStatic
        private external fun InitNativeLogging(logFilename: String, unused: String)

        @JvmStatic
        private external fun LogNative(prio: Int, module: String, message: String)

        @JvmStatic
        private external fun SetNativeLogLevel(level: Int)

        @JvmStatic
        private external fun SetNativeLogOptions(appendToTranslations: Boolean)
    }

}
