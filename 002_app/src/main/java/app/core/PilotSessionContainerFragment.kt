package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable
import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab
import com.ixnevan.teamviewer.market.mobile.R
import java.util.ArrayList
import java.util.Objects

/**
 * Hosts a viewer child fragment in session_container and builds the movable FAB toolbar over it.
 * Both are wired in onViewCreated, and the toolbar part is skipped when binding is null.
 */
class PilotSessionContainerFragment : Fragment() {
    private var binding: FragmentPilotSessionContainerBinding? = null
    private var sessionId: Int = 0

    private lateinit var toolbarViewModel: ToolbarButtonsController

    private val viewModelMoveListener: ViewModelMoveListener =
        ViewModelMoveListener(this)

    private val sessionMoveListener: ViewModelMoveListener =
        ViewModelMoveListener(this)

    private var sessionFragment: ActivityComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when SESSION_ID_KEY is absent, so sessionId stays 0 without
            // arguments.
            sessionId = it.getInt(SESSION_ID_KEY)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_pilot_session_container, container, false)
        // Both child views are required; the id of the first missing one is reported.
        var missingId = R.id.session_container
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.session_container) != null) {
            missingId = R.id.sessionToolbar
            val sessionToolbar = ViewBindings.findChildViewById<ToolbarViewMovable>(view, R.id.sessionToolbar)
            if (sessionToolbar != null) {
                val root = view as ConstraintLayout
                this.binding = FragmentPilotSessionContainerBinding(root, sessionToolbar, 20)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained. The binding?.let blocks in
        // onViewCreated do nothing while it is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores the viewer itself, so a new one is
        // added only when none is found. Adding it again would put two viewers in the container.
        var fragment = childFragmentManager.findFragmentById(R.id.session_container)
        if (fragment == null) {
            val args = Bundle(3).apply {
                putInt("sessionId", sessionId)
                putString("audioPermissionSnackbarKey", "KEY_SHOW_AUDIO_PERMISSION_SNACKBAR")
                putBoolean("removeMarkersOfAllParticipants", true)
                putBoolean("requestMicrophonePermission", true)
            }
            val viewerFragment = ViewerFragment().apply {
                arguments = args
            }
            childFragmentManager.commit {
                add(R.id.session_container, viewerFragment)
            }
            fragment = viewerFragment
        }

        // This runs for both new and restored children, so a restored viewer gets the move
        // listener again.
        if (fragment is ActivityComponent) {
            sessionFragment = fragment
            (fragment as ViewerFragment).moveListener = sessionMoveListener
        }

        requireNotNull(AppComponents.instance)
        val resources = requireContext().resources
        val toolbarViewModelFactory =
            ToolbarButtonsViewModelFactory(ToolbarButtonsControllerCreator(sessionId, resources, 1), 2)
        // The provider is scoped to this fragment, so the same controller is returned across view
        // recreations while the fragment lives.
        val viewModel = ViewModelProvider(this, toolbarViewModelFactory)[ToolbarButtonsController::class]
        toolbarViewModel = viewModel

        binding?.let { binding ->
            val toolbar = binding.sessionToolbar as ToolbarViewMovable
            val inflater = layoutInflater
            val fabContainer = toolbar.fabContainer
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            fabContainer.layoutParams = params
            val expandedState = viewModel.expandedState
            val mainFab = inflater.inflate(R.layout.toolbar_fab_main, fabContainer, false)
            fabContainer.mainFab = mainFab
            mainFab.setOnClickListener(io.sentry.android.core.p2(viewModel, 18))

            // Every item is kept; the filter is still invoked once per item.
            val itemFilter = viewModel.itemFilter
            val visibleItems = ArrayList<ToolbarItem>()
            for (item in viewModel.items) {
                itemFilter.invoke(item)
                visibleItems.add(item)
            }

            // Each mini FAB starts collapsed or expanded from the current state. Later changes
            // arrive through the expandedState observer.
            for (item in visibleItems) {
                val expanded = viewModel.isExpanded()
                val fab = inflater.inflate(R.layout.toolbar_fab_mini, fabContainer, false) as ToolbarItemViewFab
                fab.item = item
                fab.collapsed = !expanded
                item.imageData.observe(this, ObserverAdapter(FabItemUpdater(fab, 0), 0))
                item.visibilityData.observe(this, ObserverAdapter(FabVisibilityUpdater(expandedState, fab, 24), 0))
                item.stateData.observe(this, ObserverAdapter(FabItemUpdater(fab, 1), 0))
                fab.imageView.setOnClickListener(io.sentry.android.core.p2(item, 19))
                fabContainer.addView(fab.view)
                fabContainer.fabItems.add(fab)
            }

            // The main FAB is added after all items, so it is the last child of fabContainer.
            fabContainer.mainFab?.let { fabContainer.addView(it) }
            viewModel.fabViewsCreated = true
            expandedState.observe(this, ObserverAdapter(FabContainerUpdater(fabContainer, 0), 0))
            viewModel.toolbarState.observe(this, ObserverAdapter(FabContainerUpdater(fabContainer, 1), 0))
            // The container is attached to the toolbar only after it is fully populated and its
            // observers are registered.
            toolbar.addView(fabContainer)
            fabContainer.setDragPointOnTouchListener(
                DragPointTouchListener(toolbar, Objects.requireNonNull(toolbar.context))
            )
            fabContainer.addOnLayoutChangeListener(io.sentry.android.replay.h0(toolbar, 2))
            toolbar.viewTreeObserver.addOnGlobalLayoutListener(ToolbarLayoutListener(toolbar, 2))
        }

        toolbarViewModel.moveListener = viewModelMoveListener
        binding?.let {
            (it.sessionToolbar as ToolbarViewMovable).setMoveListener(ViewModelMoveListener(this))
        }
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), WindowInsetsHandler(this, 21))
    }

    companion object {
        const val SESSION_ID_KEY = "PilotSessionContainerFragment_sessionId"
    }
}
