/*
 * Presents the annotations of an AnnotationOwner as a collection of AnnotationItem values. Each
 * raw annotation is converted by a memoized function from the helper holder's cache, so repeated
 * lookups of the same annotation reuse the earlier result. Iteration joins the converted
 * annotations with the item JavaAnnotationMapper builds for AnnotationTargets.DESCRIPTOR, then
 * filters the joined sequence. getItem falls back to JavaAnnotationMapper when the owner has no
 * matching annotation or the conversion yields null.
 */
package app.core;

import java.util.Iterator;

public final class AnnotatedIterable implements ItemCollection {
    public final BluetoothAudioHelper helper;
    public final AnnotationOwner owner;
    public final boolean fromJava;
    public final MemoizedFunction mapper;

    public AnnotatedIterable(BluetoothAudioHelper bluetoothAudioHelper, AnnotationOwner annotationOwner, boolean z) {
        this.helper = bluetoothAudioHelper;
        this.owner = annotationOwner;
        this.fromJava = z;
        // The memoized function is created once per instance from a ScopeProvider of tag 19 that
        // refers back to this object.
        this.mapper = ((ModuleHolder) bluetoothAudioHelper.holder).cache.memoize(new ScopeProvider(this, (byte) 19));
    }

    @Override
    public final boolean isEmpty() {
        // Checks only the owner's raw annotations, not the extra DESCRIPTOR item that iterator
        // adds.
        return this.owner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner annotationOwner = this.owner;
        ArrayIterable annotations = CollectionUtils.asSequence((Iterable) annotationOwner.getAnnotations());
        MemoizedFunction memoizedFunction = this.mapper;
        memoizedFunction.getClass();
        FilterSequence filterSequence = new FilterSequence(annotations, memoizedFunction);
        Name name = JavaAnnotationMapper.messageKey;
        BluetoothAudioHelper bluetoothAudioHelper = this.helper;
        // Puts the two sources into a list, flattens them into one sequence and wraps that in a
        // FilteringIterator with predicate tag 18.
        return new FilteringIterator(new FlatSequence(SequenceUtils.flatten(ArrayUtils.asList(new CollectionsJVM[]{filterSequence, new ArrayIterable(JavaAnnotationMapper.mapAnnotation(AnnotationTargets.DESCRIPTOR, annotationOwner, bluetoothAudioHelper), (byte) 5)})), false, new FilterPredicate((byte) 18)));
    }

    @Override
    public final boolean containsItem(AnnotationName annotationName) {
        // Delegates the membership test to UserInfo.containsDefault with this collection.
        return UserInfo.containsDefault(this, annotationName);
    }

    @Override
    public final AnnotationItem getItem(AnnotationName annotationName) {
        AnnotationOwner annotationOwner = this.owner;
        AnnotationInstance findAnnotation = annotationOwner.findAnnotation(annotationName);
        MemoizedFunction memoizedFunction = this.mapper;
        if (findAnnotation != null) {
            AnnotationItem annotationItem = (AnnotationItem) memoizedFunction.invoke(findAnnotation);
            if (annotationItem != null) {
                return annotationItem;
            }
        }
        Name name = JavaAnnotationMapper.messageKey;
        return JavaAnnotationMapper.mapAnnotation(annotationName, annotationOwner, this.helper);
    }
}
