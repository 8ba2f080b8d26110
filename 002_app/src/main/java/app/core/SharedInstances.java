/*
 * Holds one MutatorMutex shared by every caller of sharedInstance.
 */
package app.core;

public abstract class SharedInstances {
    public static final MutatorMutex sharedInstance = new MutatorMutex();
}
