/*
 * Base screen for browsing one side of a file transfer. Subclasses supply the
 * FileTransferController, list setup, menus and views, while this class wires list clicks, the
 * clip menu, dialogs and progress display to that controller. The controller calls back through
 * the Listener methods here, such as setFileList, updateSelectionClip and showFileExistsDialog, to
 * update the UI. Most dialog buttons are string tags resolved through getDialogListener; the
 * file-exists dialog registers its listeners directly instead. State travels through a Bundle: e
 * writes directory, selection, list items and a timestamp, and a(LayoutInflater...) reads them
 * back, while H0 and G0 attach and detach the fragment as the controller's listener.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixnevan.commonresourcelib.gui.dialogs.FragmentUsingDialog;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.guielement.filetransfer.FTProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

import o.DialogManager;
import o.DialogCallbackProvider;
import o.HostActivity;
import o.TVDialog;
import o.BuddyListItem;
import o.EventBus;
import o.Logger;
import o.ToastUtils;
import o.IdResources;
import o.ClipMenu;
import o.ClipMenuItem;
import o.DialogAction;
import o.DialogHandler;
import o.FileAdapter;
import o.FileItem;
import o.FileTransferController;
import o.FileTransferProgress;
import o.AnimationResources;
import o.ProgressController;
import o.StringResources;
import o.ThreadExecutor;
import o.ToolbarMenu;

public abstract class FileTransferFragment extends FragmentUsingDialog implements DialogCallbackProvider, FileTransferController.Listener
{
    public FileTransferController controller;
    public FileAdapter fileAdapter;
    public ListView fileListView;
    public View rootView;
    public View clipButton;
    public View clipBubble;
    public TextView breadcrumbs;
    public View upButton;
    public ClipMenu clipMenu;
    /**
     * List view state held from G0 or a restore until the next setFileList, which applies it once
     * and then clears it.
     */
    public Parcelable savedListState;
    public ClipMenuItem downloadClipItem;
    /**
     * Listing restored from a recent saved state; H0 shows it instead of asking the controller to
     * refresh, then sets it back to null.
     */
    public ArrayList<FileItem> pendingItems = null;
    public TVDialog fileExistsDialog;
    /**
     * Target of the pending delete dialog; saved in e so deleteConfirmListener still has it after
     * the fragment is rebuilt.
     */
    public String deletionUrl = null;
    public FileItem renameItem = null;
    /**
     * Last clicked, long-pressed or adapter-selected row; -1 until one of those happens.
     */
    public int selectedPosition = -1;
    /**
     * Delayed bubble hide shared by updateSelectionClip and showSelectionBubble; each removes the
     * previous one from rootView before posting a new one, so only the latest schedule stays
     * pending.
     */
    public Runnable pendingHideRunnable;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
        {
            // Clicks are dropped while the controller reports busy; only a debug log records them.
            if (!controller.isBusy())
            {
                // The position is recorded before the adapter check, so it changes even when the
                // open is abandoned.
                selectedPosition = position;
                if (fileAdapter == null)
                {
                    Logger.error("FileTransferFragment", "open: adapter is null");
                    return;
                }

                final FileItem fileItem = fileAdapter.getItem(position);
                controller.openItem(fileItem);
            }
            else
                Logger.debug("FileTransferFragment", "item click not processed");
        }
    };

    public AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id)
        {
            selectedPosition = position;
            // A long press only records the row and opens the list's context menu, which
            // createContextMenu fills and handleContextItem handles through a(MenuItem).
            return parent.showContextMenu();
        }
    };

    public FileAdapter.ItemActionListener itemActionListener = new FileAdapter.ItemActionListener() {
        @Override
        public void onItemAction(FileItem item, int position) {
            controller.handleItemAction(item);
        }
    };

    public ToolbarMenu.Listener toolbarActionListener = new ToolbarMenu.Listener()
    {
        @Override
        public void onItemSelected(final int actionId)
        {
            // Action ids come from the ClipMenu items added in a(LayoutInflater...); an id
            // matching none of the three does nothing.
            if (actionId == ClipMenu.Action.DeleteSelection.getId())
            {
                if (fileListView != null)
                {
                    final ListAdapter adapter = fileListView.getAdapter();
                    // Only a FileAdapter supports setCheckable, so any other adapter is logged and
                    // left alone.
                    if (adapter != null && adapter instanceof FileAdapter)
                    {
                        controller.setCheckable(true);
                        ((FileAdapter)adapter).setCheckable(true);
                        // Clearing the controller's selection and then running
                        // restoreSelectedFiles unmarks every row, since no listed item matches an
                        // empty selection; updateSelectionClip then sees a count of zero and hides
                        // the clip.
                        controller.clearSelection();
                        restoreSelectedFiles();
                        updateSelectionClip(false);
                        controller.setCheckable(true);
                    }
                    else
                        Logger.error("FileTransferFragment", "dropdownlistener: no adapter available");
                }
                else
                    Logger.error("FileTransferFragment", "dropdownlistener: no filetransfer list available");
            }
            else if (actionId == ClipMenu.Action.DropSelection.getId())
                controller.dropSelection();
            else if (actionId == ClipMenu.Action.SwitchSides.getId())
            {
                if (clipMenu != null)
                    clipMenu.hide();

                final FileTransferActivity activity = (FileTransferActivity) M();
                if (activity != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Evaluated when the runnable runs, not when the action was chosen:
                            // true when the controller is null or holds no selected items, so zero
                            // selected gives true and two selected gives false.
                            final boolean noItemsToClear = controller == null || controller.getSelectedItems().size() <= 0;
                            activity.onSwitchSides(noItemsToClear);
                        }
                    });
                }
            }

        }
    };

    /**
     * Positive button of the quit dialog: dismisses it, then asks the controller to close the
     * session.
     */
    public final BuddyListItem quitPositiveListener = dialog ->
    {
        dialog.dismiss();
        controller.closeSession();
    };

    public final BuddyListItem quitNegativeListener = dialog -> dialog.dismiss();

    public final BuddyListItem deleteConfirmListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog sourceDialog)
        {
            // Deletes the path stored by showDeleteDialog; a failure only shows a toast, and the
            // list is reloaded and the clip recounted either way.
            if (!FileTransferFragment.this.controller.deleteFile(deletionUrl))
            {
                ToastUtils.show(StringResources.tv_filetransfer_delete_cant);
            }
            reloadFileList();
            updateSelectionClip(false);
            sourceDialog.dismiss();
        }
    };

    public final BuddyListItem deleteCancelListener = TVDialog::dismiss;

    public final BuddyListItem newFolderListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog clickedButton)
        {
            // The entered name is read from the dialog's own view tree, looked up by
            // tv_new_folder_name inside the Dialog returned by Z0().
            final Dialog dlg = ((DialogFragment)clickedButton).Z0();
            final View nameTextEdit  = dlg.findViewById(IdResources.tv_new_folder_name);
            // If the view is missing or is not an EditText, nothing is created, but the dialog is
            // still dismissed below.
            if ((nameTextEdit != null) && (nameTextEdit instanceof EditText))
            {
                final String folderName = ((EditText)nameTextEdit).getText().toString();
                final Activity activity = M();
                if (activity != null)
                {
                    // The soft keyboard is hidden with the EditText's window token before the
                    // folder call and reload.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nameTextEdit.getWindowToken(), 0);
                }
                // The folder goes into the controller's current directory; the name, even an empty
                // one, is passed on unchecked, and the controller's boolean result alone decides
                // whether the failure toast appears.
                if (!controller.createFolder(controller.getCurrentDirectory(), folderName))
                {
                    ToastUtils.show(StringResources.tv_filetransfer_createfolder_cant);
                }
                reloadFileList();
            }
            clickedButton.dismiss();
        }
    };

    public final BuddyListItem newFolderCancelListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog clickedButton)
        {
            clickedButton.dismiss();
        }
    };

    public final FileAdapter.ItemSelectionListener selectionListener =  new FileAdapter.ItemSelectionListener()
    {
        @Override
        public void onItemSelected(int position)
        {
            // Keeps selectedPosition in step with selections made inside the adapter, not only
            // with list clicks.
            selectedPosition = position;
        }
    };

    /**
     * The three file-exists listeners tolerate a null controller and dismiss the dialog in every
     * case, so the non-cancelable dialog can still be closed.
     */
    public final BuddyListItem fileExistsSkipListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog clickedButton)
        {
            if (controller != null)
            {
                controller.skipFile();
            }
            clickedButton.dismiss();
        }
    };

    public final BuddyListItem fileExistsResumeListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog clickedButton)
        {
            if (controller != null)
            {
                controller.resumeFile();
            }
            clickedButton.dismiss();
        }
    };

    public final BuddyListItem fileExistsOverwriteListener = new BuddyListItem()
    {
        @Override
        public void onClick(TVDialog clickedButton)
        {
            if (controller != null)
            {
                controller.overwriteFile();
            }
            clickedButton.dismiss();
        }
    };

    /**
     * Called once in a(LayoutInflater...) with the result of M(); the returned controller backs
     * the listeners and callbacks in this class.
     */
    public abstract FileTransferController createController(HostActivity hostActivity);

    public abstract void setupFileList();

    public abstract int getOptionsMenuResource();

    public abstract boolean handleContextItem(final MenuItem item);

    /**
     * Runs before clipButton gets its listener; clipButton is dereferenced right after this call
     * and this class never assigns it, so the implementation has to set it.
     */
    public abstract void initViews();

    public abstract String getSwitchSidesText();

    public abstract void createContextMenu(ContextMenu menu);

    /**
     * Hook called by updateSelectionClip after the count is set and before the clip is shown.
     */
    public abstract void onSelectionClipUpdated();

    /**
     * Builds the view and controller, restores state, then wires views; the controller exists
     * before any state is applied to it, and clipMenu is created last, after setupFileList.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_filetransfer, container, false);
        controller = createController(M());

        // A non-null Bundle carries the keys written by e; otherwise starting values come from the
        // Bundle returned by S(), if any.
        if (savedInstanceState != null)
        {
            // restore listview state
            savedListState = savedInstanceState.getParcelable("liststate");
            deletionUrl = savedInstanceState.getString("deletion_url");

            final boolean checkable = savedInstanceState.getBoolean("checkable");
            controller.setCheckable(checkable);

            renameItem = savedInstanceState.getParcelable("rename_file");

            final String c = savedInstanceState.getString("directory");
            // A missing directory becomes the empty string rather than null.
            controller.setCurrentDirectory(c != null ? c : "");

            final long timeStamp = savedInstanceState.getLong("timestamp");
            final long currentTime = System.currentTimeMillis();

            // only reuse the saved listing if it is recent enough
            if ((currentTime - timeStamp) < 20000)
            {
                // Example: saved at t and read at t+15000 ms gives 15000 < 20000, so the listing
                // is reused; at t+25000 it is dropped and H0 refreshes instead. When e wrote no
                // timestamp, getLong returns 0 and the difference is far above the limit.
                pendingItems = savedInstanceState.getParcelableArrayList("listitems");
            }

            // Selected items are written only when non-empty, so null here simply means there is
            // no selection to restore.
            ArrayList<FileItem> selectedItems = savedInstanceState.getParcelableArrayList("selecteditems");
            if (selectedItems != null)
            {
                controller.setSelectedItems(selectedItems);
            }

        }
        else
        {
            Bundle bundle = S();
            if (bundle != null)
            {
                final boolean checkable = bundle.getBoolean("checkable");
                controller.setCheckable(checkable);
                final String c = bundle.getString("directory");
                controller.setCurrentDirectory(c != null ? c : "");
            }
        }

        // May be null; ClipClickListener copes with a null activity by only hiding the clip menu.
        FileTransferActivity fileTransferActivity = (FileTransferActivity) M();
        if(fileTransferActivity != null)
        {
            fileTransferActivity.setNavigationEnabled(false);
            fileTransferActivity.setTitle(R.string.tv_filetransfer_title);
        }

        initViews();

        breadcrumbs = rootView.findViewById(R.id.ft_breadcrumbs);
        upButton = rootView.findViewById(R.id.ft_up_btn);
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.navigateUp();
            }
        });

        clipButton.setOnClickListener(new ClipClickListener(this, fileTransferActivity));

        // Initialized only after the up and clip buttons have their listeners; the list view is
        // looked up afterwards.
        controller.initialize();

        fileListView = rootView.findViewById(R.id.fileList);
        a(fileListView);
        fileListView.setOnItemClickListener(itemClickListener);
        fileListView.setOnItemLongClickListener(itemLongClickListener);
        n(true);

        setupFileList();

        // Until this line clipMenu is null, a case updateSelectionClip and the click handlers
        // check for.
        clipMenu = new ClipMenu(fileTransferActivity);

        clipMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (clipMenu != null)
                    clipMenu.toggle();
                else
                    Logger.error("FileTransferFragment", "onResume(): clip is null");
            }
        });

        // Menu order is download, switch sides, clear; downloadClipItem is kept as a field so
        // updateSelectionClip can remove it in check mode, and only this method adds it.
        downloadClipItem = new ClipMenuItem(ClipMenu.Action.DropSelection.getId(), h0().getString(
                R.string.tv_filetransfer_clip_download_selection));
        final ClipMenuItem deleteItem = new ClipMenuItem(ClipMenu.Action.DeleteSelection.getId(), h0().getString(
                R.string.tv_filetransfer_clip_clear_selection));
        final ClipMenuItem switchSides = new ClipMenuItem(ClipMenu.Action.SwitchSides.getId(), getSwitchSidesText());
        clipMenu.addItem(downloadClipItem);
        clipMenu.addItem(switchSides);
        clipMenu.addItem(deleteItem);

        clipMenu.setOnItemSelectedListener(toolbarActionListener);
        return rootView;
    }

    @Override
    public void showProgress(int stringResource)
    {
        ProgressController.getInstance().show(stringResource);
    }

    @Override
    public void dismissProgressDialog()
    {
        // showProgressDialog, updateProgress, resetProgress and this method each go through
        // FTProgressDialogFragment.getInstance().
        FTProgressDialogFragment dialog = FTProgressDialogFragment.getInstance();
        dialog.dismiss();
    }

    @Override
    public void closeFileTransfer()
    {
        FileTransferActivity activity = (FileTransferActivity) M();
        activity.finishFileTransfer();
    }

    @Override
    public void showFileList()
    {
        if(fileListView != null)
        {
            fileListView.clearAnimation();
            fileListView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(U(), AnimationResources.fade_in));
            fileListView.setVisibility(View.VISIBLE);
            // After a listing arrives, the current directory is replaced by the controller's
            // resolved form of it, and the title is then refreshed from the controller.
            controller.setCurrentDirectory(controller.resolveDirectory(controller.getCurrentDirectory()));
            updateTitle();
        }
        else
            Logger.error("FileTransferFragment", "FileListingResponse/UIThread: m_FileTransferListView is NULL");
    }

    @Override
    public void hideFileList()
    {
        if(fileListView != null)
        {
            fileListView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(M(), R.anim.fade_out));
            // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
            fileListView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideProgress()
    {
        ProgressController.getInstance().hide();
    }

    @Override
    public void startChooser(Intent intent)
    {
        Intent chooser = Intent.createChooser(intent, g(R.string.tv_filetransfer_filechooser_title));
        b(chooser);
    }

    @Override
    public boolean handleBackPressed()
    {
        // Returns navigateUp's result, so the caller learns whether moving up a directory handled
        // the back press.
        return controller.navigateUp();
    }

    @Override
    public void updateNavigation()
    {
        // Both the up button visibility and the breadcrumb text come straight from the controller.
        upButton.setVisibility(controller.getUpButtonVisibility());
        breadcrumbs.setText(controller.getBreadcrumbs());
    }

    public void showDeleteDialog(String fileName)
    {
        // Stored before the dialog is built; deleteConfirmListener reads it when Yes is pressed.
        deletionUrl = fileName;
        final TVDialog dialog = TVDialogFragment.newInstance();
        dialog.setMessage(R.string.tv_filetransfer_delete_dialog_body);
        dialog.setTitle(R.string.tv_filetransfer_delete_dialog_header);
        dialog.setCancelable(true);
        dialog.setPositiveButton(R.string.tv_yes);
        dialog.setNegativeButton(R.string.tv_no);
        // These tags must match the cases in getDialogListener, which maps them to
        // deleteConfirmListener and deleteCancelListener.
        registerDialogAction("delete_file_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
        registerDialogAction("delete_file_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));

        dialog.show();
    }

    @Override
    public void showProgressDialog()
    {
        FileTransferActivity activity = (FileTransferActivity)M();
        FTProgressDialogFragment dialog = FTProgressDialogFragment.getInstance();
        dialog.show(activity);
    }

    @Override
    public void updateProgress(FileTransferProgress progress)
    {
        final FTProgressDialogFragment dialog = FTProgressDialogFragment.getInstance();
        dialog.setProgress(progress.getProgress(), progress.getTotal());
        dialog.setFileProgress(progress.getFileIndex(), progress.getFileCount());
    }

    @Override
    public void resetProgress(FileTransferProgress progress)
    {
        final FTProgressDialogFragment dialog = FTProgressDialogFragment.getInstance();
        // Resets only the overall bar to zero of the new total; the file index display is left as
        // it was.
        dialog.setProgress(0, progress.getTotal());
    }

    @Override
    public void onWriteError()
    {
        ToastUtils.show(StringResources.tv_filetransfer_error_writing);
    }

    @Override
    public void onCreateDirectoryFailed()
    {
        ToastUtils.show(R.string.tv_filetransfer_error_create_dir_failed);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        createContextMenu(menu);
    }

    @Override
    public boolean b(MenuItem menuItem)
    {
        // addFolder opens a dialog whose tagged buttons resolve to newFolderListener and
        // newFolderCancelListener; fileTransferDisc opens the quit dialog; any other id goes to
        // the superclass.
        if (menuItem.getItemId() == R.id.addFolder)
        {
            final TVDialog dialog = TVDialogFragment.newInstance();
            dialog.setTitle(R.string.tv_filetransfer_menu_newfolder);
            dialog.setContentLayout(R.layout.dialog_fragment_new_folder);
            dialog.setNegativeButton(android.R.string.cancel);
            dialog.setPositiveButton(R.string.tv_filetransfer_create_folder_positive);
            registerDialogAction("new_folder_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
            registerDialogAction("new_folder_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));
            dialog.show();
            return true;
        }
        else if (menuItem.getItemId() == R.id.fileTransferDisc)
        {
            showQuitDialog();
            return true;
        }
        return super.b(menuItem);
    }

    @Override
    public void showQuitDialog()
    {
        final TVDialog dialog = TVDialogFragment.newInstance();
        dialog.setTitle(R.string.tv_closeConnection_Text);
        dialog.setMessage(R.string.tv_filetransfer_dialog_close_session_text);
        dialog.setPositiveButton(R.string.tv_clientDialogQuit);
        dialog.setNegativeButton(R.string.tv_clientDialogAbort);
        registerDialogAction("really_quit_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
        registerDialogAction("really_quit_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));
        dialog.show();
    }

    @Override
    public boolean a(MenuItem menuItem)
    {
        // Context menu selections go entirely to the subclass's handleContextItem.
        return handleContextItem(menuItem);
    }

    @Override
    public void a(Menu menu, MenuInflater inflater)
    {
        // The subclass's menu resource is inflated before the superclass call.
        inflater.inflate(getOptionsMenuResource(), menu);
        super.a(menu, inflater);
    }

    @Override
    public BuddyListItem getDialogListener(String tag)
    {
        // An unknown tag returns null; the file-exists buttons are not listed because
        // showFileExistsDialog registers them directly.
        BuddyListItem ret = null;
        switch(tag)
        {
            case "really_quit_positive":
                ret = quitPositiveListener;
                break;
            case "really_quit_negative":
                ret = quitNegativeListener;
                break;
            case "delete_file_positive":
                ret = deleteConfirmListener;
                break;
            case "delete_file_negative":
                ret = deleteCancelListener;
                break;
            case "new_folder_positive":
                ret = newFolderListener;
                break;
            case "new_folder_negative":
                ret = newFolderCancelListener;
                break;
        }
        return ret;
    }

    /**
     * Marks every listed item as selected if the controller holds it in its selection.
     */
    public final void restoreSelectedFiles()
    {
        // Each listed item is compared with every selected item through equals, so the cost grows
        // with rows times selections; with an empty selection every row ends unselected.
        ListAdapter adapter = fileListView.getAdapter();
        if (adapter instanceof FileAdapter)
        {
            final FileAdapter listAdapter = (FileAdapter) adapter;
            final List<FileItem> localFiles = listAdapter.getItems();
            final List<FileItem> selectedFiles = controller.getSelectedItems();
            if (localFiles != null)
            {
                for (final FileItem localItem : localFiles)
                {
                    boolean oldState = false;
                    for (final FileItem selectedItem : selectedFiles)
                    {
                        if (localItem.equals(selectedItem))
                        {
                            oldState = true;
                            break;
                        }
                    }
                    localItem.setSelected(oldState);
                }
                // The adapter is notified even when no flag changed, so rows redraw from the new
                // selected flags.
                listAdapter.notifyDataSetChanged();

                if (fileListView != null)
                {
                    fileListView.invalidate();
                }
            }
        }
        else
            Logger.error("FileTransferFragment", "restoreSelectedFiles: adapter has wrong type");
    }

    public void reloadFileList()
    {
        // The refresh is requested first, then the selection marks are reapplied to whatever the
        // adapter holds at that moment.
        controller.refreshFileList();
        restoreSelectedFiles();
    }

    @Override
    public void updateSelectionClip(boolean isDragging)
    {
        // Example: in check mode with 3 selected and isDragging false, the download item is
        // removed and the clip shows a count of 3 with no animation; with 0 selected the clip and
        // its bubble are hidden.
        final int count = controller.getSelectionCount();

        if (controller.isCheckable())
        {
            if (clipMenu != null)
                clipMenu.removeItem(downloadClipItem);
        }

        if (count > 0 && clipMenu != null)
        {
            if (isDragging)
            {
                final Activity activity = M();
                if (activity != null)
                {
                    // The bubble fades in and a BubbleHideRunnable is scheduled to fade it out
                    // after 5000 ms, replacing any hide still pending.
                    if (controller.shouldShowBubble())
                    {
                        View v = clipMenu.getView().findViewById(R.id.filetransfer_bubble_clip);
                        v.setVisibility(View.VISIBLE);
                        Animation loadAnimation = AnimationUtils.loadAnimation(activity,
                                R.anim.fade_in_slow);
                        v.startAnimation(loadAnimation);
                        rootView.removeCallbacks(pendingHideRunnable);
                        pendingHideRunnable = new BubbleHideRunnable(this, activity, v);
                        rootView.postDelayed(pendingHideRunnable, 5000);
                    }

                    // The clip shakes on each dragging update; its animation is cleared after 1800
                    // ms, and only if clipMenu is still non-null then.
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shaking);
                    View clipview = clipMenu.getView().findViewById(R.id.filetransfer_clip);

                    if (clipview != null)
                    {
                        clipview.startAnimation(animation);
                        final View finalClipview = clipview;
                        clipview.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if(clipMenu != null)
                                    finalClipview.clearAnimation();
                            }
                        }, 1800);
                    }
                    else
                        Logger.error("FileTransferFragment", "updateSelectionClip(): clipview is null");
                }
                else
                    Logger.error("FileTransferFragment", "updateSelectionClip: activity is NULL");
            }
            // Count first, then the subclass hook, then show, so onSelectionClipUpdated sees the
            // new count before the clip appears.
            clipMenu.setCount(count);
            onSelectionClipUpdated();
            clipMenu.show();
        }
        else
        {
            if (clipMenu != null)
            {
                clipMenu.hide();
                // Hiding also sets the bubble GONE at once, so a fade-out still pending has
                // nothing visible left to hide.
                clipMenu.getView().findViewById(R.id.filetransfer_bubble_clip)
                        .setVisibility(View.GONE);
            }
            else
            {
                Logger.error("FileTransferFragment", "updateSelectionClip: clip is null");
            }
        }
    }

    @Override
    public void showSelectionBubble(boolean converter)
    {
        // The bubble appears only when converter is true and exactly one item is selected, and
        // only if it is not already visible, so repeated calls don't restart it.
        if (converter && controller.getSelectionCount() == 1)
        {
            final Activity activity = M();
            if (activity != null)
            {
                if (controller.shouldShowBubble() && clipBubble.getVisibility() != View.VISIBLE)
                {
                    clipBubble.setVisibility(View.VISIBLE);
                    Animation loadAnimation = AnimationUtils.loadAnimation(activity,
                            R.anim.fade_in_slow);
                    clipBubble.startAnimation(loadAnimation);
                    rootView.removeCallbacks(pendingHideRunnable);
                    // Same 5000 ms fade-out as BubbleHideRunnable, but it targets the clipBubble
                    // field and null-checks it, since E0 clears that field and may run before the
                    // delay ends.
                    pendingHideRunnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Animation loadAnimation = AnimationUtils.loadAnimation(activity,
                                    AnimationResources.fade_out_slow);
                            loadAnimation.setAnimationListener(new Animation.AnimationListener()
                            {

                                @Override
                                public void onAnimationStart(Animation arg0)
                                {
                                }

                                @Override
                                public void onAnimationRepeat(Animation arg0)
                                {
                                }

                                @Override
                                public void onAnimationEnd(Animation arg0)
                                {
                                    if (clipBubble != null)
                                    {
                                        clipBubble.setVisibility(View.GONE);
                                    }
                                }
                            });
                            if (clipBubble != null)
                            {
                                clipBubble.startAnimation(loadAnimation);
                            }
                        }

                    };
                    rootView.postDelayed(pendingHideRunnable, 5000);
                }
            }
        }
    }

    @Override
    public void dismissFileExistsDialog()
    {
        fileExistsDialog.dismiss();
    }

    @Override
    public void showFileExistsDialog(String localImagePath, boolean bResumeAllowed)
    {
        fileExistsDialog = TVDialogFragment.newInstance();
        // Not cancelable: the user has to pick overwrite, skip or, when bResumeAllowed, resume.
        fileExistsDialog.setCancelable(false);
        fileExistsDialog.setHeader(localImagePath);
        fileExistsDialog.setMessage(R.string.tv_filetransfer_dialog_file_exists_header);
        fileExistsDialog.setPositiveButton(R.string.tv_filetransfer_dialog_file_exists_overwrite);
        fileExistsDialog.setNegativeButton(R.string.tv_filetransfer_dialog_file_exists_skip);

        // These buttons are registered on the DialogHandler from DialogManager.getHandler() with
        // listener objects, not by tag through getDialogListener.
        DialogHandler dialogHandler = DialogManager.getHandler();
        dialogHandler.register(fileExistsOverwriteListener,
                new DialogAction(fileExistsDialog, DialogAction.ButtonType.Positive));
        dialogHandler.register(fileExistsSkipListener,
                new DialogAction(fileExistsDialog, DialogAction.ButtonType.Negative));

        if (bResumeAllowed)
        {
            fileExistsDialog.setNeutralButton(R.string.tv_filetransfer_dialog_file_exists_resume);
            dialogHandler.register(fileExistsResumeListener,
                    new DialogAction(fileExistsDialog, DialogAction.ButtonType.Neutral));
        }

        // Showing is posted through ThreadExecutor.MAIN, after all buttons and listeners are in
        // place.
        ThreadExecutor.MAIN.post(new Runnable()
        {
            @Override
            public void run()
            {
                fileExistsDialog.show();
            }
        });
    }

    @Override
    public void setFileList(final List<FileItem> items)
    {
        // A new adapter is built for every listing, using the controller's current checkable flag.
        fileAdapter = new FileAdapter(M(), fileListView, items, itemActionListener,
                controller.isCheckable(), selectionListener);

        if (fileListView != null)
        {
            // When the controller asks for it, the current scroll state is captured before the
            // adapter swap resets it, reapplied below, and the request then cleared.
            if (controller.shouldRestoreListState())
            {
                savedListState = fileListView.onSaveInstanceState();
            }

            if (fileListView != null)
            {
                fileListView.setAdapter(fileAdapter);
                restoreSelectedFiles();
                fileListView.clearAnimation();
                fileListView.startAnimation(AnimationUtils.loadAnimation(U(),
                        AnimationResources.fade_in));
                fileListView.setVisibility(View.VISIBLE);

                if (controller.shouldRestoreListState() && savedListState != null)
                {
                    fileListView.onRestoreInstanceState(savedListState);
                    controller.setRestoreListState(false);
                }
                else if (savedListState != null)
                {
                    if (fileListView != null)
                        fileListView.onRestoreInstanceState(savedListState);
                }
                savedListState = null;
            }
            else
                Logger.error("FileTransferFragment", "FileListingResponse/UIThread: FileTransferListView is NULL");
        }

    }

    @Override
    public boolean hasSavedListState()
    {
        return savedListState != null;
    }

    @Override
    public void E0()
    {
        super.E0();
        fileAdapter = null;
        savedListState = null;

        // The clip menu is hidden before its reference is dropped; the nulled view fields make
        // later calls hit the null checks in showFileList, setFileList and the bubble code.
        if (clipMenu != null)
        {
            clipMenu.hide();
            clipMenu = null;
        }

        fileListView = null;
        clipBubble = null;
        clipButton = null;
        rootView = null;
    }

    @Override
    public void G0()
    {
        super.G0();
        // Stops listening to the controller, keeps the list position for the next setFileList,
        // then pauses the controller.
        controller.removeListener(this);

        if (fileListView != null)
        {
            savedListState = fileListView.onSaveInstanceState();
        }

        controller.pause();
    }

    @Override
    public void H0()
    {
        super.H0();
        // Re-registers as the controller's listener before any refresh is requested.
        controller.addListener(this);
        final HostActivity activity = M();
        if (activity != null)
        {
            if (pendingItems == null)
            {
                controller.refreshFileList();
            }
            else
            {
                // A restored listing is shown directly without a refresh; pendingItems is cleared
                // so the next H0 refreshes.
                fileAdapter = new FileAdapter(activity, fileListView, pendingItems, itemActionListener,
                        controller.isCheckable(), selectionListener);
                fileListView.setAdapter(fileAdapter);
                pendingItems = null;
                updateNavigation();
                updateTitle();
            }

            rootView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // With a non-empty selection this passes false, so the clip shows its count
                    // without shake or bubble; with an empty one the clip is hidden.
                    updateSelectionClip(controller.getSelectionCount() == 0);
                }
            });
        }
        else
            Logger.error("FileTransferFragment", "onResume(): FileTransferActivity is NULL");
    }

    @Override
    public void updateTitle()
    {
        final Activity activity = M();
        if (activity == null)
        {
            Logger.error("FileTransferFragment", "setTitle: activity is NULL");
            return;
        }
        activity.setTitle(controller.getTitle());
    }

    @Override
    public void I0()
    {
        super.I0();
        // Registered with EventBus here and unregistered in J0, so the two calls stay paired.
        EventBus.getInstance().register(this);
    }

    @Override
    public void J0()
    {
        super.J0();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void e(Bundle outState)
    {
        super.e(outState);

        // The live list view's state wins; savedListState is the fallback once E0 has cleared the
        // view.
        if (fileListView != null)
        {
            outState.putParcelable("liststate", fileListView.onSaveInstanceState());
        }
        else if (savedListState != null)
        {
            outState.putParcelable("liststate", savedListState);
        }

        final List<FileItem> items = controller.getSelectedItems();
        // Written only when non-empty, which is why a(LayoutInflater...) checks for null.
        if (items.size() > 0)
        {
            final ArrayList<FileItem> selectedItems = toArrayList(items);
            outState.putParcelableArrayList("selecteditems", selectedItems);
        }
        outState.putString("directory", controller.getCurrentDirectory());
        outState.putBoolean("checkable", controller.isCheckable());
        outState.putString("deletion_url", deletionUrl);
        outState.putParcelable("rename_file", renameItem);

        // The listing and timestamp are written together, so a(LayoutInflater...) reuses items
        // only when both exist and the timestamp is under 20000 ms old.
        if(fileListView != null && fileListView.getAdapter() != null)
        {
            outState.putParcelableArrayList("listitems", toArrayList(((FileAdapter)fileListView.getAdapter()).getItems()));
            final long currentTime = System.currentTimeMillis();
            outState.putLong("timestamp", currentTime);
        }

    }

    public static <T> ArrayList<T> toArrayList(List<T> list) {
        // Returns the same list when it is already an ArrayList, so the result may be shared with
        // its source; otherwise it copies the elements into a new one.
        if (list instanceof ArrayList)
            return (ArrayList) list;
        return new ArrayList<>(list);
    }

    public void enableCheckMode()
    {
        // Check mode is switched on at once, while the refresh and clip update are posted through
        // ThreadExecutor.MAIN to run later.
        controller.setCheckable(true);
        ThreadExecutor.MAIN.post(new Runnable()
        {
            @Override
            public void run()
            {
                controller.refreshFileList();
                updateSelectionClip(false);
            }
        });
    }
}
