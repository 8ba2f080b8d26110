/*
 * Walks `decoder.items.metadata`, reading each Long as eight one-byte slot markers, and passes the
 * element of each in-use slot to `collector`, recording the slot's index in `sink.current` first.
 */
package app.core

internal class ByteSequenceScanner(
    private val decoder: SharedUtils2,
    private val sink: OutputSink
) {
    suspend fun scan(collector: ElementCollector) {
        val metadata = decoder.items.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        for (blockPos in 0..lastIndex) {
            var word = metadata[blockPos]
            // Groups in which every slot is empty or deleted are skipped
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every group before `lastIndex` yields 8. At `blockPos == lastIndex`, `(0).inv()
                // ushr 31` is 1, so only 7 bytes are read and the scan then returns.
                val byteCount = 8 - ((blockPos - lastIndex).inv() ushr 31)
                for (byteIndex in 0 until byteCount) {
                    // A clear high bit marks a slot in use
                    if ((word and 0xFFL) < 0x80L) {
                        val blockByteIndex = (blockPos shl 3) + byteIndex
                        sink.current = blockByteIndex
                        collector.emit(decoder.items.elements[blockByteIndex])
                    }
                    word = word shr 8
                }
                if (byteCount != 8) {
                    return
                }
            }
        }
    }
}
