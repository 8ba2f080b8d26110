/*
 * Function0 that reports whether a StateHolder's text matches the input text of its latest layout
 * result. The answer comes back as a boxed Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ValueCheckFunction implements Function0 {
    public final byte kind;
    public final StateHolder targetRef;

    public ValueCheckFunction(StateHolder targetRef, byte kind) {
        this.kind = kind;
        this.targetRef = targetRef;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StateHolder targetRef = this.targetRef;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 only add a null guard. A missing holder yields false; otherwise
                // the check is handed to a fresh kind 2 instance.
                if (targetRef != null) {
                    return ((Boolean) new ValueCheckFunction(targetRef, (byte) 2).invoke()).booleanValue();
                }
                return false;
            case 1:
                if (targetRef != null) {
                    return ((Boolean) new ValueCheckFunction(targetRef, (byte) 2).invoke()).booleanValue();
                }
                return false;
            default:
                TextContent text = targetRef.text;
                // Before any layout result has been stored, the text is compared against null.
                LayoutResult layoutResult = (LayoutResult) targetRef.state.getValue();
                return TextChecks.matches(text, layoutResult != null ? layoutResult.input.text : null);
        }
    }
}
