package app.core;

public final class LabeledBounds extends CursorState {
    public String label;

    public LabeledBounds(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    /**
     * A null label falls back to the inherited name.
     */
    @Override
    public final String getName() {
        String str = this.label;
        if (str == null) {
            return super.getName();
        }
        return str;
    }
}
