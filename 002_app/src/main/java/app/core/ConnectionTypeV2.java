/*
 * Lists two connection types, Invalid and ManagedDeviceV2, at ordinals 0 and 1.
 */
package app.core;

public enum ConnectionTypeV2 {
    Invalid,
    ManagedDeviceV2;

}
