/*
 * Callback that takes a clicked search or history entry and starts a coroutine in the given scope
 * to handle it through the SearchViewModel. Type 0 expects a SearchEntry and any other type a
 * HistoryEntry, each wrapped in its own suspend lambda. The launch is fire-and-forget.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher3 implements Function1 {
    public final byte type;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SearchViewModel viewModel;

    public CoroutineLauncher3(kotlinx.coroutines.CoroutineScope s, SearchViewModel viewModel, byte b2) {
        type = b2;
        scope = s;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewModel viewModel = this.viewModel;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (type) {
            case 0: {
                SearchEntry entry = (SearchEntry) obj;
                // getClass acts as a null check: a null entry throws NullPointerException before
                // any coroutine is launched.
                entry.getClass();
                // The launched job is not kept. The callback returns kotlin.Unit without waiting.
                CoroutineUtils.launch(scope, null, null, new TaggedSuspendLambda(viewModel, entry, null, (byte) 23), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                HistoryEntry entry2 = (HistoryEntry) obj;
                entry2.getClass();
                CoroutineUtils.launch(scope, null, null, new ChatSyncCoroutine(viewModel, entry2, null, (byte) 21), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
