/*
 * Handles taps in a file-transfer list in one of two modes, fixed by which constructor built the
 * listener. Mode 0 forwards a row tap to the owning adapter's list view as an item click. Mode 1
 * flips a checkbox together with its FileEntry's isHidden flag, then mirrors that flag into the
 * view model's file list by replacing the list with an edited copy. The fragment registered on the
 * view model may then show a footer hint that hides itself after five seconds, and its selection
 * display is refreshed.
 */
package app.core;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the row-click path in onClick and any other value selects the checkbox
     * path. Only the CheckBox constructor sets 1, and target is cast to match the mode.
     */
    public final byte mode;
    public final Object target;
    public final FileTransferAdapter owner;
    public final int position;

    public FileItemClickListener(FileTransferAdapter fileTransferAdapter, ListItemHolder listItemHolder, int position) {
        mode = 0;
        this.owner = fileTransferAdapter;
        this.target = listItemHolder;
        this.position = position;
    }

    public FileItemClickListener(CheckBox checkBox, FileTransferAdapter fileTransferAdapter, int position) {
        mode = 1;
        this.target = checkBox;
        this.owner = fileTransferAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        int position = this.position;
        FileTransferAdapter owner = this.owner;
        Object target = this.target;
        FileTransferViewModel2 fileTransferViewModel;
        switch (mode) {
            case 0:
                ListItemHolder holder = (ListItemHolder) target;
                AdapterView adapterView = owner.listView;
                if (adapterView != null) {
                    // The row's root view is passed as the clicked view, with item id 0, so the
                    // list's listeners see the tap at this position.
                    adapterView.performItemClick(((LinearLayout) holder.root).getRootView(), position, 0L);
                }
                break;
            default:
                CheckBox checkBox = (CheckBox) target;
                // The checkbox is flipped by hand here so that it stays in step with the entry
                // flag toggled just below.
                checkBox.setChecked(!checkBox.isChecked());
                FileEntry fileEntry = (FileEntry) owner.items.get(position);
                List arrayList = owner.items;
                // isHidden acts as the selected state: after this line, true means the entry
                // belongs in the view model's list and false means it must leave it.
                fileEntry.isHidden = !((FileEntry) arrayList.get(position)).isHidden;
                WindowInsetsHolder clickHandler = owner.clickHandler;
                fileEntry = (FileEntry) arrayList.get(position);
                fileTransferViewModel = clickHandler.owner.model;
                if (fileTransferViewModel != null) {
                    ArrayList<FileEntry> fileList = fileTransferViewModel.getFileList();
                    // Edits go to a copy, which then replaces the model's list through
                    // setFileList.
                    ArrayList<FileEntry> newFileList = new ArrayList(fileList);
                    // This is captured before any edit, so the hint check can tell that this tap
                    // selected the first entry.
                    boolean tempListEmpty = newFileList.isEmpty();
                    boolean addAllowed = true;
                    boolean removeAllowed = false;
                    // Matching uses FileEntry.equals. A flagged entry already present blocks the
                    // add, and an unflagged entry that is present is marked for removal, so an
                    // entry just unchecked is only removed.
                    for (FileEntry listedEntry : newFileList) {
                        if (fileEntry.isHidden && fileEntry.equals(listedEntry)) {
                            addAllowed = false;
                        }
                        else if (!fileEntry.isHidden && fileEntry.equals(listedEntry)) {
                            removeAllowed = true;
                        }
                    }
                    if (addAllowed && fileEntry.isHidden) {
                        newFileList.add(fileEntry);
                    }
                    if (removeAllowed) {
                        newFileList.remove(fileEntry);
                    }
                    fileTransferViewModel.setFileList(newFileList);
                    FileTransferFragment listenerFragment = (FileTransferFragment) fileTransferViewModel.listenerRef.get();
                    if (listenerFragment != null) {
                        // The hint is only shown when the first item was just selected
                        if (tempListEmpty && listenerFragment.model != null && FileTransferViewModel2.getPendingItemCount() == 1 && listenerFragment.getContext() != null) {
                            FileTransferViewModel2 model = listenerFragment.model;
                            // The hint is shown only while the stored FILETRANSFER_LOAD_COUNT
                            // preference is at most 5; an absent key counts as 0.
                            if (model != null && model.preferences.getInt("FILETRANSFER_LOAD_COUNT", 0) <= 5) {
                                boolean canShowHint = true;
                                if (listenerFragment.footerView != null) {
                                    // A footer already on screen is left alone, so its pending
                                    // hide task is not replaced.
                                    if (listenerFragment.footerView.getVisibility() == View.VISIBLE) canShowHint = false;
                                }
                                if (canShowHint) {
                                    if (listenerFragment.footerView != null) {
                                        listenerFragment.footerView.setVisibility(View.VISIBLE);
                                    }
                                    if (listenerFragment.footerView != null) {
                                        listenerFragment.footerView.startAnimation(AnimationUtils.loadAnimation(listenerFragment.getContext(), R.anim.fade_in_slow));
                                    }
                                    if (listenerFragment.rootView != null) {
                                        // The earlier hide task is removed first, so only the task
                                        // posted below can hide the footer.
                                        listenerFragment.rootView.removeCallbacks(listenerFragment.hideBubbleRunnable);
                                    }
                                    ShowHintRunnable hideRunnable = new ShowHintRunnable(listenerFragment, (byte) 1);
                                    listenerFragment.hideBubbleRunnable = hideRunnable;
                                    if (listenerFragment.rootView != null) {
                                        // The task is posted with a 5000 ms delay. If rootView is
                                        // null, the task is stored but never posted.
                                        listenerFragment.rootView.postDelayed(hideRunnable, 5000L);
                                    }
                                }
                            }
                        }
                        // This runs whenever a fragment is registered, whether or not the hint was
                        // shown.
                        listenerFragment.updateSelectionClip2(false);
                    }
                }
                break;
        }
    }
}
