package app.core;

/**
 * The static helper the session manager gets its dispatcher from (ComposeUtils5.createRunner()). Its
 * other members are R8-merged elsewhere and not in the tree; only the member built code calls is
 * here.
 */
public final class ComposeUtils5 {
    private ComposeUtils5() {
    }

    public static RemoteDialogRunner createRunner() {
        return new RemoteDialogRunner();
    }
}
