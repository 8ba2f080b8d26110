/*
 * Captures dialog settings and callbacks, then shows them as an alert dialog when called as a
 * three-argument composable with content, composer and change flags. The constructor only stores
 * its thirteen arguments in final fields. On each call, renderContent reads them back and hands
 * them to TypeRelations.showAlertDialog. It also adds a nested AlertDialogContent lambda built
 * from five of them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BottomBarContent implements ThreeArgComposable {
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function2 onDismissRequest;
    public final kotlin.jvm.functions.Function2 onNegative;
    public final kotlin.jvm.functions.Function2 onNeutral;
    public final kotlin.jvm.functions.Function2 onPositive;
    public final String title;

    public BottomBarContent(String title, boolean z, boolean z2, TextVisualTransformation transformation, InteractionSourceRef colorState, boolean z3, kotlin.jvm.functions.Function2 onPositive, kotlin.jvm.functions.Function2 onNegative, kotlin.jvm.functions.Function2 onNeutral, kotlin.jvm.functions.Function2 onDismissRequest, kotlin.jvm.functions.Function2 onAction, DialogStyle dialogStyle, BorderShape borderShape) {
        this.title = title;
        this.isDismissible = z;
        this.isCancelable = z2;
        this.colors = transformation;
        this.channelHandler = colorState;
        this.isModal = z3;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.onNeutral = onNeutral;
        this.onDismissRequest = onDismissRequest;
        this.onAction = onAction;
        this.dialogStyle = dialogStyle;
        this.borderShape = borderShape;
    }

    public final boolean isDismissible;

    public final boolean isCancelable;
    public final TextVisualTransformation colors;
    public final InteractionSourceRef channelHandler;
    public final boolean isModal;
    public final DialogStyle dialogStyle;
    public final BorderShape borderShape;

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller gave no change bits for the content, composer.changed decides them: 4 if
        // the content differs from the last composition, 2 if it does not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // Draws unless the masked flags equal 18 while the composer is skipping; for example,
        // changed 4 gives 4 & 19 = 4, so it draws.
        if (((changed & 19) != 18 || !composer.getSkipping())) {
            // The content's flag bits move up three places for the callee, so changed 4 becomes 32
            // after masking with 112.
            TypeRelations.INSTANCE.showAlertDialog(this.title, content, this.isDismissible, this.isCancelable, this.colors, this.channelHandler, this.isModal, this.onPositive, this.onNegative, this.onNeutral, this.onDismissRequest, this.onAction, this.dialogStyle, null, ComposableLambdaKt.composableLambda(composer, -656940872, true, new AlertDialogContent(this.isDismissible, this.isModal, this.channelHandler, this.dialogStyle, this.borderShape, (byte) 1)), composer, (changed << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
