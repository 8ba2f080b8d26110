/*
 * Builds a TaskRunner for an Android context. A ContainerHolder supplies a map and a
 * ServiceConfig, and a marker entry is added to the map. The config is then rebuilt with every
 * original field plus an immutable snapshot of that map as extra options. Three lazily created
 * values, five empty participant groups and the context then feed a ServiceFactory, which the
 * runner wraps.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.core.hn2;
import app.core.qd2;

public abstract class ContextFactory {
    public static TaskRunner create(Context context) {
        ContainerHolder holder = new ContainerHolder(context, (byte) 27);
        OrderedMapHolder mapHolder = (OrderedMapHolder) holder.mapHolder;
        ExtraKey key = ExtraKeys.KEY;
        Map entries = mapHolder.entries;
        // This put must come before the copy below, since the extra options are built from this
        // same map.
        entries.put(key, SentinelMarker.INSTANCE);
        Context context2 = (Context) holder.context;
        ServiceConfig config = (ServiceConfig) holder.settings;
        ExtraOptions extraOptions = new ExtraOptions(ModifierLayout.immutableCopy(entries));
        hn2 fileSystem = config.fileSystem;
        kotlin.coroutines.CoroutineContext chain = config.ioDispatcher;
        kotlin.coroutines.CoroutineContext chain2 = config.computeDispatcher;
        kotlin.coroutines.CoroutineContext chain3 = config.blockingDispatcher;
        RetryPolicy retryA = config.retryA;
        RetryPolicy retryB = config.retryB;
        RetryPolicy retryC = config.retryC;
        Function1 onError = config.onError;
        Function1 onProgress = config.onProgress;
        Function1 onComplete = config.onComplete;
        Tracker tracker = config.tracker;
        Clock clock = config.clock;
        Logger logger = config.logger;
        // Every argument except the last is taken unchanged from the holder's config; only the
        // extra options differ.
        ServiceConfig serviceConfig = new ServiceConfig(fileSystem, chain, chain2, chain3, retryA, retryB, retryC, onError, onProgress, onComplete, tracker, clock, logger, extraOptions);
        LazyValueFactory firstFactory = new LazyValueFactory((byte) 22);
        LazyValue2 firstLazy = new LazyValue2(firstFactory);
        // Unlike the other two lazy values, this one is built from the holder itself rather than
        // from a numbered factory.
        TaskDispatcher dispatcher = new TaskDispatcher(holder, (byte) 27);
        LazyValue2 secondLazy = new LazyValue2(dispatcher);
        LazyValueFactory thirdFactory = new LazyValueFactory((byte) 23);
        LazyValue2 thirdLazy = new LazyValue2(thirdFactory);
        qd2 empty = qd2.m;
        // The same empty qd2 value fills all five group slots.
        ParticipantGroups groups = new ParticipantGroups(empty, empty, empty, empty, empty);
        ServiceFactory factory = new ServiceFactory(
                context2, serviceConfig, firstLazy, secondLazy, thirdLazy, groups);
        return new TaskRunner(factory);
    }
}
