/*
 * BaseController subclass whose constructor just forwards its ControllerHost and WakeOnLanHelper.
 */
package app.core;

public final class ContextBoundFactory extends BaseController {
    public ContextBoundFactory(ControllerHost controllerHost, WakeOnLanHelper wakeOnLanHelper) {
        super(controllerHost, wakeOnLanHelper);
    }
}
