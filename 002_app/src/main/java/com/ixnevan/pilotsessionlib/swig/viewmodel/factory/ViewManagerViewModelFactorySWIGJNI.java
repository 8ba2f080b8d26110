/*
 * Native entry point that returns a handle to the view manager view model.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.factory;

public abstract class ViewManagerViewModelFactorySWIGJNI {
    static public final native long ViewManagerViewModelFactory_GetViewManagerViewModel();
}
