package com.ixnevan.teamviewerlib.meeting

import com.ixnevan.outgoingsessionlib.swig.StreamType

/**
 * Queries the native library for the features supported by a stream type.
 */
object StreamFeatures {
    fun supportsFeatures(type: StreamType, features: Long): Boolean {
        val supportedFeatures = jniGetSupportedStreamFeatures(type.swigValue())
        // features is a bit mask, and the result is true only when every requested bit is
        // supported. With supported 0b101, requesting 0b100 gives true and 0b110 gives false;
        // requesting 0 always gives true.
        return (supportedFeatures and features) == features
    }

    private external fun jniGetSupportedStreamFeatures(streamType: Int): Long
}
