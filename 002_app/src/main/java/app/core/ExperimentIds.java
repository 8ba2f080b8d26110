/*
 * Value object holding an experiment id blob in clear form plus a list of encrypted blobs, with
 * equality and hashing by content. The byte arrays are compared element by element. The list,
 * which may be null, is compared by its own equals.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExperimentIds extends ExperimentBase {
   public final byte[] clearBlob;
   public final List encryptedBlob;

   public ExperimentIds(byte[] clearBlob, ArrayList encryptedBlob) {
      this.clearBlob = clearBlob;
      this.encryptedBlob = encryptedBlob;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof ExperimentIds) {
         ExperimentBase experiment = (ExperimentBase) other;
         byte[] otherClearBlob = experiment instanceof ExperimentIds ? ((ExperimentIds) experiment).clearBlob : ((ExperimentIds) experiment).clearBlob;
         if (Arrays.equals(this.clearBlob, otherClearBlob)) {
            List encryptedBlob = this.encryptedBlob;
            if (encryptedBlob == null ? ((ExperimentIds) experiment).encryptedBlob == null : encryptedBlob.equals(((ExperimentIds) experiment).encryptedBlob)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // 1000003 serves as both seed and multiplier in xor style, and a null list contributes 0.
      // Arrays.hashCode reads the bytes rather than the array identity, so equal content always
      // gives equal hashes.
      int hash = (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003;
      List encryptedBlob = this.encryptedBlob;
      return (encryptedBlob == null ? 0 : encryptedBlob.hashCode()) ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExperimentIds{clearBlob=");
      // Arrays.toString prints the bytes, for example [1, 2], rather than the array's identity.
      builder.append(Arrays.toString(this.clearBlob));
      builder.append(", encryptedBlob=");
      builder.append(this.encryptedBlob);
      builder.append("}");
      return builder.toString();
   }
}
