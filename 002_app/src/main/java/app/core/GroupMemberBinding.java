package app.core;

/**
 * What a group member's screen hands to the member's view model when the member's own page is to
 * be opened (GroupMemberViewModelBase / GroupMemberListController.openMemberView): the details host
 * navigates to it (host.navigator), or shows it with the toolbar expanded (ui.expandToolbar).
 * Written from those callers; the member options screen that makes it is not in the build.
 */
public final class GroupMemberBinding {
    public final Host host;
    public final Ui ui;

    public GroupMemberBinding(Host host, Ui ui) {
        this.host = host;
        this.ui = ui;
    }

    public static final class Host {
        public final PageNavigator navigator;

        public Host(PageNavigator navigator) {
            this.navigator = navigator;
        }
    }

    public static final class Ui {
        public final PageNavigator expandToolbar;

        public Ui(PageNavigator expandToolbar) {
            this.expandToolbar = expandToolbar;
        }
    }
}
