/*
 * Applies one settings toggle to the settings view model, with kind choosing which setting the
 * incoming value changes. Kinds 0 to 6 take a Boolean. Each reports an enable or disable
 * statistics event and stores the value in SharedPreferences or through Settings for
 * EndpointKind.USER, unless kind 5 refuses the change. It then replaces featureFlagsState with a
 * new state built from its current value. Kind 2 also pushes the wallpaper choice into a running
 * session. Any other kind stores an AvailabilityState in availabilityState. Every branch returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.functions.Function1;

public final class SettingsToggleHandler implements Function1 {
    public final byte kind;
    public final SessionFeatureController viewModel;

    public SettingsToggleHandler(SessionFeatureController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // The Settings writes in kinds 1, 2 and 4 all target the USER endpoint.
        EndpointKind endpointKind = EndpointKind.USER;
        byte kind = this.kind;
        SessionFeatureController viewModel = this.viewModel;
        SentinelMarker marker = SentinelMarker.INSTANCE;

        switch (kind) {
            case 0: {
                // The argument must be a non-null Boolean; anything else fails on the cast or on
                // unboxing.
                boolean isEnabled = ((Boolean) arg).booleanValue();
                if (isEnabled) {
                    // The statistics event is reported before the value is stored, so it is sent
                    // even if a later step fails.
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableAdvancedLogging);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableAdvancedLogging);
                }
                SharedPreferences prefs = viewModel.preferences;
                PreferenceUtils.putBoolean(prefs, "VERBOSE_LOGGING", isEnabled);
                // Besides the stored preference, verbose logging is switched on the logger at
                // once, so the change applies in this process straight away.
                Logger3.INSTANCE.setVerbose(isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, false, false, false, false, false, isEnabled, false, null, false, false, false, false, 65279);

                // Collectors of the state flow see the new state object, though a state equal to
                // the current one is not emitted again.
                stateFlow.setValue(newState);

                return marker;
            }
            case 1: {
                boolean isEnabled = ((Boolean) arg).booleanValue();
                Settings settings;

                if (isEnabled) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableRemoteCursor);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableRemoteCursor);
                }
                settings = viewModel.settings;
                SettingKey key = SettingKey.P_REMOTE_REMOTECURSOR;
                // getClass() only checks that settings is non-null; setBoolean is called
                // statically and does not use the instance.
                settings.getClass();
                Settings.setBoolean(endpointKind, key, isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, isEnabled, false, false, false, false, false, false, false, null, false, false, false, false, 65533);

                stateFlow.setValue(newState);

                return marker;
            }
            case 2: {
                boolean isEnabled = ((Boolean) arg).booleanValue();
                SessionController sessionController;
                RemoteSessionBase session;

                if (isEnabled) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableHideWallpaper);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableHideWallpaper);
                }
                Settings settings = viewModel.settings;
                SettingKey key = SettingKey.P_REMOTE_REMOVEWALLPAPER;
                settings.getClass();
                Settings.setBoolean(endpointKind, key, isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, false, false, isEnabled, false, false, false, false, null, false, false, false, false, 65519);

                stateFlow.setValue(newState);

                // featureAvailability is cast to SessionManager, so a value of a different type
                // throws ClassCastException here.
                SessionManager controller = (SessionManager) viewModel.featureAvailability;
                session = controller.transport;
                // Only a SessionController transport carries the remote settings, and any other
                // transport, or none, is treated as no session.
                if (session instanceof SessionController) {
                    sessionController = (SessionController) session;
                } else {
                    sessionController = null;
                }
                if (sessionController == null) {
                    // With no session the value is still stored and shown in the state, and only
                    // the live update is skipped.
                    Logger3.warn("SettingsViewModel", "setWallpaperSwitchState: Session is null");

                    return marker;
                }
                // participantHandler holds the session's remote settings, whose
                // resolutionPreferences object carries the removed flag.
                RemoteSettings state2 = ((SessionController) sessionController).participantHandler;
                WallpaperPreferences actuallyRemoved = state2.resolutionPreferences;
                boolean hideWallpapers = actuallyRemoved.removed;
                // The session is updated only when the value really changes, so toggling to the
                // current value sends nothing.
                if (hideWallpapers != isEnabled) {
                    actuallyRemoved.removed = isEnabled;
                    state2.sessionHost.sendUpdate();
                }

                return marker;
            }
            case 3: {
                boolean isEnabled = ((Boolean) arg).booleanValue();
                if (isEnabled) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableUDP);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableUDP);
                }
                SharedPreferences prefs = viewModel.preferences;
                // The UDP choice is only stored under useUDP, and nothing in this branch applies
                // it to a live connection.
                PreferenceUtils.putBoolean(prefs, "useUDP", isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, false, isEnabled, false, false, false, false, false, null, false, false, false, false, 65527);

                stateFlow.setValue(newState);

                return marker;
            }
            case 4: {
                boolean isEnabled = ((Boolean) arg).booleanValue();

                if (isEnabled) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableAudio);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableAudio);
                }
                Settings settings = viewModel.settings;
                SettingKey key = SettingKey.P_REMOTEAUDIO_RECEIVE_ENABLED;
                settings.getClass();
                Settings.setBoolean(endpointKind, key, isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, false, false, false, isEnabled, false, false, false, null, false, false, false, false, 65503);

                stateFlow.setValue(newState);

                return marker;
            }
            case 5: {
                LockManager lockManager = viewModel.lockManager;
                boolean turningOn = ((Boolean) arg).booleanValue();

                if (turningOn) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableBiometrics);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableBiometrics);
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                // Turning the lock on while the device has no secure lock is refused. lock_enabled
                // and the state's lock flag stay unchanged, and isLocked is set instead.
                if (turningOn && !lockManager.isDeviceSecured()) {
                    if (!lockManager.isDeviceSecured()) {
                        lockManager.isLocked = true;
                    }
                } else {
                    SharedPreferences prefs = viewModel.preferences;
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.getClass();
                    // Turning off, or turning on with a secured device, reaches this point, and
                    // apply writes the preference in the background.
                    edit.putBoolean("lock_enabled", turningOn);
                    edit.apply();

                    SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                    state.getClass();
                    SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, false, false, false, false, turningOn, false, false, null, false, false, false, false, 65471);

                    stateFlow.setValue(newState);

                    // The timeout defaults to "0" when unset, and parseInt throws
                    // NumberFormatException if the stored text is not a whole number.
                    String string = prefs.getString("lock_timeout_value", "0");

                    if (string != null) {
                        int timeoutValue = Integer.parseInt(string);
                        IBiometricsStatisticsViewModel biometricsStatisticsVM = viewModel.biometricsStatisticsViewModel;
                        // The native statistics view model receives the new lock state and the
                        // timeout through its native pointer.
                        IBiometricsStatisticsViewModelSWIGJNI.IBiometricsStatisticsViewModel_ReportEvent(
                                biometricsStatisticsVM.nativePtr, biometricsStatisticsVM, turningOn, timeoutValue);
                    }

                    viewModel.observePreferences();
                }

                SettingsPreferenceState state2 = (SettingsPreferenceState) stateFlow.getValue();
                state2.getClass();
                // Whichever path ran, the state is refreshed with whether the device currently
                // lacks a secure lock, read fresh from lockManager.
                state2 = SettingsPreferenceState.copy(state2, false, false, false, false, false, false, false, false, !lockManager.isDeviceSecured(), null, false, false, false, false, 65023);

                stateFlow.setValue(state2);

                return marker;
            }
            case 6: {
                boolean isEnabled = ((Boolean) arg).booleanValue();
                if (isEnabled) {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnEnableSavePasswords);
                } else {
                    StatisticsReporter.reportEvent(StatisticsEvent2.OnDisableSavePasswords);
                }
                SharedPreferences prefs = viewModel.preferences;
                PreferenceUtils.putBoolean(prefs, "REMEMBER_HISTORY_PASSWORD", isEnabled);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.featureFlagsState;
                SettingsPreferenceState state = (SettingsPreferenceState) stateFlow.getValue();
                state.getClass();
                SettingsPreferenceState newState = SettingsPreferenceState.copy(state, false, false, isEnabled, false, false, false, false, false, false, null, false, false, false, false, 65531);

                stateFlow.setValue(newState);

                return marker;
            }
            default: {
                // The default kind takes a non-Boolean argument, which must be an
                // AvailabilityState and is stored as is.
                AvailabilityState state = (AvailabilityState) arg;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.availabilityState;

                stateFlow.getClass();
                stateFlow.setValue(state);

                return marker;
            }
        }
    }
}
