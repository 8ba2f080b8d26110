package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Iterator;

/**
 * What the partner reported about itself, filled in from info commands. Each field keeps its value
 * until a later command carries that key.
 */
public final class RemoteInfo {
    public String m_serverVersion;
    public int m_operatingSystem;
    public DyngateID m_dyngateID;
    public boolean m_modernProtocol;

    public RemoteSettings m_session;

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

    /**
     * Before any info arrives, the ID is invalid, the user and lock state are unknown and every
     * capability flag is false. The modern protocol flag starts true and is cleared only by the
     * version check.
     */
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

    /**
     * Fields change only for keys the command carries, either status > 0 or present. Missing keys
     * leave earlier values alone, except the dyngate ID and the license count.
     */
    public final void applyRemoteInfo(Command command) {
        Logger3.debug("RemoteInfo", "received info");
        RemoteSettings remoteSettings = this.m_session;
        // Without a session nothing is applied, not even the dyngate ID.
        if (remoteSettings == null) {
            Logger3.error("RemoteInfo", "received info command for unknown session");
            return;
        }
        // Overwritten on every info command, whether or not the key was sent.
        m_dyngateID = command.getDyngateID();
        IntegerProperty integerProperty = command.getIntParam(SessionPropertyKey.OperatingSystem);
        if (integerProperty.status > 0) {
            m_operatingSystem = integerProperty.value;
        }
        command.getBoolParam(SessionPropertyKey.CanDragDropFiletransfer);
        command.getBoolParam(SessionPropertyKey.CanUpdate);
        BooleanProperty booleanProperty3 = command.getBoolParam(SessionPropertyKey.CanDisableInput);
        if (booleanProperty3.present) {
            this.m_canDisableInput.postValue(booleanProperty3.value);
        }
        BooleanProperty booleanProperty4 = command.getBoolParam(SessionPropertyKey.CanCtrlAltDel);
        if (booleanProperty4.present) {
            this.m_canCtrlAltDel.postValue(booleanProperty4.value);
        }
        command.getBoolParam(SessionPropertyKey.CanRemoteSysinfo);
        command.getBoolParam(SessionPropertyKey.CanDisableInput2);
        IntegerProperty integerProperty2 = command.getIntParam(SessionPropertyKey.InputDisabled);
        if (integerProperty2.status > 0) {
            int inputDisabled = integerProperty2.value;
            RemoteSettings currentSettings = this.m_session;
            if (currentSettings != null) {
                // first block state with a matching value, NotBlocked if there is none
                Iterator iterator = InputBlockState.entries.iterator();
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
        ObjectProperty objectProperty2 = command.getStringParam(SessionPropertyKey.Version);
        if (objectProperty2.status > 0) {
            this.m_serverVersion = (String) objectProperty2.value;
        }
        command.getBoolParam(SessionPropertyKey.HasVPN);
        BooleanProperty booleanProperty8 = command.getBoolParam(SessionPropertyKey.RemoteReboot);
        if (booleanProperty8.present) {
            this.m_canRemoteReboot.postValue(booleanProperty8.value);
        }
        BooleanProperty booleanProperty9 = command.getBoolParam(SessionPropertyKey.CanLockWorkstation);
        if (booleanProperty9.present) {
            this.m_canLockWorkstation.postValue(booleanProperty9.value);
        }
        BooleanProperty booleanProperty10 = command.getBoolParam(SessionPropertyKey.RemoteRebootSafemode);
        if (booleanProperty10.present) {
            this.m_canRebootSafemode.postValue(booleanProperty10.value);
        }
        command.getBoolParam(SessionPropertyKey.RemoteLogoff);
        command.getBoolParam(SessionPropertyKey.CanTelephoneConference);
        command.getBoolParam(SessionPropertyKey.CanAudio);
        command.getBoolParam(SessionPropertyKey.CanVideo);
        BooleanProperty booleanProperty15 = command.getBoolParam(SessionPropertyKey.CanRemoveWallpaper);
        if (booleanProperty15.present) {
            this.m_wallpaperRemovable = booleanProperty15.value;
        }
        BooleanProperty booleanProperty16 = command.getBoolParam(SessionPropertyKey.CanSingleWindow);
        if (booleanProperty16.present) {
            this.m_singleWindowSupported = booleanProperty16.value;
        }
        IntegerProperty integerProperty3 = command.getIntParam(SessionPropertyKey.CanChangeScreenResolution);
        if (integerProperty3.status > 0) {
            // A reported 0 maps to Yes and any other value maps to No.
            this.m_resolutionChangeSupport = integerProperty3.value == 0 ? TriState2.Yes : TriState2.No;
        }
        ObjectProperty objectProperty3 = command.getStringParam(SessionPropertyKey.DevModes);
        if (objectProperty3.status > 0) {
            String devModes = (String) objectProperty3.value;
        }
        DyngateID dyngateID = this.m_dyngateID;
        String serverVersion = this.m_serverVersion;
        int operatingSystem = this.m_operatingSystem;
        Logger3.debug("RemoteInfo", "Client connection to " + dyngateID + ", server version is " + serverVersion + ", OS=" + operatingSystem);
        IntegerProperty integerProperty4 = command.getIntParam(SessionPropertyKey.UserLoggedIn);
        RemoteUserState remoteUserState = this.m_userState;
        if (integerProperty4.status > 0) {
            // Ordinal 1 maps to Yes and ordinal 2 to No. Any other ordinal keeps the previous
            // value.
            int mapState = CancelClickListener.fromValue(integerProperty4.value).ordinal();
            remoteUserState.userLoggedIn = mapState != 1 ? mapState != 2 ? remoteUserState.userLoggedIn : TriState2.No : TriState2.Yes;
        }
        IntegerProperty screenLocked = command.getIntParam(SessionPropertyKey.ScreenLocked);
        if (screenLocked.status > 0) {
            ScreenLockState mapState2 = CancelClickListener.fromValue(screenLocked.value);
            int mapState2Ordinal = mapState2.ordinal();
            remoteUserState.screenLocked = mapState2Ordinal != 1 ? mapState2Ordinal != 2 ? remoteUserState.screenLocked : TriState2.No : TriState2.Yes;
            // The full lock state is stored as well as the reduced tri-state.
            this.m_screenLockState = mapState2;
        }
        command.getIntParam(SessionPropertyKey.DisableCAD);
        command.getBoolParam(SessionPropertyKey.DisableSessionRecord);
        BooleanProperty booleanProperty18 = command.getBoolParam(SessionPropertyKey.AutoLock);
        if (booleanProperty18.present) {
            // The flag is set whenever the key is present, whatever its value. The value itself is
            // posted to the session's wallpaper data.
            this.m_autoLockEnabled = true;
            boolean booleanValue = booleanProperty18.value;
            remoteSettings.wallpaperLiveData.postValue(booleanValue);
        }
        command.getIntParam(SessionPropertyKey.UsedUIControlEvents);
        // The major version is the text before the dot that indexOf returns, so "15.2" gives 15.
        // Null, empty, dotless or non-numeric text leaves 0, and 0 counts as older than 8.
        String version = this.m_serverVersion;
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
        // This only ever clears the flag, so a later info reporting 8 or higher does not set it
        // back.
        if (majorVersion < 8) {
            this.m_modernProtocol = false;
        }
        BooleanProperty booleanProperty19 = command.getBoolParam(SessionPropertyKey.HasNoMouse);
        if (booleanProperty19.present) {
            this.m_noMouse = booleanProperty19.value;
        }
        // Once set, this flag is not reset by a later command without the key.
        if (command.getIntParam(SessionPropertyKey.DPIScale).isValid()) {
            this.m_serverScalingSupported = true;
        }
        boolean serverScaling = this.m_serverScalingSupported;
        String scalingMessage = "partner supports server sided scaling: " + serverScaling;
        Logger3.INSTANCE.log("RemoteInfo", scalingMessage);
        IntegerProperty qualityMode = command.getIntParam(SessionPropertyKey.QualityMode);
        if (qualityMode.isValid()) {
            int qualityIndex = qualityMode.value;
            // Indexes outside 0 to 2 are only logged and change nothing.
            if (qualityIndex != 0 && qualityIndex != 1 && qualityIndex != 2) {
                Logger3.error("QualitySettings", "Index cannot be mapped to a mode.");
            }
        }
        ItemTouchState itemTouchState = ItemTouchState.instance;
        // Created on first use and shared through the static field afterwards.
        if (itemTouchState == null) {
            itemTouchState = new ItemTouchState((byte) 7);
            ItemTouchState.instance = itemTouchState;
        }
        IntegerProperty licenseTypeFullRC = command.getIntParam(SessionPropertyKey.LicenseTypeFullRC);
        // A missing license key resets the count to 0 instead of keeping the old value.
        itemTouchState.count = licenseTypeFullRC.status > 0 ? licenseTypeFullRC.value : 0;
    }
}
