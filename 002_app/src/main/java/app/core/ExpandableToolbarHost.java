package app.core;

import android.view.View;

/**
 * An activity whose collapsing toolbar shows a page's own view while expanded (the partner
 * details put the partner's picture there).
 */
public interface ExpandableToolbarHost {
    void setExpandedToolbarView(View view);
}
