/*
 * Mutable serializable holder for one long, printed as its decimal digits.
 */
package app.core;

import java.io.Serializable;

public final class ElapsedTime implements Serializable {
  public long value;

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }
}
