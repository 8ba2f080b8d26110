/*
 * Single-method contract that maps a value with help from a GetterHolder.
 */
package app.core;

public interface ValueMapper {
    Object map(Object value, GetterHolder getter);
}
