/*
 * Zero-argument function run when a permission dialog is dismissed. It hides the dialog, clears
 * the pending permission and invokes the onDismiss callback of the listed permission whose id
 * matches the target's id.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionDismissAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final MutableState dialogVisible;
    public final MutableState pendingPermission;
    public final List<Permission> permissions;
    public final Permission target;

    public PermissionDismissAction(List<Permission> list, MutableState mutableState, MutableState mutableState2, Permission permission) {
        // This passes reference metadata for a zero-argument function named onDismiss on
        // PermissionRequestor, together with its JVM signature.
        super(0, PermissionRequestor.class, "onDismiss", "PermissionRequestor$lambda$8$onDismiss(Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/ixnevan/arpermissionslib/ui/Permission;)V", 0);
        this.permissions = list;
        this.dialogVisible = mutableState;
        this.pendingPermission = mutableState2;
        this.target = permission;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        this.dialogVisible.setValue(hidden);
        this.pendingPermission.setValue(null);
        for (Permission permission : this.permissions) {
            // Ids are compared with ObjectUtils.areEqual, and only the first matching permission's
            // callback runs.
            if (ObjectUtils.areEqual(permission.id, this.target.id)) {
                permission.onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Execution reaches this point only when no listed permission has the target's id, and the
        // dialog state has already been reset by then.
        ErrorHelper.fail("Collection contains no element matching the predicate.");
        return null;
    }
}
