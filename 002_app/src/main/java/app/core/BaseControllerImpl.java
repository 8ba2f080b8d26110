/*
 * Final concrete BaseController; passes both constructor arguments unchanged to the superclass.
 */
package app.core;

public final class BaseControllerImpl extends BaseController {
    public BaseControllerImpl(ScreenFactory screenFactory, WakeOnLanHelper validator) {
        super(screenFactory, validator);
    }
}
