/*
 * Three connection states whose ordinals run Offline 0, Connecting 1, Online 2.
 */
package app.core;

public enum ConnectionState2 {

  Offline,
  Connecting,
  Online;

}
