/*
 * A suspend entry point that passes its index to owner.process. The variant byte is stored but
 * never read.
 */
package app.core

internal class SuspendTaskRunner(
    private val variant: Byte,
    private val owner: SessionContext,
    private val index: Int,
) {
    suspend operator fun invoke() {
        SessionContext.Companion
        owner.process(index)
    }
}
