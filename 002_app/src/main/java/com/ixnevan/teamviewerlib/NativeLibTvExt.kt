/*
 * Bridges Kotlin to a native library through JNI: initialize passes path, locale, device,
 * permission, proxy and screen values to native code and records the result in initialized. The
 * getter methods wrap native handles in generated wrapper classes. isAvailable and isByocSupported
 * check libLoaded before trusting any native state, and setUpByoc runs its native setup only when
 * support is reported.
 */
package com.ixnevan.teamviewerlib

import com.ixnevan.teamviewerlib.swig.teamviewerlib.UIConnectorNative
import com.ixnevan.teamviewerlib.swig.tvdiscovery.NSDDiscovery
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl
import app.core.Logger3
import app.core.ComposeHelper
import app.core.InitializationValues

object NativeLibTvExt {
    @JvmField
    var initialized = false

    @JvmField
    var libLoaded = false

    @JvmStatic
    fun isAvailable() =
        libLoaded &&
            (ComposeHelper.networkLogged || ComposeHelper.traceFlagCached || initialized)

    fun getNSDDiscovery(): NSDDiscovery {
        val ref = jniGetNSDDiscovery()
        return NSDDiscovery(ref, true)
    }

    fun getNetworkControl(): INetworkControl {
        val ref = jniGetNetworkControl()
        return INetworkControl(ref, true)
    }

    fun getUIConnector(): UIConnectorNative? {
        val ref = jniGetUIConnector()
        // A zero handle means no native connector exists, so null is returned instead of a
        // wrapper.
        return if (ref != 0L) UIConnectorNative(ref, true) else null
    }

    fun initialize(initializationValues: InitializationValues, serverEnvironment: String) {
        // Takes the Boolean returned by jniInit; a false result is only logged, while an exception
        // is logged and rethrown to the caller.
        initialized = try {
            // MAC and IMEI are passed as zeroed placeholders
            jniInit(
                initializationValues.filesPath,
                initializationValues.cachePath,
                initializationValues.publicFilesPath,
                "000000000000",
                "0000000",
                initializationValues.languageCode,
                initializationValues.countryCode,
                initializationValues.androidId,
                initializationValues.deviceSerial,
                initializationValues.hasRecordAudioPermission,
                initializationValues.hasStoragePermission,
                initializationValues.hasBluetoothSystemFeature,
                initializationValues.proxyHost,
                initializationValues.proxyPort,
                initializationValues.screenWidth,
                initializationValues.screenHeight,
                serverEnvironment
            )
        } catch (t: Throwable) {
            // The throwing try expression never assigns, so without this the flag would keep an
            // earlier value, such as true from a previous successful call.
            initialized = false
            Logger3.c("NativeLibExt", "Initializing tvext failed.")
            throw t
        }
        if (initialized) {
            Logger3.a("NativeLibExt", "Initializing tvext succeeded.")
        } else {
            Logger3.c("NativeLibExt", "Initializing tvext failed.")
        }
    }

    fun setUpByoc() {
        if (!isByocSupported()) return

        jniSetUpBYOC()
    }

    /**
     * The short-circuit skips the external call while libLoaded is false, since calling a JNI
     * method whose library is not loaded throws UnsatisfiedLinkError.
     */
    fun isByocSupported() = libLoaded && jniIsByocSupported()

    private external fun jniInit(
        filesPath: String,
        cachePath: String,
        publicFilesPath: String,
        macFill: String,
        imeiFill: String,
        languageCode: String,
        countryCode: String,
        androidId: String,
        deviceSerial: String,
        hasRecordAudio: Boolean,
        hasWriteStorage: Boolean,
        hasBluetooth: Boolean,
        proxyAddress: String,
        proxyPort: Int,
        screenWidth: Int,
        screenHeight: Int,
        serverEnv: String
    ): Boolean

    private external fun jniGetNSDDiscovery(): Long
    private external fun jniGetNetworkControl(): Long
    private external fun jniGetUIConnector(): Long
    private external fun jniSetUpBYOC()
    private external fun jniIsByocSupported(): Boolean
}
