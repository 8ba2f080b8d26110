/*
 * Holds one ActionRunner2 reference, which clear() drops by setting it to null.
 */
package app.core;

public final class ClearableHolder extends ClearableBase {
    public ActionRunner2 target;

    @Override
    public void clear() {
        this.target = null;
    }
}
