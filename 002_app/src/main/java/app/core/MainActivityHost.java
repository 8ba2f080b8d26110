package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The activity that hosts the main tabs; fragments reach its coordinator layout to anchor
 * snackbars and floating buttons.
 */
public interface MainActivityHost {
    CoordinatorLayout getCoordinatorLayout();
}
