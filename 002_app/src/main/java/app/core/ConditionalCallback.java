/*
 * Wraps a single-argument callback for several kinds of UI event, each of which also updates a
 * shared MutableState. Depending on kind it handles a checked flag, a focus change, a selected
 * set, a UUID, a confirmation flag, or a text value. Kind 4 and every kind outside 0 to 5 share
 * the same length-limited text handling.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ConditionalCallback
    implements Function1
{
    public final byte kind;
    public final Function1 callback;
    public final MutableState state;

    public ConditionalCallback(Function1 callback, MutableState state, byte kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value)
    {
        byte currentKind = kind;
        SentinelMarker sentinelmarker = SentinelMarker.INSTANCE;
        MutableState currentState = state;
        Function1 function1 = callback;
        switch (currentKind) {
        case 0:
            boolean checked = ((Boolean)value).booleanValue();
            // The callback always receives the new value. The state only ever becomes true here,
            // so unchecking leaves it unchanged.
            function1.invoke(Boolean.valueOf(checked));
            if (checked)
                currentState.setValue(Boolean.TRUE);
            return sentinelmarker;
        case 1:
            mu2 focus = (mu2)value;
            focus.getClass();
            // Gaining focus sends true to both the state and the callback. Losing focus sends
            // false only if the state was true, so repeated focus-loss events are reported once.
            if (focus.a())
            {
                Boolean focused = Boolean.TRUE;
                currentState.setValue(focused);
                function1.invoke(focused);
            } else
            if (((Boolean)currentState.getValue()).booleanValue())
            {
                Boolean unfocused = Boolean.FALSE;
                currentState.setValue(unfocused);
                function1.invoke(unfocused);
            }
            return sentinelmarker;
        case 2:
            Set set = (Set)value;
            set.getClass();
            function1.invoke(set);
            // The state is cleared after the callback has received the selection.
            currentState.setValue(Boolean.FALSE);
            return sentinelmarker;
        case 3:
            function1.invoke((UUID)value);
            currentState.setValue(Boolean.FALSE);
            return sentinelmarker;
        case 5:
            // True hands the callback an action that can clear this state later; false clears the
            // state at once without calling back.
            if (((Boolean)value).booleanValue())
                function1.invoke(new ClearStateAction(currentState, (byte)27));
            else
                currentState.setValue(Boolean.FALSE);
            return sentinelmarker;
        case 4:
            hz7 textValue = (hz7)value;
            textValue.getClass();
            String text = textValue.state.text;
            // Text longer than 50 characters is dropped entirely: neither the callback nor the
            // state changes, so a 51-character paste leaves the previous value in place.
            if (text.length() <= 50)
            {
                // The callback fires only when the text differs from the stored one, but the whole
                // new value is still stored.
                if (!ObjectUtils.areEqual(text, ((hz7)currentState.getValue()).state.text))
                    function1.invoke(text);
                currentState.setValue(textValue);
            }
            return sentinelmarker;
        }
        // Same handling as kind 4, used for every kind value not matched above.
        hz7 textValue = (hz7)value;
        textValue.getClass();
        String text = textValue.state.text;
        if (text.length() <= 50)
        {
            if (!ObjectUtils.areEqual(text, ((hz7)currentState.getValue()).state.text))
                function1.invoke(text);
            currentState.setValue(textValue);
        }
        return sentinelmarker;
    }
}
