/*
 * Runs one suspend action on the scope, chosen by kind: 0 drains the pending stack, 1 to 4 pop
 * until the scaffold value changes, and any other value shows a button.
 */
package app.core

class ScaffoldValueSuspendLambda(val scope: SuspendFunction, val kind: Byte) {

    suspend fun invokeSuspend() {
        when (kind.toInt()) {
            0 -> ActionMenus.drainPendingStack(scope)
            1, 2, 3, 4 -> scope.popUntilValueChange("PopUntilScaffoldValueChange")
            else -> scope.showButton(ComposeSupportKt.defaultVariant, "SCAN_QR")
        }
    }
}
