package app.core;

/**
 * Three-argument composable. It forwards its stored dialog settings, with the content slot it
 * receives, to showAlertDialog.
 */
public final class BottomBarContent implements ThreeArgComposable {
    public final Function2 onAction;
    public final Function2 onDismissRequest;
    public final Function2 onNegative;
    public final Function2 onNeutral;
    public final Function2 onPositive;
    public final String title;

    public BottomBarContent(String title, boolean z, boolean z2, TextVisualTransformation transformation, InteractionSourceRef colorState, boolean z3, Function2 onPositive, Function2 onNegative, Function2 onNeutral, Function2 onDismissRequest, Function2 onAction, DialogStyle dialogStyle, BorderShape borderShape) {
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
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller gave no state for content (bits 1 and 2 clear), it is worked out here: 4
        // means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // Skips only when the flags masked by 19 equal 18. That value includes content's unchanged
        // mark of 2.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The shift moves content's flags into the second parameter's slot. For example, 4 <<
            // 3 gives 32, which survives the 112 mask.
            TypeRelations.INSTANCE.showAlertDialog(this.title, content, this.isDismissible, this.isCancelable, this.colors, this.channelHandler, this.isModal, this.onPositive, this.onNegative, this.onNeutral, this.onDismissRequest, this.onAction, this.dialogStyle, null, ObjectUtils.rememberLambda(-656940872, new AlertDialogContent(this.isDismissible, this.isModal, this.channelHandler, this.dialogStyle, this.borderShape, (byte) 1), composer), composer, (changed << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
