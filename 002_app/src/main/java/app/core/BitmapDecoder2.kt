/*
 * Decodes a bitmap while holding one permit of a shared semaphore, so its permit count caps how
 * many decodes run at once. The constructor used fixes the kind byte: kind 0 runs DecodeTask
 * through runInterruptible, and kind 1 decodes an ImageDecoder source and then closes the given
 * resource. Both paths release the permit in finally, even when decoding throws.
 */
package app.core

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

/**
 * Decodes a bitmap while holding a permit of [permits].
 * [kind] 0 decodes through [DecodeTask]; [kind] 1 decodes an [ImageDecoder.Source]
 * and closes [resource] afterwards.
 */
class BitmapDecoder2 private constructor(
    @JvmField val kind: Byte,
    @JvmField val source: Any,
    @JvmField val options: DecodeOptions,
    @JvmField val permits: Semaphore,
    @JvmField val resource: Any,
) {

    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, options: DecodeOptions, permits: Semaphore) :
        this(1, source, options, permits, closeable)

    /**
     * Kind 0; the config is kept in resource.
     */
    constructor(source: SourceData, options: DecodeOptions, permits: Semaphore, config: DecoderConfig) :
        this(0, source, options, permits, config)

    suspend fun decode(): DecodingResult {
        if (kind == 0.toByte()) {
            permits.acquire()
            try {
                return runInterruptible(block = DecodeTask(this, 13)) as DecodingResult
            } finally {
                permits.release()
            }
        }
        permits.acquire()
        try {
            // use closes the resource before the permit is released.
            return (resource as AutoCloseable).use {
                // The header listener sets this flag, which is read after decoding.
                val isSampled = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(
                    source as ImageDecoder.Source,
                    HeaderDecodedListener(this, isSampled),
                )
                DecodingResult(DecodedImage(bitmap), isSampled.element)
            }
        } finally {
            permits.release()
        }
    }
}
