/*
 * Names three loading stages, declared in the order Initial, Main, Final.
 */
package app.core;

public enum LoadPhase {
    Initial,
    Main,
    Final
}
