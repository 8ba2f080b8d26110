/*
 * Response codes for endpoint activation, each paired with a numeric code stored as a byte.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public enum EndpointActivationResponseCode {
    OnSuccess(0),
    OnErrorEndpointAlreadyActivated(1),
    OnErrorNoLicenseAvailable(2),
    OnErrorNoFreeEndpointsAvailable(3),
    OnErrorNoRemainingActivationsLeft(4),
    OnErrorNoRemainingActivationsLeftRemoteWorker(5),
    OnErrorUndefined(6);

    public final byte code;

    EndpointActivationResponseCode(int code) {
        // Narrowing to byte loses nothing here, because every code lies between 0 and 6.
        this.code = (byte) code;
    }
}
