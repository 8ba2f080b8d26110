/*
 * Computes a checksum for a control-file command by passing it straight to native code.
 */
package com.ixnevan.remotecontrollib.helper;

public class ControlFileConnector {

    public static String getChecksum(String controlFileCommand) {
        return jniGetChecksum(controlFileCommand);
    }

    /**
     * Implemented natively, so calls throw UnsatisfiedLinkError unless a library providing it is
     * loaded.
     */
    public static native String jniGetChecksum(String controlFileCommand);

}
