/*
 * Declares one operation that links this instance to another ChainLink.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface ChainLink {
   void link(@NotNull ChainLink other);
}
