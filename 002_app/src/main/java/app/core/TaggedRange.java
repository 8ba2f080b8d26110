/*
 * An immutable value that ties an item to a start and end position plus a string tag. Both
 * constructors end in the four-argument one, which stores the fields and then fails through
 * Assertions when start exceeds end; equal bounds are accepted. copy derives a new range, equality
 * compares item, start, end and tag, and hashCode mixes the same four.
 */
package app.core;

public final class TaggedRange {
  public final Object item;
  public final int start;
  public final int end;
  public final String tag;

  public TaggedRange(int start, int end, Object item) {
    // Takes start and end before the item and uses an empty tag.
    this(item, start, end, "");
  }

  public TaggedRange(Object item, int start, int end, String tag) {
    this.item = item;
    this.start = start;
    this.end = end;
    this.tag = tag;
    boolean ordered = start <= end;
    if(!ordered) {
      Assertions.fail("Reversed range is not supported");
    }
  }

  // Each set bit in flags takes that value from the given range instead of the argument.
  public static TaggedRange copy(TaggedRange range, Annotation2 newItem, int start, int end, int flags) {
    // With flags 6 (bits 2 and 4), the copy keeps the source's start and end but uses newItem;
    // with flags 0 it uses all three arguments. The tag always comes from the source, and the
    // constructor checks the bounds again.
    Object item = newItem;
    if((flags & 1) != 0) {
      item = range.item;
    }

    if((flags & 2) != 0) {
      start = range.start;
    }

    if((flags & 4) != 0) {
      end = range.end;
    }

    String tag = range.tag;
    return new TaggedRange(item, start, end, tag);
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof TaggedRange)) {
      return false;
    } else {
      TaggedRange range = (TaggedRange)other;
      boolean equal = ObjectUtils.areEqual(this.item, range.item);
      if(!equal) {
        return false;
      } else if(this.start != range.start) {
        return false;
      } else if(this.end != range.end) {
        return false;
      } else {
        equal = ObjectUtils.areEqual(this.tag, range.tag);
        return equal;
      }
    }
  }

  @Override
  public final int hashCode() {
    Object item = this.item;
    int hash;
    if(item == null) {
      hash = 0;
    } else {
      hash = item.hashCode();
    }

    // The item's hash, or 0 for null, is multiplied by 31 and then combined with start and then
    // end through hashStep.
    int seed = hash * 31;
    hash = this.start;
    int result = StringUtils2.hashStep(hash, seed, 31);
    hash = this.end;
    result = StringUtils2.hashStep(hash, result, 31);
    // The tag is hashed directly, so hashCode needs a non-null tag.
    return result+this.tag.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // The output looks like Range(item=a, start=1, end=4, tag=t).
    builder.append("Range(item=");
    builder.append(this.item);
    builder.append(", start=");
    builder.append(this.start);
    builder.append(", end=");
    builder.append(this.end);
    builder.append(", tag=");
    builder.append(this.tag);
    builder.append(")");
    return builder.toString();
  }
}
