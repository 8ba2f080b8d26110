/*
 * Immutable set of seven PermissionSetting values plus a disclaimer text. Equality, hashing and
 * the string form all go field by field in declaration order. hashCode dereferences every field,
 * so any null field makes it throw NullPointerException. equals throws only when a null field of
 * the receiver is reached, that is, when all earlier fields matched.
 */
package app.core;

public final class PermissionsConfig {
    public final PermissionSetting showRemoteControl;
    public final PermissionSetting showOverlay;
    public final PermissionSetting showNotifications;
    public final PermissionSetting showLocation;
    public final PermissionSetting showStorage;
    public final PermissionSetting showMicrophone;
    public final PermissionSetting showCamera;
    public final String disclaimerDescription;

    public PermissionsConfig(PermissionSetting showRemoteControl, PermissionSetting showOverlay,
                             PermissionSetting showNotifications, PermissionSetting showLocation,
                             PermissionSetting showStorage, PermissionSetting showMicrophone,
                             PermissionSetting showCamera, String disclaimer) {
        // The references are stored as given, with no null checks and no copying.
        this.showRemoteControl = showRemoteControl;
        this.showOverlay = showOverlay;
        this.showNotifications = showNotifications;
        this.showLocation = showLocation;
        this.showStorage = showStorage;
        this.showMicrophone = showMicrophone;
        this.showCamera = showCamera;
        this.disclaimerDescription = disclaimer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionsConfig)) return false;
        PermissionsConfig o = (PermissionsConfig) other;

        // The comparison stops at the first setting that differs, so later fields are never
        // dereferenced in that case.
        if (!this.showRemoteControl.equals(o.showRemoteControl)) return false;
        if (!this.showOverlay.equals(o.showOverlay)) return false;
        if (!this.showNotifications.equals(o.showNotifications)) return false;
        if (!this.showLocation.equals(o.showLocation)) return false;
        if (!this.showStorage.equals(o.showStorage)) return false;
        if (!this.showMicrophone.equals(o.showMicrophone)) return false;
        if (!this.showCamera.equals(o.showCamera)) return false;
        // The disclaimer is compared last, as text.
        return this.disclaimerDescription.equals(o.disclaimerDescription);
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 before each next field is added, so swapping two
        // fields' values changes the hash. The disclaimer's hash is added last with no further
        // multiply. For example, if every field hashes to 1, the value goes 31, then 31 × 32 =
        // 992, then 31 × 993 = 30783, and so on.
        int result = this.showRemoteControl.hashCode() * 31;
        result = 31 * (result + this.showOverlay.hashCode());
        result = 31 * (result + this.showNotifications.hashCode());
        result = 31 * (result + this.showLocation.hashCode());
        result = 31 * (result + this.showStorage.hashCode());
        result = 31 * (result + this.showMicrophone.hashCode());
        result = 31 * (result + this.showCamera.hashCode());
        return result + this.disclaimerDescription.hashCode();
    }

    @Override
    public final String toString() {
        // The fields are listed in constructor order, the same order equals checks them.
        return "PermissionsConfig(showRemoteControl=" + this.showRemoteControl
                + ", showOverlay=" + this.showOverlay
                + ", showNotifications=" + this.showNotifications
                + ", showLocation=" + this.showLocation
                + ", showStorage=" + this.showStorage
                + ", showMicrophone=" + this.showMicrophone
                + ", showCamera=" + this.showCamera
                + ", disclaimerDescription=" + this.disclaimerDescription + ")";
    }
}
