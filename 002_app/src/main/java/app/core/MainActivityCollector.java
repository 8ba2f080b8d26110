/*
 * Flow collector for the main activity that reacts to boolean values in one of two modes. Mode 0
 * shows a prompt through the prompt view model. Any other mode launches a purchase intent when the
 * value is true and an intent can be built.
 */
package app.core;

import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;

public final class MainActivityCollector implements ValueMapper3 {
    public final byte mode;
    public final MainActivity activity;

    public MainActivityCollector(MainActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    boolean booleanValue = (Boolean) value;
                    // resumed is 1 when the lifecycle state is at or past RESUMED, and 0
                    // otherwise.
                    int resumed = activity.lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0 ? 1 : 0;
                    // Show the prompt only once, and only while the activity is resumed.
                    if (!activity.promptShown && resumed != 0 && booleanValue) {
                        ((PromptViewModel) activity.promptViewModel.getValue()).showPrompt.setValue(Boolean.TRUE);
                        // Once this is set, later true values are ignored, including ones that
                        // arrive after a later resume.
                        activity.promptShown = true;
                    }
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    int flags = InAppPurchaseActivity.DEFAULT_FLAGS;
                    Intent intent = SupportUtils.purchaseIntentFor(activity);
                    // Nothing is launched when no purchase intent is available for the activity.
                    if (booleanValue && intent != null) {
                        activity.purchaseLauncher.launch(intent, null);
                    }
                    return unit;
                }
        }
    }
}
