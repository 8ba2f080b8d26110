/*
 * Clickable text span that, when tapped, performs the stored accessibility action on
 * host.nodeInfo, passing its own spanId in a new Bundle under the ACCESSIBILITY_CLICKABLE_SPAN_ID
 * key so the action can tell which span was clicked.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityInfoWrapper host;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityInfoWrapper host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.action, args);
    }
}
