/*
 * Long-click listener that passes the text of the holder's message view to onTextLongClicked. Mode
 * 0 also marks the holder selected first; any other mode passes the text only. Both paths return
 * true, which consumes the long click.
 */
package app.core;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener
{
    public final byte mode;
    
    public final RemoteTextMessageViewHolder host;

    public LongClickHandler(final RemoteTextMessageViewHolder host, final byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        final byte mode = this.mode;
        final RemoteTextMessageViewHolder host = this.host;
        switch (mode) {
            default: {
                host.onTextLongClicked(host.messageView.getText().toString());
                return true;
            }

            case 0: {
                host.selected = true;
                host.onTextLongClicked(host.messageView.getText().toString());
                return true;
            }
        }
    }
}
