package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Steps the file browser page runs on its thread, by kind: 0 updates the selection clip after a
 * resume (the clip is animated when nothing is pending); 1 fades the page's "switch sides" hint out
 * slowly and takes it from the layout; 3 a download's state was reset: the selection marks are put
 * back and the listing is reloaded; 4 a download goes on (again): the progress dialog is shown;
 * 5 the wait for the "file exists" answer broke off: the progress dialog goes. The page, its view
 * model's UI dispatcher and the download handler name it; the bodies are not in the tree and are
 * written from the older file-transfer page (H0's clip update, the bubble hide, reloadFileList,
 * showProgressDialog / dismissProgressDialog).
 */
public final class ShowHintRunnable implements Runnable, Animation.AnimationListener {
    public final FileTransferFragment fragment;
    public final int kind;

    public ShowHintRunnable(FileTransferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FileTransferFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.updateSelectionClip2(FileTransferViewModel2.getPendingItemCount() == 0);
                return;
            case 1: {
                View hint = fragment.footerView;
                if (hint == null || fragment.getContext() == null) {
                    return;
                }
                Animation fadeOut = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_out_slow);
                fadeOut.setAnimationListener(this);
                hint.startAnimation(fadeOut);
                return;
            }
            case 3: {
                fragment.restoreSelectedFiles();
                fragment.updateSelectionClip2(false);
                FileTransferViewModel2 model = fragment.model;
                if (model != null) {
                    model.refresh();
                }
                return;
            }
            case 4:
                TransferProgressTask.showProgressDialog(fragment);
                return;
            default:
                FragmentAction.dismissProgressDialog();
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View hint = this.fragment.footerView;
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
    }
}
