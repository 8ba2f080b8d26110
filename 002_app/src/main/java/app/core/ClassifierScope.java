/*
 * Answers class lookups for one package. Names resolve through classCache, which
 * defaultsContext.memoize builds. When the classNamesCache set of known names is present, it
 * screens names out before any load. findClassifier and findClassInternal go to that cache.
 * filterDescriptors walks the base class's allDescriptors and keeps ClassEntry items whose names
 * pass the filter. collectClassNames turns the cached name strings into SymbolName values. The
 * constructor builds both caches from the context's defaults, so they exist before any lookup
 * runs.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassifierScope extends BaseClientHolder {
    public final MemoizedFunction classCache;
    public final PackageEntry classDescriptor;
    public final JavaPackageFragment jPackageFragment;
    public final ClassNamesCache classNamesCache;

    @Override
    public final NamedContract getOwnerContainer() {
        return this.classDescriptor;
    }

    @Override
    public final Collection filterDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Both flags are OR-ed into one value for accepts; if it refuses, the shared empty list
        // comes back and allDescriptors is never read.
        if (!kindFilter.accepts(KindFilter.EXTRA_CLASSIFIERS | KindFilter.CLASSIFIERS)) {
            return EmptyListValue.INSTANCE;
        }
        Iterable<NamedContract> iterable = (Iterable) this.allDescriptors.get();
        ArrayList arrayList = new ArrayList();
        for (NamedContract descriptor : iterable) {
            if (descriptor instanceof ClassEntry) {
                SymbolName name = ((ClassEntry) descriptor).getName();
                name.getClass();
                // Only ClassEntry descriptors are tested, and the Boolean returned by the name
                // filter decides inclusion; other descriptor kinds are dropped without consulting
                // the filter.
                if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                    arrayList.add(descriptor);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final ClassifierEntry findClassifier(SymbolName name, LookupSite lookupSite) {
        name.getClass();
        // lookupSite is only null-checked; the lookup itself passes no class reference.
        lookupSite.getClass();
        return findClassInternal(name, null);
    }

    @Override
    public final Set collectClassNames(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Unlike filterDescriptors, only the plain CLASSIFIERS flag is checked here.
        if (!kindFilter.accepts(KindFilter.CLASSIFIERS)) {
            return EmptySetValue.INSTANCE;
        }
        Set<String> knownNames = (Set) this.classNamesCache.get();
        // Each call builds a fresh HashSet from the cached strings, so callers get their own set;
        // a null from the cache falls through to an empty LinkedHashSet instead.
        if (knownNames != null) {
            HashSet set = new HashSet();
            for (String name : knownNames) {
                set.add(SymbolName.of(name));
            }
            return set;
        }
        this.jPackageFragment.getClass();
        return new LinkedHashSet();
    }

    // Looks a class up by name; a known name set limits lookups unless an explicit class reference is given.
    public final ClassEntry findClassInternal(SymbolName name, JavaClassRef javaClassRef) {
        SymbolName root = ReservedNames.ROOT;
        name.getClass();
        String text = name.asString();
        text.getClass();
        boolean shouldLoad = false;
        // Empty names and names flagged special never reach the cache; for example, a name whose
        // asString() is empty returns null at once.
        if (text.length() <= 0 || name.isSpecial) {
            return null;
        }
        Set<String> set = (Set) this.classNamesCache.get();
        // A load is tried in three cases: an explicit class reference, no name set at all, or the
        // name listed in the set. With set {"A"}, looking up "B" without a reference returns null
        // and never touches classCache.
        if (javaClassRef != null || set == null || set.contains(name.asString())) {
            shouldLoad = true;
        }
        if (shouldLoad) {
            return (ClassEntry) this.classCache.invoke(new ClassRequest(name, javaClassRef));
        }
        return null;
    }

    @Override
    public final Collection findByName(SymbolName name, LookupSite lookupSite) {
        // Only the name is null-checked; every call returns the shared empty list.
        name.getClass();
        return EmptyListValue.INSTANCE;
    }

    /**
     * The base class receives null as its second argument.
     */
    public ClassifierScope(ConnectState connectState, JavaPackageFragment jPackageFragment, PackageEntry packageEntry) {
        super(connectState, null);
        this.jPackageFragment = jPackageFragment;
        this.classDescriptor = packageEntry;
        DefaultsContext defaultsContext = ((ContextHolder) connectState.context).defaults;
        // The names loader and the class function each capture this scope and connectState, and a
        // fixed byte selects their dispatch branch, so both call back into this object.
        DispatchingFunction namesLoader = new DispatchingFunction(connectState, this, (byte) 26);
        this.classNamesCache = new ClassNamesCache(defaultsContext, namesLoader);
        this.classCache = defaultsContext.memoize(new DispatchFunction1(this, connectState, (byte) 16));
    }
}
