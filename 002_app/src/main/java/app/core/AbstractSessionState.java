/*
 * Abstract base state joining BaseState and StateContract, with TYPE_NONE as zero.
 */
package app.core;

public abstract class AbstractSessionState extends BaseState implements StateContract {
    public static final int TYPE_NONE = 0;
}
