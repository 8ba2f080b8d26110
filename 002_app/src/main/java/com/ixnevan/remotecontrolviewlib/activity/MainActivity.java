package com.ixnevan.remotecontrolviewlib.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ActivityStarter;
import app.core.ActivityTracker;
import app.core.BackstackActivity;
import app.core.BackstackBackHandler;
import app.core.BaseMainFragment;
import app.core.ConnectAction;
import app.core.ConnectionManager;
import app.core.ContainerPage;
import app.core.DialogId;
import app.core.DialogIdFactory;
import app.core.EulaScreenSource;
import app.core.EventSink2;
import app.core.ExpandableToolbarHost;
import app.core.FabContainerHost;
import app.core.Logger3;
import app.core.MainActivityHost;
import app.core.MenuKind;
import app.core.MainViewModel;
import app.core.NavigationViewModel;
import app.core.NetworkServices;
import app.core.TvDialogFragment;
import app.core.ViewModelLocator;

/**
 * The launcher: the main screen with its tabs (Connect, partner list, chat, solutions) chosen by
 * the bottom navigation, the toolbar in a collapsing app bar and a container for the tabs'
 * floating buttons. Each tab is its container (BackstackActivity.createContainer), which shows the
 * tab's pages. It opens on the Connect tab, or on the tab it showed before a recreation.
 */
public final class MainActivity extends BackstackActivity implements ActivityStarter, MainActivityHost,
        ExpandableToolbarHost, FabContainerHost {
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
    public static TvDialogFragment createMessageDialog(String message) {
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
        // While the EULA is pending the legal agreement comes first; accepted, the application's EULA
        // store records it and starts the network (back there closes the app).
        EulaScreenSource eula = NetworkServices.promotionHelper;
        ActivityResultLauncher<Intent> legalAgreementLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        eula.store.accept();
                    }
                });
        if (savedInstanceState == null && eula.store.networkController.eulaPending) {
            legalAgreementLauncher.launch(new Intent(this, LegalAgreementActivity.class));
        }
        ActivityTracker.getInstance().mainActivity = this;

        if (savedInstanceState != null) {
            ConnectAction saved = ConnectAction.fromMenuItemId(savedInstanceState.getInt(KEY_SELECTED_TAB, -1));
            if (saved != null) {
                selectedTab = saved;
            }
        }
        setupNavigation(savedInstanceState);
        if (getSupportFragmentManager().findFragmentById(R.id.main) == null) {
            showTab(selectedTab);
        }
        // Back goes to the shown tab's container (its page's own handling, then one page back); on a
        // tab's first page the screen finishes.
        getOnBackPressedDispatcher().addCallback(this, new BackstackBackHandler(this));
        if (savedInstanceState == null) {
            openFromIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromIntent(intent);
    }

    /**
     * Once the screen shows, what the intent it was started or brought back with asks for: a chat
     * notification's (SHOW_CHAT) opens the chat tab on its room (CHATROOMID), unless a session runs
     * or connects; a member's home-screen shortcut (IS_SHORTCUT) hands the member (MEMBER_ID) to the
     * Connect tab when its account (KEY_ACCOUNTNAME) is the one signed in, else says why not.
     */
    private void openFromIntent(Intent intent) {
        new Handler(getMainLooper()).post(() -> {
            ConnectionManager sessions = ConnectionManager.instance;
            if (intent.getBooleanExtra("SHOW_CHAT", false) && !sessions.sessionRunning.get() && !sessions.connecting.get()) {
                ContainerPage page = showTabNow(ConnectAction.Chat);
                String roomId = intent.getStringExtra("CHATROOMID");
                if (roomId != null && page instanceof BaseMainFragment) {
                    ((BaseMainFragment) page).onProviderIdChanged(roomId);
                }
            }
            if (intent.getBooleanExtra("IS_SHORTCUT", false)) {
                AccountViewModelBase account = ViewModelLocator.getAccountViewModel();
                if (account == null || account.getLoginState() != LoginState.LoggedIn) {
                    navigate(ConnectAction.Partnerlist, null);
                    showDialog(R.string.buddy_list_sign_in_shortcut_connection_title, R.string.buddy_list_sign_in_shortcut_connection_text);
                } else if (!ViewModelLocator.getLicenseViewModel().GetAccountLoginName().equals(intent.getStringExtra("KEY_ACCOUNTNAME"))) {
                    showDialog(R.string.tv_shortcut_connection_wrong_account_dialog_title, R.string.tv_shortcut_connection_wrong_account_dialog_text);
                } else {
                    showTabNow(ConnectAction.Connect);
                    ((EventSink2) currentContainer).onEvent(intent.getLongExtra("MEMBER_ID", 0L));
                }
            }
        });
    }

    /** Shows the tab at once, its container and first page made; the page it shows. */
    private ContainerPage showTabNow(ConnectAction tab) {
        navigate(tab, null);
        getSupportFragmentManager().executePendingTransactions();
        return currentContainer.getCurrentContainerFragment();
    }

    private void showDialog(int headerId, int messageId) {
        TvDialogFragment dialog = createMessageDialog(null);
        dialog.headerId = headerId;
        dialog.messageId = messageId;
        dialog.negativeButtonId = R.string.tv_ok;
        TvDialogFragment.showOnActivity(dialog, this);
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_TAB, getSelectedTab().menuItemId);
        // Marks a recreation: setupNavigation then takes the restored navigation fragment.
        outState.putBoolean("change", true);
    }

    @Override
    public void onDestroy() {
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
        if (tab != getSelectedTab() || getSupportFragmentManager().findFragmentById(R.id.main) == null) {
            showTab(tab);
        }
    }

    /** The payload of the last navigate call, handed out once. */
    public Object takePendingPayload() {
        Object payload = pendingPayload;
        pendingPayload = null;
        return payload;
    }

    /** The tab of the container shown (also when a container's page opened another tab). */
    public ConnectAction getSelectedTab() {
        return currentContainer != null ? (ConnectAction) currentContainer.connectAction() : selectedTab;
    }

    /** Shows the tab's container (made on first use, kept detached while another tab is shown). */
    private void showTab(ConnectAction tab) {
        if (replaceFragmentContainer(tab, null)) {
            selectedTab = tab;
            Logger3.debug(TAG, "showing tab " + tab);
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
