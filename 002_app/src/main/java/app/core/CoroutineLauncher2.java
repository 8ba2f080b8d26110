/*
 * Kotlin no-argument function that launches one coroutine task in the scope of a
 * QrCodeAssignmentViewModel and returns Unit. Mode 0 starts a CoroutineTask with byte 12. Modes 1
 * to 4 start an AssignmentCoroutineTask with bytes 4, 3, 2 and 1. Any other mode starts an
 * AssignmentCoroutineTask with byte 0.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher2 implements Function0
{
    public final byte mode;

    /**
     * Each launch uses this view model both as the source of the scope and as the task's owner.
     */
    public final QrCodeAssignmentViewModel scope;

    public CoroutineLauncher2(QrCodeAssignmentViewModel qrCodeAssignmentViewModel, byte mode) {
        this.mode = mode;
        this.scope = qrCodeAssignmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel = this.scope;
                // Every branch makes the same launch call, passing two nulls and 3, and only the
                // task object differs between branches.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel), null, null, new CoroutineTask(qrCodeAssignmentViewModel, null, (byte) 12), 3);
                return unit;

            case 1:
                kotlin.Unit unit1 = kotlin.Unit.INSTANCE;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel1 = this.scope;
                // For modes 1 to 4 the byte passed is 5 minus the mode, so mode 2 passes 3 and
                // mode 4 passes 1.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel1), null, null, new AssignmentCoroutineTask(qrCodeAssignmentViewModel1, null, (byte) 4), 3);
                return unit1;

            case 2:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel2 = this.scope;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel2), null, null, new AssignmentCoroutineTask(qrCodeAssignmentViewModel2, null, (byte) 3), 3);
                return unit2;

            case 3:
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel3 = this.scope;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel3), null, null, new AssignmentCoroutineTask(qrCodeAssignmentViewModel3, null, (byte) 2), 3);
                return unit3;

            case 4:
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel4 = this.scope;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel4), null, null, new AssignmentCoroutineTask(qrCodeAssignmentViewModel4, null, (byte) 1), 3);
                return unit4;
        }

        // Reached by every byte value outside 0 to 4, including negative ones.
        kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
        QrCodeAssignmentViewModel qrCodeAssignmentViewModel5 = this.scope;
        CoroutineUtils.launch(CoroutineUtils.scopeOf(qrCodeAssignmentViewModel5), null, null, new AssignmentCoroutineTask(qrCodeAssignmentViewModel5, null, (byte) 0), 3);
        return unit5;
    }
}
