/*
 * Walks the groups of a BlockTable from cursor up to end. It hands out a RowIterable for each
 * group and steps past it by the group's size. It snapshots the table's version and fails if a
 * writer is active at construction or if the version changes before a call to next.
 */
package app.core;

import java.util.Iterator;

public final class BlockIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

	public final BlockTable table;
	public final int end;
	public int cursor;
	public final int expectedModCount;


	public BlockIterator(BlockTable table, int cursor, int end) {
		this.table = table;
		this.end = end;
		this.cursor = cursor;
		expectedModCount = table.version;
		if (table.writerActive) {
			ModificationGuard.throwConcurrentModification();
		}
	}

	/**
	 * Does not check the version; only next does.
	 */
	@Override
	public final boolean hasNext() {
		return this.cursor < this.end;
	}

	@Override
	public final Object next() {
		if (this.table.version != this.expectedModCount) {
			ModificationGuard.throwConcurrentModification();
		}

		// E.g. at cursor 2 with groups[13] equal to 3, the next cursor is 5.
		int current = this.cursor;
		// each group occupies 5 ints; slot 3 holds the size of the group
		this.cursor = current + table.groups[current * 5 + 3];
		return new RowIterable(this.table, current, this.expectedModCount);
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
