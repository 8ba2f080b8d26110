/*
 * A DescriptorScope whose computeAllDescriptors always returns the shared EmptyCollections.LIST,
 * whatever context it was built with.
 */
package app.core;

import java.util.List;

public final class EmptyListHolder extends DescriptorScope {
    @Override
    public final List computeAllDescriptors() {
        return EmptyCollections.LIST;
    }

    public EmptyListHolder(DefaultsContext context, ScopeDescriptor scopeDescriptor) {
        super(context, scopeDescriptor);
    }
}
