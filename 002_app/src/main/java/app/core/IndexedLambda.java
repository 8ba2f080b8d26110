/*
 * A Function1 that paints every AbstractLayoutNode in the captured list onto the receiver, which
 * must be a PainterModifier; the kind byte picks the paint routine. Kinds 0 and 1 both use
 * paintMirrored, kind 2 uses paintMirroredWith, and any other kind uses paintAtOffset. Every
 * branch paints each node at offset 0,0 and returns the shared sentinel.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final byte kind;
    /**
     * Elements are cast to AbstractLayoutNode one at a time, so a foreign element throws
     * ClassCastException partway through, after the earlier nodes are already painted.
     */
    public final ArrayList crossfade;

    public IndexedLambda(ArrayList crossfade, byte kind) {
        this.kind = kind;
        this.crossfade = crossfade;
    }

    public Object invoke(Object receiver) {
        byte kind = this.kind;
        SentinelMarker sentinel = SentinelMarker.INSTANCE;
        ArrayList arrayList = this.crossfade;
        switch (kind) {
            case 0:
                {
                    PainterModifier painter1 = (PainterModifier) receiver;
                    // The size is read once before the loop. A list that shrinks during painting
                    // throws IndexOutOfBoundsException, and elements added meanwhile go unpainted.
                    int n = arrayList.size();
                    for (int i = 0; i < n; i++) {
                        PainterModifier.paintMirrored(painter1, (AbstractLayoutNode) arrayList.get(i), 0, 0);
                    }
                    return sentinel;
                }
            case 1:
                {
                    PainterModifier painter2 = (PainterModifier) receiver;
                    int n = arrayList.size();
                    for (int i = 0; i < n; i++) {
                        PainterModifier.paintMirrored(painter2, (AbstractLayoutNode) arrayList.get(i), 0, 0);
                    }
                    return sentinel;
                }
            case 2:
                {
                    PainterModifier painter3 = (PainterModifier) receiver;
                    int n = arrayList.size();
                    for (int i = 0; i < n; i++) {
                        // The extra null and 12 arguments are passed unchanged to
                        // paintMirroredWith on every iteration.
                        PainterModifier.paintMirroredWith(painter3, (AbstractLayoutNode) arrayList.get(i), 0, 0, null, 12);
                    }
                    return sentinel;
                }
            // Every kind other than 0, 1 and 2 falls here, including negative byte values.
            default:
                {
                    PainterModifier painter4 = (PainterModifier) receiver;
                    int n = arrayList.size();
                    for (int i = 0; i < n; i++) {
                        PainterModifier.paintAtOffset(painter4, (AbstractLayoutNode) arrayList.get(i), 0, 0);
                    }
                    return sentinel;
                }
        }
    }
}
