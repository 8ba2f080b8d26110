package app.core;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

/**
 * The file browser's listing callback: told the entries of a listed directory (FileListListener),
 * it shows them on the main thread in the browser page the view model is attached to. This is the
 * role of the R8-merged RenderingAdapter's kind 17 (the browser view models' callback; its body is
 * not in the tree), written beside it from the older file-transfer page's setFileList /
 * showFileList / hideProgress steps: the loading spinner goes, each listing gets a new adapter,
 * the selection marks are put back, the list fades in with its saved scroll state. A failed
 * listing leaves the page's list as it was.
 */
public final class DirectoryListingCallback implements FileListListener {
    public final FileTransferViewModel2 model;

    public DirectoryListingCallback(FileTransferViewModel2 model) {
        this.model = model;
    }

    @Override
    public final void postOnMainThread(ListingResult result, List entries) {
        TaskExecutor.MAIN.execute(() -> show(result, entries));
    }

    private void show(ListingResult result, List entries) {
        this.model.isTransferring = false;
        TvProgressDialogFragment spinner = TvProgressDialogFragment.progressDialog;
        if (spinner != null && spinner.isCancelled && spinner.isAdded()) {
            spinner.isCancelled = false;
            spinner.dismissAllowingStateLoss();
        }
        FileTransferFragment fragment = (FileTransferFragment) this.model.listenerRef.get();
        if (fragment == null) {
            return;
        }
        if (result != ListingResult.Ok) {
            Logger3.error("FileTransferFragment", "FileListingResponse: listing failed");
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.fileList == null) {
            Logger3.error("FileTransferFragment", "FileListingResponse/UIThread: FileTransferListView is NULL");
            return;
        }
        FileTransferAdapter adapter = new FileTransferAdapter(activity, fragment.fileList, entries, fragment.selectionListener,
                this.model.isConnected(), fragment.checkListener);
        fragment.fileAdapter = adapter;
        fragment.fileList.setAdapter(adapter);
        fragment.restoreSelectedFiles();
        fragment.fileList.clearAnimation();
        fragment.fileList.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        fragment.fileList.setVisibility(View.VISIBLE);
        if (fragment.listState != null) {
            fragment.fileList.onRestoreInstanceState(fragment.listState);
            fragment.listState = null;
        }
        fragment.updateBreadcrumbs();
        fragment.updateTitle();
    }
}
