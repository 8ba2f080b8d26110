/*
 * Declares native calls to read the session quality mode and to select one of three modes:
 * automatic, optimize quality or optimize speed.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ISessionQualitySettingsViewModelSWIGJNI {
    /**
     * Returns the current mode as a raw long. This class does not define how each value maps to a
     * mode.
     */
    public static final native long ISessionQualitySettingsViewModel_GetQualityMode(long cPtr, ISessionQualitySettingsViewModel iSessionQualitySettingsViewModel);

    public static final native void ISessionQualitySettingsViewModel_SelectQualityModeAuto(long cPtr, ISessionQualitySettingsViewModel iSessionQualitySettingsViewModel);

    public static final native void ISessionQualitySettingsViewModel_SelectQualityModeOptimizeQuality(long cPtr, ISessionQualitySettingsViewModel iSessionQualitySettingsViewModel);

    public static final native void ISessionQualitySettingsViewModel_SelectQualityModeOptimizeSpeed(long cPtr, ISessionQualitySettingsViewModel iSessionQualitySettingsViewModel);

    public static final native void delete_ISessionQualitySettingsViewModel(long cPtr);
}
