/*
 * Forwards toolbar events from the UI to the native session toolbar view model held by the host,
 * each as a fixed integer code passed through the ReportEvent JNI call.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI;

public final class SessionToolbarEventForwarder implements ToolbarEventHandler, ToolbarCallback {

    public final ToolbarHost host;

    public SessionToolbarEventForwarder(ToolbarHost toolbarHost) {
        this.host = toolbarHost;
    }

    @Override
    public final void reportEvent(InputMethod inputMethod) {
        // The input method's ordinal is mapped through a switch table; case 1 reports code 4, and
        // every other method reports code 5.
        switch (InputMethodMappings.$SwitchMap$app$core$InputMethod[inputMethod.ordinal()]) {
            case 1:
                ISessionToolbarViewModel iSessionToolbarViewModel = this.host.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(iSessionToolbarViewModel.swigCPtr, iSessionToolbarViewModel, 4);
                break;
            default:
                ISessionToolbarViewModel iSessionToolbarViewModel2 = this.host.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(iSessionToolbarViewModel2.swigCPtr, iSessionToolbarViewModel2, 5);
                break;
        }
    }

    @Override
    public final void reportDefaultEvent() {
        ISessionToolbarViewModel iSessionToolbarViewModel = this.host.viewModel;
        ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(iSessionToolbarViewModel.swigCPtr, iSessionToolbarViewModel, 0);
    }
}
