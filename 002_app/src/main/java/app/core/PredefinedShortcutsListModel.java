/*
 * Builds the fixed list of eight predefined shortcut entries shown during a remote session, with
 * labels, icons and Boolean flags picked from the remote system's ShortcutType. Key-combination
 * entries get a PredefinedShortcutAction bound to the shortcut type and this model, while terminal
 * and more entries get a PredefinedShortcutCommand bound to this model, each told apart by a byte
 * code. The native shortcuts view model passed in is released when the holder is cleared.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class PredefinedShortcutsListModel extends CloseableHolder {
    public final ArrayList shortcuts;
    public RCClientActivity activity;
    public final TagMarker session;
    public final IPredefinedShortcutsViewModel shortcutsViewModel;

    public PredefinedShortcutsListModel(ShortcutType shortcutType, KeyboardInputHandler session, IPredefinedShortcutsViewModel shortcutsViewModel) {
        // Throws NullPointerException on a null shortcut type before any state is set.
        shortcutType.getClass();
        this.session = session;
        this.shortcutsViewModel = shortcutsViewModel;
        this.shortcuts = new ArrayList();
        // Default labels, used unless the type selects the macOS variants.
        Integer copyText = Integer.valueOf((int) R.string.tv_session_toolbar_info_button_copy);
        Integer pasteText = Integer.valueOf((int) R.string.tv_session_toolbar_info_button_paste);
        Integer saveText = Integer.valueOf((int) R.string.tv_session_toolbar_info_button_save);
        // ordinal 2 selects the macOS labels, ordinal 4 the Linux labels
        int ordinal = shortcutType.ordinal();
        // For copy, paste and save only ordinal 2 changes the label; every other ordinal, Linux
        // included, keeps the default text.
        int copyLabel = ordinal == 2 ? R.string.tv_session_toolbar_info_button_copy_osx : copyText;
        int pasteLabel = ordinal == 2 ? R.string.tv_session_toolbar_info_button_paste_osx : pasteText;
        int saveLabel = ordinal == 2 ? R.string.tv_session_toolbar_info_button_save_osx : saveText;
        // Unlike the three labels above, these two also have a Linux variant, so ordinal 4 picks
        // it and any ordinal other than 2 or 4 falls back to the default.
        int printScreenLabel = ordinal == 2 ? R.string.tv_session_toolbar_info_button_print_screen_osx : ordinal == 4 ? R.string.tv_session_toolbar_info_button_print_screen_linux : R.string.tv_session_toolbar_info_button_print_screen;
        int switchTabsLabel = ordinal == 2 ? R.string.tv_session_toolbar_info_button_switch_tabs_osx : ordinal == 4 ? R.string.tv_session_toolbar_info_button_switch_tabs_linux : R.string.tv_session_toolbar_info_button_switch_tabs;
        // Entries are added with ids 0 to 7 in list order; action bytes 0 to 4 go to copy, paste,
        // print screen, switch tabs and save, so moving an entry does not change which action it
        // triggers.
        this.shortcuts.add(new PredefinedShortcutDetailsModel(0, new androidx.lifecycle.MutableLiveData(Integer.valueOf(copyLabel)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_copy)), new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutAction(shortcutType, this, (byte) 0)));
        this.shortcuts.add(new PredefinedShortcutDetailsModel(1, new androidx.lifecycle.MutableLiveData(Integer.valueOf(pasteLabel)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_paste)), new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutAction(shortcutType, this, (byte) 1)));
        // Start and end terminal get a TRUE flag only for OSVersion_Linux, which compares the type
        // itself rather than its ordinal.
        this.shortcuts.add(new PredefinedShortcutDetailsModel(2, new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.string.tv_session_toolbar_info_button_start_terminal)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_start_terminal)), shortcutType == ShortcutType.OSVersion_Linux ? new androidx.lifecycle.MutableLiveData(Boolean.TRUE) : new androidx.lifecycle.MutableLiveData(Boolean.FALSE), new PredefinedShortcutCommand(this, (byte) 0)));
        this.shortcuts.add(new PredefinedShortcutDetailsModel(3, new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.string.tv_session_toolbar_info_button_end_terminal)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_end_terminal)), shortcutType == ShortcutType.OSVersion_Linux ? new androidx.lifecycle.MutableLiveData(Boolean.TRUE) : new androidx.lifecycle.MutableLiveData(Boolean.FALSE), new PredefinedShortcutCommand(this, (byte) 1)));
        // Print screen and switch tabs invert that rule: their flag is FALSE for OSVersion_Linux
        // and TRUE for every other type.
        this.shortcuts.add(new PredefinedShortcutDetailsModel(4, new androidx.lifecycle.MutableLiveData(Integer.valueOf(printScreenLabel)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_print_screen)), shortcutType == ShortcutType.OSVersion_Linux ? new androidx.lifecycle.MutableLiveData(Boolean.FALSE) : new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutAction(shortcutType, this, (byte) 2)));
        this.shortcuts.add(new PredefinedShortcutDetailsModel(5, new androidx.lifecycle.MutableLiveData(Integer.valueOf(switchTabsLabel)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_switch_window)), shortcutType == ShortcutType.OSVersion_Linux ? new androidx.lifecycle.MutableLiveData(Boolean.FALSE) : new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutAction(shortcutType, this, (byte) 3)));
        this.shortcuts.add(new PredefinedShortcutDetailsModel(6, new androidx.lifecycle.MutableLiveData(Integer.valueOf(saveLabel)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_save)), new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutAction(shortcutType, this, (byte) 4)));
        // The more entry is flagged TRUE for every type and uses command byte 2, after the
        // terminal commands 0 and 1.
        this.shortcuts.add(new PredefinedShortcutDetailsModel(7, new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.string.tv_session_toolbar_info_button_more)), new androidx.lifecycle.MutableLiveData(Integer.valueOf((int) R.drawable.predefined_shortcuts_more)), new androidx.lifecycle.MutableLiveData(Boolean.TRUE), new PredefinedShortcutCommand(this, (byte) 2)));
    }

    @Override // app.core.CloseableHolder
    public final void onCleared() {
        // Releases the native shortcuts view model handed in at construction when the holder is
        // cleared.
        this.shortcutsViewModel.release();
    }
}
