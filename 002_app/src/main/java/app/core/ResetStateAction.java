/*
 * Zero-argument action on a SearchViewModel, picked by kind. Kind 0 resets parts of the search UI
 * state, and every other kind clears the selection. It always returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0
{
    public final byte kind;
    public final SearchViewModel viewModel;
    
    public ResetStateAction(final SearchViewModel viewModel, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                final kotlinx.coroutines.flow.MutableStateFlow searchStateFlow = this.viewModel.searchStateFlow;
                Object o;
                SearchUiState state;
                // This read, copy and compareAndSet loop rebuilds the copy from the newer state if
                // another writer changes the flow in between, so that concurrent update is not
                // lost.
                do {
                    o = searchStateFlow.getValue();
                    state = (SearchUiState)o;
                    state.getClass();
                } while (!searchStateFlow.compareAndSet(o, SearchUiState.copy$default(state, null, null, null, false, null, null, null, null, null, null, null, false, null, false, false, false, null, null, false, 2064383)));
                break;
            }
            // Kind 1 and every other non-zero kind do the same thing: clear the selection.
            case 1: {
                this.viewModel.clearSelection();
                break;
            }
            default: {
                this.viewModel.clearSelection();
                break;
            }
        }
        return SentinelMarker.INSTANCE;
    }
}
