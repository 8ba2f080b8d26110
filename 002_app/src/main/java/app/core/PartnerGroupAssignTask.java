package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine that adds this device to the partner-list group of the managed configuration (the
 * kind 0 role of the R8-merged CoroutineTask, which keeps it). Its request is not in the tree, so
 * the device is not assigned; this is logged.
 */
public final class PartnerGroupAssignTask implements Function2 {
    public final PartnerGroupAssignment assignment;

    public PartnerGroupAssignTask(PartnerGroupAssignment assignment, kotlin.coroutines.Continuation continuation) {
        this.assignment = assignment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Logger3.warning("AddToGroup", "Group assignment not sent: the assignment request is not in this build");
        return kotlin.Unit.INSTANCE;
    }
}
