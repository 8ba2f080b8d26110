/*
 * Container whose default page is the single SolutionsFragment created with it, reported under the
 * Solutions action.
 */
package app.core

class SolutionsHostFragment : FragmentContainerFragment<ConnectAction>() {
    val solutionsFragment: SolutionsFragment = SolutionsFragment()

    override fun createDefaultFragment(): ContainerPage {
        return solutionsFragment
    }

    override fun connectAction(): ConnectAction {
        return ConnectAction.Solutions
    }
}
