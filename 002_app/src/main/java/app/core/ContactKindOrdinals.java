/*
 * Maps PartnerType ordinals to switch cases: Contact to 1, Computer to 2, all others to 0. A
 * constant missing at run time is skipped through the NoSuchFieldError catch.
 */
package app.core;

public abstract class ContactKindOrdinals {
   public static final int[] $SwitchMap$app$core$PartnerType;

   static {
      int[] ordinals = new int[PartnerType.values().length];
      try {
         ordinals[PartnerType.Contact.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PartnerType.Computer.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$core$PartnerType = ordinals;
   }
}
