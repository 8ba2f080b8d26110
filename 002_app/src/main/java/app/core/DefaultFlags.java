/*
 * Holds one shared Compose state flag that starts as false.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public abstract class DefaultFlags {
    public static final MutableState defaultBoolState = CommonUtils.createMutableState(Boolean.FALSE);
}
