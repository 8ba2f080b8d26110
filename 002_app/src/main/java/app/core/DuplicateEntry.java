/*
 * Holds a key and the two values that collided under it, and builds an exception describing the
 * collision. It returns the exception without throwing it, so the caller decides what to do.
 */
package app.core;

public final class DuplicateEntry {
   public final Object key;
   public final Object value;
   public final Object otherValue;

   public DuplicateEntry(Object key, Object value, Object otherValue) {
      this.key = key;
      this.value = value;
      this.otherValue = otherValue;
   }

   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String valueText = String.valueOf(this.value);
      String keyText2 = String.valueOf(key);
      String otherValueText = String.valueOf(this.otherValue);
      // For key k with values 1 and 2, the message reads "Multiple entries with same key: k=1 and
      // k=2". String.valueOf prints null parts as "null".
      StringBuilder message = new StringBuilder("Multiple entries with same key: ");
      message.append(keyText);
      message.append("=");
      message.append(valueText);
      message.append(" and ");
      message.append(keyText2);
      message.append("=");
      message.append(otherValueText);
      return new IllegalArgumentException(message.toString());
   }
}
