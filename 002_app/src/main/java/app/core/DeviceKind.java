/*
 * Four device categories, in this ordinal order: desktop, mobile, IoT and NAS.
 */
package app.core;

public enum DeviceKind {
    Desktop,
    Mobile,
    IoT,
    NAS
}
