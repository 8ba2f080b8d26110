/*
 * Immutable value that pairs a fallback device avatar, which may be null, with a status indicator
 * colour that must not be null; equals, hashCode and toString each use exactly these two fields.
 */
package app.core;

import java.util.Objects;

public final class ConnectableItemDisplayInfo {
    public final DeviceAvatarPresentation fallbackAvatar;
    public final IconColor statusIndicatorType;

    public ConnectableItemDisplayInfo(DeviceAvatarPresentation fallbackDeviceAvatarPresentation, IconColor statusIndicatorType) {
        // Calling getClass() throws NullPointerException for a null indicator before any field is
        // set, so statusIndicatorType is never null afterwards.
        statusIndicatorType.getClass();
        this.fallbackAvatar = fallbackDeviceAvatarPresentation;
        this.statusIndicatorType = statusIndicatorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The avatar is compared with Objects.equals, so two null avatars match; the indicator
            // is compared by reference.
            return (obj instanceof ConnectableItemDisplayInfo) && Objects.equals(this.fallbackAvatar, ((ConnectableItemDisplayInfo) obj).fallbackAvatar) && this.statusIndicatorType == ((ConnectableItemDisplayInfo) obj).statusIndicatorType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null avatar contributes 0, so the hash is then just the indicator's hash.
        return this.statusIndicatorType.hashCode() + (Objects.hashCode(this.fallbackAvatar) * 31);
    }

    @Override
    public final String toString() {
        // The avatar is labelled with the constructor parameter name rather than the field name.
        return "ConnectableItemDisplayInfo(fallbackDeviceAvatarPresentation=" + this.fallbackAvatar + ", statusIndicatorType=" + this.statusIndicatorType + ")";
    }
}
