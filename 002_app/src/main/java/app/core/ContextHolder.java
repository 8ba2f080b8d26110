/*
 * A contract for objects that receive a Context through attachContext and expose one through
 * getContext.
 */
package app.core;

import android.content.Context;

public interface ContextHolder
{
    void attachContext(final Context context);
    
    Context getContext();
}
