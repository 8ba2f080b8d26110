/*
 * Insets handler whose bind does nothing. The insets constructor refreshes the given insets right
 * after passing them up, and events go straight to the parent handler.
 */
package app.core;

public class ViewHolderBase extends BaseInsetsHandler {
    public ViewHolderBase() {
    }

    public ViewHolderBase(WindowInsetsCompat windowInsets) {
        super(windowInsets);
        windowInsets.impl.refresh();
    }

    @Override
    public void bind(WindowInsetsCompat windowInsets) {
    }

    @Override
    public void onEvent(int i, InsetsValues insetsValues) {
        super.onEvent(i, insetsValues);
    }
}
