package com.ixnevan.apidefinitions.remotecontrol.apis

import retrofit2.Call as ApiCall
import retrofit2.http.Body as BodyArg
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathArg
import retrofit2.http.POST as PostRequest
import com.ixnevan.apidefinitions.remotecontrol.models.CapabilitiesByKnownDeviceTeamViewerIdResponse
import com.ixnevan.apidefinitions.remotecontrol.models.CapabilitiesBySessionCodeResponse
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByIPAddressOrHostNameRequest
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByKnownDeviceTeamViewerIdRequest
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByOrganizationContactRequest
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByPersonalContactRequest
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectBySessionCodeRequest
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByTeamViewerIdAvailability
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByTeamViewerIdRequest

/**
 * Paths have no leading slash, so they resolve under ApiClient's base URL, which is always
 * normalized to end in '/'. Every connect call is a POST returning ApiCall<Unit>: only success or
 * failure comes back, no connection details. Each connect variant takes its own request model. The
 * personal and organization contact routes differ only in path segment and body type. The
 * capability lookups are GETs with the key in the path. The known-device id is a Long, but the
 * session code is an Int, so a code must fit in 32 bits. cancelPendingConnections takes no
 * arguments, so it cannot target a single attempt; it applies to whatever is pending. Availability
 * of ID connections is read through its own GET and does not start a connection.
 */
interface ConnectApi {
    /**
     * This endpoint can be used to cancel pending connection attempts.
     * 
     */
    @PostRequest("connect/cancellation")
    fun cancelPendingConnections(
        
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a direct remote control connection to a device by IP address or host name.
     * 
     * @param connectByIPAddressOrHostNameRequest Connect to remote partner by IP address or host name connection information.
     */
    @PostRequest("connect/ipaddressorhostname")
    fun connectByIPAddressOrHostName(
        @BodyArg connectByIPAddressOrHostNameRequest: ConnectByIPAddressOrHostNameRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a direct remote control connection to a known device.
     * 
     * @param connectByKnownDeviceTeamViewerIdRequest Connect to remote partner by known device ID connection information.
     */
    @PostRequest("connect/knowndevice")
    fun connectByKnownDeviceTeamViewerId(
        @BodyArg connectByKnownDeviceTeamViewerIdRequest: ConnectByKnownDeviceTeamViewerIdRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a direct remote control connection to an organization contact.
     * 
     * @param connectByOrganizationContactRequest Connect to remote partner by contact (organization) connection information.
     */
    @PostRequest("connect/contact/organization")
    fun connectByOrganizationContact(
        @BodyArg connectByOrganizationContactRequest: ConnectByOrganizationContactRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a direct remote control connection to a personal contact.
     * 
     * @param connectByPersonalContactRequest Connect to remote partner by contact (personal) connection information.
     */
    @PostRequest("connect/contact/personal")
    fun connectByPersonalContact(
        @BodyArg connectByPersonalContactRequest: ConnectByPersonalContactRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a remote control connection using a session code.
     * 
     * @param connectBySessionCodeRequest Connect to remote partner by session code connection information.
     */
    @PostRequest("connect/sessioncode")
    fun connectBySessionCode(
        @BodyArg connectBySessionCodeRequest: ConnectBySessionCodeRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to start a remote control connection to a device using its ID.
     * 
     * @param connectByTeamViewerIdRequest Connect to remote partner by ID connection information.
     */
    @PostRequest("connect/teamviewer")
    fun connectByTeamViewerId(
        @BodyArg connectByTeamViewerIdRequest: ConnectByTeamViewerIdRequest
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to get the remote capabilities by known device ID.
     * 
     * @param teamviewerId The device ID.
     */
    @GetRequest("connect/knowndevice/{teamviewerId}/capabilities")
    fun getCapabilitiesByKnownDeviceTeamViewerId(
        @PathArg("teamviewerId") teamviewerId: kotlin.Long
    ): ApiCall<CapabilitiesByKnownDeviceTeamViewerIdResponse>

    /**
     * This endpoint can be used to get the remote capabilities by session code.
     * 
     * @param sessioncode The session code.
     */
    @GetRequest("connect/sessioncode/{sessioncode}/capabilities")
    fun getCapabilitiesBySessionCode(
        @PathArg("sessioncode") sessioncode: kotlin.Int
    ): ApiCall<CapabilitiesBySessionCodeResponse>

    /**
     * This endpoint returns the current availability state of connections by ID.
     * 
     */
    @GetRequest("connect/teamviewer/availability")
    fun getConnectByTeamViewerIdAvailability(
        
    ): ApiCall<ConnectByTeamViewerIdAvailability>

}
