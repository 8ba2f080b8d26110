/*
 * Stores a coroutine context as a chain of nodes that leans to the left. Each node pairs one
 * element with the context built before it, and the leftmost context is a single element rather
 * than the empty chain. Lookups walk leftwards from this node, so the newest element wins. Folds
 * recurse to the left first, so they visit the oldest element first. Equality ignores order: it
 * compares sizes, then looks up each element by its key.
 */
package app.core;

import java.io.Serializable;

public final class CombinedElement implements kotlin.coroutines.CoroutineContext, Serializable {
    public final kotlin.coroutines.CoroutineContext.Element element;
    public final kotlin.coroutines.CoroutineContext left;

    public CombinedElement(kotlin.coroutines.CoroutineContext.Element coroutineContextElement, kotlin.coroutines.CoroutineContext chain) {
        this.left = chain;
        this.element = coroutineContextElement;
    }

    /**
     * True when the lookup of the element's key through evaluate gives a value that areEqual
     * matches to that element.
     */
    private final boolean contains(kotlin.coroutines.CoroutineContext.Element coroutineContextElement) {
        return ObjectUtils.areEqual(evaluate(coroutineContextElement.getKey()), coroutineContextElement);
    }

    /**
     * Walks the given chain and checks that each of its elements is present here. The final left
     * is cast to an element, so this relies on the chain never ending in the empty context.
     */
    private final boolean containsAll(CombinedElement combinedElement) {
        while (contains(combinedElement.element)) {
            kotlin.coroutines.CoroutineContext chain = combinedElement.left;
            if (!(chain instanceof CombinedElement)) {
                return contains((kotlin.coroutines.CoroutineContext.Element) chain);
            }
            combinedElement = (CombinedElement) chain;
        }
        return false;
    }

    /**
     * Starts at 2 to count this node's element and the single element at the far left, then adds
     * one for each further node. For node(C, node(B, A)) the result is 3.
     */
    private final int size() {
        int i = 2;
        CombinedElement combinedElement = this;
        while (true) {
            kotlin.coroutines.CoroutineContext chain = combinedElement.left;
            combinedElement = chain instanceof CombinedElement ? (CombinedElement) chain : null;
            if (combinedElement == null) {
                return i;
            }
            i++;
        }
    }

    @Override // app.core.Chain
    public Object collect(Object initial, ChainOperation operation) {
        // Recurses into left before applying the operation, so for node(B, A) the operation sees A
        // before B.
        return operation.invoke(this.left.collect(initial, operation), this.element);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal sizes, plus every element of this being found in obj, mean both chains hold
            // the same elements in any order.
            if (!(obj instanceof CombinedElement) || ((CombinedElement) obj).size() != size()) {
                return false;
            }
            CombinedElement combinedElement = (CombinedElement) obj;
            if (!combinedElement.containsAll(this)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Addition does not depend on order, so chains with the same elements in different orders
        // hash alike, which matches equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override // app.core.Chain
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        kotlin.coroutines.CoroutineContext.Element coroutineContextElement = this.element.get(coroutineKey);
        kotlin.coroutines.CoroutineContext chain = this.left;
        // This node holds the key, so it is dropped and left is returned without searching
        // further.
        if (coroutineContextElement != null) {
            return chain;
        }
        kotlin.coroutines.CoroutineContext chainMap = chain.minusKey(coroutineKey);
        // An unchanged left keeps this node as it is. An emptied left collapses to the bare
        // element, so no node ever wraps the empty context.
        return chainMap == chain ? this : chainMap == EmptyChain.INSTANCE ? this.element : new CombinedElement(this.element, chainMap);
    }

    @Override // app.core.Chain
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext chain) {
        if (chain == EmptyChain.INSTANCE) {
            return this;
        }
        return (kotlin.coroutines.CoroutineContext) chain.collect(this, new DoubleProvider((byte) 25));
    }

    public String toString() {
        return "[" + ((String) collect("", new ScreenContentLambda((byte) 10))) + "]";
    }

    @Override // app.core.Chain
    public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        CombinedElement combinedElement = this;
        while (true) {
            // Checks the newest element first. If no node matches, the search ends with the
            // leftmost context's own get.
            kotlin.coroutines.CoroutineContext.Element coroutineContextElement = combinedElement.element.get(coroutineKey);
            if (coroutineContextElement != null) {
                return coroutineContextElement;
            }
            kotlin.coroutines.CoroutineContext chain = combinedElement.left;
            if (!(chain instanceof CombinedElement)) {
                return chain.get(coroutineKey);
            }
            combinedElement = (CombinedElement) chain;
        }
    }
}
