/*
 * Turns a Boolean visibility flag into the int value from Visibility.fromBoolean, as the Function
 * that Transformations.map uses, through one shared instance.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import androidx.arch.core.util.Function;
import common.Visibility;

// Maps the visibility flag to a view visibility value.
final class ShowHelpVisibilityMapper<I, O> implements Function {
    public static final ShowHelpVisibilityMapper INSTANCE;

    static {
        INSTANCE = new ShowHelpVisibilityMapper();
    }

    @Override
    public Object apply(final Object isVisible) {
        // The cast value is unboxed, so a null input throws NullPointerException.
        return this.mapVisibility((Boolean)isVisible);
    }

    public final int mapVisibility(final boolean isVisible) {
        return Visibility.fromBoolean(isVisible);
    }
}
