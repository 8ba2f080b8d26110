/*
 * Declares one native call returning a view manager view model's native address.
 */
package com.ixnevan.remotecontrollib.swig;

public class ViewManagerViewModelFactorySWIGJNI {
    public static final native long ViewManagerViewModelFactory_getViewManagerViewModel();
}
