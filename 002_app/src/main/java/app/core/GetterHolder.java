/*
 * Lets a property container hand out its getter through getGetter.
 */
package app.core;

public interface GetterHolder extends KPropertyContainer {
    PropertyGetter getGetter();
}
