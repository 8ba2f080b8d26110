package app.core;

public interface BeginMarker {
   /**
    * Evaluated once, when this interface initializes, which also initializes BeginState.
    */
   boolean initialized = begin();

   static boolean begin() {
      // Reading the instance forces its class to initialize
      BeginState instance = BeginState.INSTANCE;
      return true;
   }
}
