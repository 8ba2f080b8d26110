/*
 * Scope over one package fragment. The base class is built from the package's function, property
 * and type alias lists plus a binding of lookup helpers. This class adds items from a set of
 * ItemFactory objects, keyed by the package's fqName. getContributedItems and containsItem both
 * merge the base scope's own items or names with what the factories supply. newBinding and
 * prepareRequest work on a single name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionTimelineSource extends MemberScopeBase {
    public final HasSession host;
    public final String label;
    /**
     * Package name used as the key for factory queries and for new bindings.
     */
    public final ScopeDescriptor items;

    /**
     * host must be a PackageFragment, because its fqName is read through a cast.
     * sourceData.typeTable must be non-null, or requireNonNull throws. The requirement table
     * passes through copyOrEmpty, and the binding receives null and an empty list as its last two
     * arguments.
     */
    public SessionTimelineSource(HasSession host, PackageProto sourceData, ResourceLookup resourceLookup, BinaryVersion binaryVersion, SourceProvider provider, io.sentry.android.replay.screenshot.k screenshotSource, String label, Function0 callback) {
        super(new ConnectionRequestBinding(screenshotSource, resourceLookup, host, new StateSpec(Objects.requireNonNull(sourceData.typeTable)), UiHelpers4.copyOrEmpty(sourceData.requirementTable), binaryVersion, provider, null, kotlin.collections.EmptyList.INSTANCE), sourceData.functionList, sourceData.propertyList, sourceData.typeAliasList, callback);
        this.host = host;
        this.label = label;
        this.items = ((PackageFragment) host).fqName;
    }

    /**
     * Base items from computeItems come first, followed by each factory's items for this package
     * in factory order. With no factories the result holds only the base items.
     */
    @Override
    public final Collection getContributedItems(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        List result = computeItems(descriptorKindFilter, function1);
        io.sentry.android.replay.screenshot.k components = (io.sentry.android.replay.screenshot.k) binding.screenshotSource;
        ArrayList contributed = new ArrayList<>();
        Iterator it = ((Iterable) components.k).iterator();
        while (it.hasNext()) {
            CollectionUtils3.addAllItems(contributed, (Iterable) ((ItemFactory) it.next()).itemsFor(this.items));
        }
        return CollectionUtils.concat(result, contributed);
    }

    /**
     * Null-checks name, lookupLocation and host, reads the account repository from the binding's
     * screenshot source, and then defers to the base lookup.
     */
    @Override
    public final ClassifierDescriptor prepareRequest(Name name, LookupLocation lookupLocation) {
        AccountRepository accountRepository;
        name.getClass();
        lookupLocation.getClass();
        accountRepository = (AccountRepository) ((io.sentry.android.replay.screenshot.k) this.binding.screenshotSource).i_2;
        accountRepository.getClass();
        lookupLocation.getClass();
        HasSession hasSession = this.host;
        hasSession.getClass();
        name.getClass();
        ((PackageFragment) hasSession).fqName.asString();
        name.asString().getClass();
        return super.prepareRequest(name, lookupLocation);
    }

    @Override
    public final AnnotatedText newBinding(Name name) {
        name.getClass();
        return new AnnotatedText(this.items, name);
    }

    /**
     * True when the base scope's item names contain the name. Otherwise it is true only if some
     * factory can create the name for this package, and the search stops at the first such
     * factory. An empty factory collection gives false without iterating.
     */
    @Override
    public final boolean containsItem(Name name) {
        boolean result;
        name.getClass();
        if (!getItemNames().contains(name)) {
            result = false;
            Iterable iterable = (Iterable) ((io.sentry.android.replay.screenshot.k) this.binding.screenshotSource).k;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((ItemFactory) it.next()).canCreate(this.items, name)) {
                        result = true;
                        break;
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Returns the label given at construction, so debug output shows it instead of the default
     * identity string.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
