/*
 * Supplies a single int value through getNumber.
 */
package app.core;

public interface NumberSource {
    int getNumber();
}
