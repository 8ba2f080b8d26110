package app.core;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

/**
 * Shows the member's online status on the member options page's header image: online, away, busy or
 * offline indicator. Kind 9 of the R8-merged SwitchLambda, written beside it with the same body;
 * SwitchLambda keeps its kind.
 */
public final class OnlineIndicatorSetter implements Function1 {
    public final MemberOptionsFragment owner;

    public OnlineIndicatorSetter(MemberOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        OnlineStatus onlineStatus = (OnlineStatus) value;
        AppCompatImageView appCompatImageView = this.owner.headerImage;
        if (appCompatImageView != null) {
            onlineStatus.getClass();
            int indicator;
            switch (onlineStatus) {
                case Online:
                    indicator = R.drawable.online_indicator;
                    break;
                case Away:
                    indicator = R.drawable.away_indicator;
                    break;
                case Busy:
                    indicator = R.drawable.busy_indicator;
                    break;
                default:
                    indicator = R.drawable.offline_indicator;
                    break;
            }
            appCompatImageView.setImageResource(indicator);
        }
        return SentinelMarker.INSTANCE;
    }
}
