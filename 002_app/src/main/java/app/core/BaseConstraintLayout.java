package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintLayoutDelegate {
    protected BaseConstraintLayout() {
        super(null);
        // Passes a null Context to ConstraintLayout.
    }

    public final static int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}
