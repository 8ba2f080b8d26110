/*
 * Single-method contract that turns one input object into an output object.
 */
package app.core;

public interface Mapper {
    Object apply(Object input);
}
