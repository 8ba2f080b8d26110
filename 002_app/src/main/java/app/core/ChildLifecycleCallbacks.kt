package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The partner list container's listener on its own pages (onlineStateListener, registered on its child
 * fragment manager while its view exists): when one of its pages resumes, the container asks the login
 * and online state again, so a page shown after the state changed is replaced by the right one. Written
 * from its caller (PartnerListFragment2).
 */
class ChildLifecycleCallbacks(private val container: PartnerListFragment2) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        container.refreshLoginState()
    }
}
