package app.core;

import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.layout.ExpandablePanel;

/**
 * Collapses an ExpandablePanel's text once it is laid out: while the panel is not expanded, text
 * longer than the panel's line count is cut to that many lines. The panel posts it as
 * RunnableDispatcher(this, 7), the name of an R8-merged runnable that is not in the tree.
 */
public final class ExpandablePanelCollapse implements Runnable {
    public final ExpandablePanel panel;

    public ExpandablePanelCollapse(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        TextView text = this.panel.expandableText;
        if (!this.panel.expanded && text.getLineCount() > this.panel.maxLines) {
            text.setMaxLines(this.panel.maxLines);
        }
    }
}
