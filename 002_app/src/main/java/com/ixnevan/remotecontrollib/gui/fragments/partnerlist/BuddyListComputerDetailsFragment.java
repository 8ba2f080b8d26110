/*
 * Shows a stored computer entry from the partner list read-only. onCreate resolves the buddy id,
 * and onCreateView fetches its view model from ComputerRepository, inflates the details layout,
 * sets a header image in the host's collapsing toolbar and adds a connect button to the host's
 * container. onStart copies model values into fields and then into the views, and subscribes to
 * refresh and close signals that onStop disconnects. Edit and delete appear in the menu only for
 * editable entries; delete goes through a yes/no dialog whose buttons are looked up by action key
 * in getDialogCallback. onDestroyView undoes the host changes and drops view and model references.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupListElementViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;

import o.BuddyAlertsViewModel;
import o.BuddyListItem;
import o.CollapsingToolbarHelper;
import o.ComputerRepository;
import o.CoordinatorHost;
import o.DialogAction;
import o.DimenResources;
import o.DrawableResources;
import o.ErrorCallback;
import o.IdResources;
import o.LayoutResources;
import o.Logger;
import o.MenuResources;
import o.ScrollMode;
import o.StringResources;
import o.TVDialog;
import o.ToastUtils;

public class BuddyListComputerDetailsFragment extends BuddyListAbstractFragment {
    private static final String ARG_BUDDY_ID = "BuddyId";
    private static final String ARG_EXPAND_TOOLBAR = "ExpandToolbar";
    private static final String TAG = "BuddyCDetailsFragment";
    private static final String STATE_BUDDY_ID = "BuddyId";

    /**
     * Resolved in onCreate, saved state first, then arguments; 0 when neither holds a non-zero id.
     */
    public long buddyId;
    /**
     * Fetched in onCreateView and cleared in onDestroyView; updateFabVisibility and
     * updateProgressVisibility read it unchecked but are only reached through updateUi, which
     * checks it.
     */
    public BuddyAlertsViewModel computerModel = null;
    public ProgressBar progressBar = null;
    public TextView computerIdView = null;
    public TextView aliasView = null;
    public TextView passwordView = null;
    public TextView groupView = null;
    public TextView notesView = null;
    /**
     * Inflated into the host activity's container view, outside this fragment's own view, so
     * onDestroyView has to remove it explicitly.
     */
    public View fabActionsView;
    public FloatingActionButton fab = null;
    /**
     * Cached model values, filled by loadComputerData and written to the views by updateUi.
     */
    public String computerId;
    public String computerAlias;
    public boolean hasPassword;
    public String groupName;
    public String computerNotes;
    public boolean expandToolbar = false;

    public final BuddyListItem deleteListener =
            new BuddyListItem() {
                @Override
                public void onDialogButtonClick(TVDialog dialog) {
                    dialog.dismiss();
                    // Editability is checked again at click time; the delete request carries an
                    // ErrorCallback built from TAG and a failure message, and the screen is left
                    // without waiting for the result.
                    if (computerModel != null) {
                        if (computerModel.isEditable()) {
                            computerModel.deleteComputer(
                                    new PListComputerID(buddyId), new ErrorCallback(TAG, "remove computer failed"));
                            fragmentContainer.popBackStack();
                        } else {
                            ToastUtils.showToast(getContext(), StringResources.tv_toastDeletingFailedItemNotEditable);
                        }
                    } else {
                        Logger.error(TAG, "OnDeletePartner: No VM!");
                    }
                }
            };

    public final BuddyListItem cancelListener =
            new BuddyListItem() {
                @Override
                public void onDialogButtonClick(TVDialog dialog) {
                    dialog.dismiss();
                }
            };

    public View.OnClickListener fabClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (computerModel != null) {
                        // The button is visible and wired only while canConnect holds.
                        computerModel.connect(buddyId);
                    }
                }
            };

    public GenericSignalCallback refreshCallback =
            new GenericSignalCallback() {
                @Override
                public void OnCallback() {
                    // Values are re-read before redrawing, so the views never show fields cached
                    // before the refresh.
                    loadComputerData();
                    updateUi();
                }
            };

    public final IGenericSignalCallback closeCallback =
            new GenericSignalCallback() {
                @Override
                public void OnCallback() {
                    // A close signal returns the container to its root fragment.
                    fragmentContainer.clearBackStackAboveRoot();
                }
            };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        FragmentActivity hostActivity = getActivity();
        // Undoes the subtitle and header set while the view was shown; the host may implement
        // neither interface.
        if (hostActivity instanceof CollapsingToolbarHelper) {
            CollapsingToolbarHelper toolbarHelper = (CollapsingToolbarHelper) hostActivity;
            toolbarHelper.resetToolbar();
            toolbarHelper.setSubtitle("");
        }
        if (hostActivity instanceof CoordinatorHost) {
            ViewGroup containerView = ((CoordinatorHost) hostActivity).getContainerView();
            // fabActionsView was added to this container in onCreateView.
            containerView.removeView(fabActionsView);
        }

        // Cleared so that a view re-created without onCreate does not expand the toolbar again.
        expandToolbar = false;
        fab = null;
        notesView = null;
        groupView = null;
        passwordView = null;
        aliasView = null;
        computerIdView = null;
        computerModel = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on each start because the model may have changed while the fragment was
        // stopped.
        loadComputerData();
        updateUi();
        // Subscribed on each start and disconnected in onStop, so each visible period holds one
        // subscription of each kind.
        if (computerModel != null) {
            computerModel.addRefreshCallback(refreshCallback);
            computerModel.addCloseCallback(closeCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshCallback.disconnect();
        closeCallback.disconnect();
    }

    public final void showDeleteDialog() {
        final TVDialog dialog = TVDialogFragment.createDefault();
        dialog.setMessageId(StringResources.tv_partner_dialog_deleteBuddyBody_machine);
        dialog.setTitle(StringResources.tv_partner_dialog_deleteBuddyHeader_machine);
        dialog.setNegativeButtonId(StringResources.tv_no);
        dialog.setPositiveButtonId(StringResources.tv_yes);
        // These keys must match the cases in getDialogCallback, which supplies the button
        // listeners.
        addDialogAction("delete_partner_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
        addDialogAction("delete_partner_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));
        dialog.show2();
    }

    public final void loadComputerData() {
        if (computerModel == null) {
            return;
        }
        computerId = computerModel.getComputerId().GetAsString();
        computerAlias = computerModel.getComputerAlias();
        hasPassword = computerModel.hasPassword();
        // When the group view model is missing, groupName keeps its previous value; on the first
        // load that is null, which updateUi shows as empty.
        GroupListElementViewModel groupViewModel =
                PartnerlistViewModelLocator.GetGroupListElementViewModel(computerModel.getGroupId());
        if (groupViewModel != null) {
            groupName = groupViewModel.GetName();
        }
        computerNotes = computerModel.getNotes();
    }

    public final void updateUi() {
        if (computerModel == null) {
            return;
        }
        getActivity().setTitle(computerModel.getDisplayName());
        // Online takes precedence over away: online false and away true gives OnlineState_Away,
        // and both false gives OnlineState_Offline.
        int onlineState =
                computerModel.isOnline() ? StringResources.OnlineState_Online : computerModel.isAway() ? StringResources.OnlineState_Away : StringResources.OnlineState_Offline;
        setToolbarSubtitle(getString(onlineState));

        computerIdView.setText(computerId);
        aliasView.setText(computerAlias);
        // The password itself is never shown, only a fixed mask when one is set, or nothing.
        passwordView.setText(hasPassword ? "************" : "");
        groupView.setText(groupName != null ? groupName : "");
        notesView.setText(computerNotes);

        updateFabVisibility();
        updateProgressVisibility();
    }

    public final void updateFabVisibility() {
        // fab is null when the host is not a CoordinatorHost or after onDestroyView, so this logs
        // and skips.
        if (fab == null) {
            Logger.warning(TAG, "FAB is not initialized");
            return;
        }
        // computerModel is non-null here because this is only called from updateUi after its null
        // check.
        if (computerModel.canConnect()) {
            fab.setOnClickListener(fabClickListener);
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setOnClickListener(null);
            fab.setVisibility(View.GONE);
        }
    }

    public final void updateProgressVisibility() {
        // Same precondition as updateFabVisibility; progressBar comes from the inflated layout.
        if (computerModel.isBusy()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Kept so that resolveBuddyId can prefer it over the arguments after re-creation.
        savedInstanceState.putLong(STATE_BUDDY_ID, buddyId);
    }

    @Override
    public BuddyListItem getDialogCallback(String action) {
        switch (action) {
            case "delete_partner_positive":
                return deleteListener;
            case "delete_partner_negative":
                return cancelListener;
            default:
                return null;
        }
    }

    @Override
    public boolean isToolbarCollapsible() {
        // The base class passes this to the container in onActivityCreated.
        return true;
    }

    public final void setToolbarSubtitle(String subtitle) {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof CollapsingToolbarHelper) {
            CollapsingToolbarHelper toolbarHelper = (CollapsingToolbarHelper) hostActivity;
            toolbarHelper.setSubtitle(subtitle);
        }
    }

    public final long resolveBuddyId(Bundle savedInstanceState) {
        // A saved id of 0 counts as absent: saved 17 gives 17 whatever the arguments hold, saved 0
        // with arguments 42 gives 42, and no bundles give 0.
        if (savedInstanceState != null) {
            long bundledId = savedInstanceState.getLong(STATE_BUDDY_ID, 0);
            if (bundledId != 0) {
                return bundledId;
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getLong(ARG_BUDDY_ID, 0);
        }
        return 0;
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @param buddyId buddy id
     * @return Fragment
     */
    public static BuddyListComputerDetailsFragment newInstance(long buddyId) {
        BuddyListComputerDetailsFragment fragment = new BuddyListComputerDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_BUDDY_ID, buddyId);
        // Every instance from this factory starts with the toolbar expanded; onCreate reads the
        // flag.
        bundle.putBoolean(ARG_EXPAND_TOOLBAR, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResources.editPartner) {
            // Edit shows the edit screen for the same buddy id in the container, without
            // animation.
            fragmentContainer.showFragmentNoAnimation(BuddyListComputerEditFragment.newInstance(buddyId, false));
            return true;
        }
        if (item.getItemId() == IdResources.deletePartner) {
            showDeleteDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be known before onCreateView, which uses it to fetch the model.
        buddyId = resolveBuddyId(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            expandToolbar = args.getBoolean(ARG_EXPAND_TOOLBAR, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        computerModel = ComputerRepository.getInstance().getComputer(requireContext(), buddyId);
        // With no model for this id, no view and no menu are created; later callbacks find
        // computerModel null and do nothing.
        if (computerModel == null) {
            setHasOptionsMenu(false);
            return null;
        }

        // true for instances from newInstance, false after onDestroyView has reset it.
        fragmentContainer.setScrollMode(ScrollMode.Collapsible, expandToolbar);
        setHasOptionsMenu(true);

        View view = inflater.inflate(LayoutResources.fragment_buddylistcomputerdetails, container, false);

        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof CollapsingToolbarHelper) {
            // The header image takes its height from the expanded-toolbar dimension, wraps its
            // width and is centered.
            int headerHeightPixel =
                    getResources()
                            .getDimensionPixelSize(DimenResources.collapsing_toolbar_expanded_background_computer_height);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, headerHeightPixel);
            layoutParams.gravity = Gravity.CENTER;
            ImageView headerView = new ImageView(getContext());
            headerView.setLayoutParams(layoutParams);
            headerView.setImageResource(DrawableResources.computer_details_header);

            CollapsingToolbarHelper toolbarHelper = (CollapsingToolbarHelper) hostActivity;
            toolbarHelper.setExpandedToolbarView(headerView);
        }

        if (hostActivity instanceof CoordinatorHost) {
            ViewGroup containerView = ((CoordinatorHost) hostActivity).getContainerView();

            fabActionsView =
                    inflater.inflate(LayoutResources.partner_details_fab_actions, containerView, false);
            fab = fabActionsView.findViewById(IdResources.partner_floating_action_button);
            // updateFabVisibility sets this listener again and hides the button when connecting is
            // not possible.
            fab.setOnClickListener(fabClickListener);
            containerView.addView(fabActionsView);
        }

        progressBar = view.findViewById(IdResources.host_start_app_progress_bar);
        computerIdView = view.findViewById(IdResources.computer_id);
        aliasView = view.findViewById(IdResources.computer_alias);
        passwordView = view.findViewById(IdResources.computer_password);
        groupView = view.findViewById(IdResources.computer_group);
        notesView = view.findViewById(IdResources.computer_notes);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // computerModel is null here when onCreateView found no model.
        if (computerModel != null && computerModel.isEditable()) {
            inflater.inflate(MenuResources.buddylistcomputerdetails_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
