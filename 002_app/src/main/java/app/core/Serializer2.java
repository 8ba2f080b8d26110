/*
 * Contract for turning an object into a byte array.
 */
package app.core;

public interface Serializer2 {
    byte[] serialize(Object obj);
}
