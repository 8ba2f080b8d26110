/*
 * Mutable doctype token that is reused between parses: its fields accumulate while a doctype is
 * read, and reset() returns every field to its empty state.
 */
package app.core;

public final class DoctypeToken extends BaseText {
   public final OkClickListener name = new OkClickListener((byte)6, false);
   public String publicId = null;
   public final OkClickListener systemId = new OkClickListener((byte)6, false);
   public final OkClickListener pubId = new OkClickListener((byte)6, false);
   public final OkClickListener extra = new OkClickListener((byte)6, false);
   public boolean forceQuirks = false;
   public boolean hasPublicId = false;

   public DoctypeToken() {
      super(1);
   }

   @Override
   public final void reset() {
      // Both positions use -1 to mean unset.
      this.startPosition = -1;
      this.endPosition = -1;
      this.name.clear();
      this.publicId = null;
      this.systemId.clear();
      this.pubId.clear();
      this.extra.clear();
      this.forceQuirks = false;
      this.hasPublicId = false;
   }

   @Override
   public final String toString() {
      // Only the name is printed, so a name of html gives <!doctype html> whatever the identifiers
      // or the quirks flag hold.
      StringBuilder builder = new StringBuilder();
      builder.append("<!doctype ");
      builder.append(this.name.asString());
      builder.append(">");
      return builder.toString();
   }
}
