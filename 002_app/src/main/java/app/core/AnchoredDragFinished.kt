/*
 * Cancellation exception with the fixed message "Anchored drag finished" and no state of its own.
 */
package app.core

class AnchoredDragFinished : StacklessCancellationException2("Anchored drag finished")
