/*
 * Shows a form for a partner-list buddy's group, account name, ID, alias, password and note,
 * filled entirely from intent extras in onCreate. The Done button and the account name and ID
 * fields are handed to listener objects built with this activity. The group spinner is shown only
 * while the buddy list from TVApplication is online. onStart and onStop report the activity's
 * visibility to TVApplication.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.partnerlist.BuddyGroup;
import com.ixnevan.teamviewerlib.partnerlist.BuddyList;
import com.ixnevan.teamviewerlib.partnerlist.ConnectionState;
import com.ixnevan.teamviewerlib.util.CommonUtils;

import java.util.Iterator;

public class BuddyDetailsActivity extends Activity {

	/**
	 * Each listener is created once per activity with a reference back to it; onCreate attaches
	 * them to the Done button, the account name field and the ID field.
	 */
	private final View.OnClickListener doneClickListener = new DoneClickListener(this);
	private final TextWatcher accountNameWatcher = new AccountNameWatcher(this);
	private final TextWatcher dynGateIdWatcher = new DynGateIdWatcher(this);
	
	int buddyId;
	int groupId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partnerlist_view_buddydetails);
		
		Intent intent = getIntent();	
		
		// A missing extra reads as 0, and the checks below treat a buddyId or groupId of 0 as
		// absent.
		buddyId = intent.getIntExtra("KEY_BUDDYID",0);
		groupId = intent.getIntExtra("KEY_GROUPID", 0);
		int mode = intent.getIntExtra("KEY_BUDDYEDITMODE", 0);
		int selIndex = 0;
		int curIndex = 0;
		String dyngateId = intent.getStringExtra("KEY_DYNGATEID");
		
		/* Offer group selection only while the buddy list is online */
		BuddyList buddyList = TVApplication.getInstance().getBuddyListManager().getBuddyList();
		if (buddyList != null && buddyList.getState() == ConnectionState.online) {
			// The spinner is shown in mode 0 only when no group ID was passed, and in mode 1 only
			// when one was; any other combination skips this whole block.
			if ((mode == 0 && groupId == 0) || (mode == 1 && groupId != 0)) {
				Spinner s = (Spinner) findViewById(R.id.buddyGroup);
				s.setVisibility(View.VISIBLE);
				findViewById(R.id.buddyGroupCaption).setVisibility(View.VISIBLE);
				
				/* Dont allow changes to group in edit mode */
				if (mode == 1) {
					s.setEnabled(false);
				}
				
				ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item);
				
				// The spinner position follows the iteration order of getGroups(), so group IDs 5,
				// 9 and 12 with groupId 9 give selIndex 1; if no group matches, selIndex stays 0
				// and the first group is selected.
				Iterator iterator = buddyList.getGroups().iterator();
				while (iterator.hasNext()) {
					BuddyGroup group = (BuddyGroup) iterator.next();
					spinnerArrayAdapter.add(group.getName());
					/* remember index (not group ID) of currently selected group */
					if (group.id == groupId) {
						selIndex = curIndex;
					}
					curIndex++;
				}
				
				s.setAdapter(spinnerArrayAdapter);
				s.setSelection(selIndex);
			}
		}
		
		EditText accountName = (EditText) findViewById(R.id.buddyAccountName);
		accountName.setText(intent.getStringExtra("KEY_ACCOUNTNAME"));
		// Account name and ID are editable only when buddyId is 0 and no KEY_DYNGATEID extra was
		// passed; either one locks both fields.
		accountName.setEnabled(buddyId == 0 && dyngateId == null);
		accountName.addTextChangedListener(accountNameWatcher);
		
		EditText dyngateID = (EditText) findViewById(R.id.buddyDynGateID);
		String formattedId = CommonUtils.formatDynGateId(dyngateId);
		// formatDynGateId is called even for a null ID, but its result is shown only when an ID
		// was passed; otherwise the field is left empty.
		dyngateID.setText((dyngateId == null ? "" : formattedId));
		dyngateID.setEnabled(buddyId == 0 && dyngateId == null);
		dyngateID.addTextChangedListener(dynGateIdWatcher);
		
		EditText alias = (EditText) findViewById(R.id.buddyAlias);
		alias.setText(intent.getStringExtra("KEY_ALIAS"));
		
		EditText password = (EditText) findViewById(R.id.buddyPassword);
		password.setText(intent.getStringExtra("KEY_PASSWORD"));
		
		EditText note = (EditText) findViewById(R.id.buddyNote);
		note.setText(intent.getStringExtra("KEY_NOTE"));
		
		Button done = (Button) findViewById(R.id.buttonDone);
		done.setOnClickListener(doneClickListener);
		// Mode 1 relabels the button with the ok string, while mode 0 keeps the layout's label.
		if (mode == 1) {
			done.setText(R.string.ok);
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		TVApplication.getInstance().activityStarted(this);
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		TVApplication.getInstance().activityStopped(this);
	}
}
