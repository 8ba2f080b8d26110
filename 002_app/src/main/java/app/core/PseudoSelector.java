/*
 * Selector that wraps another matcher in one of three modes chosen by kind, as toString shows: 0
 * tests ancestors like a descendant combinator, 1 is :is(...), and any other value is :not(...).
 * Specificity and matching branch on the same kind.
 */
package app.core;

public final class PseudoSelector extends SelectorBase {
    public final byte kind;

    public PseudoSelector(ElementMatcher matcher, byte kind) {
        super(matcher);
        this.kind = kind;
    }

    @Override
    public final int specificity() {
        int inner;
        // The ancestor form weighs eight times the inner specificity, so an inner score of 3 gives
        // 24, while the other two forms add 2 and give 5.
        switch (this.kind) {
            case 0:
                inner = evaluator.specificity();
                return inner * 8;
            case 1:
                return evaluator.specificity() + 2;
            default:
                return evaluator.specificity() + 2;
        }
    }

    @Override
    public final boolean matches(SearchRoot root, DomElement element) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                if (root == element) {
                    return false;
                }
                // The walk starts at the immediate parent and stops after testing root itself, so
                // ancestors above the search root are never checked.
                for (DomElement parent = element.parent(); parent != null; parent = parent.parentNode) {
                    if (matchesElement(root, parent)) {
                        return true;
                    }
                    if (parent == root) {
                        break;
                    }
                }
                return false;
            case 1:
                return evaluator.test(root, element);
            default:
                return !matchesElement(root, element);
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        ElementMatcher matcher = this.evaluator;
        switch (kind) {
            case 0:
                return String.format("%s ", matcher);
            case 1:
                return String.format(":is(%s)", matcher);
            default:
                return String.format(":not(%s)", matcher);
        }
    }
}
