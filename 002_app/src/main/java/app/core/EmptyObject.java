/*
 * Single shared UiHelpers5 instance whose text form is an empty pair of braces.
 */
package app.core;

public final class EmptyObject extends UiHelpers5 {
    public static final EmptyObject INSTANCE = new EmptyObject();

    @Override
    public final String toString() {
        return "{}";
    }
}
