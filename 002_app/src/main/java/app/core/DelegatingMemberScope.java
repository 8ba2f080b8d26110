/*
 * Implements the ht4 member scope by forwarding every query to another ht4, which is either passed
 * in directly (mode 1) or produced by a LazyValue built from a DefaultsContext and a Function0
 * (mode 0). Every member first resolves the target through getDelegateScope, and the three lookups
 * a, d and e go through the getXFromDelegate helpers. In mode 1, a, d and e also regroup the
 * delegate's results with UiHelpers.groupItemsByKey before returning them, while mode 0 returns
 * them as received. unwrap walks through nested instances down to the innermost scope that is not
 * a DelegatingMemberScope.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.b35;
import app.core.gs1;
import app.core.ht4;
import app.core.l85;
import app.core.ny0;
import app.core.yv0;

public final class DelegatingMemberScope implements ht4 {
    /**
     * Only the constructors set this, to 1 or 0. It decides both how the delegate is fetched and
     * whether a, d and e regroup their results.
     */
    public final byte mode;
    /**
     * Holds the ht4 itself in mode 1, or a LazyValue that yields it in mode 0.
     */
    public final Object delegate;

    public DelegatingMemberScope(ht4 memberScope) {
        this.mode = (byte) 1;
        this.delegate = memberScope;
    }

    @Override // o.ht4
    public Collection a(b35 name, l85 lookupLocation) {
        switch (this.mode) {
            case 1:
                // getClass() throws NullPointerException for a null name before the delegate is
                // asked.
                name.getClass();
                return UiHelpers.groupItemsByKey(getFunctionsFromDelegate(name, lookupLocation), TypeFilterFunction.IDENTITY);
            default:
                return getFunctionsFromDelegate(name, lookupLocation);
        }
    }

    @Override // o.ht4
    public final Set b() {
        return getDelegateScope().b();
    }

    @Override // o.ht4
    public final Set c() {
        return getDelegateScope().c();
    }

    @Override // o.ht4
    public Collection d(b35 name, l85 lookupLocation) {
        switch (this.mode) {
            case 1:
                name.getClass();
                return UiHelpers.groupItemsByKey(getVariablesFromDelegate(name, lookupLocation), TypeFilterFunction.IDENTITY_TYPED);
            default:
                return getVariablesFromDelegate(name, lookupLocation);
        }
    }

    @Override // o.ht4
    public Collection e(gs1 descriptorKindFilter, Function1 function1) {
        switch (this.mode) {
            case 1:
                descriptorKindFilter.getClass();
                // ScopeFunction instances are collected in arrayList and regrouped, while all
                // other descriptors go to arrayList2 unchanged; ny0.P0 then joins the two. Each
                // element is cast to BaseContract, so any other element type throws
                // ClassCastException.
                Iterable iterable = (Iterable) getDescriptorsFromDelegate(descriptorKindFilter, function1);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : iterable) {
                    if (((BaseContract) obj) instanceof ScopeFunction) {
                        arrayList.add(obj);
                    } else {
                        arrayList2.add(obj);
                    }
                }
                return ny0.P0(UiHelpers.groupItemsByKey(arrayList, TypeFilterFunction.IDENTITY_ALT), arrayList2);
            default:
                return getDescriptorsFromDelegate(descriptorKindFilter, function1);
        }
    }

    @Override // o.ht4
    public final Set f() {
        return getDelegateScope().f();
    }

    @Override // o.ht4
    public final yv0 g(b35 name, l85 lookupLocation) {
        // Both arguments must be non-null, since getClass() throws NullPointerException on null;
        // the lookup itself is left entirely to the delegate.
        name.getClass();
        lookupLocation.getClass();
        return getDelegateScope().g(name, lookupLocation);
    }

    public final ht4 unwrap() {
        // Recurses one layer at a time: if A wraps B and B wraps a plain scope S, A.unwrap()
        // returns S. In mode 0, every getDelegateScope call here invokes the LazyValue again.
        if (getDelegateScope() instanceof DelegatingMemberScope) {
            ht4 delegateScope = getDelegateScope();
            delegateScope.getClass();
            return ((DelegatingMemberScope) delegateScope).unwrap();
        }
        return getDelegateScope();
    }

    public final Collection getDescriptorsFromDelegate(gs1 descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        return getDelegateScope().e(descriptorKindFilter, function1);
    }

    public final Collection getFunctionsFromDelegate(b35 name, l85 lookupLocation) {
        name.getClass();
        return getDelegateScope().a(name, lookupLocation);
    }

    public final Collection getVariablesFromDelegate(b35 name, l85 lookupLocation) {
        name.getClass();
        return getDelegateScope().d(name, lookupLocation);
    }

    public final ht4 getDelegateScope() {
        switch (this.mode) {
            case 0:
                // Mode 0 resolves the scope through LazyValue.invoke on every access, so each
                // forwarding method pays for that call.
                return (ht4) ((LazyValue) this.delegate).invoke();
            default:
                return (ht4) this.delegate;
        }
    }

    public DelegatingMemberScope(DefaultsContext defaultsContext, Function0 function0) {
        this.mode = (byte) 0;
        defaultsContext.getClass();
        // The Function0 is wrapped in a LazyMappingFunction with selector 1 before being handed to
        // LazyValue, so it runs only when the scope is first requested.
        this.delegate = new LazyValue(defaultsContext, new LazyMappingFunction(function0, (byte) 1));
    }
}
