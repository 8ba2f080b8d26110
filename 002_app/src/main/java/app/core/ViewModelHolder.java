package app.core;

// Mutable holder of an ActivityLauncher reference.

public final class ViewModelHolder {
    /**
     * Public and non-final, so the reference may be null or replaced at any time.
     */
    public ActivityLauncher viewModel;
}
