package app.core;

import java.util.Arrays;

/**
 * A range of character offsets in a source file.
 * The line index is used to turn offsets into line and column positions.
 */
public final class SourceRange {

	public static final IntSegmentStack EMPTY_LINES = new IntSegmentStack((byte) 0);
	public static final int[] EMPTY_OFFSETS = {};
	public static final SourcePosition INVALID_POSITION = new SourcePosition(-1, -1, -1);

	/**
	 * Describes an invalid range.
	 */
	public static final SourceRange NONE = new SourceRange();

	/// Index of the line start offsets in the source file
	public final IntSegmentStack lineIndex;

	/// Start offset
	public final int start;

	/// End offset
	public final int end;

	/**
	 * Both offsets are -1 and the line index is empty; this is the value behind NONE, which prints
	 * as two invalid positions.
	 */
	public SourceRange() {
		lineIndex = EMPTY_LINES;
		start = -1;
		end = -1;
	}

	/**
	 * Creates a new range from a start and an end offset.
	 * Throws if {@code start} or {@code end} is negative.
	 */
	public SourceRange(final IntSegmentStack lineIndex, final int start, final int end) {
		this.lineIndex = lineIndex;

		// The line index is assigned before this check, but a negative offset still aborts
		// construction. Zero is accepted.
		if (start < 0 || end < 0) {
			IllegalStateReporter.throwIllegalArgument("Range positions must be non-negative");
		}

		this.start = start;
		this.end = end;
	}

	@Override
	public boolean equals(final Object o) {
		// Only start and end are compared, so ranges over different line indexes with equal
		// offsets are equal.
		if (this == o) {
			return true;
		}

		if (o == null || this.getClass() != o.getClass()) {
			return false;
		}

		final SourceRange that = (SourceRange) o;

		// just look at ranges
		if (this.start != that.start) {
			return false;
		}

		return this.end == that.end;
	}

	/**
	 * Uses the same two fields as equals, so equal ranges hash alike.
	 */
	@Override
	public int hashCode() {
		int result = start;
		result = 31 * result + end;
		return result;
	}

	@Override
	public String toString() {

		final StringBuilder sb = StringBuilderCache.acquire();
		return StringBuilderCache.release(
			sb.append(toPositionOrInvalid(start)).append('-').append(toPositionOrInvalid(end))
		);
	}

	private SourcePosition toPositionOrInvalid(int offset) {
		if (offset == -1) {
			return INVALID_POSITION;
		}
		int line;
		if (offset < 0) {
			line = -1;
		} else {
			// A miss returns -(insertion point)-1, and -line-2 turns it into the last line start
			// at or below the offset. With starts {0, 10, 25} and offset 12, the search returns
			// -3, the index is 1, the line is 3 and the column is 3. With starts {10, 25} and
			// offset 3, the index is -1, the line is 1 and the column is 4.
			line = Arrays.binarySearch(lineIndex.values, 0, lineIndex.size, offset);
			if (line < 0) {
				line = -line - 2;
			}
			line += 2;
		}
		int column;
		if (offset < 0) {
			column = -1;
		} else {
			int lineStart = Arrays.binarySearch(lineIndex.values, 0, lineIndex.size, offset);
			if (lineStart < 0) {
				lineStart = -lineStart - 2;
			}
			// offsets before the first indexed line start count from the beginning of the file
			column = lineStart == -1 ? offset + 1 : offset - lineIndex.values[lineStart] + 1;
		}
		return new SourcePosition(offset, line, column);
	}
}
