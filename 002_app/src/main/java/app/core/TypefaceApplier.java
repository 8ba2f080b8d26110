package app.core;

import android.graphics.Typeface;

public final class TypefaceApplier {

    public final byte kind;
    public TypefaceApplier(TypefaceTarget typefaceTarget, byte kind) {
        this.kind = kind;
        this.target = typefaceTarget;
    }

    /**
     * kind 0 selects the primary slot and any other value the secondary. The pending request is
     * cancelled even when the typeface is unchanged. refresh runs only when the reference differs.
     */
    public final void applyTypeface(Typeface typeface) {
        byte kind = this.kind;
        TypefaceTarget target = this.target;
        PendingRequest pendingRequest;
        switch (kind) {
            case 0:
                pendingRequest = target.primaryRequest;
                if (pendingRequest != null) {
                    pendingRequest.cancelled = true;
                }
                if (target.primaryTypeface != typeface) {
                    target.primaryTypeface = typeface;
                    target.refresh(false);
                }
                break;
            default:
                pendingRequest = target.secondaryRequest;
                if (pendingRequest != null) {
                    pendingRequest.cancelled = true;
                }
                if (target.secondaryTypeface != typeface) {
                    target.secondaryTypeface = typeface;
                    target.refresh(false);
                }
                break;
        }
    }

    public final TypefaceTarget target;
}
