package app.core;

public final class DispatchAction implements TwoArgFunction {
    public DispatchAction(int id1, int textId, int descriptionRes, Modifier4 onClick, int flags) {
        this.id1=id1;
        this.textId = textId;
        this.descriptionRes =descriptionRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        var composer = (UiComposer) object;
        ((Integer)object2).getClass();
        ComposeSupportKt.ColoredIconWithLabel(
                id1,
                textId,
                descriptionRes,
                onClick,
                composer,
                ComposeUtilsKt.interleaveBits(1));
        return SentinelMarker.INSTANCE;
    }

    public final int id1;
    public final int textId;
    public final int descriptionRes;
    public final Modifier4 onClick;
}
