/*
 * Combines GetterHolder and BinaryFunction, and exposes a PropertyGetter through getGetter.
 */
package app.core;

public interface PropertyDescriptor extends GetterHolder, BinaryFunction {
    PropertyGetter getGetter();
}
