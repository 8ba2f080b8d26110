package app.core

class SolutionsHostFragment : ToolbarController<ConnectAction>() {
    /**
     * Created once per host, and every getContentFragment call returns this same instance.
     */
    val solutionsFragment: SolutionsFragment = SolutionsFragment()

    override fun getContentFragment(): ContentFragment {
        return solutionsFragment
    }

    override fun getNavigationSection(): ConnectAction {
        return ConnectAction.Solutions
    }
}
