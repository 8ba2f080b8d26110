package app.core;

/**
 * One of the solutions page's fixed cards: headline, explanatory text and logo resources, the app's
 * package name (to open or download it) and the short tag its clicks are reported with. The
 * resource-based twin of SolutionCardDynamicItem.
 */
public final class SolutionCard {
    public final int titleRes;
    public final int descriptionRes;
    public final int logoRes;
    public final String packageName;
    public final String analyticsEventId;

    public SolutionCard(int titleRes, int descriptionRes, int logoRes, String packageName, String analyticsEventId) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.logoRes = logoRes;
        this.packageName = packageName;
        this.analyticsEventId = analyticsEventId;
    }
}
