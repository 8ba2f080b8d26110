/*
 * The states of a device list: two loading styles, a legacy error, empty, no results, and devices.
 */
package app.core;

public enum ListState {
    LOADING_SHIMMER,
    LEGACY_ERROR,
    LOADING_SPINNER,
    EMPTY,
    NO_RESULTS,
    HAS_DEVICES
}
