package com.ixnevan.teamviewerlib.network

import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl

/**
 * The native core's network control, set by the application once the core is up; null before.
 */
object NativeNetwork {
    @JvmField
    var networkControl: INetworkControl? = null
}
