/*
 * Forever collects one of the owner's flows, chosen by label, passing each item to a
 * RequestCollector bound to the request.
 */
package app.core

class ActionCoroutine(
    val owner: ContactInfoViewModel,
    val request: RequestHolder,
    val label: Byte
) {

    // collecting never completes normally
    suspend operator fun invoke(): Nothing =
        when (label.toInt()) {
            // Label 0 uses code 2, label 1 code 3, and any other label code 4.
            0 ->
                owner.eventFlow.flow.collect(RequestCollector(request, 2))
            1 ->
                owner.refreshFlow.flow.collect(RequestCollector(request, 3))
            else ->
                owner.messageFlow.flow.collect(RequestCollector(request, 4))
        }
}
