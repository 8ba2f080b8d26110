package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The solutions page's card list. This is kind 13 of the R8-merged SessionTask (the lazy value
 * SolutionsDownloadViewModel reads), written here with the same body; SessionTask keeps it.
 */
public final class SolutionCards implements Function0 {
    @Override
    public final Object invoke() {
        // Four cards in fixed order. Each pairs a headline, a text, a logo, a package name and a
        // short tag.
        return kotlin.collections.CollectionsKt.listOf(new SolutionCard[]{new SolutionCard(R.string.solutions_qs_card_headline, R.string.solutions_qs_card_explanatory_text, R.drawable.solutions_qs_logo, "com.ixnevan.quicksupport.market", "qs"), new SolutionCard(R.string.solutions_assistar_card_headline, R.string.solutions_pilot_card_explanatory_text, R.drawable.solutions_pilot_logo, "com.ixnevan.pilot", "pilot"), new SolutionCard(R.string.solutions_host_card_headline, R.string.solutions_host_card_explanatory_text, R.drawable.solutions_host_logo, "com.ixnevan.host.market", "host"), new SolutionCard(R.string.solutions_meeting_card_headline, R.string.solutions_meeting_card_explanatory_text, R.drawable.solutions_teamviewer_meetings_logo, "com.ixnevan.blizz.market", "blizz")});
    }
}
