/*
 * Stores the quality choice in SharedPreferences under the key returned by getQualityKey, then
 * raises EVENT_SETTINGS_CHANGED with that key. showDialog builds a list dialog for the same key.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import o.Dialog;
import o.DialogFactory;
import o.EventBundle;
import o.EventKeys;
import kotlin.jvm.functions.Function2;
import o.QualityContract;
import o.ResourceIds;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class TVQualityPreferenceViewModel
	extends ViewModel
	implements QualityContract
{
	private final EventHub eventHub;
	private final SharedPreferences preferences;
	private final DialogFactory dialogFactory;

	public TVQualityPreferenceViewModel(EventHub eventHub,
			SharedPreferences preferences,
			DialogFactory dialogFactory)
	{
		super();
		this.eventHub = eventHub;
		this.preferences = preferences;
		this.dialogFactory = dialogFactory;
	}

	@Override
	public String getQualityKey()
	{
		// The key comes from QualityContract's default implementation, so all three uses in this
		// class share it.
		return QualityContract.DefaultImpls.getQualityKey(this);
	}

	@Override
	public void setQuality(String newValue)
	{
		// commit() is synchronous, so the value is stored before the event is raised.
		preferences.edit()
				   .putString(getQualityKey(), newValue)
				   .commit();
		EventBundle bundle = new EventBundle();
		bundle.putString(EventKeys.EP_SETTINGS_KEY, getQualityKey());
		eventHub.triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, bundle);
	}

	@Override
	public void showDialog(Function2<? super DialogFactory, ? super Dialog, Unit> dialogBlock)
	{
		// The same resource id is passed for both the title and the values arguments.
		Dialog dialog = dialogFactory.createListDialog(
				ResourceIds.Options.tv_options_QualitySettings,
				ResourceIds.Options.tv_options_QualitySettings,
				getQualityKey());
		dialog.setPositiveButtonText(ResourceIds.Strings.tv_ok);
		dialog.setNegativeButtonText(ResourceIds.Strings.tv_cancel);
		// The optional block can adjust the dialog after OK and Cancel are set, and before it is
		// shown.
		if (dialogBlock != null)
		{
			dialogBlock.invoke(dialogFactory, dialog);
		}
		dialog.show();
	}
}
