/*
 * reloadList builds the resolution list and the selected value from the current session's
 * RemoteSettings. It runs once in the constructor and again, on the main thread, after each
 * EVENT_RESOLUTION_CHANGE. The native and best-fit entries become labelled OverlaidResolution
 * objects at the top of the sorted list. showResolutionDialog uses the list from the last reload,
 * and setResolution applies a choice to the current session.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import androidx.lifecycle.LiveData;
import android.content.res.Resources;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.Collections;
import java.util.List;

import o.Dialog;
import o.DialogFactory;
import o.DialogFactoryProvider;
import o.EventBundle;
import o.EventListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o.LocalConstraints;
import o.Logger;
import androidx.lifecycle.MutableLiveData;
import o.RemoteSettings;
import o.Resolution;
import o.ResolutionFormatter;
import o.ResolutionPreferenceContract;
import o.Session;
import o.SessionManager;
import o.StringRes;
import app.core.TaskExecutor;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

/**
 * The TVChangeResolutionPreferenceViewModel controls the state of 
 * the Resolution Preference. It has the current selected resolution,
 * provides the available resolutions and is responsible for showing the dialog with
 * the available resolutions. It listens to resolution changes and refreshes the
 * available and currently selected resolution, accordingly. It sets the resolution of
 * an active connection, as well (with respect to the local constraints).
 * In case of no active connection setting the resolution has no effect. 
 */
