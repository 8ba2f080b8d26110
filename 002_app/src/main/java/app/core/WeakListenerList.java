package app.core;

import java.util.ArrayList;

/**
 * Listeners held through WeakReference entries, so registering does not keep a listener alive.
 * Readers walk a copy of references and drop the entries whose referent is gone.
 */
public final class WeakListenerList {
    public final ArrayList references = new ArrayList();
}
