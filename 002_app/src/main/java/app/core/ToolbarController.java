package app.core;

import androidx.fragment.app.Fragment;

/**
 * The container a page of the partner list is shown in (the tab's FragmentContainerFragment): the
 * page asks it to set the toolbar's mode, to show another page, to go back one page (if it can)
 * or to close the page. Pages reach it as toolbarController / navigationHost / toolbarHost /
 * toolbar (BaseFragment), and StatefulBase keeps it as stateHolder. Only the members callers in
 * the build use are declared.
 */
public interface ToolbarController {
    void setToolbarMode(MenuKind mode, boolean expanded);

    void setPanelMode(MenuKind mode, boolean expanded);

    void showFragment(Fragment fragment, boolean addToBackStack);

    void navigateBack();

    void closeScreen();

    boolean popBackStackIfPossible();
}
