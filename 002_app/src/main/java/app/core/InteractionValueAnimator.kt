/*
 * Animates a Dp value toward one of four targets chosen by the latest interaction event.
 * updateInteraction animates toward the target, and animateToCurrent jumps straight to it. Both
 * methods share currentInteraction and previousInteraction, and previousInteraction is passed to
 * the animation so it knows which interaction is ending.
 */
package app.core

class InteractionValueAnimator(defaultValue: Float,
                               hoveredValue: Float,
                               pressedValue: Float,
                               draggedValue: Float) {
    var previousInteraction: InteractionEvent? = null
    var currentInteraction: InteractionEvent? = null
    var defaultValue = defaultValue
    var hoveredValue = hoveredValue
    var pressedValue = pressedValue
    var draggedValue = draggedValue
    val animatable: AnimatableFloat = AnimatableFloat(DpValue(defaultValue), ModifierLayout.dpConverter, null, 12)

    suspend fun updateInteraction(interactionEvent: InteractionEvent?) {
        // As coded, DragInteraction picks hoveredValue, HoverInteraction picks pressedValue and
        // NoOpMarker picks draggedValue. Null or any other event keeps defaultValue.
        var targetValue = this.defaultValue
        if (interactionEvent is DragInteraction) {
            targetValue = this.hoveredValue
        } else if (interactionEvent is HoverInteraction) {
            targetValue = this.pressedValue
        } else if (interactionEvent is NoOpMarker) {
            targetValue = this.draggedValue
        }
        this.currentInteraction = interactionEvent
        try {
            if (!DpValue.isEqualFloat((this.animatable.valueState.value as DpValue).value, targetValue)) {
                InteractionAnimations.animate(this.animatable, targetValue,
                    this.previousInteraction, interactionEvent)
            }
        } finally {
            // Runs even if the animation throws or is cancelled, so the next call sees this event
            // as the previous one.
            previousInteraction = interactionEvent
        }
    }

    suspend fun animateToCurrent() {
        val interactionEvent = this.currentInteraction
        val f = if (interactionEvent is DragInteraction) {
            this.hoveredValue
        } else if (interactionEvent is HoverInteraction) {
            this.pressedValue
        } else if (interactionEvent is NoOpMarker) {
            this.draggedValue
        } else {
            this.defaultValue
        }

        if (DpValue.isEqualFloat((this.animatable.valueState.value as DpValue).value, f)) {
            return
        }

        try {
            // Jumps without animating, and previousInteraction still catches up with
            // currentInteraction if snapTo throws.
            this.animatable.snapTo(DpValue(f))
        } finally {
            this.previousInteraction = this.currentInteraction
        }
    }
}
