package app.core;

/**
 * The activity a FragmentContainerFragment reports to (its containerListener): it shows a page of
 * another tab, and takes the navigation state the container's pages set. The members are the ones
 * the container calls; nothing in the tree sets a container's listener yet.
 */
public interface ContainerPageHost extends NavigationListener {
    void showPage(ContainerPage page);
}
