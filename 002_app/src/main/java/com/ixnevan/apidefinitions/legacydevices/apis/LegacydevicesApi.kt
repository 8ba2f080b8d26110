package com.ixnevan.apidefinitions.legacydevices.apis

import com.ixnevan.apidefinitions.legacydevices.models.BuddyIdList
import com.ixnevan.apidefinitions.legacydevices.models.Device
import com.ixnevan.apidefinitions.legacydevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.legacydevices.models.DeviceMeta
import com.ixnevan.apidefinitions.legacydevices.models.DeviceSearchRequest
import com.ixnevan.apidefinitions.legacydevices.models.Group
import com.ixnevan.apidefinitions.legacydevices.models.GroupAdditionalDetails
import com.ixnevan.apidefinitions.legacydevices.models.GroupCreateModel
import com.ixnevan.apidefinitions.legacydevices.models.GroupEditModel
import com.ixnevan.apidefinitions.legacydevices.models.GroupListResponse
import com.ixnevan.apidefinitions.legacydevices.models.GroupShareModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method only builds a Retrofit Call. Nothing is sent until execute() or enqueue() is called,
 * and a Call can run just once; use clone() to repeat it.
 */
interface LegacydevicesApi {
    /**
    Create a new device
     *
     @param deviceMeta  
     @return [Call]<[Device]>
     */
    @POST("devices")
    fun addDevice(@Body deviceMeta: DeviceMeta) : Call<Device>
    /**
    Delete a device
     *
     @param deviceId  
     @return [Call]<[Unit]>
     */
    @DELETE("devices/{deviceId}")
    fun deleteDevice(@Path("deviceId") deviceId: Int) : Call<Unit>
    /**
    Bulk delete devices
     *
     @param buddyIdList  
     @return [Call]<[Unit]>
     */
    @POST("devices/bulkdelete")
    fun bulkDeleteDevices(@Body buddyIdList: BuddyIdList) : Call<Unit>
    /**
    Search for devices by filter
     *
     @param deviceSearchRequest  
     @return [Call]<[DeviceListResponse]>
     */
    @POST("devices/filter")
    fun filterDevices(@Body deviceSearchRequest: DeviceSearchRequest) : Call<DeviceListResponse>
    /**
    Get information for a device
     *
     @param deviceId  
     @return [Call]<[Device]>
     */
    @GET("devices/{deviceId}")
    fun getDeviceById(@Path("deviceId") deviceId: Int) : Call<Device>
    /**
    Get status of Easy Access on current device
     *
     @return [Call]<[Boolean]>
     */
    @GET("devices/local")
    fun getEasyAccessStatus() : Call<Boolean>
    /**
    Get a list of accessible devices
     *
     @param paginationToken The token to get the next page of results. Null if it is the first page. (optional)
     @return [Call]<[DeviceListResponse]>
     */
    @GET("devices")
    fun listDevices(@Query("paginationToken") paginationToken: String? = null) : Call<DeviceListResponse>
    /**
    Update a device
     *
     @param deviceId  
     @param deviceMeta  
     @return [Call]<[Device]>
     */
    @PATCH("devices/{deviceId}")
    fun patchDevice(@Path("deviceId") deviceId: Int, @Body deviceMeta: DeviceMeta) : Call<Device>
    /**
    Remove managed device from account
     *
     @return [Call]<[Unit]>
     */
    @DELETE("devices/local")
    fun unmanageLocal() : Call<Unit>
    /**
    Edit shared contact rights
     *
     @param groupId  
     @param groupShareModel  
     @return [Call]<[Unit]>
     */
    @PATCH("groups/{groupId}/sharedrights")
    fun editSharedContactRights(@Path("groupId") groupId: Int, @Body groupShareModel: GroupShareModel) : Call<Unit>
    /**
    Get shared contact rights
     *
     @param groupId  
     @return [Call]<[GroupShareModel]>
     */
    @GET("groups/{groupId}/sharedrights")
    fun getSharedContactRights(@Path("groupId") groupId: Int) : Call<GroupShareModel>
    /**
    Create a new device group
     *
     @param groupCreateModel  
     @return [Call]<[Group]>
     */
    @POST("groups")
    fun createGroup(@Body groupCreateModel: GroupCreateModel) : Call<Group>
    /**
    Delete a device group
     *
     @param groupId  
     @return [Call]<[Unit]>
     */
    @DELETE("group/{groupId}")
    fun deleteGroupById(@Path("groupId") groupId: Int) : Call<Unit>
    /**
    Edit additional details of a device group
     *
     @param groupId  
     @param groupAdditionalDetails  
     @return [Call]<[Unit]>
     */
    @PUT("groups/{groupId}/additionaldetails")
    fun editGroupAdditionalDetails(@Path("groupId") groupId: Int, @Body groupAdditionalDetails: GroupAdditionalDetails) : Call<Unit>
    /**
    Update device group
     *
     @param groupId  
     @param groupEditModel  
     @return [Call]<[Unit]>
     */
    @PATCH("group/{groupId}")
    fun editGroupById(@Path("groupId") groupId: Int, @Body groupEditModel: GroupEditModel) : Call<Unit>
    /**
    Get additional details of a device group
     *
     @param groupId  
     @return [Call]<[GroupAdditionalDetails]>
     */
    @GET("groups/{groupId}/additionaldetails")
    fun getGroupAdditionalDetails(@Path("groupId") groupId: Int) : Call<GroupAdditionalDetails>
    /**
    Get device group details
     *
     @param groupId  
     @return [Call]<[Group]>
     */
    @GET("group/{groupId}")
    fun getGroupById(@Path("groupId") groupId: Int) : Call<Group>
    /**
    Get all device groups accessible by the user
     *
     @param paginationToken The token to get the next page of results. Null if it is the first page. (optional)
     @param pageLimit Max number of items in response. (optional)
     @return [Call]<[GroupListResponse]>
     */
    @GET("groups")
    fun getAllGroups(@Query("paginationToken") paginationToken: String? = null, @Query("pageLimit") pageLimit: Int? = null) : Call<GroupListResponse>
    /**
    Get all devices within specific device group
     *
     @param groupId  
     @param paginationToken The token to get the next page of results. Null if it is the first page. (optional)
     @param pageLimit Max number of items in response. (optional)
     @return [Call]<[DeviceListResponse]>
     */
    @GET("groups/{groupId}/devices")
    fun listDevicesByGroupId(@Path("groupId") groupId: Int, @Query("paginationToken") paginationToken: String? = null, @Query("pageLimit") pageLimit: Int? = null) : Call<DeviceListResponse>
}
