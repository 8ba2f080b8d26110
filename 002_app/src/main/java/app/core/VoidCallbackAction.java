package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty room's endpoint-changed slot (ChatEmptyRoomLogic, kind 22). The callback is built from
 * its kind alone and holds no screen or model, so a signal changes nothing; the room's list
 * follows the endpoint-list signal instead.
 */
public final class VoidCallbackAction implements Function0 {
    public final byte kind;

    public VoidCallbackAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
