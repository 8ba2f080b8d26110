package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * The add-participant page's info button: shows or hides the shared-history tooltip with a 300 ms
 * fade. This is kind 5 of the R8-merged io.sentry.android.core.p2 (its hintContainer is the page's
 * sharedHistoryTooltip; its VisibilityAction kinds 0 / 1, absent from the tree, set GONE at the end
 * of the fade-out and VISIBLE at the start of the fade-in, as the older chat generation's
 * toggleGroupVisibility does), written here with the same body; p2 keeps it.
 */
public final class ParticipantTooltipToggle implements View.OnClickListener {
    public final ChatConversationAddParticipantFragment fragment;

    public ParticipantTooltipToggle(ChatConversationAddParticipantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup hintContainer = this.fragment.sharedHistoryTooltip;
        if (hintContainer != null) {
            // A visible container fades out over 300 ms and runs its
            // visibility action at the end. A hidden one runs its action at the start,
            // before fading in.
            if (hintContainer.getVisibility() == View.VISIBLE) {
                hintContainer.animate().alpha(0.0f).setDuration(300L).withEndAction(() -> hintContainer.setVisibility(View.GONE)).start();
            } else {
                hintContainer.animate().alpha(1.0f).setDuration(300L).withStartAction(() -> hintContainer.setVisibility(View.VISIBLE)).start();
            }
        }
    }
}
