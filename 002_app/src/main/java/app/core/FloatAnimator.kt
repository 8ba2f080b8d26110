/*
 * Float sampler that runs animations through a coroutine block. sample delegates to
 * animateWithFunction with the default progress callback. That method runs an AnimationBlock via
 * animateWithCallback and then reads the float out of the resulting pair. animateBetween instead
 * picks one of two animation strategies from how far the velocity would decay.
 */
package app.core

import kotlin.Unit

import kotlin.math.abs

class FloatAnimator(
    val spec: ContainerHolder,
    val converter: MotionSpec,
) : FloatSampler {

    /**
     * Context handed to CoroutineLauncher.runWithContext on every animateWithCallback call.
     */
    val startValue: ByteSerializer = SerializerDefaults.instance
    override suspend fun sample(
        scope: Easing,
        initialValue: Float,
    ): Float {
        return animateWithFunction(
            scope,
            initialValue,
            ComposeSupportKt.defaultProgressCallback
        )
    }

    suspend fun animateWithCallback(
        scope: Easing,
        initialValue: Float,
        onProgress: (Float) -> Unit,
    ): FloatAndSourcePair {
        val result: FloatAndSourcePair =
            CoroutineLauncher.runWithContext(
                this.startValue,
                AnimationBlock(this, initialValue, onProgress, scope, null)
            ) as FloatAndSourcePair
        // Reports 0 to the callback once the block has returned, after any progress sent while it
        // ran.
        onProgress(0f)
        return result
    }

    suspend fun animateWithFunction(
        scope: Easing,
        initialValue: Float,
        onProgress: ProgressCallback,
    ): Float {
        val result = animateWithCallback(
            scope,
            initialValue,
            onProgress
        )
        val value: Float = result.value
        // A zero value gives 0f directly; otherwise the result is the source's current value, read
        // as a Number.
        return if (value != 0f) (result.source.current() as Number).toFloat() else 0f
    }

    suspend fun animateBetween(
        scope: Easing,
        offset: Float,
        velocity: Float,
        onDelta: ProgressDeltaHandler,
    ): Any {
        // With zero offset or zero velocity nothing animates, and both inputs come back wrapped as
        // state.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return ComposeSupportKt.stateOf(offset, velocity)
        }
        // Compares magnitudes: if the decay target from velocity, starting at 0, reaches at least
        // as far as the offset, HsvColors(10) is used. For example, offset 50 with a target of -80
        // picks it, while a target of 30 picks SessionHolder.
        val initial = if (abs(
                BorderModifiers.targetValue(PaddingModifiers.defaultDecay, 0f, velocity)
            ) >= abs(offset)
        ) {
            HsvColors(10)
        } else {
            SessionHolder(converter, 13)
        }
        val result = initial.animateTo(
            scope,
            offset,
            velocity,
            onDelta
        ) as FloatAndSourcePair
        return result.source
    }

    override fun equals(other: Any?): Boolean {
        return other is FloatAnimator
                && other.converter == converter
                && other.spec === spec
    }

    override fun hashCode(): Int {
        // Mixes spec, the shared default decay and converter with factor 31, consistent with
        // equals because spec is compared by identity.
        return spec.hashCode() + (PaddingModifiers.defaultDecay.hashCode() + converter.hashCode() * 31) * 31
    }

}
