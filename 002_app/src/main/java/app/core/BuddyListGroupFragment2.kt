/*
 * Shows the members of one partner-list group, with a speed-dial action button overlay.
 * onCreateView picks the group id (saved state first, then arguments), gets the group view model
 * through a factory, binds the layout by hand, attaches the adapter and layout manager, and
 * subscribes to the view model's live data. The overlay is inflated into the host activity's
 * coordinator layout and removed again in onDestroyView. toggleFab and collapseFab share
 * mIsFabOpen, which picks the animations to run and sets whether the action views are clickable.
 * mListState carries the list's scroll state from onPause or the saved bundle to onResume, and
 * onStop clears it.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.guielement.TVLinearLayoutManager
import com.ixnevan.teamviewer.market.mobile.R

class PartnerGroupFragment1 : BuddyListGroupFragment() {
    //region State
    var mPartnerListAdapter: BuddyListPartnersAdapter? = null
    //endregion

    //region UI elements
    var mListLayoutManager: TVLinearLayoutManager? = null
    /**
     * Scroll state of the list's layout manager. It is set from the saved bundle in onCreateView
     * and in onPause and onSaveInstanceState, applied in onResume, and set to null in onStop.
     */
    var mListState: Parcelable? = null
    /**
     * True while the four speed-dial actions are expanded. toggleFab sets it and collapseFab
     * clears it, and the clickability of every action button and label follows its value.
     */
    var mIsFabOpen = false

    /**
     * Binding of the speed-dial overlay. It is set only when the host is a MainActivityHost, and
     * is null otherwise and after onDestroyView, so every mBinding?. call then does nothing.
     */
    var mBinding: Modifier3? = null
    /**
     * Binding of the fragment's own layout: the root, the secondary view that toggleFab shows and
     * collapseFab hides, the no-items text and the recycler view.
     */
    var mPartnerListDetailsBinding: ComputerAlertsController? = null
    //endregion

    var mViewModel: GroupViewModel? = null
    /**
     * Holds id 0 until onCreateView replaces it with the saved or passed id.
     */
    var mGroupId = PListGroupID(0)

    /**
     * Fixed values returned by shouldHideSettings and isFooterVisible.
     */
    val mHideSettings = true
    val mFooterVisible = true

    val mPartnerItemClickHandler = PartnerItemClickHandler(this, 0)
    /**
     * The negative and positive listeners are registered for the new-group dialog's buttons in
     * showNewGroupDialog.
     */
    val mNegativeListener = DialogAction(4)
    val mPositiveListener = FragmentDialogAction(this, 3)

    //region Abstract functions
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Stays false for every item other than the drawer trigger, so those items are left to
        // other handlers.
        var handled = false

        val isViewModelAvaliable = mViewModel != null
        val menuId = item.itemId

        if (menuId == R.id.bottom_drawer_trigger_button) {
            if (isViewModelAvaliable) {
                // The native group id is turned into a plain Long so it can travel in the Bundle
                // handed to the details sheet.
                val pListId = PListGroupIDSWIGJNI.PListGroupID_GetInternalID(
                    mGroupId.swigCPtr, mGroupId
                )

                val bottomSheetFragment = GroupDetailsFragment()
                val arguments = Bundle()
                arguments.putLong("GroupId", pListId)
                bottomSheetFragment.arguments = arguments
                bottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    "bottom_sheet_fragment"
                )

                // The activity is available here, so collapseFab leaves mIsFabOpen false, and the
                // following calls make all eight action views unclickable while the sheet is open.
                collapseFab()
                (mBinding?.fabAction1 as FloatingActionButton?)?.setClickable(mIsFabOpen)
                (mBinding?.labelAction1 as TextView?)?.setClickable(mIsFabOpen)
                (mBinding?.fabAction2 as FloatingActionButton?)?.setClickable(mIsFabOpen)
                (mBinding?.labelAction2 as TextView?)?.setClickable(mIsFabOpen)
                (mBinding?.fabAction3 as FloatingActionButton?)?.setClickable(mIsFabOpen)
                (mBinding?.labelAction3 as TextView?)?.setClickable(mIsFabOpen)
                (mBinding?.fabAction4 as FloatingActionButton?)?.setClickable(mIsFabOpen)
                (mBinding?.labelAction4 as TextView?)?.setClickable(mIsFabOpen)
                handled = true
            } else {
                // Without a view model the user only gets a toast and a warning log, but the item
                // still counts as handled and is not passed on.
                AppHelper.showToastResource(
                    requireContext(), R.string.tv_unexpected_options_menu_item_selected
                )

                Logger3.warn(
                    TAG, "Cannot handle selected options item, illegal state!"
                )

                handled = true
            }
        }

        return handled
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() //always clear menu
        // The base class adds its items first, and this fragment's trigger item is appended after
        // them.
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.buddylistgroup_trigger_options, menu)
    }

    override fun shouldHideSubscription(): Boolean {
        return true
    }

    override fun shouldHideSettings(): Boolean {
        return mHideSettings
    }

    override fun isFooterVisible(): Boolean {
        return mFooterVisible
    }

    /**
     * No dialog tag is handled by this fragment, so null is returned for every tag.
     */
    override fun getDialogListener(dialogTag: String): TvDialogListener.DialogListener? {
        return null
    }
    //endregion

    //region Fragment overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A saved group id wins over the one passed in the arguments
        var groupId = 0L
        // A stored 0 counts as absent. For example, saved 7 with argument 42 gives 7, and saved 0
        // with argument 42 gives 42. A real id of 0 cannot be told apart and falls through to the
        // arguments.
        val savedGroupId = savedInstanceState?.getLong(BUNDLE_GROUP_ID, 0L) ?: 0L

        if (savedGroupId != 0L) {
            groupId = savedGroupId
        } else {
            val args = arguments
            if (args != null) {
                groupId = args.getLong(BUNDLE_GROUP_ID, 0L)
            }
        }

        // If neither source holds an id, group 0 is used.
        mGroupId = PListGroupID(groupId)

        // requireNotNull throws IllegalArgumentException when no group list view model holder
        // exists, before anything is inflated.
        requireNotNull(GroupListViewModelHolder.instance)

        val viewModelFactory =
            LambdaViewModelFactory(GroupViewModelInitializer(mGroupId, 3), 2)

        // The provider is scoped to this fragment, so the same view model instance is returned for
        // as long as the fragment's view model store lives.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)

        val viewModel = viewModelProvider[GroupViewModelImpl::class.java]
        mViewModel = viewModel

        viewModel.groupLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver(GroupLiveDataHandler(this, 0), 4)
        )

        val view = inflater.inflate(R.layout.fragment_buddylistgroup, container, false)

        // missingId always names the view being looked up. Lookups run in the order dark
        // background, no-items text, recycler view, so the exception at the end reports the first
        // required child that is absent.
        var missingId = R.id.fabDarkBackground
        val fabDarkBackground = ViewBindings.findChildViewById<View>(view, R.id.fabDarkBackground)

        if (fabDarkBackground != null) {
            missingId = R.id.plGroupDetailsListNoItems
            val noItemsView =
                ViewBindings.findChildViewById<TextView>(view, R.id.plGroupDetailsListNoItems)

            if (noItemsView != null) {
                missingId = R.id.plGroupDetailsRecyclerView
                val recyclerView =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.plGroupDetailsRecyclerView)

                if (recyclerView != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val layout = view as FrameLayout
                    mPartnerListDetailsBinding = ComputerAlertsController(
                        layout, fabDarkBackground, noItemsView, recyclerView, 20
                    )

                    // The restored state is only stored here. onResume applies it once the layout
                    // manager exists.
                    if (savedInstanceState != null) {
                        mListState =
                            ByteArrays.readParcelable(
                                savedInstanceState, LIST_INSTANCE_STATE, Parcelable::class.java
                            ) as Parcelable?
                    }

                    // The host is captured once and used for the title observer and the app bar
                    // check below.
                    val actHost = activity

                    if (mViewModel != null) {
                        // Tied to the view lifecycle, so the menu provider goes away with this
                        // view rather than with the fragment.
                        requireActivity().addMenuProvider(this, viewLifecycleOwner)
                    }

                    // mViewModel was assigned above, so the non-null assertion holds here. The
                    // adapter also receives the saved bundle.
                    mPartnerListAdapter = BuddyListPartnersAdapter(
                        mViewModel!!,
                        HsvColors(3),
                        mPartnerItemClickHandler,
                        savedInstanceState,
                        PListNavigationStatisticsViewModel(),
                        requireActivity()
                    )

                    // The layout manager is built only when the inherited layout settings exist.
                    // Otherwise the recycler view is given a null layout manager.
                    val layoutSettings = mLayoutSettings

                    if (layoutSettings != null) {
                        mListLayoutManager = TVLinearLayoutManager(requireContext(), layoutSettings)
                    }

                    (mPartnerListDetailsBinding?.listView as RecyclerView?)?.adapter = mPartnerListAdapter
                    (mPartnerListDetailsBinding?.listView as RecyclerView?)?.layoutManager = mListLayoutManager

                    val viewModel1 = mViewModel

                    if (viewModel1 != null) {
                        // This is the initial empty check: a missing member list counts as size 0.
                        // The code only ever shows the no-items text here and never hides it;
                        // later size changes arrive through the total-size observer below.
                        val memberListViewModel = (viewModel1 as GroupViewModelImpl).memberListViewModel
                        val totalSize = if (memberListViewModel != null) {
                            SwigNumbers.toInt(
                                GroupMemberListViewModelSWIGJNI.GroupMemberListViewModel_GetTotalListSize(
                                    memberListViewModel.swigCPtr,
                                    memberListViewModel
                                )
                            )
                        } else {
                            0
                        }

                        if (totalSize == 0) {
                            (mPartnerListDetailsBinding?.noItemsView as TextView?)?.setVisibility(View.VISIBLE)
                        }
                    }

                    val viewModel2 = mViewModel

                    if (viewModel2 != null) {
                        (viewModel2 as GroupViewModelImpl).memberListTotalSizeLiveData?.observe(
                            viewLifecycleOwner,
                            FunctionObserver(GroupLiveDataHandler(this, 1), 4)
                        )
                    }

                    val viewModel3 = mViewModel

                    if (viewModel3 != null) {
                        (viewModel3 as GroupViewModelImpl).statsLiveData?.observe(
                            viewLifecycleOwner,
                            FunctionObserver(GroupLiveDataHandler(this, 2), 4)
                        )
                    }

                    val viewModel4 = mViewModel

                    if (viewModel4 != null) {
                        (viewModel4 as GroupViewModelImpl).titleLiveData?.observe(
                            viewLifecycleOwner,
                            FunctionObserver(Java8Observer(actHost, 1), 4)
                        )
                    }

                    // Only a MainActivityHost gets the speed-dial overlay. For any other host,
                    // mBinding stays null and every FAB method has no visible effect.
                    if (activity is MainActivityHost) {
                        val coordinatorLayout = (activity as MainActivityHost).getCoordinatorLayout()

                        mBinding =
                            Modifier3.inflate(inflater, coordinatorLayout)

                        (mBinding!!.labelAction1 as TextView).setOnClickListener(KotlinStringUtils(this, 7))
                        (mBinding!!.fabAction1 as FloatingActionButton).setOnClickListener(KotlinStringUtils(this, 8))
                        (mBinding!!.labelAction2 as TextView).setOnClickListener(KotlinStringUtils(this, 0))
                        (mBinding!!.fabAction2 as FloatingActionButton).setOnClickListener(KotlinStringUtils(this, 1))
                        (mBinding!!.labelAction3 as TextView).setOnClickListener(KotlinStringUtils(this, 2))
                        (mBinding!!.fabAction3 as FloatingActionButton).setOnClickListener(KotlinStringUtils(this, 3))
                        (mBinding!!.labelAction4 as TextView).setOnClickListener(KotlinStringUtils(this, 4))
                        (mBinding!!.fabAction4 as FloatingActionButton).setOnClickListener(KotlinStringUtils(this, 5))
                        (mBinding!!.mainFab as FloatingActionButton).setOnClickListener(KotlinStringUtils(this, 6))

                        // The overlay lives in the activity's coordinator layout, not in the
                        // fragment's root, so onDestroyView must remove it or it would outlive
                        // this view.
                        coordinatorLayout.addView(mBinding!!.root as GridLayout)

                        // The speed dial starts collapsed each time the view is created.
                        mIsFabOpen = false
                    }

                    // The listeners are registered on the child fragment manager and bound to the
                    // view lifecycle, so results under these keys are received only while this
                    // view exists.
                    childFragmentManager.setFragmentResultListener(
                        "NearbyDeviceAddCallbackRequestKey",
                        viewLifecycleOwner,
                        NearbyAddResultListener(this, 0)
                    )

                    childFragmentManager.setFragmentResultListener(
                        "NearbyPartnerAddCallbackRequestKey",
                        viewLifecycleOwner,
                        NearbyAddResultListener(this, 1)
                    )

                    // A DrawerHost is assumed to be a MainActivity. Its app bar is expanded at
                    // once, without animation.
                    if (actHost is DrawerHost) {
                        val appBarLayout =
                            (actHost as MainActivity).findViewById<View>(R.id.app_bar_layout)
                        (appBarLayout as AppBarLayout).setExpanded(true, false)
                    }

                    return mPartnerListDetailsBinding?.root as FrameLayout?
                }
            }
        }

        // Reached only when one of the three required children is missing from the inflated
        // layout.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val actHost = activity

        if (actHost is MainActivityHost) {
            // Removes the overlay added in onCreateView from the activity's layout, which outlives
            // this fragment's view.
            actHost.getCoordinatorLayout().removeView(mBinding?.root as GridLayout?)
        }

        // Dropping both bindings keeps destroyed views unreferenced, and turns any later FAB call
        // into a no-op.
        mBinding = null

        mPartnerListDetailsBinding = null
    }

    override fun onPause() {
        super.onPause()

        // Captures the scroll position when the fragment leaves the foreground, for onResume to
        // restore.
        mListState = mListLayoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()

        // After a recreation, the state here may come from the saved bundle read in onCreateView.
        mListLayoutManager?.onRestoreInstanceState(mListState)
    }

    override fun onStop() {
        super.onStop()

        // Cleared once the fragment is stopped. onSaveInstanceState reads the layout manager again
        // instead of relying on this field.
        mListState = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The base class writes its own state before the group id and list state are added.
        saveBaseInstanceState(outState)

        val pListId =
            PListGroupIDSWIGJNI.PListGroupID_GetInternalID(mGroupId.nativePtr, mGroupId)

        // Written under the key that onCreateView checks first, so a recreated fragment reopens
        // the same group.
        outState.putLong(BUNDLE_GROUP_ID, pListId)
        mListState = mListLayoutManager?.onSaveInstanceState()
        val actVi = mPartnerListAdapter

        if (actVi != null) {
            // Saves the adapter's selected partner item id whenever an adapter exists.
            outState.putLong(KEY_PARTNER_ID, (actVi.selectedItemId as SelectedItemHolder).itemID)
        }

        // Written only when non-null, so a restore without this key leaves mListState null.
        if (mListState != null) {
            outState.putParcelable(LIST_INSTANCE_STATE, mListState)
        }
    }
    //endregion

    //region UI handling
    fun toggleFab() {
        // When the fragment has no context, it is detached and nothing changes, including
        // clickability.
        val ctx = context

        if (ctx == null) {
            return
        }

        // An open speed dial collapses. A closed one gets the dimmed tint, shows the secondary
        // background view, rotates the main button forward and animates all four label-and-button
        // pairs open.
        if (mIsFabOpen) {
            collapseFab()
        } else {
            (mBinding?.mainFab as FloatingActionButton?)?.setBackgroundTintList(
                StartSsi.getColorStateList(
                    ctx,
                    R.color.fab_button_opened_dimmed_color
                )
            )

            (mPartnerListDetailsBinding?.secondary as View?)?.setVisibility(View.VISIBLE)

            (mBinding?.mainFab as FloatingActionButton?)?.startAnimation(
                AnimationUtils.loadAnimation(
                    ctx, R.anim.fab_rotate_forward
                )
            )

            (mBinding?.labelAction1 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))
            (mBinding?.fabAction1 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))

            (mBinding?.labelAction2 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))
            (mBinding?.fabAction2 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))

            (mBinding?.labelAction3 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))
            (mBinding?.fabAction3 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))

            (mBinding?.labelAction4 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))
            (mBinding?.fabAction4 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_open))

            // The clickability calls after this branch run for both outcomes: after opening, all
            // eight action views become clickable; after collapsing, none are.
            mIsFabOpen = true
        }

        (mBinding?.fabAction1 as FloatingActionButton?)?.setClickable(mIsFabOpen)
        (mBinding?.labelAction1 as TextView?)?.setClickable(mIsFabOpen)

        (mBinding?.fabAction2 as FloatingActionButton?)?.setClickable(mIsFabOpen)
        (mBinding?.labelAction2 as TextView?)?.setClickable(mIsFabOpen)

        (mBinding?.fabAction3 as FloatingActionButton?)?.setClickable(mIsFabOpen)
        (mBinding?.labelAction3 as TextView?)?.setClickable(mIsFabOpen)

        (mBinding?.fabAction4 as FloatingActionButton?)?.setClickable(mIsFabOpen)
        (mBinding?.labelAction4 as TextView?)?.setClickable(mIsFabOpen)
    }

    /**
     * Reverses the opening done by toggleFab, and does nothing when already closed or detached. It
     * does not change clickability, so callers such as onMenuItemSelected set it themselves.
     */
    fun collapseFab() {
        val ctx = context

        if (ctx == null) {
            return
        }

        if (mIsFabOpen) {
            (mBinding?.mainFab as FloatingActionButton?)?.setBackgroundTintList(
                StartSsi.getColorStateList(
                    ctx,
                    R.color.fabColor
                )
            )

            (mPartnerListDetailsBinding?.secondary as View?)?.setVisibility(View.GONE)

            (mBinding?.mainFab as FloatingActionButton?)?.startAnimation(
                AnimationUtils.loadAnimation(
                    ctx, R.anim.fab_rotate_backward
                )
            )

            (mBinding?.labelAction1 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))
            (mBinding?.fabAction1 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))

            (mBinding?.labelAction2 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))
            (mBinding?.fabAction2 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))

            (mBinding?.labelAction3 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))
            (mBinding?.fabAction3 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))

            (mBinding?.labelAction4 as TextView?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))
            (mBinding?.fabAction4 as FloatingActionButton?)?.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fab_close))

            // Cleared only after the closing animations have been started.
            mIsFabOpen = false
        }
    }

    fun reportGroupEvent() {
        // The dialog comes from a shared factory and is added to the child fragment manager with
        // container id 0, so it is not placed into any view container of this layout.
        val dialog = CollectionUtils4.dialogFactory.create()

        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(
            0, dialog, null
        )
        // commit schedules the transaction, so the event report below runs before the dialog is
        // actually added.
        transaction.commit()

        val viewModel = mViewModel

        // The event is reported only when the view model and its group list view model both exist;
        // otherwise the dialog is shown and nothing is reported.
        if (viewModel != null) {
            val groupListViewModel = (viewModel as GroupViewModelImpl).groupListViewModel

            if (groupListViewModel != null) {
                GroupListViewModelSWIGJNI.GroupListViewModel_ReportEvent(
                    groupListViewModel.swigCPtr,
                    groupListViewModel,
                    0
                )
            }
        }
    }

    fun showNewGroupDialog() {
        // A fresh id is stored both as the "dialogId" argument and on the dialog's field, so the
        // two always match.
        val dialogId = DialogIdFactory.newId()

        val dialog = TvDialogFragment()

        BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, dialog)

        dialog.mDialogId = dialogId
        dialog.mHeaderMessageResId = R.string.tv_newGroup
        dialog.mContentLayoutResId = R.layout.dialog_fragment_new_group
        dialog.mContentView = null
        dialog.mNegativeButtonTextResId = android.R.string.cancel
        dialog.mPositiveButtonTextResId = R.string.tv_add_group

        // Button listeners are registered against the dialog only when the shared registry exists.
        // Without it, the dialog is still shown with no registered listeners.
        val app = DialogButtonRegistry.shared

        if (app != null) {
            val l5 = LocationPoint(
                dialog, TvDialogButton.Positive
            )

            DialogButtonRegistry.submit(mPositiveListener, l5)
        }

        if (app != null) {
            DialogButtonRegistry.submit(
                mNegativeListener, LocationPoint(
                    dialog, TvDialogButton.Negative
                )
            )
        }

        TvDialogFragment.showOnActivity(dialog, activity)
    }
    //endregion

    companion object {
        /**
         * Tag for the warning logged by onMenuItemSelected.
         */
        private const val TAG = "BuddyListGroupFragment1"

        /**
         * Bundle keys shared by onCreateView and onSaveInstanceState, so writing and reading stay
         * in step.
         */
        private const val BUNDLE_GROUP_ID = "groupId"
        private const val LIST_INSTANCE_STATE = "partnerListState"

        private const val KEY_PARTNER_ID = "PartnerSelectedItemId"
    }
}
