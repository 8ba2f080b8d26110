/*
 * Immutable state for one screen. It holds account and filtered lists of recent connections,
 * sessions, contacts and devices, a search value, an optional current session, and many display
 * and loading flags. Nothing changes in place: a new object comes from the full 37-argument
 * constructor, from the 21-argument one that fixes the later fields, or from copy, whose bit mask
 * decides which arguments replace current values. equals, hashCode and toString walk every field
 * in one shared order, and toString adds two fixed entries that have no field.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.List;

public final class QuickSupportState {
    /**
     * The constructor null-checks the two account lists, so a built state never holds null here;
     * copy takes new ones only when bits 16384 and 32768 are clear.
     */
    public final List accountRecentConnectionsList;
    public final List accountSessionsList;
    /**
     * May be null: hashCode adds 0 for it and equals compares it through ObjectUtils.areEqual;
     * copy takes a new one only when bit 65536 is clear.
     */
    public final SupportSession currentSession;
    /**
     * The three filtered lists are null-checked at construction, but copy has no argument for
     * them, so only a constructor call can give a state different ones.
     */
    public final List filteredContactsList;
    public final List filteredDevicesList;
    public final List filteredRecentConnectionsList;
    public final boolean isQuickSupportInstalled;
    public final boolean isRecentConnectionsLoading;
    public final boolean isRecentConnectionsTileExpandedPreference;
    public final boolean isSessionsLoading;
    public final boolean isSessionsTileExpandedPreference;
    /**
     * equals and hashCode call methods on it directly, so it must be non-null for them to work;
     * copy always carries the current value over.
     */
    public final SearchInput searchValue;
    public final boolean shouldShowBannerDialog;
    public final boolean shouldShowCrashDialog;
    public final boolean shouldShowPermanentBannerSnackbar;
    public final boolean shouldShowQSCard;
    public final boolean shouldShowSearchView;
    public final boolean shouldShowSessionDetailsBottomSheet;
    public final boolean shouldShowSessionUnavailableDialog;
    public final boolean shouldShowShortcutUnavailableDialog;
    public final boolean shouldShowWaitingRoom;
    // The Connect tab's own parts (ConnectFragment, ConnectFragmentContent, BackNavigationHandler
    // and ConnectViewModel read and write them); the 21-argument constructor starts them at their
    // defaults.
    public final BannerState authBannerType;
    public final boolean isAuthBannerVisible;
    public final boolean isConnectEnabled;
    public final boolean isQuickConnectEnabled;
    /**
     * quickConnectSessionHint and pendingMessage may be null: the 21-argument constructor sets
     * both to null, equals compares them with ObjectUtils.areEqual, and toString prints null for
     * them as text.
     */
    public final String quickConnectSessionHint;
    public final boolean showRequestSupportButton;
    public final boolean quickSupportDisclaimerSeen;
    public final boolean hasError;
    public final boolean isConnecting;
    public final boolean showInfoDialog;
    public final boolean showConnectionError;
    public final String pendingMessage;
    public final boolean showSignInDialog;
    public final boolean showAccountBanner;
    public final boolean showAccountPromotion;
    public final boolean showFeedbackDialog;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickSupportState)) {
            return false;
        }
        QuickSupportState other = (QuickSupportState) obj;
        // Booleans and authBannerType are compared with ==, so the banner must be the same
        // reference. Lists, current session and the two strings go through ObjectUtils.areEqual,
        // and searchValue through its own equals. The chain stops at the first mismatch.
        return this.shouldShowSearchView == other.shouldShowSearchView && this.shouldShowWaitingRoom == other.shouldShowWaitingRoom && this.shouldShowBannerDialog == other.shouldShowBannerDialog && this.shouldShowPermanentBannerSnackbar == other.shouldShowPermanentBannerSnackbar && this.shouldShowCrashDialog == other.shouldShowCrashDialog && this.shouldShowShortcutUnavailableDialog == other.shouldShowShortcutUnavailableDialog && this.isRecentConnectionsLoading == other.isRecentConnectionsLoading && this.isSessionsLoading == other.isSessionsLoading && this.isSessionsTileExpandedPreference == other.isSessionsTileExpandedPreference && this.isRecentConnectionsTileExpandedPreference == other.isRecentConnectionsTileExpandedPreference && this.shouldShowQSCard == other.shouldShowQSCard && this.isQuickSupportInstalled == other.isQuickSupportInstalled && this.searchValue.equals(other.searchValue) && ObjectUtils.areEqual(this.accountRecentConnectionsList, other.accountRecentConnectionsList) && ObjectUtils.areEqual(this.accountSessionsList, other.accountSessionsList) && ObjectUtils.areEqual(this.currentSession, other.currentSession) && ObjectUtils.areEqual(this.filteredRecentConnectionsList, other.filteredRecentConnectionsList) && ObjectUtils.areEqual(this.filteredContactsList, other.filteredContactsList) && ObjectUtils.areEqual(this.filteredDevicesList, other.filteredDevicesList) && this.shouldShowSessionDetailsBottomSheet == other.shouldShowSessionDetailsBottomSheet && this.shouldShowSessionUnavailableDialog == other.shouldShowSessionUnavailableDialog
                && this.authBannerType == other.authBannerType && this.isAuthBannerVisible == other.isAuthBannerVisible && this.isConnectEnabled == other.isConnectEnabled && this.isQuickConnectEnabled == other.isQuickConnectEnabled && ObjectUtils.areEqual(this.quickConnectSessionHint, other.quickConnectSessionHint) && this.showRequestSupportButton == other.showRequestSupportButton && this.quickSupportDisclaimerSeen == other.quickSupportDisclaimerSeen && this.hasError == other.hasError && this.isConnecting == other.isConnecting
                && this.showInfoDialog == other.showInfoDialog && this.showConnectionError == other.showConnectionError && ObjectUtils.areEqual(this.pendingMessage, other.pendingMessage) && this.showSignInDialog == other.showSignInDialog && this.showAccountBanner == other.showAccountBanner && this.showAccountPromotion == other.showAccountPromotion && this.showFeedbackDialog == other.showFeedbackDialog;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(shouldShowSearchView) times 31 and folds each later field
        // into the running value with multiplier 31, in the same order equals uses. Only fields
        // that equals compares, plus one fixed false, feed the hash, so equal states get equal
        // hashes.
        int combine = HashCombiner.combine(Boolean.hashCode(this.shouldShowSearchView) * 31, 31, this.shouldShowWaitingRoom);
        // The constant false stands for isDeviceIdValid.
        int combine2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(combine, 31, this.shouldShowBannerDialog), 31, this.shouldShowPermanentBannerSnackbar), 31, this.shouldShowCrashDialog), 31, this.shouldShowShortcutUnavailableDialog), 31, this.isRecentConnectionsLoading), 31, this.isSessionsLoading), 31, false), 31, this.isSessionsTileExpandedPreference), 31, this.isRecentConnectionsTileExpandedPreference), 31, this.shouldShowQSCard), 31, this.isQuickSupportInstalled);
        // searchValue's hash is added before the multiply by 31, and the two account lists are
        // then folded in through combineList.
        int combine3 = HashCombiner.combineList(HashCombiner.combineList((this.searchValue.hashCode() + combine2) * 31, 31, this.accountRecentConnectionsList), 31, this.accountSessionsList);
        SupportSession supportSession = this.currentSession;
        // A null currentSession adds 0 before the multiply by 31. The 961 used for
        // filteredDevicesList equals 31 times 31, the only larger multiplier in the chain.
        int combine4 = HashCombiner.combine(HashCombiner.combineList(HashCombiner.combineList(HashCombiner.combineList((combine3 + (supportSession != null ? supportSession.hashCode() : 0)) * 31, 31, this.filteredRecentConnectionsList), 31, this.filteredContactsList), 961, this.filteredDevicesList), 31, this.shouldShowSessionDetailsBottomSheet);
        // From here on, the fields that only the 37-argument constructor sets are folded in:
        // booleans through combine, and the banner and both strings through combineRef.
        int hash = (Boolean.hashCode(this.shouldShowSessionUnavailableDialog) + combine4) * 31;
        hash = HashCombiner.combineRef(hash, 31, this.authBannerType);
        hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hash, 31, this.isAuthBannerVisible), 31, this.isConnectEnabled), 31, this.isQuickConnectEnabled);
        hash = HashCombiner.combineRef(hash, 31, this.quickConnectSessionHint);
        hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hash, 31, this.showRequestSupportButton), 31, this.quickSupportDisclaimerSeen), 31, this.hasError), 31, this.isConnecting), 31, this.showInfoDialog), 31, this.showConnectionError);
        hash = HashCombiner.combineRef(hash, 31, this.pendingMessage);
        hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hash, 31, this.showSignInDialog), 31, this.showAccountBanner), 31, this.showAccountPromotion);
        // The last Boolean hash is added without a multiply, so flipping showFeedbackDialog alone
        // moves the result by exactly 6, since Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.showFeedbackDialog) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label differs from the class name. isDeviceIdValid=false and
        // selectedConnection=null further down are fixed text with no matching field, so they read
        // the same for every state.
        sb.append("ConnectScreenUiState(shouldShowSearchView=");
        sb.append(this.shouldShowSearchView);
        sb.append(", shouldShowWaitingRoom=");
        sb.append(this.shouldShowWaitingRoom);
        sb.append(", shouldShowBannerDialog=");
        sb.append(this.shouldShowBannerDialog);
        sb.append(", shouldShowPermanentBannerSnackbar=");
        sb.append(this.shouldShowPermanentBannerSnackbar);
        sb.append(", shouldShowCrashDialog=");
        sb.append(this.shouldShowCrashDialog);
        sb.append(", shouldShowShortcutUnavailableDialog=");
        sb.append(this.shouldShowShortcutUnavailableDialog);
        sb.append(", isRecentConnectionsLoading=");
        sb.append(this.isRecentConnectionsLoading);
        sb.append(", isSessionsLoading=");
        sb.append(this.isSessionsLoading);
        sb.append(", isDeviceIdValid=");
        sb.append(false);
        sb.append(", isSessionsTileExpandedPreference=");
        sb.append(this.isSessionsTileExpandedPreference);
        sb.append(", isRecentConnectionsTileExpandedPreference=");
        sb.append(this.isRecentConnectionsTileExpandedPreference);
        sb.append(", shouldShowQSCard=");
        sb.append(this.shouldShowQSCard);
        sb.append(", isQuickSupportInstalled=");
        sb.append(this.isQuickSupportInstalled);
        sb.append(", searchValue=");
        sb.append(this.searchValue);
        sb.append(", accountRecentConnectionsList=");
        sb.append(this.accountRecentConnectionsList);
        sb.append(", accountSessionsList=");
        sb.append(this.accountSessionsList);
        sb.append(", currentSession=");
        sb.append(this.currentSession);
        sb.append(", filteredRecentConnectionsList=");
        sb.append(this.filteredRecentConnectionsList);
        sb.append(", filteredContactsList=");
        sb.append(this.filteredContactsList);
        sb.append(", filteredDevicesList=");
        sb.append(this.filteredDevicesList);
        sb.append(", selectedConnection=");
        sb.append((Object) null);
        sb.append(", shouldShowSessionDetailsBottomSheet=");
        sb.append(this.shouldShowSessionDetailsBottomSheet);
        sb.append(", shouldShowSessionUnavailableDialog=");
        sb.append(this.shouldShowSessionUnavailableDialog);
        // The later fields use chained append; a null banner, hint or pending message prints as
        // the word null.
        sb.append(", authBannerType=").append(this.authBannerType);
        sb.append(", isAuthBannerVisible=").append(this.isAuthBannerVisible);
        sb.append(", isConnectEnabled=").append(this.isConnectEnabled);
        sb.append(", isQuickConnectEnabled=").append(this.isQuickConnectEnabled);
        sb.append(", quickConnectSessionHint=").append(this.quickConnectSessionHint);
        sb.append(", showRequestSupportButton=").append(this.showRequestSupportButton);
        sb.append(", quickSupportDisclaimerSeen=").append(this.quickSupportDisclaimerSeen);
        sb.append(", hasError=").append(this.hasError);
        sb.append(", isConnecting=").append(this.isConnecting);
        sb.append(", showInfoDialog=").append(this.showInfoDialog);
        sb.append(", showConnectionError=").append(this.showConnectionError);
        sb.append(", pendingMessage=").append(this.pendingMessage);
        sb.append(", showSignInDialog=").append(this.showSignInDialog);
        sb.append(", showAccountBanner=").append(this.showAccountBanner);
        sb.append(", showAccountPromotion=").append(this.showAccountPromotion);
        sb.append(", showFeedbackDialog=").append(this.showFeedbackDialog);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Beyond what the inner comment says, isQuickConnectEnabled also starts true,
     * quickConnectSessionHint and pendingMessage start null, and every other added flag starts
     * false. The five lists must still be non-null, because the full constructor checks them.
     */
    public QuickSupportState(boolean shouldShowSearchView, boolean shouldShowWaitingRoom, boolean shouldShowBannerDialog, boolean shouldShowPermanentBannerSnackbar, boolean shouldShowCrashDialog, boolean shouldShowShortcutUnavailableDialog, boolean isRecentConnectionsLoading, boolean isSessionsLoading, boolean isSessionsTileExpandedPreference, boolean isRecentConnectionsTileExpandedPreference, boolean shouldShowQSCard, boolean isQuickSupportInstalled, SearchInput searchValue, List accountRecentConnectionsList, List accountSessionsList, SupportSession currentSession, List filteredRecentConnectionsList, List filteredContactsList, List filteredDevicesList, boolean shouldShowSessionDetailsBottomSheet, boolean shouldShowSessionUnavailableDialog) {
        // The Connect tab starts without a status banner, with connecting allowed and the request
        // support button shown.
        this(shouldShowSearchView, shouldShowWaitingRoom, shouldShowBannerDialog, shouldShowPermanentBannerSnackbar, shouldShowCrashDialog, shouldShowShortcutUnavailableDialog, isRecentConnectionsLoading, isSessionsLoading, isSessionsTileExpandedPreference, isRecentConnectionsTileExpandedPreference, shouldShowQSCard, isQuickSupportInstalled, searchValue, accountRecentConnectionsList, accountSessionsList, currentSession, filteredRecentConnectionsList, filteredContactsList, filteredDevicesList, shouldShowSessionDetailsBottomSheet, shouldShowSessionUnavailableDialog,
                null, false, true, true, null, true, false, false, false, false, false, null, false, false, false, false);
    }

    public QuickSupportState(boolean shouldShowSearchView, boolean shouldShowWaitingRoom, boolean shouldShowBannerDialog, boolean shouldShowPermanentBannerSnackbar, boolean shouldShowCrashDialog, boolean shouldShowShortcutUnavailableDialog, boolean isRecentConnectionsLoading, boolean isSessionsLoading, boolean isSessionsTileExpandedPreference, boolean isRecentConnectionsTileExpandedPreference, boolean shouldShowQSCard, boolean isQuickSupportInstalled, SearchInput searchValue, List accountRecentConnectionsList, List accountSessionsList, SupportSession currentSession, List filteredRecentConnectionsList, List filteredContactsList, List filteredDevicesList, boolean shouldShowSessionDetailsBottomSheet, boolean shouldShowSessionUnavailableDialog, BannerState authBannerType, boolean isAuthBannerVisible, boolean isConnectEnabled, boolean isQuickConnectEnabled, String quickConnectSessionHint, boolean showRequestSupportButton, boolean quickSupportDisclaimerSeen, boolean hasError, boolean isConnecting, boolean showInfoDialog, boolean showConnectionError, String pendingMessage, boolean showSignInDialog, boolean showAccountBanner, boolean showAccountPromotion, boolean showFeedbackDialog) {
        // Only the five lists are checked. getClass on a null one throws NullPointerException
        // before any field is assigned, so a partly filled state is never returned.
        // currentSession, authBannerType and both strings may be null.
        accountRecentConnectionsList.getClass();
        accountSessionsList.getClass();
        filteredRecentConnectionsList.getClass();
        filteredContactsList.getClass();
        filteredDevicesList.getClass();
        this.shouldShowSearchView = shouldShowSearchView;
        this.shouldShowWaitingRoom = shouldShowWaitingRoom;
        this.shouldShowBannerDialog = shouldShowBannerDialog;
        this.shouldShowPermanentBannerSnackbar = shouldShowPermanentBannerSnackbar;
        this.shouldShowCrashDialog = shouldShowCrashDialog;
        this.shouldShowShortcutUnavailableDialog = shouldShowShortcutUnavailableDialog;
        this.isRecentConnectionsLoading = isRecentConnectionsLoading;
        this.isSessionsLoading = isSessionsLoading;
        this.isSessionsTileExpandedPreference = isSessionsTileExpandedPreference;
        this.isRecentConnectionsTileExpandedPreference = isRecentConnectionsTileExpandedPreference;
        this.shouldShowQSCard = shouldShowQSCard;
        this.isQuickSupportInstalled = isQuickSupportInstalled;
        this.searchValue = searchValue;
        this.accountRecentConnectionsList = accountRecentConnectionsList;
        this.accountSessionsList = accountSessionsList;
        this.currentSession = currentSession;
        this.filteredRecentConnectionsList = filteredRecentConnectionsList;
        this.filteredContactsList = filteredContactsList;
        this.filteredDevicesList = filteredDevicesList;
        this.shouldShowSessionDetailsBottomSheet = shouldShowSessionDetailsBottomSheet;
        this.shouldShowSessionUnavailableDialog = shouldShowSessionUnavailableDialog;
        // The sixteen later fields are stored exactly as given; nothing in this class derives them
        // from the first twenty-one.
        this.authBannerType = authBannerType;
        this.isAuthBannerVisible = isAuthBannerVisible;
        this.isConnectEnabled = isConnectEnabled;
        this.isQuickConnectEnabled = isQuickConnectEnabled;
        this.quickConnectSessionHint = quickConnectSessionHint;
        this.showRequestSupportButton = showRequestSupportButton;
        this.quickSupportDisclaimerSeen = quickSupportDisclaimerSeen;
        this.hasError = hasError;
        this.isConnecting = isConnecting;
        this.showInfoDialog = showInfoDialog;
        this.showConnectionError = showConnectionError;
        this.pendingMessage = pendingMessage;
        this.showSignInDialog = showSignInDialog;
        this.showAccountBanner = showAccountBanner;
        this.showAccountPromotion = showAccountPromotion;
        this.showFeedbackDialog = showFeedbackDialog;
    }

    /**
     * Copies the state; each bit set in {@code mask} keeps the current value instead of the given one.
     * Search value and filtered lists are always kept.
     */
    public static QuickSupportState copy(QuickSupportState state, boolean shouldShowSearchView, boolean shouldShowWaitingRoom, boolean shouldShowBannerDialog, boolean shouldShowPermanentBannerSnackbar, boolean shouldShowCrashDialog, boolean shouldShowShortcutUnavailableDialog, boolean isRecentConnectionsLoading, boolean isSessionsLoading, boolean isSessionsTileExpandedPreference, boolean isRecentConnectionsTileExpandedPreference, boolean shouldShowQSCard, boolean isQuickSupportInstalled, List accountRecentConnectionsList, List accountSessionsList, SupportSession currentSession, boolean shouldShowSessionDetailsBottomSheet, boolean shouldShowSessionUnavailableDialog, int mask) {
        // Each bit of mask governs one argument: 1 search view, 2 waiting room, 4 banner dialog, 8
        // permanent snackbar, 16 crash dialog, 32 shortcut dialog, 64 recent loading, 128 sessions
        // loading, 512 sessions tile, 1024 recent tile, 2048 QS card, 4096 QS installed, 16384
        // recent connections, 32768 sessions, 65536 current session, 2097152 details sheet,
        // 4194304 unavailable dialog. Bits 256, 8192 and 131072 through 1048576 are never read, so
        // setting them changes nothing.
        boolean searchView;
        boolean waitingRoom;
        boolean bannerDialog;
        boolean permanentSnackbar;
        boolean crashDialog;
        boolean shortcutDialog;
        boolean recentLoading;
        boolean sessionsLoading;
        boolean sessionsTileExpanded;
        boolean recentTileExpanded;
        boolean qsCard;
        boolean qsInstalled;
        List recentConnections;
        List sessions;
        SupportSession session;
        boolean detailsSheet;
        boolean unavailableDialog;
        // Example: mask 33 is 1 plus 32, so searchView and shortcutDialog keep the values in
        // state, and the other fifteen mask-governed fields take the passed arguments.
        if ((mask & 1) != 0) {
            searchView = state.shouldShowSearchView;
        } else {
            searchView = shouldShowSearchView;
        }
        if ((mask & 2) != 0) {
            waitingRoom = state.shouldShowWaitingRoom;
        } else {
            waitingRoom = shouldShowWaitingRoom;
        }
        if ((mask & 4) != 0) {
            bannerDialog = state.shouldShowBannerDialog;
        } else {
            bannerDialog = shouldShowBannerDialog;
        }
        if ((mask & 8) != 0) {
            permanentSnackbar = state.shouldShowPermanentBannerSnackbar;
        } else {
            permanentSnackbar = shouldShowPermanentBannerSnackbar;
        }
        if ((mask & 16) != 0) {
            crashDialog = state.shouldShowCrashDialog;
        } else {
            crashDialog = shouldShowCrashDialog;
        }
        if ((mask & 32) != 0) {
            shortcutDialog = state.shouldShowShortcutUnavailableDialog;
        } else {
            shortcutDialog = shouldShowShortcutUnavailableDialog;
        }
        if ((mask & 64) != 0) {
            recentLoading = state.isRecentConnectionsLoading;
        } else {
            recentLoading = isRecentConnectionsLoading;
        }
        if ((mask & 128) != 0) {
            sessionsLoading = state.isSessionsLoading;
        } else {
            sessionsLoading = isSessionsLoading;
        }
        // When all eight low bits are clear, this is the first dereference of state, so a null
        // state throws NullPointerException here.
        state.getClass();
        if ((mask & 512) != 0) {
            sessionsTileExpanded = state.isSessionsTileExpandedPreference;
        } else {
            sessionsTileExpanded = isSessionsTileExpandedPreference;
        }
        if ((mask & 1024) != 0) {
            recentTileExpanded = state.isRecentConnectionsTileExpandedPreference;
        } else {
            recentTileExpanded = isRecentConnectionsTileExpandedPreference;
        }
        if ((mask & 2048) != 0) {
            qsCard = state.shouldShowQSCard;
        } else {
            qsCard = shouldShowQSCard;
        }
        if ((mask & 4096) != 0) {
            qsInstalled = state.isQuickSupportInstalled;
        } else {
            qsInstalled = isQuickSupportInstalled;
        }
        SearchInput searchValue = state.searchValue;
        if ((mask & 16384) != 0) {
            recentConnections = state.accountRecentConnectionsList;
        } else {
            recentConnections = accountRecentConnectionsList;
        }
        if ((32768 & mask) != 0) {
            sessions = state.accountSessionsList;
        } else {
            sessions = accountSessionsList;
        }
        if ((65536 & mask) != 0) {
            session = state.currentSession;
        } else {
            session = currentSession;
        }
        List filteredRecent = state.filteredRecentConnectionsList;
        List filteredContacts = state.filteredContactsList;
        List filteredDevices = state.filteredDevicesList;
        state.getClass();
        if ((2097152 & mask) != 0) {
            detailsSheet = state.shouldShowSessionDetailsBottomSheet;
        } else {
            detailsSheet = shouldShowSessionDetailsBottomSheet;
        }
        if ((mask & 4194304) != 0) {
            unavailableDialog = state.shouldShowSessionUnavailableDialog;
        } else {
            unavailableDialog = shouldShowSessionUnavailableDialog;
        }
        state.getClass();
        // When bit 16384 or 32768 is clear, the passed list is used and must be non-null;
        // otherwise NullPointerException is thrown here before any state is built. For example,
        // mask 0 with a null accountSessionsList fails at this check.
        recentConnections.getClass();
        sessions.getClass();
        filteredRecent.getClass();
        filteredContacts.getClass();
        filteredDevices.getClass();
        // The Connect tab's parts have no argument or bit here and are always kept.
        return new QuickSupportState(searchView, waitingRoom, bannerDialog, permanentSnackbar, crashDialog, shortcutDialog, recentLoading, sessionsLoading, sessionsTileExpanded, recentTileExpanded, qsCard, qsInstalled, searchValue, recentConnections, sessions, session, filteredRecent, filteredContacts, filteredDevices, detailsSheet, unavailableDialog,
                state.authBannerType, state.isAuthBannerVisible, state.isConnectEnabled, state.isQuickConnectEnabled, state.quickConnectSessionHint, state.showRequestSupportButton, state.quickSupportDisclaimerSeen, state.hasError, state.isConnecting, state.showInfoDialog, state.showConnectionError, state.pendingMessage, state.showSignInDialog, state.showAccountBanner, state.showAccountPromotion, state.showFeedbackDialog);
    }
}
