/*
 * Implements the :has() selector: an element matches when the inner selector matches some other
 * node related to it. If the inner selector directly holds a sibling combinator, the element's
 * siblings are tried first. After that, each node yielded by a NodeWalker started at the element
 * is tried. The walker is borrowed from a static pool and returned in a finally block.
 */
package app.core;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasPseudoClass extends SelectorBase {

    /**
     * Shared by all instances; each call to matches that reaches the walk borrows one walker and
     * releases it.
     */
    public static final RecentDeviceResolver pool = new RecentDeviceResolver(new ObjectFactory((byte) 8));
    public final boolean containsCombinator;

    public HasPseudoClass(SelectorEvaluator logicalSelector) {
        super(logicalSelector);
        // Only the immediate children of a CompositeNode are checked for sibling combinators.
        boolean containsCombinator = false;
        if (logicalSelector instanceof CompositeNode) {
            for (SelectorEvaluator child : (ArrayList<SelectorEvaluator>) ((CompositeNode) logicalSelector).children) {
                if (child instanceof SiblingCombinator || child instanceof AdjacentSiblingCombinator) {
                    containsCombinator = true;
                    break;
                }
            }
        }
        this.containsCombinator = containsCombinator;
    }

    @Override
    public final int cost() {
        // Ten times the inner selector's cost; for example, an inner cost of 3 becomes 30.
        return this.evaluator.cost() * 10;
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        boolean combinator = this.containsCombinator;
        SelectorEvaluator leftSelector = this.evaluator;
        if (combinator) {
            // walk all siblings of the element, starting at the parent's first child
            ElementNode parent = element.parent;
            // Without a parent, the walk starts at the element itself and visits only its
            // following siblings.
            for (ElementNode sibling = (parent != null ? parent.firstChild() : element); sibling != null; sibling = sibling.nextSibling()) {
                if (sibling != element) {
                    if (leftSelector.matches(element, sibling)) {
                        return true;
                    }
                }
            }
        }
        // Reached when the inner selector has no combinator or no sibling matched.
        RecentDeviceResolver swap = HasPseudoClass.pool;
        NodeWalker adaptSetExtended = (NodeWalker) swap.borrow();
        Class kClass = adaptSetExtended.type;
        // The walker is seeded with the element as root, current and previous, and as next only if
        // the element fits the walker's type.
        if (kClass.isInstance(element)) {
            TreeNode eElement = (TreeNode) kClass.cast(element);
            adaptSetExtended.next = eElement;
        }
        adaptSetExtended.current = element;
        adaptSetExtended.previous = element;
        adaptSetExtended.root = element;
        adaptSetExtended.currentParent = element.parentNode();
        try {
            while (adaptSetExtended.hasNext()) {
                adaptSetExtended.advance();
                TreeNode next = adaptSetExtended.next;
                if (next == null) {
                    // A null next after advance is reported as NoSuchElementException.
                    throw new NoSuchElementException();
                }
                adaptSetExtended.previous = adaptSetExtended.current;
                adaptSetExtended.current = next;
                adaptSetExtended.currentParent = next.parentNode();
                adaptSetExtended.next = null;
                // The element itself never counts as its own match.
                if (next != element) {
                    if (leftSelector.matchesNode(element, next)) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            // Releasing here returns the walker to the pool on an early true, on false and on an
            // exception.
            swap.release(adaptSetExtended);
        }
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", new Object[]{this.evaluator});
    }
}
