/*
 * Function object with two behaviours chosen by kind, which the constructor used sets. Kind 0
 * takes a TextEditBuffer and replaces its composition range with the stored string, or the
 * selection range when there is no composition. It then stores the flag on the buffer and
 * collapses the selection to a single cursor placed relative to the selection start. Kind 1
 * returns null when the flag is set, otherwise the result of WakeOnLanHelper.resolve for the
 * stored context and int.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import app.core.dg8;
import app.core.q08;

public final class ContextFunction implements Function1 {
    public final byte kind;
    public final Object value;
    public final int intArg;
    public final boolean flag;

    public ContextFunction(String value, int intArg, boolean flag) {
        this.kind = 0;
        this.value = value;
        this.intArg = intArg;
        this.flag = flag;
    }

    public ContextFunction(boolean excludeAuthFromAutobackup, WakeOnLanHelper appContextHolder, Context context, int i) {
        this.kind = 1;
        this.flag = excludeAuthFromAutobackup;
        this.value = context;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        byte kind = this.kind;
        int intArg = this.intArg;
        Object value = this.value;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                String insertString = (String) value;
                TextEditBuffer buffer = (TextEditBuffer) obj;
                q08 composition = buffer.composition;
                if (composition != null) {
                    long range = composition.a;
                    // The composition range is packed in a long: the high 32 bits give one end and
                    // the low 32 bits the other.
                    UiUtils2.applyTextDiff(buffer, (int) (range >> 32), (int) (range & 0xFFFFFFFFL), insertString);
                } else {
                    UiUtils2.applyTextDiff(buffer, q08.g(buffer.selection), q08.f(buffer.selection), insertString);
                }

                int start = q08.g(buffer.selection);
                // Using the selection start s read after the replacement: a positive intArg gives
                // s + intArg - 1, e.g. s = 5 and intArg = 1 give 5; zero or a negative value
                // subtracts the string length, e.g. s = 8, intArg = 0 and "abc" give 5.
                int insertion = intArg > 0 ? (start + intArg) - 1 : (start + intArg) - insertString.length();

                buffer.flag = flag;
                // Clamped to 0 through text length, so an intArg reaching past either end still
                // yields a position inside the text.
                int cursor = IndexMapper.coerceInInt(insertion, 0, buffer.text.length());

                // Start and end are equal, so the selection becomes an empty cursor.
                buffer.setSelection(ViewUtils.packRange(cursor, cursor));

                result = dg8.a;
                break;
            default:
                Context context = (Context) value;
                result = flag ? null : WakeOnLanHelper.resolve(context, intArg);
                break;
        }
        return result;
    }
}
