/*
 * Class with only an empty constructor; it declares no native methods.
 */
package com.ixnevan.teamviewerlib.swig.tvcommanddefinitions;

public class TVSessionSecurityCommandsPermissionsSWIGJNI {
    public TVSessionSecurityCommandsPermissionsSWIGJNI() {
    }
}
