package app.core;

import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity;

import kotlin.jvm.functions.Function0;

/**
 * The copyright screen's back arrow (the role of the R8-merged TaskDispatcher kind 5, written beside
 * it with the same body): it closes the screen.
 */
public final class CopyrightBackAction implements Function0 {
    public final CopyrightActivity activity;

    public CopyrightBackAction(CopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return SentinelMarker.INSTANCE;
    }
}
