package com.ixnevan.apidefinitions.manageddevices.apis

import com.ixnevan.apidefinitions.manageddevices.models.CacheLoadedResponse
import com.ixnevan.apidefinitions.manageddevices.models.CompanyGroupDetailsList
import com.ixnevan.apidefinitions.manageddevices.models.CompanySettings
import com.ixnevan.apidefinitions.manageddevices.models.Device
import com.ixnevan.apidefinitions.manageddevices.models.DeviceDetailsList
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceIdList
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.manageddevices.models.DevicePropertyType
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.DevicesSetModel
import com.ixnevan.apidefinitions.manageddevices.models.EditDeviceProperties
import com.ixnevan.apidefinitions.manageddevices.models.EditGroupProperties
import com.ixnevan.apidefinitions.manageddevices.models.FilterPaginationModel
import com.ixnevan.apidefinitions.manageddevices.models.Group
import com.ixnevan.apidefinitions.manageddevices.models.GroupDeleteList
import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailsList
import com.ixnevan.apidefinitions.manageddevices.models.GroupIdList
import com.ixnevan.apidefinitions.manageddevices.models.GroupListResponse
import com.ixnevan.apidefinitions.manageddevices.models.GroupsDeviceListMap
import com.ixnevan.apidefinitions.manageddevices.models.GroupsDeviceListResponse
import com.ixnevan.apidefinitions.manageddevices.models.GroupsDevicesListModel
import com.ixnevan.apidefinitions.manageddevices.models.GroupsSizesResponse
import com.ixnevan.apidefinitions.manageddevices.models.InitialLocalDeviceParams
import com.ixnevan.apidefinitions.manageddevices.models.Local
import com.ixnevan.apidefinitions.manageddevices.models.Me
import com.ixnevan.apidefinitions.manageddevices.models.RevokeGroupInheritancePermissionsProperties
import com.ixnevan.apidefinitions.manageddevices.models.UnmanagedDevicePassword
import com.ixnevan.apidefinitions.manageddevices.models.UnmanagedDevicesMove
import java.util.UUID
import java.lang.Deprecated as mr1
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ManageddevicesApi {

    /**
     * Apply new properties to a set of groups.
     *
     * @operationId bulkEditGroups
     */
    @POST("groups/bulkedit")
    fun bulkEditGroups(@Body editGroupProperties: EditGroupProperties? = null): Call<Unit>

    /**
     * Deletes a set of groups from the company.
     *
     * @operationId bulkDeleteGroups
     */
    @POST("groups/bulkdelete")
    fun bulkDeleteGroups(@Body groupDeleteList: GroupDeleteList? = null): Call<Unit>

    /**
     * List all Devices of the company.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listDevices
     */
    @GET("devices")
    fun listDevices(
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * List multiple Devices.
     *
     * @operationId listSetDevices
     */
    @POST("devices")
    fun listSetDevices(@Body devicesSetModel: DevicesSetModel? = null): Call<DeviceListResponse>

    /**
     * Filter all devices
     *
     * @operationId filterManagedDevices
     */
    @POST("devices/filter")
    fun filterManagedDevices(@Body deviceFilteringModel: DeviceFilteringModel? = null): Call<DeviceListResponse>

    /**
     * Filter all devices
     *
     * @operationId filterManagedDevicesNext
     */
    @POST("devices/filternext")
    fun filterManagedDevicesNext(@Body filterPaginationModel: FilterPaginationModel? = null): Call<DeviceListResponse>

    /**
     * Filter all devices on server side
     *
     * @operationId filterManagedDevicesServerSide
     */
    @POST("devices/serversidefilter")
    fun filterManagedDevicesServerSide(@Body deviceFilteringModel: DeviceFilteringModel): Call<DeviceListResponse>

    /**
     * Filter all devices on server side
     *
     * @operationId filterManagedDevicesNextServerSide
     */
    @POST("devices/serversidefilternext")
    fun filterManagedDevicesNextServerSide(@Body filterPaginationModel: FilterPaginationModel): Call<DeviceListResponse>

    /**
     * List all devices of a company group.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listCompanyGroupDevices
     */
    @GET("company-groups/{groupId}/devices")
    fun listCompanyGroupDevices(
        @Path("groupId") groupId: UUID,
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * List pending devices of a company group.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listCompanyGroupPendingDevices
     */
    @GET("company-groups/{groupId}/pending-devices")
    fun listCompanyGroupPendingDevices(
        @Path("groupId") groupId: UUID,
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * Get multiple Devices.
     *
     * @operationId getDevicesDetails
     */
    @POST("devices/details")
    fun getDevicesDetails(
        @Body deviceIdList: DeviceIdList,
        @Query("properties") properties: List<DevicePropertyType>? = null
    ): Call<DeviceDetailsList>

    /**
     * Get a given Device.
     *
     * @operationId getDevice
     */
    @GET("devices/{deviceId}")
    fun getDevice(
        @Path("deviceId") deviceId: UUID,
        @Query("properties") properties: List<DevicePropertyType>? = null,
        @Query("managementDetailsOnly") managementDetailsOnly: Boolean? = null
    ): Call<Device>

    /**
     * Update a Device.
     *
     * @operationId putDevice
     */
    @PUT("devices/{deviceId}")
    fun putDevice(
        @Path("deviceId") deviceId: UUID,
        @Body deviceStateDetailModel: DeviceStateDetailModel
    ): Call<Device>

    /**
     * Apply new properties to a set of Devices.
     *
     * @operationId bulkEditDevices
     */
    @PUT("devices")
    fun bulkEditDevices(@Body editDeviceProperties: EditDeviceProperties? = null): Call<Unit>

    /**
     * Deletes a set of devices from the company.
     *
     * @operationId bulkDeleteDevices
     */
    @POST("devices/bulkdelete")
    fun bulkDeleteDevices(@Body deviceIdList: DeviceIdList): Call<Unit>

    /**
     * Unmanage a Device.
     *
     * @operationId unmanageDevice
     */
    @DELETE("devices/{deviceId}")
    fun unmanageDevice(@Path("deviceId") deviceId: UUID): Call<Unit>

    /**
     * List all Groups of the company.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listGroups
     */
    @GET("groups")
    fun listGroups(
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<GroupListResponse>

    /**
     * Create a new Group.
     *
     * @operationId createGroup
     */
    @POST("groups")
    fun createGroup(@Body groupDetailModel: GroupDetailModel? = null): Call<Group>

    /**
     * Get a given Group.
     *
     * @operationId getGroup
     */
    @GET("groups/{groupId}")
    fun getGroup(@Path("groupId") groupId: UUID): Call<Group>

    /**
     * Delete a given Group.
     *
     * @operationId deleteGroup
     */
    @DELETE("groups/{groupId}")
    fun deleteGroup(@Path("groupId") groupId: UUID): Call<Unit>

    /**
     * Update a Group.
     *
     * @operationId updateGroup
     */
    @PUT("groups/{groupId}")
    fun updateGroup(
        @Path("groupId") groupId: UUID,
        @Body groupDetailModel: GroupDetailModel? = null
    ): Call<Group>

    /**
     * List all Devices of a Group.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listGroupDevices
     */
    @GET("groups/{groupId}/devices")
    fun listGroupDevices(
        @Path("groupId") groupId: UUID,
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * List pending devices.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listGroupPendingDevices
     */
    @GET("groups/{groupId}/pending-devices")
    fun listGroupPendingDevices(
        @Path("groupId") groupId: UUID,
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * List all Groups of the company that match query.
     *
     * @operationId filterManagedDevicesForGroups
     */
    @POST("devices/filterhierarchical")
    fun filterManagedDevicesForGroups(@Body deviceFilteringModel: DeviceFilteringModel? = null): Call<GroupsDeviceListMap>

    /**
     * List all Groups of the company that match query.
     *
     * @operationId filterManagedDevicesForGroupsNext
     */
    @POST("devices/filternexthierarchical")
    fun filterManagedDevicesForGroupsNext(@Body filterPaginationModel: FilterPaginationModel? = null): Call<GroupsDeviceListMap>

    /**
     * List Group Details.
     *
     * @operationId getGroupsDetails
     */
    @POST("groups/details")
    fun getGroupsDetails(@Body groupIdList: GroupIdList): Call<GroupDetailsList>

    /**
     * Move a set of unmanaged devices to a set of groups.
     *
     * @operationId moveUnmanagedDevices
     */
    @POST("devices/unmanaged/move")
    fun moveUnmanagedDevices(@Body unmanagedDevicesMove: UnmanagedDevicesMove? = null): Call<Unit>

    /**
     * Revoke the inheritance permissions of groups.
     *
     * @operationId revokeInheritancePermissions
     */
    @POST("groups/revokeinheritancepermissions")
    fun revokeInheritancePermissions(@Body revokeGroupInheritancePermissionsProperties: RevokeGroupInheritancePermissionsProperties? = null): Call<Unit>

    /**
     * Store Unmanaged Device Password.
     *
     * @operationId storeUnmanagedDevicePassword
     */
    @POST("devices/unmanaged/{deviceId}/password")
    fun storeUnmanagedDevicePassword(
        @Path("deviceId") deviceId: UUID,
        @Body unmanagedDevicePassword: UnmanagedDevicePassword? = null
    ): Call<Unit>

    /**
     * List all Groups of the company that match a set of group ids.
     *
     * @operationId listGroupSetDevices
     */
    @POST("groups/devices")
    fun listGroupSetDevices(@Body groupsDevicesListModel: GroupsDevicesListModel? = null): Call<GroupsDeviceListResponse>

    /**
     * List pending devices.
     *
     * @operationId listGroupSetPendingDevices
     */
    @POST("groups/pending_devices")
    fun listGroupSetPendingDevices(@Body groupsDevicesListModel: GroupsDevicesListModel? = null): Call<GroupsDeviceListResponse>

    /**
     * Manage a device locally.
     *
     * @operationId manageLocal
     */
    @POST("local")
    fun manageLocal(@Body initialLocalDeviceParams: InitialLocalDeviceParams? = null): Call<Unit>

    /**
     * Unmanage local
     *
     * @operationId unmanageLocal
     */
    @DELETE("local")
    fun unmanageLocal(): Call<Unit>

    /**
     * Gets local device
     *
     * @limited Whether only limited data is returned
     *
     * @operationId getLocal
     */
    @GET("local")
    fun getLocal(
        @Query("limited") limited: Boolean? = null
    ): Call<Local>

    /**
     * Get the sizes of the Groups.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId getGroupsSizes
     */
    @GET("groups/sizes")
    fun getGroupsSizes(
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<GroupsSizesResponse>

    /**
     * Get cache status
     *
     * @operationId loadedStatus
     */
    @GET("cache")
    fun loadedStatus(): Call<CacheLoadedResponse>

    /**
     * List all devices of a company.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listCompanyDevices
     */
    @GET("devices/company")
    fun listCompanyDevices(
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<DeviceListResponse>

    /**
     * Get the settings of the current company.
     *
     * @operationId getCompanySettings
     */
    @GET("company-settings")
    fun getCompanySettings(): Call<CompanySettings>

    /**
     * Set the settings of the current company.
     *
     * @operationId setCompanySettings
     */
    @PUT("company-settings")
    fun setCompanySettings(@Body companySettings: CompanySettings): Call<Unit>

    /**
     * Get the information about the current session the caller is in.
     *
     * @operationId getCurrentSessionInformation
     */
    @GET("me")
    fun getCurrentSessionInformation(): Call<Me>

    /**
     * Migrate groups to the company.
     *
     * @operationId migrateGroupsToCompany
     */
    @GET("groups/migration")
    fun migrateGroupsToCompany(): Call<Unit>

    /**
     * Get a company group.
     *
     * @operationId getCompanyGroup
     */
    @GET("company-groups/{groupId}")
    fun getCompanyGroup(@Path("groupId") groupId: UUID): Call<Group>

    /**
     * Get company group details.
     *
     * @operationId getCompanyGroupsDetails
     */
    @POST("company-groups/details")
    fun getCompanyGroupsDetails(@Body groupIdList: GroupIdList): Call<CompanyGroupDetailsList>

    /**
     * List all company groups.
     *
     * @paginationToken Pagination token
     * @pageLimit Page limit
     *
     * @operationId listCompanyGroups
     */
    @GET("company-groups")
    fun listCompanyGroups(
        @Query("paginationToken") paginationToken: String? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Call<GroupListResponse>

    /**
     * Apply new properties to a set of Groups.
     *
     * @deprecated
     */
    @mr1
    @PUT("groups")
    fun bulkEditGroupsDeprecated(@Body editGroupProperties: EditGroupProperties? = null): Call<Unit>
}
