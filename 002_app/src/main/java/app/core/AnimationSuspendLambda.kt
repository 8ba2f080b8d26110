/*
 * Suspend callable that starts an animation from the holder's present float value, passing that
 * value, the scope, target set, target and spec on to PaddingModifiers.runAnimation.
 */
package app.core

class AnimationSuspendLambda(
    val state: TargetHolder,
    val spec: MotionSpec,
) : suspend (AnimationScope, TargetSet, Any?) -> Unit {
    override suspend fun invoke(
        scope: AnimationScope,
        targets: TargetSet,
        target: Any?,
    ) {
        val current = (state.valueState as FloatState).currentValue()
        PaddingModifiers.runAnimation(
            state,
            current,
            scope,
            targets,
            target,
            spec,
        )
    }
}
