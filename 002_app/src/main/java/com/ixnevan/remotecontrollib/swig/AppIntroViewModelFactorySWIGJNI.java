/*
 * Declares one native call that returns an app intro view model's native address.
 */
package com.ixnevan.remotecontrollib.swig;

public class AppIntroViewModelFactorySWIGJNI {
    public static final native long AppIntroViewModelFactory_GetAppIntroViewModel();
}
