/*
 * Loader of resource data that can be reset; load takes connection arguments and a parameter map.
 */
package app.core;

import java.util.Map;

public interface ResourceLoader {
    void reset();

    ResourceData load(ConnectionArgs connectionArgs, Map params)
            throws ResourceException, PreallocatedException, CachedException;
}
