/*
 * Tracks which navigation tab is selected, saves it to SharedPreferences and to a saved-state
 * Bundle, and decides whether the PilotPromo tab is hidden. Until restoreState runs, the tab is
 * Connect and the pilot tab counts as hidden. A null Bundle means a fresh start: the tab comes
 * from preferences and pilot visibility from device checks. A Bundle restores both values from the
 * keys that saveState wrote. selectTab reports each distinct tab to StatisticsTracker and then
 * saves it, and the log tag is built lazily through TagProvider.
 */
package com.ixnevan.remotecontrolviewmodellib.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import o.ArCoreSupportHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import o.LazyKt;
import o.LocalConstraints;
import o.Logger;
import o.NavigationFragment.NavigationItem;
import o.NavigationFragmentContract;
import o.PilotPromotionHelper;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import o.ResourceIds;
import o.StatisticsTracker;
import o.StatisticsTracker.TabStatistic;
import androidx.lifecycle.ViewModel;

public final class NavigationFragmentViewModel
	extends ViewModel
	implements NavigationFragmentContract
{
	private static final NavigationItem DEFAULT_TAB = NavigationItem.Connect;
	private final SharedPreferences m_preferences;
	private final PilotPromotionHelper m_pilotPromotionHelper;
	private final LocalConstraints m_localConstraints;
	private final Resources m_resources;
	private final StatisticsTracker m_statisticsTracker;
	private final ArCoreSupportHelper m_arCoreSupportHelper;
	/**
	 * The last tab sent to statistics, kept so that repeated selections of the same tab are
	 * counted once. It stays null after a fresh start, so the first non-null selectTab is always
	 * reported.
	 */
	private NavigationItem m_lastReportedTab;
	private NavigationItem m_currentTab;
	private boolean m_pilotTabHidden;

	public NavigationFragmentViewModel(
			Context applicationContext, SharedPreferences preferences,
			ArCoreSupportHelper arCoreSupportHelper, PilotPromotionHelper pilotPromotionHelper,
			LocalConstraints localConstraints, StatisticsTracker statisticsTracker)
	{
		m_preferences = preferences;
		m_arCoreSupportHelper = arCoreSupportHelper;
		m_pilotPromotionHelper = pilotPromotionHelper;
		m_localConstraints = localConstraints;
		m_statisticsTracker = statisticsTracker;
		m_resources = applicationContext.getResources();

		m_currentTab = DEFAULT_TAB;
		m_pilotTabHidden = true;
	}

	@Override
	public void restoreState(Bundle state)
	{
		// Visibility must be decided before the tab is resolved, because a stored PilotPromo is
		// replaced with Connect when the tab is hidden.
		m_pilotTabHidden = isPilotTabHiddenInBundle(state);
		saveTab(resolveSelectedTab(state, m_pilotTabHidden));
		// After a Bundle restore, the restored tab counts as already reported, so recreating the
		// screen does not count it a second time.
		if (state != null)
			m_lastReportedTab = m_currentTab;
	}

	private boolean isPilotTabHiddenInBundle(Bundle state)
	{
		// A fresh start asks the device checks. A restore keeps the earlier decision so visibility
		// stays stable, and a missing key reads as false.
		return state == null ? shouldHidePilotTab() : state.getBoolean(KeyWasPilotTabHidden);
	}

	private boolean shouldHidePilotTab()
	{
		// The tab is hidden if any one holds: tablet, promotion disabled, or ARCore unsupported.
		return m_localConstraints.isTablet() ||
			m_pilotPromotionHelper.isPilotPromotionDisabled() ||
			!m_arCoreSupportHelper.isArCoreSupported();
	}

	private NavigationItem resolveSelectedTab(Bundle state, boolean pilotTabHidden)
	{
		int selectedTab;
		if (state == null)
		{
			selectedTab = DEFAULT_TAB.toInt();
			selectedTab = m_preferences.getInt(KeyCurrentTab, selectedTab);
			// For example, a stored PilotPromo with the tab hidden becomes Connect. Bundle values
			// are used as they are, with no such check.
			if (isPilotPromoSelection(selectedTab, pilotTabHidden))
				selectedTab = NavigationItem.Connect.toInt();
		}
		else
			selectedTab = state.getInt(KeySelectedTab);
		NavigationItem navigationItem = NavigationItem.fromInt(selectedTab);
		return navigationItem;
	}

	private boolean isPilotPromoSelection(int selectedTab, boolean pilotTabHidden)
	{
		return selectedTab == NavigationItem.PilotPromo.toInt() && pilotTabHidden;
	}

	@Override
	public String getBuddyListTitle()
	{
		// Tablets get tv_navigation_buddylist and phones get the _phone variant.
		String title = m_resources.getString(m_localConstraints.isTablet() ?
				ResourceIds.Strings.tv_navigation_buddylist :
				ResourceIds.Strings.tv_navigation_buddylist_phone);
		return title;
	}

	@Override
	public void selectTab(NavigationItem navigationItem)
	{
		// Tracking runs before the equality check because the last reported tab can differ from
		// the current tab, as it does after a fresh start.
		trackTabChange(navigationItem);

		if (m_currentTab == navigationItem)
			return;

		saveTab(navigationItem);
	}

	private void saveTab(NavigationItem tab)
	{
		// apply() writes asynchronously. On the next fresh start, resolveSelectedTab reads this
		// key.
		m_preferences.edit().putInt(KeyCurrentTab, tab.toInt()).apply();
		m_currentTab = tab;
	}

	@Override
	public void saveState(Bundle outState)
	{
		outState.putInt(KeySelectedTab, m_currentTab.toInt());
		outState.putBoolean(KeyWasPilotTabHidden, m_pilotTabHidden);
	}

	@Override
	public boolean isPilotTabHidden()
	{
		return m_pilotTabHidden;
	}

	@Override
	public NavigationItem getCurrentTab()
	{
		return m_currentTab;
	}

	private void trackTabChange(NavigationItem navType)
	{
		// m_lastReportedTab is updated before the null check, so a null tab clears it and is
		// logged.
		if (navType == m_lastReportedTab)
			return;

		m_lastReportedTab = navType;

		TabStatistic tab;

		if (m_lastReportedTab == null)
		{
			Logger.error(getTag(), "Unrecognized navigation event type.");
			return;
		}

		switch (m_lastReportedTab)
		{
			case Connect:
				tab = TabStatistic.ConnectTab;
				break;
			case PilotPromo:
				tab = TabStatistic.PilotPromoTab;
				break;
			case Partnerlist:
				tab = TabStatistic.PartnerListTab;
				break;
			case Chat:
				tab = TabStatistic.ChatTab;
				break;
			// Any other item is logged and not tracked, but it still counts as the last reported
			// tab.
			default:
				Logger.error(getTag(), "Unrecognized navigation event type.");
				return;
		}

		if (null != m_statisticsTracker)
			m_statisticsTracker.trackTab(tab);
		else
			Logger.error(getTag(), "Sending GA statistics failed. ViewModel is null.");
	}

	/**
	 * This key is used in the Bundle; KeyCurrentTab is used in SharedPreferences.
	 */
	private static final String KeySelectedTab = "SelectedTab";
	private static final String KeyCurrentTab = "CURRENT_TAB";
	private static final String KeyWasPilotTabHidden = "WAS_PILOT_TAB_HIDDEN";

	static final KProperty[] PROPERTIES = new KProperty[] {
		(KProperty)Reflection.property1(
			new PropertyReference1Impl(
				Reflection.getOrCreateKotlinClass(NavigationFragmentViewModel.class),
				"TAG",
				"getTAG()Ljava/lang/String;")) };

	/**
	 * The tag string is produced once, on the first getTag call, by TagProvider.INSTANCE.
	 */
	private final Lazy tagLazy = LazyKt.lazy(TagProvider.INSTANCE);

	private String getTag()
	{
		Lazy tagLazy = this.tagLazy;
		KProperty prop = PROPERTIES[0];
		return (String)tagLazy.getValue();
	}

	public static final Companion Companion;

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}

	static { Companion = new Companion(null); }
}
