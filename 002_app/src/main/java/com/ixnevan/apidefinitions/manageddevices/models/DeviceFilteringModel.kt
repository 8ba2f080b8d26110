package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Filter set for querying devices. Only devicePoolType has no default, so every instance names a
 * pool. All other fields default to null, and a caller sets only the filters it needs. The
 * constructor checks no ranges: pageLimit may be zero or negative, and lastSeenTimestampStartDate
 * may come after lastSeenTimestampEndDate. Equality covers all 25 fields. For the timestamps,
 * OffsetDateTime.equals also compares the offset, so the same instant written at +00:00 and at
 * +01:00 makes two models unequal. Callers may pass arguments by position, so a new field goes at
 * the end with a default; inserting one earlier shifts every later positional argument. copy()
 * derives a variant, such as a changed pageLimit, without restating the other filters.
 */
data class DeviceFilteringModel(
    @FieldAlias(name = "devicePoolType")
    val devicePoolType: DevicePoolType,

    /**
     * Get all devices that belong to the given device groups by ID.
     */
    @FieldAlias(name = "groupIds")
    val groupIds: List<UUID>? = null,

    /**
     * Refine your search using device IDs.
     */
    @FieldAlias(name = "teamviewerIDList")
    val teamviewerIDList: List<String>? = null,

    /**
     * The sorting type to sort by.
     */
    @FieldAlias(name = "sortingType")
    val sortingType: SortingType? = null,

    /**
     * The sorting order to sort by.
     */
    @FieldAlias(name = "sortingOrder")
    val sortingOrder: SortingOrder? = null,

    /**
     * Search term to filter devices by.
     */
    @FieldAlias(name = "searchTerm")
    val searchTerm: String? = null,

    /**
     * Refine your search using online status.
     */
    @FieldAlias(name = "deviceOnlineStatusList")
    val deviceOnlineStatusList: List<DeviceOnlineStatus>? = null,

    /**
     * Refine your search using device type filters.
     */
    @FieldAlias(name = "deviceTypeList")
    val deviceTypeList: List<DeviceType>? = null,

    /**
     * Refine your search using device module type filters.
     */
    @FieldAlias(name = "deviceModuleTypeList")
    val deviceModuleTypeList: List<DeviceModuleType>? = null,

    /**
     * Refine your search using device service type filters.
     */
    @FieldAlias(name = "deviceServiceTypeList")
    val deviceServiceTypeList: List<DeviceFlags>? = null,

    /**
     * Refine your search using device group filters.
     */
    @FieldAlias(name = "deviceGroupIdFilterList")
    val deviceGroupIdFilterList: List<UUID>? = null,

    /**
     * Refine your search using endpoint protection ID filters.
     */
    @FieldAlias(name = "endpointProtectionIDList")
    val endpointProtectionIDList: List<String>? = null,

    /**
     * Refine your search using endpoint protection enabled filters.
     */
    @FieldAlias(name = "endpointProtectionEnabled")
    val endpointProtectionEnabled: Boolean? = null,

    /**
     * Refine your search using device policy filters.
     */
    @FieldAlias(name = "devicePolicyMap")
    val devicePolicyMap: Map<String, String>? = null,

    /**
     * Refine your search using policy assignment filters.
     */
    @FieldAlias(name = "policyAssignmentStatusList")
    val policyAssignmentStatusList: List<PolicyAssignmentStatus>? = null,

    /**
     * Refine your search using policy filters.
     */
    @FieldAlias(name = "policyList")
    val policyList: List<String>? = null,

    /**
     * Refine your search using OS type.
     */
    @FieldAlias(name = "operatingSystemTypeList")
    val operatingSystemTypeList: List<OperatingSystemType>? = null,

    /**
     * Maximum number of results.
     */
    @FieldAlias(name = "pageLimit")
    val pageLimit: Int? = null,

    /**
     * Get all devices that were last seen after lastSeenTimestampStartDate.
     */
    @FieldAlias(name = "lastSeenTimestampStartDate")
    val lastSeenTimestampStartDate: OffsetDateTime? = null,

    /**
     * Get all devices that were last seen before lastSeenTimestampEndDate.
     */
    @FieldAlias(name = "lastSeenTimestampEndDate")
    val lastSeenTimestampEndDate: OffsetDateTime? = null,

    /**
     * Refine your search by devices that use a permanent password.
     */
    @FieldAlias(name = "permanentPassword")
    val permanentPassword: Boolean? = null,

    /**
     * Refine your search by devices that have no services.
     */
    @FieldAlias(name = "deviceHasNoServices")
    val deviceHasNoServices: Boolean? = null,

    /**
     * Refine your search by devices that have a specific permission inheritance definition.
     */
    @FieldAlias(name = "permissionsInheritanceTypeList")
    val permissionsInheritanceTypeList: List<PermissionInheritanceType>? = null,

    /**
     * Refine your search by devices that are on a device list with a specific entry type.
     */
    @FieldAlias(name = "deviceListEntryTypes")
    val deviceListEntryTypes: List<DeviceListEntryType>? = null,

    /**
     * Refine your search by authentication type.
     */
    @FieldAlias(name = "filteringAuthType")
    val filteringAuthType: FilteringAuthType? = null
)
