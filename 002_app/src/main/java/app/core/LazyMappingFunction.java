/*
 * A deferred function that computes its result from a source function on every call. The delegate
 * byte chooses how that result is mapped.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyMappingFunction implements Function0 {
    public final byte delegate;
    public final Function0 source;

    public LazyMappingFunction(Function0 source, byte delegate) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 flattens the source's iterable of iterables into one list. Any other value
        // reads a MemberScope, unwraps one delegating layer and returns other scopes unchanged.
        switch (this.delegate) {
            case 0:
                return kotlin.collections.CollectionsKt.flatten((Iterable) this.source.invoke());
            default:
                Function0 function0 = this.source;
                MemberScope memberScope = (MemberScope) function0.invoke();
                if (memberScope instanceof DelegatingMemberScope) {
                    return ((DelegatingMemberScope) memberScope).unwrap();
                }
                return memberScope;
        }
    }
}
