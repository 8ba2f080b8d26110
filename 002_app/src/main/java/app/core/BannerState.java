package app.core;

/**
 * The status banner the native account view model asks the Connect tab to show
 * (IBannerViewModel.getBannerState). m_nativeValue is the core's int for each constant; None shows
 * no banner.
 */
public enum BannerState {
    None,
    INVOICE_OVERDUE,
    TRIAL_STARTED,
    TRIAL_ENDED,
    USER_BLOCKED_SOON,
    USER_BLOCKED,
    LIMIT_EXCEEDED,
    LIMIT_WARNING;

    public final int m_nativeValue = SwigNext.next++;

    private static class SwigNext {
        private static int next = 0;
    }
}
