package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A live-data observer that hands each value to a function. This is kind 9 of the R8-merged
 * LambdaObserver (its onChanged: function.invoke(value)), written here with the same body;
 * LambdaObserver keeps it.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
