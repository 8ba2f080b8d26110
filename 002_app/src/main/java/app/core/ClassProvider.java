/*
 * Declares a provider type that also exposes a Class value through getClassType.
 */
package app.core;

public interface ClassProvider extends BaseProvider {

    Class getClassType();
}
