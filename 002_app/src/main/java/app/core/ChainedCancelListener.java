/*
 * Cancel listener that first runs an optional wrapped listener, then clears the owning dialog
 * fragment's isCancelled flag. A null delegate is skipped, but owner must be non-null.
 */
package app.core;

import android.content.DialogInterface;

public final class ChainedCancelListener implements DialogInterface.OnCancelListener {

    public final DialogInterface.OnCancelListener delegate;

    public final TvProgressDialogFragment owner;

    public ChainedCancelListener(DialogInterface.OnCancelListener delegate, TvProgressDialogFragment owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.delegate != null) {this.delegate.onCancel(dialogInterface);}
        owner.isCancelled = false;
    }
}
