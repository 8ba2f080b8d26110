/*
 * Edits one partner-list computer entry or creates a new one, backed by a ComputerEditViewModel
 * looked up by buddyId. onCreateView fills the fields from saved instance state when it is present
 * and from the view model otherwise. e writes that state under the same keys, and performSave
 * sends the field text back to the view model. A buddyId of 0 marks a new computer: only then is
 * the ID field enabled, and isFormValid then requires a non-empty ID. Text watchers and the delete
 * signal are connected in I0 and disconnected in J0.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ComputerEditViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupListViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;

import o.CollapsingToolbarHelper;
import o.DimenResources;
import o.DrawableResources;
import o.ErrorCallback;
import o.GroupListAdapter;
import o.IdResources;
import o.LayoutResources;
import o.MenuResources;
import o.StringResources;

public class BuddyListComputerEditFragment extends BuddyListBuddyAbstractEditFragment
{
    /**
     * Becomes true once the password field gains focus and stays true; it is saved in e, restored
     * in onCreateView and passed to UpdateComputer along with the password text.
     */
    public boolean passwordChanged = false;
    /**
     * Starting values for the fields, taken from saved state or the view model in onCreateView;
     * later edits in the fields are not written back to them.
     */
    public String teamViewerId;
    public String alias;
    public String note;
    public String displayName;

    /**
     * Bound in onCreateView and set to null in E0, which is why J0 and e null-check them before
     * use.
     */
    public EditText idEditText = null;
    public EditText aliasEditText = null;
    public EditText passwordEditText = null;
    public EditText notesEditText = null;

    public ComputerEditViewModel computerEditViewModel = null;

    /**
     * Registered through RegisterForDelete in I0 and disconnected in J0; when it fires it clears
     * the back stack above the root, which also removes this editor.
     */
    public final IGenericSignalCallback deleteCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback()
        {
            fragmentContainer.clearBackStackAboveRoot();
        }
    };

    public BuddyListComputerEditFragment()
    {

    }

    @Override
    public boolean isBuddyEditable()
    {
        // Without a view model the entry counts as not editable, so this returns false instead of
        // dereferencing null.
        return computerEditViewModel != null && computerEditViewModel.IsEditableByMe();
    }

    @Override
    public void performSave()
    {
        final String aliasTxt = aliasEditText.getText().toString();
        final String passwordTxt = passwordEditText.getText().toString();
        // The cast requires the spinner's selected item to be a PListGroupID.
        final PListGroupID groupId = (PListGroupID) spinner.getSelectedItem();
        final String notesTxt = notesEditText.getText().toString();
        // A positive buddyId updates the existing entry and keeps its ID; otherwise the ID field
        // is read and CreateComputer is used. For example, a fragment from newInstance(0, true)
        // takes the create branch.
        if (buddyId > 0)
        {
            computerEditViewModel.UpdateComputer(aliasTxt, passwordTxt, passwordChanged, groupId, notesTxt, new ErrorCallback("BuddyCEditFragment", "update computer failed"));
        } else
        {
            ///create computer
            final String idTxt = idEditText.getText().toString();
            computerEditViewModel.CreateComputer(idTxt, aliasTxt, passwordTxt, groupId, notesTxt, new ErrorCallback("BuddyCEditFragment", "create computer failed"));
        }
        // The editor closes as soon as the view model call returns in either branch; failures are
        // handed to the ErrorCallback passed in and are not handled here.
        fragmentContainer.popBackStack();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        inflater.inflate(MenuResources.buddylistcomputeredit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        restoreState(savedInstanceState);

        computerEditViewModel = PartnerlistViewModelLocator.GetComputerEditViewModel(new PListComputerID(buddyId));
        // With no view model no layout is inflated; isFormValid then returns false and I0 skips
        // its registrations.
        if (computerEditViewModel == null)
        {
            n(isFormValid());
            return null;
        }

        final View view = inflater.inflate(LayoutResources.fragment_buddylistcomputeredit, container, false);

        applyToolbarState();

        final boolean isNewBuddy;
        String password = null;
        // Saved values take priority so that edits survive recreation. Each getString default
        // falls back to the view model's value when a key is absent, and Password has no default,
        // so null means no password text was saved.
        if (savedInstanceState != null)
        {
            passwordChanged = savedInstanceState.getBoolean("PasswordChanged", false);
            teamViewerId = savedInstanceState.getString("TeamViewerID", computerEditViewModel.GetDyngateID().GetAsString());
            alias = savedInstanceState.getString("Alias", computerEditViewModel.GetAlias());
            password = savedInstanceState.getString("Password", null);
            note = savedInstanceState.getString("Note", computerEditViewModel.GetNote());
        } else
        {
            teamViewerId = computerEditViewModel.GetDyngateID().GetAsString();
            // An ID of "0" is shown as an empty field, which keeps isFormValid false for a new
            // entry until an ID is typed.
            if (teamViewerId.equals("0"))
            {
                teamViewerId = "";
            }
            alias = computerEditViewModel.GetAlias();
            note = computerEditViewModel.GetNote();
        }
        displayName = computerEditViewModel.GetDisplayName();
        if (groupId == null || !groupId.Valid())
        {    ///if group is already initialized, i.e., group for adding computers
            // A group preset for adding a computer is kept; only a missing or invalid group is
            // filled in from the view model.
            groupId = computerEditViewModel.GetGroupID();
        }

        idEditText = (EditText) view.findViewById(IdResources.editComputerId);
        aliasEditText = (EditText) view.findViewById(IdResources.editComputerAlias);
        passwordEditText = (EditText) view.findViewById(IdResources.editComputerPassword);
        notesEditText = (EditText) view.findViewById(IdResources.editComputerNotes);
        spinner = (Spinner) view.findViewById(IdResources.editComputerGroupSpinner);

        final Activity activity = M();
        // Only an activity implementing CollapsingToolbarHelper gets the computer header image; E0
        // resets the expanded view under the same condition.
        if (activity instanceof CollapsingToolbarHelper)
        {
            final int height = h0().getDimensionPixelSize(DimenResources.collapsing_toolbar_expanded_background_computer_height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
            params.gravity = Gravity.CENTER;
            final ImageView view1 = new ImageView(U());
            view1.setLayoutParams(params);
            view1.setImageResource(DrawableResources.computer_details_header);
            final CollapsingToolbarHelper callback = (CollapsingToolbarHelper) activity;
            callback.setExpandedToolbarView(view1);
        }
        // A buddyId of 0 is a new entry, matching performSave, which updates only when buddyId is
        // positive.
        isNewBuddy = buddyId == 0;
        activity.setTitle(isNewBuddy ? g(StringResources.tv_details_newComputer) : displayName);

        n(true);

        idEditText.setText(teamViewerId);
        // The ID can be typed only for a new entry; existing entries keep their ID.
        idEditText.setEnabled(isNewBuddy);

        aliasEditText.setText(alias);

        if (password != null)
        {    ///add the already calculated string (e.g., on screen rotation)
            passwordEditText.setText(password);
        } else
        {    ///set default text
            // When the view model reports a password, a fixed mask is shown instead of the real
            // value; with none the field stays empty.
            if (computerEditViewModel.HasPasswordSet())
            {
                passwordEditText.setText("************");
            }
        }
        // Focusing the field clears all its text, including the mask, and sets passwordChanged, so
        // whatever is typed afterwards replaces the whole password text.
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus)
            {
                if (hasFocus)
                {
                    BuddyListComputerEditFragment.this.passwordChanged = true;
                    ((EditText) v).setText("");
                }
            }
        });

        notesEditText.setText(note);
        final GroupListViewModel groupListViewModel = PartnerlistViewModelLocator.GetGroupListViewModel(true);
        if (groupListViewModel != null)
        {
            final GroupListAdapter adapter = new GroupListAdapter(U(), groupListViewModel);
            spinner.setAdapter(adapter);
            /// if group is set initially, i.e. for adding computers
            if (groupId.Valid())
            {
                // When the group is invalid, selectedPosition keeps its inherited value for the
                // setSelection call below.
                selectedPosition = adapter.getPositionOfGroup(groupId);
            }
        }
        spinner.setSelection(selectedPosition);
        return view;
    }

    @Override
    public void E0()
    {
        super.E0();

        final Activity activity = M();

        if (activity instanceof CollapsingToolbarHelper)
        {
            ((CollapsingToolbarHelper) activity).resetExpandedToolbarView();
        }
        // Cleared after the header view is reset; later calls to J0 or e skip the null references.
        idEditText = null;
        aliasEditText = null;
        passwordEditText = null;
        notesEditText = null;
    }

    @Override
    public void I0()
    {
        super.I0();
        if (computerEditViewModel == null)
        {
            return;
        }
        // Each editable field shares the same textWatcher; J0 removes it from each one.
        computerEditViewModel.RegisterForDelete(deleteCallback);
        idEditText.addTextChangedListener(textWatcher);
        aliasEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
        notesEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void J0()
    {
        super.J0();

        if (idEditText != null)
        {
            idEditText.removeTextChangedListener(textWatcher);
        }
        if (aliasEditText != null)
        {
            aliasEditText.removeTextChangedListener(textWatcher);
        }
        if (passwordEditText != null)
        {
            passwordEditText.removeTextChangedListener(textWatcher);
        }
        if (notesEditText != null)
        {
            notesEditText.removeTextChangedListener(textWatcher);
        }
        // Pairs with RegisterForDelete in I0, so a deletion signal no longer reaches this fragment
        // after J0.
        deleteCallback.disconnect();
    }

    @Override
    public void e(final Bundle outState)
    {
        super.e(outState);

        // The keys match those read in onCreateView. Password stores the raw field text, which may
        // still be the mask.
        outState.putBoolean("PasswordChanged", passwordChanged);
        if (idEditText != null)
        {
            outState.putString("TeamViewerID", idEditText.getText().toString());
        }
        if (aliasEditText != null)
        {
            outState.putString("Alias", aliasEditText.getText().toString());
        }
        if (passwordEditText != null)
        {
            outState.putString("Password", passwordEditText.getText().toString());
        }
        if (notesEditText != null)
        {
            outState.putString("Note", notesEditText.getText().toString());
        }
    }

    @Override
    public boolean isFormValid()
    {
        if (computerEditViewModel == null)
        {
            return false;
        }
        // An existing entry is always valid once its view model exists. For a new entry, an empty
        // ID field gives false and "123" gives true.
        return buddyId > 0 || (idEditText != null && idEditText.getText().length() > 0);
    }

    public static BuddyListComputerEditFragment newInstance(final long id, final boolean computerAdding)
    {
        BuddyListComputerEditFragment fragment = new BuddyListComputerEditFragment();
        Bundle args = new Bundle();
        // BuddyId 0 opens the editor for a new computer; ExpandToolbar carries the computerAdding
        // flag.
        args.putLong("BuddyId", id);
        args.putBoolean("ExpandToolbar", computerAdding);
        fragment.m(args);
        return fragment;
    }
}
