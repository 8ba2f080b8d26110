/*
 * Interface for a call taking five untyped arguments and returning an Object.
 */
package app.core;

public interface FiveArgFunction extends ContentLambda3 {
    Object execute(Object first, Object second, Object third, Object fourth, Object fifth);
}
