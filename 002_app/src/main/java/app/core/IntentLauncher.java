/*
 * Turns a string into a user-visible action chosen by the action byte: 0 shows it directly as a
 * long Toast, 1 hands it to PreferenceUtils.showToast with the MAIN executor, and any other value
 * treats it as a URI and opens it with a VIEW intent. Every branch returns Unit.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

public final class IntentLauncher
implements Function1 {
    public final byte action;
    public final Context context;

    public IntentLauncher(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        byte action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        String text = (String) object;
        switch (action) {
            case 0: {
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                toast.show();
                return unit;
            }
            case 1: {
                PreferenceUtils.showToast(text, Toast.LENGTH_LONG, context, TaskExecutor.MAIN);
                return unit;
            }
            default: {
                Uri uri = Uri.parse(text);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed activity handles the URI, ActivityNotFoundException is caught
                // and the call returns Unit without any feedback.
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                }
                return unit;
            }
        }
    }
}
