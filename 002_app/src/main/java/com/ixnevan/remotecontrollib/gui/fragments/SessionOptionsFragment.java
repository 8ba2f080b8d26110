/*
 * Builds the settings screen for the running remote session: a General section and a Quality
 * section shown in one ListView. populateOptions reads the current session's RemoteSettings and
 * turns them into option items, each bound to one of the listener fields, so user changes go back
 * through those helpers. The resolution list is reordered so that the native and best-fit entries
 * come first with descriptive labels. Between onStart and onStop the fragment is registered with
 * RemoteSessionNotifier and for the EventDispatcher resolution event. refreshOptions rebuilds the
 * whole list from the current settings.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.remotecontrollib.activity.ShowHelpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o.BaseActivity;
import o.BaseFragment;
import o.ActionBarHelper;
import o.EventDispatcher;
import o.OptionItem;
import o.OptionItemFactory;
import o.ListOptionItem;
import o.SwitchOptionItem;
import o.OptionsAdapter;
import o.OptionItemClickListener;
import o.OptionChangeListener;
import o.ResolutionChangeListener;
import o.ShowRemoteCursorListener;
import o.RemoveWallpaperListener;
import o.QualityListener;
import o.ResolutionListener;
import o.ResolutionChangeHandler;
import o.SessionInfoActivity;
import o.RemoteSessionNotifier;
import o.SessionManager;
import o.Session;
import o.RemoteSettings;
import o.QualitySettings;
import o.Resolution;
import o.SettingsManager;
import o.R;

public class SessionOptionsFragment extends BaseFragment
{
    private ListView listView;
    /**
     * Each of these four listeners receives this fragment and is handed to exactly one option item
     * built in populateOptions.
     */
    private OptionChangeListener showRemoteCursorListener = new o.ShowRemoteCursorListener(this);
    private OptionChangeListener removeWallpaperListener = new o.RemoveWallpaperListener(this);
    private OptionChangeListener qualityListener = new o.QualityListener(this);
    private OptionChangeListener resolutionListener = new o.ResolutionListener(this);
    /**
     * Registered for EVENT_RESOLUTION_CHANGE in onStart, not attached to any option item.
     */
    private ResolutionChangeListener resolutionChangeListener = new o.ResolutionChangeHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        BaseActivity activity = (BaseActivity)getActivity();

        ActionBarHelper actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        activity.setTitle(R.string.session_settings);
        activity.initToolbar();
        // Recreated here because onDestroyView sets the field to null. Without this, a fragment
        // whose view is rebuilt would register a null listener in the next onStart.
        this.resolutionChangeListener = new o.ResolutionChangeHandler(this);

        View rootView = inflater.inflate(R.layout.fragment_options, container, false);
        this.listView = ((ListView)rootView.findViewById(R.id.optionsList));

        // Runs after listView is assigned, because populateOptions returns early while listView is
        // null.
        populateOptions();

        return rootView;
    }


    @Override
    public void onStart()
    {
        super.onStart();

        // Both registrations are undone in onStop, so notifications reach the fragment only while
        // it is started.
        RemoteSessionNotifier.getInstance().register(this);
        if (!EventDispatcher.getInstance().registerListener(this.resolutionChangeListener, EventDispatcher.EventType.EVENT_RESOLUTION_CHANGE)) {
            Logging.error("SessionOptionsFragment", " register ResolutionChangeListener failed");
        }
    }


    @Override
    public void onStop()
    {
        super.onStop();

        RemoteSessionNotifier.getInstance().unregister(this);
        if (!EventDispatcher.getInstance().unregisterListener(this.resolutionChangeListener)) {
            Logging.error("SessionOptionsFragment", " unregister ResolutionChangeListener failed");
        }
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Released together with the view; onCreateView builds a new one before the next onStart.
        this.resolutionChangeListener = null;
    }


    private void populateOptions()
    {
        // Each early return below logs and leaves the list as it was, so a missing view, session,
        // settings object or context stops the rebuild without throwing.
        if (this.listView == null)
        {
            Logging.error("SessionOptionsFragment", "View is null!");
            return;
        }

        Session session = SessionManager.getCurrentSession();
        if (session == null)
        {
            Logging.error("SessionOptionsFragment", "Session is null!");
            return;
        }

        RemoteSettings remoteSettings = session.getRemoteSettings();
        if (remoteSettings == null)
        {
            Logging.error("SessionOptionsFragment", "RemoteSettings is null!");
            return;
        }

        // LinkedHashMap keeps insertion order, so the adapter shows the General section above the
        // Quality section.
        Map<String, List<OptionItem>> optionSections = new LinkedHashMap();

        Context context = getActivity();
        if (context == null)
        {
            Logging.error("SessionOptionsFragment", "Context is null!");
            return;
        }
        Resources resources = context.getResources();

        boolean bestFitAllowed = SettingsManager.getInstance().canUseBestFit();

        List<OptionItem> generalOptions = new ArrayList();
        // Section headers are upper-cased using the device's default locale.
        String generalOptionsHeader = resources.getString(R.string.options_General).toUpperCase(Locale.getDefault());
        generalOptions.add(OptionItemFactory.create(context, R.string.options_Help, ShowHelpActivity.class));
        generalOptions.add(OptionItemFactory.create(context, R.string.options_ShowSessionInfo, SessionInfoActivity.class));
        optionSections.put(generalOptionsHeader, generalOptions);

        List<OptionItem> qualityOptions = new ArrayList();
        String qualityOptionsHeader = resources.getString(R.string.options_QualitySettings).toUpperCase(Locale.getDefault());
        int qualityLabelId = R.string.options_Quality;
        String[] qualityKeys = resources.getStringArray(R.array.options_QualitySettings);
        // The same array is passed as keys and values, and the preselected entry is the quality
        // string stored in the settings.
        String[] qualityValues = qualityKeys;
        String selectedQualityKey = remoteSettings.getQualitySettings().getSelectedQuality();
        qualityOptions.add(new ListOptionItem(context, qualityLabelId, qualityKeys, qualityValues, selectedQualityKey, qualityListener));

        int resolutionLabelId = R.string.resolution;
        // The supported resolutions become plain strings, so they can be compared with the
        // resolution labels below and reordered in place by promoteOption.
        String[] resolutionKeys = toStringArray(remoteSettings.getSupportedResolutions());

        String currentResolutionKey = remoteSettings.getCurrentResolution().getLabel();
        String nativeResolutionKey = "";
        Resolution nativeResolution = remoteSettings.getNativeResolution();
        if (nativeResolution != null) {
            nativeResolutionKey = nativeResolution.getLabel();
        }
        String bestFitResolutionKey = remoteSettings.getBestFitResolution().getLabel();

        String currentValue;
        // When the native and best-fit labels are equal, say both L, entry L is replaced by one
        // front entry made of the keep-native text, " & " and the best-fit text with " (L)". That
        // entry is shown as selected when the current resolution is also L.
        if (nativeResolutionKey.equals(bestFitResolutionKey))
        {
            String promotedValue = resources.getString(R.string.options_PreferredResolutionDontChange) + " & " + getBestFitResolutionLabel(resources, remoteSettings);
            resolutionKeys = promoteOption(resolutionKeys, nativeResolutionKey, promotedValue);
            currentValue = currentResolutionKey.equals(nativeResolutionKey) ? promotedValue : currentResolutionKey;
        }
        else
        {
            // Best fit is promoted first and native second, so native ends at index 0 and best fit
            // at index 1. For keys [A, B, N, F] with native N and best fit F, the first call gives
            // [F', A, B, N] and the second gives [N', F', A, B], where the primes mark the
            // descriptive labels.
            if (bestFitAllowed)
            {
                if (containsString(resolutionKeys, bestFitResolutionKey)) {
                    resolutionKeys = promoteOption(resolutionKeys, bestFitResolutionKey, getBestFitResolutionLabel(resources, remoteSettings));
                }
            }
            if (containsString(resolutionKeys, nativeResolutionKey)) {
                resolutionKeys = promoteOption(resolutionKeys, nativeResolutionKey, getNativeResolutionLabel(resources, remoteSettings));
            }
            // The selected value uses the same descriptive label that replaced its key in the
            // list. Best fit is only used when it is allowed, matching the promotion above; any
            // other resolution keeps its plain label.
            if (currentResolutionKey.equals(nativeResolutionKey)) {
                currentValue = getNativeResolutionLabel(resources, remoteSettings);
            } else if ((bestFitAllowed) && (currentResolutionKey.equals(bestFitResolutionKey))) {
                currentValue = getBestFitResolutionLabel(resources, remoteSettings);
            } else {
                currentValue = currentResolutionKey;
            }
        }
        // The reordered array is passed as both keys and values, with currentValue as the
        // preselected entry.
        qualityOptions.add(new ListOptionItem(context, resolutionLabelId, resolutionKeys, resolutionKeys, currentValue, resolutionListener));

        int removeWallpaperLabelId = R.string.options_RemoveWallpaper;
        // Defaults to off when the quality settings are missing, so the switch is still added.
        boolean isWallpaperBlocked = false;
        QualitySettings qualitySettings = remoteSettings.getQualitySettings();
        if (qualitySettings != null) {
            isWallpaperBlocked = qualitySettings.removeWallpaper;
        } else {
            Logging.error("SessionOptionsFragment", "QualitySettings is null!");
        }
        qualityOptions.add(new SwitchOptionItem(context, removeWallpaperLabelId, isWallpaperBlocked, removeWallpaperListener));


        int showRemoteCursorLabelId = R.string.options_ShowRemoteCursor;
        boolean isCursorVisible = remoteSettings.isRemoteCursorVisible();
        qualityOptions.add(new SwitchOptionItem(context, showRemoteCursorLabelId, isCursorVisible, showRemoteCursorListener));

        optionSections.put(qualityOptionsHeader, qualityOptions);
        // A new adapter and a new click listener replace the previous ones on every call, so a
        // refresh rebuilds all items from the current settings instead of updating them.
        this.listView.setAdapter(new OptionsAdapter(getActivity(), optionSections));
        this.listView.setOnItemClickListener(new OptionItemClickListener(this));
    }


    /**
     * Returns the keep-native text followed by the native label in parentheses. When no native
     * resolution is known, it logs a warning and returns an empty string.
     */
    private String getNativeResolutionLabel(Resources resources, RemoteSettings remoteSettings)
    {
        String label = "";

        Resolution nativeResolution = remoteSettings.getNativeResolution();
        if (nativeResolution != null) {
            label = resources.getString(R.string.options_PreferredResolutionDontChange) + " (" + nativeResolution.getLabel() + ")";
        } else {
            Logging.warning("SessionOptionsFragment", "nativeResolution is null!");
        }
        return label;
    }

    /**
     * The best-fit resolution is dereferenced directly, so it must be non-null here.
     */
    private String getBestFitResolutionLabel(Resources resources, RemoteSettings remoteSettings)
    {
        return resources.getString(R.string.options_PreferredResolutionBestFit) + " (" + remoteSettings.getBestFitResolution().getLabel() + ")";
    }

    private String[] toStringArray(CharSequence[] charSequences)
    {
        String[] retVal = new String[charSequences.length];

        // Converts each element with toString, keeping the order and the length.
        for (int i = 0; i < charSequences.length; i++) {
            retVal[i] = charSequences[i].toString();
        }
        return retVal;
    }

    private boolean containsString(String[] haystack, String needle)
    {
        // Linear search by equals; needle must not be null, because equals is called on it.
        for (int i = 0; i < haystack.length; i++) {
            if (needle.equals(haystack[i])) {
                return true;
            }
        }
        return false;
    }

    // Removes promotedKey from the array and puts promotedValue in front.
    private String[] promoteOption(String[] options, String promotedKey, String promotedValue)
    {
        // Works in place and returns the same array. Scanning from the end, every slot from the
        // key's index down to 1 takes its left neighbour, which closes the key's gap and frees
        // slot 0. For [A, B, C, D] with key C and promotedValue P, the result is [P, A, B, D]. A
        // key already at index 0 is simply overwritten, and the length never changes.
        boolean found = false;
        for (int i = options.length - 1; i > 0; i--)
        {
            if (promotedKey.equals(options[i])) {
                found = true;
            }
            if (found) {
                options[i] = options[(i - 1)];
            }
        }
        options[0] = promotedValue;
        return options;
    }

    public static void refreshOptions(SessionOptionsFragment sessionOptionsFragment)
    {
        // Rebuilds the list of the given fragment from the current settings. Because
        // populateOptions replaces the adapter, repeated calls do not stack items.
        sessionOptionsFragment.populateOptions();
    }

    public static ListView getListView(SessionOptionsFragment sessionOptionsFragment)
    {
        // Null until onCreateView has run for this fragment.
        return sessionOptionsFragment.listView;
    }
}
