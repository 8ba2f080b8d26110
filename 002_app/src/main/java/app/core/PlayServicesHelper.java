/*
 * Checks Play services availability against the client library's required version and records the
 * outcome in static fields for later reads; isAvailable becomes true only for status 0.
 */
package app.core;

import androidx.annotation.NonNull;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public abstract class PlayServicesHelper {
   /**
    * The availability singleton is fetched once, when the class initialises.
    */
   public static final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
   public static int errorCode;
   public static boolean isAvailable = false;

   public static void checkPlayServices(@NonNull Context application) {
      int status = apiAvailability.isGooglePlayServicesAvailable(application, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
      boolean available = true;
      boolean success = true;
      if (status != 0) {
         int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
         // Only these four statuses are stored in errorCode as user-resolvable; any other failure
         // leaves errorCode at its previous value.
         if (status == 1 || status == 2 || status == 3 || status == 9) {
            Logger3.error("FcmAvailabilityHelper", "User resolvable error: " + status);
            errorCode = status;
         } else {
            Logger3.error("FcmAvailabilityHelper", "Unsupported device: " + status);
         }

         success = false;
      }

      if (success) {
         Logger3.info("FcmAvailabilityHelper", "Available");
      } else {
         available = false;
      }

      isAvailable = available;
   }
}
