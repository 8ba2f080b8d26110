/*
 * Shows the options screen as a list whose entries come from an XML resource. The resource is
 * chosen by whether DeviceInfo reports a tablet, and list clicks go to OptionsItemClickListener.
 * onCreateView also sets the host's menu, title and action bar. The action bar's options item is
 * selected on each resume, and UiManager tracks the fragment from onStart to onStop.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.corelib.logging.Logging;

import common.MainActivityBase;
import common.R;
import common.DeviceInfo;
import common.BaseFragment;
import common.ActionBarHelper;
import common.UiManager;
import common.OptionsListAdapter;
import common.OptionsItemClickListener;

public class OptionsFragment extends BaseFragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Casts the host without a type check, so this screen requires a MainActivityBase host.
    MainActivityBase activity = (MainActivityBase) getActivity();
    ActionBarHelper actionBar = activity.getActionBarHelper();
    if (actionBar != null)
    {
      actionBar.setHomeAsUpEnabled(false);
    }

    View outerView = inflater.inflate(R.layout.fragment_options, container, false);

    // A tablet gets options_market_tablet and any other device gets options_market. Both are
    // passed to the adapter as an XML resource id.
    int menuRsc = DeviceInfo.getInstance().isTablet() ? R.xml.options_market_tablet
                                   : R.xml.options_market;

    ListView lv = (ListView) outerView.findViewById(R.id.optionsList);
    lv.setAdapter(new OptionsListAdapter(activity, menuRsc));
    lv.setOnItemClickListener(new OptionsItemClickListener(this, lv));


    activity.setMenuResource(R.menu.options_menu);
    activity.setTitle(R.string.options);
    if (actionBar != null)
    {
      actionBar.setCustomViewEnabled(false);
    }
    activity.refreshOptionsMenu();

    return outerView;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // receive notifications
    UiManager.getInstance().registerFragment(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Takes the activity from UiManager rather than from getActivity(). A null result only skips
    // the action bar selection and logs an error.
    MainActivityBase activity = (MainActivityBase) UiManager.getInstance().getCurrentActivity();

    if (activity != null)
    {
      if (activity.getActionBarHelper() != null)
      {
        activity.getActionBarHelper().selectOptionsItem();
      }
    }
    else
    {
      Logging.error("OptionsFragment", "onResume(): MainActivity is NULL");
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // stop receiving notifications
    UiManager.getInstance().unregisterFragment(this);
  }
}
