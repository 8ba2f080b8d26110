/*
 * Resolves lookup keys to results and reports which sources it accepts.
 */
package app.core;

public interface LookupSource {
    LookupResult resolve(LookupKey key);

    boolean accepts(Source source);
}
