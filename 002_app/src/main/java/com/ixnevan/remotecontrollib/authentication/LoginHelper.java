package com.ixnevan.remotecontrollib.authentication;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Adds the signed-in account's login information to the outgoing login's info before
 * authentication (OutgoingLoginController.addLicenseAndAccountInfo, only while an account is signed
 * in): the native core fills it into the command for the partner's and this side's client ids and
 * the request's label. Written from that caller (as teamviewerlib's LoginHelper adds a login token);
 * the native function is named after the call and answered by the native core.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void addAccountInfo(BCommandNativeImpl command, long clientId, long partnerId, String requestLabel) {
        // Only the command's native pointer crosses JNI, so command must not be null.
        jniAddAccountInfo(command.nativeHandle, clientId, partnerId, requestLabel);
    }

    private static native void jniAddAccountInfo(long command, long clientId, long partnerId, String requestLabel);
}
