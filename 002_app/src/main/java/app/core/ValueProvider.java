/*
 * Extends BaseContract with one getter that returns an AnnotationHolder.
 */
package app.core;

public interface ValueProvider extends BaseContract {
    AnnotationHolder getSource();
}
