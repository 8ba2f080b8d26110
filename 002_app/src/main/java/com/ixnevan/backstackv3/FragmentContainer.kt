/*
 * Hosts a stack of child fragments in one slot of its own inflated layout, using the child
 * fragment manager's back stack. The view always gets a root fragment: onViewCreated adds the
 * default one when the slot is empty, and popBackStack refuses to pop that last entry. A child
 * whose group id differs from this container's is handed to the host callback instead of being
 * shown here. A switch that throws IllegalStateException is saved and replayed on the next
 * onResume through a Runnable posted to the main looper. The host callback is set from outside and
 * cleared on detach.
 */
package com.ixnevan.backstackv3

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import o.ContainerCallback
import o.ContainerFragment
import o.HostCallback
import o.Logger
import o.ScrollListener
import o.ScrollMode
import o.toContainerFragment

abstract class FragmentContainer<T>(layoutRes: Int, containerId: Int) : Fragment(),
    ContainerCallback<T>, ScrollListener {
    private val logTag = "FragmentContainer"
    /**
     * Set by setHostCallback and cleared in onDetach; every use goes through a safe call, so calls
     * made while it is unset are dropped.
     */
    private var hostCallback: HostCallback<T>? = null
    private val containerId: Int
    /**
     * The last switch that failed with IllegalStateException; only the latest is kept, and a newer
     * failure overwrites an older one.
     */
    private var pendingFragment: ContainerFragment<T>? = null
    /**
     * Whether the saved switch is added to the back stack when it is replayed.
     */
    private var animatePending = false
    private val layoutRes: Int

    override fun onDetach() {
        super.onDetach()
        hostCallback = null
    }

    override fun onResume() {
        super.onResume()

        val pendingFragment = pendingFragment ?: return
        Logger.info(logTag, "restoring previous request")
        // The field is cleared before posting, so a second onResume does not replay the same
        // request twice, and the replay runs as a later main-thread message rather than inside
        // onResume.
        pendingFragment.also { this.pendingFragment = null }.also {
            Handler(requireContext().mainLooper).post(
                RestorePendingRequest(
                    it,
                    this
                )
            )
        }
    }

    open fun clearBackStack() {
        Logger.debug(logTag, "clearing backstack")
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, including the root added by
        // showDefault; the saved request is dropped too, so onResume does not bring it back.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        pendingFragment = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutRes, container, false)
    }

    fun getCurrentFragment(): ContainerFragment<T>? {
        // Null when the slot is empty, when the conversion with this group id yields null, or when
        // the lookup throws IllegalStateException.
        return try {
            childFragmentManager.findFragmentById(containerId)
                ?.toContainerFragment(getGroupId())
        } catch (exception: IllegalStateException) {
            null
        }
    }

    fun clearBackStackAboveRoot() {
        Logger.debug(logTag, "clearing backstack -1")
        val manager = childFragmentManager
        if (manager.backStackEntryCount <= 1) {
            return
        }
        // Entry 0 is the root, so popping entry 1 inclusively removes it and everything above it:
        // entries [root, A, B, C] become [root].
        val stateId = manager.getBackStackEntryAt(1).id
        manager.popBackStack(stateId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popBackStack(): Boolean {
        // The hook runs even when nothing is popped.
        onBeforePop()

        val manager = childFragmentManager
        // The single remaining entry is the root fragment, so it stays, and false reports that
        // nothing was popped.
        if (manager.backStackEntryCount <= 1) return false

        // The pop runs synchronously, so getCurrentFragment already sees the previous fragment
        // when this returns.
        manager.popBackStackImmediate()
        return true
    }

    protected open fun onBeforePop() { /* do nothing */
    }

    fun propagateActive(active: Boolean) {
        hostCallback?.setActive(active)
    }

    abstract fun createDefaultFragment(): ContainerFragment<T>
    protected open fun onBeforeShowDefault() { /* do nothing */
    }

    fun showDefault() {
        Logger.debug(logTag, "stack was empty: show default")
        onBeforeShowDefault()
        // The default fragment is added rather than replacing anything, and it gets its own
        // back-stack entry; that entry is the root that popBackStack keeps and that
        // clearBackStackAboveRoot keeps at index 0.
        childFragmentManager
            .beginTransaction()
            .add(containerId, createDefaultFragment() as Fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked first so that a recreated view whose slot already holds a restored child keeps
        // it instead of getting a second default.
        if (getCurrentFragment() == null) {
            showDefault()
        }
    }

    private fun showFragmentInternal(childFragment: ContainerFragment<T>, animation: Boolean) {
        // If no host callback is set, a fragment from another group is dropped.
        if (getGroupId() != childFragment.getGroupId()) {
            hostCallback?.onFragmentRequested(childFragment)
            return
        }
        val transaction = childFragmentManager
            .beginTransaction()
            .replace(containerId, childFragment as Fragment)
        // Only animated switches get a back-stack entry; with animation false the new fragment
        // replaces the current one without an entry of its own.
        if (animation) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    @JvmOverloads
    open fun showFragment(childFragment: ContainerFragment<T>, animation: Boolean = true) {
        try {
            showFragmentInternal(childFragment, animation)
        } catch (e: IllegalStateException) {
            Logger.info(
                logTag,
                "fragment switch requested while container wasn't active. saving request"
            )
            pendingFragment = childFragment
            animatePending = animation
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Each attached child that converts with this group id is given a reference to this
        // container.
        childFragment.toContainerFragment(getGroupId())?.setContainer(this)
    }

    fun setHostCallback(hostingActivity: HostCallback<T>) {
        this.hostCallback = hostingActivity
    }

    override fun onScrollModeChanged(mode: ScrollMode?, disableBackStackOnly: Boolean) {
        // Scroll mode changes are passed on to the host unchanged.
        hostCallback?.onScrollModeChanged(mode, disableBackStackOnly)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun isBackAllowed(): Boolean
    protected abstract fun isActive(): Boolean

    // Replays a fragment switch that was requested while the container was inactive
    internal class RestorePendingRequest<T>(
        private val fragment: ContainerFragment<T>,
        private val container: FragmentContainer<T>
    ) : Runnable {
        /**
         * This goes through showFragment again, so if the container still cannot commit, the
         * request is saved once more and replayed on the next onResume.
         */
        override fun run() {
            container.showFragment(fragment, container.animatePending)
        }
    }

    init {
        // The constructor arguments are stored here because the fields are declared without
        // initializers.
        this.layoutRes = layoutRes
        this.containerId = containerId
    }
}
