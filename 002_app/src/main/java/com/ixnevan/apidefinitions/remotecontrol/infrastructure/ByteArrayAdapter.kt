package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

/**
 * This adapter converts JSON strings to byte arrays and back using a fixed charset.
 */
class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: String): ByteArray {
        return data.toByteArray(Charsets.UTF_8)
    }

    /**
     * The bytes are the text's encoding, not Base64. Sequences that are invalid in the charset are
     * replaced on output, so arbitrary binary does not round-trip.
     */
    @ToJsonAnnotation
    fun toJson(data: ByteArray): String {
        return String(data, Charsets.UTF_8)
    }
}
