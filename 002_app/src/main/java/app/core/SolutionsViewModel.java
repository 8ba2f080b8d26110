package app.core;

import java.util.List;

/**
 * The solutions page's state, as SolutionsDownloadViewModel builds it and the page reads it: the
 * download page's URL (what the no-browser snackbar opens), the fixed cards (SolutionCard) and the
 * cards the service could add (SolutionCardDynamicItem; none in this build). While isLoading the page
 * shows its loading screen instead of the cards. The second flag is read nowhere in the tree.
 */
public final class SolutionsViewModel {
    public final String downloadUrl;
    public final boolean enabled;
    public final boolean isLoading;
    public final List<SolutionCard> cards;
    public final List<SolutionCardDynamicItem> dynamicItems;

    public SolutionsViewModel(String downloadUrl, boolean enabled, boolean isLoading, List<SolutionCard> cards,
                              List<SolutionCardDynamicItem> dynamicItems) {
        this.downloadUrl = downloadUrl;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.cards = cards;
        this.dynamicItems = dynamicItems;
    }
}
