/*
 * Singleton that exposes the shared immutable empty map from java.util.Collections.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
   public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();
   public final Map emptyMap = Collections.EMPTY_MAP;
}
