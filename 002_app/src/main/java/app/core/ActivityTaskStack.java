/*
 * Builds an ordered list of activity intents by expanding a component into its chain of parent
 * activities, then launches the whole list at once as a back stack. Callers add parents with
 * addParentActivities and then call startActivities, which requires at least one intent.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityTaskStack implements Iterable {
    public final ArrayList intents = new ArrayList();
    public final AppCompatHost context;

    public ActivityTaskStack(AppCompatHost appCompatHost) {
        this.context = appCompatHost;
    }

    public final void addParentActivities(ComponentName componentName) {
        AppCompatHost context = this.context;
        ArrayList intents = this.intents;
        int size = intents.size();
        try {
            Intent parentIntent = AppComponents.getParentIntent(context, componentName);
            while (parentIntent != null) {
                // Each parent goes in at the size the list had on entry, so farther ancestors land
                // before nearer ones; for C with parent B whose parent is A, the new segment reads
                // A, B, and C itself is not added.
                intents.add(size, parentIntent);
                parentIntent = AppComponents.getParentIntent(context, parentIntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            io.sentry.android.core.v0.c("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList intents = this.intents;
        if (!intents.isEmpty()) {
            Intent[] intentArr = (Intent[]) intents.toArray(new Intent[0]);
            // Only the first intent is copied and given the extra flags, so the stored list keeps
            // its original intents.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            this.context.startActivities(intentArr, null);
            return;
        }
        // An empty list throws instead of silently starting nothing.
        ErrorThrower2.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
