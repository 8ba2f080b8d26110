/*
 * Value source that reports through isReady whether getValue has a usable result.
 */
package app.core;

public interface ReadyValue {
    public boolean isReady();

    public Object getValue();
}
