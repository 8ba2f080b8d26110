/*
 * On a long click, stores this row's position as lastPosition on the adapter's long-click handler
 * owner, then opens the list view's context menu, and reports the click handled only if the menu
 * was shown.
 */
package app.core;

import android.view.View;

public final class ContextMenuLongClickListener2 implements View.OnLongClickListener {
   public final FileTransferAdapter adapter;
   public final int position;

   public ContextMenuLongClickListener2(FileTransferAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      this.adapter.longClickHandler.owner.lastPosition = this.position;
      View listView = this.adapter.listView;
      return listView != null && listView.showContextMenu();
   }
}
