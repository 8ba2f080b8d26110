package com.ixnevan.teamviewerlib;

import common.Logging;
import common.NativeCrashException;
import common.TVExceptionHandler;

/**
 * Small helper class to create java crash reports from native code.
 */
public class NativeCrashHandler
{
  /**
   * Methods used by the native crash handler to report a crash to the java side crash handler
   * @param message Crash message
   * @param details Additional crash details, may be empty
   * @param stackTrace Native stack trace
   * @param errorCode Crash code
   */
  public static void makeCrashReport(String message, String details, StackTraceElement[] stackTrace, int errorCode)
  {
    // The native trace goes into a static field shared by all instances; a null trace leaves the
    // previous one in place.
    if (stackTrace != null)
    {
      NativeCrashException.nativeStackTrace = stackTrace;
    }
    NativeCrashException crash;
    // Null or empty details use the constructor without details.
    if (details != null && details.length() != 0)
    {
      crash = new NativeCrashException(message, details, errorCode);
    } else
    {
      crash = new NativeCrashException(message, errorCode);
    }
    TVExceptionHandler exceptionHandler = TVExceptionHandler.getInstance();
    // Without a handler the crash is thrown on the reporting thread.
    if (exceptionHandler == null) {
      Logging.error("NativeCrashHandler", "TVExceptionHandler is null");
      throw crash;
    }
    exceptionHandler.uncaughtException(Thread.currentThread(), crash);
  }
}
