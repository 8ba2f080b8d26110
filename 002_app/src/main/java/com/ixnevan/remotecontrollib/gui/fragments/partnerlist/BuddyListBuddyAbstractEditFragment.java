/*
 * Base for screens that edit a partner-list entry: a text watcher and a spinner listener raise the
 * changed flag, and while it is set, back or the back-allowed check opens a yes/no save dialog.
 * Yes goes through saveBuddy and trySave, which calls the subclass's performSave only when
 * isBuddyEditable holds and otherwise shows a toast; No pops the back stack. Buddy id, group id
 * and toolbar flag come from the arguments, and buddy id, group, changed flag and spinner position
 * survive through the saved-state bundle and restoreState.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

import o.ApplicationContext;
import o.BackHandler;
import o.BuddyListItem;
import o.DialogAction;
import o.DialogCallbackProvider;
import o.IdResources;
import o.KeyboardUtils;
import o.LogUtils;
import o.ScrollMode;
import o.StringResources;
import o.TVDialog;
import o.ToastUtils;

// abstract base class for partner list buddy edit screens
// provides keeping track of changed values and confirmation dialog
public abstract class BuddyListBuddyAbstractEditFragment
        extends BuddyListAbstractFragment
        implements BackHandler, DialogCallbackProvider
{
    /**
     * showSaveChangesDialog registers the buttons under these keys and getDialogCallback maps the
     * same strings back to the listeners, so both places must stay in step.
     */
    private static final String SAVE_POSITIVE = "really_save_positive";
    private static final String SAVE_NEGATIVE = "really_save_negative";
    private static final String STATE_BUDDY_ID = "BuddyId";
    private static final String STATE_SELECTED_ITEM = "SelectedItem";
    private static final String ARG_BUDDY_ID = "BuddyId";
    private static final String ARG_GROUP = "Group";
    private static final String STATE_CHANGED = "Changed";
    private static final String STATE_GROUP = "Group";
    private static final String ARG_EXPAND_TOOLBAR = "ExpandToolbar";
    private static final String TAG = "BuddyAbstEditFragment";

    /**
     * Taken from the arguments or saved state; 0 when neither holds it.
     */
    public long buddyId;
    /**
     * Rebuilt from its internal id whenever arguments or saved state are read.
     */
    public PListGroupID groupId = new PListGroupID(0);
    /**
     * Set by a subclass that has a group picker; while null, no selection listener is attached and
     * no position is saved.
     */
    public Spinner spinner = null;
    public boolean changed = false;
    public boolean expandToolbar = false;
    /**
     * Compared with each new selection so that re-reporting the same position does not count as a
     * change.
     */
    public int selectedPosition;

    public abstract boolean isFormValid();
    public abstract boolean isBuddyEditable();
    public abstract void performSave();

    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            // A Spinner can report its current selection without user action; because only a
            // differing position counts, restored position 2 reported again as 2 leaves changed
            // false, while the user picking 3 sets changed and stores 3.
            if(selectedPosition != position)
            {
                changed = true;
                selectedPosition = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit marks the form dirty with no comparison to the original text, so typing and
            // then deleting a character still counts as a change.
            changed = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onStart()
    {
        super.onStart();
        // A subclass must assign spinner before this runs for the listener to be attached.
        if(spinner != null)
        {
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }
    }

    public final void showSaveChangesDialog()
    {
        // The buttons reach savePositiveListener and saveNegativeListener only through the action
        // keys, resolved later by getDialogCallback.
        TVDialog dialog = TVDialogFragment.createDefault();
        dialog.setTitle(StringResources.tv_popupSaveChangesHead);
        dialog.setMessageId(StringResources.tv_popupSaveChanges);
        dialog.setPositiveButtonId(StringResources.tv_yes);
        dialog.setNegativeButtonId(StringResources.tv_no);
        addDialogAction(SAVE_POSITIVE, new DialogAction(dialog, DialogAction.ButtonType.Positive));
        addDialogAction(SAVE_NEGATIVE, new DialogAction(dialog, DialogAction.ButtonType.Negative));
        dialog.show2();
    }

    public final void hideKeyboard()
    {
        View view = getView();
        KeyboardUtils.hideKeyboard(view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The keyboard is hidden for every menu item, including those passed on to super.
        hideKeyboard();
        int itemId = item.getItemId();
        if(itemId == IdResources.saveBuddy)
        {
            // An invalid form only logs an error, yet the item still counts as handled, so the
            // screen stays open with no save attempt.
            if(isFormValid())
            {
                trySave(getContext());
            } else
            {
                LogUtils.logError(getContext(), TAG);
            }
            return true;
        } else if(itemId == IdResources.cancelBuddy)
        {
            // Cancel leaves at once, without the unsaved-changes dialog.
            fragmentContainer.popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putLong(STATE_BUDDY_ID, buddyId);
        savedInstanceState.putLong(STATE_GROUP, groupId.GetInternalID());
        savedInstanceState.putBoolean(STATE_CHANGED, changed);
        // Position is saved only when a spinner exists; restoreState then falls back to 0.
        if(spinner != null)
        {
            savedInstanceState.putInt(STATE_SELECTED_ITEM, spinner.getSelectedItemPosition());
        }
    }

    /**
     * Applies the toolbar state.
     */
    public void applyToolbarState()
    {
        // expandToolbar from the arguments decides whether the collapsible toolbar starts
        // expanded.
        fragmentContainer.setScrollMode(ScrollMode.Collapsible, expandToolbar);
    }

    @Override
    public BuddyListItem getDialogCallback(String action)
    {
        // Unknown action keys yield null.
        switch(action)
        {
            case SAVE_POSITIVE:
                return savePositiveListener;
            case SAVE_NEGATIVE:
                return saveNegativeListener;
            default:
                return null;
        }
    }

    @Override
    public void setArguments(Bundle bundle)
    {
        // bundle is read directly, so it must not be null; missing entries give id 0, group 0 and
        // a collapsed toolbar.
        super.setArguments(bundle);
        buddyId = bundle.getLong(ARG_BUDDY_ID, 0);
        groupId = new PListGroupID(bundle.getLong(ARG_GROUP, 0));
        expandToolbar = bundle.getBoolean(ARG_EXPAND_TOOLBAR, false);
    }

    public void restoreState(Bundle savedInstanceState)
    {
        // With a null bundle the fields keep what setArguments set; expandToolbar is never
        // restored here.
        if(savedInstanceState != null)
        {
            buddyId = savedInstanceState.getLong(STATE_BUDDY_ID, 0);
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_ITEM, 0);
            changed = savedInstanceState.getBoolean(STATE_CHANGED, false);
            groupId = new PListGroupID(savedInstanceState.getLong(STATE_GROUP, 0));
        }
    }

    @Override
    public boolean onBackPressed()
    {
        hideKeyboard();
        // Returns true after opening the save dialog when changed is set, false when there is
        // nothing to save.
        return checkUnsavedChanges();
    }

    @Override
    public boolean isBackAllowed()
    {
        // Same check as onBackPressed, so calling this while changed also opens the dialog.
        return checkUnsavedChanges();
    }

    public final boolean checkUnsavedChanges()
    {
        if(changed)
        {
            showSaveChangesDialog();
            return true;
        } else
        {
            return false;
        }
    }

    public final void trySave(Context context)
    {
        // A read-only entry only gets a toast and the screen stays open.
        if(isBuddyEditable())
        {
            performSave();
        } else
        {
            ToastUtils.showToast(context, StringResources.tv_toastSavingFailedItemNotEditable);
        }
    }

    public final BuddyListItem savePositiveListener = new BuddyListItem() {
        @Override
        public void onDialogButtonClick(TVDialog dialog)
        {
            dialog.dismiss();
            // Saves with the application context rather than the fragment's, through the static
            // helper that delegates to trySave.
            saveBuddy(BuddyListBuddyAbstractEditFragment.this, ApplicationContext.getContext());
        }
    };

    public final BuddyListItem saveNegativeListener = new BuddyListItem() {
        @Override
        public void onDialogButtonClick(TVDialog dialog)
        {
            dialog.dismiss();
            // No discards the edits by leaving the screen; changed is not reset.
            fragmentContainer.popBackStack();
        }
    };

    @Override
    public boolean isToolbarCollapsible()
    {
        return true;
    }

    public static void saveBuddy(BuddyListBuddyAbstractEditFragment fragment, Context context)
    {
        fragment.trySave(context);
    }
}
