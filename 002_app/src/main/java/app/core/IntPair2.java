/*
 * Immutable pair of ints with value equality over both fields.
 */
package app.core;

public class IntPair2
{
  public final int first;
  public final int second;
  
  public IntPair2(int first, int second)
  {
    this.first = first;
    this.second = second;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof IntPair2)) {
      return false;
    }
    IntPair2 other = (IntPair2)obj;
    if ((first != other.first) || (second != other.second)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int i = first;
    int j = second;
    // XOR of the fields, so swapped pairs collide: (3,5) and (5,3) both hash to 6, and equals
    // still tells them apart.
    return j ^ i;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(first);
    builder.append("(");
    // Writes first and an opening parenthesis; StringUtils2.formatPair formats second with the
    // closing ')'.
    return StringUtils2.formatPair(builder, second, ')');
  }
}
