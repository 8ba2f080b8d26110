/*
 * Extends ProviderBase with one operation that resolves a FunctionPair into a ResolveResult.
 */
package app.core;

public interface ResultProvider extends ProviderBase {

    ResolveResult resolve(FunctionPair provider);

}
