/*
 * Undoes a scope entry: when the binding maps the key from parameter 0, the last saved frame
 * becomes currentFrame again and the key is removed; an unmapped key does nothing.
 */
package app.core;

import java.util.ArrayList;

public final class PopFrameOperation extends FrameOperation {
    public static final PopFrameOperation INSTANCE = new PopFrameOperation(0, 1, 1);

    public PopFrameOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void writeRow(DispatchParams dispatchParams, ListModifier listModifier, DispatchHint dispatchHint, ConnectBinding binding, DispatchTrace trace) {
        ScopeKey scope = (ScopeKey)dispatchParams.get(0);
        ScopeMap scopeMap = (ScopeMap)binding.scopeMap;
        if(scopeMap != null && (ScopeValue)scopeMap.get(scope) != null) {
            ArrayList frameStack = (ArrayList)binding.frameStack;
            if(frameStack != null) {
                // A mapped key requires a non-empty frame stack; removing index -1 from an empty
                // ArrayList throws IndexOutOfBoundsException.
                FrameRecord frame = (FrameRecord)frameStack.remove(frameStack.size() - 1);
                if(frame != null) {
                    binding.currentFrame = frame;
                }
            }
            scopeMap.remove(scope);
        }
    }
}
