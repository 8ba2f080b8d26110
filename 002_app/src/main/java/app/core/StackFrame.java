/*
 * Interface for a frame that links to the frame that called it.
 */
package app.core;

public interface StackFrame
{
    StackFrame getCallerFrame();
}
