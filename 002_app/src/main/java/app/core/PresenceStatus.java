/*
 * Lists four presence states; declaration order fixes each ordinal.
 */
package app.core;

public enum PresenceStatus {
   Online,
   Busy,
   Away,
   Offline;
}
