/*
 * A suspend function object that, given a TaskScope, runs one of three input routines on
 * pointerScope, chosen by the TabHolder byte, each reporting to DeselectedProbe.
 */
package app.core

class SearchCollectionCoroutine(
    private val pointerScope: InputScope,
    private val DeselectedProbe: ProgressListener,
    private val TabHolder: Byte,
) : suspend (TaskScope) -> Unit {
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override suspend fun invoke(scope: TaskScope) {
        // With 0, AsyncTaskCoroutine runs through ScopeRunner; with 1, each input event is
        // collected into a ProgressCollector; any other value runs gesture detection with a start
        // callback, two end callbacks and an update callback.
        when (TabHolder.toInt()) {
            0 ->
                ScopeRunner.runScoped(
                    AsyncTaskCoroutine(
                        pointerScope, DeselectedProbe, null, 4,
                    ),
                )
            1 -> InputEvents.collectEach(pointerScope, ProgressCollector(DeselectedProbe, null))
            else ->
                ProgressGestures.detect(
                    pointerScope,
                    ProgressStartCallback(DeselectedProbe, 0),
                    ProgressEndCallback(DeselectedProbe, 0),
                    ProgressEndCallback(DeselectedProbe, 1),
                    ProgressUpdateCallback(DeselectedProbe, 0),
                )
        }
    }
}
