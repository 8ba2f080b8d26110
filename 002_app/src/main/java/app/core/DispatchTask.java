/*
 * Runnable that performs one deferred navigation step on a BackstackActivity, with the step chosen
 * by kind.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final BackstackActivity handler;
    public final ContainerPage event;

    /**
     * The argument order differs from the field order: the page comes second and the kind last.
     */
    public DispatchTask(BackstackActivity backstackActivity, ContainerPage spec, byte kind) {
        this.kind = kind;
        this.handler = backstackActivity;
        this.event = spec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        ContainerPage fragmentSpec = this.event;
        BackstackActivity backstackActivity = this.handler;
        switch (b) {
            case 0:
                backstackActivity.navigate(fragmentSpec);
                return;
            // Any non-zero kind switches fragments inside the container named by the page's enum;
            // if no container is found, the task does nothing.
            default:
                FragmentContainerFragment findFragment = backstackActivity.findContainer((Enum) fragmentSpec.connectAction());
                if (findFragment != null) {
                    findFragment.switchFragment(fragmentSpec, true);
                    return;
                }
                return;
        }
    }
}
