/*
 * Member scope that lists the direct subpackages of one package name from a module lookup. It
 * reports no names of its own and yields results only when the kind filter accepts packages.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeBase {
    public final RemoteQuery moduleDescriptor;
    public final AnnotationName fqName;

    public SubpackagesScope(RemoteQuery remoteQuery, AnnotationName annotationName) {
        // The getClass calls fail fast with a NullPointerException when an argument is null.
        remoteQuery.getClass();
        annotationName.getClass();
        moduleDescriptor = remoteQuery;
        fqName = annotationName;
    }

    @Override
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributed(KindFilter descriptorKindFilter, Function1 function1) {
        // Returns an empty list when packages are not accepted, or when the name is the root and
        // the filter's kinds include the top-level-packages marker.
        descriptorKindFilter.getClass();
        if (!descriptorKindFilter.accepts(KindFilter.PACKAGES) || (fqName.isRoot() && descriptorKindFilter.kinds.contains(KindMarker.TOP_LEVEL_PACKAGES))) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Collection collection = moduleDescriptor.collectMatches(fqName, function1);
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each match's short name must pass the name filter. Special names are skipped, and a
            // child lookup is kept only when its empty state resolves to false.
            ShortName name = ((AnnotationName) it.next()).shortName();
            name.getClass();
            if (((Boolean) function1.invoke(name)).booleanValue()) {
                Match match = null;
                if (!name.special) {
                    Match findByKey = moduleDescriptor.findByKey(fqName.child(name));
                    if (!((Boolean) UiUtils4.awaitResult(findByKey.emptyState, Match.delegatedProperties[1])).booleanValue()) {
                        match = findByKey;
                    }
                }
                if (match != null) {
                    arrayList.add(match);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return "subpackages of " + fqName + " from " + moduleDescriptor;
    }
}
