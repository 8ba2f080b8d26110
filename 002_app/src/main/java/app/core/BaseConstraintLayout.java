package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintLayoutDelegate {
    protected BaseConstraintLayout() {
        // Passes a null Context to ConstraintLayout.
        super(null);
    }

    public final static int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}
