/*
 * Runs one of three UI follow-ups on a ChatConversationLogic, chosen by the kind byte fixed at
 * construction, and returns SentinelMarker.INSTANCE as the Function0 result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    public final byte kind;
    public final ChatConversationLogic logic;

    public CleanupAction(ChatConversationLogic logic, byte kind) {
        this.kind = kind;
        this.logic = logic;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pops the conversation fragment's container back stack and skips silently when the
        // host or container is null; kind 1 refreshes the title, buttons and loading indicator;
        // any other kind refreshes menu visibility before title and buttons.
        switch (this.kind) {
            case 0:
                ChatFragmentHost host = this.logic.fragmentHost;
                if (host != null) {
                    // Assumes the host's target is a ChatConversationFragment, and the cast fails
                    // otherwise.
                    ChatConversationFragment fragment = (ChatConversationFragment) host.target;
                    FragmentContainerFragment<?> controller = fragment.container;
                    if (controller != null) {
                        controller.popTopBackStack();
                    }
                }
                break;
            case 1:
                this.logic.updateTitleAndButtons();
                this.logic.updateLoadingIndicator();
                break;
            default:
                this.logic.updateMenuVisibility();
                this.logic.updateTitleAndButtons();
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
