/*
 * Declares the native entry points for SettingsChangeCallback and gives the native side a static
 * method for dispatching calls to a Java object. The static block runs module initialisation once,
 * when the class is first initialised and before any of these methods can run.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SettingsChangeCallbackSWIGJNI {
    public static final native void SettingsChangeCallback_OnSettingsChanged(long cPtr, SettingsChangeCallback settingsChangeCallback);

    public static final native void SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(long cPtr, SettingsChangeCallback settingsChangeCallback);

    public static final native void SettingsChangeCallback_change_ownership(SettingsChangeCallback settingsChangeCallback, long cPtr, boolean takeOwnership);

    public static final native void SettingsChangeCallback_director_connect(SettingsChangeCallback settingsChangeCallback, long cPtr, boolean memoryOwn, boolean weakReference);

    public static final native void delete_SettingsChangeCallback(long cPtr);

    public static final native long new_SettingsChangeCallback();

    private static final native void swig_module_init();

    /**
     * The native side calls this to reach Java; it dispatches virtually, so a subclass override of
     * OnSettingsChanged runs.
     */
    public static void SwigDirector_SettingsChangeCallback_OnSettingsChanged(SettingsChangeCallback settingsChangeCallback) {
        settingsChangeCallback.OnSettingsChanged();
    }

    static {
        // Runs once at class initialisation, before any native method declared here is called.
        swig_module_init();
    }
}