public final class TVChangeResolutionPreferenceViewModel
	extends ViewModel
	implements ResolutionPreferenceContract
{
	private final SessionManager sessionManager;
	private final EventHub eventHub;
	private final LocalConstraints localConstraints;
	private final Resources resources;
	private final String logTag;
	private final MutableLiveData<Resolution> resolutionLiveData;
	/**
	 * This list is empty until a reload finds a session, and each reload replaces it.
	 */
	private List<? extends Resolution> availableResolutions;

	public TVChangeResolutionPreferenceViewModel(SessionManager sessionManager,
			EventHub eventHub,
			LocalConstraints localConstraints,
			Resources resources)
	{
		super();
		this.sessionManager = sessionManager;
		this.eventHub = eventHub;
		this.localConstraints = localConstraints;
		this.resources = resources;
		logTag = "TVChangeResolutionPreferenceViewModel";
		resolutionLiveData = new MutableLiveData<Resolution>();
		availableResolutions = Collections.emptyList();
		
		resolutionListener = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType typeId, EventBundle data)
			{
				// Any other event type is only logged.
				if (typeId != EventHub.EventType.EVENT_RESOLUTION_CHANGE)
				{
					Logger.warning(logTag,
						"Unexpected EventType " + typeId.name());
				}
				else
				{
					// The reload is posted to the main thread because reloadList calls setValue.
					TaskExecutor.MAIN.execute(new Runnable()
					{
						@Override
						public void run()
						{
							Logger.info(logTag, "remote setting changed - refresh");
							reloadList();
						}
					});
				}
			}
		};
		boolean registered =
			eventHub.registerListener(resolutionListener, EventHub.EventType.EVENT_RESOLUTION_CHANGE);
		// A failed registration is only logged. The list then loads once and never refreshes.
		if (!registered)
		{
			Logger.error(logTag, " register ResolutionChangeListener failed");
		}
		
		// The first load runs on the constructing thread, which must be the main thread because of
		// setValue.
		reloadList();
	}

	@Override
	public LiveData<Resolution> getResolution()
	{
		return (LiveData<Resolution>)resolutionLiveData;
	}

	@Override
	public void onCleared()
	{
		boolean unregistered = eventHub.unregisterListener(resolutionListener);
		if (!unregistered)
		{
			Logger.error(logTag, " unregister ResolutionChangeListener failed");
		}
	}

	private final void reloadList()
	{
		Session currentSession = sessionManager.getCurrentSession();
		// Without a session, the LiveData and the list keep their previous values.
		if (currentSession == null)
		{
			return;
		}
		RemoteSettings remoteSettings = currentSession.getRemoteSettings();
		boolean isActiveClient = localConstraints.isActiveClient();

		List<Resolution> resolutionList = remoteSettings.getAvailableResolutions();
		// Sorting comes first, so the entries later inserted at index 0 stay above the sorted
		// ones.
		Collections.sort(resolutionList);

		Resolution bestFitResolution = remoteSettings.getBestFitResolution();
		Resolution nativeResolution = remoteSettings.getNativeResolution();
		Resolution currentResolution = remoteSettings.getCurrentResolution();

		// When native and best fit are equal, one combined entry replaces them, labelled "<don't
		// change> & <formatted best fit>". It is added even if the list lacks it.
		if(Intrinsics.areEqual(nativeResolution, bestFitResolution) )
		{
			final String overlay = String.format("%s & %s",
				resources.getString(StringRes.Strings.tv_options_PreferredResolutionDontChange),
				ResolutionFormatter.format(bestFitResolution,
					resources,
					StringRes.Strings.tv_options_PreferredResolutionBestFit));

			final Resolution preferredResolution = addOverlaidResolution(resolutionList, nativeResolution, overlay);
			Resolution resolutionToUse = currentResolution;

			// When the current resolution is native, the overlaid object is selected so that the
			// selection carries the combined label.
			if (Intrinsics.areEqual(currentResolution, nativeResolution))
			{
				resolutionToUse = preferredResolution;
			}							

			resolutionLiveData.setValue(resolutionToUse);

		}
		else
		{

			// Best fit gets a labelled entry only for an active client and only if it is in the
			// list.
			if (isActiveClient && resolutionList.contains(bestFitResolution))
			{
				addOverlaidResolution(
					resolutionList,
					bestFitResolution,
					ResolutionFormatter.format(bestFitResolution, resources, StringRes.Strings.tv_options_PreferredResolutionBestFit));
			}

			// Each insert goes to index 0, so native ends up above best fit. For example, [A,B,C]
			// with best fit B and native C becomes [B*,A,C], then [C*,B*,A].
			if (resolutionList.contains(nativeResolution))
			{
				addOverlaidResolution(
					resolutionList,
					nativeResolution,
					ResolutionFormatter.format(nativeResolution, resources, StringRes.Strings.tv_options_PreferredResolutionDontChange));
			}

			Resolution resolutionToUse = currentResolution;

			// Unlike the combined branch, the selection here is the RemoteSettings object, not the
			// overlaid entry.
			if (Intrinsics.areEqual(currentResolution, nativeResolution))
			{
				resolutionToUse = nativeResolution;
			} else if (isActiveClient && Intrinsics.areEqual(currentResolution, bestFitResolution))
			{
				resolutionToUse = bestFitResolution;
			}
			resolutionLiveData.setValue(resolutionToUse);
		}
		availableResolutions = resolutionList;
	}

	private final Resolution addOverlaidResolution(List<Resolution> list, Resolution resolution, String overlay)
	{
		// Only the first equal entry is removed.
		if (list.contains(resolution))
			list.remove(list.indexOf(resolution));
		OverlaidResolution overlaidResolution = new OverlaidResolution(resolution);
		overlaidResolution.setValueOverlay(overlay);
		list.add(0, overlaidResolution);
		return overlaidResolution;
	}

	@Override
	public void showResolutionDialog(Function2<? super DialogFactory, ? super Dialog, Unit> dialogConstraints)
	{
		// The factory comes from DialogFactoryProvider rather than from the constructor.
		DialogFactory factory = DialogFactoryProvider.getDialogFactory();
		// Before any successful reload, the dialog receives an empty list and a null selection.
		Dialog dialog = factory
			.createResolutionDialog(availableResolutions, resolutionLiveData.getValue());

		dialog.setPositiveButtonText(StringRes.Strings.tv_ok);
		dialog.setNegativeButtonText(StringRes.Strings.tv_cancel);

		if (dialogConstraints != null)
		{
			dialogConstraints.invoke(factory, dialog);
		}

		dialog.show();
	}

	@Override
	public void setResolution(Resolution newResolution)
	{
		Session session = sessionManager.getCurrentSession();
		if (session == null)
		{
			return;
		}
		RemoteSettings remoteSettings = session.getRemoteSettings();
		if (remoteSettings == null)
		{
			return;
		}
		// applyResolution runs first. The current resolution is then set only if it still differs
		// from the choice.
		ResolutionFormatter.applyResolution(remoteSettings, localConstraints,
			newResolution);
		if (!newResolution.equals(remoteSettings.getCurrentResolution()))
		{
			remoteSettings.setCurrentResolution(newResolution);
		}
	}

	private final EventListener resolutionListener;
	
	/**
	 * A copy of a Resolution's width, height, colour depth and refresh rate. If a label is set,
	 * getResolutionString returns the label instead of the base text.
	 */
	static final class OverlaidResolution
		extends Resolution
	{
		@Override
		public String getResolutionString()
		{
			return valueOverlay != null ? valueOverlay : super.getResolutionString();
		}

		public OverlaidResolution(Resolution inner)
		{
			super(inner.width, inner.height, inner.colorDepth, inner.refreshRate);
		}

		public final void setValueOverlay(String valueOverlay)
		{
			this.valueOverlay = valueOverlay;
		}

		private String valueOverlay;
	}
	
}
