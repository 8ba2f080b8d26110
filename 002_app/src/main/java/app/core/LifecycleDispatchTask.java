/*
 * Runnable that performs one lifecycle step on a fragment, chosen by the action code given at
 * construction. Each code does one of three things: calls a perform method on the fragment, sends
 * a lifecycle event to the fragment's lifecycleRegistry, or sends one to its viewLifecycleOwner,
 * so the fragment and its view lifecycle are driven separately. The task reads the fragment's
 * fields only when it runs, so it acts on their state at that moment rather than when the task was
 * created.
 */
package app.core;

import android.os.Bundle;

public final class LifecycleDispatchTask implements Runnable {
    public final BaseFragment2 host;
    public final byte actionCode;

    public LifecycleDispatchTask(BaseFragment2 baseFragment2, byte b) {
        this.actionCode = b;
        this.host = baseFragment2;
    }

    /**
     * This form always uses code 16, which calls performCreate when the task runs.
     */
    public LifecycleDispatchTask(BaseFragment2 baseFragment2, Bundle bundle) {
        this.actionCode = 16;
        this.host = baseFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.actionCode;
        BaseFragment2 baseFragment2 = this.host;
        // Codes 0 to 20 each map to a single action. Any other value, such as 21, falls to the
        // default branch and sends ON_PAUSE to the view lifecycle.
        switch (b) {
            case 0:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return;
            case 1:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                return;
            case 2:
                baseFragment2.performPause();
                return;
            case 3:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
                return;
            case 4:
                baseFragment2.performActivityCreated();
                return;
            case 5:
                baseFragment2.performResume();
                return;
            case 6:
                baseFragment2.performStop();
                return;
            case 7:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                return;
            case 8:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                return;
            case 9:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
                return;
            case 10:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return;
            case 11:
                baseFragment2.performStart();
                return;
            case 12:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
                return;
            case 13: {
                // Restores the view's saved state into its saved state controller, then nulls the
                // field so the same bundle is not handed out again.
                LifecycleOwner2 lifecycleOwner2 = baseFragment2.viewLifecycleOwner;
                Bundle savedViewState = baseFragment2.savedViewState;
                lifecycleOwner2.savedStateController.performRestore(savedViewState);
                baseFragment2.savedViewState = null;
                return;
            }
            case 14:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
                return;
            case 15:
                baseFragment2.performDestroy();
                return;
            case 16:
                baseFragment2.performCreate();
                return;
            case 17:
                baseFragment2.performDestroyView();
                return;
            case 18:
                baseFragment2.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
                return;
            case 19:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_START);
                return;
            case 20:
                // The saved state is read from fragmentState at run time.
                baseFragment2.performViewCreated(baseFragment2.fragmentState.savedState);
                return;
            default:
                baseFragment2.viewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                return;
        }
    }
}
