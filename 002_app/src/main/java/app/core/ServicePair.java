/*
 * Immutable pair of a ServiceHandle and a cg6 value, both fixed at construction.
 */
package app.core;

import app.core.cg6;

public final class ServicePair {
    public final ServiceHandle first;
    public final cg6 second;

    public ServicePair(ServiceHandle first, cg6 second) {
        this.first = first;
        this.second = second;
    }
}
