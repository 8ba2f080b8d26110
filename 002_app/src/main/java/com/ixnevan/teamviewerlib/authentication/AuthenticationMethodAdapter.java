package com.ixnevan.teamviewerlib.authentication;


import java.util.List;

import app.core.AuthStatus;
import app.core.Command;

/**
 * One authentication method of the outgoing login that the native core runs step by step (bring
 * your own certificate, public key, RAApi SRP and its extended form): the create functions make the
 * native method and give its handle; nextStep hands it the partner's authentication command (null
 * for the first step) and gives the step's result, null when the method has none; release frees it.
 * Written from OutgoingLoginController, its one user; the native functions are named after its calls
 * (they are not in the tree) and answered by the native core.
 */
public final class AuthenticationMethodAdapter {
    private long handle;

    public AuthenticationMethodAdapter(long handle) {
        this.handle = handle;
    }

    public static long createByoc(long partnerId) {
        return jniCreateByoc(partnerId);
    }

    public static long createPublicKey(long ownId, long partnerId, long easyAccessParams) {
        return jniCreatePublicKey(ownId, partnerId, easyAccessParams);
    }

    public static long createRaApiSrp(String password, String partnerIdentifier) {
        return jniCreateRaApiSrp(password, partnerIdentifier);
    }

    public static long createExtendedRaApiSrp(long partnerId, String password, String partnerIdentifier) {
        return jniCreateExtendedRaApiSrp(partnerId, password, partnerIdentifier);
    }

    public Result nextStep(Command command) {
        return jniNextStep(this.handle, command != null ? command.nativeHandle : 0L);
    }

    /** Frees the native method; later calls do nothing. */
    public void release() {
        long released = this.handle;
        if (released != 0L) {
            this.handle = 0L;
            jniRelease(released);
        }
    }

    /**
     * One step's result: where the authentication stands, whether the method is finished, and the
     * commands to send to the partner.
     */
    public static final class Result {
        public final AuthStatus status;
        public final boolean finished;
        public final List<Command> commands;

        public Result(AuthStatus status, boolean finished, List<Command> commands) {
            this.status = status;
            this.finished = finished;
            this.commands = commands;
        }
    }

    private static native long jniCreateByoc(long partnerId);

    private static native long jniCreatePublicKey(long ownId, long partnerId, long easyAccessParams);

    private static native long jniCreateRaApiSrp(String password, String partnerIdentifier);

    private static native long jniCreateExtendedRaApiSrp(long partnerId, String password, String partnerIdentifier);

    private static native Result jniNextStep(long handle, long command);

    private static native void jniRelease(long handle);
}
