package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Locale;

/**
 * Statistics events of the settings screens and the main tabs. An event whose name ends in
 * "Opened" is a view event; the others are clicks or choices made by the user. The message is the
 * name without a leading "On", in words joined by hyphens (OnQualityClicked is "quality-clicked").
 */
public enum StatisticsEvent2 implements StatisticEvent {
    AppsTabOpened,
    ChatTabOpened,
    ConnectTabOpened,
    OnAdvancedLoggingClicked,
    OnAudioClicked,
    OnBiometricsClicked,
    OnClassicTwoFactorAuthenticationSelected,
    OnDisableAdvancedLogging,
    OnDisableAudio,
    OnDisableBiometrics,
    OnDisableHideWallpaper,
    OnDisableRemoteCursor,
    OnDisableSavePasswords,
    OnDisableUDP,
    OnEULAClicked,
    OnEnableAdvancedLogging,
    OnEnableAudio,
    OnEnableBiometrics,
    OnEnableHideWallpaper,
    OnEnableRemoteCursor,
    OnEnableSavePasswords,
    OnEnableUDP,
    OnFeedbackClicked,
    OnFirstTwoFactorOptionSelected,
    OnHideWallpaperClicked,
    OnInteractionMethodClicked,
    OnLogFileClicked,
    OnLogFileShared,
    OnPermissionsClicked,
    OnPrivacyPolicyClicked,
    OnQualityClicked,
    OnRemoteCursorClicked,
    OnSavePasswordsClicked,
    OnThirdPartyCopyrightsClicked,
    OnTwoFactorAuthenticationClicked,
    OnUDPClicked,
    PartnerlistTabOpened,
    SettingsClicked,
    CartClicked;

    @Override
    public final String getLabel() {
        return "settings";
    }

    @Override
    public final String getMessage() {
        String name = name().startsWith("On") ? name().substring(2) : name();
        return name.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT);
    }

    @Override
    public final EventType getType() {
        return name().endsWith("Opened") ? EventType.View : EventType.Event;
    }

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return !name().endsWith("Opened");
    }
}
