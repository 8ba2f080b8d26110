/*
 * Holds one shared BitFlagChecker, obtained from wp2.b() once when the class initializes.
 */
package app.core;

import app.core.wp2;

public abstract class LoggerHolder3 {
    public static final BitFlagChecker log = wp2.b();
}
