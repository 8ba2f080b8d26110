/*
 * Value object pairing a device id with a possibly null group id. Equality, hashing and text are
 * all built from both fields, so two instances with the same pair are interchangeable as map keys
 * or set members.
 */
package app.core;

public final class Device2 implements ContactItemBase {

    public final long deviceId;

    public final ParcelableValue groupId;

    public Device2(long deviceId, ParcelableValue groupId) {
        this.deviceId = deviceId;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device2)) {
            return false;
        }
        Device2 device = (Device2) other;
        return deviceId == device.deviceId && ObjectUtils.areEqual(groupId, device.groupId);
    }

    @Override
    public final int hashCode() {
        // A null groupId hashes as 0, so devices with equal ids and null groups share a hash. For
        // example, id 2 with a null group gives 2*31 = 62.
        return Long.hashCode(deviceId) * 31 +
                (groupId == null ? 0 : groupId.hashCode());
    }

    @Override
    public final String toString() {
        return "Device(deviceId=" + deviceId + ", groupId=" + groupId + ")";
    }
}
