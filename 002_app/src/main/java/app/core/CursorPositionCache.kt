package app.core

/**
 * Caches the last horizontal position computed for a text offset, and accumulates the
 * values returned by a suspending transform.
 */
internal class CursorPositionCache {

    var cachedValue = 0f

    var cachedKey: Int

    private val source: Any

    constructor(cachedKey: Int, transform: FloatTransform) {
        this.cachedKey = cachedKey
        this.source = transform
    }

    constructor(layout: TextLayout) {
        this.source = layout
        // -1 never matches a computed key, because keys are offset * 4 + 0..3. The first query
        // therefore always computes.
        this.cachedKey = -1
    }

    /**
     * Returns the horizontal position of [offset], reusing the cached value when the
     * offset and flags match the last stored query. The result is stored only if [position] is set.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean, position: Boolean, afterDecorator: Boolean): Float {
        // This cast holds only for an instance built with the TextLayout constructor.
        val layout = source as TextLayout
        val isLineBoundary = if (usePrimaryDirection) {
            val line = lineForOffset(layout.layout, offset, usePrimaryDirection)
            val lineStart = layout.layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // The key combines the offset with the direction and line boundary flags
        val key = offset * 4 + if (afterDecorator) {
            if (isLineBoundary) 0 else 1
        } else {
            if (isLineBoundary) 2 else 3
        }
        if (cachedKey == key) {
            return cachedValue
        }
        val result = if (afterDecorator) {
            layout.getPrimaryHorizontal(offset, usePrimaryDirection)
        } else {
            layout.getSecondaryHorizontal(offset, usePrimaryDirection)
        }
        // When position is false, the result is returned without replacing the stored query.
        if (position) {
            cachedKey = key
            cachedValue = result
        }
        return result
    }

    /**
     * Passes [delta] to the transform and adds its result to [cachedValue].
     */
    suspend fun accumulateOffset(delta: Float) {
        // This cast holds only for an instance built with the FloatTransform constructor.
        // cachedValue becomes the running sum of the consumed amounts.
        val consumed = (source as FloatTransform).invoke(delta)
        cachedValue += consumed
    }
}
