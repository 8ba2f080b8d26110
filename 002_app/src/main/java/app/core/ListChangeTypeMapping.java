package app.core;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;

/**
 * Maps the ordinals of the native list change type to case numbers starting at 1 (Added 1,
 * Removed 2, Moved 3, Changed 4, Reset 5), for switching over it. Zero means the constant has no
 * case.
 */
public abstract class ListChangeTypeMapping {
   public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$ListChangeArgs$ListChangeType;

   static {
      int[] changeTypes = new int[ListChangeArgs.ListChangeType.values().length];
      // NoSuchFieldError is ignored so that a constant missing at runtime leaves its slot 0 and
      // class initialization still completes.
      try {
         changeTypes[ListChangeArgs.ListChangeType.Added.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ListChangeArgs.ListChangeType.Removed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ListChangeArgs.ListChangeType.Moved.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ListChangeArgs.ListChangeType.Changed.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ListChangeArgs.ListChangeType.Reset.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$teamviewer$chatviewmodel$swig$ListChangeArgs$ListChangeType = changeTypes;
   }
}
