/*
 * Factory whose kind byte selects the view model it builds. Kind 0 delegates to
 * RemoteSessionLauncher with the requested class, kind 1 makes a FlagViewModel with its flag set,
 * and any other value makes a plain BasicViewModel.
 */
package app.core;

public final class ViewModelFactory6 implements ViewModelProviderFactory {
    public final byte kind;

    public ViewModelFactory6(byte kind) {
        this.kind = kind;
    }

    @Override // app.core.ViewModelProviderFactory
    public final CloseableHolder create(Class modelClass) {
        // Only kind 0 uses modelClass.
        switch (this.kind) {
            case 0:
                return RemoteSessionLauncher.createViewModel(modelClass);
            case 1:
                return new FlagViewModel(true);
            default:
                return new BasicViewModel();
        }
    }

    /**
     * Shared factory of kind 0.
     */
    public static final ViewModelFactory6 defaultInstance = new ViewModelFactory6((byte) 0);
}
