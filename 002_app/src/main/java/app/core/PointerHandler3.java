package app.core;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.ms5;
import app.core.qf1;
import app.core.uh1;

/**
 * The shared instances differ only by mode. Only mode 1 does any work, and the other modes return
 * Unit.INSTANCE at once.
 */
public final class PointerHandler3 implements PointerInputEventHandler {

    public static final PointerHandler3 INACTIVE;

    public static final PointerHandler3 DETECTING;

    public static final PointerHandler3 PASSIVE;

    public final byte mode;

    static {
        INACTIVE = new PointerHandler3((byte) 0);
        DETECTING = new PointerHandler3((byte) 1);
        PASSIVE = new PointerHandler3((byte) 2);
    }

    public PointerHandler3(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(ms5 scope, qf1 continuation) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Object result = FlowHelper.detectGestures(scope, new DispatchFunction((byte) 25), continuation);
                // A suspended result is handed straight back so detection can resume later. Any
                // other result falls through to Unit.INSTANCE.
                if (result == uh1.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
