/*
 * Processes request data with a deferred action as a suspending call.
 */
package app.core;

public abstract interface RequestProcessor extends LifecycleCallbacks {
  public abstract Object process(RequestData request, DeferredAction5 action, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
