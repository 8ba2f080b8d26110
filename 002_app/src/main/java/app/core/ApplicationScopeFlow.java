package app.core;

/**
 * What the application builds on its coroutine scope at the end of onCreate (the (scope) role, tag
 * 28, of the R8-merged OneApiDeviceRepository, which keeps its cases). The flow it launches there
 * (FlowBlock 12 / LaunchBlock 25) is not in the tree, so it only keeps the scope.
 */
public final class ApplicationScopeFlow {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ApplicationScopeFlow(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
