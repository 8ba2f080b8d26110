package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;

/**
 * The application's view factory ("viewFactory"): RemoteControlApplication.onCreate sets it once.
 * Screens that open sessions or session settings read it and refuse to start while it is unset.
 */
public final class UiHelpers {
    public static SessionViewFactory sharedHolder;
    /** The dialog factory RemoteControlApplication.initializeComponents sets (TitleDialogFactory kind 5). */
    public static TitleDialogFactory dialogFactory;

    private UiHelpers() {
    }

    /**
     * The lifecycle owner behind a view's context: the context itself or its direct base context
     * (the preferences' getLifecycleOwner; the same search as UiHelpers2.findLifecycleOwner).
     * Deeper wrapper chains give null.
     */
    public static LifecycleOwner findLifecycleOwner(Context context) {
        context.getClass();
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof LifecycleOwner) {
                return (LifecycleOwner) baseContext;
            }
        }
        return null;
    }
}
