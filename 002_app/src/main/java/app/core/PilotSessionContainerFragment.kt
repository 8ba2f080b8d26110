/*
 * Hosts a viewer fragment for one session id and lays a movable floating toolbar over it, with
 * buttons supplied by a view model. onCreate reads the session id. onCreateView inflates the
 * layout, builds the binding and fails fast if a required view is missing. onViewCreated reuses or
 * adds the child viewer, gets the ToolbarButtonsController, inflates the main button and one mini
 * button per item, and ties every observer to viewLifecycleOwner. The binding exists only between
 * onCreateView and onDestroyView, and the toolbar setup skips itself when it is null.
 */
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

class PilotSessionContainerFragment : Fragment() {
    var binding: FragmentPilotSessionContainerBinding? = null
    /**
     * Stays 0 when arguments are missing or lack SESSION_ID_KEY, because getInt falls back to 0;
     * the same value goes to the viewer and to the view model factory.
     */
    private var sessionId: Int = 0

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarViewModel: ToolbarButtonsController

    private val viewModelMoveListener: ProviderWrapper =
        ProviderWrapper(this)

    private val sessionMoveListener: ProviderWrapper =
        ProviderWrapper(this)

    var sessionFragment: ViewerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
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
                // The cast assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException.
                val root = view as ConstraintLayout
                this.binding = FragmentPilotSessionContainerBinding(root, sessionToolbar)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree while the
        // fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores the viewer, so it is found here and
        // no second one is added.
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
            // commit schedules the transaction rather than running it at once, so the new instance
            // is kept directly instead of being looked up again.
            childFragmentManager.commit {
                add(R.id.session_container, viewerFragment)
            }
            fragment = viewerFragment
        }

        // If another fragment type occupies the container, sessionFragment stays unset and no move
        // listener is attached.
        if (fragment is ViewerFragment) {
            sessionFragment = fragment
            (fragment as ViewerFragment).providerWrapper = sessionMoveListener
        }

        // Throws IllegalArgumentException when the component has not been set.
        requireNotNull(AppComponents.component)
        val resources = requireContext().resources
        val toolbarViewModelFactory =
            ViewModelFactory(ToolbarButtonsControllerCreator(sessionId, resources), 2)
        // Scoped to this fragment, so the same controller survives view recreation and the factory
        // is used only on first creation.
        val viewModel = ViewModelProvider(this, toolbarViewModelFactory)[ToolbarButtonsController::class]
        toolbarViewModel = viewModel

        binding?.let { binding ->
            val toolbar = binding.sessionToolbar as ToolbarViewMovable
            val inflater = layoutInflater
            val fabContainer = toolbar.toolbarLayout
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            fabContainer.layoutParams = params
            val expandedState = viewModel.active
            val mainFab = inflater.inflate(R.layout.toolbar_fab_main, fabContainer, false)
            fabContainer.mainItemView = mainFab
            mainFab.setOnClickListener(ToolbarExpandClickListener(viewModel))

            // Every item is kept; the filter is still invoked once per item.
            val itemFilter = viewModel.tracker
            val visibleItems = ArrayList<DrawableEntry>()
            for (item in viewModel.items) {
                itemFilter.invoke(item)
                visibleItems.add(item as DrawableEntry)
            }

            for (item in visibleItems) {
                val expanded = viewModel.isActive()
                val fab = inflater.inflate(R.layout.toolbar_fab_mini, fabContainer, false) as ToolbarItemViewFab
                fab.visibilityListener = item
                // Mini buttons start hidden whenever the controller is not active at inflation
                // time.
                fab.hidden = !expanded
                item.drawable.observe(viewLifecycleOwner, FunctionObserver(ToolbarFabSetter(fab, 0)))
                item.checked.observe(viewLifecycleOwner, FunctionObserver(FabVisibilityUpdater(expandedState, fab)))
                item.enabled.observe(viewLifecycleOwner, FunctionObserver(ToolbarFabSetter(fab, 1)))
                fab.imageView.setOnClickListener(ToolbarItemClickListener(item))
                fabContainer.addView(fab.view)
                fabContainer.toolbarItemViews.add(fab)
            }

            fabContainer.mainItemView?.let { fabContainer.addView(it) }
            // Set only after every button view is in the container.
            viewModel.initialized = true
            // The FabContainerUpdater mode is 0 for the active state and 1 for visibility; both
            // run on the view lifecycle.
            expandedState.observe(viewLifecycleOwner, FunctionObserver(FabContainerUpdater(fabContainer, 0)))
            viewModel.visible.observe(viewLifecycleOwner, FunctionObserver(FabContainerUpdater(fabContainer, 1)))
            toolbar.addView(fabContainer)
            // Objects.requireNonNull throws NullPointerException if the toolbar has no context.
            fabContainer.setDragPointOnTouchListener(
                ToolbarDragListener(toolbar, Objects.requireNonNull(toolbar.context))
            )
            fabContainer.addOnLayoutChangeListener(ToolbarDragRangeListener(toolbar))
            toolbar.viewTreeObserver.addOnGlobalLayoutListener(ToolbarLayoutListener(toolbar))
        }

        // This sits outside the binding block, so the view model gets its listener even when the
        // binding is null.
        toolbarViewModel.listener = viewModelMoveListener
        binding?.let {
            (it.sessionToolbar as ToolbarViewMovable).setMoveListener(ProviderWrapper(this))
        }
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), WindowInsetsHandler(this))
    }

    companion object {
        const val SESSION_ID_KEY = "PilotSessionContainerFragment_sessionId"
    }
}
