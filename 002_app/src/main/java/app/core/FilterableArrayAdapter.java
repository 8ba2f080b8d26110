/*
 * Array adapter over a caller-supplied list, kept in the sessions field, whose filtering is
 * delegated to SessionFilterImpl.
 */
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

public final class FilterableArrayAdapter<T> extends ArrayAdapter<T> {
    public final ArrayList<T> sessions;

    public FilterableArrayAdapter(Context context, ArrayList<T> arrayList) {
        super(context, 17367043, arrayList);
        this.sessions = arrayList;
    }

    @Override
    public final Filter getFilter() {
        // A new filter is built on each call, bound to this adapter.
        return new SessionFilterImpl(this);
    }
}
