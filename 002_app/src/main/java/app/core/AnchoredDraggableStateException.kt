/*
 * Defines a Throwable whose message records the lookahead flags, anchor set and target value when
 * a draggable state is found uninitialized.
 */
package app.core

class AnchoredDraggableStateException(
    isLookingAhead: Boolean,
    didLookahead: Boolean,
    anchors: AnchorSet,
    targetValue: Any?,
) : Throwable() {
    /**
     * The message is built once in the constructor, and the getter returns it.
     */
    private val message_: String = "AnchoredDraggableState was not initialized correctly." +
        " isLookingAhead=" + isLookingAhead +
        ",didLookahead=" + didLookahead +
        ",anchors=" + anchors +
        ",targetValue=" + targetValue

    override val message: String? get() = message_
}
