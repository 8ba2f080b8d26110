package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.factory.ViewManagerViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Makes the pilot session window's view-manager model from the core's factory (PilotSessionActivity
 * reads it lazily): the role of the R8-merged LazyInit case 19, which is not in the tree. A handle
 * of 0 yields no model; the wrapper owns the handle it gets.
 */
public final class ViewManagerModelLoader implements Function0<IViewManagerViewModel> {
    @Override
    public final IViewManagerViewModel invoke() {
        long nativeHandle = ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetViewManagerViewModel();
        if (nativeHandle == 0L) {
            return null;
        }
        IViewManagerViewModel viewModel = new IViewManagerViewModel();
        viewModel.ownsNative = true;
        viewModel.nativeHandle = nativeHandle;
        return viewModel;
    }
}
