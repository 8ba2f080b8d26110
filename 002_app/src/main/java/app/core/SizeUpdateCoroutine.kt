/*
 * Animates host toward the value c72 returns for size, using the track info from config.
 */
package app.core

import app.core.c72

internal class SizeUpdateCoroutine(
    public val host: AnimatableFloat,
    private val size: Float,
    @JvmField public val config: RangeSliderMeasurePolicy,
    private val kind: Byte,
) {
    suspend fun update() {
        val dp = c72(size)
        val trackInfo = config.trackInfo
        AnimatableFloat.animateTo(host, dp, trackInfo, null, null, 12)
    }
}
