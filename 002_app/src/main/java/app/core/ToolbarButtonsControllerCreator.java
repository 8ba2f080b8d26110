package app.core;

import android.content.res.Resources;

import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionWindowViewModelFactoryClientSWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Makes the session toolbar's controller over the core's toolbar view model of one session. This
 * is kind 1 of the R8-merged DeferredTask, written beside it with the same body (DeferredTask
 * keeps its case 1); PilotSessionContainerFragment hands it to its view-model factory.
 */
public final class ToolbarButtonsControllerCreator implements Function0 {
    public final int sessionId;
    public final Resources resources;

    public ToolbarButtonsControllerCreator(int sessionId, Resources resources) {
        this.sessionId = sessionId;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        // A zero pointer stands for no model and leaves toolbarClientViewModel null.
        final long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetToolbarClientViewModel(this.sessionId);
        IToolbarClientViewModel toolbarClientViewModel;
        if (pointer == 0L) {
            toolbarClientViewModel = null;
        } else {
            toolbarClientViewModel = new IToolbarClientViewModel();
            toolbarClientViewModel.ownsNative = true;
            toolbarClientViewModel.nativePointer = pointer;
        }
        // With a zero pointer, this call throws NullPointerException before any controller is
        // built.
        toolbarClientViewModel.getClass();
        return new ToolbarButtonsController(toolbarClientViewModel, this.resources);
    }
}
