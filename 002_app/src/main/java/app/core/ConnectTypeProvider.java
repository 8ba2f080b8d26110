package app.core;

/**
 * A main-screen page that says which tab of the bottom navigation it belongs to. It is a page of
 * that tab's container (ContainerPage: the same role under the container's names): its tab is
 * getConnectType(), and the container it is attached to is handed to it as its controller when it
 * keeps one (MemberListener).
 */
public interface ConnectTypeProvider extends ContainerPage {
    ConnectAction getConnectType();

    @Override
    default Object connectAction() {
        return getConnectType();
    }

    @Override
    default void bindContainer(FragmentContainerFragment<?> container) {
        if (this instanceof MemberListener) {
            ((MemberListener) this).setController(container);
        }
    }
}
