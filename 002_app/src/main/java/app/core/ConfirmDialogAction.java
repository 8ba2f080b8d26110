/*
 * Draws the confirm button of one of two dialogs as a Compose lambda that takes a Composer and an
 * int of changed flags. The variant byte picks the dialog: 0 draws the background-data confirm
 * button, and any other value draws the notification-channel one. Each branch remembers a
 * SettingsIntentAction built from the context and onConfirm, rebuilds it only when either input
 * changed, and passes it to ComposeHelper.showTextButton as the click handler.
 */
package app.core;

import androidx.compose.runtime.Composer;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction implements kotlin.jvm.functions.Function2 {

    public final Function0 onConfirm;
    public final Context context;
    /**
     * Chooses the switch branch in invoke; each branch also passes its own byte, 0 or 2, to
     * SettingsIntentAction.
     */
    public final byte variant;

    public ConfirmDialogAction(Context context, Function0 onConfirmation, byte i) {
        this.variant = i;
        this.context = context;
        this.onConfirm = onConfirmation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SentinelMarker sentinelMarker;
        Object sharedHelper;
        byte b = this.variant;
        sentinelMarker = SentinelMarker.INSTANCE;
        sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function0 function0 = this.onConfirm;
        Context context = this.context;

        switch (b) {
            case 0:
                Function0 onConfirm = function0;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;

                // When the low two bits of flags are 2 and the composer is skipping, the body is
                // skipped; otherwise the button is composed.
                boolean needsDefaultComposable = (flags & 3) != 2;
                boolean shouldComposeDefault = (needsDefaultComposable || !composer.getSkipping());

                if (shouldComposeDefault) {
                    boolean hasChanged = composer.changedInstance(context);
                    hasChanged |= composer.changed(onConfirm);
                    // Composer.Empty, held in sharedHelper, marks a slot that has never been
                    // written, so the first composition always builds the action.
                    Object rememberedValue = composer.rememberedValue();

                    // Create the click action only when its inputs changed.
                    if (hasChanged || rememberedValue == sharedHelper) {
                        rememberedValue = new SettingsIntentAction(context, onConfirm, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    ComposeHelper.showTextButton(
                            (Function0) rememberedValue,
                            null,
                            null,
                            false,
                            "TVTA-background-data-dialog-confirmButton",
                            ComposeSupportKt.backgroundDataConfirmContent,
                            composer,
                            221184,
                            14
                    );

                    // Both the composed and the skipped path return the same SentinelMarker
                    // instance.
                    return sentinelMarker;
                } else {
                    // Skipping leaves the previously composed button and its remembered action as
                    // they were.
                    composer.skipToGroupEnd();
                    return sentinelMarker;
                }

            // Every variant other than 0 lands here: the same steps as case 0, but with byte 2 and
            // the notification-channel test tag and content.
            default:
                Function0 onConfirm2 = function0;
                Composer composer2 = (Composer) object;
                int flags2 = (Integer) object2;

                boolean needsDefaultComposable2 = (flags2 & 3) != 2;
                boolean shouldComposeDefault2 = (needsDefaultComposable2 || !composer2.getSkipping());

                if (shouldComposeDefault2) {
                    boolean hasChanged2 = composer2.changedInstance(context);
                    hasChanged2 |= composer2.changed(onConfirm2);
                    Object rememberedValue2 = composer2.rememberedValue();

                    if (hasChanged2 || rememberedValue2 == sharedHelper) {
                        rememberedValue2 = new SettingsIntentAction(context, onConfirm2, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }

                    ComposeHelper.showTextButton(
                            (Function0) rememberedValue2,
                            null,
                            null,
                            false,
                            "TVTA-notification-channel-dialog-confirmButton",
                            ComposeHelpers4.cachedLambda11,
                            composer2,
                            221184,
                            14
                    );

                    return sentinelMarker;
                } else {
                    composer2.skipToGroupEnd();
                    return sentinelMarker;
                }
        }
    }
}
