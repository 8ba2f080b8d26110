package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import app.core.CharsetConstants
import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

/**
 * This adapter converts JSON strings to byte arrays and back using a fixed charset.
 */
class ByteArrayAdapter {
    @RuntimeMarker
    fun fromJson(data: String): ByteArray {
        return data.toByteArray(CharsetConstants.UTF8)
    }

    /**
     * The bytes are the text's encoding, not Base64. Sequences that are invalid in the charset are
     * replaced on output, so arbitrary binary does not round-trip.
     */
    @ToJsonAnnotation
    fun toJson(data: ByteArray): String {
        return String(data, CharsetConstants.UTF8)
    }
}
