/*
 * Declaration that also exposes its type as an AbstractTypeBase.
 */
package app.core;

public interface TypedItem extends Declaration {
    AbstractTypeBase getType();
}
