/*
 * Serves several unrelated roles from one class, with the kind byte choosing behaviour: named
 * constants, a PlayCore logger whose label carries the process UID and PID, a span filter that
 * flags text equal to the label, a listener that hands the label on for the Chat action, and an
 * event callback that shows the label in a message dialog. The label is the state every role
 * reads.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayLogger implements TextFilter, EnumChangeListener, EventCallback {
    public static final PlayLogger NONE = new PlayLogger("NONE", (byte) 0);
    public static final PlayLogger FULL = new PlayLogger("FULL", (byte) 0);
    public static final PlayLogger VERTICAL = new PlayLogger("VERTICAL", (byte) 1);
    public static final PlayLogger HORIZONTAL = new PlayLogger("HORIZONTAL", (byte) 1);
    public static final PlayLogger FLAT = new PlayLogger("FLAT", (byte) 2);
    public static final PlayLogger HALF_OPENED = new PlayLogger("HALF_OPENED", (byte) 2);
    public static final PlayLogger FOLD = new PlayLogger("FOLD", (byte) 3);
    public static final PlayLogger HINGE = new PlayLogger("HINGE", (byte) 3);
    /**
     * Selects behaviour in onEvent and toString; the named constants share values in pairs, so
     * NONE and FULL both carry 0.
     */
    public final byte kind;
    public String label;

    public PlayLogger(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Leaves label null, so toString for kinds 0 to 3 or 11 returns null, kind 14 gives "<null>",
     * and onEvent passes null to createMessageDialog.
     */
    public PlayLogger(byte kind) {
        this.kind = kind;
    }

    public PlayLogger(String str) {
        // Kind 15 makes toString fall back to Object's default; the label is the prefix
        // BuilderUtils.concatIntStrings builds from the UID, PID and literal pieces, followed by
        // the given text.
        this.kind = (byte) 15;
        String prefix = BuilderUtils.concatIntStrings(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ");
        this.label = prefix.concat(str);
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        String str4;
        // Formatting runs only when arguments are given, so a template with a literal % and no
        // arguments is used as is; Locale.US keeps number output independent of the device locale.
        // With "n=%d" and 3 the message part becomes "n=3".
        if (objArr.length > 0) {
            try {
                str4 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                io.sentry.android.core.v0.d("PlayCore", "Unable to format ".concat(str2), e);
                str4 = HashCombiner.j(str2, " [", TextUtils.join(", ", objArr), "]");
            }
        } else {
            str4 = str2;
        }
        return BuilderUtils.concat3(str, " : ", str4);
    }

    public void logInfo(String s, Object... objArr) {
        // The level check comes first so nothing is formatted while PlayCore INFO logging is off;
        // logWarning gates the same way at WARN.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(this.label, s, objArr));
        }
    }

    public void logWarning(String s, Object... objArr) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            io.sentry.android.core.v0.j("PlayCore", formatMessage(this.label, s, objArr));
        }
    }

    @Override
    public boolean filterSpan(CharSequence charSequence, int start, int end, SpanContext spanContext) {
        // A matching span keeps only the low two bits of c and sets 0x04, e.g. 11 becomes (11 & 3)
        // | 4 = 7, and returns false; any other span returns true and leaves c alone.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.label)) {
            spanContext.c = (spanContext.c & 0x03) | 0x04;
            return false;
        }
        return true;
    }

    @Override
    public Object asObject() {
        return this;
    }

    @Override
    public void onStateChanged(Enum e, ToolbarController uf) {
        ConnectAction enumConstant = (ConnectAction) e;
        // Acts only for ConnectAction.Chat with a ResultListener3 target and a non-null label;
        // every other combination is ignored.
        if (ConnectAction.Chat == enumConstant) {
            if (uf instanceof ResultListener3) {
                String str = this.label;
                if (str != null) {
                    ((ResultListener3) uf).onResult(str);
                }
            }
        }
    }

    @Override
    public void onEvent(ActivityStarter hf) {
        // Kind 8, kind 9 and all other kinds build the same dialog and differ only in which
        // MainActivity field receives the neutral button: l0 for 8, n0 for 9, m0 otherwise. A null
        // hf does nothing, and a non-null hf must be a MainActivity.
        byte b = this.kind;
        if (b != 8) {
            if (b == 9) {
                if (hf != null) {
                    String str = this.label;
                    MainActivity mainActivity = (MainActivity) hf;
                    TvDialogFragment dialog = MainActivity.createMessageDialog(str);
                    DialogButtonRegistry adapter = DialogButtonRegistry.shared;
                    // Button ids are set on the dialog whether or not a shared registry exists;
                    // the click registrations are submitted only when DialogButtonRegistry.shared
                    // is non-null.
                    dialog.negativeButtonId = R.string.cb_upgrade_plan_button_label;
                    if (adapter != null) {
                        DialogButtonRegistry.submit(mainActivity.q0, new LocationPoint(dialog, DialogButton.Negative));
                    }
                    dialog.neutralButtonId = R.string.cb_more_info_button_label;
                    if (adapter != null) {
                        DialogButtonRegistry.submit(mainActivity.n0, new LocationPoint(dialog, DialogButton.Neutral));
                    }
                    TvDialogFragment.showOnActivity(dialog, mainActivity);
                    return;
                }
                return;
            }
            if (hf != null) {
                String str2 = this.label;
                MainActivity mainActivity2 = (MainActivity) hf;
                TvDialogFragment dialog2 = MainActivity.createMessageDialog(str2);
                DialogButtonRegistry adapter2 = DialogButtonRegistry.shared;
                dialog2.negativeButtonId = R.string.cb_upgrade_plan_button_label;
                if (adapter2 != null) {
                    DialogButtonRegistry.submit(mainActivity2.q0, new LocationPoint(dialog2, DialogButton.Negative));
                }
                dialog2.neutralButtonId = R.string.cb_more_info_button_label;
                if (adapter2 != null) {
                    DialogButtonRegistry.submit(mainActivity2.m0, new LocationPoint(dialog2, DialogButton.Neutral));
                }
                TvDialogFragment.showOnActivity(dialog2, mainActivity2);
                return;
            }
            return;
        }
        if (hf != null) {
            String str3 = this.label;
            MainActivity mainActivity3 = (MainActivity) hf;
            TvDialogFragment dialog3 = MainActivity.createMessageDialog(str3);
            DialogButtonRegistry adapter3 = DialogButtonRegistry.shared;
            dialog3.negativeButtonId = R.string.cb_upgrade_plan_button_label;
            if (adapter3 != null) {
                DialogButtonRegistry.submit(mainActivity3.q0, new LocationPoint(dialog3, DialogButton.Negative));
            }
            dialog3.neutralButtonId = R.string.cb_more_info_button_label;
            if (adapter3 != null) {
                DialogButtonRegistry.submit(mainActivity3.l0, new LocationPoint(dialog3, DialogButton.Neutral));
            }
            TvDialogFragment.showOnActivity(dialog3, mainActivity3);
        }
    }

    public String toString() {
        // Kinds 0 to 3 and 11 print the bare label, 14 wraps it as "<label>", and any other kind
        // uses Object's toString.
        byte b = this.kind;
        if (b == 0) {
            return this.label;
        }
        if (b == 1) {
            return this.label;
        }
        if (b == 2) {
            return this.label;
        }
        if (b == 3) {
            return this.label;
        }
        if (b == 11) {
            return this.label;
        }
        if (b == 14) {
            return "<" + this.label + ">";
        }
        return super.toString();
    }
}
