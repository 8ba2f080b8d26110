/*
 * AxisHelper subclass that only forwards its three constructor arguments.
 */
package app.core;

public final class ChildView extends AxisHelper {
    public ChildView(StatusKind status, int icon, SnackbarDuration title) {
        super(status, icon, title);
    }
}
