/*
 * Singleton whose focus flag lives in a static Boolean shared by the whole process and must be
 * written before it is read.
 */
package app.core;

public final class FocusCapability implements FocusProvider {
    public static Boolean canFocus;
    public static final FocusCapability INSTANCE = new FocusCapability();

    @Override
    public final boolean getCanFocus() {
        // A null field means setCanFocus has not been called yet, so reading throws rather than
        // defaulting to false.
        Boolean bool = canFocus;
        if (bool == null) {
            throw MessageFormatter.uninitialized("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
