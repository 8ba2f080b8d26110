/*
 * Two suspend helpers for Compose state. One animates a float Animatable to 1 or 0 and then runs a
 * callback. The other turns a pending ww5 in a MutableState into xw5 or vw5, emits it and clears
 * the state.
 */
package app.core

import kotlin.Unit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.core.vw5
import app.core.ww5
import app.core.xw5

suspend fun Animatable<Float, AnimationVector1D>.animateEnabled(
    enabled: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    animateTo(if (enabled) 1f else 0f, animationSpec)
    onFinished()
}

internal suspend fun MutableState<ww5?>.collectInteraction(
    active: Boolean,
    interactionSource: MutableInteractionSource?
) {
    val press = value ?: return

    val interaction = if (active) {
        xw5(press)
    } else {
        vw5(press)
    }

    interactionSource?.emit(interaction)

    // Cleared even when the source is null, so the same pending value is never turned into an
    // interaction twice.
    value = null
}
