/*
 * Two-state connection status, either Connected or Disconnected.
 */
package app.core;

public enum ConnectionState4 {
    Connected,
    Disconnected
}
