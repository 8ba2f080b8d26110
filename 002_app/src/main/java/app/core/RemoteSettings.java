/*
 * Holds one remote session's display, quality and input settings, restoring the local ones from
 * SharedPreferences and Settings and turning user actions into partner commands. The constructor
 * reads the quality preset, input method and preferred resolution. applyBestFitResolution calls
 * findBestFitResolution over a snapshot of displayResolutions and, when preferences ask for it,
 * changeResolution. Block-input state is read and written under the instance lock, and each change
 * raises EVENT_INPUT_DISABLED on the main executor. The autolock, Ctrl+Alt+Del and block-input
 * commands update local state or statistics only after send reports success.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.ISessionStatisticsSender;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.ArrayList;

/**
 * Per-session display and input settings. Commands to the partner go through sessionController,
 * and observable state is held in androidx.lifecycle.MutableLiveData fields.
 */
public final class RemoteSettings {

    public static final ResolutionComparator COMPARATOR = new ResolutionComparator();

    public final SessionController sessionController;

    public final ComputerAlertsController computerAlertsController;

    public final EventHub eventHub;

    public final DisplayScale displayScale;

    /**
     * findBestFitResolution copies this list while holding its monitor and then scans only the
     * copy.
     */
    public final ArrayList displayResolutions;

    /**
     * Compared with the best fit in applyBestFitResolution; a resolution change is sent only when
     * they differ.
     */
    public CursorState currentResolution;

    public CursorState nativeResolution;

    /**
     * Replaced each time applyBestFitResolution finds a match, and kept as it is otherwise.
     */
    public CursorState bestFitResolution;

    /**
     * Decoded from INPUT_METHOD_INT by fromModeCode; only Touch enables the BestFit preference.
     */
    public InputMethod inputMethod;

    /**
     * BestFit only when the input method is Touch and the stored name is exactly BestFit;
     * DontChange in every other case.
     */
    public ResizeMode preferredResolution;

    public final androidx.lifecycle.MutableLiveData remoteLockState;

    /** Whether the partner has more than one monitor (ScreenCommandProcessor posts it with the monitor count). */
    public final androidx.lifecycle.MutableLiveData multiMonitor;

    /**
     * Posted true at construction for remote-control and remote-support modes, and posted again by
     * onInputDisabledChanged; isInputBlocked reads it.
     */
    public final androidx.lifecycle.MutableLiveData inputState;

    /**
     * Holds the last autolock flag whose send succeeded.
     */
    public final androidx.lifecycle.MutableLiveData autoLockState;

    public boolean inputDisabled;

    public boolean showRemoteCursor;

    /**
     * Null until the constructor's setBlockInputState call; read it through getBlockInputState,
     * which throws while it is null.
     */
    public InputBlockState blockInputState;

    /**
     * Built once in the constructor from the quality preset and the remove-wallpaper setting.
     */
    public ResolutionPreferences resolutionPreferences;

    public int monitorCount;

    public int dpiFactor;

    public CursorState[] nativeResolutions;

    public ArrayList monitorPositions;

    /**
     * Monitor index sent with every resolution change.
     */
    public int currentMonitor;

