/*
 * Builds the items of an extra toolbar: a close action, the Shift, Ctrl, Alt and Win modifier
 * keys, and a more toggle. The modifier items read their state from
 * ComputerAlertsController.modifierState, and their clicks go to a DispatchFunction4 bound to this
 * controller and the key. The more item tracks moreState. Icons and labels switch on the isMac and
 * isLinux flags. An observer registered on active in the constructor stays until onCleared removes
 * it.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ExtraToolbarController extends ToolbarModel
{
    public RCClientActivity activity;
    public final ComputerAlertsController controller;
    /**
     * State of the more toggle item; this class only hands it to that item.
     */
    public final androidx.lifecycle.MutableLiveData moreState;
    public final LiveDataObserver observer;
    
    public ExtraToolbarController(final ComputerAlertsController controller, final boolean isMac, final boolean isLinux, final Resources resources) {
        super(false);
        this.controller = controller;
        this.moreState = new androidx.lifecycle.MutableLiveData();
        // Registered on active at the end of the constructor, after every item has been added, and
        // removed in onCleared. The two calls must stay paired so that the observer stops
        // receiving updates once the controller is cleared.
        this.observer = new LiveDataObserver(this, (byte) 15);
        final ThreadLocal tempValue = ResourcesHelper.TEMP_VALUE;
        final Drawable collapseDrawable = resources.getDrawable(R.drawable.extra_toolbar_collapse, null);
        // Each item is added only when its drawable loads, so a missing drawable drops that item
        // and leaves its index among 0 to 5 unused.
        if (collapseDrawable != null) {
            this.addItem(new ListItemModel(0, new androidx.lifecycle.MutableLiveData(collapseDrawable), new androidx.lifecycle.MutableLiveData(Integer.valueOf(R.string.extratoolbar_close_action)), null, null, new SessionActionFunction(this, (byte) 0), 376));
        }
        int shiftIcon;
        // isMac selects Mac artwork for every modifier key, with Alt shown as Option and Win as
        // Command. isLinux matters only for the Win key, and only when isMac is false.
        if (isMac) {
            shiftIcon = R.drawable.extra_toolbar_mac_shift;
        }
        else {
            shiftIcon = R.drawable.extra_toolbar_shift;
        }
        final Drawable shiftDrawable = resources.getDrawable(shiftIcon, null);
        if (shiftDrawable != null) {
            this.addItem(createKeyItem(this, ModifierKey.ShiftKey, 1, new androidx.lifecycle.MutableLiveData(shiftDrawable), new androidx.lifecycle.MutableLiveData(Integer.valueOf(R.string.extratoolbar_shift_key))));
        }
        int ctrlIcon;
        if (isMac) {
            ctrlIcon = R.drawable.extra_toolbar_mac_control;
        }
        else {
            ctrlIcon = R.drawable.extra_toolbar_ctrl;
        }
        final Drawable ctrlDrawable = resources.getDrawable(ctrlIcon, null);
        if (ctrlDrawable != null) {
            this.addItem(createKeyItem(this, ModifierKey.CtrlKey, 2, new androidx.lifecycle.MutableLiveData(ctrlDrawable), new androidx.lifecycle.MutableLiveData(Integer.valueOf(R.string.extratoolbar_ctrl_key))));
        }
        int altIcon;
        if (isMac) {
            altIcon = R.drawable.extra_toolbar_option;
        }
        else {
            altIcon = R.drawable.extra_toolbar_alt;
        }
        final Drawable altDrawable = resources.getDrawable(altIcon, null);
        if (altDrawable != null) {
            final androidx.lifecycle.MutableLiveData altIconFlag = new androidx.lifecycle.MutableLiveData(altDrawable);
            int altLabel;
            if (isMac) {
                altLabel = R.string.extratoolbar_option_key;
            }
            else {
                altLabel = R.string.extratoolbar_alt_key;
            }
            this.addItem(createKeyItem(this, ModifierKey.AltKey, 3, altIconFlag, new androidx.lifecycle.MutableLiveData(Integer.valueOf(altLabel))));
        }
        int winIcon;
        if (isMac) {
            winIcon = R.drawable.extra_toolbar_command;
        }
        else {
            if (isLinux) {
                winIcon = R.drawable.extra_toolbar_linux;
            }
            else {
                winIcon = R.drawable.extra_toolbar_win;
            }
        }
        final Drawable winDrawable = resources.getDrawable(winIcon, null);
        if (winDrawable != null) {
            final androidx.lifecycle.MutableLiveData winIconFlag = new androidx.lifecycle.MutableLiveData(winDrawable);
            int winLabel;
            if (isMac) {
                winLabel = R.string.extratoolbar_command_key;
            }
            else {
                if (isLinux) {
                    winLabel = R.string.extratoolbar_linux_key;
                }
                else {
                    winLabel = R.string.extratoolbar_win_key;
                }
            }
            this.addItem(createKeyItem(this, ModifierKey.WinKey, 4, winIconFlag, new androidx.lifecycle.MutableLiveData(Integer.valueOf(winLabel))));
        }
        final Drawable toggleDrawable = resources.getDrawable(R.drawable.extra_toolbar_toggle, null);
        if (toggleDrawable != null) {
            final androidx.lifecycle.MutableLiveData toggleIconFlag = new androidx.lifecycle.MutableLiveData(toggleDrawable);
            final Integer value = -16777216;
            this.addItem(new ListItemModel(5, toggleIconFlag, new androidx.lifecycle.MutableLiveData(Integer.valueOf(R.string.extratoolbar_more_action)), this.moreState, new kotlin.Pair(value, value), new SessionActionFunction(this, (byte) 1), 24));
        }
        active.observeForever(this.observer);
    }
    
    /**
     * Builds one modifier key item: index, icon and label as given, state from
     * controller.modifierState(key), and a click function bound to the owner and the key.
     */
    public static ListItemModel createKeyItem(final ExtraToolbarController owner, final ModifierKey key, final int index, final androidx.lifecycle.MutableLiveData icon, final androidx.lifecycle.MutableLiveData label) {
        final ComputerAlertsController controller = owner.controller;
        // Throws NullPointerException when the owner has no controller.
        controller.getClass();
        final androidx.lifecycle.MutableLiveData keyState = controller.modifierState(key);
        return new ListItemModel(index, icon, label, keyState, null, new DispatchFunction4(owner, key, (byte) 2), 472);
    }
    
    @Override
    public final void onCleared() {
        active.removeObserver(this.observer);
    }
}
