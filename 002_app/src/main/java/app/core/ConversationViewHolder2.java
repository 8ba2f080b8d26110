/*
 * Holds a conversation row's endpoint name, account picture and icon views, together with the
 * listener that handles selection.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.chatviewlib.view.AccountPictureView;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ConversationViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public final ChatSelectionListener listener;
  public final AccountPictureView accountPictureView;
  public final ImageView iconView;
  public final TextView nameView;
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Each view is looked up once here. getClass throws NullPointerException if the layout lacks one
   * of the IDs, and the casts throw ClassCastException if a view has another type, so a mismatched
   * layout fails when the holder is created.
   */
  public ConversationViewHolder2(View itemView, ChatSelectionListener listener) {
    super(itemView);
    this.listener = listener;

    View findViewById = itemView.findViewById(R.id.chat_conversation_chatendpoint_name);
    findViewById.getClass();
    this.nameView = (TextView) findViewById;

    View findViewById2 = itemView.findViewById(R.id.chat_conversation_chatendpoint_account_picture_view);
    findViewById2.getClass();
    this.accountPictureView = (AccountPictureView) findViewById2;

    View findViewById3 = itemView.findViewById(R.id.chat_conversation_chatendpoint_icon_view);
    findViewById3.getClass();
    this.iconView = (ImageView) findViewById3;
  }
}