    public RemoteSettings(SessionController sessionController, SharedPreferences sharedPreferences, Settings settings, ComputerAlertsController computerAlertsController, EventHub eventHub) {
        this.sessionController = sessionController;
        this.computerAlertsController = computerAlertsController;
        // The scale starts at 1.0, so findBestFitResolution uses the raw display size until value
        // changes.
        DisplayScale displayScale = new DisplayScale();
        displayScale.value = 1.0f;
        this.displayScale = displayScale;
        this.displayResolutions = new ArrayList();
        this.currentResolution = new CursorState();
        this.nativeResolution = new CursorState();
        this.bestFitResolution = new CursorState();
        this.remoteLockState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.multiMonitor = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.inputState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.autoLockState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        setBlockInputState(InputBlockState.NotBlocked);
        this.inputDisabled = false;
        this.showRemoteCursor = Settings.getBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOTECURSOR);
        QualityPreset autoMode = QualityPreset.Auto;
        // A stored index of 0, or a missing key, maps to Auto, 1 to Quality and 2 to Speed; any
        // other index logs an error and keeps Auto.
        switch (sharedPreferences.getInt("QUALITY_SETTINGS_INT", 0)) {
            case 0:
                break;
            case 1:
                autoMode = QualityPreset.Quality;
                break;
            case 2:
                autoMode = QualityPreset.Speed;
                break;
            default:
                Logger3.error("QualitySettings", "Index cannot be mapped to a mode.");
                break;
        }
        int inputMethodIndex = sharedPreferences.getInt("INPUT_METHOD_INT", 0);
        InputMethod.Companion.getClass();
        InputMethod inputMethod = InputMethod.fromModeCode(inputMethodIndex);
        this.inputMethod = inputMethod;
        // The preferred resolution is read only for Touch input; any other input method gets
        // DontChange.
        if (inputMethod == InputMethod.Touch) {
            String storedValue = sharedPreferences.getString("PREFERRED_RESOLUTION", "DontChange");
            // A null stored string becomes empty. The empty string's hash is 0, so it falls into
            // case 0 and stays DontChange without a warning.
            String resolutionName = storedValue != null ? storedValue : "";
            ResizeMode.Companion.getClass();
            ResizeMode resizeMode = ResizeMode.DontChange;
            // Each hash case confirms the match with equals, so a string that shares a known hash
            // still logs a warning; only an exact BestFit match changes the mode.
            switch (resolutionName.hashCode()) {
                case 0:
                    if (!resolutionName.equals("")) {
                        Logger3.INSTANCE.warn("EPreferredResolution", "Unknown string!! ".concat(resolutionName));
                    }
                    break;
                case 1082019521:
                    if (!resolutionName.equals("DontChange")) {
                        Logger3.INSTANCE.warn("EPreferredResolution", "Unknown string!! ".concat(resolutionName));
                    }
                    break;
                case 1446976365:
                    if (resolutionName.equals("BestFit")) {
                        resizeMode = ResizeMode.BestFit;
                    } else {
                        Logger3.INSTANCE.warn("EPreferredResolution", "Unknown string!! ".concat(resolutionName));
                    }
                    break;
                default:
                    Logger3.INSTANCE.warn("EPreferredResolution", "Unknown string!! ".concat(resolutionName));
                    break;
            }
            this.preferredResolution = resizeMode;
        } else {
            this.preferredResolution = ResizeMode.DontChange;
        }
        boolean removeWallpaper = Settings.getBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOVEWALLPAPER);
        this.resolutionPreferences = new ResolutionPreferences(autoMode, removeWallpaper);
        ConnectionMode connectionMode = sessionController.connectionMode;
        // Input starts enabled only for RemoteControl and RemoteSupport connections; postValue
        // delivers the value on the main thread later.
        this.inputState.postValue(Boolean.valueOf(connectionMode == ConnectionMode.RemoteControl || connectionMode == ConnectionMode.RemoteSupport));
        this.eventHub = eventHub;
    }

    /**
     * Synchronized with the setters. Before the first assignment it throws instead of returning
     * null.
     */
    public final synchronized InputBlockState getBlockInputState() {
        InputBlockState inputBlockState;
        inputBlockState = this.blockInputState;
        if (inputBlockState == null) {
            ObjectUtils.throwUninitializedProperty("blockInputState");
            throw null;
        }
        return inputBlockState;
    }

    /**
     * True only when inputState holds TRUE; a null or FALSE value gives false. It reads getValue
     * directly, so a value still pending from postValue is not seen yet.
     */
    public final boolean isInputBlocked() {
        if (ObjectUtils.areEqual(this.inputState.getValue(), Boolean.TRUE)) {
            return true;
        }
        return false;
    }

    /**
     * Sends a resolution change for currentMonitor. Returns false only when the partner
     * reported it cannot change resolution. Invalid sizes and sends are both reported as true.
     */
    public final boolean changeResolution(CursorState displayResolution) {
        // The monitor is captured before the checks. Any TriState2 value other than No, including
        // an unknown one, lets the command through.
        int monitor = this.currentMonitor;
        SessionController sessionController = this.sessionController;
        if (sessionController.messageRouter.m_resolutionChangeSupport != TriState2.No) {
            int frequency = displayResolution.refreshRate;
            int bitsPerPixel = displayResolution.bitsPerPixel;
            int height = displayResolution.height;
            int width = displayResolution.width;
            Logger3.debug("RemoteSettings", "change resolution: ".concat(width + "X" + height + "X" + bitsPerPixel + "X" + frequency));
            // Zero or negative width, height or bit depth stops here; the refresh rate is not
            // checked, so 0 is sent as it is.
            if (width <= 0 || height <= 0 || bitsPerPixel <= 0) {
                Logger3.error("RemoteSettings", "change resolution NOT send because DisplayResolution is invalid.");
                return true;
            }
            Command command = new Command(CommandType.TVCmdChangeScreenResolution);
            command.setStream(KnownStreams.PrivateStream);
            command.setParticipant(sessionController.participantManager.getTargetIdentifier());
            command.setValue(DisplayProperty.Width, width);
            command.setValue(DisplayProperty.Heigth, height);
            command.setValue(DisplayProperty.BPP, bitsPerPixel);
            command.setValue(DisplayProperty.Frequency, frequency);
            command.setValue(DisplayProperty.Monitor, monitor);
            sessionController.send(command, false);
            // The statistic is set without checking what send returned.
            sessionController.session.sessionTracker.setBooleanInfo(ISessionStatisticsSender.SessionStatisticsInfoType.RemoteResolutionChanged, true);
            return true;
        }
        Logger3.INSTANCE.warn("RemoteSettings", "change Resolution not supported by partner");
        // Without an app context the toast is replaced by an error log; the result is false either
        // way.
        Context context = AppHelper.appContext;
        if (context != null) {
            AppHelper.showToast(context, R.string.tv_supportedFeatureMessage_NoScreenResChange);
            return false;
        }
        Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        return false;
    }

    public final void applyBestFitResolution() {
        // Skips the whole search when the partner reported that it cannot change resolution.
        if (TriState2.No == this.sessionController.messageRouter.m_resolutionChangeSupport) {
            Logger3.debug("RemoteSettings", "findAndSetBestFitResolution(): canChangeScreenResolution is false.");
            return;
        }
        // The first pass accepts only candidates whose aspect ratio is at least the screen's; if
        // none qualifies, the second pass accepts any ratio.
        CursorState bestFit = findBestFitResolution(true);
        if (bestFit == null) {
            bestFit = findBestFitResolution(false);
        }
        if (bestFit == null) {
            Logger3.error("RemoteSettings", "findAndSetBestFitResolution: Could not find a bestfit resolution!");
            return;
        }
        this.bestFitResolution = bestFit;
        Logger3.debug("RemoteSettings", "Bestfit resolution found! It's ".concat(bestFit.getName()));
        // A change is sent only for Touch input with BestFit preferred and only when the current
        // resolution differs, so repeated calls do not resend the same size.
        if (this.preferredResolution == ResizeMode.BestFit && this.inputMethod == InputMethod.Touch && !ObjectUtils.areEqual(this.currentResolution, bestFit)) {
            changeResolution(bestFit);
        }
    }

    public final CursorState findBestFitResolution(boolean isHighDensity) {
        // The display size is divided by displayScale and truncated to int, for example 2160x1080
        // at scale 2.0 gives 1080x540.
        Point point = this.computerAlertsController.getDisplaySize();
        int x = point.x;
        int y = point.y;
        float scale = this.displayScale.value;
        int width = (int) (x / scale);
        int height = (int) (y / scale);
        ArrayList list;
        // Copied under the list's lock so the scan below works on a snapshot.
        synchronized (this.displayResolutions) {
            list = new ArrayList(this.displayResolutions);
        }
        if (!list.isEmpty()) {
            CursorState first = (CursorState) list.get(0);
            // Align the screen orientation with the orientation of the offered resolutions
            if ((width <= height || first.width <= first.height) && (width >= height || first.width >= first.height)) {
                // A swap happens when the screen and the first offered resolution differ in
                // orientation, or either is square; for example screen 1080x2400 with first
                // resolution 1920x1080 becomes 2400x1080.
                int swap = width;
                width = height;
                height = swap;
            }
        }
        float screenWidth = width;
        float screenHeight = height;
        float screenRatio = screenWidth / screenHeight;
        // When the partner's operating system code is 14, candidates under 768 in width or height
        // are skipped.
        boolean requireMinimumSize = this.sessionController.messageRouter.m_operatingSystem == 14;
        int size = list.size();
        float bestScore = Float.MAX_VALUE;
        CursorState cursorState = null;
        for (int i = 0; i < size; i++) {
            CursorState candidate = (CursorState) list.get(i);
            float candidateWidth = candidate.width;
            float candidateHeight = candidate.height;
            if (!requireMinimumSize || !(candidateHeight < 768.0f) && !(candidateWidth < 768.0f)) {
                float ratioDiff = candidateWidth / candidateHeight - screenRatio;
                // With isHighDensity true, any candidate whose ratio is below the screen's is
                // rejected.
                if (!isHighDensity || !(ratioDiff < 0.0f)) {
                    float widthDiff = candidateWidth / screenWidth - 1.0f;
                    float heightDiff = candidateHeight / screenHeight - 1.0f;
                    // Lower score means a closer match in aspect ratio and size
                    float score = ratioDiff * ratioDiff + widthDiff * widthDiff + heightDiff * heightDiff;
                    // Worked example with screen 2400x1080 (ratio 2.222) and candidate 1920x1080:
                    // ratioDiff -0.444, widthDiff -0.2, heightDiff 0, score about 0.238, so this
                    // candidate counts only when isHighDensity is false. With <=, a later
                    // candidate with an equal score replaces an earlier one.
                    if (score <= bestScore) {
                        cursorState = candidate;
                        bestScore = score;
                    }
                }
            }
        }
        // Null when the list is empty or every candidate was filtered out.
        return cursorState;
    }

    public final void sendAutoLockWorkstation(boolean autoLockWorkstation) {
        CommandType commandType = CommandType.TVCmdAutoLockWorkstation;
        KnownStreams knownStreams = KnownStreams.DefaultStream_Misc;
        Command command = BCommandFactory.createStreamSession(knownStreams, commandType, knownStreams);
        // The flag goes out as byte 1 or 0; if send returns false, observers keep the old autolock
        // value.
        command.setFlag(ValueParam.Value, (byte) (autoLockWorkstation ? 1 : 0));
        if (this.sessionController.send(command, true)) {
            this.autoLockState.postValue(Boolean.valueOf(autoLockWorkstation));
        }
    }

    public final void sendCtrlAltDel() {
        Logger3.debug("RemoteSettings", " send ctrl+alt+del: ");
        CommandType commandType = CommandType.TVCmdCtrlAltDel;
        SessionController sessionController = this.sessionController;
        // Targets the current participant on the private stream; the CtrlAltDelUsed statistic is
        // recorded only after a successful send.
        ParticipantIdentifier identifier = sessionController.participantManager.getTargetIdentifier();
        Command command = new Command(commandType);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        if (sessionController.send(command, true)) {
            sessionController.session.sessionTracker.setBooleanInfo(ISessionStatisticsSender.SessionStatisticsInfoType.CtrlAltDelUsed, true);
        }
    }

    public final synchronized void setBlockInputState(InputBlockState inputBlockState) {
        // The null check comes first, so on the constructor's first call getBlockInputState is not
        // reached and cannot throw. Setting the same state again posts no event.
        if (this.blockInputState == null || inputBlockState != getBlockInputState()) {
            this.blockInputState = inputBlockState;
            // ViewPostRunnable's kind 26, written here as a lambda (the R8-merged runnable keeps its
            // case): the block-input state's readers refresh on EVENT_INPUT_DISABLED. Posted, so the
            // constructor's first call runs once eventHub is set.
            TaskExecutor.MAIN.execute(() -> EventHub.triggerEvent(this.eventHub, EventType.EVENT_INPUT_DISABLED));
        }
    }

    public final synchronized boolean sendBlockInputState(InputBlockState blockState) {
        // Asking for the current state returns false without sending anything.
        if (blockState == getBlockInputState()) {
            Logger3.debug("RemoteSettings", " Block Input not send. State:" + blockState);
            return false;
        }
        CommandType commandType = CommandType.TVCmdServerInput;
        ParticipantIdentifier identifier = this.sessionController.participantManager.getTargetIdentifier();
        Command command = new Command(commandType);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        // The state's value field is what goes to the partner.
        command.setValue(InputStateKind.InputState, blockState.value);
        // Local state and its event change only after send succeeds; on failure the old state
        // stays and false is returned.
        if (this.sessionController.send(command, true)) {
            setBlockInputState(blockState);
            Logger3.debug("RemoteSettings", " send block input with: " + blockState);
            return true;
        }
        return false;
    }

    public final void onInputDisabledChanged(boolean isDisabled) {
        // A false argument does nothing at all.
        if (isDisabled) {
            this.inputState.postValue(Boolean.valueOf(isDisabled));
            // inputDisabled is set to the opposite of the argument, so a true argument stores
            // false. refreshInput runs only if that flips the stored flag, while the event is
            // raised on every call with true.
            boolean disabledFlag = !isDisabled;
            boolean changed;
            if (disabledFlag != this.inputDisabled) {
                this.inputDisabled = disabledFlag;
                changed = true;
            } else {
                changed = false;
            }
            if (changed) {
                this.sessionController.refreshInput();
            }
            EventHub.triggerEvent(this.eventHub, EventType.EVENT_INPUT_DISABLED);
        }
    }
}
