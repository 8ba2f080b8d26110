/*
 * Immutable record of one managed device: identity, status, legacy ids, wake flags, module and
 * version, policy assignment and management ids, with value equality, hashing and a readable
 * string. A second constructor takes a reduced argument set plus a bit mask, and each set bit
 * swaps the matching argument for a default. The copy method derives a new instance from an
 * existing one, taking a field from the source whenever its mask bit is set. The bit positions
 * agree between the two; for example, 16 selects legacyGroupId and 2097152 selects managementId in
 * both.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.DeviceModuleType;

import java.util.List;
import java.util.UUID;

public final class DeviceInfo {
    public final long id;
    public final String name;
    public final DeviceStatus status;
    /**
     * The copy method has no argument for this field, so a copied instance always keeps the
     * source's value.
     */
    public final Integer legacyDeviceId;
    public final Integer legacyGroupId;
    public final DeviceFlagSet wakeType;
    public final boolean isWaking;
    public final String description;
    /**
     * This is nullable, but the mask constructor substitutes Boolean.FALSE rather than null when
     * bit 256 is set.
     */
    public final Boolean hasPassword;
    public final DeviceModuleType module;
    public final String version;
    public final boolean isMdv2;
    public final String managerDisplayName;
    /**
     * Stored exactly as passed; neither constructor copies the list, so later changes made through
     * the caller's reference show up in this object.
     */
    public final List groupIds;
    public final UUID vendorPolicyId;
    public final String vendorPolicyName;
    public final UUID policyGroupId;
    public final UUID inheritedPolicyId;
    public final String inheritedPolicyGroupName;
    /**
     * hashCode calls hashCode on this field with no null guard, so it must be non-null for hashing
     * to work; the mask constructor substitutes DeviceListType.None rather than null.
     */
    public final DeviceListType managementChipType;
    public final DeviceType3 deviceType;
    public final UUID managementId;

    /**
     * Stores every argument as given, with no checks, defaults or copies.
     */
    public DeviceInfo(long id, String name, DeviceStatus status, Integer legacyDeviceId,
                      Integer legacyGroupId, DeviceFlagSet wakeType, boolean isWaking, String description, Boolean hasPassword,
                      DeviceModuleType module, String version, boolean isMdv2, String managerDisplayName, List groupIds,
                      UUID vendorPolicyId, String vendorPolicyName, UUID policyGroupId, UUID inheritedPolicyId,
                      String inheritedPolicyGroupName, DeviceListType managementChipType, DeviceType3 deviceType,
                      UUID managementId) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.legacyDeviceId = legacyDeviceId;
        this.legacyGroupId = legacyGroupId;
        this.wakeType = wakeType;
        this.isWaking = isWaking;
        this.description = description;
        this.hasPassword = hasPassword;
        this.module = module;
        this.version = version;
        this.isMdv2 = isMdv2;
        this.managerDisplayName = managerDisplayName;
        this.groupIds = groupIds;
        this.vendorPolicyId = vendorPolicyId;
        this.vendorPolicyName = vendorPolicyName;
        this.policyGroupId = policyGroupId;
        this.inheritedPolicyId = inheritedPolicyId;
        this.inheritedPolicyGroupName = inheritedPolicyGroupName;
        this.managementChipType = managementChipType;
        this.deviceType = deviceType;
        this.managementId = managementId;
    }

    /**
     * When a mask bit is set, the matching argument is replaced: most become null, hasPassword
     * becomes Boolean.FALSE (256), and managementChipType becomes DeviceListType.None (524288).
     * isWaking is fixed to false here, and managerDisplayName and the four policy fields are
     * always null. Bits 1, 2, 4, 128 and 1048576 are not read, so id, name, status, description
     * and deviceType always pass through. For example, mask 24 (8 plus 16) nulls both legacy ids
     * and keeps everything else.
     */
    public DeviceInfo(long id, String name, DeviceStatus status, Integer legacyDeviceId,
                      Integer legacyGroupId, DeviceFlagSet wakeType, String description, Boolean hasPassword,
                      DeviceModuleType module, String version, boolean isMdv2, List groupIds,
                      DeviceListType managementChipType, DeviceType3 deviceType, UUID managementId,
                      int mask) {
        this(id, name, status,
                (mask & 8) != 0 ? null : legacyDeviceId,
                (mask & 16) != 0 ? null : legacyGroupId,
                (mask & 32) != 0 ? null : wakeType,
                false,
                description,
                (mask & 256) != 0 ? Boolean.FALSE : hasPassword,
                (mask & 512) != 0 ? null : module,
                (mask & 1024) != 0 ? null : version,
                isMdv2,
                null,
                (mask & 8192) != 0 ? null : groupIds,
                null, null, null, null, null,
                (mask & 524288) != 0 ? DeviceListType.None : managementChipType,
                deviceType,
                (mask & 2097152) != 0 ? null : managementId);
    }

    /**
     * Each field comes from source when its mask bit is set and from the matching argument when
     * the bit is clear. For example, mask 3 (1 plus 2) keeps source's id and name and takes status
     * and every later field from the arguments. Bits 8 and 2048 are never read, because those
     * fields have no argument here.
     */
    public static DeviceInfo copy(DeviceInfo source, long id, String name, DeviceStatus status,
                                  Integer legacyGroupId, DeviceFlagSet wakeType, boolean isWaking, String description,
                                  Boolean hasPassword, DeviceModuleType module, String version, String managerDisplayName,
                                  List groupIds, UUID vendorPolicyId, String vendorPolicyName, UUID policyGroupId,
                                  UUID inheritedPolicyId, String inheritedPolicyGroupName, DeviceListType managementChipType,
                                  DeviceType3 deviceType, UUID managementId, int mask) {
        long id2 = (mask & 1) != 0 ? source.id : id;
        String name2 = (mask & 2) != 0 ? source.name : name;
        DeviceStatus status2 = (mask & 4) != 0 ? source.status : status;
        Integer legacyGroupId2 = (mask & 16) != 0 ? source.legacyGroupId : legacyGroupId;
        DeviceFlagSet wakeType2 = (mask & 32) != 0 ? source.wakeType : wakeType;
        boolean isWaking2 = (mask & 64) != 0 ? source.isWaking : isWaking;
        String description2 = (mask & 128) != 0 ? source.description : description;
        Boolean hasPassword2 = (mask & 256) != 0 ? source.hasPassword : hasPassword;
        DeviceModuleType module2 = (mask & 512) != 0 ? source.module : module;
        String version2 = (mask & 1024) != 0 ? source.version : version;
        // There is no isMdv2 parameter, so it is always carried over from source whatever the mask.
        boolean isMdv2Value = source.isMdv2;
        String managerDisplayName2 = (mask & 4096) != 0 ? source.managerDisplayName : managerDisplayName;
        List groupIds2 = (mask & 8192) != 0 ? source.groupIds : groupIds;
        UUID vendorPolicyId2 = (mask & 16384) != 0 ? source.vendorPolicyId : vendorPolicyId;
        String vendorPolicyName2 = (mask & 32768) != 0 ? source.vendorPolicyName : vendorPolicyName;
        UUID policyGroupId2 = (mask & 65536) != 0 ? source.policyGroupId : policyGroupId;
        UUID inheritedPolicyId2 = (mask & 131072) != 0 ? source.inheritedPolicyId : inheritedPolicyId;
        String inheritedPolicyGroupName2 = (mask & 262144) != 0 ? source.inheritedPolicyGroupName : inheritedPolicyGroupName;
        DeviceListType managementChipType2 = (mask & 524288) != 0 ? source.managementChipType : managementChipType;
        DeviceType3 deviceType2 = (mask & 1048576) != 0 ? source.deviceType : deviceType;
        UUID managementId2 = (mask & 2097152) != 0 ? source.managementId : managementId;
        // legacyDeviceId is taken from source directly, whatever the mask.
        return new DeviceInfo(id2, name2, status2, source.legacyDeviceId, legacyGroupId2, wakeType2,
                isWaking2, description2, hasPassword2, module2, version2, isMdv2Value, managerDisplayName2,
                groupIds2, vendorPolicyId2, vendorPolicyName2, policyGroupId2, inheritedPolicyId2,
                inheritedPolicyGroupName2, managementChipType2, deviceType2, managementId2);
    }

    /**
     * Compares all 22 fields, so any field that is added or removed must be changed here, in
     * hashCode and in toString together.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        if (id != that.id) return false;
        if (!ObjectUtils.equal(name, that.name)) return false;
        if (status != that.status) return false;
        if (!ObjectUtils.equal(legacyDeviceId, that.legacyDeviceId)) return false;
        if (!ObjectUtils.equal(legacyGroupId, that.legacyGroupId)) return false;
        // wakeType, status, module, managementChipType and deviceType are compared with ==, so for
        // these fields equality means the same instance.
        if (wakeType != that.wakeType) return false;
        if (isWaking != that.isWaking) return false;
        if (!ObjectUtils.equal(description, that.description)) return false;
        if (!ObjectUtils.equal(hasPassword, that.hasPassword)) return false;
        if (module != that.module) return false;
        if (!ObjectUtils.equal(version, that.version)) return false;
        if (isMdv2 != that.isMdv2) return false;
        if (!ObjectUtils.equal(managerDisplayName, that.managerDisplayName)) return false;
        if (!ObjectUtils.equal(groupIds, that.groupIds)) return false;
        if (!ObjectUtils.equal(vendorPolicyId, that.vendorPolicyId)) return false;
        if (!ObjectUtils.equal(vendorPolicyName, that.vendorPolicyName)) return false;
        if (!ObjectUtils.equal(policyGroupId, that.policyGroupId)) return false;
        if (!ObjectUtils.equal(inheritedPolicyId, that.inheritedPolicyId)) return false;
        if (!ObjectUtils.equal(inheritedPolicyGroupName, that.inheritedPolicyGroupName)) return false;
        if (managementChipType != that.managementChipType) return false;
        if (deviceType != that.deviceType) return false;
        if (!ObjectUtils.equal(managementId, that.managementId)) return false;
        return true;
    }

    public final int hashCode() {
        // Builds the usual 31-multiplier chain in declaration order. Each null field adds 0, and
        // the two boolean fields are folded in through HashCombiner.combineBoolean.
        int h = StringUtils2.combine(Long.hashCode(id) * 31, 31, name);
        DeviceStatus s = status;
        h = (h + (s == null ? 0 : s.hashCode())) * 31;
        Integer i1 = legacyDeviceId;
        h = (h + (i1 == null ? 0 : i1.hashCode())) * 31;
        Integer i2 = legacyGroupId;
        h = (h + (i2 == null ? 0 : i2.hashCode())) * 31;
        DeviceFlagSet f = wakeType;
        h = HashCombiner.combineBoolean((h + (f == null ? 0 : f.hashCode())) * 31, 31, isWaking);
        String d = description;
        h = (h + (d == null ? 0 : d.hashCode())) * 31;
        Boolean hp = hasPassword;
        h = (h + (hp == null ? 0 : hp.hashCode())) * 31;
        DeviceModuleType m = module;
        h = (h + (m == null ? 0 : m.hashCode())) * 31;
        String ver = version;
        h = HashCombiner.combineBoolean((h + (ver == null ? 0 : ver.hashCode())) * 31, 31, isMdv2);
        String mdn = managerDisplayName;
        h = (h + (mdn == null ? 0 : mdn.hashCode())) * 31;
        List gids = groupIds;
        h = (h + (gids == null ? 0 : gids.hashCode())) * 31;
        UUID vp1 = vendorPolicyId;
        h = (h + (vp1 == null ? 0 : vp1.hashCode())) * 31;
        String vp2 = vendorPolicyName;
        h = (h + (vp2 == null ? 0 : vp2.hashCode())) * 31;
        UUID pg = policyGroupId;
        h = (h + (pg == null ? 0 : pg.hashCode())) * 31;
        UUID ip1 = inheritedPolicyId;
        h = (h + (ip1 == null ? 0 : ip1.hashCode())) * 31;
        String ip2 = inheritedPolicyGroupName;
        h = (h + (ip2 == null ? 0 : ip2.hashCode())) * 31;
        // This has no null check, so a null managementChipType throws NullPointerException here.
        h = (h + managementChipType.hashCode()) * 31;
        DeviceType3 dt = deviceType;
        h = (h + (dt == null ? 0 : dt.hashCode())) * 31;
        UUID mm = managementId;
        return h + (mm == null ? 0 : mm.hashCode());
    }

    /**
     * Lists every field in declaration order; null fields print as "null".
     */
    public final String toString() {
        return "DeviceInfo(id=" + id + ", name=" + name + ", status=" + status +
                ", legacyDeviceId=" + legacyDeviceId + ", legacyGroupId=" + legacyGroupId +
                ", wakeType=" + wakeType + ", isWaking=" + isWaking + ", description=" + description +
                ", hasPassword=" + hasPassword + ", module=" + module + ", version=" + version +
                ", isMdv2=" + isMdv2 + ", managerDisplayName=" + managerDisplayName +
                ", groupIds=" + groupIds + ", vendorPolicyId=" + vendorPolicyId +
                ", vendorPolicyName=" + vendorPolicyName + ", policyGroupId=" + policyGroupId +
                ", inheritedPolicyId=" + inheritedPolicyId + ", inheritedPolicyGroupName=" +
                inheritedPolicyGroupName + ", managementChipType=" + managementChipType +
                ", deviceType=" + deviceType + ", managementId=" + managementId + ")";
    }
}
