/*
 * Contract for asking whether a Class is supported and fetching its ViewFactory.
 */
package app.core;

public interface ViewFactoryProvider {
    boolean supports(Class type);

    ViewFactory getFactory(Class type);
}
