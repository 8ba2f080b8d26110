/*
 * Routes observer updates for the member options screen to one view action chosen by mode. Modes
 * 0, 1, 3 to 6 and any other value take a Boolean, show or hide one button (plus a tooltip for
 * modes 3 and 4), then ask the fragment to update its primary buttons. Mode 2 takes an account id
 * and sets the avatar placeholder, loading the image only for members that are not computers. Each
 * path returns SentinelMarker.INSTANCE.
 */
package app.core;

import android.view.View;

import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

// Wrapper for member-panel observer callbacks.
// `Boolean` arg → button visibility toggle. `String` arg → avatar image load.
// A button shows as visible or gone (the R8-merged helper's visibilityToPadding: true -> VISIBLE,
// false -> GONE).
public final class VisibilityBinder implements Function1 {
    /**
     * Chooses the branch: 0 wake-up, 1 details, 2 avatar, 3 password connect, 4 prompt connect, 5
     * remote access, 6 file transfer, and any other value chat.
     */
    public final byte mode;
    public final DeviceOptionsBinding views;
    public final MemberOptionsFragment fragment;

    public VisibilityBinder(DeviceOptionsBinding views, MemberOptionsFragment fragment, byte mode) {
        this.mode = mode;
        this.views = views;
        this.fragment = fragment;
    }

    // Convenience ctor for the avatar binding.
    public VisibilityBinder(MemberOptionsFragment fragment, DeviceOptionsBinding views) {
        mode = 2;
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (mode) {
            case 0: {
                // A null argument fails on unboxing with a NullPointerException, so observers must
                // pass a real Boolean.
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.wakeUpButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                // Comes after setVisibility, so the change is already applied when the fragment
                // updates its primary buttons.
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.detailsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            // This branch touches only avatarImage and never calls updatePrimaryButtons.
            case 2: {
                final RoundAccountPictureImageView imageView = views.avatarImage;
                final String accountId = (String) arg;
                final MemberType type = fragment.type;
                // The fragment's type must be set before this observer fires; otherwise an
                // uninitialized-property error is raised.
                if (type == null) {
                    ObjectUtils.throwUninitialized("type");
                    throw null;
                }
                // A computer only gets the device icon. Every other type gets the user
                // placeholder and then loads the account image.
                switch (type) {
                    case Computer: {
                        imageView.setPlaceHolder(R.drawable.device_icon);
                        break;
                    }
                    default: {
                        imageView.setPlaceHolder(R.drawable.user_placeholder_image);
                        imageView.loadImage(accountId, false);
                        break;
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.connectWithPasswordButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The button and its tooltip share one visibility, so they appear and disappear
                // together.
                views.connectWithPasswordTooltip.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.connectWithPromptButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                views.connectWithPromptTooltip.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.connectWithRemoteAccessButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            case 6: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.fileTransferButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
            // Any mode outside 0 to 6 controls the chat button.
            default: {
                final boolean visible = (Boolean) arg;
                int n = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                views.chatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.updatePrimaryButtons();
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
