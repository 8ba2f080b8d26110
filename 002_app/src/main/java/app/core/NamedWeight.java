/*
 * Immutable pairing of a name with a float weight.
 */
package app.core;

public final class NamedWeight {
    public final String name;
    public final float weight;

    public NamedWeight(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }
}
