/*
 * Lists the four orders in which a device list can be sorted.
 */
package app.core;

public enum DeviceSortMode {
    NAME_ASCENDING,
    NAME_DESCENDING,
    STATUS_ONLINE,
    STATUS_OFFLINE;
}
