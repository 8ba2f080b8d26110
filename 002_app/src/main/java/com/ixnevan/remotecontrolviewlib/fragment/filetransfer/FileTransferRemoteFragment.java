/*
 * Remote-side file list of the file transfer screen. It takes the remote file transfer model from
 * the shared repository, shows the switch-to-local control, tints the toolbar with the remote
 * color and offers no context menu. Its factory methods fill the same "checkable" and "directory"
 * arguments as the local fragment.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;

import o.ColorResources;
import o.ComputerRepository;
import o.FileTransferHost;
import o.FileTransferModel;
import o.HostActivity;

public class FileTransferRemoteFragment extends FileTransferFragment {
  public static FileTransferFragment newCheckableInstance(boolean paramBoolean) {
    return newInstance(paramBoolean, null);
  }

  public static FileTransferFragment newInstance(boolean paramBoolean, String paramString) {
    Bundle bundle = new Bundle(2);
    bundle.putBoolean("checkable", paramBoolean);
    bundle.putString("directory", paramString);
    FileTransferRemoteFragment fileTransferRemoteFragment = new FileTransferRemoteFragment();
    fileTransferRemoteFragment.m(bundle);
    return fileTransferRemoteFragment;
  }

  public int getMenuResId() {
    return R.menu.filetransfer_menu_remote;
  }

  public String getSwitchSidesText() {
    return h0().getString(R.string.tv_filetransfer_dropdown_switch_to_local);
  }

  public void setupViews() {
    this.clipButton = this.rootView.findViewById(R.id.filetransfer_switch_to_local);
    this.clipBubble = this.rootView.findViewById(R.id.filetransfer_bubble_switch_to_local);
    // Visibility 4 (View.INVISIBLE) hides the switch-to-remote control but keeps its space.
    this.rootView.findViewById(R.id.filetransfer_switch_to_remote).setVisibility(4);
  }

  public FileTransferModel createPresenter(HostActivity paramHostActivity) {
    return ComputerRepository.getInstance().getRemoteFileTransferModel(paramHostActivity);
  }

  public void setupClipMenu() {
    ((FileTransferHost)M()).setToolbarBackground(ColorResources.toolbar_background_ft_remote_files);
  }

  public void updateClipPosition() {
    this.clipMenu.setRightOffset(R.dimen.filetransfer_clip_offset_right_x);
  }

  /**
   * Adds no items, and e returns false for every item, so this list has no context actions.
   */
  public void populateContextMenu(ContextMenu paramContextMenu) {}

  public boolean e(MenuItem paramMenuItem) {
    return false;
  }
}
