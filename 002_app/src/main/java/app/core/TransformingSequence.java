/*
 * Lazy sequence that bundles a source sequence with a transform and a predicate. Each iterator
 * call returns a new TransformingSequenceIterator over this object, so separate iterations share
 * no iterator state.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence implements LazySequence {
    public final LazySequence source;
    public final Function1 transform;
    public final Function1 predicate;

    public TransformingSequence(final LazySequence source, final Function1 transform, final Function1 predicate) {
        this.source = source;
        this.transform = transform;
        this.predicate = predicate;
    }

   @Override
   public final Iterator iterator() {
      return new TransformingSequenceIterator(this);
   }
}
