/*
 * Inflates the device options layout and gathers its required child views into one holder, so
 * callers get typed references instead of repeated lookups. inflate looks the views up in a fixed
 * order, each lookup nested inside the previous success. Only when every view exists does it call
 * the constructor with the root scroll view and eighteen children. Two barriers and the group name
 * container must exist, but they are only checked and are not stored. The first missing id stops
 * the chain and becomes an error message naming that resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView;
import com.ixnevan.remotecontrolviewlib.layout.ExpandablePanel;
import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Instances do not change after construction: every field is final and is set once, either by
 * inflate or by a direct constructor call.
 */
public final class DeviceOptionsBinding
{
    /**
     * Root of the inflated layout, obtained by casting the inflater's result, so the layout's top
     * element must be a NestedScrollView.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout actionsWrapper;
    /**
     * Bound from R.id.avatar_image_container, whose name differs from the field's.
     */
    public final RoundAccountPictureImageView avatarImage;
    public final DeviceOptionsActionButton chatButton;
    public final AppCompatImageView computerStatus;
    public final DeviceOptionsActionButton connectWithPasswordButton;
    public final TextView connectWithPasswordTooltip;
    public final DeviceOptionsActionButton connectWithPromptButton;
    public final TextView connectWithPromptTooltip;
    /**
     * Bound from R.id.connect_with_remote_access.
     */
    public final DeviceOptionsActionButton connectWithRemoteAccessButton;
    public final DeviceOptionsActionButton detailsButton;
    public final ExpandablePanel deviceDescription;
    public final TextView deviceId;
    public final TextView deviceName;
    public final DeviceOptionsActionButton fileTransferButton;
    public final TextView groupName;
    public final LinearLayout idContainer;
    public final DeviceOptionsActionButton shortcutButton;
    public final DeviceOptionsActionButton wakeUpButton;
    
    /**
     * Stores each view as passed, with no null checks. inflate reaches this call only after all
     * eighteen lookups returned non-null, but a direct caller can pass nulls.
     */
    public DeviceOptionsBinding(final NestedScrollView scrollView, final LinearLayout actionsWrapper, final RoundAccountPictureImageView avatarImage, final DeviceOptionsActionButton chatButton, final AppCompatImageView computerStatus, final DeviceOptionsActionButton connectWithPasswordButton, final TextView connectWithPasswordTooltip, final DeviceOptionsActionButton connectWithPromptButton, final TextView connectWithPromptTooltip, final DeviceOptionsActionButton connectWithRemoteAccessButton, final DeviceOptionsActionButton detailsButton, final ExpandablePanel deviceDescription, final TextView deviceId, final TextView deviceName, final DeviceOptionsActionButton fileTransferButton, final TextView groupName, final LinearLayout idContainer, final DeviceOptionsActionButton shortcutButton, final DeviceOptionsActionButton wakeUpButton) {
        this.scrollView = scrollView;
        this.actionsWrapper = actionsWrapper;
        this.avatarImage = avatarImage;
        this.chatButton = chatButton;
        this.computerStatus = computerStatus;
        this.connectWithPasswordButton = connectWithPasswordButton;
        this.connectWithPasswordTooltip = connectWithPasswordTooltip;
        this.connectWithPromptButton = connectWithPromptButton;
        this.connectWithPromptTooltip = connectWithPromptTooltip;
        this.connectWithRemoteAccessButton = connectWithRemoteAccessButton;
        this.detailsButton = detailsButton;
        this.deviceDescription = deviceDescription;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.fileTransferButton = fileTransferButton;
        this.groupName = groupName;
        this.idContainer = idContainer;
        this.shortcutButton = shortcutButton;
        this.wakeUpButton = wakeUpButton;
    }
    
    /**
     * Returns a binding whose root is not yet attached: viewGroup only supplies layout parameters,
     * so the caller must add scrollView to a parent itself. A null viewGroup is passed straight to
     * LayoutInflater.inflate.
     */
    public static DeviceOptionsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing false for attachToRoot makes inflate return the layout's own root instead of
        // viewGroup, which the cast to NestedScrollView before the constructor call depends on.
        final View inflate = layoutInflater.inflate(R.layout.fragment_device_options, viewGroup, false);

