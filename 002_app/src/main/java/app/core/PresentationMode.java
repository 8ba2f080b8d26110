/*
 * Four ways of presenting content, with None as the first constant.
 */
package app.core;

public enum PresentationMode {
    None,
    Inline,
    Sheet,
    Dialog;

    private PresentationMode() {
    }
}
