/*
 * Three-argument function type; GroupsSheetContentLambda implements it with a scope, a Composer
 * and an int mask.
 */
package app.core;

import kotlin.Function;

public interface ThreeArgComposable extends Function {
    Object renderContent(Object first, Object second, Object third);
}
