/*
 * Keyed store whose entries can be looked up, listed, tested and fetched or created.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ScopedStore {
    boolean contains(Object obj);

    Map entries();

    Object lookup(String key);

    AssistContract3 getOrCreate(String key, Function0 function0);
}
