/*
 * Contract for a BaseContract that can supply its preview as a VisibilityModifier.
 */
package app.core;

public abstract interface PreviewSource extends BaseContract {
    public abstract VisibilityModifier getPreview();
}
