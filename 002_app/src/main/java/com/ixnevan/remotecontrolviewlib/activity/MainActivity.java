package com.ixnevan.remotecontrolviewlib.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ActivityStarter;
import app.core.ActivityTracker;
import app.core.ConnectAction;
import app.core.ChatFragmentContainer;
import app.core.ConnectFragment2;
import app.core.ContainerPage;
import app.core.ContainerPageHost;
import app.core.DialogId;
import app.core.DialogIdFactory;
import app.core.ExpandableToolbarHost;
import app.core.FabContainerHost;
import app.core.FragmentContainerFragment;
import app.core.HostActivity;
import app.core.Logger3;
import app.core.MainActivityHost;
import app.core.MainViewModel;
import app.core.MenuKind;
import app.core.NavigationFragment;
import app.core.NavigationTab;
import app.core.NavigationViewModel;
import app.core.PartnerListFragment;
import app.core.SolutionsHostFragment;
import app.core.TvDialogFragment;

/**
 * The launcher: the main screen with its tabs (Connect, partner list, chat, solutions) chosen by
 * the bottom navigation, the toolbar in a collapsing app bar and a container for the tabs'
 * floating buttons. It opens on the Connect tab, or on the tab it showed before a recreation.
 * It shows the tabs as BackstackActivity.replaceFragmentContainer / createContainer do (each tab is its
 * container, which shows the tab's pages); Partnerlist shows its page without PartnerListFragment2
 * (not built: its monitoring page chain), and BackstackActivity itself is not built for that reason.
 */
