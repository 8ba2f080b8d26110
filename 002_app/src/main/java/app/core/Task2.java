/*
 * Callback with a single run method that takes no arguments.
 */
package app.core;

public interface Task2 {
    void run();
}
