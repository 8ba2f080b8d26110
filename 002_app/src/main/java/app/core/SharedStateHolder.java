/*
 * Holds one mutable state shared across the program, created from InitialState(0).
 */
package app.core;

import app.core.vk5;

public abstract class SharedStateHolder implements Marker10 {

    public static final vk5 emptyState = CommonUtils.createMutableState(new InitialState(0));
}
