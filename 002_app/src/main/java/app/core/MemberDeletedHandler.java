package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The member options page's answer to its member being deleted: the page leaves its container, while
 * the container is active and the page is the one it shows (once another page is on top, the back
 * stack is left alone). Kind 14 of the R8-merged TaskDispatcher, written beside it with the same body;
 * TaskDispatcher keeps its kind.
 */
public final class MemberDeletedHandler implements Function0 {
    public final MemberOptionsFragment owner;

    public MemberDeletedHandler(MemberOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        FragmentContainerFragment container = this.owner.toolbarController;
        if (container != null && container.isAdded() && container.getCurrentContainerFragment() instanceof MemberOptionsFragment) {
            container.popBackStackIfPossible();
        }
        return SentinelMarker.INSTANCE;
    }
}
