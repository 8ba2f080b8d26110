/*
 * Shows a help overlay with a close button, an optional video link and a "do not show again"
 * checkbox; its layout depends on the view model's input mode. onAttach gets the view model for
 * the activity and registers this fragment as its listener. onCreateView then applies the
 * arguments to the view model and builds the view. The view model drives the flow back through
 * showError, dismiss and finishActivity. dismiss hides the parent container and removes this
 * fragment, and the next onCreateView makes that container visible again.
 */
package com.ixnevan.remotecontrolviewlib.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.HashMap;

import app.core.AppHelper;
import app.core.ViewModelFactories;
import common.DialogCallbackProvider;
import common.FragmentRegistry;
import common.ShowHelpViewModel;
import o.Logger;

public final class ShowHelpFragment extends Fragment implements View.OnKeyListener, DialogCallbackProvider, ShowHelpViewModel.Listener {
    public static final Companion Companion = new Companion();
    /**
     * Set only in onAttach when the host is a FragmentActivity; the other methods here use it
     * without a null check.
     */
    public ShowHelpViewModel viewModel;
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        /**
         * readArguments reads both flags back, with false as the default for each.
         */
        public final ShowHelpFragment newInstance(boolean finishActivityOnClose, boolean showDontShowAgainCheckBox) {
            ShowHelpFragment showHelpFragment = new ShowHelpFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_ACTIVITY_SHOULD_FINISH_ON_CLOSE", finishActivityOnClose);
            bundle.putBoolean("KEY_SHOW_DONT_SHOW_AGAIN_CHECKBOX", showDontShowAgainCheckBox);
            showHelpFragment.setArguments(bundle);
            return showHelpFragment;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the registry holds this fragment only while it is
        // started.
        FragmentRegistry.getInstance().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        FragmentRegistry.getInstance().unregister(this);
    }

    @Override
    public void showError(String message) {
        // Shows the message as a toast, then closes the overlay the same way as a normal dismiss.
        AppHelper.showToast(requireContext(), message);
        dismiss();
    }

    @Override
    public void dismiss() {
        View view = getView();
        // Before onCreateView or after onDestroyView there is no view, so the call only logs and
        // leaves the fragment in place.
        if (view == null) {
            Logger.warn("ShowHelpFragment", "dismiss - no view");
            return;
        }
        View parent = (View) view.getParent();
        if (parent != null) {
            // onCreateView makes the container visible again.
            parent.setVisibility(View.GONE);
        }
        // The removal is committed to the manager that holds this fragment; commit schedules it
        // rather than running it at once.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }

    public final void readArguments(Bundle bundle) {
        // Missing arguments configure both flags as false, the same result as absent keys in a
        // present Bundle.
        if (bundle == null) {
            Logger.warn("ShowHelpFragment", "readArguments - no arguments supplied");
            this.viewModel.configure(false, false);
        } else {
            boolean finishActivityOnClose = bundle.getBoolean("KEY_ACTIVITY_SHOULD_FINISH_ON_CLOSE", false);
            boolean showDontShowAgainCheckBox = bundle.getBoolean("KEY_SHOW_DONT_SHOW_AGAIN_CHECKBOX", false);
            this.viewModel.configure(finishActivityOnClose, showDontShowAgainCheckBox);
        }
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Key events from the close button are handed to the view model; its return value says
        // whether the event was consumed.
        return this.viewModel.onKey(view, keyCode, keyEvent);
    }

    @Override
    public boolean isBackAllowed() {
        return this.viewModel.isBackAllowed();
    }

    @Override
    public void finishActivity() {
        // After detach getActivity returns null, so the request is logged and dropped.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        } else {
            Logger.warn("ShowHelpFragment", "Cannot finish activity, already detached.");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves viewModel null; the view model is looked up with the activity
        // as its ViewModelStoreOwner.
        if (context instanceof FragmentActivity) {
            ShowHelpViewModel showHelpViewModel = ViewModelFactories.get().getShowHelpViewModel((ViewModelStoreOwner) context);
            showHelpViewModel.addListener(this);
            this.viewModel = showHelpViewModel;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Pairs with addListener in onAttach, so the view model keeps no reference to a detached
        // fragment.
        this.viewModel.removeListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before getInputMode and isScrollDisabled are read, so those see this fragment's
        // arguments.
        readArguments(getArguments());
        // Inflated with no parent, so layout parameters on the layout's root element are not
        // applied; the returned view is attached to the container by the fragment manager.
        View root = inflater.inflate(asResource(this.viewModel.getInputMode()), null);
        TextView textView = root.findViewById(R.id.help_show_video);
        // The video link is looked up with a null check, so a layout without it still inflates and
        // works.
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewModel.onShowVideoClicked();
                }
            });
        }
        CheckBox checkBox = root.findViewById(R.id.help_ShowHelpCheckBox);
        // Observed with the view's lifecycle, so updates stop after onDestroyView; each value is
        // an integer visibility applied to the checkbox.
        this.viewModel.getDontShowAgain().observe(getViewLifecycleOwner(), new CheckBoxVisibilityObserver<>(checkBox));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                viewModel.onDoNotShowAgainChanged(isChecked);
            }
        });
        Button button = root.findViewById(R.id.helpCloseButton);
        // Key events on the close button go through onKey to the view model.
        button.setOnKeyListener(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModel.onCloseClicked();
            }
        });
        // When the view model disables scrolling, the control container loses its scroll container
        // flag, scrollbar and fading edges; a layout without that container is left unchanged.
        if (this.viewModel.isScrollDisabled()) {
            View controlContainer = root.findViewById(R.id.help_control_container);
            if (controlContainer != null) {
                controlContainer.setScrollContainer(false);
                controlContainer.setVerticalScrollBarEnabled(false);
                controlContainer.setVerticalFadingEdgeEnabled(false);
                controlContainer.setFadingEdgeLength(0);
            }
        }
        if (container != null) {
            // Undoes the hiding done by dismiss.
            container.setVisibility(View.VISIBLE);
        }
        return root;
    }

    public final int asResource(ShowHelpViewModel.InputMode inputMode) {
        int layout;
        // Mouse and Touch each have their own layout; any other mode falls through to
        // fragment_help_touch2touch.
        switch (inputMode) {
            case Mouse:
                layout = R.layout.fragment_help_mouse;
                break;
            case Touch:
                layout = R.layout.fragment_help_touch;
                break;
            default:
                layout = R.layout.fragment_help_touch2touch;
                break;
        }
        return layout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
