/*
 * Query contract over BaseContract: it resolves keys, lists items, compares itself with another
 * query, and finds or collects matches within a scope.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface RemoteQuery extends BaseContract {
    Object resolve(QueryKey queryKey);

    List listItems();

    boolean isEquivalentTo(RemoteQuery remoteQuery);

    Collection collectMatches(ScopeDescriptor scopeDescriptor, Function1 function1);

    DefaultsHolder getDefaults();

    Match findByKey(ScopeDescriptor scopeDescriptor);
}
