/*
 * Lets the user choose the screen resolution of the active remote session and shows the chosen
 * entry as the summary. On attach it subscribes to resolution-change events and builds a sorted
 * list of the session's resolutions. In that list, the don't-change and best-fit resolutions are
 * replaced by relabelled copies placed at the front. Each later event rebuilds the list on the
 * main dispatcher. A click opens a resolution dialog over that list, and OK stores the selection,
 * updates the summary, and maps the selection to a resolution mode before handing it to the
 * session settings. currentResolution and resolutionList are the state shared by refresh, dialog
 * and apply.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.Collections;
import java.util.List;

import common.Log;
import common.R;
import common.ResolutionDialog;
import common.ResolutionChangeListener;
import common.EventData;
import common.DialogFactory;
import common.Dialog;
import common.DialogCallback;
import common.DialogAction;
import common.DialogManager;
import common.ResolutionSettings;
import common.Dispatcher;
import common.ContextHolder;
import common.SessionManager;
import common.Session;
import common.SessionSettings;
import common.Resolution;
import common.ResolutionMode;

public class TVChangeResolutionPreference extends Preference
{

    /**
     * Only a ResolutionDialog is handled. The selection is stored in currentResolution before
     * applyResolution runs, so a reopened dialog is given it as the current value.
     */
    public DialogCallback onSessionPreferenceDialogPositive = new DialogCallback() {
        @Override
        public void onClick(Dialog dialog) {
            if (dialog instanceof ResolutionDialog) {
                ResolutionDialog d = (ResolutionDialog) dialog;
                currentResolution = d.getSelectedValue();
                setSummary(currentResolution.toString());
                applyResolution(currentResolution);
                dialog.dismiss();
            }
        }
    };

    /**
     * Reacts only to EVENT_RESOLUTION_CHANGE; any other type is logged and dropped. The rebuild is
     * posted to the main dispatcher because it ends in setSummary.
     */
    private ResolutionChangeListener resolutionChangeListener = new ResolutionChangeListener() {
        @Override
        public void onEvent(EventHub.EventType eventType, EventData ed) {
            if (eventType != EventHub.EventType.EVENT_RESOLUTION_CHANGE) {
                Log.w("TVChangeResolutionPreference", "Unexpected EventType " + eventType.name());
                return;
            }
            Dispatcher.MAIN.post(new Runnable() {

                @Override
                public void run() {
                    Log.i("TVChangeResolutionPreference", "remote setting changed - refresh");
                    refreshResolutions();
                }
            });
        }
    };

    /**
     * Entry shown as selected. It may be a CustomResolution copy when the active resolution
     * matched the don't-change or best-fit resolution.
     */
    private Object currentResolution;
    /**
     * Sorted session resolutions with any relabelled entries moved to the front. It stays null
     * until the first refresh that finds an active session.
     */
    private List resolutionList;

    public TVChangeResolutionPreference(Context context)
    {
        super(context);
    }

    public TVChangeResolutionPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TVChangeResolutionPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVChangeResolutionPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Joins the string resource text R and the resolution's label L as "R (L)". It returns an
     * empty string when the resolution or the context is null.
     */
    private String formatResolutionLabel(int resourceId, Resolution resolution) {
        StringBuilder itemLabel = new StringBuilder();
        Context ctx = this.getContext();
        if (resolution != null && ctx != null) {
            itemLabel.append(ctx.getString(resourceId));
            itemLabel.append(" (");
            itemLabel.append(resolution.label());
            itemLabel.append(')');
        }
        return itemLabel.toString();
    }

    /**
     * Removes the first entry equal to the given resolution, then inserts a relabelled copy at
     * index 0 and returns that copy, so callers hold the exact object now in the list. For
     * example, [A, B, C] with B becomes [B', A, C]. If the resolution is absent, the copy is still
     * inserted.
     */
    private Resolution addCustomEntry(List<Resolution> list, Resolution resolution, String label) {
        if (list.contains(resolution)) {
            list.remove(list.indexOf(resolution));
        }
        // setCustomLabel exists only on CustomResolution, hence the cast.
        Resolution customEntry = new CustomResolution(resolution);
        ((CustomResolution) customEntry).setCustomLabel(label);
        list.add(0, customEntry);
        return customEntry;
    }

    /**
     * Without an active session it logs and returns, leaving the previous list, current entry and
     * summary unchanged.
     */
    private void refreshResolutions()
    {
        Session session = SessionManager.getInstance().getActiveSession();
        if (session == null)
        {
            Log.e("TVChangeResolutionPreference", "Session is null!");
            return;
        }
        SessionSettings sessionSettings = session.getSettings();

        ResolutionSettings resolutionSettings = new ResolutionSettings(getContext());

        boolean isBestFitActive = resolutionSettings.isBestFitEnabled();

        List<Resolution> resolutions = sessionSettings.getResolutions();
        // Sorts the returned list itself by Resolution's natural order. The relabelled entries
        // added below are inserted ahead of this order.
        Collections.sort(resolutions);

        Resolution activeResolution = sessionSettings.getCurrentResolution();
        Resolution dontChange = sessionSettings.getDontChangeResolution();
        Resolution bestFit = sessionSettings.getBestFitResolution();

        // When don't-change and best-fit are equal, a single combined entry is added: the
        // don't-change text, then " & ", then the best-fit label. This branch does not check
        // whether best fit is enabled, and it adds the entry even if the list lacked it.
        if (dontChange.equals(bestFit)) {
            String custom = ContextHolder.getContext().getString(R.string.tv_options_PreferredResolutionDontChange)
                    + " & " + formatResolutionLabel(R.string.tv_options_PreferredResolutionBestFit, bestFit);
            bestFit = addCustomEntry(resolutions, dontChange, custom);
            // Swapping in the combined entry makes the summary and dialog use the relabelled
            // object.
            if (activeResolution.equals(dontChange)) {
                activeResolution = bestFit;
            }
        } else {
            Resolution bestFitEntry = bestFit;
            Resolution dontChangeEntry = dontChange;
            // The best-fit entry is relabelled only when best fit is enabled and the list already
            // contains it. Because it is inserted first, a relabelled don't-change entry then
            // lands above it at index 0.
            if (isBestFitActive) {
                if (resolutions.contains(bestFit)) {
                    bestFitEntry = addCustomEntry(resolutions, bestFit,
                            formatResolutionLabel(R.string.tv_options_PreferredResolutionBestFit, bestFit));
                }
            }
            if (resolutions.contains(dontChange)) {
                dontChangeEntry = addCustomEntry(resolutions, dontChange, formatResolutionLabel(R.string.tv_options_PreferredResolutionDontChange, dontChange));
            }

            // A don't-change match is checked first. A best-fit match swaps in the copy only when
            // best fit is enabled, so with it disabled the plain object stays current.
            if (activeResolution.equals(dontChange)) {
                activeResolution = dontChangeEntry;
            } else if (isBestFitActive && activeResolution.equals(bestFit)) {
                activeResolution = bestFitEntry;
            }
        }

        currentResolution = activeResolution;
        resolutionList = resolutions;
        setSummary(currentResolution.toString());
    }

    /**
     * Objects that are not a Resolution are ignored, apart from the session lookup. Without an
     * active session it logs and changes nothing.
     */
    private void applyResolution(Object resolution)
    {
        Session session = SessionManager.getInstance().getActiveSession();
        if (session == null)
        {
            Log.e("TVChangeResolutionPreference", "onSessionResolution: Session is null");
            return;
        }

        SessionSettings sessionSettings = session.getSettings();
        Resolution activeResolution = sessionSettings.getCurrentResolution();

        if (resolution instanceof Resolution)
        {
            ResolutionSettings resolutionSettings = new ResolutionSettings(getContext());
            boolean isDynamicResolutionActive = resolutionSettings.isBestFitEnabled();

            // With best fit enabled, a choice equal to both special resolutions, or to best fit
            // alone, gives BestFit mode. A choice equal only to don't-change gives DontChange, and
            // anything else gives Custom.
            if (isDynamicResolutionActive)
            {
                final Resolution dontChange = sessionSettings.getDontChangeResolution();
                final Resolution bestFit = sessionSettings.getBestFitResolution();

                // first check if it is dont change and best fit
                if (dontChange.equals(resolution) && bestFit.equals(resolution))
                {
                    sessionSettings.setResolutionMode(ResolutionMode.BestFit);
                }
                // second check if it is dont change
                else if (dontChange.equals(resolution))
                {
                    sessionSettings.setResolutionMode(ResolutionMode.DontChange);
                }
                // third check if it is best fit
                else if (bestFit.equals(resolution))
                {
                    sessionSettings.setResolutionMode(ResolutionMode.BestFit);
                }
                // if all fails it is a custom resolution
                else
                {
                    sessionSettings.setResolutionMode(ResolutionMode.Custom);
                }
            } else
            {
                // With best fit disabled, every selection, including an ordinary size from the
                // list, sets DontChange mode.
                sessionSettings.setResolutionMode(ResolutionMode.DontChange);
            }

            // The mode is set on every apply, but the resolution is sent only when it differs from
            // the session's current one.
            if (!resolution.equals(activeResolution))
            {
                sessionSettings.setResolution((Resolution) resolution);
            }
        }
    }

    @Override
    protected void onAttachedToActivity()
    {
        super.onAttachedToActivity();
        // A failed registration is only logged; the refresh below still runs, so the summary
        // reflects the current settings either way.
        if (!EventHub.getInstance().registerEventListener(EventHub.EventType.EVENT_RESOLUTION_CHANGE, resolutionChangeListener)) {
            Log.e("TVChangeResolutionPreference", " register ResolutionChangeListener failed");
        }
        refreshResolutions();
    }

    @Override
    protected void onClick()
    {
        super.onClick();
        DialogManager dialogManager = DialogFactory.getManager();
        // Uses the list and current entry produced by the last refresh.
        Dialog dialog = dialogManager.createResolutionDialog(
                this.resolutionList, this.currentResolution);

        dialog.setTitleRes(R.string.tv_resolution);
        dialog.setPositiveButton(R.string.tv_ok);
        dialog.setNegativeButton(R.string.tv_cancel);
        // The action name is the same as the name of the public callback field handling OK.
        DialogAction action = new DialogAction("onSessionPreferenceDialogPositive", dialog.build(), DialogAction.Type.Positive);
        dialogManager.register(this, action);
        dialogManager.attachDialog(dialog.build());
        dialog.show();
    }

    @Override
    protected void onPrepareForRemoval() {
        super.onPrepareForRemoval();
        // Removes the listener added on attach; a failure is only logged.
        if (!EventHub.getInstance().unregisterEventListener(resolutionChangeListener)) {
            Log.e("TVChangeResolutionPreference", " unregister ResolutionChangeListener failed");
        }
    }

    /**
     * Copy of a Resolution that takes over width, height, colour depth and refresh rate, and whose
     * label() can be replaced. A null custom label falls back to the base label.
     */
    final static class CustomResolution extends Resolution {
        private String customLabel;

        private CustomResolution(Resolution resolution) {
            super(resolution.width, resolution.height, resolution.colorDepth, resolution.refreshRate);
        }

        @Override
        public String label() {
            return customLabel != null ? customLabel : super.label();
        }

        void setCustomLabel(String label) {
            customLabel = label;
        }
    }

}
