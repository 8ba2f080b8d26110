package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the partner list's pages (details, alerts, edit screens), each a page of the partner
 * list tab's container: the app's fragment base plus the container the page is shown in
 * (toolbarController, bound by the container; navigationHost, toolbarHost and toolbar resolve to
 * it), whether the page has an options menu, and the page's dialog callbacks.
 * A dialog callback is registered under a key for one button of one dialog; the page answers the
 * key with getDialogCallback, and the keys are saved with the page's state so the buttons of a
 * dialog shown before a re-creation reach the new page. Written from its subclasses.
 */
public abstract class BaseFragment extends BaseFragment2 implements ContainerPage {
    private static final String KEY_DIALOG_CALLBACKS = "BaseFragment.dialogCallbacks";

    /** The container this page is shown in, bound by the container (bindContainer). */
    public FragmentContainerFragment<?> toolbarController;

    private final HashMap<String, LocationPoint> dialogCallbacks = new HashMap<>();

    /**
     * Whether the page shows options-menu items; read when the page is created. (Some pages name it
     * hasOptionsMenu, which androidx's Fragment already has as a final method.)
     */
    public boolean hasOptionsMenuItems() {
        return false;
    }

    @Override
    public Object connectAction() {
        return ConnectAction.Partnerlist;
    }

    @Override
    public void bindContainer(FragmentContainerFragment<?> container) {
        this.toolbarController = container;
    }

    /** The callback the page gives for a registered dialog-callback key, or null. */
    public DialogListener getDialogCallback(String key) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(hasOptionsMenuItems());
        Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(KEY_DIALOG_CALLBACKS) : null;
        if (saved != null) {
            saved.setClassLoader(LocationPoint.class.getClassLoader());
            for (String key : saved.keySet()) {
                LocationPoint button = saved.getParcelable(key);
                if (button != null) {
                    registerDialogCallback(key, button);
                }
            }
        }
    }

    /**
     * The container of this page: its own, else the one of the nearest parent page that has one,
     * else a parent fragment that is itself the container; null when none is found.
     */
    public ToolbarController resolveToolbarController() {
        if (this.toolbarController != null) {
            return this.toolbarController;
        }
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof ToolbarController) {
                return (ToolbarController) parent;
            }
            if (parent instanceof BaseFragment && ((BaseFragment) parent).toolbarController != null) {
                return ((BaseFragment) parent).toolbarController;
            }
        }
        return null;
    }

    public ToolbarController getNavigationHost() {
        return resolveToolbarController();
    }

    public ToolbarController getToolbarHost() {
        return resolveToolbarController();
    }

    public ToolbarController getToolbar() {
        return resolveToolbarController();
    }

    /** The arguments the page was created with, or null. */
    public Bundle getMArguments() {
        return getArguments();
    }

    /**
     * Registers the page's callback for key (getDialogCallback) on one button of a dialog, and
     * keeps the key so it is saved with the page's state.
     */
    public void registerDialogCallback(String key, LocationPoint button) {
        this.dialogCallbacks.put(key, button);
        DialogListener callback = getDialogCallback(key);
        if (callback != null) {
            Map<LocationPoint, List<DialogListener>> listeners = DialogIdFactory.buttonListeners;
            List<DialogListener> list = listeners.get(button);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(button, list);
            }
            list.add(callback);
        }
    }

    /** Saves the registered dialog-callback keys and their dialog buttons. */
    public void saveDialogCallbacks(Bundle outState) {
        Bundle saved = new Bundle();
        for (Map.Entry<String, LocationPoint> entry : this.dialogCallbacks.entrySet()) {
            saved.putParcelable(entry.getKey(), entry.getValue());
        }
        outState.putBundle(KEY_DIALOG_CALLBACKS, saved);
    }

    /** Saves the state the base keeps for the page (its dialog callbacks). */
    public void saveBaseState(Bundle outState) {
        saveDialogCallbacks(outState);
    }
}
