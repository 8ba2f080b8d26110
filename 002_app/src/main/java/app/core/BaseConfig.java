/*
 * Abstract base that implements ConfigSpec and adds no members of its own.
 */
package app.core;

public abstract class BaseConfig implements ConfigSpec {
}