        // Tracks the id of the view currently being looked up, for the error message
        int id = R.id.actions_wrapper;
        // Each lookup searches the descendants of the inflated root. id is reassigned before every
        // lookup, so on failure it still holds the id that returned null.
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.avatar_image_container;
            // The cast is not checked at compile time: a view of another type under this id throws
            // ClassCastException here, not the missing-view error.
            final RoundAccountPictureImageView roundAccountPictureImageView = (RoundAccountPictureImageView)ViewBindings.findChildViewById(inflate, id);
            if (roundAccountPictureImageView != null) {
                id = R.id.chat_button;
                final DeviceOptionsActionButton deviceOptionsActionButton = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                if (deviceOptionsActionButton != null) {
                    id = R.id.computer_status;
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, id);
                    if (appCompatImageView != null) {
                        id = R.id.connect_with_password_button;
                        final DeviceOptionsActionButton deviceOptionsActionButton2 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                        if (deviceOptionsActionButton2 != null) {
                            id = R.id.connect_with_password_tooltip;
                            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                id = R.id.connect_with_prompt_button;
                                final DeviceOptionsActionButton deviceOptionsActionButton3 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                if (deviceOptionsActionButton3 != null) {
                                    id = R.id.connect_with_prompt_tooltip;
                                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, id);
                                    if (textView2 != null) {
                                        id = R.id.connect_with_remote_access;
                                        final DeviceOptionsActionButton deviceOptionsActionButton4 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                        if (deviceOptionsActionButton4 != null) {
                                            id = R.id.details_button;
                                            final DeviceOptionsActionButton deviceOptionsActionButton5 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                            if (deviceOptionsActionButton5 != null) {
                                                id = R.id.device_description;
                                                final ExpandablePanel expandablePanel = (ExpandablePanel)ViewBindings.findChildViewById(inflate, id);
                                                if (expandablePanel != null) {
                                                    id = R.id.device_id;
                                                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                    if (textView3 != null) {
                                                        id = R.id.deviceInfoBarrier;
                                                        // The barrier is only tested for presence and then
                                                        // discarded; the binding keeps no reference to it,
                                                        // yet its absence still fails the whole inflate.
                                                        if ((Barrier)ViewBindings.findChildViewById(inflate, id) != null) {
                                                            id = R.id.device_name;
                                                            final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                            if (textView4 != null) {
                                                                id = R.id.file_transfer_button;
                                                                final DeviceOptionsActionButton deviceOptionsActionButton6 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                                                if (deviceOptionsActionButton6 != null) {
                                                                    id = R.id.group_name;
                                                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                                    if (textView5 != null) {
                                                                        id = R.id.groupNameBarrier;
                                                                        // A second presence-only check, like the one for
                                                                        // deviceInfoBarrier; the result is dropped.
                                                                        if ((Barrier)ViewBindings.findChildViewById(inflate, id) != null) {
                                                                            id = R.id.group_name_container;
                                                                            // group_name_container is also required but not
                                                                            // stored; of this group only the group_name TextView
                                                                            // is kept in the binding.
                                                                            if ((LinearLayout)ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                id = R.id.id_container;
                                                                                final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                                                                if (linearLayout2 != null) {
                                                                                    id = R.id.shortcut_button;
                                                                                    final DeviceOptionsActionButton deviceOptionsActionButton7 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                                                                    if (deviceOptionsActionButton7 != null) {
                                                                                        id = R.id.wake_up_button;
                                                                                        final DeviceOptionsActionButton deviceOptionsActionButton8 = (DeviceOptionsActionButton)ViewBindings.findChildViewById(inflate, id);
                                                                                        if (deviceOptionsActionButton8 != null) {
                                                                                            // The argument order must match the constructor's
                                                                                            // parameter order exactly. Several adjacent
                                                                                            // parameters share a type
                                                                                            // (DeviceOptionsActionButton, TextView), so a swap
                                                                                            // would still compile and bind the wrong view.
                                                                                            return new DeviceOptionsBinding((NestedScrollView)inflate, linearLayout, roundAccountPictureImageView, deviceOptionsActionButton, appCompatImageView, deviceOptionsActionButton2, textView, deviceOptionsActionButton3, textView2, deviceOptionsActionButton4, deviceOptionsActionButton5, expandablePanel, textView3, textView4, deviceOptionsActionButton6, textView5, linearLayout2, deviceOptionsActionButton7, deviceOptionsActionButton8);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then names that first missing view.
        // For example, if chat_button is absent, the chain stops right after
        // avatar_image_container succeeds. getResourceName then yields the full name in
        // package:type/entry form, which is appended to the message. The resources are read from
        // the inflated root.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        // Not reached: throwNullPointer always throws.
        return null;
    }
}
