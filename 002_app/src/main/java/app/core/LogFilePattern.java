/*
 * Holds a shared, mutable static list and a compiled regex for dumplog trace file names numbered 0
 * to 3.
 */
package app.core;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class LogFilePattern {
   public static final ArrayList logFiles = new ArrayList();
   public static final Pattern dumpLogPattern = Pattern.compile("dumplog[0-3].trace");
}
