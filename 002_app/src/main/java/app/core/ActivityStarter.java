/*
 * Lets callers launch an activity from an Intent through any implementer.
 */
package app.core;

import android.content.Intent;

public interface ActivityStarter {
    void startActivity(Intent intent);
}
