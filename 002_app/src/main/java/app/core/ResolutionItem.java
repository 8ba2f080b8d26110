/*
 * Immutable screen-resolution entry identified by its id, carrying a width, a height, an optional
 * display label and a ResizeMode kind. Equality and hashing use only the id, so two entries with
 * the same id but different sizes or labels count as equal in sets and maps.
 */
package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;

public final class ResolutionItem {
   public final int height;
   public final int id;
   public final ResizeMode kind;
   public final String label;
   public final int width;

   public ResolutionItem(int id, int width, int height, String label, ResizeMode kind) {
      // Throws NullPointerException if kind is null.
      kind.getClass();
      this.id = id;
      this.width = width;
      this.height = height;
      this.label = label;
      this.kind = kind;
   }

   /**
    * Builds an entry from a native Resolution by reading its id, width and height through its SWIG
    * pointer, with no label and kind Custom.
    */
   public ResolutionItem(Resolution resolution) {
      // The native sizes are unsigned 32-bit values (Java long); screen sizes fit an int.
      this(IChangeResolutionViewModelSWIGJNI.Resolution_id_get(resolution.m_SwigCPtr, resolution), (int) IChangeResolutionViewModelSWIGJNI.Resolution_width_get(resolution.m_SwigCPtr, resolution), (int) IChangeResolutionViewModelSWIGJNI.Resolution_height_get(resolution.m_SwigCPtr, resolution), null, ResizeMode.Custom);
   }

   /**
    * Copies the id and size from other while replacing the label and kind.
    */
   public ResolutionItem(ResolutionItem other, String label, ResizeMode kind) {
      this(other.id, other.width, other.height, label, kind);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ResolutionItem) {
         int otherId = ((ResolutionItem)other).id;
         return this.id == otherId;
      } else {
         return this == other;
      }
   }

   @Override
   public final int hashCode() {
      return this.id;
   }

   @Override
   public final String toString() {
      String label = this.label;
      // Without a label, 1920 by 1080 prints as 1920x1080; with the label Native it prints Native
      // (1920x1080).
      boolean labelMissing = label == null || label.length() == 0;
      int height = this.height;
      int width = this.width;
      if (labelMissing) {
         StringBuilder builder = new StringBuilder();
         builder.append(width);
         builder.append('x');
         builder.append(height);
         return builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(label);
         builder.append(" (");
         builder.append(width);
         builder.append('x');
         builder.append(height);
         builder.append(')');
         return builder.toString();
      }
   }
}