public final class MainActivity extends HostActivity implements ActivityStarter, MainActivityHost,
        ExpandableToolbarHost, FabContainerHost, ContainerPageHost {
    private static final String TAG = "MainActivity";
    private static final String KEY_SELECTED_TAB = "SelectedMainTab";

    // Values other classes read from this class; none of them changes.
    public static final int initMarker = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int stateCode = 0;
    public static final int launchCount = 0;
    public static final int companionMarker = 0;
    public static final int activeCount = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;

    /** The main screen's view model; null until one is made for this activity. */
    public MainViewModel viewModel;
    public boolean promptShown;
    public boolean pendingConnect;
    public Dialog openDialog;
    public View bottomBar;
    public ViewGroup collapsingToolbarExpandedContainer;
    public ViewGroup expandedToolbarContainer;
    public ActivityResultLauncher<Intent> purchaseLauncher;

    private ConnectAction selectedTab = ConnectAction.Connect;
    private boolean followingNavigation;
    private Object pendingPayload;
    private int toolbarMode;

    /**
     * A dialog fragment showing message, with a new dialog id (in its arguments and its field, so
     * callers can register button listeners for it), for the caller to show on this activity.
     */
    public static TvDialogFragment T(String message) {
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("dialogId", dialogId);
        dialog.setArguments(arguments);
        dialog.dialogId = dialogId;
        dialog.setMessageText(message);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        bottomBar = findViewById(R.id.navigation_container);
        collapsingToolbarExpandedContainer = findViewById(R.id.toolbar_layout);
        expandedToolbarContainer = collapsingToolbarExpandedContainer;
        purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> Logger3.info(TAG, "purchase flow finished with result " + result.getResultCode()));
        ActivityTracker.getInstance().mainActivity = this;

        if (savedInstanceState != null) {
            ConnectAction saved = ConnectAction.fromMenuItemId(savedInstanceState.getInt(KEY_SELECTED_TAB, -1));
            if (saved != null) {
                selectedTab = saved;
            }
        }
        FragmentManager fragments = getSupportFragmentManager();
        if (fragments.findFragmentById(R.id.navigation_container) == null) {
            fragments.beginTransaction().replace(R.id.navigation_container, new NavigationFragment()).commit();
        }
        if (fragments.findFragmentById(R.id.main) == null) {
            showTab(selectedTab);
        }
        // Back goes to the shown container first (its page's own handling, then one page back);
        // on a tab's first page the screen finishes (BackstackActivity's back handling).
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main);
                FragmentContainerFragment container = fragment instanceof FragmentContainerFragment
                        ? (FragmentContainerFragment) fragment : null;
                if (container == null || (!container.onBackPressed() && !container.popBackStackIfPossible())) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigation fragment's view model (scoped to this activity) exists once the
        // fragment's view is made, which super.onStart() has done: each tab picked there is shown.
        if (!followingNavigation && getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null) {
            followingNavigation = true;
            NavigationViewModel navigation = new ViewModelProvider(this).get(NavigationViewModel.class);
            navigation.getSelectedTabEvents().observe(this, tab -> {
                ConnectAction action = ConnectAction.fromMenuItemId(tab.getMenuItemId());
                if (action != null) {
                    navigate(action, null);
                }
            });
        }
    }

    /** A container attached to this activity reports to it (BackstackActivity.onAttachFragment's form). */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof FragmentContainerFragment) {
            ((FragmentContainerFragment) fragment).setContainerListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_TAB, selectedTab.menuItemId);
    }

    @Override
    protected void onDestroy() {
        if (openDialog != null) {
            openDialog.dismiss();
            openDialog = null;
        }
        ActivityTracker tracker = ActivityTracker.getInstance();
        if (tracker.mainActivity == this) {
            tracker.mainActivity = null;
        }
        super.onDestroy();
    }

    /** Shows tab, handing payload to it; the same tab again only hands over the payload. */
    public void navigate(ConnectAction tab, Object payload) {
        pendingPayload = payload;
        if (tab != selectedTab || getSupportFragmentManager().findFragmentById(R.id.main) == null) {
            showTab(tab);
        }
    }

    /** The payload of the last navigate call, handed out once. */
    public Object takePendingPayload() {
        Object payload = pendingPayload;
        pendingPayload = null;
        return payload;
    }

    public ConnectAction getSelectedTab() {
        return selectedTab;
    }

    /**
     * Shows the tab: the shown tab's fragment is detached (kept), the tab's own one attached, or made
     * and added under the tab's name (BackstackActivity.replaceFragmentContainer's way).
     */
    private void showTab(ConnectAction tab) {
        FragmentManager fragments = getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction();
        Fragment current = fragments.findFragmentById(R.id.main);
        if (current != null) {
            transaction.detach(current);
        }
        Fragment fragment = fragments.findFragmentByTag(tab.name());
        if (fragment == null) {
            fragment = createTabFragment(tab);
            transaction.add(R.id.main, fragment, tab.name());
        } else {
            transaction.attach(fragment);
        }
        transaction.commit();
        selectedTab = tab;
        Logger3.debug(TAG, "showing tab " + tab);
    }

    /** The tab's container (BackstackActivity.createContainer's mapping); the partner list's page meanwhile. */
    private Fragment createTabFragment(ConnectAction tab) {
        switch (tab) {
            case Partnerlist:
                return new PartnerListFragment();
            case Chat:
                return new ChatFragmentContainer();
            case Solutions:
                return new SolutionsHostFragment();
            default:
                return new ConnectFragment2();
        }
    }

    /** A page of another tab, from a container: its tab is shown, then the page in it (BackstackActivity.navigate). */
    @Override
    public void navigate(ContainerPage page) {
        ConnectAction tab = (ConnectAction) page.connectAction();
        showTab(tab);
        getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab.name());
        if (fragment instanceof FragmentContainerFragment) {
            ((FragmentContainerFragment) fragment).switchFragment(page, true);
        }
    }

    /** A page's toolbar behaviour: Collapsible lets the toolbar collapse (expanded as asked), else plain. */
    @Override
    public void onNavigationChanged(MenuKind kind, boolean expanded) {
        setToolbarMode(kind == MenuKind.Collapsible ? 1 : 0);
        if (kind == MenuKind.Collapsible && !expanded) {
            AppBarLayout appBar = findViewById(R.id.app_bar_layout);
            appBar.setExpanded(false, false);
        }
    }

    /** The toolbar's Up arrow goes back as the back key does. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return findViewById(R.id.coordinator);
    }

    public ViewGroup getFabContainer() {
        return findViewById(R.id.fabDarkBackground);
    }

    /** Shows a page's own view in the expanded toolbar, in place of what was there. */
    @Override
    public void setExpandedToolbarView(View view) {
        if (expandedToolbarContainer != null) {
            expandedToolbarContainer.removeAllViews();
            expandedToolbarContainer.addView(view);
        }
    }

    public CollapsingToolbarLayout getCollapsibleToolbarLayout() {
        return findViewById(R.id.collapsing_toolbar_layout);
    }

    public void setBottomBarVisibility(int visibility) {
        bottomBar.setVisibility(visibility);
        findViewById(R.id.navigation_container_shadow).setVisibility(visibility);
    }

    /** Mode 0 shows the plain toolbar; any other mode lets it collapse with the content. */
    public void setToolbarMode(int mode) {
        toolbarMode = mode;
        AppBarLayout appBar = findViewById(R.id.app_bar_layout);
        appBar.setExpanded(mode != 0, false);
    }

    public int getToolbarMode() {
        return toolbarMode;
    }

    /** Shows the subtitle under the title, or hides it for null. */
    public void setToolbarSubtitle(CharSequence subtitle) {
        TextView view = findViewById(R.id.toolbar_subtitle);
        view.setText(subtitle);
        view.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }

    /** Redraws the options menu and the subtitle for the tab now shown. */
    public void updateToolbar() {
        invalidateOptionsMenu();
        setToolbarSubtitle(null);
    }

    public void onMainFragmentShown() {
        setBottomBarVisibility(View.VISIBLE);
        updateToolbar();
    }

    public void onContentFragmentCreated() {
        updateToolbar();
    }

    public void onFragmentViewCreating() {
        setToolbarMode(0);
    }

    public void onPartnerListShown() {
        selectedTab = ConnectAction.Partnerlist;
        updateToolbar();
    }
}
