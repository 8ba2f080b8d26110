/*
 * Holds process-wide mutable static switches read by other classes, such as tablet and LOGGING;
 * SUBSCRIPTION_DURATION_SECONDS is 30 * 60 = 1800.
 */
package at.jaldenor.upnpmonkey;

public class AppSettings {
  public static boolean LOGGING              = false;
  public static boolean DEV                  = false;
  public static boolean PRO                  = false;
  public static boolean RONY                 = false; 
  
  public static int SUBSCRIPTION_DURATION_SECONDS = 30 * 60;
  
  
  public static boolean tablet               = false;
}
