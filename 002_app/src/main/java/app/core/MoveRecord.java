/*
 * Value record for one list update: a type code (1 add, 2 rm, 4 up, 8 mv), a start, a count and an
 * optional payload. equals compares all four fields, but treats a move between adjacent positions
 * as equal to its reverse. toString renders the record for logging.
 */
package app.core;

public final class MoveRecord {
   public byte type;
   public int start;
   public int count;
   public Object payload;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this == other) {
         result = same;
      } else {
         if (other instanceof MoveRecord) {
            MoveRecord record = (MoveRecord)other;
            if (this.type == record.type) {
               result = same;
               // A move is equal to the reverse move of an adjacent item.
               if (this.type == 8
                  && Math.abs(this.count - this.start) == 1
                  && this.count == record.start
                  && this.start == record.count) {
                  return result;
               }

               // Apart from that move case, start and count must match, and the payloads must be
               // equal or both null. Worked case: an add with s:2 c:1 and payload null equals
               // another add with s:2 c:1 and null.
               if (this.count == record.count && this.start == record.start) {
                  if (this.payload != null) {
                     result = this.payload.equals(record.payload);
                  } else if (record.payload == null) {
                     result = same;
                  } else {
                     result = false;
                  }

                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The payload is left out of the hash. Worked case: type 1, start 2, count 3 gives
      // (31+2)*31+3 = 1026.
      return (this.type * 31 + this.start) * 31 + this.count;
   }

   @Override
   public final String toString() {
      // Produces text such as <hex identity>[add,s:2c:3,p:null]. There is no separator between the
      // start value and "c:".
      StringBuilder builder = (new StringBuilder()).append(Integer.toHexString(System.identityHashCode(this))).append("[");
      String name;
      switch (this.type) {
         case 1:
            name = "add";
            break;
         case 2:
            name = "rm";
            break;
         case 3:
         case 5:
         case 6:
         case 7:
         default:
            name = "??";
            break;
         case 4:
            name = "up";
            break;
         case 8:
            name = "mv";
      }

      return builder.append(name)
         .append(",s:")
         .append(this.start)
         .append("c:")
         .append(this.count)
         .append(",p:")
         .append(this.payload)
         .append("]")
         .toString();
   }
}
