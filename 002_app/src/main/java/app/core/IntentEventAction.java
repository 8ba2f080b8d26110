/*
 * A no-argument callback that reads the "eventaction" string extra from one of a session item's
 * two intents and passes it to reportEvent, then returns the shared SentinelMarker. A kind of 0
 * selects mainIntent and every other kind selects fallbackIntent.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentEventAction implements Function0 {
    public final byte kind;
    public final SolutionsScreenActions callback;
    public final SessionItem intentHolder;

    public IntentEventAction(SolutionsScreenActions solutionsScreenActions, SessionItem sessionItem, byte kind) {
        this.kind = kind;
        this.callback = solutionsScreenActions;
        this.intentHolder = sessionItem;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        SessionItem sessionItem = this.intentHolder;
        SolutionsScreenActions solutionsScreenActions = this.callback;
        switch (kind) {
            case 0:
                Function1 function1 = solutionsScreenActions.reportEvent;
                String stringExtra = sessionItem.mainIntent.getStringExtra("eventaction");
                // getStringExtra returns null when the extra is absent, and getClass then throws
                // NullPointerException before reportEvent runs.
                stringExtra.getClass();
                function1.invoke(stringExtra);
                return sentinelMarker;
            default:
                Function1 function12 = solutionsScreenActions.reportEvent;
                String stringExtra2 = sessionItem.fallbackIntent.getStringExtra("eventaction");
                stringExtra2.getClass();
                function12.invoke(stringExtra2);
                return sentinelMarker;
        }
    }
}
