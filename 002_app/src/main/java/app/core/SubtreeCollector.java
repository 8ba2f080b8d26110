/*
 * Predicate for a walk over descriptors. The root always passes. Any other descriptor whose p0()
 * scope is a BaseClientHolder is rejected, and selector's collection for that scope is added to
 * the shared collected set. Descriptors with any other scope pass.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.core.ht4;
import app.core.ww4;

public final class SubtreeCollector extends CallableHelpers {

    public final ww4 root;

    public final Set collected;

    public final Function1 selector;

    public SubtreeCollector(ww4 root, Set set, Function1 function1) {
        this.root = root;
        this.collected = set;
        this.selector = function1;
    }

    @Override
    public final boolean test(Object obj) {
        ww4 current = (ww4) obj;
        // Calling getClass fails fast with NullPointerException on a null element.
        current.getClass();
        if (current == this.root) {
            return true;
        }
        ht4 memberScope = current.p0();
        memberScope.getClass();
        if (memberScope instanceof BaseClientHolder) {
            Collection invoke = (Collection) this.selector.invoke(memberScope);
            this.collected.addAll(invoke);
            return false;
        }
        return true;
    }
}
