/*
 * A Compose modifier node whose getResult always returns EmptyResult.INSTANCE, whatever
 * responseHolder holds.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class ResultProvider3 extends Modifier.Node implements ValueSource
{
    public DispatchLambda3 responseHolder;

    @Override
    public final Object getResult() {
        return EmptyResult.INSTANCE;
    }
}
