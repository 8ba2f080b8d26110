package o;

/**
 * A fragment container as its screens see it: the group (tab) it shows.
 */
public interface ContainerCallback<T> {
    T getGroupId();
}
