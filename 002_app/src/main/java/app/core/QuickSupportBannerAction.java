/*
 * Click handler for a banner on the connect screen: actionId picks which ConnectScreenActions
 * callback runs and which banner statistics event is reported. invoke always returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class QuickSupportBannerAction implements Function0 {
	public final byte actionId;
	public final ConnectScreenActions host;

	public QuickSupportBannerAction(ConnectScreenActions connectScreenActions, byte b2) {
		this.actionId = b2;
		this.host = connectScreenActions;
	}

	@Override
	public final Object invoke() {

		byte b2 = this.actionId;
		SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
		ConnectScreenActions connectScreenActions = this.host;
		switch (b2) {
			// Case 0 reports before calling the search callback, and case 1 reports after
			// dismissing. Any id other than 0 or 1 takes the default branch.
			case 0:
				StatisticsReporter.report(BannerEventType.OnPartnerIDPressed);
				connectScreenActions.onSearchViewClick.invoke();
				return sentinelMarker;
			case 1:
				connectScreenActions.onDismissQuickSupportAppCard.invoke();
				StatisticsReporter.report(BannerEventType.OnQuickSupportBannerDismissed);
				return sentinelMarker;
			default:
				// The redirect callback may be null, and the click is still reported when it is.
				Function0 functionOpenApp = connectScreenActions.redirectToQuickSupportApp;
				if (functionOpenApp != null) {
					functionOpenApp.invoke();
				}
				StatisticsReporter.report(BannerEventType.OnQuickSupportBannerClicked);
				return sentinelMarker;
		}
	}
}
