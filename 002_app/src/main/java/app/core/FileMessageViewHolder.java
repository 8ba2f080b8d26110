/*
 * Chat list row for a remote file message: the constructor looks up its child views, bindEvent
 * fills them from an IRemoteFileMessageUIModel, and bindModel subscribes two change callbacks on
 * that model. The row shows file name, short file size, timestamp and a thumbnail whose overlay
 * icon reflects download state: open when ready, a spinning refresh while downloading, a download
 * icon otherwise. Sender name and avatar appear only on the first message of a time point.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.avatarlib.view.RoundAvatarImageView;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IRemoteFileMessageUIModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.text.SimpleDateFormat;

import app.core.zg7;

public final class FileMessageViewHolder extends ChatMessageViewHolder {
    public static final int ITEM_TYPE = 0;
    public final RoundAvatarImageView avatar;
    public final TextView messageText;
    public final TextView partnerName;
    public final boolean showDetails;
    public final ImageView thumbnail;
    public final TextView timestamp;
    /**
     * Turns 0 to 360 degrees about the overlay's own centre, since pivot type 1 is relative to
     * self at 0.5, 0.5.
     */
    public final RotateAnimation spinner = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
    public final ImageView overlay;

    public FileMessageViewHolder(final View itemView, final boolean isFirstMessageAtTimePoint) {
        super(itemView, 2);
        showDetails = isFirstMessageAtTimePoint;
        final View viewById = itemView.findViewById(R.id.chat_account_avatar);
        // Each getClass call is a null check, so a missing view id fails at construction with
        // NullPointerException.
        viewById.getClass();
        avatar = (RoundAvatarImageView) viewById;
        final View viewById2 = itemView.findViewById(R.id.chat_group_partner_name);
        viewById2.getClass();
        this.partnerName = (TextView) viewById2;
        final View viewById3 = itemView.findViewById(R.id.chat_message_incoming);
        viewById3.getClass();
        this.messageText = (TextView) viewById3;
        final View viewById4 = itemView.findViewById(R.id.chat_message_thumbnail);
        viewById4.getClass();
        this.thumbnail = (ImageView) viewById4;
        final View viewById5 = itemView.findViewById(R.id.chat_message_thumbnail_overlay);
        viewById5.getClass();
        this.overlay = (ImageView) viewById5;
        final View viewById6 = itemView.findViewById(R.id.chat_incoming_timestamp);
        viewById6.getClass();
        this.timestamp = (TextView) viewById6;
        // INVISIBLE (4) rather than GONE, so the name and avatar keep their space; bindEvent never
        // shows them unless showDetails is set, so this choice is fixed for the holder's life.
        if (!(isFirstMessageAtTimePoint)) {
            this.partnerName.setVisibility(4);
            this.avatar.setVisibility(4);
        }
        this.spinner.setDuration(500L);
        // 500 ms per turn; repeat count -1 is Animation.INFINITE, so it spins until cancelled.
        this.spinner.setRepeatCount(-1);
    }

    @Override
    public final Object getEventMessage(ChatConversationID chatID, ChatMessageID messageID) {
        return ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetRemoteFileMessageById(chatID, messageID);
    }

    @Override
    public final void bindEvent(Object event, boolean forceUpdateColor) {
        final IRemoteFileMessageUIModel iRemoteFileMessageUIModel = (IRemoteFileMessageUIModel) event;
        SimpleDateFormat dateFormat = ChatTimestampFormatter.DATE_FORMAT;
        iRemoteFileMessageUIModel.getClass();
        timestamp.setText(ChatTimestampFormatter.format(iRemoteFileMessageUIModel.GetTimestamp()));
        // Name and size sit on separate lines of an indented block passed through zg7.I; the size
        // uses Android's short file-size formatting.
        String str = "\n            " + iRemoteFileMessageUIModel.GetFileName() + "\n            " + Formatter.formatShortFileSize(this.m.getContext(), iRemoteFileMessageUIModel.GetFileSize().longValue()) + "\n        ";
        messageText.setText(zg7.I(str));
        thumbnail.setContentDescription(iRemoteFileMessageUIModel.GetFileName());
        // An empty thumbnail array means the data is not there yet: a download is requested and
        // the placeholder shown; data BitmapFactory cannot decode (a null result) also falls back
        // to the placeholder.
        if (iRemoteFileMessageUIModel.HasThumbnail()) {
            byte[] bArrGetThumbnailData = iRemoteFileMessageUIModel.GetThumbnailData();
            bArrGetThumbnailData.getClass();
            if (bArrGetThumbnailData.length == 0) {
                iRemoteFileMessageUIModel.DownloadThumbnail();
                thumbnail.setImageResource(R.drawable.file_thumbnail_placeholder);
            } else {
                Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArrGetThumbnailData, 0, bArrGetThumbnailData.length);
                if (bitmapDecodeByteArray != null) {
                    thumbnail.setImageBitmap(bitmapDecodeByteArray);
                } else {
                    thumbnail.setImageResource(R.drawable.file_thumbnail_placeholder);
                }
            }
        } else {
            thumbnail.setImageResource(R.drawable.file_thumbnail_placeholder);
        }
        // Ready is checked before downloading, so a model reporting both is treated as ready.
        if (iRemoteFileMessageUIModel.IsDownloadReady()) {
            // The spinner is cancelled in both non-downloading states so a reused row stops
            // rotating.
            this.spinner.cancel();
            this.overlay.setImageDrawable(this.m.getContext().getDrawable(R.drawable.ic_open_in_new_white_40dp));
            this.thumbnail.setOnClickListener(new ModelClickListener(iRemoteFileMessageUIModel, (byte) 3));
        } else if (iRemoteFileMessageUIModel.IsDownloading()) {
            this.overlay.setImageDrawable(this.m.getContext().getDrawable(R.drawable.ic_autorenew_white_40dp));
            // Starts the spinner only when no animation is attached, so repeated binds while
            // downloading do not restart it from 0 degrees.
            if (this.overlay.getAnimation() == null) {
                this.overlay.startAnimation(this.spinner);
            }
            this.thumbnail.setOnClickListener(new RemoteFileClickListener(iRemoteFileMessageUIModel, (byte) 0));
        } else {
            this.spinner.cancel();
            this.overlay.setImageDrawable(this.m.getContext().getDrawable(R.drawable.ic_file_download_white_40dp));
            this.thumbnail.setOnClickListener(new RemoteFileClickListener(iRemoteFileMessageUIModel, (byte) 1));
        }
        // When false, name and avatar stay hidden from the constructor and are not filled.
        if (this.showDetails) {
            this.partnerName.setVisibility(0);
            this.partnerName.setText(iRemoteFileMessageUIModel.GetDisplayName());
            this.avatar.setVisibility(0);
            this.avatar.loadAvatar(iRemoteFileMessageUIModel.GetAccountPictureUrl(), forceUpdateColor);
        }
    }

    @Override
    public final void bindModel(Object model, VoidSignalCallback[] callbacks) {
        IRemoteFileMessageUIModel iRemoteFileMessageUIModel = (IRemoteFileMessageUIModel) model;
        // callbacks must hold at least two entries: the first goes to the first change slot, the
        // second to the other.
        ChatSignalsHelper.RegisterRemoteFileMessageChangedSlot(iRemoteFileMessageUIModel, callbacks[0]);
        ChatSignalsHelper.RegisterRemoteFileMessageChangedSlot2(iRemoteFileMessageUIModel, callbacks[1]);
    }
}
