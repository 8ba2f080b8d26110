/*
 * Shows the device-side file list of the file transfer screen, with rename and delete actions in a
 * long-press context menu. populateContextMenu adds the ContextAction codes as menu item ids, and
 * e matches the chosen id. Rename opens a text dialog whose buttons are registered under keys that
 * getDialogListener maps back to the two listener fields. The file being renamed is held in
 * renameItem from the moment the dialog opens until its positive click. Between H0 and G0 a
 * broadcast receiver tracks storage mount changes and resets the listing when storage goes away.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.ixnevan.commonresourcelib.gui.dialogs.TextInputDialogFragment;
import com.ixnevan.remotecontrolviewlib.guielement.filetransfer.FTProgressDialogFragment;

import o.BuddyListItem;
import o.ComputerRepository;
import o.DialogAction;
import o.FileItem;
import o.FileListAdapter;
import o.FileTransferHost;
import o.FileTransferModel;
import o.HostActivity;
import o.Logger;
import o.TVDialog;
import o.TextInputDialogFactory;
import o.ToastUtils;

public class FileTransferLocalFragment extends FileTransferFragment {
  /**
   * Each code doubles as the menu item id added in populateContextMenu and compared in e, so the
   * codes must stay distinct.
   */
  public enum ContextAction {
    Rename(0),
    Delete(1);

    public final byte code;

    ContextAction(int param1Int1) {
      this.code = (byte)param1Int1;
    }

    public byte getCode() {
      return this.code;
    }
  }

  /**
   * A new instance is created on every registerSdCardReceiver call and the reference is dropped in
   * E0.
   */
  public BroadcastReceiver sdCardReceiver;

  /**
   * Set only after registerReceiver succeeds and cleared after unregistering, so
   * unregisterSdCardReceiver skips a receiver that was never registered, for example when the
   * activity was null at registration.
   */
  public boolean receiverRegistered = false;

  /**
   * Positive-button handler for the rename dialog. An empty name only dismisses the dialog.
   * Otherwise it renames renameItem's path to the typed text and shows a toast when the model or
   * item is missing or rename returns false. The dialog is dismissed in every branch.
   */
  public final BuddyListItem renameDialogListener = new BuddyListItem() {
      public void onClick(TVDialog param1TVDialog) {
        if (param1TVDialog instanceof TextInputDialogFragment) {
          String str = ((TextInputDialogFragment)param1TVDialog).getInputText();
          if (str.length() > 0) {
            FileTransferModel model = FileTransferLocalFragment.this.controller;
            FileItem fileItem = FileTransferLocalFragment.this.renameItem;
            if (model == null || fileItem == null || 
              !model.rename(fileItem.getPath(), str))
              ToastUtils.show(R.string.tv_filetransfer_rename_cant); 
            // Reloads after success and failure alike, so the listing shows the model's state
            // after either outcome.
            FileTransferLocalFragment.this.reloadAndRestoreSelection();
          } 
        } else {
          Logger.error("FileTransferLocalFragment", "dialog is not a text input dialog!");
        } 
        param1TVDialog.dismiss();
      }
    };

  /**
   * Negative-button handler: it closes the dialog and leaves the file untouched.
   */
  public final BuddyListItem cancelDialogListener = new BuddyListItem() {
      public void onClick(TVDialog param1TVDialog) {
        param1TVDialog.dismiss();
      }
    };

  /**
   * Same as newInstance with no start directory, so "directory" is stored as null.
   */
  public static FileTransferFragment newCheckableInstance(boolean paramBoolean) {
    return newInstance(paramBoolean, null);
  }

  /**
   * Puts the checkable flag and start directory into a two-entry argument bundle under "checkable"
   * and "directory", then hands it to m before returning the fragment.
   */
  public static FileTransferFragment newInstance(boolean paramBoolean, String paramString) {
    Bundle bundle = new Bundle(2);
    bundle.putBoolean("checkable", paramBoolean);
    bundle.putString("directory", paramString);
    FileTransferLocalFragment fileTransferLocalFragment = new FileTransferLocalFragment();
    fileTransferLocalFragment.m(bundle);
    return fileTransferLocalFragment;
  }

  public void E0() {
    super.E0();
    // A fresh receiver is built on the next registration, so no stale instance is kept.
    this.sdCardReceiver = null;
  }

  public void G0() {
    super.G0();
    unregisterSdCardReceiver();
  }

  /**
   * Registration here and unregistration in G0 form a pair, so the receiver is only active between
   * those two calls.
   */
  public void H0() {
    super.H0();
    registerSdCardReceiver();
  }

  public int getMenuResId() {
    return R.menu.filetransfer_menu_local;
  }

  public String getSwitchSidesText() {
    return h0().getString(R.string.tv_filetransfer_dropdown_switch_to_remote);
  }

  public void setupViews() {
    this.clipButton = this.rootView.findViewById(R.id.filetransfer_switch_to_remote);
    this.clipBubble = this.rootView.findViewById(R.id.filetransfer_bubble_switch_to_remote);
    // Visibility 4 is View.INVISIBLE, which hides the switch-to-local control but keeps its layout
    // space.
    this.rootView.findViewById(R.id.filetransfer_switch_to_local).setVisibility(4);
  }

  public FileTransferModel createPresenter(HostActivity paramHostActivity) {
    return ComputerRepository.getInstance().getLocalFileTransferModel(paramHostActivity);
  }

  /**
   * Rename opens a prefilled text dialog, and delete goes through showDeleteConfirmation with the
   * item's path. A missing adapter, or no item at selectedPosition, is only logged. It returns
   * true for every id, including unknown ones.
   */
  public boolean e(MenuItem paramMenuItem) {
    if (paramMenuItem.getItemId() == ContextAction.Rename.getCode()) {
      FileListAdapter adapter = this.fileAdapter;
      if (adapter != null) {
        FileItem fileItem = adapter.getItem(this.selectedPosition);
        if (fileItem != null) {
          // The input starts with the current name. Any type other than FileItem.Type.File gets
          // the folder title.
          TVDialog tVDialog = TextInputDialogFactory.getInstance().create(fileItem.getName());
          if (fileItem.getType() == FileItem.Type.File) {
            tVDialog.setTitle(R.string.tv_filetransfer_rename_dialog_header_file);
          } else {
            tVDialog.setTitle(R.string.tv_filetransfer_rename_dialog_header_folder);
          } 
          tVDialog.setPositiveButton(R.string.tv_filetransfer_rename_positive);
          tVDialog.setNegativeButton(R.string.tv_cancel);
          // Must be set before the dialog is shown, because renameDialogListener reads it when the
          // positive button is clicked.
          this.renameItem = fileItem;
          // These keys must equal the strings checked in getDialogListener, or the lookup falls
          // through to the superclass.
          registerDialogAction("rename_file_positive", new DialogAction(tVDialog, DialogAction.ButtonType.Positive));
          registerDialogAction("rename_file_negative", new DialogAction(tVDialog, DialogAction.ButtonType.Negative));
          tVDialog.show();
        } else {
          Logger.error("FileTransferLocalFragment", "onContextItemSelected: File is NULL");
        } 
      } else {
        Logger.error("FileTransferLocalFragment", "onContextItemSelected: adapter is null");
      } 
    } else if (paramMenuItem.getItemId() == ContextAction.Delete.getCode()) {
      FileListAdapter adapter = this.fileAdapter;
      if (adapter != null) {
        FileItem fileItem = adapter.getItem(this.selectedPosition);
        if (fileItem != null) {
          showDeleteConfirmation(fileItem.getPath());
        } else {
          Logger.error("FileTransferLocalFragment", "onContextItemSelected: File is NULL");
        } 
      } else {
        Logger.error("FileTransferLocalFragment", "onContextItemSelected: adapter is null");
      } 
    } 
    return true;
  }

  public void setupClipMenu() {
    ((FileTransferHost)M()).resetToolbarBackground();
  }

  public void updateClipPosition() {
    this.clipMenu.setRightOffset(R.dimen.filetransfer_clip_offset_right_x2);
  }

  public final void registerSdCardReceiver() {
    // Seeds the mounted flag from a direct check, so the model is correct before the first
    // broadcast arrives.
    this.controller.setSdCardMounted(this.controller.checkSdCardMounted());
    this.sdCardReceiver = new BroadcastReceiver() {
        public void onReceive(Context param1Context, Intent param1Intent) {
          String str = param1Intent.getAction();
          // Any of these four actions counts as losing storage.
          if (str.equalsIgnoreCase("android.intent.action.MEDIA_REMOVED") || str
            .equalsIgnoreCase("android.intent.action.MEDIA_UNMOUNTED") || str
            .equalsIgnoreCase("android.intent.action.MEDIA_BAD_REMOVAL") || str
            .equalsIgnoreCase("android.intent.action.MEDIA_EJECT")) {
            // The mounted check means that of several removal broadcasts in a row, only the first
            // after a mount resets anything. That reset clears the current path to an empty
            // string, reloads, shows a toast and dismisses the progress dialog.
            if (FileTransferLocalFragment.this.controller.isSdCardMounted()) {
              FileTransferLocalFragment.this.controller.setSdCardMounted(false);
              FileTransferLocalFragment.this.controller.setCurrentPath("");
              FileTransferLocalFragment.this.reloadAndRestoreSelection();
              ToastUtils.show(R.string.tv_filetransfer_error_sdcard_lost);
              FTProgressDialogFragment ftProgressDialogFragment = FTProgressDialogFragment.getInstance();
              ftProgressDialogFragment.dismiss();
            } 
          } else if (str.equalsIgnoreCase("android.intent.action.MEDIA_MOUNTED")) {
            // A mount only sets the flag; the list is not reloaded here.
            FileTransferLocalFragment.this.controller.setSdCardMounted(true);
          } 
        }
      };
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.MEDIA_REMOVED");
    intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
    intentFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
    intentFilter.addAction("android.intent.action.MEDIA_EJECT");
    intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
    // A filter that names actions but no data scheme does not match intents carrying a data URI,
    // so the file scheme is added for these media broadcasts.
    intentFilter.addDataScheme("file");
    Activity activity = M();
    if (activity != null) {
      activity.registerReceiver(this.sdCardReceiver, intentFilter);
      this.receiverRegistered = true;
    } else {
      Logger.error("FileTransferLocalFragment", "registerSDCardStateChangeListener(): Activity is NULL");
    } 
  }

  /**
   * Unregisters only when a receiver exists and is registered, then clears the flag so a second
   * call does nothing. With no activity it returns without logging.
   */
  public final void unregisterSdCardReceiver() {
    Activity activity = M();
    if (activity != null) {
      if (this.sdCardReceiver != null && this.receiverRegistered) {
        activity.unregisterReceiver(this.sdCardReceiver);
        this.receiverRegistered = false;
      } else {
        Logger.error("FileTransferLocalFragment", "unregisterSDCardStateChangeListener(): Activity is NULL");
      } 
    } 
  }

  /**
   * "rename_file_positive" yields renameDialogListener, "rename_file_negative" yields
   * cancelDialogListener, and any other key goes to the superclass. The first switch turns the key
   * into an index through its hash and an equals check, and the second picks the listener by that
   * index.
   */
  public BuddyListItem getDialogListener(String paramString) {
    byte b = -1;
    switch (paramString.hashCode()) {
      case 1059272791:
        if (paramString.equals("rename_file_negative"))
          b = 1; 
        break;
      case 885966363:
        if (paramString.equals("rename_file_positive"))
          b = 0; 
        break;
    } 
    switch (b) {
      default:
        return super.getDialogListener(paramString);
      case 1:
        return this.cancelDialogListener;
      case 0:
        break;
    } 
    return this.renameDialogListener;
  }

  public void populateContextMenu(ContextMenu paramContextMenu) {
    // Reads the item through the list view's adapter rather than fileAdapter. The header is set
    // only when an item exists at selectedPosition, but both menu items are always added.
    FileItem fileItem = ((FileListAdapter)this.fileListView.getAdapter()).getItem(this.selectedPosition);
    if (fileItem != null)
      paramContextMenu.setHeaderTitle(fileItem.getName()); 
    paramContextMenu.add(0, ContextAction.Rename.getCode(), 0, R.string.tv_filetransfer_context_rename);
    paramContextMenu.add(0, ContextAction.Delete.getCode(), 0, R.string.tv_filetransfer_context_delete);
  }
}
