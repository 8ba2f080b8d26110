package app.core;

/**
 * Mutable holder for an owner operation and the enabled and visible flags.
 */
public final class ViewerViewModel extends ViewModelBase
{
    public DeferredOperation owner;
    public boolean isEnabled;
    public boolean isVisible;
}
