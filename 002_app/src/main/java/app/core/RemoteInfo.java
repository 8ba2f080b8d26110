/*
 * Keeps what is known about the remote partner of a session: its ID, OS code, server version,
 * capability flags, and user or screen state. The constructor starts every value as unknown, false
 * or invalid. applyRemoteInfo then reads an info command and updates each field only for
 * properties the command carries, so values from earlier commands survive when a later one omits
 * them. Capability flags that observers watch are MutableLiveData updated with postValue; the rest
 * are plain fields. Nothing is done when no RemoteSettings is attached.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Iterator;

public final class RemoteInfo {
    /**
     * Null until an info command carries a non-empty Version; it decides whether m_modernProtocol
     * is cleared.
     */
    public String m_serverVersion;
    public int m_operatingSystem;
    public DyngateID m_dyngateID;
    /**
     * Starts true; applyRemoteInfo can only clear it, never set it back to true.
     */
    public boolean m_modernProtocol;

    /**
     * May be null; applyRemoteInfo then logs an error and ignores the command.
     */
    public RemoteSettings m_session;

    /**
     * Each capability starts as Boolean.FALSE and changes only through postValue, so observers see
     * updates delivered later on the main thread.
     */
    public final androidx.lifecycle.MutableLiveData m_canDisableInput;
    public final androidx.lifecycle.MutableLiveData m_canCtrlAltDel;
    public final androidx.lifecycle.MutableLiveData m_canLockWorkstation;
    public final androidx.lifecycle.MutableLiveData m_canRemoteReboot;
    public final androidx.lifecycle.MutableLiveData m_canRebootSafemode;

    public TriState2 m_resolutionChangeSupport;

    public final RemoteUserState m_userState;
    public ScreenLockState m_screenLockState;
    public boolean m_wallpaperRemovable;
    public boolean m_autoLockEnabled;
    public boolean m_noMouse;
    public boolean m_serverScalingSupported;
    public boolean m_singleWindowSupported;

    /** Where the session hands the partner's participant commands (TV command 55). */
    public final ParticipantCommandRouter participantRouter = new ParticipantCommandRouter();

    public RemoteInfo(RemoteSettings remoteSettings) {
        m_dyngateID = DyngateID.InvalidDyngateID();
        m_modernProtocol = true;
        m_screenLockState = ScreenLockState.UNKNOWN;
        m_resolutionChangeSupport = TriState2.Unknown;
        RemoteUserState remoteUserState = new RemoteUserState();
        remoteUserState.screenLocked = TriState2.Unknown;
        remoteUserState.userLoggedIn = TriState2.Unknown;
        m_userState = remoteUserState;
        m_session = remoteSettings;
        m_canDisableInput = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        m_canCtrlAltDel = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        m_canLockWorkstation = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        m_canRemoteReboot = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        m_canRebootSafemode = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    }

    public final void applyRemoteInfo(Command command) {
        Logger3.debug("RemoteInfo", "received info");
        // The settings are captured once here, and the AutoLock value later goes to this same
        // instance.
        RemoteSettings remoteSettings = this.m_session;
        if (remoteSettings == null) {
            Logger3.error("RemoteInfo", "received info command for unknown session");
            return;
        }
        // The DyngateID is replaced unconditionally, unlike the other fields, which change only
        // when their property is present.
        m_dyngateID = command.getDyngateID();
        IntegerProperty osProperty = command.getInt(SessionPropertyKey.OperatingSystem);
        // An integer property counts as present when size is above zero, a boolean one when isSet
        // is true, and a string one when length is above zero.
        if (osProperty.size > 0) {
            m_operatingSystem = osProperty.value;
        }
        command.getBoolean(SessionPropertyKey.CanDragDropFiletransfer);
        command.getBoolean(SessionPropertyKey.CanUpdate);
        BooleanProperty canDisableInput = command.getBoolean(SessionPropertyKey.CanDisableInput);
        if (canDisableInput.isSet) {
            this.m_canDisableInput.postValue(canDisableInput.value);
        }
        BooleanProperty canCtrlAltDel = command.getBoolean(SessionPropertyKey.CanCtrlAltDel);
        if (canCtrlAltDel.isSet) {
            this.m_canCtrlAltDel.postValue(canCtrlAltDel.value);
        }
        command.getBoolean(SessionPropertyKey.CanRemoteSysinfo);
        command.getBoolean(SessionPropertyKey.CanDisableInput2);
        IntegerProperty inputDisabledProperty = command.getInt(SessionPropertyKey.InputDisabled);
        if (inputDisabledProperty.size > 0) {
            int inputDisabled = inputDisabledProperty.value;
            // The session is read again here and checked on its own; without it the value is only
            // logged.
            RemoteSettings currentSettings = this.m_session;
            if (currentSettings != null) {
                // first block state with a matching value, NotBlocked if there is none
                Iterator iterator = java.util.Arrays.asList(InputBlockState.values()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((InputBlockState) candidate).value != inputDisabled);
                InputBlockState blockState = (InputBlockState) candidate;
                currentSettings.setBlockInputState(blockState == null ? InputBlockState.NotBlocked : blockState);
            } else {
                Logger3.error("RemoteInfo", "InputResponse: remoteSettings is null");
            }
        }
        ObjectProperty versionProperty = command.getString(SessionPropertyKey.Version);
        if (versionProperty.length > 0) {
            this.m_serverVersion = (String) versionProperty.value;
        }
        command.getBoolean(SessionPropertyKey.HasVPN);
        BooleanProperty remoteReboot = command.getBoolean(SessionPropertyKey.RemoteReboot);
        if (remoteReboot.isSet) {
            this.m_canRemoteReboot.postValue(remoteReboot.value);
        }
        BooleanProperty canLockWorkstation = command.getBoolean(SessionPropertyKey.CanLockWorkstation);
        if (canLockWorkstation.isSet) {
            this.m_canLockWorkstation.postValue(canLockWorkstation.value);
        }
        BooleanProperty rebootSafemode = command.getBoolean(SessionPropertyKey.RemoteRebootSafemode);
        if (rebootSafemode.isSet) {
            this.m_canRebootSafemode.postValue(rebootSafemode.value);
        }
        command.getBoolean(SessionPropertyKey.RemoteLogoff);
        command.getBoolean(SessionPropertyKey.CanTelephoneConference);
        command.getBoolean(SessionPropertyKey.CanAudio);
        command.getBoolean(SessionPropertyKey.CanVideo);
        BooleanProperty canRemoveWallpaper = command.getBoolean(SessionPropertyKey.CanRemoveWallpaper);
        if (canRemoveWallpaper.isSet) {
            this.m_wallpaperRemovable = canRemoveWallpaper.value;
        }
        BooleanProperty canSingleWindow = command.getBoolean(SessionPropertyKey.CanSingleWindow);
        if (canSingleWindow.isSet) {
            this.m_singleWindowSupported = canSingleWindow.value;
        }
        IntegerProperty canChangeResolution = command.getInt(SessionPropertyKey.CanChangeScreenResolution);
        if (canChangeResolution.size > 0) {
            // A value of 0 means resolution changes are supported (Yes), and any other value, for
            // example 1, means No.
            this.m_resolutionChangeSupport = canChangeResolution.value == 0 ? TriState2.Yes : TriState2.No;
        }
        ObjectProperty devModesProperty = command.getString(SessionPropertyKey.DevModes);
        if (devModesProperty.length > 0) {
            String devModes = (String) devModesProperty.value;
        }
        DyngateID dyngateID = this.m_dyngateID;
        String serverVersion = this.m_serverVersion;
        int operatingSystem = this.m_operatingSystem;
        Logger3.debug("RemoteInfo", "Client connection to " + dyngateID + ", server version is " + serverVersion + ", OS=" + operatingSystem);
        IntegerProperty userLoggedIn = command.getInt(SessionPropertyKey.UserLoggedIn);
        RemoteUserState remoteUserState = this.m_userState;
        if (userLoggedIn.size > 0) {
            // Only ordinals 1 and 2 of the mapped ScreenLockState change the field, to Yes and No
            // respectively; any other ordinal keeps the previous value.
            int mapState = ScreenLockState.fromValue(userLoggedIn.value).ordinal();
            remoteUserState.userLoggedIn = mapState != 1 ? mapState != 2 ? remoteUserState.userLoggedIn : TriState2.No : TriState2.Yes;
        }
        IntegerProperty screenLocked = command.getInt(SessionPropertyKey.ScreenLocked);
        if (screenLocked.size > 0) {
            ScreenLockState lockState = ScreenLockState.fromValue(screenLocked.value);
            int lockOrdinal = lockState.ordinal();
            remoteUserState.screenLocked = lockOrdinal != 1 ? lockOrdinal != 2 ? remoteUserState.screenLocked : TriState2.No : TriState2.Yes;
            // Unlike the tri-state, the full ScreenLockState is stored for every value, including
            // ones that map to neither Yes nor No.
            this.m_screenLockState = lockState;
        }
        command.getInt(SessionPropertyKey.DisableCAD);
        command.getBoolean(SessionPropertyKey.DisableSessionRecord);
        BooleanProperty autoLock = command.getBoolean(SessionPropertyKey.AutoLock);
        if (autoLock.isSet) {
            // The presence of the AutoLock property alone marks auto-lock as enabled; its actual
            // true or false value is posted to the session's autoLockState.
            this.m_autoLockEnabled = true;
            boolean booleanValue = autoLock.value;
            remoteSettings.autoLockState.postValue(booleanValue);
        }
        command.getInt(SessionPropertyKey.UsedUIControlEvents);
        String version = this.m_serverVersion;
        // Worked example: version "15.2" splits at its dot into "15", giving 15 and keeping
        // m_modernProtocol. "7.1" gives 7, and a null version, one with no dot found or one with a
        // non-numeric prefix gives 0; each of those clears m_modernProtocol.
        int majorVersion = 0;
        if (version != null) {
            int dotIndex = StringUtils3.indexOf(version, '.', 0, 6);
            if (version.length() > 0 && dotIndex != -1) {
                try {
                    majorVersion = Integer.parseInt(version.substring(0, dotIndex));
                } catch (NumberFormatException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed to parse major version from string '");
                    sb.append(version);
                    sb.append("'");
                    Logger3.error("RemoteInfo", sb.toString());
                    majorVersion = 0;
                }
            }
        }
        if (majorVersion < 8) {
            this.m_modernProtocol = false;
        }
        BooleanProperty hasNoMouse = command.getBoolean(SessionPropertyKey.HasNoMouse);
        if (hasNoMouse.isSet) {
            this.m_noMouse = hasNoMouse.value;
        }
        // This method only ever sets the flag, so one command with a valid DPIScale leaves server
        // scaling marked as supported.
        if (command.getInt(SessionPropertyKey.DPIScale).isValid()) {
            this.m_serverScalingSupported = true;
        }
        boolean serverScaling = this.m_serverScalingSupported;
        String scalingMessage = "partner supports server sided scaling: " + serverScaling;
        Logger3.INSTANCE.log("RemoteInfo", scalingMessage);
        IntegerProperty qualityMode = command.getInt(SessionPropertyKey.QualityMode);
        if (qualityMode.isValid()) {
            int qualityIndex = qualityMode.value;
            // Indices outside 0 to 2 are only logged; no field changes for any quality value.
            if (qualityIndex != 0 && qualityIndex != 1 && qualityIndex != 2) {
                Logger3.error("QualitySettings", "Index cannot be mapped to a mode.");
            }
        }
        LicenseFeatureHolder itemTouchState = LicenseFeatureHolder.instance;
        // The shared LicenseFeatureHolder is created on first use and reused by later commands.
        if (itemTouchState == null) {
            itemTouchState = new LicenseFeatureHolder((byte) 7);
            LicenseFeatureHolder.instance = itemTouchState;
        }
        IntegerProperty licenseTypeFullRC = command.getInt(SessionPropertyKey.LicenseTypeFullRC);
        // Every command overwrites the license, so a command without LicenseTypeFullRC resets it
        // to 0.
        itemTouchState.license = licenseTypeFullRC.size > 0 ? licenseTypeFullRC.value : 0;
    }
}
