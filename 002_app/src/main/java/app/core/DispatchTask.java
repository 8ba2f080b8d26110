package app.core;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final BackstackActivity handler;
    public final FragmentSpec event;

    public DispatchTask(BackstackActivity backstackActivity, FragmentSpec spec, byte b) {
        this.kind = b;
        this.handler = backstackActivity;
        this.event = spec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        FragmentSpec fragmentSpec = this.event;
        BackstackActivity backstackActivity = this.handler;
        switch (b) {
            case 0:
                backstackActivity.showFragment(fragmentSpec);
                return;
            default:
                ToolbarController findFragment = backstackActivity.findFragment(fragmentSpec.getTag());
                if (findFragment != null) {
                    findFragment.switchFragment(fragmentSpec, true);
                    return;
                }
                return;
        }
    }
}
