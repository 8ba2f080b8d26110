/*
 * Lists the permission kinds as an enum, each tagged with an integer code that can be mapped back
 * to a constant. Every constant here uses the no-argument constructor, so codes run from 0 for
 * FixedPassword to 21 for NumPermissions, in declaration order. swigToEnum turns a code back into
 * its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvcommanddefinitions;

public enum Permissions {
    FixedPassword,
    CQSPassword,
    DynamicPassword,
    ControlPassword,
    LoginToken,
    ReconnectToken,
    WindowsAuthentication,
    PublicKeyAuthentication,
    NearBy,
    TVMeetingPasswordAuthentication,
    TVMeetingSimplified,
    InstantSupportSmartAccess,
    InstantSupportSRP,
    RemoteSupportSmartAccess,
    RemoteSupportSRP,
    SmartAccess,
    RemoteManagedDeviceAssignment,
    BlizzMeetingPasswordAuthentication,
    BlizzMeetingSimplified,
    RemoteAccessAPIRemoteControl,
    MDV2PromptForConfirmation,
    NumPermissions;

    @SuppressWarnings("unused")
    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * First tries the code as an array index and takes that constant if its code matches. For
     * example, 3 gives ControlPassword. Otherwise it scans all constants, and it throws if none
     * matches, so 22 or -1 raise IllegalArgumentException.
     */
    public static Permissions swigToEnum(int value) {
        Permissions[] constants = (Permissions[])Permissions.class.getEnumConstants();
        if (value < constants.length && value >= 0 && constants[value].swigValue == value) {
            return constants[value];
        } else {
            // Only reached when codes and positions differ or the value is out of range; a linear
            // search is then needed.
            Permissions[] candidates = constants;
            int count = constants.length;

            for(int index = 0; index < count; ++index) {
                Permissions candidate = candidates[index];
                if (candidate.swigValue == value) {
                    return candidate;
                }
            }

            throw new IllegalArgumentException("No enum " + Permissions.class + " with value " + value);
        }
    }

    /**
     * Takes the next free code, so each constant gets one more than the previous constant.
     */
    private Permissions() {
        this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the counter so constants declared later continue from the explicit code plus one.
     */
    private Permissions(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue + 1;
    }

    private Permissions(Permissions other) {
        this.swigValue = other.swigValue;
        SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    /**
     * Holds the running counter outside the enum, because an enum constructor may not read the
     * enum's own non-constant static fields.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
