/*
 * Builds the pending description of a future from the tag of its CompleterTag, read through the
 * future's weak owner reference.
 */
package app.core;

public final class CompleterFutureToString extends AbstractFutureToString {
    public final WeakCancelableFuture completer;

    public CompleterFutureToString(WeakCancelableFuture weakCancelableFuture) {
        this.completer = weakCancelableFuture;
    }

    @Override
    public final String describePending() {
        CompleterTag completerTag = (CompleterTag) this.completer.ownerRef.get();
        // A cleared reference yields a warning text instead of the tag.
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return BuilderUtils.concat3("tag=[", String.valueOf(completerTag.tag), "]");
    }
}
