/*
 * Gives a single modifier element default all and fold: all applies the predicate to this element
 * alone, and fold calls the operation once with the initial value and this element.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public interface ElementExtension extends Modifier {

    @Override
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
