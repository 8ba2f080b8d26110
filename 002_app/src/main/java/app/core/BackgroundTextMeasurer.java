/*
 * A runnable that measures a paragraph of text inside a nested snapshot of the current snapshot,
 * all within a trace section. It resolves the style against the direction defaults and builds a
 * ParagraphMeasurer with two empty item lists. It then prepares and measures that measurer and
 * applies the nested snapshot's changes. If the current snapshot is not writable, it throws
 * instead.
 */
package app.core;

import android.os.Trace;

public final class BackgroundTextMeasurer implements Runnable {
    public final androidx.compose.ui.text.TextStyle composition;
    /**
     * Despite its name, this field holds the TextDirection2 passed second to the constructor, and
     * layoutDirection holds the FontFamilyResolver.
     */
    public final TextDirection2 constraints;
    public final DensityConverter density;
    public final FontFamilyResolver layoutDirection;
    public final boolean softWrap;
    public final String text;

    public BackgroundTextMeasurer(androidx.compose.ui.text.TextStyle textDirection3, TextDirection2 textDirection2, String str, DensityConverter densityConverter, FontFamilyResolver fontFamilyResolver, boolean softWrap) {
        this.composition = textDirection3;
        this.constraints = textDirection2;
        this.text = str;
        this.density = densityConverter;
        this.layoutDirection = fontFamilyResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        androidx.compose.ui.text.TextStyle composition = this.composition;
        TextDirection2 constraints = this.constraints;
        String text = this.text;
        DensityConverter density = this.density;
        FontFamilyResolver layoutDirection = this.layoutDirection;
        boolean softWrap = this.softWrap;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            SnapshotHandle current = Clock2.currentSnapshot();
            // A current snapshot that is not writable leaves snapshot null and leads to the
            // IllegalStateException below.
            WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
            WritableSnapshot snapshot = writable != null ? writable.takeNestedSnapshot(null, null) : null;
            if (snapshot != null) {
                // Measure inside the nested snapshot, then apply and dispose it; on failure only dispose it.
                try {
                    SnapshotHandle previous = snapshot.enter();
                    try {
                        ParagraphMeasurer measurer = new ParagraphMeasurer(text, FontFileOpener.resolveDefaults(composition, constraints), EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, layoutDirection, density, softWrap);
                        measurer.prepare();
                        measurer.measure();
                    } finally {
                        // The previously current snapshot is restored even if measuring throws, so
                        // the thread does not stay inside the nested one.
                        SnapshotHandle.restore(previous);
                    }
                } catch (Throwable e) {
                    snapshot.dispose();
                    throw e;
                }
                // Changes are applied only after measuring succeeds, and the apply result is
                // checked before the snapshot is disposed.
                snapshot.applyChanges().check();
                snapshot.dispose();
            } else {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
        } finally {
            // The trace section closes on every path, including the read-only snapshot exception.
            Trace.endSection();
        }
    }
}
