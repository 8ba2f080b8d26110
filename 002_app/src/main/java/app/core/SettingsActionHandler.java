/*
 * Holds seventeen callbacks, fourteen taking one argument and three taking none, so a settings
 * screen can receive all of its actions as one value. The constructor rejects a null in any
 * position. equals, hashCode and toString each walk every field in constructor-parameter order,
 * which gives the class value semantics over its callbacks. Two holders are equal only when each
 * pair of callbacks compares equal. Rebuilding a holder from fresh function objects therefore
 * gives an unequal holder unless those functions define their own equality.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsActionHandler {
    /**
     * The fields are declared in a different order from the constructor parameters; equals,
     * hashCode and toString all follow the parameter order.
     */
    public final Function0 incrementAttractionGuidClickCount;
    public final Function1 openAttractionGuid;
    public final Function0 dismissSnackbar;
    public final Function1 setBiometricsSwitchState;
    public final Function1 setNativeSessionFTSwitchState;
    public final Function1 setChatRedesignSwitchState;
    public final Function1 setAdvancedLoggingStatus;
    public final Function1 setNativeSessionRCSwitchState;
    public final Function1 showSnackbar;
    public final Function1 setSavePasswordsSwitchState;
    public final Function1 setLockTime;
    public final Function1 setRemoteAudioSwitchState;
    public final Function1 setRemoteCursorSwitchState;
    public final Function1 setUdpSwitchState;
    public final Function1 setWallpaperSwitchState;
    public final Function0 updateAccountDetailsVisibility;
    public final Function1 setDevicesRedesignSwitchState;

    /**
     * Callers pass callbacks by position in this order. Swapping two arguments of the same
     * function type still compiles but wires the wrong action.
     */
    public SettingsActionHandler(Function1 setRemoteCursorSwitchState, Function1 setWallpaperSwitchState, Function1 setUdpSwitchState, Function1 setRemoteAudioSwitchState, Function1 setBiometricsSwitchState, Function1 setSavePasswordsSwitchState, Function1 setAdvancedLoggingStatus, Function0 incrementAttractionGuidClickCount, Function1 openAttractionGuid, Function1 showSnackbar, Function0 dismissSnackbar, Function1 setLockTime, Function0 updateAccountDetailsVisibility, Function1 setNativeSessionRCSwitchState, Function1 setNativeSessionFTSwitchState, Function1 setDevicesRedesignSwitchState, Function1 setChatRedesignSwitchState) {
        // Each getClass call throws NullPointerException for a null argument, and all seventeen
        // checks run before any field is set, so no partly assigned instance escapes.
        setRemoteCursorSwitchState.getClass();
        setWallpaperSwitchState.getClass();
        setUdpSwitchState.getClass();
        setRemoteAudioSwitchState.getClass();
        setBiometricsSwitchState.getClass();
        setSavePasswordsSwitchState.getClass();
        setAdvancedLoggingStatus.getClass();
        incrementAttractionGuidClickCount.getClass();
        openAttractionGuid.getClass();
        showSnackbar.getClass();
        dismissSnackbar.getClass();
        setLockTime.getClass();
        updateAccountDetailsVisibility.getClass();
        setNativeSessionRCSwitchState.getClass();
        setNativeSessionFTSwitchState.getClass();
        setDevicesRedesignSwitchState.getClass();
        setChatRedesignSwitchState.getClass();
        // All fields are final and set only here, so an instance's callbacks never change after
        // construction.
        this.setRemoteCursorSwitchState = setRemoteCursorSwitchState;
        this.setWallpaperSwitchState = setWallpaperSwitchState;
        this.setUdpSwitchState = setUdpSwitchState;
        this.setRemoteAudioSwitchState = setRemoteAudioSwitchState;
        this.setBiometricsSwitchState = setBiometricsSwitchState;
        this.setSavePasswordsSwitchState = setSavePasswordsSwitchState;
        this.setAdvancedLoggingStatus = setAdvancedLoggingStatus;
        this.incrementAttractionGuidClickCount = incrementAttractionGuidClickCount;
        this.openAttractionGuid = openAttractionGuid;
        this.showSnackbar = showSnackbar;
        this.dismissSnackbar = dismissSnackbar;
        this.setLockTime = setLockTime;
        this.updateAccountDetailsVisibility = updateAccountDetailsVisibility;
        this.setNativeSessionRCSwitchState = setNativeSessionRCSwitchState;
        this.setNativeSessionFTSwitchState = setNativeSessionFTSwitchState;
        this.setDevicesRedesignSwitchState = setDevicesRedesignSwitchState;
        this.setChatRedesignSwitchState = setChatRedesignSwitchState;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips all seventeen comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(other instanceof SettingsActionHandler)) {
            return false;
        }
        SettingsActionHandler otherTyped = (SettingsActionHandler) other;
        // Fields are compared one by one in constructor order, and the first mismatch returns
        // false. A field added to the class needs its own check here as well as in hashCode and
        // toString.
        if (!ObjectUtils.areEqual(this.setRemoteCursorSwitchState, otherTyped.setRemoteCursorSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setWallpaperSwitchState, otherTyped.setWallpaperSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setUdpSwitchState, otherTyped.setUdpSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setRemoteAudioSwitchState, otherTyped.setRemoteAudioSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setBiometricsSwitchState, otherTyped.setBiometricsSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setSavePasswordsSwitchState, otherTyped.setSavePasswordsSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setAdvancedLoggingStatus, otherTyped.setAdvancedLoggingStatus)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.incrementAttractionGuidClickCount, otherTyped.incrementAttractionGuidClickCount)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.openAttractionGuid, otherTyped.openAttractionGuid)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.showSnackbar, otherTyped.showSnackbar)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dismissSnackbar, otherTyped.dismissSnackbar)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setLockTime, otherTyped.setLockTime)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.updateAccountDetailsVisibility, otherTyped.updateAccountDetailsVisibility)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setNativeSessionRCSwitchState, otherTyped.setNativeSessionRCSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setNativeSessionFTSwitchState, otherTyped.setNativeSessionFTSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setDevicesRedesignSwitchState, otherTyped.setDevicesRedesignSwitchState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.setChatRedesignSwitchState, otherTyped.setChatRedesignSwitchState)) {
            return false;
        }
        // Reached only when all seventeen pairs matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of setRemoteCursorSwitchState times 31 and folds in the next
        // fifteen fields in constructor order through nested combine calls with 31. The hash of
        // setChatRedesignSwitchState is added last. The direct hashCode calls on the first and
        // last fields rely on the constructor's null checks. Keep this in step with equals, or
        // equal holders could hash differently.
        return this.setChatRedesignSwitchState.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.setRemoteCursorSwitchState.hashCode() * 31, 31, this.setWallpaperSwitchState), 31, this.setUdpSwitchState), 31, this.setRemoteAudioSwitchState), 31, this.setBiometricsSwitchState), 31, this.setSavePasswordsSwitchState), 31, this.setAdvancedLoggingStatus), 31, this.incrementAttractionGuidClickCount), 31, this.openAttractionGuid), 31, this.showSnackbar), 31, this.dismissSnackbar), 31, this.setLockTime), 31, this.updateAccountDetailsVisibility), 31, this.setNativeSessionRCSwitchState), 31, this.setNativeSessionFTSwitchState), 31, this.setDevicesRedesignSwitchState);
    }

    @Override
    public final String toString() {
        // Produces SettingsActionHandler(setRemoteCursorSwitchState=…, …,
        // setChatRedesignSwitchState=…), using each callback's own toString text with the fields
        // in constructor order.
        StringBuilder sb = new StringBuilder("SettingsActionHandler(setRemoteCursorSwitchState=");
        sb.append(this.setRemoteCursorSwitchState);
        sb.append(", setWallpaperSwitchState=");
        sb.append(this.setWallpaperSwitchState);
        sb.append(", setUdpSwitchState=");
        // The appendPair arguments run value, label, value, label in output order. Each call
        // therefore ends with the label whose value the next statement appends, and a new field's
        // label must be slotted into this chain at its constructor position.
        StringUtils2.appendPair(sb, this.setUdpSwitchState, ", setRemoteAudioSwitchState=", this.setRemoteAudioSwitchState, ", setBiometricsSwitchState=");
        StringUtils2.appendPair(sb, this.setBiometricsSwitchState, ", setSavePasswordsSwitchState=", this.setSavePasswordsSwitchState, ", setAdvancedLoggingStatus=");
        sb.append(this.setAdvancedLoggingStatus);
        sb.append(", incrementAttractionGuidClickCount=");
        sb.append(this.incrementAttractionGuidClickCount);
        sb.append(", openAttractionGuid=");
        StringUtils2.appendPair(sb, this.openAttractionGuid, ", showSnackbar=", this.showSnackbar, ", dismissSnackbar=");
        sb.append(this.dismissSnackbar);
        sb.append(", setLockTime=");
        sb.append(this.setLockTime);
        sb.append(", updateAccountDetailsVisibility=");
        sb.append(this.updateAccountDetailsVisibility);
        sb.append(", setNativeSessionRCSwitchState=");
        sb.append(this.setNativeSessionRCSwitchState);
        sb.append(", setNativeSessionFTSwitchState=");
        StringUtils2.appendPair(sb, this.setNativeSessionFTSwitchState, ", setDevicesRedesignSwitchState=", this.setDevicesRedesignSwitchState, ", setChatRedesignSwitchState=");
        // The last value and the closing parenthesis finish the text.
        return sb.append(this.setChatRedesignSwitchState).append(")").toString();
    }
}
