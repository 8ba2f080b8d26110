/*
 * Stateless LookupSource2 singleton: set and collection queries return the shared constants xd2.m
 * and qd2.m, and single-name lookups return null.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

import app.core.b35;
import app.core.cd6;
import app.core.qd2;
import app.core.xd2;

public final class EmptyLookup implements LookupSource2 {
    public static final EmptyLookup INSTANCE = new EmptyLookup();

    @Override
    public final Set getNames() {
        return xd2.m;
    }

    @Override
    public final cd6 findEntry(b35 name) {
        return null;
    }

    @Override
    public final Collection findAll(b35 name) {
        return qd2.m;
    }

    @Override
    public final Set getRoots() {
        return xd2.m;
    }

    @Override
    public final Set getFunctionNames() {
        return xd2.m;
    }

    @Override
    public final ReflectiveMemberAccessor findProperty(b35 name) {
        // Unlike findEntry, this rejects a null name with NullPointerException before returning
        // null.
        name.getClass();
        return null;
    }
}
