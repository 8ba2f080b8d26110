/*
 * Shows a progress dialog for file transfers and lets the user cancel them. A static s_instance
 * holds the most recently constructed dialog. getInstance creates one on demand and dismiss clears
 * it, so the next getInstance starts fresh. show runs on the activity's UI thread and dismiss
 * posts to ThreadDispatcher.MAIN; both use m_Shown so the dialog is not added or removed twice.
 * updateCopyCount and updateProgress look up views in m_Dialog, which onCreateView inflates and C0
 * sets back to null, and post the text changes to MAIN.
 */
package com.ixnevan.remotecontrolviewlib.guielement.filetransfer;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import common.FileDownloadManager;
import common.FileTransferItem;
import common.FileUploadManager;
import common.Logger;
import common.StringFormatter;
import common.ThreadDispatcher;

public class FTProgressDialogFragment extends DialogFragment {
    /**
     * Each constructor call overwrites this field, including when the framework recreates the
     * fragment, so it points to the latest instance.
     */
    public static FTProgressDialogFragment s_instance = null;
    public boolean m_Shown = false;
    public View m_Dialog = null;

    public FTProgressDialogFragment() {
        s_instance = this;
    }

    /**
     * Returns the existing dialog until dismiss sets s_instance to null; after that, a new
     * fragment that has not been shown is created.
     */
    public static FTProgressDialogFragment getInstance() {
        if (s_instance == null) {
            s_instance = new FTProgressDialogFragment();
        }
        return s_instance;
    }

    @Override
    public void C0() {
        super.C0();
        // m_Dialog is set again only by onCreateView.
        m_Dialog = null;
    }

    // A restored state means the dialog was already being shown.
    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if (savedInstanceState != null) {
            m_Shown = true;
        }

    }

    @Override
    public final void dismiss() {
        ThreadDispatcher.MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Repeated dismiss calls remove the fragment once, because the first run clears
                // m_Shown.
                if (FTProgressDialogFragment.this.m_Shown) {

                    FTProgressDialogFragment.this.m_Shown = false;
                    FragmentTransaction transaction = FTProgressDialogFragment.this.Z().b();
                    transaction.c(FTProgressDialogFragment.this);
                    transaction.b();
                    // Clearing the static reference makes the next getInstance build a new dialog
                    // instead of reusing this removed one.
                    FTProgressDialogFragment.s_instance = null;

                }

            }
        });
    }

    public void updateCopyCount(final int current,final int max) {
        // Views are looked up on the calling thread and only setText is posted; the final
        // parameters let the Runnable capture the counts.
        if (this.o0() != null) {
            final TextView progressText = (TextView) FTProgressDialogFragment.this.m_Dialog.findViewById(R.id.filetransfer_progress_toptext);
            if (progressText != null) {
                ThreadDispatcher.MAIN.post(new Runnable() {
                    @Override
                    public void run() {

                        // The first argument is current - 1, so with current 3 and max 10 the
                        // string receives 2 and 10.
                        String topText = StringFormatter.format(R.string.tv_were_copied_successfully,new Object[]{current-1, max});

                        progressText.setText(topText);
                    }
                });


            }
        }


    }

    public void updateProgress(final long sizeCopied, final long sizeOfFile) {
        if (this.o0() != null) {
            final ProgressBar pb = (ProgressBar) FTProgressDialogFragment.this.m_Dialog.findViewById(R.id.filetransfer_progress_singlefile);
            final TextView percentageText = (TextView) FTProgressDialogFragment.this.m_Dialog.findViewById(R.id.filetransfer_progress_percentprogress);
            final TextView sizeProgressText = (TextView) FTProgressDialogFragment.this.m_Dialog.findViewById(R.id.filetransfer_progress_sizeprogress);
            if (pb != null && percentageText != null && sizeProgressText != null) {
                ThreadDispatcher.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 5,242,880 of 10,485,760 bytes gives progress 50 and sizes of
                        // 5.0 MB and 10.0 MB. Sizes are floored to one decimal, so both 1,572,864
                        // and 1,677,721 bytes show 1.5. When sizeOfFile is 0, the ratio is NaN or
                        // infinite, and the int cast turns it into 0 or Integer.MAX_VALUE.
                        int progress = (int) ((double) sizeCopied / (double) sizeOfFile * 100.0D);
                        double sizeCopied2 = Math.floor((double) sizeCopied / 1024.0D / 1024.0D * 10.0D) / 10.0D;
                        double sizeOfFile2 = Math.floor((double) sizeOfFile / 1024.0D / 1024.0D * 10.0D) / 10.0D;
                        pb.setProgress(progress);
                        percentageText.setText(progress + "%");
                        String text = StringFormatter.format(R.string.tv_of, new Object[]{sizeCopied2 + " MB",

                                sizeOfFile2 + " MB"});
                        sizeProgressText.setText(text);


                    }
                });

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.m_Dialog = inflater.inflate(R.layout.dialog_filetransfer_progress, container, false);
        ProgressBar pb = (ProgressBar) this.m_Dialog.findViewById(R.id.filetransfer_progress_singlefile);
        // A maximum of 100 matches the percentage that updateProgress computes.
        pb.setMax(100);
        this.c(false);


        Button cancelbutton = (Button) this.m_Dialog.findViewById(R.id.filetransfer_cancel_button);
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pending uploads decide the branch. If any upload is queued, only the upload
                // manager is cancelled and emptied; otherwise the download manager is. A single
                // click never cancels both.
                List<FileTransferItem> filesToUpload = FileUploadManager.getInstance().getPendingFiles();
                Logger.info("FTProgressDialogFragment", "Filetransfer cancelled");
                if (filesToUpload != null && filesToUpload.size() > 0) {
                    FileUploadManager.getInstance().cancel();
                    FileUploadManager.getInstance().setPendingFiles(new ArrayList());

                } else {
                    FileDownloadManager.getInstance().cancel();
                    FileDownloadManager.getInstance().setPendingFiles(new ArrayList());
                }


            }
        });

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setTitle(this.getActivity().getString(R.string.tv_filetransfer_load_title));
            // A non-cancelable dialog is not closed by the back button or by touches outside it.
            dialog.setCancelable(false);
        } else {
            Logger.error("FTProgressDialogFragment", "onCreateView(): Dialog is NULL");
        }

        return this.m_Dialog;
    }

    public void show(final FragmentActivity activity) {
        if (activity == null) {
            Logger.error("FTProgressDialogFragment", "show: activity is null");
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // m_Shown stops the fragment from being added twice when show is called
                        // again before dismiss; it is set only after the call to a returns without
                        // throwing.
                        if (!FTProgressDialogFragment.this.m_Shown) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            FTProgressDialogFragment.this.a(fragmentManager, "dialog_progress");
                            FTProgressDialogFragment.this.m_Shown = true;
                        }
                    } catch (IllegalStateException e) {
                        // After this exception, m_Shown stays false, so a later show can try
                        // again.
                        Logger.error("FTProgressDialogFragment", "could not show dialogprogress - illegalstate!");
                    }

                }
            });
        }
    }
}
