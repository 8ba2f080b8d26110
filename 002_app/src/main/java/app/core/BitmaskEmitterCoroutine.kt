/*
 * Yields a bit set's contents to a collector: first every stored word as it is, then base plus the
 * index of each set low-mask bit, then base plus 64 plus each set high-mask index.
 */
package app.core

class BitmaskEmitterCoroutine(
    val bitSet: LongBitSet
) {

    suspend fun emit(collector: LongYieldScope) {
        val longs = bitSet.words
        if (longs != null) {
            for (b in longs)
                collector.yield(b)
        }
        if (bitSet.lowMask != 0L) {
            var i = 0
            while (i < 64) {
                if ((bitSet.lowMask and (1L shl i)) != 0L) {
                    // Example: base 10 and lowMask 0b101 yield 10, then 12.
                    collector.yield(bitSet.base + i)
                }
                i++
            }
        }

        if (bitSet.highMask == 0L) return

        for (b in 0 until 64) {
            if (((1L shl b) and bitSet.highMask) != 0L) {
                // High bit 0 maps to base + 64, so the two masks together cover base to base +
                // 127.
                collector.yield(bitSet.base + b + 64L)
            }
        }

    }
}
