/*
 * Handles clicks for buttons on a ManagedGroupsFragment, picking the behaviour from a byte code
 * fixed at construction. Codes 0 to 10 either open a fragment in the host's container, show the
 * new-group dialog or call the host's reportBuddyListEvent. Codes 0 and 1 first pass their own
 * number to the native view model's ReportEvent. Any other code opens or collapses the floating
 * action menu. The listener holds no state of its own: it reads the host's view model, container,
 * bindings and fabExpanded flag only when a click arrives, so it can be built before those fields
 * are set.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.remotecontrollib.swig.IBuddyListMainViewModel;
import com.ixnevan.remotecontrollib.swig.IBuddyListMainViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class FabMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 10 have their own cases, and any other value falls
     * to the menu toggle.
     */
    public final byte action;
    /**
     * Fragment whose fields and methods each branch reads or calls. It is read on every click,
     * never cached.
     */
    public final ManagedGroupsFragment host;

    /**
     * No checks happen here. A null fragment only fails when a click reaches it.
     */
    public FabMenuClickListener(ManagedGroupsFragment managedGroupsFragment, byte action) {
        this.action = action;
        this.host = managedGroupsFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        ManagedGroupsFragment managedGroupsFragment = this.host;
        switch (b) {
            case 0:
                // A null view model is treated as a setup error rather than skipped, unlike the
                // container below.
                BuddyListMainFragmentViewModel viewModel = managedGroupsFragment.buddyListViewModel;
                if (viewModel != null) {
                    // The cast means the view model must be a BuddyListMainFragmentViewModelImpl.
                    // Any other implementation makes this click throw ClassCastException.
                    IBuddyListMainViewModel nativeViewModel = ((BuddyListMainFragmentViewModelImpl) viewModel).nativeViewModel;
                    if (nativeViewModel != null) {
                        // Event number 0 matches this case. When the native view model is null,
                        // reporting is skipped but navigation still happens.
                        IBuddyListMainViewModelSWIGJNI.IBuddyListMainViewModel_ReportEvent(nativeViewModel.nativePtr, nativeViewModel, 0);
                    }
                    FragmentContainerFragment fragmentContainerFragment2 = managedGroupsFragment.fragmentContainer;
                    if (fragmentContainerFragment2 != null) {
                        // A missing container makes the click do nothing after the event has been
                        // reported.
                        fragmentContainerFragment2.switchFragment(new MonitoringOverviewFragment(), true);
                        return;
                    }
                    return;
                }
                // If the helper returns instead of throwing, the throw null below raises a
                // NullPointerException, so this path always ends in an exception.
                ObjectUtils.throwUninitializedProperty("buddyListMainFragmentViewModel");
                throw null;
            case 1:
                // Same flow as case 0, but it reports event 1 and opens the service queue screen.
                BuddyListMainFragmentViewModel viewModel2 = managedGroupsFragment.buddyListViewModel;
                if (viewModel2 != null) {
                    IBuddyListMainViewModel nativeViewModel2 = ((BuddyListMainFragmentViewModelImpl) viewModel2).nativeViewModel;
                    if (nativeViewModel2 != null) {
                        IBuddyListMainViewModelSWIGJNI.IBuddyListMainViewModel_ReportEvent(nativeViewModel2.nativePtr, nativeViewModel2, 1);
                    }
                    FragmentContainerFragment fragmentContainerFragment3 = managedGroupsFragment.fragmentContainer;
                    if (fragmentContainerFragment3 != null) {
                        fragmentContainerFragment3.switchFragment(new ServiceQueueFragment(), true);
                        return;
                    }
                    return;
                }
                ObjectUtils.throwUninitializedProperty("buddyListMainFragmentViewModel");
                throw null;
            // Codes 2 and 3 behave identically, as do 4 and 5 and 6 and 7. This lets two buttons
            // share a target while keeping separate codes. None of these cases touch the view
            // model.
            case 2:
                int i = ManagedGroupsFragment.initialState;
                // A fresh fragment is built on every click, so repeated taps push new instances
                // rather than reusing one.
                BuddyPartnerEditFragment buddyPartnerEditFragment = new BuddyPartnerEditFragment();
                FragmentContainerFragment fragmentContainerFragment4 = managedGroupsFragment.fragmentContainer;
                if (fragmentContainerFragment4 != null) {
                    fragmentContainerFragment4.switchFragment(buddyPartnerEditFragment, true);
                }
                return;
            case 3:
                int i2 = ManagedGroupsFragment.initialState;
                BuddyPartnerEditFragment buddyPartnerEditFragment2 = new BuddyPartnerEditFragment();
                FragmentContainerFragment fragmentContainerFragment = managedGroupsFragment.fragmentContainer;
                if (fragmentContainerFragment != null) {
                    fragmentContainerFragment.switchFragment(buddyPartnerEditFragment2, true);
                }
                return;
            case 4:
                int i3 = ManagedGroupsFragment.initialState;
                ComputerEditFragment computerEditFragment = new ComputerEditFragment();
                FragmentContainerFragment fragmentContainerFragment5 = managedGroupsFragment.fragmentContainer;
                if (fragmentContainerFragment5 != null) {
                    fragmentContainerFragment5.switchFragment(computerEditFragment, true);
                    return;
                }
                return;
            case 5:
                int i4 = ManagedGroupsFragment.initialState;
                ComputerEditFragment computerEditFragment2 = new ComputerEditFragment();
                FragmentContainerFragment fragmentContainerFragment6 = managedGroupsFragment.fragmentContainer;
                if (fragmentContainerFragment6 != null) {
                    fragmentContainerFragment6.switchFragment(computerEditFragment2, true);
                    return;
                }
                return;
            case 6:
                int i5 = ManagedGroupsFragment.initialState;
                // Codes 6 and 7 only show the dialog. They do not check or change fabExpanded.
                managedGroupsFragment.showNewGroupDialog();
                return;
            case 7:
                int i6 = ManagedGroupsFragment.initialState;
                managedGroupsFragment.showNewGroupDialog();
                return;
            case 8:
                int i7 = ManagedGroupsFragment.initialState;
                // Codes 8 and 10 both go to the host's reportBuddyListEvent without navigating
                // here.
                managedGroupsFragment.reportBuddyListEvent();
                return;
            case 9:
                int i8 = ManagedGroupsFragment.initialState;
                FragmentContainerFragment fragmentContainerFragment7 = managedGroupsFragment.fragmentContainer;
                if (fragmentContainerFragment7 != null) {
                    // Unlike codes 0 and 1, opening ManagerDevicesFragment reports no event first.
                    fragmentContainerFragment7.switchFragment(new ManagerDevicesFragment(), true);
                    return;
                }
                return;
            case 10:
                int i9 = ManagedGroupsFragment.initialState;
                managedGroupsFragment.reportBuddyListEvent();
                return;
            default:
                int i10 = ManagedGroupsFragment.initialState;
                // Toggles the floating action menu; its entries are clickable only while it is open
                Context context = managedGroupsFragment.getContext();
                // Without a context the resources and animations below cannot be loaded, so the
                // click is ignored and the menu state stays unchanged.
                if (context != null) {
                    if (managedGroupsFragment.fabExpanded) {
                        managedGroupsFragment.collapseFabMenu();
                    } else {
                        // Every view access reads fabBinding again and skips only that step when
                        // it is null. The open path still ends with fabExpanded set to true even
                        // if no view changed.
                        FabMenuBinding binding = managedGroupsFragment.fabBinding;
                        if (binding != null) {
                            ((FloatingActionButton) binding.mainFab).setBackgroundTintList(CallableHelpers.getColorStateList(context, R.color.fab_button_opened_dimmed_color));
                        }
                        DispatchContext layoutBinding = managedGroupsFragment.layoutBinding;
                        if (layoutBinding != null) {
                            ((View) layoutBinding.target).setVisibility(0);
                        }
                        FabMenuBinding binding2 = managedGroupsFragment.fabBinding;
                        if (binding2 != null) {
                            ((FloatingActionButton) binding2.mainFab).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_rotate_forward));
                        }
                        FabMenuBinding binding3 = managedGroupsFragment.fabBinding;
                        if (binding3 != null) {
                            ((TextView) binding3.secondOptionLabel).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding4 = managedGroupsFragment.fabBinding;
                        if (binding4 != null) {
                            ((FloatingActionButton) binding4.secondOptionFab).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding5 = managedGroupsFragment.fabBinding;
                        if (binding5 != null) {
                            ((TextView) binding5.firstOptionLabel).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding6 = managedGroupsFragment.fabBinding;
                        if (binding6 != null) {
                            ((FloatingActionButton) binding6.firstOptionFab).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding7 = managedGroupsFragment.fabBinding;
                        if (binding7 != null) {
                            ((TextView) binding7.thirdOptionLabel).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding8 = managedGroupsFragment.fabBinding;
                        if (binding8 != null) {
                            ((FloatingActionButton) binding8.thirdOptionFab).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding9 = managedGroupsFragment.fabBinding;
                        if (binding9 != null) {
                            ((TextView) binding9.fourthOptionLabel).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        FabMenuBinding binding10 = managedGroupsFragment.fabBinding;
                        if (binding10 != null) {
                            ((FloatingActionButton) binding10.fourthOptionFab).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_open));
                        }
                        // The flag is set only after all opening steps, so the clickability pass
                        // below sees the menu as open.
                        managedGroupsFragment.fabExpanded = true;
                    }
                    // This runs after both opening and collapsing. It applies whatever fabExpanded
                    // holds at that point to all eight option views. A null binding skips it.
                    FabMenuBinding binding11 = managedGroupsFragment.fabBinding;
                    if (binding11 != null) {
                        ((FloatingActionButton) binding11.secondOptionFab).setClickable(managedGroupsFragment.fabExpanded);
                        ((TextView) binding11.secondOptionLabel).setClickable(managedGroupsFragment.fabExpanded);
                        ((FloatingActionButton) binding11.firstOptionFab).setClickable(managedGroupsFragment.fabExpanded);
                        ((TextView) binding11.firstOptionLabel).setClickable(managedGroupsFragment.fabExpanded);
                        ((FloatingActionButton) binding11.thirdOptionFab).setClickable(managedGroupsFragment.fabExpanded);
                        ((TextView) binding11.thirdOptionLabel).setClickable(managedGroupsFragment.fabExpanded);
                        ((FloatingActionButton) binding11.fourthOptionFab).setClickable(managedGroupsFragment.fabExpanded);
                        ((TextView) binding11.fourthOptionLabel).setClickable(managedGroupsFragment.fabExpanded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
