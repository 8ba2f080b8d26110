package app.core;

/**
 * The activity a FragmentContainerFragment reports to (its containerListener): it shows a page of
 * another tab (navigate: the tab's container is shown, then the page in it), and takes the
 * navigation state the container's pages set. BackstackActivity is one: it sets itself as the
 * listener of each container attached to it.
 */
public interface ContainerPageHost extends NavigationListener {
    void navigate(ContainerPage page);
}
