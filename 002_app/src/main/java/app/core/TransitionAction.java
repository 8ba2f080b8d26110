package app.core;

import java.util.ArrayList;

import app.core.iy2;

public final class TransitionAction implements BackStackCallback {

    public TransitionAction(iy2 fragmentManager, int id, int flags) {
        this.owner = fragmentManager;
        this.id = id;
        this.flag = flags != 0;
    }

    public final iy2 owner;
    public final int id;
    public final boolean flag;

    @Override
    public final boolean apply(ArrayList records, ArrayList isRecordPop) {
        iy2 manager = this.owner;
        int id = this.id;
        BaseFragment2 fragmentParent = manager.A;
        // With a parent fragment and a negative id, true from the child manager's W(-1, 0) returns
        // false without calling X.
        if (fragmentParent != null && id < 0 && fragmentParent.getChildManager().W(-1, 0)) {
            return false;
        }
        return manager.X(records, isRecordPop, id, this.flag ? 1 : 0);
    }
}
