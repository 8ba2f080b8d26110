package app.core;

import androidx.annotation.NonNull;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

/**
 * Results live in static fields; isAvailable stays false until checkPlayServices runs.
 */
public abstract class PlayServicesHelper {
   public static final ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
   public static int errorCode;
   public static boolean isAvailable = false;

   public static void checkPlayServices(@NonNull RemoteControlApplication application) {
      int status = apiAvailability.checkAvailability(application, PlayServicesVersion.REQUIRED);
      boolean available = true;
      boolean success = true;
      // Status 0 means available.
      if (status != 0) {
         int versionCode = PlayServicesUtil.VERSION_CODE;
         // Codes 1, 2, 3 and 9 count as resolvable by the user and are stored in errorCode. Any
         // other status leaves errorCode at its previous value.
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
