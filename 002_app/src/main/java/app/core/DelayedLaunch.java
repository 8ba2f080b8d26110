package app.core;

/** Shows the lock prompt when it runs (posted with a delay). */
public final class DelayedLaunch implements Runnable {
    public final BiometricPromptFragment fragment;

    public DelayedLaunch(BiometricPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.launchPrompt();
    }
}
