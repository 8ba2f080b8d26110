/*
 * Iterator with two modes set by its constructor. Mode 0 returns each element of the
 * MappedSequence's source passed through its transform. Mode 1 walks views depth-first, starting
 * from the views of the given iterator and descending into every ViewGroup that has children;
 * owner then holds a stack of the parent-level iterators still to resume. remove throws in both
 * modes.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, MappedMarker {
	// 0: maps the elements of a sequence, otherwise walks a view tree depth-first
	public final byte mode;
	public final Object owner;
	public Iterator current;

	public ViewTreeIterator(MappedSequence sequence) {
		this.mode = 0;
		this.owner = sequence;
		this.current = sequence.source.iterator();
	}

	public ViewTreeIterator(Iterator iterator) {
		this.mode = 1;
		// Throws NullPointerException at construction when the iterator is null.
		iterator.getClass();
		this.owner = new ArrayList();
		this.current = iterator;
	}

	@Override
	public final boolean hasNext() {
		switch (this.mode) {
			case 0:
				return this.current.hasNext();
			default:
				return this.current.hasNext();
		}
	}

	@Override
	public final Object next() {
		byte mode = this.mode;
		Object owner = this.owner;
		switch (mode) {
			case 0:
				return ((MappedSequence)owner).transform.invoke(this.current.next());
			default:
				Object next = this.current.next();
				ArrayList stack = (ArrayList)owner;
				View view = (View)next;
				view.getClass();
				Iterator children = null;
				ViewGroup group;
				if (view instanceof ViewGroup) {
					group = (ViewGroup)view;
				} else {
					group = null;
				}

				if (group != null) {
					children = new IndexedIterator(group, (byte)7);
				}

				// A ViewGroup without children is treated like a leaf.
				if (children != null && children.hasNext()) {
					stack.add(this.current);
					this.current = children;
				} else {
					// climb back up until a parent level still has views left
					while (!this.current.hasNext() && !stack.isEmpty()) {
						this.current = (Iterator)kotlin.collections.CollectionsKt.last(stack);
						CollectionUtils3.removeLast(stack);
					}
				}

				// Each view is returned before its children: root A with children B and C yields
				// A, B, C.
				return next;
		}
	}

	@Override
	public final void remove() {
		switch (this.mode) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
