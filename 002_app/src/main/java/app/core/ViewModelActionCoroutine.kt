/*
 * Runs one step on a polling node: label 0 flushes pending work, and any other label resets it.
 */
package app.core

class ViewModelActionCoroutine(
    val node: PollingStateNode,
    val label: Byte
) {

    suspend operator fun invoke() {
        when (label.toInt()) {
            0 ->
                node.flushPending()
            else -> node.resetPending()
        }

    }
}
